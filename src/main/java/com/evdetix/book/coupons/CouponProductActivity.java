/*
 * Shows the products a coupon applies to, chosen by the URI that opened the screen. A path equal
 * to LIST_TOPIC_PATH gets the topic title and a TopicListFragment, and any other path gets the
 * applicable-products title and a SerialListFragment. Both fragments receive the URI's "kid" query
 * value.
 */
package com.evdetix.book.coupons;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.evdetix.book.R;
import com.evdetix.lib_base.activity.BaseActivity;

/**
 * @desc 优惠券-适用商品
 */
public class CouponProductActivity extends BaseActivity {

    //本主题书
    private final String LIST_TOPIC_PATH = "/list_topic";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_product;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Uri uri = getIntent().getData();
        // Without URI data, neither a title nor a fragment is set up.
        if (uri == null){
            return;
        }

        String path = uri.getPath();
        boolean isList_topic = LIST_TOPIC_PATH.equals(path);
        //设置标题
        if (isList_topic){
            setTitleInfo(mContext.getString(R.string.book_related_topic));
        }else {
            setTitleInfo(mContext.getString(R.string.applicable_products));
        }

        String couponHistoryId = uri.getQueryParameter("kid");
        // On recreation, the fragment manager restores the fragment it already holds, so adding
        // one here would stack a second copy in the frame.
        if (savedInstanceState != null){
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout,
                isList_topic ? TopicListFragment.newInstance(couponHistoryId) :
                        SerialListFragment.newInstance(couponHistoryId)).commitAllowingStateLoss();
    }

}
