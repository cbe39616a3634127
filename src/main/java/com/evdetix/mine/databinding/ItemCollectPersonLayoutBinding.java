/*
 * Wraps an inflated item_collect_person_layout view tree and exposes its root ConstraintLayout,
 * two image views and three text views as final fields. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every child by id once, then builds the object through
 * the private constructor, so callers read the views from fields instead of searching the tree
 * again. A missing child aborts the binding with an exception, so an instance exists only when all
 * five children were found.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;

public final class ItemCollectPersonLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how ViewBinding callers get the view to
   * display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectPic;

  @NonNull
  public final ImageView personArrows;

  @NonNull
  public final TextView personContent;

  @NonNull
  public final TextView personEnglishName;

  @NonNull
  public final TextView personName;

  private ItemCollectPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectPic, @NonNull ImageView personArrows,
      @NonNull TextView personContent, @NonNull TextView personEnglishName,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.ivCollectPic = ivCollectPic;
    this.personArrows = personArrows;
    this.personContent = personContent;
    this.personEnglishName = personEnglishName;
    this.personName = personName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so parent supplies only layout parameters.
    // It is added separately afterwards, which means bind always gets the layout root and never
    // the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_collect_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPersonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_collect_pic;
      ImageView ivCollectPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectPic == null) {
        break missingId;
      }

      id = R.id.person_arrows;
      ImageView personArrows = ViewBindings.findChildViewById(rootView, id);
      if (personArrows == null) {
        break missingId;
      }

      id = R.id.person_content;
      TextView personContent = ViewBindings.findChildViewById(rootView, id);
      if (personContent == null) {
        break missingId;
      }

      id = R.id.person_english_name;
      TextView personEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (personEnglishName == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, because the root
      // field has that type.
      return new ItemCollectPersonLayoutBinding((ConstraintLayout) rootView, ivCollectPic,
          personArrows, personContent, personEnglishName, personName);
    }
    // Reached only by a break, with id holding the lookup that returned null first in field order.
    // getResourceName gives the package:type/entry form, so a missing person_name produces a
    // message ending in id/person_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
