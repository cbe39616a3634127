/*
 * Binds the activity_reading_materials layout, whose root must be a MultiStateLayout. bind casts
 * the root first, then looks up four children by ID in order, and throws a NullPointerException
 * naming the first one missing. Both inflate overloads build the tree and go through bind. The
 * root is held in the private rootLayout field, which getRoot returns, and also in the public
 * multiStateLayout field. The public field named rootView is a RelativeLayout child found by ID,
 * not the root.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.view.SoundReadMaterialBuyView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.SoundReadMaterialTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReadingMaterialsBinding implements ViewBinding {
    /**
     * Returned by getRoot. This is the same object as multiStateLayout; the public field rootView
     * holds a different view.
     */
    @NonNull
    private final MultiStateLayout rootLayout;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView readingMaterialsList;

    /**
     * Not the root: this is a child with the ID rootView inside the root, so getRoot and this
     * field return different views.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SoundReadMaterialBuyView soundReadMaterialBuyView;

    @NonNull
    public final SoundReadMaterialTitleView soundReadMaterialTitleView;

    @NonNull
    public final SmartRefreshLayout srlReadingMaterialsRefreshLayout;

    private ActivityReadingMaterialsBinding(@NonNull MultiStateLayout rootLayout,
            @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView readingMaterialsList,
            @NonNull RelativeLayout rootView,
            @NonNull SoundReadMaterialBuyView soundReadMaterialBuyView,
            @NonNull SoundReadMaterialTitleView soundReadMaterialTitleView,
            @NonNull SmartRefreshLayout srlReadingMaterialsRefreshLayout) {
        // rootLayout and multiStateLayout receive the same object from bind.
        this.rootLayout = rootLayout;
        this.multiStateLayout = multiStateLayout;
        this.readingMaterialsList = readingMaterialsList;
        this.rootView = rootView;
        this.soundReadMaterialBuyView = soundReadMaterialBuyView;
        this.soundReadMaterialTitleView = soundReadMaterialTitleView;
        this.srlReadingMaterialsRefreshLayout = srlReadingMaterialsRefreshLayout;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityReadingMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingMaterialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root. Attaching happens in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reading_materials, parent, false);
        if (attachToParent) {
            // If attachToParent is true, the parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingMaterialsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        missingId: {
            // The cast comes before any lookup. A root of the wrong class therefore throws
            // ClassCastException before any missing-ID error can be reported.
            MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

            // Checked first, so if this view and a later one were both absent, the message would
            // name reading_materials_list.
            id = R.id.reading_materials_list;
            RecyclerView readingMaterialsList = ViewBindings.findChildViewById(rootView, id);
            if (readingMaterialsList == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The local is named rootView_ because the parameter rootView is still needed as the
            // search root and for the final cast.
            RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.soundReadMaterialBuyView;
            SoundReadMaterialBuyView soundReadMaterialBuyView = ViewBindings.findChildViewById(rootView, id);
            if (soundReadMaterialBuyView == null) {
                break missingId;
            }

            id = R.id.soundReadMaterialTitleView;
            SoundReadMaterialTitleView soundReadMaterialTitleView = ViewBindings.findChildViewById(rootView, id);
            if (soundReadMaterialTitleView == null) {
                break missingId;
            }

            id = R.id.srl_reading_materials_RefreshLayout;
            SmartRefreshLayout srlReadingMaterialsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlReadingMaterialsRefreshLayout == null) {
                break missingId;
            }

            // The root is cast a second time for the private field, so the first two constructor
            // arguments are the same view.
            return new ActivityReadingMaterialsBinding((MultiStateLayout) rootView, multiStateLayout,
                    readingMaterialsList, rootView_, soundReadMaterialBuyView,
                    soundReadMaterialTitleView, srlReadingMaterialsRefreshLayout);
        }
        // Turns the failing ID into a resource name of the form package:type/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
