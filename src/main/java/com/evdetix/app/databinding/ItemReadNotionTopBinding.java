/*
 * Binds the read-notion top item layout, a FrameLayout root with one TextView, text_top1, exposed
 * as textTop1. inflate creates the tree and passes its root to bind. bind throws rather than
 * return a binding whose text field is null.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemReadNotionTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textTop1;

  private ItemReadNotionTopBinding(@NonNull FrameLayout rootView, @NonNull TextView textTop1) {
    this.rootView = rootView;
    this.textTop1 = textTop1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadNotionTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadNotionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_notion_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadNotionTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one child to check, the break can only ever report text_top1.
      id = R.id.text_top1;
      TextView textTop1 = ViewBindings.findChildViewById(rootView, id);
      if (textTop1 == null) {
        break missingId;
      }

      return new ItemReadNotionTopBinding((FrameLayout) rootView, textTop1);
    }
    // Reached only through the break, which means text_top1 was not found anywhere below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
