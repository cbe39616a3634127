/*
 * Connects an AlreadyViewHolder's four view fields to the views of a downloaded-class row, and
 * later disconnects them. The constructor finds the name text, size text, row container and delete
 * image by id and type in the source view and stores them in the holder. unbind clears those
 * fields and then the target, so the object can be unbound only once.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class ClassDownloadAdapter$AlreadyViewHolder_ViewBinding<T extends ClassDownloadAdapter.AlreadyViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ClassDownloadAdapter$AlreadyViewHolder_ViewBinding(T target,
                                                              View source) {
        this.target = target;

        target.item_download_classdownload_tv_name =
                Utils.findRequiredViewAsType(source,
                        R.id.item_download_classdownload_tv_name, "field 'item_download_classdownload_tv_name'",
                        TextView.class);
        target.item_download_classdownload_tv_classsize =
                Utils.findRequiredViewAsType(source,
                        R.id.item_download_classdownload_tv_classsize,
                        "field 'item_download_classdownload_tv_classsize'", TextView.class);
        target.item_download_classdownload_rl =
                Utils.findRequiredViewAsType(source,
                        R.id.item_download_classdownload_rl, "field 'item_download_classdownload_rl'",
                        RelativeLayout.class);
        // Despite the tv_ in its name, this id has to resolve to an ImageView, or the lookup
        // throws with the quoted field name in its message.
        target.item_download_classdownload_tv_detele =
                Utils.findRequiredViewAsType(source,
                        R.id.item_download_classdownload_tv_detele,
                        "field 'item_download_classdownload_tv_detele'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds the target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_download_classdownload_tv_name = null;
        target.item_download_classdownload_tv_classsize = null;
        target.item_download_classdownload_rl = null;
        target.item_download_classdownload_tv_detele = null;

        this.target = null;
    }
}
