/*
 * Binds the item_rss_article_2 layout, a ConstraintLayout root holding an ImageView and two
 * TextViews, to final fields. The one-argument inflate calls the three-argument inflate, which
 * calls bind. bind runs the only constructor call, and it does so only after every child has been
 * found.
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
public final class ItemRssArticle2Binding implements ViewBinding {
  /**
   * Also returned by getRoot; bind casts it, so a different root type in the layout fails at that
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRssArticle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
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
  public static ItemRssArticle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRssArticle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached through the inflater; when
    // attachToParent is true the addView call below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rss_article_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticle2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order: image_view, then tv_pub_date, then tv_title. If two are missing,
    // only the earlier one is named.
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
      return new ItemRssArticle2Binding((ConstraintLayout) rootView, imageView, tvPubDate,
          tvTitle);
    }
    // id keeps the value set just before the failed lookup; a missing tv_title yields a message
    // ending in package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
