/*
 * A tappable collect icon. init stores the product type, item id and callbacks, and registers the
 * view as its own click listener. Each click then checks login and network, flips the collected
 * flag and swaps the icon. It also shows a toast and hands a CollectionBean to the click callback.
 * Callers set the starting state with updateCollectStatus, and the change leaves the view only
 * through the two callbacks.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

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
public class CollectImageView extends AppCompatImageView implements View.OnClickListener {
    /**
     * Kept only for the network availability check in onClick.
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

    public CollectImageView(Context context) {
        this(context, null);
    }

    public CollectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    public void init(String productType, String kid, ClickCallBack clickCallBack) {
        init(productType, kid, clickCallBack, null);
    }

    /**
     * Must run before updateCollectStatus or any click, because both read mProductType. The
     * listener is only attached here, so taps before init do nothing.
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
        // Runs first, before the login and network checks, so the clicked view is handed over in a
        // SoftReference on every tap whatever the outcome.
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));

        if (UserManager.newInstance().isLogin()) {
            //已登录
            if (NetWorkUtils.isNetworkAvailable(mContext)) {
                // The flag is flipped before the toast and the bean are built, so both show the
                // new state. For example, if the flag was false, the click sets it true, shows the
                // succeed text and sends collected as 1.
                updateCollectStatus(!mIsCollected);
                ToastUtils.makeShortText(mIsCollected ? R.string.public_collect_succeed : R.string.public_cancel_collect);
                CollectionBean bean = new CollectionBean();
                bean.setKid(mKid);
                bean.setProductType(mProductType);
                bean.setCollected(mIsCollected ? 1 : 0);
                if (mClickCallBack != null) {
                    mClickCallBack.onClick(bean);
                }
                if (mBuriedPointCallBack != null){
                    mBuriedPointCallBack.onCallBack(bean.isCollected());
                }
                // The return stops the shared tracking call further down from also running, so
                // each click is tracked once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                // Without network the flag and icon stay as they were and no bean is built.
                ToastUtils.makeShortText(R.string.public_not_net_tips);
            }
        } else {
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
     * mProductType is dereferenced here, so init must have set it; a null type throws
     * NullPointerException. Types "4", "3" and "5" each have their own selected icon, and every
     * other value falls back to the default selected icon. All types share one unselected icon.
     */
    public void updateCollectStatus(boolean isCollected) {
        mIsCollected = isCollected;
        if (mProductType.equals("4")) {
            setImageResource(isCollected ? R.mipmap.intensive_readingicon_collect_select : R.mipmap.icon_collect_unselect);
        } else if (mProductType.equals("3")) {
            setImageResource(isCollected ? R.mipmap.about_the_book_icon_collect_select : R.mipmap.icon_collect_unselect);
        } else if (mProductType.equals("5")) {
            setImageResource(isCollected ? R.mipmap.course_icon_collect_select : R.mipmap.icon_collect_unselect);
        } else {
            setImageResource(isCollected ? R.mipmap.icon_collect_select : R.mipmap.icon_collect_unselect);
        }

    }

    public boolean isCollected() {
        return mIsCollected;
    }

    public interface BuriedPointCallBack {
        void onCallBack(boolean isCollected);
    }
}
