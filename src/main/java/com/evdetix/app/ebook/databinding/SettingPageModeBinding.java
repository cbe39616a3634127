/*
 * Binds the setting_page_mode layout into final fields: a RadioGroup, three RadioButtons, two
 * plain Views, a title TextView and the LinearLayout root. inflate creates the layout and hands
 * its root to bind. bind looks up each child by id in field order, takes llSettingPageMode from
 * the root itself, and passes everything to the private constructor. A missing child stops the
 * lookups with a NullPointerException naming its id.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class SettingPageModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupPageMode;

  /**
   * The same object as rootView and getRoot, since bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llSettingPageMode;

  @NonNull
  public final View pageModeEmulateLine;

  @NonNull
  public final View pageModeShiftLine;

  @NonNull
  public final RadioButton rbPageModeEmulate;

  @NonNull
  public final RadioButton rbPageModeShift;

  @NonNull
  public final RadioButton rbPageModeSlide;

  @NonNull
  public final TextView tvPageModeTitle;

  private SettingPageModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup groupPageMode, @NonNull LinearLayout llSettingPageMode,
      @NonNull View pageModeEmulateLine, @NonNull View pageModeShiftLine,
      @NonNull RadioButton rbPageModeEmulate, @NonNull RadioButton rbPageModeShift,
      @NonNull RadioButton rbPageModeSlide, @NonNull TextView tvPageModeTitle) {
    this.rootView = rootView;
    this.groupPageMode = groupPageMode;
    this.llSettingPageMode = llSettingPageMode;
    this.pageModeEmulateLine = pageModeEmulateLine;
    this.pageModeShiftLine = pageModeShiftLine;
    this.rbPageModeEmulate = rbPageModeEmulate;
    this.rbPageModeShift = rbPageModeShift;
    this.rbPageModeSlide = rbPageModeSlide;
    this.tvPageModeTitle = tvPageModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingPageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_page_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingPageModeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Suppose rb_page_mode_shift is absent. The lookups for group_page_mode, the two lines and
    // rb_page_mode_emulate succeed, the break leaves id at rb_page_mode_shift, and
    // rb_page_mode_slide and tv_page_mode_title are never looked up.
    missingId: {
      id = R.id.group_page_mode;
      RadioGroup groupPageMode = ViewBindings.findChildViewById(rootView, id);
      if (groupPageMode == null) {
        break missingId;
      }

      // This cast runs right after the first lookup succeeds. That success proves rootView is a
      // ViewGroup, since findChildViewById returns null for any other view, but a ViewGroup that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llSettingPageMode = (LinearLayout) rootView;

      id = R.id.page_mode_emulate_line;
      View pageModeEmulateLine = ViewBindings.findChildViewById(rootView, id);
      if (pageModeEmulateLine == null) {
        break missingId;
      }

      id = R.id.page_mode_shift_line;
      View pageModeShiftLine = ViewBindings.findChildViewById(rootView, id);
      if (pageModeShiftLine == null) {
        break missingId;
      }

      id = R.id.rb_page_mode_emulate;
      RadioButton rbPageModeEmulate = ViewBindings.findChildViewById(rootView, id);
      if (rbPageModeEmulate == null) {
        break missingId;
      }

      id = R.id.rb_page_mode_shift;
      RadioButton rbPageModeShift = ViewBindings.findChildViewById(rootView, id);
      if (rbPageModeShift == null) {
        break missingId;
      }

      id = R.id.rb_page_mode_slide;
      RadioButton rbPageModeSlide = ViewBindings.findChildViewById(rootView, id);
      if (rbPageModeSlide == null) {
        break missingId;
      }

      id = R.id.tv_page_mode_title;
      TextView tvPageModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageModeTitle == null) {
        break missingId;
      }

      // rootView and llSettingPageMode receive the same object, and the constructor only stores
      // the references it is given.
      return new SettingPageModeBinding((LinearLayout) rootView, groupPageMode, llSettingPageMode,
          pageModeEmulateLine, pageModeShiftLine, rbPageModeEmulate, rbPageModeShift, rbPageModeSlide,
          tvPageModeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
