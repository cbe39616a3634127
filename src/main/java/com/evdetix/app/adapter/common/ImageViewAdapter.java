/*
 * Shows picked images in a grid and, while fewer than maxSelect images are present, appends an
 * empty ImageItem as an "add" tile at the end. setList builds the internal copy, decides whether
 * the tile is present and records that in isAdded. onBindViewHolder and the holder's click handler
 * both use isAdded together with the last position to tell the tile apart from a real image. Image
 * taps report a position, tile taps report IMAGE_ITEM_ADD, and delete taps report a path and
 * position, while getList hides the tile from callers.
 */
package com.evdetix.app.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdetix.app.R;
import com.evdetix.app.utils.ScreenUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {

    private List<ImageItem> list;
    private OnRecyclerViewItemClickListener listener;
    private OnDeleteItemClicListener onDeleteItemClicListener;

    private Context context;

    /**
     * Last position reported to the item-click listener, written by the holder; it is
     * IMAGE_ITEM_ADD when the tile was tapped.
     */
    int clickPosition;
    private int maxSelect;

    // 点击"添加"占位项时回调的位置
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * True when the last element of list is the placeholder added by setList rather than a real
     * image.
     */
    private boolean isAdded;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public OnDeleteItemClicListener getOnDeleteItemClicListener() {
        return onDeleteItemClicListener;
    }

    public void setOnDeleteItemClicListener(OnDeleteItemClicListener onDeleteItemClicListener) {
        this.onDeleteItemClicListener = onDeleteItemClicListener;
    }

    /**
     * maxSelect is assigned before setList because setList compares the list size against it to
     * decide on the tile.
     */
    public ImageViewAdapter(Context context, List<ImageItem> list, int maxSelect) {
        this.context = context;
        this.maxSelect = maxSelect;
        setList(list);
    }

    /**
     * With the tile present this returns a new list of every element but the last; otherwise it
     * returns the internal list itself, so changes to that result reach the adapter's data.
     */
    public List<ImageItem> getList() {
        if(isAdded){
            return new ArrayList<>(list.subList(0,list.size()-1));
        }else {
            return list;
        }
    }

    /**
     * The input is copied, so later changes to the caller's list are not seen, and a null list
     * makes the ArrayList copy throw NullPointerException. Example: with maxSelect 9, three images
     * become four items with the tile last, while nine images get no tile.
     */
    public void setList(List<ImageItem> list) {
        this.list = new ArrayList<>(list);
        if (this.list.size() < maxSelect) {
            this.list.add(new ImageItem());
            isAdded = true;
        }else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the listeners present when it is created, so a listener set later
        // reaches only holders created afterwards.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.recyclerview_item_picture_taskdetail_tpl, null),
                listener,onDeleteItemClicListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageItem imageItem = list.get(position);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The last row is the tile only when isAdded is set; a full list has no tile, so its last
        // row is a real image.
        if(isAdded && position==list.size()-1){
            holder.imageView.setImageResource(R.mipmap.submit_to_practice_delete);
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            // Four tiles per row: a screen width of 1080 gives a height of (1080-80)/4 = 250.
            layoutParams.height = (screenWidth-80)/4;
            holder.imageView.setLayoutParams(layoutParams);
            // The delete icon's visibility is set in both branches because a holder can be
            // recycled between the tile and an image row.
            holder.iv_del.setVisibility(View.GONE);
        }else {
            String url = imageItem.path;
            Glide.with(context).load(url).placeholder(R.mipmap.default_square)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.imageView);
            holder.iv_del.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.height = (screenWidth-80)/4;
            holder.imageView.setLayoutParams(layoutParams);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private ImageView iv_del;
        private OnRecyclerViewItemClickListener listener;

        private OnDeleteItemClicListener onDeleteItemClicListener;

        public ViewHolder(View itemView, OnRecyclerViewItemClickListener listener,OnDeleteItemClicListener deleteListener) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_iv_recyclerview_taskdetail);
            iv_del = (ImageView) itemView.findViewById(R.id.item_iv_recyclerview_del_taskdetail);
            this.listener = listener;

            this.onDeleteItemClicListener=deleteListener;

            iv_del.setOnClickListener(this);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_iv_recyclerview_taskdetail:
                    // The tile is reported as IMAGE_ITEM_ADD (-1) instead of its index, so the
                    // listener can tell adding apart from viewing.
                    if(isAdded && getAdapterPosition()==list.size()-1){
                        clickPosition = IMAGE_ITEM_ADD;
                    }else {
                        clickPosition = getAdapterPosition();
                    }
                    if (listener != null) {
                        listener.onItemClick(v, clickPosition);
                    }
                    break;

                case R.id.item_iv_recyclerview_del_taskdetail:
                    if(onDeleteItemClicListener!=null){
                        // Passes the path of the image at the current adapter position, together
                        // with that position.
                        onDeleteItemClicListener.onDeleteItemListener(list.get(getAdapterPosition()).path,getAdapterPosition());
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteItemClicListener{
        void onDeleteItemListener(String path, int position);
    }
}
