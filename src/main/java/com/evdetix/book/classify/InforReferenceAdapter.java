/*
 * Lists extended-reading or reference entries as tappable text rows. Tapping one hands the entry's
 * jump target to IntentManager.schemeJump and sends an analytics event. The type passed to the
 * constructor only picks which of two event labels is sent. Margin sizes are read from dimension
 * resources on the first bind and cached in fields for later binds.
 */
package com.evdetix.book.classify;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.lzy.com.util.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 书籍详情 - 资料包 - 扩展阅读
 */

public class InforReferenceAdapter extends BaseQuickAdapter<ExtendResp, BaseViewHolder> {

    /**
     * Cached pixel sizes, where zero means not yet read, so each is fetched from resources at most
     * once while it stays non-zero.
     */
    private int leftAndRightMargin;
    private int topAndBottomMargin;

    private String bookId;
    private String sourcePage;
    private String bookName;
    private String type;
    public InforReferenceAdapter(List<ExtendResp> data, String bookId, String bookName, String sourcePage,String type) {
        super(R.layout.item_information_references_layout, data);
        this.bookId=bookId;
        this.sourcePage=sourcePage;
        this.bookName=bookName;
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, ExtendResp item) {
        // Rows with an empty or null name get no margins, and their text and click listener are
        // cleared.
        if (!TextUtils.isEmpty(item.getName())) {
            // The cast requires the row's layout params to be margin params; a null value is
            // handled below by building new ones.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            if (leftAndRightMargin == 0) {
                leftAndRightMargin = Utils.getDimensionPixelSize(mContext, R.dimen.public_dimen_16dp);
            }
            if (topAndBottomMargin == 0) {
                topAndBottomMargin = Utils.getDimensionPixelSize(mContext, R.dimen.public_dimen_3dp);
            }
            // A row with no params gets new match-parent by wrap-content params. In both branches
            // the first row gets no top margin: if 16dp is 48 px and 3dp is 9 px, row 0 gets
            // margins (48, 0, 48, 9) and row 2 gets (48, 9, 48, 9).
            if (layoutParams == null) {
                layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if(helper.getAdapterPosition()!=0){
                    layoutParams.setMargins(leftAndRightMargin,topAndBottomMargin,leftAndRightMargin,topAndBottomMargin);
                }else {
                    layoutParams.setMargins(leftAndRightMargin,0,leftAndRightMargin,topAndBottomMargin);

                }
            } else {
                if(helper.getAdapterPosition()!=0){
                    layoutParams.setMargins(leftAndRightMargin,topAndBottomMargin,leftAndRightMargin,topAndBottomMargin);
                }else {
                    layoutParams.setMargins(leftAndRightMargin,0,leftAndRightMargin,topAndBottomMargin);

                }
            }
            // Setting the params back on the view makes the changed margins take effect on the
            // reused row.
            helper.itemView.setLayoutParams(layoutParams);
            helper.setText(R.id.infor_references, item.getName());
            helper.getView(R.id.infor_references).setOnClickListener(view -> {
                IntentManager.schemeJump(mContext,item.getJumpTo());
                //点击延伸阅读或参考文献
                SensorsManager.newInstance().contentReadingOperateBuriedPoint(bookId,bookName,sourcePage,"1".equals(type)? "\u5ef6\u4f38\u9605\u8bfb" : "\u53c2\u8003\u6587\u732e");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // Clearing the listener stops a recycled row from keeping the previous item's jump
            // target.
            helper.setText(R.id.infor_references, "");
            helper.getView(R.id.infor_references).setOnClickListener(null);
        }
    }
}
