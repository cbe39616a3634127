/*
 * Holds typed references to the twenty child views of the activity_setting layout plus its
 * ConstraintLayout root. The inflate overloads turn the layout resource into a view tree and pass
 * the root to bind. bind is the single gate: it resolves every child by ID and either returns a
 * complete binding or throws. Every field is final and is null-checked before construction, so
 * code holding a binding can read any field without its own checks. The layout XML and these IDs
 * must still stay in step, because removing or renaming any one of the twenty IDs makes bind fail
 * at run time.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * Immutable after construction; the binding keeps strong references to every bound view for as
 * long as the binding itself is held.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three ConstraintLayout children are bound separately from the root, which is a fourth
   * ConstraintLayout reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clSetView1;

  @NonNull
  public final ConstraintLayout clSetView2;

  @NonNull
  public final ConstraintLayout clSetView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSetPhone;

  /**
   * Both networks fields are typed as the framework Switch, so the layout must declare those IDs
   * on Switch views; a view of another type makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final Switch setNetworksDownload;

  @NonNull
  public final Switch setNetworksPlay;

  @NonNull
  public final ShapeTextView stvSetLogout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSetCache;

  @NonNull
  public final TextView tvSetCacheHint;

  @NonNull
  public final TextView tvSetCurVersion;

  @NonNull
  public final TextView tvSetNetworksDownload;

  @NonNull
  public final TextView tvSetNetworksPlay;

  @NonNull
  public final TextView tvSetPhoneHint;

  @NonNull
  public final TextView tvSetUsHint;

  @NonNull
  public final TextView tvSetVersionHint;

  /**
   * Typed as plain View, so any view class in the layout satisfies these three lookups; only their
   * presence is checked.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Arguments arrive in the same order bind looks the views up. Eight share the TextView type, so
   * a swapped pair would compile and silently bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetView1, @NonNull ConstraintLayout clSetView2,
      @NonNull ConstraintLayout clSetView3, @NonNull ImageView imageView,
      @NonNull ImageView ivSetPhone, @NonNull Switch setNetworksDownload,
      @NonNull Switch setNetworksPlay, @NonNull ShapeTextView stvSetLogout,
      @NonNull TitleView titleView, @NonNull TextView tvSetCache, @NonNull TextView tvSetCacheHint,
      @NonNull TextView tvSetCurVersion, @NonNull TextView tvSetNetworksDownload,
      @NonNull TextView tvSetNetworksPlay, @NonNull TextView tvSetPhoneHint,
      @NonNull TextView tvSetUsHint, @NonNull TextView tvSetVersionHint, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clSetView1 = clSetView1;
    this.clSetView2 = clSetView2;
    this.clSetView3 = clSetView3;
    this.imageView = imageView;
    this.ivSetPhone = ivSetPhone;
    this.setNetworksDownload = setNetworksDownload;
    this.setNetworksPlay = setNetworksPlay;
    this.stvSetLogout = stvSetLogout;
    this.titleView = titleView;
    this.tvSetCache = tvSetCache;
    this.tvSetCacheHint = tvSetCacheHint;
    this.tvSetCurVersion = tvSetCurVersion;
    this.tvSetNetworksDownload = tvSetNetworksDownload;
    this.tvSetNetworksPlay = tvSetNetworksPlay;
    this.tvSetPhoneHint = tvSetPhoneHint;
    this.tvSetUsHint = tvSetUsHint;
    this.tvSetVersionHint = tvSetVersionHint;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout params from the XML are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself rather than
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before searching, so when a break fires, id names the first view
      // in this order that could not be found; later IDs are not checked.
      id = R.id.cl_set_view1;
      ConstraintLayout clSetView1 = ViewBindings.findChildViewById(rootView, id);
      if (clSetView1 == null) {
        break missingId;
      }

      id = R.id.cl_set_view2;
      ConstraintLayout clSetView2 = ViewBindings.findChildViewById(rootView, id);
      if (clSetView2 == null) {
        break missingId;
      }

      id = R.id.cl_set_view3;
      ConstraintLayout clSetView3 = ViewBindings.findChildViewById(rootView, id);
      if (clSetView3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_set_phone;
      ImageView ivSetPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPhone == null) {
        break missingId;
      }

      // If the layout declares this ID on a view that is not a Switch, assigning it to this local
      // throws ClassCastException instead of taking the break.
      id = R.id.set_networks_download;
      Switch setNetworksDownload = ViewBindings.findChildViewById(rootView, id);
      if (setNetworksDownload == null) {
        break missingId;
      }

      id = R.id.set_networks_play;
      Switch setNetworksPlay = ViewBindings.findChildViewById(rootView, id);
      if (setNetworksPlay == null) {
        break missingId;
      }

      id = R.id.stv_set_logout;
      ShapeTextView stvSetLogout = ViewBindings.findChildViewById(rootView, id);
      if (stvSetLogout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_set_cache;
      TextView tvSetCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCache == null) {
        break missingId;
      }

      id = R.id.tv_set_cache_hint;
      TextView tvSetCacheHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCacheHint == null) {
        break missingId;
      }

      id = R.id.tv_set_cur_version;
      TextView tvSetCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_set_networks_download;
      TextView tvSetNetworksDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNetworksDownload == null) {
        break missingId;
      }

      id = R.id.tv_set_networks_play;
      TextView tvSetNetworksPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNetworksPlay == null) {
        break missingId;
      }

      id = R.id.tv_set_phone_hint;
      TextView tvSetPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_set_us_hint;
      TextView tvSetUsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUsHint == null) {
        break missingId;
      }

      id = R.id.tv_set_version_hint;
      TextView tvSetVersionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVersionHint == null) {
        break missingId;
      }

      // The three divider lookups come last, so a layout missing both a divider and an earlier
      // view reports only the earlier one.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clSetView1, clSetView2,
          clSetView3, imageView, ivSetPhone, setNetworksDownload, setNetworksPlay, stvSetLogout,
          titleView, tvSetCache, tvSetCacheHint, tvSetCurVersion, tvSetNetworksDownload,
          tvSetNetworksPlay, tvSetPhoneHint, tvSetUsHint, tvSetVersionHint, viewLine2, viewLine3,
          viewLine4);
    }
    // Example: if tv_set_cache is absent, id still holds that ID and the message ends with the
    // name in the form package:id/tv_set_cache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
