/*
 * Binds the view tree of the activity_read_video layout to typed fields, so callers can reach each
 * view without looking it up themselves. Both inflate overloads build the tree and pass it to
 * bind. bind finds the required children by ID in a fixed order and stops at the first missing one
 * with a NullPointerException that names it. The root must be a MultiStateLayout, and it is stored
 * both in the private root field and in the public multiStateLayout field, so the two refer to the
 * same object. Instances are created only through bind, and their fields never change afterwards.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReadVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as multiStateLayout, because bind passes the
     * root view for both.
     */
    @NonNull
    private final MultiStateLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentVideo;

    @NonNull
    public final ImageView imageFengmian;

    @NonNull
    public final ShapeTextView imageSurveyListJumpTo;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final LinearLayout llBackAa;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so it cannot be
     * missing, but the cast can fail.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final CheersTabLayout readTabLayout;

    @NonNull
    public final ViewPager redaViewPager;

    @NonNull
    public final RelativeLayout rlView2;

    @NonNull
    public final SoundReadMaterialBuyView soundReadMaterialBuyView;

    @NonNull
    public final TextView tdvReading;

    @NonNull
    public final ShapeTextView textManuscript;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvVideoName;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final LinearLayout viewReserve;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityReadVideoBinding(@NonNull MultiStateLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentVideo,
            @NonNull ImageView imageFengmian, @NonNull ShapeTextView imageSurveyListJumpTo,
            @NonNull AppCompatImageView ivAvatar, @NonNull LinearLayout llBackAa,
            @NonNull MultiStateLayout multiStateLayout, @NonNull CheersTabLayout readTabLayout,
            @NonNull ViewPager redaViewPager, @NonNull RelativeLayout rlView2,
            @NonNull SoundReadMaterialBuyView soundReadMaterialBuyView, @NonNull TextView tdvReading,
            @NonNull ShapeTextView textManuscript, @NonNull Toolbar toolBar,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNum,
            @NonNull AppCompatTextView tvVideoName, @NonNull RelativeLayout videoLayout,
            @NonNull LinearLayout viewReserve) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentVideo = contentVideo;
        this.imageFengmian = imageFengmian;
        this.imageSurveyListJumpTo = imageSurveyListJumpTo;
        this.ivAvatar = ivAvatar;
        this.llBackAa = llBackAa;
        this.multiStateLayout = multiStateLayout;
        this.readTabLayout = readTabLayout;
        this.redaViewPager = redaViewPager;
        this.rlView2 = rlView2;
        this.soundReadMaterialBuyView = soundReadMaterialBuyView;
        this.tdvReading = tdvReading;
        this.textManuscript = textManuscript;
        this.toolBar = toolBar;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvVideoName = tvVideoName;
        this.videoLayout = videoLayout;
        this.viewReserve = viewReserve;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        // Returns the top view of the layout, set once in the constructor.
        return rootView;
    }

    @NonNull
    public static ActivityReadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no container to build
        // layout params from, and the root is not attached anywhere. The caller then has to add it
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is used only to build layout params for the root, and the next step does any attaching.
        View root = inflater.inflate(R.layout.activity_read_video, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing, the exception comes after the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityReadVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // Lookups run in this order, and the first missing view is the one reported. If both
            // tool_bar and tvName were absent, only tool_bar would be named, because it is checked
            // earlier.
            id = R.id.app_bar_layout;
            // findChildViewById searches beneath the given root, and its result is cast to the
            // declared type here. A view with a matching ID but a different class therefore fails
            // with ClassCastException rather than the missing-view error.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.contentVideo;
            FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
            if (contentVideo == null) {
                break missingId;
            }

            id = R.id.image_fengmian;
            ImageView imageFengmian = ViewBindings.findChildViewById(rootView, id);
            if (imageFengmian == null) {
                break missingId;
            }

            id = R.id.image_surveyListJumpTo;
            ShapeTextView imageSurveyListJumpTo = ViewBindings.findChildViewById(rootView, id);
            if (imageSurveyListJumpTo == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llBack_aa;
            LinearLayout llBackAa = ViewBindings.findChildViewById(rootView, id);
            if (llBackAa == null) {
                break missingId;
            }

            // The root itself is cast here rather than searched for. If the inflated root is not a
            // MultiStateLayout, this throws ClassCastException after llBack_aa has been checked
            // and before read_tab_layout is.
            MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

            id = R.id.read_tab_layout;
            CheersTabLayout readTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (readTabLayout == null) {
                break missingId;
            }

            id = R.id.reda_view_pager;
            ViewPager redaViewPager = ViewBindings.findChildViewById(rootView, id);
            if (redaViewPager == null) {
                break missingId;
            }

            id = R.id.rl_view2;
            RelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
            if (rlView2 == null) {
                break missingId;
            }

            id = R.id.soundReadMaterialBuyView;
            SoundReadMaterialBuyView soundReadMaterialBuyView = ViewBindings.findChildViewById(rootView, id);
            if (soundReadMaterialBuyView == null) {
                break missingId;
            }

            id = R.id.tdvReading;
            TextView tdvReading = ViewBindings.findChildViewById(rootView, id);
            if (tdvReading == null) {
                break missingId;
            }

            id = R.id.text_manuscript;
            ShapeTextView textManuscript = ViewBindings.findChildViewById(rootView, id);
            if (textManuscript == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvVideoName;
            AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoName == null) {
                break missingId;
            }

            id = R.id.video_layout;
            RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.view_reserve;
            LinearLayout viewReserve = ViewBindings.findChildViewById(rootView, id);
            if (viewReserve == null) {
                break missingId;
            }

            // The root is cast again for the private root field, so that field and
            // multiStateLayout receive the same object.
            return new ActivityReadVideoBinding((MultiStateLayout) rootView, appBarLayout,
                    contentVideo, imageFengmian, imageSurveyListJumpTo, ivAvatar, llBackAa,
                    multiStateLayout, readTabLayout, redaViewPager, rlView2,
                    soundReadMaterialBuyView, tdvReading, textManuscript, toolBar, tvName, tvNum,
                    tvVideoName, videoLayout, viewReserve);
        }
        // getResourceName turns the integer ID into a readable name of the form
        // package:type/entry, so the message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is always a NullPointerException, whichever view is missing; only the
        // resource name in the message differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
