/*
 * Binds the view_pay_gift layout, exposing the root ConstraintLayout itself as clPayIntegral along
 * with one image view and two text views. inflate leads into bind, which checks the three child
 * ids in turn and throws NullPointerException naming the first one that is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewPayGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout clPayIntegral;

  @NonNull
  public final AppCompatImageView ivPayGiftDialog;

  @NonNull
  public final AppCompatTextView tvPayGiftContent;

  @NonNull
  public final AppCompatTextView tvPayGiftTitle;

  private ViewPayGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayIntegral, @NonNull AppCompatImageView ivPayGiftDialog,
      @NonNull AppCompatTextView tvPayGiftContent, @NonNull AppCompatTextView tvPayGiftTitle) {
    this.rootView = rootView;
    this.clPayIntegral = clPayIntegral;
    this.ivPayGiftDialog = ivPayGiftDialog;
    this.tvPayGiftContent = tvPayGiftContent;
    this.tvPayGiftTitle = tvPayGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because an attaching inflate would return parent and bind
    // would then cast the container. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pay_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayGiftBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view itself becomes this field, cast instead of looked up, so no id check applies
      // to it; findChildViewById searches only below the root. This cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clPayIntegral = (ConstraintLayout) rootView;

      id = R.id.ivPayGiftDialog;
      AppCompatImageView ivPayGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPayGiftDialog == null) {
        break missingId;
      }

      id = R.id.tvPayGiftContent;
      AppCompatTextView tvPayGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGiftContent == null) {
        break missingId;
      }

      id = R.id.tvPayGiftTitle;
      AppCompatTextView tvPayGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGiftTitle == null) {
        break missingId;
      }

      return new ViewPayGiftBinding((ConstraintLayout) rootView, clPayIntegral, ivPayGiftDialog,
          tvPayGiftContent, tvPayGiftTitle);
    }
    // Reached only after a break, with id holding the failed lookup. For example, it holds
    // R.id.tvPayGiftTitle if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
