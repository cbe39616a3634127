/*
 * Binds the item_article resource: a ConstraintLayout root holding a CornerMarkImageView and two
 * text views. Each inflate method inflates the layout and passes the root to bind, which resolves
 * the three children by id and throws if any is absent.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivBookCover;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvIntro;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivBookCover, @NonNull TextView tvAudioName,
      @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvAudioName = tvAudioName;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; parent, when given, only sets its layout
    // params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.iv_book_cover;
      CornerMarkImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's root element to be a ConstraintLayout.
      return new ItemArticleBinding((ConstraintLayout) rootView, ivBookCover, tvAudioName, tvIntro);
    }
    // If both tv_audio_name and tv_intro are missing, only tv_audio_name is named, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
