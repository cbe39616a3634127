/*
 * Binds each CouponsResp to an item_coupons_layout row and varies the text and colors by the
 * item's type and by the list status given at construction. An mStatus of 0 or 3 renders the row
 * as usable, with a black action button and a red-tinted background. Any other status greys the
 * row and labels the button by status. isShowSelect and isShowUse are fixed per adapter and
 * control the selection icon and the action button. bookClubUserStatus is set from outside; when
 * it is not "1", it greys usable type "3" rows.
 */
package com.evdetix.mine.coupons;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<CouponsResp, BaseViewHolder> {
    /**
     * The two-argument constructor leaves these at false and true, so selection is off and the
     * action button is shown.
     */
    private boolean isShowSelect;
    private boolean isShowUse = true;
    private Resources resources;
    /**
     * Zero means "not loaded yet". The first convert call fills both this field and resources.
     */
    private int redColor;
    private int mStatus;
    public String bookClubUserStatus;
    public CouponsAdapter(int status, List<CouponsResp> data) {
        super(R.layout.item_coupons_layout, data);
        mStatus = status;

    }

    public CouponsAdapter(int status, boolean isShowSelect, boolean isShowUse, List<CouponsResp> data) {
        super(R.layout.item_coupons_layout, data);
        mStatus = status;
        this.isShowSelect = isShowSelect;
        this.isShowUse = isShowUse;
        Log.d("CouponsLog" ,"====CouponsAdapter=====52=====");
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsResp item) {
        Log.d("CouponsLog" ,"====CouponsAdapter=====item.getProductType()====="+ item.getScopeType());
        // resources is assigned only here, so every later resources.getColor call depends on this
        // block having run on the first bind.
        if (redColor == 0) {
            resources = mContext.getResources();
            redColor = resources.getColor(R.color.public_color_0xffd0021b);
        }
        // When selection is off, the icon's visibility is not touched here. When it is on, the
        // icon shows item.isSelected() on every bind.
        if (isShowSelect) {
            ImageView checkBox = helper.getView(R.id.iv_select_coupons);
            checkBox.setImageResource(item.isSelected() ? R.mipmap.public_selected_coupons : R.mipmap.public_unselected_coupons);
            checkBox.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_coupons_name, item.getName());
        if (!TextUtils.isEmpty(item.getTermValidity())) {
            TextView tvDate = helper.getView(R.id.tv_coupons_time);
            tvDate.setText(item.getTermValidity());
            tvDate.setTextColor(resources.getColor(item.isRed() ? R.color.public_color_0xffd0021b : R.color.public_color_0xff969696));
        }
        // getCount must parse as an integer. Counts of 0 or 1 hide the badge; for example, "3"
        // shows "x3", with only the digits sized at 14dp because the span starts at index 1.
        if (Integer.parseInt(item.getCount()) < 2) {
            helper.setGone(R.id.tv_coupons_number, false);
        } else {
            helper.setGone(R.id.tv_coupons_number, true);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("x");
            spannableStringBuilder.append(item.getCount());
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true), 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_coupons_number, spannableStringBuilder);
            // The badge color follows the same status rule as the button: red while usable (0 or
            // 3), grey otherwise.
            if (mStatus == 0||mStatus == 3){
                ((ShapeTextView) helper.getView(R.id.tv_coupons_number)).setClickColor(mContext.getResources().getColor(R.color.public_color_0xffd0021b));
                ((ShapeTextView) helper.getView(R.id.tv_coupons_number)).setSolidColor(mContext.getResources().getColor(R.color.public_color_0xffd0021b));

            }else {
                ((ShapeTextView) helper.getView(R.id.tv_coupons_number)).setClickColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
                ((ShapeTextView) helper.getView(R.id.tv_coupons_number)).setSolidColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            }
        }


        //满减折扣券  ￥现金券
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        TextView tvCouponsName = helper.getView(R.id.tv_coupons_condition);
        // Hidden on every bind, so a row shows the condition only when this item sets one below.
        tvCouponsName.setVisibility(View.GONE);

        if (isShowUse){
            helper.setGone(R.id.stv_coupons_immediate, true);
        }else {
            helper.setGone(R.id.stv_coupons_immediate, false);
        }
        // A base value such as "100" gives "满100可用" (usable when spending 100 or more). Type "2"
        // hides this text again and type "3" replaces it.
        if (!TextUtils.isEmpty(item.getBaseValue())) {
            tvCouponsName.setText("满" + item.getBaseValue() + "可用");
            tvCouponsName.setVisibility(View.VISIBLE);
        }
        // getType must be non-null. Type "1" is a discount: the value plus " 折", with the last two
        // characters at 12dp, so "8" becomes "8 折". Every other type shows a 12dp "¥ " followed by
        // the value.
        if (item.getType().equals("1")) {
            spannableStringBuilder.append(item.getValue());
            spannableStringBuilder.append(" 折");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (item.getType().equals("2")) {
            tvCouponsName.setVisibility(View.GONE);
            spannableStringBuilder.append("¥ ");
            // The span is set before the value is appended, so with EXCLUSIVE_EXCLUSIVE it covers
            // only the "¥ " prefix.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(item.getValue());
        }else if(item.getType().equals("3")) {
            // When usable, scholarship rows force the action button visible even if isShowUse is
            // false. An empty jumpTo or the book-club check below can still hide it.
            tvCouponsName.setVisibility(View.VISIBLE);
            tvCouponsName.setText("奖学金");
            if (mStatus == 0||mStatus == 3) {
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setClickColor(mContext.getResources().getColor(R.color.public_black));
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setSolidColor(mContext.getResources().getColor(R.color.public_black));
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setStrokeWidth(0);
                helper.setText(R.id.stv_coupons_immediate, R.string.public_immediate_use);
                helper.setVisible(R.id.stv_coupons_immediate,true);
            }

            spannableStringBuilder.append("¥ ");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(item.getValue());

        }else {
            spannableStringBuilder.append("¥ ");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(item.getValue());
        }

        helper.setText(R.id.tv_coupons_value, spannableStringBuilder);


        /****券提示******/
        if (!TextUtils.isEmpty(item.getAnnotation())) {
            helper.setText(R.id.tv_coupons_hint, item.getAnnotation());
            helper.setGone(R.id.tv_coupons_hint, true);
        } else {
            helper.setGone(R.id.tv_coupons_hint, false);
        }
        //使用范围
        String[] scopeApplicationList = item.getScopeApplication();
        // Entries are joined with "、": {"A","B"} gives "A、B" after the trailing separator is
        // removed. getScopeType must be non-null. Scope "2" or "3" appends mine_available, and "0"
        // or "2" appends a red "（特殊商品除外）" (special items excluded), so scope "2" gets both.
        if (scopeApplicationList != null && scopeApplicationList.length > 0) {
            StringBuilder scopeApplicationnBuilder = new StringBuilder();
            for (String scopeApplication : scopeApplicationList) {
                scopeApplicationnBuilder.append(scopeApplication);
                scopeApplicationnBuilder.append("、");
            }
            if (scopeApplicationnBuilder.length() > 0) {
                scopeApplicationnBuilder.deleteCharAt(scopeApplicationnBuilder.length() - 1);
            }
            SpannableStringBuilder scopeApplicationBuilder = new SpannableStringBuilder();
            scopeApplicationBuilder.append(scopeApplicationnBuilder.toString());
            if (item.getScopeType().equals("3") || item.getScopeType().equals("2")) {
                scopeApplicationBuilder.append(mContext.getResources().getString(R.string.mine_available));

            }
            if (item.getScopeType().equals("0") || item.getScopeType().equals("2")) {
                int start = scopeApplicationBuilder.length();
                scopeApplicationBuilder.append("（特殊商品除外）");
                int end = scopeApplicationBuilder.length();
                scopeApplicationBuilder.setSpan(new ForegroundColorSpan(resources.getColor(R.color.public_color_0xffd0021b)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            helper.setText(R.id.tv_coupons_use_rule,scopeApplicationBuilder);
            helper.setVisible(R.id.tv_coupons_use_rule,true);
        } else {
            // setVisible(false) makes the view INVISIBLE rather than GONE, so the row keeps its
            // space.
            helper.setVisible(R.id.tv_coupons_use_rule,false);
        }
        // Usable statuses get a black, borderless button with the immediate-use text and a
        // red-tinted background image.
        if (mStatus == 0||mStatus == 3){
            Log.d("CouponsLog" ,"======CouponsAdapter===2=mStatus===" + mStatus);
            ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setClickColor(mContext.getResources().getColor(R.color.public_black));
            ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setSolidColor(mContext.getResources().getColor(R.color.public_black));
            ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setStrokeWidth(0);
            helper.setText(R.id.stv_coupons_immediate, R.string.public_immediate_use);
            helper.getView(R.id.cl_coupons_left).setBackground(XmlManager.getDrawableHintColor(mContext,R.mipmap.icon_coupons_right_bg,resources.getColor(R.color.public_color_0xffd0021b)));

            // getJumpTo must be non-null. An empty target hides the button and overrides any
            // visibility set above.
            if (item.getJumpTo().isEmpty()){
                helper.getView(R.id.stv_coupons_immediate).setVisibility(View.GONE);
            }
            // This applies only after the caller has set bookClubUserStatus. Any value other than
            // "1" hides the button on scholarship rows and greys their background even in a usable
            // list.
            if (bookClubUserStatus != null) {
                if (!bookClubUserStatus.equals("1") && item.getType().equals("3")) {
                    helper.getView(R.id.stv_coupons_info).setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
                    helper.getView(R.id.stv_coupons_immediate).setVisibility(View.GONE);
                    helper.getView(R.id.cl_coupons_left).setBackground(XmlManager.getDrawableHintColor(mContext, R.mipmap.icon_coupons_right_gray_bg, resources.getColor(R.color.public_color_0xff969696)));
                }
            }


        }  else {
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setClickColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setSolidColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
                ((ShapeTextView) helper.getView(R.id.stv_coupons_immediate)).setStrokeWidth(ScreenUtils.dp2px(mContext,1));

                // Non-usable statuses choose the button label: 2 gives the out-of-date text, 4 the
                // not-available text, and any other status the has-been-used text. All of them use
                // a grey button with a 1dp border and a grey background.
                if (mStatus == 2) {
                    helper.setText(R.id.stv_coupons_immediate, R.string.mine_out_of_data);
                } else if (mStatus == 4) {
                    helper.setText(R.id.stv_coupons_immediate, R.string.mine_not_available);
                } else {
                    if (mStatus != 3) {
                        helper.setText(R.id.stv_coupons_immediate, R.string.mine_has_been_used);
                    }
                }
                helper.getView(R.id.cl_coupons_left).setBackground(XmlManager.getDrawableHintColor(mContext, R.mipmap.icon_coupons_right_gray_bg, resources.getColor(R.color.public_color_0xff969696)));
        }

        //使用说明
        StringBuilder useNote = new StringBuilder();
        // The note always starts with "使用说明：" (usage notes) and a newline, followed by the rule,
        // or "无" (none) when the rule is empty.
        useNote.append("使用说明：\n");
        if (TextUtils.isEmpty(item.getUseRule())){
            useNote.append("无");
        }else {
            useNote.append(item.getUseRule());
        }
        // This replaces any listener set earlier in this bind and only reports the click to
        // analytics.
        helper.getView(R.id.stv_coupons_info).setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        helper.setText(R.id.stv_coupons_info, useNote);
        AppCompatImageView icCouponsHint = helper.getView(R.id.iv_coupons_hint);
        // The arrow toggles the note. A visible note is hidden and the arrow rotated back to 0;
        // otherwise the note is shown and the arrow rotated 180°. The state is read from the
        // view's current visibility, not stored on the item.
        icCouponsHint.setOnClickListener(v -> {
            if (helper.getView(R.id.stv_coupons_info).getVisibility() == View.VISIBLE) {
                icCouponsHint.setRotation(0);
                helper.setGone(R.id.stv_coupons_info, false);
            } else {
                icCouponsHint.setRotation(180);
                helper.setGone(R.id.stv_coupons_info, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }
}
