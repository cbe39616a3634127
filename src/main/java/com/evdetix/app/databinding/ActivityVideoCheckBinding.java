/*
 * Wraps one inflated copy of the activity_video_check layout and exposes its views as typed,
 * non-null fields. Callers can inflate the layout through either inflate method, both of which end
 * in bind, or pass an already inflated root to bind directly. bind resolves each required child by
 * id in a fixed order and calls the private constructor only after all of them are found, so a
 * binding is never built with a missing view. The root must be a MultiStateLayout, and it is
 * stored both as the private root and as the public multiStateLayout field, so both refer to the
 * same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.mall.view.weigets.DetailIntroView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityVideoCheckBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot; it is the same object
   * as multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null, so readers need no null checks. appCompatSeekBar is typed as the plain
   * SeekBar, while seekBarSingle is the AppCompatSeekBar subtype; bind casts each found view to
   * its field's declared type.
   */
  @NonNull
  public final SeekBar appCompatSeekBar;

  @NonNull
  public final TextView episodeSubtitle;

  @NonNull
  public final ImageView imageBookCover;

  @NonNull
  public final ImageView imageIconCheck;

  @NonNull
  public final ImageView imageIconCheck2;

  @NonNull
  public final ImageView imageIconCheckTop;

  @NonNull
  public final ImageView imageIconCheckTop2;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imagePlay2;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final NestedScrollView llBottomLayout;

  @NonNull
  public final LinearLayout llVideoTop;

  /**
   * Not looked up by id: bind assigns it from the root itself, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  /**
   * The binding only stores this player view and never configures it; any player setup happens
   * outside this class.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatSeekBar seekBarSingle;

  @NonNull
  public final TextView textLeftStartTime;

  @NonNull
  public final TextView textRightTime;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final ShapeTextView textStudy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final DetailIntroView tvAccountDescription;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ConstraintLayout videoBottomLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final View viewLeft;

  /**
   * Private so that instances come only from bind; it just stores arguments that bind has already
   * checked for null.
   */
  private ActivityVideoCheckBinding(@NonNull MultiStateLayout rootView,
      @NonNull SeekBar appCompatSeekBar, @NonNull TextView episodeSubtitle,
      @NonNull ImageView imageBookCover, @NonNull ImageView imageIconCheck,
      @NonNull ImageView imageIconCheck2, @NonNull ImageView imageIconCheckTop,
      @NonNull ImageView imageIconCheckTop2, @NonNull ImageView imagePlay,
      @NonNull ImageView imagePlay2, @NonNull AppCompatImageView ivFullScreen,
      @NonNull NestedScrollView llBottomLayout, @NonNull LinearLayout llVideoTop,
      @NonNull MultiStateLayout multiStateLayout, @NonNull StyledPlayerView playerView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatSeekBar seekBarSingle,
      @NonNull TextView textLeftStartTime, @NonNull TextView textRightTime,
      @NonNull TextView textSpeed, @NonNull ShapeTextView textStudy, @NonNull TextView textTitle,
      @NonNull TextView textVideoTitle, @NonNull DetailIntroView tvAccountDescription,
      @NonNull ImageView tvBack, @NonNull ConstraintLayout videoBottomLayout,
      @NonNull ConstraintLayout videoLayout, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.appCompatSeekBar = appCompatSeekBar;
    this.episodeSubtitle = episodeSubtitle;
    this.imageBookCover = imageBookCover;
    this.imageIconCheck = imageIconCheck;
    this.imageIconCheck2 = imageIconCheck2;
    this.imageIconCheckTop = imageIconCheckTop;
    this.imageIconCheckTop2 = imageIconCheckTop2;
    this.imagePlay = imagePlay;
    this.imagePlay2 = imagePlay2;
    this.ivFullScreen = ivFullScreen;
    this.llBottomLayout = llBottomLayout;
    this.llVideoTop = llVideoTop;
    this.multiStateLayout = multiStateLayout;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.seekBarSingle = seekBarSingle;
    this.textLeftStartTime = textLeftStartTime;
    this.textRightTime = textRightTime;
    this.textSpeed = textSpeed;
    this.textStudy = textStudy;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.tvAccountDescription = tvAccountDescription;
    this.tvBack = tvBack;
    this.videoBottomLayout = videoBottomLayout;
    this.videoLayout = videoLayout;
    this.viewLeft = viewLeft;
  }

  /**
   * Returns the MultiStateLayout root with its narrowed type, so callers can use it without a
   * cast, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVideoCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. With attachToRoot true, inflate would
    // return the parent and bind would receive it instead of the layout's root; here parent only
    // supplies the root's layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.activity_video_check, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing in lookup order;
   * once one lookup fails, later ids are not checked. A view found under the right id but of
   * another class makes its assignment throw ClassCastException instead.
   */
  @NonNull
  public static ActivityVideoCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, so the return at
    // its end is reached only when all 26 lookups found their view.
    missingId: {
      id = R.id.appCompatSeekBar;
      SeekBar appCompatSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatSeekBar == null) {
        break missingId;
      }

      id = R.id.episodeSubtitle;
      TextView episodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeSubtitle == null) {
        break missingId;
      }

      id = R.id.image_book_cover;
      ImageView imageBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imageBookCover == null) {
        break missingId;
      }

      id = R.id.image_icon_check;
      ImageView imageIconCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheck == null) {
        break missingId;
      }

      id = R.id.image_icon_check2;
      ImageView imageIconCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheck2 == null) {
        break missingId;
      }

      id = R.id.image_icon_check_top;
      ImageView imageIconCheckTop = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheckTop == null) {
        break missingId;
      }

      id = R.id.image_icon_check_top2;
      ImageView imageIconCheckTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIconCheckTop2 == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_play2;
      ImageView imagePlay2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2 == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      NestedScrollView llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_top;
      LinearLayout llVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants and skips the root itself. If the root is not a MultiStateLayout, this cast
      // throws ClassCastException after the twelve earlier lookups have already run.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seekBarSingle;
      AppCompatSeekBar seekBarSingle = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSingle == null) {
        break missingId;
      }

      id = R.id.text_left_start_time;
      TextView textLeftStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textLeftStartTime == null) {
        break missingId;
      }

      id = R.id.text_right_time;
      TextView textRightTime = ViewBindings.findChildViewById(rootView, id);
      if (textRightTime == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_study;
      ShapeTextView textStudy = ViewBindings.findChildViewById(rootView, id);
      if (textStudy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      TextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_description;
      DetailIntroView tvAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDescription == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      ConstraintLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      id = R.id.video_layout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks only view_left, the 25 lookups before it succeed, this check
      // breaks out with id set to R.id.view_left, and the message names that resource instead of a
      // binding being returned.
      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // passed as multiStateLayout.
      return new ActivityVideoCheckBinding((MultiStateLayout) rootView, appCompatSeekBar,
          episodeSubtitle, imageBookCover, imageIconCheck, imageIconCheck2, imageIconCheckTop,
          imageIconCheckTop2, imagePlay, imagePlay2, ivFullScreen, llBottomLayout, llVideoTop,
          multiStateLayout, playerView, rootLayout, seekBarSingle, textLeftStartTime, textRightTime,
          textSpeed, textStudy, textTitle, textVideoTitle, tvAccountDescription, tvBack,
          videoBottomLayout, videoLayout, viewLeft);
    }
    // id still holds the lookup that failed, so the message names that view's resource, for
    // example "com.evdetix.app:id/player_view". getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this is thrown exactly when some required view was null,
    // and the message ends with the failing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
