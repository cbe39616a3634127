/*
 * Holds typed references for the view_head_nick_view2 layout's seven required children: three
 * image views named avatar, ivAdviser, ivLevel and ivVip, and three text views. inflate adds the
 * layout's views straight into a caller-supplied parent and then binds against that parent, so the
 * parent itself becomes the root. bind searches in a fixed order and builds the holder only when
 * every child is present.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ViewHeadNickView2Binding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind is given, usually the caller's
   * parent, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivAdviser;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSubText2;

  private ViewHeadNickView2Binding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivAdviser, @NonNull ImageView ivLevel, @NonNull ImageView ivVip,
      @NonNull TextView tvNickname, @NonNull TextView tvSubText, @NonNull TextView tvSubText2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivAdviser = ivAdviser;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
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
  public static ViewHeadNickView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent; there
    // is no detached option.
    inflater.inflate(R.layout.view_head_nick_view2, parent);
    // Binding against parent means getRoot returns the caller's ViewGroup, and if parent already
    // held views with these IDs, such as from an earlier inflate call, the first matching child in
    // parent's order is bound.
    return bind(parent);
  }

  @NonNull
  public static ViewHeadNickView2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Each step assigns id before searching, so when a lookup returns null the break leaves id
      // naming that child; for example, a missing ivLevel stops the chain with id equal to
      // R.id.ivLevel.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivAdviser;
      ImageView ivAdviser = ViewBindings.findChildViewById(rootView, id);
      if (ivAdviser == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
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

      // rootView is stored without a cast, so any View works as the root as long as all seven
      // children are found.
      return new ViewHeadNickView2Binding(rootView, avatar, ivAdviser, ivLevel, ivVip, tvNickname,
          tvSubText, tvSubText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
