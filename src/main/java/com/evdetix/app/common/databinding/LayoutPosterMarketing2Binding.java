/*
 * Binds the layout_poster_marketing2 resource, a LinearLayout root holding an image view and a
 * SmallShareBillFooterView, to two public final fields. The inflate overloads create the view tree
 * and pass it to bind. bind finds both children by id in order and either returns the filled
 * binding or throws for the first one that is absent.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;

public final class LayoutPosterMarketing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  private LayoutPosterMarketing2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull SmallShareBillFooterView shareBillFooterView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.shareBillFooterView = shareBillFooterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterMarketing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterMarketing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the layout params derived
    // from parent while leaving attachment to the flag. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_poster_marketing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterMarketing2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      // Assigning to the SmallShareBillFooterView type checks the class of the view found for this
      // id; a view of another class throws ClassCastException.
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws even when both children were
      // found.
      return new LayoutPosterMarketing2Binding((LinearLayout) rootView, ivImg, shareBillFooterView);
    }
    // id here is whichever lookup came back null; for example, it is R.id.shareBillFooterView when
    // only ivImg exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
