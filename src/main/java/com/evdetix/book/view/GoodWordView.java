/*
 * Shows a titled list of good-word entries using the same layout as ExtendView, with a spacing
 * decoration between rows. The constructor wires the list and a "look at all" link once. loadData
 * sets the title, shows the link only when the wrapper reports more entries, and installs a new
 * adapter. The link only shows a short toast and records the click for analytics, and no item
 * click handler is set here.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.GoodWordAdapter;
import com.evdetix.book.bean.GoodWordBean;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GoodWordView extends RelativeLayout {
    private TextView tvName;
    private RecyclerView mRecyclerView;
    private TextView tvLookAtAll;


    public GoodWordView(Context context) {
        this(context, null);
    }

    public GoodWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View root = inflate.inflate(R.layout.good_list_view_layout, this, true);
        tvLookAtAll = root.findViewById(R.id.tv_look_at_all);
        tvName = root.findViewById(R.id.tv_pe_name);
        mRecyclerView = root.findViewById(R.id.rv_special);
        // The decoration is added once here; adding it in loadData would stack another decoration
        // on every call.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(context, 0));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        tvLookAtAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.makeShortText("您点击了查看更多");
                // The click is recorded with the analytics SDK after the toast has been shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void loadData(final BookRespWrap<GoodWordBean> goodWordBean) {
        tvName.setText(goodWordBean.getText());
        // thereMore is a string, and StringUtils.isTrue decides whether it counts as set.
        tvLookAtAll.setVisibility(StringUtils.isTrue(goodWordBean.getThereMore()) ? VISIBLE : GONE);
        GoodWordAdapter adapter = new GoodWordAdapter(goodWordBean.getList());
        mRecyclerView.setAdapter(adapter);
    }
}
