package com.evdetix.app.shopping.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.shopping.cart.R;

/**
 * A view Binding object class for the layout dialog_common_title.xml.
 * Provides direct access to all the child views. One of the primary benefits
 * of using viewBinding is compile-time safe code when interacting
 * with the views inside this layout.
 */
public final class DialogCommonTitleBinding implements ViewBinding {
  /**
   * Holds the title layout root and its two required children. An instance exists only if both
   * were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout of this layout.
   */
  @NonNull
  public final ConstraintLayout clCommonTitle;

  /**
   * The child ImageView of this layout.
   */
  @NonNull
  public final AppCompatImageView tvCommonClose;

  /**
   * The child TextView of this layout.
   */
  @NonNull
  public final AppCompatTextView tvCommonTitle;

  private DialogCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommonTitle, @NonNull AppCompatImageView tvCommonClose,
      @NonNull AppCompatTextView tvCommonTitle) {
    this.rootView = rootView;
    this.clCommonTitle = clCommonTitle;
    this.tvCommonClose = tvCommonClose;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The method used to inflate viewBinding object for this layout.
   *
   * @param inflater  The Layout Inflater object that is responsible for inflating the layout
   * @param parent The ViewGroup object of  the parent of the layout
   * @param attachToParent The value that indicate if the layout should be attached to its parent
   * @return A new instance of viewBinding associated with this Layout.
   */
  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, so bind looks up children under it
    // rather than under the parent.
    View root = inflater.inflate(R.layout.dialog_common_title, parent, false);
    // A true attachToParent needs a non-null parent; a null one fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This inflate method calls the {@link #inflate(LayoutInflater, ViewGroup, boolean)} using
   * the provided LayoutInflater, a null parent and value of {@code attachToParent=false}.
   *
   * @param inflater  The Layout Inflater object that is responsible for inflating the layout.
   * @return a new instance of viewBinding associated with this Layout.
   */
  @NonNull
  public static DialogCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so a break reports exactly the view that was absent.
    missingId: {
      // The root is cast rather than looked up because the lookup searches below the root only. A
      // root of another type throws ClassCastException.
      ConstraintLayout clCommonTitle = (ConstraintLayout) rootView;
      id = R.id.tvCommonClose;
      AppCompatImageView tvCommonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonClose == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      AppCompatTextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new DialogCommonTitleBinding((ConstraintLayout) rootView, clCommonTitle, tvCommonClose,
          tvCommonTitle);
    }
    // The message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
