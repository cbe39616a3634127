/*
 * Wraps the item_album_layout resource, whose root is a ConstraintLayout, exposing a
 * CornerMarkImageView cover and three text views. Both inflate methods end in bind. bind finds the
 * four children by id in a fixed order and fails with a NullPointerException naming the first one
 * it cannot find.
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

public final class ItemAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivAlbumCover;

  @NonNull
  public final TextView tvAlbumIntro;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumSubTitle;

  private ItemAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivAlbumCover, @NonNull TextView tvAlbumIntro,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumSubTitle) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.tvAlbumIntro = tvAlbumIntro;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumSubTitle = tvAlbumSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent; a true
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break carries the unresolved id out of the block to the
    // error below.
    missingId: {
      id = R.id.iv_album_cover;
      CornerMarkImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.tv_album_intro;
      TextView tvAlbumIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIntro == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The resource id is spelled with a capital T, tv_album_subTitle; a layout whose id differs
      // in case is not matched and ends in the missing-view error.
      id = R.id.tv_album_subTitle;
      TextView tvAlbumSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSubTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's root element to be
      // a ConstraintLayout.
      return new ItemAlbumLayoutBinding((ConstraintLayout) rootView, ivAlbumCover, tvAlbumIntro,
          tvAlbumName, tvAlbumSubTitle);
    }
    // Converts the stored id into its resource name, for example package:id/tv_album_name, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
