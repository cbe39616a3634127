/*
 * Binds the four child views of the header_reading_materials layout, a web view plus three text
 * views, to typed fields. inflate hands the inflated root to bind, which resolves the ids in a
 * fixed order and either constructs the binding or throws with the name of the first absent id. No
 * state is kept besides these final references.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.LollipopFixedWebView;

public final class HeaderReadingMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LollipopFixedWebView lfwbReadingMaterials;

  @NonNull
  public final TextView tvReadingMaterialsCommentMore;

  @NonNull
  public final TextView tvReadingMaterialsEmptyLayout;

  @NonNull
  public final TextView tvReadingMaterialsSelection;

  private HeaderReadingMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LollipopFixedWebView lfwbReadingMaterials,
      @NonNull TextView tvReadingMaterialsCommentMore,
      @NonNull TextView tvReadingMaterialsEmptyLayout,
      @NonNull TextView tvReadingMaterialsSelection) {
    this.rootView = rootView;
    this.lfwbReadingMaterials = lfwbReadingMaterials;
    this.tvReadingMaterialsCommentMore = tvReadingMaterialsCommentMore;
    this.tvReadingMaterialsEmptyLayout = tvReadingMaterialsEmptyLayout;
    this.tvReadingMaterialsSelection = tvReadingMaterialsSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReadingMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header is returned detached and the root's layout
    // parameters are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReadingMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below so that root stays the inflated
    // header rather than parent.
    View root = inflater.inflate(R.layout.header_reading_materials, parent, false);
    // A true flag with a null parent fails on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReadingMaterialsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The web view is checked first; if it and tv_reading_materials_selection are both absent,
      // the message names lfwb_reading_materials only.
      id = R.id.lfwb_reading_materials;
      LollipopFixedWebView lfwbReadingMaterials = ViewBindings.findChildViewById(rootView, id);
      if (lfwbReadingMaterials == null) {
        break missingId;
      }

      id = R.id.tv_reading_materials_comment_more;
      TextView tvReadingMaterialsCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingMaterialsCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_reading_materials_empty_layout;
      TextView tvReadingMaterialsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingMaterialsEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_reading_materials_selection;
      TextView tvReadingMaterialsSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingMaterialsSelection == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new HeaderReadingMaterialsBinding((ConstraintLayout) rootView, lfwbReadingMaterials,
          tvReadingMaterialsCommentMore, tvReadingMaterialsEmptyLayout, tvReadingMaterialsSelection);
    }
    // The reported name comes from id as last assigned, which is the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
