/*
 * Holds typed references to the six children of item_message_center_layout: a plain View line, an
 * image, a count view of the lib_common ShapeTextView, and description, time and title texts.
 * inflate creates the tree and hands its root to bind. bind checks each child in field order and
 * is the only way to reach the private constructor. The first absent child ends binding with a
 * NullPointerException naming its resource ID, so callers can use any field without a null check.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemMessageCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemMsgLine;

  @NonNull
  public final ImageView ivItemMsgPic;

  /**
   * The import selects the lib_common ShapeTextView, not the androidktx class of the same simple
   * name that ItemIntegralRecommendBinding uses.
   */
  @NonNull
  public final ShapeTextView stvItemMsgNum;

  @NonNull
  public final TextView tvItemMsgDesc;

  @NonNull
  public final TextView tvItemMsgTime;

  @NonNull
  public final TextView tvItemMsgTitle;

  private ItemMessageCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemMsgLine, @NonNull ImageView ivItemMsgPic,
      @NonNull ShapeTextView stvItemMsgNum, @NonNull TextView tvItemMsgDesc,
      @NonNull TextView tvItemMsgTime, @NonNull TextView tvItemMsgTitle) {
    this.rootView = rootView;
    this.itemMsgLine = itemMsgLine;
    this.ivItemMsgPic = ivItemMsgPic;
    this.stvItemMsgNum = stvItemMsgNum;
    this.tvItemMsgDesc = tvItemMsgDesc;
    this.tvItemMsgTime = tvItemMsgTime;
    this.tvItemMsgTitle = tvItemMsgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still taking layout params from parent; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_message_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_msg_line;
      // Any View subclass passes this lookup, so at this step only absence, never type, can stop
      // binding.
      View itemMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgLine == null) {
        break missingId;
      }

      id = R.id.iv_item_msg_pic;
      ImageView ivItemMsgPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMsgPic == null) {
        break missingId;
      }

      id = R.id.stv_item_msg_num;
      // This ShapeTextView comes from com.evdetix.lib_common.view. A view of any other class
      // under this ID throws ClassCastException on assignment.
      ShapeTextView stvItemMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (stvItemMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_desc;
      TextView tvItemMsgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_time;
      TextView tvItemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_item_msg_title;
      TextView tvItemMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsgTitle == null) {
        break missingId;
      }

      return new ItemMessageCenterLayoutBinding((ConstraintLayout) rootView, itemMsgLine,
          ivItemMsgPic, stvItemMsgNum, tvItemMsgDesc, tvItemMsgTime, tvItemMsgTitle);
    }
    // id holds the last ID assigned before the break. If the first two views exist but the count
    // view does not, the message names stv_item_msg_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
