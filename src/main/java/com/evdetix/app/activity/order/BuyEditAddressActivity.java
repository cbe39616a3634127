/*
 * Lets the user edit an existing shipping address or add a new one, then sends it to the server
 * through the presenter. Start-up asks for the province list and loads an address. The presenter
 * reports back through onSuccess, tagged by a result code, and these results fill the form and
 * cache province and city ids. The city picker writes the chosen ids into each request object it
 * holds. The ok button checks the fields in order and sends an update or a create request,
 * depending on the "type" extra.
 */
package com.evdetix.app.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.bean.order.AddressBeanReq;
import com.evdetix.app.bean.order.AddressBeanResp;
import com.evdetix.app.bean.order.AddressDetailBeanResp;
import com.evdetix.app.bean.order.CreateSimpleAddressBeanReq;
import com.evdetix.app.bean.order.SimpleAddressIdBeanResp;
import com.evdetix.app.presenter.order.AddAddressPresenter;
import com.evdetix.app.uiview.CityPickerView;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

/**
 * 地址管理  修改购物地址
 */

public class BuyEditAddressActivity extends BaseMvpActivity<ViewImpl,AddAddressPresenter> implements ViewImpl<Object> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.buyeditaddress_et_name)
    EditText buyeditaddress_et_name;
    @BindView(R.id.buyeditaddress_et_phone)
    EditText buyeditaddress_et_phone;
    @BindView(R.id.buyeditaddress_tv_city)
    TextView buyeditaddress_tv_city;
    @BindView(R.id.buyeditaddress_et_address)
    EditText buyeditaddress_et_address;
    @BindView(R.id.buyeditaddress_tv_ok)
    TextView buyeditaddress_tv_ok;

    /**
     * Mirrors the entered name, phone and address plus the picked province and city ids; the
     * picker callback and the "myaddress" result write its ids as text.
     */
    private AddressBeanResp addressBean = new AddressBeanResp();
    /**
     * Address loaded from the server; null until a "myaddress" result arrives, so every read of it
     * is guarded by a null check.
     */
    private AddressDetailBeanResp addressesBean;
    /**
     * Update request used in "edit" mode; the picker sets its ids directly and the ok button
     * copies them again from the loaded address.
     */
    private AddressBeanReq addressBeanReq = new AddressBeanReq();
    /**
     * Create request used in "present" mode; its ids come from the loaded address or the picker,
     * never from the ok handler.
     */
    private CreateSimpleAddressBeanReq createSimpleAddressBeanReq = new CreateSimpleAddressBeanReq();
    /**
     * Province data handed to the picker; stays null until the "provinces" result arrives.
     */
    private List<ProvincesBeanResp> list;
    /**
     * Either "edit" or "present"; it picks the title and which request the ok button sends, and
     * any other value gives no title and a save that does nothing.
     */
    private String type;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_buyeditaddress;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The province request is sent before the address load, but both answers arrive through
        // onSuccess in whatever order the presenter delivers them.
        type = getIntent().getStringExtra("type");
        mPresenter.provinces(BuyEditAddressActivity.this);

        // Status "1" loads the id passed in the intent; otherwise the id saved under "myaddressid"
        // is used, and nothing loads when it is empty, leaving a blank form.
        if ("1".equals(getIntent().getStringExtra("status"))) {
            mPresenter.myaddress(mContext, getIntent().getStringExtra("address_id"));
        } else {
            String address = (String) SharedPreferencesUtils.get(mContext, "myaddressid", "");
            if (!StringUtil.isEmpty(address))
                mPresenter.myaddress(mContext, address);
        }

        if (type.equals("edit")) {
            setTitle(R.string.modification_address,true, 1,R.drawable.ico_back, false, 0, "",true);
        } else if (type.equals("present")) {
            setTitle(R.string.add_address, true, 1,R.drawable.ico_back, false, 0, "",true);
        }

        registerBack();
        audioListener();
    }

    @OnClick({R.id.buyeditaddress_tv_city, R.id.buyeditaddress_tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyeditaddress_tv_city:
                // Hides the soft keyboard of whichever field has focus so it does not cover the
                // picker popup.
                View view1 = this.getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                showProvincesDialog(buyeditaddress_tv_city);
                break;
            case R.id.buyeditaddress_tv_ok:
                // Values are trimmed, so a field holding only spaces counts as empty.
                String name = buyeditaddress_et_name.getText().toString().trim();
                String phone = buyeditaddress_et_phone.getText().toString().trim();
                String city = buyeditaddress_tv_city.getText().toString().trim();
                String address = buyeditaddress_et_address.getText().toString().trim();
                // Only the first missing field is reported, checked in the order name, phone,
                // city, detailed address.
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.makeShortText(mContext, R.string.Please_fill_in_your_name);
                } else if (StringUtil.isEmpty(phone)) {
                    ToastUtil.makeShortText(mContext, R.string.Please_fill_in_the_contact_information);
                } else if (StringUtil.isEmpty(city)) {
                    ToastUtil.makeShortText(mContext, R.string.Please_select_the_city);
                } else if (StringUtil.isEmpty(address)) {
                    ToastUtil.makeShortText(mContext, R.string.Please_fill_in_the_detailed_address);
                } else {
                    if (type.equals("edit")) {//修改购物地址
                        addressBeanReq.setId(getIntent().getStringExtra("address_id"));
                        addressBeanReq.setName(name);
                        addressBeanReq.setPhone(phone);
                        addressBeanReq.setDetail_address(address);
                        // The picker also writes the ids it picks into addressesBean, so this copy
                        // keeps a fresh choice; with no address loaded, the ids set by the picker
                        // stay.
                        if (addressesBean != null) {
                            addressBeanReq.setProvince_id(addressesBean.getProvince_id());
                            addressBeanReq.setCity_id(addressesBean.getCity_id());
                        }

                        mPresenter.create_update(mContext, addressBeanReq);
                    } else if (type.equals("present")) {
                        addressBean.setName(name);
                        addressBean.setPhone(phone);
                        addressBean.setAddress(address);

                        createSimpleAddressBeanReq.setName(name);
                        createSimpleAddressBeanReq.setPhone(phone);
                        createSimpleAddressBeanReq.setDetail_address(address);
                        // Its province and city ids are set when an address loads or in the picker callback.
                        mPresenter.addAddress(this, createSimpleAddressBeanReq);
                    }
                }
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * The picker starts on the loaded address's province and city names, or on fixed default names
     * when nothing has loaded.
     */
    private void showProvincesDialog(final TextView textView) {
        String province, city;
        if (addressesBean != null) {
            province = addressesBean.getProvince().getName();
        } else {
            province = "北京市";
        }
        if (addressesBean != null) {
            city = addressesBean.getCity().getName();
        } else {
            city = "东城区";
        }
        final CityPickerView cityPickerview = new CityPickerView.Builder(mContext)
                .textSize(12)
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
                .province(province)
                .city(city)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(10)
                .setproData(list)
                .build();
        cityPickerview.show();
        // The listener is attached right after show, and every selection goes only through this
        // callback.
        cityPickerview.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(Object... citySelected) {
                // Indexes 0 and 1 hold display names and 2 and 3 hold province and city ids, which
                // are turned into text with "" +; for example ids 11 and 1101 become "11" and
                // "1101".
                addressBean.setCity("" + citySelected[3]);
                addressBean.setProvince("" + citySelected[2]);

                // Keeps the loaded address in step with the pick so the ok handler's copy in edit
                // mode uses the new ids.
                if (addressesBean != null) {
                    addressesBean.setCity_id("" + citySelected[3]);
                    addressesBean.setProvince_id("" + citySelected[2]);
                }

                addressBeanReq.setCity_id("" + citySelected[3]);
                addressBeanReq.setProvince_id("" + citySelected[2]);

                createSimpleAddressBeanReq.setProvince_id("" + citySelected[2]);
                createSimpleAddressBeanReq.setCity_id("" + citySelected[3]);
                // The label shows the province and city names joined by two spaces, the same
                // format the "myaddress" result uses.
                textView.setText(citySelected[0] + "  " + citySelected[1]);
            }

            @Override
            public void onCancel() {
                // Cancelling only shows a message; the previous label and ids stay as they were.
                Toast.makeText(mContext, R.string.canceled, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected AddAddressPresenter initPresenter() {
        return new AddAddressPresenter();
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

    @Override
    public void onSuccess(String resultCode, Object o) {
        if (resultCode.equals("create_update")) {//修改地址操作
            // With status "2", the result is read as a list whose first element carries the saved
            // id; it becomes the "myaddressid" default that start-up loads next time.
            if("2".equals(getIntent().getStringExtra("status"))){//保存默认地址id
                SharedPreferencesUtils.put(mContext, "myaddressid", ((SimpleAddressIdBeanResp)((List)o).get(0)).getId());
            }

            // The caller receives RESULT_OK with "editstate" true and this screen closes.
            Intent intent = new Intent();
            intent.putExtra("editstate", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (resultCode.equals("provinces")) {
            // Kept for the next time the picker opens; a picker opened before this arrives gets
            // null data.
            list = (List<ProvincesBeanResp>) o;
        } else if (resultCode.equals("myaddress")) {//地址
            if ((AddressDetailBeanResp)o != null) {
                addressesBean = (AddressDetailBeanResp) o;
                buyeditaddress_et_name.setText(addressesBean.getName());
                buyeditaddress_et_phone.setText(addressesBean.getPhone());
                buyeditaddress_tv_city.setText(addressesBean.getProvince().getName() + "  " + addressesBean.getCity().getName());
                buyeditaddress_et_address.setText(addressesBean.getDetail_address());

                // Seeds the ids from the loaded address so a save in present mode works without
                // opening the picker.
                addressBean.setProvince("" + addressesBean.getProvince_id());
                addressBean.setCity("" + addressesBean.getCity_id());
                createSimpleAddressBeanReq.setProvince_id(addressesBean.getProvince_id());
                createSimpleAddressBeanReq.setCity_id(addressesBean.getCity_id());
            }
        }
    }
}
