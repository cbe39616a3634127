/*
 * Renders one card for a related product format (paper book, audio book or ebook) and jumps to
 * that product when tapped. loadData picks the icon and label from the product type and greys them
 * when the product is flagged absent. It then chooses the description: a stay-tuned note, a
 * free-listen or free-read note, or a see-details prompt. onClick hands the product's jump target
 * to IntentManager and records analytics. It does so through BookDetailsActivity, or through
 * SensorsManager with the book id and name when the four-argument loadData supplied a source page.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.book.R;
import com.evdetix.book.bean.OriginalProductResp;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OriginalProductNewView extends ConstraintLayout implements View.OnClickListener {
    private OriginalProductResp mProduct;
    private Context mContext;

    private ImageView ivTvOpName;
    private TextView tvOpName, stvOpDesc;
    private View mView;
    private ImageView arrowsView;
    /**
     * Set only by the four-argument loadData and read only in onClick, for analytics outside
     * BookDetailsActivity.
     */
    private String mSourcePage, mBookId, mBookName;
    private Resources mResources;

    public OriginalProductNewView(Context context) {
        this(context, null);
    }

    public OriginalProductNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OriginalProductNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mResources=context.getResources();
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.original_product_new_layout, this, true);
        tvOpName = mView.findViewById(R.id.tv_op_name);
        ivTvOpName = mView.findViewById(R.id.iv_tv_op_name);
        stvOpDesc = mView.findViewById(R.id.stv_op_desc);
        arrowsView = mView.findViewById(R.id.iv_arrows);
        // The whole card is the click target.
        setOnClickListener(this);
    }

    public void loadData(OriginalProductResp product) {
        mProduct = product;
        int image = 0;
        int imageN = 0;
        int name = 0;
        // A switch on a String throws NullPointerException on null, so the product type must be
        // non-null. Types "1" and "10" share the paper-book look; unlisted types leave image at 0
        // and skip the icon and name update.
        switch (product.getProductType()) {
            case "1":
            case "10":
                image = R.mipmap.icon_paper_book;
                imageN = R.mipmap.icon_paper_no_book;
                name = R.string.public_paper_books;
                break;
            case "2":
                image = R.mipmap.icon_audio_book;
                imageN = R.mipmap.icon_audio_no_book;
                name = R.string.public_audio_books;
                break;
            case "6":
                image = R.mipmap.icon_ebook;
                imageN = R.mipmap.icon_no_ebook;
                name = R.string.public_ebook;
                break;
        }
        if (image != 0) {
            tvOpName.setText(mContext.getString(name));
            // isFalse on the exist flag selects the greyed icon and grey label; otherwise the
            // normal icon is set and the text color is left as it is.
            if (StringUtils.isFalse(product.getExist())) {
                ivTvOpName.setImageResource(imageN);
                tvOpName.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
            } else {
                ivTvOpName.setImageResource(image);
            }
        }

        // An exact "0" means missing: stay-tuned text, no arrow, a grey rounded background, and
        // onClick ignores the card.
        if ("0".equals(mProduct.getExist())) {//不存在
            stvOpDesc.setText(R.string.book_stay_tuned);
            arrowsView.setVisibility(GONE);
            mView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.public_shape_radus6_color_f3f3f3));
            return;
        }
        // Free products take the free-note path in setProductDesc.
        if (StringUtils.isTrue(product.getFree())) {//免费
            setProductDesc(product.getProductType(), true);
        } else {//非免费
            // Paid type "1" shows see-details text and stops here.
            if ("1".equals(product.getProductType())) {
                stvOpDesc.setText(R.string.public_check_the_details);//查看详情
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(product.getPrice())) {
                builder.append(mContext.getString(R.string.RMB)).append(product.getPrice()).append("\n");
            }
            if (!TextUtils.isEmpty(product.getVipPrice())) {
                builder.append(mResources.getString(R.string.public_vip_price)).append(" ")//会员价
                        .append(mResources.getString(R.string.RMB)).append(product.getVipPrice());
            }
            // Other paid types show the free note only when free trial is flagged, otherwise
            // see-details. For example, paid type "6" with freeTry true shows the free-read text.
            setProductDesc(product.getProductType(), StringUtils.isTrue(mProduct.getFreeTry()));
        }
    }

    /**
     * Runs loadData first; the tracking fields set afterwards are only read at click time.
     */
    public void loadData(OriginalProductResp product, String bookId, String bookName, String sourcePage) {
        loadData(product);
        mSourcePage = sourcePage;
        mBookId = bookId;
        mBookName = bookName;
    }

    /**
     * isFree false gives see-details; true gives free-listen for type "2" and free-read for any
     * other type.
     */
    private void setProductDesc(String productType, boolean isFree) {
        if (!isFree) {//非免费
            stvOpDesc.setText(R.string.public_check_the_details);
            return;
        }
        stvOpDesc.setText("2".equals(productType) ? R.string.book_free_listen : R.string.ebook_read_free);
    }


    @Override
    public void onClick(View v) {
        // With no product data, or for a missing product, the tap is only reported to autotrack
        // and nothing is opened.
        if (mProduct == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if ("0".equals(mProduct.getExist())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The content source info carries the label text shown on the card.
        IntentManager.schemeJump(mContext, mProduct.getJumpTo(),
                SensorsManager.newInstance().setContentSourceInfo(null, tvOpName.getText().toString()));
        // A BookDetailsActivity host gets the label through its own tracking method; other hosts
        // are tracked only when a source page was set.
        if (mContext instanceof BookDetailsActivity)
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(tvOpName.getText().toString());
        else if (!TextUtils.isEmpty(mSourcePage))
            SensorsManager.newInstance().contentReadingOperateBuriedPoint(mBookId, mBookName, mSourcePage, tvOpName.getText().toString());
        // Autotrack is reported last, after navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
