/*
 * Binds the views of the activity_article layout to typed final fields, so callers can reach them
 * without their own lookups. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a view tree they already hold. bind looks up sixteen child views
 * by ID in a fixed order and stops at the first one that is absent, throwing with that ID's
 * resource name. Only when all sixteen are found does it call the private constructor. The root
 * view also serves as clWebRootLayout, so getRoot and that field return the same ConstraintLayout.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.BottomCommentView;
import com.evdetix.app.common.ui.weigets.VCollectView;
import com.evdetix.lib_common.view.LollipopFixedX5WebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShadowContainer;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Marked nullable, but bind throws when clInputView is absent, and bind is the only caller of
   * the constructor. Any instance therefore holds a view here, and the same holds for every field
   * below that carries the same pair of annotations.
   */
  @Nullable
  @NonNull
  public final ConstraintLayout clInputView;

  @NonNull
  public final ConstraintLayout clWebRootLayout;

  @Nullable
  @NonNull
  public final ConstraintLayout clWebTitle;

  @NonNull
  public final BottomCommentView inputView;

  @Nullable
  @NonNull
  public final ImageView ivChangeFontSize;

  @Nullable
  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final ImageView ivWebDefaultBack;

  @Nullable
  @NonNull
  public final ImageView ivWebShare;

  @Nullable
  @NonNull
  public final ConstraintLayout llInputView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final ShadowContainer scRecommend;

  @Nullable
  @NonNull
  public final TextView textContents;

  @NonNull
  public final ShapeTextView tvRecommend;

  @Nullable
  @NonNull
  public final TextView tvWebRight;

  @Nullable
  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final VCollectView vcvCollect;

  @NonNull
  public final LollipopFixedX5WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked each view for null; the
   * constructor stores every reference as given, with no checks of its own.
   */
  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout clInputView, @NonNull ConstraintLayout clWebRootLayout,
      @Nullable ConstraintLayout clWebTitle, @NonNull BottomCommentView inputView,
      @Nullable ImageView ivChangeFontSize, @Nullable ImageView ivWebBack,
      @NonNull ImageView ivWebDefaultBack, @Nullable ImageView ivWebShare,
      @Nullable ConstraintLayout llInputView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull ShadowContainer scRecommend, @Nullable TextView textContents,
      @NonNull ShapeTextView tvRecommend, @Nullable TextView tvWebRight,
      @Nullable TextView tvWebTitle, @NonNull VCollectView vcvCollect,
      @NonNull LollipopFixedX5WebView webView) {
    this.rootView = rootView;
    this.clInputView = clInputView;
    this.clWebRootLayout = clWebRootLayout;
    this.clWebTitle = clWebTitle;
    this.inputView = inputView;
    this.ivChangeFontSize = ivChangeFontSize;
    this.ivWebBack = ivWebBack;
    this.ivWebDefaultBack = ivWebDefaultBack;
    this.ivWebShare = ivWebShare;
    this.llInputView = llInputView;
    this.multiStateLayout = multiStateLayout;
    this.scRecommend = scRecommend;
    this.textContents = textContents;
    this.tvRecommend = tvRecommend;
    this.tvWebRight = tvWebRight;
    this.tvWebTitle = tvWebTitle;
    this.vcvCollect = vcvCollect;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path below, with id still holding the ID that
    // failed. Checks therefore run in the listed order, and only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.clInputView;
      ConstraintLayout clInputView = ViewBindings.findChildViewById(rootView, id);
      if (clInputView == null) {
        break missingId;
      }

      // Because the root stands in for clWebRootLayout, that view needs no lookup and can never be
      // the missing one. This cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clWebRootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_web_title;
      ConstraintLayout clWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (clWebTitle == null) {
        break missingId;
      }

      id = R.id.inputView;
      BottomCommentView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_change_font_size;
      ImageView ivChangeFontSize = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeFontSize == null) {
        break missingId;
      }

      id = R.id.iv_web_back;
      ImageView ivWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.iv_web_default_back;
      ImageView ivWebDefaultBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebDefaultBack == null) {
        break missingId;
      }

      id = R.id.iv_web_share;
      ImageView ivWebShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWebShare == null) {
        break missingId;
      }

      id = R.id.llInputView;
      ConstraintLayout llInputView = ViewBindings.findChildViewById(rootView, id);
      if (llInputView == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.sc_recommend;
      ShadowContainer scRecommend = ViewBindings.findChildViewById(rootView, id);
      if (scRecommend == null) {
        break missingId;
      }

      id = R.id.text_contents;
      TextView textContents = ViewBindings.findChildViewById(rootView, id);
      if (textContents == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      ShapeTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_web_right;
      TextView tvWebRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWebRight == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.vcvCollect;
      VCollectView vcvCollect = ViewBindings.findChildViewById(rootView, id);
      if (vcvCollect == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have returned non-null views.
      return new ActivityArticleBinding((ConstraintLayout) rootView, clInputView, clWebRootLayout,
          clWebTitle, inputView, ivChangeFontSize, ivWebBack, ivWebDefaultBack, ivWebShare,
          llInputView, multiStateLayout, scRecommend, textContents, tvRecommend, tvWebRight,
          tvWebTitle, vcvCollect, webView);
    }
    // Only a break leads here. getResourceName gives the full package:type/entry name, for example
    // com.evdetix.app:id/webView, so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout mismatch surfaces at
    // inflate or bind time rather than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
