/*
 * Shows a titled vertical list of product items with an optional "view all" link. init inflates
 * the layout once, and setListData must then be called to fill the list and wire both kinds of
 * click. An item click opens that item's jump target through IntentManager, with the title passed
 * as the content source. The link goes through ARouter to a route that carries productType and
 * personId.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.R;
import com.evdetix.book.adapter.ExtendProductAdapter;
import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExtendProductView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private TextView mTitle;
    private TextView mViewAll;
    private Context mContext;


    public ExtendProductView(Context context) {
        this(context, null);
    }

    public ExtendProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflation attaches the layout to this view, so root is this LinearLayout and the lookups
        // below search its children.
        View root = inflate.inflate(R.layout.extend_product_view, this, true);
        mRecyclerView = root.findViewById(R.id.rc_extend_list);
        mTitle = root.findViewById(R.id.tv_person_detail_title);
        TextPaint paint = mTitle.getPaint();
        // Fake bold changes only how the title is drawn; the typeface stays the same.
        paint.setFakeBoldText(true);
        mViewAll = root.findViewById(R.id.tv_extend_view_all);
    }

    public void setListData(List<ExtendProductResp> listData, String title, String thereMore, String productType, String personId) {
        mTitle.setText(title);
        // The link is hidden only when StringUtils.isFalse accepts thereMore; any other value
        // leaves it visible.
        mViewAll.setVisibility(StringUtils.isFalse(thereMore) ? GONE : VISIBLE);
        // A new adapter is built on each call, so calling again replaces the previous items and
        // listeners instead of appending to them.
        ExtendProductAdapter adapter = new ExtendProductAdapter(R.layout.extend_person_product_child_view, productType);
        adapter.setNewData(listData);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // The index is the adapter position, applied to the listData captured by this
            // particular call.
            ExtendProductResp product = listData.get(i);
            String jumpTo = product.getJumpTo();
            IntentManager.schemeJump(mContext, jumpTo, SensorsManager.newInstance().setContentSourceInfo(null, title));
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        mViewAll.setOnClickListener(view -> {
            ARouter.getInstance().build("/book/person_product_more_activity")
                    .withString("productType", productType)
                    .withString("personId", personId)
                    .navigation(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
