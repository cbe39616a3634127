/*
 * Maps the nine child views of the header_video_intro layout to typed fields on a binding whose
 * root is a LinearLayout. inflate produces the root and passes it to bind, which looks the ids up
 * in a fixed order and either returns a binding with every field set or throws, naming the first
 * absent id. tv_audio_comment is the same id the audio header binding reads, but each lookup
 * searches only beneath the root it is given, so the two layouts do not interfere.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.NoScrollRecyclerView;
import com.evdetix.app.common.ui.weigets.VideoListView;
import com.lxj.androidktx.widget.ShapeLinearLayout;

public final class HeaderVideoIntroBinding implements ViewBinding {
  /**
   * Unlike the other headers, this root is a LinearLayout, which is what getRoot returns and what
   * bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llIntro;

  @NonNull
  public final ShapeLinearLayout llRelatedVideo;

  @NonNull
  public final NoScrollRecyclerView rvRelativeVideo;

  /**
   * Declared as AppCompatTextView, so the view under tv_audio_comment in this layout must be that
   * type or a subclass, even though the audio header reads the same id as a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvAudioComment;

  @NonNull
  public final AppCompatTextView tvCommentEmpty;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final VideoListView videoListView;

  private HeaderVideoIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llIntro, @NonNull ShapeLinearLayout llRelatedVideo,
      @NonNull NoScrollRecyclerView rvRelativeVideo, @NonNull AppCompatTextView tvAudioComment,
      @NonNull AppCompatTextView tvCommentEmpty, @NonNull TextView tvIntro,
      @NonNull TextView tvSubtitle, @NonNull TextView tvVideoName,
      @NonNull VideoListView videoListView) {
    this.rootView = rootView;
    this.llIntro = llIntro;
    this.llRelatedVideo = llRelatedVideo;
    this.rvRelativeVideo = rvRelativeVideo;
    this.tvAudioComment = tvAudioComment;
    this.tvCommentEmpty = tvCommentEmpty;
    this.tvIntro = tvIntro;
    this.tvSubtitle = tvSubtitle;
    this.tvVideoName = tvVideoName;
    this.videoListView = videoListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the header itself; with true the inflater would
    // return parent, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_video_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoIntroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.llIntro;
      ShapeLinearLayout llIntro = ViewBindings.findChildViewById(rootView, id);
      if (llIntro == null) {
        break missingId;
      }

      id = R.id.llRelatedVideo;
      ShapeLinearLayout llRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedVideo == null) {
        break missingId;
      }

      id = R.id.rvRelativeVideo;
      NoScrollRecyclerView rvRelativeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvRelativeVideo == null) {
        break missingId;
      }

      // Reaching this check means llIntro, llRelatedVideo and rvRelativeVideo were all found; the
      // search covers the root's descendants but not the root itself.
      id = R.id.tv_audio_comment;
      AppCompatTextView tvAudioComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioComment == null) {
        break missingId;
      }

      id = R.id.tvCommentEmpty;
      AppCompatTextView tvCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoListView;
      VideoListView videoListView = ViewBindings.findChildViewById(rootView, id);
      if (videoListView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException after all nine lookups succeed.
      return new HeaderVideoIntroBinding((LinearLayout) rootView, llIntro, llRelatedVideo,
          rvRelativeVideo, tvAudioComment, tvCommentEmpty, tvIntro, tvSubtitle, tvVideoName,
          videoListView);
    }
    // If only videoListView is missing, id still holds R.id.videoListView here and the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
