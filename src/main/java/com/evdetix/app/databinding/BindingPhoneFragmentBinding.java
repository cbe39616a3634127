/*
 * Binds the binding_phone_fragment layout, rooted in a FractionTranslateLayout, to eight typed
 * child views: an EditText, an ImageView, a LinearLayout, a ShapeTextView and four TextViews.
 * Callers inflate through either inflate method or hand an already inflated root to bind. Each
 * path ends with bind checking every id in a fixed order. The binding is created only when all
 * eight views are present; otherwise a NullPointerException names the first missing id. The
 * references are final and set once by the private constructor.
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

public final class BindingPhoneFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind, which fails with ClassCastException
   * for any other kind of root.
   */
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final ImageView ivLoginCodeBack;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final ShapeTextView stvLoginNext;

  @NonNull
  public final TextView tvBindingNewPhone;

  @NonNull
  public final TextView tvLoginAreaCode;

  @NonNull
  public final TextView tvLoginBindingPhoneHint;

  @NonNull
  public final TextView tvLoginCodeHint;

  /**
   * Private, so every instance comes from bind with all eight views confirmed non-null.
   */
  private BindingPhoneFragmentBinding(@NonNull FractionTranslateLayout rootView,
      @NonNull EditText edtLoginPhone, @NonNull ImageView ivLoginCodeBack,
      @NonNull LinearLayout llLoginInfo, @NonNull ShapeTextView stvLoginNext,
      @NonNull TextView tvBindingNewPhone, @NonNull TextView tvLoginAreaCode,
      @NonNull TextView tvLoginBindingPhoneHint, @NonNull TextView tvLoginCodeHint) {
    this.rootView = rootView;
    this.edtLoginPhone = edtLoginPhone;
    this.ivLoginCodeBack = ivLoginCodeBack;
    this.llLoginInfo = llLoginInfo;
    this.stvLoginNext = stvLoginNext;
    this.tvBindingNewPhone = tvBindingNewPhone;
    this.tvLoginAreaCode = tvLoginAreaCode;
    this.tvLoginBindingPhoneHint = tvLoginBindingPhoneHint;
    this.tvLoginCodeHint = tvLoginCodeHint;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container at inflation and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build the root's layout parameters; adding it is the
    // next step and happens only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.binding_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingPhoneFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step saves its id first; if edt_login_phone itself is missing the block is left at
      // once and no later view is searched, so a layout lacking several of these views reports
      // only the earliest in this order.
      id = R.id.edt_login_phone;
      EditText edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_code_back;
      ImageView ivLoginCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCodeBack == null) {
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

      id = R.id.tv_binding_new_phone;
      TextView tvBindingNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_area_code;
      TextView tvLoginAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_binding_phone_hint;
      TextView tvLoginBindingPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBindingPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_login_code_hint;
      TextView tvLoginCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeHint == null) {
        break missingId;
      }

      // Argument order must match the constructor's, since four neighbouring parameters are
      // TextViews and a swap would still compile.
      return new BindingPhoneFragmentBinding((FractionTranslateLayout) rootView, edtLoginPhone,
          ivLoginCodeBack, llLoginInfo, stvLoginNext, tvBindingNewPhone, tvLoginAreaCode,
          tvLoginBindingPhoneHint, tvLoginCodeHint);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // points at the layout entry; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
