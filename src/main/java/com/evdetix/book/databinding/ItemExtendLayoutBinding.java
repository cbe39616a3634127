/*
 * Binds item_extend_layout, a LinearLayout row with one TextView. inflate builds the row and
 * passes it to bind. bind finds the text view by ID and builds the holder, or throws a
 * NullPointerException with the ID's resource name if the view is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemExtendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExtendName;

  private ItemExtendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExtendName) {
    this.rootView = rootView;
    this.tvExtendName = tvExtendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added manually, so bind receives the row itself. Asking
    // to attach with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.item_extend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so id always names tv_extend_name if the block is left early.
      id = R.id.tv_extend_name;
      TextView tvExtendName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendName == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds. A root of another type throws a
      // ClassCastException here.
      return new ItemExtendLayoutBinding((LinearLayout) rootView, tvExtendName);
    }
    // The full resource name shows which view was absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
