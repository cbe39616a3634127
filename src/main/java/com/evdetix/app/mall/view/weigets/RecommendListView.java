/*
 * A titled, three-column grid of recommendations in a LinearLayout. The constructor stores the
 * context and inflates the layout before anything else. loadData then fills the title and a
 * RecommendListAdapter from one BookRespWrap. Taps map the clicked index back into that same
 * wrapper's list and pass the item to the current OnItemClickAction.
 */
package com.evdetix.app.mall.view.weigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.mall.R;
import com.evdetix.app.mall.data.entity.RecommendResp;
import com.evdetix.app.mall.view.adapter.RecommendListAdapter;
import com.evdetix.lib_common.DiscoversGridSpacesItemDecoration;
import com.evdetix.lib_common.bean.BookRespWrap;

public class RecommendListView extends LinearLayout {

    private TextView tvTitleName;
    private RecyclerView mRecyclerView;
    private OnItemClickAction mItemClick;
    private Context mContext;
    private String source;

    public void setItemClick(OnItemClickAction itemClick) {
        mItemClick = itemClick;
    }

    public RecommendListView(Context context) {
        this(context, null);
    }

    public RecommendListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be assigned before init, because init passes mContext to the GridLayoutManager and
        // the item decoration.
        mContext = context;
        init(context);

    }

    public void setSource(String source) {
        this.source = source;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_list_view_layout, this, true);
        tvTitleName = view.findViewById(R.id.tv_title_name);
        mRecyclerView = view.findViewById(R.id.rv_title_list);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adds the spacing decoration only when none is present, so the 14/12 spacing is never
        // applied twice to the grid.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new DiscoversGridSpacesItemDecoration(mContext, 14, 12));
        }
    }

    /**
     * The title text and the adapter's items both come from the same wrapper. Each call swaps in a
     * new adapter.
     */
    public void loadData(BookRespWrap<RecommendResp> respBookResp) {
        tvTitleName.setText(respBookResp.getText());
        RecommendListAdapter adapter = new RecommendListAdapter(respBookResp.getList());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // Index i is used against the wrapper's list, which is the list the adapter was built
            // from, so the position matches the tapped item.
            if (mItemClick != null) mItemClick.onClick(respBookResp.getList().get(i));
        });
    }

    public interface OnItemClickAction {
        void onClick(RecommendResp item);
    }

}
