/*
 * Binds the discover_hot_classify_item layout: a ConstraintLayout root holding a
 * GestureRecyclerView and two TextViews, exposed as final public fields. Instances come only from
 * bind, reached directly on an inflated view or through either inflate overload. All three lookups
 * must succeed before any object exists, so every field is non-null once construction succeeds.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.GestureRecyclerView;

public final class DiscoverHotClassifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureRecyclerView rcHotClassifyList;

  @NonNull
  public final TextView tvHotClassifyCheckAll;

  @NonNull
  public final TextView tvHotClassifyTitle;

  private DiscoverHotClassifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureRecyclerView rcHotClassifyList, @NonNull TextView tvHotClassifyCheckAll,
      @NonNull TextView tvHotClassifyTitle) {
    this.rootView = rootView;
    this.rcHotClassifyList = rcHotClassifyList;
    this.tvHotClassifyCheckAll = tvHotClassifyCheckAll;
    this.tvHotClassifyTitle = tvHotClassifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverHotClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverHotClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, not by the inflater, so bind always receives the
    // layout root itself rather than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.discover_hot_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverHotClassifyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the constructor. Checks run list, check-all,
    // title, so if both TextViews are missing the exception names tv_hot_classify_check_all, the
    // first one tried.
    missingId: {
      id = R.id.rc_hot_classify_list;
      GestureRecyclerView rcHotClassifyList = ViewBindings.findChildViewById(rootView, id);
      if (rcHotClassifyList == null) {
        break missingId;
      }

      id = R.id.tv_hot_classify_check_all;
      TextView tvHotClassifyCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHotClassifyCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_hot_classify_title;
      TextView tvHotClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotClassifyTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only when the layout's root element is of that type.
      return new DiscoverHotClassifyItemBinding((ConstraintLayout) rootView, rcHotClassifyList,
          tvHotClassifyCheckAll, tvHotClassifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
