/*
 * Holds typed references to the root ConstraintLayout of item_list_topic_laypout and its four
 * required children, two images and two text views. Inflation builds the tree and passes its root
 * to bind; bind resolves the children by id in a fixed order and throws on the first absent one,
 * so a returned instance always has every field set. Fields are final and fixed at construction.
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
public final class ItemListTopicLaypoutBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final ImageView ivTopicArrow;

  @NonNull 
  public final ImageView ivTopicPic;

  @NonNull 
  public final TextView tvTopicDesc;

  @NonNull 
  public final TextView tvTopicName;

  private ItemListTopicLaypoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopicArrow, @NonNull ImageView ivTopicPic,
      @NonNull TextView tvTopicDesc, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivTopicArrow = ivTopicArrow;
    this.ivTopicPic = ivTopicPic;
    this.tvTopicDesc = tvTopicDesc;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTopicLaypoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTopicLaypoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because attaching here would make inflate
    // return parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_list_topic_laypout, parent, false);
    // parent must be non-null if attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTopicLaypoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_topic_arrow;
      ImageView ivTopicArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicArrow == null) {
        break missingId;
      }

      id = R.id.iv_topic_pic;
      ImageView ivTopicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicPic == null) {
        break missingId;
      }

      id = R.id.tv_topic_desc;
      TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDesc == null) {
        break missingId;
      }

      // As with the earlier steps, a null here breaks out with id still holding R.id.tv_topic_name
      // for the error message.
      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemListTopicLaypoutBinding((ConstraintLayout) rootView, ivTopicArrow, ivTopicPic,
          tvTopicDesc, tvTopicName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
