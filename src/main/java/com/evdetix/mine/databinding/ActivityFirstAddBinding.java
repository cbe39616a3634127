/*
 * Binds the eight required child views of the activity_first_add layout to typed fields: a
 * ConstraintLayout Group, an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout, a
 * TitleView and two TextViews. The inflate overloads inflate the layout and hand its root to bind;
 * bind resolves all eight ids in order and throws a NullPointerException naming the first absent
 * one, so fields are never null once a binding exists.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFirstAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references, so several views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupNoEmpty;

  @NonNull
  public final ImageView ivLoadEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoadEmpty;

  private ActivityFirstAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoEmpty, @NonNull ImageView ivLoadEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshDiscover,
      @NonNull TitleView titleView, @NonNull TextView tvHint, @NonNull TextView tvLoadEmpty) {
    this.rootView = rootView;
    this.groupNoEmpty = groupNoEmpty;
    this.ivLoadEmpty = ivLoadEmpty;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.refreshDiscover = refreshDiscover;
    this.titleView = titleView;
    this.tvHint = tvHint;
    this.tvLoadEmpty = tvLoadEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached; the caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityFirstAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the root is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This layout is looked up with the id titleView, not title_view as in the other layouts in this
   * package; the lookup fails unless the layout declares exactly this id.
   */
  @NonNull
  public static ActivityFirstAddBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each break leaves id on the failing lookup; for example, if only recycler is missing,
    // groupNoEmpty, iv_load_empty and ll_empty are found first and the message names recycler.
    missingId: {
      id = R.id.groupNoEmpty;
      Group groupNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupNoEmpty == null) {
        break missingId;
      }

      id = R.id.iv_load_empty;
      ImageView ivLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshDiscover;
      SmartRefreshLayout refreshDiscover = ViewBindings.findChildViewById(rootView, id);
      if (refreshDiscover == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_load_empty;
      TextView tvLoadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEmpty == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast requires a ConstraintLayout root.
      return new ActivityFirstAddBinding((ConstraintLayout) rootView, groupNoEmpty, ivLoadEmpty,
          llEmpty, recycler, refreshDiscover, titleView, tvHint, tvLoadEmpty);
    }
    // getResourceName gives the readable name of the id that failed, used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
