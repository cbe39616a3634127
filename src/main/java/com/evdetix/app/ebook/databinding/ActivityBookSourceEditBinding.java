/*
 * Gives typed access to the activity_book_source_edit layout: two theme checkboxes, a recycler
 * view, a spinner, a tab layout and a title bar. Both inflate overloads feed bind. bind resolves
 * the six views in declared order and stops at the first null with a NullPointerException naming
 * its id; otherwise it passes them, with the LinearLayout root, to the private constructor. All
 * fields are final, so a binding keeps referring to the views of the single root it was built
 * from.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.lib.theme.view.ATECheckBox;
import com.evdetix.app.ebook.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null after construction, since bind checks every lookup before
   * calling the constructor.
   */
  @NonNull
  public final ATECheckBox cbIsEnable;

  @NonNull
  public final ATECheckBox cbIsEnableFind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityBookSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ATECheckBox cbIsEnable, @NonNull ATECheckBox cbIsEnableFind,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSpinner spType,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbIsEnable = cbIsEnable;
    this.cbIsEnableFind = cbIsEnableFind;
    this.recyclerView = recyclerView;
    this.spType = spType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater uses parent only for layout parameters and the
    // addView below attaches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_book_source_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed one. For example, if
    // cb_is_enable is found but cb_is_enable_find is not, the exception names cb_is_enable_find
    // and the remaining four lookups are skipped.
    missingId: {
      id = R.id.cb_is_enable;
      ATECheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_is_enable_find;
      ATECheckBox cbIsEnableFind = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnableFind == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and is reached only
      // after all six views are found.
      return new ActivityBookSourceEditBinding((LinearLayout) rootView, cbIsEnable, cbIsEnableFind,
          recyclerView, spType, tabLayout, titleBar);
    }
    // getResourceName converts the id to package:id/name form so that the exception message shows
    // the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
