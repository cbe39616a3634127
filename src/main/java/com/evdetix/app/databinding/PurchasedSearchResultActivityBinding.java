/*
 * Binds the purchased_search_result_activity layout, rooted at a ConstraintLayout, to a
 * FrameLayout plus the views of a search bar. The search bar views are its container, an input
 * field with its wrapping layout, a search icon, a clear icon and a cancel text. Layout ids in
 * snake_case are looked up one by one in bind and stored in the matching camelCase fields.
 * Inflation, through either inflate method, always finishes in bind. bind returns only a binding
 * whose seven fields are all found and otherwise throws with the first absent id's resource name.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class PurchasedSearchResultActivityBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under frame_layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A nested ConstraintLayout under the root, distinct from the root itself.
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

  private PurchasedSearchResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout searchResultSearchLayout,
      @NonNull TextView tvSearchResultCancel, @NonNull ImageView tvSearchResultClearIcon,
      @NonNull EditText tvSearchResultInput, @NonNull RelativeLayout tvSearchResultInputLayout,
      @NonNull ImageView tvSearchResultSearchIcon) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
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
  public static PurchasedSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedSearchResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent, if any, is used only for
    // layout params, and addView below does the attaching. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.purchased_search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedSearchResultActivityBinding bind(@NonNull View rootView) {
    // Tracks the id under test; when a lookup yields null the block is exited with this id still
    // set, and it is used for the error message.
    int id;
    missingId: {
      // Order matters only for the error: lookups stop at the first null. If
      // tv_search_result_cancel and tv_search_result_search_icon were both absent, the message
      // names tv_search_result_cancel.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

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
      // The field type is EditText, so a view under this id must be an EditText or a subclass.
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

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
      // another type throws ClassCastException here.
      return new PurchasedSearchResultActivityBinding((ConstraintLayout) rootView, frameLayout,
          searchResultSearchLayout, tvSearchResultCancel, tvSearchResultClearIcon, tvSearchResultInput,
          tvSearchResultInputLayout, tvSearchResultSearchIcon);
    }
    // Maps the failing int id to its resource name so the exception states which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
