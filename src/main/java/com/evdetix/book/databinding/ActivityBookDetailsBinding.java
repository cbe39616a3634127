/*
 * Inflates the activity_book_details layout and resolves six of its descendants by id into final
 * fields, giving typed access to them through one object. Both inflate overloads end in bind. bind
 * checks each lookup in turn and throws a NullPointerException naming the first absent id rather
 * than returning a partial binding.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;
import com.evdetix.book.view.BottomPayView;
import com.evdetix.lib_common.view.MultiStateLayout;

public final class ActivityBookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ViewStub placeholder. Once inflated, the stub is replaced in the hierarchy, so this
   * reference still points at the stub and not at its content.
   */
  @NonNull
  public final ViewStub bookDetailContent;

  @NonNull
  public final BottomPayView bottomPayView;

  @NonNull
  public final ViewStub bottomSheetView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nsvVip;

  @NonNull
  public final View titleView;

  /**
   * Only stores references; bind has already rejected every null before calling this.
   */
  private ActivityBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub bookDetailContent, @NonNull BottomPayView bottomPayView,
      @NonNull ViewStub bottomSheetView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull NestedScrollView nsvVip, @NonNull View titleView) {
    this.rootView = rootView;
    this.bookDetailContent = bookDetailContent;
    this.bottomPayView = bottomPayView;
    this.bottomSheetView = bottomSheetView;
    this.multiStateLayout = multiStateLayout;
    this.nsvVip = nsvVip;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind runs on the layout's own root, while a
    // non-null parent still supplies layout params. attachToParent true requires a non-null
    // parent. The root is added before bind, so it stays attached if bind then throws.
    View root = inflater.inflate(R.layout.activity_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.book_detail_content;
      ViewStub bookDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (bookDetailContent == null) {
        break missingId;
      }

      id = R.id.bottomPayView;
      BottomPayView bottomPayView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view;
      ViewStub bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nsv_vip;
      NestedScrollView nsvVip = ViewBindings.findChildViewById(rootView, id);
      if (nsvVip == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException if given a root of another type.
      return new ActivityBookDetailsBinding((ConstraintLayout) rootView, bookDetailContent,
          bottomPayView, bottomSheetView, multiStateLayout, nsvVip, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
