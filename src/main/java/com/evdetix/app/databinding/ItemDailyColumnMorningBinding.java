/*
 * Gives typed access to the item_daily_column_morning layout, whose root is a ShadowContainer.
 * Under it are a ShapeConstraintLayout, two images, a LottieAnimationView and two text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each child by id
 * in order and builds the binding only when all six are present. The root is held twice: rootView_
 * backs getRoot, and the public rootView field refers to the same view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemDailyColumnMorningBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView_;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Same object as rootView_, taken from the cast root in bind rather than from an id lookup.
   */
  @NonNull
  public final ShadowContainer rootView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter named rootView fills rootView_, and rootView1 fills the public rootView field.
   * bind passes the same root for both.
   */
  private ItemDailyColumnMorningBinding(@NonNull ShadowContainer rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ImageView image,
      @NonNull ImageView ivStart, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ShadowContainer rootView1, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView_ = rootView;
    this.clContentView = clContentView;
    this.image = image;
    this.ivStart = ivStart;
    this.lottieAnimationView = lottieAnimationView;
    this.rootView = rootView1;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDailyColumnMorningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyColumnMorningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so a non-null parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_column_morning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyColumnMorningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. The first child that is not found ends the block and leaves its
    // id for the error message.
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a ShadowContainer throws
      // ClassCastException here, after four children were found and before tvSubTitle is checked.
      ShadowContainer rootView1 = (ShadowContainer) rootView;

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once for the public rootView field.
      return new ItemDailyColumnMorningBinding((ShadowContainer) rootView, clContentView, image,
          ivStart, lottieAnimationView, rootView1, tvSubTitle, tvTitle);
    }
    // For example, a layout missing tvTitle produces a message ending in a resource name of the
    // form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
