/*
 * Lets the user create or edit one attendee record, filling the form from intent extras and, when
 * an attendee is passed in, from a detail request to the view model. The area is set by picking
 * province, city and region in an AreaSelectionDialog, or by sending the field's text to the view
 * model's address parser, whose result presets the dialog. saveAttendee checks the inputs, builds
 * an AttendeeBean from the text fields and stored area fields, and inserts a new record or, after
 * a confirm dialog, updates an edited one. The insert and update results set RESULT_OK and close
 * the screen.
 */
package com.evdetix.app.pay.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.evdetix.app.MainKtViewModel;
import com.evdetix.app.MainViewModelFactory;
import com.evdetix.app.R;
import com.evdetix.app.bean.AddressDetail;
import com.evdetix.app.bean.ParseAddressBean;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.common.lifecycle.CommonLifecycle;
import com.evdetix.app.databinding.ActivityAddAttendeeBinding;
import com.evdetix.app.order.data.entity.AttendeeBean;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.OnItemClickText;
import com.evdetix.lib_common.bean.AddressInfo;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.AreaSelectionDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AddAttendeeActivity extends BaseActivity<ActivityAddAttendeeBinding> {
    private AreaSelectionDialog areaSelectionDialog;
    /**
     * Holds the three picks from the latest selection in the first dialog, in province, city,
     * region order.
     */
    private ArrayList<AddressInfo> addressList = new ArrayList<>();
    private MainKtViewModel mViewModel;
    /**
     * Filled by setAddress and by the replacement dialog's listener, apart from addressList.
     */
    private ArrayList<AddressInfo> list = new ArrayList<>();
    /**
     * Set only when an attendee bean arrives in the intent; it stays null for a new record and is
     * copied into the saved bean's id.
     */
    private String attendeeId;

    /**
     * These six fields are what saveAttendee writes; they change on a dialog pick or when the
     * detail result loads, not when the address parser returns.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String regionId;
    private String regionName;

    /**
     * isEdit chooses update behind a confirm dialog over a direct insert; both flags are read from
     * intent extras in initAreaDialog.
     */
    private boolean isEdit = false;
    private boolean isDefault = false;

    @Override
    public ActivityAddAttendeeBinding getViewBinding() {
        return ActivityAddAttendeeBinding.inflate(getLayoutInflater());
    }

    /**
     * initData runs this right after creating the view model, before the detail observer and the
     * click listener use areaSelectionDialog.
     */
    private void initAreaDialog() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        areaSelectionDialog = new AreaSelectionDialog();

        isDefault = getIntent().getBooleanExtra("isDefault", false);
        getBinding().switchDefault.setChecked(isDefault);
        // Edit mode shows the shorter save label, while a new record's label also says it will be
        // used.
        getBinding().tvSave.setText(isEdit ? "保存" : "保存并使用");
        areaSelectionDialog.setOnItemClickText(new OnItemClickText() {
            @Override
            public void clickAreaAddressInfo(AddressInfo addressInfo, AddressInfo addressInfo2, AddressInfo addressInfo3) {
                // Clearing first keeps addressList at exactly three entries after each pick.
                addressList.clear();
                addressList.add(addressInfo);
                addressList.add(addressInfo2);
                addressList.add(addressInfo3);

                provinceId = addressInfo.getId();
                provinceName = addressInfo.getText();
                cityId = addressInfo2.getId();
                cityName = addressInfo2.getText();
                regionId = addressInfo3.getId();
                regionName = addressInfo3.getText();
                String province = provinceName;
                String cityId = cityName;
                String regionId = regionName;
                // Names are joined with no separator, so province "A", city "B" and region "C"
                // show as "ABC", unlike the slash-joined text from setAddress.
                getBinding().tvCityValue.setText(province + cityId + regionId);

            }
        });
    }

    @Override
    public void initData() {
        //设置底部留白
        CommonLifecycle commonLifecycle = CommonApp.Companion.getLifecycleMap().get(this);
        // The lifecycle map may have no entry for this activity, in which case the bottom space is
        // skipped.
        if (commonLifecycle != null) {
            commonLifecycle.setBottomSpace(this, 50);
        }
        // Must exist before the observers below are registered and before initAreaDialog's
        // callbacks can fire.
        mViewModel = new MainViewModelFactory().create(MainKtViewModel.class);

        initAreaDialog();

        // Only an edit launch passes the bean; its id drives the detail request whose result fills
        // the form through the observer below.
        AttendeeBean attendeeBean = (AttendeeBean) getIntent().getSerializableExtra("attendee_bean");
        if (attendeeBean != null) {
            Log.d("zdl", "=====AddAttendeeActivity=========" + attendeeBean.toString());
            attendeeId = attendeeBean.getId();
            mViewModel.getParticipantDetail(attendeeId);
        }

        getBinding().tvCityValue.setOnClickListener(v -> {
            // Each tap both sends the field's current text to the parser and opens the dialog, so
            // a parse result can arrive while the dialog is showing.
            mViewModel.parseAddress(new ParseAddressBean(getBinding().tvCityValue.getText().toString().trim()));
            if (areaSelectionDialog != null) {
                areaSelectionDialog.show(getSupportFragmentManager(), "AreaSelectionDialog");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A parse result shows a success toast and replaces the displayed area through setAddress.
        mViewModel.getMParseAddressLiveData().observe(this, addressDetail -> {
            ToastUtils.makeShortText("识别成功");
            setAddress(addressDetail);
        });

        mViewModel.getMParticipantDetailLiveData().observe(this, attendee -> {
            if (attendee != null) {
                getBinding().etName.setText(attendee.getName());
                getBinding().etPhone.setText(attendee.getMobile());
                getBinding().etCompany.setText(attendee.getCompany());
                getBinding().etCompanyIntroduction.setText(attendee.getCompanyDesc());
                getBinding().etPosition.setText(attendee.getPosition());
                // The default flag is the string "1"; any other value, null included, leaves the
                // switch off.
                getBinding().switchDefault.setChecked("1".equals(attendee.getIsDefault()));

                provinceId = attendee.getProvinceId();
                provinceName = attendee.getProvinceName();
                cityId = attendee.getCityId();
                cityName = attendee.getCityName();
                regionId = attendee.getRegionId();
                regionName = attendee.getRegionName();

                // Null parts are skipped, so a record with only province "A" and city "B" shows
                // "AB".
                StringBuilder stringBuilder = new StringBuilder();
                if (provinceName != null) {
                    stringBuilder.append(provinceName);
                }
                if (cityName != null) {
                    stringBuilder.append(cityName);
                }
                if (regionName != null) {
                    stringBuilder.append(regionName);
                }
                getBinding().tvCityValue.setText(stringBuilder.toString());

                if (areaSelectionDialog != null) {
                    // Presets the dialog to the loaded area; the region is passed by name only,
                    // with no region id.
                    areaSelectionDialog.setProvincesId(provinceId, cityId, provinceName, cityName, regionName);
                }
            }
        });

        getBinding().ivTitleLeft.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().tvSave.setOnClickListener(v -> {
            saveAttendee();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The new id goes back under "id" so the list screen can tick it; the instanceof check
        // also skips a null result.
        mViewModel.getMInsertParticipantLiveData().observe(this, result -> {
            ToastUtils.makeShortText("添加成功");
            Intent intent = new Intent();
            if (result instanceof  AttendeeBean) {
                intent.putExtra("id", result.getId());
            }
            setResult(RESULT_OK, intent);
            finish();
        });

        // The update result returns an empty intent, so the caller only reloads.
        mViewModel.getMUpdateParticipantLiveData().observe(this, result -> {
            ToastUtils.makeShortText("修改成功");
            setResult(RESULT_OK, new Intent());
            finish();
        });
    }

    /**
     * Validation stops at the first missing value in the order name, phone, area, company,
     * position, each with its own toast; the company introduction is optional, and the area counts
     * as chosen once provinceId is non-empty.
     */
    private void saveAttendee(){
        String name = getBinding().etName.getText().toString().trim();
        String phone = getBinding().etPhone.getText().toString().trim();
        String company = getBinding().etCompany.getText().toString().trim();
        String position = getBinding().etPosition.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.makeShortText("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.makeShortText("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(provinceId)) {
            ToastUtils.makeShortText("请选择城市");
            return;
        }
        if (TextUtils.isEmpty(company)) {
            ToastUtils.makeShortText("请输入公司");
            return;
        }
        if (TextUtils.isEmpty(position)) {
            ToastUtils.makeShortText("请输入职位");
            return;
        }

        AttendeeBean attendeeBean = new AttendeeBean();
        // A new record carries a null id, while an edit keeps the loaded one.
        attendeeBean.setId(attendeeId);
        attendeeBean.setName(name);
        attendeeBean.setMobile(phone);
        attendeeBean.setProvinceId(provinceId);
        attendeeBean.setProvinceName(provinceName);
        attendeeBean.setCityId(cityId);
        attendeeBean.setCityName(cityName);
        attendeeBean.setRegionId(regionId);
        attendeeBean.setRegionName(regionName);
        attendeeBean.setCompany(company);
        attendeeBean.setPosition(position);
        attendeeBean.setCompanyDesc(getBinding().etCompanyIntroduction.getText().toString().trim());
        attendeeBean.setIsDefault(getBinding().switchDefault.isChecked() ? "1" : "0");

        // When editing, only the confirm dialog's positive button calls updateParticipant; a new
        // record is inserted at once.
        if (isEdit) {
            MultiButtonBean multiButtonBean = new MultiButtonBean("确认添加该到场人吗？", getString(R.string.public_ok))
                    .setButtonNumber(2)
                    .setNegativeInfo(getString(R.string.public_cancel));
            MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean);
            multiButtonDialog.setOnPositiveListener(() -> mViewModel.updateParticipant(attendeeBean));
            showMultiButtonDialog(multiButtonDialog,"确认添加该到场人吗？");
        } else {
            mViewModel.insertParticipant(attendeeBean);
        }
    }
    /**
     * Rebuilds list from the parser's result and updates the shown text and the dialog preset,
     * leaving the stored area fields as they were.
     */
    private void setAddress(AddressDetail addressDetail) {
        list.clear();

        // A level is kept when its id or its name is longer than one character; id "1" with a null
        // name is dropped, while id "110000" is kept even with a null name.
        if ((addressDetail.getProvinceId() != null && addressDetail.getProvinceId().length() > 1) || (addressDetail.getProvinceName() != null && addressDetail.getProvinceName().length() > 1)) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setId(addressDetail.getProvinceId());
            addressInfo.setText(addressDetail.getProvinceName());
            list.add(addressInfo);
        }

        if ((addressDetail.getCityId() != null && addressDetail.getCityId().length() > 1) || (addressDetail.getCityName() != null && addressDetail.getCityName().length() > 1)) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setId(addressDetail.getCityId());
            addressInfo.setText(addressDetail.getCityName());
            list.add(addressInfo);
        }

        if ((addressDetail.getRegionId() != null && addressDetail.getRegionId().length() > 1) || (addressDetail.getRegionName() != null && addressDetail.getRegionName().length() > 1)) {
            AddressInfo addressInfo = new AddressInfo();
            addressInfo.setId(addressDetail.getRegionId());
            addressInfo.setText(addressDetail.getRegionName());
            list.add(addressInfo);
        }

        // With no usable level the field's text is cleared.
        if (list.size() != 0) {
            // Non-null names are joined with "/", for example "A/B/C".
            StringBuilder stringBuilder = new StringBuilder();
            for (AddressInfo info : list) {
                if (info.getText() != null) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("/");
                    }
                    stringBuilder.append(info.getText());
                }
            }
            getBinding().tvCityValue.setText(stringBuilder.toString());
        } else {
            getBinding().tvCityValue.setText("");
        }

        // With no usable level the dialog is swapped for a new one through setAreaSelectionDialog,
        // dropping any earlier preset.
        if (list.size() != 0) {
            areaSelectionDialog.setProvincesId(addressDetail.getProvinceId(), addressDetail.getCityId(),
                    addressDetail.getProvinceName(),
                    addressDetail.getCityName(),
                    addressDetail.getRegionName());
        } else {
            setAreaSelectionDialog();
        }
    }

    /**
     * The replacement dialog's listener updates list, the displayed text and the province, city
     * and region fields read by saveAttendee.
     */
    private void setAreaSelectionDialog() {
        // Later taps on the area field show this new instance, since the field is replaced.
        areaSelectionDialog = new AreaSelectionDialog();
        areaSelectionDialog.setOnItemClickText((provinceInfo, cityInfo, regionInfo) -> {
            list.clear();
            list.add(provinceInfo);
            list.add(cityInfo);
            list.add(regionInfo);

            provinceId = provinceInfo.getId();
            provinceName = provinceInfo.getText();
            cityId = cityInfo.getId();
            cityName = cityInfo.getText();
            regionId = regionInfo.getId();
            regionName = regionInfo.getText();

            StringBuilder stringBuilder = new StringBuilder();
            // Names are joined with no separator, as in the first dialog's listener.
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).getText());
            }
            getBinding().tvCityValue.setText(stringBuilder.toString());
        });
    }
}
