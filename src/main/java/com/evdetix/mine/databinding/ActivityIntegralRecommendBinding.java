/*
 * Binds the activity_integral_recommend layout, a custom tab strip, a title bar, a hint text and a
 * pager, to typed fields. inflate builds the tree and delegates to bind. bind checks four ids in
 * order and throws on the first absent one. The private constructor and final fields mean every
 * instance comes from a successful bind and keeps the same views.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityIntegralRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIntegralHilt;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so the layout element under
   * viewPager must be that class or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheersTabLayout tabLayout, @NonNull TitleView titleView,
      @NonNull TextView tvIntegralHilt, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvIntegralHilt = tvIntegralHilt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unparented, unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only contributes layout params for the root.
    View root = inflater.inflate(R.layout.activity_integral_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRecommendBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go tabLayout, titleView, tvIntegralHilt, viewPager. That order decides which id
      // appears in the error when more than one view is missing.
      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvIntegralHilt;
      TextView tvIntegralHilt = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralHilt == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The inferred result type means a view of another class under this id throws
      // ClassCastException instead of reaching the missing-view path.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The top-level element of the layout must be a ConstraintLayout for this cast to hold.
      return new ActivityIntegralRecommendBinding((ConstraintLayout) rootView, tabLayout, titleView,
          tvIntegralHilt, viewPager);
    }
    // For example, with only tvIntegralHilt absent, id is R.id.tvIntegralHilt here and viewPager
    // has not been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
