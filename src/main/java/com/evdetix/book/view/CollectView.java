/*
 * A collect button drawn as text with a left icon. init stores the product type, item id and
 * callbacks, and makes the view listen to its own clicks. A click passes the login and network
 * checks, then toggles the flag and restyles the view. It also shows a toast and reports a
 * CollectionBean to the click callback, with the collected flag passed to the tracking callback.
 * updateCollectStatus lets callers set the starting look, choosing text colour, left drawable and
 * rounded background by product type.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdetix.book.R;
import com.evdetix.lib_common.bean.CollectionBean;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

/**
 * 收藏点击事件处理
 */
public class CollectView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Used only to ask whether the network is available when clicked.
     */
    private Context mContext;
    private String mProductType;
    private String mKid;
    private ClickCallBack mClickCallBack;
    private boolean mIsCollected;//是否收藏
    private BuriedPointCallBack mBuriedPointCallBack;//埋点回调

    public void setBuriedPointCallBack(BuriedPointCallBack buriedPointCallBack) {
        mBuriedPointCallBack = buriedPointCallBack;
    }

    public CollectView(Context context) {
        this(context, null);
    }

    public CollectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    public void init(String productType, String kid, ClickCallBack clickCallBack) {
        init(productType, kid, clickCallBack, null);
    }

    /**
     * Must be called before updateCollectStatus or any tap, since both read mProductType. Until it
     * runs no click listener is attached.
     */
    public void init(String productType, String kid, ClickCallBack clickCallBack, BuriedPointCallBack buriedPointCallBack) {
        mProductType = productType;
        mKid = kid;
        mClickCallBack = clickCallBack;
        mBuriedPointCallBack = buriedPointCallBack;
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Called before any check, so every tap passes the clicked view, wrapped in a
        // SoftReference, to this helper.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));

        if (UserManager.newInstance().isLogin()) {
            //已登录
            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                // Toggling before the toast and the bean keeps them in step with the new state.
                // For example, if the item was collected, the flag becomes false, the cancel text
                // is shown and the bean carries 0.
                updateCollectStatus(!mIsCollected);
                ToastUtils.makeShortText(mIsCollected ? R.string.public_collect_succeed : R.string.public_cancel_collect);

                CollectionBean bean = new CollectionBean();
                bean.setKid(mKid);
                bean.setProductType(mProductType);
                // The bean stores the state as an int, 1 for collected and 0 for not.
                bean.setCollected(mIsCollected ? 1 : 0);
                if (mClickCallBack != null) {
                    mClickCallBack.onClick(bean);
                }
                if (mBuriedPointCallBack != null){
                    mBuriedPointCallBack.onCallBack(bean.isCollected());
                }
                // Returning here means the tracking call after the if/else is reached only on the
                // not-logged-in and no-network paths, so one click is never tracked twice.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // The view keeps its current state and style when the device is offline.
                ToastUtils.makeShortText(R.string.public_not_net_tips);
            }
        } else {
            // Not logged in: the flag and the look stay unchanged.
            JumpToLogin.jumpToLogin();
        }
        if (mBuriedPointCallBack != null){
            mBuriedPointCallBack.onCallBack(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ClickCallBack {
        void onClick(CollectionBean bean);
    }


    /**
     * mProductType must already be set by init, or equals throws NullPointerException. Each branch
     * sets the style for both states, so calling this again with the opposite flag fully restyles
     * the view.
     */
    public void updateCollectStatus(boolean isCollected) {
        mIsCollected = isCollected;
        if (mProductType.equals("4")) {//融读
            setTextColor(getResources().getColor(isCollected ? R.color.public_color_0x7fff6c3a : R.color.public_white));
            // The drawable goes in the left slot at its intrinsic size, and the other three slots
            // are cleared.
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isCollected ? R.drawable.intensive_collect : R.drawable.intensive_not_collect), null, null, null);
            setBackground(isCollected ? getResources().getDrawable(R.drawable.shape_radius_13_33ff6c3a) : getResources().getDrawable(R.drawable.shape_radius_13_1c1c1c));
        } else if (mProductType.equals("3")) {//解书
            setTextColor(getResources().getColor(isCollected ? R.color.public_color_0x7f4a90e2 : R.color.public_color_0xff121212));
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isCollected ? R.drawable.about_book_collect : R.drawable.about_book_not_collect), null, null, null);
            setBackground(isCollected ? getResources().getDrawable(R.drawable.shape_radius_13_264a90e2) : getResources().getDrawable(R.drawable.shape_radius_13_f3f3f3));
        } else if (mProductType.equals("5")) {//商学院系列
            setTextColor(getResources().getColor(isCollected ? R.color.public_color_0xff64b604 : R.color.public_color_0xff121212));
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isCollected ? R.drawable.course_collect : R.drawable.course_not_collect), null, null, null);
            setBackground(isCollected ? getResources().getDrawable(R.drawable.shape_radius_13_266dd400) : getResources().getDrawable(R.drawable.shape_radius_13_f3f3f3));
        } else {//有声书，听书，电子书
            setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isCollected ? R.drawable.audio_ebook_collect : R.drawable.audio_ebook_not_collect), null, null, null);
            setBackground(isCollected ? getResources().getDrawable(R.drawable.shape_radius_13_26121212) : getResources().getDrawable(R.drawable.shape_radius_13_f3f3f3));
        }

    }

    public boolean isCollected() {
        return mIsCollected;
    }

    public interface BuriedPointCallBack {
        void onCallBack(boolean isCollected);
    }
}
