/*
 * A header above an audio episode list that shows the serial status, a course progress bar with
 * listening and practice counts, and an update-remind button. setStage stores the stage and the
 * initial remind state and draws the status line, and setProgressInfo then fills the progress
 * texts with wording that depends on that stage. The remind button either cancels the reminder
 * directly or asks for confirmation in a dialog. Both paths notify OnUpdateRemindListener and then
 * redraw the button through setUpdateRemindState.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.book.R;
import com.evdetix.book.bean.ProgressInfoResp;
import com.evdetix.lib_common.bean.TopCloseBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

/**
 * 无播放器头部播放内容
 */

public class AudioHeadView extends ConstraintLayout  {

    private Context mContext;
    private  ConstraintLayout audioProgress;
    private TextView tvUpdateState;
    private TextView tvAudioUpdate;
    private ProgressBar pbAudioComplete;
    private TextView tvPercent;
    private TextView tvListenNum;
    private TextView tvPracticeNum;
    private TopCloseBean close;
    private CommonDialogManager manager;
    private OnUpdateRemindListener mListener;
    /**
     * Flipped at the start of every setUpdateRemindState call, so it holds the state just drawn.
     */
    private boolean isRemind;//连载提醒
    /**
     * Read by setProgressInfo, so setStage must run first for stage 2 to get the "completed"
     * wording.
     */
    private int stage;//2连载中
    private View lineRootViewBg;

    public interface OnUpdateRemindListener{
        void onUpdateRemind(boolean isReminder);
    }

    public AudioHeadView(Context context) {
        this(context,null);
    }

    public AudioHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.intensive_audio_head_view_layout, this,true);
        lineRootViewBg = rootView.findViewById(R.id.line_root_view_bg);
        tvUpdateState = rootView.findViewById(R.id.tv_audio_update_state);
        tvAudioUpdate = rootView.findViewById(R.id.tv_audio_update);
        audioProgress = rootView.findViewById(R.id.cl_audio_progress);
        pbAudioComplete = rootView.findViewById(R.id.pb_audio_complete);
        tvPercent = rootView.findViewById(R.id.tv_audio_progress);
        tvListenNum = rootView.findViewById(R.id.tv_audio_listen_num);
        tvPracticeNum = rootView.findViewById(R.id.tv_audio_practice_num);

        // While reminding, a tap cancels at once and reports false; otherwise the confirmation
        // dialog is shown and nothing changes until it is confirmed.
        tvAudioUpdate.setOnClickListener((view) -> {
            if (isRemind){
                if (mListener != null){
                    mListener.onUpdateRemind(false);
                }
                setUpdateRemindState();
            }else {
                showRemindDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Returns this view so the call can be chained.
     */
    public AudioHeadView setOnUpdateRemindListener(OnUpdateRemindListener listener){
        mListener = listener;
        return this;
    }


    /**
     * The dialog bean and manager are built on the first tap and reused afterwards; confirming
     * reports true and flips the drawn state. The cast requires a FragmentActivity context.
     */
    private void showRemindDialog() {
        if (close == null){
            close = new TopCloseBean(R.mipmap.public_icon_dialog_remind
                    , mContext.getString(R.string.book_open_the_update_reminder_for_this_album)
                    , mContext.getString(R.string.book_open_the_update_reminder_for_this_album_content));
            close.setShowHint(false);
            close.setOkInfo(mContext.getString(R.string.book_confirm_to_open));
            manager = new CommonDialogManager();
            manager.setOnPositiveListener(() -> {
                if (mListener != null){
                    mListener.onUpdateRemind(true);
                }
                setUpdateRemindState();
            });
        }
        manager.createTopCloseDialog(new SoftReference<FragmentActivity>((FragmentActivity) mContext), close);
    }

    /**
     * 设置进度条状态
     */
    public void setProgressInfo(ProgressInfoResp progressInfoResp){

        // A progress of "45" gives "课程完成进度 45%", and with a maximum of 100 the bar fills to 45
        // percent.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("课程完成进度 ").append(progressInfoResp.getProgress()).append("%");
        tvPercent.setText(builder);
        pbAudioComplete.setMax(100);
        // The progress string must parse as a whole number; a value such as "45.5" throws
        // NumberFormatException.
        pbAudioComplete.setProgress(Integer.parseInt(progressInfoResp.getProgress()));
        // Stage 2 shows counts already completed; every other stage shows what is still needed.
        if (stage == 2){
            tvListenNum.setText("已完成 "+progressInfoResp.getListenEpisodeNum()+" 节音频");
            tvPracticeNum.setText("已完成 "+progressInfoResp.getListenHomeworkNum()+" 道练习");
        }else {
            tvListenNum.setText("还需收听 "+progressInfoResp.getNeedEpisodeNum()+" 节音频");
            tvPracticeNum.setText("还需完成 "+progressInfoResp.getNeedHomeworkNum()+" 道练习");
        }
    }

    /**
     * @param stage 2连载中
     */
    public void setStage(boolean isBuy, boolean isReminder, int stage, String episodeNum, String totalNum, String productType) {
        // Inverted here because setUpdateRemindState flips it again; for example isReminder false
        // becomes true here, then false, and the "update to remind" style is drawn.
        isRemind = !isReminder;
        this.stage = stage;
        setUpdateRemindState();
        // For episodeNum "8" and totalNum "20" the text reads "连载中，连载至第8讲 | 共20讲"; the remind
        // button is hidden in both branches.
        if (stage == 2){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("连载中，连载至第").append(episodeNum).append("讲 | 共").append(totalNum).append("讲");
            tvUpdateState.setText(builder);
            tvAudioUpdate.setVisibility(GONE);
        }else {
            tvUpdateState.setVisibility(GONE);
            tvAudioUpdate.setVisibility(GONE);
        }
        // Non-intensive-reading products get a light status background and a visible divider line.
        if (!ProductManager.newInstance().checkIntensiveReading(productType)) {
            tvUpdateState.setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff3f3f3));
            lineRootViewBg.setVisibility(VISIBLE);
        }

    }

    /**
     * 更改提醒状态
     */
    public void setUpdateRemindState(){
        // After setStage with isReminder true, isRemind becomes true and the "open" state is drawn.
        isRemind = !isRemind;
        // True draws the open-reminder label in grey with the past icon; false draws the
        // update-to-remind label with the small remind icon.
        if (isRemind){
            tvAudioUpdate.setText(mContext.getString(R.string.public_open_reminder));
            tvAudioUpdate.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            XmlManager.setTextViewDrawable(mContext, tvAudioUpdate, R.mipmap.public_icon_remind_past, 1);
        }else {
            tvAudioUpdate.setText(mContext.getString(R.string.public_update_to_remind));
            tvAudioUpdate.setTextColor(mContext.getResources().getColor(R.color.public_color_0x7fff6c3a));
            XmlManager.setTextViewDrawable(mContext, tvAudioUpdate, R.mipmap.public_icon_remind_small, 1);
        }
    }
}
