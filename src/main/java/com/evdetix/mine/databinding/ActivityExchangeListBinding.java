/*
 * Binds the five required child views of the activity_exchange_list layout to typed fields: a
 * CommonHeaderBar, a SmartRefreshLayout, a MultiStateLayout, a RecyclerView and an
 * AppCompatTextView. The inflate overloads inflate the layout and pass its root to bind, and bind
 * either returns a binding whose fields are all non-null or throws naming the first id it could
 * not find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExchangeListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvHint;

  private ActivityExchangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull SmartRefreshLayout layRefresh,
      @NonNull MultiStateLayout layState, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.rvList = rvList;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order headerBar, layRefresh, layState, rvList, tvHint and stop at the first
   * miss; for example, if only rvList is absent, three lookups succeed and the exception names
   * rvList while tvHint is never searched.
   */
  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      SmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layState;
      MultiStateLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExchangeListBinding((ConstraintLayout) rootView, headerBar, layRefresh,
          layState, rvList, tvHint);
    }
    // getResourceName converts the id saved by the last lookup into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
