/*
 * Shows the paper-book subscription's HTML description and yearly price, loaded by the presenter
 * in init. Two routes lead to TwBookPresentAddressActivity. The price row opens it for a single
 * own address and waits for a result. The present button opens PurchaseDialog, and its quantity
 * callback opens the address screen for that many gift addresses without waiting. When the
 * own-address flow returns with extras, this screen opens TwelveBookShowActivity and finishes.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.order.PaperBookInfoPresenter;
import com.evdetix.app.uiview.dialog.PurchaseDialog;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

public class TwelveBookIntroduceActivity extends BaseMvpActivity<ViewImpl,PaperBookInfoPresenter> implements ViewImpl<PaperbookInfoBeanResp>, PurchaseDialog.OnPurchasekListener {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.twelvebookintroduce_wb_webview)
    WebView twelvebookintroduce_wb_webview;

    @BindView(R.id.twelvebookintroduce_tv_presentbuy)
    TextView twelvebookintroduce_tv_presentbuy;
    @BindView(R.id.twelvebookintroduce_tv_price1)
    TextView twelvebookintroduce_tv_price1;
    @BindView(R.id.twelvebookintroduce_tv_price2)
    TextView twelvebookintroduce_tv_price2;
    @BindView(R.id.twelvebookintroduce_ll_price)
    LinearLayout twelvebookintroduce_ll_price;

    /**
     * Set only by a successful "paperbook" response; while it is null, the present button shows a
     * toast instead of the dialog.
     */
    private PaperbookInfoBeanResp paperbookInfoBean;
    /**
     * Kept so an earlier dialog is dismissed before a new one is shown.
     */
    private PurchaseDialog purchaseDialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_twelvebookintroduce;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle(getString(R.string.book_12_subscription_service), true,1,R.drawable.ico_back,false,1, R.drawable.icon_write_comment,true);
        registerBack();
        audioListener();

        // Its "paperbook" response fills the price text and the web view.
        mPresenter.paperbook(mContext);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @OnClick({R.id.twelvebookintroduce_tv_presentbuy, R.id.twelvebookintroduce_ll_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.twelvebookintroduce_tv_presentbuy:
                if(paperbookInfoBean==null){
                    ToastUtil.makeShortText(mContext,"信息错误");
                    return;
                }
                if (purchaseDialog != null) {
                    purchaseDialog.dismiss();
                }
                purchaseDialog = new PurchaseDialog(mContext,this,paperbookInfoBean);
                purchaseDialog.setCanceledOnTouchOutside(true);
                purchaseDialog.show();
                // The window is adjusted after show(): bottom-left gravity, zero offsets and full
                // screen width place the dialog as a full-width panel at the bottom.
                Window window = purchaseDialog.getWindow();
                window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                WindowManager.LayoutParams params = window.getAttributes();
                // 设置宽度铺满
                params.width = ScreenUtils.getScreenWidth(mContext);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.x = 0;
                params.y = 0;
                window.setAttributes(params);
                break;
            case R.id.twelvebookintroduce_ll_price:
                // Own purchase: one address with "isMy" true, so the address screen may load the
                // saved address. The result is handled in onActivityResult.
                Intent intent =  new Intent(mContext,TwBookPresentAddressActivity.class);
                intent.putExtra("number","1");
                intent.putExtra("isMy",true);
                startActivityForResult(intent, IntentConstant.TWELVEBOOKINTRODUCE_TWBOOKPRESENTADDRESS);
                break;
        }
    }

    /**
     * The quantity becomes the "number" extra, which the address screen parses with
     * Integer.valueOf, so it must be numeric. This screen stays open because no result is
     * requested.
     */
    @Override
    public void OnPurchasekListener(String quantity) {
        Intent intent =  new Intent(mContext,TwBookPresentAddressActivity.class);
        intent.putExtra("number",quantity);
        intent.putExtra("isMy",false);
        intent.putExtra("special",true);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String resultCode, PaperbookInfoBeanResp paperbookInfoBean) {
        if(resultCode.equals("paperbook")&&paperbookInfoBean!=null){
        this.paperbookInfoBean = paperbookInfoBean;
        // Price shown as ¥ plus StringUtil.formatPrice output plus the Year string; the second
        // price view is hidden.
        twelvebookintroduce_tv_price1.setText("¥"+ StringUtil.formatPrice(paperbookInfoBean.getPrice())+getString(R.string.Year));
        twelvebookintroduce_tv_price2.setVisibility(View.GONE);
        // The description HTML is loaded with a null base URL. Wide viewport with overview mode
        // scales the page to the view width, and LOAD_NO_CACHE skips cached content.
        twelvebookintroduce_wb_webview.loadDataWithBaseURL(null, paperbookInfoBean.getRich_desc(), "text/html", "UTF-8", null);
        WebSettings webSettings = twelvebookintroduce_wb_webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * Errors leave paperbookInfoBean null, so the present button keeps refusing to open the
     * dialog.
     */
    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError() {

    }

    @Override
    protected PaperBookInfoPresenter initPresenter() {
        return new PaperBookInfoPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any returned extras, so both a true and a false "isok" lead to the show
        // screen.
        if(requestCode== IntentConstant.TWELVEBOOKINTRODUCE_TWBOOKPRESENTADDRESS&&data!=null&&data.getExtras()!=null){
            Intent intent =  new Intent(mContext,TwelveBookShowActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
