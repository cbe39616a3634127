/*
 * Binds the common_dialog_pay_success_read layout, rooted at a BlurView, to typed view references.
 * inflate builds the tree, then bind casts the root, finds six required children by id and passes
 * them to the private constructor. The resulting binding exposes those views as public final
 * fields, and the root through getRoot. A missing child makes bind throw a NullPointerException
 * naming it.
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

import eightbitlab.com.blurview.BlurView;

public final class CommonDialogPaySuccessReadBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  /**
   * Refers to the same view as rootView; bind supplies the single cast root for both.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View clickView;

  @NonNull
  public final ShapeConstraintLayout flContent;

  @NonNull
  public final ImageView imageHeadZujiao;

  @NonNull
  public final ImageView imageRightFinish;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ShapeTextView textZhujiao;

  /**
   * Called only from bind once every child has been found, so each field is non-null.
   */
  private CommonDialogPaySuccessReadBinding(@NonNull BlurView rootView,
      @NonNull BlurView blurView, @NonNull View clickView,
      @NonNull ShapeConstraintLayout flContent, @NonNull ImageView imageHeadZujiao,
      @NonNull ImageView imageRightFinish, @NonNull TextView textView4,
      @NonNull ShapeTextView textZhujiao) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clickView = clickView;
    this.flContent = flContent;
    this.imageHeadZujiao = imageHeadZujiao;
    this.imageRightFinish = imageRightFinish;
    this.textView4 = textView4;
    this.textZhujiao = textZhujiao;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPaySuccessReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPaySuccessReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, not parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.common_dialog_pay_success_read, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPaySuccessReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a BlurView fails with ClassCastException before any
      // id is checked.
      BlurView blurView = (BlurView) rootView;
      // Each id is saved before its lookup, so a break leaves the first missing id in id, and the
      // remaining lookups are skipped.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      ShapeConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.image_head_zujiao;
      ImageView imageHeadZujiao = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadZujiao == null) {
        break missingId;
      }

      id = R.id.image_right_finish;
      ImageView imageRightFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageRightFinish == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_zhujiao;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // ShapeTextView, this assignment throws ClassCastException rather than a missing-view error.
      ShapeTextView textZhujiao = ViewBindings.findChildViewById(rootView, id);
      if (textZhujiao == null) {
        break missingId;
      }

      return new CommonDialogPaySuccessReadBinding((BlurView) rootView, blurView, clickView,
          flContent, imageHeadZujiao, imageRightFinish, textView4, textZhujiao);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
