/*
 * A two-column, vertically scrolling staggered grid wrapped in a LinearLayout. The constructors
 * inflate the layout and set up the RecyclerView once. Each loadData call builds a fresh
 * BookMallAdapter on a dark background from an AllGoodsEntity. Item taps are forwarded to
 * whichever OnItemClickAction is set at the moment of the tap.
 */
package com.evdetix.app.mall.view.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evdetix.app.common.data.entity.AllGoodsEntity;
import com.evdetix.app.common.ui.adapter.BookMallAdapter;
import com.evdetix.app.mall.R;

public class FallsListView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private OnItemClickAction mItemClick;

    public void setItemClick(OnItemClickAction itemClick) {
        mItemClick = itemClick;
    }

    public FallsListView(Context context) {
        this(context, null);
    }

    public FallsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates into this view, which is attached as parent, so rv_title_list is found inside this
     * layout.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.falls_list_view_layout, this, true);
        mRecyclerView = view.findViewById(R.id.rv_title_list);
        // Two spans laid out vertically give the staggered two-column "falls" layout.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Replaces any earlier adapter, so repeated calls show only the latest list rather than
     * appending to it.
     */
    public void loadData(AllGoodsEntity respBookResp) {
        BookMallAdapter adapter = new BookMallAdapter();
        adapter.isDarkBkg(true);
        adapter.addData(respBookResp.getList(), true);
        mRecyclerView.setAdapter(adapter);
        // The listener has to return a value, so null is returned after forwarding the tapped
        // item. The callback is read at tap time, so setItemClick may be called before or after
        // loadData.
        adapter.setOnItemClickListener((position, data) -> {
            if (mItemClick != null) mItemClick.onClick(data);
            return null;
        });
    }

    /**
     * Callback that receives the tapped goods item instead of its position.
     */
    public interface OnItemClickAction {
        void onClick(AllGoodsEntity.Data item);
    }

}
