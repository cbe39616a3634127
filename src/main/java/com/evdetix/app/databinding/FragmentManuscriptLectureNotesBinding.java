/*
 * Binds the fragment_manuscript_lecture_notes layout, whose root is a LinearLayout, to the root
 * itself plus a RecyclerView, a RelativeLayout and a SmartRefreshLayout found by id. The root is
 * stored twice: privately as rootLayout for getRoot, and publicly as multiStateLayout. Both refer
 * to the same object. bind checks the three child ids in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentManuscriptLectureNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout multiStateLayout;

    @NonNull
    public final RecyclerView readingMaterialsList;

    /**
     * Not the value getRoot returns: a RelativeLayout child found by the id R.id.rootView, while
     * getRoot returns rootLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout srlReadingMaterialsRefreshLayout;

    private FragmentManuscriptLectureNotesBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout multiStateLayout, @NonNull RecyclerView readingMaterialsList,
            @NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout srlReadingMaterialsRefreshLayout) {
        this.rootLayout = rootLayout;
        this.multiStateLayout = multiStateLayout;
        this.readingMaterialsList = readingMaterialsList;
        this.rootView = rootView;
        this.srlReadingMaterialsRefreshLayout = srlReadingMaterialsRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentManuscriptLectureNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManuscriptLectureNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_manuscript_lecture_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManuscriptLectureNotesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No lookup here: this is the root cast to LinearLayout, so it is the same object as
            // rootLayout. A root of another type throws ClassCastException before any child is
            // searched.
            LinearLayout multiStateLayout = (LinearLayout) rootView;

            id = R.id.reading_materials_list;
            RecyclerView readingMaterialsList = ViewBindings.findChildViewById(rootView, id);
            if (readingMaterialsList == null) {
                break missingId;
            }

            // Stored in relativeRootView because the name rootView is already taken by the method
            // parameter that every lookup searches under.
            id = R.id.rootView;
            RelativeLayout relativeRootView = ViewBindings.findChildViewById(rootView, id);
            if (relativeRootView == null) {
                break missingId;
            }

            id = R.id.srl_reading_materials_RefreshLayout;
            SmartRefreshLayout srlReadingMaterialsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlReadingMaterialsRefreshLayout == null) {
                break missingId;
            }

            // The same root object is passed in as both rootLayout and multiStateLayout.
            return new FragmentManuscriptLectureNotesBinding((LinearLayout) rootView,
                    multiStateLayout, readingMaterialsList, relativeRootView, srlReadingMaterialsRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
