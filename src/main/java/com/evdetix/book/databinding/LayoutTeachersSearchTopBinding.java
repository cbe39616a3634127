/*
 * Binds the layout_teachers_search_top resource: a ConstraintLayout root containing a nested
 * ConstraintLayout, a RelativeLayout, an EditText, a TextView and two ImageViews. inflate builds
 * the tree and passes its root to bind, which checks the six children in declared order and
 * constructs the binding only when all exist. The fields are final and public, so callers read
 * views straight off the binding, and the root is reached through getRoot. A missing child aborts
 * binding with a NullPointerException that names its resource, so a layout edit that drops or
 * renames an id fails at bind time.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.book.R;

public final class LayoutTeachersSearchTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root; it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout searchResultSearchLayout;

  @NonNull
  public final TextView tvSearchResultCancel;

  @NonNull
  public final ImageView tvSearchResultClearIcon;

  @NonNull
  public final EditText tvSearchResultInput;

  @NonNull
  public final RelativeLayout tvSearchResultInputLayout;

  @NonNull
  public final ImageView tvSearchResultSearchIcon;

  private LayoutTeachersSearchTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchResultSearchLayout, @NonNull TextView tvSearchResultCancel,
      @NonNull ImageView tvSearchResultClearIcon, @NonNull EditText tvSearchResultInput,
      @NonNull RelativeLayout tvSearchResultInputLayout,
      @NonNull ImageView tvSearchResultSearchIcon) {
    this.rootView = rootView;
    this.searchResultSearchLayout = searchResultSearchLayout;
    this.tvSearchResultCancel = tvSearchResultCancel;
    this.tvSearchResultClearIcon = tvSearchResultClearIcon;
    this.tvSearchResultInput = tvSearchResultInput;
    this.tvSearchResultInputLayout = tvSearchResultInputLayout;
    this.tvSearchResultSearchIcon = tvSearchResultSearchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeachersSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeachersSearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. parent only contributes
    // LayoutParams unless attachToParent asks for addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_teachers_search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeachersSearchTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Order matters only for the error: with the EditText and the search icon both absent, the
    // message names tv_search_result_input.
    missingId: {
      id = R.id.search_result_search_layout;
      ConstraintLayout searchResultSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSearchLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result_cancel;
      TextView tvSearchResultCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_result_clear_icon;
      ImageView tvSearchResultClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultClearIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_result_input;
      EditText tvSearchResultInput = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultInput == null) {
        break missingId;
      }

      id = R.id.tv_search_result_input_layout;
      RelativeLayout tvSearchResultInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_result_search_icon;
      ImageView tvSearchResultSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultSearchIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new LayoutTeachersSearchTopBinding((ConstraintLayout) rootView, searchResultSearchLayout,
          tvSearchResultCancel, tvSearchResultClearIcon, tvSearchResultInput,
          tvSearchResultInputLayout, tvSearchResultSearchIcon);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
