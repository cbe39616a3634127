/*
 * Renders a feedback conversation as a list. Each entry shows the user's message and time, an
 * optional three-column grid of attached images, and a reply block with its own time when a reply
 * exists. Tapping an image opens a preview screen at that image's index. addFeed appends to the
 * shared list and redraws every row. The last row gets a larger bottom padding.
 */
package com.evdetix.app.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.common.PracticeListImageAdapter;
import com.evdetix.app.bean.message.FeedListResp;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;

import java.io.Serializable;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {

    private Context context;
    private static final String TAG = "FeedbackAdapter";
    private List<FeedListResp> feedListResps;

    public FeedbackAdapter(Context context, List<FeedListResp> feedListResps) {
        this.feedListResps = feedListResps;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FeedListResp feed = feedListResps.get(position);


        // Every row gets 15dp side padding. The else branch must reset the bottom padding to 0,
        // because a holder that once bound the last row can be reused for another position.
        int dp15 = ScreenUtil.dip2px(context, 15);
        if (position == feedListResps.size() - 1) {
            holder.itemView.setPadding(dp15, 0, dp15, ScreenUtil.dip2px(context, 68));
        } else {
            holder.itemView.setPadding(dp15, 0, dp15, 0);
        }

        // A time of zero or less shows as an empty string; the text is cleared explicitly so a
        // recycled holder never shows an older time.
        if (feed.getTime() > 0) {
            holder.item_feed_luke_tv_time.setText(StringUtil.getFormatTime(feed.getTime()));
        } else {
            holder.item_feed_luke_tv_time.setText("");
        }
        holder.item_feed_luke_content.setText(feed.getUserContent());
        final List<String> imageList = feed.getImageList();
        // getImageList must not return null; an empty list hides the grid.
        if (imageList.size() > 0) {
            holder.item_feed_luke_rv_image.setVisibility(View.VISIBLE);
            // A new image adapter is built on every bind and replaces the grid's previous one.
            PracticeListImageAdapter hwListImageAdapter =
                    new PracticeListImageAdapter(context, imageList,50, 10);
            hwListImageAdapter.setOnItemClickListener(new PracticeListImageAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(context, ImagePreviewServiceActivity.class);
                    // The cast expects the list implementation to be Serializable, because it
                    // travels as an Intent extra.
                    intent.putExtra("image", (Serializable) imageList);
                    intent.putExtra("cutPosition", position);
                    context.startActivity(intent);
                }
            });
            holder.item_feed_luke_rv_image.setAdapter(hwListImageAdapter);
        } else {
            holder.item_feed_luke_rv_image.setVisibility(View.GONE);
        }


        // A null or empty reply hides both reply containers and clears their texts, so a recycled
        // holder does not show another entry's reply.
        if (TextUtils.isEmpty(feed.getReplyContent())) {
            holder.item_feed_custome_ll_view.setVisibility(View.GONE);
            holder.item_feed_custome_ll_content.setVisibility(View.GONE);
            holder.item_feed_custome_tv_content.setText("");
            holder.item_feed_custome_tv_time.setText("");
        } else {
            holder.item_feed_custome_ll_view.setVisibility(View.VISIBLE);
            holder.item_feed_custome_ll_content.setVisibility(View.VISIBLE);
            holder.item_feed_custome_tv_content.setText(feed.getReplyContent());
            if (feed.getReplyTime() > 0) {
                holder.item_feed_custome_tv_time.setText(StringUtil.getFormatTime(feed.getReplyTime()));
            } else {
                holder.item_feed_custome_tv_time.setText("");
            }
        }

    }

    /**
     * Adds to the same list the caller passed in. A full refresh also rebinds the former last row,
     * so its extra bottom padding moves to the new last row.
     */
    public void addFeed(FeedListResp feedListResp) {
        feedListResps.add(feedListResp);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedListResps == null ? 0 : feedListResps.size();
    }

    /**
     * Non-static inner class because it uses the adapter's context to set up the image grid.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ShapeTextView     item_feed_luke;
        ShapeTextView     item_feed_tv_reply;
        TextView                           item_feed_luke_tv_time;
        TextView                           item_feed_custome_tv_time;
        LineSpaceExtraCompatTextView       item_feed_custome_tv_content;
        RecyclerView                       item_feed_luke_rv_image;
        LineSpaceExtraCompatTextView       item_feed_luke_content;
        LinearLayout                       item_feed_custome_ll_view;
        LinearLayout                       item_feed_custome_ll_content;

        public ViewHolder(View view) {
            super(view);
            item_feed_luke = (ShapeTextView) view.findViewById(R.id.item_feed_luke);
            item_feed_tv_reply = (ShapeTextView) view.findViewById(R.id.item_feed_tv_reply);
            item_feed_luke_tv_time = (TextView) view.findViewById(R.id.item_feed_luke_tv_time);
            item_feed_custome_tv_time = (TextView) view.findViewById(R.id.item_feed_custome_tv_time);
            item_feed_custome_tv_content = (LineSpaceExtraCompatTextView) view.findViewById(R.id.item_feed_custome_tv_content);
            item_feed_luke_rv_image = (RecyclerView) view.findViewById(R.id.item_feed_luke_rv_image);
            item_feed_luke_content = (LineSpaceExtraCompatTextView) view.findViewById(R.id.item_feed_luke_content);
            item_feed_custome_ll_view = (LinearLayout) view.findViewById(R.id.item_feed_custome_ll_view);
            item_feed_custome_ll_content = (LinearLayout) view.findViewById(R.id.item_feed_custome_ll_content);

            // Three columns, vertical, with reverseLayout set to true. This setup happens once per
            // holder, so decorations do not pile up across rebinds.
            item_feed_luke_rv_image.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, true));
            item_feed_luke_rv_image.addItemDecoration(new RecyclerSpace(0, ContextCompat.getColor(context, R.color.white), 1));
            item_feed_luke_rv_image.setItemAnimator(new DefaultItemAnimator());
        }
    }
}
