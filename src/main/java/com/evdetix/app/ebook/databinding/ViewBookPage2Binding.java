/*
 * Holds typed references to the views of the view_book_page2 layout, whose root is a LinearLayout,
 * so callers reach the ContentTextView2, the header and footer BatteryView slots, the two
 * ConstraintLayout bars, the dividers and the status bar frame without repeated lookups. Either
 * inflate overload inflates the layout and passes the new root to bind. bind finds every required
 * child by id and only then calls the private constructor, so a binding never holds a null field.
 * A layout lacking any listed id fails in bind with a NullPointerException naming the first such
 * id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.book.read.page.ContentTextView2;
import com.evdetix.app.ebook.widget.BatteryView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewBookPage2Binding implements ViewBinding {
  /**
   * Same object as pagePanel, because bind casts the one root view for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BatteryView bvFooterLeft;

  @NonNull
  public final BatteryView bvHeaderLeft;

  /**
   * Typed as ContentTextView2, so the view with id content_text_view in this layout must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContentTextView2 contentTextView;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final View pageNvBar;

  /**
   * Not found by id: it is the root view itself, so it equals rootView.
   */
  @NonNull
  public final LinearLayout pagePanel;

  @NonNull
  public final ShapeTextView stvFooterLeft;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final View vwBottomDivider;

  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to build
   * an instance; the arguments are stored as given.
   */
  private ViewBookPage2Binding(@NonNull LinearLayout rootView, @NonNull BatteryView bvFooterLeft,
      @NonNull BatteryView bvHeaderLeft, @NonNull ContentTextView2 contentTextView,
      @NonNull ConstraintLayout llFooter, @NonNull ConstraintLayout llHeader,
      @NonNull View pageNvBar, @NonNull LinearLayout pagePanel,
      @NonNull ShapeTextView stvFooterLeft, @NonNull BatteryView tvFooterLeft,
      @NonNull BatteryView tvFooterMiddle, @NonNull BatteryView tvFooterRight,
      @NonNull BatteryView tvHeaderLeft, @NonNull BatteryView tvHeaderMiddle,
      @NonNull BatteryView tvHeaderRight, @NonNull View vwBottomDivider,
      @NonNull FrameLayout vwStatusBar, @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.bvFooterLeft = bvFooterLeft;
    this.bvHeaderLeft = bvHeaderLeft;
    this.contentTextView = contentTextView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.pageNvBar = pageNvBar;
    this.pagePanel = pagePanel;
    this.stvFooterLeft = stvFooterLeft;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.vwBottomDivider = vwBottomDivider;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its XML layout_
    // attributes, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but attach stays
    // false: inflating with true would return the parent rather than the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.view_book_page2, parent, false);
    if (attachToParent) {
      // Added before bind runs, so the root is already in the parent when lookups start;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPage2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view not found; with ids
    // checked in this order, if ll_footer and vw_top_divider were both absent, the message would
    // name ll_footer.
    missingId: {
      id = R.id.bv_footer_left;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      BatteryView bvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (bvFooterLeft == null) {
        break missingId;
      }

      id = R.id.bv_header_left;
      BatteryView bvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (bvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView2 contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.page_nv_bar;
      View pageNvBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNvBar == null) {
        break missingId;
      }

      // The root cannot come from findChildViewById, which skips the root, so it is cast instead;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout pagePanel = (LinearLayout) rootView;

      id = R.id.stv_footer_left;
      ShapeTextView stvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (stvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTopDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast once more to fill
      // rootView.
      return new ViewBookPage2Binding((LinearLayout) rootView, bvFooterLeft, bvHeaderLeft,
          contentTextView, llFooter, llHeader, pageNvBar, pagePanel, stvFooterLeft, tvFooterLeft,
          tvFooterMiddle, tvFooterRight, tvHeaderLeft, tvHeaderMiddle, tvHeaderRight, vwBottomDivider,
          vwStatusBar, vwTopDivider);
    }
    // getResourceName turns the int id into its full package:id/entry name, such as one ending in
    // id/vw_status_bar, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view ends bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
