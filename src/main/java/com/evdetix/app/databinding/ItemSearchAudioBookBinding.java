/*
 * Binds the item_search_audio_book layout to twelve typed child views: three ConstraintLayouts,
 * one CornerMarkImageView, three ImageViews and five TextViews. It holds the same children as the
 * album item binding, plus clAudio, ivStart, ivEnd and tvAudioTitle, and minus that binding's
 * tvFrom and tvNum. Instances come only from bind, called directly or through inflate. An instance
 * exists only when every child was found.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ItemSearchAudioBookBinding implements ViewBinding {
    /**
     * The top-level view of the inflated layout. It is separate from clAudio, clTopLayout and
     * clBottomLayout, which are children found by id.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The first child looked up in bind, so a layout lacking it reports clAudio's id ahead of any
     * other missing view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAudio;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;

    @NonNull
    public final com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook;

    @NonNull
    public final android.widget.ImageView ivBottom;

    @NonNull
    public final android.widget.ImageView ivEnd;

    @NonNull
    public final android.widget.ImageView ivStart;

    @NonNull
    public final android.widget.TextView tvAudioTitle;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    /**
     * Parameter order must match the argument order in bind's constructor call. The types alone
     * cannot catch a swap between two views of the same type, such as ivEnd and ivStart.
     */
    private ItemSearchAudioBookBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       @NonNull androidx.constraintlayout.widget.ConstraintLayout clAudio,
                                       @NonNull androidx.constraintlayout.widget.ConstraintLayout clBottomLayout,
                                       @NonNull androidx.constraintlayout.widget.ConstraintLayout clTopLayout,
                                       @NonNull com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook,
                                       @NonNull android.widget.ImageView ivBottom,
                                       @NonNull android.widget.ImageView ivEnd,
                                       @NonNull android.widget.ImageView ivStart,
                                       @NonNull android.widget.TextView tvAudioTitle,
                                       @NonNull android.widget.TextView tvAuthor,
                                       @NonNull android.widget.TextView tvIntroduce,
                                       @NonNull android.widget.TextView tvName,
                                       @NonNull android.widget.TextView tvSubTitle) {
        this.rootView = rootView;
        this.clAudio = clAudio;
        this.clBottomLayout = clBottomLayout;
        this.clTopLayout = clTopLayout;
        this.cmivBook = cmivBook;
        this.ivBottom = ivBottom;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.tvAudioTitle = tvAudioTitle;
        this.tvAuthor = tvAuthor;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind, so it carries whatever parent
        // inflate attached it to.
        return rootView;
    }

    @NonNull
    public static ItemSearchAudioBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchAudioBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params. Attaching is
        // done explicitly below so that the value handed to bind is the item's own root.
        View root = inflater.inflate(R.layout.item_search_audio_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchAudioBookBinding bind(@NonNull View rootView) {
        // Starts unassigned. Java still accepts its use after the block, because every break comes
        // after at least one assignment.
        int id;
        missingId: {
            id = R.id.clAudio;
            androidx.constraintlayout.widget.ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
            if (clAudio == null) {
                break missingId;
            }

            id = R.id.clBottomLayout;
            androidx.constraintlayout.widget.ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (clBottomLayout == null) {
                break missingId;
            }

            id = R.id.clTopLayout;
            androidx.constraintlayout.widget.ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTopLayout == null) {
                break missingId;
            }

            id = R.id.cmivBook;
            com.evdetix.app.common.ui.weigets.CornerMarkImageView cmivBook = ViewBindings.findChildViewById(rootView, id);
            if (cmivBook == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            android.widget.ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            // ivEnd is looked up before ivStart, so if both are missing the error names ivEnd.
            // Reordering these steps changes only which id is reported, not which layouts succeed.
            id = R.id.ivEnd;
            android.widget.ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivStart;
            android.widget.ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.tvAudioTitle;
            android.widget.TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            android.widget.TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            android.widget.TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvName;
            android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // All twelve children are non-null here. The cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemSearchAudioBookBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clAudio,
                    clBottomLayout, clTopLayout, cmivBook, ivBottom, ivEnd, ivStart, tvAudioTitle, tvAuthor,
                    tvIntroduce, tvName, tvSubTitle);
        }
        // Builds the message from the resource name of the last id assigned, which is the lookup
        // that failed, then throws NullPointerException; this path returns nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
