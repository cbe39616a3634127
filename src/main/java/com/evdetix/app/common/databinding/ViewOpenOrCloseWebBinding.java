/*
 * Binds the view_open_or_close_web layout, whose LinearLayout root is also published as clIntro,
 * to nine required descendants, among them a web view, a RecommendView, two shadow images and the
 * unfold row. Either inflate overload produces the tree and passes its root to bind. bind casts
 * the root, looks the nine ids up in a fixed order and throws a NullPointerException naming the
 * first absent one. A successful bind calls the private constructor, so every public field is
 * non-null and fixed for the binding's lifetime.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.RecommendView;
import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ViewOpenOrCloseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the cl prefix, this is the LinearLayout root, not a separate child, and it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout clIntro;

  @NonNull
  public final GradientImageView givShadow;

  /**
   * Typed as a plain ImageView, unlike givShadow, and looked up under R.id.givShadow_2, whose name
   * differs from the field's.
   */
  @NonNull
  public final ImageView givShadow2;

  @NonNull
  public final LollipopFixedWebView mWebView;

  @NonNull
  public final RecommendView recommendView;

  @NonNull
  public final RelativeLayout rlUnfold;

  @NonNull
  public final ShapeConstraintLayout shapConstraintLayout;

  @NonNull
  public final AppCompatTextView tvIntensiveDescription;

  @NonNull
  public final TextView tvUnfold;

  @NonNull
  public final RelativeLayout webViewLayout;

  private ViewOpenOrCloseWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clIntro, @NonNull GradientImageView givShadow,
      @NonNull ImageView givShadow2, @NonNull LollipopFixedWebView mWebView,
      @NonNull RecommendView recommendView, @NonNull RelativeLayout rlUnfold,
      @NonNull ShapeConstraintLayout shapConstraintLayout,
      @NonNull AppCompatTextView tvIntensiveDescription, @NonNull TextView tvUnfold,
      @NonNull RelativeLayout webViewLayout) {
    this.rootView = rootView;
    this.clIntro = clIntro;
    this.givShadow = givShadow;
    this.givShadow2 = givShadow2;
    this.mWebView = mWebView;
    this.recommendView = recommendView;
    this.rlUnfold = rlUnfold;
    this.shapConstraintLayout = shapConstraintLayout;
    this.tvIntensiveDescription = tvIntensiveDescription;
    this.tvUnfold = tvUnfold;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenOrCloseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenOrCloseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own LinearLayout; addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_open_or_close_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenOrCloseWebBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once. No id is assigned for clIntro because it needs no search.
      LinearLayout clIntro = (LinearLayout) rootView;

      id = R.id.givShadow;
      GradientImageView givShadow = ViewBindings.findChildViewById(rootView, id);
      if (givShadow == null) {
        break missingId;
      }

      id = R.id.givShadow_2;
      ImageView givShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (givShadow2 == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // The web view must exist under the root for the binding to be built; a layout lacking
      // R.id.mWebView stops bind here, with that id's name in the message.
      LollipopFixedWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      RecommendView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.rlUnfold;
      RelativeLayout rlUnfold = ViewBindings.findChildViewById(rootView, id);
      if (rlUnfold == null) {
        break missingId;
      }

      id = R.id.shapConstraintLayout;
      ShapeConstraintLayout shapConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvIntensiveDescription;
      AppCompatTextView tvIntensiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensiveDescription == null) {
        break missingId;
      }

      id = R.id.tvUnfold;
      TextView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      RelativeLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      return new ViewOpenOrCloseWebBinding((LinearLayout) rootView, clIntro, givShadow, givShadow2,
          mWebView, recommendView, rlUnfold, shapConstraintLayout, tvIntensiveDescription, tvUnfold,
          webViewLayout);
    }
    // Example: if the first six lookups succeed and tvIntensiveDescription is absent, id is
    // R.id.tvIntensiveDescription here, and the lookups for tvUnfold and webViewLayout never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
