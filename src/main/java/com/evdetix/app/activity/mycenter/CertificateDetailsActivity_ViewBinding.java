/*
 * Binds the views of the certificate details layout to the fields of a CertificateDetailsActivity
 * and routes clicks on the save and share buttons to its onViewClicked method. The constructor
 * looks up each view in the source view by id, casts it to the field's declared type and stores it
 * on the target. The two clickable views are also kept in fields of this object, so unbind can
 * detach their listeners after the target's fields have been cleared. unbind works once; a second
 * call throws.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;
import com.evdetix.app.view.LineSpaceExtraContainer;

/**
 * T lets the same binding serve the activity or any subclass of it, since it only writes fields
 * the activity declares.
 */
public class CertificateDetailsActivity_ViewBinding<T extends CertificateDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null target to tell that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Keeps the save button separately from the target's field so unbind can still reach it to
   * remove its click listener.
   */
  private View view2131755289;

  /**
   * Keeps the share button for the same reason as the save button above.
   */
  private View view2131755290;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing from the source view or the
   * view has another type, so the layout has to contain every view listed here.
   */
  @UiThread
  public CertificateDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing view produces an
    // error that says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.cer_details_tv_save, "field 'cer_details_tv_save' and method 'onViewClicked'");
    // castView throws if the view found is not a ShapeTextView.
    target.cer_details_tv_save = Utils.castView(view, R.id.cer_details_tv_save, "field 'cer_details_tv_save'", ShapeTextView.class);
    view2131755289 = view;
    // The debouncing listener filters out rapid repeated taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Save and share both call the same method; the activity tells them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    // Same steps as for the save button: required lookup, cast, keep a reference and attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.cer_details_tv_share, "field 'cer_details_tv_share' and method 'onViewClicked'");
    target.cer_details_tv_share = Utils.castView(view, R.id.cer_details_tv_share, "field 'cer_details_tv_share'", ShapeTextView.class);
    view2131755290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned to fields; no listeners are attached to them.
    target.cer_details_ll_root = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_root, "field 'cer_details_ll_root'", LinearLayout.class);
    target.cerDetailsTvCarnet = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_carnet, "field 'cerDetailsTvCarnet'", TextView.class);
    target.cerDetailsIvUserHead = Utils.findRequiredViewAsType(source, R.id.cer_details_iv_user_head, "field 'cerDetailsIvUserHead'", RoundAngleImageView.class);
    target.cerDetailsTvBookName = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_book_name, "field 'cerDetailsTvBookName'", TextView.class);
    // Bound as a plain View, so no cast is done and any view type with this id is accepted.
    target.cerDetailsView = Utils.findRequiredView(source, R.id.cer_details_view, "field 'cerDetailsView'");
    target.cerDetailsTvUserName = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_user_name, "field 'cerDetailsTvUserName'", TextView.class);
    target.cerDetailsTvConnect = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_connect, "field 'cerDetailsTvConnect'", LineSpaceExtraCompatTextView.class);
    target.cer_details_lsc_connect = Utils.findRequiredViewAsType(source, R.id.cer_details_lsc_connect, "field 'cer_details_lsc_connect'", LineSpaceExtraContainer.class);
    target.cerDetailsTvUserLevel = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_user_level, "field 'cerDetailsTvUserLevel'", TextView.class);
    target.cer_details_iv_teacher = Utils.findRequiredViewAsType(source, R.id.cer_details_iv_teacher, "field 'cer_details_iv_teacher'", ImageView.class);
    target.cerDetailsLlImage = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_image, "field 'cerDetailsLlImage'", LinearLayout.class);
    target.cer_details_ll_border = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_border, "field 'cer_details_ll_border'", LinearLayout.class);
    // cer_details_ll_root_ is a separate id from cer_details_ll_root above; the trailing
    // underscore is part of the name.
    target.cer_details_ll_root_ = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_root_, "field 'cer_details_ll_root_'", LinearLayout.class);
    target.cer_details_sl_root = Utils.findRequiredViewAsType(source, R.id.cer_details_sl_root, "field 'cer_details_sl_root'", ScrollView.class);
    target.cerDetailsIvLogo = Utils.findRequiredViewAsType(source, R.id.cer_details_iv_logo, "field 'cerDetailsIvLogo'", ImageView.class);
    target.cerDetailsTvAppName = Utils.findRequiredViewAsType(source, R.id.cer_details_tv_app_name, "field 'cerDetailsTvAppName'", TextView.class);
    target.cerDetailsRlUserHead = Utils.findRequiredViewAsType(source, R.id.cer_details_rl_user_head, "field 'cerDetailsRlUserHead'", RelativeLayout.class);
    target.cer_details_iv_maisui = Utils.findRequiredViewAsType(source, R.id.cer_details_iv_maisui, "field 'cer_details_iv_maisui'", ImageView.class);
    target.cer_details_ll_view = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_view, "field 'cer_details_ll_view'", LinearLayout.class);
    target.cer_details_ll_button = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_button, "field 'cer_details_ll_button'", LinearLayout.class);
    target.cer_details_ll_carnet = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_carnet, "field 'cer_details_ll_carnet'", LinearLayout.class);
    target.cerQuotesLeft = Utils.findRequiredViewAsType(source, R.id.cer_quotes_left, "field 'cerQuotesLeft'", ImageView.class);
    target.cerQuotesFontTv = Utils.findRequiredViewAsType(source, R.id.cer_quotes_font_tv, "field 'cerQuotesFontTv'", LineSpaceExtraCompatTextView.class);
    target.cerQuotesRight = Utils.findRequiredViewAsType(source, R.id.cer_quotes_right, "field 'cerQuotesRight'", ImageView.class);
    target.cerDetailsLeader = Utils.findRequiredViewAsType(source, R.id.cer_details_leader, "field 'cerDetailsLeader'", ImageView.class);
    target.cerDetailsLeaderName = Utils.findRequiredViewAsType(source, R.id.cer_details_leader_name, "field 'cerDetailsLeaderName'", TextView.class);
    target.cer_quotes_rl_teacher = Utils.findRequiredViewAsType(source, R.id.cer_quotes_rl_teacher, "field 'cer_quotes_rl_teacher'", RelativeLayout.class);
    target.cer_details_ll_leader = Utils.findRequiredViewAsType(source, R.id.cer_details_ll_leader, "field 'cer_details_ll_leader'", LinearLayout.class);
  }

  /**
   * Releases every reference this binding placed on the activity, so the views are not held after
   * the activity no longer needs them.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind; the target is the only state that records whether clearing
    // already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound even if a later step fails.
    this.target = null;

    // Each field set in the constructor is reset to null here, in the same order.
    target.cer_details_tv_save = null;
    target.cer_details_tv_share = null;
    target.cer_details_ll_root = null;
    target.cerDetailsTvCarnet = null;
    target.cerDetailsIvUserHead = null;
    target.cerDetailsTvBookName = null;
    target.cerDetailsView = null;
    target.cerDetailsTvUserName = null;
    target.cerDetailsTvConnect = null;
    target.cer_details_lsc_connect = null;
    target.cerDetailsTvUserLevel = null;
    target.cer_details_iv_teacher = null;
    target.cerDetailsLlImage = null;
    target.cer_details_ll_border = null;
    target.cer_details_ll_root_ = null;
    target.cer_details_sl_root = null;
    target.cerDetailsIvLogo = null;
    target.cerDetailsTvAppName = null;
    target.cerDetailsRlUserHead = null;
    target.cer_details_iv_maisui = null;
    target.cer_details_ll_view = null;
    target.cer_details_ll_button = null;
    target.cer_details_ll_carnet = null;
    target.cerQuotesLeft = null;
    target.cerQuotesFontTv = null;
    target.cerQuotesRight = null;
    target.cerDetailsLeader = null;
    target.cerDetailsLeaderName = null;
    target.cer_quotes_rl_teacher = null;
    target.cer_details_ll_leader = null;

    // The anonymous listeners captured the target, so removing them also drops that reference; the
    // fields are nulled afterwards because they are needed to reach the views.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755290.setOnClickListener(null);
    view2131755290 = null;
  }
}
