/*
 * Binds item_information_picture_layout, a ConstraintLayout root with a single ImageView; inflate
 * creates the tree, and bind fetches that image or throws.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ItemInformationPictureLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Never null on a built holder, since bind returns only after the lookup has found it.
   */
  public final ImageView inforPicture;

  private ItemInformationPictureLayoutBinding(ConstraintLayout rootView, ImageView inforPicture) {
    this.rootView = rootView;
    this.inforPicture = inforPicture;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemInformationPictureLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, adding the root to a container is up to the caller; with true,
   * parent must be non-null because addView is called on it.
   */
  public static ItemInformationPictureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInformationPictureLayoutBinding bind(View rootView) {
    // The required child is looked up; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.infor_picture;
      ImageView inforPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inforPicture == null) {
        break missingId;
      }

      return new ItemInformationPictureLayoutBinding((ConstraintLayout) rootView, inforPicture);
    }
    // With a single lookup, id here is always R.id.infor_picture, so the message can name no other
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
