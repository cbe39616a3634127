/*
 * Binds the fragment's single image view with Butterknife and forwards its clicks to
 * onViewClicked(), which takes no argument because there is only one source. unbind clears the
 * field and the listener and may be called only once.
 */
package com.evdetix.app.fragment.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * Binds the views of PPTImageFragment and sends their clicks to its handler.
 */
public class PPTImageFragment_ViewBinding<T extends PPTImageFragment> implements Unbinder {
  protected T target;

  private View playerPptimageIvImageView;

  @UiThread
  public PPTImageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the message names both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.player_pptimage_iv_image, "field 'playerPptimageIvImage' and method 'onViewClicked'");
    target.playerPptimageIvImage = Utils.castView(view, R.id.player_pptimage_iv_image, "field 'playerPptimageIvImage'", ImageView.class);
    playerPptimageIvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here, since the handler has a single source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerPptimageIvImage = null;

    playerPptimageIvImageView.setOnClickListener(null);
    playerPptimageIvImageView = null;

    // Nulling target makes any repeat unbind throw at the check above.
    this.target = null;
  }
}
