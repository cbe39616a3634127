/*
 * Connects PresenteActivity's four view fields to views found in the source view. Clicks on the
 * banner and on the present button are routed to onViewClicked through debouncing listeners.
 * unbind undoes this: it nulls the fields, removes both listeners and drops the target. A second
 * unbind throws IllegalStateException.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class PresenteActivity_ViewBinding<T extends PresenteActivity> implements Unbinder {
    /**
     * Kept until unbind so the bound fields can be cleared again.
     */
    protected T target;

    /**
     * The two clickable views are held so unbind can remove their listeners.
     */
    private View presenteIvBannerView;
    private View presenteTvPresenteView;

    @UiThread
    public PresenteActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the description string, when the id is missing or
        // the view has a different type.
        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        View view;
        // The view is looked up and cast in separate steps because the same instance serves both
        // the field and the click listener.
        view = Utils.findRequiredView(source, R.id.presente_iv_banner, "field 'presente_iv_banner' and method 'onViewClicked'");
        target.presente_iv_banner = Utils.castView(view, R.id.presente_iv_banner, "field 'presente_iv_banner'", ImageView.class);
        presenteIvBannerView = view;
        // DebouncingOnClickListener lets rapid repeated taps through as a single onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.presente_rv_opentime = Utils.findRequiredViewAsType(source, R.id.presente_rv_opentime, "field 'presente_rv_opentime'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.presente_tv_presente, "field 'presente_tv_presente' and method 'onViewClicked'");
        target.presente_tv_presente = Utils.castView(view, R.id.presente_tv_presente, "field 'presente_tv_presente'", TextView.class);
        presenteTvPresenteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice: the target is nulled at the end, so a second call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_title_audio = null;
        target.presente_iv_banner = null;
        target.presente_rv_opentime = null;
        target.presente_tv_presente = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        presenteIvBannerView.setOnClickListener(null);
        presenteIvBannerView = null;
        presenteTvPresenteView.setOnClickListener(null);
        presenteTvPresenteView = null;

        this.target = null;
    }
}
