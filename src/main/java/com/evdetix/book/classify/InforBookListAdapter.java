/*
 * Binds each book record to a row showing cover, title, authors and intro, and opens the book
 * details route on tap. The constructor stores the surrounding book's id, name and source page.
 * The click handler passes those stored values to the analytics call, while the route itself
 * receives the tapped item's own book id. Rows are inflated from item_book_classify_layout and
 * filled through the base adapter's convert callback.
 */
package com.evdetix.book.classify;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.SubjectBookBean;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.lzy.com.util.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 分类书籍
 */
public class InforBookListAdapter extends BaseQuickAdapter<SubjectBookBean,BaseViewHolder> {
    /**
     * Id of the book whose material package lists these books; it goes only into the analytics
     * event, not into navigation.
     */
    private String bookId;
    private String sourcePage;
    private String bookName;
    public InforBookListAdapter(List<SubjectBookBean> data,String bookId,String bookName,String sourcePage) {
        super(R.layout.item_book_classify_layout, data);
        this.bookId=bookId;
        this.sourcePage=sourcePage;
        this.bookName=bookName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubjectBookBean item) {
        // The first row gets no top padding and every later row gets 12dp, so the list starts
        // flush while rows stay spaced. Left padding is 16dp in both cases, and right and bottom
        // keep their current values. Both branches set padding because holders are recycled
        // between positions.
        if(helper.getAdapterPosition()!=0){
            helper.itemView.setPadding(Utils.dipToPixel2(mContext,16),Utils.dipToPixel2(mContext,12),helper.itemView.getPaddingRight(),helper.itemView.getPaddingBottom());
        }else {
            helper.itemView.setPadding(Utils.dipToPixel2(mContext,16),0,helper.itemView.getPaddingRight(),helper.itemView.getPaddingBottom());

        }
        //图书封面
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(),helper.getView(R.id.iv_book_classify_pic), ScreenUtils.dp2px(mContext,4), R.mipmap.public_default_vertical);
        helper.setText(R.id.tv_book_classify_name, item.getName());
        // Authors are joined with "&" and the trailing "&" is cut off, so ["A", "B"] gives "A&B".
        // A null or empty author list clears the author text.
        if(item.getAuthor()!=null&&item.getAuthor().size()>0){
            StringBuilder builder=new StringBuilder();
            for (String author:item.getAuthor()){
                builder.append(author);
                builder.append("&");
            }
            //作者
            helper.setText(R.id.tv_book_classify_author,builder.toString().substring(0,builder.length()-1));
        }else {
            helper.setText(R.id.tv_book_classify_author,"");
        }
            //简介
        helper.setText(R.id.tv_book_classify_author_desc,item.getIntro());
        // setGone with false hides the arrow view in every row.
        helper. setGone(R.id.iv_book_classify_arrows,false);
        // The listener is replaced on each bind, so a recycled row always navigates to the item it
        // currently shows.
        helper.itemView.setOnClickListener(view -> {
            //进入到图书详情页面
            ARouter.getInstance().build("/book/book_details_activity")
                    .withString("bookId", item.getBookId())
                    .withString("sourcePage", "\u9605\u8bfb\u8d44\u6599\u5305").withString("source_module","\u4e3b\u9898\u4e66\u5355").navigation(view.getContext());
            //阅读资料包-主题书单
            SensorsManager.newInstance().contentReadingOperateBuriedPoint(bookId, bookName, sourcePage, "\u4e3b\u9898\u4e66\u5355");
            // Reports the click to the auto-track helper after the navigation and the custom event
            // have run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

}
