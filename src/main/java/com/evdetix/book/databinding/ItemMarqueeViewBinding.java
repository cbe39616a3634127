package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

/**
 * A view Binding object that can be used to access the children of the root view.
 * Instances of this class should be obtained by {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} unless working with merge layouts.
 */
public final class ItemMarqueeViewBinding implements ViewBinding {
  @NonNull 
  private final LinearLayoutCompat rootView;

  @NonNull 
  public final AppCompatImageView ivMarqueeCover;

  @NonNull 
  public final TextView ivMarqueeInfo;

  /**
   * This field is the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull 
  public final LinearLayoutCompat ivProductLineRoot;

  private ItemMarqueeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMarqueeCover, @NonNull TextView ivMarqueeInfo,
      @NonNull LinearLayoutCompat ivProductLineRoot) {
    this.rootView = rootView;
    this.ivMarqueeCover = ivMarqueeCover;
    this.ivMarqueeInfo = ivMarqueeInfo;
    this.ivProductLineRoot = ivProductLineRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind, while parent still shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_marquee_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarqueeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search stops at the first view not found, and that id goes into the error.
      id = R.id.ivMarqueeCover;
      AppCompatImageView ivMarqueeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMarqueeCover == null) {
        break missingId;
      }

      id = R.id.ivMarqueeInfo;
      TextView ivMarqueeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMarqueeInfo == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup because it is the root itself; throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat ivProductLineRoot = (LinearLayoutCompat) rootView;

      return new ItemMarqueeViewBinding((LinearLayoutCompat) rootView, ivMarqueeCover,
          ivMarqueeInfo, ivProductLineRoot);
    }
    // A missing ivMarqueeCover gives a message ending in id/ivMarqueeCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
