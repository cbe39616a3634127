/*
 * Renders one episode row of an album detail page: cover, title, remaining or full duration,
 * listening progress, an optional homework panel, a locked or unlocked state, and an optional
 * button to share the episode for early listening. setAudioData fills the row from an EpisodeResp
 * and a product type, using the local GreenDao audio record, the id currently held by VideoManager
 * and the login state. Later clicks read the stored episode, so setAudioData must run before the
 * row is tapped. Locked rows send taps to the listener's showBuyDialog, and unlocked rows jump
 * through the episode's scheme. The last-listened badge depends on two flags set separately by
 * showLastListen(boolean) and setPlaying.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.norlavio.edu.player.VideoManager;
import com.evdetix.app.common.data.entity.StatusMarkImageEntity;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.weigets.PlayStatusTextView;
import com.evdetix.app.common.ui.weigets.StatusMarkImageView;
import com.evdetix.book.R;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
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
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

/**
 * 描述：详情页子集内容
 */
public class VideoItemView extends ConstraintLayout implements View.OnClickListener {
    private ImageView ivAudioPlay;            //音频状态
    private TextView tvAudioTime;             //音频时长
    private TextView tvAudioListen;           //试听状态
    private PlayStatusTextView tvAudioName;   //音频名称
    private ShapeTextView shvAudioFree;       //是否限时免费
    private ShapeTextView shvAudioLastListen; //上次收听状态
    private ImageView ivAudioRobListen;       //是否抢听
    private ConstraintLayout homeworkView; //作业
    private View ivVideoCover;
    private TextView tv_practice_written; //作业本
    private TextView tv_practice_num;
    private TextView tv_practice_name;
    private ImageView iv_practice_lock;
    private TextView tvAudioComment;          //评论
    private View audio_line;
    private StatusMarkImageView ivVideo;
    private OnItemChildClickListener mListener;
    private Context mContext;
    private EpisodeResp mEpisodeResp;
    private String productType;
    private Resources resources;
    /**
     * Multiplier that turns the 0..1 progress ratio in setListenPercent into a whole percentage.
     */
    private final int TOTAL_PERCENT = 100;
    /**
     * Pixel padding put around the lock icon only; the play icon gets zero padding, so a reused
     * row switches cleanly between the two.
     */
    private int padding = 0;
    /**
     * Set by setPlaying; read by showAudioLastListen and by tvAudioName.isPlay when this row is
     * the current video.
     */
    private boolean isPlaying;
    /**
     * Only showLastListen(boolean) and the private showLastListen write this; setAudioData
     * re-applies its current value.
     */
    private boolean mShowLastListen;

    public VideoItemView(Context context) {
        this(context, null);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        if (padding == 0) {
            // Converts 10dp to pixels for this device's density.
            padding = ScreenUtils.dp2px(context, 10);
        }
        resources = context.getResources();
        View view = LayoutInflater.from(context).inflate(R.layout.video_item_layout, this, true);
        shvAudioLastListen = view.findViewById(R.id.shv_audio_last_listen);
        homeworkView = view.findViewById(R.id.homeworkView);
        tv_practice_written = view.findViewById(R.id.tv_practice_written);
        tv_practice_num = view.findViewById(R.id.tv_practice_num);
        tv_practice_name = view.findViewById(R.id.tv_practice_name);
        iv_practice_lock = view.findViewById(R.id.iv_practice_lock);
        ivAudioPlay = view.findViewById(R.id.iv_audio_play);
        shvAudioFree = view.findViewById(R.id.shv_audio_free);
        ivAudioRobListen = view.findViewById(R.id.iv_audio_rob_listen);
        tvAudioName = view.findViewById(R.id.tv_audio_name);
        tvAudioTime = view.findViewById(R.id.tv_audio_time);
        tvAudioComment = view.findViewById(R.id.tv_listen_num);
        tvAudioListen = view.findViewById(R.id.tv_audio_listen);
        audio_line = view.findViewById(R.id.audio_line);
        ivVideo = view.findViewById(R.id.ivVideo);
        ivVideoCover = view.findViewById(R.id.ivVideoCover);
        // Only the rob-listen icon and the whole audio_view row are registered here; this method
        // wires no listener to the play icon.
        ivAudioRobListen.setOnClickListener(this);
        view.findViewById(R.id.audio_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs before any branch, and the tracking call at the end also runs on every path, so
        // every tap goes through both.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.iv_audio_rob_listen) {//抢听
            robListenAudioShare();
        } else if (v.getId() == R.id.iv_audio_play) {

        } else if (v.getId() == R.id.audio_view) {//解锁状态跳转
            // The content-detail event is reported only when the host Context is a
            // BaseAlbumDetailsActivity, labelled with the audio title string; other hosts skip it.
            if (mContext instanceof BaseAlbumDetailsActivity) {
                BaseAlbumDetailsActivity baseAlbumDetailsActivity = (BaseAlbumDetailsActivity)mContext;
                baseAlbumDetailsActivity.contentDetailOperateBuriedPoint(getResources().getString(R.string.public_audio_title));
            }
            // Needs mEpisodeResp from setAudioData, otherwise this throws NullPointerException;
            // isListened is what separates unlocked rows from locked ones.
            if (mEpisodeResp.isListened()) {
                IntentManager.schemeJump(mContext, mEpisodeResp.getEpisodeJumpTo());
            } else {//锁的状态显示购买弹窗
                // With no listener set, a tap on a locked row only does the tracking.
                if (mListener != null) {
                    mListener.showBuyDialog();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(OnItemChildClickListener listener){
        mListener = listener;
    }

    private void robListenAudioShare() {
        // The flag is stored per user id and defaults to false; it becomes true when the user
        // ticks the no-hint option in the explainer, and from then on taps open the share sheet
        // directly. The Boolean cast throws if the key holds another type.
        Boolean showDialog = (Boolean)SharedPreferencesUtils.get(mContext, "rob_listen_audio_share_" + UserManager.newInstance().getUserId(), false);
        if (showDialog) {
            showShareDialog();
        } else {
            showAudioShareDialog();
        }
    }

    private void showAudioShareDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("在一些特定的音频会出现带");
        ImageSpan imageSpan = new ImageSpan(mContext, R.mipmap.public_icon_blackout_small);
        // The image span covers the last character appended so far, so that character is drawn as
        // the icon before the rest of the sentence is added.
        builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("符号的分享按钮，表示此音频你可以分享给朋友抢听，一次分享6个名额，先到先得！");
        TopCloseBean bean = new TopCloseBean(R.mipmap.public_icon_blackout, mContext.getString(R.string.book_rob_listen_audio_share), builder);
        bean.setShowHint(true);
        bean.setHintInfo(mContext.getString(R.string.public_no_hint_next_time));
        bean.setOkInfo(mContext.getString(R.string.public_share_immediately));

        CommonDialogManager manager = new CommonDialogManager();
        // Confirming the explainer opens the same share dialog that the repeat path opens.
        manager.setOnPositiveListener(this::showShareDialog);
        manager.setOnItemClickListener((list) -> {
            // list[0] carries the no-hint-next-time option as a string; StringUtils.isTrue
            // converts it before it is saved under the per-user key read in robListenAudioShare.
            SharedPreferencesUtils.put(mContext, "rob_listen_audio_share_" + UserManager.newInstance().getUserId(), StringUtils.isTrue(list[0]));
        });
        // The cast requires the view's Context to be a FragmentActivity; a wrapped context would
        // throw ClassCastException.
        manager.createTopCloseDialog(new SoftReference<>((FragmentActivity) mContext), bean);
    }

    private void showShareDialog() {
        ShareParam shareParam = new ShareParam();
        shareParam.setDefaultImgId(R.mipmap.ic_launcher);
        // Title, link, description and picture all come from the episode's snatch share fields,
        // while content ids and names identify the episode and its serial.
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
        // Hosted on the application's top activity rather than this view's Context; it still has
        // to be a FragmentActivity.
        new CommonDialogManager().createShareDialog(new SoftReference<>((FragmentActivity) BaseApplication.newInstance().getTopActivity()), shareParam);
        //分享上报
        CommonViewModel mViewModel = new CommonViewModel(new CommonRepositoryImpl());
        // The report for the serial id is sent as soon as the dialog is requested, whatever the
        // user then picks in it; a new view model is created for each share.
        mViewModel.shareReport(mEpisodeResp.getSerialId(), 1);
    }

    /**
     * 设置子项内容
     *
     * @param item 音频数据
     */
    public void setAudioData(EpisodeResp item, String productType) {
        // Stored first, because setTime, setLastListenStyle and the click handlers all read these
        // fields.
        mEpisodeResp = item;
        this.productType = productType;
        setTime(item);

        tvAudioComment.setText(item.getListenedNum());
        // The free badge is always hidden by this method.
        shvAudioFree.setVisibility(View.GONE);
        tvAudioName.setText(item.getName());
        // Base title colour; when this row is the current video, the unlocked branch below
        // overrides it.
        tvAudioName.setTextColor(ProductManager.newInstance().checkIntensiveReading(productType) ?
                resources.getColor(R.color.public_white) : resources.getColor(R.color.public_black));
        // Reads this.productType, so it must stay after the assignment above.
        setLastListenStyle();
        StatusMarkImageEntity visibleEntity = new StatusMarkImageEntity();
        visibleEntity.setPicUrl(item.getVideoPic());
        visibleEntity.setHintStatus(item.getAttr());
        visibleEntity.setHint(item.getPreText());
        ivVideo.setData(visibleEntity);
        ivVideo.hideShadow();
        if (item.getHomework() == null) {
            homeworkView.setVisibility(View.GONE);
        } else {
            homeworkView.setVisibility(View.VISIBLE);
            tv_practice_name.setText(item.getHomework().getName());
            // The count is concatenated directly with the answer-number suffix string.
            tv_practice_num.setText(item.getHomework().getCommentNum() + mContext.getString(R.string.practice_answer_number));
            if (item.getHomework().isWritten()) {
                tv_practice_written.setText(R.string.has_been_answer);
                tv_practice_written.setTextColor(resources.getColor(ProductManager.newInstance().getProductThemeColorId(productType)));
            } else {
                tv_practice_written.setText(R.string.unpublished);
                tv_practice_written.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            }
            // The answered or unpublished label needs both isMake and login, but the lock icon
            // depends on isMake alone; the listened branches below set the lock visibility again
            // and override this.
            Boolean isMakerss = item.getHomework().isMake() && UserManager.newInstance().isLogin();
            Log.d("devlog", "=====VideoItemView=========是否可写=========isMakerss="+isMakerss);
            tv_practice_written.setVisibility(isMakerss ? VISIBLE : GONE);
            iv_practice_lock.setVisibility(item.getHomework().isMake() ? GONE : VISIBLE);
            // Re-attached on each bind, replacing the old listener, and it captures this item so a
            // reused row never opens a previous episode's homework.
            homeworkView.setOnClickListener(v -> {
                if (item.getHomework().isMake()) {
                    // Results are reported with audioId -1 only for unwritten type "2" homework of
                    // a logged-in user with a listener; the jump to the homework happens in every
                    // isMake case.
                    if ("2".equals(item.getHomework().getType()) &&
                            !item.getHomework().isWritten() && UserManager.newInstance().isLogin() && mListener != null) {
                        mListener.reportHomeworkResults(item.getHomework(), item.getEpisodeId(), -1);
                    }
                    IntentManager.schemeJump(mContext, item.getHomework().getJumpTo());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    if (mListener != null) {
                        mListener.showBuyDialog();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (item.isListened()) {
            // Overrides the lock visibility set by the homework block, because listened episodes
            // never show a lock.
            iv_practice_lock.setVisibility(View.GONE);
            ivVideoCover.setVisibility(View.GONE);
            ivAudioRobListen.setVisibility(StringUtils.isTrue(item.getSnatch()) ? View.VISIBLE : View.GONE);//是否显示分享
            String currentAudioId = VideoManager.Companion.getInstance().getCurrentVideoId();
            // getEpisodeId must be non-null because equals is called on it; a null current id
            // simply counts as not playing.
            if (item.getEpisodeId().equals(currentAudioId)) {//显示正在播放
                if ("2".equals(productType)) {//精读文章特殊处理
                    tvAudioName.setTextColor(resources.getColor(R.color.public_color_0xffd0021b));
                }else {
                    tvAudioName.setTextColor(ProductManager.newInstance().getProductThemeColor(mContext, productType));
                }
                ivAudioPlay.setVisibility(View.GONE);
                // Uses the isPlaying value from the last setPlaying call; a later setPlaying does
                // not refresh this title until the next bind.
                tvAudioName.isPlay(isPlaying);
                tvAudioName.showPlay(true);
            } else {
                ivAudioPlay.setVisibility(View.VISIBLE);
                tvAudioName.showPlay(false);
            }
            // Both icon and padding are reset in each branch because a reused row may come from
            // the other state.
            ivAudioPlay.setImageResource(R.drawable.public_icon_play_white);
            ivAudioPlay.setPadding(0, 0, 0, 0);
            // Progress is updated only for logged-in users, and the local record wins over the
            // server fields. When logged out, tvAudioListen keeps its previous visibility.
            if (UserManager.newInstance().isLogin()) {
                AudioBean bean = GreenDaoManager.getInstance(mContext).queryIdAudioByUserId(StringUtils.saveAudioId(item.getSerialId(), item.getEpisodeId()));
                if (bean == null) {
                    // Server strings are parsed to long; setListenPercent only uses their ratio,
                    // so both values just need the same unit.
                    setListenPercent(productType, StringUtils.isTrue(item.getCompleted()), StringUtils.parseLong(item.getRecoverTime()), StringUtils.parseLong(item.getDuration()));
                } else {
                    setListenPercent(productType, bean.getIsFinish(), bean.getCurrentProgress(), bean.getTotalDuration());
                }
            }
        } else {
            ivVideoCover.setVisibility(View.VISIBLE);
            // Locked rows show the padded lock icon, cover overlay and lock, and hide sharing and
            // progress.
            ivAudioPlay.setImageResource(R.drawable.public_icon_lock_white);
            ivAudioPlay.setVisibility(View.VISIBLE);
            tvAudioName.showPlay(false);
            ivAudioPlay.setPadding(padding, padding, padding, padding);
            ivAudioRobListen.setVisibility(View.GONE);
            tvAudioListen.setVisibility(View.GONE);
            iv_practice_lock.setVisibility(View.VISIBLE);
        }
        audio_line.setVisibility(VISIBLE);
        // The divider colour depends on the product: the intensive-reading colour or the default
        // one.
        audio_line.setBackgroundResource(ProductManager.newInstance().checkIntensiveReading(productType) ? R.color.public_color_0xff1c1c1c : R.color.public_color_0xfff3f3f3);
        // Passes the stored flag back in unchanged, only to refresh the badge against the current
        // login and play state.
        showLastListen(mShowLastListen, productType);
    }

    /**
     * 是否显示上次听到
     *
     * @param showLastListen 显示状态
     * @param productType    产品线
     */
    private void showLastListen(boolean showLastListen, String productType) {
        mShowLastListen = showLastListen;
        showAudioLastListen();
    }

    /**
     * 显示音频时长
     *
     * @param episodeResp 音频数据
     */
    private void setTime(EpisodeResp episodeResp) {
        // 从数据库中查找数据，默认没有 显示音频原时长，否则按照上次听到规则来
        AudioBean bean = GreenDaoManager.getInstance(mContext).queryIdAudioByUserId(StringUtils.saveAudioId(episodeResp.getSerialId(), episodeResp.getEpisodeId()));
        // With no local record, the server duration is formatted directly, in the same unit as the
        // millisecond difference divided by 1000 below.
        if (bean == null) {
            tvAudioTime.setText(StringUtils.getHourMinuteSeconds(StringUtils.parseLong(episodeResp.getDuration())));
        } else {
            // The remaining-time prefix is added only when some progress has been saved.
            String recoverTime = bean.getCurrentProgress() != 0 ? "剩余" : "";
            //获取已播放完成0进度显示
            if (bean.getIsFinish() && (bean.getTotalDuration() - bean.getCurrentProgress()) == 0) {
                tvAudioTime.setText(StringUtils.getHourMinuteSeconds(StringUtils.parseLong(episodeResp.getDuration())));
            } else {
                tvAudioTime.setText(recoverTime + StringUtils.getHourMinuteSeconds((bean.getTotalDuration() - bean.getCurrentProgress()) / 1000));
            }
        }
    }

    /**
     * 显示播放进度
     *
     * @param completed       完成状态
     * @param recoverDuration 恢复时长
     * @param duration        总时长
     */
    private void setListenPercent(String productType, boolean completed, long recoverDuration, long duration) {
        // A completed episode with zero resume position shows the played-to-completion label and
        // stops there.
        if (recoverDuration == 0 && completed) {
            tvAudioListen.setVisibility(VISIBLE);
            tvAudioListen.setText(R.string.public_been_play_to_complete);
            tvAudioListen.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            return;
        }
        // A zero position or zero duration hides the label, and the zero-duration check also keeps
        // the division below away from NaN or Infinity.
        if (recoverDuration == 0 || duration == 0) {
            tvAudioListen.setVisibility(GONE);
            return;
        }
        // The cast truncates: 270 of 300 gives 90 and 299 of 300 gives 99, and both hide the
        // label; only 300 of 300, which gives 100, shows the completion text.
        int percent = (int) ((recoverDuration * 1.0 / duration) * TOTAL_PERCENT);
        if (percent >= 100) {
            String percentStr = percent >= 100 ? mContext.getString(R.string.public_been_play_to_complete) : "已播放 " + percent + "%";
            tvAudioListen.setText(percentStr);
            tvAudioListen.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            tvAudioListen.setVisibility(View.VISIBLE);
        } else {
            tvAudioListen.setVisibility(GONE);

        }
    }

    /**
     * 设置上次听到播放状态
     *
     * @param isPlaying 当前是否播放
     */
    public void setPlaying(boolean isPlaying) {
        // Refreshes only the badge here; the title's playing look waits for the next setAudioData.
        this.isPlaying = isPlaying;
        showAudioLastListen();
    }

    /**
     * 设置上次听到样式
     */
    private void setLastListenStyle() {
        // Colours come from the product type stored by setAudioData, so calling this earlier would
        // use a null type.
        if (shvAudioLastListen != null) {
            int themeColor = ProductManager.newInstance().getProductThemeColor(mContext, productType);
            int lastThemeColor = ProductManager.newInstance().getProductLastListenThemeColor(mContext, productType);
            shvAudioLastListen.setClickColor(lastThemeColor);
            shvAudioLastListen.setSolidColor(lastThemeColor);
            shvAudioLastListen.setStrokeColor(themeColor);
            shvAudioLastListen.setTextColor(themeColor);
        }
    }

    /**
     * 是否显示上次播放状态
     */
    private void showAudioLastListen() {
        // When the badge is allowed and the user is logged in, playing hides it if VideoManager's
        // current bean belongs to the same serial and shows it otherwise, and not playing always
        // shows it. In the playing case mEpisodeResp must already be set.
        if (mShowLastListen && UserManager.newInstance().isLogin()) {
            if (isPlaying) {
                //音频相等 不显示
                Log.d("devlog", "==VideoItemView===========showAudioLastListen=====409====mVideoList长度=" + VideoManager.Companion.getInstance().getMVideoList().size());
                if (mEpisodeResp.getSerialId() != null && VideoManager.Companion.getInstance().getCurrentBean() != null) {
                    if (VideoManager.Companion.getInstance().getCurrentBean().getSerialId().equals(mEpisodeResp.getSerialId())) {
                        //播放的声音和当前声音相同
                        shvAudioLastListen.setVisibility(View.GONE);
                    } else {
                        shvAudioLastListen.setVisibility(View.VISIBLE);
                    }
                } else {
                    shvAudioLastListen.setVisibility(View.GONE);
                }
            } else {
                shvAudioLastListen.setVisibility(View.VISIBLE);
            }
        } else {
            shvAudioLastListen.setVisibility(View.GONE);
        }
    }

    public void showLastListen(boolean showLastListen) {
        // Only stores the flag; visibility changes on the next setAudioData or setPlaying.
        mShowLastListen = showLastListen;
    }

    /**
     * showBuyDialog is called for taps on locked rows or locked homework; reportHomeworkResults is
     * called when an unwritten type "2" homework is opened.
     */
    public interface OnItemChildClickListener {
        void showBuyDialog();
        void reportHomeworkResults(HomeworkResp homeworkResp, String episodeId, int audioId);
    }
}
