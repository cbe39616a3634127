/*
 * Feeds a RecyclerView a list of books headed by one fixed header row. Adapter position 0 is
 * always the header, and each later position p shows list entry p - 1, so getItemViewType,
 * getItemCount and onBindViewHolder all rely on that one-row offset. The header's two rows log
 * analytics events and open activities. A tap on a book row goes to the listener from
 * setClickListener, if one is set. Book rows show a price, a member price or a bought label, plus
 * a type icon, all taken from the entry's fields.
 */
package com.evdetix.app.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.activity.order.TwelveBookIntroduceActivity;
import com.evdetix.app.activity.order.TwelveBookShowActivity;
import com.evdetix.app.bean.common.SecondMoreBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HomeBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HomeBookAdapter";
    private final Resources resources;
    /**
     * May stay null; ListViewHolder checks it before each call.
     */
    private OnItemClickListener clickListener;
    /**
     * Used as given, not copied; its size and order decide the rows after the header.
     */
    private List<SecondMoreBeanResp> secondMoreBeanList;
    private Context context;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The ordinals serve as view type ids: HEADVIEW is 0 and LISTVIEW is 1.
     */
    public enum ITEM_TYPE {
        HEADVIEW,
        LISTVIEW
    }

    public HomeBookAdapter(Context context, List<SecondMoreBeanResp> secondMoreBeanList) {
        this.context = context;
        this.secondMoreBeanList = secondMoreBeanList;
        // Resources are fetched once and reused to build the price labels in every bind.
        resources = context.getResources();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two ordinals returned by getItemViewType reach here, so holder is set in both
        // expected cases.
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.LISTVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_common_bookprice_list, parent, false);
            holder = new ListViewHolder(view);
        } else if (viewType == ITEM_TYPE.HEADVIEW.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_homebook_head, parent, false);
            holder = new HeadViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Turns the adapter position into a list index; for example, position 3 reads entry 2. The
        // header at position 0 gets -1, which is used only in the ListViewHolder branch and so is
        // never read.
        position -= 1;
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            SecondMoreBeanResp moreBeanResp = secondMoreBeanList.get(position);
            ImageLoader.load(context, moreBeanResp.getPiiic(), listViewHolder.item_bookprice_list_iv_bookimage, R.mipmap.default_vertical);
            listViewHolder.item_bookprice_list_tv_bookname.setText(moreBeanResp.getName());
            listViewHolder.item_bookprice_list_tv_booktext.setText(moreBeanResp.getIntro());
            // The label prefix comes from a string resource and the price is appended as is; the
            // text is set even when the view is hidden just below.
            listViewHolder.item_bookprice_list_tv_bookprice.setText(resources.getString(R.string.original_price)+moreBeanResp.getPrice());
            // A bought book hides both prices and shows only the bought label. Every branch sets
            // all three views because holders are reused and may still carry another row's state.
            if (moreBeanResp.isBuy()) {
                listViewHolder.item_bookprice_list_tv_bookprice.setVisibility(View.GONE);
                listViewHolder.item_bookprice_list_tv_vip_price.setVisibility(View.GONE);
                listViewHolder.item_bookprice_list_tv_bought.setVisibility(View.VISIBLE);
            } else {
                // The member price line shows only when the entry has a non-empty value for it.
                if (!TextUtils.isEmpty(moreBeanResp.getCheersVipPrice())) {
                    listViewHolder.item_bookprice_list_tv_vip_price.setVisibility(View.VISIBLE);
                    listViewHolder.item_bookprice_list_tv_vip_price.setText(resources.getString(R.string.super_vip_price)+moreBeanResp.getCheersVipPrice());
                } else {
                    listViewHolder.item_bookprice_list_tv_vip_price.setVisibility(View.GONE);
                }
                listViewHolder.item_bookprice_list_tv_bookprice.setVisibility(View.VISIBLE);
                listViewHolder.item_bookprice_list_tv_bought.setVisibility(View.GONE);
            }
            // Type 0 hides the icon; types 1 to 4 show it with a matching image.
            switch (moreBeanResp.getTitleType()) {
                case 0:
                    listViewHolder.item_bookprice_list_iv_type.setVisibility(View.GONE);
                    break;
                case 1://预售
                    listViewHolder.item_bookprice_list_iv_type.setVisibility(View.VISIBLE);
                    listViewHolder.item_bookprice_list_iv_type.setImageResource(R.mipmap.order_icon_presell);
                    break;
                case 2://连载
                    listViewHolder.item_bookprice_list_iv_type.setVisibility(View.VISIBLE);
                    listViewHolder.item_bookprice_list_iv_type.setImageResource(R.mipmap.order_icon_serialize);
                    break;
                case 3:
                    listViewHolder.item_bookprice_list_iv_type.setVisibility(View.VISIBLE);
                    listViewHolder.item_bookprice_list_iv_type.setImageResource(R.mipmap.order_icon_12);
                    break;
                case 4:
                    listViewHolder.item_bookprice_list_iv_type.setVisibility(View.VISIBLE);
                    listViewHolder.item_bookprice_list_iv_type.setImageResource(R.mipmap.order_icon_presentationcopy);
                    break;
            }
        }
        // The click listeners are set again on each bind, replacing any earlier ones.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).item_homebook_head_rl_twelvebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(context,"v1_main_home_book_12server");
                    // Reads a stored flag, false when absent, to choose between the two
                    // activities.
                    if ((boolean) SharedPreferencesUtils.get(context, "paperbook_vip", false)) {//订阅
                        Intent intent = new Intent(context, TwelveBookShowActivity.class);
                        context.startActivity(intent);
                    } else {//未订阅
                        Intent intent = new Intent(context, TwelveBookIntroduceActivity.class);
                        context.startActivity(intent);
                    }
                }
            });
            ((HeadViewHolder) holder).item_homebook_head_rl_bookstore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(context,"v1_main_home_book_bookmall");
                    // Opens a web activity with a fixed page address passed under the url extra.
                    Intent intent = new Intent(context, YouZanWebActivity.class);
                    intent.putExtra("url", "https://h5.youzan.com/v2/showcase/homepage?alias=1gvdea1dr");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE.HEADVIEW.ordinal() : ITEM_TYPE.LISTVIEW.ordinal();
    }

    @Override
    public int getItemCount() {
        // Both branches give size + 1: an empty list yields 1 (just the header), and five entries
        // yield 6.
        return secondMoreBeanList.size() == 0 ? 1 : secondMoreBeanList.size() + 1;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.item_bookprice_list_tv_bookname)
        TextView item_bookprice_list_tv_bookname;
        @BindView(R.id.item_bookprice_list_tv_bookprice)
        TextView item_bookprice_list_tv_bookprice;
        @BindView(R.id.item_bookprice_list_tv_vip_price)
        TextView item_bookprice_list_tv_vip_price;
        @BindView(R.id.item_bookprice_list_tv_booktext)
        TextView item_bookprice_list_tv_booktext;
        @BindView(R.id.item_bookprice_list_iv_bookimage)
        ImageView item_bookprice_list_iv_bookimage;
        @BindView(R.id.item_bookprice_list_tv_bought)
        ShapeTextView item_bookprice_list_tv_bought;
        @BindView(R.id.item_bookprice_list_iv_type)
        ImageView item_bookprice_list_iv_type;
        public ListViewHolder(View convertView) {
            super(convertView);
            convertView.setOnClickListener(this);
            ButterKnife.bind(this, convertView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition counts the header, so a listener must subtract 1 to get the list
            // index; for the first book it receives 1.
            if (clickListener != null)
                clickListener.onClick(itemView, getAdapterPosition());
        }
    }

    /**
     * Holds the two header rows whose listeners onBindViewHolder sets.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_homebook_head_rl_twelvebook)
        RelativeLayout item_homebook_head_rl_twelvebook;
        @BindView(R.id.item_homebook_head_rl_bookstore)
        RelativeLayout item_homebook_head_rl_bookstore;

        public HeadViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Receives the tapped row view and its adapter position, with the header included in the
     * count.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
