/*
 * Binds the view_adviser_share_footer layout: a ConstraintLayout root with an AppCompatImageView,
 * a plain View and two AppCompatTextViews. The root is kept twice, in the private field root,
 * which getRoot returns, and in the public field rootView. inflate creates the tree and calls
 * bind. bind resolves four children by id, fails on the first absent one, and otherwise returns a
 * binding with every field set.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class ViewAdviserShareFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final View ivCodeBg;

  /**
   * Points at the same view as root, but unlike root it is public, so it can be reached as a field
   * as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  private ViewAdviserShareFooterBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivCode, @NonNull View ivCodeBg,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTip2) {
    this.root = root;
    this.ivCode = ivCode;
    this.ivCodeBg = ivCodeBg;
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAdviserShareFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdviserShareFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_adviser_share_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdviserShareFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so on a break id names the missing view. For example,
    // with ivCode present and ivCodeBg absent, the message names ivCodeBg.
    missingId: {
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCodeBg;
      View ivCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeBg == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter it is cast
      // from. The cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      return new ViewAdviserShareFooterBinding((ConstraintLayout) rootView, ivCode, ivCodeBg,
          rootView_, tvTip, tvTip2);
    }
    // Reached only through a break, when id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
