/*
 * Shows the screen after a payment: a header view with order, gift and points details, then a
 * paged list of recommended topics or product lines, plus delayed pop-up dialogs. preInit reads
 * the intent extras, registers the observers and requests the header ads. initData then requests
 * the payment detail. Its result sets the product flags, decides whether recommendations are
 * fetched, builds the adapter and header, and picks a follow-up by popType. Recommendation pages
 * arrive through the guess-list LiveData and are merged by page number. paySuccessDialog must run
 * before showDialog, since showDialog uses the mineKtViewModel it creates.
 */
package com.evdetix.app.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.entity.AdDetailType;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.app.databinding.ActivityPaySuccessBinding;
import com.evdetix.app.view.PaySuccessHeadView;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.book.bean.SerialResp;
import com.evdetix.book.productline.ProductLineListAdapter;
import com.evdetix.book.topic.TopicListAdapter;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_base.utils.RefreshFooterView;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.PageShowConfigItemBean;
import com.evdetix.lib_common.bean.PayShopBean;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding>{

    private PaySuccessViewModel mViewModel;
    private MainKtViewModel ktViewModel;
    private TopicListAdapter mTopicAdapter;
    private ProductLineListAdapter mProductAdapter;
    private PaySuccessHeadView mHeadView;
    private TitleView mTitleView;

    private CommonViewModel commonViewModelKt;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Current recommendation page. Page 1 replaces the list, and each load-more increments it
     * before asking for the next 10 items.
     */
    private int page = 1;
    /**
     * Filled from the isVip intent extra and passed into analytics and the mini-program query
     * string; getStringExtra yields null when that extra is absent.
     */
    private String vipState = "0";

    private List<TopicBean> mTopicList;
    private String mShowInfo, mOrderableType,mOrderId,mId;
    private boolean mPayPrime,mShowGift,mShowIntegral,mShowPresented,mShowLike;
    private MineKtViewModel mineKtViewModel;
    /**
     * Payment detail set by the observer in initData. The header, the pop-up dialogs and
     * showDialog all read it, so they may only run after that observer has fired.
     */
    public PayShopBean mPayShopBean;
    private List<PayShopBean.ItemList> giftItemList  = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Set when any purchased item has productType 12 or 120. It suppresses the recommendation
     * request and is passed into the header view.
     */
    boolean isProduct = false;
    /**
     * Product type taken from the last matching item (12, 120 or an activity item) and appended as
     * produceType to the jump links.
     */
    String productType = "";

    @Override
    public void preInit() {
        super.preInit();
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        setStatusBar();
        mViewModel = CheersViewModelProviders.of(this, PaySuccessViewModel.class);
        commonViewModelKt = new CommonViewModelFactory().create(CommonViewModel.class);
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.layRefresh);
        RefreshFooterView mFooterView = new RefreshFooterView(this);
        smartRefreshLayout.setRefreshFooter(mFooterView);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances page before the request, so the next 10 items are asked for; the result
                // comes back through the guess-list observer.
                page++;
                ktViewModel.getGuessList(PAGE_TYPE,mId, page + "", "10");
            }
        });
        mTitleView = (TitleView) getBinding().titleView;
        mTitleView.setTitle("支付结果");
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        //本页面不显示悬浮按钮
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            // The lookup is repeated here; the guard above skips activities that have no entry in
            // the lifecycle map.
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
        }
        // All order flags come from the launching intent: missing booleans default to false, and
        // missing strings are null.
        Intent intent = getIntent();
        mOrderableType = intent.getStringExtra("orderableType");
        mPayPrime = intent.getBooleanExtra("payPrime", false);
        vipState = intent.getStringExtra("isVip");
        mShowGift = intent.getBooleanExtra("showGift", false);
        mShowIntegral = intent.getBooleanExtra("showIntegral", false);
        mShowInfo = intent.getStringExtra("showInfo");
        mShowPresented = intent.getBooleanExtra("showPresented", false);
        mOrderId = intent.getStringExtra("orderId");
        mId = intent.getStringExtra("kid");
        mShowLike = intent.getBooleanExtra("showLike", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //如果购买的是超级会员，则不传id获取推荐列表
        if (ProductManager.newInstance().checkBuySuperMember(mOrderableType)){
            mId = "";
        }
        ktViewModel.getMGuessListLiveData().observe(this, it->{
            // Empty response text becomes an empty string, so the list setters receive non-null
            // text.
            loadSuccessData(TextUtils.isEmpty(it.getText())?"":it.getText(), it.getList());
        });
        ktViewModel.getMGuessListErrorLiveData().observe(this,it->{
        });
        commonViewModelKt.getMAdDetailLiveData().observe(this,it->{
            // Ads may arrive before the header exists, so they are applied only once initAdapter
            // has created mHeadView; whichever adapter exists is then told to redraw.
            if (mHeadView!=null) {
                mHeadView.setActivityInfo(it);
                if (mProductAdapter != null) {
                    mProductAdapter.notifyDataSetChanged();
                } else if (mTopicAdapter != null) {
                    mTopicAdapter.notifyDataSetChanged();
                }
            }
        });
        // Requests both pay-success ad slots for this order; the result lands in the observer
        // above.
        commonViewModelKt.getAdDetail("","",mOrderId, AdDetailType.PAY_SUCCEED_1.getType(), AdDetailType.PAY_SUCCEED_2.getType());
        // Has to run here, before any showDialog call, because it creates mineKtViewModel and
        // registers the pay-status observer.
        paySuccessDialog();
    }

    /**
     * 初始化适配器
     * @param orderType
     */
    private void initAdapter(String orderType) {
        // Topic orders get a TopicListAdapter whose clicks index mTopicList; every other order
        // type gets a ProductLineListAdapter with an item decoration. Both branches build a fresh
        // header through createView.
        if ("topic".equals(orderType)) {
            mTopicAdapter = new TopicListAdapter(null);
            mTopicAdapter.addHeaderView(createView());
            // mTopicList is the same list setTopicData hands to the adapter, so positions match.
            mTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 调转指定页面
                IntentManager.schemeJump(mContext,mTopicList.get(position).getJumpTo());
            });
            recyclerView.setAdapter(mTopicAdapter);
        } else {
            mProductAdapter = new ProductLineListAdapter();
            mProductAdapter.addHeaderView(createView());
            mProductAdapter.setOnItemClickListener((adapter, view, position) -> {
                // 调转指定页面
                IntentManager.schemeJump(mContext,mProductAdapter.getData().get(position).getJumpTo());
            });
            recyclerView.addItemDecoration(new PaySuccessItemDecoration(mContext, 20));
            recyclerView.setAdapter(mProductAdapter);
        }
    }

    /**
     * 创建 headView
     * @return
     */
    private View createView() {
        Log.d("zdl","==PaySuccessActivity==========206=====createView=isProduct="+isProduct);
        // Built from isProduct, giftItemList, productType and mPayShopBean, so this must run after
        // the payment-detail observer has filled them in.
        mHeadView = new PaySuccessHeadView(mContext,isProduct);
        mHeadView.setOnFinishListener(() -> {
            if (!isFinishing()) {
                finish();
            }
        });
        Log.d("zdl","==PaySuccessActivity==========213=====itemList="+giftItemList.size());
        mHeadView.setPoints(getIntent().getStringExtra("points"),
                mOrderableType, mPayPrime, mShowGift, mShowIntegral,
                mShowPresented, mOrderId, mShowInfo,giftItemList);
        mHeadView.setReadTogether(mPayShopBean,productType);

        return mHeadView;
    }

    /**
     * Page type sent with every guess-list request.
     */
    private static final String PAGE_TYPE = "102";

    private void loadSuccessData(String data, List<RecommendResp> result) {
        // Dispatches on the same order type as initAdapter, so the adapter used below is the one
        // that was created.
        if ("topic".equals(mOrderableType)) {
            setTopicData(result, data);
        } else {
            setSerialData(result, data);
        }
    }

    /**
     * 设置 topicData
     * @param result
     * @param data
     */
    private void setTopicData(List<RecommendResp> result, String data) {
        // Topic results accumulate: page 1 starts a new list, later pages append, and the whole
        // list is set on the adapter each time. For example, two pages of 10 give 20 items set on
        // page 2. An empty result ends paging.
        if (page == 1) {
            mTopicList = new ArrayList<>();
        }
        // mTopicAdapter and mHeadView are used without checks; initAdapter creates them in the
        // same callback that sends the first request.
        for (RecommendResp recommendResp : result) {
            TopicBean topicBean = new TopicBean();
            topicBean.setPic(recommendResp.getPic());
            topicBean.setKid(recommendResp.getKid());
            topicBean.setJumpTo(recommendResp.getJumpTo());
            topicBean.setKid(recommendResp.getKid());
            topicBean.setName(recommendResp.getName());
            topicBean.setIntro(recommendResp.getIntro());
            mTopicList.add(topicBean);
        }
        if (mTopicList.size() > 0) {
            mHeadView.showListTitle();
            mTopicAdapter.setNewData(mTopicList);
        }
        if (result.size() > 0) {
            smartRefreshLayout.finishLoadMore();
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 设置 SerialData
     * @param result
     * @param data
     */
    private void setSerialData(List<RecommendResp> result, String data) {
        // Products are converted one page at a time: on page 1 they replace the adapter data, and
        // on later pages they are appended.
        List<SerialResp> mProductList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            Log.d("PaySuccessActivity","======list====266============"+result.get(i).toString());
        }

        for (RecommendResp recommendResp : result) {
            SerialResp productBean = new SerialResp();
            productBean.setSerialId(recommendResp.getKid());
            productBean.setName(recommendResp.getName());
            productBean.setPersonName(recommendResp.getPersonName());
            productBean.setPersonPosition(recommendResp.getPersonPosition());
            productBean.setJumpTo(recommendResp.getJumpTo());
            productBean.setPic(recommendResp.getPic());
            productBean.setPrice(recommendResp.getPrice());
            productBean.setVipPrice(recommendResp.getVipPrice());
            productBean.setIntro(recommendResp.getIntro());
            productBean.setProductType(recommendResp.getProductType());
            productBean.setSalesMethods(recommendResp.getSalesMethods());
            mProductList.add(productBean);
        }
        // Clears an earlier no-more-data state before this page decides it again.
        smartRefreshLayout.resetNoMoreData();
        if (page == 1) {
            if (mProductList.size() > 0) {
                for (int i = 0; i < mProductList.size(); i++) {
                    Log.d("PaySuccessActivity","==========286============"+mProductList.get(i).toString());
                }
                mHeadView.showListTitle();
                mProductAdapter.setNewData(mProductList);
                mProductAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (mProductList.size() > 0) {
                if (data != null) {
                    mHeadView.showListTitle();
                }
                mProductAdapter.addData(mProductList);
                mProductAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public ActivityPaySuccessBinding getViewBinding() {
        return ActivityPaySuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //获取支付成功详情，传入orderId
        ktViewModel.paySuccessDetail(mOrderId);
        ktViewModel.getMPaySuccessDetailLiveData().observe(this,it ->{
            mPayShopBean = it;
            // Scans every item. Type 12 or 120 marks a product order, and an activity item also
            // sets productType, so the last match wins. For example, items [12, activity item of
            // type 5] end with isProduct true and productType 5.
            if(it.itemList!=null){
                giftItemList = it.itemList;
                for(int i=0;i<giftItemList.size();i++){
                    if(giftItemList.get(i).productType.equals("12") || giftItemList.get(i).productType.equals("120")){
                        isProduct = true;
                        productType = giftItemList.get(i).productType;
                    }
                    if(giftItemList.get(i).isActivity()){     //活动产品
                        productType = giftItemList.get(i).productType;
                    }
                }
            }
            //productType为12或120时不获取推荐列表
            if(!isProduct){
                // With showLike the request uses the intent's kid, which is empty for super-member
                // purchases; otherwise no id is sent.
                if(mShowLike){
                    ktViewModel.getGuessList(PAGE_TYPE,mId, page + "", "10");
                }else{
                    ktViewModel.getGuessList(PAGE_TYPE,"",page+"", "10");
                }
            }
            //初始化列表
            initAdapter(mOrderableType);

            Log.d("zdl","==PaySuccessActivity==========323=====itemList="+giftItemList.size());
            // popType picks the follow-up. 1 fetches appointment info, 2 shows the assistant
            // dialog after one second, and 3 and 4 request the page config, which the observer
            // below turns into the header block and the bottom dialog.
            if(it.popType.equals("1")){
                //调用接口查询 预约码信息
                ktViewModel.productAppointInfo(it.orderId);
            }else  if(it.popType.equals("2")){
                //显示助教信息
                showBottom2Dialog(it.assistantName,it.assistantAvatar);
            }else if(it.popType.equals("3")){
                ktViewModel.pageShowConfigItem("customer_pay_success_app");
            }else if(it.popType.equals("4")){
                ktViewModel.pageShowConfigItem("customer_pay_success_app");
            }
        });
        // In this class the config is requested only from the payment-detail observer, after
        // mPayShopBean has been set.
        ktViewModel.getMPageShowConfigItemBean().observe(this,it->{
            //判断是否是超级会员
            boolean isVip = false;
            // The purchase counts as VIP if any item has productType 100 or superVip is 3.
            if(mPayShopBean.itemList!=null) {
                for (int i = 0; i < mPayShopBean.itemList.size(); i++) {
                    if(mPayShopBean.itemList.get(i).productType.equals("100")){
                        isVip = true;
                    }
                }
            }
            if(mPayShopBean.superVip.equals("3")){
                isVip = true;
            }
            // Copied into a final local because the click lambda needs it.
            final boolean vip = isVip;
            //埋点
            SensorsManager.newInstance().purchasepageshow(isVip,vipState);

            // Raw query string; jumpXiaoChengXU URL-encodes it as one piece before appending it.
            String  jumpTo = "?isVip="+(isVip?1:0)+"&vipState="+vipState
                    +"&mOrderId="+ mOrderId
                    +"&popType="+mPayShopBean.popType
                    +"&token="+UserManager.newInstance().getToken()
                    +"&produceType="+productType;
            //弹窗
            mHeadView.setShowDataWeChar(isVip,mPayShopBean.popType,it,v -> {
                SensorsManager.newInstance().addWeChatclick(vip, vipState);
                jumpXiaoChengXU(mPayShopBean.jumpTo,jumpTo);
            });

            //书封ai
            if(!mPayShopBean.useType.equals("2")){
                // A null cover id is sent as an empty string.
                mHeadView.setShufengAi(mPayShopBean.bookCoverId == null?"":mPayShopBean.bookCoverId);
            }
            showBottomDialog(isVip,it);
        });

    }

    public void showBottomDialog(boolean isVipPay,PageShowConfigItemBean data){
        // The stored preference for the VIP or the shop case decides the path. If it is set, only
        // the pay-status check runs, at once. Otherwise the bottom dialog opens after one second,
        // followed by the pay-status check. popType 3 always takes the delayed path.
        boolean isShow = false;
        if(isVipPay){
            isShow = SPUtils.getInstance().getBoolean("is_pay_dialog_vip",false);
        }else{
            isShow = SPUtils.getInstance().getBoolean("is_pay_dialog_shop",false);
        }
        //类型==3  直接显示弹窗
        if(mPayShopBean.popType.equals("3")){
            isShow = false;
        }
        if(isShow){
            Log.d("zdl","===PaySuccessActivity=========407===");
            showDialog();
        }else{
            // The one-second wait sleeps on a separate thread, and the dialog is then created and
            // shown back on the UI thread.
            Thread t = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(1000);
                        ThreadUtils.runOnUiThread(()->{
                            BottomPaySuccessDialog bottomPaySuccessDialog = new BottomPaySuccessDialog(isVipPay,data,mPayShopBean.popType);
                            bottomPaySuccessDialog.setMCallback(()->{
                                SensorsManager.newInstance().addWeChatclick(isVipPay, vipState);
                                // Same query string as in the config observer, rebuilt here from
                                // the isVipPay argument.
                                jumpXiaoChengXU(mPayShopBean.jumpTo,"?isVip="+(isVipPay?1:0)+"&vipState="+vipState
                                        +"&mOrderId="+ mOrderId
                                        +"&popType="+mPayShopBean.popType
                                        +"&token="+UserManager.newInstance().getToken()
                                        +"&produceType="+productType);
                            });
                            bottomPaySuccessDialog.show(getSupportFragmentManager(),"");
                            Log.d("zdl","===PaySuccessActivity=========398===");
                            showDialog();
                        });
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            };
        t.start();
        }
    }

    //显示助教信息
    public void showBottom2Dialog(String name,String avater){
        // Same one-second delayed pattern as showBottomDialog, used for the assistant dialog.
        Thread t = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000);
                    ThreadUtils.runOnUiThread(()->{
                        BottomPaySuccessReadDialog bottomPaySuccessReadDialog = new BottomPaySuccessReadDialog(name,avater);
                        bottomPaySuccessReadDialog.setMCallback(()->{
                            Log.d("zdl","=====PaySuccessActivity=====弹窗助教====addAssistantJumpTo======"+mPayShopBean.addAssistantJumpTo);
                            jumpXiaoChengXU2(mPayShopBean.addAssistantJumpTo,
                                    "&type=2&produceType="+productType);
                        });
                        bottomPaySuccessReadDialog.show(getSupportFragmentManager(),"read");
                    });
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        };
        t.start();
    }

    /**
     * 跳转到小程序
     * @param url
     * @param params
     */
    public void jumpXiaoChengXU(String url,String params){
        try {
            // The whole params string, leading ? included, is encoded, so "?isVip=1&..." is
            // appended as "%3FisVip%3D1%26...". UTF-8 is always supported, so the catch is not
            // expected to run.
            url =  url+ URLEncoder.encode(params,"UTF-8");
            IntentManager.schemeJump( mContext,url);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public void jumpXiaoChengXU2(String url,String params){
        // Moves params into the path= value. The path is everything after path= in the original
        // url. For example, "x?path=pages/a" with "&type=2&produceType=12" gives the path
        // "pages/a?type=2&produceType=12", which is encoded and put back after path=. Without
        // path=, the url plus the raw params is used.
        url = url + params;

        try {
            // 检查url中是否存在path参数
            int pathIndex = url.indexOf("path=");
            if (pathIndex != -1) {
                // 获取path的值 (without the params appended to url above; they are added to it below)
                String path = url.substring(pathIndex + 5, url.length() - params.length());

                // params不为空时拼接到path
                if (!TextUtils.isEmpty(params)) {

                    // A leading & is kept when the path already has a query; otherwise it is
                    // swapped for ?.
                    if(params.startsWith("&")){
                        if(path.contains("?")){
                            path = path + params;
                        }else{
                            path = path + "?" + params.substring(1);
                        }
                    }else{
                        if(path.contains("?")){
                            path = path + "&" + params;
                        }else{
                            path = path + "?" + params;
                        }
                    }
                }
                // Encoding keeps the path's own ? and & from being read as parameters of the outer
                // url.
                path = URLEncoder.encode(path,"UTF-8");
                // 重新拼接url
                url = url.substring(0, pathIndex + 5) + path;
            }

            IntentManager.schemeJump(mContext, url);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private void showDialog() {
        // The result goes to the observer registered in paySuccessDialog; the call is skipped when
        // the detail has no order id.
        if(mPayShopBean.orderId!=null){
            mineKtViewModel.orderPayStatus(mPayShopBean.orderId);
        }
    }

    public void paySuccessDialog() {
        mineKtViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        mineKtViewModel.getOrderPayStatusLiveData().observe(this,it->{
            // A task dialog appears only when paymentSuccess is "1" and task tips are present; its
            // positive button follows the status's jumpTo.
            if(it.getPaymentSuccess()!=null && it.getPaymentSuccess().equals("1")){
                if((it.getTaskTips()!=null && !it.getTaskTips().isEmpty()) ){
                    CommonDialogManager commonDialogManager = new CommonDialogManager();
                    Log.d("zdl","====paySuccessDialog====弹出对话框======");
                    commonDialogManager.setOnPositiveListener(()->{
                        IntentManager.schemeJump(this,it.getJumpTo());
                    });
                    commonDialogManager.accountShowDialog(new SoftReference<>(this),it.getTaskTips());
                }
            }
        });
    }
}
