/*
 * A popup panel that builds no controls and does nothing on update. Its click handler only passes
 * the click to analytics tracking, and getId returns null.
 */
package com.ixleria.android.kooreader;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SearchListPop extends PopupPanel implements View.OnClickListener {

    SearchListPop(KooReaderApp fbReader) {
        super(fbReader);

    }

    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void update() {

    }

    @Override
    public void createControlPanel(KooReader activity, RelativeLayout root) {

    }

    @Override
    public String getId() {
        return null;
    }


}
