/*
 * Binds the view_pay_method layout to typed fields. The inflate overloads build the tree from that
 * layout and pass its root to bind. bind casts the root to LinearLayout, keeps it both as the
 * private root and as the public constrainLayout, then looks up ten children by id in a fixed
 * order. When every lookup succeeds, the private constructor stores the eleven references. If any
 * lookup fails, bind throws a NullPointerException naming the first missing id, and no instance is
 * built.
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

public final class ViewPayMethodBinding implements ViewBinding {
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

  private ViewPayMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constrainLayout, @NonNull ImageView imagePayRecommendTag,
      @NonNull AppCompatImageView ivPayMethodIcon, @NonNull AppCompatImageView ivPayMethodSelect,
      @NonNull LinearLayout llBottomLayout, @NonNull TextView textRightRedRecharge,
      @NonNull TextView textTipYue, @NonNull AppCompatTextView tvPayBalance,
      @NonNull AppCompatTextView tvPayBalanceHint, @NonNull ShapeTextView tvPayGoRecharge,
      @NonNull AppCompatTextView tvPayMethodName) {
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

  @NonNull
  public static ViewPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the inflater returns this layout's own root. Attaching
    // is handled just below.
    View root = inflater.inflate(R.layout.view_pay_method, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout raises ClassCastException
      // before any child is looked up.
      LinearLayout constrainLayout = (LinearLayout) rootView;

      // Ten lookups follow in this order. For example, if tv_pay_balance and tv_pay_method_name
      // are both missing, the first six lookups succeed, the chain breaks at tv_pay_balance, and
      // only that id is named.
      id = R.id.image_pay_recommend_tag;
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

      // rootView is passed twice, once as the private root and once as constrainLayout.
      return new ViewPayMethodBinding((LinearLayout) rootView, constrainLayout,
          imagePayRecommendTag, ivPayMethodIcon, ivPayMethodSelect, llBottomLayout,
          textRightRedRecharge, textTipYue, tvPayBalance, tvPayBalanceHint, tvPayGoRecharge,
          tvPayMethodName);
    }
    // Runs only after a break. id still holds the failed lookup's id, which getResourceName
    // resolves into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
