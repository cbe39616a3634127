/*
 * Looks up the certificate image, the save and share buttons and two containers in the given view
 * tree. It stores each one in the activity's field of the same name and routes taps on both
 * buttons to the activity's single onViewClicked method. The constructor needs a layout that
 * already holds these ids. unbind undoes every assignment and listener, and it works only once,
 * because a second call finds target null and throws.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;

/**
 * Binds the views of CertificateDetailsImageActivity and sends their clicks to its handler.
 */
public class CertificateDetailsImageActivity_ViewBinding<T extends CertificateDetailsImageActivity> implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View cerDetailsTvSaveView;

  private View cerDetailsTvShareView;

  @UiThread
  public CertificateDetailsImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cerDetailsIvImage = Utils.findRequiredViewAsType(source, R.id.cer_details_iv_image, "field 'cerDetailsIvImage'", ImageView.class);
    // If the id is missing, this throws IllegalStateException at bind time, and the quoted text
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.cer_details_tv_save, "field 'cerDetailsTvSave' and method 'onViewClicked'");
    target.cerDetailsTvSave = Utils.castView(view, R.id.cer_details_tv_save, "field 'cerDetailsTvSave'", ShapeTextView.class);
    cerDetailsTvSaveView = view;
    // Both buttons call the same onViewClicked and pass the tapped view, which is the only thing
    // that tells save from share. The debouncing listener drops a repeat tap that arrives before
    // it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cer_details_tv_share, "field 'cerDetailsTvShare' and method 'onViewClicked'");
    target.cerDetailsTvShare = Utils.castView(view, R.id.cer_details_tv_share, "field 'cerDetailsTvShare'", ShapeTextView.class);
    cerDetailsTvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cer_details_ll_root = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_root, "field 'cer_details_ll_root'", LinearLayout.class);
    target.cer_details_ll_button = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_button, "field 'cer_details_ll_button'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cerDetailsIvImage = null;
    target.cerDetailsTvSave = null;
    target.cerDetailsTvShare = null;
    target.cer_details_ll_root = null;
    target.cer_details_ll_button = null;

    cerDetailsTvSaveView.setOnClickListener(null);
    cerDetailsTvSaveView = null;
    cerDetailsTvShareView.setOnClickListener(null);
    cerDetailsTvShareView = null;

    this.target = null;
  }
}
