/*
 * Holds typed references for the view_idea_detail_head_nick_view layout's eight required children,
 * including a VipHeadView avatar, an AppCompatTextView ivDel and a LinearLayout llInner. inflate
 * puts the layout's views into a caller-supplied parent and binds against that parent, so the
 * parent acts as the root. bind walks the children in a fixed order and returns a holder only when
 * every lookup succeeds.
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
public final class ViewIdeaDetailHeadNickViewBinding implements ViewBinding {
  /**
   * Plain View because the root is the view passed to bind, usually the caller's parent, not one
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final VipHeadView avatar;

  @NonNull
  public final ImageView ivAdviser;

  /**
   * An AppCompatTextView despite its iv prefix; callers must treat it as a text view.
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

  private ViewIdeaDetailHeadNickViewBinding(@NonNull View rootView, @NonNull VipHeadView avatar,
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
  public static ViewIdeaDetailHeadNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent if parent is null, before inflating
    // anything.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent, so there is
    // no detached variant.
    inflater.inflate(R.layout.view_idea_detail_head_nick_view, parent);
    // The returned binding's root is parent itself; repeated inflation into the same parent
    // duplicates the IDs, and lookups bind the first match in child order.
    return bind(parent);
  }

  @NonNull
  public static ViewIdeaDetailHeadNickViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id is assigned before every search so a failed lookup leaves it naming that child; if only
      // tvSubText2 is missing, the first seven are found and the error names tvSubText2.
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

      // No cast is done on rootView, so any View type can serve as the root once all eight
      // children are found.
      return new ViewIdeaDetailHeadNickViewBinding(rootView, avatar, ivAdviser, ivDel, ivLevel,
          llInner, tvNickname, tvSubText, tvSubText2);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message names a
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
