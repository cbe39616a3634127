/*
 * Binds the activity_integral_list layout: star and top images, a refresh container holding a
 * list, an empty-state container, a title bar and four text views. inflate creates the tree and
 * calls bind. bind performs ten id lookups in a fixed order, stops at the first view it cannot
 * find, and throws with that id's resource name. Only when all ten are present does it build the
 * binding, whose final fields never change afterwards.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTop;

  /**
   * The refresh container's type comes from the SmartRefreshLayout library. The layout element
   * under this id must be that class or a subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCashOutHint;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvUse;

  /**
   * Private and reached only from bind, which supplies all ten views already checked non-null,
   * followed by the root.
   */
  private ActivityIntegralListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStar, @NonNull ImageView ivTop,
      @NonNull SmartRefreshLayout layRefresh, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvList, @NonNull TitleView titleView,
      @NonNull TextView tvCashOutHint, @NonNull TextView tvCashOutMoney,
      @NonNull TextView tvIntegral, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.ivTop = ivTop;
    this.layRefresh = layRefresh;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvCashOutHint = tvCashOutHint;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvIntegral = tvIntegral;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root's layout params are not
    // generated by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here regardless of attachToParent. A non-null parent still provides
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_integral_list, parent, false);
    if (attachToParent) {
      // Attaching happens through addView, so the parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralListBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If ivStar and ivTop exist but layRefresh does
      // not, id is R.id.layRefresh at the break, and the remaining seven views are never searched
      // for.
      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // rvList is found by searching the whole subtree under the root, so it may sit inside
      // layRefresh rather than directly under the root.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCashOutHint;
      TextView tvCashOutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutHint == null) {
        break missingId;
      }

      id = R.id.tvCashOutMoney;
      TextView tvCashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level element must be a
      // ConstraintLayout, or this throws ClassCastException.
      return new ActivityIntegralListBinding((ConstraintLayout) rootView, ivStar, ivTop, layRefresh,
          llEmpty, rvList, titleView, tvCashOutHint, tvCashOutMoney, tvIntegral, tvUse);
    }
    // getResourceName expands the numeric id into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
