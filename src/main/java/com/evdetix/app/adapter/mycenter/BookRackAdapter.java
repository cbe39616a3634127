/*
 * Shows the books on a shelf, each item with a cover image and a name taken from a list of
 * BookRackBeanResp.BooksBean. onBindViewHolder treats the last entry as a special tile. It shows
 * the ico_add_book drawable and makes item_rl_bookimage_bg visible. Every other entry loads its
 * own picture, with ico_add_book as the fallback, and hides that background. Taps and long presses
 * go through the holder to the listeners set with setOnItemClickListener and
 * setOnItemLongClickListener. Both are captured when each holder is created, so they must be set
 * before rows are created.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class BookRackAdapter extends RecyclerView.Adapter<BookRackAdapter.BookRackViewHolder> {

    private Context context;

    /**
     * The last element is drawn as the add tile rather than as a book cover, so that entry belongs
     * at the end of the list.
     */
    private List<BookRackBeanResp.BooksBean> booksBeanList;


    public BookRackAdapter(Context context, List<BookRackBeanResp.BooksBean> booksBeanList) {
        this.context = context;
        this.booksBeanList = booksBeanList;
    }

    public static class BookRackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.tab_iv_bookimage)
        ImageView BookRack_iv_bookimage;

        @BindView(R.id.tab_tv_bookname)
        TextView BookRack_tv_bookname;

        @BindView(R.id.tab_ll_item)
        LinearLayout BookRack_ll_item;//item点击事件

        @BindView(R.id.item_rl_bookimage_bg)
        RelativeLayout item_rl_bookimage_bg;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        private OnRecyclerViewItemLongClickListener mOnRecyclerViewItemLongClickListener;

        public BookRackViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener, OnRecyclerViewItemLongClickListener mOnRecyclerViewItemLongClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            BookRack_ll_item.setOnClickListener(this);
            BookRack_ll_item.setOnLongClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
            this.mOnRecyclerViewItemLongClickListener = mOnRecyclerViewItemLongClickListener;
        }

        @Override
        public void onClick(View v) {
            if (null != mOnRecyclerViewItemClickListener) {
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if(null!=mOnRecyclerViewItemLongClickListener){
                mOnRecyclerViewItemLongClickListener.onItemLongClick(view,getAdapterPosition());
            }
            // Returning true consumes the long press, so no click is delivered for the same press,
            // whether or not a listener is set.
            return true;
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener = null;

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public static interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    @Override
    public BookRackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_tab, parent, false);
        BookRackViewHolder viewHolder = new BookRackViewHolder(view, mOnItemClickListener, mOnItemLongClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BookRackViewHolder holder, int position) {
        // With 5 entries, position 4 gets the add tile and positions 0 to 3 load their own covers.
        if (position == (booksBeanList.size() - 1)) {
            ImageLoader.load(context,R.drawable.ico_add_book, holder.BookRack_iv_bookimage, R.drawable.ico_add_book);
            holder.item_rl_bookimage_bg.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.load(context,booksBeanList.get(position).getPiiic(), holder.BookRack_iv_bookimage,R.drawable.ico_add_book);
            holder.item_rl_bookimage_bg.setVisibility(View.GONE);
        }

        // Runs for every position, the add tile included, so the last entry's name is shown under
        // it too.
        holder.BookRack_tv_bookname.setText(booksBeanList.get(position).getName());


    }

    @Override
    public int getItemCount() {
        // The count is the list length, including the add tile entry.
        return booksBeanList.size() == 0 ? 0 : booksBeanList.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener){
        this.mOnItemLongClickListener = listener;
    }

}
