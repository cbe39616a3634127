/*
 * Binds the item_setting_font layout: a RelativeLayout root with two ImageViews, an inner
 * RelativeLayout, a ProgressBar and a TextView. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves each child by ID in a fixed order and builds the instance only
 * when all five are found, so none of the public fields is ever null.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class ItemSettingFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSettingFont;

  @NonNull
  public final ImageView ivSettingFontDownload;

  @NonNull
  public final RelativeLayout llSettingFont;

  @NonNull
  public final ProgressBar settingFontProgress;

  @NonNull
  public final TextView tvSettingFont;

  private ItemSettingFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSettingFont, @NonNull ImageView ivSettingFontDownload,
      @NonNull RelativeLayout llSettingFont, @NonNull ProgressBar settingFontProgress,
      @NonNull TextView tvSettingFont) {
    this.rootView = rootView;
    this.ivSettingFont = ivSettingFont;
    this.ivSettingFontDownload = ivSettingFontDownload;
    this.llSettingFont = llSettingFont;
    this.settingFontProgress = settingFontProgress;
    this.tvSettingFont = tvSettingFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachToParent stays false in this call, so the inflated
    // root is returned rather than the parent. The manual addView below then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_setting_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingFontBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first missing
    // view. For example, if iv_setting_font is found but iv_setting_font_download is not, id holds
    // R.id.iv_setting_font_download and the message names that resource.
    missingId: {
      id = R.id.iv_setting_font;
      ImageView ivSettingFont = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingFont == null) {
        break missingId;
      }

      id = R.id.iv_setting_font_download;
      ImageView ivSettingFontDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingFontDownload == null) {
        break missingId;
      }

      // ll_setting_font is looked up as a child, so it is a separate view from the RelativeLayout
      // root.
      id = R.id.ll_setting_font;
      RelativeLayout llSettingFont = ViewBindings.findChildViewById(rootView, id);
      if (llSettingFont == null) {
        break missingId;
      }

      id = R.id.setting_font_progress;
      ProgressBar settingFontProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingFontProgress == null) {
        break missingId;
      }

      id = R.id.tv_setting_font;
      TextView tvSettingFont = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFont == null) {
        break missingId;
      }

      return new ItemSettingFontBinding((RelativeLayout) rootView, ivSettingFont,
          ivSettingFontDownload, llSettingFont, settingFontProgress, tvSettingFont);
    }
    // Reached only through a break. The numeric ID is turned into its resource name for the
    // message, and an exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
