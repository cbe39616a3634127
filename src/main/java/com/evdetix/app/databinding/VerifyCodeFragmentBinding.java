/*
 * Provides typed access to the ten required children of the verify_code_fragment layout, whose
 * root is a FractionTranslateLayout: an EditText, an ImageView, a LinearLayout, a ShapeTextView
 * and six TextViews. inflate creates the tree and passes its root to bind; bind resolves the ten
 * ids one by one in field order, leaves its labeled block at the first miss and throws with that
 * id's resource name, and only when all ten are found calls the private constructor. Every field
 * of a built instance is therefore non-null and fixed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.login.view.FractionTranslateLayout;
import com.evdetix.lib_common.view.ShapeTextView;

public final class VerifyCodeFragmentBinding implements ViewBinding {
  /**
   * The tree's root, private, exposed through getRoot with its concrete FractionTranslateLayout
   * type.
   */
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final EditText edtLoginCode;

  @NonNull
  public final ImageView ivLoginCodeBack;

  @NonNull
  public final LinearLayout llLoginCodeInfo;

  /**
   * Declared as ShapeTextView from the lib_common package, so the layout must use that class for
   * stv_login_login.
   */
  @NonNull
  public final ShapeTextView stvLoginLogin;

  @NonNull
  public final TextView tvLoginBindingPhoneHint;

  /**
   * A plain TextView here, unlike the ShapeTextView that VerifyCodeFragment2Binding uses for the
   * same id.
   */
  @NonNull
  public final TextView tvLoginCodeAgain;

  @NonNull
  public final TextView tvLoginCodeHint;

  @NonNull
  public final TextView tvLoginCodeTime;

  @NonNull
  public final TextView tvLoginCodeVoice;

  @NonNull
  public final TextView tvLoginPhoneHint;

  private VerifyCodeFragmentBinding(@NonNull FractionTranslateLayout rootView,
      @NonNull EditText edtLoginCode, @NonNull ImageView ivLoginCodeBack,
      @NonNull LinearLayout llLoginCodeInfo, @NonNull ShapeTextView stvLoginLogin,
      @NonNull TextView tvLoginBindingPhoneHint, @NonNull TextView tvLoginCodeAgain,
      @NonNull TextView tvLoginCodeHint, @NonNull TextView tvLoginCodeTime,
      @NonNull TextView tvLoginCodeVoice, @NonNull TextView tvLoginPhoneHint) {
    this.rootView = rootView;
    this.edtLoginCode = edtLoginCode;
    this.ivLoginCodeBack = ivLoginCodeBack;
    this.llLoginCodeInfo = llLoginCodeInfo;
    this.stvLoginLogin = stvLoginLogin;
    this.tvLoginBindingPhoneHint = tvLoginBindingPhoneHint;
    this.tvLoginCodeAgain = tvLoginCodeAgain;
    this.tvLoginCodeHint = tvLoginCodeHint;
    this.tvLoginCodeTime = tvLoginCodeTime;
    this.tvLoginCodeVoice = tvLoginCodeVoice;
    this.tvLoginPhoneHint = tvLoginPhoneHint;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the only attachment is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.verify_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // With ten lookups the first failure decides the message: if edt_login_code and
      // tv_login_code_time are both absent, id still holds edt_login_code when the block exits,
      // and the other nine are never looked up.
      id = R.id.edt_login_code;
      EditText edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_login_code_back;
      ImageView ivLoginCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCodeBack == null) {
        break missingId;
      }

      id = R.id.ll_login_code_info;
      LinearLayout llLoginCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCodeInfo == null) {
        break missingId;
      }

      id = R.id.stv_login_login;
      // If the child with this id is not a ShapeTextView, the generic lookup throws
      // ClassCastException instead of returning null.
      ShapeTextView stvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLoginLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_binding_phone_hint;
      TextView tvLoginBindingPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindingPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_login_code_again;
      TextView tvLoginCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_login_code_hint;
      TextView tvLoginCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_login_code_time;
      TextView tvLoginCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeTime == null) {
        break missingId;
      }

      id = R.id.tv_login_code_voice;
      TextView tvLoginCodeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeVoice == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_hint;
      TextView tvLoginPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneHint == null) {
        break missingId;
      }

      return new VerifyCodeFragmentBinding((FractionTranslateLayout) rootView, edtLoginCode,
          ivLoginCodeBack, llLoginCodeInfo, stvLoginLogin, tvLoginBindingPhoneHint, tvLoginCodeAgain,
          tvLoginCodeHint, tvLoginCodeTime, tvLoginCodeVoice, tvLoginPhoneHint);
    }
    // Resolves the numeric id left in id to its package:type/entry name for the exception message,
    // so the log names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
