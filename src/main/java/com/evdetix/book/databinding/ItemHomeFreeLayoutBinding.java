/*
 * Binds item_home_free_layout: a ConstraintLayout root with a head image, a ShapeTextView play
 * control, a name label and a RecyclerView. inflate builds the tree, and bind resolves the four
 * children in a fixed order, returning a holder only when every one is present. This class sets no
 * adapter or layout manager on the RecyclerView; it only exposes it.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemHomeFreeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView itemHomeFreeIvHead;

  public final ShapeTextView itemHomeFreeStvPlay;

  public final TextView itemHomeFreeTvName;

  public final RecyclerView rvItemHomeFree;

  private ItemHomeFreeLayoutBinding(ConstraintLayout rootView, ImageView itemHomeFreeIvHead,
      ShapeTextView itemHomeFreeStvPlay, TextView itemHomeFreeTvName,
      RecyclerView rvItemHomeFree) {
    this.rootView = rootView;
    this.itemHomeFreeIvHead = itemHomeFreeIvHead;
    this.itemHomeFreeStvPlay = itemHomeFreeStvPlay;
    this.itemHomeFreeTvName = itemHomeFreeTvName;
    this.rvItemHomeFree = rvItemHomeFree;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeFreeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload, parent is null and attachToParent is false, so the root is
   * created without parent layout params and is never attached.
   */
  public static ItemHomeFreeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeFreeLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_home_free_iv_head;
      ImageView itemHomeFreeIvHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeIvHead == null) {
        break missingId;
      }

      id = R.id.item_home_free_stv_play;
      ShapeTextView itemHomeFreeStvPlay = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeStvPlay == null) {
        break missingId;
      }

      id = R.id.item_home_free_tv_name;
      TextView itemHomeFreeTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFreeTvName == null) {
        break missingId;
      }

      // Checked last, so if the recycler view and an earlier child are both missing, the message
      // names the earlier one. For example, with item_home_free_tv_name also absent, the break at
      // that check fires first and id never reaches rv_item_home_free.
      id = R.id.rv_item_home_free;
      RecyclerView rvItemHomeFree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemHomeFree == null) {
        break missingId;
      }

      return new ItemHomeFreeLayoutBinding((ConstraintLayout) rootView, itemHomeFreeIvHead,
          itemHomeFreeStvPlay, itemHomeFreeTvName, rvItemHomeFree);
    }
    // getResourceName turns the numeric id into its full resource name for the message; id here
    // always comes from an R.id constant assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
