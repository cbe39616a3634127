/*
 * Binds the click action configuration dialog: a close icon and nine text views named for the
 * cells of a three by three grid, under a LinearLayout root. The root is exposed twice, as the
 * private rootLayout returned by getRoot and as the public rootView field, both holding the same
 * object. Both inflate overloads end in bind, which builds the binding only after iv_close and all
 * nine cells are found.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class DialogClickActionConfigBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same view as the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout root itself, not a child: bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvMiddleCenter;

  @NonNull
  public final TextView tvMiddleLeft;

  @NonNull
  public final TextView tvMiddleRight;

  @NonNull
  public final TextView tvTopCenter;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  private DialogClickActionConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout rootView,
      @NonNull TextView tvBottomCenter, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvMiddleCenter,
      @NonNull TextView tvMiddleLeft, @NonNull TextView tvMiddleRight,
      @NonNull TextView tvTopCenter, @NonNull TextView tvTopLeft, @NonNull TextView tvTopRight) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvMiddleCenter = tvMiddleCenter;
    this.tvMiddleLeft = tvMiddleLeft;
    this.tvMiddleRight = tvMiddleRight;
    this.tvTopCenter = tvTopCenter;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off so the inflater returns this layout's root for bind; addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast comes after the iv_close check, so a missing iv_close is reported before a root
      // of the wrong type would raise ClassCastException; the same view is cast again when the
      // binding is built.
      LinearLayout rootView_ = (LinearLayout) rootView;
      // The nine cells are looked up in name order, bottom row first: if tv_top_left and
      // tv_middle_left are both absent, the error names tv_middle_left.
      id = R.id.tv_bottom_center;
      TextView tvBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCenter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_middle_center;
      TextView tvMiddleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCenter == null) {
        break missingId;
      }

      id = R.id.tv_middle_left;
      TextView tvMiddleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle_right;
      TextView tvMiddleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleRight == null) {
        break missingId;
      }

      id = R.id.tv_top_center;
      TextView tvTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCenter == null) {
        break missingId;
      }

      id = R.id.tv_top_left;
      TextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      // Arguments follow the field order, with the cast root passed both as rootLayout and,
      // through rootView_, as the public rootView.
      return new DialogClickActionConfigBinding((LinearLayout) rootView, ivClose, rootView_,
          tvBottomCenter, tvBottomLeft, tvBottomRight, tvMiddleCenter, tvMiddleLeft,
          tvMiddleRight, tvTopCenter, tvTopLeft, tvTopRight);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
