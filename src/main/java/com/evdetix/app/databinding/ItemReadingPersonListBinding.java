/*
 * Binds the reading-person list item layout to its ShapeConstraintLayout root, a CardView, a head
 * picture and two TextViews for name title and profile. inflate produces the tree and passes it to
 * bind. bind finds the four children by id in order and only then constructs the binding, throwing
 * with the first missing id otherwise.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemReadingPersonListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed as an androidx CardView and found under the id card_view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageHeadPic;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textProfile;

  private ItemReadingPersonListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageHeadPic,
      @NonNull TextView textNameTitle, @NonNull TextView textProfile) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageHeadPic = imageHeadPic;
    this.textNameTitle = textNameTitle;
    this.textProfile = textProfile;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.item_reading_person_list without attaching it; the root returned here is
    // the one bind later casts.
    View root = inflater.inflate(R.layout.item_reading_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingPersonListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If card_view is missing, the break comes before any other lookup, so image_head_pic and
      // the text views are not checked and the message names card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_head_pic;
      ImageView imageHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadPic == null) {
        break missingId;
      }

      id = R.id.text_name_title;
      TextView textNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle == null) {
        break missingId;
      }

      id = R.id.text_profile;
      TextView textProfile = ViewBindings.findChildViewById(rootView, id);
      if (textProfile == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above breaks out on null.
      return new ItemReadingPersonListBinding((ShapeConstraintLayout) rootView, cardView,
          imageHeadPic, textNameTitle, textProfile);
    }
    // Runs only when the break was taken; a complete tree returns before reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
