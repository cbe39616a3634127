/*
 * Binds the person_item layout, a ConstraintLayout root with six named children: one LinearLayout,
 * three TextViews and two ImageViews. inflate builds the tree and hands its root to bind. bind
 * finds all six children by id and passes them to the private constructor, or throws an error that
 * names the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class PersonItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind requires the view it is given to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final TextView personContent;

  @NonNull
  public final ImageView personCover;

  @NonNull
  public final TextView personEnglishName;

  @NonNull
  public final ImageView personJump;

  @NonNull
  public final TextView personName;

  private PersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPersonName, @NonNull TextView personContent,
      @NonNull ImageView personCover, @NonNull TextView personEnglishName,
      @NonNull ImageView personJump, @NonNull TextView personName) {
    this.rootView = rootView;
    this.llPersonName = llPersonName;
    this.personContent = personContent;
    this.personCover = personCover;
    this.personEnglishName = personEnglishName;
    this.personJump = personJump;
    this.personName = personName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater returns the item's own root, then adds that root by
   * hand when asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in this order: ll_person_name, person_content, person_cover,
   * person_english_name, person_jump, person_name. That order decides which id the error names
   * when more than one is absent.
   */
  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. For example,
    // it holds R.id.person_cover when ll_person_name and person_content exist but the cover image
    // does not.
    missingId: {
      id = R.id.ll_person_name;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.person_content;
      TextView personContent = ViewBindings.findChildViewById(rootView, id);
      if (personContent == null) {
        break missingId;
      }

      id = R.id.person_cover;
      ImageView personCover = ViewBindings.findChildViewById(rootView, id);
      if (personCover == null) {
        break missingId;
      }

      id = R.id.person_english_name;
      TextView personEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (personEnglishName == null) {
        break missingId;
      }

      id = R.id.person_jump;
      ImageView personJump = ViewBindings.findChildViewById(rootView, id);
      if (personJump == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      return new PersonItemBinding((ConstraintLayout) rootView, llPersonName, personContent,
          personCover, personEnglishName, personJump, personName);
    }
    // Turns the numeric id into its resource name so the error names the layout entry, such as
    // "com.evdetix.app:id/person_cover".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
