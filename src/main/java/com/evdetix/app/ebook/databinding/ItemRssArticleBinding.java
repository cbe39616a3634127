/*
 * Maps the item_rss_article layout onto a binding whose fields hold its ConstraintLayout root, one
 * ImageView and two TextViews. Inflation goes from the short inflate to the full inflate and then
 * to bind. bind finds each child, then builds the instance through the private constructor.
 */
package com.evdetix.app.ebook.databinding;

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

import com.evdetix.app.ebook.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct access to
 * the {@link View} that they contain.
 */
public final class ItemRssArticleBinding implements ViewBinding {
  /**
   * Root view served by getRoot; it arrives already cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRssArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvPubDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvPubDate = tvPubDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so layout params come from the parent without attaching;
    // the if below attaches by hand and fails on a null parent when asked to attach.
    View root = inflater.inflate(R.layout.item_rss_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view that was not
    // found, skipping the constructor call.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tv_pub_date;
      TextView tvPubDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPubDate == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all three children were found; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemRssArticleBinding((ConstraintLayout) rootView, imageView, tvPubDate, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as package:id/image_view when the
    // image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
