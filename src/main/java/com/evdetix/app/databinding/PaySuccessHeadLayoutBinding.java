/*
 * Holds typed references to the views of the pay_success_head_layout layout, whose root is a
 * LinearLayout, so callers reach its twenty named children without doing their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every child by
 * id in one pass and passes the root and the children to the private constructor. A binding exists
 * only when all twenty ids were found, so no field of a constructed binding is null. If any lookup
 * fails, bind throws instead of returning a partial binding, and the message names the first id
 * that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class PaySuccessHeadLayoutBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields like this one are public and final, so callers use them directly; each is set once in
   * the constructor from a lookup that bind has already checked for null.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView imageTopView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llPayWechatPlaceholderCenten;

  @NonNull
  public final ShapeConstraintLayout readWechatPlaceholder;

  @NonNull
  public final ShapeTextView shapeTextReadView;

  @NonNull
  public final ShapeTextView stvPayImmediately;

  @NonNull
  public final ShapeTextView stvPayOrder;

  @NonNull
  public final ShapeTextView stvPayPresented;

  @NonNull
  public final TextView textAddNow;

  @NonNull
  public final ShapeTextView textCustomized;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textVipSuptitle;

  @NonNull
  public final ShapeTextView textZhujiao;

  @NonNull
  public final TextView tvPayAddIntegral;

  @NonNull
  public final TextView tvPayGiftHint;

  @NonNull
  public final TextView tvPayGuess;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvVipGift;

  @NonNull
  public final CardView wechatPlaceholder;

  /**
   * Private, so that only bind can build a binding, and then only after every argument has passed
   * its null check; the constructor just stores the references.
   */
  private PaySuccessHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageView imageTopView, @NonNull ImageView imageView3,
      @NonNull LinearLayout llPayWechatPlaceholderCenten,
      @NonNull ShapeConstraintLayout readWechatPlaceholder,
      @NonNull ShapeTextView shapeTextReadView, @NonNull ShapeTextView stvPayImmediately,
      @NonNull ShapeTextView stvPayOrder, @NonNull ShapeTextView stvPayPresented,
      @NonNull TextView textAddNow, @NonNull ShapeTextView textCustomized,
      @NonNull TextView textView3, @NonNull TextView textVipSuptitle,
      @NonNull ShapeTextView textZhujiao, @NonNull TextView tvPayAddIntegral,
      @NonNull TextView tvPayGiftHint, @NonNull TextView tvPayGuess, @NonNull TextView tvPayTitle,
      @NonNull TextView tvVipGift, @NonNull CardView wechatPlaceholder) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageTopView = imageTopView;
    this.imageView3 = imageView3;
    this.llPayWechatPlaceholderCenten = llPayWechatPlaceholderCenten;
    this.readWechatPlaceholder = readWechatPlaceholder;
    this.shapeTextReadView = shapeTextReadView;
    this.stvPayImmediately = stvPayImmediately;
    this.stvPayOrder = stvPayOrder;
    this.stvPayPresented = stvPayPresented;
    this.textAddNow = textAddNow;
    this.textCustomized = textCustomized;
    this.textView3 = textView3;
    this.textVipSuptitle = textVipSuptitle;
    this.textZhujiao = textZhujiao;
    this.tvPayAddIntegral = tvPayAddIntegral;
    this.tvPayGiftHint = tvPayGiftHint;
    this.tvPayGuess = tvPayGuess;
    this.tvPayTitle = tvPayTitle;
    this.tvVipGift = tvVipGift;
    this.wechatPlaceholder = wechatPlaceholder;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is the view callers add to a
   * window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so there is no parent to generate LayoutParams for the
   * root's layout_ attributes; use the three-argument form when a parent exists.
   */
  @NonNull
  public static PaySuccessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams and always inflates with attach false, so
   * the inflater returns the layout's own root rather than the parent; the root is then added by
   * hand when attachToParent is true. A null parent with attachToParent true fails at addView with
   * a NullPointerException.
   */
  @NonNull
  public static PaySuccessHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_success_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty children under the given root in a fixed order and returns a binding only
   * when all of them are found. rootView must be the root of this layout: the cast at the end
   * throws ClassCastException if it is not a LinearLayout.
   */
  @NonNull
  public static PaySuccessHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before the lookup, so when a lookup returns
    // null and breaks out of this block, id still holds the id that was not found, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.image_top_view;
      ImageView imageTopView = ViewBindings.findChildViewById(rootView, id);
      if (imageTopView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat_placeholder_centen;
      LinearLayout llPayWechatPlaceholderCenten = ViewBindings.findChildViewById(rootView, id);
      if (llPayWechatPlaceholderCenten == null) {
        break missingId;
      }

      id = R.id.read_wechat_placeholder;
      ShapeConstraintLayout readWechatPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (readWechatPlaceholder == null) {
        break missingId;
      }

      id = R.id.shape_text_read_view;
      ShapeTextView shapeTextReadView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextReadView == null) {
        break missingId;
      }

      id = R.id.stv_pay_immediately;
      ShapeTextView stvPayImmediately = ViewBindings.findChildViewById(rootView, id);
      if (stvPayImmediately == null) {
        break missingId;
      }

      id = R.id.stv_pay_order;
      ShapeTextView stvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (stvPayOrder == null) {
        break missingId;
      }

      id = R.id.stv_pay_presented;
      ShapeTextView stvPayPresented = ViewBindings.findChildViewById(rootView, id);
      if (stvPayPresented == null) {
        break missingId;
      }

      id = R.id.text_add_now;
      TextView textAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textAddNow == null) {
        break missingId;
      }

      id = R.id.text_customized;
      ShapeTextView textCustomized = ViewBindings.findChildViewById(rootView, id);
      if (textCustomized == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_vip_suptitle;
      TextView textVipSuptitle = ViewBindings.findChildViewById(rootView, id);
      if (textVipSuptitle == null) {
        break missingId;
      }

      id = R.id.text_zhujiao;
      ShapeTextView textZhujiao = ViewBindings.findChildViewById(rootView, id);
      if (textZhujiao == null) {
        break missingId;
      }

      id = R.id.tv_pay_add_integral;
      TextView tvPayAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAddIntegral == null) {
        break missingId;
      }

      id = R.id.tvPayGiftHint;
      TextView tvPayGiftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGiftHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_guess;
      TextView tvPayGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGuess == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_gift;
      TextView tvVipGift = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGift == null) {
        break missingId;
      }

      id = R.id.wechat_placeholder;
      CardView wechatPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (wechatPlaceholder == null) {
        break missingId;
      }

      // Every local is known to be non-null here, which matches the constructor's @NonNull
      // parameters.
      return new PaySuccessHeadLayoutBinding((LinearLayout) rootView, adView, imageTopView,
          imageView3, llPayWechatPlaceholderCenten, readWechatPlaceholder, shapeTextReadView,
          stvPayImmediately, stvPayOrder, stvPayPresented, textAddNow, textCustomized, textView3,
          textVipSuptitle, textZhujiao, tvPayAddIntegral, tvPayGiftHint, tvPayGuess, tvPayTitle,
          tvVipGift, wechatPlaceholder);
    }
    // Reached only on a break. The resource name, for example "com.evdetix.app:id/adView", makes
    // the message point at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: if both adView and wechatPlaceholder
    // are gone, the message names adView, and wechatPlaceholder is reported only after adView is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
