/*
 * Finds and holds the thirteen child views of the login_fragment layout as typed final fields for
 * the login screen's controller. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, and throws at the first missing one
 * instead of returning a partly filled binding. The root must be a ConstraintLayout, which getRoot
 * returns unchanged.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * All fields are set once in the private constructor and never change, so a held binding always
 * refers to the views found at bind time.
 */
public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final ImageView ivLoginAgreement;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final ShapeTextView stvLoginNext;

  @NonNull
  public final TextView textLoginSwitch;

  @NonNull
  public final TextView textNewPackage;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginAreaCode;

  /**
   * Bound as an ImageView even though its prefix matches the TextView fields, so only ImageView
   * methods are available without a cast.
   */
  @NonNull
  public final ImageView tvLoginClose;

  @NonNull
  public final TextView tvLoginHint;

  /**
   * Bound as a LinearLayout, not a TextView, so any text must be set on its children rather than
   * on this field.
   */
  @NonNull
  public final LinearLayout tvLoginNewGift;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLoginPhone, @NonNull ImageView ivLoginAgreement,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivLoginWechat,
      @NonNull LinearLayout llLoginInfo, @NonNull ShapeTextView stvLoginNext,
      @NonNull TextView textLoginSwitch, @NonNull TextView textNewPackage,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginAreaCode,
      @NonNull ImageView tvLoginClose, @NonNull TextView tvLoginHint,
      @NonNull LinearLayout tvLoginNewGift) {
    this.rootView = rootView;
    this.edtLoginPhone = edtLoginPhone;
    this.ivLoginAgreement = ivLoginAgreement;
    this.ivLoginLogo = ivLoginLogo;
    this.ivLoginWechat = ivLoginWechat;
    this.llLoginInfo = llLoginInfo;
    this.stvLoginNext = stvLoginNext;
    this.textLoginSwitch = textLoginSwitch;
    this.textNewPackage = textNewPackage;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginAreaCode = tvLoginAreaCode;
    this.tvLoginClose = tvLoginClose;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginNewGift = tvLoginNewGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so the single attach path is the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id still holds the failing resource; if
    // tv_login_hint is absent, the eleven views found before it are dropped and id equals
    // R.id.tv_login_hint.
    missingId: {
      id = R.id.edt_login_phone;
      EditText edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_agreement;
      ImageView ivLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAgreement == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_info;
      LinearLayout llLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = R.id.stv_login_next;
      ShapeTextView stvLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginNext == null) {
        break missingId;
      }

      id = R.id.text_login_switch;
      TextView textLoginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textLoginSwitch == null) {
        break missingId;
      }

      id = R.id.text_new_package;
      TextView textNewPackage = ViewBindings.findChildViewById(rootView, id);
      if (textNewPackage == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_area_code;
      TextView tvLoginAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_close;
      ImageView tvLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginClose == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all thirteen children were found under
      // rootView.
      id = R.id.tv_login_new_gift;
      LinearLayout tvLoginNewGift = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNewGift == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if login_fragment's top element is not a
      // ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, edtLoginPhone, ivLoginAgreement,
          ivLoginLogo, ivLoginWechat, llLoginInfo, stvLoginNext, textLoginSwitch, textNewPackage,
          tvLoginAgreement, tvLoginAreaCode, tvLoginClose, tvLoginHint, tvLoginNewGift);
    }
    // Reached only through a break, so id is the first view the search did not find, and its
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
