/*
 * Holds typed references to the title-images layout: a ConstraintLayout root, a
 * MallMultipleHorizontalRoundedImgView and an AppCompatTextView title. Both inflate overloads
 * route into bind. bind resolves each required child by ID and either returns a binding with every
 * view non-null or throws naming the missing one.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.MallMultipleHorizontalRoundedImgView;

public final class MallViewTitleImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MallMultipleHorizontalRoundedImgView mivView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MallViewTitleImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MallMultipleHorizontalRoundedImgView mivView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.mivView = mivView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewTitleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewTitleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the detached root; when attachToParent is
    // true, parent must be non-null because the view is added to it here.
    View root = inflater.inflate(R.layout.mall_view_title_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewTitleImagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order mivView then tvTitle, and id always holds the ID last tried, so the
    // error names the first view not found.
    missingId: {
      id = R.id.mivView;
      MallMultipleHorizontalRoundedImgView mivView = ViewBindings.findChildViewById(rootView, id);
      if (mivView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new MallViewTitleImagesBinding((ConstraintLayout) rootView, mivView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
