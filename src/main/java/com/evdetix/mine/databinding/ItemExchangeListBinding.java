/*
 * Gives typed access to six child views of the item_exchange_list layout, including view_weight,
 * which is held only as a plain View. inflate creates the layout and passes its root to bind. bind
 * looks each view up in turn and either builds a binding with every field set or throws a
 * NullPointerException that names the first missing id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemExchangeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ShapeTextView tvTag;

  /**
   * Typed as View, so callers get no widget-specific methods through this field; only the common
   * View API is available.
   */
  @NonNull
  public final View viewWeight;

  /**
   * Called only from bind once all six lookups have succeeded, so no field is null.
   */
  private ItemExchangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull TextView tvAuthor,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvSubTitle, @NonNull ShapeTextView tvTag,
      @NonNull View viewWeight) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.viewWeight = viewWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root; when asked to
    // attach, the code adds it to the parent by hand instead.
    View root = inflater.inflate(R.layout.item_exchange_list, parent, false);
    // Needs a non-null parent when true, since parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first null, and id keeps that view's id. For example, a layout without
      // tvSubTitle fails after ivCover, tvAuthor and tvName are found, and the message names
      // tvSubTitle.
      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_weight;
      View viewWeight = ViewBindings.findChildViewById(rootView, id);
      if (viewWeight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemExchangeListBinding((ConstraintLayout) rootView, ivCover, tvAuthor, tvName,
          tvSubTitle, tvTag, viewWeight);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
