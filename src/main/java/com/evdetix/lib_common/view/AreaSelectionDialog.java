/*
 * A full-width dialog pinned to the bottom of the screen that picks an address in three steps:
 * province, city, then district. The string level ("1", "2", "3") decides what a list tap means.
 * Each tap on the first two levels stores the choice, moves to the next level, clears the list and
 * fetches the children of the chosen id through getArea(level, parentId). A tap at level 3 passes
 * the three AddressInfo objects to onItemClickText and dismisses. Tapping the province or city
 * header steps back to that level. setProvincesId must be called before the view is first built,
 * so that initUI opens straight on the districts of a preset city.
 */
package com.evdetix.lib_common.view;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.OnItemClickText;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.adapter.AreaAdapter;
import com.evdetix.lib_common.bean.AddressInfo;
import com.evdetix.lib_common.bean.Area;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.FastClickUtil;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AreaSelectionDialog extends BaseDialogManager implements View.OnClickListener {
    private View view;
    /**
     * Compared with equals and also sent to the server as the level of the request.
     */
    private String level = "1";
    /**
     * Starts as null for the first top-level request, and is set to "" when returning to
     * provinces.
     */
    private String parentId;
    private RelativeLayout rl_city;
    private RelativeLayout rl_area;
    private TextView tv_city;
    private TextView tv_area;
    private ImageView iv_middle_line;
    private AreaAdapter mAreaAdapter;
    private ImageView iv_middle_bottom;
    /**
     * Built as the user picks and handed to the callback. City and district texts carry a leading
     * "/", province text does not.
     */
    private AddressInfo cityInfo;
    private AddressInfo provinceInfo;
    /**
     * 地址选择的3级地址弹框提示
     */
    private TextView tv_hint;
    /**
     * 已选省、市、区的id与名称
     */
    private String provinceId;
    /**
     * In the preset path this becomes parentId, so the district list loads without any tap.
     */
    private String cityId;
    private String provinceName;
    private String cityName;
    private String areaName;
    private OnItemClickText onItemClickText;
    private TextView tv_province;

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the dialog exists by onStart, and its window is used directly.
        @SuppressWarnings("ConstantConditions") Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.gravity=Gravity.BOTTOM;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width is set to the full screen width, and BOTTOM gravity above pins the dialog to
        // the lower edge.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnItemClickText(OnItemClickText onItemClickText) {
        this.onItemClickText = onItemClickText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载布局文件
        if (view != null) {
            // The cached view is reused across onCreateView calls. It must be detached from its
            // old parent first, because a View can have only one parent. initUI therefore runs
            // only the first time.
            ViewGroup group = (ViewGroup) view.getParent();
            if (group != null) {
                group.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.dialog_address_layout, container, false);
        initUI(view);
        return view;
    }


    private void initUI(View view) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        RelativeLayout rl_province = view.findViewById(R.id.rl_province);
        rl_city = view.findViewById(R.id.rl_city);
        rl_area = view.findViewById(R.id.rl_area);
        tv_province = view.findViewById(R.id.tv_province);
        tv_city = view.findViewById(R.id.tv_city);
        tv_area = view.findViewById(R.id.tv_area);
        tv_hint = view.findViewById(R.id.tv_hint);
        RecyclerView rv_area = view.findViewById(R.id.rv_area);
        iv_middle_line = view.findViewById(R.id.iv_middle_line);
        iv_middle_bottom = view.findViewById(R.id.iv_middle_bottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_area.setLayoutManager(linearLayoutManager);
        mAreaAdapter = new AreaAdapter();
        rv_area.setAdapter(mAreaAdapter);
        mAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too quickly are ignored, so that level cannot advance twice on
                // one double tap.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // At level 1 a province was picked, so the next step loads its cities.
                if (level.equals("1")) {
                    level = "2";
                    rl_province.setVisibility(View.VISIBLE);
                    rl_province.setOnClickListener(AreaSelectionDialog.this);
                    rl_city.setVisibility(View.VISIBLE);
                    provinceInfo=new AddressInfo();
                    provinceInfo.setText(((Area) adapter.getItem(position)).getName());
                    provinceInfo.setId(((Area) adapter.getItem(position)).getId());
                    tv_hint.setText("选择城市");
                    tv_province.setText(((Area) adapter.getItem(position)).getName());
                    provinceId = ((Area) adapter.getItem(position)).getId();
                    tv_city.setText("选择城市");
                    tv_city.setTextColor(getResources().getColor(R.color.public_color_0xffd0021b));
                    iv_middle_line.setVisibility(View.GONE);
                    iv_middle_bottom.setVisibility(View.VISIBLE);
                    parentId = ((Area) adapter.getItem(position)).getId();
                    // The list is emptied before the fetch, so the old level's items are not shown
                    // or tapped while the request is pending.
                    mAreaAdapter.getData().clear();
                    mAreaAdapter.notifyDataSetChanged();
                    getAreaData(level, parentId);

                } else if (level.equals("2")) {
                    // The city header becomes clickable only once a city is picked.
                    // setOnClickListener also makes it clickable again after the province reset.
                    rl_city.setOnClickListener(AreaSelectionDialog.this);
                    level = "3";
                    tv_hint.setText("选择区/县");
                    iv_middle_line.setVisibility(View.VISIBLE);
                    iv_middle_bottom.setVisibility(View.GONE);
                    cityInfo=new AddressInfo();
                    cityInfo.setText("/"+((Area) adapter.getItem(position)).getName());
                    cityInfo.setId(((Area) adapter.getItem(position)).getId());
                    tv_city.setText(((Area) adapter.getItem(position)).getName());
                    cityId = ((Area) adapter.getItem(position)).getId();
                    tv_city.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
                    rl_area.setVisibility(View.VISIBLE);
                    tv_area.setText("选择区/县");
                    tv_area.setTextColor(getResources().getColor(R.color.public_color_0xffd0021b));
                    parentId = ((Area) adapter.getItem(position)).getId();
                    mAreaAdapter.getData().clear();
                    mAreaAdapter.notifyDataSetChanged();
                    getAreaData(level, parentId);
                } else {
                    // The callback fires only if one is set, but the dialog is dismissed either
                    // way.
                    if (onItemClickText!=null){
                        AddressInfo addressInfo = new AddressInfo();
                        addressInfo.setText("/"+((Area) adapter.getItem(position)).getName());
                        addressInfo.setId(((Area) adapter.getItem(position)).getId());
                        onItemClickText.clickAreaAddressInfo(provinceInfo,cityInfo,addressInfo);
                    }
                    tv_area.setText(((Area) adapter.getItem(position)).getName());
                    tv_area.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
                    dismiss();
                }
            }
        });
        // A non-null areaName means setProvincesId ran before the view was built. All three
        // headers are shown, and the list opens on level 3.
        if (areaName!=null){
            rl_province.setVisibility(View.VISIBLE);
            rl_province.setOnClickListener(this);
            rl_city.setVisibility(View.VISIBLE);
            rl_city.setOnClickListener(this);
            rl_area.setVisibility(View.VISIBLE);
            rl_area.setOnClickListener(this);
            tv_province.setText(provinceName);
            tv_city.setText(cityName);
            tv_area.setText(areaName);
            level = "3";
            // The districts of the preset city are fetched right away.
            parentId = cityId;
            tv_hint.setText("选择区/县");
            getAreaData(level, parentId);
            provinceInfo=new AddressInfo();
            provinceInfo.setText(provinceName);
            provinceInfo.setId(provinceId);
            cityInfo=new AddressInfo();
            cityInfo.setText("/"+cityName);
            cityInfo.setId(cityId);
        }else {
            getAreaData(level, parentId);
        }

    }

    /**
     * Only stores the values; they are read in initUI, so they have no effect once the view
     * exists.
     */
    public void setProvincesId(String provinceId,String cityId,String provinceName,String cityName,String areaName){
        this.provinceId=provinceId;
        this.cityId=cityId;
        this.provinceName=provinceName;
        this.cityName=cityName;
        this.areaName=areaName;

    }

    /**
     * 获取地区数据
     */
    private void getAreaData(String level, String parentId) {
        // A new HttpManager is made for each request. Success replaces the adapter data, and
        // failure leaves the list as it was, which is empty after a clear.
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(CommonService.class).getArea(level, parentId), new NetSubscriber<List<Area>>() {
            @Override
            protected void onSuccess(List<Area> value) {
                mAreaAdapter.setNewData(value);
            }

            @Override
            public void onFailure(ErrorInfoBean mErrorBean) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.rl_province) {
            // Resets to the top level with an empty parent id and hides the district header.
            level = "1";
            parentId = "";
            tv_city.setText(R.string.public_choose_city);
            tv_hint.setText(R.string.public_choose_city);
            tv_city.setTextColor(getResources().getColor(R.color.public_color_0xffd0021b));
            iv_middle_line.setVisibility(View.GONE);
            iv_middle_bottom.setVisibility(View.VISIBLE);
            rl_area.setVisibility(View.GONE);
            // The city header stays disabled until a city is picked again at level 2.
            rl_city.setClickable(false);
            mAreaAdapter.getData().clear();
            mAreaAdapter.notifyDataSetChanged();
            getAreaData(level, parentId);

        } else if (view.getId() == R.id.rl_city) {
            level = "2";
            rl_area.setClickable(false);
            // Reloads the cities of the stored province; the province and city already chosen stay
            // in place.
            parentId = provinceId;
            tv_hint.setText("选择城市");
            tv_area.setText("选择区/县");
            tv_area.setTextColor(getResources().getColor(R.color.public_color_0xffd0021b));
            mAreaAdapter.getData().clear();
            mAreaAdapter.notifyDataSetChanged();
            getAreaData(level, parentId);
        }
        // Reports every click, including the close tap, to SensorsData auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
