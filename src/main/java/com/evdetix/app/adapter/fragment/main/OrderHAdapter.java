/*
 * Binds each order-page section to a row with a title, a "more" link, an order-top link and a
 * nested RecyclerView of that section's items. convert picks the nested list's layout, child
 * adapter and click routing by searching the section name for fixed substrings, checked in order
 * so the first match wins. Each child click records an analytics event through setUMengPoint, then
 * opens a detail, player or pay screen, or, for the "电子书" section, hands the item to the listener
 * set through setOnItemClickListener. Taps on the "more" and order-top views are only registered
 * as child clicks here and are handled by whoever listens on this adapter.
 */
package com.evdetix.app.adapter.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.order.OBOLInfoActivity;
import com.evdetix.app.activity.order.OneBookOneLessonActivity;
import com.evdetix.app.activity.order.TwelveBookIntroduceActivity;
import com.evdetix.app.activity.order.TwelveBookShowActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.order.OrderMainFragmentItemBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHAdapter extends BaseQuickAdapter<OrderMainFragmentItemBeanResp,BaseViewHolder> {

    /**
     * Activity that builds and starts every Intent fired from the nested lists' click handlers.
     */
    private Activity context;
    private  List<OrderMainFragmentItemBeanResp> list;

    /**
     * layoutResId is the row layout; it must contain every view id that convert looks up: title,
     * more, order-top, white_bg and the nested list.
     */
    public OrderHAdapter(int layoutResId, @Nullable List<OrderMainFragmentItemBeanResp> data,Activity context) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }


    /**
     * Runs on each bind; the nested adapter and its listeners are created anew every time, so a
     * recycled row that matches a branch gets handlers that close over the current item, not the
     * previous one.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderMainFragmentItemBeanResp item) {
        helper.setText(R.id.item_order_tv_column_name,item.getName());
        final TextView textView = (TextView) helper.getView(R.id.item_order_tv_order_top);
        // Both branches hide the order-top view, so it can only become visible through the
        // setting-top block below; isIsMore alone decides the "more" link.
        if(item.isIsMore()){
            helper.setVisible(R.id.item_order_tv_more,true);
            textView.setVisibility(View.GONE);
        }else {
            helper.setVisible(R.id.item_order_tv_more,false);
            textView.setVisibility(View.GONE);
        }
        // With setting-top on and a channel other than "011", the "more" link is hidden and
        // order-top is shown only if isOrderTop is also true; for channel "011" the isIsMore
        // result stands. Example: isIsMore true, settingTop true, channel "002", orderTop false
        // leaves both links hidden.
        if(item.isSettingTop()){
            if(!item.getChannelId().equals("011")) {
                helper.setVisible(R.id.item_order_tv_more,false);
                helper.setVisible(R.id.item_order_tv_order_top, true);
                if (!item.isOrderTop()) {
                    helper.setVisible(R.id.item_order_tv_more, false);
                    helper.setVisible(R.id.item_order_tv_order_top, false);
                }
            }
        }
        // Registering these ids routes their taps to the OnItemChildClickListener attached to this
        // outer adapter, not to any code in this class.
        helper.addOnClickListener(R.id.item_order_tv_more);
        helper.addOnClickListener(R.id.item_order_tv_order_top);
        RecyclerView recyclerView = helper.getView(R.id.item_order_rv_list);
        // The section name decides everything below; matching is by substring in this order, so a
        // name containing both "会员" and "电子书" is treated as a member section. A name matching none
        // leaves the nested list and white_bg as they are.
        if(item.getName().contains("会员")){
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // Member entries stack vertically, one per row, instead of the three-column grid the
            // other sections use.
            OrderChildItemMembersAdapter adapter = new OrderChildItemMembersAdapter(R.layout.item_order_members_type,item.getList());
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.order_members_renewal_tv:
                            // Only the renewal button of a "cheersship" entry does anything,
                            // opening the pay screen with fixed arguments; the constant-first
                            // equals also tolerates a null type. Renewal taps on other types are
                            // ignored.
                            if("cheersship".equals(item.getList().get(position).getType())){
                                IntentUtils.gotoPayActivity(context,"prime","3",false, IntentConstant.CHEERS_SUPER_VIP_PAY);
                            }
                            break;
                    }
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderMainFragmentItemBeanResp.ListBean listBean = item.getList().get(position);
                    // The event is recorded before routing, so it is sent even when the type
                    // matches no branch or a stop check blocks navigation.
                    setUMengPoint(R.string.v1_order_column_vip,listBean);
                    if(listBean.getType().equals("prime")){
                        // The info screen opens only while UserUtils.isStopPrimeServerOrSale
                        // returns false; otherwise the tap has no visible effect.
                        if(!UserUtils.isStopPrimeServerOrSale(mContext)){
                            Intent intent = new Intent(context,LukeVipInfoActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(listBean.getType().equals("membership")){
                        // Same gate as above, using the member check before opening the card
                        // screen.
                        if(!UserUtils.isStopMemberServerOrSale(mContext)){
                            Intent intent = new Intent(context, CatchCardActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(listBean.getType().equals("paperbookservice")){
                        // Status 0 opens the show screen and any other status the introduce
                        // screen; "serial" entries below use the same status split.
                        if(listBean.getStatus() == 0){
                            Intent intent = new Intent(context, TwelveBookShowActivity.class);
                            context.startActivity(intent);
                        }else {
                            Intent intent = new Intent(context, TwelveBookIntroduceActivity.class);
                            context.startActivity(intent);
                        }
                    }else if("serial".equals(listBean.getType())){
                        if (listBean.getStatus() == 0) {
                            Intent intent = new Intent(context, OBOLInfoActivity.class);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, OneBookOneLessonActivity.class);
                            context.startActivity(intent);
                        }
                    }else if("cheersship".equals(listBean.getType())){
                        IntentUtils.startSuperVipActivity(context);
                    }
                }
            });
        }else if(item.getName().contains("精读班")){
            // The grid sections below share one setup: white_bg hidden, nested scrolling off so
            // the inner grid scrolls with the outer list, and three columns; they differ in child
            // adapter arguments and click routing.
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setUMengPoint(R.string.v1_order_column_jingduban,item.getList().get(position));
                    Intent intent = new Intent(context, NewAlbumActivity.class);
                    intent.putExtra("is_from_order",1);
                    intent.putExtra("serials_id", item.getList().get(position).getSerialId());
                    context.startActivity(intent);
                    //查看过可见,
                    Boolean ishas = (Boolean) SharedPreferencesUtils
                            .get(mContext,item.getList().get(position).getSerialId()+"!",false);
                    // The flag under key serialId + "!" is the one OrderMoreAdapter reads to show
                    // its update icon; clearing it once the album opens and setting the
                    // application's order-refresh value to 1 marks the update as seen. Example:
                    // serial "S1" reads and clears key "S1!".
                    if(ishas){
                        SharedPreferencesUtils.put(mContext,item.getList().get(position).getSerialId()+"!",false);
                        //可见消失
                        BaseApplication.getApplication().setIsOrderRefresh(1);
                    }
                }
            });
        }
        else if(item.getName().contains("有声书")){
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setUMengPoint(R.string.v1_order_column_videobook,item.getList().get(position));
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    intent.putExtra("serials_id", item.getList().get(position).getSerialId());
                    context.startActivity(intent);
                }
            });
        }
        else if(item.getName().contains("一书一课")){
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setUMengPoint(R.string.v1_order_column_obol,item.getList().get(position));
                    // "serial" entries open book detail; every other type, a null one included, is
                    // treated as a single episode and opens the audio player with the serial id as
                    // album_id, the episode id as class_id and type 1.
                    if ("serial".equals(item.getList().get(position).getType())) {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("serials_id", item.getList().get(position).getSerialId());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TestAudioPlayActivity.class);
                        intent.putExtra("album_id", item.getList().get(position).getSerialId());
                        intent.putExtra("class_id", item.getList().get(position).getEpisodeId());
                        intent.putExtra("class_name", item.getList().get(position).getName());
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                }
            });
        }
        else if(item.getName().contains("通识课")){
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setUMengPoint(R.string.v1_order_column_tongshike,item.getList().get(position));
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    intent.putExtra("serials_id", item.getList().get(position).getSerialId());
                    context.startActivity(intent);
                }
            });


        } else if (item.getName().contains("电子书")) {
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The only grid built with the extra argument 1, which goes to OrderChildItemAdapter's
            // three-argument constructor.
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList() ,1);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderMainFragmentItemBeanResp.ListBean listBean = item.getList().get(position);
                    setUMengPoint(R.string.v1_order_column_ebook,listBean);
                    // E-book taps are not routed here: after the analytics event the item and its
                    // position go to the listener set through
                    // setOnItemClickListener(onItemClickListener), and with none set nothing else
                    // happens.
                    if (mListener != null) {
                        mListener.onItemClick(view, listBean, position);
                    }
                }
            });
        }else if (item.getName().contains("其他")) {
            helper.getView(R.id.white_bg).setVisibility(View.GONE);
            recyclerView.setNestedScrollingEnabled(false);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
            recyclerView.setLayoutManager(gridLayoutManager);
            OrderChildItemAdapter adapter = new OrderChildItemAdapter(R.layout.item_fragment_main_order_child_items,item.getList());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    setUMengPoint(R.string.v1_order_column_other,item.getList().get(position));
                    // "paperbookservice" always opens the show screen here, with no status check
                    // as in the member section; other types open book detail by serial id.
                    if (item.getList().get(position).getType().equals("paperbookservice")) {
                        Intent intent = new Intent(context, TwelveBookShowActivity.class);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("serials_id", item.getList().get(position).getSerialId());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Builds the analytics payload from the item's name and serial id under "name" and "ids" and
     * sends it with the string resource id that tells the sections apart; every nested click
     * handler calls this first.
     */
    private void setUMengPoint(int channelId,OrderMainFragmentItemBeanResp.ListBean listBean){
        Map<String, String> map = new HashMap<>();
        map.put("name", listBean.getName());
        map.put("ids",listBean.getSerialId());
        UMengUtils.eventBuriedPoint(channelId,map);
    }



    /**
     * Receives e-book taps; null until set, in which case those taps only record analytics.
     */
    private onItemClickListener mListener;

    /**
     * Overloads rather than replaces the base adapter's setOnItemClickListener, since the
     * parameter is this class's own onItemClickListener; it affects only the "电子书" section and is
     * read at tap time, so it only has to be set before a tap.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Callback with the tapped view, the tapped child item and its position inside that section's
     * nested list, not in the outer list.
     */
    public interface onItemClickListener {
        public void onItemClick(View view , OrderMainFragmentItemBeanResp.ListBean beanResp, int position);
    }
}
