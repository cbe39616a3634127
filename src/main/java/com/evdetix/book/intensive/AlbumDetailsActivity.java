/*
 * Detail screen for an album-style serial that places a custom header, inflated in init from
 * head_intensive_reading, on top of the base detail page. dealParentTopView binds the header views
 * and the collect button. The other overrides read those fields, so they depend on it having run
 * first. setViewBackgroundColor applies product-theme colors, getOperation turns the first
 * operation entry into a clickable banner line, and getSerialDetailSuccess fills the header from
 * the loaded detail and decides which badges show. Leaving the screen compares the collect state
 * with the loaded detail and posts a "collect" event when it has changed.
 */
package com.evdetix.book.intensive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.CalculateTextNumber;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AlbumDetailsActivity extends BaseAlbumDetailsActivity {

    /**
     * Header views from head_intensive_reading; they stay null until dealParentTopView assigns
     * them.
     */
    AppCompatImageView ivGivePresent;
    ImageView ivIntensiveName;
    TextView tvActiveText;
    ImageView ivIntensiveFree;
    ShapeTextView tvIntensiveStage;
    CollectImageView civIntensiveCollect;
    AppCompatImageView ivIntensiveBook;
    TextView tvIntensiveName;
    TextView tvIntensiveDesc;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showParentTopView(R.layout.head_intensive_reading);
    }

    @Override
    protected void setViewBackgroundColor() {
        super.setViewBackgroundColor();
        //常态正文，黑灰
        if(!ProductManager.newInstance().checkIntensiveReading(mProductType)) {
            tvIntensiveName.setTextColor(mResources.getColor(R.color.public_color_0xff121212));
            tvIntensiveDesc.setTextColor(mResources.getColor(R.color.public_black));
        }
        // The stage tag uses the product's theme color for both its fill and its pressed color, so
        // it matches the product in either state.
        int colorId = ProductManager.newInstance().getProductThemeColorId(mProductType);
        tvIntensiveStage.setSolidColor(mResources.getColor(colorId));
        tvIntensiveStage.setClickColor(mResources.getColor(colorId));
    }

    @Override
    protected void dealParentTopView(View parentView) {
        super.dealParentTopView(parentView);
        ivGivePresent = parentView.findViewById(R.id.ivGivePresent);
        ivIntensiveName = parentView.findViewById(R.id.iv_intensive_name);
        tvActiveText = parentView.findViewById(R.id.tv_active_text);
        ivIntensiveFree = parentView.findViewById(R.id.iv_intensive_free);
        tvIntensiveStage = parentView.findViewById(R.id.tv_intensive_stage);
        ivIntensiveBook = parentView.findViewById(R.id.ivIntensiveBook);
        civIntensiveCollect = parentView.findViewById(R.id.civIntensiveCollect);
        // The first callback hands the collect request to bookViewModel.collection. The second
        // reports a buried-point operation, labelled collect when the boolean is true and cancel
        // collect when it is false.
        civIntensiveCollect.init(mProductType, mSerialId, bean -> bookViewModel.collection(bean), aBoolean -> {
            contentDetailOperateBuriedPoint(getResources().getString(aBoolean
                    ? R.string.public_collect : R.string.public_cancel_collect));
        });
        tvIntensiveName = parentView.findViewById(R.id.tv_intensive_name);
        tvIntensiveDesc = parentView.findViewById(R.id.tv_intensive_desc);

        // Tied to this activity's lifecycle; every event, whatever its Boolean value, records a
        // super-VIP operation buried point.
        LiveEventBus.get("album_buried_point_click", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_super_vip));
                    }
                });
    }

    @Override
    protected void onTitleLeftClick() {
        // Routes the title bar's back button through onBackPressed, so that path also posts the
        // collect-changed event.
        onBackPressed();
    }

        /**
         * Puts the app bar back at offset 0, its fully expanded position; if the app bar's
         * behavior is not an AppBarLayout.Behavior, nothing happens.
         */
        public void scrollToTop() {
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

    @Override
    public void onBackPressed() {
        // The event fires only if the detail was loaded. When the collect button's state differs
        // from the state in the loaded detail, listeners receive the product type.
        super.onBackPressed();
        if (mSerialDetail != null && civIntensiveCollect.isCollected() != mSerialDetail.isCollected()) {
            LiveEventBus.get("collect", String.class).post(mProductType);
        }
    }

    @Override
    protected void getOperation(List<AdDetailEntity> list) {
        // An empty list leaves the banner text untouched and its visibility as it was; only the
        // first entry is shown and used for the click.
        if (list.size() > 0) {
            // The available width is the screen width minus 16dp on each side. For example, a
            // 1080px-wide screen where 16dp is 48px gives 1080 - 96 = 984px, which is passed
            // together with a limit of 2 lines.
            int screenPadding = ScreenUtils.dp2px(mContext, 16);
            int maxWidth = getResources().getDisplayMetrics().widthPixels - screenPadding * 2;
            tvActiveText.setText(CalculateTextNumber.getLineMaxNumber(this, tvActiveText.getTextSize(), maxWidth,
                    list.get(0).getText(), 2, mProductType));
            // The click records the announcement buried point and then follows the entry's jumpTo
            // scheme.
            tvActiveText.setOnClickListener(v -> {
                contentDetailOperateBuriedPoint(ResUtils.INSTANCE.getString(R.string.public_txt_announce_click));
                IntentManager.schemeJump(mContext, list.get(0).getJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvActiveText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getSerialDetailSuccess(SerialDetailResp serialDetailResp) {
        super.getSerialDetailSuccess(serialDetailResp);
        // The cover stroke is dark grey for intensive-reading products and light grey for the
        // rest. The cover loads with the vertical placeholder, dp sizes of 4 and 1, and that
        // color.
        int colorRes = ProductManager.newInstance().checkIntensiveReading(serialDetailResp.getProductType())
                ? ResUtils.INSTANCE.getResColor(R.color.public_color_0xff4a4a4a)
                : ResUtils.INSTANCE.getResColor(R.color.public_color_0xffeeeeee);
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(serialDetailResp.getPic(), ivIntensiveName,
                R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4), ScreenUtils.dp2px(mContext, 1), colorRes);
        civIntensiveCollect.updateCollectStatus(serialDetailResp.isCollected());
        tvIntensiveName.setText(serialDetailResp.getName());
        tvIntensiveDesc.setText(serialDetailResp.getSubtitle());
        // Stage 2 shows the serialize label and stage 1 the presell label; any other stage hides
        // the tag.
        if (serialDetailResp.getStageInt() == 2) {
            tvIntensiveStage.setVisibility(View.VISIBLE);
            tvIntensiveStage.setText(getString(R.string.public_serialize));
        } else if (serialDetailResp.getStageInt() == 1) {
            tvIntensiveStage.setVisibility(View.VISIBLE);
            tvIntensiveStage.setText(getString(R.string.public_presell));
        } else {
            tvIntensiveStage.setVisibility(View.GONE);
        }
        // A free item shows the free badge and hides both the stage tag and the gift button,
        // overriding the stage choice above.
        if (serialDetailResp.isFree()) {
            ivIntensiveFree.setVisibility(View.VISIBLE);
            tvIntensiveStage.setVisibility(View.GONE);
            ivGivePresent.setVisibility(View.GONE);
        } else {
            // For paid items, the gift button is hidden when the sales method is "2" or "3" and
            // shown otherwise; getSalesMethods must not be null here.
            if (serialDetailResp.getSalesMethods().equals("3") || serialDetailResp.getSalesMethods().equals("2")) {
                ivGivePresent.setVisibility(View.GONE);
            } else {
                ivGivePresent.setVisibility(View.VISIBLE);
            }
            ivIntensiveFree.setVisibility(View.GONE);
        }

        // The book button shows only when there is a non-empty book jump target.
        if (TextUtils.isEmpty(serialDetailResp.getBookJumpTo())) {
            ivIntensiveBook.setVisibility(View.GONE);
        } else {
            ivIntensiveBook.setVisibility(View.VISIBLE);
        }
        // The sold-out label replaces the price only when the user neither has the item free nor
        // has bought it, and the status is "0". Otherwise these views keep the state the base
        // class set.
        if (!ProductManager.newInstance().checkFreeOrBought(serialDetailResp.getBought(),serialDetailResp.getFree())) {
            if (serialDetailResp.getStatus().equals("0")) {
                tv_sold_out.setVisibility(View.VISIBLE);
                llIntensivePrice.setVisibility(View.GONE);
            }
        }
    }
}
