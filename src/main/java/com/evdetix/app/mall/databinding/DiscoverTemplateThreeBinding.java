/*
 * Holds typed references to the four views of the discover_template_three layout under its
 * LinearLayout root: a RecyclerView and three TextViews. inflate creates the tree without letting
 * the inflater attach it, adds it to the parent only when asked, then bind resolves each child id
 * in a fixed order and fails on the first one absent.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.mall.R;

public final class DiscoverTemplateThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTemplate3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  private DiscoverTemplateThreeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTemplate3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvTemplate3 = rvTemplate3;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTemplateThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTemplateThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discover_template_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTemplateThreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that
    // failed, and the later views are not looked up.
    missingId: {
      id = R.id.rvTemplate3;
      RecyclerView rvTemplate3 = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate3 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DiscoverTemplateThreeBinding((LinearLayout) rootView, rvTemplate3, text1, text2,
          title);
    }
    // Example: if text2 is absent, rvTemplate3 and text1 pass, id is R.id.text2, and the message
    // ends with that id's resource name; only one missing view is reported even when several are
    // gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
