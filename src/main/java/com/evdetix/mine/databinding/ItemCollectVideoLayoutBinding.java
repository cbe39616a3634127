/*
 * Binds item_collect_video_layout and exposes the root ConstraintLayout plus seven children: three
 * text views, a RoundedImageView, two image views and a LinearLayout. Either inflate overload
 * leads to bind. bind resolves the children in field order and constructs the binding only if all
 * seven exist; otherwise it throws with the resource name of the first absent one. The fields are
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.roundedimageview.RoundedImageView;
import com.evdetix.mine.R;

public final class ItemCollectVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final ImageView personArrows;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView title;

  private ItemCollectVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llPerson, @NonNull ImageView personArrows, @NonNull TextView personName,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.duration = duration;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.llPerson = llPerson;
    this.personArrows = personArrows;
    this.personName = personName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root itself. The
    // parent, if given, supplies layout parameters and gets the view through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The declared type of the local fixes what findChildViewById is cast to. A view with this
      // id but of another class therefore fails with ClassCastException rather than returning
      // null.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.person_arrows;
      ImageView personArrows = ViewBindings.findChildViewById(rootView, id);
      if (personArrows == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCollectVideoLayoutBinding((ConstraintLayout) rootView, duration, ivAvatar,
          ivPlay, llPerson, personArrows, personName, title);
    }
    // For example, a layout lacking only llPerson gets past duration, ivAvatar and ivPlay, then
    // breaks with id equal to R.id.llPerson, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
