/*
 * Runs the screen where a user adds or edits a delivery address, including free-text address
 * recognition and an area picker. preInit reads the intent extras and wires the views, the
 * view-model LiveData observers and the listeners. Area data can come from an address detail or
 * recognition response (through setAddress), from the picker, or from a restored draft, and all of
 * these fill the shared list of province, city and region. Save validates the form, builds an
 * AddressReq and calls update or submit. While a new address is unsaved, onStop writes the form to
 * SharedPreferences, and the next new-address session reads it back.
 */
package com.evdetix.app.address;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.bean.AddressDetail;
import com.evdetix.app.bean.ParseAddressBean;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.data.entity.AddressBean;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.app.databinding.ActivityAddressSetBinding;
import com.evdetix.app.search.bean.AddressReq;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.OnItemClickText;
import com.evdetix.lib_common.bean.AddressInfo;
import com.evdetix.lib_common.utils.SharedPreferencesUtils;
import com.evdetix.lib_common.utils.SoftKeyBoardListener;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.AreaSelectionDialog;
import com.evdetix.lib_common.view.TitleView;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click and checked-change listener, so one onClick switch handles every
 * registered view by id and onCheckedChanged handles the default-address switch.
 */
public class AddressSetActivity extends BaseActivity<ActivityAddressSetBinding> implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {


    private EditText et_consignee, et_phone_number, et_detailed_address, etIntelligentContent;
    private TextView tv_locality_detail, tv_save, tv_delete, delete, discriminate, hint;
    private Switch s_set_default_address;
    private RelativeLayout rl_locality;

    private Group addressGroup, parseGroup, hintGroup, operateGroup;
    private LinearLayout llFloat;
    private View topLine;


    private AreaSelectionDialog areaSelectionDialog;

    private TitleView mTitleView;

    /**
     * Read from the "isEdit" extra. It decides between update and submit, whether the delete
     * button shows, and whether drafts are restored in preInit or written in onStop.
     */
    private boolean isEdit;
    private MainKtViewModel mViewModel;
    /**
     * Taken from the detail response, not from the intent extra. It is the id sent for both delete
     * and update.
     */
    private String addressId;
    /**
     * Holds province, city and region at indices 0, 1 and 2 when complete. Save and onStop read
     * those positions only after checking that there are at least three entries.
     */
    private ArrayList<AddressInfo> list = new ArrayList<>();
    private String isDefault = "0";//是否为默认地址 1是 0否
    /**
     * Set true on a successful add or update, so onStop does not write back the draft that the
     * success handler just cleared.
     */
    private boolean isSubmitSuccess = false;
    private boolean isCanClickSave = true;//是否可以点击保存按钮

    /**
     * Compared against "PayActivity" to switch to the save-and-use flow.
     */
    private String from;//标志来源
    private String selectedId;

    @Override
    public void preInit() {
        super.preInit();
        setStatusBar();
        from = getIntent().getStringExtra("from");
        mViewModel =
                new MainViewModelFactory().create(MainKtViewModel.class);
        // The detail is fetched only for a non-empty id. The response reaches the
        // getMAddressDetailLiveData observer below, which stores the id and fills the form.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("addressId"))){
            mViewModel.getAddressDetail(getIntent().getStringExtra("addressId"));
        }

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_save = findViewById(R.id.tv_save);

        hintGroup = findViewById(R.id.error_group);
        parseGroup = findViewById(R.id.parse_group);
        operateGroup = findViewById(R.id.group_operate);
        addressGroup = findViewById(R.id.address_group);
        hint = findViewById(R.id.tv_hint_error);
        topLine = findViewById(R.id.v_line);
        discriminate = findViewById(R.id.tv_intelligent_discriminate);
        delete = findViewById(R.id.tv_intelligent_delete);
        etIntelligentContent = findViewById(R.id.et_intelligent_content);
        llFloat=findViewById(R.id.ll_float);

        // In the pay flow the success observer also returns the saved address as the activity
        // result instead of only finishing.
        if(isFromPayActivity()){
            //来源是支付时，不需要显示删除
            tv_delete.setVisibility(View.GONE);
            tv_save.setText("保存并使用");
        }
        //键盘显示/隐藏时切换地址栏
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The address fields are hidden only when the recognition box has focus, so a
                // keyboard raised for the name or phone fields leaves them visible.
                if (etIntelligentContent.hasFocus()) {
                    //键盘显示时隐藏地址栏
                    addressGroup.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Any keyboard hide restores the address fields, whichever field raised the
                // keyboard.
                hideKeyBoardAndShowAddressLayout();
            }
        });
        // On focus the clear and recognize buttons appear, enabled only if text is present. On
        // blur they go INVISIBLE, which keeps their layout space, and only when the box is empty.
        etIntelligentContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    operateGroup.setVisibility(View.VISIBLE);
                    if (etIntelligentContent.getText().length() > 0) {
                        setOperateState(true);
                    } else {
                        setOperateState(false);
                    }
                } else {
                    // 此处为失去焦点时的处理内容
                    if (etIntelligentContent.getText().length() <= 0) {
                        operateGroup.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        etIntelligentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps both buttons enabled exactly while the box holds any text.
                if (etIntelligentContent.getText().length() > 0) {
                    setOperateState(true);
                } else {
                    setOperateState(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps input at 100 characters. Pasting 120 characters shows the toast, keeps the
                // first 100 and puts the cursor at 100. The setText call re-enters this method
                // with length 100, which does not exceed the cap, so it stops there.
                if(s.length()>100){
                    ToastUtils.makeShortText("最多输入100个字哦~");
                    etIntelligentContent.setText(s.toString().substring(0,100));
                    etIntelligentContent.setSelection(100);
                }

            }
        });
        delete.setOnClickListener(this);
        discriminate.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        //删除地址
        mViewModel.getMDeleteAddressLiveData().observe(this,s -> {
            // A successful delete simply closes the screen.
            finish();
        });
        // The toast appears only when the error carries a non-empty message.
        mViewModel.getMDeleteAddressErrorLiveData().observe(this,apiErrorModel -> {
            if(!TextUtils.isEmpty(apiErrorModel.getMessage())){
                ToastUtils.makeShortText(apiErrorModel.getMessage());
            }
        });
        //解析地址
        mViewModel.getMParseAddressErrorLiveData().observe(this,errorInfoBean -> {
            if(!TextUtils.isEmpty(errorInfoBean.getMessage())){
                ToastUtils.makeShortText(errorInfoBean.getMessage());
            }
        });
        mViewModel.getMAddressDetailLiveData().observe(this,new Observer<AddressDetail>() {
            @Override
            public void onChanged(AddressDetail addressDetail) {
                // This id is what delete and update send later.
                addressId = addressDetail.getId();
                setAddress(addressDetail);
            }
        });
        //解析地址
        mViewModel.getMParseAddressLiveData().observe(this,new Observer<AddressDetail>() {
            @Override
            public void onChanged(AddressDetail addressDetail) {
                // After a successful recognition the parse group is shown and the error group and
                // top line are hidden. setAddress then overwrites name, phone, detailed address
                // and area with the parsed values.
                ToastUtils.makeShortText("识别成功");
                parseGroup.setVisibility(View.VISIBLE);
                hintGroup.setVisibility(View.GONE);
                topLine.setVisibility(View.GONE);
                setAddress(addressDetail);
            }
        });
        //新增或修改地址
        mViewModel.getMAddressAddOrUpdateLiveData().observe(this,addressBean -> {
                // Success re-enables save and marks the submit as done, so onStop will not store
                // this form as a draft, then clears any stored draft.
                tv_save.setEnabled(true);
                isCanClickSave = true;
                isSubmitSuccess = true;
                resetSharedPreferencesAddress();
                ToastUtils.makeShortText("提交成功");
                if(isFromPayActivity()){
                    //点击保存并使用
                    Intent intent=new Intent();
                    // The returned address goes back under "addressData" with RESULT_OK. Both
                    // branches finish.
                    intent.putExtra("addressData",addressBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                 finish();
                }
        });
        mViewModel.getMAddressErrorLiveData().observe(this,errorInfoBean -> {
            // Save is always re-enabled on error, but isSubmitSuccess is reset only when the error
            // has a non-empty message.
            tv_save.setEnabled(true);
            isCanClickSave = true;
            if(!TextUtils.isEmpty(errorInfoBean.getMessage())){
                isSubmitSuccess = false;
                ToastUtils.makeShortText(errorInfoBean.getMessage());
            }

        });

        mTitleView = (TitleView) getBinding().titleView;
        mTitleView.setTitle("收货地址");
        mTitleView.setTitleLayoutBackground(R.color.public_white);
        mTitleView.setOnViewClickListener(new TitleView.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }

        });
        // When the app lifecycle map holds an entry for this activity, its MIsFloatCanShow flag is
        // turned off.
        if(CommonApp.Companion.getLifecycleMap().get(this)!= null){
            CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
            commonLifecycle.setMIsFloatCanShow(false);
        }
        // initView must run before the draft restore below, because it looks up the text fields
        // the draft is written into.
        initView();
        // Drafts are restored only for a new address. Edit mode relies on the detail response
        // instead.
        if (!isEdit)
            setSharedPreferencesAddress();

    }

    /**
     * 判断是否从支付页面 跳转的
     */
    private boolean isFromPayActivity(){
       // True only for the exact value "PayActivity". A missing extra gives false.
       if(!TextUtils.isEmpty(from) && "PayActivity".equals(from)){
        return true;
       }else{
           return false;
       }
    }

    /**
     * Finds the form fields, sets edit-mode styling and creates the area picker.
     */
    private void initView() {
        et_consignee = findViewById(R.id.et_consignee);
        et_phone_number = findViewById(R.id.et_phone_number);
        et_detailed_address = findViewById(R.id.et_detailed_address);
        tv_locality_detail = findViewById(R.id.tv_locality_detail);
        if (!isEdit) {
            tv_delete.setVisibility(View.GONE);
        } else {

            // In edit mode the save button starts in its dark style.
            tv_save.setBackgroundColor(getResources().getColor(R.color.public_color_0xff121212));
            tv_save.setTextColor(getResources().getColor(R.color.public_white));
            tv_save.setOnClickListener(this);
        }
        s_set_default_address = findViewById(R.id.s_set_default_address);
        rl_locality = findViewById(R.id.rl_locality);
        tv_locality_detail = findViewById(R.id.tv_locality_detail);
        s_set_default_address.setOnCheckedChangeListener(this);
        rl_locality.setOnClickListener(this);
        setAreaSelectionDialog();
    }

    /**
     * Replaces the picker with a new one. Its callback replaces list with the three picked levels
     * and shows their names joined with no separator, so picks "A", "B", "C" show as "ABC".
     */
    private void setAreaSelectionDialog() {
        areaSelectionDialog = new AreaSelectionDialog();
        areaSelectionDialog.setOnItemClickText(new OnItemClickText() {
            @Override
            public void clickAreaAddressInfo(AddressInfo province, AddressInfo city, AddressInfo area) {
                list.clear();
                list.add(province);
                list.add(city);
                list.add(area);
                StringBuilder locality = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i < list.size() - 1)
                        locality.append(list.get(i).getText());
                    else
                        locality.append(list.get(i).getText());
                }
                tv_locality_detail.setText(locality.toString());
                // Only the styling changes here. Save stays clickable through the listener set in
                // preInit.
                if (et_detailed_address.length() > 0 && et_consignee.getText().length() > 0 && et_phone_number.getText().length() > 0) {
                    tv_save.setBackgroundColor(getResources().getColor(R.color.public_color_0xff121212));
                    tv_save.setTextColor(getResources().getColor(R.color.public_white));
                    tv_save.setOnClickListener(AddressSetActivity.this);
                }
            }
        });
    }

    /**
     * Shared by the keyboard-hide callback and the recognize button.
     */
    private void hideKeyBoardAndShowAddressLayout() {
        //显示地址栏并隐藏键盘
        addressGroup.setVisibility(View.VISIBLE);
        SoftInputUtilsKt.hideSoftInput(this);
    }

    /**
     * Reads the ten draft keys with "" as the default. list always gets three entries, even empty
     * ones, so the size check in save passes. An empty area label still makes save open the picker
     * first.
     */
    private void setSharedPreferencesAddress() {

        et_consignee.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "consignee", ""));
        et_phone_number.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "phone_number", ""));
        et_detailed_address.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "detailed_address", ""));
        tv_locality_detail.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "locality_detail", ""));
        list.clear();
        AddressInfo provinceInfo = new AddressInfo();
        provinceInfo.setId((String) SharedPreferencesUtils.get(getApplicationContext(), "ProvinceId", ""));
        provinceInfo.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "ProvinceName", ""));
        list.add(provinceInfo);

        AddressInfo cityInfo = new AddressInfo();
        cityInfo.setId((String) SharedPreferencesUtils.get(getApplicationContext(), "CityId", ""));
        cityInfo.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "CityName", ""));
        list.add(cityInfo);

        AddressInfo regionInfo = new AddressInfo();
        regionInfo.setId((String) SharedPreferencesUtils.get(getApplicationContext(), "RegionId", ""));
        regionInfo.setText((String) SharedPreferencesUtils.get(getApplicationContext(), "RegionName", ""));
        list.add(regionInfo);

    }

    /**
     * Blanks all ten draft keys in one write, so the next new-address session starts empty.
     */
    private void resetSharedPreferencesAddress() {
        Map<String, Object> data = new HashMap<>();
        data.put("consignee", "");
        data.put("phone_number", "");
        data.put("locality_detail", "");
        data.put("detailed_address", "");
        data.put("ProvinceId", "");
        data.put("ProvinceName", "");
        data.put("CityId", "");
        data.put("CityName", "");
        data.put("RegionId", "");
        data.put("RegionName", "");
        SharedPreferencesUtils.putList(getApplicationContext(), data);
    }


    /**
     * A level is added only when its id or its name is longer than one character. A partial
     * result, for example province and city without a region, leaves list with two entries and
     * the area label empty, so save then opens the picker.
     */
    private void setAddress(AddressDetail addressDetail) {
        // The list is rebuilt from scratch, so levels missing from this response do not survive
        // from an earlier pick.
        list.clear();
        if ((addressDetail.getProvinceId() != null && addressDetail.getProvinceId().length() > 1) || (addressDetail.getProvinceName() != null && addressDetail.getProvinceName().length() > 1)) {
            AddressInfo provinceInfo = new AddressInfo();
            provinceInfo.setId(addressDetail.getProvinceId());
            provinceInfo.setText(addressDetail.getProvinceName());
            list.add(provinceInfo);
        }
        if ((addressDetail.getCityId() != null && addressDetail.getCityId().length() > 1) || (addressDetail.getCityName() != null && addressDetail.getCityName().length() > 1)) {
            AddressInfo cityInfo = new AddressInfo();
            cityInfo.setId(addressDetail.getCityId());
            cityInfo.setText(addressDetail.getCityName());
            list.add(cityInfo);
        }
        if ((addressDetail.getRegionId() != null && addressDetail.getRegionId().length() > 1) || (addressDetail.getRegionName() != null && addressDetail.getRegionName().length() > 1)) {
            AddressInfo regionInfo = new AddressInfo();
            regionInfo.setId(addressDetail.getRegionId());
            regionInfo.setText(addressDetail.getRegionName());
            list.add(regionInfo);
        }


        et_consignee.setText(addressDetail.getName());
        et_phone_number.setText(addressDetail.getMobile());

        // The label is set only when all three levels are present with non-empty names, joined by
        // "/", for example "P/C/R". Otherwise it is cleared.
        if (list.size() >= 3 && !TextUtils.isEmpty(addressDetail.getProvinceName()) && !TextUtils.isEmpty(addressDetail.getCityName()) && !TextUtils.isEmpty(addressDetail.getRegionName())) {
            tv_locality_detail.setText(addressDetail.getProvinceName() + "/" + addressDetail.getCityName() + "/" + addressDetail.getRegionName());
        } else {
            tv_locality_detail.setText("");
        }
        et_detailed_address.setText(addressDetail.getAddress());
        // setChecked(true) fires onCheckedChanged, which sets isDefault to "1". Any other value
        // leaves the switch and isDefault as they were.
        if (addressDetail.getDefaulted().equals("1"))
            s_set_default_address.setChecked(true);

        // When some level was found, the picker is preset to the response's province and city and
        // the three names. When none was found, a fresh picker replaces it.
        if (list.size() != 0) {
            areaSelectionDialog.setProvincesId(addressDetail.getProvinceId(),
                    addressDetail.getCityId(),
                    addressDetail.getProvinceName(),
                    addressDetail.getCityName(),
                    addressDetail.getRegionName()
            );
        } else {
            setAreaSelectionDialog();
        }

    }

    @Override
    public void onClick(View v) {
        //快速点击问题
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
        switch (v.getId()) {
            case R.id.rl_locality:
                areaSelectionDialog.show(getSupportFragmentManager(), "AreaSelectionDialog");
                break;
            case R.id.tv_delete:
                mViewModel.deleteAddress(addressId);
                break;
            case R.id.tv_save:

                // Save first resets the recognition banner and shows the top line, even when
                // validation then fails.
                parseGroup.setVisibility(View.GONE);
                hintGroup.setVisibility(View.GONE);
                topLine.setVisibility(View.VISIBLE);
                // Checks run in this order: name, phone, area label, detailed address, trimmed
                // length of at least 5, and three area levels. Only the area check opens the
                // picker instead of showing a toast.
                if (et_consignee.getText().length() <= 0) {
                    ToastUtils.makeShortText("请输入收货人姓名");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (et_phone_number.getText().length() <= 0) {
                    ToastUtils.makeShortText("请输入手机号");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (tv_locality_detail.getText().length() <= 0) {
                    areaSelectionDialog.show(getSupportFragmentManager(), "AreaSelectionDialog");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A value of three spaces passes this check but trims to length 0 and fails the
                // next one.
                if (et_detailed_address.getText().length() <= 0) {
                    ToastUtils.makeShortText("请输入详细地址");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The length is counted after trimming, matching the trimmed text that is sent.
                if (et_detailed_address.getText().toString().trim().length() < 5) {
                    ToastUtils.makeShortText("详细地址过短，不少于5字");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // This guards the index reads below, which take province, city and region from
                // positions 0, 1 and 2.
                if (list == null || list.size() < 3) {
                    ToastUtils.makeShortText("地区不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AddressReq addressReq = new AddressReq();
                addressReq.setAddress(et_detailed_address.getText().toString().trim());
                if (list.get(1) != null) {
                    addressReq.setCityId(list.get(1).getId());
                }
                addressReq.setDefaulted(isDefault);
                addressReq.setMobile(et_phone_number.getText().toString().trim());
                addressReq.setName(et_consignee.getText().toString().trim());
                if (list.get(0) != null) {
                    addressReq.setProvinceId(list.get(0).getId());
                }
                if (list.get(2) != null) {
                    addressReq.setRegionId(list.get(2).getId());
                }
                // Save stays disabled until the success or error observer re-enables it, which
                // prevents double submits.
                isCanClickSave = false;
                tv_save.setEnabled(false);

                // Update sends the id taken from the detail response. Submit sends none.
                if (isEdit) {
                    //地址修改接口请求
                    addressReq.setId(addressId);
                    mViewModel.addressUpdate(addressReq);
                } else {
                    //新增地址
                    mViewModel.addressSubmit(addressReq);
                }
                break;
            case R.id.tv_intelligent_delete:
                // Clearing the text triggers the watcher, which disables both recognition buttons.
                etIntelligentContent.setText("");

                break;
            case R.id.tv_intelligent_discriminate:
                hideKeyBoardAndShowAddressLayout();
                // The recognition request sends the trimmed box text.
                ParseAddressBean parseAddressBean=new ParseAddressBean(etIntelligentContent.getText().toString().trim());
                mViewModel.parseAddress(parseAddressBean);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This is the only place isDefault changes, including the case where setAddress checks the
        // switch.
        if (isChecked)
            isDefault = "1";
        else
            isDefault = "0";
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }


    @Override
    protected void onStop() {
        // A draft is written only for a new address that has not been submitted. Text is trimmed.
        // The area keys are stored only when the label is non-empty and all three levels exist;
        // otherwise all of them are blanked together, so a restore never mixes levels.
        if (!isSubmitSuccess && !isEdit) {
            Map<String, Object> data = new HashMap<>();
            if (et_consignee.getText().length() > 0) {
                data.put("consignee", et_consignee.getText().toString().trim());
            } else {
                data.put("consignee", "");
            }
            if (et_phone_number.getText().length() > 0) {
                data.put("phone_number", et_phone_number.getText().toString().trim());
            } else {
                data.put("phone_number", "");
            }
            if (tv_locality_detail.getText().length() > 0 && list.size() >= 3) {
                data.put("locality_detail", tv_locality_detail.getText().toString().trim());
                data.put("ProvinceId", list.get(0).getId());
                data.put("ProvinceName", list.get(0).getText());
                data.put("CityId", list.get(1).getId());
                data.put("CityName", list.get(1).getText());
                data.put("RegionId", list.get(2).getId());
                data.put("RegionName", list.get(2).getText());
            } else {
                data.put("locality_detail", "");
                data.put("ProvinceId", "");
                data.put("ProvinceName", "");
                data.put("CityId", "");
                data.put("CityName", "");
                data.put("RegionId", "");
                data.put("RegionName", "");
            }
            if (et_detailed_address.getText().length() > 0) {
                data.put("detailed_address", et_detailed_address.getText().toString().trim());
            } else {
                data.put("detailed_address", "");
            }
            SharedPreferencesUtils.putList(getApplicationContext(), data);
        }
        super.onStop();


    }

    /**
     * Switches the clear and recognize buttons together between enabled, with dark text and the
     * strong background, and disabled, with grey text and the faded background.
     */
    private void setOperateState(boolean isCanClick) {
        if (isCanClick) {
            delete.setEnabled(true);
            discriminate.setEnabled(true);
            delete.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            discriminate.setBackground(getResources().getDrawable(R.drawable.public_shape_radius15_color_d0021b));

        } else {
            delete.setEnabled(false);
            discriminate.setEnabled(false);
            delete.setTextColor(getResources().getColor(R.color.public_color_0xff888888));
            discriminate.setBackground(getResources().getDrawable(R.drawable.public_shape_radius15_color_de7683));
        }

    }

    /**
     * Left empty, because all setup happens in preInit.
     */
    @Override
    public void initData() {

    }

    @Override
    public ActivityAddressSetBinding getViewBinding() {
        // Supplies the binding whose titleView preInit configures.
        return ActivityAddressSetBinding.inflate(getLayoutInflater());
    }
}
