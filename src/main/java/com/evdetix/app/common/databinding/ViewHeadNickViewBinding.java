/*
 * Holds typed references for the view_head_nick_view layout's eight required children, among them
 * a VipHeadView avatar, an AppCompatTextView ivDel and a LinearLayout llInner. inflate adds the
 * layout's views into a caller-supplied parent and binds against that parent, which becomes the
 * root. bind finds the children one by one in a fixed order and throws on the first one it cannot
 * find.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.evdetix.app.common.ui.weigets.VipHeadView;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ViewHeadNickViewBinding implements ViewBinding {
  /**
   * Typed as plain View since the root is whichever view bind receives, usually the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VipHeadView avatar;

  @NonNull
  public final ImageView ivAdviser;

  /**
   * Despite the iv prefix, this is an AppCompatTextView, and bind looks it up with that type.
   */
  @NonNull
  public final AppCompatTextView ivDel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubText2;

  private ViewHeadNickViewBinding(@NonNull View rootView, @NonNull VipHeadView avatar,
      @NonNull ImageView ivAdviser, @NonNull AppCompatTextView ivDel, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llInner, @NonNull TextView tvNickname, @NonNull TextView tvSubText,
      @NonNull TextView tvSubText2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAdviser = ivAdviser;
    this.ivDel = ivDel;
    this.ivLevel = ivLevel;
    this.llInner = llInner;
    this.tvNickname = tvNickname;
    this.tvSubText = tvSubText;
    this.tvSubText2 = tvSubText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is parent, before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so this
    // overload always attaches.
    inflater.inflate(R.layout.view_head_nick_view, parent);
    // Binding against parent makes getRoot return the caller's ViewGroup; if parent already
    // contains views with these IDs, the first match in child order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static ViewHeadNickViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Order is avatar, ivAdviser, ivDel, ivLevel, llInner, tvNickname, tvSubText, tvSubText2; id
      // is updated before each search so a null result leaves it naming that child.
      id = R.id.avatar;
      VipHeadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivAdviser;
      ImageView ivAdviser = ViewBindings.findChildViewById(rootView, id);
      if (ivAdviser == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatTextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // For example, if llInner is absent after the first four were found, the break leaves id
      // equal to R.id.llInner and the three text views are never searched.
      id = R.id.llInner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvSubText2;
      TextView tvSubText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText2 == null) {
        break missingId;
      }

      // rootView is kept uncast, so the root's type does not matter as long as all eight children
      // are found.
      return new ViewHeadNickViewBinding(rootView, avatar, ivAdviser, ivDel, ivLevel, llInner,
          tvNickname, tvSubText, tvSubText2);
    }
    // Only the first missing child is named, even when several later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
