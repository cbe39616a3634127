/*
 * Shows rows of item_reading_club, each holding a nested vertical list. Each bind ignores the
 * row's string and gives the nested RecyclerView a new, empty ReadingClubItemAdapter.
 */
package com.evdetix.app.readingactivityclub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ReadingClubItemAdapter;

public class ReadingClubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReadingClubAdapter() {
        super(R.layout.item_reading_club);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // A new adapter on each bind, so a recycled row never shows the nested list of the row it
        // last held; no data is passed in.
        ReadingClubItemAdapter  readingClubItemAdapter = new ReadingClubItemAdapter();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(readingClubItemAdapter);
    }
}
