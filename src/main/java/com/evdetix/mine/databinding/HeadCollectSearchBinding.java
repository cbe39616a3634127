/*
 * Gives typed access to the views of the head_collect_search layout, which has a ConstraintLayout
 * root and eleven child views, among them a FlowLayout, an EditText and several icons. Both
 * inflate overloads end in bind, and callers that already hold an inflated view can call bind
 * directly. bind looks up every child by id and passes them all to the private constructor. An
 * instance is built only when every lookup succeeded, so each public field is non-null once a
 * binding exists.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.mine.R;
import com.nex3z.flowlayout.FlowLayout;

public final class HeadCollectSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, and it does so only after
   * every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flSearchResultFlowLayout;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llSearchResultLayout;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final View searchDividerLine;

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

  /**
   * Private, so instances come only from bind, after all lookups have succeeded. The constructor
   * only stores references and does no checks of its own.
   */
  private HeadCollectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flSearchResultFlowLayout, @NonNull ImageView ivSearchClear,
      @NonNull LinearLayout llSearchResultLayout, @NonNull RelativeLayout rlSearchLayout,
      @NonNull View searchDividerLine, @NonNull ConstraintLayout searchResultSearchLayout,
      @NonNull TextView tvSearchResultCancel, @NonNull ImageView tvSearchResultClearIcon,
      @NonNull EditText tvSearchResultInput, @NonNull RelativeLayout tvSearchResultInputLayout,
      @NonNull ImageView tvSearchResultSearchIcon) {
    this.rootView = rootView;
    this.flSearchResultFlowLayout = flSearchResultFlowLayout;
    this.ivSearchClear = ivSearchClear;
    this.llSearchResultLayout = llSearchResultLayout;
    this.rlSearchLayout = rlSearchLayout;
    this.searchDividerLine = searchDividerLine;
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
  public static HeadCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately by addView, which keeps bind receiving the
    // layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.head_collect_search, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCollectSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching, so a break carries the id of the view
    // that failed. A full successful pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the error names the first
      // one in this sequence, for example fl_search_result_flow_layout before iv_search_clear.
      id = R.id.fl_search_result_flow_layout;
      FlowLayout flSearchResultFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResultFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.ll_search_result_layout;
      LinearLayout llSearchResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResultLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_layout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.search_divider_line;
      View searchDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (searchDividerLine == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view error, since all eleven lookups have already passed.
      return new HeadCollectSearchBinding((ConstraintLayout) rootView, flSearchResultFlowLayout,
          ivSearchClear, llSearchResultLayout, rlSearchLayout, searchDividerLine,
          searchResultSearchLayout, tvSearchResultCancel, tvSearchResultClearIcon,
          tvSearchResultInput, tvSearchResultInputLayout, tvSearchResultSearchIcon);
    }
    // Turns the numeric id held in id into its resource name, so the message names the missing
    // view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
