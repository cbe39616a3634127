/*
 * Binds the fragment_live_play layout to twenty typed view references through its ConstraintLayout
 * root. inflate creates the tree from the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and only then builds the instance through the private constructor.
 * Every one of the twenty ids is required, and the first absent one ends binding with a
 * NullPointerException naming it.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class FragmentLivePlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLiveActionsBottom;

    @NonNull
    public final ConstraintLayout clLiveDefinitionBar;

    /**
     * Declared as a plain TextView, not a layout. bind casts the view with this id to TextView and
     * fails with ClassCastException if it is of another class.
     */
    @NonNull
    public final TextView clLiveHighDefinition;

    /**
     * Also a TextView; it is looked up right after the high-definition one, so if both are missing
     * only the high-definition id is reported.
     */
    @NonNull
    public final TextView clLiveStandardDefinition;

    @NonNull
    public final ConstraintLayout clLiveTopBar;

    /**
     * A FrameLayout exposed as is; this class keeps no record of whatever is placed inside it
     * later.
     */
    @NonNull
    public final FrameLayout flLiveVideoView;

    @NonNull
    public final ImageView imageActionBack;

    @NonNull
    public final ImageView ivLiveChangeAudio;

    @NonNull
    public final ImageView ivLiveCoverImage;

    /**
     * Typed as a LottieAnimationView from the Lottie library, so the lookup fails with
     * ClassCastException if the view under this id is a plain ImageView.
     */
    @NonNull
    public final LottieAnimationView ivLiveLoading;

    @NonNull
    public final ImageView ivLivePlay;

    @NonNull
    public final ImageView ivLiveShare;

    @NonNull
    public final ImageView ivLiveZoom;

    /**
     * The platform SeekBar, held apart from its container seekbarLayout, so the bar and its
     * container can be reached separately.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final ConstraintLayout seekbarLayout;

    /**
     * A ShapeTextView from lib_common; the lookup requires that class or a subclass, while the
     * other text fields accept any TextView.
     */
    @NonNull
    public final ShapeTextView tvLiveCoverTitle;

    @NonNull
    public final TextView tvLiveCurrentTime;

    @NonNull
    public final TextView tvLiveDefinition;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvLiveTotalTime;

    /**
     * Private; the only caller is bind, which passes twenty non-null views in field order.
     * Argument order must stay in step with the field list whenever views are added or removed.
     */
    private FragmentLivePlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLiveActionsBottom,
            @NonNull ConstraintLayout clLiveDefinitionBar, @NonNull TextView clLiveHighDefinition,
            @NonNull TextView clLiveStandardDefinition, @NonNull ConstraintLayout clLiveTopBar,
            @NonNull FrameLayout flLiveVideoView, @NonNull ImageView imageActionBack,
            @NonNull ImageView ivLiveChangeAudio, @NonNull ImageView ivLiveCoverImage,
            @NonNull LottieAnimationView ivLiveLoading, @NonNull ImageView ivLivePlay,
            @NonNull ImageView ivLiveShare, @NonNull ImageView ivLiveZoom, @NonNull SeekBar seekbar,
            @NonNull ConstraintLayout seekbarLayout, @NonNull ShapeTextView tvLiveCoverTitle,
            @NonNull TextView tvLiveCurrentTime, @NonNull TextView tvLiveDefinition,
            @NonNull TextView tvLiveTitle, @NonNull TextView tvLiveTotalTime) {
        this.rootView = rootView;
        this.clLiveActionsBottom = clLiveActionsBottom;
        this.clLiveDefinitionBar = clLiveDefinitionBar;
        this.clLiveHighDefinition = clLiveHighDefinition;
        this.clLiveStandardDefinition = clLiveStandardDefinition;
        this.clLiveTopBar = clLiveTopBar;
        this.flLiveVideoView = flLiveVideoView;
        this.imageActionBack = imageActionBack;
        this.ivLiveChangeAudio = ivLiveChangeAudio;
        this.ivLiveCoverImage = ivLiveCoverImage;
        this.ivLiveLoading = ivLiveLoading;
        this.ivLivePlay = ivLivePlay;
        this.ivLiveShare = ivLiveShare;
        this.ivLiveZoom = ivLiveZoom;
        this.seekbar = seekbar;
        this.seekbarLayout = seekbarLayout;
        this.tvLiveCoverTitle = tvLiveCoverTitle;
        this.tvLiveCurrentTime = tvLiveCurrentTime;
        this.tvLiveDefinition = tvLiveDefinition;
        this.tvLiveTitle = tvLiveTitle;
        this.tvLiveTotalTime = tvLiveTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are whatever the
        // layout file alone provides.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLivePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can create matching layout params;
        // attaching is decided below.
        View root = inflater.inflate(R.layout.fragment_live_play, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLivePlayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so at a break it names the view just found missing.
        // With lookups in this order, if both cl_live_actions_bottom and tv_live_total_time were
        // absent, only cl_live_actions_bottom would be reported.
        missingId: {
            id = R.id.cl_live_actions_bottom;
            // findChildViewById searches only below rootView, never rootView itself, and returns
            // null when no descendant has the id, which triggers the break.
            ConstraintLayout clLiveActionsBottom = ViewBindings.findChildViewById(rootView, id);
            if (clLiveActionsBottom == null) {
                break missingId;
            }

            id = R.id.cl_live_definition_bar;
            ConstraintLayout clLiveDefinitionBar = ViewBindings.findChildViewById(rootView, id);
            if (clLiveDefinitionBar == null) {
                break missingId;
            }

            id = R.id.cl_live_high_definition;
            TextView clLiveHighDefinition = ViewBindings.findChildViewById(rootView, id);
            if (clLiveHighDefinition == null) {
                break missingId;
            }

            id = R.id.cl_live_standard_definition;
            TextView clLiveStandardDefinition = ViewBindings.findChildViewById(rootView, id);
            if (clLiveStandardDefinition == null) {
                break missingId;
            }

            id = R.id.cl_live_top_bar;
            ConstraintLayout clLiveTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clLiveTopBar == null) {
                break missingId;
            }

            id = R.id.fl_live_video_view;
            FrameLayout flLiveVideoView = ViewBindings.findChildViewById(rootView, id);
            if (flLiveVideoView == null) {
                break missingId;
            }

            id = R.id.image_action_back;
            ImageView imageActionBack = ViewBindings.findChildViewById(rootView, id);
            if (imageActionBack == null) {
                break missingId;
            }

            id = R.id.iv_live_change_audio;
            ImageView ivLiveChangeAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveChangeAudio == null) {
                break missingId;
            }

            id = R.id.iv_live_cover_image;
            ImageView ivLiveCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCoverImage == null) {
                break missingId;
            }

            // The Lottie view is checked partway through the sequence. If it is missing, binding
            // stops before any later view, such as the play or share icons, is looked up.
            id = R.id.iv_live_loading;
            LottieAnimationView ivLiveLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveLoading == null) {
                break missingId;
            }

            id = R.id.iv_live_play;
            ImageView ivLivePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivLivePlay == null) {
                break missingId;
            }

            id = R.id.iv_live_share;
            ImageView ivLiveShare = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveShare == null) {
                break missingId;
            }

            id = R.id.iv_live_zoom;
            ImageView ivLiveZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveZoom == null) {
                break missingId;
            }

            // seekbar and seekbar_layout are two distinct ids, and both must exist for binding to
            // succeed.
            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.seekbar_layout;
            ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_live_cover_title;
            ShapeTextView tvLiveCoverTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCoverTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_current_time;
            TextView tvLiveCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_live_definition;
            TextView tvLiveDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDefinition == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // Last of the twenty lookups; passing it means every child id was found.
            id = R.id.tv_live_total_time;
            TextView tvLiveTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTotalTime == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a ConstraintLayout throws
            // ClassCastException after all children resolved, not the missing-id exception.
            return new FragmentLivePlayBinding((ConstraintLayout) rootView, clLiveActionsBottom,
                    clLiveDefinitionBar, clLiveHighDefinition, clLiveStandardDefinition, clLiveTopBar,
                    flLiveVideoView, imageActionBack, ivLiveChangeAudio, ivLiveCoverImage, ivLiveLoading,
                    ivLivePlay, ivLiveShare, ivLiveZoom, seekbar, seekbarLayout, tvLiveCoverTitle,
                    tvLiveCurrentTime, tvLiveDefinition, tvLiveTitle, tvLiveTotalTime);
        }
        // Reached only through a break. getResourceName gives the full resource name of id, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
