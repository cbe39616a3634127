/*
 * Gives typed access to the discover_tab_template_live_calendar layout: a ConstraintLayout root
 * holding a LinearLayout, a RecyclerView and a TextView. Both inflate methods end in bind, which
 * finds the three children by id and throws if any is absent, so a built binding has all three.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class DiscoverTabTemplateLiveCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix, this field is a LinearLayout, as the lookup in bind requires.
   */
  @NonNull
  public final LinearLayout ivTopBg;

  @NonNull
  public final RecyclerView ryLiveCalendar;

  @NonNull
  public final TextView tvTitle;

  private DiscoverTabTemplateLiveCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ivTopBg, @NonNull RecyclerView ryLiveCalendar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ryLiveCalendar = ryLiveCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabTemplateLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabTemplateLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.discover_tab_template_live_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabTemplateLiveCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run ivTopBg, ryLiveCalendar, tvTitle; the first null stops the search, so if ivTopBg
    // is absent the other two are never looked up and ivTopBg is the id reported.
    missingId: {
      id = R.id.ivTopBg;
      LinearLayout ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ryLiveCalendar;
      RecyclerView ryLiveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ryLiveCalendar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DiscoverTabTemplateLiveCalendarBinding((ConstraintLayout) rootView, ivTopBg,
          ryLiveCalendar, tvTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
