/*
 * Binds the item_pay_method2_layout view tree to typed fields. inflate builds the tree under an
 * optional parent and then calls bind, which finds ten children by ID and passes them, with the
 * root, to the private constructor. The root LinearLayout is stored twice, as rootView and as
 * constrainLayout, so both refer to one view. Children are checked in a fixed order and the first
 * absent one ends the search; bind then throws a NullPointerException with that ID's resource
 * name. A binding object therefore exists only when every field is filled.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemPayMethod2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constrainLayout;

  @NonNull
  public final ImageView imagePayRecommendTag;

  @NonNull
  public final AppCompatImageView ivPayMethodIcon;

  @NonNull
  public final AppCompatImageView ivPayMethodSelect;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView textRightRedRecharge;

  @NonNull
  public final TextView textTipYue;

  @NonNull
  public final AppCompatTextView tvPayBalance;

  @NonNull
  public final AppCompatTextView tvPayBalanceHint;

  @NonNull
  public final ShapeTextView tvPayGoRecharge;

  @NonNull
  public final AppCompatTextView tvPayMethodName;

  private ItemPayMethod2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constrainLayout, @NonNull ImageView imagePayRecommendTag,
      @NonNull AppCompatImageView ivPayMethodIcon, @NonNull AppCompatImageView ivPayMethodSelect,
      @NonNull LinearLayout llBottomLayout, @NonNull TextView textRightRedRecharge,
      @NonNull TextView textTipYue, @NonNull AppCompatTextView tvPayBalance,
      @NonNull AppCompatTextView tvPayBalanceHint, @NonNull ShapeTextView tvPayGoRecharge,
      @NonNull AppCompatTextView tvPayMethodName) {
    // Only bind calls this constructor, and only after every lookup has succeeded, which is what
    // makes the @NonNull field annotations hold.
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.imagePayRecommendTag = imagePayRecommendTag;
    this.ivPayMethodIcon = ivPayMethodIcon;
    this.ivPayMethodSelect = ivPayMethodSelect;
    this.llBottomLayout = llBottomLayout;
    this.textRightRedRecharge = textRightRedRecharge;
    this.textTipYue = textTipYue;
    this.tvPayBalance = tvPayBalance;
    this.tvPayBalanceHint = tvPayBalanceHint;
    this.tvPayGoRecharge = tvPayGoRecharge;
    this.tvPayMethodName = tvPayMethodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemPayMethod2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethod2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens by hand below.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_pay_method2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethod2LayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      // constrainLayout is the root cast, not a child found by ID, so it needs no null check. A
      // root of another type throws ClassCastException before any lookup runs.
      LinearLayout constrainLayout = (LinearLayout) rootView;

      id = R.id.image_pay_recommend_tag;
      // findChildViewById searches the root's descendants, so each of these views may sit at any
      // depth below the root, but not be the root itself.
      ImageView imagePayRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (imagePayRecommendTag == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_icon;
      AppCompatImageView ivPayMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_method_select;
      AppCompatImageView ivPayMethodSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMethodSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.text_right_red_recharge;
      TextView textRightRedRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textRightRedRecharge == null) {
        break missingId;
      }

      id = R.id.text_tip_yue;
      TextView textTipYue = ViewBindings.findChildViewById(rootView, id);
      if (textTipYue == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance;
      AppCompatTextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_balance_hint;
      AppCompatTextView tvPayBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_go_recharge;
      ShapeTextView tvPayGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGoRecharge == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_name;
      AppCompatTextView tvPayMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethodName == null) {
        break missingId;
      }

      return new ItemPayMethod2LayoutBinding((LinearLayout) rootView, constrainLayout,
          imagePayRecommendTag, ivPayMethodIcon, ivPayMethodSelect, llBottomLayout,
          textRightRedRecharge, textTipYue, tvPayBalance, tvPayBalanceHint, tvPayGoRecharge,
          tvPayMethodName);
    }
    // This line is reached only through a break. id is the first ID whose lookup came back null;
    // for example, it is tv_pay_balance when that view is absent, even if all earlier ones were
    // found. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
