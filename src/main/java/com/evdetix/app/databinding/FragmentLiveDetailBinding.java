/*
 * Binds the fragment_live_detail layout to typed view references. Either inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and hands them all to
 * the private constructor. The root must be a NestedScrollView, and all twelve child ids must be
 * present. The first missing id aborts binding with a NullPointerException naming that id. After
 * that the instance only holds final references to the views that existed at bind time.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class FragmentLiveDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * given view to NestedScrollView, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clCountDownLayout;

    @NonNull
    public final LinearLayout llLiveCountDownTime;

    @NonNull
    public final ShapeTextView stvLiveDay;

    @NonNull
    public final ShapeTextView stvLiveHour;

    @NonNull
    public final ShapeTextView stvLiveImmediately;

    @NonNull
    public final ShapeTextView stvLiveMinute;

    @NonNull
    public final ShapeTextView stvLiveSecond;

    @NonNull
    public final ShapeTextView stvLiveShare;

    @NonNull
    public final TextView tvLiveCountDown;

    @NonNull
    public final TextView tvLiveImmediately;

    @NonNull
    public final TextView tvLiveStartTime;

    @NonNull
    public final LollipopFixedWebView webView;

    private FragmentLiveDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clCountDownLayout, @NonNull LinearLayout llLiveCountDownTime,
            @NonNull ShapeTextView stvLiveDay, @NonNull ShapeTextView stvLiveHour,
            @NonNull ShapeTextView stvLiveImmediately, @NonNull ShapeTextView stvLiveMinute,
            @NonNull ShapeTextView stvLiveSecond, @NonNull ShapeTextView stvLiveShare,
            @NonNull TextView tvLiveCountDown, @NonNull TextView tvLiveImmediately,
            @NonNull TextView tvLiveStartTime, @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.clCountDownLayout = clCountDownLayout;
        this.llLiveCountDownTime = llLiveCountDownTime;
        this.stvLiveDay = stvLiveDay;
        this.stvLiveHour = stvLiveHour;
        this.stvLiveImmediately = stvLiveImmediately;
        this.stvLiveMinute = stvLiveMinute;
        this.stvLiveSecond = stvLiveSecond;
        this.stvLiveShare = stvLiveShare;
        this.tvLiveCountDown = tvLiveCountDown;
        this.tvLiveImmediately = tvLiveImmediately;
        this.tvLiveStartTime = tvLiveStartTime;
        this.webView = webView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets only the layout params the
     * layout file itself provides.
     */
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still lets the inflater build layout params suited to parent,
        // while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so after a break id still names the view that
        // was not found. Lookups run in this fixed order, so if several views are missing only the
        // first one here is reported.
        missingId: {
            id = R.id.cl_countDown_layout;
            // findChildViewById searches only below rootView and returns null when nothing has the
            // id, which triggers the break. A view with this id but a different class throws
            // ClassCastException at the assignment instead.
            ConstraintLayout clCountDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (clCountDownLayout == null) {
                break missingId;
            }

            id = R.id.ll_live_count_down_time;
            LinearLayout llLiveCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (llLiveCountDownTime == null) {
                break missingId;
            }

            id = R.id.stv_live_day;
            ShapeTextView stvLiveDay = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveDay == null) {
                break missingId;
            }

            id = R.id.stv_live_hour;
            ShapeTextView stvLiveHour = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveHour == null) {
                break missingId;
            }

            id = R.id.stv_live_immediately;
            ShapeTextView stvLiveImmediately = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveImmediately == null) {
                break missingId;
            }

            id = R.id.stv_live_minute;
            ShapeTextView stvLiveMinute = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveMinute == null) {
                break missingId;
            }

            id = R.id.stv_live_second;
            ShapeTextView stvLiveSecond = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveSecond == null) {
                break missingId;
            }

            id = R.id.stv_live_share;
            ShapeTextView stvLiveShare = ViewBindings.findChildViewById(rootView, id);
            if (stvLiveShare == null) {
                break missingId;
            }

            id = R.id.tv_live_count_down;
            TextView tvLiveCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCountDown == null) {
                break missingId;
            }

            id = R.id.tv_live_immediately;
            TextView tvLiveImmediately = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveImmediately == null) {
                break missingId;
            }

            id = R.id.tv_live_start_time;
            TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStartTime == null) {
                break missingId;
            }

            // Last of the twelve lookups; the web view is required like the others, so a layout
            // without it cannot be bound.
            id = R.id.webView;
            LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast happens here, after the
            // children, so a wrong root type surfaces only once every child id was found.
            return new FragmentLiveDetailBinding((NestedScrollView) rootView, clCountDownLayout,
                    llLiveCountDownTime, stvLiveDay, stvLiveHour, stvLiveImmediately, stvLiveMinute,
                    stvLiveSecond, stvLiveShare, tvLiveCountDown, tvLiveImmediately, tvLiveStartTime,
                    webView);
        }
        // Only reached through a break. getResourceName turns the numeric id into its full
        // resource name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
