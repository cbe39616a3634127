/*
 * Lets the user pick a coupon for an order and returns it to the calling activity. type,
 * orderable_id and orderPrice from the launching intent are passed to CouponsPresenter, which
 * loads coupons in pages of 15 and answers through the ViewImpl callbacks. onSuccess fills a
 * shared list that the adapter displays, and onError decides between a full error state and
 * stepping the page back. Pull-to-refresh reloads from page 1 and load-more requests the next
 * page. Tapping a coupon returns it with RESULT_OK only when the order price covers the coupon's
 * base price.
 */
package com.evdetix.app.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.CouponsAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.mycenter.CouponsWrap;
import com.evdetix.app.presenter.mycenter.CouponsPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.LoadingDialog;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class CouponsChooseActivity extends BaseMvpActivity<ViewImpl, CouponsPresenter> implements ViewImpl<CouponsWrap> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.coupon_srv_list)
    MyRecyclerView coupon_srv_list;
    @BindView(R.id.coupons_srl_list)
    CheersSwipeRefreshLayout coupons_srl_list;
    @BindView(R.id.coupons_tv_nodata)
    TextView coupons_tv_nodata;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;

    /**
     * 1-based number of the page last requested. Refresh resets it to 1 and load-more raises it. A
     * failed or empty later page lowers it again, so the next load-more asks for the same page.
     */
    private int page=1;
    /**
     * Screen height, passed with each full-size state change of multiStateLayout.
     */
    private int mHeight;
    private String type;
    private String orderPrice;
    private int totalPages;
    private List<CouponsBeanResp> couponsBeanList;
    private CouponsAdapter couponsAdapter;
    private String orderable_id;
    private LoadingDialog loadingDialog;





    @Override
    protected int getLayoutID() {
        return R.layout.activity_fragment_mycenter_coupons;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Choose_coupons), true, 1, R.drawable.ico_back, false, 0, "",true);
        loadingDialog = new LoadingDialog(mContext);
        registerBack();
        audioListener();
        View chooseTitle = findViewById(R.id.chooseTitle);
        chooseTitle.setVisibility(View.VISIBLE);
        mHeight = ScreenUtil.getScreenHeight(mContext);
        Intent intent = getIntent();
        if (intent!=null){
            type = intent.getStringExtra("type");
            orderable_id = intent.getStringExtra("orderable_id");
            orderPrice = getIntent().getStringExtra("orderPrice");
        }
        setAdapter();
        initListener();
    }

    private void setAdapter() {
        couponsBeanList = new ArrayList<>();
        couponsAdapter = new CouponsAdapter(mContext,couponsBeanList, orderPrice);
        coupon_srv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(mContext, R.color.graybg)));
        coupon_srv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        coupon_srv_list.setLayoutManager(linearLayoutManager);
        coupon_srv_list.setItemAnimator(new DefaultItemAnimator());
        coupon_srv_list.setAdapter(couponsAdapter);
        couponsAdapter.setOnItemClickListener(new CouponsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CouponsBeanResp couponsBean = couponsBeanList.get(position);
                // A coupon is returned only when both prices are present and parse as numbers, and
                // the order price is at least the base price. For example, with base 50 an order
                // of 49.9 shows the unavailable toast, while an order of 50 sends the coupon back
                // and closes the screen.
                if (!StringUtil.isEmpty(couponsBean.getBase_price())){
                    try {
                        double price = Double.parseDouble(couponsBean.getBase_price());
                        if (!StringUtil.isEmpty(getIntent().getStringExtra("orderPrice"))){
                            double oPrice = Double.parseDouble(getIntent().getStringExtra("orderPrice"));
                            if (oPrice<price){
                                ToastUtil.makeShortText(mContext,getString(R.string.Coupon_is_not_available));
                            }else {
                                Intent intent = new Intent();
                                intent.putExtra("coupon",couponsBean);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Asks for 15 coupons per page with the fixed status "effect". This size must match the 15
        // used by the short-page check in onSuccess.
        mPresenter.coupons(mContext,page,15,"effect",type,orderable_id,orderPrice);
    }

    @Override
    protected void fetchData() {
        hideRefreshView();
    }

    private void initListener() {

        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                // A tap on the state layout reloads only in view states 1 and 5; any other state
                // ignores it.
                switch (multiStateLayout.getViewState()){
                    case 1:
                    case 5:
                        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING, mHeight);
                        // The outer class is named here because this listener's own method is also
                        // called requestData, and an unqualified call would call itself.
                        CouponsChooseActivity.this.requestData();
                        break;
                }
            }
        });
        coupons_srl_list.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {

            @Override
            public void onRefresh() {
                page=1;
                requestData();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestData();
            }
        });
        coupons_srl_list.init(mContext);
        // Shows the loading state at full height before the first request is sent.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING, mHeight);
        requestData();
    }

    private void hideRefreshView() {
        coupons_srl_list.setRefreshing(false);
        coupons_srl_list.hideProgressView();
    }


    @Override
    public void onError() {
        hideRefreshView();
        coupons_srl_list.setLoadMore(false);
    }

    @Override
    public void onError(String code) {
        hideRefreshView();
        coupons_srl_list.setLoadMore(false);
    }

    @Override
    public void onError(String tag,String msg) {
        hideRefreshView();
        // If the first page fails, the whole view switches to a network or general error state. If
        // a later page fails, the list stays and page steps back: a failure on page 3 returns it
        // to 2, so the next load-more tries page 3 again.
        if (page==1){
            if (StringUtil.isNetError(msg)){
                multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR, mHeight);
            }else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR, mHeight);
            }
        }else {
            page--;
        }
        coupons_srl_list.setLoadMore(false);
    }

    @Override
    public void onSuccess(String resultCode, CouponsWrap couponsWrap) {
        // Only the "coupons" tag is handled here. Any other tag, or a null wrapper, shows the
        // empty state.
        if (resultCode.equals("coupons")){
            if (couponsWrap != null){
                hideRefreshView();
                List<CouponsBeanResp> beanList = couponsWrap.getList();
                totalPages = couponsWrap.getTotalPages();
                if (beanList.size() > 0) {
                    coupons_srl_list.setEnabled(true);
                    // The first page replaces the list contents, while later pages are appended.
                    if (page==1){
                        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                        couponsBeanList.clear();
                        couponsBeanList.addAll(beanList);
                        couponsAdapter.notifyDataSetChanged();
                    }else {
                        couponsBeanList.addAll(beanList);
                        // The inserted range starts at the old size. With 15 shown and 15
                        // appended, the size becomes 30 and positions 15 to 29 are announced.
                        couponsAdapter.notifyItemRangeInserted(couponsBeanList.size() - beanList.size(), beanList.size());
                        coupons_srl_list.setLoadMore(false);
                    }

                } else {
                    // An empty first page shows the empty state. An empty later page undoes the
                    // increment so page again names the last page that had data.
                    if (page == 1) {
                        setLoadEmpty();
                    } else {
                        coupons_srl_list.setLoadMore(false);
                        page--;
                    }
                }
                // The hint appears only for a short, non-empty page. A page of 7 shows it, while 0
                // or 15 hide it, since a full page may have more after it.
                if (beanList.size() == 0||beanList.size()>=15){
                    coupons_tv_nodata.setVisibility(View.GONE);
                }else {
                    coupons_tv_nodata.setVisibility(View.VISIBLE);
                }

            }else {
                setLoadEmpty();
            }
        }else {
            setLoadEmpty();
        }
    }

    /**
     * Switches to the full-size empty state with the coupon image and text.
     */
    private void setLoadEmpty() {
        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY, mHeight);
        multiStateLayout.setLoadEmptyTest(R.mipmap.ic_coupons_empty,R.string.coupons_effect_empty);
    }


    @Override
    protected CouponsPresenter initPresenter() {
        return new CouponsPresenter();
    }


}
