/*
 * Gives typed access to the book_shelf_person_list layout: a header bar, a SmartRefreshLayout, a
 * MultiStateLayout and a RecyclerView beneath a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind finds the four children by id in that order and constructs the
 * binding only when all are present; otherwise it throws with the first missing id's name.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BookShelfPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  /**
   * Found by id among the root's descendants, so this is a separate view from the one getRoot()
   * returns.
   */
  @NonNull
  public final MultiStateLayout layState;

  @NonNull
  public final RecyclerView rvList;

  private BookShelfPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull SmartRefreshLayout layRefresh,
      @NonNull MultiStateLayout layState, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.book_shelf_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfPersonListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.headerBar;
      // Only descendants of rootView are searched, and a non-ViewGroup root yields null, so
      // headerBar would be reported missing.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BookShelfPersonListBinding((ConstraintLayout) rootView, headerBar, layRefresh,
          layState, rvList);
    }
    // Only reached by a break. Example: headerBar and layRefresh are found and layState is
    // missing, so the message names layState in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
