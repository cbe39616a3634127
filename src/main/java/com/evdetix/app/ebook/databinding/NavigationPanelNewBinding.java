/*
 * Ties every view the navigation_panel_new layout needs to a typed field, with a NavigationWindow
 * as the root. inflate creates the tree and defers to bind. bind looks up twenty children one at a
 * time in a fixed order and stops at the first failure. Only when all are found does it pass them,
 * together with the root, to the private constructor. The resulting object holds final references
 * and does no work after construction, so callers read the fields directly.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.SettingFontView;
import com.ixleria.android.kooreader.NavigationWindow;

public final class NavigationPanelNewBinding implements ViewBinding {
  /**
   * Holds the same instance as navigationPanelNew. getRoot returns it typed as NavigationWindow,
   * so callers can use that class's members without casting.
   */
  @NonNull
  private final NavigationWindow rootView;

  @NonNull
  public final LinearLayout llBottomNav;

  @NonNull
  public final LinearLayout llNavigationBackground;

  @NonNull
  public final LinearLayout llNavigationFonts;

  @NonNull
  public final LinearLayout llNavigationNote;

  @NonNull
  public final LinearLayout llNavigationProgressRadiobtn;

  @NonNull
  public final LinearLayout llNavigationTab;

  @NonNull
  public final LinearLayout llNavigationToc;

  @NonNull
  public final ImageView navigationBackground;

  @NonNull
  public final ImageView navigationFonts;

  @NonNull
  public final ImageView navigationNote;

  /**
   * This field is the root view itself rather than a child, set from the cast in bind. It is
   * identical to what getRoot returns.
   */
  @NonNull
  public final NavigationWindow navigationPanelNew;

  @NonNull
  public final ImageView navigationProgressRadiobtn;

  @NonNull
  public final ImageView navigationToc;

  /**
   * This view's type must match what the layout declares under setting_font_view. The generic
   * lookup casts on assignment in bind, so a mismatch throws ClassCastException instead of
   * reaching this field.
   */
  @NonNull
  public final SettingFontView settingFontView;

  /**
   * This field is typed LinearLayout, so bind requires the view with id tvBackToProgress to be a
   * LinearLayout. A TextView with that id would fail the cast.
   */
  @NonNull
  public final LinearLayout tvBackToProgress;

  @NonNull
  public final TextView tvNavigationBackground;

  @NonNull
  public final TextView tvNavigationFonts;

  @NonNull
  public final TextView tvNavigationNote;

  @NonNull
  public final TextView tvNavigationProgressRadiobtn;

  @NonNull
  public final TextView tvNavigationToc;

  private NavigationPanelNewBinding(@NonNull NavigationWindow rootView,
      @NonNull LinearLayout llBottomNav, @NonNull LinearLayout llNavigationBackground,
      @NonNull LinearLayout llNavigationFonts, @NonNull LinearLayout llNavigationNote,
      @NonNull LinearLayout llNavigationProgressRadiobtn, @NonNull LinearLayout llNavigationTab,
      @NonNull LinearLayout llNavigationToc, @NonNull ImageView navigationBackground,
      @NonNull ImageView navigationFonts, @NonNull ImageView navigationNote,
      @NonNull NavigationWindow navigationPanelNew,
      @NonNull ImageView navigationProgressRadiobtn, @NonNull ImageView navigationToc,
      @NonNull SettingFontView settingFontView, @NonNull LinearLayout tvBackToProgress,
      @NonNull TextView tvNavigationBackground, @NonNull TextView tvNavigationFonts,
      @NonNull TextView tvNavigationNote, @NonNull TextView tvNavigationProgressRadiobtn,
      @NonNull TextView tvNavigationToc) {
    this.rootView = rootView;
    this.llBottomNav = llBottomNav;
    this.llNavigationBackground = llNavigationBackground;
    this.llNavigationFonts = llNavigationFonts;
    this.llNavigationNote = llNavigationNote;
    this.llNavigationProgressRadiobtn = llNavigationProgressRadiobtn;
    this.llNavigationTab = llNavigationTab;
    this.llNavigationToc = llNavigationToc;
    this.navigationBackground = navigationBackground;
    this.navigationFonts = navigationFonts;
    this.navigationNote = navigationNote;
    this.navigationPanelNew = navigationPanelNew;
    this.navigationProgressRadiobtn = navigationProgressRadiobtn;
    this.navigationToc = navigationToc;
    this.settingFontView = settingFontView;
    this.tvBackToProgress = tvBackToProgress;
    this.tvNavigationBackground = tvNavigationBackground;
    this.tvNavigationFonts = tvNavigationFonts;
    this.tvNavigationNote = tvNavigationNote;
    this.tvNavigationProgressRadiobtn = tvNavigationProgressRadiobtn;
    this.tvNavigationToc = tvNavigationToc;
  }

  @Override
  @NonNull
  public NavigationWindow getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the NavigationWindow rather than at
    // parent. The optional addView after it then attaches that root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.navigation_panel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPanelNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in declaration order, and each assigns id before its lookup. That ordering
      // is what lets the exception below report the exact view that failed.
      id = R.id.llBottomNav;
      LinearLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.ll_navigation_background;
      LinearLayout llNavigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationBackground == null) {
        break missingId;
      }

      id = R.id.ll_navigation_fonts;
      LinearLayout llNavigationFonts = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationFonts == null) {
        break missingId;
      }

      id = R.id.ll_navigation_note;
      LinearLayout llNavigationNote = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationNote == null) {
        break missingId;
      }

      id = R.id.ll_navigation_progress_radiobtn;
      LinearLayout llNavigationProgressRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationProgressRadiobtn == null) {
        break missingId;
      }

      id = R.id.ll_navigation_tab;
      LinearLayout llNavigationTab = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationTab == null) {
        break missingId;
      }

      id = R.id.ll_navigation_toc;
      LinearLayout llNavigationToc = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationToc == null) {
        break missingId;
      }

      id = R.id.navigation_background;
      ImageView navigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackground == null) {
        break missingId;
      }

      id = R.id.navigation_fonts;
      ImageView navigationFonts = ViewBindings.findChildViewById(rootView, id);
      if (navigationFonts == null) {
        break missingId;
      }

      id = R.id.navigation_note;
      ImageView navigationNote = ViewBindings.findChildViewById(rootView, id);
      if (navigationNote == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which searches only its descendants,
      // so it is cast directly. A root of another type throws ClassCastException here. That
      // happens before any of the later ids from navigation_progress_radiobtn onward are checked.
      NavigationWindow navigationPanelNew = (NavigationWindow) rootView;

      id = R.id.navigation_progress_radiobtn;
      ImageView navigationProgressRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationProgressRadiobtn == null) {
        break missingId;
      }

      id = R.id.navigation_toc;
      ImageView navigationToc = ViewBindings.findChildViewById(rootView, id);
      if (navigationToc == null) {
        break missingId;
      }

      id = R.id.setting_font_view;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view with this id but a different class fails here instead of returning null.
      SettingFontView settingFontView = ViewBindings.findChildViewById(rootView, id);
      if (settingFontView == null) {
        break missingId;
      }

      id = R.id.tvBackToProgress;
      LinearLayout tvBackToProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToProgress == null) {
        break missingId;
      }

      id = R.id.tv_navigation_background;
      TextView tvNavigationBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBackground == null) {
        break missingId;
      }

      id = R.id.tv_navigation_fonts;
      TextView tvNavigationFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationFonts == null) {
        break missingId;
      }

      id = R.id.tv_navigation_note;
      TextView tvNavigationNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationNote == null) {
        break missingId;
      }

      id = R.id.tv_navigation_progress_radiobtn;
      TextView tvNavigationProgressRadiobtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationProgressRadiobtn == null) {
        break missingId;
      }

      id = R.id.tv_navigation_toc;
      TextView tvNavigationToc = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationToc == null) {
        break missingId;
      }

      // Arguments are positional and mirror the constructor's parameter order. The two
      // NavigationWindow arguments are the same object, so swapping neighbouring views of the same
      // type would compile but bind them to the wrong fields.
      return new NavigationPanelNewBinding((NavigationWindow) rootView, llBottomNav,
          llNavigationBackground, llNavigationFonts, llNavigationNote, llNavigationProgressRadiobtn,
          llNavigationTab, llNavigationToc, navigationBackground, navigationFonts, navigationNote,
          navigationPanelNew, navigationProgressRadiobtn, navigationToc, settingFontView,
          tvBackToProgress, tvNavigationBackground, tvNavigationFonts, tvNavigationNote,
          tvNavigationProgressRadiobtn, tvNavigationToc);
    }
    // getResourceName gives the package:type/entry form. For example, if ll_navigation_note is the
    // first absent view, the message ends in id/ll_navigation_note even when later views are
    // missing as well. A NullPointerException is thrown rather than returning a partly filled
    // binding, so no field is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
