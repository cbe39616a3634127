/*
 * Binds the views of the activity_exchange_code layout to typed fields so callers reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and hand the root to bind, or by calling bind directly on a root that already
 * exists. bind looks up thirteen child ids in a fixed order and either builds the object from all
 * of them or throws on the first one that is absent, so a returned binding never holds a null
 * view. getRoot then returns the ConstraintLayout that was bound.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.GradientImageView;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityExchangeCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtExchangeCode;

  @NonNull
  public final GradientImageView ivExchangeBg;

  @NonNull
  public final ImageView ivExchangeClose;

  @NonNull
  public final LinearLayout llExchangeCode;

  @NonNull
  public final LinearLayout llExchangeInput;

  /**
   * Holds the ViewStub found at bind time; inflating a stub replaces it in the hierarchy with its
   * layout and can be done only once, so this field keeps pointing at the stub rather than at the
   * inflated content.
   */
  @NonNull
  public final ViewStub noNetViewStub;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group rootGroup;

  @NonNull
  public final RecyclerView rvCanUseCodeList;

  @NonNull
  public final ShapeTextView stvExchange;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCanUseCodeHint;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityExchangeCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtExchangeCode, @NonNull GradientImageView ivExchangeBg,
      @NonNull ImageView ivExchangeClose, @NonNull LinearLayout llExchangeCode,
      @NonNull LinearLayout llExchangeInput, @NonNull ViewStub noNetViewStub,
      @NonNull Group rootGroup, @NonNull RecyclerView rvCanUseCodeList,
      @NonNull ShapeTextView stvExchange, @NonNull TitleView titleView,
      @NonNull TextView tvCanUseCodeHint, @NonNull TextView tvExchangeTips,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.edtExchangeCode = edtExchangeCode;
    this.ivExchangeBg = ivExchangeBg;
    this.ivExchangeClose = ivExchangeClose;
    this.llExchangeCode = llExchangeCode;
    this.llExchangeInput = llExchangeInput;
    this.noNetViewStub = noNetViewStub;
    this.rootGroup = rootGroup;
    this.rvCanUseCodeList = rvCanUseCodeList;
    this.stvExchange = stvExchange;
    this.titleView = titleView;
    this.tvCanUseCodeHint = tvCanUseCodeHint;
    this.tvExchangeTips = tvExchangeTips;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // false here and happens by hand below, after which bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_exchange_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in field order and returns a binding only when all are
   * found; rootView must be a ConstraintLayout, because the final step casts it.
   */
  @NonNull
  public static ActivityExchangeCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // Each failed lookup leaves id holding the id just tried, so when the block is left by a
    // break, id names the first missing view.
    missingId: {
      // Example: if both iv_exchange_bg and webView are absent, this lookup succeeds, the next one
      // stops at iv_exchange_bg, and the exception names that id; webView is never looked up.
      id = R.id.edt_exchange_code;
      EditText edtExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (edtExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_exchange_bg;
      GradientImageView ivExchangeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeBg == null) {
        break missingId;
      }

      id = R.id.iv_exchange_close;
      ImageView ivExchangeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeClose == null) {
        break missingId;
      }

      id = R.id.ll_exchange_code;
      LinearLayout llExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeCode == null) {
        break missingId;
      }

      id = R.id.ll_exchange_input;
      LinearLayout llExchangeInput = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeInput == null) {
        break missingId;
      }

      id = R.id.no_net_view_stub;
      ViewStub noNetViewStub = ViewBindings.findChildViewById(rootView, id);
      if (noNetViewStub == null) {
        break missingId;
      }

      id = R.id.root_group;
      Group rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
        break missingId;
      }

      id = R.id.rv_canUseCodeList;
      RecyclerView rvCanUseCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCanUseCodeList == null) {
        break missingId;
      }

      id = R.id.stv_exchange;
      ShapeTextView stvExchange = ViewBindings.findChildViewById(rootView, id);
      if (stvExchange == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_canUseCodeHint;
      TextView tvCanUseCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tips;
      TextView tvExchangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is any other view type.
      return new ActivityExchangeCodeBinding((ConstraintLayout) rootView, edtExchangeCode,
          ivExchangeBg, ivExchangeClose, llExchangeCode, llExchangeInput, noNetViewStub, rootGroup,
          rvCanUseCodeList, stvExchange, titleView, tvCanUseCodeHint, tvExchangeTips, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers can never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
