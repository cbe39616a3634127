/*
 * Shows the user's twelve-book subscription as a three-column grid of books and lets them give the
 * subscription as a present. `init` builds the list and adapter and asks the presenter for paper
 * book info. A successful "paperbook" reply stores that info and starts the "twelveBook" request,
 * whose reply refills the grid. The present button opens a `PurchaseDialog` only once the info is
 * stored. The dialog's callback forwards the chosen number to the present-address screen, while
 * the title bar's right button opens the address editor.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.order.TwelveBookAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.PaperbookInfoBeanResp;
import com.evdetix.app.bean.order.TwelveBookBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.order.PaperBookInfoPresenter;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.dialog.PurchaseDialog;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的 12 本书
 */
public class TwelveBookShowActivity extends BaseMvpActivity<ViewImpl, PaperBookInfoPresenter> implements ViewImpl<Object>, PurchaseDialog.OnPurchasekListener {

    @BindView(R.id.twelvebook_rv_booklist)
    RecyclerView twelvebook_rv_booklist;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.twelvebook_tv_present)
    TextView twelvebook_tv_present;

    /**
     * Backing list shared with the adapter, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<TwelveBookBeanResp> twelveBookBeanList;
    private TwelveBookAdapter twelveBookAdapter;

    private PurchaseDialog purchaseDialog;

    /**
     * Stays null until the "paperbook" reply arrives, and the present button checks it before
     * opening the dialog.
     */
    private PaperbookInfoBeanResp paperbookInfoBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_twelvebook;
    }

    @Override
    protected PaperBookInfoPresenter initPresenter() {
        return new PaperBookInfoPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.book_12_subscription_service, true, 1, R.drawable.ico_back,
                true, 1, R.drawable.icon_write_comment, true);
        registerBack();
        rightDo();
        audioListener();

        // The list is created before the adapter because the adapter is handed this same
        // reference.
        twelveBookBeanList = new ArrayList<>();
        twelveBookAdapter = new TwelveBookAdapter(mContext, twelveBookBeanList);
        twelvebook_rv_booklist.addItemDecoration(new RecyclerSpace(8, ContextCompat.getColor(mContext,R.color.graybg)));
        // Turning off nested scrolling stops the grid from sending nested scroll events to a
        // scrolling parent.
        twelvebook_rv_booklist.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        twelvebook_rv_booklist.setLayoutManager(gridLayoutManager);
        twelvebook_rv_booklist.setItemAnimator(new DefaultItemAnimator());
        twelvebook_rv_booklist.setAdapter(twelveBookAdapter);

        // Only the first of two chained requests; the book list is requested from `onSuccess` once
        // this reply arrives.
        mPresenter.paperbook(mContext);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        Intent intent = new Intent(mContext, BuyEditAddressActivity.class);
        intent.putExtra("type", "edit");
        intent.putExtra("status", "2");
        // Falls back to an empty string when no address id has been saved.
        intent.putExtra("address_id", (String) SharedPreferencesUtils.get(mContext, "myaddressid", ""));
        startActivityForResult(intent, IntentConstant.TWELVEBOOKSHOW_BUYEDITADDRESS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume, not just once in `init`.
        setright(iv_title_audio);
    }

    @OnClick({R.id.twelvebook_tv_present})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.twelvebook_tv_present:
                // Until the paper book info has loaded, a tap only shows a toast.
                if (paperbookInfoBean == null) {
                    ToastUtil.makeShortText(mContext, R.string.Wrong_information);
                    return;
                }
                // Any earlier dialog is dismissed before the field is replaced, so two dialogs
                // never stack.
                if (purchaseDialog != null) {
                    purchaseDialog.dismiss();
                }
                purchaseDialog = new PurchaseDialog(mContext, this, paperbookInfoBean);
                purchaseDialog.setCanceledOnTouchOutside(true);
                purchaseDialog.show();

                // The window is adjusted after `show()` so the new size applies to the shown
                // dialog.
                Window window = purchaseDialog.getWindow();
                window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

                WindowManager.LayoutParams attrs = window.getAttributes(); //设置窗口大小
                int width = ScreenUtils.getScreenWidth(mContext);
                attrs.width = width;
                // The height is a third of the screen width; for example, a 1080-pixel-wide screen
                // gives a 1080×360 dialog pinned bottom-left at offset 0,0.
                attrs.height = width / 3;
                attrs.x = 0;
                attrs.y = 0;
                window.setAttributes(attrs);
                break;
        }
    }

    @Override
    public void OnPurchasekListener(String number) {
        Intent intent = new Intent(mContext, TwBookPresentAddressActivity.class);
        intent.putExtra("number", number);
        // `isMy` is false here, and the number picked in the dialog is passed along unchanged.
        intent.putExtra("isMy", false);
        startActivityForResult(intent, IntentConstant.TWELVEBOOKSHOW_TWBOOKPRESENTADDRESS);
    }

    /**
     * Errors are ignored, so a failed "paperbook" request means the book list is never requested
     * and the present button keeps showing the toast.
     */
    @Override
    public void onError(String resultCode, String error) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCode) {

    }

    @Override
    public void onSuccess(String resultCode, Object data) {
        // The cast does not change the test, which is just a null check on `data`; the book list
        // request starts before the info is stored.
        if (resultCode.equals("paperbook") && (PaperbookInfoBeanResp) data != null) {
            mPresenter.twelvebook(mContext);
            paperbookInfoBean = new PaperbookInfoBeanResp();
            paperbookInfoBean = (PaperbookInfoBeanResp) data;
        }
        // 数据接收成功后处理
        if (resultCode.equals("twelveBook") && ((List<TwelveBookBeanResp>) data).size() > 0) {
            // A reply with an empty list skips this block, so the grid keeps its previous
            // contents.
            twelveBookBeanList.clear();
            twelveBookBeanList.addAll((List<TwelveBookBeanResp>) data);
            twelveBookAdapter.notifyDataSetChanged();
        }
    }

}
