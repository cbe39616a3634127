/*
 * Gives typed access to every view of the article poster layout, so callers can fill in and toggle
 * views without their own id lookups. Both inflate methods inflate the layout detached and hand
 * its root to bind. Callers that already hold an inflated root can call bind directly. bind
 * resolves each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding object exists only when every view was found. The views
 * are then held in final fields set once by the private constructor, and getRoot returns the
 * scroll view at the top of the layout.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeTextView;

public final class LayoutPosterArticleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its NestedScrollView type. The same object is also
   * exposed publicly as articleRootView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Points at the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final NestedScrollView articleRootView;

  @NonNull
  public final ConstraintLayout clAbstract;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides a whole set of views. The same holds for the group declared just below.
   */
  @NonNull
  public final Group groupNoPic;

  @NonNull
  public final Group groupShowTopPic;

  @NonNull
  public final ImageView ivArticlePic;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final ImageView ivTopPic;

  @NonNull
  public final ImageView ivTopPicMask;

  @NonNull
  public final ShapeFrameLayout qrContainer;

  @NonNull
  public final TextView tvAbstractContent;

  @NonNull
  public final TextView tvArticleOrigin;

  @NonNull
  public final TextView tvArticleReadNum;

  @NonNull
  public final ShapeTextView tvArticleTitle;

  @NonNull
  public final ShapeTextView tvArticleType;

  @NonNull
  public final TextView tvNoPicOrigin;

  @NonNull
  public final TextView tvNoPicReadNum;

  @NonNull
  public final ShapeTextView tvNoPicTitle;

  @NonNull
  public final ShapeTextView tvNoPicType;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutPosterArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView articleRootView, @NonNull ConstraintLayout clAbstract,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clShare,
      @NonNull ConstraintLayout clTop, @NonNull Group groupNoPic, @NonNull Group groupShowTopPic,
      @NonNull ImageView ivArticlePic, @NonNull AppCompatImageView ivCode,
      @NonNull ImageView ivTopPic, @NonNull ImageView ivTopPicMask,
      @NonNull ShapeFrameLayout qrContainer, @NonNull TextView tvAbstractContent,
      @NonNull TextView tvArticleOrigin, @NonNull TextView tvArticleReadNum,
      @NonNull ShapeTextView tvArticleTitle, @NonNull ShapeTextView tvArticleType,
      @NonNull TextView tvNoPicOrigin, @NonNull TextView tvNoPicReadNum,
      @NonNull ShapeTextView tvNoPicTitle, @NonNull ShapeTextView tvNoPicType,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.articleRootView = articleRootView;
    this.clAbstract = clAbstract;
    this.clContent = clContent;
    this.clShare = clShare;
    this.clTop = clTop;
    this.groupNoPic = groupNoPic;
    this.groupShowTopPic = groupShowTopPic;
    this.ivArticlePic = ivArticlePic;
    this.ivCode = ivCode;
    this.ivTopPic = ivTopPic;
    this.ivTopPicMask = ivTopPicMask;
    this.qrContainer = qrContainer;
    this.tvAbstractContent = tvAbstractContent;
    this.tvArticleOrigin = tvArticleOrigin;
    this.tvArticleReadNum = tvArticleReadNum;
    this.tvArticleTitle = tvArticleTitle;
    this.tvArticleType = tvArticleType;
    this.tvNoPicOrigin = tvNoPicOrigin;
    this.tvNoPicReadNum = tvNoPicReadNum;
    this.tvNoPicTitle = tvNoPicTitle;
    this.tvNoPicType = tvNoPicType;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false, so inflate returns the layout's own root, which bind
    // needs, rather than the parent. A non-null parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_poster_article, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView. The cast on the first statement runs before
   * any lookup, so a root of another type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static LayoutPosterArticleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    NestedScrollView articleRootView = (NestedScrollView) rootView;
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, with id
    // still holding the id that failed. Reaching the return inside the block means all twenty-two
    // lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both cl_abstract and
      // cl_content were absent, only cl_abstract would be reported.
      id = R.id.cl_abstract;
      ConstraintLayout clAbstract = ViewBindings.findChildViewById(rootView, id);
      if (clAbstract == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.group_no_pic;
      Group groupNoPic = ViewBindings.findChildViewById(rootView, id);
      if (groupNoPic == null) {
        break missingId;
      }

      id = R.id.group_show_top_pic;
      Group groupShowTopPic = ViewBindings.findChildViewById(rootView, id);
      if (groupShowTopPic == null) {
        break missingId;
      }

      id = R.id.iv_article_pic;
      ImageView ivArticlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePic == null) {
        break missingId;
      }

      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_top_pic;
      ImageView ivTopPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPic == null) {
        break missingId;
      }

      id = R.id.iv_top_pic_mask;
      ImageView ivTopPicMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPicMask == null) {
        break missingId;
      }

      id = R.id.qrContainer;
      ShapeFrameLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.tv_abstract_content;
      TextView tvAbstractContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstractContent == null) {
        break missingId;
      }

      id = R.id.tv_article_origin;
      TextView tvArticleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleOrigin == null) {
        break missingId;
      }

      id = R.id.tv_article_read_num;
      TextView tvArticleReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleReadNum == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      ShapeTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_article_type;
      ShapeTextView tvArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleType == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_origin;
      TextView tvNoPicOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicOrigin == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_read_num;
      TextView tvNoPicReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicReadNum == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_title;
      ShapeTextView tvNoPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_pic_type;
      ShapeTextView tvNoPicType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPicType == null) {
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

      // The root is cast again here and is the same object already stored as articleRootView.
      return new LayoutPosterArticleBinding((NestedScrollView) rootView, articleRootView, clAbstract,
          clContent, clShare, clTop, groupNoPic, groupShowTopPic, ivArticlePic, ivCode, ivTopPic,
          ivTopPicMask, qrContainer, tvAbstractContent, tvArticleOrigin, tvArticleReadNum,
          tvArticleTitle, tvArticleType, tvNoPicOrigin, tvNoPicReadNum, tvNoPicTitle, tvNoPicType,
          tvTip, tvTip2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes up through bind and through both inflate methods. No partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
