/*
 * Binds the newer extend-product layout. inflate builds it from its resource, and bind finds a
 * linear container and two text views by id, then stores them with the ConstraintLayout root.
 * Lookups run in a fixed order and stop at the first absent view, and that view's resource name
 * goes into the thrown exception.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemBookExtendProductLayoutNewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemBookExtendProductFixLayout;

  @NonNull
  public final TextView tvTvxSubTitle;

  @NonNull
  public final TextView tvTvxTitle;

  private ItemBookExtendProductLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemBookExtendProductFixLayout, @NonNull TextView tvTvxSubTitle,
      @NonNull TextView tvTvxTitle) {
    this.rootView = rootView;
    this.llItemBookExtendProductFixLayout = llItemBookExtendProductFixLayout;
    this.tvTvxSubTitle = tvTvxSubTitle;
    this.tvTvxTitle = tvTvxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookExtendProductLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookExtendProductLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and the manual addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_extend_product_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookExtendProductLayoutNewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found; for
    // example, if llItemBookExtendProductFixLayout is present but tvTvxSubTitle is absent, this is
    // left holding R.id.tvTvxSubTitle.
    int id;
    missingId: {
      id = R.id.llItemBookExtendProductFixLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      LinearLayout llItemBookExtendProductFixLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemBookExtendProductFixLayout == null) {
        break missingId;
      }

      id = R.id.tvTvxSubTitle;
      TextView tvTvxSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvxSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTvxTitle;
      TextView tvTvxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTvxTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemBookExtendProductLayoutNewBinding((ConstraintLayout) rootView,
          llItemBookExtendProductFixLayout, tvTvxSubTitle, tvTvxTitle);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
