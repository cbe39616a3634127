/*
 * Binds the message_center_top_notify_layout layout, whose root is a LinearLayout, to one typed
 * child field, ivTopClose. The inflate overloads build the tree and pass its root to bind, which
 * requires iv_top_close to be present and otherwise throws a NullPointerException carrying that
 * ID's resource name.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class MessageCenterTopNotifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopClose;

  private MessageCenterTopNotifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopClose) {
    this.rootView = rootView;
    this.ivTopClose = ivTopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterTopNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterTopNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root instead of the
    // parent, so bind gets the right view; parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.message_center_top_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterTopNotifyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MessageCenterTopNotifyLayoutBinding((LinearLayout) rootView, ivTopClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
