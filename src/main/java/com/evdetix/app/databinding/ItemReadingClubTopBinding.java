/*
 * Binds the reading-club top item layout, whose LinearLayout root also fills the llView field. It
 * exposes an image and six TextViews named for card speak, read title, reading name and day left,
 * right and sum. bind looks up the children in order and takes llView straight from the root. It
 * then passes that one object as both rootView and llView to the constructor. Any child missing
 * from the tree stops bind with an exception naming it.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemReadingClubTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageReadRd;

  /**
   * Same object as rootView, so getRoot() and llView are interchangeable, and a change made
   * through one shows through the other.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView textCardSpeak;

  @NonNull
  public final TextView textDayLeft;

  @NonNull
  public final TextView textDayRight;

  @NonNull
  public final TextView textDaySum;

  @NonNull
  public final TextView textReadTitle;

  @NonNull
  public final TextView textReadingNameSub;

  private ItemReadingClubTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageReadRd, @NonNull LinearLayout llView,
      @NonNull TextView textCardSpeak, @NonNull TextView textDayLeft,
      @NonNull TextView textDayRight, @NonNull TextView textDaySum,
      @NonNull TextView textReadTitle, @NonNull TextView textReadingNameSub) {
    this.rootView = rootView;
    this.imageReadRd = imageReadRd;
    this.llView = llView;
    this.textCardSpeak = textCardSpeak;
    this.textDayLeft = textDayLeft;
    this.textDayRight = textDayRight;
    this.textDaySum = textDaySum;
    this.textReadTitle = textReadTitle;
    this.textReadingNameSub = textReadingNameSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingClubTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingClubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build LayoutParams for it, yet attach is false, so
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.item_reading_club_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingClubTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_read_rd;
      ImageView imageReadRd = ViewBindings.findChildViewById(rootView, id);
      if (imageReadRd == null) {
        break missingId;
      }

      // No id lookup for llView: it is the root cast to LinearLayout, so no missing id is ever
      // reported for it, and a root of another type throws ClassCastException here.
      LinearLayout llView = (LinearLayout) rootView;

      // image_read_rd is checked before that cast, so a tree lacking it fails with that id even if
      // the root type is also wrong.
      id = R.id.text_card_speak;
      TextView textCardSpeak = ViewBindings.findChildViewById(rootView, id);
      if (textCardSpeak == null) {
        break missingId;
      }

      id = R.id.text_day_left;
      TextView textDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (textDayLeft == null) {
        break missingId;
      }

      id = R.id.text_day_right;
      TextView textDayRight = ViewBindings.findChildViewById(rootView, id);
      if (textDayRight == null) {
        break missingId;
      }

      id = R.id.text_day_sum;
      TextView textDaySum = ViewBindings.findChildViewById(rootView, id);
      if (textDaySum == null) {
        break missingId;
      }

      id = R.id.text_read_title;
      TextView textReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReadTitle == null) {
        break missingId;
      }

      id = R.id.text_reading_name_sub;
      TextView textReadingNameSub = ViewBindings.findChildViewById(rootView, id);
      if (textReadingNameSub == null) {
        break missingId;
      }

      // llView is passed twice because the constructor's rootView and llView parameters both
      // receive the root.
      return new ItemReadingClubTopBinding(llView, imageReadRd, llView, textCardSpeak, textDayLeft,
          textDayRight, textDaySum, textReadTitle, textReadingNameSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
