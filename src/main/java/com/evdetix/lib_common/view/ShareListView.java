/*
 * A single row of share-channel buttons that reports the name of the tapped channel to a listener.
 * The constructor only inflates the layout and finds the RecyclerView. The list, the adapter and
 * the grid appear when setShareType() is called, and each call rebuilds them from initShareData().
 * setThemeColor() works on the adapter created there, so it must be called after setShareType().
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

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 分享渠道列表
 */
public class ShareListView extends LinearLayout {
    /**
     * Overloads View.setOnClickListener with this class's own interface; the field is read at tap
     * time, so it may be set before or after setShareType().
     */
    private  ShareListView.OnClickListener mOnClickListener;
    private RecyclerView recyclerView;
    private ShareChannelAdapter adapter;
    /**
     * The default 1 gives three channels; 0 adds the save-to-album entry.
     */
    private int shareType = 1;

    public ShareListView(Context context) {
        this(context, null);
    }

    public ShareListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_share_list, this,true);
        recyclerView = contentView.findViewById(R.id.rv_share);
    }

    public void setOnClickListener(ShareListView.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    private List<ShareChannelBean> initShareData() {
        List<ShareChannelBean> data = new ArrayList<>(4);
        data.add(new ShareChannelBean(R.mipmap.public_icon_share_wechat,R.string.public_wechat,"weixin"));
        data.add(new ShareChannelBean(R.mipmap.public_icon_share_circle,R.string.public_circle_of_friends,"weixin_circle"));
        data.add(new ShareChannelBean(R.mipmap.public_icon_share_dingding,R.string.public_ding_talk,"dingtalk"));
        // shareType 为 0 时带保存到相册
        if (shareType == 0){
            data.add(new ShareChannelBean(R.mipmap.public_ebook_share_down, R.string.public_save_to_photo,"native"));
        }
        return data;
    }
    public void setShareType(int shareType){
        this.shareType = shareType;
        List<ShareChannelBean> data = initShareData();
        adapter = new ShareChannelAdapter(R.color.public_color_0xff121212, data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (mOnClickListener != null) {
                // Passes the channel key, such as weixin or dingtalk, taken from the same list the
                // adapter shows.
                mOnClickListener.onItemClick(data.get(position).getChannelName());
            }
        });
        // One column per item puts every channel in a single row, for example 4 columns when
        // shareType is 0.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), data.size()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }
    public void setThemeColor(boolean isNightMode) {
        // adapter is null until setShareType() has run.
        adapter.setTextColor(isNightMode ? R.color.public_white : R.color.public_color_0xff121212);
    }


    public interface OnClickListener {

        void onItemClick(String shareType);
    }
}
