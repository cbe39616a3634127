/*
 * Holds typed references to the views of the layout R.layout.activity_add_attendee so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind resolves sixteen child views by id in a fixed order and, if all are present, hands them
 * with the root to the private constructor, so every public field is set once and is non-null
 * afterwards. If any id is absent, bind stops and throws a NullPointerException naming the first
 * missing id.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

/**
 * Only bind creates instances because the constructor is private, and every field is final, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
public final class ActivityAddAttendeeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyIntroduction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final FrameLayout rlCity;

  @NonNull
  public final FrameLayout rlCompany;

  @NonNull
  public final FrameLayout rlCompanyIntroduction;

  @NonNull
  public final FrameLayout rlName;

  @NonNull
  public final FrameLayout rlPhone;

  /**
   * Typed as RelativeLayout while the other rl fields are FrameLayout; each declared type has to
   * match the class used in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvSave;

  /**
   * Only stores the references; bind has already rejected every null, so nothing is validated
   * again here.
   */
  private ActivityAddAttendeeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompany,
      @NonNull EditText etCompanyIntroduction, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etPosition, @NonNull ImageView ivTitleLeft, @NonNull FrameLayout rlCity,
      @NonNull FrameLayout rlCompany, @NonNull FrameLayout rlCompanyIntroduction,
      @NonNull FrameLayout rlName, @NonNull FrameLayout rlPhone,
      @NonNull RelativeLayout rlPosition, @NonNull Switch switchDefault,
      @NonNull FrameLayout titleView, @NonNull TextView tvCityValue, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etCompanyIntroduction = etCompanyIntroduction;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.ivTitleLeft = ivTitleLeft;
    this.rlCity = rlCity;
    this.rlCompany = rlCompany;
    this.rlCompanyIntroduction = rlCompanyIntroduction;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlPosition = rlPosition;
    this.switchDefault = switchDefault;
    this.titleView = titleView;
    this.tvCityValue = tvCityValue;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the inflated root and bind would then search the wrong tree; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_attendee, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires the caller to pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAttendeeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first id not found is the one reported, even when
      // later ids are missing too.
      id = R.id.et_company;
      // Assigning to EditText casts the found view, so a view with this id but another class
      // throws ClassCastException here instead of taking the missing-id path.
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_company_introduction;
      EditText etCompanyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.rl_city;
      FrameLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_company;
      FrameLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlCompany == null) {
        break missingId;
      }

      id = R.id.rl_company_introduction;
      FrameLayout rlCompanyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_name;
      FrameLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      FrameLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.switch_default;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast requires rootView itself
      // to be a LinearLayout.
      return new ActivityAddAttendeeBinding((LinearLayout) rootView, etCompany,
          etCompanyIntroduction, etName, etPhone, etPosition, ivTitleLeft, rlCity, rlCompany,
          rlCompanyIntroduction, rlName, rlPhone, rlPosition, switchDefault, titleView, tvCityValue,
          tvSave);
    }
    // Example: if et_company and et_company_introduction are found but et_name is absent, id still
    // holds R.id.et_name when control leaves the block, and getResourceName turns it into a
    // package:type/entry name ending in id/et_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
