/*
 * Holds typed references to the views of the video_dialog_download_speed layout so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind, which finds each required child by id in a fixed order and builds the instance through
 * the private constructor. bind can also be called directly on a root that is already inflated.
 * The root LinearLayout is exposed both through getRoot and as clClose, and a missing child makes
 * bind throw rather than return a partial binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class VideoDialogDownloadSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout clClose;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout llVideoDownload;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvSpeed07;

  @NonNull
  public final AppCompatTextView tvSpeed10;

  @NonNull
  public final AppCompatTextView tvSpeed12;

  @NonNull
  public final AppCompatTextView tvSpeed15;

  @NonNull
  public final AppCompatTextView tvSpeed20;

  private VideoDialogDownloadSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clClose, @NonNull AppCompatImageView close,
      @NonNull LinearLayout llVideoDownload, @NonNull AppCompatTextView tvDown,
      @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvSpeed07,
      @NonNull AppCompatTextView tvSpeed10, @NonNull AppCompatTextView tvSpeed12,
      @NonNull AppCompatTextView tvSpeed15, @NonNull AppCompatTextView tvSpeed20) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.close = close;
    this.llVideoDownload = llVideoDownload;
    this.tvDown = tvDown;
    this.tvDownload = tvDownload;
    this.tvSpeed07 = tvSpeed07;
    this.tvSpeed10 = tvSpeed10;
    this.tvSpeed12 = tvSpeed12;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed20 = tvSpeed20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogDownloadSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogDownloadSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attachToRoot stays
    // false so the call returns the inflated root, not the parent, and bind receives that root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_dialog_download_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogDownloadSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // No id lookup for this field; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout clClose = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing the error names the first of
      // them, close before the rest.
      id = R.id.close;
      // findChildViewById searches below rootView, and its result is cast to AppCompatImageView at
      // this assignment, so a view of another type under this id throws ClassCastException.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llVideoDownload;
      LinearLayout llVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDownload == null) {
        break missingId;
      }

      id = R.id.tvDown;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSpeed07;
      AppCompatTextView tvSpeed07 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed07 == null) {
        break missingId;
      }

      id = R.id.tvSpeed10;
      AppCompatTextView tvSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed10 == null) {
        break missingId;
      }

      id = R.id.tvSpeed12;
      AppCompatTextView tvSpeed12 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed12 == null) {
        break missingId;
      }

      id = R.id.tvSpeed15;
      AppCompatTextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tvSpeed20;
      AppCompatTextView tvSpeed20 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed20 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView goes in twice, as the root and as
      // clClose.
      return new VideoDialogDownloadSpeedBinding((LinearLayout) rootView, clClose, close,
          llVideoDownload, tvDown, tvDownload, tvSpeed07, tvSpeed10, tvSpeed12, tvSpeed15,
          tvSpeed20);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/tvSpeed12.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
