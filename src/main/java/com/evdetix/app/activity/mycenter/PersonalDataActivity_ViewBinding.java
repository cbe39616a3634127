/*
 * Looks up the personal-data screen's views in the source view and stores them in the activity's
 * fields. It also attaches click handling to the head row, sex row, city row and OK text, and all
 * four forward to the activity's onViewClicked. Each lookup fails with the quoted description if
 * the id is missing or the view has another type, so the layout must contain every bound id.
 * unbind undoes this work: it nulls the activity's fields, removes the four listeners and clears
 * target.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the head row so unbind can still remove its listener after the activity's own field has
   * been nulled. The next three view fields do the same for the sex row, city row and OK text.
   */
  private View view2131755668;

  private View view2131755672;

  private View view2131755674;

  private View view2131755676;

  @UiThread
  public PersonalDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once as a plain View, cast into the target field, kept
    // for unbind, then given its listener.
    View view;
    target.personaldata_iv_headimage = Utils.findRequiredViewAsType(source, R.id.personaldata_iv_headimage, "field 'personaldata_iv_headimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personaldata_ll_head, "field 'personaldata_ll_head' and method 'onViewClicked'");
    target.personaldata_ll_head = Utils.castView(view, R.id.personaldata_ll_head, "field 'personaldata_ll_head'", LinearLayout.class);
    view2131755668 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the tapped view, which is how the activity
        // tells the rows apart.
        target.onViewClicked(p0);
      }
    });
    // The nickname field and row, the sex and city texts and the title audio icon are bound
    // without listeners.
    target.personaldata_et_nickname = Utils.findRequiredViewAsType(source, R.id.personaldata_et_nickname, "field 'personaldata_et_nickname'", EditText.class);
    target.personaldata_ll_nickname = Utils.findRequiredViewAsType(source, R.id.personaldata_ll_nickname, "field 'personaldata_ll_nickname'", LinearLayout.class);
    target.personaldata_tv_sex = Utils.findRequiredViewAsType(source, R.id.personaldata_tv_sex, "field 'personaldata_tv_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personaldata_ll_sex, "field 'personaldata_ll_sex' and method 'onViewClicked'");
    target.personaldata_ll_sex = Utils.castView(view, R.id.personaldata_ll_sex, "field 'personaldata_ll_sex'", LinearLayout.class);
    view2131755672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personaldata_tv_city = Utils.findRequiredViewAsType(source, R.id.personaldata_tv_city, "field 'personaldata_tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personaldata_ll_city, "field 'personaldata_ll_city' and method 'onViewClicked'");
    target.personaldata_ll_city = Utils.castView(view, R.id.personaldata_ll_city, "field 'personaldata_ll_city'", LinearLayout.class);
    view2131755674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personaldata_tv_ok, "field 'personaldata_tv_ok' and method 'onViewClicked'");
    target.personaldata_tv_ok = Utils.castView(view, R.id.personaldata_tv_ok, "field 'personaldata_tv_ok'", TextView.class);
    view2131755676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding already undone, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.personaldata_iv_headimage = null;
    target.personaldata_ll_head = null;
    target.personaldata_et_nickname = null;
    target.personaldata_ll_nickname = null;
    target.personaldata_tv_sex = null;
    target.personaldata_ll_sex = null;
    target.personaldata_tv_city = null;
    target.personaldata_ll_city = null;
    target.personaldata_tv_ok = null;
    target.iv_title_audio = null;

    // Clearing the listeners drops the anonymous instances that capture target, so the views no
    // longer reference the activity.
    view2131755668.setOnClickListener(null);
    view2131755668 = null;
    view2131755672.setOnClickListener(null);
    view2131755672 = null;
    view2131755674.setOnClickListener(null);
    view2131755674 = null;
    view2131755676.setOnClickListener(null);
    view2131755676 = null;

    this.target = null;
  }
}
