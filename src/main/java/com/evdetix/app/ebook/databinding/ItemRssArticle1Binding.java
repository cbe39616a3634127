/*
 * Gives typed access to the views of the item_rss_article_1 layout: a ConstraintLayout root with
 * one ImageView and two TextViews. Both inflate overloads lead to bind, and bind alone calls the
 * private constructor, so every instance holds all three children. Callers keep the binding and
 * read the final fields instead of looking views up again.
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
public final class ItemRssArticle1Binding implements ViewBinding {
  /**
   * Handed over already cast by bind, so bind throws ClassCastException rather than building a
   * binding when the layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRssArticle1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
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
  public static ItemRssArticle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRssArticle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params from the
    // parent while leaving the view detached; the manual addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rss_article_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssArticle1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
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
      return new ItemRssArticle1Binding((ConstraintLayout) rootView, imageView, tvPubDate,
          tvTitle);
    }
    // Reached only through break, with id still holding the identifier that failed; if tv_pub_date
    // is missing, for example, id equals R.id.tv_pub_date and the message ends with its full name,
    // of the form package:id/tv_pub_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
