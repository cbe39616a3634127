/*
 * Gives typed access to the item_card_of_know_pic layout, whose root is a ShapeConstraintLayout
 * holding an image, a ShapeTextView and a TextView. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds the three children by id and builds the binding only when all
 * of them exist. The root is exposed twice: getRoot returns it, and the public nestedScrollView
 * field refers to the same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemCardOfKnowPicBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object that bind stores in nestedScrollView.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imageOkTop;

  /**
   * Not a separate child. bind fills it by casting the root, so it never triggers the missing-id
   * error.
   */
  @NonNull
  public final ShapeConstraintLayout nestedScrollView;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView textView5;

  private ItemCardOfKnowPicBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imageOkTop, @NonNull ShapeConstraintLayout nestedScrollView,
      @NonNull ShapeTextView shapeTextView, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageOkTop = imageOkTop;
    this.nestedScrollView = nestedScrollView;
    this.shapeTextView = shapeTextView;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardOfKnowPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view stays detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardOfKnowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_of_know_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardOfKnowPicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out with the offending id still in
    // place.
    missingId: {
      id = R.id.image_ok_top;
      ImageView imageOkTop = ViewBindings.findChildViewById(rootView, id);
      if (imageOkTop == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ShapeConstraintLayout. That
      // happens before the remaining two lookups run.
      ShapeConstraintLayout nestedScrollView = (ShapeConstraintLayout) rootView;

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ItemCardOfKnowPicBinding((ShapeConstraintLayout) rootView, imageOkTop,
          nestedScrollView, shapeTextView, textView5);
    }
    // For example, a layout lacking textView5 gives a message ending in its resource name of the
    // form package:id/textView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
