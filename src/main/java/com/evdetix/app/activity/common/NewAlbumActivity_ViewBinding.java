/*
 * Binds the views of an inflated layout to fields of a NewAlbumActivity and routes taps on
 * thirteen of those views to its single onViewClicked handler. The constructor must run once, on
 * the UI thread, after the layout exists under source, and unbind must run once when the activity
 * no longer needs the views. The constructor fills the target's fields and keeps a private
 * reference to each clickable view. unbind uses those references to detach every listener and
 * nulls every field, so the views no longer point back at the activity through the listeners. A
 * second unbind fails fast instead of silently doing nothing.
 */
package com.evdetix.app.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.scrollablelayout.ScrollableLayout;

/**
 * The type parameter lets a subclass of NewAlbumActivity reuse this binder, since only the fields
 * and onViewClicked declared on NewAlbumActivity are touched.
 */
public class NewAlbumActivity_ViewBinding<T extends NewAlbumActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that as its
     * already-cleared marker.
     */
    protected T target;
    /**
     * Each of these thirteen fields holds a view that got a click listener, so unbind can remove
     * the listener even from views that have no matching field on the target.
     */
    private View backsView;
    private View sharesView;
    private View audiosView;
    private View audioView;
    private View titlesView;
    private View sendView;
    private View commentView;
    private View certificateView;
    private View givingView;
    private View newBuyView;
    private View superVipView;
    private View backView;
    private View shareView;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong
     * class, so a layout change that drops or retypes a view fails here, at bind time, not later
     * with a null field.
     */
    @UiThread
    public NewAlbumActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The quoted text is used only in the exception message when the lookup fails, naming the
        // field so the broken binding can be found.
        target.newalbum_tv_authorname = Utils.findRequiredViewAsType(source, R.id.newalbum_tv_authorname, "field 'newalbum_tv_authorname'", TextView.class);
        target.newalbum_tv_authortext = Utils.findRequiredViewAsType(source, R.id.newalbum_tv_authortext, "field 'newalbum_tv_authortext'", TextView.class);
        target.newalbum_tablayout_tab = Utils.findRequiredViewAsType(source, R.id.newalbum_tablayout_tab, "field 'newalbum_tablayout_tab'", TabLayout.class);
        target.newalbum_viewpager_data = Utils.findRequiredViewAsType(source, R.id.newalbum_viewpager_data, "field 'newalbum_viewpager_data'", ViewPager.class);
        target.scrollable_layout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollable_layout'", ScrollableLayout.class);
        // Reused for every clickable view: each is looked up once as a plain View, then cast for
        // the field, stored for unbind and given its listener.
        View view;
        // The description names both the field and the handler, because this one view feeds both;
        // a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.newalbum_iv_backs, "field 'newalbum_iv_backs' and method 'onViewClicked'");
        // Casting after the untyped lookup lets the same View instance serve the typed field and
        // the listener without a second search.
        target.newalbum_iv_backs = Utils.castView(view, R.id.newalbum_iv_backs, "field 'newalbum_iv_backs'", ImageView.class);
        // Kept so unbind can call setOnClickListener(null) on this exact view; without it the
        // listener, which captures target, would keep the activity reachable.
        backsView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners and re-enables it by posting to the main thread, so a second tap that arrives
        // before that post runs, on this or any other debounced view, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners pass the tapped view itself, so onViewClicked must tell the
                // thirteen sources apart by the view, typically its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newalbum_iv_shares, "field 'newalbum_iv_shares' and method 'onViewClicked'");
        target.newalbum_iv_shares = Utils.castView(view, R.id.newalbum_iv_shares, "field 'newalbum_iv_shares'", ImageView.class);
        sharesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newalbum_iv_audios, "field 'newalbum_iv_audios' and method 'onViewClicked'");
        target.newalbum_iv_audios = Utils.castView(view, R.id.newalbum_iv_audios, "field 'newalbum_iv_audios'", ImageView.class);
        audiosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newalbum_iv_audio, "field 'newalbum_iv_audio' and method 'onViewClicked'");
        target.newalbum_iv_audio = Utils.castView(view, R.id.newalbum_iv_audio, "field 'newalbum_iv_audio'", ImageView.class);
        audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here the whole RelativeLayout is clickable, so a tap anywhere inside it that a child
        // does not consume reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.newablum_rl_titles, "field 'newablum_rl_titles' and method 'onViewClicked'");
        target.newablum_rl_titles = Utils.castView(view, R.id.newablum_rl_titles, "field 'newablum_rl_titles'", RelativeLayout.class);
        titlesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with the typed lookup get no listener and no private reference; unbind only
        // nulls their target field.
        target.newablum_rl_title = Utils.findRequiredViewAsType(source, R.id.newablum_rl_title, "field 'newablum_rl_title'", RelativeLayout.class);
        target.newablum_rl_head = Utils.findRequiredViewAsType(source, R.id.newablum_rl_head, "field 'newablum_rl_head'", RelativeLayout.class);
        target.newalbum_rl_father = Utils.findRequiredViewAsType(source, R.id.newalbum_rl_father, "field 'newalbum_rl_father'", RelativeLayout.class);
        target.newalbum_ll_bottom = Utils.findRequiredViewAsType(source, R.id.newalbum_ll_bottom, "field 'newalbum_ll_bottom'", LinearLayout.class);
        target.newalbum_ll_giving_and_buy = Utils.findRequiredViewAsType(source, R.id.newalbum_ll_giving_and_buy, "field 'newalbum_ll_giving_and_buy'", LinearLayout.class);
        // TextEditTextView is the app's own class; the lookup only checks the view is an instance
        // of it.
        target.newalbum_et_send = Utils.findRequiredViewAsType(source, R.id.newalbum_et_send, "field 'newalbum_et_send'", TextEditTextView.class);
        view = Utils.findRequiredView(source, R.id.newalbum_tv_send, "field 'newalbum_tv_send' and method 'onViewClicked'");
        target.newalbum_tv_send = Utils.castView(view, R.id.newalbum_tv_send, "field 'newalbum_tv_send'", TextView.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newablum_tv_title = Utils.findRequiredViewAsType(source, R.id.newablum_tv_title, "field 'newablum_tv_title'", TextView.class);
        target.newalbum_tv_book_name = Utils.findRequiredViewAsType(source, R.id.newalbum_tv_book_name, "field 'newalbum_tv_book_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.newalbum_tv_comment, "field 'newalbum_tv_comment' and method 'onViewClicked'");
        target.newalbum_tv_comment = Utils.castView(view, R.id.newalbum_tv_comment, "field 'newalbum_tv_comment'", TextView.class);
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.newalbum_ll_comment = Utils.findRequiredViewAsType(source, R.id.newalbum_ll_comment, "field 'newalbum_ll_comment'", LinearLayout.class);
        target.newablum_rimageview_headimage = Utils.findRequiredViewAsType(source, R.id.newablum_rimageview_headimage, "field 'newablum_rimageview_headimage'", RoundAngleImageView.class);
        target.newalbum_iv_bookimage = Utils.findRequiredViewAsType(source, R.id.newalbum_iv_bookimage, "field 'newalbum_iv_bookimage'", ImageView.class);
        target.ll_newalbum_complete = Utils.findRequiredViewAsType(source, R.id.ll_newalbum_complete, "field 'll_newalbum_complete'", LinearLayout.class);
        target.newalbum_ll_price = Utils.findRequiredViewAsType(source, R.id.newalbum_ll_price, "field 'newalbum_ll_price'", LinearLayout.class);
        target.tv_newalbum_complete = Utils.findRequiredViewAsType(source, R.id.tv_newalbum_complete, "field 'tv_newalbum_complete'", TextView.class);
        target.pb_newalbum_complete = Utils.findRequiredViewAsType(source, R.id.pb_newalbum_complete, "field 'pb_newalbum_complete'", ProgressBar.class);
        target.newalbum_ll_text = Utils.findRequiredViewAsType(source, R.id.newalbum_ll_text, "field 'newalbum_ll_text'", LinearLayout.class);
        target.newablum_multiStateLayout = Utils.findRequiredViewAsType(source, R.id.newablum_multiStateLayout, "field 'newablum_multiStateLayout'", MultiStateLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_newalbum_certificate, "field 'iv_newalbum_certificate' and method 'onViewClicked'");
        target.iv_newalbum_certificate = Utils.castView(view, R.id.iv_newalbum_certificate, "field 'iv_newalbum_certificate'", ImageView.class);
        certificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This and the next two bindings use camelCase field names while their ids use
        // underscores, so the field named in the message differs from the id.
        view = Utils.findRequiredView(source, R.id.newalbum_iv_giving, "field 'newalbumIvGiving' and method 'onViewClicked'");
        target.newalbumIvGiving = Utils.castView(view, R.id.newalbum_iv_giving, "field 'newalbumIvGiving'", ImageView.class);
        givingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newalbum_tv_new_buy, "field 'newalbumTvNewBuy' and method 'onViewClicked'");
        target.newalbumTvNewBuy = Utils.castView(view, R.id.newalbum_tv_new_buy, "field 'newalbumTvNewBuy'", TextView.class);
        newBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to ShapeTextView, so the layout must declare that class or a subclass at this id,
        // not a plain TextView.
        view = Utils.findRequiredView(source, R.id.newalbum_tv_super_vip, "field 'newalbumTvSuperVip' and method 'onViewClicked'");
        target.newalbumTvSuperVip = Utils.castView(view, R.id.newalbum_tv_super_vip, "field 'newalbumTvSuperVip'", ShapeTextView.class);
        superVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast, so any view class at this id is accepted.
        target.newalbum_buy_line = Utils.findRequiredView(source, R.id.newalbum_buy_line, "field 'newalbum_buy_line'");
        // Only a listener is attached here, with no target field, so the activity reaches this
        // view solely through onViewClicked's argument.
        view = Utils.findRequiredView(source, R.id.newalbum_iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the previous binding, listener only; the message therefore names just the method.
        view = Utils.findRequiredView(source, R.id.newalbum_iv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callers must invoke this exactly once; a subclass overriding it has to call super so these
     * fields and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can be cleared before this.target itself is nulled at
        // the end.
        T target = this.target;
        // A second call finds target already null and throws, because the view references below
        // would then be null and setOnClickListener would fail with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be collected even if the activity object itself
        // outlives its layout.
        target.newalbum_tv_authorname = null;
        target.newalbum_tv_authortext = null;
        target.newalbum_tablayout_tab = null;
        target.newalbum_viewpager_data = null;
        target.scrollable_layout = null;
        target.newalbum_iv_backs = null;
        target.newalbum_iv_shares = null;
        target.newalbum_iv_audios = null;
        target.newalbum_iv_audio = null;
        target.newablum_rl_titles = null;
        target.newablum_rl_title = null;
        target.newablum_rl_head = null;
        target.newalbum_rl_father = null;
        target.newalbum_ll_bottom = null;
        target.newalbum_ll_giving_and_buy = null;
        target.newalbum_et_send = null;
        target.newalbum_tv_send = null;
        target.newablum_tv_title = null;
        target.newalbum_tv_book_name = null;
        target.newalbum_tv_comment = null;
        target.newalbum_ll_comment = null;
        target.newablum_rimageview_headimage = null;
        target.newalbum_iv_bookimage = null;
        target.ll_newalbum_complete = null;
        target.newalbum_ll_price = null;
        target.tv_newalbum_complete = null;
        target.pb_newalbum_complete = null;
        target.newalbum_ll_text = null;
        target.newablum_multiStateLayout = null;
        target.iv_newalbum_certificate = null;
        target.newalbumIvGiving = null;
        target.newalbumTvNewBuy = null;
        target.newalbumTvSuperVip = null;
        target.newalbum_buy_line = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the final target captured in the constructor.
        backsView.setOnClickListener(null);
        backsView = null;
        sharesView.setOnClickListener(null);
        sharesView = null;
        audiosView.setOnClickListener(null);
        audiosView = null;
        audioView.setOnClickListener(null);
        audioView = null;
        titlesView.setOnClickListener(null);
        titlesView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        commentView.setOnClickListener(null);
        commentView = null;
        certificateView.setOnClickListener(null);
        certificateView = null;
        givingView.setOnClickListener(null);
        givingView = null;
        newBuyView.setOnClickListener(null);
        newBuyView = null;
        superVipView.setOnClickListener(null);
        superVipView = null;
        // These two views have no target field, so this is the only place their listeners are
        // cleared.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;

        // Done last, so if any step above throws, target is still set and a retry goes through the
        // same path rather than reporting the bindings as cleared.
        this.target = null;
    }
}
