/*
 * Binds a comment entry's author and content into two text views; the caller supplies the layout,
 * which must contain both view ids. setText returns the holder, so the two calls are chained in
 * one statement.
 */
package com.evdetix.app.adapter.ebook;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.EBookDetailResp;

import java.util.List;

public class EbookDetailRecommendAdapter extends BaseQuickAdapter<EBookDetailResp.CommentListBean, BaseViewHolder> {

    public EbookDetailRecommendAdapter(int layoutResId, @Nullable List<EBookDetailResp.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EBookDetailResp.CommentListBean item) {
        helper.setText(R.id.ebook_recommend_name, item.getAuthor())
                .setText(R.id.ebook_recommend_content, item.getContent());
    }
}
