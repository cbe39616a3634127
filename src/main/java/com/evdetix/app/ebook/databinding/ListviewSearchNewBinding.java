/*
 * Binds the listview_search_new layout. inflate builds the tree from that layout and passes it to
 * bind, which finds the list, title bar, search field and close text below the LinearLayout root.
 * It fails with a NullPointerException naming the first id it cannot find. The root itself is
 * exposed twice, as getRoot() and as llListviewSearch.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.ixleria.android.kooreader.view.SearchEditText;

public final class ListviewSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewSearch;

  /**
   * Same object as the root; bind fills it by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout llListviewSearch;

  @NonNull
  public final RelativeLayout rlSearchTitle;

  @NonNull
  public final SearchEditText searchviewnew;

  @NonNull
  public final TextView textviewClose;

  private ListviewSearchNewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewSearch, @NonNull LinearLayout llListviewSearch,
      @NonNull RelativeLayout rlSearchTitle, @NonNull SearchEditText searchviewnew,
      @NonNull TextView textviewClose) {
    this.rootView = rootView;
    this.listviewSearch = listviewSearch;
    this.llListviewSearch = llListviewSearch;
    this.rlSearchTitle = rlSearchTitle;
    this.searchviewnew = searchviewnew;
    this.textviewClose = textviewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachment is left to the explicit addView
    // below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.listview_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewSearchNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order listview_search, rlSearchTitle, searchviewnew, textview_close. A
    // break leaves id at the one that was missing and skips every lookup after it.
    missingId: {
      id = R.id.listview_search;
      ListView listviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (listviewSearch == null) {
        break missingId;
      }

      // Casting needs no null check, but it throws ClassCastException if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout llListviewSearch = (LinearLayout) rootView;

      id = R.id.rlSearchTitle;
      RelativeLayout rlSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTitle == null) {
        break missingId;
      }

      id = R.id.searchviewnew;
      SearchEditText searchviewnew = ViewBindings.findChildViewById(rootView, id);
      if (searchviewnew == null) {
        break missingId;
      }

      id = R.id.textview_close;
      TextView textviewClose = ViewBindings.findChildViewById(rootView, id);
      if (textviewClose == null) {
        break missingId;
      }

      return new ListviewSearchNewBinding((LinearLayout) rootView, listviewSearch, llListviewSearch,
          rlSearchTitle, searchviewnew, textviewClose);
    }
    // id still holds the failing lookup, and its resource name, not its number, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
