/*
 * Holds typed references to the views of the layout R.layout.activity_address_set, a
 * ConstraintLayout tree that mixes input rows, text labels, plain background views and
 * ConstraintLayout Group helpers. Both inflate methods end in bind, which can also be called on an
 * already inflated tree; bind resolves thirty-four child views by id in a fixed order and passes
 * them with the root to the private constructor. The result is a fixed set of non-null references,
 * so callers can change visibility or read text without further lookups. A missing id ends bind
 * with a NullPointerException naming the first absent id, and a view of the wrong class ends it
 * with a ClassCastException.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

/**
 * Only bind creates instances because the constructor is private, and every field is final, so one
 * binding stays tied to one inflated tree; inflating again yields a new binding over new views.
 */
public final class ActivityAddressSetBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to the views it references,
   * so showing or hiding this group also changes views held by other fields here; the same holds
   * for errorGroup, groupOperate and parseGroup.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etIntelligentContent;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final Group groupOperate;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final LinearLayout llFloat;

  /**
   * Typed as ConstraintLayout, a layout nested inside the root; callers get ConstraintLayout
   * methods on it, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llHint;

  @NonNull
  public final Group parseGroup;

  @NonNull
  public final RelativeLayout rlConsignee;

  @NonNull
  public final RelativeLayout rlDetailedAddress;

  @NonNull
  public final RelativeLayout rlIntelligentFilling;

  @NonNull
  public final RelativeLayout rlLocality;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final Switch sSetDefaultAddress;

  /**
   * Declared as plain View, so any view class carrying the title_view id passes bind; callers that
   * need a specific type must cast it themselves.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintError;

  @NonNull
  public final TextView tvIntelligentDelete;

  @NonNull
  public final TextView tvIntelligentDiscriminate;

  @NonNull
  public final TextView tvLocality;

  @NonNull
  public final TextView tvLocalityDetail;

  @NonNull
  public final TextView tvParseHint;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * vBg, vLine and vParseBg are plain Views as well, so through these fields only View methods
   * such as visibility or background changes are available.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vParseBg;

  /**
   * Takes thirty-five references and only stores them; bind has already rejected every null, so
   * nothing is checked again.
   */
  private ActivityAddressSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addressGroup, @NonNull Group errorGroup, @NonNull EditText etConsignee,
      @NonNull EditText etDetailedAddress, @NonNull EditText etIntelligentContent,
      @NonNull EditText etPhoneNumber, @NonNull Group groupOperate, @NonNull ImageView ivError,
      @NonNull ImageView ivIn, @NonNull LinearLayout llFloat, @NonNull ConstraintLayout llHint,
      @NonNull Group parseGroup, @NonNull RelativeLayout rlConsignee,
      @NonNull RelativeLayout rlDetailedAddress, @NonNull RelativeLayout rlIntelligentFilling,
      @NonNull RelativeLayout rlLocality, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull Switch sSetDefaultAddress, @NonNull View titleView, @NonNull TextView tvConsignee,
      @NonNull TextView tvDelete, @NonNull TextView tvDetailedAddress, @NonNull TextView tvHint,
      @NonNull TextView tvHintError, @NonNull TextView tvIntelligentDelete,
      @NonNull TextView tvIntelligentDiscriminate, @NonNull TextView tvLocality,
      @NonNull TextView tvLocalityDetail, @NonNull TextView tvParseHint,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSave, @NonNull View vBg,
      @NonNull View vLine, @NonNull View vParseBg) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.errorGroup = errorGroup;
    this.etConsignee = etConsignee;
    this.etDetailedAddress = etDetailedAddress;
    this.etIntelligentContent = etIntelligentContent;
    this.etPhoneNumber = etPhoneNumber;
    this.groupOperate = groupOperate;
    this.ivError = ivError;
    this.ivIn = ivIn;
    this.llFloat = llFloat;
    this.llHint = llHint;
    this.parseGroup = parseGroup;
    this.rlConsignee = rlConsignee;
    this.rlDetailedAddress = rlDetailedAddress;
    this.rlIntelligentFilling = rlIntelligentFilling;
    this.rlLocality = rlLocality;
    this.rlPhoneNumber = rlPhoneNumber;
    this.sSetDefaultAddress = sSetDefaultAddress;
    this.titleView = titleView;
    this.tvConsignee = tvConsignee;
    this.tvDelete = tvDelete;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvHint = tvHint;
    this.tvHintError = tvHintError;
    this.tvIntelligentDelete = tvIntelligentDelete;
    this.tvIntelligentDiscriminate = tvIntelligentDiscriminate;
    this.tvLocality = tvLocality;
    this.tvLocalityDetail = tvLocalityDetail;
    this.tvParseHint = tvParseHint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
    this.vBg = vBg;
    this.vLine = vLine;
    this.vParseBg = vParseBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the inflated root and bind would then search the wrong tree; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_address_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires the caller to pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow this fixed order; when several ids are missing, only the first one in this
      // sequence is reported.
      id = R.id.address_group;
      // Assigning to Group casts the result, so a view found under this id but of another class
      // throws ClassCastException rather than taking the missing-id path; every typed lookup below
      // behaves the same way.
      Group addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_detailed_address;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.et_intelligent_content;
      EditText etIntelligentContent = ViewBindings.findChildViewById(rootView, id);
      if (etIntelligentContent == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_operate;
      Group groupOperate = ViewBindings.findChildViewById(rootView, id);
      if (groupOperate == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // This id is written in camelCase unlike its neighbours, so the lookup depends on the layout
      // using exactly that spelling.
      id = R.id.ivIn;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.ll_float;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      ConstraintLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.parse_group;
      Group parseGroup = ViewBindings.findChildViewById(rootView, id);
      if (parseGroup == null) {
        break missingId;
      }

      id = R.id.rl_consignee;
      RelativeLayout rlConsignee = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignee == null) {
        break missingId;
      }

      id = R.id.rl_detailed_address;
      RelativeLayout rlDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailedAddress == null) {
        break missingId;
      }

      id = R.id.rl_intelligent_filling;
      RelativeLayout rlIntelligentFilling = ViewBindings.findChildViewById(rootView, id);
      if (rlIntelligentFilling == null) {
        break missingId;
      }

      id = R.id.rl_locality;
      RelativeLayout rlLocality = ViewBindings.findChildViewById(rootView, id);
      if (rlLocality == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.s_set_default_address;
      Switch sSetDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (sSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detailed_address;
      TextView tvDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedAddress == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_error;
      TextView tvHintError = ViewBindings.findChildViewById(rootView, id);
      if (tvHintError == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_delete;
      TextView tvIntelligentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDelete == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_discriminate;
      TextView tvIntelligentDiscriminate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDiscriminate == null) {
        break missingId;
      }

      id = R.id.tv_locality;
      TextView tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tv_locality_detail;
      TextView tvLocalityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityDetail == null) {
        break missingId;
      }

      id = R.id.tv_parse_hint;
      TextView tvParseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvParseHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_parse_bg;
      View vParseBg = ViewBindings.findChildViewById(rootView, id);
      if (vParseBg == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned a view; the cast requires rootView
      // itself to be a ConstraintLayout.
      return new ActivityAddressSetBinding((ConstraintLayout) rootView, addressGroup, errorGroup,
          etConsignee, etDetailedAddress, etIntelligentContent, etPhoneNumber, groupOperate,
          ivError, ivIn, llFloat, llHint, parseGroup, rlConsignee, rlDetailedAddress,
          rlIntelligentFilling, rlLocality, rlPhoneNumber, sSetDefaultAddress, titleView,
          tvConsignee, tvDelete, tvDetailedAddress, tvHint, tvHintError, tvIntelligentDelete,
          tvIntelligentDiscriminate, tvLocality, tvLocalityDetail, tvParseHint, tvPhoneNumber,
          tvSave, vBg, vLine, vParseBg);
    }
    // Example: if every lookup before tv_hint succeeds and tv_hint is absent, id still holds
    // R.id.tv_hint when control leaves the block, and getResourceName turns it into a
    // package:type/entry name ending in id/tv_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
