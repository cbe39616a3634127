/*
 * Gives typed access to every view in the fragment_mine layout. Either inflate method builds the
 * view tree and hands its root to bind, which looks up each id in a fixed order and passes the
 * results to the private constructor. The resulting object keeps a final reference to each view
 * for the caller to use. A layout that lacks any listed id makes bind throw instead of returning a
 * partial object, so every field is non-null once an instance exists.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.AdView;
import com.evdetix.app.common.ui.weigets.FloatingView;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.view.MyScrollStateView;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * Holds one final field per id that bind looks up, plus the root ConstraintLayout. Fields are set
 * only in the private constructor and never reassigned, so an instance stays tied to the one view
 * tree it was bound to. Obtain instances through inflate or bind, since nothing else can call the
 * constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the View it receives to
   * ConstraintLayout before storing it here, so the layout's top element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AdView class. bind assigns the found view to a variable of this type,
   * so a view under R.id.adView of any other class causes a ClassCastException during binding.
   */
  @NonNull
  public final AdView adView;

  /**
   * The ConstraintLayout fields below are found by the ids of the same names. The field type, not
   * the name prefix, is what bind checks each view against.
   */
  @NonNull
  public final ConstraintLayout clBookShelf;

  @NonNull
  public final ConstraintLayout clMineNickName;

  @NonNull
  public final ConstraintLayout clMineVip;

  @NonNull
  public final ConstraintLayout clMineVip2;

  @NonNull
  public final ConstraintLayout clMineVipBg;

  /**
   * Named with the cl prefix but typed as FrameLayout, as is clMineVipBgright. Code that expects a
   * ConstraintLayout here will not compile against this field.
   */
  @NonNull
  public final FrameLayout clMineVipBgleft;

  @NonNull
  public final FrameLayout clMineVipBgright;

  @NonNull
  public final ConstraintLayout clRemind;

  @NonNull
  public final ConstraintLayout clTaskCenter;

  /**
   * Comes from the snake_case id fl_pop_coupon, converted to camelCase. flVipView comes the same
   * way from fl_vip_view.
   */
  @NonNull
  public final FrameLayout flPopCoupon;

  @NonNull
  public final FrameLayout flVipView;

  /**
   * Typed as the app's FloatingView widget, found under R.id.fvMy.
   */
  @NonNull
  public final FloatingView fvMy;

  @NonNull
  public final ImageView ivAdvise;

  @NonNull
  public final ImageView ivBookShelfIcon;

  /**
   * ivLevel and the other ivMine image fields are AppCompatImageView, while ivLevelCurrent,
   * ivLevelNext and several other icons are plain ImageView. The layout must use a matching class
   * for each one.
   */
  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final ImageView ivLevelCurrent;

  @NonNull
  public final ImageView ivLevelNext;

  /**
   * Bound from the snake_case id iv_migu.
   */
  @NonNull
  public final ImageView ivMigu;

  @NonNull
  public final AppCompatImageView ivMineEdit;

  @NonNull
  public final AppCompatImageView ivMineMessage;

  @NonNull
  public final AppCompatImageView ivMinePhoto;

  @NonNull
  public final AppCompatImageView ivMinePhotoBg;

  @NonNull
  public final ImageView ivTaskCenterIcon;

  @NonNull
  public final ImageView ivVip;

  /**
   * Mixes two linear layout classes: llContainer2, llMineLevel and most other ll fields are
   * LinearLayoutCompat, but llLevel is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llContainer2;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayoutCompat llMineLevel;

  /**
   * Despite the ll prefix this is a FrameLayout, bound from the id ll_mine_personal_account.
   */
  @NonNull
  public final FrameLayout llMinePersonalAccount;

  /**
   * Bound from ll_mine_personal_account_2 and typed as LinearLayoutCompat, a different class from
   * llMinePersonalAccount.
   */
  @NonNull
  public final LinearLayoutCompat llMinePersonalAccount2;

  @NonNull
  public final LinearLayoutCompat llMineUnVip;

  @NonNull
  public final LinearLayoutCompat llMineUnVip2;

  @NonNull
  public final LinearLayoutCompat llTaskCenterAndBookShelf;

  /**
   * A standard ProgressBar found under R.id.pbLevel.
   */
  @NonNull
  public final ProgressBar pbLevel;

  /**
   * Named like a list but typed as HorizontalScrollView, bound from the id recycler_vip_list. Any
   * list behaviour has to come from the children placed inside it.
   */
  @NonNull
  public final HorizontalScrollView recyclerVipList;

  /**
   * ShapeTextView is a TextView subclass from the lib_common module. stvMineSignIn and the three
   * stvMineVipOpen fields all use it.
   */
  @NonNull
  public final ShapeTextView stvMineSignIn;

  @NonNull
  public final ShapeTextView stvMineVipOpen;

  @NonNull
  public final ShapeTextView stvMineVipOpen2;

  @NonNull
  public final ShapeTextView stvMineVipOpenRight;

  /**
   * Typed as the app's MyScrollStateView, bound from R.id.svMine.
   */
  @NonNull
  public final MyScrollStateView svMine;

  /**
   * This field and the 16 after it, through tdvMineShoppingCart, are all TabDescriptionView
   * instances, each with an id of the same name.
   */
  @NonNull
  public final TabDescriptionView tdvMineAddress;

  @NonNull
  public final TabDescriptionView tdvMineBalance;

  @NonNull
  public final TabDescriptionView tdvMineBought;

  @NonNull
  public final TabDescriptionView tdvMineCollect;

  @NonNull
  public final TabDescriptionView tdvMineCoupon;

  @NonNull
  public final TabDescriptionView tdvMineCustomerService;

  @NonNull
  public final TabDescriptionView tdvMineDownload;

  @NonNull
  public final TabDescriptionView tdvMineGrowingPoint;

  @NonNull
  public final TabDescriptionView tdvMineHelp2;

  @NonNull
  public final TabDescriptionView tdvMineIntegral;

  @NonNull
  public final TabDescriptionView tdvMineNote;

  @NonNull
  public final TabDescriptionView tdvMineOrder;

  @NonNull
  public final TabDescriptionView tdvMinePlayHistory;

  @NonNull
  public final TabDescriptionView tdvMineReadingAdviser;

  @NonNull
  public final TabDescriptionView tdvMineRedemptionCode;

  @NonNull
  public final TabDescriptionView tdvMineSet;

  @NonNull
  public final TabDescriptionView tdvMineShoppingCart;

  /**
   * Plain TextView fields; tvBookShelf and tvTaskCenter titles and subtitles, plus tvLevel1 and
   * tvLevel2, use this class.
   */
  @NonNull
  public final TextView tvBookShelfSubTitle;

  @NonNull
  public final TextView tvBookShelfTitle;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  /**
   * The AppCompatTextView fields from here on need that class or a subclass in the layout.
   */
  @NonNull
  public final AppCompatTextView tvMineDay;

  /**
   * Although it carries the tv prefix, this is a ShapeTextView, as is tvMineNewGift. It is a
   * separate view from ivMineMessage.
   */
  @NonNull
  public final ShapeTextView tvMineMessage;

  @NonNull
  public final ShapeTextView tvMineNewGift;

  @NonNull
  public final AppCompatTextView tvMineNickName;

  @NonNull
  public final AppCompatTextView tvMineOpenVipSub;

  @NonNull
  public final AppCompatTextView tvMineOpenVipSub2;

  @NonNull
  public final AppCompatTextView tvMineOpenVipSubRight;

  @NonNull
  public final AppCompatTextView tvMineSVip;

  @NonNull
  public final AppCompatTextView tvMineSVip2;

  @NonNull
  public final AppCompatTextView tvMineVipDays;

  @NonNull
  public final AppCompatTextView tvMineVipDays2;

  @NonNull
  public final AppCompatTextView tvMineVipMark;

  @NonNull
  public final AppCompatTextView tvMineVipMark2;

  @NonNull
  public final TextView tvTaskCenterSubTitle;

  @NonNull
  public final TextView tvTaskCenterTitle;

  /**
   * Private so that only bind can create instances, after it has checked every view. The argument
   * order must match the call in bind exactly; many neighbouring parameters share a type, so a
   * swap would still compile and silently bind the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout clBookShelf, @NonNull ConstraintLayout clMineNickName,
      @NonNull ConstraintLayout clMineVip, @NonNull ConstraintLayout clMineVip2,
      @NonNull ConstraintLayout clMineVipBg, @NonNull FrameLayout clMineVipBgleft,
      @NonNull FrameLayout clMineVipBgright, @NonNull ConstraintLayout clRemind,
      @NonNull ConstraintLayout clTaskCenter, @NonNull FrameLayout flPopCoupon,
      @NonNull FrameLayout flVipView, @NonNull FloatingView fvMy, @NonNull ImageView ivAdvise,
      @NonNull ImageView ivBookShelfIcon, @NonNull AppCompatImageView ivLevel,
      @NonNull ImageView ivLevelCurrent, @NonNull ImageView ivLevelNext, @NonNull ImageView ivMigu,
      @NonNull AppCompatImageView ivMineEdit, @NonNull AppCompatImageView ivMineMessage,
      @NonNull AppCompatImageView ivMinePhoto, @NonNull AppCompatImageView ivMinePhotoBg,
      @NonNull ImageView ivTaskCenterIcon, @NonNull ImageView ivVip,
      @NonNull LinearLayoutCompat llContainer2, @NonNull LinearLayout llLevel,
      @NonNull LinearLayoutCompat llMineLevel, @NonNull FrameLayout llMinePersonalAccount,
      @NonNull LinearLayoutCompat llMinePersonalAccount2, @NonNull LinearLayoutCompat llMineUnVip,
      @NonNull LinearLayoutCompat llMineUnVip2, @NonNull LinearLayoutCompat llTaskCenterAndBookShelf,
      @NonNull ProgressBar pbLevel, @NonNull HorizontalScrollView recyclerVipList,
      @NonNull ShapeTextView stvMineSignIn, @NonNull ShapeTextView stvMineVipOpen,
      @NonNull ShapeTextView stvMineVipOpen2, @NonNull ShapeTextView stvMineVipOpenRight,
      @NonNull MyScrollStateView svMine, @NonNull TabDescriptionView tdvMineAddress,
      @NonNull TabDescriptionView tdvMineBalance, @NonNull TabDescriptionView tdvMineBought,
      @NonNull TabDescriptionView tdvMineCollect, @NonNull TabDescriptionView tdvMineCoupon,
      @NonNull TabDescriptionView tdvMineCustomerService,
      @NonNull TabDescriptionView tdvMineDownload, @NonNull TabDescriptionView tdvMineGrowingPoint,
      @NonNull TabDescriptionView tdvMineHelp2, @NonNull TabDescriptionView tdvMineIntegral,
      @NonNull TabDescriptionView tdvMineNote, @NonNull TabDescriptionView tdvMineOrder,
      @NonNull TabDescriptionView tdvMinePlayHistory,
      @NonNull TabDescriptionView tdvMineReadingAdviser,
      @NonNull TabDescriptionView tdvMineRedemptionCode, @NonNull TabDescriptionView tdvMineSet,
      @NonNull TabDescriptionView tdvMineShoppingCart, @NonNull TextView tvBookShelfSubTitle,
      @NonNull TextView tvBookShelfTitle, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
      @NonNull AppCompatTextView tvMineDay, @NonNull ShapeTextView tvMineMessage,
      @NonNull ShapeTextView tvMineNewGift, @NonNull AppCompatTextView tvMineNickName,
      @NonNull AppCompatTextView tvMineOpenVipSub, @NonNull AppCompatTextView tvMineOpenVipSub2,
      @NonNull AppCompatTextView tvMineOpenVipSubRight, @NonNull AppCompatTextView tvMineSVip,
      @NonNull AppCompatTextView tvMineSVip2, @NonNull AppCompatTextView tvMineVipDays,
      @NonNull AppCompatTextView tvMineVipDays2, @NonNull AppCompatTextView tvMineVipMark,
      @NonNull AppCompatTextView tvMineVipMark2, @NonNull TextView tvTaskCenterSubTitle,
      @NonNull TextView tvTaskCenterTitle) {
    // Stores each reference once. Because every field is final, a binding cannot later point at
    // views from a different inflation.
    this.rootView = rootView;
    this.adView = adView;
    this.clBookShelf = clBookShelf;
    this.clMineNickName = clMineNickName;
    this.clMineVip = clMineVip;
    this.clMineVip2 = clMineVip2;
    this.clMineVipBg = clMineVipBg;
    this.clMineVipBgleft = clMineVipBgleft;
    this.clMineVipBgright = clMineVipBgright;
    this.clRemind = clRemind;
    this.clTaskCenter = clTaskCenter;
    this.flPopCoupon = flPopCoupon;
    this.flVipView = flVipView;
    this.fvMy = fvMy;
    this.ivAdvise = ivAdvise;
    this.ivBookShelfIcon = ivBookShelfIcon;
    this.ivLevel = ivLevel;
    this.ivLevelCurrent = ivLevelCurrent;
    this.ivLevelNext = ivLevelNext;
    this.ivMigu = ivMigu;
    this.ivMineEdit = ivMineEdit;
    this.ivMineMessage = ivMineMessage;
    this.ivMinePhoto = ivMinePhoto;
    this.ivMinePhotoBg = ivMinePhotoBg;
    this.ivTaskCenterIcon = ivTaskCenterIcon;
    this.ivVip = ivVip;
    this.llContainer2 = llContainer2;
    this.llLevel = llLevel;
    this.llMineLevel = llMineLevel;
    this.llMinePersonalAccount = llMinePersonalAccount;
    this.llMinePersonalAccount2 = llMinePersonalAccount2;
    this.llMineUnVip = llMineUnVip;
    this.llMineUnVip2 = llMineUnVip2;
    this.llTaskCenterAndBookShelf = llTaskCenterAndBookShelf;
    this.pbLevel = pbLevel;
    this.recyclerVipList = recyclerVipList;
    this.stvMineSignIn = stvMineSignIn;
    this.stvMineVipOpen = stvMineVipOpen;
    this.stvMineVipOpen2 = stvMineVipOpen2;
    this.stvMineVipOpenRight = stvMineVipOpenRight;
    this.svMine = svMine;
    this.tdvMineAddress = tdvMineAddress;
    this.tdvMineBalance = tdvMineBalance;
    this.tdvMineBought = tdvMineBought;
    this.tdvMineCollect = tdvMineCollect;
    this.tdvMineCoupon = tdvMineCoupon;
    this.tdvMineCustomerService = tdvMineCustomerService;
    this.tdvMineDownload = tdvMineDownload;
    this.tdvMineGrowingPoint = tdvMineGrowingPoint;
    this.tdvMineHelp2 = tdvMineHelp2;
    this.tdvMineIntegral = tdvMineIntegral;
    this.tdvMineNote = tdvMineNote;
    this.tdvMineOrder = tdvMineOrder;
    this.tdvMinePlayHistory = tdvMinePlayHistory;
    this.tdvMineReadingAdviser = tdvMineReadingAdviser;
    this.tdvMineRedemptionCode = tdvMineRedemptionCode;
    this.tdvMineSet = tdvMineSet;
    this.tdvMineShoppingCart = tdvMineShoppingCart;
    this.tvBookShelfSubTitle = tvBookShelfSubTitle;
    this.tvBookShelfTitle = tvBookShelfTitle;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvMineDay = tvMineDay;
    this.tvMineMessage = tvMineMessage;
    this.tvMineNewGift = tvMineNewGift;
    this.tvMineNickName = tvMineNickName;
    this.tvMineOpenVipSub = tvMineOpenVipSub;
    this.tvMineOpenVipSub2 = tvMineOpenVipSub2;
    this.tvMineOpenVipSubRight = tvMineOpenVipSubRight;
    this.tvMineSVip = tvMineSVip;
    this.tvMineSVip2 = tvMineSVip2;
    this.tvMineVipDays = tvMineVipDays;
    this.tvMineVipDays2 = tvMineVipDays2;
    this.tvMineVipMark = tvMineVipMark;
    this.tvMineVipMark2 = tvMineVipMark2;
    this.tvTaskCenterSubTitle = tvTaskCenterSubTitle;
    this.tvTaskCenterTitle = tvTaskCenterTitle;
  }

  /**
   * Satisfies ViewBinding and narrows the return type to ConstraintLayout. Returns the same root
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout_width and layout_height attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_mine and binds it in a single call. If parent is null, attachToParent must
   * be false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root and not
    // the parent. The parent is still used to generate layout params, which keeps the root's size
    // attributes. Passing true here would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching happens by hand after inflation, so the root view is the one bound whether or not
    // it joins the parent. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout, not only ones from inflate. Each id
   * is looked up in turn. The first one that cannot be found ends the lookup and raises an
   * exception naming it, and later ids are never checked. A found view of the wrong class fails
   * with ClassCastException instead.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The success path returns from inside this labelled block. A break jumps past it to the code
    // after the block, which therefore runs only when a lookup came back null.
    missingId: {
      // Assigning id before each lookup lets the failure code name the view that was being sought.
      // For example, if adView and clBookShelf are found but clMineNickName is not, id still holds
      // R.id.clMineNickName when the break happens.
      id = R.id.adView;
      // findChildViewById returns a generic type, so the cast to AdView happens at this
      // assignment. A non-null view of the wrong class therefore throws ClassCastException here
      // rather than reaching the null check.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.clBookShelf;
      ConstraintLayout clBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (clBookShelf == null) {
        break missingId;
      }

      id = R.id.clMineNickName;
      ConstraintLayout clMineNickName = ViewBindings.findChildViewById(rootView, id);
      if (clMineNickName == null) {
        break missingId;
      }

      id = R.id.clMineVip;
      ConstraintLayout clMineVip = ViewBindings.findChildViewById(rootView, id);
      if (clMineVip == null) {
        break missingId;
      }

      id = R.id.clMineVip2;
      ConstraintLayout clMineVip2 = ViewBindings.findChildViewById(rootView, id);
      if (clMineVip2 == null) {
        break missingId;
      }

      id = R.id.clMineVipBg;
      ConstraintLayout clMineVipBg = ViewBindings.findChildViewById(rootView, id);
      if (clMineVipBg == null) {
        break missingId;
      }

      id = R.id.clMineVipBgleft;
      FrameLayout clMineVipBgleft = ViewBindings.findChildViewById(rootView, id);
      if (clMineVipBgleft == null) {
        break missingId;
      }

      id = R.id.clMineVipBgright;
      FrameLayout clMineVipBgright = ViewBindings.findChildViewById(rootView, id);
      if (clMineVipBgright == null) {
        break missingId;
      }

      id = R.id.clRemind;
      ConstraintLayout clRemind = ViewBindings.findChildViewById(rootView, id);
      if (clRemind == null) {
        break missingId;
      }

      id = R.id.clTaskCenter;
      ConstraintLayout clTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCenter == null) {
        break missingId;
      }

      // The id is snake_case, so it differs in spelling from the field it fills. The constructor
      // call pairs them by position, not by name.
      id = R.id.fl_pop_coupon;
      FrameLayout flPopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flPopCoupon == null) {
        break missingId;
      }

      id = R.id.fl_vip_view;
      FrameLayout flVipView = ViewBindings.findChildViewById(rootView, id);
      if (flVipView == null) {
        break missingId;
      }

      id = R.id.fvMy;
      FloatingView fvMy = ViewBindings.findChildViewById(rootView, id);
      if (fvMy == null) {
        break missingId;
      }

      id = R.id.ivAdvise;
      ImageView ivAdvise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvise == null) {
        break missingId;
      }

      id = R.id.ivBookShelfIcon;
      ImageView ivBookShelfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookShelfIcon == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivLevelCurrent;
      ImageView ivLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelCurrent == null) {
        break missingId;
      }

      id = R.id.ivLevelNext;
      ImageView ivLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelNext == null) {
        break missingId;
      }

      // Another snake_case id, iv_migu, filling the ivMigu field.
      id = R.id.iv_migu;
      ImageView ivMigu = ViewBindings.findChildViewById(rootView, id);
      if (ivMigu == null) {
        break missingId;
      }

      id = R.id.ivMineEdit;
      AppCompatImageView ivMineEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEdit == null) {
        break missingId;
      }

      id = R.id.ivMineMessage;
      AppCompatImageView ivMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMineMessage == null) {
        break missingId;
      }

      id = R.id.ivMinePhoto;
      AppCompatImageView ivMinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePhoto == null) {
        break missingId;
      }

      id = R.id.ivMinePhotoBg;
      AppCompatImageView ivMinePhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePhotoBg == null) {
        break missingId;
      }

      id = R.id.ivTaskCenterIcon;
      ImageView ivTaskCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCenterIcon == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llContainer2;
      LinearLayoutCompat llContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer2 == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.llMineLevel;
      LinearLayoutCompat llMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMineLevel == null) {
        break missingId;
      }

      // The lookup type is FrameLayout, matching the field. Changing the element class in the
      // layout without changing it here would fail at this assignment.
      id = R.id.ll_mine_personal_account;
      FrameLayout llMinePersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMinePersonalAccount == null) {
        break missingId;
      }

      // The suffix _2 in the id becomes the trailing 2 in the variable name.
      id = R.id.ll_mine_personal_account_2;
      LinearLayoutCompat llMinePersonalAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (llMinePersonalAccount2 == null) {
        break missingId;
      }

      id = R.id.llMineUnVip;
      LinearLayoutCompat llMineUnVip = ViewBindings.findChildViewById(rootView, id);
      if (llMineUnVip == null) {
        break missingId;
      }

      id = R.id.llMineUnVip2;
      LinearLayoutCompat llMineUnVip2 = ViewBindings.findChildViewById(rootView, id);
      if (llMineUnVip2 == null) {
        break missingId;
      }

      id = R.id.llTaskCenterAndBookShelf;
      LinearLayoutCompat llTaskCenterAndBookShelf = ViewBindings.findChildViewById(rootView, id);
      if (llTaskCenterAndBookShelf == null) {
        break missingId;
      }

      id = R.id.pbLevel;
      ProgressBar pbLevel = ViewBindings.findChildViewById(rootView, id);
      if (pbLevel == null) {
        break missingId;
      }

      // The lookup type is HorizontalScrollView. A RecyclerView under this id would fail the cast
      // despite the id's name.
      id = R.id.recycler_vip_list;
      HorizontalScrollView recyclerVipList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVipList == null) {
        break missingId;
      }

      id = R.id.stvMineSignIn;
      ShapeTextView stvMineSignIn = ViewBindings.findChildViewById(rootView, id);
      if (stvMineSignIn == null) {
        break missingId;
      }

      id = R.id.stvMineVipOpen;
      ShapeTextView stvMineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (stvMineVipOpen == null) {
        break missingId;
      }

      id = R.id.stvMineVipOpen2;
      ShapeTextView stvMineVipOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (stvMineVipOpen2 == null) {
        break missingId;
      }

      id = R.id.stvMineVipOpenRight;
      ShapeTextView stvMineVipOpenRight = ViewBindings.findChildViewById(rootView, id);
      if (stvMineVipOpenRight == null) {
        break missingId;
      }

      // MyScrollStateView must be the exact class or a subclass for this assignment to succeed.
      id = R.id.svMine;
      MyScrollStateView svMine = ViewBindings.findChildViewById(rootView, id);
      if (svMine == null) {
        break missingId;
      }

      // The next 17 lookups all expect TabDescriptionView. If any one of them is missing, the
      // lookups after it are skipped.
      id = R.id.tdvMineAddress;
      TabDescriptionView tdvMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineAddress == null) {
        break missingId;
      }

      id = R.id.tdvMineBalance;
      TabDescriptionView tdvMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineBalance == null) {
        break missingId;
      }

      id = R.id.tdvMineBought;
      TabDescriptionView tdvMineBought = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineBought == null) {
        break missingId;
      }

      id = R.id.tdvMineCollect;
      TabDescriptionView tdvMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineCollect == null) {
        break missingId;
      }

      id = R.id.tdvMineCoupon;
      TabDescriptionView tdvMineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineCoupon == null) {
        break missingId;
      }

      id = R.id.tdvMineCustomerService;
      TabDescriptionView tdvMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineCustomerService == null) {
        break missingId;
      }

      id = R.id.tdvMineDownload;
      TabDescriptionView tdvMineDownload = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineDownload == null) {
        break missingId;
      }

      id = R.id.tdvMineGrowingPoint;
      TabDescriptionView tdvMineGrowingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineGrowingPoint == null) {
        break missingId;
      }

      id = R.id.tdvMineHelp2;
      TabDescriptionView tdvMineHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineHelp2 == null) {
        break missingId;
      }

      id = R.id.tdvMineIntegral;
      TabDescriptionView tdvMineIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineIntegral == null) {
        break missingId;
      }

      id = R.id.tdvMineNote;
      TabDescriptionView tdvMineNote = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineNote == null) {
        break missingId;
      }

      id = R.id.tdvMineOrder;
      TabDescriptionView tdvMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineOrder == null) {
        break missingId;
      }

      id = R.id.tdvMinePlayHistory;
      TabDescriptionView tdvMinePlayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tdvMinePlayHistory == null) {
        break missingId;
      }

      id = R.id.tdvMineReadingAdviser;
      TabDescriptionView tdvMineReadingAdviser = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineReadingAdviser == null) {
        break missingId;
      }

      id = R.id.tdvMineRedemptionCode;
      TabDescriptionView tdvMineRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tdvMineSet;
      TabDescriptionView tdvMineSet = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineSet == null) {
        break missingId;
      }

      id = R.id.tdvMineShoppingCart;
      TabDescriptionView tdvMineShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tdvMineShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvBookShelfSubTitle;
      TextView tvBookShelfSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBookShelfTitle;
      TextView tvBookShelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfTitle == null) {
        break missingId;
      }

      id = R.id.tvLevel1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tvLevel2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tvMineDay;
      AppCompatTextView tvMineDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDay == null) {
        break missingId;
      }

      // Looked up as ShapeTextView. A plain TextView or AppCompatTextView under this id fails the
      // cast even though it is a text view.
      id = R.id.tvMineMessage;
      ShapeTextView tvMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMessage == null) {
        break missingId;
      }

      id = R.id.tvMineNewGift;
      ShapeTextView tvMineNewGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNewGift == null) {
        break missingId;
      }

      id = R.id.tvMineNickName;
      AppCompatTextView tvMineNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNickName == null) {
        break missingId;
      }

      id = R.id.tvMineOpenVipSub;
      AppCompatTextView tvMineOpenVipSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOpenVipSub == null) {
        break missingId;
      }

      id = R.id.tvMineOpenVipSub2;
      AppCompatTextView tvMineOpenVipSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOpenVipSub2 == null) {
        break missingId;
      }

      id = R.id.tvMineOpenVipSubRight;
      AppCompatTextView tvMineOpenVipSubRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOpenVipSubRight == null) {
        break missingId;
      }

      id = R.id.tvMineSVip;
      AppCompatTextView tvMineSVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSVip == null) {
        break missingId;
      }

      id = R.id.tvMineSVip2;
      AppCompatTextView tvMineSVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSVip2 == null) {
        break missingId;
      }

      id = R.id.tvMineVipDays;
      AppCompatTextView tvMineVipDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipDays == null) {
        break missingId;
      }

      id = R.id.tvMineVipDays2;
      AppCompatTextView tvMineVipDays2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipDays2 == null) {
        break missingId;
      }

      id = R.id.tvMineVipMark;
      AppCompatTextView tvMineVipMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipMark == null) {
        break missingId;
      }

      id = R.id.tvMineVipMark2;
      AppCompatTextView tvMineVipMark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipMark2 == null) {
        break missingId;
      }

      id = R.id.tvTaskCenterSubTitle;
      TextView tvTaskCenterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCenterSubTitle == null) {
        break missingId;
      }

      // The last lookup. Only when this check passes too is every local variable non-null and the
      // constructor reached.
      id = R.id.tvTaskCenterTitle;
      TextView tvTaskCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCenterTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout only now, after all lookups succeeded. A root of
      // another class therefore surfaces as a ClassCastException only once every id has been
      // found.
      return new FragmentMineBinding((ConstraintLayout) rootView, adView, clBookShelf,
          clMineNickName, clMineVip, clMineVip2, clMineVipBg, clMineVipBgleft, clMineVipBgright,
          clRemind, clTaskCenter, flPopCoupon, flVipView, fvMy, ivAdvise, ivBookShelfIcon, ivLevel,
          ivLevelCurrent, ivLevelNext, ivMigu, ivMineEdit, ivMineMessage, ivMinePhoto,
          ivMinePhotoBg, ivTaskCenterIcon, ivVip, llContainer2, llLevel, llMineLevel,
          llMinePersonalAccount, llMinePersonalAccount2, llMineUnVip, llMineUnVip2,
          llTaskCenterAndBookShelf, pbLevel, recyclerVipList, stvMineSignIn, stvMineVipOpen,
          stvMineVipOpen2, stvMineVipOpenRight, svMine, tdvMineAddress, tdvMineBalance,
          tdvMineBought, tdvMineCollect, tdvMineCoupon, tdvMineCustomerService, tdvMineDownload,
          tdvMineGrowingPoint, tdvMineHelp2, tdvMineIntegral, tdvMineNote, tdvMineOrder,
          tdvMinePlayHistory, tdvMineReadingAdviser, tdvMineRedemptionCode, tdvMineSet,
          tdvMineShoppingCart, tvBookShelfSubTitle, tvBookShelfTitle, tvLevel1, tvLevel2, tvMineDay,
          tvMineMessage, tvMineNewGift, tvMineNickName, tvMineOpenVipSub, tvMineOpenVipSub2,
          tvMineOpenVipSubRight, tvMineSVip, tvMineSVip2, tvMineVipDays, tvMineVipDays2,
          tvMineVipMark, tvMineVipMark2, tvTaskCenterSubTitle, tvTaskCenterTitle);
    }
    // Reached only through a break, so id holds the first id in lookup order that was absent.
    // getResourceName turns it into its full "package:type/entry" name, for example the form
    // "package:id/tvMineDay". It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with that full resource
    // name, such as "Missing required view with ID: package:id/tvMineDay". Only the first missing
    // view is named, so fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
