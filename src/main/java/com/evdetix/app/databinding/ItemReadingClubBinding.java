/*
 * Binds the reading-club item layout, a ConstraintLayout root with a tag image, a RecyclerView and
 * a TextView. inflate creates the tree and passes it to bind. bind resolves the three children by
 * id before constructing the binding and throws naming the first id it cannot find.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemReadingClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTag;

  /**
   * Found like any other child; the binding sets no adapter or layout manager on it, so the caller
   * must set both.
   */
  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView textMonty;

  private ItemReadingClubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTag,
      @NonNull RecyclerView recyclerItem, @NonNull TextView textMonty) {
    this.rootView = rootView;
    this.imageTag = imageTag;
    this.recyclerItem = recyclerItem;
    this.textMonty = textMonty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent ends in a NullPointerException from addView, not
    // the missing-view message.
    View root = inflater.inflate(R.layout.item_reading_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadingClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      // Reached only after image_tag was found; a missing recycler_item leaves id at that value
      // for the message below.
      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.text_monty;
      TextView textMonty = ViewBindings.findChildViewById(rootView, id);
      if (textMonty == null) {
        break missingId;
      }

      return new ItemReadingClubBinding((ConstraintLayout) rootView, imageTag, recyclerItem,
          textMonty);
    }
    // The name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
