/*
 * Binds the item_lead_read layout, a ConstraintLayout root with one required AppCompatImageView.
 * bind looks up that single child, then builds the binding with the root supplied twice, since the
 * root also has a public field of its own.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemLeadReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * The same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemLeadReadBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView ivImg, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLeadReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This local named rootView_ ends up in the public rootView field. The first constructor
      // argument becomes the private rootView_ field, and both are the same view.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemLeadReadBinding((ConstraintLayout) rootView, ivImg, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
