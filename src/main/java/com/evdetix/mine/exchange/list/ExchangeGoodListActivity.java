/*
 * Shows the goods a redeem code can be exchanged for and lets the user redeem it. The code id
 * arrives as an intent extra written by toRedeemListPage and read in getIntentData, and
 * requestData then asks MineKtViewModel for the goods. Its LiveData results drive the page: the
 * goods response picks one of two bottom bars and fills the list, the address list fills the
 * address view, and a successful redemption closes the page. The bottom bar sends the redemption,
 * with an address only when the address view is shown.
 */
package com.evdetix.mine.exchange.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.wheel.LinearItemDecoration;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.evdetix.mine.exchange.AddressSelectView;
import com.evdetix.mine.exchange.ExchangeViewModel;

public class ExchangeGoodListActivity extends BaseListActivity<ExchangeGoodsResp.ItemList, ExchangeGoodListAdapter, ExchangeViewModel> {


    /**
     * Compared with requestCode, not resultCode, in onActivityResult to recognise a returning
     * address picker.
     */
    public static final int RESULT_CODE_SELECT_ADDRESS = 100;

    private static final String INTENT_KEY_CODE_ID = "INTENT_KEY_CODE_ID";

    /**
     * Created in init; every request and observer in this class uses it, not the ExchangeViewModel
     * named by getViewModelClass.
     */
    private  MineKtViewModel ktViewModel;

    private String mRedeemCodeId;
    /**
     * Set only when the bottom bar is an AddressSelectView and stays null for the plain bar, which
     * is why the address observer checks it.
     */
    private AddressSelectView mAddressView;

    /**
     * Opens this page for one redeem code; getIntentData reads the id back under
     * INTENT_KEY_CODE_ID.
     */
    public static void toRedeemListPage(Context context, String codeId){
        Intent intent = new Intent(context,ExchangeGoodListActivity.class);
        intent.putExtra(INTENT_KEY_CODE_ID,codeId);
        context.startActivity(intent);
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    protected Class<ExchangeViewModel> getViewModelClass() {
        return ExchangeViewModel.class;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        hiddenAudioFloatWindow();
        setTitleInfo("兑换");
        setRootViewBackgroundColor(R.color.public_color_0xfff3f3f3);
        setTitleViewBackgroundColor(R.color.public_white);
        showParentTopView(R.layout.layout_exchange_top);
        ExchangeGoodListAdapter goodAdapter = new ExchangeGoodListAdapter();
        // Inflated with no parent and added below the goods rows.
        View  footer = LayoutInflater.from(this).inflate(R.layout.layout_exchange_footer,null,false);
        goodAdapter.addFooterView(footer);
        setAdapter(goodAdapter);
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        // Draws a 1dp divider in the same grey as the page background.
        return new LinearItemDecoration(this, 1, UIUtils.getDp(1),
                ResUtils.INSTANCE.getResColor(R.color.public_color_0xfff3f3f3));
    }

    @Override
    protected void dealParentBottomView(View v) {
        super.dealParentBottomView(v);
        if(v==null){
            return;
        }
        if(v instanceof AddressSelectView){
            mAddressView = (AddressSelectView) v;
            mAddressView.setMOnSubmitListener((inputText)->{
                if(TextUtils.isEmpty(inputText)){
                    ToastUtils.makeShortText("请选择地址");
                    // The listener expects a return value, so each path returns null.
                    return null;
                }
                ktViewModel.useRedeemCode(mRedeemCodeId,inputText);
                return null;
            });
        }else {
            v.setOnClickListener(v1 -> {
                ktViewModel.useRedeemCode(mRedeemCodeId,null);
            });
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // The observers below use this activity as owner, so they stop delivering once the page is
        // destroyed.
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        ktViewModel.getMRedeemGoodsLiveData().observe(this,(resp)->{
            //自营书 需要填写地址
            if(TextUtils.equals(resp.getContainSelfBook(),"1")){
                showParentBottomView(R.layout.layout_exchange_bottom2);
                // The address list is requested only when containSelfBook is "1", so the address
                // observer only receives data on that path.
                ktViewModel.getAddressList();
            }else {
                showParentBottomView(R.layout.layout_exchange_bottom);
            }
            onLoadSuccess(resp.getRedeemProductInfoList(),0,R.string.no_data);
        });

        ktViewModel.getMAddressListLiveData().observe(this,(list)->{
            if(mAddressView==null){
                return;
            }
            if(list==null||list.isEmpty()){
                return;
            }

            // Prefills the first address; later entries are not shown.
            mAddressView.setData(list.get(0));

        });

        ktViewModel.getMUseRedeemLiveData().observe(this,this::redeemSuccess);

        // Redeem failures only show a toast and keep the page open, while load failures on the
        // next line go to onLoadError.
        ktViewModel.getMUseRedeemCodeErrorLiveData().observe(this,(model)->{
            ToastUtils.makeShortText(model.getMessage());
        });
        ktViewModel.getMExchangeErrorLiveData().observe(this,(model)-> onLoadError(model.getMessage()));

    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        mRedeemCodeId = intent.getStringExtra(INTENT_KEY_CODE_ID);
    }

    @Override
    public void onItemClick(View view, ExchangeGoodsResp.ItemList data, int position) {


    }

    @Override
    public void requestData(int index) {
        // Without a code id nothing can be loaded, so the page shows a toast and closes instead of
        // requesting.
        if(TextUtils.isEmpty(mRedeemCodeId)){
            ToastUtils.makeShortText("请输入兑换码");
            finish();
            return;
        }
        ktViewModel.getRedeemGoods(mRedeemCodeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the address request is handled; a missing extra becomes a new
        // AddressBean, which is passed to setData in place of null.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==RESULT_CODE_SELECT_ADDRESS){
                if(data==null){
                    return;
                }
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressData");
                if(addressBean==null){
                    addressBean= new AddressBean();
                }
                mAddressView.setData(addressBean);

            }
        }
    }

    /**
     * The use-redeem payload is ignored; success just shows a toast and closes the page.
     */
    private void redeemSuccess(Object obj){
        ToastUtils.makeShortText("兑换成功");
        finish();

    }

}
