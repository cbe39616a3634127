/*
 * Shows a titled, horizontally scrolling list of live-session entries, and tapping an entry opens
 * that entry's jump target. Construction inflates the shared title-plus-list layout and sets up
 * item spacing and the title margins once. loadLiveData must then be called to set the title text,
 * tint it white for the intensive-reading product type, and attach a new adapter. The click
 * handler indexes the same list that was given to the adapter, so each clicked position maps
 * straight to its entry.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.RelateLiveAdapter;
import com.evdetix.book.bean.LiveResp;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;
import java.util.List;

public class RelatedLiveView extends LinearLayout {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private TextView tvTitleName;
    private String source;
    private String mProductType;

    public RelatedLiveView(Context context) {
        this(context, null);
    }

    public RelatedLiveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.title_list_view_layout, this, true);
        tvTitleName = view.findViewById(R.id.tv_title_name);
        mRecyclerView = view.findViewById(R.id.rv_title_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(mContext, 16, true);
        spacesItemDecoration.setFirstSpecial(true, 16);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        // The cast assumes the inflated title's parent is a LinearLayout, otherwise it throws
        // ClassCastException; 16dp is converted to pixels for both the start and top margins.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) tvTitleName.getLayoutParams();
        int margin = ScreenUtils.dp2px(mContext, 16);
        layoutParams.setMarginStart(margin);
        layoutParams.topMargin = margin;
        tvTitleName.setLayoutParams(layoutParams);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void loadLiveData(String productType, List<LiveResp> respList) {
        mProductType = productType;
        tvTitleName.setText(R.string.book_related_live);
        // The colour is only ever set to white here, never reset, so a view reloaded with another
        // product type keeps the white it got earlier.
        if (ProductManager.newInstance().checkIntensiveReading(productType)){
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.public_white));
        }

        // Each call builds a fresh adapter that replaces any previous one; the lambda below
        // captures respList, so positions index the list shown by this adapter.
        RelateLiveAdapter adapter = new RelateLiveAdapter(productType, respList);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked view goes to XmlManager wrapped in a SoftReference before the scheme
            // jump, so that helper does not keep the item view strongly reachable.
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            IntentManager.schemeJump(mContext, respList.get(position).getJumpTo());
        });
    }
}
