/*
 * Wraps a view tree from layout dialog_sound_readmaterial_fontsize, exposing its root LinearLayout
 * and eight required children, among them a ThridSwitchSeekBar and three TextViews, as public
 * final fields. The inflate overloads build the tree from the layout and pass it to bind, which
 * finds each child once and throws on the first one absent, so a returned binding never holds a
 * null field. Callers read the fields directly after that; nothing here changes the views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.ThridSwitchSeekBar;

public final class DialogSoundReadmaterialFontsizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clickView and viewLine are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ThridSwitchSeekBar thirdSwitchSeekBar;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvFontSizeBig;

  @NonNull
  public final TextView tvFontSizeMid;

  @NonNull
  public final TextView tvFontSizeSuperBig;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null.
   */
  private DialogSoundReadmaterialFontsizeBinding(@NonNull LinearLayout rootView,
      @NonNull View clickView, @NonNull AppCompatImageView ivClose,
      @NonNull ThridSwitchSeekBar thirdSwitchSeekBar,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull TextView tvFontSizeBig,
      @NonNull TextView tvFontSizeMid, @NonNull TextView tvFontSizeSuperBig,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.ivClose = ivClose;
    this.thirdSwitchSeekBar = thirdSwitchSeekBar;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFontSizeBig = tvFontSizeBig;
    this.tvFontSizeMid = tvFontSizeMid;
    this.tvFontSizeSuperBig = tvFontSizeSuperBig;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundReadmaterialFontsizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundReadmaterialFontsizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is deferred to addView below,
    // which runs just when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sound_readmaterial_fontsize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundReadmaterialFontsizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Eight lookups run in this fixed order; when several ids are absent, the first in this
      // list, e.g. clickView before ivClose, is the one reported.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.third_switch_seekBar;
      ThridSwitchSeekBar thirdSwitchSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitchSeekBar == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFontSizeBig;
      TextView tvFontSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeBig == null) {
        break missingId;
      }

      id = R.id.tvFontSizeMid;
      TextView tvFontSizeMid = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeMid == null) {
        break missingId;
      }

      id = R.id.tvFontSizeSuperBig;
      TextView tvFontSizeSuperBig = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSizeSuperBig == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root is one; otherwise ClassCastException is
      // thrown before any binding exists.
      return new DialogSoundReadmaterialFontsizeBinding((LinearLayout) rootView, clickView,
          ivClose, thirdSwitchSeekBar, tvDialogTitle, tvFontSizeBig, tvFontSizeMid,
          tvFontSizeSuperBig, viewLine);
    }
    // id still names the lookup that broke out; getResourceName turns it into package:id/entry, so
    // an absent viewLine gives a message ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
