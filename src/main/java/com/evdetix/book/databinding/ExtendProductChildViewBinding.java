/*
 * Wraps the extend_product_child_view layout, a ConstraintLayout root with eight required
 * children, keeping each as a final public field. inflate creates the view tree and hands its root
 * to bind, and bind can also be called directly on a view that already exists. Lookups run in a
 * fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException, so a layout that only partly matches never produces a binding.
 */
package com.evdetix.book.databinding;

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

import com.evdetix.book.R;

public final class ExtendProductChildViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonDetailCover;

  @NonNull
  public final ImageView ivPersonDetailFree;

  @NonNull
  public final TextView tvExtendProductDeletePrice;

  @NonNull
  public final TextView tvExtendProductPrice;

  /**
   * Typed as ImageView, so bind's lookup casts the found view to ImageView; a text view under this
   * id would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvPersonDetailArrows;

  @NonNull
  public final TextView tvPersonDetailName;

  @NonNull
  public final TextView tvPersonDetailPosition;

  @NonNull
  public final TextView tvPersonDetailTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these fields can be null.
   */
  private ExtendProductChildViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonDetailCover, @NonNull ImageView ivPersonDetailFree,
      @NonNull TextView tvExtendProductDeletePrice, @NonNull TextView tvExtendProductPrice,
      @NonNull ImageView tvPersonDetailArrows, @NonNull TextView tvPersonDetailName,
      @NonNull TextView tvPersonDetailPosition, @NonNull TextView tvPersonDetailTitle) {
    this.rootView = rootView;
    this.ivPersonDetailCover = ivPersonDetailCover;
    this.ivPersonDetailFree = ivPersonDetailFree;
    this.tvExtendProductDeletePrice = tvExtendProductDeletePrice;
    this.tvExtendProductPrice = tvExtendProductPrice;
    this.tvPersonDetailArrows = tvPersonDetailArrows;
    this.tvPersonDetailName = tvPersonDetailName;
    this.tvPersonDetailPosition = tvPersonDetailPosition;
    this.tvPersonDetailTitle = tvPersonDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendProductChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendProductChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is this layout's own root; attachment, if
    // requested, happens manually below.
    View root = inflater.inflate(R.layout.extend_product_child_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendProductChildViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so the error path can name whichever
    // lookup failed.
    int id;
    // A null result at any step breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.iv_person_detail_cover;
      ImageView ivPersonDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailCover == null) {
        break missingId;
      }

      id = R.id.iv_person_detail_free;
      ImageView ivPersonDetailFree = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonDetailFree == null) {
        break missingId;
      }

      id = R.id.tv_extend_product_delete_price;
      TextView tvExtendProductDeletePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendProductDeletePrice == null) {
        break missingId;
      }

      id = R.id.tv_extend_product_price;
      TextView tvExtendProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_arrows;
      ImageView tvPersonDetailArrows = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailArrows == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_name;
      TextView tvPersonDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailName == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_position;
      TextView tvPersonDetailPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailPosition == null) {
        break missingId;
      }

      id = R.id.tv_person_detail_title;
      TextView tvPersonDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDetailTitle == null) {
        break missingId;
      }

      // The root itself is cast, not searched for; a root of another class throws
      // ClassCastException.
      return new ExtendProductChildViewBinding((ConstraintLayout) rootView, ivPersonDetailCover,
          ivPersonDetailFree, tvExtendProductDeletePrice, tvExtendProductPrice, tvPersonDetailArrows,
          tvPersonDetailName, tvPersonDetailPosition, tvPersonDetailTitle);
    }
    // Example: if the first three lookups succeed and tv_extend_product_price is absent, id holds
    // R.id.tv_extend_product_price, the last four lookups never run, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
