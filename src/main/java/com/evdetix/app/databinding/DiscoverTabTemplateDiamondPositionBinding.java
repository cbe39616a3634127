/*
 * Gives typed access to the views of the discover_tab_template_diamond_position layout: a
 * LinearLayout root with five ImageView, five LinearLayout and five TextView children, one of each
 * per position. Both inflate methods end in bind, and bind can also take a view that is already
 * inflated. bind looks up all fifteen children by id and calls the private constructor only when
 * every one is found, so a built instance never holds a null field. The root and the fifteen
 * references are set once and never change.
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

public final class DiscoverTabTemplateDiamondPositionBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields come in three groups of five, each found by bind under the id of the same
   * name.
   */
  @NonNull
  public final ImageView ivPositionFive;

  @NonNull
  public final ImageView ivPositionFour;

  @NonNull
  public final ImageView ivPositionOne;

  @NonNull
  public final ImageView ivPositionThree;

  @NonNull
  public final ImageView ivPositionTwo;

  @NonNull
  public final LinearLayout llPositionFive;

  @NonNull
  public final LinearLayout llPositionFour;

  @NonNull
  public final LinearLayout llPositionOne;

  @NonNull
  public final LinearLayout llPositionThree;

  @NonNull
  public final LinearLayout llPositionTwo;

  @NonNull
  public final TextView tvPositionFive;

  @NonNull
  public final TextView tvPositionFour;

  @NonNull
  public final TextView tvPositionOne;

  @NonNull
  public final TextView tvPositionThree;

  @NonNull
  public final TextView tvPositionTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DiscoverTabTemplateDiamondPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPositionFive, @NonNull ImageView ivPositionFour,
      @NonNull ImageView ivPositionOne, @NonNull ImageView ivPositionThree,
      @NonNull ImageView ivPositionTwo, @NonNull LinearLayout llPositionFive,
      @NonNull LinearLayout llPositionFour, @NonNull LinearLayout llPositionOne,
      @NonNull LinearLayout llPositionThree, @NonNull LinearLayout llPositionTwo,
      @NonNull TextView tvPositionFive, @NonNull TextView tvPositionFour,
      @NonNull TextView tvPositionOne, @NonNull TextView tvPositionThree,
      @NonNull TextView tvPositionTwo) {
    this.rootView = rootView;
    this.ivPositionFive = ivPositionFive;
    this.ivPositionFour = ivPositionFour;
    this.ivPositionOne = ivPositionOne;
    this.ivPositionThree = ivPositionThree;
    this.ivPositionTwo = ivPositionTwo;
    this.llPositionFive = llPositionFive;
    this.llPositionFour = llPositionFour;
    this.llPositionOne = llPositionOne;
    this.llPositionThree = llPositionThree;
    this.llPositionTwo = llPositionTwo;
    this.tvPositionFive = tvPositionFive;
    this.tvPositionFour = tvPositionFour;
    this.tvPositionOne = tvPositionOne;
    this.tvPositionThree = tvPositionThree;
    this.tvPositionTwo = tvPositionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater gives the root no layout params, and the caller must add it to
   * a container itself.
   */
  @NonNull
  public static DiscoverTabTemplateDiamondPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateDiamondPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets LayoutInflater build layout params for the root; attachToRoot is false, and
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.discover_tab_template_diamond_position, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException; the view is added before bind runs, so it stays in parent even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below the root, not the root itself, so each id must
   * be on a child view.
   */
  @NonNull
  public static DiscoverTabTemplateDiamondPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. Lookups run from
    // ivPositionFive to tvPositionTwo, so if llPositionTwo and tvPositionOne are both absent,
    // llPositionTwo is reported.
    missingId: {
      id = R.id.ivPositionFive;
      ImageView ivPositionFive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionFive == null) {
        break missingId;
      }

      id = R.id.ivPositionFour;
      ImageView ivPositionFour = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionFour == null) {
        break missingId;
      }

      id = R.id.ivPositionOne;
      ImageView ivPositionOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionOne == null) {
        break missingId;
      }

      id = R.id.ivPositionThree;
      ImageView ivPositionThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionThree == null) {
        break missingId;
      }

      id = R.id.ivPositionTwo;
      ImageView ivPositionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionTwo == null) {
        break missingId;
      }

      id = R.id.llPositionFive;
      LinearLayout llPositionFive = ViewBindings.findChildViewById(rootView, id);
      if (llPositionFive == null) {
        break missingId;
      }

      id = R.id.llPositionFour;
      LinearLayout llPositionFour = ViewBindings.findChildViewById(rootView, id);
      if (llPositionFour == null) {
        break missingId;
      }

      id = R.id.llPositionOne;
      LinearLayout llPositionOne = ViewBindings.findChildViewById(rootView, id);
      if (llPositionOne == null) {
        break missingId;
      }

      id = R.id.llPositionThree;
      LinearLayout llPositionThree = ViewBindings.findChildViewById(rootView, id);
      if (llPositionThree == null) {
        break missingId;
      }

      id = R.id.llPositionTwo;
      LinearLayout llPositionTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPositionTwo == null) {
        break missingId;
      }

      id = R.id.tvPositionFive;
      TextView tvPositionFive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionFive == null) {
        break missingId;
      }

      id = R.id.tvPositionFour;
      TextView tvPositionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionFour == null) {
        break missingId;
      }

      id = R.id.tvPositionOne;
      TextView tvPositionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOne == null) {
        break missingId;
      }

      id = R.id.tvPositionThree;
      TextView tvPositionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionThree == null) {
        break missingId;
      }

      id = R.id.tvPositionTwo;
      TextView tvPositionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DiscoverTabTemplateDiamondPositionBinding((LinearLayout) rootView, ivPositionFive,
          ivPositionFour, ivPositionOne, ivPositionThree, ivPositionTwo, llPositionFive,
          llPositionFour, llPositionOne, llPositionThree, llPositionTwo, tvPositionFive,
          tvPositionFour, tvPositionOne, tvPositionThree, tvPositionTwo);
    }
    // Resolves the id of the first failed lookup to its full resource name, such as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
