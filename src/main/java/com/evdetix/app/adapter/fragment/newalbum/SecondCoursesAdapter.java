/*
 * Binds second-level course items into rows, picking the row content from each item's type string.
 * Audio episodes show a created-at date, a download icon, a duration and a played percentage.
 * Exercise and web-page items hide those views and show a completed or not-completed label
 * instead. Row clicks go to OnItemListener with the item and its bind-time position. Download-icon
 * clicks first copy channelId and allSize onto the item, then pass it to OnDownloadAudioListener.
 * While a listener is null, its clicks do nothing.
 */
package com.evdetix.app.adapter.fragment.newalbum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseBean;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 二级课程的适配器
 */

public class SecondCoursesAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context mContext;
    private ArrayList<NewAlbumCoursesBeanResp.SecondCoursesBean> secondCourses;
    private String channelId;
    private int prentIndex;
    private String bookName;
    private int allSize;
    private OnItemListener mItemListener;

    private OnDownloadAudioListener mDownloadListener;
    private String authorType;
    private String author;
    private String bookPic;
    private int prentId;
    private String album_id;

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setPrentId(int prentId) {
        this.prentId = prentId;
    }

    public int getPrentIndex() {
        return prentIndex;
    }

    public void setPrentIndex(int prentIndex) {
        this.prentIndex = prentIndex;
    }

    public SecondCoursesAdapter(Context mContext, ArrayList<NewAlbumCoursesBeanResp.SecondCoursesBean> secondCourses) {
        this.mContext = mContext;
        this.secondCourses = secondCourses;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row type shares one layout, so each type branch must set the visibility of the
        // views it uses, or a recycled row keeps the other type's state.
        return RecyclerViewHolder.createViewHolder(mContext, viewGroup, R.layout.item_newalbum_courses_second_layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        // Position indexes secondCourses directly, because this adapter has no header row.
        final NewAlbumCoursesBeanResp.SecondCoursesBean coursesBean = secondCourses.get(position);

        // Completed items draw their name in the lighter colour, matching the completed label in
        // setPracticeInfo.
        int textColor = coursesBean.isCompleted() ? 0xFF999999 : 0xFF333333;
        holder.setTextColor(R.id.tv_newalbum_name, coursesBean.getName(), textColor);

        holder.setOnClickListener(R.id.ll_second_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemListener != null) {
                    // The position captured here is the one from bind time, not a position looked
                    // up at click time.
                    mItemListener.onItemClick(view, coursesBean, position);
                }
            }
        });

        String type = coursesBean.getType();
        // A type outside these four cases matches no branch, so the time, download and play views
        // keep whatever a recycled row last set.
        switch (type) {
            case "episode"://音频
                setEpisodeInfo(holder, coursesBean);
                break;
            case "exercise":
            case "exerciseUrl":
            case "h5":
                setPracticeInfo(holder, coursesBean);

                break;
        }
    }

    /**
     * Hides the time, date, download and play views, then reuses the complete_time label to show
     * "已完成" (completed) or "未完成" (not completed) from the item's completed flag.
     */
    private void setPracticeInfo(RecyclerViewHolder holder, NewAlbumCoursesBeanResp.SecondCoursesBean coursesBean) {
        holder.setVisible(R.id.tv_newalbum_time, View.GONE);
        holder.setVisible(R.id.tv_newalbum_updata_time, View.GONE);
        holder.setVisible(R.id.item_bookdetail_audiolist_iv_download, View.GONE);
        holder.setVisible(R.id.item_bookdetail_audiolist_iv_play, View.GONE);

        if (coursesBean.isCompleted()) {
            holder.setTextColor(R.id.tv_newalbum_complete_time, "已完成", 0xFF999999);
        } else {
            holder.setTextColor(R.id.tv_newalbum_complete_time, "未完成", 0xFF333333);

        }
    }

    private void setEpisodeInfo(RecyclerViewHolder holder, final NewAlbumCoursesBeanResp.SecondCoursesBean coursesBean) {
        // An empty created-at string hides the date view and also clears its text.
        if (TextUtils.isEmpty(coursesBean.getCreatedAt())) {
            holder.setText(R.id.tv_newalbum_updata_time, "");
            holder.setVisible(R.id.tv_newalbum_updata_time, View.GONE);
        } else {
            holder.setText(R.id.tv_newalbum_updata_time, coursesBean.getCreatedAt());
            holder.setVisible(R.id.tv_newalbum_updata_time, View.VISIBLE);
        }
        // The play and download icons are shown unconditionally for episodes, undoing the hiding
        // done by setPracticeInfo on a recycled row.
        holder.setVisible(R.id.item_bookdetail_audiolist_iv_play, View.VISIBLE);
        int downloadState = coursesBean.getDownloadState();
        holder.setVisible(R.id.item_bookdetail_audiolist_iv_download, View.VISIBLE);
        if (downloadState == 4) {//已下载
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_download, R.mipmap.ico_switchover_dow_complete);
        } else if (downloadState == 2) {//下载中
            holder.setImageResource(R.id.item_bookdetail_audiolist_iv_download, R.mipmap.ico_switchover_downloading);
        } else {

            if (TextUtils.isEmpty(coursesBean.getMp3())) {
                holder.setImageResource(R.id.item_bookdetail_audiolist_iv_download, R.mipmap.ico_switchover_not_download);

            } else {
                holder.setImageResource(R.id.item_bookdetail_audiolist_iv_download, R.mipmap.ico_switchover_dow);

            }
        }

        // getTime must hold an integer string; it is divided below by a duration in seconds, so it
        // is read as seconds played, and negative values are clamped to 0.
        int playTime = Integer.parseInt(coursesBean.getTime());
        if (playTime < 0) {
            playTime = 0;
        }

        if (TextUtils.isEmpty(coursesBean.getDuration())) {
            holder.setVisible(R.id.tv_newalbum_time, View.GONE);
            holder.setText(R.id.tv_newalbum_time, "");
            // Without a total duration, the label shows played time only when some was played.
            // Otherwise it is cleared.
            if (playTime > 0) {//无总时长，有播放时长
                holder.setTextColor(R.id.tv_newalbum_complete_time, "已播" + StringUtil.getYearMonthDayHourMinuteSecond(playTime), 0xFFD0A978);
            } else {
                holder.setTextColor(R.id.tv_newalbum_complete_time, "", 0xFFD0A978);
            }
        } else {
            holder.setVisible(R.id.tv_newalbum_time, View.VISIBLE);
            holder.setText(R.id.tv_newalbum_time, coursesBean.getDuration());
            String[] time;
            // Durations may use a full-width colon or an ASCII colon, and both are split the same
            // way.
            if (coursesBean.getDuration().contains("：")) {//如果时间格式是中文：格式
                time = coursesBean.getDuration().split("：");
            } else {
                time = coursesBean.getDuration().split(":");
            }

            double duration = 0;
            // Three parts are read as hours, minutes and seconds, so "1:02:03" gives 3723. Two
            // parts are minutes and seconds, so "05:30" gives 330. Any other count leaves duration
            // at 0, which clears the label.
            if (time.length == 3) {
                Integer hour = Integer.valueOf(time[0]);
                Integer minute = Integer.valueOf(time[1]);
                Integer second = Integer.valueOf(time[2]);
                duration = hour * 60 * 60 + minute * 60 + second;
            } else if (time.length == 2) {
                Integer minute = Integer.valueOf(time[0]);
                Integer second = Integer.valueOf(time[1]);
                duration = minute * 60 + second;
            }

            if (duration > 0) {
                // Percentage of time played, rounded half-up to two places: 45 of 90 seconds gives
                // 50.0 and shows "已播50.0%".
                double timess = ((double) playTime / duration * 100);
                BigDecimal b = new BigDecimal(timess);
                double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                // Values just under the end count as fully played: 89 of 90 seconds gives 98.89,
                // which is shown as 100.0.
                if (f1 > 98.5){
                    f1 = 100;
                }
                holder.setTextColor(R.id.tv_newalbum_complete_time, "已播" + f1 + "%", 0xFFD0A978);
            } else {
                holder.setTextColor(R.id.tv_newalbum_complete_time, "", 0xFFD0A978);
            }
        }

        holder.setOnClickListener(R.id.item_bookdetail_audiolist_iv_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDownloadListener != null) {
                    // These values are written onto the bean at click time, so the listener sees
                    // the adapter's current channelId and allSize, not their values at bind time.
                    coursesBean.setChannelId(channelId);
                    coursesBean.setAllSize(allSize);
                    mDownloadListener.onDownloadAudio(coursesBean);
                }
            }
        });
    }

    /**
     * 专辑名称
     */
    public String getBookName() {
        // Returns an empty string instead of null when no name was set.
        return bookName == null ? "" : bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChannelId() {
        // Returns an empty string instead of null when no channel was set.
        return channelId == null ? "" : channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    public void setOnItemListener(OnItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    public interface OnItemListener {
        public void onItemClick(View view, NewAlbumCoursesBeanResp.SecondCoursesBean coursesBean, int position);
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return secondCourses != null ? secondCourses.size() : 0;
    }

    public interface OnDownloadAudioListener {
        /**
         * Receives the clicked course bean as its BaseBean supertype, after channelId and allSize
         * have been set on it.
         */
        void onDownloadAudio(BaseBean baseBean);
    }

    public void setDownloadListener(OnDownloadAudioListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }
}
