/*
 * Shows one audio episode as a row in an album detail list and handles taps on it. setAudioData
 * binds an EpisodeResp to the inflated views: duration, listen count, title tag, an optional
 * homework block, a play or lock icon, and listening progress. onClick sends taps on the share
 * icon, the play button and the row body to sharing, to playback through the AudioHelper
 * singleton, or to a scheme jump. Episodes that are not unlocked (isListened false) send those
 * taps to the listener's showBuyDialog instead. The "last listened" badge is recomputed by
 * setAudioData and setPlaying from the stored flag, the playing state and the login state.
 * startAnimation flashes the row background to light grey and back.
 */
package com.evdetix.book.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.weigets.TagView;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.intensive.BaseAudioFragment;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.AudioBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.bean.TopCloseBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.share.ShareParam;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The row inflates its own layout in every constructor, so it can be built in code or from XML.
 */
public class AudioItemView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Scale that turns the listened fraction into a whole percentage in setListenPercent.
     */
    private final int TOTAL_PERCENT = 100;
    private Context mContext;
    /**
     * Receives buy-dialog and homework-report requests; every use is null-checked, so a row
     * without a listener just ignores those taps.
     */
    private OnItemChildClickListener mListener;
    private ShapeTextView shvAudioFree, shvAudioLastListen;
    private ImageView ivAudioPlay, ivAudioRobListen;
    private LottieAnimationView ivAudioPlayLttie;
    private TagView tvAudioName;
    private TextView tvAudioTime;
    private TextView tvAudioListen;
    private TextView tvAudioComment;
    /**
     * Set only by setAudioData; onClick, the share dialog and showAudioLastListen read it without
     * a null check, so data must be bound before the row can be tapped or its playing state set.
     */
    private EpisodeResp mEpisodeResp;
    /**
     * Written by setPlaying; while true, the badge is hidden for rows whose serial matches the one
     * AudioHelper is playing.
     */
    private boolean isPlaying;
    /**
     * Written by both showLastListen overloads; it only affects the views when showAudioLastListen
     * runs.
     */
    private boolean mShowLastListen;
    private Resources resources;
    /**
     * Chooses the theme colors and the dark or light icon variants through ProductManager, based
     * on whether checkIntensiveReading is true.
     */
    private String productType;
    private ConstraintLayout homeworkView;
    private TextView tv_practice_written;
    private TextView tv_practice_num;
    private TextView tv_practice_name;
    private ImageView iv_practice_lock;
    private View audio_line;
    private View viewAnimation;

    public AudioItemView(Context context) {
        this(context, null);
    }

    public AudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout and the returned view is this row itself. Exactly three views are routed to
     * onClick.
     */
    private void init(Context context) {
        mContext = context;
        resources = context.getResources();
        View inflate = LayoutInflater.from(context).inflate(R.layout.serial_aduio_item_layout, this, true);
        homeworkView = inflate.findViewById(R.id.homeworkView);
        tv_practice_written = inflate.findViewById(R.id.tv_practice_written);
        tv_practice_num = inflate.findViewById(R.id.tv_practice_num);
        tv_practice_name = inflate.findViewById(R.id.tv_practice_name);
        iv_practice_lock = inflate.findViewById(R.id.iv_practice_lock);
        viewAnimation = inflate.findViewById(R.id.viewAnimation);

        shvAudioLastListen = inflate.findViewById(R.id.shv_audio_last_listen);
        ivAudioPlay = inflate.findViewById(R.id.iv_audio_play);
        ivAudioPlayLttie = inflate.findViewById(R.id.iv_audio_play_lottie);
        shvAudioFree = inflate.findViewById(R.id.shv_audio_free);
        ivAudioRobListen = inflate.findViewById(R.id.iv_audio_rob_listen);
        tvAudioName = inflate.findViewById(R.id.tv_audio_name);
        tvAudioTime = inflate.findViewById(R.id.tv_audio_time);
        tvAudioComment = inflate.findViewById(R.id.tv_listen_num);
        tvAudioListen = inflate.findViewById(R.id.tv_audio_listen);
        audio_line = inflate.findViewById(R.id.audio_line);

        ivAudioRobListen.setOnClickListener(this);
        ivAudioPlay.setOnClickListener(this);
        // The row body opens the episode; the play button and the share icon have their own
        // branches in onClick.
        inflate.findViewById(R.id.audio_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        if (view.getId() == R.id.iv_audio_rob_listen) {//抢听
            robListenAudioShare();
        } else if (view.getId() == R.id.iv_audio_play) {//播放
            if (mContext instanceof BaseAlbumDetailsActivity) {
                // This string only feeds the analytics call. The four-poles icon string is used
                // when this episode is already the one loaded in AudioHelper, and the play icon
                // string otherwise.
                String trackStr = getResources().getString(mEpisodeResp.getEpisodeId().equals(AudioHelper.getInstance(mContext).getCurrentAudioId()) ? R.string.public_audio_four_poles_icon : R.string.public_audio_play_icon);
                ((BaseAlbumDetailsActivity) mContext).contentDetailOperateBuriedPoint(trackStr);
            }
            playAudio();
        } else if (view.getId() == R.id.audio_view) {//跳转详情
            if (mContext instanceof BaseAlbumDetailsActivity) {
                String trackStr = getResources().getString(R.string.public_audio_title);
                ((BaseAlbumDetailsActivity) mContext).contentDetailOperateBuriedPoint(trackStr);
            }
            // Only unlocked episodes navigate; a locked episode asks the listener to show the
            // purchase dialog.
            if (mEpisodeResp.isListened()) {
                // Navigation is allowed when this serial/episode audio file already exists locally
                // or a network is available; otherwise only a no-network toast is shown.
                if (AudioHelper.getInstance(mContext).fileIsExist(mEpisodeResp.getSerialId(), mEpisodeResp.getEpisodeId()) ||
                        NetWorkUtils.isNetworkAvailable(mContext)) {
                    // Jump URLs containing "episode/detai" first stop tracking of any current
                    // playback and pass a source_module parameter; every other URL is jumped to
                    // without parameters.
                    if (mEpisodeResp.getEpisodeJumpTo().contains("episode/detai")) {
                        if (AudioHelper.getInstance(mContext).isPlaying()) {
                            AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("source_module", "专辑详情页音频列表");
                        IntentManager.schemeJump(mContext, mEpisodeResp.getEpisodeJumpTo(), params);
                    } else {
                        IntentManager.schemeJump(mContext, mEpisodeResp.getEpisodeJumpTo());
                    }
                    // Any URL containing "episode" also resets the download state, which includes
                    // the detail URLs from the branch above.
                    if (mEpisodeResp.getEpisodeJumpTo().contains("episode"))
                        AudioHelper.getInstance(mContext).setDownloadState(false);
                } else {
                    ToastUtils.makeShortText(getResources().getString(R.string.network_no_network));
                }
            } else {
                if (mListener != null)
                    mListener.showBuyDialog();
            }
        }
        // The click is reported to Sensors analytics for every tapped view, after the branch has
        // run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setListener(OnItemChildClickListener listener) {
        mListener = listener;
    }

    /**
     * For an unlocked episode, stops tracking of the current playback and asks AudioHelper to load
     * this episode, using the host fragment's listen flag, sort type and tag id. Nothing plays
     * when the host is not a BaseAlbumDetailsActivity or it has no audio fragment.
     */
    private void playAudio() {
        if (mEpisodeResp.isListened()) {
            AudioHelper.getInstance(mContext).audioStopBuriedPoint();
            if (getContext() instanceof BaseAlbumDetailsActivity) {
                BaseAudioFragment audioFragment = ((BaseAlbumDetailsActivity) getContext()).getAudioFragment();
                if (null != audioFragment) {
                    AudioHelper.getInstance(mContext).setDownloadState(false);
                    AudioHelper.getInstance(mContext).setCanFreshData(true);
                    AudioHelper.getInstance(mContext).buySucceedUpdate(mEpisodeResp.getEpisodeId(), audioFragment.getIsListen(),
                            mEpisodeResp.getSerialId(), audioFragment.getSortType(), audioFragment.getTagId(), null, false, null);
                }
            }
        } else {
            if (mListener != null)
                mListener.showBuyDialog();
        }
    }

    private void robListenAudioShare() {
        // The per-user key holds the "no hint next time" choice, with false as the default. When
        // it is true the explanation dialog is skipped and sharing opens directly.
        Boolean isShowDialog = (Boolean) SharedPreferencesUtils.get(mContext, "rob_listen_audio_share_" + UserManager.newInstance().getUserId(), false);
        if (isShowDialog) {
            showShareDialog();
        } else {
            showAudioShareDialog();
        }
    }

    /**
     * 抢听分享弹框提示
     */
    private void showAudioShareDialog() {
        // Builds the explanation text, with the share icon drawn inline in the middle of the
        // sentence.
        SpannableStringBuilder position = new SpannableStringBuilder();
        position.append("在一些特定的音频会出现带");
        position.append(" ");
        // The ImageSpan covers only the single space appended just before it, replacing that one
        // character with the small icon.
        position.setSpan(new ImageSpan(mContext, R.mipmap.public_icon_blackout_small), position.length() - 1, position.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        position.append("符号的分享按钮，表示此音频你可以分享给朋友抢听，一次分享6个名额，先到先得！");
        TopCloseBean bean = new TopCloseBean(R.mipmap.public_icon_blackout, mContext.getString(R.string.book_rob_listen_audio_share), position);
        bean.setShowHint(true);
        bean.setHintInfo(mContext.getString(R.string.public_no_hint_next_time));
        bean.setOkInfo(mContext.getString(R.string.public_share_immediately));
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        // The positive button goes straight on to the share dialog.
        commonDialogManager.setOnPositiveListener(this::showShareDialog);
        // Stores the dialog's checkbox result under the same per-user key that robListenAudioShare
        // reads, so a ticked box skips this dialog on later taps.
        commonDialogManager.setOnItemClickListener(state ->
                SharedPreferencesUtils.put(mContext, "rob_listen_audio_share_" + UserManager.newInstance().getUserId(), StringUtils.isTrue(state[0])));
        // The cast requires the host context to be a FragmentActivity.
        commonDialogManager.createTopCloseDialog(new SoftReference<>((FragmentActivity) mContext), bean);
    }

    /**
     * 分享
     */
    private void showShareDialog() {
        // Fills the share payload from the episode's snatch-share fields with share type 2, and
        // tags it with the episode and serial ids and names for reporting.
        ShareParam shareParam = new ShareParam();
        shareParam.setDefaultImgId(R.mipmap.ic_launcher);
        shareParam.setShareTitle(mEpisodeResp.getSnatchShareTitle());
        shareParam.setShareUrl(mEpisodeResp.getSnatchShareUrl());
        shareParam.setShareConnect(mEpisodeResp.getSnatchShareDesc());
        shareParam.setShareImgPath(mEpisodeResp.getSnatchSharePic());
        shareParam.setShareType(2);
        shareParam.setShareContentId(mEpisodeResp.getEpisodeId());
        shareParam.setShareContentName(mEpisodeResp.getName());
        shareParam.setContentId(mEpisodeResp.getSerialId());
        shareParam.setContentName(mEpisodeResp.getSerialName());
        shareParam.setBelongPage("专辑详情页");
        shareParam.setShareTypes("音频抢听分享");
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        // The dialog is attached to the application's current top activity rather than to this
        // row's context.
        commonDialogManager.createShareDialog(
                new SoftReference<>((FragmentActivity) BaseApplication.newInstance().getTopActivity()), shareParam);
        // A share report with count 1 for the serial is sent as soon as the dialog is created,
        // whether or not the user completes the share.
        new CommonViewModel(new CommonRepositoryImpl())
                .shareReport(mEpisodeResp.getSerialId(), 1);
    }

    /**
     * Binds one episode and resets each part of the row whose state depends on it. The product
     * type passed here is kept for the later badge coloring.
     */
    public void setAudioData(EpisodeResp item, String productType) {
        mEpisodeResp = item;
        this.productType = productType;
        // An empty or missing duration shows as zero; other text must be numeric, because
        // Float.parseFloat throws on non-numeric input.
        tvAudioTime.setText(StringUtils.getHourMinuteSeconds(TextUtils.isEmpty(item.getDuration()) ? 0 : (long) Float.parseFloat(item.getDuration())));
        // tvAudioComment is bound to the tv_listen_num view, so it shows the listened count.
        tvAudioComment.setText(item.getListenedNum());
        shvAudioFree.setVisibility(GONE);
        String preText = item.getPreText();
        tvAudioName.setTag(preText, item.getName(), R.drawable.book_shape_radius_6_fffff771);
        // Titles are white for intensive-reading products and black otherwise; the current-episode
        // branch below can override this with the theme color.
        tvAudioName.setTextColor(ProductManager.newInstance().checkIntensiveReading(productType) ?
                resources.getColor(R.color.public_white) : resources.getColor(R.color.public_black));
        //这里是如果用实体类作为null值，判断是否显示作业模块
        if (item.getHomework() == null) {
            homeworkView.setVisibility(GONE);
        } else {
            homeworkView.setVisibility(VISIBLE);
            tv_practice_name.setText(item.getHomework().getName());
            // Shows the homework comment count followed by the localized answer-count suffix.
            tv_practice_num.setText(item.getHomework().getCommentNum() + mContext.getString(R.string.practice_answer_number));
            if (item.getHomework().isWritten()) {//已做
                tv_practice_written.setText(R.string.has_been_answer);
                tv_practice_written.setTextColor(resources.getColor(ProductManager.newInstance().getProductThemeColorId(productType)));
            } else {//未做
                tv_practice_written.setText(R.string.unpublished);
                tv_practice_written.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            }
            // The written/unwritten label appears only when the homework can be made and the user
            // is logged in. The lock icon depends on isMake alone.
            Boolean isMakers = item.getHomework().isMake() && UserManager.newInstance().isLogin();
            Log.d("zdl", "=====VideoItemView=========是否可写=========isMakerss=" + isMakers);
            tv_practice_written.setVisibility(isMakers ? VISIBLE : GONE);
            iv_practice_lock.setVisibility(item.getHomework().isMake() ? GONE : VISIBLE);
            // The listener captures this call's item, and a later binding replaces it. When
            // homework is null the block is only hidden, and no new listener is set.
            homeworkView.setOnClickListener(view -> {
                if (item.getHomework().isMake()) {
                    // Only type "2" homework that is not yet written, with a logged-in user, is
                    // reported, with the episode id and state -1, before the jump.
                    if ("2".equals(item.getHomework().getType()) && !item.getHomework().isWritten() && UserManager.newInstance().isLogin()) {
                        if (mListener != null)
                            mListener.reportHomeworkResults(item.getHomework(), item.getEpisodeId(), -1);
                    }
                    IntentManager.schemeJump(mContext, item.getHomework().getJumpTo());
                } else {
                    if (mListener != null)
                        mListener.showBuyDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Unlocked episodes get the share icon, the play or Lottie state and progress; locked ones
        // get a lock icon and no progress text.
        if (item.isListened()) {
            ivAudioRobListen.setImageResource(ProductManager.newInstance().checkIntensiveReading(productType) ?
                    R.mipmap.icon_intemsive_share_blackout : R.mipmap.icon_intemsive_share_whiteout);
            // The share icon appears only when the episode's snatch flag reads as true.
            ivAudioRobListen.setVisibility(StringUtils.isTrue(item.getSnatch())?VISIBLE:GONE);
            // For the episode AudioHelper currently holds, the animated Lottie icon replaces the
            // play button. The play button becomes INVISIBLE rather than GONE, so it keeps its
            // layout space.
            if (item.getEpisodeId().equals(AudioHelper.getInstance(mContext).getCurrentAudioId())) {
                tvAudioName.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext, productType));
                ivAudioPlayLttie.setVisibility(VISIBLE);
                ivAudioPlay.setVisibility(INVISIBLE);
                AudioHelper.getInstance(mContext).setLottiePlayStatus(ivAudioPlayLttie, productType);
            } else {
                ivAudioPlayLttie.setVisibility(GONE);
                ivAudioPlay.setVisibility(VISIBLE);
                XmlManager.setImageDrawableTint(new SoftReference<ImageView>(ivAudioPlay),
                        R.mipmap.public_icon_audio_play, R.color.public_color_0xff969696);
            }
            // Progress is shown only for logged-in users. A locally stored AudioBean for this
            // serial/episode takes precedence over the server's completed flag, recoverTime and
            // duration.
            if (UserManager.newInstance().isLogin()) {
                String saveAudioId = StringUtils.saveAudioId(item.getSerialId(), item.getEpisodeId());
                AudioBean bean = GreenDaoManager.getInstance(mContext).queryIdAudioByUserId(saveAudioId);
                if (null == bean) {
                    setListenPercent(productType, StringUtils.isTrue(item.getCompleted()),
                            StringUtils.parseLong(item.getRecoverTime()), StringUtils.parseLong(item.getDuration()));
                } else {
                    setListenPercent(productType, bean.getIsFinish(), bean.getCurrentProgress(), bean.getTotalDuration());
                }
            }
        } else {
            // Locked rows use a lock icon variant that depends on the product type, and hide the
            // share icon and the progress label.
            ivAudioPlayLttie.setVisibility(GONE);
            ivAudioPlay.setVisibility(VISIBLE);
            ivAudioPlay.setImageResource(ProductManager.newInstance().checkIntensiveReading(productType) ?
                    R.mipmap.public_icon_practice_lock : R.mipmap.public_icon_audio_lock);
            ivAudioRobListen.setVisibility(GONE);
            tvAudioListen.setVisibility(GONE);
        }
        audio_line.setVisibility(VISIBLE);
        // The divider is dark for intensive-reading products and light otherwise.
        audio_line.setBackgroundResource(ProductManager.newInstance().checkIntensiveReading(productType) ? R.color.public_color_0xff1c1c1c : R.color.public_color_0xfff3f3f3);
        // Re-applies the stored flag so the badge matches the new episode.
        showLastListen(mShowLastListen, productType);
    }

    /**
     * Stores the flag and recomputes the badge; the product type argument is not read here.
     */
    private void showLastListen(boolean show, String productType) {
        mShowLastListen = show;
        showAudioLastListen();
    }

    /**
     * Shows remaining time from the local record when there is one. For example, total 180000 and
     * progress 60000 show 120 seconds with the "剩余" prefix. A record that is finished and whose
     * progress equals its total shows the full server duration instead.
     */
    private void setTime(EpisodeResp episodeResp) {
        String saveAudioId = StringUtils.saveAudioId(episodeResp.getSerialId(), episodeResp.getEpisodeId());
        AudioBean bean = GreenDaoManager.getInstance(mContext).queryIdAudioByUserId(saveAudioId);
        if (null == bean) {
            tvAudioTime.setText(StringUtils.getHourMinuteSeconds(StringUtils.parseLong(episodeResp.getDuration())));
        } else {
            String prefix = bean.getCurrentProgress() != 0 ? "剩余" : "";
            if (bean.getIsFinish() && bean.getTotalDuration() - bean.getCurrentProgress() == 0)
                tvAudioTime.setText(StringUtils.getHourMinuteSeconds(StringUtils.parseLong(episodeResp.getDuration())));
            else
                tvAudioTime.setText(prefix + StringUtils.getHourMinuteSeconds((bean.getTotalDuration() - bean.getCurrentProgress()) / 1000));
        }
    }

    /**
     * Shows the "completed" text when the record is finished at position zero. It hides the label
     * when either time is zero, and otherwise prints a truncated percentage. For example, 45 of
     * 300 gives 15%, and 1 of 300 truncates to 0 but is shown as 1%.
     */
    private void setListenPercent(String productType, boolean isFinish, long curDuration, long totDuration) {
        if (curDuration == 0 && isFinish) {
            tvAudioListen.setVisibility(VISIBLE);
            tvAudioListen.setText(R.string.public_been_listening_to_complete);
            tvAudioListen.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            return;
        }
        if (curDuration == 0 || totDuration == 0) {
            tvAudioListen.setVisibility(GONE);
            return;
        }
        // The int cast truncates toward zero, so 299 of 300 shows as 99% rather than as completed.
        int progress = (int) ((curDuration * 1.0 / totDuration) * TOTAL_PERCENT);
        // A negative position gives a negative percentage, and that hides the label.
        if (progress >= 0) {
            String content;
            if (progress >= TOTAL_PERCENT) {
                content = mContext.getString(R.string.public_been_listening_to_complete);
            } else {
                content = progress == 0 ? "已收听 1%" : "已收听 " + progress + "%";
            }
            tvAudioListen.setText(content);
            tvAudioListen.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            tvAudioListen.setVisibility(VISIBLE);
        } else {
            tvAudioListen.setVisibility(GONE);
        }
    }

    /**
     * 设置上次播放
     *
     * @param show 是否显示“上次播放”
     */
    public void showLastListen(boolean show) {
        // Only stores the flag; the badge changes the next time setAudioData or setPlaying runs.
        mShowLastListen = show;
    }

    /**
     * Updates the playing state and immediately recomputes the badge.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
        showAudioLastListen();
    }

    /**
     * The badge requires both the stored flag and a logged-in user. While audio plays, it is
     * hidden when the playing bean belongs to this row's serial, and otherwise it is themed and
     * shown.
     */
    private void showAudioLastListen() {
        if (mShowLastListen && UserManager.newInstance().isLogin()) {
            //当前播放的是在听列表
            if (isPlaying) {
                // getSerialId is compared against the bound episode, so mEpisodeResp must already
                // be set.
                if (AudioHelper.getInstance(getContext()).getCurrentBean() != null && AudioHelper.getInstance(getContext()).getCurrentBean().getSerialId().equals(mEpisodeResp.getSerialId())) {
                    shvAudioLastListen.setVisibility(GONE);
                } else {
                    setAudioLastListenColor();
                    shvAudioLastListen.setVisibility(VISIBLE);
                }
            } else {//当前播放的是不是在听列表
                setAudioLastListenColor();
                shvAudioLastListen.setVisibility(VISIBLE);
            }
        } else {
            shvAudioLastListen.setVisibility(GONE);
        }
    }

    /**
     * Uses the product's translucent theme color for the fill and the solid theme color for the
     * stroke and text.
     */
    private void setAudioLastListenColor() {
        shvAudioLastListen.setSolidAndClickColor(ProductManager.newInstance().getProductThemeTranslucentColorId(productType));
        shvAudioLastListen.setStrokeColor(ProductManager.newInstance().getProductThemeColor(mContext, productType));
        shvAudioLastListen.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext, productType));
    }

    /**
     * Callbacks for actions this row cannot complete by itself.
     */
    public interface OnItemChildClickListener {
        /**
         * This row passes the episode id as the second argument and -1 as the state.
         */
        void reportHomeworkResults(HomeworkResp wordResp, String gradeId, int state);

        void showBuyDialog();
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        //设置背景颜色!
        int colorFrom = getResources().getColor(R.color.white);
        int colorTo = getResources().getColor(R.color.public_color_0xfff5f5f5);
        // ArgbEvaluator blends each color channel separately, so the fade stays within the colors
        // between the start and end values.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        // The first leg lasts 300 ms; the return leg in startTwoAnimation lasts 1000 ms.
        colorAnimation.setDuration(300); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int color = (int) animator.getAnimatedValue();
                // Only viewAnimation's background changes; the row's other views are not animated.
                viewAnimation.setBackgroundColor(color);
            }
        });

        colorAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so the fade back to white runs
                // even when the first leg is cancelled.
                startTwoAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        colorAnimation.start();
    }

    /**
     * 开始第二次动画
     */
    public void startTwoAnimation() {
        // Always starts from the light grey, whatever the current background is, so calling it
        // alone jumps to grey first.
        int colorFrom = getResources().getColor(R.color.public_color_0xfff5f5f5);
        int colorTo = getResources().getColor(R.color.white);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000); // milliseconds
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int color = (int) animator.getAnimatedValue();
                viewAnimation.setBackgroundColor(color);
            }
        });
        colorAnimation.start();
    }
}
