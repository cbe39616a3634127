/*
 * Binds a layout whose LinearLayoutCompat root holds one required child, shadowHeader, and throws
 * at bind time if that child is missing.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewCommentTopShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View shadowHeader;

  private ViewCommentTopShadowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View shadowHeader) {
    this.rootView = rootView;
    this.shadowHeader = shadowHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes go unresolved and the view comes back
   * unattached.
   */
  @NonNull
  public static ViewCommentTopShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root; a true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static ViewCommentTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_top_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup runs, so any failure names the shadowHeader id.
   */
  @NonNull
  public static ViewCommentTopShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shadowHeader;
      View shadowHeader = ViewBindings.findChildViewById(rootView, id);
      if (shadowHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewCommentTopShadowBinding((LinearLayoutCompat) rootView, shadowHeader);
    }
    // Converts the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
