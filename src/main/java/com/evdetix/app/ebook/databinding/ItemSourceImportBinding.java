/*
 * Binds the item_source_import layout: a LinearLayout root with an ATECheckBox and a TextView. The
 * inflate overloads pass the root to bind, which finds both children by ID, checkbox first, and
 * constructs the instance only when both exist.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ATECheckBox cbSourceName;

  @NonNull
  public final TextView tvSourceState;

  private ItemSourceImportBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbSourceName, @NonNull TextView tvSourceState) {
    this.rootView = rootView;
    this.cbSourceName = cbSourceName;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching, so the returned view is the inflated root.
    // The attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_source_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceImportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if cb_source_name is found but tv_source_state is not,
    // the exception names tv_source_state.
    missingId: {
      id = R.id.cb_source_name;
      ATECheckBox cbSourceName = ViewBindings.findChildViewById(rootView, id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceState == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSourceImportBinding((LinearLayout) rootView, cbSourceName, tvSourceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
