/*
 * Builds the home screen header from two parts. The first is a scale-transformed XBanner whose
 * height follows the aspect ratio of its first image. The second is a gift picture with a close
 * button. setGift decides what the picture shows from the gift type, the login state and a stored
 * per-user close-until time. The close button either stores that time (type "2") or flips
 * isShowGift and notifies the OnReportGiftListener. setBanner loads the first banner bitmap
 * through Glide, then sizes and fills the banner and wires its click and page analytics. mUserGift
 * is shared by the close handler, the picture click and setGift().
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.app.R;
import com.evdetix.app.bean.HomeBannerResp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.ixleria.android.util.DateUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 首页头部
 */
public class HomeHeadView extends ConstraintLayout {
    private final double BANNER_WIDTH_HEIGHT_SCALE = 0.562;
    /**
     * Total horizontal margin in dp, subtracted from the screen width before the banner height is
     * computed.
     */
    private final int BANNER_LEFT_RIGHT_MARGIN = 56;
    private XBanner mBanner;
    private Context mContext;
    private ImageView ivHomeHeadPic, ivHomeHeadClose;
    /**
     * Last non-null gift passed to setGift; the close handler and mListener both read it.
     */
    private HomeBannerResp mUserGift = null;
    private OnReportGiftListener mOnReportGiftListener;
    /**
     * 8 dp in pixels, used as the corner radius of the gift picture.
     */
    private int px;

    public HomeHeadView(Context context) {
        this(context, null);
    }

    public HomeHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_list_head_layout, this, true);
        mBanner = view.findViewById(R.id.home_head_banner);
        mBanner.setPageTransformer(Transformer.Scale);
        ivHomeHeadPic = view.findViewById(R.id.iv_home_head_pic);
        ivHomeHeadClose = view.findViewById(R.id.iv_home_head_close);
        // This handler reads mUserGift. setGift only makes the close button visible after it has
        // stored a gift.
        ivHomeHeadClose.setOnClickListener(v -> {
            if ("2".equals(mUserGift.getType())) {
                // 会员到期
                try {
                    // Stores, under a per-user key, the epoch millis for midnight of the date
                    // DateUtil.getNextWeekMonday returns. Formatting to yyyy-MM-dd and parsing
                    // back removes the time of day. setGift keeps the expiry picture hidden until
                    // that time. If anything throws, the exception is swallowed and the picture
                    // stays visible.
                    SharedPreferencesUtils.put(mContext, "membership_due_close_" + UserManager.newInstance().getUserId(), simpleDateFormat.parse(simpleDateFormat.format(DateUtil.getNextWeekMonday(new Date()))).getTime() + "");
                    hideGiftView();
                } catch (Exception e) {

                }
            } else {
                // A logged-in user gets isShowGift false and the listener gets isHide = true. A
                // visitor gets isShowGift true and isHide = false. The picture is not hidden here;
                // isShowGift only takes effect on the next setGift call.
                isShowGift = !UserManager.newInstance().isLogin();
                onReportGift(!isShowGift);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        px = ScreenUtils.dp2px(context, 8);
    }

    /**
     * Hides the picture and the close button together and removes the picture's click listener.
     */
    public void hideGiftView() {
        if (ivHomeHeadPic != null) {
            ivHomeHeadPic.setVisibility(GONE);
            ivHomeHeadPic.setOnClickListener(null);
            ivHomeHeadClose.setVisibility(GONE);
        }
    }

    /**
     * Changed only by the close handler. While true, setGift hides ordinary type "1" gifts. It
     * starts false, so gifts show until closed.
     */
    boolean isShowGift = false;

    /**
     * isHide is true only when a logged-in user closes an ordinary gift. It is false when a
     * visitor closes one or when a logged-in user taps the picture.
     */
    private void onReportGift(boolean isHide) {
        if (mOnReportGiftListener != null) {
            mOnReportGiftListener.onReportGift(isHide);
        }
    }

    public void setOnReportGiftListener(OnReportGiftListener listener) {
        this.mOnReportGiftListener = listener;
    }

    /**
     * Runs setGift again with the stored gift so the current login state and isShowGift apply.
     * With no gift stored, the picture is hidden.
     */
    public void setGift() {
        setGift(mUserGift);
    }

    public void setGift(HomeBannerResp gift) {
        // A null gift hides the picture but leaves mUserGift unchanged, so a later setGift()
        // reuses the previous gift.
        if (gift == null) {
            // 隐藏礼物view
            hideGiftView();
            return;
        }
        mUserGift = gift;
        // Type "1" is an ordinary gift. Logged-in users see getPic and visitors see getPicVisitor.
        // If the URL for the current state is empty, the picture is hidden. Any other type is
        // handled as the membership-expiry picture, which only logged-in users see.
        if ("1".equals(gift.getType())) {
            // 普通礼物
            if (isShowGift) {
                hideGiftView();
                return;
            }
            if (UserManager.newInstance().isLogin() && !TextUtils.isEmpty(gift.getPic())) {
                ivHomeHeadPic.setOnClickListener(mListener);
                ivHomeHeadPic.setVisibility(VISIBLE);
                ivHomeHeadClose.setVisibility(VISIBLE);
                ImageLoaderManager.getInstance().loadRoundedCorner(gift.getPic(), ivHomeHeadPic, px, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            } else if (!UserManager.newInstance().isLogin() && !TextUtils.isEmpty(gift.getPicVisitor())) {
                ivHomeHeadPic.setVisibility(VISIBLE);
                ivHomeHeadClose.setVisibility(VISIBLE);
                ivHomeHeadPic.setOnClickListener(mListener);
                ImageLoaderManager.getInstance().loadRoundedCorner(gift.getPicVisitor(), ivHomeHeadPic, px, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            } else {
                // 隐藏礼物view
                hideGiftView();
            }
        } else {
            // 会员到期图---非游客
            if (UserManager.newInstance().isLogin()) {
                // Reads the close-until millis that the close handler stored under the same
                // per-user key. With nothing stored, the empty default skips the check below.
                String time = (String) SharedPreferencesUtils.get(mContext, "membership_due_close_" + UserManager.newInstance().getUserId(), "");
                // Example: if the stored time is Monday 00:00, the picture stays hidden until then
                // and shows again from that moment.
                if (!TextUtils.isEmpty(time) && Long.parseLong(time) > System.currentTimeMillis()) {
                    // 上次已经关闭过，设置时间没有过期
                    hideGiftView();
                    return;
                }
                ivHomeHeadPic.setOnClickListener(mListener);
                ivHomeHeadPic.setVisibility(VISIBLE);
                ivHomeHeadClose.setVisibility(VISIBLE);
                ImageLoaderManager.getInstance().loadRoundedCorner(gift.getPic(), ivHomeHeadPic, px, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            } else {
                // 隐藏礼物view
                hideGiftView();
            }
        }
    }

    /**
     * Click handler shared by every gift picture state. A logged-in click logs a member-tagged
     * event and reports isHide = false. A visitor click only logs a visitor-tagged event. Both
     * then follow the gift's jump link.
     */
    private View.OnClickListener mListener = v -> {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
        // With no stored gift, the click is only tracked.
        if (mUserGift == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (!UserManager.newInstance().isLogin()) {
            SensorsManager.newInstance().newGiftClick(mContext.getString(R.string.public_visitor));
        } else {
            SensorsManager.newInstance().newGiftClick(mContext.getString(R.string.main_couple));
            onReportGift(false);
        }
        IntentManager.schemeJump(v.getContext(), mUserGift.getJumpTo());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    /**
     * While false, banner page-selected analytics are skipped. It starts true and is set through
     * setBannerShowState.
     */
    private boolean hasShow = true;
    /**
     * Uses the default locale and time zone. It only serves to cut the close-until date down to
     * midnight.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public void setBannerShowState(boolean isShow) {
        hasShow = isShow;
    }

    public void setBanner(List<HomeBannerResp> homeBanner) {
        // Expects a non-null list. An empty list hides the banner and starts no Glide load.
        if (homeBanner.size() > 0) {
            String pic = homeBanner.get(0).getPic();
            // All banner setup waits for the first picture's bitmap, because its aspect ratio sets
            // the banner height. Until that load succeeds, the banner is visible but has no data.
            Glide.with(mContext).asBitmap().load(pic).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    float width = resource.getWidth();
                    float height = resource.getHeight();
                    // Falls back to 0.75 when the bitmap reports a zero width or height.
                    float scale = 0.75f;
                    if (width > 0 && height > 0)
                        scale = height / width;
                    int radius = ScreenUtils.dp2px(mBanner.getContext(), 6);
                    // Example: on a 1080 px screen at 3x density, 56 dp is 168 px, giving a width
                    // of 912. A 1200x600 bitmap then gives scale 0.5 and a height of 456.
                    int bannerWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, BANNER_LEFT_RIGHT_MARGIN);
                    int bannerHeight = (int) (bannerWidth * scale);
                    // Width stays MATCH_PARENT; bannerWidth is used only to derive the height.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bannerHeight);
                    mBanner.setLayoutParams(params);
                    mBanner.setBannerData(homeBanner);
                    mBanner.loadImage((banner, model, view, position) -> {
                        HomeBannerResp bean = ((HomeBannerResp) model);
                        ImageLoaderManager.getInstance().loadRoundedCorner(bean.getPic(), (ImageView) view, radius, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                    });
                    mBanner.setOnItemClickListener((banner, model, view, index) -> {
                        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));

                        HomeBannerResp bean = ((HomeBannerResp) model);
                        // Items whose hasContent is "0" only show a toast. Other items jump to
                        // their link and log a click event with the index.
                        if (bean.hasContent != null && bean.hasContent.equals("0")) {
                            ToastUtils.makeShortText("暂无内容");
                            return;
                        }
                        IntentManager.schemeJump(view.getContext(), bean.getJumpTo());
                        SensorsManager.newInstance().bannerBuriedPoint(bean.getKid(), bean.getTitle(), mContext.getString(R.string.public_home),
                                bean.getJumpType(), mContext.getString(ProductManager.newInstance().getProductNameResId(bean.getJumpType())),
                                index, true);
                    });
                    mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Indexes homeBanner directly, so i must lie within 0 to size-1 of the
                            // list passed in.
                            HomeBannerResp bannerResp = homeBanner.get(i);
                            if (hasShow) {
                                SensorsManager.newInstance().bannerBuriedPoint(bannerResp.getKid(), bannerResp.getTitle(), mContext.getString(R.string.public_home),
                                        bannerResp.getJumpType(), mContext.getString(ProductManager.newInstance().getProductNameResId(bannerResp.getJumpType())),
                                        i, false);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }
                    });
                    // Logs an exposure for page 0 once setup is done. Unlike onPageSelected, this
                    // call ignores hasShow.
                    SensorsManager.newInstance().bannerBuriedPoint(homeBanner.get(0).getKid(), homeBanner.get(0).getTitle(), mContext.getString(R.string.public_home), homeBanner.get(0).getJumpType(),
                            mContext.getString(ProductManager.newInstance().getProductNameResId(homeBanner.get(0).getJumpType())), 0, false);
                }

                // Nothing to release, because the bitmap is only read for its size and never
                // stored.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // Shown straight away; height and data are applied later in onResourceReady.
            mBanner.setVisibility(VISIBLE);
        } else {
            mBanner.setVisibility(GONE);
        }
    }

    public interface OnReportGiftListener {
        void onReportGift(boolean isHide);
    }

}
