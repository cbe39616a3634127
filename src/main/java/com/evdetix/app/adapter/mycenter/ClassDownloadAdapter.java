/*
 * Lists downloaded classes, one row per ClassAlreadyBeanResp, showing the class name and a
 * localized length prefix followed by the value of getAlltime. Each row has two tap targets, each
 * reported with the row's adapter position. The row container goes to
 * OnRecyclerIntentClickListener and the delete image goes to OnRecyclerDeleteClickListener. The
 * holder's onClick tells them apart by view id. Both listeners are passed into each holder when it
 * is created, so setOnIntentClickListener and setOnDeleteClickListener must be called before the
 * RecyclerView creates rows.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class ClassDownloadAdapter extends RecyclerView.Adapter<ClassDownloadAdapter.AlreadyViewHolder> {

    private Context context;

    /**
     * Read at bind and count time, so changes to this list appear only after the adapter is
     * notified.
     */
    private List<ClassAlreadyBeanResp> classAlreadyBeanRespList;


    public ClassDownloadAdapter(Context context, List<ClassAlreadyBeanResp> classAlreadyBeanRespList) {
        this.context = context;
        this.classAlreadyBeanRespList = classAlreadyBeanRespList;
    }

    public static class AlreadyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_download_classdownload_tv_name)
        TextView item_download_classdownload_tv_name;

        @BindView(R.id.item_download_classdownload_tv_classsize)
        TextView item_download_classdownload_tv_classsize;

        @BindView(R.id.item_download_classdownload_rl)
        RelativeLayout item_download_classdownload_rl;

        @BindView(R.id.item_download_classdownload_tv_detele)
        ImageView item_download_classdownload_tv_detele;

        private OnRecyclerIntentClickListener onRecyclerIntentClickListener;

        private OnRecyclerDeleteClickListener onRecyclerDeleteClickListener;

        public AlreadyViewHolder(View convertView, OnRecyclerIntentClickListener onRecyclerIntentClickListener, OnRecyclerDeleteClickListener onRecyclerDeleteClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // This holder is the single listener for both views, which is why onClick has to
            // switch on the view id.
            item_download_classdownload_rl.setOnClickListener(this);
            item_download_classdownload_tv_detele.setOnClickListener(this);
            this.onRecyclerIntentClickListener = onRecyclerIntentClickListener;
            this.onRecyclerDeleteClickListener = onRecyclerDeleteClickListener;
        }

        @Override
        public void onClick(View v) {
            // Ids other than the two registered here fall through the switch and do nothing.
            switch (v.getId()) {
                case R.id.item_download_classdownload_rl:
                    if (onRecyclerIntentClickListener != null) {
                        // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                        // removed, so a handler that deletes by index should check it.
                        onRecyclerIntentClickListener.onIntentClick(v, getAdapterPosition());
                    }
                    break;
                case R.id.item_download_classdownload_tv_detele:
                    if (onRecyclerDeleteClickListener != null) {
                        onRecyclerDeleteClickListener.onDeteleClick(v, getAdapterPosition());
                    }
                    break;
            }

        }
    }

    /**
     * Captured by each holder at creation, so replacing it later does not reach existing rows.
     */
    private OnRecyclerIntentClickListener onRecyclerIntentClickListener = null;

    public static interface OnRecyclerIntentClickListener {
        void onIntentClick(View view, int position);
    }

    private OnRecyclerDeleteClickListener onRecyclerDeleteClickListener = null;

    public static interface OnRecyclerDeleteClickListener {
        void onDeteleClick(View view, int position);
    }


    @Override
    public AlreadyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mycenter_classdownload_list, parent, false);
        AlreadyViewHolder viewHolder = new AlreadyViewHolder(view, onRecyclerIntentClickListener, onRecyclerDeleteClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AlreadyViewHolder holder, int position) {
        if (holder instanceof AlreadyViewHolder) {

            holder.item_download_classdownload_tv_name.setText(classAlreadyBeanRespList.get(position).getClass_name());
            // The getAlltime value is appended unformatted after the The_length string.
            holder.item_download_classdownload_tv_classsize.setText(context.getString(R.string.The_length) + classAlreadyBeanRespList.get(position).getAlltime());
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the list length, so an empty list shows no rows.
        return classAlreadyBeanRespList.size() == 0 ? 0 : classAlreadyBeanRespList.size();
    }

    public void setOnIntentClickListener(OnRecyclerIntentClickListener listener) {
        this.onRecyclerIntentClickListener = listener;
    }

    public void setOnDeleteClickListener(OnRecyclerDeleteClickListener listener) {
        this.onRecyclerDeleteClickListener = listener;
    }

}
