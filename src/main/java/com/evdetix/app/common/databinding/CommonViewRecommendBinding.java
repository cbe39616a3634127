/*
 * Holds the views of the common_view_recommend layout: a LinearLayoutCompat root with a
 * RelativeLayout image area and a text view for a number. Both inflate overloads end in bind,
 * which reuses the root as llRecommend and then finds the two children by id, throwing for the
 * first one missing. Since getRoot and llRecommend return the same view, changes made through
 * either one affect the other.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class CommonViewRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayoutCompat llRecommend;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final AppCompatTextView tvNum;

  private CommonViewRecommendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRecommend, @NonNull RelativeLayout rlImg,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.llRecommend = llRecommend;
    this.rlImg = rlImg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.common_view_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any id
      // lookup, and that error carries no resource name.
      LinearLayoutCompat llRecommend = (LinearLayoutCompat) rootView;

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new CommonViewRecommendBinding((LinearLayoutCompat) rootView, llRecommend, rlImg,
          tvNum);
    }
    // id is R.id.rlImg or R.id.tvNum, whichever lookup returned null first.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
