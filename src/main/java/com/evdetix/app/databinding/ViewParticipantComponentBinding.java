/*
 * Binds the view_participant_component layout to typed fields: inflate builds the views from the
 * layout, and bind finds a RecyclerView, a ShapeTextView and a TextView under the LinearLayout
 * root. A binding is returned only when all three are present; otherwise the first missing id is
 * named in a NullPointerException.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class ViewParticipantComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
   * caller must configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView textAddAttendee;

  @NonNull
  public final TextView textOrderReviewParticipantMaxCount;

  private ViewParticipantComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView textAddAttendee,
      @NonNull TextView textOrderReviewParticipantMaxCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textAddAttendee = textAddAttendee;
    this.textOrderReviewParticipantMaxCount = textOrderReviewParticipantMaxCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParticipantComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParticipantComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so inflate returns the layout root for bind; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_participant_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParticipantComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_add_attendee;
      ShapeTextView textAddAttendee = ViewBindings.findChildViewById(rootView, id);
      if (textAddAttendee == null) {
        break missingId;
      }

      // The id is mixed-case, text_orderReviewParticipantMaxCount; the R constant must match the
      // layout exactly, and a miss here is reported by that full resource name.
      id = R.id.text_orderReviewParticipantMaxCount;
      TextView textOrderReviewParticipantMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (textOrderReviewParticipantMaxCount == null) {
        break missingId;
      }

      return new ViewParticipantComponentBinding((LinearLayout) rootView, recyclerView,
          textAddAttendee, textOrderReviewParticipantMaxCount);
    }
    // Holds the id assigned just before the failed lookup, e.g. R.id.text_add_attendee when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
