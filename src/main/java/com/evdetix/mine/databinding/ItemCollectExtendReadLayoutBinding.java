/*
 * Binds the item_collect_extend_read_layout layout, a ConstraintLayout root holding an arrow
 * ImageView and two TextViews. inflate builds the tree and passes its root to bind, which finds
 * the three children by id and stores them with the root. Any absent child stops binding with a
 * NullPointerException.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemCollectExtendReadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExtendReadArrows;

  @NonNull
  public final TextView tvExtendReadFrom;

  @NonNull
  public final TextView tvExtendReadTitle;

  private ItemCollectExtendReadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExtendReadArrows, @NonNull TextView tvExtendReadFrom,
      @NonNull TextView tvExtendReadTitle) {
    this.rootView = rootView;
    this.ivExtendReadArrows = ivExtendReadArrows;
    this.tvExtendReadFrom = tvExtendReadFrom;
    this.tvExtendReadTitle = tvExtendReadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectExtendReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectExtendReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, even when
    // attachToParent is true. The attaching is then done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_collect_extend_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectExtendReadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Three lookups run in order: the arrows image, then the source text, then the title. The
      // first null one breaks out, and the rest are never looked up.
      id = R.id.iv_extend_read_arrows;
      ImageView ivExtendReadArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivExtendReadArrows == null) {
        break missingId;
      }

      id = R.id.tv_extend_read_from;
      TextView tvExtendReadFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadFrom == null) {
        break missingId;
      }

      id = R.id.tv_extend_read_title;
      TextView tvExtendReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendReadTitle == null) {
        break missingId;
      }

      // With all three children present, only the root cast can still fail, with a
      // ClassCastException.
      return new ItemCollectExtendReadLayoutBinding((ConstraintLayout) rootView, ivExtendReadArrows,
          tvExtendReadFrom, tvExtendReadTitle);
    }
    // The message carries the resource name of the single id that failed, such as one ending in
    // id/tv_extend_read_from, not a list of every missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
