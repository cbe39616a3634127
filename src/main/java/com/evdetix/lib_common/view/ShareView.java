/*
 * A share panel that lists WeChat and Moments, plus an optional save-to-phone entry, above a
 * cancel button. Everything is built once in init(), so the entries depend on the value of hasSave
 * at construction time. The three-argument constructor sets hasSave before init(), while the XML
 * constructors leave it false. A tap on an item reports its channel key, and the cancel button
 * reports onCancel(); both go through the one listener and fire only when a listener is set.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.adapter.ShareChannelAdapter;
import com.evdetix.lib_common.bean.ShareChannelBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分享到wx view
 */
public class ShareView extends LinearLayout {
    private int shareType = 1;
    /**
     * Read only by initShareData() during init(); changing it afterwards has no effect.
     */
    private boolean hasSave = false;
    private ShareView.OnClickListener mOnClickListener;

    public ShareView(Context context,int shareType) {
        super(context);
        this.shareType = shareType;
        init(context);
    }

    public ShareView(Context context,int shareType,boolean hasSave) {
        super(context);
        // Assigned before init() because initShareData() reads it there.
        this.hasSave = hasSave;
        this.shareType = shareType;
        init(context);
    }
    public ShareView(Context context) {
        this(context, null);
    }

    public ShareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.dialog_share_layout, this,true);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_share);
        ShapeTextView tvCommonCancel = contentView.findViewById(R.id.tv_common_cancel);
        List<ShareChannelBean> data = initShareData();
        ShareChannelAdapter adapter = new ShareChannelAdapter(R.color.public_color_0xff121212, data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            if (mOnClickListener != null) {
                // The listener field is read at tap time, so setOnClickListener may be called
                // after construction.
                mOnClickListener.onItemClick(data.get(position).getChannelName());
            }
        });
        // The column count equals the number of entries, 2 or 3, so they all share one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        tvCommonCancel.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCancel();
            }
            // Analytics records the click after the callback has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnClickListener(ShareView.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private List<ShareChannelBean> initShareData() {
        List<ShareChannelBean> data = new ArrayList<>();
        data.add(new ShareChannelBean(R.mipmap.public_icon_share_wechat,R.string.public_wechat,"weixin"));
        data.add(new ShareChannelBean(R.mipmap.public_icon_share_circle,R.string.public_circle_of_friends,"weixin_circle"));
        if (hasSave){
            // The key SAVE tells the listener that the save entry was tapped.
            data.add(new ShareChannelBean(R.mipmap.public_save_phone_black, R.string.public_save_phone,"SAVE"));
        }

        return data;
    }

    public interface OnClickListener {
        void onCancel();

        void onItemClick(String shareType);
    }
}
