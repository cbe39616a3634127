/*
 * Binds the discover_special_classify_item layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, around a single RecyclerView. Both inflate overloads end in bind, which finds
 * the list by id and creates the instance or throws.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverSpecialClassifyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcSpecialClassifyList;

  private DiscoverSpecialClassifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcSpecialClassifyList) {
    this.rootView = rootView;
    this.rcSpecialClassifyList = rcSpecialClassifyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverSpecialClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverSpecialClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the FrameLayout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.discover_special_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverSpecialClassifyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only failure here is a missing R.id.rc_special_classify_list, which is named in the
    // exception.
    missingId: {
      id = R.id.rc_special_classify_list;
      RecyclerView rcSpecialClassifyList = ViewBindings.findChildViewById(rootView, id);
      if (rcSpecialClassifyList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DiscoverSpecialClassifyItemBinding((FrameLayout) rootView, rcSpecialClassifyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
