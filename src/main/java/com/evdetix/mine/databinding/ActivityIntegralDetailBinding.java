/*
 * Binds the activity_integral_detail layout to six typed fields: a gradient background image and
 * its container, a multi-state layout, a title bar and two text views. inflate creates the tree
 * and hands it to bind. bind resolves each id in declaration order and either builds the binding
 * with every reference non-null or throws naming the first absent id. The private constructor
 * makes bind the only way to obtain an instance.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the ids in camel case. iv_integral_bg becomes ivIntegralBg, while an id
   * already written as multiStateLayout keeps its form.
   */
  @NonNull
  public final GradientImageView ivIntegralBg;

  @NonNull
  public final LinearLayout llIntegralBg;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIntegralIntro;

  @NonNull
  public final TextView tvIntegralNum;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments reaches here
   * as null.
   */
  private ActivityIntegralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientImageView ivIntegralBg, @NonNull LinearLayout llIntegralBg,
      @NonNull MultiStateLayout multiStateLayout, @NonNull TitleView titleView,
      @NonNull TextView tvIntegralIntro, @NonNull TextView tvIntegralNum) {
    this.rootView = rootView;
    this.ivIntegralBg = ivIntegralBg;
    this.llIntegralBg = llIntegralBg;
    this.multiStateLayout = multiStateLayout;
    this.titleView = titleView;
    this.tvIntegralIntro = tvIntegralIntro;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the result is a detached tree with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is attached only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail at this call, so callers that attach
      // must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // The result type is inferred from the variable, so a view of a different class under this
      // id fails with ClassCastException rather than the missing-view error below.
      id = R.id.iv_integral_bg;
      GradientImageView ivIntegralBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralBg == null) {
        break missingId;
      }

      id = R.id.ll_integral_bg;
      LinearLayout llIntegralBg = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralBg == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_integral_intro;
      TextView tvIntegralIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralIntro == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and must be a ConstraintLayout.
      return new ActivityIntegralDetailBinding((ConstraintLayout) rootView, ivIntegralBg,
          llIntegralBg, multiStateLayout, titleView, tvIntegralIntro, tvIntegralNum);
    }
    // For example, if the first three views are found but title_view is missing, id still equals
    // R.id.title_view here, and the two text views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
