/*
 * Holds direct references to the views of the item_daily_column_night layout, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up each required child by id and builds the instance only when all four
 * are present. After construction the object keeps only fixed references and no other state.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShadowContainer;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class ItemDailyColumnNightBinding implements ViewBinding {
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ShapeConstraintLayout clContentView;

  @NonNull
  public final TextView nightContent;

  @NonNull
  public final ImageView nightImage;

  @NonNull
  public final TextView nightTitle;

  private ItemDailyColumnNightBinding(@NonNull ShadowContainer rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull TextView nightContent,
      @NonNull ImageView nightImage, @NonNull TextView nightTitle) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.nightContent = nightContent;
    this.nightImage = nightImage;
    this.nightTitle = nightTitle;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyColumnNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyColumnNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate with attach set to false, so the root gets layout params
    // from the parent without being added to it. Adding happens on the next lines only when asked,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_column_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyColumnNightBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when a lookup fails and the block is
    // left, id names the first missing view in lookup order. For example, if both night_image and
    // night_title are absent, the message reports night_image.
    int id;
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.night_content;
      TextView nightContent = ViewBindings.findChildViewById(rootView, id);
      if (nightContent == null) {
        break missingId;
      }

      id = R.id.night_image;
      ImageView nightImage = ViewBindings.findChildViewById(rootView, id);
      if (nightImage == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      return new ItemDailyColumnNightBinding((ShadowContainer) rootView, clContentView,
          nightContent, nightImage, nightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
