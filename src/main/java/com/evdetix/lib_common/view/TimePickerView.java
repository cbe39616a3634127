/*
 * Shows a bottom popup with two linked wheels for picking a year and then a month within that
 * year, and hands the chosen names to a listener. The builder collects the data and styling. The
 * constructor copies them, inflates the popup, styles the title bar, and turns the year list into
 * an array plus a month table keyed by year name. Each show rebuilds both wheel adapters and
 * reapplies the default year and month. Turning the year wheel rebuilds the month wheel, turning
 * the month wheel refreshes the current month, and confirm passes the current year and month names
 * to the listener.
 */
package com.evdetix.lib_common.view;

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

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.MonthlyBase;
import com.evdetix.lib_common.bean.MonthlyBase.MonthBase;
import com.evdetix.lib_common.view.wheel.OnWheelChangedListener;
import com.evdetix.lib_common.view.wheel.WheelView;
import com.evdetix.lib_common.view.wheel.adapters.AdressWheelAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimePickerView implements OnWheelChangedListener {
    private Context context;
    private View popview;
    private List<MonthlyBase> list;
    private MonthlyBase[] mYears;
    /**
     * Holds month arrays keyed by year name. If two years share a name, the later year's months
     * replace the earlier ones, and both years show those months.
     */
    private Map<String, MonthBase[]> mMonthMap = new HashMap<>();
    private WheelView mYearView;
    private WheelView mMonthView;

    /**
     * Holds the current selection, refreshed by updateCities and updateAreas; the confirm button
     * reads the two names.
     */
    private String mCurYearName;
    private int mCurYearId;
    private String mCurMonthName;

    private int mCurMonthId;// 月份
    private PopupWindow popwindow;

    private OnItemClickListener listener;
    private int textColor;
    private int textSize;
    private int visibleItems;
    private boolean isLoop = true;
    private int padding = 5;
    /**
     * Backdrop colour: read as unsigned it is 0xA0000000, black with alpha 160 of 255. The
     * constructor replaces it with the builder's value.
     */
    private int backgroundPop = -1610612736;
    private String titleBackgroundColorStr;
    private String titleTextColorStr;
    private String cancelTextColorStr;
    private String confirmTextColorStr;
    private String defaultYearName;
    private String defaultMonthName;
    private String mTitle;


    private final static int DEF_VISIBLE_ITEMS = 5;// 显示item 个数
    public final static int DEFAULT_TEXT_SIZE = 18;
    public final static int DEFAULT_TEXT_COLOR = 0xFF585858;


    /**
     * Copies every builder setting, so later calls on the same builder do not change a view that
     * is already built.
     */
    private TimePickerView(Builder builder) {
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.visibleItems = builder.visibleItems;
        this.isLoop = builder.isLoop;
        this.context = builder.mContext;
        this.list = builder.list;
        this.padding=builder.padding;
        this.mTitle=builder.mTitle;
        this.titleBackgroundColorStr=builder.titleBackgroundColorStr;
        this.confirmTextColorStr=builder.confirmTextColorStr;
        this.cancelTextColorStr=builder.cancelTextColorStr;
        this.defaultMonthName=builder.defaultMonthName;
        this.defaultYearName=builder.defaultYearName;
        this.backgroundPop=builder.backgroundPop;
        this.titleTextColorStr=builder.titleTextColorStr;

        popview = LayoutInflater.from(context).inflate(R.layout.pop_citypicker,
                null);
        mYearView = popview.findViewById(R.id.id_province);
        mMonthView = popview.findViewById(R.id.id_city);

        RelativeLayout rlTitle = popview.findViewById(R.id.rl_title);
        TextView tvConfirm = popview.findViewById(R.id.tv_confirm);
        TextView tv_title = popview.findViewById(R.id.tv_title);
        TextView tvCancel = popview.findViewById(R.id.tv_cancel);

        popwindow = new PopupWindow(popview,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The backdrop colour from the builder becomes the popup's background drawable.
        popwindow.setBackgroundDrawable(new ColorDrawable(backgroundPop));
        popwindow.setAnimationStyle(R.style.public_anim_bottom);
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);

        // Each style string is applied only when it is non-empty. Color.parseColor throws
        // IllegalArgumentException on a malformed string, and nothing here catches it, so build()
        // fails. The builder's defaults are non-empty, so these lines run unless a caller passes
        // null or an empty string.
        if(!TextUtils.isEmpty(titleBackgroundColorStr)){
            rlTitle.setBackgroundColor(Color.parseColor(titleBackgroundColorStr));
        }
        if(!TextUtils.isEmpty(mTitle)){
            tv_title.setText(mTitle);
        }
        if(!TextUtils.isEmpty(titleTextColorStr)){
            tv_title.setTextColor(Color.parseColor(titleTextColorStr));
        }
        if(!TextUtils.isEmpty(confirmTextColorStr)){
            tvConfirm.setTextColor(Color.parseColor(confirmTextColorStr));
        }
        if(!TextUtils.isEmpty(cancelTextColorStr)){
            tvCancel.setTextColor(Color.parseColor(cancelTextColorStr));
        }
        // Parsing happens only once, here, so the year and month arrays copy the list as it was at
        // build time. Later changes to the list's size or order are not seen.
        parseData();

        // The view listens to both of its own wheels; see onChanged.
        mYearView.addChangingListener(this);
        mMonthView.addChangingListener(this);

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel notifies the listener and then hides the popup.
                listener.onCancel();
                hide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the year name and then the month name; the month name is null when the
                // chosen year has no months.
                listener.onSelected(mCurYearName,
                        mCurMonthName);
                hide();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the year adapter on every show and selects the first year whose name contains
     * defaultYearName. For example, years 2022, 2023 and 2024 with default 23 select index 1. With
     * no match, the wheel keeps its current position. With null or empty year data this method
     * throws, show catches the exception, and the popup stays hidden.
     */
    private void setUpData() {
        int curYears=-1;
        if (!TextUtils.isEmpty(defaultYearName)&&mYears.length>0){
            for (int i = 0; i <mYears.length; i++) {
                if(mYears[i].getName().contains(defaultYearName)){
                    curYears=i;
                    break;
                }
            }
        }
        AdressWheelAdapter<MonthlyBase> mYearAdapter = new AdressWheelAdapter<MonthlyBase>(
                context, mYears);

        mYearView.setViewAdapter(mYearAdapter);
        if(-1!=curYears){
            mYearView.setCurrentItem(curYears);
        }
        mYearView.setVisibleItems(visibleItems);
        mMonthView.setVisibleItems(visibleItems);
        mYearView.setCyclic(isLoop);
        mMonthView.setCyclic(isLoop);
        mYearAdapter.setPadding(padding);
        mYearAdapter.setTextColor(textColor);
        mYearAdapter.setTextSize(textSize);
        // Called directly so the month wheel matches the selected year even when the year index
        // did not change.
        updateCities();
    }

    /**
     * Does nothing for a null or empty list, which leaves mYears null. Each year's month list is
     * copied into a new array stored under that year's name.
     */
    protected void parseData() {
        if (null != list && list.size()>0) {
            mYears = new MonthlyBase[list.size()];
            for (int i = 0; i < list.size(); i++) {// 遍历年份
                mYears[i] = list.get(i);
                List<MonthlyBase.MonthBase> cityList = list.get(i).getMonthList();// 获取该年份的所有月份

                int cityNum = list.get(i).getMonthList().size();

                MonthBase[] cityNames = new MonthBase[cityNum];
                for (int j = 0; j <cityNames.length; j++) {
                    cityNames[j] = cityList.get(j);
                }
                mMonthMap.put(list.get(i).getName(), cityNames);
            }
        }
    }

    /**
     * Reads the year wheel's index, records that year, and builds a month adapter from its months;
     * a name with no entry gets an empty array. The default month is reapplied on every year
     * change by selecting the first month whose name contains defaultMonthName. For example,
     * months 10, 11 and 12 with default 1 select index 0, because 10 already contains 1. With no
     * match, the month wheel returns to index 0.
     */
    private void updateCities() {
        int pCurrent = mYearView.getCurrentItem();
        mCurYearName = mYears[pCurrent].getName();
        mCurYearId = mYears[pCurrent].getYearId();

        MonthBase[] areas = mMonthMap.get(mYears[pCurrent].getName());
        if (areas == null) {
            areas = new MonthBase[] {};
        }

        int curAddress=-1;
        if (!TextUtils.isEmpty(defaultMonthName)&&areas.length>0){
            for (int i = 0; i <areas.length ; i++) {
                if(areas[i].getName().contains(defaultMonthName)){
                    curAddress=i;
                    break;
                }
            }
        }
        AdressWheelAdapter<MonthBase> areasAdapter = new AdressWheelAdapter<MonthBase>(
                context, areas);
        areasAdapter.setTextColor(textColor);
        areasAdapter.setTextSize(textSize);
        mMonthView.setViewAdapter(areasAdapter);
        if(-1!=curAddress){
            mMonthView.setCurrentItem(curAddress);
        }else{
            mMonthView.setCurrentItem(0);
        }
        areasAdapter.setPadding(padding);
        // Refreshes the month fields from the newly set index.
        updateAreas();
    }

    //获取当前月份的id
    private void updateAreas() {
        // With an empty month array, index 0 throws here. The month name is then cleared and the
        // previous id is kept.
        try{
            int pCurrent = mMonthView.getCurrentItem();

            // Indexes the month array of the year recorded by updateCities, so updateCities must
            // run first after a year change.
            mCurMonthName = mMonthMap.get(mCurYearName)[pCurrent].getName();
            mCurMonthId = mMonthMap.get(mCurYearName)[pCurrent].getMonthId();
        }catch (Exception e){
            mCurMonthName = null;
            e.getMessage();
        }

    }

    /**
     * Shows the popup only when it is hidden, so a second call does not reset the wheels. Each
     * real show rebuilds both wheels and reapplies the defaults, so when a default matches, an
     * earlier pick is not kept. Any exception is swallowed, and the popup is then not shown.
     */
    public void show() {
        try{
            if (!isShow()){
                setUpData();
                popwindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
            }
        }catch (Exception e){
            e.getMessage();
        }

    }

    public void hide() {
        try{
            if (isShow()){
                popwindow.dismiss();
            }
        }catch (Exception e){
            e.getMessage();
        }

    }

    public boolean isShow() {
        if (null != popwindow && popwindow.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fires for a change on either wheel. The year wheel rebuilds the month wheel, which in turn
     * resets the month fields; the month wheel only refreshes the month fields.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mYearView) {
            updateCities();
        } else if (wheel == mMonthView) {
            updateAreas();
        }
    }

    public interface OnItemClickListener {
        void onCancel();
        /**
         * Receives the year name and the month name, in that order.
         */
        void onSelected(String... address);
    }

    /**
     * Collects data and style for build(). The setters may be called in any order, and each
     * returns the builder for chaining.
     */
    public static class Builder {
        public final static int DEFAULT_TEXT_COLOR = 0xFF585858;
        public final static int DEFAULT_TEXT_SIZE = 18;
        private final static int DEF_VISIBLE_ITEMS = 5;

        private Context mContext;
        private List<MonthlyBase> list;

        private int textColor = DEFAULT_TEXT_COLOR;
        private int textSize = DEFAULT_TEXT_SIZE;
        private int visibleItems = DEF_VISIBLE_ITEMS;
        private boolean isLoop = true;
        private int padding = 5;
        private String cancelTextColorStr="#333333";
        private String confirmTextColorStr="#333333";
        private String titleBackgroundColorStr="#E9E9E9";
        private String titleTextColorStr="#333333";
        /**
         * Default title text; the colour defaults are hex strings passed to Color.parseColor.
         */
        private String mTitle="选择时间";
        private String defaultYearName;
        private String defaultMonthName;
        private int backgroundPop = -1610612736;//设置背景色，默认半透明黑色

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder backgroundPop(int backgroundPop){
            this.backgroundPop=backgroundPop;
            return this;
        }

        /**
         * Each MonthlyBase is a year whose getMonthList supplies its months; with a null or empty
         * list the picker cannot show.
         */
        public Builder setproData(List<MonthlyBase> list) {
            this.list = list;
            return this;
        }

        public Builder titleBackgroundColor(String color){
            this.titleBackgroundColorStr=color;
            return this;
        }

        public Builder titleTextColor(String color){
            this.titleTextColorStr=color;
            return this;
        }

        public Builder title(String title){
            this.mTitle=title;
            return this;
        }

        /**
         * Matched against year names with contains, not as an exact name.
         */
        public Builder setDefaultYear(String year){
            this.defaultYearName=year;
            return this;
        }

        public Builder setDefaultMonth(String month){
            this.defaultMonthName=month;
            return this;
        }

        public Builder confirTextColor(String color){
            this.confirmTextColorStr=color;
            return this;
        }

        public Builder cancelTextColor(String color){
            this.cancelTextColorStr=color;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
        /**
         * Number of rows shown, applied to both wheels.
         */
        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        /**
         * When true, both wheels wrap around from the last item to the first.
         */
        public Builder isUseLoop(boolean isLoop) {
            this.isLoop = isLoop;
            return this;
        }

        /**
         * Padding is applied to both wheel adapters.
         */
        public Builder itemPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
