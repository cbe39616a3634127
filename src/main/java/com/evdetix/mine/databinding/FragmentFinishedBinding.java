/*
 * Collects the views of the fragment_finished layout, whose root is a MultiStateLayout, into one
 * holder with final typed fields. Both inflate overloads build the view tree from the layout and
 * pass its root to bind. bind looks up each required child by ID and hands them all to the private
 * constructor. The root and the multiStateLayout field end up as the same object. If any child is
 * missing, binding stops with an exception that names that ID.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.mine.R;

public final class FragmentFinishedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind sets it to the same view as
   * multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final LinearLayout llDownloadLayout;

  @NonNull
  public final LinearLayout llDownloadTopLayout;

  /**
   * Not found by a child lookup: bind fills this with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final TextView tvDownloadBatchDeletion;

  @NonNull
  public final TextView tvDownloadCancel;

  @NonNull
  public final CheckBox tvDownloadCheckbox;

  @NonNull
  public final TextView tvDownloadDelete;

  @NonNull
  public final TextView tvDownloadDescription;

  private FragmentFinishedBinding(@NonNull MultiStateLayout rootView,
      @NonNull LinearLayout llDownloadLayout, @NonNull LinearLayout llDownloadTopLayout,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView rvDownloadList,
      @NonNull TextView tvDownloadBatchDeletion, @NonNull TextView tvDownloadCancel,
      @NonNull CheckBox tvDownloadCheckbox, @NonNull TextView tvDownloadDelete,
      @NonNull TextView tvDownloadDescription) {
    this.rootView = rootView;
    this.llDownloadLayout = llDownloadLayout;
    this.llDownloadTopLayout = llDownloadTopLayout;
    this.multiStateLayout = multiStateLayout;
    this.rvDownloadList = rvDownloadList;
    this.tvDownloadBatchDeletion = tvDownloadBatchDeletion;
    this.tvDownloadCancel = tvDownloadCancel;
    this.tvDownloadCheckbox = tvDownloadCheckbox;
    this.tvDownloadDelete = tvDownloadDelete;
    this.tvDownloadDescription = tvDownloadDescription;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params for the
    // root. When attachToParent is true, addView then attaches the root, so the parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishedBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup. When a lookup returns null, the labelled block is left
    // early and this ID is the one named in the exception.
    int id;
    missingId: {
      id = R.id.ll_download_layout;
      LinearLayout llDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_download_top_layout;
      LinearLayout llDownloadTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadTopLayout == null) {
        break missingId;
      }

      // The root itself serves as multiStateLayout. This cast throws ClassCastException if the
      // view given to bind is not a MultiStateLayout, before the remaining lookups run.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.rv_download_list;
      RecyclerView rvDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.tv_download_batch_deletion;
      TextView tvDownloadBatchDeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadBatchDeletion == null) {
        break missingId;
      }

      id = R.id.tv_download_cancel;
      TextView tvDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCancel == null) {
        break missingId;
      }

      id = R.id.tv_download_checkbox;
      CheckBox tvDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_download_delete;
      TextView tvDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDelete == null) {
        break missingId;
      }

      id = R.id.tv_download_description;
      TextView tvDownloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDescription == null) {
        break missingId;
      }

      return new FragmentFinishedBinding((MultiStateLayout) rootView, llDownloadLayout,
          llDownloadTopLayout, multiStateLayout, rvDownloadList, tvDownloadBatchDeletion,
          tvDownloadCancel, tvDownloadCheckbox, tvDownloadDelete, tvDownloadDescription);
    }
    // Turns the numeric ID into its full resource name for the message. The lookups run in a fixed
    // order, so only the first missing view is reported; for example, if both the list and the
    // cancel text are absent, only rv_download_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
