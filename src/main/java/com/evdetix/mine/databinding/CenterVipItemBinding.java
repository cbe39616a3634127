/*
 * Wraps the center_vip_item layout, a ConstraintLayout root with one required image view,
 * ivCenterVip. inflate builds the tree and passes its root to bind, which looks that view up by id
 * and either builds the binding or throws naming the id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class CenterVipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCenterVip;

  private CenterVipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCenterVip) {
    this.rootView = rootView;
    this.ivCenterVip = ivCenterVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; a true attachToParent needs a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.center_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterVipItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_center_vip;
      // Searches only below rootView; a non-ViewGroup root gives null here.
      AppCompatImageView ivCenterVip = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterVip == null) {
        break missingId;
      }

      return new CenterVipItemBinding((ConstraintLayout) rootView, ivCenterVip);
    }
    // With a single lookup, id always holds iv_center_vip here, so the message ends with that
    // entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
