/*
 * Binds view_experience_card. inflate builds the tree from that layout, and bind finds the
 * required image and text children by ID beneath the LinearLayoutCompat root, then builds the
 * binding from them. If either child is absent, bind throws with the missing view's resource name
 * instead of returning.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class ViewExperienceCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind's cast requires the layout root to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivExperienceCard;

  @NonNull
  public final AppCompatTextView tvExperienceCard;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ViewExperienceCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivExperienceCard, @NonNull AppCompatTextView tvExperienceCard) {
    this.rootView = rootView;
    this.ivExperienceCard = ivExperienceCard;
    this.tvExperienceCard = tvExperienceCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExperienceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExperienceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_experience_card, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExperienceCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The image view is checked first, so if both views are missing, the exception names
    // ivExperienceCard.
    missingId: {
      id = R.id.ivExperienceCard;
      AppCompatImageView ivExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceCard == null) {
        break missingId;
      }

      id = R.id.tvExperienceCard;
      AppCompatTextView tvExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceCard == null) {
        break missingId;
      }

      return new ViewExperienceCardBinding((LinearLayoutCompat) rootView, ivExperienceCard,
          tvExperienceCard);
    }
    // When the block is left by break, id still holds the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
