/*
 * Binds the item_batch_download_video layout to typed fields. It has the same checkbox, name,
 * ShapeTextView and order views as the audio batch item, plus a CardView and an ImageView. inflate
 * produces the view tree and delegates to bind. bind checks six required children in turn and
 * returns a binding only when all are present; otherwise it throws with the resource name of the
 * first one not found.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemBatchDownloadVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final CheckBox cbDownloadAudioCheckbox;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDownloadAudioAudioName;

    @NonNull
    public final ShapeTextView tvDownloadAudioFree;

    @NonNull
    public final TextView tvDownloadOrder;

    /**
     * Private so that instances come only from bind, which guarantees every argument is a found,
     * non-null view.
     */
    private ItemBatchDownloadVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
            @NonNull CheckBox cbDownloadAudioCheckbox, @NonNull ImageView ivIcon,
            @NonNull TextView tvDownloadAudioAudioName, @NonNull ShapeTextView tvDownloadAudioFree,
            @NonNull TextView tvDownloadOrder) {
        this.rootView = rootView;
        this.card = card;
        this.cbDownloadAudioCheckbox = cbDownloadAudioCheckbox;
        this.ivIcon = ivIcon;
        this.tvDownloadAudioAudioName = tvDownloadAudioAudioName;
        this.tvDownloadAudioFree = tvDownloadAudioFree;
        this.tvDownloadOrder = tvDownloadOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach; the caller is responsible for adding
        // getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root pick up the parent's layout
        // params while the inflater still returns the item root. The explicit addView then does
        // the attaching, so a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.item_batch_download_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchDownloadVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so a break leaves it pointing at the view that
        // could not be found. The six searches stop at the first failure, so with card present and
        // ivIcon absent, the message names ivIcon and the last three are never searched.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cb_download_audio_checkbox;
            CheckBox cbDownloadAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbDownloadAudioCheckbox == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_audio_name;
            TextView tvDownloadAudioAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioAudioName == null) {
                break missingId;
            }

            id = R.id.tv_download_audio_free;
            ShapeTextView tvDownloadAudioFree = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudioFree == null) {
                break missingId;
            }

            id = R.id.tv_download_order;
            TextView tvDownloadOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadOrder == null) {
                break missingId;
            }

            // Casting to ConstraintLayout assumes bind received the item's root view; any other
            // root type throws ClassCastException here.
            return new ItemBatchDownloadVideoBinding((ConstraintLayout) rootView, card,
                    cbDownloadAudioCheckbox, ivIcon, tvDownloadAudioAudioName, tvDownloadAudioFree,
                    tvDownloadOrder);
        }
        // The numeric id is mapped to its resource entry name through the root's Resources so the
        // failure message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
