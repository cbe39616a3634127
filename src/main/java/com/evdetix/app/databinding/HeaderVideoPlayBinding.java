/*
 * Binds the header_video_play layout to typed references for its LinearLayout root and nineteen
 * child views. These include the avatar and name views, the practice and homework views, three
 * plain View lines, the audio comment texts and a VideoListView. The inflate methods create the
 * view tree and then delegate to bind, which resolves every child by id in a fixed order. bind
 * throws at the first id it cannot find, so a binding exists only when all nineteen children are
 * present. The fields are public and final, set once by the private constructor that only bind
 * calls, and they point at the same view objects that sit in the tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.common.ui.weigets.VideoListView;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class HeaderVideoPlayBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind assumes the supplied view is a LinearLayout and casts it
   * without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeworkView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivPracticeLock;

  /**
   * Held only as View, so callers need a cast to reach any subclass methods. The same holds for
   * videoLineBottom and videoLineTop.
   */
  @NonNull
  public final View lineVideoEmpty;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final SoundReadMaterialBuyView soundReadMaterialBuyView;

  @NonNull
  public final ShapeTextView stvPractice;

  @NonNull
  public final TabDescriptionView tdvReading;

  @NonNull
  public final ShapeTextView textHomwork;

  @NonNull
  public final AppCompatTextView tvAudioComment;

  @NonNull
  public final AppCompatTextView tvAudioCommentSelection;

  @NonNull
  public final AppCompatTextView tvAudioEmptyLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields around it, because bind looks
   * it up with that type.
   */
  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final View videoLineBottom;

  @NonNull
  public final View videoLineTop;

  @NonNull
  public final VideoListView videoListView;

  private HeaderVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeworkView, @NonNull AppCompatImageView ivAvatar,
      @NonNull ImageView ivPracticeLock, @NonNull View lineVideoEmpty,
      @NonNull ConstraintLayout llAvatar, @NonNull SoundReadMaterialBuyView soundReadMaterialBuyView,
      @NonNull ShapeTextView stvPractice, @NonNull TabDescriptionView tdvReading,
      @NonNull ShapeTextView textHomwork, @NonNull AppCompatTextView tvAudioComment,
      @NonNull AppCompatTextView tvAudioCommentSelection,
      @NonNull AppCompatTextView tvAudioEmptyLayout, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull TextView tvPracticeName,
      @NonNull AppCompatTextView tvVideoName, @NonNull View videoLineBottom,
      @NonNull View videoLineTop, @NonNull VideoListView videoListView) {
    this.rootView = rootView;
    this.homeworkView = homeworkView;
    this.ivAvatar = ivAvatar;
    this.ivPracticeLock = ivPracticeLock;
    this.lineVideoEmpty = lineVideoEmpty;
    this.llAvatar = llAvatar;
    this.soundReadMaterialBuyView = soundReadMaterialBuyView;
    this.stvPractice = stvPractice;
    this.tdvReading = tdvReading;
    this.textHomwork = textHomwork;
    this.tvAudioComment = tvAudioComment;
    this.tvAudioCommentSelection = tvAudioCommentSelection;
    this.tvAudioEmptyLayout = tvAudioEmptyLayout;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPracticeName = tvPracticeName;
    this.tvVideoName = tvVideoName;
    this.videoLineBottom = videoLineBottom;
    this.videoLineTop = videoLineTop;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root is created without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make fitting layout params, and attachToRoot
    // stays false. If the caller asked for attaching, addView runs explicitly, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing, the exception comes after the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderVideoPlayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup below first stores its id and then breaks out of this labeled block on null.
    // After the block, id therefore names the first missing view in the order checked, from
    // homeworkView through videoListView.
    missingId: {
      id = R.id.homeworkView;
      LinearLayout homeworkView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Ids in snake_case map to camelCase locals and fields. For example, iv_practice_lock
      // becomes ivPracticeLock, and tv_audio_comment_selection becomes tvAudioCommentSelection.
      id = R.id.iv_practice_lock;
      ImageView ivPracticeLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPracticeLock == null) {
        break missingId;
      }

      id = R.id.line_video_empty;
      View lineVideoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineVideoEmpty == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.soundReadMaterialBuyView;
      SoundReadMaterialBuyView soundReadMaterialBuyView = ViewBindings.findChildViewById(rootView, id);
      if (soundReadMaterialBuyView == null) {
        break missingId;
      }

      id = R.id.stv_practice;
      ShapeTextView stvPractice = ViewBindings.findChildViewById(rootView, id);
      if (stvPractice == null) {
        break missingId;
      }

      id = R.id.tdvReading;
      TabDescriptionView tdvReading = ViewBindings.findChildViewById(rootView, id);
      if (tdvReading == null) {
        break missingId;
      }

      id = R.id.text_homwork;
      ShapeTextView textHomwork = ViewBindings.findChildViewById(rootView, id);
      if (textHomwork == null) {
        break missingId;
      }

      id = R.id.tv_audio_comment;
      AppCompatTextView tvAudioComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioComment == null) {
        break missingId;
      }

      id = R.id.tv_audio_comment_selection;
      AppCompatTextView tvAudioCommentSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCommentSelection == null) {
        break missingId;
      }

      id = R.id.tv_audio_empty_layout;
      AppCompatTextView tvAudioEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoLineBottom;
      View videoLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (videoLineBottom == null) {
        break missingId;
      }

      id = R.id.videoLineTop;
      View videoLineTop = ViewBindings.findChildViewById(rootView, id);
      if (videoLineTop == null) {
        break missingId;
      }

      id = R.id.videoListView;
      VideoListView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if bind was handed a root of another type.
      return new HeaderVideoPlayBinding((LinearLayout) rootView, homeworkView, ivAvatar,
          ivPracticeLock, lineVideoEmpty, llAvatar, soundReadMaterialBuyView, stvPractice,
          tdvReading, textHomwork, tvAudioComment, tvAudioCommentSelection, tvAudioEmptyLayout,
          tvName, tvNum, tvPracticeName, tvVideoName, videoLineBottom, videoLineTop, videoListView);
    }
    // Builds the error text from the resource name of the remaining id. If, for example,
    // videoLineTop and videoListView are both missing, only videoLineTop is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
