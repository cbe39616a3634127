/*
 * Binds rows of a locally stored audio list: name, cover, duration, play progress percentage and
 * file size, plus either a selection mark in edit mode or a delete button otherwise. The edit-mode
 * flag is set through setChoose and read during each convert, so rows change only when they are
 * bound again. Taps on the delete button reach the adapter's child-click listener through
 * addOnClickListener.
 */
package com.evdetix.app.adapter.player;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class LocalAudioListAdapter extends BaseQuickAdapter<LocalEpisodesInfoBean, BaseViewHolder> {

    private boolean isChoose = false ;//是否是编辑状态
    private boolean isAllChoose = false ;//是否是全选

    public LocalAudioListAdapter(int layoutResId, @Nullable List<LocalEpisodesInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalEpisodesInfoBean item) {
        helper.setText(R.id.item_local_tv_audio_name, item.getClass_name());
        //获取ImageView显示图片
        ImageView imageView = helper.getView(R.id.item_local_iv_audio_path);
        ImageLoader.load(mContext, item.getAudioCoverPath(),imageView ,R.mipmap.default_square);
        String alltime = item.getAlltime();
        if(isChoose){//编辑状态
            helper.setVisible(R.id.item_local_iv_choose,true);
            helper.setGone(R.id.item_local_iv_audio_delete,false);
            // In edit mode the icon reflects each entry's own chosen flag, not the adapter-wide
            // all-chosen flag.
            if(item.getIsChoose()){//本数据是否选择
                helper.setImageResource(R.id.item_local_iv_choose,R.mipmap.batch_download_item_choose);
            }else{//本数未选择
                helper.setImageResource(R.id.item_local_iv_choose,R.mipmap.batch_download_item_empty);
            }
        }else{//非编辑状态
            helper.setGone(R.id.item_local_iv_choose,false);
            helper.setVisible(R.id.item_local_iv_audio_delete,true);
        }
        helper.addOnClickListener(R.id.item_local_iv_audio_delete);//删除
        // Duration is shown only when non-empty and not "00:00". A purely numeric value goes
        // through StringUtil.getHourMinuteSecondFH, and any other text is shown as is.
        if (!TextUtils.isEmpty(alltime) && !"00:00".equals(alltime)) {
            helper.setVisible(R.id.item_local_tv_audio_time, true);
            if(StringUtil.isNumeric(alltime)){
                //转换成时分秒
                helper.setText(R.id.item_local_tv_audio_time, StringUtil.getHourMinuteSecondFH(Long.parseLong(alltime)));
            }else{
                helper.setText(R.id.item_local_tv_audio_time, alltime);
            }
            String[] time = null;
            // Splits on a full-width colon if one is present, otherwise on an ASCII colon, so
            // either separator parses.
            if (alltime.contains("：")) {
                time = alltime.split("：");
            } else {
                time = alltime.split(":");
            }
            // An empty play position counts as 0, which later hides the progress text.
            String playTime = TextUtils.isEmpty(item.getPlayTime()) ? "0" : item.getPlayTime();
            double times = 0;
            int currentTime = Integer.parseInt(playTime);
            double allTime = 0;
            // Converts the duration to seconds: three parts are hours, minutes and seconds, two
            // parts are minutes and seconds, and a bare number is taken as is. For example,
            // 01:02:03 gives 3600 + 120 + 3 = 3723.
            if (time.length == 3) {
                allTime = Integer.valueOf(time[0]) * 60 * 60 + Integer.valueOf(time[1]) * 60 + Integer.valueOf(time[2]);
            } else if (time.length == 2) {
                allTime = Integer.valueOf(time[0]) * 60 + Integer.valueOf(time[1]);
            } else if(StringUtil.isNumeric(alltime)){
                allTime = Integer.valueOf(alltime) ;
            }
            // No play position, or a duration that could not be read, hides the progress text.
            if (currentTime <= 0 || allTime <= 0) {
                helper.setGone(R.id.item_local_tv_audio_play_time, false);
            } else {
                // Progress is a percentage rounded half-up to two decimals, and 99 or more shows
                // as 100. For example, a play position of 1800 of 3723 gives 48.348, shown as
                // 48.35.
                times = (currentTime / allTime) * 100;
                times = new BigDecimal(times).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                if (times >= 99) {
                    times = 100;
                }
                helper.setGone(R.id.item_local_tv_audio_play_time, true);
                helper.setText(R.id.item_local_tv_audio_play_time, "已播" + times + "%");
            }
        } else {
            // Visibility true keeps the time view shown but empty, so a recycled row does not keep
            // the previous row's duration.
            helper.setGone(R.id.item_local_tv_audio_time, true);
            helper.setText(R.id.item_local_tv_audio_time, "");
            helper.setGone(R.id.item_local_tv_audio_play_time, false);
        }
        // An empty size leaves the view shown with empty text; otherwise the size gets "M"
        // appended.
        if (TextUtils.isEmpty(item.getAllsize())) {
            helper.setGone(R.id.item_local_tv_audio_size, true);
            helper.setText(R.id.item_local_tv_audio_size, "");
        } else {
            helper.setVisible(R.id.item_local_tv_audio_size, true);
            helper.setText(R.id.item_local_tv_audio_size, item.getAllsize() + "M");
        }
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isAllChoose() {
        return isAllChoose;
    }

    public void setAllChoose(boolean allChoose) {
        isAllChoose = allChoose;
    }
}
