/*
 * Binds each entry of a feedback conversation to one of two chat layouts. The user's own messages
 * use one layout and customer-service replies use the other, chosen by the entry's item type. For
 * each row, convert fills in the date, the text and a circular avatar, then calls a helper chosen
 * by the size of the image list. That helper shows up to three rounded thumbnails and hides the
 * unused slots. Tapping a thumbnail opens the preview screen through ARouter with the whole list
 * and the tapped index. Each entry's avatar URL is also given to the base class image preloader.
 */
package com.evdetix.mine.feedbackdetail;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.TimeConversionUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailAdapter extends MultiItemImagePreLoaderAdapter<FeedbackDetailBean.FeedbackDetailListData, BaseViewHolder> {

    /**
     * Item type values registered in the constructor: an entry whose type is 2 is drawn with the
     * service layout and an entry whose type is 1 with the self layout.
     */
    private final int CUSTOMER_SERVICE = 2;
    private final int SELF = 1;

    /**
     * Indexes into the image list that line up with the thumbnail slots: slot one shows index 0,
     * slot two index 1 and slot three index 2.
     */
    private final int ONE = 1;
    private final int TWO = 2;
    private final int ZERO = 0;

    /**
     * Thumbnail corner radius in dp, converted to pixels with ScreenUtils.dp2px on every image
     * load.
     */
    private final int RADIUS = 4;

    /**
     * Both item types must be registered here before any binding, otherwise the base adapter has
     * no layout for a row of that type.
     */
    public FeedbackDetailAdapter(List<FeedbackDetailBean.FeedbackDetailListData> data) {
        super(data);
        addItemType(SELF, R.layout.feedback_detail_right_item);
        addItemType(CUSTOMER_SERVICE, R.layout.feedback_detail_left_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {

        // The view type is one of the two registered in the constructor, so each branch only
        // touches view ids that exist in its own layout.
        switch (helper.getItemViewType()) {
            case SELF:
                // createdAt must hold a numeric timestamp string; Long.parseLong throws
                // NumberFormatException on null or non-numeric text, and that aborts the whole
                // bind.
                helper.setText(R.id.tv_feedback_detail_self_date,TimeConversionUtils.getFormatDateConversTime(Long.parseLong(item.getCreatedAt())));
                helper.setText(R.id.tv_feedback_detail_self_content,item.getContent());
                // The same drawable serves as both the loading placeholder and the error image for
                // the avatar.
                ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(),
                        (ImageView) helper.getView(R.id.iv_feedback_detail_self_head), R.mipmap.icon_feedback_user_head,R.mipmap.icon_feedback_user_head);

                // getImgList must not return null. A size of 1 shows slot one and 2 shows slots
                // one and two; any larger size goes to the three-slot helper. A list of five
                // therefore shows only the first three thumbnails, while a tap still hands all
                // five to the preview.
                if (item.getImgList().size() > 0) {
                    if (item.getImgList().size() == ONE) {
                        setSelfSizeOneState(helper,item);
                    } else if (item.getImgList().size() == TWO){
                       setSelfSizeTwoState(helper,item);
                    }else {
                        setSelfSizeThreeState(helper,item);
                    }
                } else {
                    // Rows are recycled, so an entry without images must hide all three slots
                    // explicitly, or thumbnails from a previously bound entry would stay visible.
                    setSelfImageGone(helper);
                }

                break;

            case CUSTOMER_SERVICE:

                // Same steps as the self branch, but against the service layout's view ids and
                // with its own avatar placeholder.
                helper.setText(R.id.tv_feedback_detail_customer_service_date, TimeConversionUtils.getFormatDateConversTime(Long.parseLong(item.getCreatedAt())));
                helper.setText(R.id.tv_feedback_detail_customer_service_content, item.getContent());
                ImageLoaderManager.getInstance().loadHttpCircle(item.getAvatar(),
                        (ImageView) helper.getView(R.id.iv_feedback_detail_customer_service_head), R.mipmap.icon_feedback_customer_service_head,R.mipmap.icon_feedback_customer_service_head);

                // Same size dispatch as the self branch, using the service-side helpers.
                if (item.getImgList().size() > 0) {
                    if (item.getImgList().size() == ONE) {
                    setServiceSizeOneState(helper,item);
                    } else if (item.getImgList().size()==TWO){
                        setServiceSizeTwoState(helper,item);
                    }else {
                        setServiceSizeThreeState(helper,item);
                    }
                } else {
                    setServiceImageGone(helper);
                }

                break;
        }
    }

    /**
     * Hides every service thumbnail slot; click listeners from earlier binds stay attached but
     * cannot be tapped while the views are gone.
     */
    private void setServiceImageGone(BaseViewHolder helper) {
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_customer_service_three).setVisibility(View.GONE);
    }

    /**
     * Self-side counterpart of setServiceImageGone, used for entries with an empty image list.
     */
    private void setSelfImageGone(BaseViewHolder helper) {
        helper.getView(R.id.iv_feedback_detail_self_one).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_self_two).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_self_three).setVisibility(View.GONE);
    }

    /**
     * 客服一张图
     * @param helper
     * @param item
     */
    private void setServiceSizeOneState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // All three slots get their visibility set on every bind, because a recycled row may have
        // shown two or three images before.
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_customer_service_three).setVisibility(View.GONE);
        // Image 0 is loaded with rounded corners, and the same drawable acts as placeholder and
        // error image.
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(0),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_one),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
        // The listener captures this bind's item; every rebind replaces it, so a recycled view
        // never opens the previous entry's images.
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 客服两张图
     * @param helper
     * @param item
     */
    private void setServiceSizeTwoState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // With two images, slot three is hidden and slots one and two receive indexes 0 and 1.
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_customer_service_three).setVisibility(View.GONE);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ZERO),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_one),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ONE),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_two),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);

        helper.getView(R.id.iv_feedback_detail_customer_service_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Passes position 1, so the preview opens on the second image of the list.
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 客服三张图
     * @param helper
     * @param item
     */
    private void setServiceSizeThreeState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // Reached for three or more images; get(TWO) needs at least three entries, which convert
        // guarantees by calling here only when the size is above 2.
        helper.getView(R.id.iv_feedback_detail_customer_service_three).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setVisibility(View.VISIBLE);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ZERO),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_one),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ONE),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_two),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(TWO),(ImageView)helper.getView(R.id.iv_feedback_detail_customer_service_three),
                ScreenUtils.dp2px(mContext, RADIUS),R.mipmap.fang,R.mipmap.fang);
        helper.getView(R.id.iv_feedback_detail_customer_service_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.getView(R.id.iv_feedback_detail_customer_service_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes index 2 together with the full list, so entries beyond the third still reach the
        // preview even though no slot shows them.
        helper.getView(R.id.iv_feedback_detail_customer_service_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),TWO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 自己一张图片
     * @param helper
     * @param item
     */
    private void setSelfSizeOneState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // Unlike the service helpers, listeners are set before the image load starts; the two
        // steps configure the view independently, so their order has no effect.
        helper.getView(R.id.iv_feedback_detail_self_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_two).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_self_three).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_self_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ZERO),(ImageView)helper.getView(R.id.iv_feedback_detail_self_one),
                ScreenUtils.dp2px(mContext, RADIUS),R.mipmap.fang,R.mipmap.fang);
    }

    /**
     * 自己两张图
     * @param helper
     * @param item
     */
    private void setSelfSizeTwoState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // Two-image self case: slots one and two are shown and bound to indexes 0 and 1, and slot
        // three is hidden.
        helper.getView(R.id.iv_feedback_detail_self_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_three).setVisibility(View.GONE);
        helper.getView(R.id.iv_feedback_detail_self_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.getView(R.id.iv_feedback_detail_self_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ZERO),(ImageView)helper.getView(R.id.iv_feedback_detail_self_one),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ONE),(ImageView)helper.getView(R.id.iv_feedback_detail_self_two),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);
    }

    /**
     * 自己三张图
     * @param helper
     * @param item
     */
    private void setSelfSizeThreeState(BaseViewHolder helper, FeedbackDetailBean.FeedbackDetailListData item) {
        // Three-or-more self case; like the service version, only indexes 0 to 2 get a thumbnail.
        helper.getView(R.id.iv_feedback_detail_self_three).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_two).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_one).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_feedback_detail_self_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ZERO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.getView(R.id.iv_feedback_detail_self_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),ONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.getView(R.id.iv_feedback_detail_self_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPreviewActivity(item.getImgList(),TWO);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ZERO),(ImageView)helper.getView(R.id.iv_feedback_detail_self_one),
                ScreenUtils.dp2px(mContext, RADIUS),R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(ONE),(ImageView)helper.getView(R.id.iv_feedback_detail_self_two),
                ScreenUtils.dp2px(mContext, RADIUS),R.mipmap.fang,R.mipmap.fang);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getImgList().get(TWO),(ImageView)helper.getView(R.id.iv_feedback_detail_self_three),
                ScreenUtils.dp2px(mContext, RADIUS), R.mipmap.fang,R.mipmap.fang);

    }

    /**
     * Opens the preview route with the list under imageList, the index under current_position and
     * is_feedback_detail set to true. The index must fall inside the list; for example, tapping
     * slot two of a three-image row sends position 1.
     */
    private void startPreviewActivity(ArrayList<String> imgList,int position) {
        Log.d("zdl", "========FeedbackDetailAdapter========223=============");
        ARouter.getInstance()
                .build("/mine/preview_activity")
                .withStringArrayList("imageList",imgList)
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position",position)
                .navigation();
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(FeedbackDetailBean.FeedbackDetailListData item) {
        // Only the avatar is preloaded, sized to the width and height supplied by the base
        // preloader adapter; thumbnails are not preloaded.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getAvatar(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
