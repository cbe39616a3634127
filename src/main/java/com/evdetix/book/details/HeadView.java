/*
 * Builds the header of a book detail page and fills it from one BookDetailResp. The layout is
 * inflated into this view once, and loadData then fills the cover, name, buyer count, authors,
 * collection count, category chips and up to three product views. The collect button is wired in
 * loadData: each toggle changes the locally held collectNumber by one, redraws the count and
 * passes the bean to the collection listener, and a second callback passes the new state to the
 * buried-point listener. Both listeners are read when the callback fires, so they can be set
 * before or after loadData.
 */
package com.evdetix.book.details;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.R;
import com.evdetix.book.bean.CategoryResp;
import com.evdetix.book.bean.OriginalProductResp;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.book.view.OriginalProductNewView;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.FlowRadioGroup;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

public class HeadView extends ConstraintLayout {
    private ImageView ivBookCover;
    private FlowRadioGroup mFlowView;
    private TextView tvBookName, tvHeadOrderNum, tvAuthorName, tvCollectionNumber;
    private CollectImageView ivCollection;
    private Resources mResources;
    private Context mContext;
    private OnCollectionListener mOnCollectionListener;
    private OnBuriedPointListener mOnBuriedPointListener;

    private OriginalProductNewView opvHeadPaperBook, opvHeadEbook, opvHeadAudio;

    private BookDetailResp mBookDetail;
    //收藏数
    private int collectNumber;
    private View head_line_view, head_line_view1;

    /**
     * Called after the displayed count has already been updated for the toggle.
     */
    public interface OnCollectionListener {
        void onCollection(CollectionBean bean);
    }

    /**
     * Receives the collected state the button reports, for tracking.
     */
    public interface OnBuriedPointListener {
        void onBuriedPoint(boolean isCollected);
    }

    public HeadView(Context context) {
        this(context, null);
    }

    /**
     * The constructor used for XML inflation; the one-argument form passes null attributes.
     */
    public HeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        this.mResources = context.getResources();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root passed in, so headView is this view and
        // the lookups below search the inflated children.
        ConstraintLayout headView = (ConstraintLayout) inflater.inflate(R.layout
                .book_detaitls_herad_layout, this, true);
        ivBookCover = (ImageView) headView.findViewById(R.id.iv_book_cover);
        mFlowView = (FlowRadioGroup) headView.findViewById(R.id.frg_head_view);
        tvBookName = (TextView) headView.findViewById(R.id.tv_head_book_name);
        tvHeadOrderNum = (TextView) headView.findViewById(R.id.tv_head_order_num);
        ivCollection = (CollectImageView) headView.findViewById(R.id.iv_head_collection);
        tvAuthorName = (TextView) headView.findViewById(R.id.tv_head_author_name);
        tvCollectionNumber = (TextView) headView.findViewById(R.id.tv_head_collection_number);

        opvHeadAudio = headView.findViewById(R.id.opv_head_audio);
        opvHeadEbook = headView.findViewById(R.id.opv_head_ebook);
        opvHeadPaperBook = headView.findViewById(R.id.opv_head_paper_book);
        head_line_view = headView.findViewById(R.id.head_line_view);
        head_line_view1 = headView.findViewById(R.id.head_line_view1);
    }

    public void setOnCollectionListener(OnCollectionListener onCollectionListener) {
        this.mOnCollectionListener = onCollectionListener;
    }

    public void setBuriedPointOnListener(OnBuriedPointListener onBuriedPointListener) {
        this.mOnBuriedPointListener = onBuriedPointListener;
    }

    public void loadData(BookDetailResp bookDetailResp) {
        this.mBookDetail = bookDetailResp;

        // Each toggle moves the count up one when the bean reports collected and down one
        // otherwise. For example, 7 becomes 8 on collect and returns to 7 on uncollect.
        ivCollection.init("0", bookDetailResp.getBookId(), bean -> {
            if (bean.isCollected()) {
                collectNumber = collectNumber + 1;
            } else {
                collectNumber = collectNumber - 1;
            }

            setCollectionNumber();

            if (mOnCollectionListener != null) {
                mOnCollectionListener.onCollection(bean);
            }
        }, isCollected -> {
            if (mOnBuriedPointListener != null) {
                mOnBuriedPointListener.onBuriedPoint(isCollected);
            }
        });

        //加载封面
        ImageLoaderManager.getInstance().loadUrl(bookDetailResp.getCover(), ivBookCover,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        //书名
        tvBookName.setText(bookDetailResp.getName());

        //已购买人数
        SpannableStringBuilder builder = new SpannableStringBuilder("已购买 ");
        // Only the "已购买 " prefix that already exists is greyed. With the exclusive-exclusive flag,
        // the buyer number and "人" appended next do not take the colour, so 12 buyers reads "已购买
        // 12人" with only the first four characters grey.
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_color_0xff969696)),
                0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(bookDetailResp.getBoughtNum()).append("人");
        tvHeadOrderNum.setText(builder);

        //作者
        if (bookDetailResp.getAuthors().size() > 0) {
            // Joins the authors with newlines, and the last newline is cut below. For example,
            // ["A","B"] gives "A\nB\n" and then "A\nB". The size check above means the string is
            // never empty when the substring runs.
            StringBuilder stringBuilder = new StringBuilder();
            for (String author : bookDetailResp.getAuthors()) {
                stringBuilder.append(author).append("\n");
            }

            String authorStr = stringBuilder.toString();
            authorStr = authorStr.substring(0, authorStr.length() - 1);

            tvAuthorName.setText(authorStr);
            tvAuthorName.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the author line's space in the layout, unlike GONE.
            tvAuthorName.setVisibility(INVISIBLE);
        }

        // getCollect must be a decimal integer string, or parseInt throws here. Resetting the
        // count on each load discards any earlier local adjustments.
        collectNumber = Integer.parseInt(bookDetailResp.getCollect());
        setCollectionNumber();

        setFlowData(bookDetailResp);

        // Sets the button from the server state after init has bound it to this book.
        ivCollection.updateCollectStatus(bookDetailResp.isCollected());

        // Slots are filled by position: entry 0 goes to the audio view, 1 to the ebook view and 2
        // to the paper-book view. A null list counts as empty, and views with no entry are left as
        // they are.
        List<OriginalProductResp> baseList = bookDetailResp.getBaseList();
        int size = baseList != null ? baseList.size() : 0;
        if (size >= 1) {
            opvHeadAudio.loadData(baseList.get(0));
        }
        if (size >= 2) {
            opvHeadEbook.loadData(baseList.get(1));
        }
        if (size >= 3) {
            LogUtils.d("=========" + baseList.get(0).getProductType() + baseList.get(1).getProductType() + baseList.get(2).getProductType());
            opvHeadPaperBook.loadData(baseList.get(2));
        }
    }

    /**
     * Builds "已收藏", the count and "人", then colours from the end of the prefix to the end. With 5
     * the text is "已收藏5人", and the span covers characters 3 to 5, so the number and "人" are black.
     */
    private void setCollectionNumber() {
        SpannableStringBuilder collectionStr = new SpannableStringBuilder("已收藏");
        int length = collectionStr.length();
        collectionStr.append(String.valueOf(collectNumber)).append("人");
        collectionStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.public_black)),
                length, collectionStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCollectionNumber.setText(collectionStr);
    }

    /**
     * Hides the chip group when there are no categories. Otherwise it removes old chips first, so
     * calling loadData again does not duplicate them.
     */
    private void setFlowData(BookDetailResp bookDetailResp) {
        if (bookDetailResp.getCategoryList().size() == 0) {
            mFlowView.setVisibility(GONE);
        } else {
            mFlowView.removeAllViews();
            mFlowView.setVisibility(VISIBLE);

            // Despite the names, chips get 4dp vertical padding, and 10dp horizontal padding and
            // right and bottom margins.
            int tb8dp = ScreenUtils.dp2px(mContext, 4);
            int lr16dp = ScreenUtils.dp2px(mContext, 10);
            for (CategoryResp category : bookDetailResp.getCategoryList()) {
                ShapeTextView textView = new ShapeTextView(mContext);
                textView.setSolidColor(mResources.getColor(R.color.public_white));
                textView.setClickColor(mResources.getColor(R.color.public_white));
                textView.setCornersRadius(ScreenUtils.dp2px(mContext, 12));
                textView.setPadding(lr16dp, tb8dp, lr16dp, tb8dp);

                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = lr16dp;
                layoutParams.bottomMargin = lr16dp;
                textView.setTextColor(mResources.getColor(R.color.public_color_0xff121212));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mResources.getDimension(R.dimen
                        .public_text_size_12sp));
                textView.setText(category.getName());
                textView.getPaint().setFakeBoldText(true);
                textView.setLayoutParams(layoutParams);
                // Each chip's lambda holds its own category, so a tap opens the classify screen
                // with that category's id and then records a label operation and the view click.
                textView.setOnClickListener(view -> {
                    XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
                    ARouter.getInstance()
                            .build("/books/classify_activity")
                            .withString("categoryId", category.getCategoryId())
                            .navigation(mContext);
                    contentDetailOperateBuriedPoint(getResources().getString(R
                            .string.public_the_label));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                mFlowView.addView(textView);
            }
        }
    }

    /**
     * Does nothing unless the context is a BookDetailsActivity.
     */
    private void contentDetailOperateBuriedPoint(String operateName) {
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(operateName);
        }
    }

    /**
     * Reports the button's current state, which can differ from mBookDetail once the user has
     * toggled it.
     */
    public boolean isCollected() {
        return ivCollection.isCollected();
    }
}
