/*
 * Binds the twelve required child views of the activity_feedback layout to typed fields: a nested
 * ConstraintLayout, two EditTexts, a LinearLayout, a RecyclerView, a ShapeTextView, a TitleView
 * and five TextViews. Callers create it with one of the inflate overloads, which inflate the
 * layout and delegate to bind, or call bind on an already inflated root. bind checks every id in a
 * fixed order before constructing anything, so a binding either comes back complete or a
 * NullPointerException names the first absent view. getRoot returns the outer ConstraintLayout,
 * which is a different object from the clFeedbackLayout field.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root; it is not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clFeedbackLayout;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etFeedbackPhoneEmail;

  @NonNull
  public final LinearLayout llFeedbackRelationLayout;

  @NonNull
  public final RecyclerView rlMineImageList;

  @NonNull
  public final ShapeTextView stvFeedbackSubmit;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvFeedbackContactWay;

  @NonNull
  public final TextView tvFeedbackEmail;

  @NonNull
  public final TextView tvFeedbackWechat;

  @NonNull
  public final TextView tvMineEnter;

  @NonNull
  public final TextView tvMineInputNum;

  /**
   * Only bind calls this, after confirming each argument was found, which is why every field can
   * be marked NonNull.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedbackLayout, @NonNull EditText etFeedbackContent,
      @NonNull EditText etFeedbackPhoneEmail, @NonNull LinearLayout llFeedbackRelationLayout,
      @NonNull RecyclerView rlMineImageList, @NonNull ShapeTextView stvFeedbackSubmit,
      @NonNull TitleView titleView, @NonNull TextView tvFeedbackContactWay,
      @NonNull TextView tvFeedbackEmail, @NonNull TextView tvFeedbackWechat,
      @NonNull TextView tvMineEnter, @NonNull TextView tvMineInputNum) {
    this.rootView = rootView;
    this.clFeedbackLayout = clFeedbackLayout;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhoneEmail = etFeedbackPhoneEmail;
    this.llFeedbackRelationLayout = llFeedbackRelationLayout;
    this.rlMineImageList = rlMineImageList;
    this.stvFeedbackSubmit = stvFeedbackSubmit;
    this.titleView = titleView;
    this.tvFeedbackContactWay = tvFeedbackContactWay;
    this.tvFeedbackEmail = tvFeedbackEmail;
    this.tvFeedbackWechat = tvFeedbackWechat;
    this.tvMineEnter = tvMineEnter;
    this.tvMineInputNum = tvMineInputNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params while adding it is left to the next step.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups in field order; the first null result breaks out of the labelled block, so
   * later ids are not searched.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    // id is overwritten before each lookup, so at any break it still holds the id that failed.
    missingId: {
      id = R.id.cl_feedback_layout;
      ConstraintLayout clFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.et_feedback_phone_email;
      EditText etFeedbackPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackPhoneEmail == null) {
        break missingId;
      }

      id = R.id.ll_feedback_relationLayout;
      LinearLayout llFeedbackRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackRelationLayout == null) {
        break missingId;
      }

      id = R.id.rl_mine_imageList;
      RecyclerView rlMineImageList = ViewBindings.findChildViewById(rootView, id);
      if (rlMineImageList == null) {
        break missingId;
      }

      id = R.id.stv_feedback_submit;
      ShapeTextView stvFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_feedback_contact_way;
      TextView tvFeedbackContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContactWay == null) {
        break missingId;
      }

      id = R.id.tv_feedback_email;
      TextView tvFeedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_wechat;
      TextView tvFeedbackWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackWechat == null) {
        break missingId;
      }

      id = R.id.tv_mine_enter;
      TextView tvMineEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEnter == null) {
        break missingId;
      }

      id = R.id.tv_mine_inputNum;
      TextView tvMineInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInputNum == null) {
        break missingId;
      }

      // Example: with all twelve views present the block ends here; if et_feedback_phone_email
      // were missing, the two earlier lookups would succeed and the exception would name
      // et_feedback_phone_email. The cast also requires the root to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clFeedbackLayout,
          etFeedbackContent, etFeedbackPhoneEmail, llFeedbackRelationLayout, rlMineImageList,
          stvFeedbackSubmit, titleView, tvFeedbackContactWay, tvFeedbackEmail, tvFeedbackWechat,
          tvMineEnter, tvMineInputNum);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
