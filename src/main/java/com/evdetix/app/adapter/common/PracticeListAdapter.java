/*
 * Shows a list of practice posts. Each row has an avatar, a name, text, a three-column grid of
 * images, a date, reply and like counts, and a nested list of teacher comments. onCreateViewHolder
 * builds an ExercisetViewHolder that sets up the image grid once and takes the item-click listener
 * that is set at that moment. onBindViewHolder fills the row from its PracticeBeanResp and creates
 * fresh adapters for the nested lists. Tapping the like icon or count runs setZan, which flips the
 * liked state on the bean itself, updates the row in place and reports the change through
 * OnZanClickListener.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.common.newablum.PracticeBeanResp;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@SuppressWarnings("ALL")
public class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.ExercisetViewHolder> {
    private Context context;
    private List<PracticeBeanResp> practiceBeanRespList;
    /**
     * Captured by each holder when it is created, so setOnItemClickListener has to run before rows
     * are created to take effect on them.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Unlike the item listener, this one is read when a like is tapped, so it can be set at any
     * time.
     */
    private OnZanClickListener onZanClickListener = null;

    public PracticeListAdapter(Context context, List<PracticeBeanResp> practiceBeanRespList) {
        this.context = context;
        this.practiceBeanRespList = practiceBeanRespList;
    }

    @Override
    public ExercisetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_practice_list_list, parent, false);
        return new ExercisetViewHolder(context, view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ExercisetViewHolder holder, int position) {
        PracticeBeanResp practiceBeanResp = practiceBeanRespList.get(position);
        ImageLoader.load(context, practiceBeanResp.getAvatar(), holder.item_common_practice_riv_head,    R.mipmap.icon_my_headportrait);
        holder.item_common_practice_tv_username.setText(practiceBeanResp.getUserName());
        holder.item_common_practice_tv_content.setText(practiceBeanResp.getContent());
        // Appending "" turns the count into text, so the CharSequence overload of setText is used
        // rather than the one that takes a string resource id.
        holder.item_common_practice_tv_reply.setText(practiceBeanResp.getCommentNum() + "");
        //设置图片
        List<String> stringList = practiceBeanResp.getImgList();
        // Rows with no images hide the grid. A new PracticeListImageAdapter is built on every
        // bind, so a recycled row shows the current post's pictures rather than the previous ones.
        if (stringList.size() > 0) {
            holder.item_common_practice_rv_image.setVisibility(View.VISIBLE);
            PracticeListImageAdapter hwListImageAdapter = new PracticeListImageAdapter(context, stringList);
            holder.item_common_practice_rv_image.setAdapter(hwListImageAdapter);
            hwListImageAdapter.setOnItemClickListener(new PracticeListImageAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Sends the full image list as "image" and the tapped index as "cutPosition",
                    // so the preview receives both the whole set and which picture was tapped.
                    Intent intent = new Intent(context, ImagePreviewServiceActivity.class);
                    intent.putExtra("image", (Serializable) practiceBeanResp.getImgList());
                    intent.putExtra("cutPosition", position);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.item_common_practice_rv_image.setVisibility(View.GONE);
        }
        // Icon and count colour are set in both branches, since a reused row may still show the
        // previous post's liked state.
        if (practiceBeanResp.isIsPriase()) {
            holder.item_common_practice_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like_after));
            holder.item_common_practice_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.red_e53d3d));
        } else {
            holder.item_common_practice_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like));
            holder.item_common_practice_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        }


        //设置时间
        int time = new Date().getYear();
        // Both getYear values count from 1900, so the test compares calendar years. A post from an
        // earlier year is formatted by getTimeForYMD, and one from the current or a later year by
        // getTimeForMD.
        Long longTime = Long.valueOf(practiceBeanResp.getDate());
        Date date1 = new Date(longTime);
        int year = date1.getYear();
        String date = null;
        if (time > year) {
            date = StringUtil.getTimeForYMD(longTime);
        }
        if (time <= year) {
            date = StringUtil.getTimeForMD(longTime);

        }
        holder.item_common_practice_tv_time.setText(date);
        holder.item_common_practice_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
        //设置老师回复
        if (practiceBeanResp.getTeacherCommentList() != null && practiceBeanResp.getTeacherCommentList().size() > 0) {
            // Only a non-null, non-empty teacher comment list shows the nested list, which gets a
            // new layout manager and adapter on each bind.
            holder.item_common_practice_rv_reply.setVisibility(View.VISIBLE);
            holder.item_common_practice_rv_reply.setLayoutManager(new LinearLayoutManager(context));
            holder.item_common_practice_rv_reply.setItemAnimator(new DefaultItemAnimator());
            PracticeListLeaderReplyAdapter adapter = new PracticeListLeaderReplyAdapter(context, practiceBeanResp.getTeacherCommentList());
            holder.item_common_practice_rv_reply.setAdapter(adapter);

        } else {
            holder.item_common_practice_rv_reply.setVisibility(View.GONE);
        }
        //点赞
        holder.item_common_practice_iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the count share the same handler. Each bind replaces the previous
                // listeners, so they capture this row's bean and the position given at bind time.
                setZan(practiceBeanResp, holder, position);
            }
        });
        holder.item_common_practice_tv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan(practiceBeanResp, holder, position);
            }
        });
    }

    /**
     * Toggles the like on the bean in the list and mirrors it in the row without rebinding, then
     * notifies the listener with status 1 for a new like and 0 for a removed one. For example, a
     * liked post showing 5 becomes unliked, shows 4 in gray and reports status 0.
     */
    private void setZan(PracticeBeanResp practiceBeanResp, ExercisetViewHolder holder, int position) {
        if (practiceBeanResp.isIsPriase()) {
            practiceBeanResp.setIsPriase(false);

            practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() - 1);
            holder.item_common_practice_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like));
            holder.item_common_practice_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
            holder.item_common_practice_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
            if (onZanClickListener != null) {
                onZanClickListener.OnZan(holder.item_common_practice_tv_zan, position, 0);
            }
        } else {
            practiceBeanResp.setIsPriase(true);
            // The bean is updated before the text, so the count shown and the count stored stay
            // equal; a later rebind reads these same values.
            practiceBeanResp.setPriaseNum(practiceBeanResp.getPriaseNum() + 1);
            holder.item_common_practice_iv_zan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ico_like_after));
            holder.item_common_practice_tv_zan.setTextColor(ContextCompat.getColor(context, R.color.red_e53d3d));
            holder.item_common_practice_tv_zan.setText(practiceBeanResp.getPriaseNum() + "");
            if (onZanClickListener != null) {
                onZanClickListener.OnZan(holder.item_common_practice_tv_zan, position, 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return practiceBeanRespList == null ? 0 : practiceBeanRespList.size();
    }

    static public class ExercisetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_common_practice_riv_head)
        RoundAngleImageView item_common_practice_riv_head;//头像
        @BindView(R.id.item_common_practice_tv_username)
        TextView item_common_practice_tv_username;//用户昵称
        @BindView(R.id.item_common_practice_tv_content)
        LineSpaceExtraCompatTextView item_common_practice_tv_content;//内容
        @BindView(R.id.item_common_practice_rv_image)
        RecyclerView item_common_practice_rv_image;//图片集
        @BindView(R.id.item_common_practice_tv_time)
        TextView item_common_practice_tv_time;//时间
        @BindView(R.id.item_common_practice_tv_reply)
        TextView item_common_practice_tv_reply;//回复数量
        @BindView(R.id.item_common_practice_iv_zan)
        ImageView item_common_practice_iv_zan;
        @BindView(R.id.item_common_practice_tv_zan)
        TextView item_common_practice_tv_zan;//赞
        @BindView(R.id.item_common_practice_ll_root)
        LinearLayout item_common_practice_ll_root;
        @BindView(R.id.item_common_practice_rv_reply)
        RecyclerView item_common_practice_rv_reply;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;

        public ExercisetViewHolder(Context context, View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            // Binding must come before the listener and layout setup below, which touch fields
            // that stay null until ButterKnife.bind fills them.
            ButterKnife.bind(this, convertView);
            // Taps on the whole row and on the content text both reach onClick, and so reach the
            // same item listener.
            convertView.setOnClickListener(this);
            item_common_practice_tv_content.setOnClickListener(this);
            // Three columns laid out vertically with reverseLayout set to true. This setup happens
            // once per holder rather than on every bind.
            item_common_practice_rv_image.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, true));
            item_common_practice_rv_image.addItemDecoration(new RecyclerSpace(8, ContextCompat.getColor(context, R.color.white), RecyclerView.VERTICAL));
            item_common_practice_rv_image.setItemAnimator(new DefaultItemAnimator());
        }


        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // getAdapterPosition reflects the row's current place in the adapter. It can be
                // RecyclerView.NO_POSITION while a layout is pending or after the item was
                // removed.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


    public interface OnRecyclerViewItemClickListener {
        /**
         * 点击事件
         *
         * @param view     点击的item
         * @param position 位置
         */
        void onItemClick(View view, int position);

    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnZanClickListener(OnZanClickListener onZanClickListener) {
        this.onZanClickListener = onZanClickListener;
    }

    /**
     * status is 1 after a like and 0 after an unlike, as passed by setZan; view is the count
     * TextView.
     */
    public interface OnZanClickListener {
        /**
         * 点击事件
         *
         * @param view   赞数控件
         * @param status 状态
         */
        void OnZan(View view, int adapterPosition, int status);

    }

}
