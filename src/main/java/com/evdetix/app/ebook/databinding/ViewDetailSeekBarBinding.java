/*
 * Wraps a seek-bar row: a root LinearLayout with plus and reduce image buttons, an ATESeekBar and
 * title and value TextViews, each kept in a final field. Callers get an instance from either
 * inflate overload, which both finish in bind, or by calling bind on a root they already hold.
 * bind resolves the five children by id in declaration order and throws on the first missing one.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATESeekBar;

public final class ViewDetailSeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSeekPlus;

  @NonNull
  public final AppCompatImageView ivSeekReduce;

  @NonNull
  public final ATESeekBar seekBar;

  @NonNull
  public final TextView tvSeekTitle;

  @NonNull
  public final TextView tvSeekValue;

  private ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSeekPlus, @NonNull AppCompatImageView ivSeekReduce,
      @NonNull ATESeekBar seekBar, @NonNull TextView tvSeekTitle, @NonNull TextView tvSeekValue) {
    this.rootView = rootView;
    this.ivSeekPlus = ivSeekPlus;
    this.ivSeekReduce = ivSeekReduce;
    this.seekBar = seekBar;
    this.tvSeekTitle = tvSeekTitle;
    this.tvSeekValue = tvSeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params; the root is
    // added by hand afterwards, and that step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past this labelled block with id holding the failed id. For example,
    // if iv_seek_reduce is absent, the later seek_bar and text lookups never run.
    missingId: {
      id = R.id.iv_seek_plus;
      AppCompatImageView ivSeekPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekPlus == null) {
        break missingId;
      }

      id = R.id.iv_seek_reduce;
      AppCompatImageView ivSeekReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekReduce == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The lookup's generic result is cast to ATESeekBar on assignment, so a view with this id
      // but of another type throws ClassCastException instead of being treated as missing.
      ATESeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_seek_title;
      TextView tvSeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      // Runs only when all five children were found; the root cast fails with ClassCastException
      // if it is not a LinearLayout.
      return new ViewDetailSeekBarBinding((LinearLayout) rootView, ivSeekPlus, ivSeekReduce,
          seekBar, tvSeekTitle, tvSeekValue);
    }
    // The numeric id is turned into its resource name, so the message names the missing view, such
    // as ":id/tv_seek_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
