/*
 * Binds the activity_invite_friends layout to typed fields. It holds a view stub for a deferred
 * view, a constraint group, two recycler lists, a title bar and two text views. inflate builds the
 * tree and calls bind, which resolves seven ids in order and throws with the first one absent.
 * Every field is final and assigned once, so the binding keeps the references captured at bind
 * time.
 */
package com.evdetix.mine.databinding;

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

import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The stub itself is held, not the view it inflates into. On inflating, a ViewStub removes
   * itself from its parent, so this reference then points at a detached stub.
   */
  @NonNull
  public final ViewStub noNetViewStub;

  /**
   * A constraint Group is a View subclass, so it is found by id like the others. Setting its
   * visibility applies to every view it references.
   */
  @NonNull
  public final Group rootGroup;

  @NonNull
  public final RecyclerView rvInvitePic;

  @NonNull
  public final RecyclerView rvInviteShare;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInviteInfo;

  @NonNull
  public final TextView tvInviteRule;

  /**
   * Only bind calls this, after all seven lookups succeed, so every argument is non-null.
   */
  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub noNetViewStub, @NonNull Group rootGroup,
      @NonNull RecyclerView rvInvitePic, @NonNull RecyclerView rvInviteShare,
      @NonNull TitleView titleView, @NonNull TextView tvInviteInfo,
      @NonNull TextView tvInviteRule) {
    this.rootView = rootView;
    this.noNetViewStub = noNetViewStub;
    this.rootGroup = rootGroup;
    this.rvInvitePic = rvInvitePic;
    this.rvInviteShare = rvInviteShare;
    this.titleView = titleView;
    this.tvInviteInfo = tvInviteInfo;
    this.tvInviteRule = tvInviteRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent directly, so parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // The stub must still be in the tree when bind runs, since an already-inflated stub has left
      // its parent and this lookup would come back null.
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
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_invite_info;
      TextView tvInviteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRule == null) {
        break missingId;
      }

      // The layout's top-level element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, noNetViewStub, rootGroup,
          rvInvitePic, rvInviteShare, titleView, tvInviteInfo, tvInviteRule);
    }
    // id holds the id of the lookup that broke out. For example, if the stub and group are found
    // but rv_invite_pic is missing, the message names rv_invite_pic and the later four ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
