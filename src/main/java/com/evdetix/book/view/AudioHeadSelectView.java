/*
 * A header bar shown above an episode list that displays the update status, an episode-count or
 * tag selector chip, a filter and sort entry, a remind toggle and a download button, and forwards
 * each user action to listener interfaces set by the host. init inflates the layout and builds the
 * AlbumPopWindow, which reports sort and not-listened choices back through getSortState and
 * getListenInState. setStage must run before the selector or the filter is tapped, because it
 * stores the parent view, product type and stage and creates the SelectPopWindow and its adapter.
 * showSelect then fills that adapter from the tag list, and changeSelect, setRemindStyle and
 * updateSortTypeIconByProductTypeStatus rely on the adapter or product type stored by setStage.
 */
package com.evdetix.book.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.evdetix.lib_common.adapter.SelectPopAdapter;
import com.evdetix.lib_common.bean.TagTypeBean;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.bean.TopCloseBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.SelectPopWindow;
import com.evdetix.lib_common.view.ShapeSelectTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 无播放器头部选择标题
 */

public class AudioHeadSelectView extends ConstraintLayout implements View.OnClickListener, AlbumCheckBoxInterface {

    /**
     * Read by setStage to pick the count suffix and to configure the album pop window, so setVideo
     * must be called before setStage to take effect.
     */
    private boolean isVideo = false;//是否是视频
    private Context mContext;
    private ShapeSelectTextView sstvUpdate;
    private TextView tv_updateState;
    private LinearLayoutCompat ll_filtrate;
    private ImageView iv_filtrate;
    private TextView tv_filtrate;
    private LinearLayoutCompat ll_remind;
    private ImageView iv_remind;
    private TextView tv_remind;
    private CommonDialogManager manager;
    private SelectPopWindow selectPopWindow;
    private AlbumPopWindow albumPopWindow;
    private TopCloseBean close;
    //升降序回调
    private OnSortListener mOnSortListener;
    private ImageView iv_download;
    /**
     * Pixel values computed once in init from 12dp and 5dp; showSelect uses them as the chip's
     * padding.
     */
    private int mTopAndBottomPadding, mLeftAndRightPadding;
    private View lineRootViewBg;
    private ConstraintLayout clSelect;
    //只看未听
    private OnNotListenListener mOnNotListenListener;
    private OnClickClassifyListener mOnClickClassifyListener;
    private OnChildClickListener onChildClickListener;

    public void setOnSortListener(OnSortListener mOnSortListener) {
        this.mOnSortListener = mOnSortListener;
    }

    public void setOnNotListenListener(OnNotListenListener mOnNotListenListener) {
        this.mOnNotListenListener = mOnNotListenListener;
    }

    public void setOnClickClassifyListener(OnClickClassifyListener mOnClickClassifyListener) {
        this.mOnClickClassifyListener = mOnClickClassifyListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }


    /**
     * Called by the AlbumPopWindow created in init with this view as its callback; forwards the
     * chosen sort direction to the host when a listener is set.
     */
    @Override
    public void getSortState(boolean b) {
        if (mOnSortListener != null) {
            mOnSortListener.sort(b);
        }
    }

    /**
     * Forwards the pop window's "only not listened" choice to the host listener.
     */
    @Override
    public void getListenInState(boolean b) {
        mOnNotListenListener.notListen(b);
    }


    public interface OnSortListener {
        void sort(boolean isPositive);
    }

    public interface OnNotListenListener {
        /**
         * 只显示未听
         *
         * @param isNotPlay
         */
        void notListen(boolean isNotPlay);
    }

    /**
     * Unit word appended to the episode count in "共%s%s"; every setStage call resets it to "讲"
     * when tags are shown, otherwise to the video or audio wording.
     */
    private String suffix = "讲";
    /**
     * Stored by showSelect only when tags are shown; the pop window click uses adapter positions
     * as indexes into this list, so its rows and the adapter rows line up one to one.
     */
    private List<TagTypeBean> tagTypeBeanList;
    private SelectPopAdapter selectPopAdapter;

    public interface OnClickClassifyListener {
        void clickClassify(String tagId);
    }

    public interface OnChildClickListener {
        void onRemindClickListener();

        /**
         * Receives the row position and the text this view shows for that row.
         */
        void onSelectClick(int position, String selectName);
    }

    public AudioHeadSelectView(Context context) {
        this(context, null);
    }

    public AudioHeadSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once per instance.
     */
    public AudioHeadSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Because the layout is attached to this view, rootView is this view, so the plain
        // findViewById used for the download icon searches the same tree.
        View rootView = LayoutInflater.from(context).inflate(R.layout.head_audio_select_layout, this, true);
        lineRootViewBg = rootView.findViewById(R.id.line_root_view_bg);
        clSelect = rootView.findViewById(R.id.cl_select);
        sstvUpdate = rootView.findViewById(R.id.sstv_update);
        tv_updateState = rootView.findViewById(R.id.tv_updateState);
        ll_filtrate = rootView.findViewById(R.id.ll_filtrate);
        iv_filtrate = rootView.findViewById(R.id.iv_filtrate);
        tv_filtrate = rootView.findViewById(R.id.tv_filtrate);
        ll_remind = rootView.findViewById(R.id.ll_remind);
        iv_remind = rootView.findViewById(R.id.iv_remind);
        tv_remind = rootView.findViewById(R.id.tv_remind);
        iv_download = findViewById(R.id.tv_download);

        sstvUpdate.setOnClickListener(this);
        ll_filtrate.setOnClickListener(this);
        ll_remind.setOnClickListener(this);
        iv_download.setOnClickListener(this);

        mLeftAndRightPadding = ScreenUtils.dp2px(mContext, 12);
        mTopAndBottomPadding = ScreenUtils.dp2px(mContext, 5);

        // The cast requires this view to be created with an Activity context; any other Context
        // type throws ClassCastException here.
        albumPopWindow = new AlbumPopWindow((Activity) mContext, this);
    }

    private OnDownloadListener onDownloadListener;

    @Override
    public void onClick(View view) {
        // The view is wrapped in a SoftReference so the helper holds no strong reference to it.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
        int id = view.getId();
        if (id == R.id.sstv_update) {
            if (selectPopWindow != null) {
                // Anchored below the selector container; selectPopWindow stays null until setStage
                // has run, so earlier taps do nothing.
                selectPopWindow.showPop(clSelect);
            }
        } else if (id == R.id.ll_filtrate) {
            // parentView is the view passed to setStage; the pop window is shown at the bottom of
            // that view's window.
            albumPopWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.tv_download) {
            onDownloadListener.download();
        } else if (id == R.id.ll_remind) {
            if (onChildClickListener != null) {
                onChildClickListener.onRemindClickListener();
            }
        }
        // Reported to the analytics helper after the click has been dispatched, for every handled
        // id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnDownloadListener {
        void download();
    }

    public interface OnContinuePlayListener {
        void continuePlay();
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setSelectContent(String str) {
        sstvUpdate.setText(str);
    }

    private String mProductType;
    private boolean mIsRemind;
    private View parentView;
    private int mStage;
    private String mEpisodeNum;
    private String mUpdateTips;

    /**
     * Stores the stage data read later by the pop window, colors the status text by product type,
     * picks the suffix, creates the pop window on first use, draws the status texts, sets the
     * background by product kind and hides the filter entry for morning content.
     */
    public void setStage(View view, String isShow, List<TagTypeBean> tagTypeBeans, boolean isRemind,
                         int stage, String episodeNum, String totalNum, String productType, String updateTips
            , boolean isMorning) {
        parentView = view;
        mProductType = productType;
        mStage = stage;
        mEpisodeNum = episodeNum;
        mUpdateTips = updateTips;
        if (productType.equals("4")) {
            tv_updateState.setTextColor(getResources().getColor(R.color.public_white));
        } else {
            tv_updateState.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        }
        // For example isShow true with three tags gives "讲"; with no tags a video album gives
        // "个视频" and an audio album "个音频".
        if (StringUtils.isTrue(isShow) && tagTypeBeans != null && tagTypeBeans.size() > 0) {
            suffix = "讲";
        } else {
            if (isVideo) {
                suffix = "个视频";
            } else {
                suffix = "个音频";
            }
        }
        albumPopWindow.setVideo(this.isVideo);
        // The pop window and adapter are built only on the first call; the click handler reads the
        // stage, episodeNum and updateTips stored by the latest call.
        if (selectPopWindow == null) {
            selectPopAdapter = new SelectPopAdapter(mProductType);
            // The anonymous subclass calls sstvUpdate.select() whenever the pop window is closed
            // through dismiss().
            selectPopWindow = new SelectPopWindow(mContext, selectPopAdapter) {
                @Override
                public void dismiss() {
                    super.dismiss();
                    sstvUpdate.select();
                }
            };
            selectPopWindow.setOnClickListener(position -> {
                // Clicks are ignored until showSelect has stored a tag list, and for positions
                // beyond its end.
                if (tagTypeBeanList != null && position < tagTypeBeanList.size()) {
                    // Row 0 restores the default status text instead of a tag label: stage 2 gives
                    // the update tips, stage 1 an empty text, and other stages, for example
                    // episodeNum "30" with suffix "讲", give "共30讲"; setText then redraws the chip.
                    if (position == 0) {
                        String firstItemText = "";
                        if (mStage == 2) {
                            firstItemText = mUpdateTips;
                        } else if (mStage != 1) {
                            firstItemText = String.format("共%s%s", mEpisodeNum, suffix);
                        }
                        selectClick(position, firstItemText);
                        setText(mStage, mEpisodeNum, mUpdateTips);
                    } else {
                        // For a tag named "A" with count 5 the chip shows "A 5", unlike the pop
                        // window row, which reads "A (5讲)".
                        String tagItemText = tagTypeBeanList.get(position).getTagName() + " " + tagTypeBeanList.get(position).getCount();
                        selectClick(position, tagItemText);
                        sstvUpdate.setText(tagItemText);
                    }

                    // Sent for every valid row, row 0 included, with that row's tag id.
                    if (mOnClickClassifyListener != null) {
                        mOnClickClassifyListener.clickClassify(tagTypeBeanList.get(position).getTagId());
                    }
                }
            });
        }
        if (stage != 2 && stage == 3) {
            String.format("共%s%s", episodeNum, suffix);
        }
        setText(stage, episodeNum, updateTips);
        // Non-intensive-reading products get a light background and a visible divider line;
        // intensive-reading products get a dark background, and the divider visibility is left
        // unchanged.
        if (!ProductManager.newInstance().checkIntensiveReading(productType)) {
            setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xfff0f0f0));
            lineRootViewBg.setVisibility(VISIBLE);
        } else {
            setBackgroundColor(mContext.getResources().getColor(R.color.public_color_0xff1c1c1c));
        }
        if (isMorning) {
            //隐藏筛选
            ll_filtrate.setVisibility(GONE);
        }
    }

    private void selectClick(int position, String s) {
        if (onChildClickListener != null) {
            onChildClickListener.onSelectClick(position, s);
        }
    }

    /**
     * Marks only the row at index as clicked; index must lie within the adapter data, and the
     * adapter exists only after setStage.
     */
    public void changeSelect(int index) {
        for (TextBean text : selectPopAdapter.getData()) {
            text.setClick(false);
        }
        selectPopAdapter.getData().get(index).setClick(true);
        selectPopAdapter.notifyDataSetChanged();
    }

    /**
     * Stage 1 hides both status views; stage 2 shows the tips, with the "•" separator only when
     * the tips are not empty; every other stage is drawn as finished with a total, for example
     * "共12个音频".
     */
    private void setText(int stage, String episodeNum, String updateTips) {
        if (stage == 1) {
            tv_updateState.setVisibility(GONE);
            sstvUpdate.setVisibility(GONE);
        } else if (stage == 2) {
            sstvUpdate.setText(updateTips);
            if (TextUtils.isEmpty(updateTips)) {
                tv_updateState.setText("连载中");
            } else {
                tv_updateState.setText("连载中 • ");
            }
        } else {
            tv_updateState.setText("已完结 • ");
            sstvUpdate.setText(String.format("共%s%s", episodeNum, suffix));
        }
    }

    public void setRemindVisibility(int visibility) {
        ll_remind.setVisibility(visibility);
    }

    /**
     * The icon and text color resource ids come from ProductManager, keyed by remind state and by
     * the product type stored in setStage.
     */
    public void setRemindStyle(boolean isRemind) {
        mIsRemind = isRemind;
        int remind = ProductManager.newInstance().getProductRemindId(isRemind, mProductType);
        int remindTheme = ProductManager.newInstance().getProductRemindThemeColorId(isRemind, mProductType);
        iv_remind.setImageResource(remind);
        if (isRemind) {
            tv_remind.setText("取消提醒");
        } else {
            tv_remind.setText("连载提醒");
        }
        tv_remind.setTextColor(getResources().getColor(remindTheme));
    }

    /**
     * With tags, the chip gets padding and a fill color and becomes clickable, and one pop window
     * row is built per tag with the first row preselected; without tags, the chip turns
     * transparent and unclickable and the status text is shown.
     */
    public void showSelect(String isShow, List<TagTypeBean> tagTypeBeans) {
        if (StringUtils.isTrue(isShow) && tagTypeBeans != null && tagTypeBeans.size() > 0) {
            int personalColor;//选择框的颜色
            if (ProductManager.newInstance().checkIntensiveReading(mProductType)) {
                personalColor = R.color.public_color_0xff434242;
            } else {
                personalColor = R.color.public_color_0xffdfdede;
            }
            sstvUpdate.setPadding(mLeftAndRightPadding, mTopAndBottomPadding, mLeftAndRightPadding, mTopAndBottomPadding);
            sstvUpdate.setSolidColor(mContext.getResources().getColor(personalColor));
            sstvUpdate.setClickColor(mContext.getResources().getColor(personalColor));
            sstvUpdate.setClickable(true);
            tagTypeBeanList = tagTypeBeans;
            List<TextBean> textList = new ArrayList<>();
            for (int i = 0; i < tagTypeBeans.size(); i++) {
                TextBean textBean = new TextBean();
                // For example a tag "A" with count 5 gives the row "A (5讲)".
                textBean.setText(tagTypeBeans.get(i).getTagName() + " (" + tagTypeBeanList.get(i).getCount() + "讲)");
                boolean isSelect = i == 0;
                textBean.setClick(isSelect);
                textList.add(textBean);
            }
            // Uses the adapter created in setStage, so setStage must be called before showSelect.
            selectPopAdapter.setNewData(textList);
            tv_updateState.setVisibility(GONE);
        } else {
            sstvUpdate.setPadding(0, mTopAndBottomPadding, 0, mTopAndBottomPadding);
            sstvUpdate.setSolidColor(mContext.getResources().getColor(R.color.public_transparent));
            sstvUpdate.setClickColor(mContext.getResources().getColor(R.color.public_transparent));
            sstvUpdate.clearSelect();
            sstvUpdate.setClickable(false);
            tv_updateState.setVisibility(VISIBLE);
        }
    }

    //筛选框对内容进行排序
    public void setSort(String isAscending) {
        // Passes the string unchanged to the album pop window.
        albumPopWindow.setShowState(isAscending);
    }

    /**
     * A false status always gives the grey icon; a true status colors the icon and text by product
     * type "4", "3" or "5", falling back to black, using the product type stored by setStage.
     */
    public void updateSortTypeIconByProductTypeStatus(boolean status) {
        if (!status) {
            iv_filtrate.setImageResource(R.mipmap.filtrate);
            tv_filtrate.setTextColor(getResources().getColor(R.color.public_color_0xff9b9b9b));
        } else if (mProductType.equals("4")) {
            iv_filtrate.setImageResource(R.mipmap.filtrate_orange);
            tv_filtrate.setTextColor(getResources().getColor(R.color.public_color_0xffff6c3a));
        } else if (mProductType.equals("3")) {
            iv_filtrate.setImageResource(R.mipmap.filtrate_blue);
            tv_filtrate.setTextColor(getResources().getColor(R.color.public_color_0xff4a90e2));
        } else if (mProductType.equals("5")) {
            iv_filtrate.setImageResource(R.mipmap.filtrate_green);
            tv_filtrate.setTextColor(getResources().getColor(R.color.public_color_0xff64b604));
        } else {
            iv_filtrate.setImageResource(R.mipmap.filtrate_black);
            tv_filtrate.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
        }
    }
}
