/*
 * Binds the item_home_list_vip_layout tree: a LinearLayoutCompat root plus an icon, an
 * AutoScrollerImageView and two text views. Each view is looked up once and held in a final field.
 * inflate builds the tree and forwards it to bind. bind either returns a fully populated binding
 * or throws, so callers never see a partly filled instance.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.AutoScrollerImageView;

public final class ItemHomeListVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHomeVipIcon;

  @NonNull
  public final AutoScrollerImageView ivHomeVipPic;

  @NonNull
  public final TextView tvHomeVipName;

  @NonNull
  public final TextView tvHomeVipTitle;

  private ItemHomeListVipLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivHomeVipIcon, @NonNull AutoScrollerImageView ivHomeVipPic,
      @NonNull TextView tvHomeVipName, @NonNull TextView tvHomeVipTitle) {
    this.rootView = rootView;
    this.ivHomeVipIcon = ivHomeVipIcon;
    this.ivHomeVipPic = ivHomeVipPic;
    this.tvHomeVipName = tvHomeVipName;
    this.tvHomeVipTitle = tvHomeVipTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_width and layout_height have no container to
    // interpret them, so prefer the three-argument form inside lists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the item root. When attachToParent is
    // true, the root is then appended as the parent's last child.
    View root = inflater.inflate(R.layout.item_home_list_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListVipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing ivHomeVipIcon ends the block at once, so the three remaining ids are never checked
    // in that call.
    missingId: {
      id = R.id.iv_home_vip_icon;
      ImageView ivHomeVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_vip_pic;
      AutoScrollerImageView ivHomeVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVipPic == null) {
        break missingId;
      }

      id = R.id.tv_home_vip_name;
      TextView tvHomeVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVipName == null) {
        break missingId;
      }

      id = R.id.tv_home_vip_title;
      TextView tvHomeVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVipTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which matches the @NonNull
      // constructor parameters.
      return new ItemHomeListVipLayoutBinding((LinearLayoutCompat) rootView, ivHomeVipIcon,
          ivHomeVipPic, tvHomeVipName, tvHomeVipTitle);
    }
    // The message names the id as "package:id/name", e.g. "com.evdetix.app:id/tv_home_vip_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
