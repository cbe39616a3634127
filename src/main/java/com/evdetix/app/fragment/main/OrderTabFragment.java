/*
 * Shows one order tab: a three-column grid of order items for the tab id passed in the arguments,
 * an empty-state view, and below it a banner and a vertical list of recommendations. init reads
 * the arguments, attaches both adapters to lists this fragment owns, and records an analytics
 * event. It then either inserts one local "12+" item (tab "1001") or asks OrderPresenter for the
 * tab's orders, which arrive in onSuccess and replace the grid list. Recommendations come from a
 * separate RecommendPresenter started in loaderRecommedn. Its response fills the recommendation
 * list and banner and is kept in recommendBeanResp, which the banner click handler reads to pick a
 * screen.
 */
package com.evdetix.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.order.TwelveBookShowActivity;
import com.evdetix.app.adapter.common.RecommendAdapter;
import com.evdetix.app.adapter.fragment.main.TabAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.bean.fragment.OrderTabListBeanResp;
import com.evdetix.app.presenter.common.RecommendPresenter;
import com.evdetix.app.presenter.fragment.OrderPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderTabFragment extends BaseMvpFragment<ViewImpl, OrderPresenter> implements ViewImpl<List<OrderTabListBeanResp>> {
    private static final String TAG = "TabFragment";
    @BindView(R.id.tab_rv_data)
    MyRecyclerView tab_rv_data;
    @BindView(R.id.tab_rv_recommend)
    RecyclerView tab_rv_recommend;
    @BindView(R.id.tab_iv_banner)
    ImageView tab_iv_banner;
    @BindView(R.id.tab_iv_nodata)
    ImageView tab_iv_nodata;
    @BindView(R.id.tab_tv_nodata)
    TextView tab_tv_nodata;
    @BindView(R.id.tab_ll_nodata)
    LinearLayout tab_ll_nodata;
    private TabAdapter tabAdapter;
    /**
     * Backs tabAdapter and is changed only in place (clear/addAll/add), so the adapter always sees
     * the current contents through the same reference.
     */
    private List<OrderTabListBeanResp> tabListBeanList;
    private RecommendAdapter recommendAdapter;
    private List<RecommendBeanResp.RecommendationsBean> recommendationsBeanList;
    /**
     * Last recommendation response; it stays null until the delayed update in loaderRecommedn
     * runs, and onViewClicked checks it before opening anything.
     */
    private RecommendBeanResp recommendBeanResp;
    /**
     * Tab id from the arguments; "0", "1001" and "20" each select special behaviour in init or the
     * item click handler.
     */
    private String id;
    private String tabName;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_ordertab;
    }

    /**
     * 创建带有 id、位置和标签名参数的实例
     */
    public static Fragment newInstance(String id, int cutPosition, String tabName) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("cutPosition", cutPosition);
        args.putString("tabName", tabName);
        OrderTabFragment fragment = new OrderTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // getArguments() must be non-null and must hold "id", because id is dereferenced with
        // equals below; newInstance is the way to satisfy this.
        id = getArguments().getString("id");
        tabName = getArguments().getString("tabName");
        tabListBeanList = new ArrayList<>();
        tabAdapter = new TabAdapter(getActivity(), tabListBeanList);
        tab_rv_data.addItemDecoration(new RecyclerSpace(16, ContextCompat.getColor(getActivity(), R.color.graybg)));
        tab_rv_data.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        tab_rv_data.setLayoutManager(gridLayoutManager);
        tab_rv_data.setItemAnimator(new DefaultItemAnimator());
        tab_rv_data.setAdapter(tabAdapter);

        tab_rv_data.setEmptyView(tab_ll_nodata);//为回收器视图设置一个空视图
        if ("0".equals(id)) {
            //埋点-全部订单
            UMengUtils.eventBuriedPoint("v1_order_all");
        } else {
            //埋点-其他订单
            Map<String, String> params = new HashMap<>();
            params.put("tabname", tabName);
            UMengUtils.eventBuriedPoint("v1_order_other", params);
        }
        // Tab "1001" is not fetched: it shows one local item of type "12+" whose name comes from a
        // string resource. The click handler matches that item by the literal "12+图书订阅服务", so the
        // resource text must stay equal to that literal.
        if (id.equals("1001")) {
            //12+订阅服务展示
            OrderTabListBeanResp tabListBean = new OrderTabListBeanResp();
            tabListBean.setName(getString(R.string.Twelve_add_book_subscription_service));
            tabListBean.setType("12+");
            tabListBeanList.add(tabListBean);
        } else if (!id.equals("1001")) {
            // The result comes back asynchronously through onSuccess with resultCode "orderlist".
            mPresenter.orderlist(getActivity(), id);
        } else {
            tabListBeanList.clear();
        }

        if (getArguments().getInt("cutPosition", 0) == 0) {
            ImageLoader.load(getActivity(), R.drawable.ico_no_data_all, tab_iv_nodata, R.mipmap.default_square_big);
            tab_tv_nodata.setText(getString(R.string.You_can_view_all_already_bought_goods_here));
        }
        // Shows the local "1001" item right away; for other tabs the list is still empty here, so
        // the empty view shows until orders arrive.
        tabAdapter.notifyDataSetChanged();

        recommendationsBeanList = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(getActivity(), recommendationsBeanList);
        tab_rv_recommend.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        tab_rv_recommend.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        tab_rv_recommend.setLayoutManager(linearLayoutManager);
        tab_rv_recommend.setItemAnimator(new DefaultItemAnimator());
        tab_rv_recommend.setAdapter(recommendAdapter);
        tabAdapter.setOnItemClickListener(new TabAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int cutPosition) {
                Map<String, String> params = new HashMap<>();
                params.put("tabid", id);
                params.put("tabname", tabName);
                params.put("type", tabListBeanList.get(cutPosition).getType());
                UMengUtils.eventBuriedPoint("v1_order_item", params);

                // Branch order matters. Tab "20" sends every item to the album screen whatever its
                // name. Otherwise the exact subscription name opens TwelveBookShowActivity, names
                // containing "精读班" open the album screen, and everything else opens book detail.
                // Example: in tab "5" an item named "X精读班" opens NewAlbumActivity with
                // is_from_order 1 and its serial id.
                if (id.equals("20")) {
                    Intent intent = new Intent(getActivity(), NewAlbumActivity.class);
                    intent.putExtra("is_from_order", 1);
                    intent.putExtra("serials_id", tabListBeanList.get(cutPosition).getSerialId());
                    startActivity(intent);
                } else if (tabListBeanList.get(cutPosition).getName().equals("12+图书订阅服务")) {
                    Intent intent = new Intent(getActivity(), TwelveBookShowActivity.class);
                    startActivity(intent);
                } else if (tabListBeanList.get(cutPosition).getName().contains("精读班")) {
                    Intent intent = new Intent(getActivity(), NewAlbumActivity.class);
                    intent.putExtra("is_from_order", 1);
                    intent.putExtra("serials_id", tabListBeanList.get(cutPosition).getSerialId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), BookDetailActivity.class);
                    intent.putExtra("serials_id", tabListBeanList.get(cutPosition).getSerialId());
                    startActivity(intent);
                }
            }
        });

        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int cutPosition) {
                // cutPosition indexes recommendationsBeanList, the same list the adapter renders,
                // so the bean matches the clicked row.
                final RecommendBeanResp.RecommendationsBean bean = recommendationsBeanList.get(cutPosition);
                //推荐内容被点
                Map<String, String> params = new HashMap<>();
                params.put("id", bean.getId());
                params.put("cutPosition", String.valueOf(cutPosition));
                params.put("name", bean.getName());
                params.put("type", bean.getType());
                UMengUtils.eventBuriedPoint("v1_order_recommend", params);
                // Unlike the order grid, there is no tab-id or exact-name branch here: only names
                // containing "精读班" go to the album screen, and all others open book detail with
                // the recommendation id as serials_id.
                if (bean.getName().contains("精读班")) {
                    Intent intent = new Intent(getActivity(), NewAlbumActivity.class);
                    intent.putExtra("serials_id", bean.getId());
                    intent.putExtra("is_from_order", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), BookDetailActivity.class);
                    intent.putExtra("serials_id", bean.getId());
                    startActivity(intent);
                }
            }
        });

        // Runs for every tab, so each tab instance loads its own copy of the recommendations.
        loaderRecommedn();
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void fetchData() {

    }

    /**
     * Order-load failures are ignored; the grid keeps its current contents and the empty view
     * stays visible if it was empty.
     */
    @Override
    public void onError() {

    }


    /**
     * Creates a new RecommendPresenter on each call and attaches an anonymous view that acts only
     * on success. All error callbacks do nothing, so on failure the recommendation list stays
     * empty and the banner keeps its layout image.
     */
    private void loaderRecommedn() {
        RecommendPresenter recommendPresenter = new RecommendPresenter();
        recommendPresenter.recommendations(getActivity());
        recommendPresenter.attach(new ViewImpl<RecommendBeanResp>() {
            @Override
            public void onSuccess(String resultCode, final RecommendBeanResp recommendBean) {
                // Only responses tagged "recommendations" with a non-null body are applied.
                if (resultCode.equals("recommendations") && recommendBean != null) {
                    // new Handler() binds to the calling thread's Looper, and the body runs 500 ms
                    // later. recommendBeanResp is assigned only then, so a banner click inside
                    // that window still finds it null and does nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recommendBeanResp = recommendBean;
                            recommendationsBeanList.clear();
                            recommendationsBeanList.addAll(recommendBean.getRecommendations());
                            recommendAdapter.notifyDataSetChanged();

                            // Only the first purchased_adv entry drives the banner. A null or
                            // empty list throws inside the try and is only logged, leaving the
                            // banner image unchanged.
                            try {
                                Log.i("ceshi", recommendBean.getPurchased_adv().get(0).getBanner());
                                ImageLoader.load(getActivity(), recommendBean.getPurchased_adv().get(0).getBanner(), tab_iv_banner, R.mipmap.default_horizontal_big);
                            } catch (Exception e) {
                                Log.i("ceshi", e.toString());
                                e.printStackTrace();
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onError(String code) {

            }

            @Override
            public void onError(String tag, String msg) {

            }
        });

    }

    @OnClick(R.id.tab_iv_banner)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_banner:
                // Does nothing until recommendations have loaded with at least one purchased_adv
                // entry. Then type "prime" opens LukeVipInfoActivity, "membership" opens
                // CatchCardActivity, and any other type only records the analytics event.
                if (recommendBeanResp != null && recommendBeanResp.getPurchased_adv() != null
                        && !recommendBeanResp.getPurchased_adv().isEmpty()) {
                    //点击-广告位
                    UMengUtils.eventBuriedPoint("v1_order_lukevip");
                    if (recommendBeanResp.getPurchased_adv().get(0).getType().equals("prime")) {
                        Intent intent = new Intent(getActivity(), LukeVipInfoActivity.class);
                        startActivity(intent);

                    } else if (recommendBeanResp.getPurchased_adv().get(0).getType().equals("membership")) {
                        Intent intent = new Intent(getActivity(), CatchCardActivity.class);
                        startActivity(intent);
                    }
                }

                break;
        }
    }

    @Override
    public void onSuccess(String resultCode, List<OrderTabListBeanResp> orderTabListBeanList) {
        // An empty result is ignored rather than clearing the grid, so the local "12+" item or an
        // empty list stays as it was.
        if (resultCode.equals("orderlist") && orderTabListBeanList.size() > 0) {
            tabListBeanList.clear();
            tabListBeanList.addAll(orderTabListBeanList);
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

}
