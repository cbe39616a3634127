/*
 * Binds the views of the main_template_product_view_offer_item layout, whose root is a
 * LinearLayoutCompat, into six non-null public fields. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and either builds the immutable binding or throws,
 * naming the first absent ID.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MainTemplateProductViewOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeConstraintLayout sclProductOnline;

  @NonNull
  public final ShapeTextView stvReserve;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateAuthorName;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * Reached only from bind, after each argument has been checked against null, so every field is
   * non-null once construction finishes.
   */
  private MainTemplateProductViewOfferItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull ShapeConstraintLayout sclProductOnline, @NonNull ShapeTextView stvReserve,
      @NonNull AppCompatTextView tvDiscoverTemplateAuthorName,
      @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.sclProductOnline = sclProductOnline;
    this.stvReserve = stvReserve;
    this.tvDiscoverTemplateAuthorName = tvDiscoverTemplateAuthorName;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static MainTemplateProductViewOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductViewOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the item root itself. When
    // attachToParent is true, the root is added to parent afterwards, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.main_template_product_view_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductViewOfferItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name whichever view was missing.
    int id;
    // Any break jumps past the return to the throw below; reaching the end of the block means all
    // six children were found.
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.sclProductOnline;
      ShapeConstraintLayout sclProductOnline = ViewBindings.findChildViewById(rootView, id);
      if (sclProductOnline == null) {
        break missingId;
      }

      id = R.id.stvReserve;
      ShapeTextView stvReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvReserve == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateAuthorName;
      AppCompatTextView tvDiscoverTemplateAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateAuthorName == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateSubTitle;
      AppCompatTextView tvDiscoverTemplateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if bind is handed a tree
      // with another root type.
      return new MainTemplateProductViewOfferItemBinding((LinearLayoutCompat) rootView,
          ivDiscoverTemplateCover, sclProductOnline, stvReserve, tvDiscoverTemplateAuthorName,
          tvDiscoverTemplateSubTitle, tvDiscoverTemplateTitle);
    }
    // For example, if only stvReserve is absent, the first two lookups succeed and the third
    // breaks with id equal to R.id.stvReserve. The message then carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
