/*
 * Binds the common_upload_image_input layout, a ConstraintLayout holding a note editor, a
 * RecyclerView for images, a ScrollView, and views for an input count and its maximum. Inflation
 * runs from the one-argument overload into the three-argument one and then into bind, and bind can
 * also be called alone on a view inflated elsewhere. bind resolves six children by id in
 * declaration order. It either returns a binding with every field non-null or throws for the first
 * child it cannot find.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.R;

public final class CommonUploadImageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etNote;

  /**
   * Looked up independently of tvInputNum and tvInputMaxNum, so the binding records no
   * parent-child link between them.
   */
  @NonNull
  public final LinearLayoutCompat llInputNum;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Found under the root like every other field. findChildViewById searches each child's subtree,
   * so views nested inside this ScrollView can still be bound directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvInputMaxNum;

  @NonNull
  public final AppCompatTextView tvInputNum;

  private CommonUploadImageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNote, @NonNull LinearLayoutCompat llInputNum,
      @NonNull RecyclerView rvImage, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvInputMaxNum, @NonNull AppCompatTextView tvInputNum) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.llInputNum = llInputNum;
    this.rvImage = rvImage;
    this.scrollView = scrollView;
    this.tvInputMaxNum = tvInputMaxNum;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUploadImageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUploadImageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater only reads parent's layout params. The
    // explicit addView below attaches the view when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_upload_image_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUploadImageInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    @SuppressWarnings("nullness")
    String missingId;
    int id;
    // Lookup order is etNote, llInputNum, rvImage, scrollView, tvInputMaxNum, tvInputNum. If, say,
    // rvImage is missing, the break leaves id at R.id.rvImage and the last three are never
    // searched.
    missingId: {
      id = R.id.etNote;
      AppCompatEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.llInputNum;
      LinearLayoutCompat llInputNum = ViewBindings.findChildViewById(rootView, id);
      if (llInputNum == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvInputMaxNum;
      AppCompatTextView tvInputMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMaxNum == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      AppCompatTextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new CommonUploadImageInputBinding((ConstraintLayout) rootView, etNote, llInputNum,
          rvImage, scrollView, tvInputMaxNum, tvInputNum);
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
