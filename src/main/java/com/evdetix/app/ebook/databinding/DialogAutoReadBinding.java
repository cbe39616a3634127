/*
 * Binds dialog_auto_read, a LinearLayout panel whose children share four name stems (auto page
 * stop, catalog, main menu, setting), each with an image view, a label text view and a
 * LinearLayout, plus llTtsSpeechRate, the ATESeekBar seekAutoRead and two read-speed text views.
 * inflate creates the tree and bind resolves all sixteen children by id, constructing the binding
 * only after every lookup succeeds. Callers then read the final fields directly; this class
 * searches the view tree only while bind runs.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATESeekBar;

/**
 * Every public field is final and non-null; an instance exists only if bind found all sixteen
 * views.
 */
public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  @UiThread
  public final AppCompatImageView ivAutoPageStop;

  @NonNull
  @UiThread
  public final AppCompatImageView ivCatalog;

  @NonNull
  @UiThread
  public final AppCompatImageView ivMainMenu;

  @NonNull
  @UiThread
  public final AppCompatImageView ivSetting;

  @NonNull
  @UiThread
  public final LinearLayout llAutoPageStop;

  @NonNull
  @UiThread
  public final LinearLayout llCatalog;

  @NonNull
  @UiThread
  public final LinearLayout llMainMenu;

  @NonNull
  @UiThread
  public final LinearLayout llSetting;

  @NonNull
  @UiThread
  public final LinearLayout llTtsSpeechRate;

  @NonNull
  @UiThread
  public final ATESeekBar seekAutoRead;

  @NonNull
  @UiThread
  public final TextView tvAutoPageStop;

  @NonNull
  @UiThread
  public final TextView tvCatalog;

  @NonNull
  @UiThread
  public final TextView tvMainMenu;

  @NonNull
  @UiThread
  public final TextView tvReadSpeed;

  @NonNull
  @UiThread
  public final TextView tvReadSpeedTitle;

  @NonNull
  @UiThread
  public final TextView tvSetting;

  /**
   * Arguments follow the field order, which the call in bind must match exactly; swapping two
   * same-typed arguments such as tvCatalog and tvMainMenu would still compile and wire the wrong
   * views.
   */
  private DialogAutoReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAutoPageStop, @NonNull AppCompatImageView ivCatalog,
      @NonNull AppCompatImageView ivMainMenu, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayout llAutoPageStop, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llMainMenu, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTtsSpeechRate, @NonNull ATESeekBar seekAutoRead,
      @NonNull TextView tvAutoPageStop, @NonNull TextView tvCatalog, @NonNull TextView tvMainMenu,
      @NonNull TextView tvReadSpeed, @NonNull TextView tvReadSpeedTitle, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivAutoPageStop = ivAutoPageStop;
    this.ivCatalog = ivCatalog;
    this.ivMainMenu = ivMainMenu;
    this.ivSetting = ivSetting;
    this.llAutoPageStop = llAutoPageStop;
    this.llCatalog = llCatalog;
    this.llMainMenu = llMainMenu;
    this.llSetting = llSetting;
    this.llTtsSpeechRate = llTtsSpeechRate;
    this.seekAutoRead = seekAutoRead;
    this.tvAutoPageStop = tvAutoPageStop;
    this.tvCatalog = tvCatalog;
    this.tvMainMenu = tvMainMenu;
    this.tvReadSpeed = tvReadSpeed;
    this.tvReadSpeedTitle = tvReadSpeedTitle;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because with attach true it would return the
    // parent, and bind must receive the panel's own root.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Sixteen ids are tried in field order; the first absent one breaks out with id still set to
    // it, so a layout lacking both ll_catalog and tv_setting reports ll_catalog.
    missingId: {
      id = R.id.iv_auto_page_stop;
      AppCompatImageView ivAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPageStop == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      AppCompatImageView ivCatalog = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_main_menu;
      AppCompatImageView ivMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMenu == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_auto_page_stop;
      LinearLayout llAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPageStop == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_main_menu;
      LinearLayout llMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMainMenu == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      // This id is spelled ll_tts_SpeechRate with mixed case and must match the layout's id
      // spelling exactly.
      id = R.id.ll_tts_SpeechRate;
      LinearLayout llTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
      if (llTtsSpeechRate == null) {
        break missingId;
      }

      id = R.id.seek_auto_read;
      // The assignment casts the found view to ATESeekBar, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      ATESeekBar seekAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoRead == null) {
        break missingId;
      }

      id = R.id.tv_auto_page_stop;
      TextView tvAutoPageStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPageStop == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_read_speed;
      TextView tvReadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_read_speed_title;
      TextView tvReadSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the arguments here must stay in the constructor's
      // order.
      return new DialogAutoReadBinding((LinearLayout) rootView, ivAutoPageStop, ivCatalog,
          ivMainMenu, ivSetting, llAutoPageStop, llCatalog, llMainMenu, llSetting, llTtsSpeechRate,
          seekAutoRead, tvAutoPageStop, tvCatalog, tvMainMenu, tvReadSpeed, tvReadSpeedTitle,
          tvSetting);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
