/*
 * Shows one product as a header card with a list of episode rows, and keeps each row's playing
 * highlight in step with the shared audio player. loadData stores the product and the tracking
 * fields, sets up the free listen or watch button and marks which episode is playing by comparing
 * it with AudioHelper's current bean; createViewAndBindData then inflates the rows and convert
 * styles them. While the view is attached, an observer on the "audio_object" LiveEventBus channel
 * marks the episodes again, and notifyDataSetChanged restyles the existing rows without inflating
 * new ones. Clicks start audio or video playback or make a scheme jump, fold the read-service card
 * and send tracking events. loadData must run before any click, because the listeners read
 * mExtendProductResp.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.norlavio.edu.player.VideoManager;
import com.evdetix.book.R;
import com.evdetix.book.bean.Episode;
import com.evdetix.book.bean.Product;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.information.InformationActivity;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

public class BookExtendViewFix extends ConstraintLayout {
    public static final String TAG = "BookExtendViewFix";
    /**
     * 上下文
     */
    private Context mContext;
    private ConstraintLayout cl_item_book_head;
    private ImageView item_book_iv_head;
    private TextView item_book_tv_name;
    private TextView item_book_tv_desc;
    private LinearLayout rv_item_book;
    /**
     * Display name of the product type, resolved in loadData; used as the content-source label for
     * jumps and tracking.
     */
    private String stv_item_book_label;
    private AppCompatImageView ivFreeListen;
    private TextView tvFreeListen;
    private LinearLayoutCompat llFreeListen;
    /**
     * 当前的产品
     */
    private Product mExtendProductResp;
    private LayoutInflater mLayoutInflater;
    private String bookId;
    /**
     * When true, at most the first 3 episodes get rows and only those 3 count as playable.
     */
    private boolean mIsRestricted;
    private String bookName;
    private String sourcePage;
    /**
     * Chooses the video or audio icons and text, and the playback path used on a row click.
     */
    private boolean isVideo;
    private Observer<EpisodeResp> mAudioObserver;

    public BookExtendViewFix(Context context) {
        this(context, null);
    }

    public BookExtendViewFix(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookExtendViewFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.book_extend_product_fix_layout, this, true);
        cl_item_book_head = (ConstraintLayout) view.findViewById(R.id.cl_item_book_head);
        item_book_iv_head = (ImageView) view.findViewById(R.id.item_book_iv_head);
        item_book_tv_name = (TextView) view.findViewById(R.id.item_book_tv_name);
        item_book_tv_desc = (TextView) view.findViewById(R.id.item_book_tv_desc);
        rv_item_book = (LinearLayout) view.findViewById(R.id.rv_item_book);
        llFreeListen = (LinearLayoutCompat) view.findViewById(R.id.llFreeListen);
        ivFreeListen = (AppCompatImageView) view.findViewById(R.id.ivFreeListen);
        tvFreeListen = (TextView) view.findViewById(R.id.tvFreeListen);
        cl_item_book_head.setOnClickListener(listener);
        llFreeListen.setOnClickListener(listener);

        // Ignores null events and returns while no product is loaded. It marks the episodes
        // against the player's current bean, not against the event payload. If the player has no
        // current bean, the flags stay as they were, but the rows are still restyled.
        mAudioObserver = episodeResp -> {
            if (episodeResp != null) {
                if (mExtendProductResp == null || mExtendProductResp.isEmpty()) {
                    return;
                }

                EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
                if (currentBean!= null) {
                    for (Episode episode : mExtendProductResp.getEpisodeList()) {
                        if (episode == null) {
                            continue;
                        }
                        // Both the serial id and the episode id must match; every episode that
                        // does not match is cleared.
                        if (currentBean.getSerialId().equals(episode.getSerialId())
                                && currentBean.getEpisodeId().equals(episode.getEpisodeId())) {
                            //当期播放的
                            episode.setPlay(true);
                        }else{
                            episode.setPlay(false);
                        }
                    }
                }

                notifyDataSetChanged();

            }
        };

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so it is paired with the removal in
        // onDetachedFromWindow. Events sent while the view is detached are missed, but loadData
        // checks the current bean again.
        LiveEventBus.get("audio_object", EpisodeResp.class).observeForever(mAudioObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get("audio_object", EpisodeResp.class).removeObserver(mAudioObserver);
        super.onDetachedFromWindow();
    }

    /**
     * 点击后view的埋点埋点
     *
     * @param operationType
     */
    private void contentDetailOperateBuriedPoint(String operationType) {

        if (!TextUtils.isEmpty(bookId)) {
            // Skipped when bookId is empty. Only this event gets the first substring swapped for
            // the second one.
            SensorsManager.newInstance().contentReadingOperateBuriedPoint(bookId, bookName, sourcePage, operationType.replace("免费收听","点击林舟精选"));
        }

        // The longer phrase is checked first, so it gets its own replacement; otherwise the else
        // branch would match it as well.
        if (operationType.contains("播放免费收听")) {
            operationType = operationType.replace("免费收听","林舟精选");
        }else if (operationType.contains("免费收听")) {
            operationType = operationType.replace("免费收听","点击林舟精选");
        }


        // The rewritten type reaches the activity only when hosted by BookDetailsActivity; any
        // other context gets nothing here.
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(operationType);
        }
    }

    /**
     * 第二种
     * 点击后view的埋点埋点
     *
     * @param productType
     */
    private void contentDetailOperateBuriedPointByProductType(String productType) {
        // Maps the product type codes 4, 5, 3, 9 and 2 to trial-listen labels. Any other code
        // leaves the label empty, and it is still reported.
        String type = "";
        if (productType.equals("4")) {
            type = "精读免费试听";
        } else if (productType.equals("5")) {
            type = "课程免费试听";
        } else if (productType.equals("3")) {
            type = "讲书免费试听";
        } else if (productType.equals("9")) {
            type = "林舟精选免费试听";
        } else if (productType.equals("2")) {
            type = "有声书免费试听";
        }

        // Nothing is reported without a bookId. InformationActivity also receives the book name
        // and the source page.
        if (!TextUtils.isEmpty(bookId)) {
            if (mContext instanceof BookDetailsActivity) {
                ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(type, productType);
            } else if (mContext instanceof InformationActivity) {
                ((InformationActivity) mContext).contentReadingOperateBuriedPoint(bookId, bookName, sourcePage, type);
            }
        }

    }

    /**
     * extendProductResp must be non-null, since it is dereferenced right away. The fields set here
     * are read later by the click listeners and by play.
     */
    public void loadData(Product extendProductResp, boolean mIsRestricted, String bookId, String bookName, String sourcePage) {
        this.mExtendProductResp = extendProductResp;
        this.bookId = bookId;
        this.sourcePage = sourcePage;
        this.bookName = bookName;
        this.mIsRestricted = mIsRestricted;

        isVideo = extendProductResp.isVideo();

        if (isVideo) {
            ivFreeListen.setImageResource(R.drawable.public_icon_video_mark_gray);
            tvFreeListen.setText(getResources().getString(R.string.public_free_watch));
        } else {
            ivFreeListen.setImageResource(R.mipmap.icon_home_free_play);
            tvFreeListen.setText(getResources().getString(R.string.public_free_listen));
        }


        ImageLoaderManager.getInstance().loadHttpCircle(extendProductResp.getPic(), item_book_iv_head,
                R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        item_book_tv_name.setText(extendProductResp.getName());
        item_book_tv_desc.setText(extendProductResp.getIntro());
        stv_item_book_label = mContext.getString(ProductManager.newInstance().getProductNameResId(extendProductResp.getProductType()));
        // With no episodes the list is hidden and the method returns early, so rows and button
        // state from an earlier call are hidden, not removed.
        if (extendProductResp.getEpisodeList().size() == 0) {
            rv_item_book.setVisibility(GONE);
            return;
        }

        //检查并更新播放标识
        EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
        if (currentBean!= null) {
            for (Episode episode : extendProductResp.getEpisodeList()) {
                if (episode == null) {
                    continue;
                }
                if (currentBean.getSerialId().equals(episode.getSerialId())
                        && currentBean.getEpisodeId().equals(episode.getEpisodeId())) {
                    //当期播放的
                    episode.setPlay(true);
                }else{
                    episode.setPlay(false);
                }
            }
        }

        createViewAndBindData(extendProductResp);


    }

    private void createViewAndBindData(Product extendProductResp) {
        // Clears rows from any earlier loadData so that repeated calls do not stack them.
        rv_item_book.removeAllViews();
        rv_item_book.setVisibility(VISIBLE);

        List<Episode> episodeList = extendProductResp.getEpisodeList();

        int size = episodeList.size();

        // Example: with 5 episodes, restricted gives 3 rows and unrestricted gives all 5.
        if (mIsRestricted && size > 3) {
            size = 3;
        }

        if (size > 0) {
            llFreeListen.setVisibility(VISIBLE);
        } else {
            llFreeListen.setVisibility(GONE);
        }

        for (int i = 0; i < size; i++) {
            Episode episode = episodeList.get(i);
            // Null entries get no row, so there can be fewer children than size;
            // notifyDataSetChanged relies on this by pairing child i with the i-th non-null
            // episode.
            if (episode == null) {
                continue;
            }
            // Inflated without a parent, so the layout params are set by hand to full width and
            // content height.
            View view = mLayoutInflater.inflate(R.layout.item_home_free_fix_item_layout, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Video needs both ids to be non-empty. Audio first records the source info, using one
            // of two page labels chosen by whether sourcePage is empty.
            view.setOnClickListener(v -> {

                if (isVideo) {
                    if ((!TextUtils.isEmpty(episode.getSerialId())) && (!TextUtils.isEmpty(episode.getEpisodeId()))) {
                        VideoManager.Companion.getInstance().onlyPlayVideo(episode.getSerialId(), episode.getEpisodeId());
                    }
                } else {
                    SensorsManager.newInstance().setContentSourceInfo(TextUtils.isEmpty(sourcePage)?"图书详情":"阅读资料包", stv_item_book_label)
                            .put("EpisodeId", episode.getEpisodeId());
                    play(episode.getSerialId(), episode.getEpisodeId());
                }

                // Runs for both the audio and the video branch: reports by product type and folds
                // the card.
                contentDetailOperateBuriedPointByProductType(mExtendProductResp.getProductType());
                dismissReadServiceCard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

            convert(view, episodeList.get(i));
            rv_item_book.addView(view);
        }
    }

    /**
     * 播放单曲
     *
     * @param serialId
     * @param episodeId
     */
    private void play(String serialId, String episodeId) {

        // Queues the product's whole episode list in the player and starts the chosen episode. The
        // id array spans the full list length; playableCount tells the player how many entries it
        // may play. Example: 5 episodes while restricted gives 5 ids with a count of 3.
        if (mExtendProductResp == null) {
            return;
        }

        List<Episode> episodeList = mExtendProductResp.getEpisodeList();
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        int size = episodeList.size();
        int playableCount = size;

        // 受限时最多可播放前3条
        if (mIsRestricted && size > 3) {
            playableCount = 3;
        }
        String[] episodeIds = new String[episodeList.size()];
        for (int i = 0; i < size; i++) {
            Episode episInfo = episodeList.get(i);
            if (episInfo != null) {
                // Null episodes leave their slot null, so each array index keeps matching its list
                // position.
                episodeIds[i] = episInfo.getEpisodeId();
            }
        }


        AudioHelper.getInstance(mContext).onlyPlayRefreshListAndPlayAudio(serialId, episodeId, episodeIds, playableCount);
    }


    /**
     * Playing state: black bold title, Lottie animation shown and running, static icon hidden.
     * Otherwise: grey title, animation paused and hidden, and the icon tinted with the video or
     * audio drawable chosen by isVideo.
     */
    protected void convert(View view, Episode item) {
        TextView titleTextView = (TextView) view.findViewById(R.id.item_home_free_tv_title);
        ImageView playImageView = (ImageView) view.findViewById(R.id.item_home_free_iv_play);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        titleTextView.setText(item.getTitle());


        if (item.isPlay()) {
            titleTextView.setTextColor(getResources().getColor(R.color.public_black));
            titleTextView.getPaint().setFakeBoldText(true);
            lottieAnimationView.playAnimation();
            lottieAnimationView.setVisibility(VISIBLE);
            playImageView.setVisibility(GONE);
        } else {
            //非播放状态
            titleTextView.setTextColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
            titleTextView.getPaint().setFakeBoldText(false);
            lottieAnimationView.setVisibility(GONE);
            lottieAnimationView.pauseAnimation();
            playImageView.setVisibility(VISIBLE);
            XmlManager.setImageDrawableTint(new SoftReference<ImageView>(playImageView),
                    isVideo ? R.drawable.public_icon_video_mark_gray : R.mipmap.public_icon_audio_play,
                    R.color.public_color_0xff969696);
        }
    }

    /**
     * Restyles the existing child rows in place, which is cheaper than calling
     * createViewAndBindData again. It returns quietly when there are no rows, no product, or an
     * empty product.
     */
    private void notifyDataSetChanged() {

        if (rv_item_book == null || mExtendProductResp == null || mExtendProductResp.isEmpty()) {
            return;
        }


        List<Episode> episodeList = mExtendProductResp.getEpisodeList();

        // Child i is styled from the i-th non-null episode of the list.
        int childCount = rv_item_book.getChildCount();

        if (episodeList == null) {
            return;
        }

        // listIndex walks the episode list and skips nulls, so each child is paired with the same
        // episode it was built from. Example: the list [A, null, B] pairs child 0 with A and child
        // 1 with B.
        int listIndex = 0;
        for (int i = 0; i < childCount; i++) {
            LinearLayout tempLayout = (LinearLayout) rv_item_book.getChildAt(i);
            if (tempLayout == null) {
                continue;
            }
            TextView titleTextView = (TextView) tempLayout.findViewById(R.id.item_home_free_tv_title);
            ImageView playImageView = (ImageView) tempLayout.findViewById(R.id.item_home_free_iv_play);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) tempLayout.findViewById(R.id.lottieAnimationView);
            Episode tempEpisode = episodeList.get(listIndex++);
            while (tempEpisode == null) {
                tempEpisode = episodeList.get(listIndex++);
            }
            // Returns at the first row that lacks these views, which leaves any later rows
            // unchanged.
            if (titleTextView == null || lottieAnimationView == null) {
                return;
            }

            if (tempEpisode.isPlay()) {
                titleTextView.setTextColor(getResources().getColor(R.color.public_black));
                titleTextView.getPaint().setFakeBoldText(true);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setVisibility(VISIBLE);
                playImageView.setVisibility(GONE);
            } else {
                //非播放状态
                titleTextView.setTextColor(getResources().getColor(R.color.public_color_0xff4a4a4a));
                titleTextView.getPaint().setFakeBoldText(false);
                lottieAnimationView.setVisibility(GONE);
                lottieAnimationView.pauseAnimation();
                playImageView.setVisibility(VISIBLE);
                XmlManager.setImageDrawableTint(new SoftReference<ImageView>(playImageView),
                        isVideo ? R.drawable.public_icon_video_mark_gray : R.mipmap.public_icon_audio_play,
                        R.color.public_color_0xff969696);
            }
        }


    }

    /**
     * Shared by the header card and the free-listen button; the view id chooses the branch.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.llFreeListen) {
                dismissReadServiceCard();

                // For video, the jump carries tabIndex 1; for audio, it carries the first
                // episode's id. The target is the product's jumpTo.
                Map<String, String> content_source_info = SensorsManager.newInstance().setContentSourceInfo(null, stv_item_book_label);
                //试听 第一个内容
                if (isVideo) {
                    content_source_info.put("tabIndex", "1");
                } else {
                    content_source_info.put("EpisodeId", mExtendProductResp.getEpisodeList().get(0).getEpisodeId());
                }

                //第二种
                //点击后view的埋点埋点
                contentDetailOperateBuriedPointByProductType(mExtendProductResp.getProductType());

                IntentManager.schemeJump(mContext,mExtendProductResp.getJumpTo(), content_source_info);

            } else if (v.getId() == R.id.cl_item_book_head) {
                dismissReadServiceCard();

                //点击跳转
                Map content_source_info = SensorsManager.newInstance().setContentSourceInfo(null, stv_item_book_label);
                List<Episode> episodes = mExtendProductResp.getEpisodeList();

                // Sends "true" when the episode list is empty and "false" otherwise, then jumps
                // and reports the type label as the tracking event.
                content_source_info.put("IS_CONTAIN_NOT_FREE", "" + episodes.isEmpty());
                IntentManager.schemeJump(mContext,mExtendProductResp.getJumpTo(), content_source_info);

                //点击后view的埋点埋点
                contentDetailOperateBuriedPoint(stv_item_book_label);


            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 收起卡片
     */
    private void dismissReadServiceCard() {
        // Only BookDetailsActivity hosts the card; in any other context this does nothing.
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).dismissReadServiceCard();
        }
    }

}
