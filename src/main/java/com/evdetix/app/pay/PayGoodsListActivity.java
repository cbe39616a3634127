/*
 * Shows the goods passed in the intent as a fixed list, with no refresh and no paging, plus a
 * bottom bar with their summed price. initView sets an empty adapter and calls requestData.
 * requestData reads the "goods" extra into list, hands it to the base class as page 1 and asks for
 * the bottom layout. dealParentBottomView then adds up the prices in list, so it relies on
 * requestData having set list first.
 */
package com.evdetix.app.pay;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.pay.adapter.PayGoodsAdapter;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_base.viewmodel.EmptyViewModel;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.view.RecycleViewDivider;

import java.util.ArrayList;

/**
 *<pre>
 *     desc   : 立即购买商品列表
 *</pre>
*/
public class PayGoodsListActivity extends BaseListActivity<OrderReq.PayGoodsBean, PayGoodsAdapter, EmptyViewModel>{

    /**
     * Set only in requestData and read in dealParentBottomView. It stays null when the intent has
     * no "goods" extra.
     */
    private ArrayList<OrderReq.PayGoodsBean> list;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        setTitleInfo(getString(R.string.public_payment));

        hiddenAudioFloatWindow();
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter starts with no data; the rows arrive through onLoadSuccess in requestData.
        setAdapter(new PayGoodsAdapter(null));
        addHeadLineView(14);
        requestData(1);
    }

    @Override
    protected Class<EmptyViewModel> getViewModelClass() {
        return EmptyViewModel.class;
    }

    @Override
    public void requestData(int pager) {
        // A missing extra leaves list null. In that case no rows are loaded and no bottom view is
        // requested.
        list = (ArrayList<OrderReq.PayGoodsBean>) getIntent().getSerializableExtra("goods");
        if(list != null) {
            // Everything is delivered as page 1, because refresh and load-more are both turned off
            // below.
            onLoadSuccess(list, 1, R.string.empty_string);
            showParentBottomView(R.layout.pay_goods_list_button_layout);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3);
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public void onItemClick(View view, OrderReq.PayGoodsBean data, int position) {
    }

    @Override
    protected void dealParentBottomView(View contentView) {
        super.dealParentBottomView(contentView);
        TextView tvTotalPrice = contentView.findViewById(R.id.tv_pay_total_price);
        double totalPrice = 0;
        // Each price string is parsed as a double, so a non-numeric price throws
        // NumberFormatException. For example, "12.50" and "7.5" add up to 20.0 before rounding.
        for (OrderReq.PayGoodsBean bean : list) {
            totalPrice += Double.parseDouble(bean.getPrice());
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共 ");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        // The 14 dip span covers only "共 ". Because the span is exclusive, the currency sign and
        // the amount appended after it keep the view's own size.
        builder.setSpan(ass, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.public_cny)).append(String.valueOf(StringUtils.bigDecimalRoundHalfUp(totalPrice)));
        tvTotalPrice.setText(builder);
    }
}
