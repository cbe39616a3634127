/*
 * Holds typed references to the views of the fragment_super_vip layout, so callers reach them as
 * fields instead of repeating ID lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each of the 34 required children by ID and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. A caller that already
 * holds an inflated root can call bind directly. All fields are final and set once, so they keep
 * pointing at the views found at bind time even if the tree changes later.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;
import com.evdetix.mine.vip.center.CenterBottomView;

/**
 * Instances exist only through bind, so every field is non-null once a caller has one.
 */
public final class FragmentSuperVipBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the root bind received, not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and centerBottomView2 are two distinct instances of the same view type, found under
   * separate IDs.
   */
  @NonNull
  public final CenterBottomView centerBottomView;

  @NonNull
  public final CenterBottomView centerBottomView2;

  /**
   * Exposed only as a plain View, so callers get just the base View API without a cast.
   */
  @NonNull
  public final View centerCardLine;

  @NonNull
  public final ConstraintLayout clVipCard;

  @NonNull
  public final ConstraintLayout clVipPkg;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final AppCompatImageView ivAverageSavePriceIcon;

  @NonNull
  public final AppCompatImageView ivReturnScoreIcon;

  @NonNull
  public final AppCompatImageView ivSavePriceIcon;

  @NonNull
  public final AppCompatImageView ivVipMark;

  @NonNull
  public final AppCompatImageView ivVipYearCard;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final RecyclerView rvVipList;

  /**
   * Typed as a plain View, unlike stvVipLogin, so only base View methods are available on it.
   */
  @NonNull
  public final View stvVipInfoBkg;

  @NonNull
  public final ShapeTextView stvVipLogin;

  @NonNull
  public final TextView textService;

  @NonNull
  public final AppCompatImageView topIvVipAvatar;

  @NonNull
  public final TextView topTvSave;

  @NonNull
  public final TextView topTvScore;

  @NonNull
  public final TextView topTvVipNickname;

  @NonNull
  public final AppCompatTextView tvAverageSave;

  @NonNull
  public final AppCompatTextView tvAverageSavePrice;

  @NonNull
  public final TextView tvReturnScore;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final AppCompatTextView tvVipHint;

  @NonNull
  public final AppCompatTextView tvVipMark;

  @NonNull
  public final AppCompatTextView tvVipPkg;

  @NonNull
  public final AppCompatTextView tvVipPkgExplain;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling this group changes several views at once.
   */
  @NonNull
  public final Group unVipGroup;

  /**
   * Counterpart Group to unVipGroup; both can be visible together unless callers set them
   * explicitly.
   */
  @NonNull
  public final Group vipGroup;

  /**
   * Performs no checks of its own and relies on bind having rejected nulls. Each argument is
   * stored in the field of the same name.
   */
  private FragmentSuperVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterBottomView centerBottomView, @NonNull CenterBottomView centerBottomView2,
      @NonNull View centerCardLine, @NonNull ConstraintLayout clVipCard,
      @NonNull ConstraintLayout clVipPkg, @NonNull ImageView imageDetails,
      @NonNull ImageView imageSelect, @NonNull AppCompatImageView ivAverageSavePriceIcon,
      @NonNull AppCompatImageView ivReturnScoreIcon, @NonNull AppCompatImageView ivSavePriceIcon,
      @NonNull AppCompatImageView ivVipMark, @NonNull AppCompatImageView ivVipYearCard,
      @NonNull LinearLayout llService, @NonNull MultiStateLayout multiStateLayout,
      @NonNull NestedScrollView nsvVip, @NonNull RecyclerView rvDiscover,
      @NonNull RecyclerView rvVipList, @NonNull View stvVipInfoBkg,
      @NonNull ShapeTextView stvVipLogin, @NonNull TextView textService,
      @NonNull AppCompatImageView topIvVipAvatar, @NonNull TextView topTvSave,
      @NonNull TextView topTvScore, @NonNull TextView topTvVipNickname,
      @NonNull AppCompatTextView tvAverageSave, @NonNull AppCompatTextView tvAverageSavePrice,
      @NonNull TextView tvReturnScore, @NonNull TextView tvSavePrice,
      @NonNull AppCompatTextView tvVipHint, @NonNull AppCompatTextView tvVipMark,
      @NonNull AppCompatTextView tvVipPkg, @NonNull AppCompatTextView tvVipPkgExplain,
      @NonNull Group unVipGroup, @NonNull Group vipGroup) {
    this.rootView = rootView;
    this.centerBottomView = centerBottomView;
    this.centerBottomView2 = centerBottomView2;
    this.centerCardLine = centerCardLine;
    this.clVipCard = clVipCard;
    this.clVipPkg = clVipPkg;
    this.imageDetails = imageDetails;
    this.imageSelect = imageSelect;
    this.ivAverageSavePriceIcon = ivAverageSavePriceIcon;
    this.ivReturnScoreIcon = ivReturnScoreIcon;
    this.ivSavePriceIcon = ivSavePriceIcon;
    this.ivVipMark = ivVipMark;
    this.ivVipYearCard = ivVipYearCard;
    this.llService = llService;
    this.multiStateLayout = multiStateLayout;
    this.nsvVip = nsvVip;
    this.rvDiscover = rvDiscover;
    this.rvVipList = rvVipList;
    this.stvVipInfoBkg = stvVipInfoBkg;
    this.stvVipLogin = stvVipLogin;
    this.textService = textService;
    this.topIvVipAvatar = topIvVipAvatar;
    this.topTvSave = topTvSave;
    this.topTvScore = topTvScore;
    this.topTvVipNickname = topTvVipNickname;
    this.tvAverageSave = tvAverageSave;
    this.tvAverageSavePrice = tvAverageSavePrice;
    this.tvReturnScore = tvReturnScore;
    this.tvSavePrice = tvSavePrice;
    this.tvVipHint = tvVipHint;
    this.tvVipMark = tvVipMark;
    this.tvVipPkg = tvVipPkg;
    this.tvVipPkgExplain = tvVipPkgExplain;
    this.unVipGroup = unVipGroup;
    this.vipGroup = vipGroup;
  }

  /**
   * Returns the view bind received, narrowed to ConstraintLayout; every other field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater uses the parent only to
    // build layout params for the root. The call then returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_super_vip, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException. Each lookup's generic result is cast to the local variable's type, so a
   * view with the right ID but another class also throws ClassCastException.
   */
  @NonNull
  public static FragmentSuperVipBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in an exception naming its ID.
    int id;
    // A break jumps past the return to the throw below, with id still holding the ID that failed.
    // Example: if centerCardLine is absent, the first two lookups succeed, id becomes
    // R.id.centerCardLine, and the message names that ID.
    missingId: {
      id = R.id.centerBottomView;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the ID.
      CenterBottomView centerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (centerBottomView == null) {
        break missingId;
      }

      id = R.id.centerBottomView2;
      CenterBottomView centerBottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (centerBottomView2 == null) {
        break missingId;
      }

      id = R.id.centerCardLine;
      View centerCardLine = ViewBindings.findChildViewById(rootView, id);
      if (centerCardLine == null) {
        break missingId;
      }

      id = R.id.clVipCard;
      ConstraintLayout clVipCard = ViewBindings.findChildViewById(rootView, id);
      if (clVipCard == null) {
        break missingId;
      }

      // IDs here mix snake case and camel case; each R.id reference must match the layout's
      // spelling exactly.
      id = R.id.cl_vip_pkg;
      ConstraintLayout clVipPkg = ViewBindings.findChildViewById(rootView, id);
      if (clVipPkg == null) {
        break missingId;
      }

      id = R.id.image_details;
      ImageView imageDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageDetails == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.ivAverageSavePriceIcon;
      AppCompatImageView ivAverageSavePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageSavePriceIcon == null) {
        break missingId;
      }

      id = R.id.ivReturnScoreIcon;
      AppCompatImageView ivReturnScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnScoreIcon == null) {
        break missingId;
      }

      id = R.id.ivSavePriceIcon;
      AppCompatImageView ivSavePriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSavePriceIcon == null) {
        break missingId;
      }

      id = R.id.ivVipMark;
      AppCompatImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.ivVipYearCard;
      AppCompatImageView ivVipYearCard = ViewBindings.findChildViewById(rootView, id);
      if (ivVipYearCard == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = ViewBindings.findChildViewById(rootView, id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.rvVipList;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.stvVipInfoBkg;
      View stvVipInfoBkg = ViewBindings.findChildViewById(rootView, id);
      if (stvVipInfoBkg == null) {
        break missingId;
      }

      id = R.id.stvVipLogin;
      ShapeTextView stvVipLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvVipLogin == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.top_iv_vip_avatar;
      AppCompatImageView topIvVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topIvVipAvatar == null) {
        break missingId;
      }

      id = R.id.topTvSave;
      TextView topTvSave = ViewBindings.findChildViewById(rootView, id);
      if (topTvSave == null) {
        break missingId;
      }

      id = R.id.top_tv_score;
      TextView topTvScore = ViewBindings.findChildViewById(rootView, id);
      if (topTvScore == null) {
        break missingId;
      }

      id = R.id.topTvVipNickname;
      TextView topTvVipNickname = ViewBindings.findChildViewById(rootView, id);
      if (topTvVipNickname == null) {
        break missingId;
      }

      id = R.id.tvAverageSave;
      AppCompatTextView tvAverageSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSave == null) {
        break missingId;
      }

      id = R.id.tvAverageSavePrice;
      AppCompatTextView tvAverageSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSavePrice == null) {
        break missingId;
      }

      id = R.id.tvReturnScore;
      TextView tvReturnScore = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnScore == null) {
        break missingId;
      }

      id = R.id.tvSavePrice;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      id = R.id.tvVipHint;
      AppCompatTextView tvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tvVipMark;
      AppCompatTextView tvVipMark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMark == null) {
        break missingId;
      }

      id = R.id.tvVipPkg;
      AppCompatTextView tvVipPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPkg == null) {
        break missingId;
      }

      id = R.id.tvVipPkgExplain;
      AppCompatTextView tvVipPkgExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPkgExplain == null) {
        break missingId;
      }

      // The ID spelling unVip_group differs from the field name unVipGroup; the lookup goes by the
      // ID.
      id = R.id.unVip_group;
      Group unVipGroup = ViewBindings.findChildViewById(rootView, id);
      if (unVipGroup == null) {
        break missingId;
      }

      id = R.id.vipGroup;
      Group vipGroup = ViewBindings.findChildViewById(rootView, id);
      if (vipGroup == null) {
        break missingId;
      }

      // Several parameters share a type, such as the eight AppCompatTextView children. Swapping
      // two of them in this list would still compile but wire the fields to the wrong views, so
      // the order must follow the constructor.
      return new FragmentSuperVipBinding((ConstraintLayout) rootView, centerBottomView,
          centerBottomView2, centerCardLine, clVipCard, clVipPkg, imageDetails, imageSelect,
          ivAverageSavePriceIcon, ivReturnScoreIcon, ivSavePriceIcon, ivVipMark, ivVipYearCard,
          llService, multiStateLayout, nsvVip, rvDiscover, rvVipList, stvVipInfoBkg, stvVipLogin,
          textService, topIvVipAvatar, topTvSave, topTvScore, topTvVipNickname, tvAverageSave,
          tvAverageSavePrice, tvReturnScore, tvSavePrice, tvVipHint, tvVipMark, tvVipPkg,
          tvVipPkgExplain, unVipGroup, vipGroup);
    }
    // getResourceName turns the failed numeric ID into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a broken layout must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
