/*
 * Binds the views of the activity_read_video_2 layout, whose root is a MultiStateLayout, to typed
 * final fields. Both inflate overloads create the hierarchy and hand its root to bind. bind finds
 * each required child by id in a fixed order, casts the root, and builds the binding through the
 * private constructor. The first id not found ends the lookups and produces a NullPointerException
 * naming that resource. The binding therefore never holds a null view.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.TabDescriptionView;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityReadVideo2Binding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the same object as the public multiStateLayout field.
   */
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final FrameLayout contentVideo;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * This is not found by id: bind casts the root itself to MultiStateLayout and stores it here.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final CheersTabLayout readTabLayout;

  @NonNull
  public final ViewPager redaViewPager;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Despite its name, this is a ConstraintLayout child found by the id root_layout, not the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Only bind calls this, once all lookups have returned non-null views. The argument order must
   * match bind's return statement, because the three AppCompatTextView and two RelativeLayout
   * parameters could be swapped without a compile error.
   */
  private ActivityReadVideo2Binding(@NonNull MultiStateLayout rootView,
      @NonNull FrameLayout contentVideo, @NonNull AppCompatImageView ivAvatar,
      @NonNull ConstraintLayout llAvatar, @NonNull LinearLayout llBottomView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull CheersTabLayout readTabLayout,
      @NonNull ViewPager redaViewPager, @NonNull RelativeLayout rlView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull SoundReadMaterialBuyView soundReadMaterialBuyView,
      @NonNull TabDescriptionView tdvReading, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvVideoName,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.contentVideo = contentVideo;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llBottomView = llBottomView;
    this.multiStateLayout = multiStateLayout;
    this.readTabLayout = readTabLayout;
    this.redaViewPager = redaViewPager;
    this.rlView = rlView;
    this.rootLayout = rootLayout;
    this.soundReadMaterialBuyView = soundReadMaterialBuyView;
    this.tdvReading = tdvReading;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVideoName = tvVideoName;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only below, when requested,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_read_video_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadVideo2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in `id`.
    int id;
    // The order of the lookups fixes which id is reported. For example, if contentVideo and
    // ivAvatar exist but llAvatar does not, id is left at R.id.llAvatar.
    missingId: {
      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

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

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      // The root cast falls after four successful lookups. A root that is not a MultiStateLayout
      // but has those children fails here with a ClassCastException.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.read_tab_layout;
      CheersTabLayout readTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (readTabLayout == null) {
        break missingId;
      }

      id = R.id.reda_view_pager;
      ViewPager redaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (redaViewPager == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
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

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root appears twice: cast again as the getRoot value, and as the earlier cast for the
      // multiStateLayout field.
      return new ActivityReadVideo2Binding((MultiStateLayout) rootView, contentVideo, ivAvatar,
          llAvatar, llBottomView, multiStateLayout, readTabLayout, redaViewPager, rlView,
          rootLayout, soundReadMaterialBuyView, tdvReading, tvName, tvNum, tvVideoName,
          videoLayout);
    }
    // The exception is reached only by a break. getResourceName turns the numeric id into a
    // package:id/name string, so a missing tvNum is reported with a name ending in id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
