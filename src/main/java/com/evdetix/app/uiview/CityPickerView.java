/*
 * Shows a full-screen popup with two linked wheels, one for provinces and one for the cities of
 * the chosen province, and reports the chosen pair to a listener. Builder collects display options
 * and the province list, and build() runs the private constructor, which inflates and styles the
 * popup and copies the list into an array plus a name-to-cities map. Nothing is loaded into the
 * wheels until show() calls setUpData, which fills the province wheel and then rebuilds the city
 * wheel. Afterwards onChanged keeps the current province and city names and ids in sync with the
 * wheels, and the confirm button hands those four values to the listener.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.bean.mycenter.ProvincesBeanResp;
import com.evdetix.app.thirdparty.wheel.OnWheelChangedListener;
import com.evdetix.app.thirdparty.wheel.WheelView;
import com.evdetix.app.thirdparty.wheel.adapters.AdressWheelAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：省市选择类
 */
public class CityPickerView implements OnWheelChangedListener {

    /**
     * 默认的字体颜色
     */

    public static final int DEFAULT_TEXT_COLOR = 0xFF585858;

    /**
     * 默认的字体大小
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    /**
     * 默认显示的条目数
     */

    private static final int DEF_VISIBLE_ITEMS = 5;

    /**
     * 省
     * * */
    protected String mCurrentProviceName;
    /**
     * 省id
     */
    protected int mCurrentProviceNameid;
    /**
     * 市
     */
    protected String mCurrentCityName;

    /**
     * 市id
     */
    protected int mCurrentCityNameid;

    /**
     * 所有省
     */
    protected ProvincesBeanResp[] mProvinceDatas;

    /**
     * key - 省 value - 市
     */
    protected Map<String, ProvincesBeanResp.CitiesBean[]> mCitisDatasMap = new HashMap<>();
    /**
     * Picker取消与确定按钮事件监听
     */
    private OnCityItemClickListener listener;

    /**
     * 文字颜色
     */
    private int textColor = DEFAULT_TEXT_COLOR;

    /**
     * 文字大小
     */
    private int textSize = DEFAULT_TEXT_SIZE;
    /**
     * 可见item的个数
     */
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * 省份是否循环
     * */
    private boolean isProvinceCyclic = true;
    /**
     * 城市是否循环
     * */
    private boolean isCityCyclic = true;

    /**
     * item的padding
     */
    private int padding = 5;
    /**
     * Colour strings are passed to Color.parseColor in the constructor. The initial values here
     * are always replaced by the Builder's values, so the Builder's defaults are the ones that
     * take effect.
     */
    private String cancelTextColorStr="#000000";
    private String confirmTextColorStr="#0000FF";
    private String titleBackgroundColorStr="#E9E9E9";
    private String titleTextColorStr="#E9E9E9";
    /**
     * The default names select the first entry whose name contains them as a substring, not the
     * entry whose name equals them.
     */
    private String defaultProvinceName = "北京";
    private String defaultCityName = "东城区";
    private String mTitle = "选择地区";
    /**
     * ARGB colour int for the popup's ColorDrawable background. With an alpha of 0xA0, content
     * behind the popup stays partly visible.
     */
    private int backgroundPop =0xA0000000;
    private Context context;
    private  List<ProvincesBeanResp> list;
    private View popview;
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private RelativeLayout mRelativeTitleBg;

    private TextView mTvOK, mTvTitle, mTvCancel;
    private PopupWindow popwindow;
    /**
     * 构造器（使用构造器模式）
     */
    private CityPickerView(Builder builder) {
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.visibleItems = builder.visibleItems;
        this.isProvinceCyclic = builder.isProvinceCyclic;
        this.isCityCyclic = builder.isCityCyclic;
        this.context=builder.mContext;
        this.list=builder.list;
        this.padding = builder.padding;
        this.mTitle = builder.mTitle;
        this.titleBackgroundColorStr = builder.titleBackgroundColorStr;
        this.confirmTextColorStr = builder.confirmTextColorStr;
        this.cancelTextColorStr = builder.cancelTextColorStr;
        this.defaultCityName = builder.defaultCityName;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.backgroundPop = builder.backgroundPop;
        this.titleTextColorStr = builder.titleTextColorStr;

        // The layout is inflated with no parent, so it is sized only by the PopupWindow created
        // below.
        popview = LayoutInflater.from(context)
                .inflate(R.layout.pop_citypicker, null);
        mViewProvince = (WheelView) popview.findViewById(R.id.id_province);
        mViewCity = (WheelView) popview.findViewById(R.id.id_city);
        mRelativeTitleBg = (RelativeLayout)this.popview.findViewById(R.id.rl_title);

        mTvOK = (TextView) this.popview.findViewById(R.id.tv_confirm);
        mTvTitle = (TextView)this.popview.findViewById(R.id.tv_title);
        mTvCancel = (TextView)this.popview.findViewById(R.id.tv_cancel);
        // The popup fills the whole window, and the semi-transparent background covers the screen
        // behind the picker.
        popwindow=new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popwindow.setBackgroundDrawable(new ColorDrawable(backgroundPop));
        popwindow.setAnimationStyle(R.style.AnimBottom);
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(false);
        popwindow.setFocusable(true);
        // An empty string skips the styling and keeps the layout's own colour. A non-empty string
        // that is not a valid colour makes Color.parseColor throw, and the constructor fails with
        // it.
        if (!TextUtils.isEmpty(titleBackgroundColorStr)) {
            mRelativeTitleBg.setBackgroundColor(Color.parseColor(titleBackgroundColorStr));
        }

        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(titleTextColorStr)) {
            mTvTitle.setTextColor(Color.parseColor(titleTextColorStr));
        }

        if (!TextUtils.isEmpty(confirmTextColorStr)) {
            mTvOK.setTextColor(Color.parseColor(confirmTextColorStr));
        }

        if (!TextUtils.isEmpty(cancelTextColorStr)) {
            mTvCancel.setTextColor(Color.parseColor(cancelTextColorStr));
        }
        // This fills mProvinceDatas and mCitisDatasMap from the Builder list. If the list is null
        // or empty, mProvinceDatas stays null and show() will do nothing.
        initProvinceDatas(context);

        // Both wheels report to the same onChanged, which tells them apart by reference.
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set with setOnCityItemClickListener before either button is
                // tapped, because both click handlers call it directly.
                listener.onCancel();
                hide();
            }
        });
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments are passed in this order: province name, city name, province id,
                // city id. If the province has no cities, the city name is null and the city id is
                // 0, as set by updateAreas.
                listener.onSelected(mCurrentProviceName, mCurrentCityName,mCurrentProviceNameid,mCurrentCityNameid);
                hide();
            }
        });


    }

    /**
     * Picker点击的接口
     */
    public void setOnCityItemClickListener(
            OnCityItemClickListener cityItemClickListener) {
        this.listener = cityItemClickListener;
    }

    /**
     * 对外的接口
     */
    public interface OnCityItemClickListener {
        /**
         * The confirm button calls this with four values: two Strings, then two boxed ints.
         * Receivers must cast them by position.
         */
        void onSelected(Object... objects);

        void onCancel();
    }
    /**
     * Builder的使用
     */
    public static class Builder {
        /**
         * 默认的字体颜色
         */
        public static final int DEFAULT_TEXT_COLOR = 0xFF585858;


        /**
         * 默认的字体大小
         */
        public static final int DEFAULT_TEXT_SIZE = 18;
        private static final int DEF_VISIBLE_ITEMS = 5;

        private List<ProvincesBeanResp> list;

        private int textColor = DEFAULT_TEXT_COLOR;

        private int textSize = DEFAULT_TEXT_SIZE;
        private Context mContext;
        /**
         * 可见item的个数
         */
        private int visibleItems = DEF_VISIBLE_ITEMS;
        /**
         * 省份是否循环
         * */
        private boolean isProvinceCyclic = true;
        /**
         * 城市是否循环
         * */
        private boolean isCityCyclic = true;


        private int padding = 5;
        private String cancelTextColorStr="#000000";
        private String confirmTextColorStr="#0000FF";
        private String titleBackgroundColorStr="#E9E9E9";
        private String titleTextColorStr="#E9E9E9";
        /**
         * This "北京市" is the default the picker actually uses, because the constructor overwrites
         * the outer field's "北京".
         */
        private String defaultProvinceName = "北京市";
        private String defaultCityName = "东城区";
        private String mTitle = "选择地区";
        private int backgroundPop =0xA0000000;
        /**
         * 构造方法
         */
        public Builder(Context context) {
            // The context is used to inflate the popup layout and to create the wheel adapters, so
            // it must be able to inflate layouts and resolve resources.
            this.mContext = context;
        }

        public Builder backgroundPop(int backgroundPopColor){
            this.backgroundPop=backgroundPopColor;
            return this;
        }

        /**
         * 设置省市数据
         */
        public Builder setproData(List<ProvincesBeanResp> list) {
            this.list=list;
            return this;
        }


        /**
         * 设置标题背景
         *
         * @param colorBg 默认为浅灰
         * @return Builder构造器
         */
        public Builder titleBackgroundColor(String colorBg) {
            this.titleBackgroundColorStr = colorBg;
            return this;
        }
        /**
         * 设置标题文字颜色
         *
         * @param titleTextColorStr 默认为浅灰
         * @return Builder构造器
         */
        public Builder titleTextColor(String titleTextColorStr) {
            this.titleTextColorStr = titleTextColorStr;
            return this;
        }

        /**
         * 设置标题内容
         *
         * @param mtitle 内容
         * @return Builder构造器
         */
        public Builder title(String mtitle) {
            this.mTitle = mtitle;
            return this;
        }

        /**
         * 设置默认选中省份
         *
         * @param defaultProvinceName 默认北京市
         * @return Builder构造器
         */
        public Builder province(String defaultProvinceName) {
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        /**
         * 设置默认选中城市
         *
         * @param defaultCityName 默认东城区
         * @return Builder构造器
         */
        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        /**
         * 设置确定文字颜色
         *
         * @param color 默认为#0000FF
         * @return Builder构造器
         */
        public Builder confirTextColor(String color) {
            this.confirmTextColorStr = color;
            return this;
        }

        /**
         * 设置取消文字颜色
         *
         * @param color 默认为#000000
         * @return Builder构造器
         */
        public Builder cancelTextColor(String color) {
            this.cancelTextColorStr = color;
            return this;
        }



        /**
         * 设置文字颜色
         *
         * @param textColor 默认为灰色
         * @return Builder构造器
         */
        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }


        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * 设置可见条目数
         *
         * @param visibleItems 可见条目数
         * @return Builder构造器
         */
        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }


        /**
         * 设置省份循环
         *
         * @param value 是否循环
         * @return Builder构造器
         */
        public Builder provinceCyclic(boolean value) {
            this.isProvinceCyclic = value;
            return this;
        }

        /**
         * 设置城市循环
         *
         * @param value 城市是否循环
         * @return Builder构造器
         */
        public Builder cityCyclic(boolean value) {
            this.isCityCyclic = value;
            return this;
        }


        /**
         * 设置ItemPadding
         *
         * @param itemPadding item的padding
         * @return Builder构造器
         */
        public Builder itemPadding(int itemPadding) {
            this.padding = itemPadding;
            return this;
        }


        /**
         * The constructor copies each option once and inflates the view at once. Builder calls
         * made after build() do not change a picker that was already built.
         */
        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }



    private void setUpData() {
        // Sets the province wheel, which keeps -1 when no default province matches.
        int provinceDefault = -1;

        // The scan stops at the first substring match. For example, with provinces "天津市" then
        // "北京市" and the default "北京市", provinceDefault becomes 1. With an empty default name, no
        // scan is done.
        if (!TextUtils.isEmpty(defaultProvinceName) && mProvinceDatas.length > 0) {
            for (int i = 0; i < mProvinceDatas.length; i++) {
                if (mProvinceDatas[i].getName().contains(defaultProvinceName)) {
                    provinceDefault = i;
                    break;
                }
            }
        }
        // A new adapter is created on each show(), so the list shown always comes from the current
        // mProvinceDatas.
        AdressWheelAdapter AdressWheelAdapter=new AdressWheelAdapter<ProvincesBeanResp>(context, mProvinceDatas);

        mViewProvince.setViewAdapter(AdressWheelAdapter);

        // When no province matches, the wheel keeps whatever item it already had. On a first show
        // that is the wheel's initial item, and on a later show it is the last selection.
        if (-1 != provinceDefault) {
            mViewProvince.setCurrentItem(provinceDefault);
        }

        mViewProvince.setVisibleItems(visibleItems);
        mViewCity.setVisibleItems(visibleItems);

        mViewProvince.setCyclic(isProvinceCyclic);
        mViewCity.setCyclic(isCityCyclic);

        AdressWheelAdapter.setPadding(padding);
        AdressWheelAdapter.setTextColor(textColor);
        AdressWheelAdapter.setTextSize(textSize);

        // This must run after the province wheel has its adapter and position, because
        // updateCities reads the wheel's current item to choose the city list.
        updateCities();

    }

    /**
     * 根据省份列表初始化省市数据
     */
    protected void initProvinceDatas(Context context) {
        // Each province is stored twice: in array order for the province wheel, and under its name
        // in the map for city lookup.
        if(list!=null&&list.size()>0){
            mProvinceDatas=new ProvincesBeanResp[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mProvinceDatas[i]=list.get(i);
                List<ProvincesBeanResp.CitiesBean> citesList = list.get(i).getCities();
                // The province's city list is copied into an array of the same length, which is
                // the form AdressWheelAdapter is given here.
                ProvincesBeanResp.CitiesBean[] cityNames= new ProvincesBeanResp.CitiesBean[list.get(i).getCities().size()];
                for (int j = 0; j < cityNames.length; j++) {
                    cityNames[j] = citesList.get(j);
                }
                // The key is the province name. If two provinces share a name, the later one's
                // cities replace the earlier one's in the map, and both wheel entries then show
                // the same city list.
                mCitisDatasMap.put(list.get(i).getName(), cityNames);
            }
        }
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // The province wheel's current item is the index into mProvinceDatas. The province name
        // and id are stored before the city lookup so that updateAreas can use the name.
        int pCurrent = mViewProvince.getCurrentItem();
        mCurrentProviceName = mProvinceDatas[pCurrent].getName();
        mCurrentProviceNameid = mProvinceDatas[pCurrent].getId();
        ProvincesBeanResp.CitiesBean[] cities = mCitisDatasMap.get(mProvinceDatas[pCurrent]
                .getName());


        // A province missing from the map is treated as having no cities, so the city wheel is
        // given an empty adapter.
        if (null == cities) {
            cities = new ProvincesBeanResp.CitiesBean[0];
        }

        int cityDefault = -1;

        // The default city name is searched again on every province change. For example, with
        // cities "西城区" then "东城区", the default "东城区" gives cityDefault 1. In a province with no
        // match, the search stays at -1.
        if (!TextUtils.isEmpty(defaultCityName) && cities.length > 0) {
            for (int i = 0; i < cities.length; i++) {
                if (cities[i].getName().contains(defaultCityName)) {
                    cityDefault = i;
                    break;
                }
            }
        }

        AdressWheelAdapter AdressWheelAdapter=new AdressWheelAdapter<ProvincesBeanResp.CitiesBean>(context, cities);
        AdressWheelAdapter.setTextColor(textColor);
        AdressWheelAdapter.setTextSize(textSize);

        mViewCity.setViewAdapter(AdressWheelAdapter);

        // When no city matches, the wheel is reset to item 0, so a position left over from the
        // previous province is never used.
        if (-1 != cityDefault) {
            mViewCity.setCurrentItem(cityDefault);
        } else {
            mViewCity.setCurrentItem(0);
        }

        AdressWheelAdapter.setPadding(padding);

        // The stored city name and id are refreshed from the wheel position that was just set.
        updateAreas();
    }

    /**
     * 根据当前的市，更新选中的市名称和id
     */
    private void updateAreas() {
        // The city list is looked up by mCurrentProviceName, which updateCities sets, so this
        // depends on updateCities having run for the current province.
        int pCurrent = mViewCity.getCurrentItem();
        ProvincesBeanResp.CitiesBean[] cities = mCitisDatasMap.get(mCurrentProviceName);
        // A province with no cities clears the selection to a null name and id 0, which is what
        // the confirm button then reports.
        if (cities == null || cities.length == 0) {
            mCurrentCityName = null;
            mCurrentCityNameid = 0;
            return;
        }
        // pCurrent indexes the array for the current province, and the same element supplies both
        // the name and the id.
        mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent].getName();
        mCurrentCityNameid = mCitisDatasMap.get(mCurrentProviceName)[pCurrent].getId();

    }


 public void setType(int index) {

 }


    public void show() {
        // Showing is skipped while the popup is already visible, and when no province data was
        // supplied. The second check keeps setUpData from reading a null or empty array.
        if (!isShow() && mProvinceDatas != null && mProvinceDatas.length > 0) {
            // The wheels are rebuilt on every show, so the default province and city are applied
            // again each time the picker opens.
            setUpData();
            popwindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        }

    }

    public void hide() {
        if (isShow()) {
            // Dismissing only when showing lets both button handlers call hide() without checking
            // first.
            popwindow.dismiss();
        }
    }
    public boolean isShow() {
        return popwindow.isShowing();
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change rebuilds the whole city wheel, and that rebuild also refreshes the
        // city. A city change only refreshes the stored city name and id.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {

            updateAreas();
        }
    }


}
