/*
 * Binds the dialog_event_series_select layout, rooted at a FrameLayout, to ten typed child views.
 * These include a LinearLayout container, a ShapeConstraintLayout, five plain TextViews and three
 * ShapeTextViews numbered 1 to 3. inflate builds the tree and hands the root to bind. bind looks
 * up each child by id in field order and passes them, with the cast root, to the private
 * constructor. The binding then exposes every view as a public final field, and the root through
 * getRoot. Any absent child makes bind throw, so a returned binding never holds a null view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DialogEventSeriesSelectBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view object given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDialogSeriesContainer;

  @NonNull
  public final ShapeConstraintLayout scDialogBuy;

  @NonNull
  public final TextView tvDialogBuyNow;

  @NonNull
  public final TextView tvDialogMemberDesc;

  @NonNull
  public final TextView tvDialogPrice;

  @NonNull
  public final TextView tvDialogPriceSymbol;

  @NonNull
  public final TextView tvDialogSeriesLabel;

  @NonNull
  public final ShapeTextView tvSeriesOption1;

  @NonNull
  public final ShapeTextView tvSeriesOption2;

  @NonNull
  public final ShapeTextView tvSeriesOption3;

  /**
   * Only bind calls this, after all ten lookups succeed.
   */
  private DialogEventSeriesSelectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llDialogSeriesContainer,
      @NonNull ShapeConstraintLayout scDialogBuy, @NonNull TextView tvDialogBuyNow,
      @NonNull TextView tvDialogMemberDesc, @NonNull TextView tvDialogPrice,
      @NonNull TextView tvDialogPriceSymbol, @NonNull TextView tvDialogSeriesLabel,
      @NonNull ShapeTextView tvSeriesOption1, @NonNull ShapeTextView tvSeriesOption2,
      @NonNull ShapeTextView tvSeriesOption3) {
    this.rootView = rootView;
    this.llDialogSeriesContainer = llDialogSeriesContainer;
    this.scDialogBuy = scDialogBuy;
    this.tvDialogBuyNow = tvDialogBuyNow;
    this.tvDialogMemberDesc = tvDialogMemberDesc;
    this.tvDialogPrice = tvDialogPrice;
    this.tvDialogPriceSymbol = tvDialogPriceSymbol;
    this.tvDialogSeriesLabel = tvDialogSeriesLabel;
    this.tvSeriesOption1 = tvSeriesOption1;
    this.tvSeriesOption2 = tvSeriesOption2;
    this.tvSeriesOption3 = tvSeriesOption3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSeriesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSeriesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false makes inflate return this layout's root instead of parent, which
    // bind needs; attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_event_series_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSeriesSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break leaves id naming the first absent view,
    // and later views are skipped. For example, if tv_series_option_2 and tv_series_option_3 are
    // both absent, only tv_series_option_2 is reported.
    missingId: {
      id = R.id.ll_dialog_series_container;
      LinearLayout llDialogSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogSeriesContainer == null) {
        break missingId;
      }

      id = R.id.sc_dialog_buy;
      ShapeConstraintLayout scDialogBuy = ViewBindings.findChildViewById(rootView, id);
      if (scDialogBuy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_buy_now;
      TextView tvDialogBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_member_desc;
      TextView tvDialogMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMemberDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price;
      TextView tvDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_price_symbol;
      TextView tvDialogPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_dialog_series_label;
      TextView tvDialogSeriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSeriesLabel == null) {
        break missingId;
      }

      id = R.id.tv_series_option_1;
      // findChildViewById is generic, so a view with this id that is not a ShapeTextView fails
      // here with ClassCastException rather than a missing-view error.
      ShapeTextView tvSeriesOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesOption1 == null) {
        break missingId;
      }

      id = R.id.tv_series_option_2;
      ShapeTextView tvSeriesOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesOption2 == null) {
        break missingId;
      }

      id = R.id.tv_series_option_3;
      ShapeTextView tvSeriesOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesOption3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogEventSeriesSelectBinding((FrameLayout) rootView, llDialogSeriesContainer,
          scDialogBuy, tvDialogBuyNow, tvDialogMemberDesc, tvDialogPrice, tvDialogPriceSymbol,
          tvDialogSeriesLabel, tvSeriesOption1, tvSeriesOption2, tvSeriesOption3);
    }
    // Converts the failing numeric id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
