/*
 * Holds typed references to the nine child views of the item_video_catalogue_bottom_dialog layout,
 * whose root is a ConstraintLayout. inflate builds the tree from the resource and hands it to
 * bind. bind resolves each child by id in a fixed order and constructs the holder only when all
 * nine exist. Every field is final, so a binding reflects one inflated tree; another root view
 * needs a new bind call. Callers read the public fields directly and use getRoot to place or
 * return the whole row.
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
import com.evdetix.lib_common.view.ShapeTextView;

public final class ItemVideoCatalogueBottomDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field. Unlike the child fields, it is not found by id: it is the view
   * passed to bind itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final ShapeTextView shvAudioFree;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ShapeTextView textUpStudy;

  @NonNull
  public final View viewLineBottom;

  private ItemVideoCatalogueBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifView, @NonNull ImageView imageView2, @NonNull LinearLayout llItemTop,
      @NonNull ShapeTextView shvAudioFree, @NonNull TextView textStatus, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull ShapeTextView textUpStudy,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.imageView2 = imageView2;
    this.llItemTop = llItemTop;
    this.shvAudioFree = shvAudioFree;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textUpStudy = textUpStudy;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCatalogueBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCatalogueBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens only in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_catalogue_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCatalogueBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order gif_view, imageView2, ll_item_top, shv_audio_free, text_status,
    // text_time, text_title, text_up_study, view_line_bottom. The first null breaks out with id
    // still naming that view, so a layout missing both text_time and text_title reports only
    // text_time.
    missingId: {
      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.shv_audio_free;
      ShapeTextView shvAudioFree = ViewBindings.findChildViewById(rootView, id);
      if (shvAudioFree == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_up_study;
      ShapeTextView textUpStudy = ViewBindings.findChildViewById(rootView, id);
      if (textUpStudy == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine children are found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ItemVideoCatalogueBottomDialogBinding((ConstraintLayout) rootView, gifView,
          imageView2, llItemTop, shvAudioFree, textStatus, textTime, textTitle, textUpStudy,
          viewLineBottom);
    }
    // Only reached through a break, which always leaves id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
