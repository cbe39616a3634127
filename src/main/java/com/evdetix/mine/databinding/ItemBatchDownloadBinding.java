/*
 * Binds the item_batch_download layout, a ConstraintLayout holding a checkbox, a ShapeTextView and
 * two TextViews, to typed fields. inflate creates the views and passes them to bind. bind resolves
 * all four children in a fixed order and either returns a complete binding or throws naming the
 * first absent ID.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;

public final class ItemBatchDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDownloadAudioCheckbox;

    @NonNull
    public final TextView tvDownloadAudioAudioName;

    @NonNull
    public final ShapeTextView tvDownloadAudioFree;

    @NonNull
    public final TextView tvDownloadOrder;

    private ItemBatchDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbDownloadAudioCheckbox, @NonNull TextView tvDownloadAudioAudioName,
            @NonNull ShapeTextView tvDownloadAudioFree, @NonNull TextView tvDownloadOrder) {
        this.rootView = rootView;
        this.cbDownloadAudioCheckbox = cbDownloadAudioCheckbox;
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
    public static ItemBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root carries no layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is held at false here so the inflater returns the item root rather than the
        // parent. The optional addView then attaches it, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_batch_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatchDownloadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null result breaks out with id still holding that
        // view's ID, so only one missing view is ever reported.
        missingId: {
            id = R.id.cb_download_audio_checkbox;
            CheckBox cbDownloadAudioCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (cbDownloadAudioCheckbox == null) {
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

            // The root must be a ConstraintLayout, or this cast throws before any binding is
            // returned.
            return new ItemBatchDownloadBinding((ConstraintLayout) rootView, cbDownloadAudioCheckbox,
                    tvDownloadAudioAudioName, tvDownloadAudioFree, tvDownloadOrder);
        }
        // getResourceName resolves the ID through the root's resources so the message carries a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
