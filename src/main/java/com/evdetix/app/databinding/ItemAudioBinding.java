/*
 * Gives typed access to the views of the item_audio layout: a cover image and three text views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each child by
 * id, casts the root to ConstraintLayout and builds the binding. bind also works on a view that
 * was inflated elsewhere, and it returns a binding only when every required child is found.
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

public final class ItemAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed to callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivBookCover;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvIntro;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivBookCover, @NonNull TextView tvAlbum,
      @NonNull TextView tvAudioName, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.tvAlbum = tvAlbum;
    this.tvAudioName = tvAudioName;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container, so the root's layout_ attributes from the
    // XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent supply layout params. The view is then added by
    // hand, so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out on the first missing child leaves that
    // child's id for the error below.
    missingId: {
      id = R.id.iv_book_cover;
      CornerMarkImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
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

      return new ItemAudioBinding((ConstraintLayout) rootView, ivBookCover, tvAlbum, tvAudioName,
          tvIntro);
    }
    // For example, a layout without tv_album produces a message ending in a resource name of the
    // form package:id/tv_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
