/*
 * Shows the user's reading clubs with a back button and a ReadingClubItemAdapter list. The binding
 * is inflated lazily and cached, so the listener and adapter go on the same views. No data is
 * added here, so the list stays empty unless the adapter fills itself.
 */
package com.evdetix.app.readingactivityclub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdetix.app.adapter.ReadingClubItemAdapter;
import com.evdetix.app.databinding.ActivityMyReadingClubBinding;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyReadingClubActivity extends BaseActivity<ActivityMyReadingClubBinding> {
    ReadingClubItemAdapter readingClubItemAdapter = new ReadingClubItemAdapter();
    private ActivityMyReadingClubBinding myReadingClubBinding;
    @Override
    public ActivityMyReadingClubBinding getViewBinding() {
        // Cached on the first call; every later getViewBinding call returns this same instance.
        if (myReadingClubBinding == null) {
            myReadingClubBinding = ActivityMyReadingClubBinding.inflate(getLayoutInflater());
        }
        return myReadingClubBinding;
    }

    @Override
    public void initData() {
        getViewBinding().ivTitleLeft.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().recyclerView.setAdapter(readingClubItemAdapter);
    }
}
