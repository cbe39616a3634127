/*
 * Binds the navigation_progress layout, whose LinearLayout root holds a RangeSeekBar, a
 * ShapeConstraintLayout and several text and image views, to final typed fields. inflate produces
 * the tree and forwards it to bind. bind resolves thirteen children by id in order, stops at the
 * first missing one, casts the root, and then constructs the holder. Callers then read the public
 * fields directly.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public final class NavigationProgressBinding implements ViewBinding {
  /**
   * Shares its object with navigationProgressLinearlayout. The private copy is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ebookOpenAutoRead;

  @NonNull
  public final ImageView imageviewProgressback;

  @NonNull
  public final LinearLayout linearlayoutTime;

  @NonNull
  public final LinearLayout llSections;

  @NonNull
  public final TextView navigationProgress;

  /**
   * This field is the root, not a child, and points to the same view as getRoot.
   */
  @NonNull
  public final LinearLayout navigationProgressLinearlayout;

  /**
   * This field is typed RangeSeekBar, so the view with id navigation_slider must be that class or
   * a subclass. The generic lookup's cast on assignment in bind enforces this.
   */
  @NonNull
  public final RangeSeekBar navigationSlider;

  @NonNull
  public final TextView navigationText;

  @NonNull
  public final ImageView nextCharacter;

  @NonNull
  public final ImageView preCharacter;

  @NonNull
  public final ShapeConstraintLayout sclNavigationProgressText;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  private NavigationProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ebookOpenAutoRead, @NonNull ImageView imageviewProgressback,
      @NonNull LinearLayout linearlayoutTime, @NonNull LinearLayout llSections,
      @NonNull TextView navigationProgress, @NonNull LinearLayout navigationProgressLinearlayout,
      @NonNull RangeSeekBar navigationSlider, @NonNull TextView navigationText,
      @NonNull ImageView nextCharacter, @NonNull ImageView preCharacter,
      @NonNull ShapeConstraintLayout sclNavigationProgressText, @NonNull TextView tvPercent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ebookOpenAutoRead = ebookOpenAutoRead;
    this.imageviewProgressback = imageviewProgressback;
    this.linearlayoutTime = linearlayoutTime;
    this.llSections = llSections;
    this.navigationProgress = navigationProgress;
    this.navigationProgressLinearlayout = navigationProgressLinearlayout;
    this.navigationSlider = navigationSlider;
    this.navigationText = navigationText;
    this.nextCharacter = nextCharacter;
    this.preCharacter = preCharacter;
    this.sclNavigationProgressText = sclNavigationProgressText;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout root, which bind must cast
    // to LinearLayout. Returning the parent instead would break that cast. The manual addView then
    // attaches it when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first view that was
      // not found.
      id = R.id.ebook_open_auto_read;
      TextView ebookOpenAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (ebookOpenAutoRead == null) {
        break missingId;
      }

      id = R.id.imageview_progressback;
      ImageView imageviewProgressback = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProgressback == null) {
        break missingId;
      }

      id = R.id.linearlayout_time;
      LinearLayout linearlayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTime == null) {
        break missingId;
      }

      id = R.id.llSections;
      LinearLayout llSections = ViewBindings.findChildViewById(rootView, id);
      if (llSections == null) {
        break missingId;
      }

      id = R.id.navigation_progress;
      TextView navigationProgress = ViewBindings.findChildViewById(rootView, id);
      if (navigationProgress == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById looks only below rootView. A root that is not a
      // LinearLayout throws ClassCastException here, before navigation_slider and the later ids
      // are checked.
      LinearLayout navigationProgressLinearlayout = (LinearLayout) rootView;

      id = R.id.navigation_slider;
      RangeSeekBar navigationSlider = ViewBindings.findChildViewById(rootView, id);
      if (navigationSlider == null) {
        break missingId;
      }

      id = R.id.navigation_text;
      TextView navigationText = ViewBindings.findChildViewById(rootView, id);
      if (navigationText == null) {
        break missingId;
      }

      id = R.id.next_character;
      ImageView nextCharacter = ViewBindings.findChildViewById(rootView, id);
      if (nextCharacter == null) {
        break missingId;
      }

      id = R.id.pre_character;
      ImageView preCharacter = ViewBindings.findChildViewById(rootView, id);
      if (preCharacter == null) {
        break missingId;
      }

      id = R.id.scl_navigation_progress_text;
      // ShapeConstraintLayout is assigned through the generic lookup, so a view of another class
      // under scl_navigation_progress_text throws ClassCastException here.
      ShapeConstraintLayout sclNavigationProgressText = ViewBindings.findChildViewById(rootView, id);
      if (sclNavigationProgressText == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's positional order. Several neighbours share a
      // type, for example five TextViews, so a swap would compile and silently mislabel fields.
      return new NavigationProgressBinding((LinearLayout) rootView, ebookOpenAutoRead,
          imageviewProgressback, linearlayoutTime, llSections, navigationProgress,
          navigationProgressLinearlayout, navigationSlider, navigationText, nextCharacter,
          preCharacter, sclNavigationProgressText, tvPercent, tvTime);
    }
    // If, say, both next_character and tv_time are absent, only next_character is reported,
    // because the checks stop at the first break. The NullPointerException means no binding with
    // null fields is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
