/*
 * Binds the dialog_open_vip_layout_old layout, exposing five descendants of its ConstraintLayout
 * root: an AppCompatImageView, a LinearLayoutCompat, two TextViews and an AppCompatTextView.
 * inflate builds the view tree with the LayoutInflater and forwards the root to bind. bind looks
 * up each id in a fixed order and builds the binding only after all five lookups succeed. The
 * first absent id is turned into its resource name and thrown in a NullPointerException.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class DialogOpenVipLayoutOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVipSaveMoney;

  /**
   * Typed as LinearLayoutCompat. The layout's view at stv_instant_account_setup must be that class
   * or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat stvInstantAccountSetup;

  @NonNull
  public final TextView tvBecomeSuperMember;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipSaveMoney;

  private DialogOpenVipLayoutOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVipSaveMoney,
      @NonNull LinearLayoutCompat stvInstantAccountSetup, @NonNull TextView tvBecomeSuperMember,
      @NonNull TextView tvVip, @NonNull AppCompatTextView tvVipSaveMoney) {
    this.rootView = rootView;
    this.ivVipSaveMoney = ivVipSaveMoney;
    this.stvInstantAccountSetup = stvInstantAccountSetup;
    this.tvBecomeSuperMember = tvBecomeSuperMember;
    this.tvVip = tvVip;
    this.tvVipSaveMoney = tvVipSaveMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_vip_layout_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipLayoutOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // Each lookup uses the R.id name exactly as the layout declares it, whether camelCase or
    // snake_case. If an id is renamed in the layout, its constant changes and the matching lookup
    // here must follow.
    missingId: {
      id = R.id.ivVipSaveMoney;
      AppCompatImageView ivVipSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSaveMoney == null) {
        break missingId;
      }

      id = R.id.stv_instant_account_setup;
      LinearLayoutCompat stvInstantAccountSetup = ViewBindings.findChildViewById(rootView, id);
      if (stvInstantAccountSetup == null) {
        break missingId;
      }

      id = R.id.tv_become_super_member;
      TextView tvBecomeSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeSuperMember == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tvVipSaveMoney;
      AppCompatTextView tvVipSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSaveMoney == null) {
        break missingId;
      }

      return new DialogOpenVipLayoutOldBinding((ConstraintLayout) rootView, ivVipSaveMoney,
          stvInstantAccountSetup, tvBecomeSuperMember, tvVip, tvVipSaveMoney);
    }
    // Here id holds the last value assigned, which is the lookup that returned null. For example,
    // an absent tv_vip is reported after ivVipSaveMoney, stv_instant_account_setup and
    // tv_become_super_member were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
