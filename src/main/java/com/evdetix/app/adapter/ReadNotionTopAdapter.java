/*
 * Lists notice titles, each shown in one text view with a leading middle-dot bullet; for example,
 * a title "Update" appears as "· Update".
 */
package com.evdetix.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_common.bean.SerialDetailResp;

public class ReadNotionTopAdapter extends BaseQuickAdapter<SerialDetailResp.NoticeList, BaseViewHolder> {


    public ReadNotionTopAdapter() {
        super(R.layout.item_read_notion_top);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SerialDetailResp.NoticeList s) {
        baseViewHolder.setText(R.id.text_top1,"· "+s.title);
    }
}
