/*
 * Binds each episode-with-homework item to a row that holds an optional homework block and an
 * AudioItemView for the episode. All rows share two pieces of state: the id of the last-listened
 * episode and one playing flag. Each setter rebinds the whole list so every row picks up the
 * change. Clicks that need the host, such as showing the buy dialog or reporting a text homework,
 * go through the single OnItemChildClickListener the host sets. When that listener is null, those
 * requests are dropped, while homework jumps and tracking still run.
 */
package com.evdetix.book.intensive.audio;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.bean.EpisodeHomeworkWarp;
import com.evdetix.book.view.AudioItemView;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<EpisodeHomeworkWarp, BaseViewHolder> {

    /**
     * Serial id and name sent along with each homework click to the analytics event.
     */
    private String contentId;
    private String contentName;
    /**
     * Cached from mContext on the first bind so that later binds reuse it.
     */
    private Resources resources;

    /**
     * Compared with each episode id to mark the last-listened row; null marks none.
     */
    private String mLastListenId;
    private boolean isPlaying;

    public void setLastListen(String lastListenId) {
        mLastListenId = lastListenId;
        // Rebinds every row, because any row may gain or lose the marker.
        notifyDataSetChanged();
    }

    public void setPlaying(boolean playing) {
        // One flag for all rows: each AudioItemView gets the same playing state on its next bind.
        isPlaying = playing;
        notifyDataSetChanged();
    }

    public AudioAdapter(List<EpisodeHomeworkWarp> contentList, String contentId, String contentName) {
        super(R.layout.item_intensive_aduio_layout, contentList);
        this.contentId = contentId;
        this.contentName = contentName;
    }

    @Override
    protected void convert(BaseViewHolder helper, EpisodeHomeworkWarp item) {
        //设置作业
        setPracticeData(helper, item.getHomework(), item.getEpisode().getEpisodeId(), item.getEpisode().getName(), item.getEpisode().getProductType());
        //设置音频信息
        setAudioData(helper, item.getEpisode());
    }


    /**
     * 设置作业
     *
     */
    private void setPracticeData(BaseViewHolder helper, HomeworkResp homeworkResp, String episodeId, String episodeName, String productType) {
        Log.d("devlog", "==AudioAdapter======item======" + homeworkResp);
        if (resources == null) {
            resources = mContext.getResources();
        }
        View practiceView = helper.getView(R.id.homeworkView2);
        // Rows are recycled, so the block is explicitly hidden or shown on every bind, not only
        // when homework exists.
        if (homeworkResp == null) {
            practiceView.setVisibility(View.GONE);
        } else {
            practiceView.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_practice_name2, homeworkResp.getName());
            helper.setText(R.id.tv_practice_num2, homeworkResp.getCommentNum() + mContext.getString(R.string.practice_answer_number));
            // A written homework shows has_been_answer in the product's theme color; an unwritten
            // one shows unpublished in grey.
            if (homeworkResp.isWritten()) {
                helper.setText(R.id.tv_practice_written2, R.string.has_been_answer);
                helper.setTextColor(R.id.tv_practice_written2, resources.getColor(R.color.public_color_0xff969696));
                int resolveColor = ProductManager.newInstance().getProductThemeColorId(productType);
                helper.setTextColor(R.id.tv_practice_written2, resources.getColor(resolveColor));
            } else {
                helper.setText(R.id.tv_practice_written2, R.string.unpublished);
                helper.setTextColor(R.id.tv_practice_written2, resources.getColor(R.color.public_color_0xff969696));
            }
            // setGone shows the view when the flag is true. The status text appears only for
            // homework with isMake while the user is logged in, and the lock appears only when
            // isMake is false.
            helper.setGone(R.id.tv_practice_written2, homeworkResp.isMake() && UserManager.newInstance().isLogin());
            helper.setGone(R.id.iv_practice_lock2, !homeworkResp.isMake());

            practiceView.setOnClickListener(v -> {
                // For homework with isMake, an unwritten type "2" homework is first reported to
                // the host with its layout position, if the user is logged in. In every isMake
                // case the homework's jumpTo scheme then opens and the click is logged. The log
                // uses the essay-question label for type "1" and "url" otherwise, with bought true
                // only when serialBought is "1". Without isMake, the buy dialog is requested
                // instead.
                if (homeworkResp.isMake()) {
                    /*判断文字作业是否交过，没交过跳到写作业页面*/
                    if ("2".equals(homeworkResp.getType()) && !homeworkResp.isWritten() && UserManager.newInstance().isLogin()) {
                        if (mListener != null) {
                            mListener.reportHomeworkResults(homeworkResp, episodeId, helper.getLayoutPosition());
                        }
                    }
                    IntentManager.schemeJump(mContext, homeworkResp.getJumpTo());
                    SensorsManager.newInstance().homeworkClick(homeworkResp.getHomeworkId(), homeworkResp.getName(),
                            "1".equals(homeworkResp.getType()) ? mContext.getString(R.string.book_essay_question) : "url",
                            contentId, contentName, episodeId, episodeName,
                            "1".equals(homeworkResp.getSerialBought()));
                } else {
                    if (mListener != null) {
                        mListener.showBuyDialog();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 设置音频信息
     *
     */
    private void setAudioData(BaseViewHolder helper, EpisodeResp episodeResp) {
        AudioItemView itemView = helper.getView(R.id.audioItemView);
        // Every row receives the same playing flag; the marker shows only on the row whose episode
        // id equals mLastListenId.
        itemView.setPlaying(isPlaying);
        itemView.showLastListen(episodeResp.getEpisodeId().equals(mLastListenId));
        itemView.setAudioData(episodeResp, "4");
        // The row's buy-dialog request is forwarded to the adapter's listener; the row's
        // reportHomeworkResults is not forwarded.
        itemView.setListener(new AudioItemView.OnItemChildClickListener() {
            @Override
            public void showBuyDialog() {
                if (mListener != null) {
                    mListener.showBuyDialog();
                }
            }

            @Override
            public void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int layoutPosition) {
                //TODO 有文字的作业提交
            }

        });
    }

    /**
     * Set by the host through setOnItemChildClickListener and read at click time, so a listener
     * set after binding still receives clicks; it is checked for null before each use.
     */
    private OnItemChildClickListener mListener;

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks to the host for clicks the adapter cannot handle itself.
     */
    public interface OnItemChildClickListener {

        void showBuyDialog();

        /**
         * The position passed is the row's layout position at click time.
         */
        void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int adapterPosition);
    }
}
