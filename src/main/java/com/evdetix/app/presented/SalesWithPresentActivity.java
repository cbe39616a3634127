/*
 * Shows the gift page for one order: it reads an orderId, loads that order's gift details through
 * MainKtViewModel each time the page resumes, and fills the greeting input, tip list and product
 * header from the result. The loaded GiftRespWrap is kept in mGiftRespWrap, and the first
 * product's type in mProductType. The send button reads both to save the greeting, record the
 * click, report analytics and pick a share strategy. When a share completes, the page opens the
 * order detail route and finishes. Scrolling past a threshold that depends on the product type
 * turns the title bar from transparent to white.
 */
package com.evdetix.app.presented;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.adapter.DedicationAdp;
import com.evdetix.app.adapter.GiftImageViewAdp;
import com.evdetix.app.common.data.manager.ConfigManager;
import com.evdetix.app.common.utils.share.UMShareManager;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.common.utils.share.strategy.impl.WXMinStrategy;
import com.evdetix.app.databinding.ActicitySalesWithPresentBinding;
import com.evdetix.lib_base.CheersViewModelProviders;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.GiftBean;
import com.evdetix.lib_common.bean.GiftProductInfoResBean;
import com.evdetix.lib_common.bean.GiftRespWrap;
import com.evdetix.lib_common.bean.Greetings;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Objects;
import com.evdetix.lib_common.view.MultiStateLayout;

public class SalesWithPresentActivity extends BaseActivity<ActicitySalesWithPresentBinding> {
    private ConstraintLayout cl_layout;
    private TextView tv_explain;
    private TextView tv_immediately_give;
    private EditText et_input;
    private TextView tv_input_num;
    private SalesWithPresentViewModel mViewModel;
    private TitleView mTitleView;
    private String mProductType;
    /**
     * Stays null until the first detail load arrives; while it is null, the send button only saves
     * the greeting and skips analytics and sharing.
     */
    private GiftRespWrap<GiftBean> mGiftRespWrap;
    private TextView tv_notice;
    private MainKtViewModel ktViewModel;
    private DedicationAdp dedicationAdp = new DedicationAdp();
    private GiftImageViewAdp giftImageViewAdp = new GiftImageViewAdp();
    private String mOrderId;
    /**
     * Compared directly with NestedScrollView scrollY, in pixels. Each detail load resets it to
     * 104, then lowers it to 84 for product types 100, 110 and 120.
     */
    private int scrollThreshold = 104;
    private TextView tv_goods_name;
    private TextView tv_goods_num;
    /**
     * Only ever 0 (transparent title bar) or 1 (opaque white), so the scroll listener changes it
     * only when the threshold is crossed.
     */
    private float appBarAlpha = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested again on every resume, so the observers below must handle repeated
        // deliveries. A user who is not logged in is sent to login instead.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
        } else {
            ktViewModel.getMessageDetails(mOrderId);
        }
    }

    @Override
    public void preInit() {
        super.preInit();
        StatusBarUtils.transparencyBar(this);
        // The query parameter of a deep link is read first; a non-null "orderId" extra, checked
        // after it, overrides that value.
        if (getIntent().getData()!=null){
            if (getIntent().getData().getQueryParameter("orderId")!=null){
                mOrderId = getIntent().getData().getQueryParameter("orderId");
            }
        }
        if (getIntent().getStringExtra("orderId")!=null){
            mOrderId = getIntent().getStringExtra("orderId");
        }

        // ktViewModel must exist before onResume calls getMessageDetails on it, which is why it is
        // created here.
        ktViewModel = new MainViewModelFactory().create(MainKtViewModel.class);
        mViewModel = CheersViewModelProviders.of(this, SalesWithPresentViewModel.class);
        tv_input_num = findViewById(R.id.tv_input_num);
        et_input = findViewById(R.id.et_input);
        mTitleView = (TitleView) getBinding().titleView;
        tv_notice = findViewById(R.id.tv_notice);
        getBinding().recyclerGiftMessage.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerGiftMessage.setAdapter(dedicationAdp);
        mTitleView.setTitle("赠送礼物", 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share, false);
        getBinding().recyclerBook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getBinding().recyclerBook.setAdapter(giftImageViewAdp);
    }

    @Override
    public void initData() {
        // Loading shows until the detail observer switches to content or the error observer
        // switches to empty. The top cover stays hidden until the result shows whether there is
        // one product or several.
        getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        getBinding().includeTopImage.flImageBook.setVisibility(View.GONE);
        getBinding().flBookTop.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        getBinding().nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: scrolling to 150 with alpha 0 sets alpha 1, giving
                // argb(255,255,255,255), opaque white. Scrolling back to 50 sets alpha 0, giving a
                // fully transparent bar.
                if (scrollY > scrollThreshold && appBarAlpha == 0) {
                    // 滚动超过阈值，显示标题栏白色背景
                    appBarAlpha = 1;
                } else if (scrollY <= scrollThreshold && appBarAlpha == 1) {
                    // 滚动未超过阈值，重置为透明背景
                    appBarAlpha = 0;
                }
                // Runs on every scroll event, so the background is reapplied even when alpha did
                // not change.
                mTitleView.setTitleLayoutBackground2(Color.argb((int) (appBarAlpha * 255), 255, 255, 255));
            }
        });
        getBinding().tvImmediatelyGive.setOnClickListener( view -> {
            Greetings greetings = new Greetings();
            // An empty greeting shows a toast and returns before anything is saved. The click is
            // tracked on both exit paths.
            if (TextUtils.isEmpty(et_input.getText().toString())) {
                ToastUtils.makeShortText("请先填写赠言");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                greetings.setContext(et_input.getText().toString());
                greetings.setOrderId(mOrderId);
            }
            // The greeting save and the click record go out before sharing, whether or not details
            // have loaded.
            ktViewModel.saveGift(greetings);
            ktViewModel.clickRecord(mOrderId);
            if (mGiftRespWrap!=null){
                ConfigManager.Companion.newInstance(bean -> {
                    String mWxappCustomerServiceKey;
                    // With no config bean, the share user name becomes an empty string instead of
                    // failing.
                    if (bean!=null){
                        mWxappCustomerServiceKey = bean.getWxappCustomerServiceKey();
                    }else {
                        mWxappCustomerServiceKey = "";
                    }
                    sendGiftBuriedPoint();
                    Log.d("zdl","====setThumbUrl====="+"mGiftRespWrap.getSharePic()=="+mGiftRespWrap.getSharePic());
                    Log.d("zdl","====setPath======="+mGiftRespWrap.getShareUrl());
                    Log.d("zdl","====setUrl======="+mGiftRespWrap.getShareUrl());
                    Log.d("zdl","====setUserName======="+mWxappCustomerServiceKey);
                    Log.d("zdl","====setTitle======="+mGiftRespWrap.getShareTitle());
                    Log.d("zdl","====mOrderId======="+mOrderId);
                    // cardOrder "1" takes precedence over the product type. Both cases share
                    // through WXMinStrategy and use the share URL as both path and url.
                    if (!TextUtils.isEmpty(mGiftRespWrap.getCardOrder())&&mGiftRespWrap.getCardOrder().equals("1")){
                        UMShareParams mParams = new UMShareParams();
                        WXMinStrategy mStrategy = new WXMinStrategy();
                        mStrategy.setThumbUrl(mGiftRespWrap.getSharePic());
                        mStrategy.setPath(mGiftRespWrap.getShareUrl());
                        mStrategy.setUrl(mGiftRespWrap.getShareUrl());
                        mStrategy.setUserName(mWxappCustomerServiceKey);
                        mParams.setStrategy(mStrategy);
                        mParams.setTitle(mGiftRespWrap.getShareTitle());
                        UMShareManager.Companion.getInstance().share(this, mParams, ()->{
                            ARouter.getInstance().build("/order/order_detail_activity")
                                    .withString("orderId",mOrderId)
                                    .navigation();
                            finish();
                            return null;
                        });
                    }else {
                        // mProductType comes from the first product of the latest detail load, or
                        // is null when the list was empty.
                        if (!TextUtils.isEmpty(mProductType)&&mProductType.equals("10")){
                            UMShareParams mParams = new UMShareParams();
                            WXMinStrategy mStrategy = new WXMinStrategy();
                            mStrategy.setThumbUrl(mGiftRespWrap.getSharePic());
                            mStrategy.setPath(mGiftRespWrap.getShareUrl());
                            mStrategy.setUrl(mGiftRespWrap.getShareUrl());
                            mStrategy.setUserName(mWxappCustomerServiceKey);
                            mParams.setStrategy(mStrategy);
                            mParams.setTitle(mGiftRespWrap.getShareTitle());
                            UMShareManager.Companion.getInstance().share(this, mParams, ()->{
                                ARouter.getInstance().build("/order/order_detail_activity")
                                        .withString("orderId",mOrderId)
                                        .navigation();
                                finish();
                                return null;
                            });
                        }else {
                            // All other products share a plain link, which also carries the share
                            // words as the description.
                            UMShareParams mParams = new UMShareParams();
                            mParams.setThumbUrl(mGiftRespWrap.getSharePic());
                            mParams.setTitle(mGiftRespWrap.getShareTitle());
                            mParams.setDescription(mGiftRespWrap.getShareWords());
                            UrlStrategy mStrategy = new UrlStrategy();
                            mStrategy.setUrl(mGiftRespWrap.getShareUrl());
                            // Each of the three share callbacks does the same thing: it opens the
                            // order detail for mOrderId and closes this page.
                            UMShareManager.Companion.getInstance().shareUrl(this, mParams, mStrategy,()-> {

                                ARouter.getInstance().build("/order/order_detail_activity")
                                        .withString("orderId",mOrderId)
                                        .navigation();
                                finish();
                                return null;
                            });
                        }

                    }
                    return null;
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dedicationAdp.setOnItemClickListener((adapter, view, position) -> {
            // Skips the update when the tapped tip already matches the trimmed input. Otherwise
            // setText fires the text watcher, which also updates the highlighted tip.
            if (!Objects.equals(dedicationAdp.getItem(position), et_input.getText().toString().trim())){
                et_input.setText(dedicationAdp.getItem(position));
                dedicationAdp.notifyDataSetChanged();
            }
        });
        // Any load error replaces the page with the empty state.
        ktViewModel.getMGuessListErrorLiveData().observe(this, model -> {
            getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
        });
        ktViewModel.getMMessageDetailLiveData().observe(this, messageDetailBean -> {
            getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            this.mGiftRespWrap = messageDetailBean;
            tv_notice.setText(messageDetailBean.getGiftNotice());
            // Pre-fills the input with the first recommended tip and marks it selected. Because
            // details reload on every resume, this overwrites whatever the user had typed.
            if (messageDetailBean.getRecommendTips()!=null && !messageDetailBean.getRecommendTips().isEmpty()){
                List<String> mMsgList = messageDetailBean.getRecommendTips();
                et_input.setText(mMsgList.get(0));
                dedicationAdp.setSeleckTip(et_input.getText().toString().trim());
                dedicationAdp.setNewData(mMsgList);
            }
            // Reset on each load so that a shorter threshold from an earlier membership result
            // does not persist.
            scrollThreshold = 104;
            // A single product gets the large cover header with a type badge. Several products are
            // shown in the horizontal recyclerBook list instead.
            if (messageDetailBean.getGiftProductInfoResList().size() == 1) {
                getBinding().includeTopImage.flImageBook.setVisibility(View.VISIBLE);
                getBinding().flBookTop.setVisibility(View.VISIBLE);
                getBinding().includeTopImage.textBookSum.setVisibility(View.VISIBLE);
                getBinding().imageBookBookTai.setVisibility(View.VISIBLE);
                GiftProductInfoResBean mGiftProductInfoResBean = messageDetailBean.getGiftProductInfoResList().get(0);
                if (mGiftProductInfoResBean.getProductType().equals("20")) {
                    //组合商品时最多加载三张封面
                    List<String> mComboPicList = mGiftProductInfoResBean.getComboPicList();
                    // Index 0 fills the center cover, 1 the left and 2 the right. The switch
                    // ignores any picture past the third.
                    for (int i = 0; i < mComboPicList.size(); i++) {
                        switch (i) {
                            case 0:
                                ImageLoaderManager.getInstance().loadRoundedCorner(mComboPicList.get(i), getBinding().includeTopImage.ivBookCover, ScreenUtils.dp2px(this, 7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                                break;
                            case 1:
                                getBinding().includeTopImage.clBookViewLeft.setVisibility(View.VISIBLE);
                                ImageLoaderManager.getInstance().loadRoundedCorner(mComboPicList.get(i), getBinding().includeTopImage.ivBookCoverLeft, ScreenUtils.dp2px(this, 7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                                break;
                            case 2:
                                getBinding().includeTopImage.clBookViewRight.setVisibility(View.VISIBLE);
                                ImageLoaderManager.getInstance().loadRoundedCorner(mComboPicList.get(i), getBinding().includeTopImage.ivBookCoverRight, ScreenUtils.dp2px(this, 7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                                break;
                        }
                    }
                }else if (mGiftProductInfoResBean.getProductType().equals("100")||mGiftProductInfoResBean.getProductType().equals("110")||mGiftProductInfoResBean.getProductType().equals("120")){
                    // These types hide the book cover and stand, and show the product picture and
                    // name in the VIP views instead.
                    scrollThreshold = 84;

                    getBinding().includeTopImage.ivBookCover.setVisibility(View.GONE);
                    getBinding().includeTopImage.flImageBook.setVisibility(View.GONE);
                    getBinding().flBookTop.setVisibility(View.GONE);
                    getBinding().imageBookBookTai.setVisibility(View.GONE);
                    getBinding().imageVipView.setVisibility(View.VISIBLE);
                    getBinding().textVipTip.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(messageDetailBean.getGiftProductInfoResList().get(0).getPic(), getBinding().imageVipView, ScreenUtils.dp2px(this, 7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                    getBinding().textVipTip.setText(messageDetailBean.getGiftProductInfoResList().get(0).getProductName());
                }else {
                    getBinding().includeTopImage.ivBookCover.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadRoundedCorner(messageDetailBean.getGiftProductInfoResList().get(0).getPic(), getBinding().includeTopImage.ivBookCover, ScreenUtils.dp2px(this, 7), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
                }
                setTextViewBg(mGiftProductInfoResBean, getBinding().includeTopImage.textBookSum);
                getBinding().recyclerBook.setVisibility(View.GONE);
            } else {
                getBinding().recyclerBook.setVisibility(View.VISIBLE);
                getBinding().includeTopImage.flImageBook.setVisibility(View.GONE);
                getBinding().flBookTop.setVisibility(View.GONE);
                //每次回到页面都会重新请求，先清空旧数据避免重复
                giftImageViewAdp.getData().clear();
                giftImageViewAdp.notifyDataSetChanged();
                // The list is framed by a type-1 marker bean before the products and a type-2 bean
                // after them. The type-2 bean carries the count text, e.g. a count of 3 gives
                // "共3件商品".
                giftImageViewAdp.addData(new GiftProductInfoResBean(1));
                giftImageViewAdp.addData(messageDetailBean.getGiftProductInfoResList());
                giftImageViewAdp.addData(new GiftProductInfoResBean(2, "共" + messageDetailBean.getGiftProductCount() + "件商品"));
            }
            // Stored after rendering; the send button reads it later to choose the share strategy.
            mProductType = messageDetailBean.getGiftProductInfoResList().isEmpty() ? null : messageDetailBean.getGiftProductInfoResList().get(0).getProductType();

        });
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter and the highlighted tip on every change, e.g. 12 characters
                // show "12/200".
                Editable editable = et_input.getText();
                int len = editable.length();
                tv_input_num.setText(len + "/" + "200");
                dedicationAdp.setSeleckTip(et_input.getText().toString().trim());
                dedicationAdp.notifyDataSetChanged();
                // Trimming to 200 calls setText, which re-enters this method with length 200. That
                // call does not trim again, so there is no loop. A cursor at 205 is clamped to
                // 200.
                if (len > 200) {
                    ToastUtils.makeShortText("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 200);
                    et_input.setText(newStr);
                    editable = et_input.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Sets the badge label and fill color from the product type. Types without a case, such as 110
     * and 120, get an empty label and keep the default color dba53f.
     */
    private void setTextViewBg(GiftProductInfoResBean mGiftProductInfoResBean, ShapeTextView tv) {
        String productType = mGiftProductInfoResBean.getProductType();
        String bookType;
        int backColor = R.color.public_color_dba53f;
        switch (productType) {
            case "2":
                bookType = "有声书";
                backColor = R.color.public_color_dba53f;
                break;
            case "3":
                bookType = "讲书";
                backColor = R.color.public_color_5875eb;
                break;
            case "4":
                bookType = "精读";
                backColor = R.color.public_color_d85f2d;
                break;
            case "5":
                bookType = "课程";
                backColor = R.color.public_color_76b96c;
                break;
            case "6":
                bookType = "电子书";
                backColor = R.color.public_color_54bc99;
                break;
            case "10":
                bookType = "纸质书";
                backColor = R.color.public_color_9c894f;
                break;
            case "20":
                bookType = "组合";
                backColor = R.color.public_color_455767;
                break;
            case "100":
                bookType = "会员";
                backColor = R.color.public_color_455767;
                break;

            default:
                bookType = "";
        }
        // A quantity other than "1" adds a multiplier, e.g. type "3" with quantity "2" shows "讲书
        // x2" on color 5875eb.
        tv.setText(!mGiftProductInfoResBean.getQuantity().equals("1") ? bookType + " x" + mGiftProductInfoResBean.getQuantity() : bookType);
        tv.setSolidColor(getResources().getColor(backColor));
    }

    /**
     * 赠送点击事件埋点
     */
    private void sendGiftBuriedPoint() {
        StringBuilder mBuilderId = new StringBuilder();
        StringBuilder mBuilderType = new StringBuilder();
        StringBuilder mBuilderName = new StringBuilder();
        StringBuilder mBuilderType2 = new StringBuilder();
        // Each field is joined in list order with a trailing comma, e.g. product ids 11 and 12
        // build "11,12,".
        for (int i = 0; i < mGiftRespWrap.getGiftProductInfoResList().size(); i++) {
            GiftProductInfoResBean giftProductInfoResBean = mGiftRespWrap.getGiftProductInfoResList().get(i);
            mBuilderId.append(giftProductInfoResBean.getProductId());
            mBuilderId.append(",");
            mBuilderName.append(giftProductInfoResBean.getProductName());
            mBuilderName.append(",");
            mBuilderType.append(giftProductInfoResBean.getProductType());
            mBuilderType.append(",");
            mBuilderType2.append(giftProductInfoResBean.getProductType2());
            mBuilderType2.append(",");
        }
        String giftType = "商品";
        // The gift type reported depends only on the first product: 100 reports 会员, 120 reports
        // 读书会卡, and any other type reports 商品.
        String productType = mGiftRespWrap.getGiftProductInfoResList().get(0).getProductType();
        if (productType.equals("100")){
            giftType = "会员";
        }
        else if (productType.equals("120")){
            giftType = "读书会卡";
        }
        // Each substring drops the final comma, turning "11,12," into "11,12" before it is
        // reported with the page name.
        SensorsManager.newInstance().giveClickPoint(mBuilderId.substring(0, mBuilderId.length() - 1),mBuilderName.substring(0, mBuilderName.length() - 1), giftType, mBuilderType.substring(0, mBuilderType.length() - 1), mBuilderType2.substring(0, mBuilderType2.length() - 1), "填写赠言页");
    }

    @Override
    public ActicitySalesWithPresentBinding getViewBinding() {
        return ActicitySalesWithPresentBinding.inflate(getLayoutInflater());
    }
}
