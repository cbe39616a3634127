/*
 * Binds each EpisodeResp to one row of a video list. It loads the cover, highlights the title when
 * the episode is the one VideoManager reports as current, and shows a progress label, an optional
 * tag badge, a play or lock icon, a survey entry and an optional homework card. The progress label
 * comes from the completed flag first, then from a local AudioBean looked up in GreenDao by serial
 * and episode id, else from the server recover time and duration. Survey and homework clicks post
 * a "bookclubdetail" LiveEventBus event. They then open the item's jump scheme for bought
 * episodes, or call the OnItemChildClickListener registered through setOnItemChildClickListener.
 */
package com.evdetix.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.PlayStatus2TextView;
import com.evdetix.app.readtogether.BookClubdetailLiveEvent;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Rows are recycled, so every view touched below is set in each branch; otherwise state from a
 * previously bound episode would show through.
 */
public class ReadingVideoAdapter extends BaseQuickAdapter<EpisodeResp, BaseViewHolder> {

    /**
     * Host callbacks for buy prompts and homework reporting; stays null until
     * setOnItemChildClickListener is called.
     */
    private OnItemChildClickListener mListener;

    public ReadingVideoAdapter() {
        super(R.layout.item_reading_video_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeResp item) {
        AppCompatImageView ivVideo = helper.getView(R.id.ivVideo);
        TextView tvVideoState =  helper.getView(R.id.text_video_state);
        ShapeTextView shvAudioFree = helper.getView(R.id.shv_audio_free);
        TextView tvTime = helper.getView(R.id.text_time);
        // Loads the cover URL with a vertical placeholder and a stroked border in a colour
        // resource.
        ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getVideoPic(),
                ivVideo,
                R.mipmap.public_default_vertical,
                4,
                1,
                ContextCompat.getColor(mContext, R.color.public_color_0xffeeeeee));

        PlayStatus2TextView tvName = helper.getView(R.id.text_name);
        tvName.setText(item.getName());
        // Resets the play indicator and colour before the check below, so a recycled row never
        // keeps another episode's playing style.
        tvName.isPlay(false);
        tvName.showPlay(false);
        tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        // Only the episode whose id equals VideoManager's current video id gets the play indicator
        // and the accent colour.
        if (VideoManager.Companion.getInstance().getCurrentVideoId().equals(item.getEpisodeId())){
            tvName.isPlay(true);
            tvName.showPlay(true);
            tvName.setTextColor(mContext.getResources().getColor(R.color.public_color_c8762a));
        }else{
            tvName.isPlay(false);
        }
        setTime(item,tvTime);
        // Shows the duration, parsed from its string form to a long and formatted by StringUtils.
        tvTime.setText(StringUtils.getHourMinute3Seconds(StringUtils.parseLong(item.getDuration())));

        //显示播放记录进度
        AudioBean audioBean=GreenDaoManager.getInstance(mContext).queryIdAudioByUserId(StringUtils.saveAudioId(item.getSerialId(),item.getEpisodeId()));
        // No local playback record, so the percentage is computed from the server's recover time
        // and duration.
        if (audioBean==null){
            // A completed flag wins over any progress value and shows the completed label.
            if (StringUtils.isTrue(item.getCompleted())) {
                tvVideoState.setVisibility(View.VISIBLE);
                tvVideoState.setText("已完成");
                tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_c8762a));
            } else {
                // A percentage is shown only when recover time is non-empty and neither it nor the
                // duration is the literal "0"; otherwise the row shows the not-studied label in
                // grey.
                if (!TextUtils.isEmpty(item.getRecoverTime()) && !"0".equals(item.getDuration()) && !"0".equals(item.getRecoverTime())) {
                    tvVideoState.setVisibility(View.VISIBLE);
                    // Example: recover time "90" and duration "360" give 0.25, shown as 25%. The
                    // int cast truncates, so 359 of 360 shows 99%, and any ratio of 1 or more
                    // shows the completed label instead.
                    double f = Double.parseDouble(item.getRecoverTime()) / Double.parseDouble(item.getDuration());
                    int progress = (int) (f * 100);
                    if (progress >= 100) {
                        tvVideoState.setText("已完成");
                    } else {
                        tvVideoState.setText("完成" + progress + "%");
                    }
                    tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_c8762a));
                } else {
                    tvVideoState.setVisibility(View.VISIBLE);
                    tvVideoState.setText("未学习");
                    tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
                }
            }
        }else {
            if (StringUtils.isTrue(item.getCompleted())) {
                tvVideoState.setVisibility(View.VISIBLE);
                tvVideoState.setText("已完成");
                tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_c8762a));
            } else {
                // The same server-field check decides whether a percentage is shown, but the value
                // itself comes from the local record.
                if (!TextUtils.isEmpty(item.getRecoverTime()) && !"0".equals(item.getDuration()) && !"0".equals(item.getRecoverTime())){
                    tvVideoState.setVisibility(View.VISIBLE);
                    // Example: currentProgress 30 and totalDuration 120 give 30 * 1.0 / 120 =
                    // 0.25, so progress is 25. The 1.0 forces floating-point division before
                    // truncation.
                    int progress = (int) (audioBean.getCurrentProgress() * 1.0 / audioBean.getTotalDuration() * 100);
                    if (progress>=100){
                        tvVideoState.setText("已完成");
                    }else {
                        tvVideoState.setText("完成"+progress + "%");

                    }
                    tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_c8762a));
                }else{
                    tvVideoState.setVisibility(View.VISIBLE);
                    tvVideoState.setText("未学习");
                    tvVideoState.setTextColor(mContext.getResources().getColor(R.color.public_color_999999));
                }
            }
        }

        // The badge appears only for non-empty preText. Attr "3" selects one stroke, fill and text
        // colour set; every other attr selects a second set.
        if (!item.getPreText().isEmpty()) {
            shvAudioFree.setText(item.getPreText());
            shvAudioFree.setVisibility(View.VISIBLE);
            if (item.getAttr().equals("3")) {
                shvAudioFree.setStrokeColor(mContext.getResources().getColor(R.color.public_color_fbe7ea));
                shvAudioFree.setSolidColor(mContext.getResources().getColor(R.color.public_color_fbe7ea));
                shvAudioFree.setTextColor(mContext.getResources().getColor(R.color.public_color_cf0018));
            } else {
                shvAudioFree.setStrokeColor(mContext.getResources().getColor(R.color.public_color_0xfffff771));
                shvAudioFree.setSolidColor(mContext.getResources().getColor(R.color.public_color_0xfffff771));
                shvAudioFree.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
            }

        } else {
            shvAudioFree.setVisibility(View.GONE);
        }
        // A listened episode shows the play icon; any other shows the lock icon.
        helper.setImageResource(R.id.image_listened,item.isListened() ? R.mipmap.icon_play_item_view : R.mipmap.icon_lock_white);
        TextView tvTestOneTest = helper.getView(R.id.text_test_one_test);
        // A surveyCompleted value of "0" picks the false icon; any other value picks the true
        // icon.
        tvTestOneTest
                .setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(item.getSurveyCompleted().equals("0") ? R.mipmap.icon_ceyice_false : R.mipmap.icon_ceyice_true)
                        , null, null, null);
        tvTestOneTest.setVisibility(item.getSurveyJumpTo().isEmpty() ? View.GONE : View.VISIBLE);

        // The listener is rebound on every bind so that it captures the item currently in this
        // row.
        tvTestOneTest.setOnClickListener(v -> {
            if (item.getSurveyJumpTo() == null) {
                return;
            }
            // The event holds the current time in milliseconds as a string, the two fixed labels
            // and the episode name. It is posted before the bought check, so it fires whether or
            // not the episode is bought.
            LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class).post(new BookClubdetailLiveEvent(System.currentTimeMillis()+"", "目录", "测一测", item.getName()));
            if (item.isBought()) {
                IntentManager.schemeJump(mContext, item.getSurveyJumpTo());
            }else{
                mListener.showBuyDialog();
            }
        });

        // The homework card starts hidden; it is shown, and its click listener set, only when the
        // episode carries homework.
        FrameLayout llCeshiti = helper.getView(R.id.ll_ceshiti);
        llCeshiti.setVisibility(View.GONE);
        if (item.getHomework() != null) {
            llCeshiti.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_practice_name2, item.getHomework().getName());
            helper.setText(R.id.tv_practice_num2, item.getHomework().getCommentNum() + mContext.getString(R.string.practice_answer_number) + " | ");
            // Written homework shows the answered label, ending in the product type's theme
            // colour. Unwritten homework shows the unpublished label in grey.
            if (item.getHomework().isWritten()) {
                helper.setText(R.id.tv_practice_written2, R.string.has_been_answer);
                helper.setTextColor(R.id.tv_practice_written2, mContext.getResources().getColor(R.color.public_color_0xff969696));
                helper.setTextColor(R.id.tv_practice_written2, mContext.getResources().getColor(ProductManager.newInstance().getProductThemeColorId(item.getProductType())));

            } else {
                helper.setText(R.id.tv_practice_written2, R.string.unpublished);
                helper.setTextColor(R.id.tv_practice_written2, mContext.getResources().getColor(R.color.public_color_0xff969696));
            }
            llCeshiti.setOnClickListener(v ->{
                LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class).post(new BookClubdetailLiveEvent(System.currentTimeMillis()+"", "目录", "思考题", item.getName()));
                if (item.isBought()) {
                    // For type "2" homework not yet written by a logged-in user, results are
                    // reported with the row's layout position before the jump. Every bought
                    // episode then jumps to the homework's jumpTo.
                    if ("2".equals(item.getHomework().getType())) {
                        boolean canWriteHomework = !item.getHomework().isWritten() && UserManager.newInstance().isLogin();
                        if (canWriteHomework && mListener != null) {
                            mListener.reportHomeworkResults(item.getHomework(), item.getEpisodeId(), helper.getLayoutPosition());
                        }
                    }
                    IntentManager.schemeJump(mContext, item.getHomework().getJumpTo());
                } else if (mListener != null) {
                    mListener.showBuyDialog();
                }
            });

        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener mListener) {
        this.mListener = mListener;
    }

    private void setTime(EpisodeResp episodeResp, TextView text_time) {
    }

    /**
     * Implemented by the host screen: showBuyDialog handles unbought episodes, and
     * reportHomeworkResults receives the homework, the episode id and the adapter layout position.
     */
    public interface OnItemChildClickListener {
        void showBuyDialog();

        void reportHomeworkResults(HomeworkResp data, String id, int position);
    }
}
