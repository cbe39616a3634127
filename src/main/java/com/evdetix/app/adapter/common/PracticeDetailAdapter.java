/*
 * Feeds a RecyclerView with reply rows for a practice post, one PracticeReplyBeanResp per row.
 * onCreateViewHolder inflates a row and hands it the delete listener that is set at that moment.
 * onBindViewHolder fills in the avatar, the nickname (coloured for teachers), the text, a delete
 * button and a date whose pattern depends on the year. The delete button is shown only when the
 * user id stored under "id" in shared preferences matches the reply's user id. Taps on it go from
 * the holder to OnDetelemClickListener with the holder's adapter position, so callers must set
 * that listener before rows are created.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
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
import com.evdetix.app.bean.common.newablum.PracticeReplyBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressWarnings("ALL")
public class PracticeDetailAdapter extends RecyclerView.Adapter<PracticeDetailAdapter.PracticeDetailViewHolder> {
    private Context context;
    private List<PracticeReplyBeanResp> practiceReplyBeanRespList;
    /**
     * Read only in onCreateViewHolder, so holders made before setmOnDeteleClickListener is called
     * keep a null listener and ignore delete taps.
     */
    private OnDetelemClickListener mOnDeteleClickListener=null;

    public PracticeDetailAdapter(Context context, List<PracticeReplyBeanResp> practiceReplyBeanRespList) {
        this.context = context;
        this.practiceReplyBeanRespList = practiceReplyBeanRespList;
    }

    @Override
    public PracticeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_practice_detail_list, parent, false);
        return new PracticeDetailViewHolder(view,mOnDeteleClickListener);
    }


    @Override
    public void onBindViewHolder(PracticeDetailViewHolder holder, int position) {
        PracticeReplyBeanResp practiceReplyBeanResp = practiceReplyBeanRespList.get(position);

        ImageLoader.load(context, practiceReplyBeanResp.getAvatar(), holder.item_common_practice_riv_head,    R.mipmap.icon_my_headportrait);

        holder.item_common_practice_tv_username.setText(practiceReplyBeanResp.getUserNick());

        // Both branches set a colour because holders are reused; without the else, a teacher's
        // colour would stay on a later non-teacher row.
        if(practiceReplyBeanResp.isTeacher()){
            holder.item_common_practice_tv_username.setTextColor(context.getResources().getColor(R.color.leader_reply_color));
        }else{
            holder.item_common_practice_tv_username.setTextColor(context.getResources().getColor(R.color.black));
        }


        holder.item_common_practice_tv_content.setText(practiceReplyBeanResp.getCommentContent());
        //设置删除的可见性
        String userId = (String) SharedPreferencesUtils.get(context, "id", "");
        // Shown only when the id saved under "id" in shared preferences equals the reply's user
        // id. The explicit GONE branch resets rows recycled from the user's own replies.
        if (userId.equals(practiceReplyBeanResp.getUserId())) {
            holder.item_common_practice_tv_detele.setVisibility(View.VISIBLE);
        } else {
            holder.item_common_practice_tv_detele.setVisibility(View.GONE);
        }
        //设置时间
        int time = new Date().getYear();
        // getYear counts years from 1900 for both the current time and the reply timestamp, which
        // is read as milliseconds since the epoch, so the test below is a plain calendar-year
        // comparison. A reply from an earlier year gets the full year-month-day pattern, and one
        // from the current year gets month and day only.
        Date date1 = new Date(Long.valueOf(practiceReplyBeanResp.getDate()));
        int year = date1.getYear();
        String date = null;
        if (time > year) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            date = format.format(Long.valueOf(practiceReplyBeanResp.getDate()));

        }
        if (time <= year) {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            date = format.format(Long.valueOf(practiceReplyBeanResp.getDate()));
        }
        holder.item_common_practice_tv_time.setText(date);


    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return practiceReplyBeanRespList == null ? 0 : practiceReplyBeanRespList.size();
    }

    public static class PracticeDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.item_common_practice_tv_detele)
        TextView item_common_practice_tv_detele;//删除
        @BindView(R.id.item_common_practice_riv_head)
        RoundAngleImageView item_common_practice_riv_head;//头像
        @BindView(R.id.item_common_practice_tv_username)
        TextView item_common_practice_tv_username;//用户昵称
        @BindView(R.id.item_common_practice_tv_content)
        LineSpaceExtraCompatTextView item_common_practice_tv_content;//内容
        @BindView(R.id.item_common_practice_iv_image)
        ImageView item_common_practice_iv_image;//图片
        @BindView(R.id.item_common_practice_rv_image)
        RecyclerView item_common_practice_rv_image;//图片集
        @BindView(R.id.item_common_practice_tv_time)
        TextView item_common_practice_tv_time;//时间
        @BindView(R.id.item_common_practice_ll_root)
        LinearLayout item_common_practice_ll_root;

        private OnDetelemClickListener mOnDeteleClickListener;

        public PracticeDetailViewHolder(View convertView,OnDetelemClickListener mOnDeteleClickListener) {
            super(convertView);
            this.mOnDeteleClickListener=mOnDeteleClickListener;
            // Fields must be bound before the click listener is attached, since
            // item_common_practice_tv_detele is null until ButterKnife.bind fills it.
            ButterKnife.bind(this, convertView);
            item_common_practice_tv_detele.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnDeteleClickListener!=null){
                // Passes the delete view itself along with the clicked view. Here they are the
                // same view, because only that view uses this listener.
                mOnDeteleClickListener.onDeteleClick(item_common_practice_tv_detele,v,getAdapterPosition());
            }
        }
    }

    public interface OnDetelemClickListener {
        /**
         * 点击事件
         *
         * @param view      点击的控件
         * @param position 位置
         */
        void onDeteleClick(TextView tv_detele,View view, int position);

    }

    public void setmOnDeteleClickListener(OnDetelemClickListener mOnDeteleClickListener) {
        this.mOnDeteleClickListener = mOnDeteleClickListener;
    }
}
