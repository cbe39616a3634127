/*
 * Binds the activity_live_invite layout to a ViewStub, a ConstraintLayout Group, two
 * RecyclerViews, a title view and a text view. inflate produces the tree, and bind resolves each
 * ID in order, returning the binding only once all six views are present and otherwise throwing
 * with the missing ID's resource name.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ActivityLiveInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the stub as found at bind time. Once the stub is inflated, Android removes it from the
   * tree and puts the inflated layout in its place, so this field then points at a view that is no
   * longer in the hierarchy.
   */
  @NonNull
  public final ViewStub noNetViewStub;

  /**
   * A ConstraintLayout Group passes its visibility to all the views it references, so one
   * setVisibility call changes several children at once.
   */
  @NonNull
  public final Group rootGroup;

  /**
   * The binding only holds the two lists; it sets no adapter or layout manager, and those are
   * needed before any items appear.
   */
  @NonNull
  public final RecyclerView rvInvitePic;

  @NonNull
  public final RecyclerView rvInviteShare;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvInviteInfo;

  private ActivityLiveInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub noNetViewStub, @NonNull Group rootGroup, @NonNull RecyclerView rvInvitePic,
      @NonNull RecyclerView rvInviteShare, @NonNull View titleView,
      @NonNull TextView tvInviteInfo) {
    this.rootView = rootView;
    this.noNetViewStub = noNetViewStub;
    this.rootGroup = rootGroup;
    this.rvInvitePic = rvInvitePic;
    this.rvInviteShare = rvInviteShare;
    this.titleView = titleView;
    this.tvInviteInfo = tvInviteInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The stub is checked first, so a tree without no_net_view_stub is reported before anything
      // else is examined.
      id = R.id.no_net_view_stub;
      ViewStub noNetViewStub = ViewBindings.findChildViewById(rootView, id);
      if (noNetViewStub == null) {
        break missingId;
      }

      id = R.id.root_group;
      Group rootGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootGroup == null) {
        break missingId;
      }

      id = R.id.rv_invite_pic;
      RecyclerView rvInvitePic = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitePic == null) {
        break missingId;
      }

      id = R.id.rv_invite_share;
      RecyclerView rvInviteShare = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteShare == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ActivityLiveInviteBinding((ConstraintLayout) rootView, noNetViewStub, rootGroup,
          rvInvitePic, rvInviteShare, titleView, tvInviteInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
