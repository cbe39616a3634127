/*
 * Binds special_list_view_layout, whose root is a ConstraintLayout, to typed references for one
 * RecyclerView and two TextViews. Both inflate overloads funnel into bind, which resolves each
 * child by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class SpecialListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpecial;

  @NonNull
  public final TextView tvLookAtAll;

  @NonNull
  public final TextView tvPeName;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all three children have
   * been found.
   */
  private SpecialListViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecial, @NonNull TextView tvLookAtAll, @NonNull TextView tvPeName) {
    this.rootView = rootView;
    this.rvSpecial = rvSpecial;
    this.tvLookAtAll = tvLookAtAll;
    this.tvPeName = tvPeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_list_view_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialListViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; rv_special is
    // checked first and so is reported first.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SpecialListViewLayoutBinding((ConstraintLayout) rootView, rvSpecial, tvLookAtAll,
          tvPeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
