/*
 * Shows a history list made of ReadingClubAdapter rows. The binding is inflated lazily and cached
 * in getViewBinding, so every call in initData works on the same views. The adapter is fed seven
 * empty strings, which produces seven rows, each with its own empty nested list.
 */
package com.evdetix.app.readingactivityclub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdetix.app.databinding.ActivityHistoryReadingGuideBinding;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class HistoryReadingGuideActivity extends BaseActivity<ActivityHistoryReadingGuideBinding> {
    ReadingClubAdapter readingClubAdapter = new ReadingClubAdapter();
    private ActivityHistoryReadingGuideBinding historyBinding;


    @Override
    public ActivityHistoryReadingGuideBinding getViewBinding() {
        // Inflates only on the first call and returns the cached binding afterwards; inflating
        // again would give listeners and adapters to views that are not on screen.
        if (historyBinding == null) {
            historyBinding = ActivityHistoryReadingGuideBinding.inflate(getLayoutInflater());
        }
        return historyBinding;
    }

    @Override
    public void initData() {
        getViewBinding().ivTitleLeft.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(readingClubAdapter);

        // The string values are not read by ReadingClubAdapter's convert; each addData call only
        // adds one more row.
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
        readingClubAdapter.addData("");
    }
}
