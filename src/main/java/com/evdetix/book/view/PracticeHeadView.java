/*
 * Builds the header of a homework detail screen. It shows the title with a coloured answered or
 * unpublished status, body text that collapses to four lines behind an expand toggle, and up to
 * three image thumbnails. It also shows an optional link button, a tab with the answer count, and
 * a radio group for sorting comments. loadHeadInfo stores the HomeworkDetailResp that the
 * thumbnail and link clicks later read, so it must run before those views are clicked. The radio
 * group forwards its choice to the registered listener without a null check, so
 * setOnPracticeHeadViewClickListener must be called before any button can be checked.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.book.R;
import com.evdetix.book.bean.HomeworkDetailResp;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class PracticeHeadView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Line count above which the body text gets the expand toggle; loadHeadInfo compares the
     * measured count against mMaxLine, which starts at this value.
     */
    private static final int DEFAULT_MAX_LINE = 4;
    /**
     * Number of lines the body shows while collapsed.
     */
    private static final int DEFAULT_SHOW_MAX_LINE = 4;
    private AppCompatTextView mPracticeContent;
    private LinearLayoutCompat llPracticeOpen;
    private TextView tvPracticeOpen;
    private TextView mPracticeTitle;
    private ImageView mPracticeUrl1;
    private ImageView mPracticeUrl2;
    private ImageView mPracticeUrl3;
    private ImageView mPracticeOpen;
    /**
     * Starts as the collapse threshold; once long content is measured it holds the full line
     * count, which switchOpenClose uses as the expanded height.
     */
    private int mMaxLine = DEFAULT_MAX_LINE;
    private int mShowMaxLine = DEFAULT_SHOW_MAX_LINE;
    /**
     * False means the body is collapsed; switchOpenClose flips it after applying the opposite
     * state.
     */
    private boolean isOpen = false;
    private boolean isClose;
    private LinearLayout llPracticeImage;
    private Context mContext;
    private ShapeTextView tvVisibility;
    /**
     * Set by loadHeadInfo and read by the thumbnail and link click handlers.
     */
    private HomeworkDetailResp mHomeworkDetail;
    private OnPracticeHeadViewClickListener mOnPracticeHeadViewClickListener;
    private CheersTabLayout tabLayout;
    private View givShadow;
    RadioGroup rgCommentCategory;
    RadioButton rbNew;
    RadioButton rbHot;
    RadioButton rbMy;

    public PracticeHeadView(Context context) {
        this(context, null);
    }

    public PracticeHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PracticeHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with attachToRoot true puts the layout inside this view, so the findViewById
        // calls below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.practice_head_view_layout, this, true);
        mPracticeContent = view.findViewById(R.id.tv_practice_content);
        tabLayout = view.findViewById(R.id.tabLayout);
        rgCommentCategory = (RadioGroup) view.findViewById(R.id.rgCommentCategory);
        rbNew = (RadioButton) view.findViewById(R.id.rbNew);
        rbHot = (RadioButton) view.findViewById(R.id.rbHot);
        rbMy = (RadioButton) view.findViewById(R.id.rbMy);
        rbNew.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color));
        rbHot.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color));
        rbMy.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color));
        // The single entry "0" is the initial subtitle of the first tab; loadNum later replaces it
        // with the real count at index 0.
        ArrayList<String> list = new ArrayList<>();
        list.add("0");
        tabLayout.setTitles(CommonDataFactory.Companion.getInstance().getAllAnswersData(), list);
        llPracticeOpen = view.findViewById(R.id.llPracticeOpen);
        tvPracticeOpen = view.findViewById(R.id.tvPracticeOpen);
        givShadow = view.findViewById(R.id.givShadow);
        mPracticeTitle = view.findViewById(R.id.tv_practice_title);
        mPracticeUrl1 = view.findViewById(R.id.iv_practice_url1);
        mPracticeUrl2 = view.findViewById(R.id.iv_practice_url2);
        mPracticeUrl3 = view.findViewById(R.id.iv_practice_url3);
        mPracticeOpen = view.findViewById(R.id.iv_practice_open);
        llPracticeImage = view.findViewById(R.id.ll_practice_image);
        tvVisibility = view.findViewById(R.id.tvVisibility);
        mPracticeUrl1.setOnClickListener(this);
        mPracticeUrl2.setOnClickListener(this);
        mPracticeUrl3.setOnClickListener(this);
        llPracticeOpen.setOnClickListener(this);
        tvVisibility.setOnClickListener(this);
        // The per-button listeners below only restyle on a checked-state change, so the hot button
        // is given its bold face up front.
        rbHot.setTypeface(Typeface.DEFAULT_BOLD);

        // Each sort button is bold while checked and regular otherwise, and every change is
        // reported to the analytics helper.
        rbNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rbHot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        rbMy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Maps the checked button to a tab index: hot is 0, new is 1 and my is 2; any other id
        // reaches only the tracking call.
        rgCommentCategory.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbHot) {
                mOnPracticeHeadViewClickListener.onClickTab(0);
            } else if (checkedId == R.id.rbNew) {
                mOnPracticeHeadViewClickListener.onClickTab(1);
            } else if (checkedId == R.id.rbMy) {
                mOnPracticeHeadViewClickListener.onClickTab(2);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    /**
     * Hides the shadow view, shows the tabs and writes the count as the first tab's subtitle; for
     * example, 37 becomes "37".
     */
    public void loadNum(int allAnswer) {
        givShadow.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.updateSubTitle(0, String.valueOf(allAnswer));
    }

    public void loadHeadInfo(HomeworkDetailResp bean) {
        mHomeworkDetail = bean;
        // Product type "12" recolours the tab indicator and the selected tab text; other types
        // keep the layout's colours.
        if ("12".equals(bean.getProductType())) {
            tabLayout.setIndicatorColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
            tabLayout.setTextSelectColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
        }
        // getAllAnswer is parsed with Integer.parseInt, so a null or non-numeric value throws
        // NumberFormatException before anything below is bound.
        loadNum(Integer.parseInt(bean.getAllAnswer()));
        // The link button appears only when linkurl is non-empty, and product type "5" gives it
        // its own click and fill colours.
        if (TextUtils.isEmpty(bean.getLinkurl())) {
            tvVisibility.setVisibility(GONE);
        } else {
            tvVisibility.setVisibility(VISIBLE);
            if (bean.getProductType() != null && bean.getProductType().equals("5")) {
                tvVisibility.setClickColor(ContextCompat.getColor(tvVisibility.getContext(), R.color.public_color_0xfd6dd400));
                tvVisibility.setSolidColor(ContextCompat.getColor(tvVisibility.getContext(), R.color.public_color_0xfd6dd400));
            }
        }
        isClose = bean.isWritten();
        mPracticeContent.setText(bean.getContent());
        // Line count is only known after layout, so collapse long content once it has been measured
        mPracticeContent.postDelayed(() -> {
            try {
                // After a 1000 ms delay, seven measured lines against a threshold of 4 set
                // mMaxLine to 7, clamp the view to 4 lines and show the toggle. Four or fewer
                // lines hide the toggle. Because mMaxLine keeps the full count, a later call
                // compares against that count rather than 4. Any exception is only logged.
                if (mPracticeContent.getLineCount() <= mMaxLine) {
                    llPracticeOpen.setVisibility(GONE);
                } else {
                    mMaxLine = mPracticeContent.getLineCount();
                    mPracticeContent.setMaxLines(mShowMaxLine);
                    llPracticeOpen.setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        }, 1000);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(bean.getName()).append(" ");
        // index marks where the status suffix starts, so both spans cover only the suffix; for the
        // name "Essay", "Essay " has length 6 and the spans begin at 6.
        int index = spannableStringBuilder.length();
        spannableStringBuilder.append(bean.isWritten() ?
                mContext.getString(R.string.has_been_answer) :
                mContext.getString(R.string.unpublished));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(bean.isWritten() ?
                        mContext.getResources().getColor(R.color.public_color_0x7fff6c3a) :
                        mContext.getResources().getColor(R.color.public_color_0xff969696)),
                index,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a size in dip, not in pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(14, true),
                index,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPracticeTitle.setText(spannableStringBuilder);
        List<String> urlList = bean.getImages();
        // getImages must return a non-null list; an empty list hides the whole image row.
        int size = urlList.size();
        if (size > 0) {
            int cornerRadius = ScreenUtils.dp2px(mContext, 4);
            // With one image, slots 2 and 3 become INVISIBLE, which keeps their space in the row.
            // With two images, only slot 3 is hidden. With three or more, only the first three
            // URLs are loaded and the rest are ignored.
            switch (size) {
                case 1:
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(0),
                            mPracticeUrl1,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    mPracticeUrl2.setVisibility(View.INVISIBLE);
                    mPracticeUrl3.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(0),
                            mPracticeUrl1,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(1),
                            mPracticeUrl2,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    mPracticeUrl3.setVisibility(View.INVISIBLE);
                    break;
                default:
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(0),
                            mPracticeUrl1,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(1),
                            mPracticeUrl2,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    ImageLoaderManager.getInstance().loadRoundedCorner(urlList.get(2),
                            mPracticeUrl3,
                            cornerRadius,
                            R.mipmap.public_default_vertical);
                    break;
            }
        } else {
            llPracticeImage.setVisibility(View.GONE);
        }
    }

    private void switchOpenClose() {
        // The branch applies the opposite of the current isOpen state, and only then flips the
        // flag. mMaxLine here is the full line count measured in loadHeadInfo.
        if (!isOpen) {
            mPracticeContent.setMaxLines(mMaxLine);
            tvPracticeOpen.setText("收起全文");
            mPracticeOpen.setImageResource(R.mipmap.icon_book_up_arrow);
        } else {
            mPracticeContent.setMaxLines(mShowMaxLine);
            tvPracticeOpen.setText("查看全文");
            mPracticeOpen.setImageResource(R.mipmap.icon_book_down_arrow);
        }
        isOpen = !isOpen;
    }

    @Override
    public void onClick(View v) {
        // The view is wrapped in a SoftReference, so the helper does not keep it strongly
        // reachable.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        int id = v.getId();
        // Dispatches on the clicked view's id: the toggle row expands or collapses, each thumbnail
        // opens the preview at its own index, and the link button opens the web view.
        if (id == R.id.llPracticeOpen) {
            switchOpenClose();
        } else if (id == R.id.iv_practice_url1) {
            startPreviewImageActivity(0);
        } else if (id == R.id.iv_practice_url2) {
            startPreviewImageActivity(1);
        } else if (id == R.id.iv_practice_url3) {
            startPreviewImageActivity(2);
        } else if (id == R.id.tvVisibility) {
            // Opens the web view route with share set to "0" and the stored link URL wrapped in an
            // H5Bean.
            ARouter.getInstance().build("/web/web_view_activity")
                    .withString("share", "0")
                    .withSerializable("h5_params", new H5Bean(mHomeworkDetail.getLinkurl()))
                    .navigation();
        }
        // Runs after every branch, so each click on a registered view is tracked, including ids
        // that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the image preview with the whole image list and the tapped index, so the preview
     * starts on the same picture. Index 2 is reachable only when at least three images were
     * loaded. The cast requires getImages to return an ArrayList at runtime, or it throws
     * ClassCastException.
     */
    private void startPreviewImageActivity(int position) {
        Log.d("debug", "==========PracticeHeadView===========240=======");
        ARouter.getInstance().build("/mine/preview_activity")
                .withStringArrayList("imageList", (ArrayList) mHomeworkDetail.getImages())
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position", position)
                .navigation();
    }

    /**
     * Registers the receiver of sort-tab changes, replacing any earlier one.
     */
    public void setOnPracticeHeadViewClickListener(OnPracticeHeadViewClickListener listener) {
        mOnPracticeHeadViewClickListener = listener;
    }

    /**
     * Receives the sort choice as 0 for hot, 1 for new and 2 for my, as mapped in the radio group
     * listener in init.
     */
    public interface OnPracticeHeadViewClickListener {
        public void onClickTab(int position);
    }
}
