/*
 * Wraps a view tree from layout dialog_sound_readmaterial_share_layout, exposing its root
 * LinearLayout and six required children as public final fields. inflate builds the tree from the
 * layout and hands it to bind, and bind can also wrap an existing tree; in both paths bind looks
 * each child up once and throws on the first one absent instead of returning a partial binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DialogSoundReadmaterialShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat clShare;

  @NonNull
  public final View clickView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final AppCompatTextView tvWechatCicle;

  /**
   * Private, so bindings are created only by bind, once all six views were found.
   */
  private DialogSoundReadmaterialShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat clShare, @NonNull View clickView,
      @NonNull ShapeTextView tvCancel, @NonNull AppCompatTextView tvShareTitle,
      @NonNull AppCompatTextView tvWechat, @NonNull AppCompatTextView tvWechatCicle) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.clickView = clickView;
    this.tvCancel = tvCancel;
    this.tvShareTitle = tvShareTitle;
    this.tvWechat = tvWechat;
    this.tvWechatCicle = tvWechatCicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundReadmaterialShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundReadmaterialShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; false defers attaching to the addView below, which
    // runs when attachToParent is true and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_sound_readmaterial_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundReadmaterialShareLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if clShare and tvCancel are both missing, the error names
      // clShare.
      id = R.id.clShare;
      LinearLayoutCompat clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tvWechatCicle;
      AppCompatTextView tvWechatCicle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatCicle == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException here.
      return new DialogSoundReadmaterialShareLayoutBinding((LinearLayout) rootView, clShare,
          clickView, tvCancel, tvShareTitle, tvWechat, tvWechatCicle);
    }
    // id holds the lookup that failed; getResourceName yields package:id/entry, e.g. a name ending
    // in id/tvWechatCicle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
