/*
 * Builds the area-code picker: inflates a list layout into itself, reads the country_code raw
 * resource as JSON, and shows the parsed SelectAreaBean list in a RecyclerView. The entry whose
 * code equals the constructor's code is marked selected and scrolled into view. A tap clears every
 * entry's selection, selects the tapped one and reports its code, while the cancel button reports
 * onCancel. Both go through the listener set with setOnGetCodeListener, and events before one is
 * set are dropped.
 */
package com.evdetix.app.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.bean.SelectAreaBean;
import com.evdetix.app.login.adapter.SelectAreaCodeAdapter;
import com.evdetix.lib_base.utils.LoadResourcesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.InputStream;
import java.util.List;

public class CountryCodeView extends LinearLayout {
    private OnGetCodeListener mListener;

    public CountryCodeView(Context context,String code) {
        this(context, null,code);
    }

    public CountryCodeView(Context context, AttributeSet attrs,String code) {
        this(context, attrs, 0,code);
    }

    /**
     * Every constructor ends here, with defStyleAttr 0 unless given; code must be non-null because
     * init calls code.equals on it.
     */
    public CountryCodeView(Context context, AttributeSet attrs, int defStyleAttr,String code) {
        super(context, attrs, defStyleAttr);
        init(context,code);
    }

    private void init(Context context,String code){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_area_code_layout,this,true);
        RecyclerView  recyclerView = view.findViewById(R.id.rv_area_code);

        LoadResourcesUtils util = new LoadResourcesUtils();
        InputStream stream = context.getResources().openRawResource(R.raw.country_code);
        String json = util.loadData(stream);
        Gson gson = new Gson();
        // The TypeToken keeps the List element type, which erasure would otherwise lose, so Gson
        // builds SelectAreaBean objects rather than generic maps.
        List<SelectAreaBean> list = gson.fromJson(json, new TypeToken<List<SelectAreaBean>>(){}.getType());
        // Stays 0 when no entry matches, so the list opens at the top with nothing selected; the
        // loop stops at the first match, so duplicate codes select only the earliest.
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())){
                list.get(i).setSelected(true);
                position = i;
                break;
            }
        }
        SelectAreaCodeAdapter adapter = new SelectAreaCodeAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            // Clearing every flag before setting one keeps at most one entry selected; position1
            // is the tapped position and indexes the same list that was handed to the adapter.
            for (SelectAreaBean bean : list){
                bean.setSelected(false);
            }
            SelectAreaBean bean = list.get(position1);
            bean.setSelected(true);
            if (mListener!=null){
                mListener.getCode(bean.getCode());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);
        view.findViewById(R.id.tv_login_code_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener!=null){
                    mListener.onCancel();
                }
                // Reports the click to the SensorsDataAutoTrackHelper analytics tracker after the
                // listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    public void setOnGetCodeListener(OnGetCodeListener listener){
        this.mListener = listener;
    }

    public interface OnGetCodeListener{
        void getCode(String code);
        void onCancel();
    }
}
