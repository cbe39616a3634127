/*
 * Gives typed access to the views of the item_author layout, whose root is a LinearLayout holding
 * an image and two text views. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id and returns the binding only if all of them are present. The root is
 * held twice: rootView_ backs getRoot, and the public rootView field refers to the same view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

/**
 * 作者信息
 */
public final class ItemAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivAuthorImg;

  /**
   * Same object as rootView_. bind sets it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorPosition;

  private ItemAuthorBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivAuthorImg,
      @NonNull LinearLayout rootView, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorPosition) {
    this.rootView_ = rootView_;
    this.ivAuthorImg = ivAuthorImg;
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorPosition = tvAuthorPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the view and gives the inflater no parent for layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only on request. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAuthorImg;
      ImageView ivAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImg == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorPosition;
      TextView tvAuthorPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPosition == null) {
        break missingId;
      }

      return new ItemAuthorBinding((LinearLayout) rootView, ivAuthorImg, rootView1, tvAuthorName,
          tvAuthorPosition);
    }
    // id still holds the lookup that failed, so the message names the missing child's resource,
    // for example one ending in id/tvAuthorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
