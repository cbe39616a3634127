/*
 * Binds the views of the intro_fragment layout to typed final fields so that callers reach each
 * view without looking it up again. Instances come only from inflate or bind. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up 37 descendants by id,
 * stops at the first one that is absent, and passes them all to the private constructor. Each
 * field is set once there and never changes afterwards. The root is held twice, as rootView_
 * (returned by getRoot) and as rootView.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.R;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.book.view.TopCropImageView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TopicView;
import com.evdetix.lib_common.view.VipView;

public final class IntroFragmentBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind gives it the same RelativeLayout that it also stores in
   * rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout checkAllOutline;

  @NonNull
  public final ConstraintLayout clIntroRootView;

  @NonNull
  public final ConstraintLayout clIntroSpeaker;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView imageIntroShop;

  @NonNull
  public final View introRootViewBg;

  @NonNull
  public final AppCompatImageView ivGoToTop;

  @NonNull
  public final TopCropImageView ivOutline;

  @NonNull
  public final LinearLayout llIntro;

  @NonNull
  public final LinearLayout llIntroLike;

  @NonNull
  public final LinearLayout llIntroPurchase;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final OpenOrCloseWebView octvIntro;

  @NonNull
  public final TextView outline;

  @NonNull
  public final ConstraintLayout outlineLayout;

  @NonNull
  public final RelatedLiveView relatedLiveView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as
   * rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvIntroLike;

  @NonNull
  public final RecyclerView rvIntroSpeaker;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ShapeTextView stvCheckAll;

  @NonNull
  public final TopicView topInterView;

  @NonNull
  public final TextView tvIntroAllTime;

  @NonNull
  public final TextView tvIntroLike;

  @NonNull
  public final TextView tvIntroListenNumber;

  @NonNull
  public final TextView tvIntroNumberOfAudio;

  @NonNull
  public final TextView tvIntroPurchase;

  @NonNull
  public final TextView tvIntroPurchaseTitle;

  @NonNull
  public final TextView tvIntroSpeaker;

  @NonNull
  public final TextView tvNumberOfAudioHint;

  @NonNull
  public final TextView tvNumberOfListenHint;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvUpStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final VipView vvBecomeSuperMember;

  private IntroFragmentBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout checkAllOutline, @NonNull ConstraintLayout clIntroRootView,
      @NonNull ConstraintLayout clIntroSpeaker, @NonNull ConstraintLayout clStatus,
      @NonNull ImageView imageIntroShop, @NonNull View introRootViewBg,
      @NonNull AppCompatImageView ivGoToTop, @NonNull TopCropImageView ivOutline,
      @NonNull LinearLayout llIntro, @NonNull LinearLayout llIntroLike,
      @NonNull LinearLayout llIntroPurchase, @NonNull LinearLayout llRecommend,
      @NonNull MultiStateLayout multiStateLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull OpenOrCloseWebView octvIntro, @NonNull TextView outline,
      @NonNull ConstraintLayout outlineLayout, @NonNull RelatedLiveView relatedLiveView,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvIntroLike,
      @NonNull RecyclerView rvIntroSpeaker, @NonNull RecyclerView rvRecommend,
      @NonNull ShapeTextView stvCheckAll, @NonNull TopicView topInterView,
      @NonNull TextView tvIntroAllTime, @NonNull TextView tvIntroLike,
      @NonNull TextView tvIntroListenNumber, @NonNull TextView tvIntroNumberOfAudio,
      @NonNull TextView tvIntroPurchase, @NonNull TextView tvIntroPurchaseTitle,
      @NonNull TextView tvIntroSpeaker, @NonNull TextView tvNumberOfAudioHint,
      @NonNull TextView tvNumberOfListenHint, @NonNull TextView tvRecommend,
      @NonNull TextView tvUpStatus, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull VipView vvBecomeSuperMember) {
    // Plain field stores with no checks or side effects, so their order does not matter.
    this.rootView_ = rootView_;
    this.checkAllOutline = checkAllOutline;
    this.clIntroRootView = clIntroRootView;
    this.clIntroSpeaker = clIntroSpeaker;
    this.clStatus = clStatus;
    this.imageIntroShop = imageIntroShop;
    this.introRootViewBg = introRootViewBg;
    this.ivGoToTop = ivGoToTop;
    this.ivOutline = ivOutline;
    this.llIntro = llIntro;
    this.llIntroLike = llIntroLike;
    this.llIntroPurchase = llIntroPurchase;
    this.llRecommend = llRecommend;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.octvIntro = octvIntro;
    this.outline = outline;
    this.outlineLayout = outlineLayout;
    this.relatedLiveView = relatedLiveView;
    this.rootView = rootView;
    this.rvIntroLike = rvIntroLike;
    this.rvIntroSpeaker = rvIntroSpeaker;
    this.rvRecommend = rvRecommend;
    this.stvCheckAll = stvCheckAll;
    this.topInterView = topInterView;
    this.tvIntroAllTime = tvIntroAllTime;
    this.tvIntroLike = tvIntroLike;
    this.tvIntroListenNumber = tvIntroListenNumber;
    this.tvIntroNumberOfAudio = tvIntroNumberOfAudio;
    this.tvIntroPurchase = tvIntroPurchase;
    this.tvIntroPurchaseTitle = tvIntroPurchaseTitle;
    this.tvIntroSpeaker = tvIntroSpeaker;
    this.tvNumberOfAudioHint = tvNumberOfAudioHint;
    this.tvNumberOfListenHint = tvNumberOfListenHint;
    this.tvRecommend = tvRecommend;
    this.tvUpStatus = tvUpStatus;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.vvBecomeSuperMember = vvBecomeSuperMember;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. Callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied. Use the three-argument form when the parent is known.
   */
  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used to add the view.
   */
  @NonNull
  public static IntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater size the root's layout params
    // for that parent. It also makes the call return the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.intro_fragment, parent, false);
    // Attaching here instead of in the inflate call keeps root pointing at the layout's own root
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing an id fails the same way from
    // either entry point.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example by a fragment or adapter. rootView must be a
   * RelativeLayout, or the cast below fails with ClassCastException.
   */
  @NonNull
  public static IntroFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id still names
    // the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the missing view.
      // Example: if check_all_outline is found and cl_intro_root_view is not, the break leaves id
      // equal to R.id.cl_intro_root_view.
      id = R.id.check_all_outline;
      // ViewBindings.findChildViewById searches below rootView and returns null when no child
      // matches.
      RelativeLayout checkAllOutline = ViewBindings.findChildViewById(rootView, id);
      if (checkAllOutline == null) {
        break missingId;
      }

      id = R.id.cl_intro_root_view;
      ConstraintLayout clIntroRootView = ViewBindings.findChildViewById(rootView, id);
      if (clIntroRootView == null) {
        break missingId;
      }

      id = R.id.cl_intro_speaker;
      ConstraintLayout clIntroSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (clIntroSpeaker == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.image_intro_shop;
      ImageView imageIntroShop = ViewBindings.findChildViewById(rootView, id);
      if (imageIntroShop == null) {
        break missingId;
      }

      id = R.id.intro_root_view_bg;
      View introRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (introRootViewBg == null) {
        break missingId;
      }

      id = R.id.iv_goToTop;
      AppCompatImageView ivGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToTop == null) {
        break missingId;
      }

      id = R.id.iv_outline;
      TopCropImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivOutline == null) {
        break missingId;
      }

      id = R.id.ll__intro;
      LinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.ll_intro_like;
      LinearLayout llIntroLike = ViewBindings.findChildViewById(rootView, id);
      if (llIntroLike == null) {
        break missingId;
      }

      id = R.id.ll_intro_purchase;
      LinearLayout llIntroPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llIntroPurchase == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.octv_intro;
      OpenOrCloseWebView octvIntro = ViewBindings.findChildViewById(rootView, id);
      if (octvIntro == null) {
        break missingId;
      }

      id = R.id.outline;
      TextView outline = ViewBindings.findChildViewById(rootView, id);
      if (outline == null) {
        break missingId;
      }

      id = R.id.outline_layout;
      ConstraintLayout outlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlineLayout == null) {
        break missingId;
      }

      id = R.id.relatedLiveView;
      RelatedLiveView relatedLiveView = ViewBindings.findChildViewById(rootView, id);
      if (relatedLiveView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast runs only after the
      // 18 lookups above have all succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rv_intro_like;
      RecyclerView rvIntroLike = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroLike == null) {
        break missingId;
      }

      id = R.id.rv_intro_speaker;
      RecyclerView rvIntroSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroSpeaker == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.stv_check_all;
      ShapeTextView stvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (stvCheckAll == null) {
        break missingId;
      }

      id = R.id.top_inter_view;
      TopicView topInterView = ViewBindings.findChildViewById(rootView, id);
      if (topInterView == null) {
        break missingId;
      }

      id = R.id.tv_intro_all_time;
      TextView tvIntroAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroAllTime == null) {
        break missingId;
      }

      id = R.id.tv_intro_like;
      TextView tvIntroLike = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLike == null) {
        break missingId;
      }

      id = R.id.tv_intro_listen_number;
      TextView tvIntroListenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroListenNumber == null) {
        break missingId;
      }

      id = R.id.tv_intro_number_of_audio;
      TextView tvIntroNumberOfAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroNumberOfAudio == null) {
        break missingId;
      }

      id = R.id.tv_intro_purchase;
      TextView tvIntroPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroPurchase == null) {
        break missingId;
      }

      id = R.id.tv_intro_purchase_title;
      TextView tvIntroPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro_speaker;
      TextView tvIntroSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSpeaker == null) {
        break missingId;
      }

      id = R.id.tvNumberOfAudioHint;
      TextView tvNumberOfAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAudioHint == null) {
        break missingId;
      }

      id = R.id.tvNumberOfListenHint;
      TextView tvNumberOfListenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfListenHint == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvUpStatus;
      TextView tvUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.vv_become_super_member;
      VipView vvBecomeSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (vvBecomeSuperMember == null) {
        break missingId;
      }

      // rootView appears here as rootView_ and again as rootView1. That is why the two fields
      // point at the same object.
      return new IntroFragmentBinding((RelativeLayout) rootView, checkAllOutline, clIntroRootView,
          clIntroSpeaker, clStatus, imageIntroShop, introRootViewBg, ivGoToTop, ivOutline, llIntro,
          llIntroLike, llIntroPurchase, llRecommend, multiStateLayout, nestedScrollView, octvIntro,
          outline, outlineLayout, relatedLiveView, rootView1, rvIntroLike, rvIntroSpeaker,
          rvRecommend, stvCheckAll, topInterView, tvIntroAllTime, tvIntroLike,
          tvIntroListenNumber, tvIntroNumberOfAudio, tvIntroPurchase, tvIntroPurchaseTitle,
          tvIntroSpeaker, tvNumberOfAudioHint, tvNumberOfListenHint, tvRecommend, tvUpStatus,
          viewLine, viewLine2, vvBecomeSuperMember);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, so the message in the example above ends in id/cl_intro_root_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown at bind time rather than when a field is first used. No field can
    // ever be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
