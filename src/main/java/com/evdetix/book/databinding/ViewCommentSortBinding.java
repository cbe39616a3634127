/*
 * Binds the view_comment_sort layout. inflate builds the tree from that resource, and bind looks
 * up six required descendants: a FlowView, two plain Views, two RadioButtons and a RadioGroup.
 * bind passes them, with the ConstraintLayout root, to the private constructor. Each lookup must
 * succeed before the next one runs. The first failing lookup aborts with an exception naming its
 * resource ID, so a returned binding has every field set.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.FlowView;
import com.evdetix.book.R;

public final class ViewCommentSortBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ConstraintLayout, the layout's root must be a
   * ConstraintLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowView fvCommentPractice;

  @NonNull
  public final View lineRootViewBg;

  @NonNull
  public final View lineView;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioGroup rgCommentCategory;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ViewCommentSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowView fvCommentPractice, @NonNull View lineRootViewBg, @NonNull View lineView,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbNew,
      @NonNull RadioGroup rgCommentCategory) {
    this.rootView = rootView;
    this.fvCommentPractice = fvCommentPractice;
    this.lineRootViewBg = lineRootViewBg;
    this.lineView = lineView;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rgCommentCategory = rgCommentCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout attributes are not
    // applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with the manual addView below, lets a non-null parent lend layout params
    // without the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.view_comment_sort, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentSortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fvCommentPractice;
      FlowView fvCommentPractice = ViewBindings.findChildViewById(rootView, id);
      if (fvCommentPractice == null) {
        break missingId;
      }

      // This view's resource ID is line_root_view_bg while its field is lineRootViewBg, and the
      // error message reports the resource name, not the field.
      id = R.id.line_root_view_bg;
      View lineRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (lineRootViewBg == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rbHot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rbNew;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rgCommentCategory;
      RadioGroup rgCommentCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgCommentCategory == null) {
        break missingId;
      }

      return new ViewCommentSortBinding((ConstraintLayout) rootView, fvCommentPractice,
          lineRootViewBg, lineView, rbHot, rbNew, rgCommentCategory);
    }
    // getResourceName turns the stored id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
