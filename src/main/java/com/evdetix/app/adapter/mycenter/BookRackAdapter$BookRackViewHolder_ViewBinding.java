/*
 * Connects a BookRackViewHolder's four view fields to the views in its item layout, and later
 * disconnects them. The constructor finds each view by id and type in the source view and stores
 * it in the holder. unbind nulls the same fields and then its own target, so a second unbind
 * throws.
 */
package com.evdetix.app.adapter.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class BookRackAdapter$BookRackViewHolder_ViewBinding<T extends BookRackAdapter.BookRackViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public BookRackAdapter$BookRackViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Field names and ids do not match here. The image, name and item fields come from the
        // tab_ ids, so a rename on either side must keep this pairing, or the lookup throws with
        // the quoted field name.
        target.BookRack_iv_bookimage =
                Utils.findRequiredViewAsType(source, R.id.tab_iv_bookimage,
                        "field 'BookRack_iv_bookimage'", ImageView.class);
        target.BookRack_tv_bookname =
                Utils.findRequiredViewAsType(source, R.id.tab_tv_bookname,
                        "field 'BookRack_tv_bookname'", TextView.class);
        target.BookRack_ll_item =
                Utils.findRequiredViewAsType(source, R.id.tab_ll_item,
                        "field 'BookRack_ll_item'", LinearLayout.class);
        target.item_rl_bookimage_bg =
                Utils.findRequiredViewAsType(source, R.id.item_rl_bookimage_bg,
                        "field 'item_rl_bookimage_bg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.BookRack_iv_bookimage = null;
        target.BookRack_tv_bookname = null;
        target.BookRack_ll_item = null;
        target.item_rl_bookimage_bg = null;

        this.target = null;
    }
}
