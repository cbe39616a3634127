/*
 * Binds the setting_background layout into final fields: three ShapeTextViews, a
 * ShapeConstraintLayout, a RangeSeekBar and two ImageViews under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up each child by id in field order,
 * uses the root itself for the two fields that hold it, and passes everything to the private
 * constructor. The first child not found stops the lookups and is named in a NullPointerException.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class SettingBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView bgGreen;

  @NonNull
  public final ShapeConstraintLayout bgNight;

  @NonNull
  public final ShapeTextView bgVineWhite;

  @NonNull
  public final ShapeTextView bgWhite;

  @NonNull
  public final RangeSeekBar lightSlider;

  /**
   * Holds the same object as rootView and getRoot, because bind assigns it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout settingBackgroundLinearlayout;

  @NonNull
  public final ImageView tvLightAdd;

  @NonNull
  public final ImageView tvLightMinus;

  private SettingBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView bgGreen,
      @NonNull ShapeConstraintLayout bgNight, @NonNull ShapeTextView bgVineWhite,
      @NonNull ShapeTextView bgWhite, @NonNull RangeSeekBar lightSlider,
      @NonNull LinearLayout settingBackgroundLinearlayout, @NonNull ImageView tvLightAdd,
      @NonNull ImageView tvLightMinus) {
    this.rootView = rootView;
    this.bgGreen = bgGreen;
    this.bgNight = bgNight;
    this.bgVineWhite = bgVineWhite;
    this.bgWhite = bgWhite;
    this.lightSlider = lightSlider;
    this.settingBackgroundLinearlayout = settingBackgroundLinearlayout;
    this.tvLightAdd = tvLightAdd;
    this.tvLightMinus = tvLightMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, and bind runs whether or not it was attached. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are missing only the first is reported. With
   * bg_night and light_slider both absent, the message names bg_night, as a package:id/bg_night
   * resource name, and light_slider is never looked up.
   */
  @NonNull
  public static SettingBackgroundBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.bg_green;
      ShapeTextView bgGreen = ViewBindings.findChildViewById(rootView, id);
      if (bgGreen == null) {
        break missingId;
      }

      id = R.id.bg_night;
      ShapeConstraintLayout bgNight = ViewBindings.findChildViewById(rootView, id);
      if (bgNight == null) {
        break missingId;
      }

      id = R.id.bg_vine_white;
      ShapeTextView bgVineWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgVineWhite == null) {
        break missingId;
      }

      id = R.id.bg_white;
      ShapeTextView bgWhite = ViewBindings.findChildViewById(rootView, id);
      if (bgWhite == null) {
        break missingId;
      }

      id = R.id.light_slider;
      RangeSeekBar lightSlider = ViewBindings.findChildViewById(rootView, id);
      if (lightSlider == null) {
        break missingId;
      }

      // A field for the root cannot come from findChildViewById, which searches only the
      // descendants of rootView, so it is cast from rootView itself. The earlier lookups have
      // already succeeded, which means rootView is a ViewGroup. A ViewGroup that is not a
      // LinearLayout still throws ClassCastException here.
      LinearLayout settingBackgroundLinearlayout = (LinearLayout) rootView;

      id = R.id.tv_light_add;
      ImageView tvLightAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLightAdd == null) {
        break missingId;
      }

      id = R.id.tv_light_minus;
      ImageView tvLightMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvLightMinus == null) {
        break missingId;
      }

      return new SettingBackgroundBinding((LinearLayout) rootView, bgGreen, bgNight, bgVineWhite,
          bgWhite, lightSlider, settingBackgroundLinearlayout, tvLightAdd, tvLightMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
