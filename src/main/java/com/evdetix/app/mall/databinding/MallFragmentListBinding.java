/*
 * Binds the mall_fragment_list layout, whose root is a ConstraintLayout, to typed fields for a
 * RecyclerView, a ChildSmartRefreshLayout and a MultiStateLayout. The inflate overloads build the
 * tree and pass it to bind. Callers can also pass an existing tree to bind themselves. bind finds
 * the three children in a fixed order and builds the binding only when all are present.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.ChildSmartRefreshLayout;
import com.evdetix.app.mall.R;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class MallFragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final ChildSmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  /**
   * Only bind calls this constructor, after it has null-checked each view, so goodList, layRefresh
   * and layState are never null on a returned binding.
   */
  private MallFragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView goodList, @NonNull ChildSmartRefreshLayout layRefresh,
      @NonNull MultiStateLayout layState) {
    this.rootView = rootView;
    this.goodList = goodList;
    this.layRefresh = layRefresh;
    this.layState = layState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mall_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, if goodList is
    // found but layRefresh is not, the error names layRefresh and layState is never checked.
    missingId: {
      id = R.id.goodList;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      ChildSmartRefreshLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.layState;
      MultiStateLayout layState = ViewBindings.findChildViewById(rootView, id);
      if (layState == null) {
        break missingId;
      }

      // This cast accepts only a ConstraintLayout root. Any other type throws ClassCastException
      // after the child checks have passed.
      return new MallFragmentListBinding((ConstraintLayout) rootView, goodList, layRefresh,
          layState);
    }
    // getResourceName turns the stored ID into a name such as package:id/layState, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
