/*
 * Binds the watch_activity layout: it inflates that layout and finds ten child views by id under a
 * MultiStateLayout root. These include a video container, detail and online-count rows, a
 * ViewPager and a CheersTabLayout, all held in public final fields. rootLayout is taken from the
 * root itself, not looked up. bind checks the other ids in field order and throws a
 * NullPointerException naming the first absent one. Otherwise it returns an instance whose
 * rootView and rootLayout are the same object.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class WatchActivityBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it typed as MultiStateLayout.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final ImageView book;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final FrameLayout contentVideo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llLiveOnlineNumLayout;

  /**
   * Same object as rootView. It is set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MultiStateLayout rootLayout;

  @NonNull
  public final TextView tvLivePeopleNum;

  @NonNull
  public final TextView tvLivePeopleState;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed as ViewPager, so the view under watch_pager must be that class, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ViewPager watchPager;

  @NonNull
  public final CheersTabLayout watchTlView;

  private WatchActivityBinding(@NonNull MultiStateLayout rootView, @NonNull ImageView book,
      @NonNull RelativeLayout bookLayout, @NonNull FrameLayout contentVideo,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llLiveOnlineNumLayout,
      @NonNull MultiStateLayout rootLayout, @NonNull TextView tvLivePeopleNum,
      @NonNull TextView tvLivePeopleState, @NonNull RelativeLayout videoLayout,
      @NonNull ViewPager watchPager, @NonNull CheersTabLayout watchTlView) {
    this.rootView = rootView;
    this.book = book;
    this.bookLayout = bookLayout;
    this.contentVideo = contentVideo;
    this.llDetail = llDetail;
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
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the layout root rather than parent. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.watch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Any null lookup below breaks out of this block past the return. id then names that view for
    // the exception.
    missingId: {
      id = R.id.book;
      ImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.book_layout;
      RelativeLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_live_online_num_layout;
      LinearLayout llLiveOnlineNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveOnlineNumLayout == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence, with no id set. A root that is not a MultiStateLayout
      // throws ClassCastException before the last five ids are checked. A missing view among those
      // five still throws NullPointerException only if this cast succeeds.
      MultiStateLayout rootLayout = (MultiStateLayout) rootView;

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

      // The root passes in twice, once as rootView and once as rootLayout, so both fields always
      // refer to the same MultiStateLayout.
      return new WatchActivityBinding((MultiStateLayout) rootView, book, bookLayout, contentVideo,
          llDetail, llLiveOnlineNumLayout, rootLayout, tvLivePeopleNum, tvLivePeopleState,
          videoLayout, watchPager, watchTlView);
    }
    // Example: if book, book_layout and contentVideo are found but ll_detail is not, id is
    // R.id.ll_detail and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
