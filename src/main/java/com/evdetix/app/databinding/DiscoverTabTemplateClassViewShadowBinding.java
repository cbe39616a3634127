/*
 * Binds the discover_tab_template_class_view_shadow layout: a ConstraintLayout root holding a
 * RecyclerView, two plain View shadows and two text views. inflate builds the tree detached,
 * attaches it by hand if asked, and calls bind. bind looks up the five children by ID in order and
 * hands them to the private constructor. The first child that cannot be found stops the lookup and
 * raises an exception naming its ID.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateClassViewShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed only as View, so no widget-specific calls are available through this field or
   * shadowHeader.
   */
  @NonNull
  public final View shadowFooter;

  @NonNull
  public final View shadowHeader;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateMore;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitleOut;

  /**
   * Called only from bind, after all five lookups have returned non-null.
   */
  private DiscoverTabTemplateClassViewShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull View shadowFooter, @NonNull View shadowHeader,
      @NonNull AppCompatTextView tvDiscoverTemplateMore,
      @NonNull AppCompatTextView tvDiscoverTemplateTitleOut) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.shadowFooter = shadowFooter;
    this.shadowHeader = shadowHeader;
    this.tvDiscoverTemplateMore = tvDiscoverTemplateMore;
    this.tvDiscoverTemplateTitleOut = tvDiscoverTemplateTitleOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateClassViewShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.discover_tab_template_class_view_shadow, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateClassViewShadowBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the message after a break names the view
    // that is missing.
    int id;
    // Breaking out of this block bypasses the return and reaches the exception below.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The lookup is typed as View, so any widget type carrying this ID satisfies it.
      id = R.id.shadowFooter;
      View shadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (shadowFooter == null) {
        break missingId;
      }

      id = R.id.shadowHeader;
      View shadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (shadowHeader == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateMore;
      AppCompatTextView tvDiscoverTemplateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateMore == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitleOut;
      AppCompatTextView tvDiscoverTemplateTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitleOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DiscoverTabTemplateClassViewShadowBinding((ConstraintLayout) rootView,
          recyclerview, shadowFooter, shadowHeader, tvDiscoverTemplateMore,
          tvDiscoverTemplateTitleOut);
    }
    // getResourceName maps the numeric ID back to its resource name. For example, a missing
    // shadowHeader yields a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
