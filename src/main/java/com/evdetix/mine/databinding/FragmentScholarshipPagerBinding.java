/*
 * Binds the fragment_scholarship_pager layout, whose root must be a LinearLayout, to typed fields
 * for a tab layout, a RelativeLayout, a ShapeTextView and a ViewPager. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds the four children by id, in order, and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class FragmentScholarshipPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheersTabLayout ctbCouponsLayout;

  @NonNull
  public final RelativeLayout relativeLayoutBookClub;

  @NonNull
  public final ShapeTextView tvOpenScholarship;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, after all four views have been
   * found.
   */
  private FragmentScholarshipPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheersTabLayout ctbCouponsLayout,
      @NonNull RelativeLayout relativeLayoutBookClub,
      @NonNull ShapeTextView tvOpenScholarship, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ctbCouponsLayout = ctbCouponsLayout;
    this.relativeLayoutBookClub = relativeLayoutBookClub;
    this.tvOpenScholarship = tvOpenScholarship;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScholarshipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScholarshipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own LinearLayout and not parent. If
    // parent is given, it still supplies layout params. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_scholarship_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScholarshipPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id names the missing view.
    int id;
    // Any failed lookup breaks out to the throw, with id left as the missing view's id.
    // ctb_coupons_layout is checked first, so it is the one reported when several views are
    // missing.
    missingId: {
      id = R.id.ctb_coupons_layout;
      CheersTabLayout ctbCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctbCouponsLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_bookClub;
      RelativeLayout relativeLayoutBookClub = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBookClub == null) {
        break missingId;
      }

      id = R.id.tv_open_scholarship;
      ShapeTextView tvOpenScholarship = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenScholarship == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout. It runs only after
      // all four lookups succeed.
      return new FragmentScholarshipPagerBinding((LinearLayout) rootView, ctbCouponsLayout,
          relativeLayoutBookClub, tvOpenScholarship, viewPager);
    }
    // The id is converted to its package:type/entry resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
