/*
 * Binds the views of the share dialog layout to typed fields so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate methods or hand
 * an existing view tree to bind, and both routes end in bind. bind looks up every required child
 * by ID and builds the instance only if all of them are present. The root of the layout must be a
 * BlurView, and the resulting object holds final references tied to that one view tree.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;
import com.lxj.androidktx.widget.ShapeTextView;

import eightbitlab.com.blurview.BlurView;

/**
 * Each public field is set once in the constructor and refers to a view inside the tree returned
 * by getRoot.
 */
public final class CommonDialogShareBinding implements ViewBinding {
  /**
   * The inflated root, the same object as blurView, because bind casts the root view and passes it
   * for both.
   */
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat clShare;

  @NonNull
  public final View clickView;

  @NonNull
  public final LinearLayoutCompat flBillView;

  @NonNull
  public final ImageView imageBroadcast;

  @NonNull
  public final LinearLayout llBroadcast;

  @NonNull
  public final LinearLayoutCompat llShareAndSpeed;

  @NonNull
  public final LinearLayoutCompat llShareTitleLayout;

  @NonNull
  public final ShapeTextView textCast;

  @NonNull
  public final ShapeTextView tvBill;

  /**
   * Unlike the other ShapeTextView fields, this one uses the view class from the lib_common
   * package, so the layout must declare that exact type or the generic lookup in bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final com.evdetix.lib_common.view.ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final ShapeTextView tvDingTalk;

  @NonNull
  public final ShapeTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvJoinNow;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShareWindowContent;

  @NonNull
  public final ShapeTextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWechat;

  @NonNull
  public final ShapeTextView tvWechatCicle;

  @NonNull
  public final View viewBroadcast;

  @NonNull
  public final View viewLineAndSpeed;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * same tree.
   */
  private CommonDialogShareBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull LinearLayoutCompat clShare, @NonNull View clickView,
      @NonNull LinearLayoutCompat flBillView, @NonNull ImageView imageBroadcast,
      @NonNull LinearLayout llBroadcast, @NonNull LinearLayoutCompat llShareAndSpeed,
      @NonNull LinearLayoutCompat llShareTitleLayout, @NonNull ShapeTextView textCast,
      @NonNull ShapeTextView tvBill,
      @NonNull com.evdetix.lib_common.view.ShapeTextView tvCancel, @NonNull ShapeTextView tvCopy,
      @NonNull ShapeTextView tvDingTalk, @NonNull ShapeTextView tvDownload,
      @NonNull AppCompatTextView tvJoinNow, @NonNull ShapeTextView tvSave,
      @NonNull AppCompatTextView tvShareWindowContent, @NonNull ShapeTextView tvSpeed,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvWechat,
      @NonNull ShapeTextView tvWechatCicle, @NonNull View viewBroadcast,
      @NonNull View viewLineAndSpeed) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clShare = clShare;
    this.clickView = clickView;
    this.flBillView = flBillView;
    this.imageBroadcast = imageBroadcast;
    this.llBroadcast = llBroadcast;
    this.llShareAndSpeed = llShareAndSpeed;
    this.llShareTitleLayout = llShareTitleLayout;
    this.textCast = textCast;
    this.tvBill = tvBill;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDingTalk = tvDingTalk;
    this.tvDownload = tvDownload;
    this.tvJoinNow = tvJoinNow;
    this.tvSave = tvSave;
    this.tvShareWindowContent = tvShareWindowContent;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
    this.viewBroadcast = viewBroadcast;
    this.viewLineAndSpeed = viewLineAndSpeed;
  }

  /**
   * Returns the BlurView root, narrowing the ViewBinding return type so callers need no cast.
   */
  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, and the first one not found ends the search and
   * leads to the exception after the labeled block.
   */
  @NonNull
  public static CommonDialogShareBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block lets every failed lookup reach the one error path with a single break
    // instead of repeating the throw.
    missingId: {
      // The root itself is the blur view, and a root of any other type fails here with
      // ClassCastException before any child lookup.
      BlurView blurView = (BlurView) rootView;

      id = R.id.clShare;
      // findChildViewById searches the root's descendants, not only its direct children, and
      // returns null when no view carries the ID.
      LinearLayoutCompat clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.flBillView;
      LinearLayoutCompat flBillView = ViewBindings.findChildViewById(rootView, id);
      if (flBillView == null) {
        break missingId;
      }

      id = R.id.image_broadcast;
      ImageView imageBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imageBroadcast == null) {
        break missingId;
      }

      id = R.id.ll_broadcast;
      LinearLayout llBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llBroadcast == null) {
        break missingId;
      }

      id = R.id.llShareAndSpeed;
      LinearLayoutCompat llShareAndSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llShareAndSpeed == null) {
        break missingId;
      }

      id = R.id.llShareTitleLayout;
      LinearLayoutCompat llShareTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareTitleLayout == null) {
        break missingId;
      }

      id = R.id.text_cast;
      ShapeTextView textCast = ViewBindings.findChildViewById(rootView, id);
      if (textCast == null) {
        break missingId;
      }

      id = R.id.tvBill;
      ShapeTextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      com.evdetix.lib_common.view.ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDingTalk;
      ShapeTextView tvDingTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvDingTalk == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      ShapeTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      AppCompatTextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShareWindowContent;
      AppCompatTextView tvShareWindowContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWindowContent == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      ShapeTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      ShapeTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatCicle;
      ShapeTextView tvWechatCicle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCicle == null) {
        break missingId;
      }

      id = R.id.view_broadcast;
      View viewBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcast == null) {
        break missingId;
      }

      id = R.id.viewLineAndSpeed;
      View viewLineAndSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewLineAndSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-two child lookups succeeded, and the root is passed twice, as
      // rootView and as blurView.
      return new CommonDialogShareBinding((BlurView) rootView, blurView, clShare, clickView,
          flBillView, imageBroadcast, llBroadcast, llShareAndSpeed, llShareTitleLayout, textCast,
          tvBill, tvCancel, tvCopy, tvDingTalk, tvDownload, tvJoinNow, tvSave, tvShareWindowContent,
          tvSpeed, tvTitle, tvWechat, tvWechatCicle, viewBroadcast, viewLineAndSpeed);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/name, so the
    // message names the absent view, such as tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
