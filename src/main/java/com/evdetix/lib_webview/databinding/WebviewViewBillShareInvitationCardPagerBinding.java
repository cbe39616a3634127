/*
 * Binds the webview_view_bill_share_invitation_card_pager layout: a FrameLayout root holding a
 * LinearLayout and a ViewPager. The inflate overloads produce the tree and delegate to bind. bind
 * finds both children, casts the root to FrameLayout and passes all three views to the private
 * constructor.
 */
package com.evdetix.lib_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_webview.R;

public final class WebviewViewBillShareInvitationCardPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager posterPager;

  private WebviewViewBillShareInvitationCardPagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicator, @NonNull ViewPager posterPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.posterPager = posterPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the layout params match it; with attachToParent true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.webview_view_bill_share_invitation_card_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewViewBillShareInvitationCardPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // If both children are missing, only indicator is reported, because its check runs first and
      // breaks out before this lookup.
      id = R.id.posterPager;
      ViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the inflated root is not a
      // FrameLayout.
      return new WebviewViewBillShareInvitationCardPagerBinding((FrameLayout) rootView, indicator,
          posterPager);
    }
    // Each check assigns id before its lookup, so id here is exactly the ID whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
