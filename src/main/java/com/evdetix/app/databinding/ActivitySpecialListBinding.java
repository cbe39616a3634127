/*
 * Binds the special-list layout's views to typed fields so callers can reach them without looking
 * each one up. Either inflate overload inflates the layout unattached, adds it to the given parent
 * only on request, and passes the result to bind. bind finds each required child by ID in a fixed
 * order and throws, naming the first ID it cannot find. The root is a MultiStateLayout, exposed
 * both through getRoot and through the multiStateLayout field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySpecialListBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores the same object in multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  private ActivitySpecialListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull TitleView titleView,
      @NonNull TextView tvContentSize, @NonNull TextView tvHot, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recycler = recycler;
    this.refreshDiscover = refreshDiscover;
    this.titleView = titleView;
    this.tvContentSize = tvContentSize;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view joins parent only through the addView
    // below; a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MultiStateLayout fails with
      // ClassCastException rather than with the missing-ID error.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      // Each step stores the ID before searching, so that on a break id still names the view that
      // was not found. For example, if tvHot is absent, the checks stop there and the message
      // carries tvHot's resource name.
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

      id = R.id.tvContentSize;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // The root is passed twice, once as the view getRoot returns and once as the
      // multiStateLayout field.
      return new ActivitySpecialListBinding((MultiStateLayout) rootView, multiStateLayout, recycler,
          refreshDiscover, titleView, tvContentSize, tvHot, tvNew);
    }
    // Reached only through a break, so id holds the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
