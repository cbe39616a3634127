/*
 * Displays a titled list of extend items with a "look at all" link. init wires the list and the
 * link once; loadData supplies the title, the items and the link target. The link listener reads
 * mMoreJumpTo only when clicked, so it opens the target set by the most recent loadData call. Each
 * item opens its own jump target with a source_page parameter appended.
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
import com.evdetix.book.adapter.ExtendAdapter;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ExtendView extends RelativeLayout {
    private TextView tvName;
    private RecyclerView mRecyclerView;
    private TextView tvLookAtAll;
    private String mMoreJumpTo;
    private Context mContext;


    public ExtendView(Context context) {
        this(context, null);
    }

    public ExtendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View root = inflate.inflate(R.layout.good_list_view_layout, this, true);
        tvLookAtAll = root.findViewById(R.id.tv_look_at_all);
        tvName = root.findViewById(R.id.tv_pe_name);
        mRecyclerView = root.findViewById(R.id.rv_special);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not scroll by itself inside a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The cast needs the list's params to be RelativeLayout params from the inflated layout;
        // the start and end margins are zeroed on that same params object.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) mRecyclerView.getLayoutParams();
        layoutParams.setMarginEnd(0);
        layoutParams.setMarginStart(0);
        tvLookAtAll.setOnClickListener(view -> {
            // mMoreJumpTo stays null until loadData has run.
            IntentManager.schemeJump(mContext, mMoreJumpTo);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void loadData(final BookRespWrap<ExtendResp> extend, String moreJumpTo) {
        mMoreJumpTo = moreJumpTo;
        tvName.setText(extend.getText());
        // The link shows only when StringUtils.isTrue accepts the string thereMore.
        tvLookAtAll.setVisibility(StringUtils.isTrue(extend.getThereMore()) ? VISIBLE : GONE);
        // A new adapter replaces any earlier one on each call.
        ExtendAdapter adapter = new ExtendAdapter(extend.getList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            String jumpTo = extend.getList().get(position).getJumpTo() + "&source_page=图书详情页";
            IntentManager.schemeJump(mContext, jumpTo);
        });
        mRecyclerView.setAdapter(adapter);
    }
}
