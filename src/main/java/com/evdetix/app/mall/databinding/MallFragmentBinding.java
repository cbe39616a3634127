/*
 * Binds the mall_fragment layout, whose root is a ConstraintLayout, to typed fields for a
 * background image, cart icon, title-bar icon, a SmartRefreshLayout, a LinearLayout, a nested
 * title bar and three text views. Each inflate overload builds the tree and hands it to bind. An
 * existing tree can also be passed to bind directly. bind resolves all nine children in field
 * order and returns a binding only when every one is present. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivTitleLeft;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final LinearLayout llShowing;

  /**
   * titleView is a ConstraintLayout nested inside the root and a separate object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final AppCompatTextView tvCartDot;

  @NonNull
  public final AppCompatTextView tvCartNum;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * The constructor is private and reached only from bind after every argument has passed its null
   * check, so all ten fields are non-null for the binding's lifetime.
   */
  private MallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivTitleLeft, @NonNull SmartRefreshLayout layRefresh,
      @NonNull LinearLayout llShowing, @NonNull ConstraintLayout titleView,
      @NonNull AppCompatTextView tvCartDot, @NonNull AppCompatTextView tvCartNum,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCart = ivCart;
    this.ivTitleLeft = ivTitleLeft;
    this.layRefresh = layRefresh;
    this.llShowing = llShowing;
    this.titleView = titleView;
    this.tvCartDot = tvCartDot;
    this.tvCartNum = tvCartNum;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's layout_ attributes produce no layout params
    // until some container adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. This keeps the returned view the layout root,
    // and attaching is done only by addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    // The nine lookups run in field order and stop at the first null, with id still holding that
    // ID. For example, if ivBackground, ivCart and ivTitleLeft are found but layRefresh is not,
    // the error names layRefresh and the later five are never looked up.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivTitleLeft;
      AppCompatImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.llShowing;
      LinearLayout llShowing = ViewBindings.findChildViewById(rootView, id);
      if (llShowing == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCartDot;
      AppCompatTextView tvCartDot = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDot == null) {
        break missingId;
      }

      id = R.id.tvCartNum;
      AppCompatTextView tvCartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast is checked only after all children are found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MallFragmentBinding((ConstraintLayout) rootView, ivBackground, ivCart, ivTitleLeft,
          layRefresh, llShowing, titleView, tvCartDot, tvCartNum, tvSearch);
    }
    // The failing ID becomes a name of the form package:id/entry for the message. An ID these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
