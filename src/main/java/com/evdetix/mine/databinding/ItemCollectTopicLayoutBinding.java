/*
 * Binds item_collect_topic_layout: a root ConstraintLayout with two image views and two text
 * views, exposed as final fields. inflate creates the root and passes it to bind. bind either
 * finds all four children by id and constructs the binding, or throws naming the first child it
 * could not find.
 */
package com.evdetix.mine.databinding;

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

import com.evdetix.mine.R;

public final class ItemCollectTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectPic;

  @NonNull
  public final ImageView ivTopicArrow;

  @NonNull
  public final TextView tvTopicDesc;

  @NonNull
  public final TextView tvTopicName;

  private ItemCollectTopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectPic, @NonNull ImageView ivTopicArrow,
      @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivCollectPic = ivCollectPic;
    this.ivTopicArrow = ivTopicArrow;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout
    // root. An attachToParent value of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTopicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null triggers the break.
      id = R.id.iv_collect_pic;
      ImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.iv_topic_arrow;
      ImageView ivTopicArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicArrow == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemCollectTopicLayoutBinding((ConstraintLayout) rootView, ivCollectPic,
          ivTopicArrow, tvTopicDesc, tvTopicName);
    }
    // Reached only after a break. For example, if tv_topic_desc is missing, both image lookups
    // have succeeded, id equals R.id.tv_topic_desc, and tv_topic_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
