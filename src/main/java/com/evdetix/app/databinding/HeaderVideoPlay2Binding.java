/*
 * Binds the header_video_play_2 layout to typed references for its LinearLayout root and seven
 * child views. Callers can inflate the layout through either inflate method, or pass an already
 * inflated root to bind. Both routes end in bind, which looks up each child by id in a fixed order
 * and builds the binding only when every lookup succeeds. The constructor is private and is called
 * only from bind, so each field is assigned once and holds a found view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.view.SoundReadMaterialBuyView;

public final class HeaderVideoPlay2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final SoundReadMaterialBuyView soundReadMaterialBuyView;

  @NonNull
  public final TabDescriptionView tdvReading;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvVideoName;

  private HeaderVideoPlay2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ConstraintLayout llAvatar,
      @NonNull SoundReadMaterialBuyView soundReadMaterialBuyView,
      @NonNull TabDescriptionView tdvReading, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvVideoName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.soundReadMaterialBuyView = soundReadMaterialBuyView;
    this.tdvReading = tdvReading;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit the parent. Attaching happens separately below. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.header_video_play_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderVideoPlay2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path below, and id
    // still holds the id that was not found. Reaching the return means all seven lookups
    // succeeded.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.soundReadMaterialBuyView;
      SoundReadMaterialBuyView soundReadMaterialBuyView = ViewBindings.findChildViewById(rootView, id);
      if (soundReadMaterialBuyView == null) {
        break missingId;
      }

      id = R.id.tdvReading;
      TabDescriptionView tdvReading = ViewBindings.findChildViewById(rootView, id);
      if (tdvReading == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      return new HeaderVideoPlay2Binding((LinearLayout) rootView, ivAvatar, llAvatar,
          soundReadMaterialBuyView, tdvReading, tvName, tvNum, tvVideoName);
    }
    // getResourceName turns the numeric id into its resource name for the message. If both tvName
    // and tvNum are absent, only tvName is reported, because it is checked first and the method
    // stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
