/*
 * Drives a RecyclerView list of downloaded class items, showing a shortened name and a formatted
 * length on each row. Taps on the whole row or on its delete icon are passed on, with the adapter
 * position, to two optional listeners. The listeners are copied into each holder in
 * onCreateViewHolder, so the setters must be called before rows are created. A listener set later
 * reaches only holders created after that point. The data list is stored as given and read on
 * every bind and count.
 */
package com.evdetix.app.adapter.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.ClassAlreadyBeanResp;
import com.evdetix.app.utils.StringUtil;

import java.util.List;

public class AlreadyAdapter extends RecyclerView.Adapter<AlreadyAdapter.AlreadyViewHolder> {

    private Context context;
    private List<ClassAlreadyBeanResp> classAlreadyBeanRespList;

    /**
     * Both listeners stay null until their setter runs; a holder that gets null simply ignores
     * that kind of tap.
     */
    private AlreadyAdapter.OnRecyclerIntentClickListener onRecyclerIntentClickListener = null;
    private AlreadyAdapter.OnRecyclerDeleteClickListener onRecyclerDeleteClickListener = null;


    public AlreadyAdapter(Context context, List<ClassAlreadyBeanResp> classAlreadyBeanRespList) {
        this.context = context;
        this.classAlreadyBeanRespList = classAlreadyBeanRespList;
    }

    @Override
    public AlreadyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mydownload_already_list, parent, false);
        // Passes the current listener values into the holder, so a holder keeps whatever listeners
        // existed at this moment.
        return new AlreadyViewHolder(view, onRecyclerIntentClickListener, onRecyclerDeleteClickListener);
    }

    @Override
    public void onBindViewHolder(AlreadyViewHolder holder, int position) {
        ClassAlreadyBeanResp classAlreadyBeanResp = classAlreadyBeanRespList.get(position);
        // Names stored as "x@y@title.mp3" show only the title part
        try {
            // For example, "a@b@Lesson 1.mp3" splits into three parts, index 2 is "Lesson 1.mp3",
            // and the text becomes "Lesson 1". A name with fewer than two "@" signs, such as
            // "Intro.mp3", throws here and falls to the catch, which shows "Intro". Every ".mp3"
            // occurrence is removed, not only a trailing one.
            holder.item_already_tv_name.setText(classAlreadyBeanResp.getClass_name().split("@")[2].replace(".mp3", ""));
        }catch (ArrayIndexOutOfBoundsException exception){
            holder.item_already_tv_name.setText(classAlreadyBeanResp.getClass_name().replace(".mp3", ""));
        }

        // The empty and non-numeric branches both clear the text, because holders are recycled and
        // would otherwise keep a previous row's length.
        if (!TextUtils.isEmpty(classAlreadyBeanResp.getAlltime())) {
            if (StringUtil.isNumeric(classAlreadyBeanResp.getAlltime())) {
                String time = StringUtil.getHourMinuteSeconds(Long.parseLong(classAlreadyBeanResp.getAlltime()));
                holder.item_already_tv_time.setText(context.getString(R.string.The_length) + time);
            } else {
                holder.item_already_tv_time.setText("");
            }
        } else{
            holder.item_already_tv_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return classAlreadyBeanRespList == null ? 0 : classAlreadyBeanRespList.size();
    }

    public static class AlreadyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_already_tv_name)
        TextView item_already_tv_name;
        @BindView(R.id.item_already_tv_time)
        TextView item_already_tv_time;
        @BindView(R.id.item_already_tv_delte)
        ImageView item_already_tv_delte;
        @BindView(R.id.item_already_rl)
        RelativeLayout item_already_rl;

        private OnRecyclerIntentClickListener onRecyclerIntentClickListener;
        private OnRecyclerDeleteClickListener onRecyclerDeleteClickListener;

        public AlreadyViewHolder(View convertView,
                                 OnRecyclerIntentClickListener onRecyclerIntentClickListener,
                                 OnRecyclerDeleteClickListener onRecyclerDeleteClickListener) {
            super(convertView);
            // Binding has to come before the click setup, because the view fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, convertView);
            item_already_rl.setOnClickListener(this);
            item_already_tv_delte.setOnClickListener(this);
            this.onRecyclerIntentClickListener = onRecyclerIntentClickListener;
            this.onRecyclerDeleteClickListener = onRecyclerDeleteClickListener;
        }

        @Override
        public void onClick(View v) {
            // One handler serves both clickable views, and the view id decides which listener is
            // called.
            switch (v.getId()) {
                case R.id.item_already_rl:
                    if (onRecyclerIntentClickListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
                        // item is being removed or a layout is pending, so listeners should expect
                        // it.
                        onRecyclerIntentClickListener.onIntentClick(v, getAdapterPosition());
                    }
                    break;
                case R.id.item_already_tv_delte:
                    if (onRecyclerDeleteClickListener != null) {
                        onRecyclerDeleteClickListener.onDeteleClick(v, getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * This affects only holders created after the call, since existing holders keep their own
     * copy.
     */
    public void setOnIntentClickListener(OnRecyclerIntentClickListener onRecyclerIntentClickListener) {
        this.onRecyclerIntentClickListener = onRecyclerIntentClickListener;
    }


    public void setOnDeleteClickListener(OnRecyclerDeleteClickListener onRecyclerDeleteClickListener) {
        this.onRecyclerDeleteClickListener = onRecyclerDeleteClickListener;
    }

    public interface OnRecyclerIntentClickListener {
        void onIntentClick(View view, int position);
    }

    public interface OnRecyclerDeleteClickListener {
        void onDeteleClick(View view, int position);
    }
}
