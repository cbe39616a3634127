/*
 * Binds the layout's views into AlbumRecommendDetailActivity's fields and routes clicks on the
 * one-key buy text to onViewClicked, and unbind reverses both steps. The constructor needs every
 * listed view present in the source view, and unbind may run only once.
 */
package com.evdetix.app.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.view.MultiStateLayout;

public class AlbumRecommendDetailActivity_ViewBinding<T extends AlbumRecommendDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    private View onekeybuyView;

    @UiThread
    public AlbumRecommendDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.albumrecommenddetail_rv_list = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_rv_list, "field 'albumrecommenddetail_rv_list'", RecyclerView.class);
        target.albumrecommenddetail_mls_view = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_mls_view, "field 'albumrecommenddetail_mls_view'", MultiStateLayout.class);
        target.albumrecommenddetail_tv_allprice = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_allprice, "field 'albumrecommenddetail_tv_allprice'", TextView.class);
        target.albumrecommenddetail_tv_price = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_price, "field 'albumrecommenddetail_tv_price'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.albumrecommenddetail_tv_onekeybuy, "field 'albumrecommenddetail_tv_onekeybuy' and method 'onViewClicked'");
        target.albumrecommenddetail_tv_onekeybuy = Utils.castView(view, R.id.albumrecommenddetail_tv_onekeybuy, "field 'albumrecommenddetail_tv_onekeybuy'", TextView.class);
        onekeybuyView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive right after one it handled, so
        // a quick double tap starts a single purchase flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.albumrecommenddetail_rl_onekeybuy = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_rl_onekeybuy, "field 'albumrecommenddetail_rl_onekeybuy'", RelativeLayout.class);
        target.albumrecommenddetail_tv_allbuy = Utils.findRequiredViewAsType(source, R.id.albumrecommenddetail_tv_allbuy, "field 'albumrecommenddetail_tv_allbuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets late callbacks in the activity detect released views, as its
        // onError null check does.
        target.iv_title_audio = null;
        target.albumrecommenddetail_rv_list = null;
        target.albumrecommenddetail_mls_view = null;
        target.albumrecommenddetail_tv_allprice = null;
        target.albumrecommenddetail_tv_price = null;
        target.albumrecommenddetail_tv_onekeybuy = null;
        target.albumrecommenddetail_rl_onekeybuy = null;
        target.albumrecommenddetail_tv_allbuy = null;

        onekeybuyView.setOnClickListener(null);
        onekeybuyView = null;

        this.target = null;
    }
}
