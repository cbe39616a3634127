/*
 * Binds the person_detail_item layout, a LinearLayout root holding one required ExtendProductView.
 * inflate creates the tree, and bind fetches that single child or throws if it is absent. A
 * returned binding therefore always carries both references.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.ExtendProductView;

@SuppressWarnings("CanBeFinal")
public final class PersonDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendProductView epvPersonDetailAlbum;

  private PersonDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendProductView epvPersonDetailAlbum) {
    this.rootView = rootView;
    this.epvPersonDetailAlbum = epvPersonDetailAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.person_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up; it is reported if that view is missing.
    int id;
    // With a single lookup, any missing-view failure names epv_person_detail_album. A root that is
    // not a LinearLayout fails at the cast below instead.
    missingId: {
      id = R.id.epv_person_detail_album;
      ExtendProductView epvPersonDetailAlbum = ViewBindings.findChildViewById(rootView, id);
      if (epvPersonDetailAlbum == null) {
        break missingId;
      }

      return new PersonDetailItemBinding((LinearLayout) rootView, epvPersonDetailAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
