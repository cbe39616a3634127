/*
 * Binds the good_list_view_layout tree, a RelativeLayout root with one RecyclerView and two
 * TextViews, to final public fields. inflate builds the tree from the layout resource and
 * delegates to bind. bind looks up the three children by id in a fixed order and builds the holder
 * only once every one is found; otherwise it throws.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class GoodListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView tvLookAtAll;

  @NonNull
  public final TextView tvPeName;

  private GoodListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSpecial, @NonNull TextView tvLookAtAll, @NonNull TextView tvPeName) {
    this.rootView = rootView;
    this.rvSpecial = rvSpecial;
    this.tvLookAtAll = tvLookAtAll;
    this.tvPeName = tvPeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run rv_special, tv_look_at_all, tv_pe_name in that order, so if both of the last
      // two are missing, only tv_look_at_all is named in the exception.
      id = R.id.rv_special;
      RecyclerView rvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_look_at_all;
      TextView tvLookAtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAtAll == null) {
        break missingId;
      }

      id = R.id.tv_pe_name;
      TextView tvPeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      return new GoodListViewLayoutBinding((RelativeLayout) rootView, rvSpecial, tvLookAtAll,
          tvPeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
