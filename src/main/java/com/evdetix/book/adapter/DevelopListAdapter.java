/*
 * Binds each ReadService as a titled section whose body is a vertical stack of BookExtendViewFix
 * views, one per product in its product list. The restriction flag, book id, book name and source
 * page given to the constructor are passed unchanged to every product view.
 */
package com.evdetix.book.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.Product;
import com.evdetix.book.bean.ReadService;
import com.evdetix.book.view.BookExtendViewFix;
import com.evdetix.book.view.TextViewExtKt;
import com.evdetix.lib_common.utils.ScreenUtils;

import java.util.List;

public class DevelopListAdapter extends BaseQuickAdapter<ReadService, BaseViewHolder> {

    private List<ReadService> mData;
    private boolean mIsShowTitle;
    private boolean mIsRestricted;
    private String bookId;
    private String sourcePage;
    private String bookName;

    public DevelopListAdapter(List<ReadService> data, boolean isShowTtile, boolean isRestricted, String bookId, String bookName, String sourcePage) {
        super(R.layout.item_book_extend_product_layout_new, data);
        this.mData = data;
        this.mIsShowTitle = isShowTtile;
        this.mIsRestricted = isRestricted;
        this.bookId = bookId;
        this.sourcePage = sourcePage;
        this.bookName = bookName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadService item) {
        helper.setText(R.id.tvTvxTitle, item.getName());
        TextView tvTvxSubTitle = helper.getView(R.id.tvTvxSubTitle);
        TextViewExtKt.setTextAndVisible(tvTvxSubTitle, item.getSubtitle());
        fillList(helper, item);
    }

    /**
     * The container is emptied first because a recycled holder still holds the previous section's
     * product views; an empty product list leaves it empty.
     */
    private void fillList(BaseViewHolder helper, ReadService readService) {
        LinearLayout mRoot = helper.getView(R.id.llItemBookExtendProductFixLayout);
        mRoot.removeAllViews();
        for (int i = 0; i < readService.getProductList().size(); i++) {
            Product product = readService.getProductList().get(i);
            BookExtendViewFix view = new BookExtendViewFix(mContext);
            view.loadData(product, mIsRestricted, bookId, bookName, sourcePage);
            mRoot.addView(view);
            // The params are read after addView, which supplies the LinearLayout's margin-capable
            // params so the cast holds; each product view gets a 10dp bottom margin.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(mContext, 10));
            view.setLayoutParams(marginLayoutParams);
        }
    }

}
