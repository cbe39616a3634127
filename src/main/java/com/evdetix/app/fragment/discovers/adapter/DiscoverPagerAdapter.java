/*
 * Pages horizontally through ranking boards, each page a titled list of up to five entries from
 * one RankingResp. Every page view is inflated in the constructor and cached, so instantiateItem
 * and destroyItem only attach and detach views. A button on each page fetches the alternate board,
 * stores it in mList and refreshes that list. Tapping an entry opens its jump target with the
 * board title as content source.
 */
package com.evdetix.app.fragment.discovers.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdetix.app.MainService;
import com.evdetix.app.R;
import com.evdetix.app.fragment.discovers.DiscoverPubResp;
import com.evdetix.app.fragment.discovers.RankingResp;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class DiscoverPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<RankingResp> mList;
    /**
     * getCount reads mList while pages come from here by index, so both sizes must match.
     */
    private ArrayList<View> mViews;
    /**
     * Mode shared by every page. It is sent with the next toggle request and flips only after a
     * success, so a toggle on one page changes what the next toggle on any page asks for.
     */
    private String type = "new";

    public DiscoverPagerAdapter(Context context, List<RankingResp> list) {
        mContext = context;
        mList = list;
        mViews = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            mViews.add(initView(i));
        }
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes this fraction of the pager width, leaving the remainder to the next
        // page.
        return 0.7966f;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays cached for reuse when the page returns.
        container.removeView(mViews.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private View initView(int position) {
        View view = View.inflate(mContext, R.layout.discover_leaderboard_view, null);
        final TextView tvLeaderBoardViewTitle = view.findViewById(R.id.tv_leader_board_view_title);
        final TextView tvLeaderBoardViewNew = view.findViewById(R.id.tv_leader_board_view_new);
        DiscoverPageAdapter mDiscoverAdapter = new DiscoverPageAdapter();
        tvLeaderBoardViewNew.setOnClickListener(v -> {
            HttpManager httpManager = new HttpManager();
            httpManager.execute(httpManager.getService(MainService.class)
                    .changeRankingList(mList.get(position).getProductType()+"", mList.get(position).getRankingId() + "", type)
                    , new NetSubscriber<RankingResp>() {
                        @Override
                        protected void onSuccess(RankingResp data) {
                            tvLeaderBoardViewTitle.setText(data.getText());
                            // Trace: type starts as "new", so the first successful tap sends
                            // "new", then sets type to "hot" and shows the second label. The next
                            // success sets type back to "new".
                            if (type.equals("hot")) {
                                type = "new";
                                tvLeaderBoardViewNew.setText("切换最新");
                            } else {
                                type = "hot";
                                tvLeaderBoardViewNew.setText("切换最热");
                            }
                            // Storing the new board makes the next request send its product type
                            // and ranking id.
                            mList.set(position, data);
                            mDiscoverAdapter.setNewData(subList(data.getList()));
                        }

                        // Failures are ignored, so the title, the list and the mode stay
                        // unchanged.
                        @Override
                        public void onFailure(ErrorInfoBean msg) {
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvLeaderBoardViewTitle.setText(mList.get(position).getText());

        RecyclerView recyclerView = view.findViewById(R.id.rc_leader_board_view_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                12, R.color.public_color_0xfff3f3f3));
        mDiscoverAdapter.setNewData(subList(mList.get(position).getList()));
        recyclerView.setAdapter(mDiscoverAdapter);
        mDiscoverAdapter.setOnItemClickListener((adapter, view1, childPosition) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));

            DiscoverPubResp data1 = (DiscoverPubResp) adapter.getData().get(childPosition);
            // The title is read at tap time, so it reflects the latest board loaded on this page.
            IntentManager.schemeJump(mContext, data1.getJumpTo(),
                    SensorsManager.newInstance()
                            .setContentSourceInfo(null,
                                    tvLeaderBoardViewTitle.getText().toString()));
        });
        return view;
    }

    List<DiscoverPubResp> subList(List<DiscoverPubResp> mList) {
        // Returns a view backed by the given list, capped at five items. For example, eight items
        // give indexes 0 to 4, while three items pass through unchanged.
        return mList.size() > 5 ? mList.subList(0, 5) : mList;
    }
}
