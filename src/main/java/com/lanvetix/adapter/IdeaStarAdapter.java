/*
 * Binds EbookIdeaNiceUser entries to item_star rows, each showing a nickname and a round avatar
 * loaded by Glide. setData replaces the adapter's own list and refreshes the view. setThemeColor
 * chooses between two text colours for later binds. Every row is rebound in full, so a recycled
 * view does not keep another user's name or colour.
 */
package com.lanvetix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleria.klibrary.ui.android.R;
import com.lanvetix.net.req.EbookIdeaNiceUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  赞的适配器
 */
public class IdeaStarAdapter extends BaseAdapter {
    private List<EbookIdeaNiceUser> mData = new ArrayList<>();
    private LayoutInflater mInflater;

    public IdeaStarAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    private boolean isNight;

    /**
     * Copies the rows instead of keeping the caller's list. A null argument makes addAll throw
     * NullPointerException.
     */
    public void setData(List<EbookIdeaNiceUser> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        EbookIdeaNiceUser data = mData.get(i);
        if (convertview == null) {
            // A null parent means layout_* attributes on the root of item_star are ignored.
            convertview = mInflater.inflate(R.layout.item_star, null);
        }
        ImageView ivHead = convertview.findViewById(R.id.ivHead);
        TextView tvStarName = convertview.findViewById(R.id.tvStarName);
        tvStarName.setText(TextUtils.isEmpty(data.getNickName()) ? "name" : data.getNickName());
        RequestOptions options = new RequestOptions();
        // Disk-caches the transformed avatar, centre-crops it, shows user_icon until it loads and
        // crops it to a circle.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().placeholder(R.drawable.user_icon).optionalTransform(new CircleCrop());
        Glide.with(convertview.getContext())
                .load(data.getAvatar())
                .apply(options)
                .into(ivHead);
        if (isNight) {
            tvStarName.setTextColor(convertview.getResources().getColor(R.color.public_white));
        } else {
            tvStarName.setTextColor(convertview.getResources().getColor(R.color.public_color_0xff121212));
        }

        return convertview;
    }

    /**
     * Stores the flag without redrawing, so visible rows keep their old colour until they are
     * rebound.
     */
    public void setThemeColor(boolean isNight) {
        this.isNight = isNight;
    }
}
