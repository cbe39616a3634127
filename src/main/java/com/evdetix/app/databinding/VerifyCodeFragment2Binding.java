/*
 * Connects the verify_code_fragment2 layout to typed fields: a FractionTranslateLayout root with
 * an ImageView, three TextViews, a ShapeTextView and a VerificationView, the last two and the root
 * being classes from other packages of the program. Both inflate overloads create the tree and end
 * in bind, which checks the six ids in turn and either builds the object through the private
 * constructor or throws naming the first missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.login.view.FractionTranslateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.login.view.VerificationView;

public final class VerifyCodeFragment2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as FractionTranslateLayout so callers need no cast.
   */
  @NonNull
  private final FractionTranslateLayout rootView;

  @NonNull
  public final ImageView ivLoginCodeBack;

  @NonNull
  public final TextView textCodeError;

  /**
   * Typed as ShapeTextView, so the view with this id in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeTextView tvLoginCodeAgain;

  @NonNull
  public final TextView tvLoginCodeHint;

  @NonNull
  public final TextView tvLoginPhoneHint;

  @NonNull
  public final VerificationView vLoginCode;

  private VerifyCodeFragment2Binding(@NonNull FractionTranslateLayout rootView,
      @NonNull ImageView ivLoginCodeBack, @NonNull TextView textCodeError,
      @NonNull ShapeTextView tvLoginCodeAgain, @NonNull TextView tvLoginCodeHint,
      @NonNull TextView tvLoginPhoneHint, @NonNull VerificationView vLoginCode) {
    this.rootView = rootView;
    this.ivLoginCodeBack = ivLoginCodeBack;
    this.textCodeError = textCodeError;
    this.tvLoginCodeAgain = tvLoginCodeAgain;
    this.tvLoginCodeHint = tvLoginCodeHint;
    this.tvLoginPhoneHint = tvLoginPhoneHint;
    this.vLoginCode = vLoginCode;
  }

  @Override
  @NonNull
  public FractionTranslateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the code attaches the root through
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.verify_code_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_login_code_back;
      ImageView ivLoginCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCodeBack == null) {
        break missingId;
      }

      // Reached only after the back ImageView was found; if text_code_error is missing, the
      // lookups for the remaining four views are skipped.
      id = R.id.text_code_error;
      TextView textCodeError = ViewBindings.findChildViewById(rootView, id);
      if (textCodeError == null) {
        break missingId;
      }

      id = R.id.tv_login_code_again;
      ShapeTextView tvLoginCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeAgain == null) {
        break missingId;
      }

      id = R.id.tv_login_code_hint;
      TextView tvLoginCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_hint;
      TextView tvLoginPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneHint == null) {
        break missingId;
      }

      // Last check; a layout that lacks every one of the six ids reports iv_login_code_back, the
      // first, not this one.
      id = R.id.v_login_code;
      VerificationView vLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (vLoginCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FractionTranslateLayout.
      return new VerifyCodeFragment2Binding((FractionTranslateLayout) rootView, ivLoginCodeBack,
          textCodeError, tvLoginCodeAgain, tvLoginCodeHint, tvLoginPhoneHint, vLoginCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
