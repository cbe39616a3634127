/*
 * Binds the view_pay_integral layout to typed fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind casts the root to ConstraintLayout, looks up six required
 * children by id in a fixed order, and passes all of them to the private constructor. A returned
 * instance therefore holds non-null references to seven views, of which the root counts once. If a
 * child is absent, bind throws a NullPointerException that names the resource, and no instance
 * exists.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewPayIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPayIntegral;

  @NonNull
  public final LinearLayoutCompat groupPayIntegral;

  @NonNull
  public final AppCompatImageView ivPayIntegralDialog;

  @NonNull
  public final AppCompatImageView ivPayIntegralJump;

  @NonNull
  public final AppCompatTextView tvPayIntegralInfo;

  @NonNull
  public final AppCompatTextView tvPayIntegralPrice;

  @NonNull
  public final AppCompatTextView tvPayIntegralTitle;

  private ViewPayIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayIntegral, @NonNull LinearLayoutCompat groupPayIntegral,
      @NonNull AppCompatImageView ivPayIntegralDialog, @NonNull AppCompatImageView ivPayIntegralJump,
      @NonNull AppCompatTextView tvPayIntegralInfo, @NonNull AppCompatTextView tvPayIntegralPrice,
      @NonNull AppCompatTextView tvPayIntegralTitle) {
    this.rootView = rootView;
    this.clPayIntegral = clPayIntegral;
    this.groupPayIntegral = groupPayIntegral;
    this.ivPayIntegralDialog = ivPayIntegralDialog;
    this.ivPayIntegralJump = ivPayIntegralJump;
    this.tvPayIntegralInfo = tvPayIntegralInfo;
    this.tvPayIntegralPrice = tvPayIntegralPrice;
    this.tvPayIntegralTitle = tvPayIntegralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. With true, the inflater would return the parent instead of this
    // layout's top view.
    View root = inflater.inflate(R.layout.view_pay_integral, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message.
      ConstraintLayout clPayIntegral = (ConstraintLayout) rootView;

      // Lookups run in this order. If both ivPayIntegralJump and tvPayIntegralTitle are absent,
      // the chain stops at ivPayIntegralJump, and only that name appears in the exception.
      id = R.id.groupPayIntegral;
      LinearLayoutCompat groupPayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (groupPayIntegral == null) {
        break missingId;
      }

      id = R.id.ivPayIntegralDialog;
      AppCompatImageView ivPayIntegralDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIntegralDialog == null) {
        break missingId;
      }

      id = R.id.ivPayIntegralJump;
      AppCompatImageView ivPayIntegralJump = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIntegralJump == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralInfo;
      AppCompatTextView tvPayIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralInfo == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralPrice;
      AppCompatTextView tvPayIntegralPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tvPayIntegralTitle;
      AppCompatTextView tvPayIntegralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIntegralTitle == null) {
        break missingId;
      }

      return new ViewPayIntegralBinding((ConstraintLayout) rootView, clPayIntegral,
          groupPayIntegral, ivPayIntegralDialog, ivPayIntegralJump, tvPayIntegralInfo,
          tvPayIntegralPrice, tvPayIntegralTitle);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
