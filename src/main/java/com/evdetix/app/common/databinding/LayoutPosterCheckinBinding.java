/*
 * Gives typed access to the views of the check-in poster layout, rooted in a FrameLayout: two
 * images, a HeadNickView3, a SmallShareBillFooterView and four text views. Both inflate methods
 * inflate detached and pass the root to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a binding is built only
 * when all eight views exist.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;

public final class LayoutPosterCheckinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFrom;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private LayoutPosterCheckinBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull HeadNickView3 headNickView, @NonNull ImageView ivTemp,
      @NonNull SmallShareBillFooterView shareBillFooterView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.bg = bg;
    this.headNickView = headNickView;
    this.ivTemp = ivTemp;
    this.shareBillFooterView = shareBillFooterView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root that bind expects.
    // Parent, if given, supplies only layout params.
    View root = inflater.inflate(R.layout.layout_poster_checkin, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterCheckinBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the error path with id still set to the failing id. For example,
    // if bg and tvFrom were both absent, the message would name only bg.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivTemp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has succeeded, so a root that is some
      // other ViewGroup fails here with a ClassCastException.
      return new LayoutPosterCheckinBinding((FrameLayout) rootView, bg, headNickView, ivTemp,
          shareBillFooterView, tvContent, tvDate, tvDays, tvFrom);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
