/*
 * Shows area entries (name and code) in a RecyclerView with one check-marked row, and moves that
 * mark when a row is tapped. A row's check icon is visible only when its bean is flagged selected.
 * Binding or tapping a row records its index in currentIndex. A tap clears the flag at the
 * recorded index, sets it on the tapped row and passes the tapped bean to the optional listener.
 * The caller's list is stored by reference, so the flag changes land in the caller's beans.
 */
package com.evdetix.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evdetix.app.R;
import com.evdetix.app.bean.login.SelectAreaBean;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.RecyclerViewHolder;

import java.util.ArrayList;

public class SelectAreaCodeAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Each adapter keeps its own value: the index of its selected item that was bound or clicked
     * most recently.
     */
    private int currentIndex = 0;
    private final Context mContext;
    private final ArrayList<SelectAreaBean> selectAreaList;
    private OnItemClickListener mListener;

    public SelectAreaCodeAdapter(Context context, ArrayList<SelectAreaBean> selectAreaBeanArrayList) {
        this.mContext = context;
        this.selectAreaList = selectAreaBeanArrayList;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewHolder.createViewHolder(mContext, parent, R.layout.item_select_area_layout);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int i) {
        // i comes from the RecyclerView and is always below getItemCount(), so the lookup stays in
        // range; a null list yields zero rows and this is never reached.
        final SelectAreaBean areaBean = selectAreaList.get(i);
        holder.setText(R.id.tv_area_country, areaBean.getName());
        holder.setText(R.id.tv_area_code, areaBean.getCode());
        // Binding a selected row records its index (as a click does), so the click handler below
        // knows which flag to clear.
        if (areaBean.isSelected) {//设置选中
            currentIndex = i;
            LogUtils.d("SelectAreaCodeAdapter", "currentIndex = " + currentIndex);
            holder.setVisible(R.id.iv_login_code_check, View.VISIBLE);
        } else {
            holder.setVisible(R.id.iv_login_code_check, View.GONE);
        }
        // Example: currentIndex is 2 and row 5 is tapped: bean 2 is unflagged, bean 5 is flagged,
        // currentIndex becomes 5 and row 5 shows its check. Only this holder's icon is changed
        // here, and no notify call is made, so other rows redraw only when rebound.
        holder.setOnClickListener(R.id.ll_select_area, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消原来的选中
                selectAreaList.get(currentIndex).setSelected(false);
                selectAreaList.get(i).setSelected(true);
                currentIndex = i;
                holder.setVisible(R.id.iv_login_code_check, View.VISIBLE);
                if (mListener != null) {
                    mListener.onItemClick(areaBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than throwing.
        return selectAreaList != null ? selectAreaList.size() : 0;
    }

    /**
     * May be left unset; taps then only move the selection flag.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(SelectAreaBean resp);
    }
}
