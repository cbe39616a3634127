/*
 * Binds the setting_more layout, a LinearLayout root holding twenty-two named views. These are
 * ImageViews, nested LinearLayouts, TextViews, a RangeSeekBar, and the custom SettingPageModeView
 * and SettingSpacingView. The inflate overloads create the layout and pass its root to bind. bind
 * resolves twenty-one children with ViewBindings.findChildViewById in field order, takes
 * settingPanel from the root itself, and hands them all to the private constructor. Each bind call
 * does a fresh set of lookups and builds a new instance.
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
import com.evdetix.app.ebook.ui.view.SettingPageModeView;
import com.evdetix.app.ebook.ui.view.SettingSpacingView;
import com.evdetix.lib_common.view.RangeSeekBar;

public final class SettingMoreBinding implements ViewBinding {
  /**
   * The inflated root. settingPanel holds this same object, so changes made through either one
   * affect the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZidong;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivFontArrows;

  @NonNull
  public final ImageView ivPageModeArrows;

  @NonNull
  public final ImageView ivSpacingArrows;

  @NonNull
  public final LinearLayout llAutoCover;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final LinearLayout llPageMode;

  @NonNull
  public final LinearLayout llSpacing;

  @NonNull
  public final SettingPageModeView settingPageModeView;

  /**
   * Not a child view: bind assigns it from rootView, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout settingPanel;

  @NonNull
  public final SettingSpacingView settingSpacingView;

  @NonNull
  public final RangeSeekBar settingTextnumber;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontTitle;

  @NonNull
  public final TextView tvPageCover;

  @NonNull
  public final TextView tvPageMode;

  @NonNull
  public final TextView tvPageSimulation;

  @NonNull
  public final TextView tvPageSlide;

  @NonNull
  public final TextView tvSpacing;

  @NonNull
  public final TextView tvZdyd;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * constructed instance is null.
   */
  private SettingMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZidong,
      @NonNull ImageView ivFont, @NonNull ImageView ivFontArrows,
      @NonNull ImageView ivPageModeArrows, @NonNull ImageView ivSpacingArrows,
      @NonNull LinearLayout llAutoCover, @NonNull LinearLayout llFont, @NonNull LinearLayout llInner,
      @NonNull LinearLayout llPageMode, @NonNull LinearLayout llSpacing,
      @NonNull SettingPageModeView settingPageModeView, @NonNull LinearLayout settingPanel,
      @NonNull SettingSpacingView settingSpacingView, @NonNull RangeSeekBar settingTextnumber,
      @NonNull TextView tvFont, @NonNull TextView tvFontTitle, @NonNull TextView tvPageCover,
      @NonNull TextView tvPageMode, @NonNull TextView tvPageSimulation,
      @NonNull TextView tvPageSlide, @NonNull TextView tvSpacing, @NonNull TextView tvZdyd) {
    this.rootView = rootView;
    this.imgZidong = imgZidong;
    this.ivFont = ivFont;
    this.ivFontArrows = ivFontArrows;
    this.ivPageModeArrows = ivPageModeArrows;
    this.ivSpacingArrows = ivSpacingArrows;
    this.llAutoCover = llAutoCover;
    this.llFont = llFont;
    this.llInner = llInner;
    this.llPageMode = llPageMode;
    this.llSpacing = llSpacing;
    this.settingPageModeView = settingPageModeView;
    this.settingPanel = settingPanel;
    this.settingSpacingView = settingSpacingView;
    this.settingTextnumber = settingTextnumber;
    this.tvFont = tvFont;
    this.tvFontTitle = tvFontTitle;
    this.tvPageCover = tvPageCover;
    this.tvPageMode = tvPageMode;
    this.tvPageSimulation = tvPageSimulation;
    this.tvPageSlide = tvPageSlide;
    this.tvSpacing = tvSpacing;
    this.tvZdyd = tvZdyd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root pick up layout params even when attachToParent is
    // false. When it is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose tv_page_mode and tv_zdyd are both missing. The lookups stop at tv_page_mode, and the
   * message is the fixed prefix followed by the package:id/tv_page_mode name; tv_zdyd is never
   * checked.
   */
  @NonNull
  public static SettingMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_zidong;
      ImageView imgZidong = ViewBindings.findChildViewById(rootView, id);
      if (imgZidong == null) {
        break missingId;
      }

      id = R.id.iv_font;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.iv_font_arrows;
      ImageView ivFontArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivFontArrows == null) {
        break missingId;
      }

      id = R.id.iv_page_mode_arrows;
      ImageView ivPageModeArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivPageModeArrows == null) {
        break missingId;
      }

      id = R.id.iv_spacing_arrows;
      ImageView ivSpacingArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSpacingArrows == null) {
        break missingId;
      }

      id = R.id.ll_auto_cover;
      LinearLayout llAutoCover = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCover == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      // This id is R.id.llInner, camel case unlike its neighbours, so the layout's id must keep
      // exactly that spelling for this reference to compile.
      id = R.id.llInner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.ll_page_mode;
      LinearLayout llPageMode = ViewBindings.findChildViewById(rootView, id);
      if (llPageMode == null) {
        break missingId;
      }

      id = R.id.ll_spacing;
      LinearLayout llSpacing = ViewBindings.findChildViewById(rootView, id);
      if (llSpacing == null) {
        break missingId;
      }

      id = R.id.setting_page_mode_view;
      SettingPageModeView settingPageModeView = ViewBindings.findChildViewById(rootView, id);
      if (settingPageModeView == null) {
        break missingId;
      }

      // settingPanel is cast from rootView rather than searched, since findChildViewById only
      // looks below the root. The cast comes after eleven successful lookups, so a root that is a
      // ViewGroup but not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout settingPanel = (LinearLayout) rootView;

      id = R.id.setting_spacing_view;
      SettingSpacingView settingSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (settingSpacingView == null) {
        break missingId;
      }

      id = R.id.setting_textnumber;
      RangeSeekBar settingTextnumber = ViewBindings.findChildViewById(rootView, id);
      if (settingTextnumber == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_font_title;
      TextView tvFontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_cover;
      TextView tvPageCover = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCover == null) {
        break missingId;
      }

      id = R.id.tv_page_mode;
      TextView tvPageMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPageMode == null) {
        break missingId;
      }

      id = R.id.tv_page_simulation;
      TextView tvPageSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSimulation == null) {
        break missingId;
      }

      id = R.id.tv_page_slide;
      TextView tvPageSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSlide == null) {
        break missingId;
      }

      id = R.id.tv_spacing;
      TextView tvSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacing == null) {
        break missingId;
      }

      id = R.id.tv_zdyd;
      TextView tvZdyd = ViewBindings.findChildViewById(rootView, id);
      if (tvZdyd == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order. Same-typed
      // neighbours, such as the eight TextViews, would still compile if swapped but would fill the
      // wrong fields.
      return new SettingMoreBinding((LinearLayout) rootView, imgZidong, ivFont, ivFontArrows,
          ivPageModeArrows, ivSpacingArrows, llAutoCover, llFont, llInner, llPageMode, llSpacing,
          settingPageModeView, settingPanel, settingSpacingView, settingTextnumber, tvFont, tvFontTitle,
          tvPageCover, tvPageMode, tvPageSimulation, tvPageSlide, tvSpacing, tvZdyd);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
