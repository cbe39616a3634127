/*
 * Binds the view_reading_club_top layout: it inflates that layout, finds sixteen child views by id
 * and keeps them in public final fields, so callers can reach them without their own lookups. Both
 * inflate overloads end in bind. bind checks each id in field order and builds the object only
 * when every view is found; otherwise it throws a NullPointerException that names the first
 * missing id. The layout root must be a LinearLayout, because bind casts it to one. An instance
 * holds only these view references and the root.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ViewReadingClubTopBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed through getRoot, which returns it
   * typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAd;

  @NonNull
  public final ImageView imageBeanner;

  /**
   * Typed as CardView, so the view under image_head_pic must really be a CardView. The lookup in
   * bind casts to the local's type, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final CardView imageHeadPic;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final RecyclerView recyclerViewRead;

  @NonNull
  public final RecyclerView recyclerViewRecruit;

  @NonNull
  public final RecyclerView recyclerViewReview;

  @NonNull
  public final TextView textBegin;

  @NonNull
  public final TextView textCardSpeak1;

  @NonNull
  public final TextView textCardSpeak2;

  @NonNull
  public final TextView textCardValid;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textTimeSum;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTip2;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewReadingClubTopBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAd,
      @NonNull ImageView imageBeanner, @NonNull CardView imageHeadPic,
      @NonNull ImageView imageUserAvatar, @NonNull RecyclerView recyclerViewRead,
      @NonNull RecyclerView recyclerViewRecruit, @NonNull RecyclerView recyclerViewReview,
      @NonNull TextView textBegin, @NonNull TextView textCardSpeak1,
      @NonNull TextView textCardSpeak2, @NonNull TextView textCardValid,
      @NonNull TextView textNameTitle, @NonNull TextView textReview, @NonNull TextView textTimeSum,
      @NonNull TextView textTip, @NonNull TextView textTip2) {
    this.rootView = rootView;
    this.cardAd = cardAd;
    this.imageBeanner = imageBeanner;
    this.imageHeadPic = imageHeadPic;
    this.imageUserAvatar = imageUserAvatar;
    this.recyclerViewRead = recyclerViewRead;
    this.recyclerViewRecruit = recyclerViewRecruit;
    this.recyclerViewReview = recyclerViewReview;
    this.textBegin = textBegin;
    this.textCardSpeak1 = textCardSpeak1;
    this.textCardSpeak2 = textCardSpeak2;
    this.textCardValid = textCardValid;
    this.textNameTitle = textNameTitle;
    this.textReview = textReview;
    this.textTimeSum = textTimeSum;
    this.textTip = textTip;
    this.textTip2 = textTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewReadingClubTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewReadingClubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than parent, so bind
    // receives the view it expects. A given parent still supplies layout params for the root
    // before the optional addView.
    View root = inflater.inflate(R.layout.view_reading_club_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadingClubTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control lands on
    // the error code below, with id still holding the view that was not found.
    missingId: {
      id = R.id.card_ad;
      // The lookup searches by id below rootView. A view with the right id but the wrong class
      // fails here with ClassCastException, not through the missing-id path.
      CardView cardAd = ViewBindings.findChildViewById(rootView, id);
      if (cardAd == null) {
        break missingId;
      }

      id = R.id.image_beanner;
      ImageView imageBeanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBeanner == null) {
        break missingId;
      }

      id = R.id.image_head_pic;
      CardView imageHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (imageHeadPic == null) {
        break missingId;
      }

      id = R.id.image_user_avatar;
      ImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_view_read;
      RecyclerView recyclerViewRead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRead == null) {
        break missingId;
      }

      id = R.id.recycler_view_recruit;
      RecyclerView recyclerViewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecruit == null) {
        break missingId;
      }

      id = R.id.recycler_view_review;
      RecyclerView recyclerViewReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReview == null) {
        break missingId;
      }

      id = R.id.text_begin;
      TextView textBegin = ViewBindings.findChildViewById(rootView, id);
      if (textBegin == null) {
        break missingId;
      }

      id = R.id.text_card_speak_1;
      TextView textCardSpeak1 = ViewBindings.findChildViewById(rootView, id);
      if (textCardSpeak1 == null) {
        break missingId;
      }

      id = R.id.text_card_speak_2;
      TextView textCardSpeak2 = ViewBindings.findChildViewById(rootView, id);
      if (textCardSpeak2 == null) {
        break missingId;
      }

      id = R.id.text_card_valid;
      TextView textCardValid = ViewBindings.findChildViewById(rootView, id);
      if (textCardValid == null) {
        break missingId;
      }

      id = R.id.text_name_title;
      TextView textNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNameTitle == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.text_time_sum;
      TextView textTimeSum = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSum == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_tip_2;
      TextView textTip2 = ViewBindings.findChildViewById(rootView, id);
      if (textTip2 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all sixteen child ids have been found.
      return new ViewReadingClubTopBinding((LinearLayout) rootView, cardAd, imageBeanner,
          imageHeadPic, imageUserAvatar, recyclerViewRead, recyclerViewRecruit, recyclerViewReview,
          textBegin, textCardSpeak1, textCardSpeak2, textCardValid, textNameTitle, textReview,
          textTimeSum, textTip, textTip2);
    }
    // Example: card_ad is found but image_beanner is not. Then id holds R.id.image_beanner, and
    // getResourceName gives a package:type/entry name such as com.evdetix.app:id/image_beanner for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
