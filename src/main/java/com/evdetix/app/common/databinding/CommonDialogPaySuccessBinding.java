/*
 * Binds the pay-success dialog layout, whose root is a BlurView holding a click area, a content
 * frame, a VIP explanation image, a close icon and two text views. inflate builds the tree, and
 * bind resolves each child by id and exposes it as a final field. The root itself is also exposed
 * as blurView.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

import eightbitlab.com.blurview.BlurView;

public final class CommonDialogPaySuccessBinding implements ViewBinding {
  private final BlurView rootView;

  /**
   * Same instance as rootView, since bind casts the root once and passes it for both.
   */
  public final BlurView blurView;

  /**
   * Typed as a plain View, so any view class at that id is accepted.
   */
  public final View clickView;

  public final FrameLayout flContent;

  public final ImageView imageVipExplain;

  public final ImageView ivDialogClose;

  public final TextView textAddNow;

  public final TextView textShowInfo;

  private CommonDialogPaySuccessBinding(BlurView rootView, BlurView blurView,
      View clickView, FrameLayout flContent, ImageView imageVipExplain,
      ImageView ivDialogClose, TextView textAddNow,
      TextView textShowInfo) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clickView = clickView;
    this.flContent = flContent;
    this.imageVipExplain = imageVipExplain;
    this.ivDialogClose = ivDialogClose;
    this.textAddNow = textAddNow;
    this.textShowInfo = textShowInfo;
  }

  @Override
  public BlurView getRoot() {
    return rootView;
  }

  public static CommonDialogPaySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonDialogPaySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogPaySuccessBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    missingId: {
      // The root serves as blurView, so it is cast rather than looked up and is never reported
      // missing. A root that is not a BlurView throws ClassCastException.
      BlurView blurView = (BlurView) rootView;

      // Six lookups follow in this order, and the first absent one ends the block. For example, if
      // only text_add_now is missing, the four lookups before it succeed and the exception names
      // text_add_now.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.image_vip_explain;
      ImageView imageVipExplain = ViewBindings.findChildViewById(rootView, id);
      if (imageVipExplain == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.text_add_now;
      TextView textAddNow = ViewBindings.findChildViewById(rootView, id);
      if (textAddNow == null) {
        break missingId;
      }

      id = R.id.text_show_info;
      TextView textShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (textShowInfo == null) {
        break missingId;
      }

      return new CommonDialogPaySuccessBinding((BlurView) rootView, blurView, clickView, flContent,
          imageVipExplain, ivDialogClose, textAddNow, textShowInfo);
    }
    // id still holds the failed lookup because each assignment comes before its find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
