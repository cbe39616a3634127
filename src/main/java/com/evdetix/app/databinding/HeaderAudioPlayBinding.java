/*
 * Holds typed references to the child views of the header_audio_play layout, so callers can reach
 * them without doing their own id lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a root that is already inflated. bind
 * resolves twenty-one ids in a fixed order, wraps one of them in a nested binding, and either
 * builds the object or throws, naming the first id it could not find. Every field is final and set
 * once by the private constructor, so the object carries no other state.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.NoIndicatorTabView;
import com.evdetix.book.databinding.ItemBookIntroductionLayoutBinding;
import com.evdetix.book.view.SerialGuessLikeView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;

/**
 * 音频播放详情头部
 */
public final class HeaderAudioPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, held
   * with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding wrapped around the view found under
   * book_introduction, so that layout's own children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final ItemBookIntroductionLayoutBinding bookIntroduction;

  @NonNull
  public final LinearLayout bookIntroductionLayout;

  @NonNull
  public final LinearLayout homeworkView;

  @NonNull
  public final View introRootViewBg;

  @NonNull
  public final ImageView ivPracticeLock;

  @NonNull
  public final LinearLayout llAudioBottom;

  @NonNull
  public final NoIndicatorTabView noIndicatorTabView;

  @NonNull
  public final RecyclerView recommendProductListRecycler;

  @NonNull
  public final ShapeConstraintLayout sclGoAnswer;

  @NonNull
  public final SerialGuessLikeView serialGuessLikeView;

  @NonNull
  public final ShapeTextView stvPractice;

  @NonNull
  public final ShapeTextView textHomwork;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAudioComment;

  @NonNull
  public final TextView tvAudioCommentMore;

  @NonNull
  public final TextView tvAudioDownload;

  @NonNull
  public final TextView tvAudioEmptyLayout;

  @NonNull
  public final TextView tvAudioShare;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvAudioTiming;

  @NonNull
  public final TextView tvPracticeName;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned a view; that is what makes the NonNull markings on the fields hold.
   */
  private HeaderAudioPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBookIntroductionLayoutBinding bookIntroduction,
      @NonNull LinearLayout bookIntroductionLayout, @NonNull LinearLayout homeworkView,
      @NonNull View introRootViewBg, @NonNull ImageView ivPracticeLock,
      @NonNull LinearLayout llAudioBottom, @NonNull NoIndicatorTabView noIndicatorTabView,
      @NonNull RecyclerView recommendProductListRecycler,
      @NonNull ShapeConstraintLayout sclGoAnswer, @NonNull SerialGuessLikeView serialGuessLikeView,
      @NonNull ShapeTextView stvPractice, @NonNull ShapeTextView textHomwork,
      @NonNull TextView title, @NonNull TextView tvAudioComment,
      @NonNull TextView tvAudioCommentMore, @NonNull TextView tvAudioDownload,
      @NonNull TextView tvAudioEmptyLayout, @NonNull TextView tvAudioShare,
      @NonNull TextView tvAudioSpeed, @NonNull TextView tvAudioTiming,
      @NonNull TextView tvPracticeName) {
    this.rootView = rootView;
    this.bookIntroduction = bookIntroduction;
    this.bookIntroductionLayout = bookIntroductionLayout;
    this.homeworkView = homeworkView;
    this.introRootViewBg = introRootViewBg;
    this.ivPracticeLock = ivPracticeLock;
    this.llAudioBottom = llAudioBottom;
    this.noIndicatorTabView = noIndicatorTabView;
    this.recommendProductListRecycler = recommendProductListRecycler;
    this.sclGoAnswer = sclGoAnswer;
    this.serialGuessLikeView = serialGuessLikeView;
    this.stvPractice = stvPractice;
    this.textHomwork = textHomwork;
    this.title = title;
    this.tvAudioComment = tvAudioComment;
    this.tvAudioCommentMore = tvAudioCommentMore;
    this.tvAudioDownload = tvAudioDownload;
    this.tvAudioEmptyLayout = tvAudioEmptyLayout;
    this.tvAudioShare = tvAudioShare;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvAudioTiming = tvAudioTiming;
    this.tvPracticeName = tvPracticeName;
  }

  /**
   * Returns the root passed to bind, which is the inflated layout's top view when the instance
   * came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container, so layout attributes
   * on the root element of header_audio_play are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static HeaderAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is called on it; when
   * it is false, a parent may still be given so the root's layout parameters are generated for
   * that container type.
   */
  @NonNull
  public static HeaderAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.header_audio_play, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than through the inflater keeps root pointing at the
      // header view; the view is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws NullPointerException, never null; the rootView
   * must also be a ConstraintLayout, or the cast at the end throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static HeaderAudioPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.book_introduction;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and finds nothing when the root is not a ViewGroup, so a wrong root is reported as
      // a missing book_introduction.
      View bookIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (bookIntroduction == null) {
        break missingId;
      }
      // Only the found view is handed on here; the nested binding is created before any later id
      // is checked.
      ItemBookIntroductionLayoutBinding bookIntroductionBinding = ItemBookIntroductionLayoutBinding.bind(bookIntroduction);

      id = R.id.bookIntroductionLayout;
      LinearLayout bookIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.homeworkView;
      LinearLayout homeworkView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkView == null) {
        break missingId;
      }

      id = R.id.intro_root_view_bg;
      View introRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (introRootViewBg == null) {
        break missingId;
      }

      id = R.id.iv_practice_lock;
      ImageView ivPracticeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLock == null) {
        break missingId;
      }

      id = R.id.ll_audio_bottom;
      LinearLayout llAudioBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAudioBottom == null) {
        break missingId;
      }

      id = R.id.noIndicatorTabView;
      NoIndicatorTabView noIndicatorTabView = ViewBindings.findChildViewById(rootView, id);
      if (noIndicatorTabView == null) {
        break missingId;
      }

      id = R.id.recommendProductListRecycler;
      RecyclerView recommendProductListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductListRecycler == null) {
        break missingId;
      }

      id = R.id.sclGoAnswer;
      ShapeConstraintLayout sclGoAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sclGoAnswer == null) {
        break missingId;
      }

      id = R.id.serialGuessLikeView;
      SerialGuessLikeView serialGuessLikeView = ViewBindings.findChildViewById(rootView, id);
      if (serialGuessLikeView == null) {
        break missingId;
      }

      id = R.id.stv_practice;
      ShapeTextView stvPractice = ViewBindings.findChildViewById(rootView, id);
      if (stvPractice == null) {
        break missingId;
      }

      id = R.id.text_homwork;
      ShapeTextView textHomwork = ViewBindings.findChildViewById(rootView, id);
      if (textHomwork == null) {
        break missingId;
      }

      // Order decides what is reported: if both title and tv_audio_share are absent, id still
      // holds R.id.title when the block is left, so only title is named.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_audio_comment;
      TextView tvAudioComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_comment_more;
      TextView tvAudioCommentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCommentMore == null) {
        break missingId;
      }

      id = R.id.tv_audio_download;
      TextView tvAudioDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDownload == null) {
        break missingId;
      }

      id = R.id.tv_audio_empty_layout;
      TextView tvAudioEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_audio_share;
      TextView tvAudioShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioShare == null) {
        break missingId;
      }

      id = R.id.tv_audio_speed;
      TextView tvAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = R.id.tv_audio_timing;
      TextView tvAudioTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTiming == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new HeaderAudioPlayBinding((ConstraintLayout) rootView, bookIntroductionBinding,
          bookIntroductionLayout, homeworkView, introRootViewBg, ivPracticeLock, llAudioBottom,
          noIndicatorTabView, recommendProductListRecycler, sclGoAnswer, serialGuessLikeView,
          stvPractice, textHomwork, title, tvAudioComment, tvAudioCommentMore, tvAudioDownload,
          tvAudioEmptyLayout, tvAudioShare, tvAudioSpeed, tvAudioTiming, tvPracticeName);
    }
    // id holds the value assigned just before the failed check, and getResourceName turns it into
    // the full package-qualified name, for example one ending in id/tv_audio_speed when that view
    // was absent, so the message can be read without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
