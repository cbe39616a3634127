/*
 * View binding for the vip_view_share_bill layout, whose root is a ScrollView holding a head
 * nickname view, a bill image, a header LinearLayout and a share-bill footer. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id and
 * either returns a binding with every reference filled or throws an exception naming the first id
 * it could not find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.HeadNickView3;
import com.evdetix.app.common.ui.weigets.SmallShareBillFooterView;
import com.evdetix.mine.R;

public final class VipViewShareBillBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HeadNickView3 headNickView;

  @NonNull
  public final AppCompatImageView ivBillPic;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final SmallShareBillFooterView shareBillFooterView;

  private VipViewShareBillBinding(@NonNull ScrollView rootView,
      @NonNull HeadNickView3 headNickView, @NonNull AppCompatImageView ivBillPic,
      @NonNull LinearLayout llHead, @NonNull SmallShareBillFooterView shareBillFooterView) {
    this.rootView = rootView;
    this.headNickView = headNickView;
    this.ivBillPic = ivBillPic;
    this.llHead = llHead;
    this.shareBillFooterView = shareBillFooterView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipViewShareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipViewShareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_view_share_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipViewShareBillBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labelled block therefore
    // leaves id set to the first missing view, checked in the order headNickView, ivBillPic,
    // llHead, shareBillFooterView.
    missingId: {
      id = R.id.headNickView;
      HeadNickView3 headNickView = ViewBindings.findChildViewById(rootView, id);
      if (headNickView == null) {
        break missingId;
      }

      id = R.id.ivBillPic;
      AppCompatImageView ivBillPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBillPic == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.shareBillFooterView;
      SmallShareBillFooterView shareBillFooterView = ViewBindings.findChildViewById(rootView, id);
      if (shareBillFooterView == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a ScrollView, or the cast
      // throws ClassCastException.
      return new VipViewShareBillBinding((ScrollView) rootView, headNickView, ivBillPic, llHead,
          shareBillFooterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
