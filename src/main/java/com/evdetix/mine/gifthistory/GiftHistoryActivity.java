/*
 * A list screen built on BaseListActivity that returns false for each of its four switches: lazy
 * load, immersive mode, load-more and pull-to-refresh.
 */
package com.evdetix.mine.gifthistory;

import android.os.Bundle;
import android.view.View;

import com.evdetix.lib_base.activity.BaseListActivity;

public class GiftHistoryActivity extends BaseListActivity {
    @Override
    protected void init(Bundle state) {

    }

    @Override
    public void onItemClick(View view, Object data, int position) {

    }

    @Override
    public void requestData(int page) {

    }

    /**
     * With lazy load, load-more and refresh all reported as false, the base list gets no paging or
     * pull-to-refresh behaviour from this screen.
     */
    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }
}
