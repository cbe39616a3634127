/*
 * Links FeedbackActivity's annotated fields to views found under a root view, and sends clicks on
 * the submit and help text views to onViewClicked. The constructor looks up each id and fails if a
 * view is missing or of the wrong type. unbind undoes this by clearing the fields and removing
 * both click listeners. It can succeed only once.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View feebackTvSubmitView;
    private View feedbackTvLookquestionView;

    @UiThread
    public FeedbackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup fails when the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.feedback_et_suggest = Utils.findRequiredViewAsType(source, R.id.feedback_et_suggest, "field 'feedback_et_suggest'", EditText.class);
        target.feedback_et_relation = Utils.findRequiredViewAsType(source, R.id.feedback_et_relation, "field 'feedback_et_relation'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.feeback_tv_submit, "field 'feeback_tv_submit' and method 'onViewClicked'");
        target.feeback_tv_submit = Utils.castView(view, R.id.feeback_tv_submit, "field 'feeback_tv_submit'", TextView.class);
        feebackTvSubmitView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback_tv_lookquestion, "field 'feedback_tv_lookquestion' and method 'onViewClicked'");
        target.feedback_tv_lookquestion = Utils.castView(view, R.id.feedback_tv_lookquestion, "field 'feedback_tv_lookquestion'", TextView.class);
        feedbackTvLookquestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.feedback_rv_image = Utils.findRequiredViewAsType(source, R.id.feedback_rv_image, "field 'feedback_rv_image'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Target is cleared at the end, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_title_audio = null;
        target.feedback_et_suggest = null;
        target.feedback_et_relation = null;
        target.feeback_tv_submit = null;
        target.feedback_tv_lookquestion = null;
        target.feedback_rv_image = null;

        // Listeners are removed so the views stop holding the activity through the click
        // callbacks.
        feebackTvSubmitView.setOnClickListener(null);
        feebackTvSubmitView = null;
        feedbackTvLookquestionView.setOnClickListener(null);
        feedbackTvLookquestionView = null;

        this.target = null;
    }
}
