/*
 * Connects a practice-detail activity's fields to the views in its layout and routes their clicks
 * back to it. The constructor looks up each view by id under a root view and stores it in the
 * matching field. Four views (the two like controls, the reply trigger and the send button) also
 * get a debounced click listener that calls the activity's single onViewClicked handler. unbind
 * reverses all of this and may run only once per binding.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.view.CustomNestedScrollView;

/**
 * T can be any subclass of the activity, so that subclass's fields and handler are bound through
 * the same code.
 */
public class PracticeDetailActivity_ViewBinding<T extends PracticeDetailActivity> implements Unbinder {
    /**
     * This reference is held until unbind. Setting it to null there is what marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * These four views are kept only so unbind can detach the click listeners that were set on
     * them.
     */
    private View practicedetailIvZanView;
    private View practicedetailTvZanView;
    private View practicedetailTvIsaidtwoView;
    private View practicedetailTvSendView;

    @UiThread
    public PracticeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;


        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.practicedetail_riv_head = Utils.findRequiredViewAsType(source, R.id.practicedetail_riv_head, "field 'practicedetail_riv_head'", RoundAngleImageView.class);
        target.practicedetail_tv_username = Utils.findRequiredViewAsType(source, R.id.practicedetail_tv_username, "field 'practicedetail_tv_username'", TextView.class);
        // This view is looked up untyped and then cast, rather than through
        // findRequiredViewAsType. The raw View is needed to store in practicedetailIvZanView and
        // to attach the listener.
        View view = Utils.findRequiredView(source, R.id.practicedetail_iv_zan, "field 'practicedetail_iv_zan' and method 'onViewClicked'");
        target.practicedetail_iv_zan = Utils.castView(view, R.id.practicedetail_iv_zan, "field 'practicedetail_iv_zan'", ImageView.class);
        practicedetailIvZanView = view;
        // The DebouncingOnClickListener from ButterKnife suppresses rapid repeat clicks. All four
        // listeners call the same onViewClicked, so that method must branch on the clicked view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text beside the like icon repeats the same lookup, cast and listener steps, so
        // either one triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.practicedetail_tv_zan, "field 'practicedetail_tv_zan' and method 'onViewClicked'");
        target.practicedetail_tv_zan = Utils.castView(view, R.id.practicedetail_tv_zan, "field 'practicedetail_tv_zan'", TextView.class);
        practicedetailTvZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.practicedetail_tv_content = Utils.findRequiredViewAsType(source, R.id.practicedetail_tv_content, "field 'practicedetail_tv_content'", TextView.class);
        target.practicedetail_rv_image = Utils.findRequiredViewAsType(source, R.id.practicedetail_rv_image, "field 'practicedetail_rv_image'", RecyclerView.class);
        target.practicedetail_tv_time = Utils.findRequiredViewAsType(source, R.id.practicedetail_tv_time, "field 'practicedetail_tv_time'", TextView.class);
        target.practicedetail_rv_replylist = Utils.findRequiredViewAsType(source, R.id.practicedetail_rv_replylist, "field 'practicedetail_rv_replylist'", RecyclerView.class);
        target.practicedetail_ll_comment = Utils.findRequiredViewAsType(source, R.id.practicedetail_ll_comment, "field 'practicedetail_ll_comment'", LinearLayout.class);
        target.practicedetail_ll_father = Utils.findRequiredViewAsType(source, R.id.practicedetail_ll_father, "field 'practicedetail_ll_father'", LinearLayout.class);
        target.practicedetail_sv_father = Utils.findRequiredViewAsType(source, R.id.practicedetail_sv_father, "field 'practicedetail_sv_father'", CustomNestedScrollView.class);
        // The reply trigger goes through the same lookup, cast and listener path as the like
        // controls.
        view = Utils.findRequiredView(source, R.id.practicedetail_tv_isaidtwo, "field 'practicedetail_tv_isaidtwo' and method 'onViewClicked'");
        target.practicedetail_tv_isaidtwo = Utils.castView(view, R.id.practicedetail_tv_isaidtwo, "field 'practicedetail_tv_isaidtwo'", TextView.class);
        practicedetailTvIsaidtwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.practicedetail_ll_reply = Utils.findRequiredViewAsType(source, R.id.practicedetail_ll_reply, "field 'practicedetail_ll_reply'", LinearLayout.class);
        target.practicedetail_et_send = Utils.findRequiredViewAsType(source, R.id.practicedetail_et_send, "field 'practicedetail_et_send'", TextEditTextView.class);
        // The send button's clicks also reach onViewClicked. The text to send sits in
        // practicedetail_et_send, bound just above.
        view = Utils.findRequiredView(source, R.id.practicedetail_tv_send, "field 'practicedetail_tv_send' and method 'onViewClicked'");
        target.practicedetail_tv_send = Utils.castView(view, R.id.practicedetail_tv_send, "field 'practicedetail_tv_send'", TextView.class);
        practicedetailTvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CheersSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Working on a local copy of the target lets the field be cleared at the very end while
        // the null check runs first.
        T target = this.target;
        // A second call to unbind fails here instead of dereferencing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_title_audio = null;
        target.practicedetail_riv_head = null;
        target.practicedetail_tv_username = null;
        target.practicedetail_iv_zan = null;
        target.practicedetail_tv_zan = null;
        target.practicedetail_tv_content = null;
        target.practicedetail_rv_image = null;
        target.practicedetail_tv_time = null;
        target.practicedetail_rv_replylist = null;
        target.practicedetail_ll_comment = null;
        target.practicedetail_ll_father = null;
        target.practicedetail_sv_father = null;
        target.practicedetail_tv_isaidtwo = null;
        target.practicedetail_ll_reply = null;
        target.practicedetail_et_send = null;
        target.practicedetail_tv_send = null;
        target.swipeRefreshLayout = null;

        // Each listener captures target, so removing it stops the view from keeping the activity
        // reachable after unbind.
        practicedetailIvZanView.setOnClickListener(null);
        practicedetailIvZanView = null;
        practicedetailTvZanView.setOnClickListener(null);
        practicedetailTvZanView = null;
        practicedetailTvIsaidtwoView.setOnClickListener(null);
        practicedetailTvIsaidtwoView = null;
        practicedetailTvSendView.setOnClickListener(null);
        practicedetailTvSendView = null;
        // Clearing target last is what makes any later call to unbind fail at the check above.
        this.target = null;
    }
}
