/*
 * Shows a paged, pull-to-refresh list of purchased items for one channel, and opens the matching
 * screen when an item is tapped. init reads the "title" and "id" extras. It wires the RecyclerView
 * to an adapter built on the shared list field, then asks OrderPresenter for page 1 with 15 items
 * per page. Results come back to onSuccess under the "ordermore" code: page 1 replaces the list
 * and later pages append to it. Pull-to-refresh resets page to 1 and load-more raises it before
 * each request. An empty or failed later page moves page back by one.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.ReaderActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.fragment.main.OrderMoreAdapter;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.bean.order.OrderMoreBeanResp;
import com.evdetix.app.presenter.fragment.OrderPresenter;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for OrderPresenter, which reports back through the ViewImpl callbacks typed
 * with a list of order entries.
 */
public class OrderMoreActivity extends BaseMvpActivity<ViewImpl, OrderPresenter> implements ViewImpl<List<OrderMoreBeanResp>> {

   @BindView(R.id.order_more_rv)RecyclerView orderMoreRv;
    private OrderMoreAdapter adapter;
    /**
     * Handed to the adapter both at construction and in setNewData, and indexed by adapter
     * position in the click handler, so onSuccess fills it in place rather than replacing it.
     */
    private List<OrderMoreBeanResp> list;
    /**
     * One-based number of the page last requested; onLoadMore raises it before the request, and an
     * empty or failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Taken from the "id" extra; sent with the first request and used by setUMengPoint to choose
     * the analytics event.
     */
    private String channelId;
    @BindView(R.id.iv_title_audio)ImageView iv_title_audio;
    @BindView(R.id.refresh_purchase_records)
    CheersSwipeRefreshLayout refreshPurchaseRecords;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_more;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"), true, 1, R.drawable.ico_back , false, 0, "", true);
        registerBack();
        audioListener();
        //初始化刷新布局
        initListener();

        // The refresh and load-more callbacks read the "id" extra again themselves rather than
        // this field.
        channelId = getIntent().getStringExtra("id");
        list = new ArrayList<OrderMoreBeanResp>();
        adapter = new OrderMoreAdapter(R.layout.item_order_more,list);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderMoreRv.setLayoutManager(linearLayoutManager);
        orderMoreRv.setAdapter(adapter);
        // The first request is always page 1 with 15 items, which matches the starting value of
        // page, so load-more continues from page 2.
        mPresenter.ordermore(mContext,channelId,1,15);

        // The dialog is shown after the request is sent; onSuccess and every onError variant
        // dismiss it.
        showLoadingDialog();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderMoreBeanResp orderMoreBeanResp = list.get(position);
                setUMengPoint(orderMoreBeanResp);
                // productType 1 opens NewAlbumActivity and 3 opens ReaderActivity. Any other value
                // is routed by the string type, and a type other than serial, episode or
                // paperbookservice does nothing on tap.
                if(orderMoreBeanResp.getProductType() == 1){
                    Intent intent = new Intent(mContext,NewAlbumActivity.class);
                    intent.putExtra("is_from_order",1);
                    intent.putExtra("serials_id",orderMoreBeanResp.getSerialId());
                    // A true flag stored under the serial id followed by "!" is used once: it is
                    // reset to false and the application-wide order refresh flag is set to 1
                    // before the album opens.
                    boolean isRefresh = (boolean)SharedPreferencesUtils.get(mContext, orderMoreBeanResp.getSerialId() + "!", false);
                    if(isRefresh){
                        SharedPreferencesUtils.put(mContext, orderMoreBeanResp.getSerialId() + "!", false);
                        BaseApplication baseApplication = BaseApplication.getApplication();
                        baseApplication.setIsOrderRefresh(1);
                    }
                    startActivity(intent);
                }else if(orderMoreBeanResp.getProductType() == 3){
                    Intent intent = new Intent(mContext,ReaderActivity.class);
                    // The reader gets a bean built from this entry and marked as bought, so it
                    // does not need to look the book up again.
                    EBookInfoBean eBookInfoBean = new EBookInfoBean();
                    eBookInfoBean.setIsBuy(1);
                    eBookInfoBean.setBookName(orderMoreBeanResp.getName());
                    eBookInfoBean.setCoverPath(orderMoreBeanResp.getPiiic());
                    eBookInfoBean.setDescription(orderMoreBeanResp.getDescription());
                    eBookInfoBean.setDocDownloadPath(orderMoreBeanResp.getDocDownload());
                    eBookInfoBean.setReadset(orderMoreBeanResp.getReadset());
                    // readtimeAll arrives as text and is parsed into the int the bean takes.
                    eBookInfoBean.setReadtime(Integer.parseInt(orderMoreBeanResp.getReadtimeAll()));
                    eBookInfoBean.setSerialId(orderMoreBeanResp.getSerialId());
                    eBookInfoBean.setReadsetRatio(orderMoreBeanResp.getReadsetRatio());
                    eBookInfoBean.setFileSize(orderMoreBeanResp.getDocDownloadSize());
                    eBookInfoBean.setAuthor(orderMoreBeanResp.getAuthor());
                    intent.putExtra("eBookInfo",eBookInfoBean);
                    startActivity(intent);
                }else {
                    if(orderMoreBeanResp.getType().equals("serial")){
                        Intent intent = new Intent(mContext,BookDetailActivity.class);
                        intent.putExtra("serials_id",orderMoreBeanResp.getSerialId());
                        startActivity(intent);
                    }else if(orderMoreBeanResp.getType().equals("episode")){
                        Intent intent = new Intent(mContext,TestAudioPlayActivity.class);
                        intent.putExtra("album_id",orderMoreBeanResp.getSerialId());
                        intent.putExtra("class_id",orderMoreBeanResp.getEpisodeId());
                        intent.putExtra("class_name",orderMoreBeanResp.getName());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }else if(orderMoreBeanResp.getType().equals("paperbookservice")){
                        Intent intent = new Intent(mContext,TwelveBookShowActivity.class);
                        startActivity(intent);
                    }


                }

            }
        });

    }

    /**
     * Sends an analytics event carrying the item's name and serial id. The event string resource
     * is chosen by channelId, and a channel outside the six listed cases sends nothing. For
     * example, channelId "24" reports v1_order_more_videobook. Matching is on exact text, so "010"
     * and "10" are different cases.
     */
    private void setUMengPoint(OrderMoreBeanResp orderMoreBeanResp) {
        Map<String,String> map = new HashMap<String,String>();
        map.put("name",orderMoreBeanResp.getName());
        map.put("ids",orderMoreBeanResp.getSerialId());
        switch (channelId) {
            case "9998":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_ebook,map);
                break;
            case "24":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_videobook,map);
                break;
            case "20":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_jingduban,map);
                break;
            case "15":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_tongshike,map);
                break;
            case "1":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_obol,map);
                break;
            case "010":
                UMengUtils.eventBuriedPoint(R.string.v1_order_more_other,map);
                break;
        }
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void fetchData() {

    }

    /**
     * Only dismisses the loading dialog; page and the refresh indicators are left unchanged.
     */
    @Override
    public void onError() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String resultCode) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String resultCode, String errorMessage) {
        // Cancels the increment from onLoadMore so the next load-more asks for the same page
        // again. For example, a failure while fetching page 3 leaves page at 2. Page 1 stays at 1.
        if(page != 1){
            page--;
        }
        hideRefreshView();
        // Stops the load-more indicator so the user can trigger it again.
        refreshPurchaseRecords.setLoadMore(false);
        dismissLoadingDialog();
    }

    /**
     * Stops both the pull-to-refresh spinner and the layout's progress view.
     */
    private void hideRefreshView() {
        refreshPurchaseRecords.setRefreshing(false);
        refreshPurchaseRecords.hideProgressView();
    }

    @Override
    public void onSuccess(String resultCode, List<OrderMoreBeanResp> orderMoreBeanResps) {
        // Only the "ordermore" result code is handled; any other code leaves the screen unchanged
        // and the loading dialog showing.
        switch (resultCode) {
            case "ordermore":
                dismissLoadingDialog();
                hideRefreshView();
                if(orderMoreBeanResps.size()>0){
                    // Page 1 comes from the first load or a refresh, so the old rows are cleared.
                    // Clearing and adding keeps the same list object the adapter and click handler
                    // use.
                    if(page==1){
                        list.clear();
                        list.addAll(orderMoreBeanResps);
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                        refreshPurchaseRecords.setRefreshing(false);
                        // Makes sure pull-to-refresh is enabled once the first page has data.
                        refreshPurchaseRecords.setEnabled(true);
                    }else {
                        // A later page is appended below the rows already shown.
                        list.addAll(orderMoreBeanResps);
                        adapter.notifyDataSetChanged();
                        refreshPurchaseRecords.setLoadMore(false);
                    }

                }else {
                    // An empty later page means the end was reached. Page steps back so the count
                    // stays on the last page that had data; for example, an empty page 4 leaves
                    // page at 3.
                    if(page != 1){
                        page--;
                        ToastUtil.makeShortText(mContext, R.string.no_more);
                        refreshPurchaseRecords.setLoadMore(false);
                    }else {
                        // An empty first page hides the whole refresh layout, list included. This
                        // also happens when a refresh returns nothing.
                        refreshPurchaseRecords.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }

    /**
     * Called from init before the first request, so refresh and load-more are live as soon as data
     * arrives.
     */
    private void initListener() {
        refreshPurchaseRecords.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                //加载刷新数据
                page = 1;
                // Page is reset before the request so onSuccess treats the result as a replacement
                // and not an append.
                mPresenter.ordermore(mContext,getIntent().getStringExtra("id"),page,15);
            }

            @Override
            public void onLoadMore() {
                //加载更多数据
                page++;
                // Page is raised before the request; onError and an empty response lower it again.
                mPresenter.ordermore(mContext,getIntent().getStringExtra("id"),page,15);
            }
        });
        refreshPurchaseRecords.init(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the title audio icon to setright each time the activity resumes.
        setright(iv_title_audio);
    }

}
