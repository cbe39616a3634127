/*
 * Binds the select-and-export bar: four plain views, an image, a container and two text views, are
 * looked up under the root by id and kept as public final fields. None of them is an included
 * layout, so bind is a flat series of lookups that stops at the first missing id and throws with
 * its resource name.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

/**
 * Typed references to the views of R.layout.view_select_export.
 */
public final class ViewSelectExportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the four public fields are views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEbookExport;

  @NonNull
  public final LinearLayout llEbookExport;

  @NonNull
  public final TextView tvEbookExport;

  @NonNull
  public final TextView tvEbookSelect;

  private ViewSelectExportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEbookExport,
      @NonNull LinearLayout llEbookExport, @NonNull TextView tvEbookExport,
      @NonNull TextView tvEbookSelect) {
    this.rootView = rootView;
    this.ivEbookExport = ivEbookExport;
    this.llEbookExport = llEbookExport;
    this.tvEbookExport = tvEbookExport;
    this.tvEbookSelect = tvEbookSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectExportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectExportBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.ivEbookExport;
      ImageView ivEbookExport = ViewBindings.findChildViewById(rootView, id);
      if (ivEbookExport == null) {
        break missingId;
      }

      id = R.id.llEbookExport;
      LinearLayout llEbookExport = ViewBindings.findChildViewById(rootView, id);
      if (llEbookExport == null) {
        break missingId;
      }

      id = R.id.tvEbookExport;
      TextView tvEbookExport = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookExport == null) {
        break missingId;
      }

      id = R.id.tvEbookSelect;
      TextView tvEbookSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvEbookSelect == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself must be a LinearLayout.
      return new ViewSelectExportBinding((LinearLayout) rootView, ivEbookExport, llEbookExport,
          tvEbookExport, tvEbookSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
