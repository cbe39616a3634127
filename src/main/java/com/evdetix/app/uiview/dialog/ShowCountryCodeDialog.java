/*
 * Builds a bottom sheet that lists country dialling codes read from a raw JSON resource and
 * reports the code the user taps through GetCodeListener. Callers chain setListener and then
 * selectCountryCode. The first call builds the dialog and adapter and keeps them. Later calls only
 * refresh the list and show the same dialog again.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evdetix.app.R;
import com.evdetix.app.adapter.SelectAreaCodeAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.login.SelectAreaBean;
import com.evdetix.app.utils.LoadResourcesUtils;
import com.evdetix.app.utils.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShowCountryCodeDialog {

    private Dialog selectCountryDialog;
    private SelectAreaCodeAdapter adapter;
    private GetCodeListener mListener;

    /**
     * The context has to be a BaseActivity, because it is cast to one to check isFinishing before
     * showing.
     */
    public void selectCountryCode(Context mContext) {
        // The dialog is bound to the context of the first call; contexts passed later are used
        // only for the finishing check.
        if (selectCountryDialog == null) {
            selectCountryDialog = new Dialog(mContext, R.style.Translucent_NoTitle);
            View view = LayoutInflater.from(mContext).inflate(R.layout.select_area_code_dialog, null);

            RecyclerView rv_area_code = (RecyclerView) view.findViewById(R.id.rv_area_code);
            Resources resources = mContext.getResources();
            LoadResourcesUtils util = new LoadResourcesUtils();
            String s = util.loadData(resources.openRawResource(R.raw.country_code));
            Gson gson = new Gson();
            // Gson maps the raw JSON text to a list of SelectAreaBean and, for a List type, builds
            // an ArrayList, which the adapter constructor below is given by cast.
            List<SelectAreaBean> selectAreaList = gson.fromJson(s, new TypeToken<List<SelectAreaBean>>() {
            }.getType());
            // The list must hold at least one entry, since the first one is marked selected by
            // default.
            selectAreaList.get(0).setSelected(true);
            adapter = new SelectAreaCodeAdapter(mContext, (ArrayList<SelectAreaBean>) selectAreaList);
            rv_area_code.setLayoutManager(new LinearLayoutManager(mContext));
            rv_area_code.setItemAnimator(new DefaultItemAnimator());
            adapter.setItemClickListener(new SelectAreaCodeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SelectAreaBean areaBean) {
                    // Dismisses before reporting, and skips the report if no listener was set.
                    selectCountryDialog.dismiss();
                    if (mListener != null) mListener.getCode(areaBean.getCode());
                }
            });
            rv_area_code.setAdapter(adapter);
            selectCountryDialog.setContentView(view);
            selectCountryDialog.setCanceledOnTouchOutside(true);
            Window dialogWindow = selectCountryDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Opens at half the screen: e.g. a screen height of 1920 px gives a sheet 960 px tall,
            // full width and pinned to the bottom.
            lp.windowAnimations = R.style.dialogAnim;
            dialogWindow.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = ScreenUtils.getScreenHeight(mContext);
            lp.height = height / 2;
            dialogWindow.setAttributes(lp);
        } else {
            // The list is not reloaded from the resource here; the adapter only redraws the data
            // it already holds.
            adapter.notifyDataSetChanged();
        }
        if (!((BaseActivity) mContext).isFinishing()) {
            selectCountryDialog.show();
        }
    }

    public ShowCountryCodeDialog setListener(GetCodeListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface GetCodeListener {
        void getCode(String code);
    }
}
