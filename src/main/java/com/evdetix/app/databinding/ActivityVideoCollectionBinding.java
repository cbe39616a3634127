/*
 * Binds the activity_video_collection layout to typed fields, following the same path as the other
 * activity bindings. inflate always inflates without attaching, adds the root to the parent when
 * asked, and hands the root to bind. bind checks twelve required children by id, in the order the
 * fields are declared, and throws a NullPointerException naming the first one missing. Otherwise
 * it passes them, together with the MultiStateLayout root, to the private constructor, and the
 * root appears in the result twice, through getRoot and as multiStateLayout.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.CustomCoordinatorLayout;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomCoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout contentVideo;

  /**
   * Declared as LinearLayoutCompat; bind casts the found view to this type, so a view of another
   * class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat flInput;

  @NonNull
  public final FrameLayout flPlayBack;

  @NonNull
  public final ImageView imageFengmian;

  @NonNull
  public final LinearLayout llBottomClubVip;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final TextView textClubTip;

  @NonNull
  public final ShapeTextView textJumptoClub;

  @NonNull
  public final ShapeTextView textJumptoClubPlay;

  /**
   * Declared as NoScrollViewPager here, not the plain ViewPager that the
   * activity_video_collection2 binding uses for the same id name.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * multiStateLayout.
   */
  private ActivityVideoCollectionBinding(@NonNull MultiStateLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomCoordinatorLayout clContainer,
      @NonNull FrameLayout contentVideo, @NonNull LinearLayoutCompat flInput,
      @NonNull FrameLayout flPlayBack, @NonNull ImageView imageFengmian,
      @NonNull LinearLayout llBottomClubVip, @NonNull MultiStateLayout multiStateLayout,
      @NonNull CheersTabLayout tabLayout, @NonNull TextView textClubTip,
      @NonNull ShapeTextView textJumptoClub, @NonNull ShapeTextView textJumptoClubPlay,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.contentVideo = contentVideo;
    this.flInput = flInput;
    this.flPlayBack = flPlayBack;
    this.imageFengmian = imageFengmian;
    this.llBottomClubVip = llBottomClubVip;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.textClubTip = textClubTip;
    this.textJumptoClub = textJumptoClub;
    this.textJumptoClubPlay = textJumptoClubPlay;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as the multiStateLayout field.
   */
  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, because attaching here would
    // make inflate return the parent and bind would then receive it instead of the layout's root;
    // the parent's only role is to supply layout params.
    View root = inflater.inflate(R.layout.activity_video_collection, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out to the throw after this block, so the constructor call at its
    // end runs only when all twelve views were found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clContainer;
      CustomCoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.flInput;
      LinearLayoutCompat flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.flPlayBack;
      FrameLayout flPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (flPlayBack == null) {
        break missingId;
      }

      id = R.id.imageFengmian;
      ImageView imageFengmian = ViewBindings.findChildViewById(rootView, id);
      if (imageFengmian == null) {
        break missingId;
      }

      id = R.id.ll_bottom_club_vip;
      LinearLayout llBottomClubVip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomClubVip == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById skips the root; a root that is not a
      // MultiStateLayout throws ClassCastException here, after the first seven lookups.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_club_tip;
      TextView textClubTip = ViewBindings.findChildViewById(rootView, id);
      if (textClubTip == null) {
        break missingId;
      }

      id = R.id.text_jumpto_club;
      ShapeTextView textJumptoClub = ViewBindings.findChildViewById(rootView, id);
      if (textJumptoClub == null) {
        break missingId;
      }

      id = R.id.text_jumpto_club_play;
      ShapeTextView textJumptoClubPlay = ViewBindings.findChildViewById(rootView, id);
      if (textJumptoClubPlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoCollectionBinding((MultiStateLayout) rootView, appBar, clContainer,
          contentVideo, flInput, flPlayBack, imageFengmian, llBottomClubVip, multiStateLayout,
          tabLayout, textClubTip, textJumptoClub, textJumptoClubPlay, viewPager);
    }
    // Example: with only text_jumpto_club_play absent, ten lookups succeed, the eleventh breaks
    // out with id still R.id.text_jumpto_club_play, and that resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
