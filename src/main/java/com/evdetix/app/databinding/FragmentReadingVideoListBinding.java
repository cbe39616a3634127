/*
 * Binds the fragment_reading_video_list layout, whose MultiStateLayout root wraps a refreshable
 * video list, a progress bar and a group of date and time labels. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves thirteen child views by id and also reuses
 * the root as multiStateLayout. Construction succeeds only when every lookup succeeds; otherwise
 * the first missing id is reported in an exception.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReadingVideoListBinding implements ViewBinding {
  /**
   * The root view, the same object later stored in multiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final ImageView imageBrodcast;

  /**
   * Not looked up by id: bind stores the root itself here, so this and getRoot return the same
   * view.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final ProgressBar pbSchedule;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final CardView sclTimePasses;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textDayLeft;

  @NonNull
  public final TextView textDayRight;

  @NonNull
  public final TextView textGongduTime;

  @NonNull
  public final ShapeTextView textNoticeState;

  @NonNull
  public final TextView textStartEndTime;

  @NonNull
  public final TextView textUpdateTip;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * multiStateLayout.
   */
  private FragmentReadingVideoListBinding(@NonNull MultiStateLayout rootView,
      @NonNull ImageView imageBrodcast, @NonNull MultiStateLayout multiStateLayout,
      @NonNull ProgressBar pbSchedule, @NonNull RecyclerView recyclerVideo,
      @NonNull CardView sclTimePasses, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textBottom, @NonNull TextView textDay, @NonNull TextView textDayLeft,
      @NonNull TextView textDayRight, @NonNull TextView textGongduTime,
      @NonNull ShapeTextView textNoticeState, @NonNull TextView textStartEndTime,
      @NonNull TextView textUpdateTip) {
    this.rootView = rootView;
    this.imageBrodcast = imageBrodcast;
    this.multiStateLayout = multiStateLayout;
    this.pbSchedule = pbSchedule;
    this.recyclerVideo = recyclerVideo;
    this.sclTimePasses = sclTimePasses;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textBottom = textBottom;
    this.textDay = textDay;
    this.textDayLeft = textDayLeft;
    this.textDayRight = textDayRight;
    this.textGongduTime = textGongduTime;
    this.textNoticeState = textNoticeState;
    this.textStartEndTime = textStartEndTime;
    this.textUpdateTip = textUpdateTip;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the addView below attaches by hand. Passing true
    // with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.fragment_reading_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_brodcast;
      ImageView imageBrodcast = ViewBindings.findChildViewById(rootView, id);
      if (imageBrodcast == null) {
        break missingId;
      }

      // Child lookups search below the root and cannot return it, so the root is cast here
      // instead. A root of another type throws ClassCastException after imageBrodcast has been
      // found.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.pb_schedule;
      ProgressBar pbSchedule = ViewBindings.findChildViewById(rootView, id);
      if (pbSchedule == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.scl_time_passes;
      CardView sclTimePasses = ViewBindings.findChildViewById(rootView, id);
      if (sclTimePasses == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, and the field name follows it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_day_left;
      TextView textDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (textDayLeft == null) {
        break missingId;
      }

      id = R.id.text_day_right;
      TextView textDayRight = ViewBindings.findChildViewById(rootView, id);
      if (textDayRight == null) {
        break missingId;
      }

      // text_gongdu_time and text_start_end_time also appear in fragment_read_brief_introduction.
      // The search is confined to this root, so the same ids in that layout do not interfere.
      id = R.id.text_gongdu_time;
      TextView textGongduTime = ViewBindings.findChildViewById(rootView, id);
      if (textGongduTime == null) {
        break missingId;
      }

      id = R.id.text_notice_state;
      ShapeTextView textNoticeState = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeState == null) {
        break missingId;
      }

      id = R.id.text_start_end_time;
      TextView textStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartEndTime == null) {
        break missingId;
      }

      id = R.id.text_update_tip;
      TextView textUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTip == null) {
        break missingId;
      }

      // rootView is cast a second time here and reaches both the rootView and multiStateLayout
      // parameters as the same object.
      return new FragmentReadingVideoListBinding((MultiStateLayout) rootView, imageBrodcast,
          multiStateLayout, pbSchedule, recyclerVideo, sclTimePasses, smartRefreshLayout,
          textBottom, textDay, textDayLeft, textDayRight, textGongduTime, textNoticeState,
          textStartEndTime, textUpdateTip);
    }
    // id is the last value assigned before the break. For example, if text_day_left alone is
    // absent, the message names text_day_left even though text_day was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
