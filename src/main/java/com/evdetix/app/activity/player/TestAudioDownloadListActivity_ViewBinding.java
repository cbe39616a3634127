/*
 * Connects TestAudioDownloadListActivity to its inflated views. The constructor looks up each
 * required view by id and stores it in the matching activity field. It also routes clicks on the
 * header row and the download button to onViewClicked through debounced listeners. unbind reverses
 * this by nulling the fields and detaching the listeners, and it can run only once per binding.
 */
package com.evdetix.app.activity.player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdetix.app.R;

public class TestAudioDownloadListActivity_ViewBinding<T extends TestAudioDownloadListActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept only so unbind can remove the click listeners from the two
     * clickable views after the activity's fields are cleared.
     */
    private View view2131755743;
    private View view2131755748;

    @UiThread
    public TestAudioDownloadListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw, with the quoted field
        // description in the message, so the layout must contain every bound view.
        target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
        target.audiolistdownload_iv_select = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_iv_select, "field 'audiolistdownload_iv_select'", ImageView.class);
        target.audiolistdownload_tv_title = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_tv_title, "field 'audiolistdownload_tv_title'", TextView.class);
        target.audiolistdownload_tv_number = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_tv_number, "field 'audiolistdownload_tv_number'", TextView.class);
        view2131755743 = Utils.findRequiredView(source, R.id.audiolistdownload_ll_title, "field 'audiolistdownload_ll_title' and method 'onViewClicked'");
        target.audiolistdownload_ll_title = Utils.castView(view2131755743, R.id.audiolistdownload_ll_title, "field 'audiolistdownload_ll_title'", LinearLayout.class);
        // DebouncingOnClickListener drops a click that follows another before the next frame, so a
        // quick double tap calls onViewClicked once.
        view2131755743.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.audiolistdownload_rv_list = Utils.findRequiredViewAsType(source, R.id.audiolistdownload_rv_list, "field 'audiolistdownload_rv_list'", RecyclerView.class);
        view2131755748 = Utils.findRequiredView(source, R.id.audiolistdownload_bt_download, "field 'audiolistdownload_bt_download' and method 'onViewClicked'");
        target.audiolistdownload_bt_download = Utils.castView(view2131755748, R.id.audiolistdownload_bt_download, "field 'audiolistdownload_bt_download'", Button.class);
        view2131755748.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_title_audio = null;
        target.audiolistdownload_iv_select = null;
        target.audiolistdownload_tv_title = null;
        target.audiolistdownload_tv_number = null;
        target.audiolistdownload_ll_title = null;
        target.audiolistdownload_rv_list = null;
        target.audiolistdownload_bt_download = null;

        view2131755743.setOnClickListener(null);
        view2131755743 = null;
        view2131755748.setOnClickListener(null);
        view2131755748 = null;

        this.target = null;
    }
}
