/*
 * Binds the menu_search_list layout. Its LinearLayout root holds a search field, a
 * SmartRefreshLayout, a MultiStateLayout, a title bar, a RecyclerView and a close text. inflate
 * builds the tree from that layout and delegates to bind, which collects the children by id in a
 * fixed order. If one is missing, bind throws a NullPointerException naming the first missing id,
 * so a returned binding has every field non-null. The root is exposed both as getRoot() and as
 * llListviewSearch.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.ixleria.android.kooreader.view.SearchEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MenuSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final SmartRefreshLayout layRefresh;

  @NonNull
  public final MultiStateLayout layState;

  /**
   * Same object as the root, filled by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llListviewSearch;

  /**
   * Typed as LinearLayout, so the view with id rlSearchTitle in this layout must be a
   * LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSearchTitle;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvClose;

  private MenuSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull SearchEditText etSearch, @NonNull SmartRefreshLayout layRefresh,
      @NonNull MultiStateLayout layState, @NonNull LinearLayout llListviewSearch,
      @NonNull LinearLayout rlSearchTitle, @NonNull RecyclerView rvSearch,
      @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layRefresh = layRefresh;
    this.layState = layState;
    this.llListviewSearch = llListviewSearch;
    this.rlSearchTitle = rlSearchTitle;
    this.rvSearch = rvSearch;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is added only by the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSearchListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The order is etSearch, layRefresh, layState, then the root cast, then rlSearchTitle,
    // rvSearch, tvClose. If layState is missing, id is R.id.layState at the break, and neither the
    // cast nor the later lookups happen.
    missingId: {
      id = R.id.etSearch;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // Placed after three lookups, so a root of the wrong type is only reported as
      // ClassCastException once those three views were found.
      LinearLayout llListviewSearch = (LinearLayout) rootView;

      id = R.id.rlSearchTitle;
      LinearLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new MenuSearchListBinding((LinearLayout) rootView, etSearch, layRefresh, layState,
          llListviewSearch, rlSearchTitle, rvSearch, tvClose);
    }
    // id names the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
