/*
 * Connects an AudioHistoryViewHolder's three view fields to the views inside its item layout, and
 * later disconnects them. The constructor finds each view by id and type in the source view and
 * stores it in the holder. unbind sets the same fields to null and then clears its own target, so
 * each binding object can be unbound only once.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class AudioHistoryAdapter$AudioHistoryViewHolder_ViewBinding<T extends AudioHistoryAdapter.AudioHistoryViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public AudioHistoryAdapter$AudioHistoryViewHolder_ViewBinding(T target,
                                                                  View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // source view or the view found is not of the given class.
        target.audiohistory_list_tv_name =
                Utils.findRequiredViewAsType(source,
                        R.id.audiohistory_list_tv_name, "field 'audiohistory_list_tv_name'",
                        TextView.class);
        target.audiohistory_list_tv_time =
                Utils.findRequiredViewAsType(source,
                        R.id.audiohistory_list_tv_time, "field 'audiohistory_list_tv_time'",
                        TextView.class);
        target.audiohistory_list_ll_item =
                Utils.findRequiredViewAsType(source, R.id.audiohistory_list_ll_item,
                        "field 'audiohistory_list_ll_item'",
                        RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already cleared and reports it by throwing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.audiohistory_list_tv_name = null;
        target.audiohistory_list_tv_time = null;
        target.audiohistory_list_ll_item = null;

        this.target = null;
    }
}
