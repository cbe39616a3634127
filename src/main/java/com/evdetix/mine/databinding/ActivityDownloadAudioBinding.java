/*
 * Binds the activity_download_audio layout, which holds a header with a cover image, album name,
 * subtitle, description and arrows icon, a RecyclerView list, a checkbox, a bottom layout with
 * batch deletion, cancel and delete text views, and a title view. Inflation produces the tree, and
 * bind resolves fourteen required children in a fixed order. The private constructor runs only
 * after every lookup succeeds, so each public field of a returned binding is non-null. The first
 * absent id stops bind with an exception naming it.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.R;

/**
 * A view binding class for the layout R.layout.activity_download_audio.
 */
public final class ActivityDownloadAudioBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind obtains it by casting the view it was given to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDownloadCheckbox;

    @NonNull
    public final ConstraintLayout clDownloadAudioHead;

    @NonNull
    public final ImageView ivDownloadAudioArrows;

    /**
     * Typed as CornerMarkImageView, a custom widget. bind assigns the found view to this type, so
     * the layout must declare that class under iv_download_audio_cover, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final CornerMarkImageView ivDownloadAudioCover;

    @NonNull
    public final LinearLayout llDownloadAudioBottomLayout;

    @NonNull
    public final LinearLayout llDownloadAudioLayout;

    /**
     * The binding only holds this RecyclerView; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rcDownloadAudioList;

    /**
     * Typed TitleView here, whereas ActivityDownloadBinding keeps the view with the same id as a
     * plain View.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvDownloadAudioAlbumName;

    @NonNull
    public final TextView tvDownloadAudioBatchDeletion;

    @NonNull
    public final TextView tvDownloadAudioCancel;

    @NonNull
    public final TextView tvDownloadAudioDelete;

    @NonNull
    public final TextView tvDownloadAudioDescription;

    @NonNull
    public final TextView tvDownloadAudioSubtitle;

    /**
     * Fields are stored exactly as passed. Six TextView parameters sit in a row, and two
     * LinearLayouts are adjacent, so a reordering in bind would still compile while wiring views
     * to the wrong fields.
     */
    private ActivityDownloadAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbDownloadCheckbox,
            @NonNull ConstraintLayout clDownloadAudioHead,
            @NonNull ImageView ivDownloadAudioArrows,
            @NonNull CornerMarkImageView ivDownloadAudioCover,
            @NonNull LinearLayout llDownloadAudioBottomLayout,
            @NonNull LinearLayout llDownloadAudioLayout, @NonNull RecyclerView rcDownloadAudioList,
            @NonNull TitleView titleView, @NonNull TextView tvDownloadAudioAlbumName,
            @NonNull TextView tvDownloadAudioBatchDeletion, @NonNull TextView tvDownloadAudioCancel,
            @NonNull TextView tvDownloadAudioDelete, @NonNull TextView tvDownloadAudioDescription,
            @NonNull TextView tvDownloadAudioSubtitle) {
        this.rootView = rootView;
        this.cbDownloadCheckbox = cbDownloadCheckbox;
        this.clDownloadAudioHead = clDownloadAudioHead;
        this.ivDownloadAudioArrows = ivDownloadAudioArrows;
        this.ivDownloadAudioCover = ivDownloadAudioCover;
        this.llDownloadAudioBottomLayout = llDownloadAudioBottomLayout;
        this.llDownloadAudioLayout = llDownloadAudioLayout;
        this.rcDownloadAudioList = rcDownloadAudioList;
        this.titleView = titleView;
        this.tvDownloadAudioAlbumName = tvDownloadAudioAlbumName;
        this.tvDownloadAudioBatchDeletion = tvDownloadAudioBatchDeletion;
        this.tvDownloadAudioCancel = tvDownloadAudioCancel;
        this.tvDownloadAudioDelete = tvDownloadAudioDelete;
        this.tvDownloadAudioDescription = tvDownloadAudioDescription;
        this.tvDownloadAudioSubtitle = tvDownloadAudioSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root is not attached and receives no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs the root's layout params only; attaching is a separate step so it
        // happens once, under attachToParent.
        View root = inflater.inflate(R.layout.activity_download_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadAudioBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the code after the labeled block can name the view that
        // was not found.
        int id;
        missingId: {
            // The first of fourteen lookups; any null jumps past the constructor call straight to
            // the throw.
            id = R.id.cb_download_checkbox;
            CheckBox cbDownloadCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbDownloadCheckbox == null) {
                break missingId;
            }

            id = R.id.cl_download_audio_head;
            ConstraintLayout clDownloadAudioHead = ViewBindings.findChildViewById(rootView, id);
            if (clDownloadAudioHead == null) {
                break missingId;
            }

            id = R.id.iv_download_audio_arrows;
            ImageView ivDownloadAudioArrows = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadAudioArrows == null) {
                break missingId;
            }

            id = R.id.iv_download_audio_cover;
            CornerMarkImageView ivDownloadAudioCover = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadAudioCover == null) {
                break missingId;
            }

            id = R.id.ll_download_audio_bottom_layout;
            LinearLayout llDownloadAudioBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadAudioBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_download_audio_layout;
            LinearLayout llDownloadAudioLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDownloadAudioLayout == null) {
                break missingId;
            }

            id = R.id.rc_download_audio_list;
            RecyclerView rcDownloadAudioList = ViewBindings.findChildViewById(rootView, id);
            if (rcDownloadAudioList == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_album_name;
            TextView tvDownloadAudioAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioAlbumName == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_batch_deletion;
            TextView tvDownloadAudioBatchDeletion = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioBatchDeletion == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_cancel;
            TextView tvDownloadAudioCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioCancel == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_delete;
            TextView tvDownloadAudioDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioDelete == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_description;
            TextView tvDownloadAudioDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioDescription == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_subtitle;
            TextView tvDownloadAudioSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioSubtitle == null) {
                break missingId;
            }

            // Reached only once all fourteen lookups succeeded, in the same order as the
            // constructor's parameters.
            return new ActivityDownloadAudioBinding((ConstraintLayout) rootView, cbDownloadCheckbox,
                    clDownloadAudioHead, ivDownloadAudioArrows, ivDownloadAudioCover,
                    llDownloadAudioBottomLayout, llDownloadAudioLayout, rcDownloadAudioList,
                    titleView, tvDownloadAudioAlbumName, tvDownloadAudioBatchDeletion,
                    tvDownloadAudioCancel, tvDownloadAudioDelete, tvDownloadAudioDescription,
                    tvDownloadAudioSubtitle);
        }
        // For example, a layout without tv_download_audio_delete passes the first eleven lookups
        // and then fails here, with that id's resource name appended to the prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
