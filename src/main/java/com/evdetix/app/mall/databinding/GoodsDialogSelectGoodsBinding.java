/*
 * Inflates the select-goods dialog layout or takes an existing view of it. It then finds eleven
 * required child views by ID and keeps them in final fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, the only place an instance is built; the
 * private constructor just stores what bind found. A missing child stops construction with an
 * exception that names the child's resource ID, so a partly filled binding never exists.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.FlowLayout;
import com.evdetix.app.mall.R;
import com.evdetix.app.mall.view.weigets.ActivePriceView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class GoodsDialogSelectGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to FrameLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llNewPoint;

  @NonNull
  public final ActivePriceView priceView;

  @NonNull
  public final FlowLayout radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView textXinQiDian;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSeries;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found in the view tree.
   */
  private GoodsDialogSelectGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatImageView close, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llNewPoint, @NonNull ActivePriceView priceView,
      @NonNull FlowLayout radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView textXinQiDian, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView tvSeries) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.close = close;
    this.line = line;
    this.line2 = line2;
    this.llNewPoint = llNewPoint;
    this.priceView = priceView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.textXinQiDian = textXinQiDian;
    this.tvConfirm = tvConfirm;
    this.tvSeries = tvSeries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GoodsDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDialogSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is wanted. The parent only supplies layout
    // params, and the view is added explicitly below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.goods_dialog_select_goods, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDialogSelectGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the child that
    // failed. For example, if bottomContainer and close exist but line does not, the block exits
    // with id equal to R.id.line and no later child is searched.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_new_point;
      LinearLayout llNewPoint = ViewBindings.findChildViewById(rootView, id);
      if (llNewPoint == null) {
        break missingId;
      }

      id = R.id.priceView;
      ActivePriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      FlowLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_xin_qi_dian;
      ShapeTextView textXinQiDian = ViewBindings.findChildViewById(rootView, id);
      if (textXinQiDian == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSeries;
      AppCompatTextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself is cast rather than found
      // by ID.
      return new GoodsDialogSelectGoodsBinding((FrameLayout) rootView, bottomContainer, close, line,
          line2, llNewPoint, priceView, radioGroup, scrollView, textXinQiDian, tvConfirm, tvSeries);
    }
    // getResourceName turns the numeric ID into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
