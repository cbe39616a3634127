/*
 * Supplies a RecyclerView with one cover per book in list. Each cover is an ImageView made in
 * code, not inflated, sized from the screen width, and loaded with the book's picture and a
 * placeholder.
 */
package com.evdetix.app.adapter.mycenter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.BookRackBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.ScreenUtils;

import java.util.List;

/** The covers on the shared bookshelf picture, three to a row. */
public class BookRackShareAdapter extends RecyclerView.Adapter<BookRackShareAdapter.CoverViewHolder> {

    private final Context context;
    private final List<BookRackBeanResp.BooksBean> list;

    public BookRackShareAdapter(Context context, List<BookRackBeanResp.BooksBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each cover is a quarter of the screen wide and 4:3 tall; on a 1080 px screen that is 270
        // by 360 px, plus 8 dp of margin on every side.
        int width = ScreenUtils.getScreenWidth(context) / 4;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width * 4 / 3);
        int margin = ScreenUtils.dp2px(context, 8);
        params.setMargins(margin, margin, margin, margin);
        cover.setLayoutParams(params);
        return new CoverViewHolder(cover);
    }

    @Override
    public void onBindViewHolder(CoverViewHolder holder, int position) {
        ImageLoader.load(context, list.get(position).getPiiic(), holder.cover, R.mipmap.default_vertical);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class CoverViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;

        /**
         * The item view is the image itself, so the holder keeps it as cover without any lookup.
         */
        CoverViewHolder(ImageView itemView) {
            super(itemView);
            cover = itemView;
        }
    }
}
