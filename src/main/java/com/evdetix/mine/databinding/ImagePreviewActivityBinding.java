/*
 * Binds the image_preview_activity layout, a RelativeLayout root with a FrameLayout child whose id
 * is add_fragment. Both inflate overloads funnel into bind, which looks up that single child and
 * builds the binding.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addFragment;

  @NonNull
  public final RelativeLayout content;

  private ImagePreviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addFragment, @NonNull RelativeLayout content) {
    this.rootView = rootView;
    this.addFragment = addFragment;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by addView, so bind always gets the layout's own root.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the block can be left only by a missing add_fragment, so the thrown
    // message always names that id.
    missingId: {
      id = R.id.add_fragment;
      FrameLayout addFragment = ViewBindings.findChildViewById(rootView, id);
      if (addFragment == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      RelativeLayout content = (RelativeLayout) rootView;

      // The cast runs only after add_fragment was found, so a root of another type shows up as
      // ClassCastException.
      return new ImagePreviewActivityBinding((RelativeLayout) rootView, addFragment, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
