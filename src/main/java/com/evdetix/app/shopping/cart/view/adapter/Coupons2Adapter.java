/*
 * Binds each CouponsResp to one coupon card in a BaseQuickAdapter list. convert builds styled text
 * for the name, validity, count, value, scope, threshold and usage notes, and shows or hides each
 * row from the item's fields. Resources and the highlight colour are loaded lazily on the first
 * bind and reused afterwards. The arrow icon expands or collapses the usage-notes panel and
 * rotates to match.
 */
package com.evdetix.app.shopping.cart.view.adapter;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.app.shopping.cart.R;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class Coupons2Adapter extends BaseQuickAdapter<CouponsResp, BaseViewHolder> {
    private boolean isShowUse = true;
    private Resources resources;
    /**
     * Holds the highlight colour; zero means resources have not been loaded yet.
     */
    private int color_2;

    public Coupons2Adapter() {
        super(R.layout.item_coupons_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResp item) {
        // Runs only on the first bind, because a resolved colour is taken to be non-zero; the
        // resources field set here is reused below for the validity and scope colours.
        if (color_2 == 0) {
            resources = mContext.getResources();
            color_2 = resources.getColor(R.color.public_color_0xffd0021b);
        }
        helper.setText(R.id.tv_coupons_name, item.getName());
        if (!TextUtils.isEmpty(item.getTermValidity())) {
            TextView tv_time = helper.getView(R.id.tv_coupons_time);
            tv_time.setText(item.getTermValidity());
            tv_time.setTextColor(resources.getColor(item.isRed() ? R.color.public_color_0xffd0021b : R.color
                    .public_color_0xff969696));
        }

        // The count must parse as a decimal integer; a count below 2 hides the badge, since
        // setGone(id, false) sets the view to GONE.
        if (Integer.parseInt(item.getCount()) < 2) {
            helper.setGone(R.id.tv_coupons_number, false);
        } else {
            helper.setGone(R.id.tv_coupons_number, true);
            // Count "3" gives "x3", and the span from index 1 to the end enlarges only the digits
            // to 14dp.
            SpannableStringBuilder spb = new SpannableStringBuilder("x");
            spb.append(item.getCount());
            spb.setSpan(new AbsoluteSizeSpan(14, true), 1, spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_coupons_number, spb);
        }

        SpannableStringBuilder spb = new SpannableStringBuilder();
        // A type that is false per StringUtils, or type "2", is shown as an amount with a 12dp "¥
        // " prefix, so value "10" reads "¥ 10"; every other type is a discount with a 12dp " 折"
        // suffix.
        if (StringUtils.isFalse(item.getType()) || item.getType().equals("2")) {
            spb.append("¥ ");
            spb.setSpan(new AbsoluteSizeSpan(12, true), 0, spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spb.append(item.getValue());
        } else {
            spb.append(item.getValue());
            spb.append(" 折");
            // The span covers the last two characters, which are exactly " 折".
            spb.setSpan(new AbsoluteSizeSpan(12, true), spb.length() - 2, spb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tv_coupons_value, spb);

        if (!TextUtils.isEmpty(item.getAnnotation())) {
            helper.setText(R.id.tv_coupons_hint, item.getAnnotation());
            helper.setGone(R.id.tv_coupons_hint, true);
        } else {
            helper.setGone(R.id.tv_coupons_hint, false);
        }


        String[] scopeApplicationList = item.getScopeApplication();
        if (scopeApplicationList != null && scopeApplicationList.length > 0) {
            StringBuilder shopName = new StringBuilder();
            // Each shop name is followed by "、", so the trailing separator is removed afterwards;
            // ["A","B"] becomes "A、B可用".
            for (String shop : scopeApplicationList) {
                shopName.append(shop);
                shopName.append("、");
            }
            shopName.deleteCharAt(shopName.length() - 1);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(shopName.toString());
            builder.append("可用");
            // Scope types "0" and "2" append a red note excluding special goods, coloured from its
            // own start to end index.
            if (item.getScopeType().equals("0") || item.getScopeType().equals("2")) {
                int startIndex = builder.length();
                builder.append("（特殊商品除外）");
                int endIndex = builder.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.public_color_0xffd0021b));
                builder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_coupons_use_rule, builder);
            // setVisible toggles between VISIBLE and INVISIBLE, so this row keeps its space when
            // empty, unlike the GONE rows above.
            helper.setVisible(R.id.tv_coupons_use_rule, true);
        } else {
            helper.setVisible(R.id.tv_coupons_use_rule, false);
        }


        TextView tv_coupons_condition = helper.getView(R.id.tv_coupons_condition);
        // A missing threshold or "0" hides the condition; "100" shows "满100可用".
        if (!TextUtils.isEmpty(item.getBaseValue()) && !item.getBaseValue().equals("0")) {
            tv_coupons_condition.setText("满" + item.getBaseValue() + "可用");
            tv_coupons_condition.setVisibility(View.VISIBLE);
        } else {
            tv_coupons_condition.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The immediate-use button is hidden on every bind.
        helper.getView(R.id.stv_coupons_immediate).setVisibility(View.GONE);
        stringBuilder.append("使用说明：");
        stringBuilder.append("\n");
        // The notes always start with a heading line and fall back to "无" when there is no rule.
        if (TextUtils.isEmpty(item.getUseRule())) {
            stringBuilder.append("无");
        } else {
            stringBuilder.append(item.getUseRule());
        }
        // The notes panel click only records the tap for analytics; expanding and collapsing is
        // handled by the icon.
        helper.getView(R.id.stv_coupons_info).setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        helper.setText(R.id.stv_coupons_info, stringBuilder);
        AppCompatImageView iv_coupons_hint = helper.getView(R.id.iv_coupons_hint);
        iv_coupons_hint.setOnClickListener(v -> {
            // Visibility is read from the view at click time, so the icon toggles whatever state
            // the recycled holder is in: rotation 180 while expanded, 0 while collapsed.
            if (helper.getView(R.id.stv_coupons_info).getVisibility() == View.VISIBLE) {
                iv_coupons_hint.setRotation(0);
                helper.setGone(R.id.stv_coupons_info, false);
            } else {
                iv_coupons_hint.setRotation(180);
                helper.setGone(R.id.stv_coupons_info, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
