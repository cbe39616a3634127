/*
 * Binds each CouponsResp to an item_coupons_layout card. The card shows a selection icon, name,
 * validity, count badge, spending condition, a value formatted by coupon type, an annotation, a
 * scope list and a collapsible usage-notes panel. Resources and a red colour are cached on the
 * first bind and reused by later binds. Every bind resets the notes panel to collapsed and
 * installs an arrow click listener that toggles it.
 */
package com.evdetix.app.pay.adapter;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ScholarshipAdapter extends BaseQuickAdapter<CouponsResp, BaseViewHolder> {

    private Resources resources;
    private int color;

    public ScholarshipAdapter(List<CouponsResp> data) {
        super(R.layout.item_coupons_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResp item) {

        // The resources field is assigned only in this branch. Later lines that read resources
        // rely on it having run on this or an earlier bind.
        if (color == 0) {
            resources = mContext.getResources();
            color = resources.getColor(R.color.public_color_0xffd0021b);
        }
        ImageView iv_select_coupons = helper.getView(R.id.iv_select_coupons);
        if (item.isSelected()) {
            iv_select_coupons.setImageResource(R.mipmap.public_selected_coupons);
        } else {
            iv_select_coupons.setImageResource(R.mipmap.public_unselected_coupons);
        }
        // Set visible on every bind, so a recycled row does not keep a hidden icon.
        iv_select_coupons.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_coupons_name, item.getName());
        if (!TextUtils.isEmpty(item.getTermValidity())) {
            TextView tv_coupons_time = helper.getView(R.id.tv_coupons_time);
            tv_coupons_time.setText(item.getTermValidity());
            // Red when item.isRed() is true, grey otherwise.
            tv_coupons_time.setTextColor(resources.getColor(item.isRed() ? R.color.public_color_0xffd0021b : R.color.public_color_0xff969696));
        } else {
            helper.setText(R.id.tv_coupons_time, "");
        }

        // The count must parse as an integer, or parseInt throws. Counts below 2 hide the badge;
        // for example, "3" shows "x3".
        if (Integer.parseInt(item.getCount()) < 2) {
            helper.setGone(R.id.tv_coupons_number, false);
        } else {
            helper.setGone(R.id.tv_coupons_number, true);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("x");
            ssb.append(item.getCount());
            // The span starts at index 1, so only the digits after the leading "x" get 14dp. The
            // true argument makes the size use dip units.
            ssb.setSpan(new AbsoluteSizeSpan(14, true), 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_coupons_number, ssb);
            ShapeTextView tv=helper.getView(R.id.tv_coupons_number);
            tv.setClickColor(mContext.getResources().getColor(R.color.public_color_0xffd0021b));
            tv.setSolidColor(mContext.getResources().getColor(R.color.public_color_0xffd0021b));

        }

        TextView tv_coupons_condition = helper.getView(R.id.tv_coupons_condition);
        if (TextUtils.isEmpty(item.getBaseValue())) {
            tv_coupons_condition.setVisibility(View.GONE);
        } else {
            // For example, a baseValue of "100" produces 满100可用. Some coupon types override this
            // text further down.
            tv_coupons_condition.setText("满" + item.getBaseValue() + "可用");
            tv_coupons_condition.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder couponsValue = new SpannableStringBuilder();
        // When StringUtils.isFalse(type) holds, a plain amount is shown. Otherwise type "2" hides
        // the condition, type "3" replaces it with a scholarship label, and any other type is
        // shown as a discount.
        if (StringUtils.isFalse(item.getType())) {
            couponsValue.append("¥ ");
            // The span is set before the value is appended. With EXCLUSIVE_EXCLUSIVE, only the
            // currency prefix is 12dp and the amount keeps the default size.
            couponsValue.setSpan(new AbsoluteSizeSpan(12, true), 0, couponsValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponsValue.append(item.getValue());
        } else {
            if (item.getType().equals("2")) {
                tv_coupons_condition.setVisibility(View.GONE);
                couponsValue.append("¥ ");
                couponsValue.setSpan(new AbsoluteSizeSpan(12, true), 0, couponsValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                couponsValue.append(item.getValue());
            } else if (item.getType().equals("3")) {
                tv_coupons_condition.setText("奖学金");
                tv_coupons_condition.setVisibility(View.VISIBLE);
                couponsValue.append("¥ ");
                couponsValue.setSpan(new AbsoluteSizeSpan(12, true), 0, couponsValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                couponsValue.append(item.getValue());
            } else {//折扣券
                couponsValue.append(item.getValue());
                couponsValue.append(" 折");
                // length()-2 covers the space and the 折 suffix. For example, a value of "8.5"
                // gives "8.5 折", with only " 折" at 12dp.
                couponsValue.setSpan(new AbsoluteSizeSpan(12, true), couponsValue.length() - 2, couponsValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        helper.setText(R.id.tv_coupons_value, couponsValue);

        if (!TextUtils.isEmpty(item.getAnnotation())) {
            helper.setText(R.id.tv_coupons_hint, item.getAnnotation());
            helper.setGone(R.id.tv_coupons_hint, true);
        } else {
            helper.setGone(R.id.tv_coupons_hint, false);
        }

        String[] scopes = item.getScopeApplication();
        if (scopes != null && scopes.length > 0) {
            StringBuilder usageRange = new StringBuilder();
            // Each scope is followed by an enumeration comma, and the trailing one is deleted
            // afterwards. For example, scopes A and B become "A、B".
            for (String scope : scopes) {
                usageRange.append(scope);
                usageRange.append("、");
            }
            if (usageRange.length() > 0) {
                usageRange.deleteCharAt(usageRange.length() - 1);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(usageRange.toString());
            builder.append(mContext.getResources().getString(R.string.mine_available));
            // Scope types "0" and "2" append a red exclusion note after the available-scope text.
            // getScopeType must be non-null here.
            if (item.getScopeType().equals("0") || item.getScopeType().equals("2")) {
                int start = builder.length();
                builder.append("（特殊商品除外）");
                int end = builder.length();
                builder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.public_color_0xffd0021b)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            helper.setText(R.id.tv_coupons_use_rule, builder);
            // setVisible toggles between VISIBLE and INVISIBLE, so a hidden rule line still takes
            // its space in the layout.
            helper.setVisible(R.id.tv_coupons_use_rule, true);
        } else {
            helper.setVisible(R.id.tv_coupons_use_rule, false);
        }

        // The immediate-use button is hidden on every card in this adapter.
        helper.setGone(R.id.stv_coupons_immediate, false);
        // The left panel's background comes from XmlManager, built from the coupon background
        // image and the cached red colour.
        helper.getView(R.id.cl_coupons_left).setBackground(XmlManager.getDrawableHintColor(mContext, R.mipmap.icon_coupons_right_bg, resources.getColor(R.color.public_color_0xffd0021b)));

        // The notes text is a header line followed by the use rule, or by 无 when the rule is
        // empty.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("使用说明：").append("\n");
        if (TextUtils.isEmpty(item.getUseRule())) {
            stringBuilder.append("无");
        } else {
            stringBuilder.append(item.getUseRule());
        }
        // This listener only reports the tap to Sensors Data tracking and has no other effect.
        helper.getView(R.id.stv_coupons_info).setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));

        helper.setText(R.id.stv_coupons_info, stringBuilder);

        AppCompatImageView iv_coupons_hint = (AppCompatImageView) helper.getView(R.id.iv_coupons_hint);
        // Reset to collapsed on every bind, because a recycled holder may still show the previous
        // item's expanded panel and rotated arrow.
        iv_coupons_hint.setRotation(0);
        helper.setGone(R.id.stv_coupons_info, false);
        // Toggles the usage notes and rotates the arrow accordingly
        iv_coupons_hint.setOnClickListener(v -> {
            // The panel's current visibility serves as the toggle state. No per-item flag is
            // stored, so an expanded panel collapses again when the row is rebound.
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
