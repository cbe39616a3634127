/*
 * Binds the webview_view_bill_share_subject layout, a NestedScrollView root with three
 * AppCompatImageViews, four AppCompatTextViews and one plain View named line. inflate builds the
 * tree and hands it to bind. bind resolves the eight children in field order and stops at the
 * first absent one. Otherwise it builds the binding through the private constructor, so every
 * field of a returned instance is non-null.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_webview.R;

public final class WebviewViewBillShareSubjectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and checks only that it
   * exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind. Three image views and four text views are passed by position, so
   * argument order must match the parameter list exactly, or views end up in the wrong fields
   * without any compile error.
   */
  private WebviewViewBillShareSubjectBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivIcon, @NonNull View line, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTip2,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewViewBillShareSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewViewBillShareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; when attachToParent is true, addView
    // is called on parent, so it must not be null.
    View root = inflater.inflate(R.layout.webview_view_bill_share_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewViewBillShareSubjectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // ivCode is checked first, so if the layout lacks both ivCode and tvTitle, the exception
      // names ivCode only.
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      // An ID that exists but holds a view that is not an AppCompatTextView fails at this
      // assignment with ClassCastException, not with the missing-view message.
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups passed; the cast throws ClassCastException if the inflated root is not a
      // NestedScrollView.
      return new WebviewViewBillShareSubjectBinding((NestedScrollView) rootView, ivCode, ivCover,
          ivIcon, line, tvDesc, tvTip, tvTip2, tvTitle);
    }
    // getResourceName turns the failed id, for example R.id.tvTip2, into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
