/*
 * Wraps item_read_service_card, whose whole layout is a single AppCompatTextView. bind does no id
 * lookup. It casts the given view and stores it as both the root and tvTitleInCard, so it cannot
 * fail on a missing id.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdetix.book.R;

public final class ItemReadServiceCardBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final AppCompatTextView tvTitleInCard;

  private ItemReadServiceCardBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTitleInCard) {
    this.rootView = rootView;
    this.tvTitleInCard = tvTitleInCard;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemReadServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadServiceCardBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" on null, because no lookup would otherwise touch the
    // view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatTextView throws ClassCastException here.
    AppCompatTextView tvTitleInCard = (AppCompatTextView) rootView;

    return new ItemReadServiceCardBinding((AppCompatTextView) rootView, tvTitleInCard);
  }
}
