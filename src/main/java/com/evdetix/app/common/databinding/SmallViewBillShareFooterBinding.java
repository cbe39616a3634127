/*
 * Binds the small_view_bill_share_footer layout. Its LinearLayout root is also exposed as the
 * public field ll, alongside two AppCompatImageViews, a ShapeFrameLayout and two
 * AppCompatTextViews. inflate builds the tree and hands it to bind. bind checks the five child
 * views by id, fails on the first one that is absent, and otherwise returns a binding with every
 * field filled.
 */
package com.evdetix.app.common.databinding;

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

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeFrameLayout;

public final class SmallViewBillShareFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * ll refers to the same object as the private rootView; both are taken from the view passed to
   * bind.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ShapeFrameLayout qrContainer;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  private SmallViewBillShareFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout ll, @NonNull ShapeFrameLayout qrContainer,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.qrContainer = qrContainer;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallViewBillShareFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallViewBillShareFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so root stays the layout's root
    // view and not parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.small_view_bill_share_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallViewBillShareFooterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so on a break it names the view that was
    // missing. For example, with ivCode present and ivIcon absent, the message names ivIcon.
    missingId: {
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // ll is the root itself, so it is obtained by a cast instead of a lookup and can never be
      // reported missing. A root that is not a LinearLayout throws ClassCastException here, before
      // qrContainer is looked up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.qrContainer;
      ShapeFrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new SmallViewBillShareFooterBinding((LinearLayout) rootView, ivCode, ivIcon, ll,
          qrContainer, tvTip, tvTip2);
    }
    // The resource name is looked up only after a failed search; it turns the int id into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
