package com.evdetix.app.shopping.cart.databinding;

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

import com.evdetix.app.shopping.cart.R;

/**
 * A view Binding object class for the layout layout_integral_dialog.xml.
 * Provides direct access to all the child views. One of the primary benefits
 * of using viewBinding is compile-time safe code when interacting
 * with the views inside this layout.
 */
public final class LayoutIntegralDialogBinding implements ViewBinding {
  /**
   * Holds the dialog root and its five required children. layoutIntegralView refers to the same
   * LinearLayout as the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child image View of this layout.
   */
  @NonNull
  public final AppCompatImageView ivLeftClone;

  /**
   * The root Linear Layout of this layout.
   */
  @NonNull
  public final LinearLayout layoutIntegralView;

  /**
   * The child image View of this layout.
   */
  @NonNull
  public final AppCompatImageView tvClonePreferential;

  /**
   * The child text View of this layout.
   */
  @NonNull
  public final AppCompatTextView tvIntegralDialogDeduction;

  /**
   * The child text View of this layout.
   */
  @NonNull
  public final AppCompatTextView tvIntegralDialogTotal;

  /**
   * The child view of this layout.
   */
  @NonNull
  public final View vIntegralDialogLine;

  /**
   * layoutIntegralView and rootView receive the same object, so changes through either affect the
   * same view.
   */
  private LayoutIntegralDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeftClone, @NonNull LinearLayout layoutIntegralView,
      @NonNull AppCompatImageView tvClonePreferential,
      @NonNull AppCompatTextView tvIntegralDialogDeduction,
      @NonNull AppCompatTextView tvIntegralDialogTotal, @NonNull View vIntegralDialogLine) {
    this.rootView = rootView;
    this.ivLeftClone = ivLeftClone;
    this.layoutIntegralView = layoutIntegralView;
    this.tvClonePreferential = tvClonePreferential;
    this.tvIntegralDialogDeduction = tvIntegralDialogDeduction;
    this.tvIntegralDialogTotal = tvIntegralDialogTotal;
    this.vIntegralDialogLine = vIntegralDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static LayoutIntegralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, which bind then casts and searches.
    View root = inflater.inflate(R.layout.layout_integral_dialog, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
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
  public static LayoutIntegralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntegralDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first view in lookup order that could not be found.
    missingId: {
      id = R.id.iv_left_clone;
      AppCompatImageView ivLeftClone = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftClone == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing iv_left_clone is reported first; otherwise a
      // root that is not a LinearLayout throws ClassCastException before the remaining IDs are
      // checked.
      LinearLayout layoutIntegralView = (LinearLayout) rootView;

      id = R.id.tv_clone_preferential;
      AppCompatImageView tvClonePreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvClonePreferential == null) {
        break missingId;
      }

      id = R.id.tvIntegralDialogDeduction;
      AppCompatTextView tvIntegralDialogDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDialogDeduction == null) {
        break missingId;
      }

      id = R.id.tvIntegralDialogTotal;
      AppCompatTextView tvIntegralDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDialogTotal == null) {
        break missingId;
      }

      id = R.id.vIntegralDialogLine;
      // Typed as plain View, so any view class works here; only its presence is checked.
      View vIntegralDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (vIntegralDialogLine == null) {
        break missingId;
      }

      return new LayoutIntegralDialogBinding((LinearLayout) rootView, ivLeftClone,
          layoutIntegralView, tvClonePreferential, tvIntegralDialogDeduction, tvIntegralDialogTotal,
          vIntegralDialogLine);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
