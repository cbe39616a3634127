/*
 * Uses ButterKnife's Unbinder contract to look up every view field of PracticeListActivity in a
 * root view. It routes clicks on the look-all image and the edit-homework text to onViewClicked
 * through debouncing listeners. unbind undoes both steps: it nulls the fields and detaches the two
 * listeners, using the clickable views kept for that purpose.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.CustomNestedScrollView;
import com.evdetix.app.view.MultiStateLayout;

public class PracticeListActivity_ViewBinding<T extends PracticeListActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings were already cleared.
     */
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their click listeners.
     */
    private View view2131755368;
    private View view2131755373;

    @UiThread
    public PracticeListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is missing or of another type, naming the
        // field from the description string.
        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.practicelist_wb_todayhw = Utils.findRequiredViewAsType(source, R.id.practicelist_wb_todayhw, "field 'practicelist_wb_todayhw'", WebView.class);
        View view;
        // The view is looked up once and then cast, because the same view fills the field and also
        // gets the click listener.
        view = Utils.findRequiredView(source, R.id.practicelist_iv_lookall, "field 'practicelist_iv_lookall' and method 'onViewClicked'");
        target.practicelist_iv_lookall = Utils.castView(view, R.id.practicelist_iv_lookall, "field 'practicelist_iv_lookall'", ImageView.class);
        view2131755368 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
        // tap does not start the homework editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.practical_view_angle = Utils.findRequiredView(source, R.id.practical_view_angle, "field 'practical_view_angle'");
        target.practicelist_rv_practicelist = Utils.findRequiredViewAsType(source, R.id.practicelist_rv_practicelist, "field 'practicelist_rv_practicelist'", RecyclerView.class);
        target.practicelist_ll_father = Utils.findRequiredViewAsType(source, R.id.practicelist_ll_father, "field 'practicelist_ll_father'", LinearLayout.class);
        target.practicelist_sv_father = Utils.findRequiredViewAsType(source, R.id.practicelist_sv_father, "field 'practicelist_sv_father'", CustomNestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.practicelist_tv_edithw, "field 'practicelist_tv_edithw' and method 'onViewClicked'");
        target.practicelist_tv_edithw = Utils.castView(view, R.id.practicelist_tv_edithw, "field 'practicelist_tv_edithw'", TextView.class);
        view2131755373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.practicelist_ll_homework = Utils.findRequiredViewAsType(source, R.id.practicelist_ll_homework, "field 'practicelist_ll_homework'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CheersSwipeRefreshLayout.class);
        target.practicelist_tv_no_more = Utils.findRequiredViewAsType(source, R.id.practicelist_tv_no_more, "field 'practicelist_tv_no_more'", TextView.class);
        target.practicelist_msl_practicelist = Utils.findRequiredViewAsType(source, R.id.practicelist_msl_practicelist, "field 'practicelist_msl_practicelist'", MultiStateLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the activity's references to the views.
        target.iv_title_audio = null;
        target.practicelist_wb_todayhw = null;
        target.practicelist_iv_lookall = null;
        target.practical_view_angle = null;
        target.practicelist_rv_practicelist = null;
        target.practicelist_ll_father = null;
        target.practicelist_sv_father = null;
        target.practicelist_tv_edithw = null;
        target.practicelist_ll_homework = null;
        target.swipeRefreshLayout = null;
        target.practicelist_tv_no_more = null;
        target.practicelist_msl_practicelist = null;

        // Listeners are detached before the stored views are dropped, so the views no longer call
        // back into the activity.
        view2131755368.setOnClickListener(null);
        view2131755368 = null;
        view2131755373.setOnClickListener(null);
        view2131755373 = null;

        this.target = null;
    }
}
