/*
 * Binds the main_left_slide_footer layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and bind looks up that child, throwing if it is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class MainLeftSlideFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView more;

  /**
   * Both references are fixed here, and bind calls this constructor only after the child lookup
   * has succeeded.
   */
  private MainLeftSlideFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLeftSlideFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLeftSlideFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_left_slide_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLeftSlideFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the exception below can name the view when the lookup
      // fails.
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Throws ClassCastException if the footer layout's root is not a LinearLayout.
      return new MainLeftSlideFooterBinding((LinearLayout) rootView, more);
    }
    // Only the more view can be missing here, so this message always names R.id.more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
