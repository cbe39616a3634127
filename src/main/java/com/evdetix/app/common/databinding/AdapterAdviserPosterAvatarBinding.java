/*
 * Binds the adviser-poster avatar layout, whose root view is itself a RoundedImageView with no
 * child views to look up. inflate builds the view and hands it to bind, which only checks for null
 * and casts the root; getRoot returns that same view.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;

public final class AdapterAdviserPosterAvatarBinding implements ViewBinding {
  private final RoundedImageView rootView;

  private AdapterAdviserPosterAvatarBinding(RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RoundedImageView getRoot() {
    return rootView;
  }

  public static AdapterAdviserPosterAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterAdviserPosterAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when attachToParent is true; true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_adviser_poster_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterAdviserPosterAvatarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundedImageView.
    RoundedImageView view = (RoundedImageView) rootView;
    return new AdapterAdviserPosterAvatarBinding((RoundedImageView) view);
  }
}
