/*
 * Shows a paged list of coming-soon items, 15 per request, that can be pulled down to refresh and
 * pushed up to load more, with a MultiStateLayout switching between loading, content, empty and
 * error views. init sets up the views and listeners, then requestData asks FuturesPresenter for
 * the current page. The presenter reports back through the ViewImpl callbacks: onSuccess with the
 * list, or onError. The shared state is page and futuresBeanList; the adapter is built on that
 * same list, so every update changes it in place and then notifies the adapter.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.mycenter.FuturesAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.ComingSoonBeanResp;
import com.evdetix.app.presenter.mycenter.FuturesPresenter;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.refresh.SuperSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:即将推出
 */
public class FuturesActivity extends BaseMvpActivity<ViewImpl,FuturesPresenter> implements ViewImpl<List<ComingSoonBeanResp>> {


    //标题栏上面音频标题
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.futures_rv_list)
    MyRecyclerView futures_rv_list;
    @BindView(R.id.futures_srl_list)
    SuperSwipeRefreshLayout futures_srl_list;
    @BindView(R.id.futures_tv_nodata)
    TextView futures_tv_nodata;
    @BindView(R.id.futures_ms_layout)
    MultiStateLayout futures_ms_layout;
    /**
     * Created in init with futuresBeanList and its item click listener; onSuccess calls
     * notifyDataSetChanged on it after each change to the list.
     */
    private FuturesAdapter futuresAdapter;
    /**
     * The adapter keeps this exact instance, so it must only be changed with clear/addAll and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<ComingSoonBeanResp> futuresBeanList;
    //Heard布局
    private ProgressBar head_pb_view;
    private ImageView head_iv_image;
    private TextView head_tv_text;
    //Footer布局
    private ProgressBar footer_pb_view;
    private ImageView footer_iv_image;
    private TextView footer_tv_text;
    /**
     * One-based page number sent to the presenter; refresh sets it to 1, load more increments it,
     * and an empty later page decrements it again.
     */
    private int page = 1;



    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_futures;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initListener();
        setTitle(getString(R.string.coming_soon),true,1,R.drawable.ico_back,false,0,"",true);
        registerBack();
        audioListener();
        //设置刷新的颜色
        futures_srl_list.setHeaderViewBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // The header and footer fields are assigned here, after initListener has registered
        // listeners that use them; the listeners read them only on a user pull, which comes after
        // init returns.
        futures_srl_list.setHeaderView(createHeaderView());
        futures_srl_list.setFooterView(createFooterView());
        futures_srl_list.setTargetScrollWithLayout(true);
        // The list must exist before the adapter is built on it below.
        futuresBeanList = new ArrayList<>();
        //给recyclerview添加分割线
        futures_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1,
                ContextCompat.getColor(mContext, R.color.grayline)));
        futures_rv_list.setNestedScrollingEnabled(false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //创建默认的线性LayoutManager
        futures_rv_list.setLayoutManager(linearLayoutManager);
        //设置ItemAnimator
        futures_rv_list.setItemAnimator(new DefaultItemAnimator());
        // MyRecyclerView is given futures_tv_nodata to show as its empty view.
        futures_rv_list.setEmptyView(futures_tv_nodata);

        // The reply comes back through onSuccess or onError, which fill futuresBeanList or set the
        // error state.
        requestData();
        //由activity生成一个适配器，这个适配器即与上面的recyclerview相关联
        futuresAdapter = new FuturesAdapter(mContext,futuresBeanList);
        futures_rv_list.setAdapter(futuresAdapter);
        futuresAdapter.setOnItemClickListener(new FuturesAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items whose name contains "精读班" open NewAlbumActivity; all others open
                // BookDetailActivity; both get the item id as "serials_id".
                if(futuresBeanList.get(position).getName().contains("精读班")){
                    Intent intent=new Intent(mContext,NewAlbumActivity.class);
                    intent.putExtra("serials_id",futuresBeanList.get(position).getId());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(mContext,BookDetailActivity.class);
                    intent.putExtra("serials_id",futuresBeanList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        // The retry action of the state layout runs requestData again with the current page value.
        futures_ms_layout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                FuturesActivity.this.requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        //加载中
        futures_ms_layout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.futures(this,page,15);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    protected void fetchData() {
    }
    /**
     * Builds the idle footer: arrow icon shown, spinner hidden, "pull to load more" text;
     * onLoadMore swaps the icon for the spinner.
     */
    private View createFooterView() {
        View view = LayoutInflater.from(futures_srl_list.getContext()).inflate(R.layout.layout_footer, null);
        footer_pb_view = (ProgressBar) view.findViewById(R.id.footer_pb_view);
        footer_tv_text = (TextView) view.findViewById(R.id.footer_tv_text);
        footer_iv_image = (ImageView) view.findViewById(R.id.footer_iv_images);
        footer_pb_view.setVisibility(View.GONE);
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        footer_tv_text.setText(getString(R.string.The_top_pull_loads_more));
        return view;
    }
    /**
     * Builds the idle header in the same way; onRefresh swaps the icon for the spinner.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(futures_srl_list.getContext()).inflate(R.layout.layout_head, null);
        head_pb_view = (ProgressBar) view.findViewById(R.id.head_pb_view);
        head_tv_text = (TextView) view.findViewById(R.id.head_tv_text);
        head_iv_image = (ImageView) view.findViewById(R.id.head_iv_image);
        head_tv_text.setText(getString(R.string.pull_to_refresh));
        head_iv_image.setVisibility(View.VISIBLE);
        head_iv_image.setImageResource(R.mipmap.icon_refresh_loading);
        head_pb_view.setVisibility(View.GONE);
        return view;
    }
    private void initListener() {
        futures_srl_list.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess take the replace branch, so the old rows are
                // dropped.
                page=1;
                head_tv_text.setText(getString(R.string.is_refreshing));
                head_iv_image.setVisibility(View.GONE);
                head_pb_view.setVisibility(View.VISIBLE);
                // The refresh asks for page 1 directly, without calling requestData, so the state
                // layout is not switched to loading.
                mPresenter.futures(FuturesActivity.this,page,15);
            }
            @Override
            public void onPullDistance(int distance) {
            }
            @Override
            public void onPullEnable(boolean enable) {
                // enable is true once the pull is far enough that letting go will refresh; the
                // arrow then turns 180 degrees and the text changes to match.
                head_tv_text.setText(enable ? getString(R.string.Loosen_the_refresh) :getString(R.string.pull_to_refresh));
                head_iv_image.setVisibility(View.VISIBLE);
                head_iv_image.setRotation(enable ? 180 : 0);
            }
        });
        futures_srl_list.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; if that page comes back empty, onSuccess
                // lowers it again.
                page++;
                footer_tv_text.setText(getString(R.string.loading));
                footer_iv_image.setVisibility(View.GONE);
                footer_pb_view.setVisibility(View.VISIBLE);
                mPresenter.futures(FuturesActivity.this,page,15);
            }
            @Override
            public void onPushEnable(boolean enable) {
                footer_tv_text.setText(enable ?getString(R.string.Loosen_the_load):getString(R.string.Pull_on_loading));
                footer_iv_image.setVisibility(View.VISIBLE);
                // The footer arrow turns the opposite way from the header arrow: 0 degrees when
                // letting go will load, 180 degrees otherwise.
                footer_iv_image.setRotation(enable ? 0 : 180);
            }
            @Override
            public void onPushDistance(int distance) {
            }
        });
    }
    @Override
    public void onError() {
        //错误
        futures_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
    }

    @Override
    public void onError(String url) {

    }

    @Override
    public void onError(String resultCode, String errorMsg) {
        // Stops both the refresh and the load-more animations and puts the footer back to its idle
        // icon, so a failed request leaves no spinner running.
        futures_srl_list.setRefreshing(false);
        futures_srl_list.setLoadMore(false);
        head_pb_view.setVisibility(View.GONE);
        footer_iv_image.setVisibility(View.VISIBLE);
        footer_pb_view.setVisibility(View.GONE);
        // StringUtil.isNetError decides from the message whether the network error view or the
        // general error view is shown.
        if(StringUtil.isNetError(errorMsg)){
            //网络错误
            futures_ms_layout.setViewState(MultiStateLayout.STATE_NET_ERROR);
        }else{
            futures_ms_layout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onSuccess(String resultCode, List<ComingSoonBeanResp> comingSoonBeanResps) {
        // A reply is handled only when resultCode is "futures" and the list is not null; any other
        // reply changes nothing.
        if(resultCode.equals("futures")){
            if(comingSoonBeanResps!=null){
                futures_srl_list.setVisibility(View.VISIBLE);
                if(comingSoonBeanResps.size()>0){
                    // A fresh footer replaces the old one, so the footer fields point to a view in
                    // its idle state.
                    futures_srl_list.setFooterView(createFooterView());
                    //显示内容
                    futures_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                    // Page 1 replaces the list; for example, after a refresh that returns 15
                    // items, a list that held 30 rows holds those 15.
                    if(page==1){
                        futuresBeanList.clear();
                        futuresBeanList.addAll((comingSoonBeanResps));
                        futuresAdapter.notifyDataSetChanged();
                        futures_srl_list.setRefreshing(false);
                        head_pb_view.setVisibility(View.GONE);
                    }else{
                        // Later pages are appended; for example, page 3 returning 15 items after
                        // two full pages gives 45 rows.
                        futuresBeanList.addAll((comingSoonBeanResps));
                        futuresAdapter.notifyDataSetChanged();
                        footer_iv_image.setVisibility(View.VISIBLE);
                        footer_pb_view.setVisibility(View.GONE);
                        futures_srl_list.setLoadMore(false);
                    }
                }else{
                    // An empty later page means no more data; the page goes back (3 to 2), so the
                    // next push asks for page 3 again, and the rows already shown stay.
                    if(page!=1){
                        page--;
                        futures_ms_layout.setViewState(MultiStateLayout.STATE_CONTENT);
                        footer_iv_image.setVisibility(View.VISIBLE);
                        footer_pb_view.setVisibility(View.GONE);
                        futures_srl_list.setLoadMore(false);
                    }else{
                        //空数据
                        futures_ms_layout.setViewState(MultiStateLayout.STATE_EMPTY);
                        futures_ms_layout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.luke_vip_info_empty);
                        futures_srl_list.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    protected FuturesPresenter initPresenter() {
        return new FuturesPresenter();
    }
}
