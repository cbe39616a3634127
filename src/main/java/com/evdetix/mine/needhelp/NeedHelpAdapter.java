/*
 * Binds help questions into two layouts, chosen per item by its item type: 1 for a bold section
 * title, 2 for a question row.
 */
package com.evdetix.mine.needhelp;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.mine.R;

import java.util.List;

public class NeedHelpAdapter extends BaseMultiItemQuickAdapter<NeedHelpBean.QuestionContent, BaseViewHolder> {

    /**
     * These values must match the item types carried by QuestionContent entries; an entry with any
     * other type has no layout registered here.
     */
    public final int TITLE = 1;
    public final int CONTENT = 2;


    public NeedHelpAdapter(List<NeedHelpBean.QuestionContent> data) {
        super(data);
        addItemType(TITLE, R.layout.question_title_item);
        addItemType(CONTENT, R.layout.question_content_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, NeedHelpBean.QuestionContent item) {
        switch (holder.getItemViewType()) {
            case TITLE:
                View view = holder.getView(R.id.tv_mine_title);
                TextView tv = (TextView) view;
                // Title rows are bolded through the text paint; both branches show the item's
                // title, never its content.
                tv.getPaint().setFakeBoldText(true);
                holder.setText(R.id.tv_mine_title, item.getTitle());
                break;
            case CONTENT:
                holder.setText(R.id.tv_mine_content, item.getTitle());
                break;
        }
    }
}
