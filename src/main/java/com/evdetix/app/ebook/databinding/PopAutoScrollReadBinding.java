/*
 * Binds the pop_auto_scroll_read layout's RelativeLayout root and three children, a TextView, a
 * ShapeConstraintLayout and an AutoReadSpeedView, to final fields. inflate creates the tree and
 * calls bind. bind finds each child in order and throws on the first one absent. Only then does it
 * cast the root and build the holder.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.ui.view.AutoReadSpeedView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class PopAutoScrollReadBinding implements ViewBinding {
  /**
   * Unlike the other layouts' roots, this one has no public field of its own and is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autoScrollPopText;

  @NonNull
  public final ShapeConstraintLayout sclAutoReadText;

  /**
   * The view with id setting_auto_read_view must be an AutoReadSpeedView or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoReadSpeedView settingAutoReadView;

  private PopAutoScrollReadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autoScrollPopText, @NonNull ShapeConstraintLayout sclAutoReadText,
      @NonNull AutoReadSpeedView settingAutoReadView) {
    this.rootView = rootView;
    this.autoScrollPopText = autoScrollPopText;
    this.sclAutoReadText = sclAutoReadText;
    this.settingAutoReadView = settingAutoReadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAutoScrollReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAutoScrollReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own RelativeLayout. When
    // attachToParent is true, it is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pop_auto_scroll_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAutoScrollReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auto_scroll_pop_text;
      TextView autoScrollPopText = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollPopText == null) {
        break missingId;
      }

      id = R.id.scl_auto_read_text;
      ShapeConstraintLayout sclAutoReadText = ViewBindings.findChildViewById(rootView, id);
      if (sclAutoReadText == null) {
        break missingId;
      }

      id = R.id.setting_auto_read_view;
      AutoReadSpeedView settingAutoReadView = ViewBindings.findChildViewById(rootView, id);
      if (settingAutoReadView == null) {
        break missingId;
      }

      // Here the root is cast only after all three lookups succeed. A root that is not a
      // RelativeLayout therefore fails only when every child exists; otherwise the missing-view
      // exception comes first.
      return new PopAutoScrollReadBinding((RelativeLayout) rootView, autoScrollPopText,
          sclAutoReadText, settingAutoReadView);
    }
    // For example, with scl_auto_read_text absent, the message ends in id/scl_auto_read_text and
    // setting_auto_read_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
