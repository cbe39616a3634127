/*
 * Binds the view_item_sound_readmaterial_head layout to typed fields: each inflate overload
 * inflates the layout and hands its root to bind, which looks up twelve required children by id
 * and passes them with the ConstraintLayout root to the private constructor. The children mix
 * platform, AppCompat, library and app view classes, and each must match its declared type.
 * Lookups stop at the first missing id, which is named in the thrown exception.
 */
package com.evdetix.app.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.SoundReadMaterialPlayView;
import com.lxj.androidktx.widget.ShapeLinearLayout;

public final class ViewItemSoundReadmaterialHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeLinearLayout from com.lxj.androidktx.widget; the layout must declare that class,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout clReadMaterialInfo;

  @NonNull
  public final ImageView itemBookIvHead;

  @NonNull
  public final TextView itemBookTvDesc;

  @NonNull
  public final TextView itemBookTvName;

  @NonNull
  public final ImageView ivScanArrows;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayoutCompat llVideo;

  @NonNull
  public final AppCompatTextView tvGoHomeWork;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Declared as AppCompatTextView, so the element with id viewDot must be a text view of that
   * type.
   */
  @NonNull
  public final AppCompatTextView viewDot;

  /**
   * SoundReadMaterialPlayView comes from the app's own view package; bind only looks it up and
   * does not initialise it.
   */
  @NonNull
  public final SoundReadMaterialPlayView viewPlayer;

  private ViewItemSoundReadmaterialHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clReadMaterialInfo, @NonNull ImageView itemBookIvHead,
      @NonNull TextView itemBookTvDesc, @NonNull TextView itemBookTvName,
      @NonNull ImageView ivScanArrows, @NonNull LinearLayout ll,
      @NonNull LinearLayoutCompat llVideo, @NonNull AppCompatTextView tvGoHomeWork,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvUpdate,
      @NonNull AppCompatTextView viewDot, @NonNull SoundReadMaterialPlayView viewPlayer) {
    this.rootView = rootView;
    this.clReadMaterialInfo = clReadMaterialInfo;
    this.itemBookIvHead = itemBookIvHead;
    this.itemBookTvDesc = itemBookTvDesc;
    this.itemBookTvName = itemBookTvName;
    this.ivScanArrows = ivScanArrows;
    this.ll = ll;
    this.llVideo = llVideo;
    this.tvGoHomeWork = tvGoHomeWork;
    this.tvGoodsName = tvGoodsName;
    this.tvUpdate = tvUpdate;
    this.viewDot = viewDot;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSoundReadmaterialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSoundReadmaterialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the ConstraintLayout root itself, which bind
    // casts; the separate addView attaches it when requested, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_item_sound_readmaterial_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSoundReadmaterialHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Children are looked up in the order of the constructor's parameters, so when several are
      // missing, the first in this order is the one reported.
      id = R.id.clReadMaterialInfo;
      ShapeLinearLayout clReadMaterialInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReadMaterialInfo == null) {
        break missingId;
      }

      id = R.id.item_book_iv_head;
      ImageView itemBookIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemBookIvHead == null) {
        break missingId;
      }

      id = R.id.item_book_tv_desc;
      TextView itemBookTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvDesc == null) {
        break missingId;
      }

      id = R.id.item_book_tv_name;
      TextView itemBookTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemBookTvName == null) {
        break missingId;
      }

      id = R.id.iv_scan_arrows;
      ImageView ivScanArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivScanArrows == null) {
        break missingId;
      }

      // The id is literally ll; if it appears more than once below the root, the first match in
      // the search order is the one bound.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayoutCompat llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tvGoHomeWork;
      AppCompatTextView tvGoHomeWork = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHomeWork == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.viewDot;
      AppCompatTextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewPlayer;
      SoundReadMaterialPlayView viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a
      // ConstraintLayout; that check comes only after all twelve children are found.
      return new ViewItemSoundReadmaterialHeadBinding((ConstraintLayout) rootView,
          clReadMaterialInfo, itemBookIvHead, itemBookTvDesc, itemBookTvName, ivScanArrows, ll,
          llVideo, tvGoHomeWork, tvGoodsName, tvUpdate, viewDot, viewPlayer);
    }
    // For example, if tvUpdate is absent, id still equals R.id.tvUpdate, and the exception message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
