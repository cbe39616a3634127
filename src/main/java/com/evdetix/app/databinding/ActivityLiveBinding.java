/*
 * Binds the activity_live layout to typed references for its containers, text views, pager and tab
 * strip. inflate creates the tree and bind walks it by ID, checking each view in turn and throwing
 * with the name of the first missing one. The root ConstraintLayout is exposed twice, through
 * getRoot() and through the rootLayout field, and both hold the same object. The tab strip is a
 * CheersTabLayout from lib_common.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.CheersTabLayout;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addFragment;

  @NonNull
  public final FrameLayout contentVideo;

  @NonNull
  public final LinearLayout llLiveOnlineNumLayout;

  /**
   * Not looked up by ID: bind fills it with the root itself, so rootLayout == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLivePeopleNum;

  @NonNull
  public final TextView tvLivePeopleState;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ViewPager watchPager;

  /**
   * A view with this ID of any class other than CheersTabLayout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CheersTabLayout watchTlView;

  private ActivityLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addFragment, @NonNull FrameLayout contentVideo,
      @NonNull LinearLayout llLiveOnlineNumLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvLivePeopleNum, @NonNull TextView tvLivePeopleState,
      @NonNull RelativeLayout videoLayout, @NonNull ViewPager watchPager,
      @NonNull CheersTabLayout watchTlView) {
    this.rootView = rootView;
    this.addFragment = addFragment;
    this.contentVideo = contentVideo;
    this.llLiveOnlineNumLayout = llLiveOnlineNumLayout;
    this.rootLayout = rootLayout;
    this.tvLivePeopleNum = tvLivePeopleNum;
    this.tvLivePeopleState = tvLivePeopleState;
    this.videoLayout = videoLayout;
    this.watchPager = watchPager;
    this.watchTlView = watchTlView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so that inflate returns the layout root and not the parent;
    // the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first null; id is reassigned before each one
    // so the error code knows which one failed.
    missingId: {
      id = R.id.add_fragment;
      FrameLayout addFragment = ViewBindings.findChildViewById(rootView, id);
      if (addFragment == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ll_live_online_num_layout;
      LinearLayout llLiveOnlineNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOnlineNumLayout == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null, and it leaves id untouched. The cast
      // runs before the last five lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even if those views are missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_live_people_num;
      TextView tvLivePeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_live_people_state;
      TextView tvLivePeopleState = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePeopleState == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.watch_pager;
      ViewPager watchPager = ViewBindings.findChildViewById(rootView, id);
      if (watchPager == null) {
        break missingId;
      }

      id = R.id.watch_tl_view;
      CheersTabLayout watchTlView = ViewBindings.findChildViewById(rootView, id);
      if (watchTlView == null) {
        break missingId;
      }

      // Repeats the cast already made for rootLayout; the first two arguments are the same object.
      return new ActivityLiveBinding((ConstraintLayout) rootView, addFragment, contentVideo,
          llLiveOnlineNumLayout, rootLayout, tvLivePeopleNum, tvLivePeopleState, videoLayout,
          watchPager, watchTlView);
    }
    // Reached only through a break: if video_layout is absent, for example, id equals
    // R.id.video_layout and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
