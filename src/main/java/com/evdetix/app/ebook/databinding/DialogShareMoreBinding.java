/*
 * Wraps the dialog_share_more layout, whose root is a LinearLayout, in an object with sixteen
 * typed public references. Fifteen of them are child views found by id, and moresetPanel is the
 * root itself. Either inflate overload inflates the layout detached and passes its root to bind,
 * which also accepts a view tree the caller already holds. Every lookup must succeed before the
 * private constructor runs, so all fields are non-null once an instance exists. The first absent
 * id stops binding with a NullPointerException that names it.
 */
package com.evdetix.app.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.ebook.R;
import com.evdetix.lib_common.view.ShapeTextView;

public final class DialogShareMoreBinding implements ViewBinding {

    /**
     * Returned by getRoot; moresetPanel refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewRight;

    @NonNull
    public final AppCompatImageView ivBookimg;

    @NonNull
    public final LinearLayout llBookInfo;

    /**
     * Not a child view: bind assigns it the root, so it is the same LinearLayout that getRoot
     * returns, and a change made through either reference affects that one view.
     */
    @NonNull
    public final LinearLayout moresetPanel;

    @NonNull
    public final RelativeLayout rlShelf;

    @NonNull
    public final ShapeTextView textviewClose;

    @NonNull
    public final TextView textviewDownload;

    @NonNull
    public final TextView textviewFeedback;

    @NonNull
    public final TextView textviewIdea;

    @NonNull
    public final TextView textviewSharePy;

    @NonNull
    public final TextView textviewShareSpace;

    @NonNull
    public final TextView textviewShareWx;

    @NonNull
    public final TextView textviewShuqian;

    @NonNull
    public final TextView textviewSleep;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBook;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * view was found. Arguments are positional and ten TextView parameters run back to back, so
     * swapping two of them in the call still compiles but binds the wrong views.
     */
    private DialogShareMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewRight,
                                   @NonNull AppCompatImageView ivBookimg, @NonNull LinearLayout llBookInfo,
                                   @NonNull LinearLayout moresetPanel, @NonNull RelativeLayout rlShelf,
                                   @NonNull ShapeTextView textviewClose, @NonNull TextView textviewDownload,
                                   @NonNull TextView textviewFeedback, @NonNull TextView textviewIdea,
                                   @NonNull TextView textviewSharePy, @NonNull TextView textviewShareSpace,
                                   @NonNull TextView textviewShareWx, @NonNull TextView textviewShuqian,
                                   @NonNull TextView textviewSleep, @NonNull TextView tvAuthor, @NonNull TextView tvBook) {
        this.rootView = rootView;
        this.imageViewRight = imageViewRight;
        this.ivBookimg = ivBookimg;
        this.llBookInfo = llBookInfo;
        this.moresetPanel = moresetPanel;
        this.rlShelf = rlShelf;
        this.textviewClose = textviewClose;
        this.textviewDownload = textviewDownload;
        this.textviewFeedback = textviewFeedback;
        this.textviewIdea = textviewIdea;
        this.textviewSharePy = textviewSharePy;
        this.textviewShareSpace = textviewShareSpace;
        this.textviewShareWx = textviewShareWx;
        this.textviewShuqian = textviewShuqian;
        this.textviewSleep = textviewSleep;
        this.tvAuthor = tvAuthor;
        this.tvBook = tvBook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent, not the
        // layout root, and bind must receive the root for its LinearLayout casts.
        View root = inflater.inflate(R.layout.dialog_share_more, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each break skips the return and reaches the lines after this block, with id still
        // holding the id whose lookup failed.
        missingId:
        {
            // Lookups run in alphabetical order of id name, and that order decides which id is
            // reported. For example, with both textview_close and tv_book absent, the message
            // names textview_close because it is checked first. Each assignment also casts to the
            // declared type, so a view of another class under an id throws ClassCastException.
            id = R.id.imageView_right;
            ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRight == null) {
                break missingId;
            }

            id = R.id.iv_bookimg;
            AppCompatImageView ivBookimg = ViewBindings.findChildViewById(rootView, id);
            if (ivBookimg == null) {
                break missingId;
            }

            id = R.id.ll_book_info;
            LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
            if (llBookInfo == null) {
                break missingId;
            }

            // findChildViewById searches the children of rootView, not rootView itself, so the
            // root is cast directly instead of looked up by id. It needs no null check, because
            // rootView is non-null.
            LinearLayout moresetPanel = (LinearLayout) rootView;

            id = R.id.rl_shelf;
            RelativeLayout rlShelf = ViewBindings.findChildViewById(rootView, id);
            if (rlShelf == null) {
                break missingId;
            }

            id = R.id.textview_close;
            ShapeTextView textviewClose = ViewBindings.findChildViewById(rootView, id);
            if (textviewClose == null) {
                break missingId;
            }

            id = R.id.textview_download;
            TextView textviewDownload = ViewBindings.findChildViewById(rootView, id);
            if (textviewDownload == null) {
                break missingId;
            }

            id = R.id.textview_feedback;
            TextView textviewFeedback = ViewBindings.findChildViewById(rootView, id);
            if (textviewFeedback == null) {
                break missingId;
            }

            id = R.id.textview_idea;
            TextView textviewIdea = ViewBindings.findChildViewById(rootView, id);
            if (textviewIdea == null) {
                break missingId;
            }

            id = R.id.textview_share_py;
            TextView textviewSharePy = ViewBindings.findChildViewById(rootView, id);
            if (textviewSharePy == null) {
                break missingId;
            }

            id = R.id.textview_share_space;
            TextView textviewShareSpace = ViewBindings.findChildViewById(rootView, id);
            if (textviewShareSpace == null) {
                break missingId;
            }

            id = R.id.textview_share_wx;
            TextView textviewShareWx = ViewBindings.findChildViewById(rootView, id);
            if (textviewShareWx == null) {
                break missingId;
            }

            id = R.id.textview_shuqian;
            TextView textviewShuqian = ViewBindings.findChildViewById(rootView, id);
            if (textviewShuqian == null) {
                break missingId;
            }

            id = R.id.textview_sleep;
            TextView textviewSleep = ViewBindings.findChildViewById(rootView, id);
            if (textviewSleep == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book;
            TextView tvBook = ViewBindings.findChildViewById(rootView, id);
            if (tvBook == null) {
                break missingId;
            }

            // The same LinearLayout cast already succeeded for moresetPanel, so by this point it
            // cannot fail.
            return new DialogShareMoreBinding((LinearLayout) rootView, imageViewRight, ivBookimg, llBookInfo,
                    moresetPanel, rlShelf, textviewClose, textviewDownload, textviewFeedback, textviewIdea,
                    textviewSharePy, textviewShareSpace, textviewShareWx, textviewShuqian, textviewSleep, tvAuthor,
                    tvBook);
        }
        // getResourceName gives the form package:id/entry, so a missing textview_close yields
        // "Missing required view with ID: " followed by a name ending in ":id/textview_close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
