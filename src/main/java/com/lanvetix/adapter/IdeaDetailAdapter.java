/*
 * Binds a list of IdeaBook records to rows of one inflated layout that holds two alternative row
 * designs. getView picks the design by whether scl_idea_detail is GONE in the inflated view, which
 * the adapter itself never changes. It then fills either the detailed card inline or the
 * comment-style row through setCommentListNew. Callers feed rows with setData, set the night flag
 * with setThemeColor, and register an onItemDeleteListener that receives the position of a row
 * whose delete button is tapped.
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
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.IdeaBook;

import java.util.ArrayList;
import java.util.List;

public class IdeaDetailAdapter extends BaseAdapter {
    /**
     * The adapter's own copy of the rows. setData replaces its contents rather than the reference,
     * so later changes to the caller's list do not reach the adapter.
     */
    private List<IdeaBook> mData = new ArrayList<>();
    private LayoutInflater mInflater;


    public IdeaDetailAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Night-mode flag read on every bind; false until setThemeColor is called.
     */
    private boolean isNight;

    /**
     * Copies the given rows and redraws. A null list makes addAll throw NullPointerException, and
     * an empty list clears the view.
     */
    public void setData(List<IdeaBook> data) {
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
        // The position doubles as the id, so an id is not tied to a record across setData calls.
        return i;
    }

    @Override
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        IdeaBook data = mData.get(i);
        if (convertview == null) {
            // Inflating with a null parent ignores the layout_* attributes on the layout's root
            // element.
            convertview = mInflater.inflate(R.layout.item_ideadetail, null);
        }
        // The branch depends only on the visibility declared in item_ideadetail, so a recycled
        // view always takes the same branch it took when first inflated.
        if (convertview.findViewById(R.id.scl_idea_detail).getVisibility() == View.GONE) {
            setCommentListNew(convertview, data,i);
        } else {
            TextView time = convertview.findViewById(R.id.time);
            TextView text = convertview.findViewById(R.id.textview_item_content);
            ImageView img = convertview.findViewById(R.id.imageview_item_head);
            ShapeConstraintLayout idea_content = convertview.findViewById(R.id.scl_idea_detail);
            TextView name = convertview.findViewById(R.id.name);
            DateUtil.str2Date(data.getCreate_time());
            time.setText(DateUtil.timeSubstring(data.getCreate_time(), 5, 3));
            // TextUtils.isEmpty treats null and an empty string alike, so both show the literal
            // text name.
            name.setText(TextUtils.isEmpty(data.getName()) ? "name" : data.getName());
            RequestOptions options = new RequestOptions();
            // Caches the transformed image on disk, centre-crops it, shows user_icon while loading
            // and crops it to a circle.
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().placeholder(R.drawable.user_icon).optionalTransform(new CircleCrop());
            Glide.with(viewGroup.getContext())
                    .load(data.getImage_url())
                    .apply(options)
                    .into(img);
            text.setText(data.getIdea_content());
            // Both theme branches set every colour because a recycled view may still carry the
            // other theme's colours.
            if (isNight) {
                name.setTextColor(convertview.getResources().getColor(R.color.public_white));
                text.setTextColor(convertview.getResources().getColor(R.color.public_white));
                idea_content.setClickColor(convertview.getResources().getColor(R.color.public_color_0xff303030));
                idea_content.setSolidColor(convertview.getResources().getColor(R.color.public_color_0xff303030));
            } else {
                name.setTextColor(convertview.getResources().getColor(R.color.public_color_0xff121212));
                text.setTextColor(convertview.getResources().getColor(R.color.public_color_0xff121212));
                idea_content.setClickColor(convertview.getResources().getColor(R.color.public_color_0xfff3f3f3));
                idea_content.setSolidColor(convertview.getResources().getColor(R.color.public_color_0xfff3f3f3));
            }
        }


        return convertview;
    }

    private void setCommentListNew(View convertview, IdeaBook data,int position) {
        ImageView ivHead = convertview.findViewById(R.id.ivHead);
        TextView tvPublishName = convertview.findViewById(R.id.tvPublishName);
        TextView tvPublishTime = convertview.findViewById(R.id.tvPublishTime);
        TextView tvCommentContent = convertview.findViewById(R.id.tvCommentContent);
        // Parses create_time and re-formats it with a year, month, day pattern written with
        // Chinese unit characters.
        tvPublishTime.setText(DateUtil.date2Str(DateUtil.str2Date(data.getCreate_time()), "yyyy年MM月dd日"));
        tvPublishName.setText(TextUtils.isEmpty(data.getName()) ? "name" : data.getName());
        TextView tvDel = convertview.findViewById(R.id.tvDel);
        ImageView ivLevel = convertview.findViewById(R.id.ivLevel);
        ImageView ivVip = convertview.findViewById(R.id.ivVip);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop().placeholder(R.drawable.user_icon).optionalTransform(new CircleCrop());
        Glide.with(convertview.getContext())
                .load(data.getImage_url())
                .apply(options)
                .into(ivHead);
        tvCommentContent.setText(data.getIdea_content());

        // Only a showDelete of exactly 1 shows the delete button; any other value hides it. A
        // hidden button may keep a click listener from an earlier binding, but a GONE view
        // receives no clicks.
        if (data.getShowDelete() == 1) {
            tvDel.setVisibility(View.VISIBLE);
            tvDel.setOnClickListener(v -> {
                        // position is captured at bind time, and the listener must already be
                        // registered through setListener when a visible delete button is tapped.
                        listener.del(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    });
        } else {
            tvDel.setVisibility(View.GONE);
        }
        if (isNight) {
            tvPublishName.setTextColor(convertview.getResources().getColor(R.color.public_white));
            tvPublishTime.setTextColor(convertview.getResources().getColor(R.color.public_white));
        } else {
            tvPublishName.setTextColor(convertview.getResources().getColor(R.color.public_color_0xff121212));
            tvPublishTime.setTextColor(convertview.getResources().getColor(R.color.public_color_0xff121212));
        }
    }

    /**
     * Only stores the flag. Rows pick up the new colours when they are next bound, for example
     * after setData calls notifyDataSetChanged.
     */
    public void setThemeColor(boolean isNight) {
        this.isNight = isNight;
    }

    private onItemDeleteListener listener;

    public interface onItemDeleteListener {
        public void del(int position);
    }

    public void setListener(onItemDeleteListener listener) {
        this.listener = listener;
    }
}
