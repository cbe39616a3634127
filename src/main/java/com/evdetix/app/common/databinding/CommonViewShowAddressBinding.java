/*
 * Binds the common_view_show_address layout, a FrameLayout containing a ConstraintLayout Group, an
 * arrow image, two ShapeTextViews and four TextViews for address, create-address, name and phone.
 * The inflate overloads inflate that layout and hand it to bind, which searches for eight children
 * by id in a fixed order and builds the binding only when all are found. A missing child stops the
 * search and raises NullPointerException carrying that child's resource name. The root cast to
 * FrameLayout comes last.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class CommonViewShowAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Changing this Group's visibility changes the visibility of every view it references. Which
   * views those are is decided in the layout, not by this class.
   */
  @NonNull
  public final Group groupShowAddress;

  @NonNull
  public final AppCompatImageView ivBookArrows;

  /**
   * Typed as ShapeTextView rather than TextView, so callers get that class's API. A layout that
   * declares a plain TextView under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final ShapeTextView stvShowAddressIconBg;

  @NonNull
  public final TextView tvShowAddressAddress;

  @NonNull
  public final TextView tvShowAddressCreateAddress;

  /**
   * Despite the tv prefix, this is a ShapeTextView like stvShowAddressIconBg.
   */
  @NonNull
  public final ShapeTextView tvShowAddressDefault;

  @NonNull
  public final TextView tvShowAddressName;

  @NonNull
  public final TextView tvShowAddressPhone;

  private CommonViewShowAddressBinding(@NonNull FrameLayout rootView,
      @NonNull Group groupShowAddress, @NonNull AppCompatImageView ivBookArrows,
      @NonNull ShapeTextView stvShowAddressIconBg, @NonNull TextView tvShowAddressAddress,
      @NonNull TextView tvShowAddressCreateAddress, @NonNull ShapeTextView tvShowAddressDefault,
      @NonNull TextView tvShowAddressName, @NonNull TextView tvShowAddressPhone) {
    this.rootView = rootView;
    this.groupShowAddress = groupShowAddress;
    this.ivBookArrows = ivBookArrows;
    this.stvShowAddressIconBg = stvShowAddressIconBg;
    this.tvShowAddressAddress = tvShowAddressAddress;
    this.tvShowAddressCreateAddress = tvShowAddressCreateAddress;
    this.tvShowAddressDefault = tvShowAddressDefault;
    this.tvShowAddressName = tvShowAddressName;
    this.tvShowAddressPhone = tvShowAddressPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewShowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewShowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params to the inflated root without attaching it. Attachment is the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_view_show_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewShowAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    // Lookups follow the field order. For example, if the Group and the arrow are found but
    // stv_show_address_icon_bg is not, the break leaves id at R.id.stv_show_address_icon_bg and
    // the five remaining lookups are skipped.
    missingId: {
      id = R.id.group_show_address;
      Group groupShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupShowAddress == null) {
        break missingId;
      }

      id = R.id.iv_book_arrows;
      AppCompatImageView ivBookArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivBookArrows == null) {
        break missingId;
      }

      id = R.id.stv_show_address_icon_bg;
      ShapeTextView stvShowAddressIconBg = ViewBindings.findChildViewById(rootView, id);
      if (stvShowAddressIconBg == null) {
        break missingId;
      }

      id = R.id.tv_show_address_address;
      TextView tvShowAddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_address_create_address;
      TextView tvShowAddressCreateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddressCreateAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_address_default;
      ShapeTextView tvShowAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_show_address_name;
      TextView tvShowAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddressName == null) {
        break missingId;
      }

      id = R.id.tv_show_address_phone;
      TextView tvShowAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddressPhone == null) {
        break missingId;
      }

      return new CommonViewShowAddressBinding((FrameLayout) rootView, groupShowAddress, ivBookArrows,
          stvShowAddressIconBg, tvShowAddressAddress, tvShowAddressCreateAddress,
          tvShowAddressDefault, tvShowAddressName, tvShowAddressPhone);
    }
    // Only reachable through a break, so id always belongs to the lookup that just failed, never
    // to a later successful one.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
