/*
 * Binds the adapter_relatived_video layout, whose root is a RelativeLayout, to six typed child
 * fields. inflate and bind work as in the activity bindings: bind looks up count, image, ivLock,
 * time, title and viewMask in that order, throws a NullPointerException naming the first one
 * missing, and otherwise builds the binding. Unlike those bindings, this one has no separate field
 * for the root, and the root is cast only once, in the constructor call.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.PlayStatusTextView;
import com.evdetix.app.common.ui.weigets.StatusMarkImageView;
import com.lxj.androidktx.widget.ShapeTextView;

public final class AdapterRelativedVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This ShapeTextView is imported from a different package than the ShapeTextView in the activity
   * bindings, so the two field types are not interchangeable.
   */
  @NonNull
  public final ShapeTextView count;

  @NonNull
  public final StatusMarkImageView image;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final ShapeTextView time;

  @NonNull
  public final PlayStatusTextView title;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewMask;

  private AdapterRelativedVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView count, @NonNull StatusMarkImageView image,
      @NonNull AppCompatImageView ivLock, @NonNull ShapeTextView time,
      @NonNull PlayStatusTextView title, @NonNull View viewMask) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.ivLock = ivLock;
    this.time = time;
    this.title = title;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelativedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only sets the root's layout params, and the root stays detached unless attachToParent
   * is true, which requires a non-null parent for addView.
   */
  @NonNull
  public static AdapterRelativedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_relatived_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelativedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.count;
      ShapeTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      StatusMarkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.time;
      ShapeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      PlayStatusTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups, so a root of another
      // class throws ClassCastException even when every child was found.
      return new AdapterRelativedVideoBinding((RelativeLayout) rootView, count, image, ivLock, time,
          title, viewMask);
    }
    // Example: if the title view is missing, count, image, ivLock and time are found first, the
    // block breaks out with id set to R.id.title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
