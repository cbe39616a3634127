/*
 * Binds the activity_push_subscription layout, a LinearLayout root, to typed fields for one
 * AppCompatImageView and one RecyclerView. The inflate overloads build the tree and delegate to
 * bind. bind finds both children by id before calling the private constructor, so callers never
 * receive a binding with a null field.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityPushSubscriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imageView5;

  public final RecyclerView recycler;

  private ActivityPushSubscriptionBinding(LinearLayout rootView, AppCompatImageView imageView5,
      RecyclerView recycler) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPushSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPushSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view; attaching happens
    // separately and only on request.
    View root = inflater.inflate(R.layout.activity_push_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPushSubscriptionBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run imageView5 then recycler; if both are absent, only imageView5 is named in the
    // error.
    missingId: {
      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityPushSubscriptionBinding((LinearLayout) rootView, imageView5, recycler);
    }
    // Runs only after a break, with id holding the failed lookup's resource id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
