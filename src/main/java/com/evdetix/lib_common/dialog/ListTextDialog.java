/*
 * Shows a bottom-anchored dialog that lists TextBean items in a vertical RecyclerView backed by a
 * ListTextAdapter. Tapping an item reports that item's value to the caller's callback, marks only
 * that item as clicked, and closes the dialog. The item list, click flags included, is written to
 * the saved state and put back into the same adapter when the dialog is rebuilt. Callers either
 * pass the list to the constructor or fill the adapter through getListTextAdapter before showing
 * the dialog, and they set the callback with setItemClickCallback.
 */
package com.evdetix.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.adapter.ListTextAdapter;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ListTextDialog extends BaseDialogManager {
    private Context mContext;
    /**
     * Every constructor creates this adapter, because the no-argument one delegates to the context
     * one. It is therefore never null when onCreateDialog or onSaveInstanceState runs.
     */
    private ListTextAdapter listTextAdapter;

    private ItemClickCallback mItemClickCallback;
    /**
     * The same key is used for saving in onSaveInstanceState and for restoring in onCreateDialog.
     */
    private static final String KEY_LIST = "list";

    /**
     * Used when the dialog is recreated: the list comes back from the saved state, the callback
     * does not, so a tap then does nothing.
     */
    public ListTextDialog() {
        this(null);
    }

    /**
     * Fills the adapter up front. The context is only used later, for the layout manager.
     */
    public ListTextDialog(Context context, List<TextBean> textBeanList) {
        this.mContext = context;
        listTextAdapter = new ListTextAdapter();
        listTextAdapter.setNewData(textBeanList);
        listTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.onClickCallback(listTextAdapter.getData().get(position).getValue());
                    for (TextBean textBean : listTextAdapter.getData()) {
                        textBean.setClick(false);
                    }
                    listTextAdapter.getData().get(position).setClick(true);
                    listTextAdapter.notifyDataSetChanged();
                    dismiss();
                }
            }
        });
    }

    /**
     * Sets no data here; fill the adapter through getListTextAdapter before showing.
     */
    public ListTextDialog(Context context) {
        this.mContext = context;
        listTextAdapter = new ListTextAdapter();
        listTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.onClickCallback(listTextAdapter.getData().get(position).getValue());
                    for (TextBean textBean : listTextAdapter.getData()) {
                        textBean.setClick(false);
                    }
                    listTextAdapter.getData().get(position).setClick(true);
                    listTextAdapter.notifyDataSetChanged();
                    dismiss();
                }
            }
        });
    }


    /**
     * Lets the caller set or read the list data that the dialog displays and saves.
     */
    public ListTextAdapter getListTextAdapter() {
        return listTextAdapter;
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        this.mItemClickCallback = itemClickCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copying into an ArrayList gives the Bundle a Serializable list that carries the current
        // click flags.
        outState.putSerializable(KEY_LIST, new ArrayList<>(listTextAdapter.getData()));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The restored list replaces the constructor's data. The unchecked cast relies on
            // onSaveInstanceState having stored a list of TextBean under this key.
            listTextAdapter.setNewData((List<TextBean>) savedInstanceState.getSerializable(KEY_LIST));
        }
        Dialog dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        // A tap outside the dialog also closes it.
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_text_dialog, null, false);


        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rc_list_text_dialog_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listTextAdapter);

        // This layout acts as the close control: it dismisses without reporting a value.
        LinearLayout button = (LinearLayout) view.findViewById(R.id.ll_list_text_dialog_layout);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.setContentView(view);
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }

    public interface ItemClickCallback {
        void onClickCallback(String name);
    }
}
