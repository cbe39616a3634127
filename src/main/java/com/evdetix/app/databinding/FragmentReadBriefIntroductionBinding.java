/*
 * Binds the fragment_read_brief_introduction layout, a NestedScrollView holding an outline image,
 * a person list, several labelled text views and an expandable web view. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves all thirteen child views by id in a
 * fixed order and builds the binding only when every one is found. The first missing id aborts
 * with an exception naming it, and views found before that are discarded.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.view.TopCropImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class FragmentReadBriefIntroductionBinding implements ViewBinding {
  /**
   * The scrolling root of the layout, returned by getRoot and never looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TopCropImageView ivOutline;

  @NonNull
  public final FrameLayout outlineLayout;

  @NonNull
  public final ShapeConstraintLayout readTimeView;

  @NonNull
  public final RecyclerView recyclerPerson;

  @NonNull
  public final ShapeTextView stvCheckAll;

  @NonNull
  public final ShapeTextView stvHomeSerialProduct;

  @NonNull
  public final TextView textBuyTip;

  @NonNull
  public final TextView textDaGang;

  @NonNull
  public final TextView textGongduTime;

  @NonNull
  public final TextView textPurchaseInfo;

  @NonNull
  public final TextView textStartEndTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final OpenOrCloseWebView tvReadIntro;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentReadBriefIntroductionBinding(@NonNull NestedScrollView rootView,
      @NonNull TopCropImageView ivOutline, @NonNull FrameLayout outlineLayout,
      @NonNull ShapeConstraintLayout readTimeView, @NonNull RecyclerView recyclerPerson,
      @NonNull ShapeTextView stvCheckAll, @NonNull ShapeTextView stvHomeSerialProduct,
      @NonNull TextView textBuyTip, @NonNull TextView textDaGang, @NonNull TextView textGongduTime,
      @NonNull TextView textPurchaseInfo, @NonNull TextView textStartEndTime,
      @NonNull TextView textView2, @NonNull OpenOrCloseWebView tvReadIntro) {
    this.rootView = rootView;
    this.ivOutline = ivOutline;
    this.outlineLayout = outlineLayout;
    this.readTimeView = readTimeView;
    this.recyclerPerson = recyclerPerson;
    this.stvCheckAll = stvCheckAll;
    this.stvHomeSerialProduct = stvHomeSerialProduct;
    this.textBuyTip = textBuyTip;
    this.textDaGang = textDaGang;
    this.textGongduTime = textGongduTime;
    this.textPurchaseInfo = textPurchaseInfo;
    this.textStartEndTime = textStartEndTime;
    this.textView2 = textView2;
    this.tvReadIntro = tvReadIntro;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching happens below through addView.
    // Passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_read_brief_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBriefIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id. Each found view is assigned
      // to a local of a declared type, so a view with the right id but a different class fails
      // there with ClassCastException, not with the missing-view message.
      id = R.id.iv_outline;
      TopCropImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.outline_layout;
      FrameLayout outlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlineLayout == null) {
        break missingId;
      }

      id = R.id.read_time_view;
      ShapeConstraintLayout readTimeView = ViewBindings.findChildViewById(rootView, id);
      if (readTimeView == null) {
        break missingId;
      }

      id = R.id.recycler_person;
      RecyclerView recyclerPerson = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerson == null) {
        break missingId;
      }

      id = R.id.stv_check_all;
      ShapeTextView stvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckAll == null) {
        break missingId;
      }

      id = R.id.stv_home_serial_product;
      ShapeTextView stvHomeSerialProduct = ViewBindings.findChildViewById(rootView, id);
      if (stvHomeSerialProduct == null) {
        break missingId;
      }

      id = R.id.text_buy_tip;
      TextView textBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTip == null) {
        break missingId;
      }

      id = R.id.text_da_gang;
      TextView textDaGang = ViewBindings.findChildViewById(rootView, id);
      if (textDaGang == null) {
        break missingId;
      }

      id = R.id.text_gongdu_time;
      TextView textGongduTime = ViewBindings.findChildViewById(rootView, id);
      if (textGongduTime == null) {
        break missingId;
      }

      id = R.id.text_purchaseInfo;
      TextView textPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.text_start_end_time;
      TextView textStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartEndTime == null) {
        break missingId;
      }

      // This id keeps the camel-case form textView2 while its neighbours use snake_case ids; the
      // field name follows the id either way.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // tv_read_intro resolves to an OpenOrCloseWebView, not a TextView, despite the tv prefix
      // shared with the label views.
      id = R.id.tv_read_intro;
      OpenOrCloseWebView tvReadIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvReadIntro == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last step, so a root of another type is reported only
      // after all thirteen lookups have succeeded.
      return new FragmentReadBriefIntroductionBinding((NestedScrollView) rootView, ivOutline,
          outlineLayout, readTimeView, recyclerPerson, stvCheckAll, stvHomeSerialProduct,
          textBuyTip, textDaGang, textGongduTime, textPurchaseInfo, textStartEndTime, textView2,
          tvReadIntro);
    }
    // id still holds the value set just before the failing lookup. For example, if only
    // text_da_gang is absent, the message names text_da_gang and none of the later lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
