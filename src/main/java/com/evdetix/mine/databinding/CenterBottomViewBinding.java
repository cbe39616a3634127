/*
 * Gives typed access to the center_bottom_view layout: six required children of a ConstraintLayout
 * root, among them a ShapeConstraintLayout, a LinearLayoutCompat and three text views. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in the order
 * llPrice, sclVipPay, tdvVipGive, tvVipIntro, tvVipPay, tvVipPrice and builds the binding only if
 * all six exist. The first absent id stops the search and is reported by name in an exception.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.mine.R;

public final class CenterBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final ShapeConstraintLayout sclVipPay;

  /**
   * The view under tdvVipGive must be an AppCompatImageView or a subclass; any other type fails
   * the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tdvVipGive;

  @NonNull
  public final AppCompatTextView tvVipIntro;

  @NonNull
  public final AppCompatTextView tvVipPay;

  @NonNull
  public final AppCompatTextView tvVipPrice;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private CenterBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPrice, @NonNull ShapeConstraintLayout sclVipPay,
      @NonNull AppCompatImageView tdvVipGive, @NonNull AppCompatTextView tvVipIntro,
      @NonNull AppCompatTextView tvVipPay, @NonNull AppCompatTextView tvVipPrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.sclVipPay = sclVipPay;
    this.tdvVipGive = tdvVipGive;
    this.tvVipIntro = tvVipIntro;
    this.tvVipPay = tvVipPay;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true the view is added by hand, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.center_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterBottomViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.llPrice;
      // Only descendants of rootView are searched. For a non-ViewGroup root every lookup yields
      // null, and llPrice, checked first, is the one reported.
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sclVipPay;
      ShapeConstraintLayout sclVipPay = ViewBindings.findChildViewById(rootView, id);
      if (sclVipPay == null) {
        break missingId;
      }

      id = R.id.tdvVipGive;
      AppCompatImageView tdvVipGive = ViewBindings.findChildViewById(rootView, id);
      if (tdvVipGive == null) {
        break missingId;
      }

      id = R.id.tvVipIntro;
      AppCompatTextView tvVipIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIntro == null) {
        break missingId;
      }

      id = R.id.tvVipPay;
      AppCompatTextView tvVipPay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPay == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      AppCompatTextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CenterBottomViewBinding((ConstraintLayout) rootView, llPrice, sclVipPay,
          tdvVipGive, tvVipIntro, tvVipPay, tvVipPrice);
    }
    // Reached only by a break. Example: the first three views are found and tvVipIntro is missing,
    // so the message names tvVipIntro in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
