/*
 * Binds membership and subscription rows, each showing a card background, an icon, a validity
 * range, an expired marker and a renewal button. The item's type string chooses the images and
 * whether the renewal button shows. Taps on that button go to the adapter's child-click listener.
 * The divider is hidden only on the last row, measured against the row count taken when the
 * adapter was built.
 */
package com.evdetix.app.adapter.fragment.main;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderChildItemMembersAdapter extends BaseQuickAdapter<OrderMainFragmentItemBeanResp.ListBean, BaseViewHolder> {
    /**
     * Row count taken once from the constructor list; later changes to the adapter's data do not
     * update it.
     */
    private int size = 0;

    public OrderChildItemMembersAdapter(int layoutResId, @Nullable List<OrderMainFragmentItemBeanResp.ListBean> data) {
        super(layoutResId, data);
        if (data != null) {
            size = data.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMainFragmentItemBeanResp.ListBean item) {

        // Renewal taps reach whatever item-child-click listener the host registers on this
        // adapter.
        helper.addOnClickListener(R.id.order_members_renewal_tv);
        // Visible by default: prime and membership rows hide the button when sales have stopped,
        // serial rows always hide it, and paperbookservice and cheersship rows keep it. Unknown
        // types set neither images nor dates.
        helper.setVisible(R.id.order_members_renewal_tv, true);

        // A null type throws here; only the final "cheersship" test compares with the constant
        // first.
        if (item.getType().equals("prime")) {
            if (UserUtils.isStopPrimeServerOrSale(mContext)) {
                helper.setVisible(R.id.order_members_renewal_tv, false);
            } else {
                helper.setVisible(R.id.order_members_renewal_tv, true);
            }
            setData(helper, item, R.mipmap.lukeka_bg, R.mipmap.icon_crown);
        } else if (item.getType().equals("membership")) {
            if (UserUtils.isStopMemberServerOrSale(mContext)) {
                helper.setVisible(R.id.order_members_renewal_tv, false);
            } else {
                helper.setVisible(R.id.order_members_renewal_tv, true);
            }
            setData(helper, item, R.mipmap.tingshuka_bg, R.mipmap.icon_earphones);
        } else if (item.getType().equals("serial")) {
            helper.setVisible(R.id.order_members_renewal_tv, false);
            setData(helper, item, R.mipmap.yishuyike_bg, R.mipmap.icon_book);
        }else if (item.getType().equals("paperbookservice")) {
            setData(helper, item, R.mipmap.bg_12, R.mipmap.icon_12);
        } else if ("cheersship".equals(item.getType())) {
            setData(helper, item, R.mipmap.icon_super_vip_bg, R.mipmap.icon_super_vip);
        }

        // For example, with three rows, positions 0 and 1 show the divider and position 2 hides
        // it. In this library, setGone with false makes the view GONE.
        if (size - 1 == helper.getLayoutPosition()) {
            helper.setGone(R.id.order_members_type_view, false);
        } else {
            helper.setVisible(R.id.order_members_type_view, true);
        }
    }

    private void setData(BaseViewHolder helper, OrderMainFragmentItemBeanResp.ListBean item, int resId, int mipMap) {
        helper.setText(R.id.order_members_name_tv, item.getName());
        // Both times must be millisecond epoch values stored as numeric strings; anything else
        // makes Long.parseLong throw.
        Date beginDate = new Date(Long.parseLong(item.getBeginTime()));
        Date expireDate = new Date(Long.parseLong(item.getExpireTime()));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String beginTime = sdf.format(beginDate);
        String expireTime = sdf.format(expireDate);
        // Each date is formatted in the device's default time zone, its dashes become dots, and
        // the two dates are joined with a dash after the label.
        helper.setText(R.id.order_members_time, "有效期：" + beginTime.replace("-", ".") + "-" + expireTime.replace("-", "."));
        ImageView orderMembersTypeIv = (ImageView) helper.getView(R.id.order_members_type_iv);
        orderMembersTypeIv.setImageResource(resId);
        // The icon resource also serves as its own placeholder, while the background is set
        // directly.
        ImageLoader.load(mContext, mipMap, (ImageView) helper.getView(R.id.icon_members_iv), mipMap);
        // Status 0 hides the expired marker, and any other value shows it.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.icon_order_out_of_date, false);
        } else {
            helper.setVisible(R.id.icon_order_out_of_date, true);
        }
    }
}
