/*
 * Binds the view_address_list_bottom layout, whose ConstraintLayout root holds one required
 * TextView, tv_create_address in the layout and tvCreateAddress here. inflate creates the view
 * tree and bind looks up that single child, returning a binding or throwing if it is absent.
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

public final class ViewAddressListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCreateAddress;

  private ViewAddressListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCreateAddress) {
    this.rootView = rootView;
    this.tvCreateAddress = tvCreateAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned, not the parent, because attaching is done separately below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_address_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressListBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_create_address;
      // Searches beneath the root for this id; the resource name uses underscores while the field
      // is camel case.
      TextView tvCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewAddressListBottomBinding((ConstraintLayout) rootView, tvCreateAddress);
    }
    // Only tv_create_address can be missing here, so the reported name always ends in
    // id/tv_create_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
