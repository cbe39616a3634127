/*
 * Binds one list item whose root is a LinearLayoutCompat to four of its child views: a head image,
 * a ShapeTextView, a name label and a nested RecyclerView. Both inflate overloads end in bind,
 * which looks each view up by id and either returns a fully filled instance or throws, so a
 * binding never exists with a missing field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemHomeFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemHomeFreeIvHead;

  @NonNull
  public final ShapeTextView itemHomeFreeStvPlay;

  @NonNull
  public final TextView itemHomeFreeTvName;

  @NonNull
  public final RecyclerView rvItemHomeFree;

  private ItemHomeFreeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView itemHomeFreeIvHead, @NonNull ShapeTextView itemHomeFreeStvPlay,
      @NonNull TextView itemHomeFreeTvName, @NonNull RecyclerView rvItemHomeFree) {
    this.rootView = rootView;
    this.itemHomeFreeIvHead = itemHomeFreeIvHead;
    this.itemHomeFreeStvPlay = itemHomeFreeStvPlay;
    this.itemHomeFreeTvName = itemHomeFreeTvName;
    this.rvItemHomeFree = rvItemHomeFree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the returned view
    // stays the item root; when attaching is wanted the view is added by hand below, so the
    // binding still wraps the item and not parent.
    View root = inflater.inflate(R.layout.item_home_free_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found.
    missingId: {
      id = R.id.item_home_free_iv_head;
      ImageView itemHomeFreeIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeIvHead == null) {
        break missingId;
      }

      id = R.id.item_home_free_stv_play;
      ShapeTextView itemHomeFreeStvPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeStvPlay == null) {
        break missingId;
      }

      id = R.id.item_home_free_tv_name;
      TextView itemHomeFreeTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeTvName == null) {
        break missingId;
      }

      id = R.id.rv_item_home_free;
      RecyclerView rvItemHomeFree = ViewBindings.findChildViewById(rootView, id);
      if (rvItemHomeFree == null) {
        break missingId;
      }

      return new ItemHomeFreeLayoutBinding((LinearLayoutCompat) rootView, itemHomeFreeIvHead,
          itemHomeFreeStvPlay, itemHomeFreeTvName, rvItemHomeFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
