/*
 * Binds each notice to one item_notice row: its title, and its online time formatted by
 * DataUtils.longTo2Time with a publish suffix.
 */
package com.evdetix.app.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.utils.DataUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<SerialDetailResp.NoticeList, BaseViewHolder> {

    public NoticeAdapter(List<SerialDetailResp.NoticeList> data) {
        // Binds each item to the item_notice layout and uses the given list as the adapter's
        // backing data.
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerialDetailResp.NoticeList item) {
        // getOnlineAt is converted to display text by DataUtils.longTo2Time, then the fixed suffix
        // meaning "published" is appended.
        helper.setText(R.id.tv_notice_title, item.getTitle())
                .setText(R.id.tv_publish_date, DataUtils.longTo2Time(item.getOnlineAt()) + "发布");
    }
}
