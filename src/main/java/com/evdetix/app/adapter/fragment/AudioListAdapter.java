/*
 * Binds a list of audio episodes to RecyclerView rows. Each row shows name, creation date,
 * duration, play and download icons, a buy price and a listen label, plus a played-progress line
 * when the whole list is owned. onBindViewHolder sets every row's icons and visibilities from the
 * episode's owned, free, mp3 and preview fields. It computes progress from the recover time
 * against the duration text. Click listeners are set on the adapter and copied into each holder
 * when it is created, and the holder reports row, buy and download taps by adapter position.
 */
package com.evdetix.app.adapter.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListViewHolder> {
    private Context context;
    private List<EpisodesBeanResp> episodesBeanList;
    /**
     * Adapter-wide flag for the progress line. It is independent of each episode's own isOwned,
     * which drives the icons and labels.
     */
    private boolean owned;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnBuyClickListener mOnBuyClickListener = null;
    /**
     * Set by onViewAttachedToWindow when the last row appears, and cleared only through setLoad.
     */
    private boolean isLoad = false;
    private boolean four;
    private OnDownloadListener mOnDownloadListener;
    /**
     * Last computed played percentage. Because it is a field rather than a local, its value
     * carries over from one bind to the next.
     */
    private double times;
    private static final String TAG = "AudioListAdapter";

    /**
     * The list is stored as given, so later edits to it reach the screen only after a notify call
     * or setEpisodesList.
     */
    public AudioListAdapter(Context context, boolean four, boolean owned, List<EpisodesBeanResp> episodesBeanList) {
        this.context = context;
        this.episodesBeanList = episodesBeanList;
        this.owned = owned;
        this.four = four;//是否隐藏价格
    }

    @Override
    public AudioListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_bookdetail_audiolistr, parent, false);
        // The listeners current at this moment are copied into the holder, so setters called after
        // holders exist do not reach them.
        AudioListViewHolder audioListViewHolder = new AudioListViewHolder(view, mOnItemClickListener, mOnBuyClickListener, mOnDownloadListener);
        return audioListViewHolder;
    }

    @Override
    public void onBindViewHolder(AudioListViewHolder holder, int position) {
        EpisodesBeanResp episodesBeanResp = episodesBeanList.get(position);
        holder.item_bookdetail_audiolist_tv_name.setText(episodesBeanResp.getName());
        // A missing creation date hides the date view rather than leaving a blank gap.
        if (TextUtils.isEmpty(episodesBeanResp.getCreated_at())) {
            holder.item_bookdetail_audiolist_tv_time.setVisibility(View.GONE);
        } else {
            holder.item_bookdetail_audiolist_tv_time.setText(episodesBeanResp.getCreated_at());
            holder.item_bookdetail_audiolist_tv_time.setVisibility(View.VISIBLE);
        }
        //是否有声音可播放
        if (episodesBeanResp.isOwned() || episodesBeanResp.isFree() || !TextUtils.isEmpty(episodesBeanResp.getPreview_mp3())) {
            // An episode counts as playable when it is owned, free or has a preview mp3; otherwise
            // the banned play icon is used.
            holder.item_bookdetail_audiolist_iv_play.setImageResource(R.mipmap.ico_switchover_play);
        } else {
            holder.item_bookdetail_audiolist_iv_play.setImageResource(R.mipmap.ico_switchover_play_ban);
        }
        //是否下载
        int downloadState = episodesBeanResp.getDownloadState();
        // Only owned or free episodes can show download states; every other episode gets the
        // not-download icon.
        if (episodesBeanResp.isOwned() || episodesBeanResp.isFree()) {
            if (downloadState == 2) {//正在下载
                holder.item_bookdetail_audiolist_iv_download.setImageResource(R.mipmap.ico_switchover_downloading);
            } else if (downloadState == 4) {//已下载
                holder.item_bookdetail_audiolist_iv_download.setImageResource(R.mipmap.ico_switchover_dow_complete);
            } else {
                // With no mp3 url there is nothing to fetch, so the not-download icon is used here
                // too.
                if (TextUtils.isEmpty(episodesBeanResp.getMp3())) {
                    holder.item_bookdetail_audiolist_iv_download.setImageResource(R.mipmap.ico_switchover_not_download);
                } else {
                    holder.item_bookdetail_audiolist_iv_download.setImageResource(R.mipmap.ico_switchover_dow);
                }
            }
        } else {
            holder.item_bookdetail_audiolist_iv_download.setImageResource(R.mipmap.ico_switchover_not_download);
        }

        // The price text is set on every row, even where it is hidden below, so visibility alone
        // decides whether it shows.
        holder.item_bookdetail_audiolist_tv_price.setText(context.getString(R.string.Buy) + StringUtil.formatPrice(episodesBeanResp.getPrice()));
        //单集购买，试听
        if (episodesBeanResp.isOwned() || episodesBeanResp.isFree()) {
            // Owned or free: the price is hidden, and the listen label shows only when a full mp3
            // exists.
            holder.item_bookdetail_audiolist_tv_listenes.setText(context.getString(R.string.Listen_to_the));
            holder.item_bookdetail_audiolist_tv_price.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(episodesBeanResp.getMp3())) {
                holder.item_bookdetail_audiolist_tv_listenes.setVisibility(View.VISIBLE);
            } else {
                holder.item_bookdetail_audiolist_tv_listenes.setVisibility(View.GONE);
            }
        } else {
            // Neither owned nor free: the audition label shows only when a preview mp3 exists, and
            // the price is hidden whenever four is true.
            holder.item_bookdetail_audiolist_tv_listenes.setText(context.getResources().getString(R.string.audition));
            if (four) {
                holder.item_bookdetail_audiolist_tv_price.setVisibility(View.GONE);
            } else {
                holder.item_bookdetail_audiolist_tv_price.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(episodesBeanResp.getPreview_mp3())) {
                holder.item_bookdetail_audiolist_tv_listenes.setVisibility(View.VISIBLE);
            } else {
                holder.item_bookdetail_audiolist_tv_listenes.setVisibility(View.GONE);
            }
        }
        // An empty recover time counts as 0. It is later divided by the duration in seconds and
        // compared with 24*60*60, so it is treated as seconds.
        int playTime = Integer.parseInt(TextUtils.isEmpty(episodesBeanResp.getRecoverTime()) ? "0" : episodesBeanResp.getRecoverTime());
        String durationTime = episodesBeanResp.getDuration();
        holder.tv_newalbum_time.setText(TextUtils.isEmpty(durationTime) ? "" : durationTime);
        holder.tv_newalbum_time.setVisibility(TextUtils.isEmpty(durationTime) ? View.GONE : View.VISIBLE);
        //已购买时显示完成的进度
        if (owned) {
            holder.tv_newalbum_complete_time.setVisibility(View.VISIBLE);
            //当durationTime不为空的情况下进行百分比的转换
            if (!TextUtils.isEmpty(durationTime) && !"00:00".equals(durationTime)) {
                // Duration text of the form hh:mm:ss, mm:ss or a plain number is turned into
                // seconds. For example, 01:02:03 gives 3723 and 03:20 gives 200.
                String[] time;
                //得到时间数组
                if (durationTime.contains("：")) {
                    // The full-width colon is accepted as well as the ASCII one.
                    time = durationTime.split("：");
                } else {
                    time = durationTime.split(":");
                }

                double duration = 0;
                if (time.length == 3) {
                    duration = Integer.valueOf(time[0]) * 3600 + Integer.valueOf(time[1]) * 60 + Integer.valueOf(time[2]);
                } else if (time.length == 2) {
                    duration = Integer.valueOf(time[0]) * 60 + Integer.valueOf(time[1]);
                } else if (StringUtil.isNumeric(durationTime)) {
                    // A plain number is already seconds. Any other form leaves duration at 0,
                    // which shows as 0%.
                    duration = Integer.valueOf(durationTime);
                }

                // Zero or negative progress, or a zero duration, is shown as 0%.
                if (playTime <= 0 || duration <= 0) {
                    playTime = 0;
                    holder.tv_newalbum_complete_time.setText("已播" + playTime + "%");
                } else {
                    // duration is a double, so this divides in floating point. For example, 50 of
                    // 200 gives 25.0, and 1 of 3 gives 33.333…, which is rounded half-up to two
                    // places as 33.33.
                    double timess = (playTime / duration) * 100;
                    try {
                        times = new BigDecimal(timess).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //防止超过100%以上
                    if (times >= 100) {
                        // The cap makes 250 played of 200 show 100.0 rather than 125.0.
                        times = 100;
                    }
                    // Appending a double prints its decimal form, for example 已播25.0%.
                    holder.tv_newalbum_complete_time.setText("已播" + times + "%");
                }
            } else {
                //数据不完整的时候走
                if (playTime < 24 * 60 * 60) {
                    // Reached when the duration is empty or 00:00. A recover time under one day is
                    // shown as elapsed time through StringUtil, with negative values treated as 0;
                    // a day or more shows 0%.
                    holder.tv_newalbum_complete_time.setText("已播" + StringUtil.getYearMonthDayHourMinuteSecond(playTime <= 0 ? 0 : playTime));
                } else
                    holder.tv_newalbum_complete_time.setText("已播0% ");
            }
        } else {
            // Clearing the text matters because holders are recycled and may still carry another
            // row's progress.
            holder.tv_newalbum_complete_time.setText("");
            holder.tv_newalbum_complete_time.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return episodesBeanList != null && episodesBeanList.size() != 0 ? episodesBeanList.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(AudioListViewHolder holder) {
        // Fetch more data if necessary
        super.onViewAttachedToWindow(holder);
        // When the last row by layout position attaches, isLoad is raised. It is not lowered here,
        // so a caller must reset it with setLoad.
        int position = holder.getLayoutPosition();
        if (position == episodesBeanList.size() - 1) {//最后一个
            isLoad = true;
        }
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public boolean isLoad() {
        return isLoad;
    }

    /**
     * This does not redraw. The new value applies only to rows bound afterwards, unless a notify
     * call follows.
     */
    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    /**
     * Replaces the list reference and rebinds every visible row.
     */
    public void setEpisodesList(List<EpisodesBeanResp> episodesBeanList) {
        this.episodesBeanList = episodesBeanList;
        notifyDataSetChanged();
    }

    public class AudioListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        private OnBuyClickListener onBuyClickListener;
        private OnDownloadListener onDownloadListener;
        @BindView(R.id.item_bookdetail_audiolist_tv_name)
        TextView item_bookdetail_audiolist_tv_name;
        @BindView(R.id.item_bookdetail_audiolist_tv_time)
        TextView item_bookdetail_audiolist_tv_time;
        @BindView(R.id.item_bookdetail_audiolist_tv_price)
        TextView item_bookdetail_audiolist_tv_price;
        @BindView(R.id.item_bookdetail_audiolist_tv_listenes)
        TextView item_bookdetail_audiolist_tv_listenes;
        @BindView(R.id.item_bookdetail_audiolist_ll)
        LinearLayout item_bookdetail_audiolist_ll;
        @BindView(R.id.tv_newalbum_time)
        TextView tv_newalbum_time;
        @BindView(R.id.item_bookdetail_audiolist_iv_play)
        ImageView item_bookdetail_audiolist_iv_play;
        @BindView(R.id.item_bookdetail_audiolist_iv_download)
        ImageView item_bookdetail_audiolist_iv_download;
        @BindView(R.id.tv_newalbum_complete_time)
        TextView tv_newalbum_complete_time;

        public AudioListViewHolder(final View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener,
                                   OnBuyClickListener onBuyClickListener, OnDownloadListener onDownloadListener) {
            super(convertView);
            // Binding must come first, because the view fields stay null until ButterKnife fills
            // them.
            ButterKnife.bind(this, convertView);
            // Only the row container, the price and the download icon take clicks; the play icon
            // gets no listener here.
            item_bookdetail_audiolist_ll.setOnClickListener(this);
            item_bookdetail_audiolist_tv_price.setOnClickListener(this);
            item_bookdetail_audiolist_iv_download.setOnClickListener(this);

            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            this.onBuyClickListener = onBuyClickListener;
            this.onDownloadListener = onDownloadListener;
        }

        @Override
        public void onClick(View v) {
            // Each tap is passed on with getAdapterPosition, which can be RecyclerView.NO_POSITION
            // while the row is being removed. A null listener means the tap is ignored.
            switch (v.getId()) {
                case R.id.item_bookdetail_audiolist_ll://点击条目
                    if (mOnRecyclerViewItemClickListener != null)
                        mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
                    break;
                case R.id.item_bookdetail_audiolist_iv_download://点击下载
                    if (onDownloadListener != null)
                        onDownloadListener.onDownloadAudio(v, getAdapterPosition());
                    break;
                case R.id.item_bookdetail_audiolist_tv_price://点击购买
                    if (onBuyClickListener != null)
                        onBuyClickListener.onBuyClick(v, getAdapterPosition());
                    break;
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Must be set before holders are created; see onCreateViewHolder.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnBuyClickListener {
        void onBuyClick(View view, int position);
    }

    public void setOnBuyClickListener(OnBuyClickListener listener) {
        this.mOnBuyClickListener = listener;
    }

    public void setOnDownloadListener(OnDownloadListener mOnDownloadListener) {
        this.mOnDownloadListener = mOnDownloadListener;
    }

    public interface OnDownloadListener {
        void onDownloadAudio(View view, int position);
    }
}
