/*
 * Adapter for a RecyclerView of guess-you-like rows, each showing a banner, title, intro, speaker,
 * price or free label, and separator lines. Rows and data both come from resultBeanList, which
 * setResultBeanList refills in place before rebinding. The channel id given at construction feeds
 * checkChannelId. Channels "1", "15", "24", "20" and "9998" get a gray background, the white
 * separator, price text and the free label; any other channel gets a white background, the gray
 * line, and no price or free text. After binding, a task posted to the title view sets the info
 * block's padding once the title's line count is known. Taps on the RelativeLayout go to the
 * listener captured when each holder is created.
 */
package com.evdetix.app.adapter.fragment.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 随心看
 */
public class HomeGuessYouLikeAdapter extends RecyclerView.Adapter<HomeGuessYouLikeAdapter.HomeGuessYouLikeViewHolder> {
    /**
     * The log tag used when the posted padding task fails.
     */
    private static final String TAG = HomeGuessYouLikeAdapter.class.getSimpleName();
    private Context context;
    private List<HomeBeanResp.ResultBean> resultBeanList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Fixed for the adapter's lifetime and read on every bind through checkChannelId.
     */
    private String channelId;

    public HomeGuessYouLikeAdapter(Context context, List<HomeBeanResp.ResultBean> resultBeanList, String channelId) {
        this.context = context;
        this.resultBeanList = resultBeanList;
        this.channelId = channelId;
    }

    //创建新View，被LayoutManager所调用
    @Override
    public HomeGuessYouLikeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_guessyoulike_content, viewGroup, false);
        HomeGuessYouLikeViewHolder vh = new HomeGuessYouLikeViewHolder(view, mOnItemClickListener);
        return vh;
    }

    //将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final HomeGuessYouLikeViewHolder holder, int position) {
        // position must be below resultBeanList.size(), which getItemCount guarantees for
        // positions RecyclerView asks for.
        HomeBeanResp.ResultBean resultBean = resultBeanList.get(position);

        // This sets the channel's base style. The last-row block below can override both separator
        // lines again.
        if (checkChannelId()) {
            holder.item_guessyoulike_content_root.setBackgroundColor(context.getResources().getColor(R.color.graybg));
            holder.item_guessyoulike_content_view_line.setVisibility(View.GONE);
            holder.item_guessyoulike_content_view_whiteline.setVisibility(View.VISIBLE);

        } else {
            holder.item_guessyoulike_content_root.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.item_guessyoulike_content_view_line.setVisibility(View.VISIBLE);
            holder.item_guessyoulike_content_view_whiteline.setVisibility(View.GONE);
        }

        //IMAGE
        try {
            ImageLoader.load(context, resultBean.getLikePic(), holder.item_guessyoulike_content_roundangleiv_banner, R.mipmap.default_horizontal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //TITLE
        holder.item_guessyoulike_content_tv_title.setText(resultBean.getName());
        //CONTENT
        holder.item_guessyoulike_content_iv_text.setText(resultBean.getIntro());
        //SPEAKER
        holder.item_guessyoulike_content_iv_speaker.setText(context.getString(R.string.The_speaker) + resultBean.getAuthor());

        if (StringUtil.isEmpty(resultBean.getAuthor())) {
            holder.item_guessyoulike_content_iv_speaker.setVisibility(View.GONE);
        } else {
            holder.item_guessyoulike_content_iv_speaker.setVisibility(View.VISIBLE);
        }
        // The last row drops its separator. In the listed channels, the white line becomes a 12dp
        // bottom gap instead. Other rows get both lines back, at the layout's own height.
        if (position == resultBeanList.size() - 1) {
            holder.item_guessyoulike_content_view_line.setVisibility(View.GONE);
            if (checkChannelId()){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.item_guessyoulike_content_view_whiteline.getLayoutParams();
                params.height = ScreenUtil.dip2px(context, 12);
                holder.item_guessyoulike_content_view_whiteline.setLayoutParams(params);
                holder.item_guessyoulike_content_view_whiteline.setVisibility(View.VISIBLE);
            }else {
                holder.item_guessyoulike_content_view_whiteline.setVisibility(View.GONE);
            }
        } else {
            holder.item_guessyoulike_content_view_line.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = holder.item_guessyoulike_content_view_whiteline.getLayoutParams();
            // A recycled holder may still have the 12dp height from being the last row, so the
            // height read from the layout when the holder was created is restored.
            params.height = holder.whitelineHeight;
            holder.item_guessyoulike_content_view_whiteline.setLayoutParams(params);
            holder.item_guessyoulike_content_view_whiteline.setVisibility(View.VISIBLE);
        }

        String price = resultBean.getPrice();
        String cheersVipPrice = resultBean.getCheersVipPrice();
        //定价和特权价
        holder.item_guessyoulike_content_tv_price.setText("定价: ¥" + price);
        holder.item_guessyoulike_content_tv_vip_price.setText("超级会员: ¥" + cheersVipPrice);

        //是否免费
        if ("0.00".equals(price)) {
            holder.item_guessyoulike_content_tv_price.setVisibility(View.GONE);
            holder.item_guessyoulike_content_tv_vip_price.setVisibility(View.GONE);
            holder.item_guessyoulike_content_tv_free.setText("【限时免费】");

            // The free label appears only in the listed channels. Elsewhere a free item shows no
            // price text at all.
            if (!checkChannelId()) {
                holder.item_guessyoulike_content_tv_free.setVisibility(View.GONE);
            }else {
                holder.item_guessyoulike_content_tv_free.setVisibility(View.VISIBLE);
            }

        } else {
            // Each price shows only if its own string is non-empty and the channel is listed. For
            // example, channel "7" with price "19.90" hides both prices and the free label.
            if (!TextUtils.isEmpty(price) && checkChannelId()) {
                holder.item_guessyoulike_content_tv_price.setVisibility(View.VISIBLE);
            } else {
                holder.item_guessyoulike_content_tv_price.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(cheersVipPrice) && checkChannelId()) {
                holder.item_guessyoulike_content_tv_vip_price.setVisibility(View.VISIBLE);
            } else {
                holder.item_guessyoulike_content_tv_vip_price.setVisibility(View.GONE);
            }
            holder.item_guessyoulike_content_tv_free.setVisibility(View.GONE);
        }

        // Posting makes the task run on a later pass of the UI thread's message queue, after this
        // bind returns. By then the layout should have a line count for the title.
        holder.item_guessyoulike_content_tv_title.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int paddingLeft = ScreenUtils.dp2px(context, 13);
                    // Because tv_free is not checked here, a free row in a listed channel also
                    // gets the 22dp padding.
                    if (holder.item_guessyoulike_content_tv_price.getVisibility() == View.GONE || holder.item_guessyoulike_content_tv_vip_price.getVisibility() == View.GONE) {
                        int paddingTopAndBottom = ScreenUtils.dp2px(context, 22);
                        holder.item_guessyoulike_content_ll_info.setPadding(paddingLeft, paddingTopAndBottom, 0, paddingTopAndBottom);
                    } else {
                        // With both prices shown, a title of more than one line gets 10dp padding
                        // and a one-line title gets 15dp, keeping the block's height closer
                        // between the two.
                        if (holder.item_guessyoulike_content_tv_title.getLineCount() > 1) {
                            int paddingTopAndBottom = ScreenUtils.dp2px(context, 10);
                            holder.item_guessyoulike_content_ll_info.setPadding(paddingLeft, paddingTopAndBottom, 0, paddingTopAndBottom);
                        } else {
                            int paddingTopAndBottom = ScreenUtils.dp2px(context, 15);
                            holder.item_guessyoulike_content_ll_info.setPadding(paddingLeft, paddingTopAndBottom, 0, paddingTopAndBottom);
                        }
                    }
                } catch (Exception e) {
                    // Failures are logged only by message; the row keeps its previous padding.
                    LogUtils.i(TAG, e.getMessage());
                }
            }
        });

    }

    /**
     * Replaces the rows and calls notifyDataSetChanged so every visible row is rebound. The
     * existing list object is cleared and refilled rather than swapped, so the caller that passed
     * it to the constructor sees the new contents too.
     */
    public void setResultBeanList(List<HomeBeanResp.ResultBean> resultBeanList) {
        if (this.resultBeanList == null) {
            this.resultBeanList = new ArrayList<>();
        } else {
            this.resultBeanList.clear();
        }
        this.resultBeanList.addAll(resultBeanList);

        notifyDataSetChanged();
    }

    /**
     * True for the five listed channel ids. Those channels get the gray style, the price text and
     * the free label.
     */
    private boolean checkChannelId() {
        // A switch on a null String throws NullPointerException, so channelId must not be null.
        switch (channelId) {
            case "1":
            case "15":
            case "24":
            case "20":
            case "9998": {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while there is no list, so nothing is bound until one is set.
        return resultBeanList == null ? 0 : resultBeanList.size();
    }

    public class HomeGuessYouLikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_guessyoulike_content_ll)
        RelativeLayout item_guessyoulike_content_ll;
        @BindView(R.id.item_guessyoulike_content_roundangleiv_banner)
        RoundAngleImageView item_guessyoulike_content_roundangleiv_banner;
        @BindView(R.id.item_guessyoulike_content_tv_title)
        TextView item_guessyoulike_content_tv_title;
        @BindView(R.id.item_guessyoulike_content_iv_text)
        TextView item_guessyoulike_content_iv_text;
        @BindView(R.id.item_guessyoulike_content_iv_speaker)
        ShapeTextView item_guessyoulike_content_iv_speaker;
        @BindView(R.id.item_guessyoulike_content_tv_price)
        TextView item_guessyoulike_content_tv_price;
        @BindView(R.id.item_guessyoulike_content_tv_vip_price)
        TextView item_guessyoulike_content_tv_vip_price;
        @BindView(R.id.item_guessyoulike_content_tv_free)
        TextView item_guessyoulike_content_tv_free;
        @BindView(R.id.item_guessyoulike_content_view_line)
        View item_guessyoulike_content_view_line;
        @BindView(R.id.item_guessyoulike_content_ll_info)
        LinearLayout item_guessyoulike_content_ll_info;
        @BindView(R.id.item_guessyoulike_content_root)
        LinearLayout item_guessyoulike_content_root;
        @BindView(R.id.item_guessyoulike_content_view_whiteline)
        View item_guessyoulike_content_view_whiteline;

        private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener;
        /**
         * The white line's height as set in the layout file, kept so that non-last rows can undo
         * the 12dp height given to the last row.
         */
        private int whitelineHeight;

        public HomeGuessYouLikeViewHolder(View convertView, OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            // Read before any bind changes the height, so it holds the layout's original value.
            whitelineHeight = item_guessyoulike_content_view_whiteline.getLayoutParams().height;
            // Only the RelativeLayout container forwards taps; other parts of the row have no
            // handler from this class.
            item_guessyoulike_content_ll.setOnClickListener(this);
            this.mOnRecyclerViewItemClickListener = mOnRecyclerViewItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnRecyclerViewItemClickListener != null) {
                // The position can be RecyclerView.NO_POSITION while an update is pending, and it
                // is passed on as it is.
                mOnRecyclerViewItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Applies only to holders created after the call, because each holder copies the listener in
     * its constructor.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped container view and the row's adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }
}
