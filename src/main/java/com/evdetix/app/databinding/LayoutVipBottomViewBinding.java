/*
 * Binds layout_vip_bottom_view, a LinearLayout root with two ShapeTextView children, into a holder
 * whose fields are final and set once by bind. inflate creates the tree and passes it on. bind
 * looks up text_abandon_payment, then text_continue_payment, and throws naming the first one
 * missing.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class LayoutVipBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView textAbandonPayment;

  @NonNull
  public final ShapeTextView textContinuePayment;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private LayoutVipBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView textAbandonPayment, @NonNull ShapeTextView textContinuePayment) {
    this.rootView = rootView;
    this.textAbandonPayment = textAbandonPayment;
    this.textContinuePayment = textContinuePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipBottomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both children are absent, the error names text_abandon_payment, because it is checked
    // first.
    missingId: {
      id = R.id.text_abandon_payment;
      ShapeTextView textAbandonPayment = ViewBindings.findChildViewById(rootView, id);
      if (textAbandonPayment == null) {
        break missingId;
      }

      id = R.id.text_continue_payment;
      ShapeTextView textContinuePayment = ViewBindings.findChildViewById(rootView, id);
      if (textContinuePayment == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new LayoutVipBottomViewBinding((LinearLayout) rootView, textAbandonPayment,
          textContinuePayment);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
