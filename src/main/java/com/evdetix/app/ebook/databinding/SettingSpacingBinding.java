/*
 * Wraps the setting_spacing layout so callers get typed references to three spacing choices, each
 * a RadioGroup with big, normal and small RadioButton options plus a TextView label. Callers get
 * an instance from either inflate overload, which builds the view tree and hands it to bind, or by
 * calling bind on a tree that already exists. bind looks up every child by id, stops at the first
 * one absent, and otherwise passes all of them to the private constructor, so each public field is
 * set once and is non-null afterwards. getRoot returns the outer LinearLayout, which is the same
 * object as llSettingSpacing.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;

public final class SettingSpacingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingSpacing;

  @NonNull
  public final RadioButton radiobuttonHeadspaceBig;

  @NonNull
  public final RadioButton radiobuttonHeadspaceNormal;

  @NonNull
  public final RadioButton radiobuttonHeadspaceSmall;

  @NonNull
  public final RadioButton radiobuttonLinespaceBig;

  @NonNull
  public final RadioButton radiobuttonLinespaceNormal;

  @NonNull
  public final RadioButton radiobuttonLinespaceSmall;

  @NonNull
  public final RadioButton radiobuttonSegmentspaceBig;

  @NonNull
  public final RadioButton radiobuttonSegmentspaceNormal;

  @NonNull
  public final RadioButton radiobuttonSegmentspaceSmall;

  @NonNull
  public final RadioGroup radiogrpupHeadspace;

  @NonNull
  public final RadioGroup radiogrpupLinespace;

  @NonNull
  public final RadioGroup radiogrpupSegmentspace;

  @NonNull
  public final TextView tvHeadspace;

  @NonNull
  public final TextView tvLinespace;

  @NonNull
  public final TextView tvSegmentspace;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found; it only stores references and does no lookup of its own.
   */
  private SettingSpacingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSettingSpacing,
      @NonNull RadioButton radiobuttonHeadspaceBig, @NonNull RadioButton radiobuttonHeadspaceNormal,
      @NonNull RadioButton radiobuttonHeadspaceSmall, @NonNull RadioButton radiobuttonLinespaceBig,
      @NonNull RadioButton radiobuttonLinespaceNormal,
      @NonNull RadioButton radiobuttonLinespaceSmall,
      @NonNull RadioButton radiobuttonSegmentspaceBig,
      @NonNull RadioButton radiobuttonSegmentspaceNormal,
      @NonNull RadioButton radiobuttonSegmentspaceSmall,
      @NonNull RadioGroup radiogrpupHeadspace, @NonNull RadioGroup radiogrpupLinespace,
      @NonNull RadioGroup radiogrpupSegmentspace, @NonNull TextView tvHeadspace,
      @NonNull TextView tvLinespace, @NonNull TextView tvSegmentspace) {
    this.rootView = rootView;
    this.llSettingSpacing = llSettingSpacing;
    this.radiobuttonHeadspaceBig = radiobuttonHeadspaceBig;
    this.radiobuttonHeadspaceNormal = radiobuttonHeadspaceNormal;
    this.radiobuttonHeadspaceSmall = radiobuttonHeadspaceSmall;
    this.radiobuttonLinespaceBig = radiobuttonLinespaceBig;
    this.radiobuttonLinespaceNormal = radiobuttonLinespaceNormal;
    this.radiobuttonLinespaceSmall = radiobuttonLinespaceSmall;
    this.radiobuttonSegmentspaceBig = radiobuttonSegmentspaceBig;
    this.radiobuttonSegmentspaceNormal = radiobuttonSegmentspaceNormal;
    this.radiobuttonSegmentspaceSmall = radiobuttonSegmentspaceSmall;
    this.radiogrpupHeadspace = radiogrpupHeadspace;
    this.radiogrpupLinespace = radiogrpupLinespace;
    this.radiogrpupSegmentspace = radiogrpupSegmentspace;
    this.tvHeadspace = tvHeadspace;
    this.tvLinespace = tvLinespace;
    this.tvSegmentspace = tvSegmentspace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSpacingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming exactly the view that was missing. Lookups run in field order and stop at the first
    // absent one: if radiobutton_linespace_big is missing, the three headspace lookups succeed, id
    // holds R.id.radiobutton_linespace_big at the break, and the other eleven lookups never run.
    missingId: {
      LinearLayout llSettingSpacing = (LinearLayout) rootView;

      id = R.id.radiobutton_headspace_big;
      // findChildViewById searches the children of rootView, so an id carried only by the root
      // itself would not be found here.
      RadioButton radiobuttonHeadspaceBig = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonHeadspaceBig == null) {
        break missingId;
      }

      id = R.id.radiobutton_headspace_normal;
      RadioButton radiobuttonHeadspaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonHeadspaceNormal == null) {
        break missingId;
      }

      id = R.id.radiobutton_headspace_small;
      RadioButton radiobuttonHeadspaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonHeadspaceSmall == null) {
        break missingId;
      }

      id = R.id.radiobutton_linespace_big;
      RadioButton radiobuttonLinespaceBig = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLinespaceBig == null) {
        break missingId;
      }

      id = R.id.radiobutton_linespace_normal;
      RadioButton radiobuttonLinespaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLinespaceNormal == null) {
        break missingId;
      }

      id = R.id.radiobutton_linespace_small;
      RadioButton radiobuttonLinespaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLinespaceSmall == null) {
        break missingId;
      }

      id = R.id.radiobutton_segmentspace_big;
      RadioButton radiobuttonSegmentspaceBig = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonSegmentspaceBig == null) {
        break missingId;
      }

      id = R.id.radiobutton_segmentspace_normal;
      RadioButton radiobuttonSegmentspaceNormal = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonSegmentspaceNormal == null) {
        break missingId;
      }

      id = R.id.radiobutton_segmentspace_small;
      RadioButton radiobuttonSegmentspaceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonSegmentspaceSmall == null) {
        break missingId;
      }

      id = R.id.radiogrpup_headspace;
      RadioGroup radiogrpupHeadspace = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpupHeadspace == null) {
        break missingId;
      }

      id = R.id.radiogrpup_linespace;
      RadioGroup radiogrpupLinespace = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpupLinespace == null) {
        break missingId;
      }

      id = R.id.radiogrpup_segmentspace;
      RadioGroup radiogrpupSegmentspace = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpupSegmentspace == null) {
        break missingId;
      }

      id = R.id.tv_headspace;
      TextView tvHeadspace = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadspace == null) {
        break missingId;
      }

      id = R.id.tv_linespace;
      TextView tvLinespace = ViewBindings.findChildViewById(rootView, id);
      if (tvLinespace == null) {
        break missingId;
      }

      id = R.id.tv_segmentspace;
      TextView tvSegmentspace = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentspace == null) {
        break missingId;
      }

      return new SettingSpacingBinding((LinearLayout) rootView, llSettingSpacing,
          radiobuttonHeadspaceBig, radiobuttonHeadspaceNormal, radiobuttonHeadspaceSmall,
          radiobuttonLinespaceBig, radiobuttonLinespaceNormal, radiobuttonLinespaceSmall,
          radiobuttonSegmentspaceBig, radiobuttonSegmentspaceNormal, radiobuttonSegmentspaceSmall,
          radiogrpupHeadspace, radiogrpupLinespace, radiogrpupSegmentspace, tvHeadspace,
          tvLinespace, tvSegmentspace);
    }
    // Reached only through a break; converts the numeric id left by the failed lookup into its
    // resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the resource name appended, so callers
    // that catch errors here should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
