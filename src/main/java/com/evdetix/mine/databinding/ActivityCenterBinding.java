/*
 * Binds the views of the activity_center layout to typed fields: a fragment container, two tab
 * images with their row, two tag labels and a title view. The inflate overloads inflate the layout
 * and defer to bind. bind looks up all seven children by id and casts the root to FrameLayout. It
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * Every instance is built by bind after all lookups succeed, so no field is ever null.
 */
public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTabReading;

  @NonNull
  public final ImageView ivTabSuper;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ShapeTextView textLeftTag;

  @NonNull
  public final ShapeTextView textRightTag;

  @NonNull
  public final TitleView titleView;

  private ActivityCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivTabReading,
      @NonNull ImageView ivTabSuper, @NonNull LinearLayout llTabs,
      @NonNull ShapeTextView textLeftTag, @NonNull ShapeTextView textRightTag,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivTabReading = ivTabReading;
    this.ivTabSuper = ivTabSuper;
    this.llTabs = llTabs;
    this.textLeftTag = textLeftTag;
    this.textRightTag = textRightTag;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Any null lookup breaks out with id still set to the missing view; for example, a missing
    // ll_tabs skips the remaining three lookups.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_tab_reading;
      ImageView ivTabReading = ViewBindings.findChildViewById(rootView, id);
      if (ivTabReading == null) {
        break missingId;
      }

      id = R.id.iv_tab_super;
      ImageView ivTabSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSuper == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.text_left_tag;
      ShapeTextView textLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTag == null) {
        break missingId;
      }

      id = R.id.text_right_tag;
      ShapeTextView textRightTag = ViewBindings.findChildViewById(rootView, id);
      if (textRightTag == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all children were
      // found.
      return new ActivityCenterBinding((FrameLayout) rootView, fragmentContainer, ivTabReading,
          ivTabSuper, llTabs, textLeftTag, textRightTag, titleView);
    }
    // Turns the numeric id into its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
