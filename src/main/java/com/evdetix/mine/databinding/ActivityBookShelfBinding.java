/*
 * Binds the views of the activity_book_shelf layout to typed final fields, so callers reach each
 * child without their own id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind can also take a root that was inflated elsewhere. It finds each required child by id
 * in a fixed order, casts the root to MultiStateLayout and builds the binding. A missing child
 * stops the bind with a NullPointerException naming the first absent id, so a binding never holds
 * a null view.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.BookShelfHeaderView;
import com.evdetix.app.common.ui.weigets.BookShelfReadingMotivationView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, through the private constructor, so every field is set once to a
 * view found under the same root and never changes afterwards.
 */
public final class ActivityBookShelfBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public
   * multiStateLayout field.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BookShelfHeaderView bshvHeader;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final Group groupCheck;

  @NonNull
  public final Group groupNoCheck;

  @NonNull
  public final Group groupOperatingButton;

  @NonNull
  public final Group groupReadingMotivation;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llMyBookshelf;

  @NonNull
  public final LinearLayout llSetPrivate;

  @NonNull
  public final BookShelfReadingMotivationView motivation1;

  @NonNull
  public final BookShelfReadingMotivationView motivation2;

  @NonNull
  public final BookShelfReadingMotivationView motivation3;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() always
   * return the same MultiStateLayout.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshDiscover;

  @NonNull
  public final ShapeTextView stvChangePrivate;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddBook;

  @NonNull
  public final TextView tvChangePrivateHint;

  @NonNull
  public final TextView tvChangeSort;

  @NonNull
  public final TextView tvMyBookShelfTitle;

  @NonNull
  public final TextView tvMyBookshelf;

  /**
   * Typed as ImageView despite its prefix, so code that treats it as a TextView will not compile
   * against this field.
   */
  @NonNull
  public final ImageView tvQuestionMark;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleReadingMotivation;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom2;

  /**
   * Stores the references without checking them; bind is the only caller, and it passes only views
   * it has already found non-null.
   */
  private ActivityBookShelfBinding(@NonNull MultiStateLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BookShelfHeaderView bshvHeader,
      @NonNull CheckBox cbPrivate, @NonNull ConstraintLayout clBottomLayout,
      @NonNull CollapsingToolbarLayout coll, @NonNull Group groupCheck, @NonNull Group groupNoCheck,
      @NonNull Group groupOperatingButton, @NonNull Group groupReadingMotivation,
      @NonNull ImageView imageAd, @NonNull ImageView ivBackground, @NonNull ImageView ivBlock,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llMyBookshelf,
      @NonNull LinearLayout llSetPrivate, @NonNull BookShelfReadingMotivationView motivation1,
      @NonNull BookShelfReadingMotivationView motivation2,
      @NonNull BookShelfReadingMotivationView motivation3,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshDiscover, @NonNull ShapeTextView stvChangePrivate,
      @NonNull TitleView titleView, @NonNull Toolbar toolBar, @NonNull TextView tvAddBook,
      @NonNull TextView tvChangePrivateHint, @NonNull TextView tvChangeSort,
      @NonNull TextView tvMyBookShelfTitle, @NonNull TextView tvMyBookshelf,
      @NonNull ImageView tvQuestionMark, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectNum, @NonNull TextView tvShare,
      @NonNull TextView tvTitleReadingMotivation, @NonNull View viewBottom,
      @NonNull View viewBottom2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bshvHeader = bshvHeader;
    this.cbPrivate = cbPrivate;
    this.clBottomLayout = clBottomLayout;
    this.coll = coll;
    this.groupCheck = groupCheck;
    this.groupNoCheck = groupNoCheck;
    this.groupOperatingButton = groupOperatingButton;
    this.groupReadingMotivation = groupReadingMotivation;
    this.imageAd = imageAd;
    this.ivBackground = ivBackground;
    this.ivBlock = ivBlock;
    this.llBottomLayout = llBottomLayout;
    this.llMyBookshelf = llMyBookshelf;
    this.llSetPrivate = llSetPrivate;
    this.motivation1 = motivation1;
    this.motivation2 = motivation2;
    this.motivation3 = motivation3;
    this.multiStateLayout = multiStateLayout;
    this.recycler = recycler;
    this.refreshDiscover = refreshDiscover;
    this.stvChangePrivate = stvChangePrivate;
    this.titleView = titleView;
    this.toolBar = toolBar;
    this.tvAddBook = tvAddBook;
    this.tvChangePrivateHint = tvChangePrivateHint;
    this.tvChangeSort = tvChangeSort;
    this.tvMyBookShelfTitle = tvMyBookShelfTitle;
    this.tvMyBookshelf = tvMyBookshelf;
    this.tvQuestionMark = tvQuestionMark;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectNum = tvSelectNum;
    this.tvShare = tvShare;
    this.tvTitleReadingMotivation = tvTitleReadingMotivation;
    this.viewBottom = viewBottom;
    this.viewBottom2 = viewBottom2;
  }

  /**
   * Narrows the ViewBinding return type to MultiStateLayout, so callers can use the root's own API
   * or pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached, as
   * needed when handing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout root, not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_book_shelf, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws, the root stays attached to parent.
    return bind(root);
  }

  /**
   * rootView must be a MultiStateLayout whose subtree holds every id listed below; the lookups run
   * in field order, and only the first missing id is reported.
   */
  @NonNull
  public static ActivityBookShelfBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Example: if the layout lacked cbPrivate, the lookups for appBarLayout and bshvHeader
    // succeed, id becomes R.id.cbPrivate, the null check breaks out, and the error names that id.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bshvHeader;
      BookShelfHeaderView bshvHeader = ViewBindings.findChildViewById(rootView, id);
      if (bshvHeader == null) {
        break missingId;
      }

      id = R.id.cbPrivate;
      CheckBox cbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivate == null) {
        break missingId;
      }

      id = R.id.clBottomLayout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.coll;
      CollapsingToolbarLayout coll = ViewBindings.findChildViewById(rootView, id);
      if (coll == null) {
        break missingId;
      }

      id = R.id.groupCheck;
      Group groupCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.groupNoCheck;
      Group groupNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupNoCheck == null) {
        break missingId;
      }

      id = R.id.groupOperatingButton;
      Group groupOperatingButton = ViewBindings.findChildViewById(rootView, id);
      if (groupOperatingButton == null) {
        break missingId;
      }

      id = R.id.groupReadingMotivation;
      Group groupReadingMotivation = ViewBindings.findChildViewById(rootView, id);
      if (groupReadingMotivation == null) {
        break missingId;
      }

      id = R.id.image_ad;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llMyBookshelf;
      LinearLayout llMyBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llMyBookshelf == null) {
        break missingId;
      }

      id = R.id.llSetPrivate;
      LinearLayout llSetPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llSetPrivate == null) {
        break missingId;
      }

      id = R.id.motivation1;
      BookShelfReadingMotivationView motivation1 = ViewBindings.findChildViewById(rootView, id);
      if (motivation1 == null) {
        break missingId;
      }

      id = R.id.motivation2;
      BookShelfReadingMotivationView motivation2 = ViewBindings.findChildViewById(rootView, id);
      if (motivation2 == null) {
        break missingId;
      }

      id = R.id.motivation3;
      BookShelfReadingMotivationView motivation3 = ViewBindings.findChildViewById(rootView, id);
      if (motivation3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check; a root of any other
      // class throws ClassCastException here before the remaining lookups run.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshDiscover;
      SmartRefreshLayout refreshDiscover = ViewBindings.findChildViewById(rootView, id);
      if (refreshDiscover == null) {
        break missingId;
      }

      id = R.id.stvChangePrivate;
      ShapeTextView stvChangePrivate = ViewBindings.findChildViewById(rootView, id);
      if (stvChangePrivate == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAddBook;
      TextView tvAddBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBook == null) {
        break missingId;
      }

      id = R.id.tvChangePrivateHint;
      TextView tvChangePrivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrivateHint == null) {
        break missingId;
      }

      id = R.id.tvChangeSort;
      TextView tvChangeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSort == null) {
        break missingId;
      }

      id = R.id.tvMyBookShelfTitle;
      TextView tvMyBookShelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBookShelfTitle == null) {
        break missingId;
      }

      id = R.id.tvMyBookshelf;
      TextView tvMyBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBookshelf == null) {
        break missingId;
      }

      id = R.id.tvQuestionMark;
      // findChildViewById infers its return type from this variable, so a non-ImageView under this
      // id fails with ClassCastException at this assignment instead of the missing-view error.
      ImageView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectCancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitleReadingMotivation;
      TextView tvTitleReadingMotivation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReadingMotivation == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBottom2;
      View viewBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the private root
      // field, matching the earlier multiStateLayout value.
      return new ActivityBookShelfBinding((MultiStateLayout) rootView, appBarLayout, bshvHeader,
          cbPrivate, clBottomLayout, coll, groupCheck, groupNoCheck, groupOperatingButton,
          groupReadingMotivation, imageAd, ivBackground, ivBlock, llBottomLayout, llMyBookshelf,
          llSetPrivate, motivation1, motivation2, motivation3, multiStateLayout, recycler,
          refreshDiscover, stvChangePrivate, titleView, toolBar, tvAddBook, tvChangePrivateHint,
          tvChangeSort, tvMyBookShelfTitle, tvMyBookshelf, tvQuestionMark, tvSelectAll,
          tvSelectCancel, tvSelectNum, tvShare, tvTitleReadingMotivation, viewBottom, viewBottom2);
    }
    // Only reached through a break, so id holds the last id tried; getResourceName returns the
    // full name in the package:id/name form, for example one ending in id/cbPrivate.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that callers get the resource name in the message rather
    // than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
