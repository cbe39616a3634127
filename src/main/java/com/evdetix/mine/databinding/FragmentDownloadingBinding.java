/*
 * Wraps the fragment_downloading layout, whose root is itself a MultiStateLayout containing a
 * RecyclerView and two TextViews. The inflate overloads inflate the layout and attach it only on
 * request, then call bind. bind takes the root as the multi-state view, looks up the three
 * children by ID, and throws naming the first one that is missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;

public final class FragmentDownloadingBinding implements ViewBinding {
  /**
   * Refers to the same object as multiStateLayout, because bind passes the root view for both
   * arguments.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Identical to rootView; this field offers the same view under the name the layout gives it.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvDownloadingList;

  @NonNull
  public final TextView tvDownloadingAllCancel;

  @NonNull
  public final TextView tvDownloadingControl;

  private FragmentDownloadingBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvDownloadingList,
      @NonNull TextView tvDownloadingAllCancel, @NonNull TextView tvDownloadingControl) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvDownloadingList = rvDownloadingList;
    this.tvDownloadingAllCancel = tvDownloadingAllCancel;
    this.tvDownloadingControl = tvDownloadingControl;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. A true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
    // root is cast directly. If the root is not a MultiStateLayout, the cast throws
    // ClassCastException before any lookup.
    missingId: {
      // The root view itself is the multi-state layout.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      // No break can happen before this first assignment of id, so the error path always has an ID
      // to report.
      id = R.id.rv_downloading_list;
      RecyclerView rvDownloadingList = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadingList == null) {
        break missingId;
      }

      id = R.id.tv_downloading_all_cancel;
      TextView tvDownloadingAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingAllCancel == null) {
        break missingId;
      }

      id = R.id.tv_downloading_control;
      TextView tvDownloadingControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingControl == null) {
        break missingId;
      }

      // The same view is passed for both the root and the multiStateLayout field.
      return new FragmentDownloadingBinding(multiStateLayout, multiStateLayout,
          rvDownloadingList, tvDownloadingAllCancel, tvDownloadingControl);
    }
    // Example: if tv_downloading_control is absent, the list and cancel views were found, and the
    // message ends with id/tv_downloading_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
