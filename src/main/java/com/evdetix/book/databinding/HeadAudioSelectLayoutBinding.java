/*
 * Inflates or wraps the head_audio_select_layout view tree and exposes eleven public view fields.
 * Ten of these fields are descendants found by id, and clSelect is the root itself. Both inflate
 * overloads end in bind, which resolves each child in a fixed order and builds the binding only
 * after every lookup has returned a view. Otherwise bind throws a NullPointerException that names
 * the first id with no view. Every field is assigned once in the private constructor and never
 * reassigned.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeSelectTextView;

public final class HeadAudioSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final AppCompatImageView ivFiltrate;

  @NonNull
  public final AppCompatImageView ivRemind;

  @NonNull
  public final View lineRootViewBg;

  @NonNull
  public final LinearLayoutCompat llFiltrate;

  @NonNull
  public final LinearLayoutCompat llRemind;

  @NonNull
  public final ShapeSelectTextView sstvUpdate;

  @NonNull
  public final AppCompatImageView tvDownload;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvUpdateState;

  /**
   * Private so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private HeadAudioSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull AppCompatImageView ivFiltrate,
      @NonNull AppCompatImageView ivRemind, @NonNull View lineRootViewBg,
      @NonNull LinearLayoutCompat llFiltrate, @NonNull LinearLayoutCompat llRemind,
      @NonNull ShapeSelectTextView sstvUpdate, @NonNull AppCompatImageView tvDownload,
      @NonNull TextView tvFiltrate, @NonNull TextView tvRemind, @NonNull TextView tvUpdateState) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.ivFiltrate = ivFiltrate;
    this.ivRemind = ivRemind;
    this.lineRootViewBg = lineRootViewBg;
    this.llFiltrate = llFiltrate;
    this.llRemind = llRemind;
    this.sstvUpdate = sstvUpdate;
    this.tvDownload = tvDownload;
    this.tvFiltrate = tvFiltrate;
    this.tvRemind = tvRemind;
    this.tvUpdateState = tvUpdateState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAudioSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAudioSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.head_audio_select_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HeadAudioSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id NullPointerException.
      ConstraintLayout clSelect = (ConstraintLayout) rootView;

      id = R.id.iv_filtrate;
      // findChildViewById searches the root's children and their subtrees, never the root itself,
      // and each later lookup runs only if every earlier one found a view.
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      AppCompatImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.line_root_view_bg;
      View lineRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (lineRootViewBg == null) {
        break missingId;
      }

      id = R.id.ll_filtrate;
      LinearLayoutCompat llFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayoutCompat llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.sstv_update;
      ShapeSelectTextView sstvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sstvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_updateState;
      TextView tvUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed twice, as the root and as
      // clSelect.
      return new HeadAudioSelectLayoutBinding((ConstraintLayout) rootView, clSelect, ivFiltrate,
          ivRemind, lineRootViewBg, llFiltrate, llRemind, sstvUpdate, tvDownload, tvFiltrate,
          tvRemind, tvUpdateState);
    }
    // Example: if iv_filtrate is found but iv_remind is not, id still holds R.id.iv_remind, and
    // getResourceName turns it into a package:id/iv_remind style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
