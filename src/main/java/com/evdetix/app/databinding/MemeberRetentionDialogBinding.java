/*
 * Binds the retention dialog layout, giving typed access to an image, two payment buttons and two
 * price text views under a LinearLayout root. inflate creates the views and calls bind. bind
 * searches for the five children in order and either constructs the binding or throws, naming the
 * first id it failed to find.
 */
package com.evdetix.app.databinding;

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

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MemeberRetentionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClone;

  @NonNull
  public final ShapeTextView textAbandonPayment;

  @NonNull
  public final ShapeTextView textContinuePayment;

  @NonNull
  public final TextView textInfoPrice;

  @NonNull
  public final TextView textPrice;

  /**
   * Only bind calls this, after each of the five lookups returned a view.
   */
  private MemeberRetentionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClone, @NonNull ShapeTextView textAbandonPayment,
      @NonNull ShapeTextView textContinuePayment, @NonNull TextView textInfoPrice,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.imageClone = imageClone;
    this.textAbandonPayment = textAbandonPayment;
    this.textContinuePayment = textContinuePayment;
    this.textInfoPrice = textInfoPrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemeberRetentionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemeberRetentionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, leaving attachment to the addView call
    // below.
    View root = inflater.inflate(R.layout.memeber_retention_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemeberRetentionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The snake_case resource ids map onto camelCase fields, so R.id.image_clone fills
      // imageClone and R.id.text_price fills textPrice.
      id = R.id.image_clone;
      ImageView imageClone = ViewBindings.findChildViewById(rootView, id);
      if (imageClone == null) {
        break missingId;
      }

      id = R.id.text_abandon_payment;
      ShapeTextView textAbandonPayment = ViewBindings.findChildViewById(rootView, id);
      if (textAbandonPayment == null) {
        break missingId;
      }

      id = R.id.text_continue_payment;
      ShapeTextView textContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (textContinuePayment == null) {
        break missingId;
      }

      id = R.id.text_info_price;
      TextView textInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout throws ClassCastException only
      // after every child lookup has succeeded.
      return new MemeberRetentionDialogBinding((LinearLayout) rootView, imageClone,
          textAbandonPayment, textContinuePayment, textInfoPrice, textPrice);
    }
    // If text_continue_payment is missing, the third check breaks and the message names that id,
    // whether or not text_info_price and text_price exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
