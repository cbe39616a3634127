/*
 * Lists HomeGoods audio items, drawing each title and play icon according to the item's play flag.
 * While the RecyclerView is in a window, the adapter listens on the "audio_out_status"
 * LiveEventBus channel. A true value there clears every item's play flag and redraws the list. The
 * window listener is added when the adapter is attached to a RecyclerView and removed, together
 * with the observer, when it is detached.
 */
package com.evdetix.book.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.HomeGoods;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.List;

public class HomeFreeAdapter extends BaseQuickAdapter<HomeGoods, BaseViewHolder> {
    /**
     * Only "0" changes the layout; other values keep the layout's own margins.
     */
    private String source;
    private Resources mResources;
    private int left = 0;
    private int right = 0;
    /**
     * When true arrives, clears the play flag on every item of the list given to the constructor;
     * false is ignored.
     */
    private Observer<Boolean> mOutObserver;
    // "audio_out_status" is observed only while the list showing this adapter is in a window, so a
    // closed screen or a replaced adapter leaves no observer behind.
    private final View.OnAttachStateChangeListener mWindowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            LiveEventBus.get("audio_out_status", Boolean.class).observeForever(mOutObserver);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            LiveEventBus.get("audio_out_status", Boolean.class).removeObserver(mOutObserver);
        }
    };

    public HomeFreeAdapter(List<HomeGoods> data) {
        super(R.layout.item_home_free_item_layout, data);
        mOutObserver = aBoolean -> {
            if (aBoolean) {
                for (HomeGoods homeGoods : data) {
                    homeGoods.setPlay(false);
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(mWindowListener);
        // The attach callback fires only on later attachments, so a RecyclerView already in a
        // window is registered right away.
        if (recyclerView.isAttachedToWindow()) mWindowListener.onViewAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(mWindowListener);
        // Called directly because the RecyclerView may still be in a window, and with the listener
        // removed no detach callback would follow.
        mWindowListener.onViewDetachedFromWindow(recyclerView);
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoods item) {
        // A null mResources marks the first bind, when resources and the 24dp and 12dp margins are
        // cached.
        if (mResources == null) {
            mResources = mContext.getResources();
            left = ScreenUtils.dp2px(mContext, 24);
            right = ScreenUtils.dp2px(mContext, 12);
        }
        ImageView iv_play = helper.getView(R.id.item_home_free_iv_play);
        TextView tv_title = helper.getView(R.id.item_home_free_tv_title);
        LottieAnimationView lottie_loading = helper.getView(R.id.lottieAnimationView);
        // For source "0", the play icon gets a 24dp start margin. The lottie view is given a
        // copy of those params, so both share that margin. The title gets a 12dp end margin.
        if ("0".equals(source)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_play.getLayoutParams();
            layoutParams.setMarginStart(left);
            iv_play.setLayoutParams(layoutParams);
            lottie_loading.setLayoutParams(new ConstraintLayout.LayoutParams(layoutParams));

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tv_title.getLayoutParams();
            layoutParams1.setMarginEnd(right);
            tv_title.setLayoutParams(layoutParams1);
        }
        tv_title.setText(item.getTitle());
        // Both branches set colour, weight, animation and icon, since a recycled holder may carry
        // the opposite state. Playing rows get a black bold title and the playing icon from
        // AudioHelper. Idle rows get a grey regular title and a visible play icon tinted with
        // public_color_0xff969696.
        if (item.isPlay()) {
            tv_title.setTextColor(mResources.getColor(R.color.public_black));
            tv_title.getPaint().setFakeBoldText(true);
            // The loading animation is hidden and paused in both states.
            lottie_loading.setVisibility(View.GONE);
            lottie_loading.pauseAnimation();
            AudioHelper.getInstance(mContext).setGiftPlayStatus(iv_play, R.mipmap.public_icon_audio_playing_black);
        } else {
            tv_title.setTextColor(mResources.getColor(R.color.public_color_0xff4a4a4a));
            tv_title.getPaint().setFakeBoldText(false);
            lottie_loading.setVisibility(View.GONE);
            lottie_loading.pauseAnimation();
            iv_play.setVisibility(View.VISIBLE);
            XmlManager.setImageDrawableTint(new SoftReference<ImageView>(iv_play), R.mipmap.public_icon_audio_play, R.color.public_color_0xff969696);
        }
    }
}
