/*
 * Lists teacher comments with a BaseQuickAdapter, one row per comment. Each row shows the name and
 * a full-width colon in one colour, followed by the trimmed comment. A separator view's state is
 * set depending on whether the row is the last.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;

import java.util.List;

public class PracticeListLeaderReplyAdapter extends BaseQuickAdapter<PracticeBeanResp.TeacherCommentBeanResp, BaseViewHolder>{
    private Context mContext;
    /**
     * The item count is taken once in the constructor and later changes to the list do not change
     * it. A null list leaves it at 0.
     */
    private int size = 0;

    public PracticeListLeaderReplyAdapter(Context context,@Nullable List<PracticeBeanResp.TeacherCommentBeanResp> data) {
        super(R.layout.item_practice_list_leader_reply_layout, data);
        mContext = context;
        if (data != null) {
            size = data.size();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeBeanResp.TeacherCommentBeanResp item) {
        String name = item.getName() ;
        // A null name or comment throws here.
        SpannableStringBuilder nameSpannableStringBuilder = new SpannableStringBuilder(name
                + "：" + item.getComment().trim());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan( ContextCompat.getColor(mContext, R.color.leader_reply_color));
        // The span ends at name.length() + 1 so it also covers the colon. Name "abc" and comment "
        // ok " give "abc：ok", with indices 0 to 3 coloured.
        nameSpannableStringBuilder.setSpan(colorSpan,0,name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_practice_list_leader_reply_tv_name,nameSpannableStringBuilder);

        // The layout position is compared with the stored size, so the last row is size - 1, and
        // with size 0 no row matches.
        if (helper.getLayoutPosition() == size - 1) {
            helper.setVisible(R.id.item_practice_list_leader_reply_view,true);
        }else {
            helper.setGone(R.id.item_practice_list_leader_reply_view,false);
        }

    }
}
