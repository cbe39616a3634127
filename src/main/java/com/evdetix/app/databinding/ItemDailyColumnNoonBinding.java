/*
 * Binds the item_daily_column_noon layout: inflate creates the view tree, and bind collects its
 * required children into one holder with final fields. The root ShadowContainer is kept twice, in
 * the private root returned by getRoot and in the public rootView field, and both refer to the
 * same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemDailyColumnNoonBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer root;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShadowContainer rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDailyColumnNoonBinding(@NonNull ShadowContainer root,
      @NonNull ShapeConstraintLayout clContentView, @NonNull ImageView image,
      @NonNull ShadowContainer rootView, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.clContentView = clContentView;
    this.image = image;
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyColumnNoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyColumnNoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params derived from
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_daily_column_noon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyColumnNoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes before the tvTime and tvTitle lookups, so a layout whose root is not a
      // ShadowContainer fails here with a ClassCastException rather than a missing-id error.
      ShadowContainer rootView1 = (ShadowContainer) rootView;

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDailyColumnNoonBinding((ShadowContainer) rootView, clContentView, image,
          rootView1, tvTime, tvTitle);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
