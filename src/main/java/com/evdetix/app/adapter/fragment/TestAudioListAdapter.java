/*
 * Fills each episode row through BaseQuickAdapter's convert: name, optional date, a play icon, and
 * either a buy price with an audition label or a listen label, depending on whether the episode is
 * owned or free. When the adapter-wide owned flag is true, convert also turns the duration text
 * into seconds and compares it with the episode's recover time to show a progress text. When the
 * flag is false, that view is hidden. Both flags and the Context come from the four-argument
 * constructor.
 */
package com.evdetix.app.adapter.fragment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Pattern;

public class TestAudioListAdapter extends BaseQuickAdapter<EpisodesBeanResp,BaseViewHolder> {
    private static final String TAG = "TestAudioListAdapter";
    /**
     * When false, the progress view is emptied and hidden.
     */
    private boolean owned;//是否购买
    /**
     * When true, the price is hidden even for rows that must still be bought.
     */
    private boolean four;
    private boolean isLoad = false;
    private Context mContext;
    private double times;
    public TestAudioListAdapter(int layoutResId, @Nullable List<EpisodesBeanResp> data) {
        super(layoutResId, data);
    }

    /**
     * convert reads mContext for its strings, and only this constructor sets it.
     */
    public TestAudioListAdapter(Context context,boolean isfour,boolean isOwned,@Nullable List<EpisodesBeanResp> data){
        this(R.layout.item_fragment_bookdetail_audiolistr,data);
        this.mContext = context;
        this.owned = isOwned;
        four = isfour;
    }

    @Override
    protected void convert(BaseViewHolder holder, EpisodesBeanResp episodesBeanResp) {

        LogUtils.i(TAG, "onBindViewHolder: ---- " + holder + " position = " + holder.getLayoutPosition());
        holder.setText(R.id.item_bookdetail_audiolist_tv_name, episodesBeanResp.getName());
        if (TextUtils.isEmpty(episodesBeanResp.getCreated_at())) {
            holder.setGone(R.id.item_bookdetail_audiolist_tv_time,true);
        } else {
            holder.setText(R.id.item_bookdetail_audiolist_tv_time,episodesBeanResp.getCreated_at());
            holder.setVisible(R.id.item_bookdetail_audiolist_tv_time,true);
        }

        // The disabled icon needs all three conditions: not owned, not free and no preview mp3.
        if (!episodesBeanResp.isOwned() && !episodesBeanResp.isFree() && TextUtils.isEmpty(episodesBeanResp.getPreview_mp3())) {
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_play,R.mipmap.ico_switchover_play_ban);
        } else {
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_play,R.mipmap.ico_switchover_play);
        }

        holder.setText(R.id.item_bookdetail_audiolist_tv_price, mContext.getString(R.string.Buy) + StringUtil.formatPrice(episodesBeanResp.getPrice()));
        if (!episodesBeanResp.isOwned() && !episodesBeanResp.isFree()) {
            holder.setText(R.id.item_bookdetail_audiolist_tv_listenes,mContext.getResources().getString(R.string.audition));
            if (four) {
                holder.setGone(R.id.item_bookdetail_audiolist_tv_price,true);
            } else {
                holder.setVisible(R.id.item_bookdetail_audiolist_tv_price,true);
            }
            // For rows still to be bought, the audition label depends on a preview mp3. For owned
            // or free rows, the listen label depends on the full mp3.
            if (!TextUtils.isEmpty(episodesBeanResp.getPreview_mp3())) {
                holder.setVisible(R.id.item_bookdetail_audiolist_tv_listenes,true);
            } else {
                holder.setGone(R.id.item_bookdetail_audiolist_tv_listenes,true);
            }
        } else {
            holder.setText(R.id.item_bookdetail_audiolist_tv_listenes,mContext.getString(R.string.Listen_to_the));
            holder.setGone(R.id.item_bookdetail_audiolist_tv_price,true);
            if (!TextUtils.isEmpty(episodesBeanResp.getMp3())) {
                holder.setVisible(R.id.item_bookdetail_audiolist_tv_listenes,true);
            } else {
                holder.setGone(R.id.item_bookdetail_audiolist_tv_listenes,true);
            }
        }

        // An empty recover time counts as 0. Any other text must parse as an int, or parseInt
        // throws.
        String  recoverTime  =   TextUtils.isEmpty(episodesBeanResp.getRecoverTime()) ? "0" : episodesBeanResp.getRecoverTime();
        int playTime = Integer.parseInt(recoverTime);

        String timeStr  =  episodesBeanResp.getDuration();
        int allTime = 0;
        String time = TextUtils.isEmpty(timeStr) ? "" : timeStr;
        holder.setText(R.id.tv_newalbum_time,time);
        holder.setVisible(R.id.tv_newalbum_time,true);
        if(owned){
            String[]  timeParts = null;
            // "01:02:03" becomes 3723 seconds and "05:30" becomes 330. A full-width colon is split
            // on when present. A single part counts only if it is all digits; otherwise allTime
            // stays 0. Empty or "00:00" durations take the branch further down.
            if(!TextUtils.isEmpty(timeStr)
                    &&!"00:00".equals(timeStr)){
                if(timeStr.contains("：")){
                    timeParts   = timeStr.split("：");
                }else {
                    timeParts   = timeStr.split(":");
                }
                if(timeParts.length==3){
                    allTime = (Integer.valueOf(timeParts[0])*3600 + Integer.valueOf(timeParts[1])*60+Integer.valueOf(timeParts[2]));
                }else if(timeParts.length==2){
                    allTime = (Integer.valueOf(timeParts[0])*60+Integer.valueOf(timeParts[1]));
                }else{
                    boolean isNumeric = isNumeric(timeStr);
                    if(isNumeric){
                        allTime = Integer.valueOf(timeStr);
                    }
                }
                if(playTime<=0){
                    playTime   =   0;
                    holder.setText(R.id.tv_newalbum_complete_time,"已播"+playTime +"%");
                }else{
                    // With allTime 3723 and playTime 1861 the ratio is 49.986..., which rounds
                    // half-up to 49.99 and shows as "已播49.99%". A zero allTime gives 0.
                    double bd  = allTime > 0 ? (double) playTime/allTime*100 : 0;
                    try {
                         times= new BigDecimal(bd).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A recover time past the duration would exceed 100, so the value is clamped.
                    if(times>= 100.00d){
                        times = 100.00d;
                    }
                    holder.setText(R.id.tv_newalbum_complete_time,"已播"+times +"%");
                }
            }else{
                // Without a usable duration, recover times under 86400 go through StringUtil's
                // formatter, with negatives shown as 0. Larger ones show a 0% text.
                if(playTime<86400){
                    playTime   =   playTime<=0?0:playTime;
                    holder.setText(R.id.tv_newalbum_complete_time,"已播"+StringUtil.getYearMonthDayHourMinuteSecond(playTime));
                }else{
                    holder.setText(R.id.tv_newalbum_complete_time,"已播0% ");
                }

            }

        }else{
            holder.setText(R.id.tv_newalbum_complete_time,"");
            holder.setGone(R.id.tv_newalbum_complete_time,true);
        }

    }

    /**
     * Matches only strings made wholly of ASCII digits. The empty string matches too, though
     * convert calls this only on non-empty text.
     */
    public  boolean isNumeric(String str){

        Pattern pattern = Pattern.compile("[0-9]*");

        return pattern.matcher(str).matches();

    }

    public void setLoad(boolean isLoad) {
        this.isLoad = isLoad;
    }

    public boolean isLoad() {
        return isLoad;
    }
}
