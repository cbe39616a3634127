/*
 * Binds the item_list_extend_layout view tree, a ConstraintLayout root holding two images and two
 * text views, to final typed fields. Callers inflate through either overload or pass an existing
 * root to bind; both paths end in bind, which finds each child by id and either returns a fully
 * populated instance or throws naming the first id it could not find.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemListExtendLayoutBinding implements ViewBinding {
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final ImageView ivExtendArrow;

  @NonNull 
  public final ImageView ivExtendPic;

  @NonNull 
  public final TextView tvExtendName;

  @NonNull 
  public final TextView tvExtendSource;

  /**
   * Called only from bind once all four children are found, so no field is null.
   */
  private ItemListExtendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExtendArrow, @NonNull ImageView ivExtendPic,
      @NonNull TextView tvExtendName, @NonNull TextView tvExtendSource) {
    this.rootView = rootView;
    this.ivExtendArrow = ivExtendArrow;
    this.ivExtendPic = ivExtendPic;
    this.tvExtendName = tvExtendName;
    this.tvExtendSource = tvExtendSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExtendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExtendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_extend_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate so the view returned for binding is the
      // layout's root, not parent; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExtendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; setting id first is what lets the throw below report which
      // view was missing.
      id = R.id.iv_extend_arrow;
      ImageView ivExtendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendArrow == null) {
        break missingId;
      }

      id = R.id.iv_extend_pic;
      ImageView ivExtendPic = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendPic == null) {
        break missingId;
      }

      id = R.id.tv_extend_name;
      TextView tvExtendName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendName == null) {
        break missingId;
      }

      id = R.id.tv_extend_source;
      TextView tvExtendSource = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendSource == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout, for instance when bind
      // is given the root of a different layout.
      return new ItemListExtendLayoutBinding((ConstraintLayout) rootView, ivExtendArrow,
          ivExtendPic, tvExtendName, tvExtendSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
