/*
 * Binds the view_pay_goods layout, a LinearLayoutCompat root holding two RecyclerViews, and
 * exposes both as final fields. inflate leads into bind, which finds recyclerView and then
 * rvGoodsGroupList, and throws NullPointerException naming the first one that is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewPayGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class binds only the view references and sets no adapter or layout manager, so callers
   * attach those to each RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGoodsGroupList;

  private ViewPayGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvGoodsGroupList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvGoodsGroupList = rvGoodsGroupList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root rather than
    // parent. Passing attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pay_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayGoodsBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvGoodsGroupList;
      RecyclerView rvGoodsGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsGroupList == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. Both RecyclerViews share a type, so
      // only matching the constructor's argument order puts each one in the right field.
      return new ViewPayGoodsBinding((LinearLayoutCompat) rootView, recyclerView, rvGoodsGroupList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
