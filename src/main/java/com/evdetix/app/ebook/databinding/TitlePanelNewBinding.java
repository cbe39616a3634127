/*
 * Wraps the title_panel_new layout, whose root is a NavigationWindow, and exposes three
 * ImageViews, a LinearLayout, a ShapeTextView, a View named viewLineTop and one more child looked
 * up by id. inflate creates the tree and hands it to bind. bind looks up the seven children by id
 * in declaration order and throws on the first one absent; otherwise it builds the binding through
 * the private constructor. The root is stored twice, as rootView for getRoot and as the public
 * titlePanelNew field.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.android.kooreader.NavigationWindow;

public final class TitlePanelNewBinding implements ViewBinding {
  @NonNull
  private final NavigationWindow rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icMark;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final LinearLayout llIcBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShapeTextView stvPay;

  @NonNull
  public final NavigationWindow titlePanelNew;

  @NonNull
  public final View viewLineTop;

  private TitlePanelNewBinding(@NonNull NavigationWindow rootView, @NonNull ImageView icBack,
      @NonNull ImageView icMark, @NonNull ImageView icSearch, @NonNull LinearLayout llIcBack,
      @NonNull RelativeLayout rl, @NonNull ShapeTextView stvPay,
      @NonNull NavigationWindow titlePanelNew, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icMark = icMark;
    this.icSearch = icSearch;
    this.llIcBack = llIcBack;
    this.rl = rl;
    this.stvPay = stvPay;
    this.titlePanelNew = titlePanelNew;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public NavigationWindow getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_panel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePanelNewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the failing id in place. If ic_search is
    // absent, ic_back and ic_mark are found, the break leaves id at R.id.ic_search, and the
    // message names it.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_mark;
      ImageView icMark = ViewBindings.findChildViewById(rootView, id);
      if (icMark == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.ll_ic_back;
      LinearLayout llIcBack = ViewBindings.findChildViewById(rootView, id);
      if (llIcBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.stv_pay;
      ShapeTextView stvPay = ViewBindings.findChildViewById(rootView, id);
      if (stvPay == null) {
        break missingId;
      }

      // The root itself becomes titlePanelNew; no lookup is needed because it is the object passed
      // in.
      NavigationWindow titlePanelNew = (NavigationWindow) rootView;

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new TitlePanelNewBinding((NavigationWindow) rootView, icBack, icMark, icSearch,
          llIcBack, rl, stvPay, titlePanelNew, viewLineTop);
    }
    // Reached only through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
