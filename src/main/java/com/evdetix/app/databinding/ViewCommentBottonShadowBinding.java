/*
 * Binds a layout whose LinearLayoutCompat root holds a single required child, shadowFooter, and
 * fails at bind time if that child is absent.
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

public final class ViewCommentBottonShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View shadowFooter;

  private ViewCommentBottonShadowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View shadowFooter) {
    this.rootView = rootView;
    this.shadowFooter = shadowFooter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes go unresolved and the view is returned
   * unattached.
   */
  @NonNull
  public static ViewCommentBottonShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind gets the layout root; addView attaches it only when
   * asked, and needs a non-null parent then.
   */
  @NonNull
  public static ViewCommentBottonShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_botton_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a failure here always reports the shadowFooter id.
   */
  @NonNull
  public static ViewCommentBottonShadowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shadowFooter;
      View shadowFooter = ViewBindings.findChildViewById(rootView, id);
      if (shadowFooter == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new ViewCommentBottonShadowBinding((LinearLayoutCompat) rootView, shadowFooter);
    }
    // The int id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
