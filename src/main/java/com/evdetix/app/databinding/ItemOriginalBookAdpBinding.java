/*
 * Binds the item_original_book_adp layout: inflate builds the view tree and then calls bind, which
 * looks up each required child by ID and passes them, with the root, to the private constructor.
 * The LinearLayout root is also used as llView, so both fields point at the same view. Lookups
 * stop at the first missing child, and bind then throws a NullPointerException with that ID's
 * resource name instead of returning a partly filled binding.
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

public final class ItemOriginalBookAdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePic1;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView textReadSubTitle;

  @NonNull
  public final TextView textReadTip;

  @NonNull
  public final TextView textReadTitle;

  @NonNull
  public final ShapeTextView textReceive;

  private ItemOriginalBookAdpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePic1,
      @NonNull LinearLayout llView, @NonNull TextView textReadSubTitle,
      @NonNull TextView textReadTip, @NonNull TextView textReadTitle,
      @NonNull ShapeTextView textReceive) {
    this.rootView = rootView;
    this.imagePic1 = imagePic1;
    this.llView = llView;
    this.textReadSubTitle = textReadSubTitle;
    this.textReadTip = textReadTip;
    this.textReadTitle = textReadTitle;
    this.textReceive = textReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalBookAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalBookAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is done
    // by hand below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_original_book_adp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalBookAdpBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.image_pic_1;
      ImageView imagePic1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePic1 == null) {
        break missingId;
      }

      // llView is not looked up by ID; it is the root itself, cast. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      LinearLayout llView = (LinearLayout) rootView;

      id = R.id.text_read_sub_title;
      TextView textReadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadSubTitle == null) {
        break missingId;
      }

      id = R.id.text_read_tip;
      TextView textReadTip = ViewBindings.findChildViewById(rootView, id);
      if (textReadTip == null) {
        break missingId;
      }

      id = R.id.text_read_title;
      TextView textReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadTitle == null) {
        break missingId;
      }

      id = R.id.text_receive;
      ShapeTextView textReceive = ViewBindings.findChildViewById(rootView, id);
      if (textReceive == null) {
        break missingId;
      }

      return new ItemOriginalBookAdpBinding((LinearLayout) rootView, imagePic1, llView,
          textReadSubTitle, textReadTip, textReadTitle, textReceive);
    }
    // id still holds the last ID tried. For example, if text_read_tip is absent, the break leaves
    // id at R.id.text_read_tip and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
