/*
 * Wraps a view tree from layout dialog_select_scholarship in an object whose public final fields
 * hold its seven required children, with getRoot giving the outer ConstraintLayout. Both inflate
 * overloads build the tree and hand it to bind, and bind can also wrap a tree the caller already
 * has. Every child is resolved once in bind, and any absent child makes it throw rather than
 * return a partial binding.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DialogSelectScholarshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCommonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvCommonClose;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvScholarshipInfo;

  /**
   * Private, so every instance comes from bind after all seven lookups returned non-null views.
   */
  private DialogSelectScholarshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clCommonTitle, @NonNull RecyclerView recyclerView,
      @NonNull ImageView tvCommonClose, @NonNull TextView tvCommonTitle,
      @NonNull TextView tvScholarshipInfo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBottom = clBottom;
    this.clCommonTitle = clCommonTitle;
    this.recyclerView = recyclerView;
    this.tvCommonClose = tvCommonClose;
    this.tvCommonTitle = tvCommonTitle;
    this.tvScholarshipInfo = tvScholarshipInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it, while false keeps
    // the root detached until the addView below, so bind sees the same tree either way;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectScholarshipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order only decides which id is reported: if btn_confirm and cl_bottom are both absent, the
      // break fires with id still R.id.btn_confirm.
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clCommonTitle;
      ConstraintLayout clCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCommonTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommonClose;
      ImageView tvCommonClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonClose == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_scholarship_info;
      TextView tvScholarshipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarshipInfo == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout fails with
      // ClassCastException, not the missing-view error.
      return new DialogSelectScholarshipBinding((ConstraintLayout) rootView, btnConfirm, clBottom,
          clCommonTitle, recyclerView, tvCommonClose, tvCommonTitle, tvScholarshipInfo);
    }
    // Reached only via a break, with id left at the failed lookup; getResourceName returns the
    // package:type/entry form, so a missing tv_scholarship_info yields a message ending in
    // id/tv_scholarship_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
