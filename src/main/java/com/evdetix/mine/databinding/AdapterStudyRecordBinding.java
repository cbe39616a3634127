/*
 * Binds one row of the adapter_study_record layout to typed fields: two ImageViews, a
 * CornerMarkImageView and four TextViews, under a ConstraintLayout root. Either inflate overload
 * inflates the row and passes it to bind, which checks all seven children in a fixed order and
 * throws, naming the first missing ID, if any is absent. Callers that attach the row to a list
 * parent should pass that parent with attachToParent false, so the row gets matching layout params
 * without being added twice.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;

public final class AdapterStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final CornerMarkImageView imageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only path to an instance is bind, which null-checks every argument first.
   */
  private AdapterStudyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView ic, @NonNull CornerMarkImageView imageView, @NonNull TextView tvDate,
      @NonNull TextView tvProgress, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ic = ic;
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's width and height from its XML root are not turned into layout
    // params by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_study_record, parent, false);
    if (attachToParent) {
      // Adds the row to parent right away; passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStudyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves the unresolved ID available for
      // the error message below.
      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The local is typed as CornerMarkImageView, so a plain ImageView under this ID in the
      // layout fails with ClassCastException rather than taking the break.
      CornerMarkImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the XML root type; a different root makes bind throw
      // ClassCastException after all lookups have passed.
      return new AdapterStudyRecordBinding((ConstraintLayout) rootView, btnPlay, ic, imageView,
          tvDate, tvProgress, tvSubTitle, tvTitle);
    }
    // Only the first missing view in lookup order is named. Example: with tvDate and tvTitle both
    // absent, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
