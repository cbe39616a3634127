/*
 * Shows a titled section of topic items in a two-column grid, with an optional link that opens the
 * full topic list. loadData fills the label, sets the link's visibility and builds a fresh
 * TopicAdapter from a BookRespWrap; tapping an item follows its jump target and then notifies an
 * optional ItemClickCallBack. setProductType and setKid store the values the link sends, so they
 * should be set before the link is tapped. setProductType should also come before loadData,
 * because loadData reads productType.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_common.GridSpacesItemDecoration;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.adapter.TopicAdapter;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.TopicBean;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TopicView extends RelativeLayout {
    private RecyclerView mRecyclerView;
    private Context mContext;
    private TextView tvLookAtAll;
    private TextView tvName;
    private String productType = "";
    private String mKid;



    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * item 点击回调
     */
    public interface ItemClickCallBack {
        /**
         * 点击回调
         */
        void onItemClick();
    }

    /**
     * 回调接口的实例
     */
    private ItemClickCallBack mItemClickCallBack;

    /**
     * 设置 item 点击回调
     *
     * @param mItemClickCallBack 回调
     */
    public void setItemClickCallBack(ItemClickCallBack mItemClickCallBack) {
        this.mItemClickCallBack = mItemClickCallBack;
    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.topic_list_view_layout, this, true);
        tvLookAtAll = view.findViewById(R.id.tv_look_at_all);
        tvName = view.findViewById(R.id.tv_pe_name);
        mRecyclerView = view.findViewById(R.id.rv_special);
        // Lays the items out two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new GridSpacesItemDecoration(mContext, 7, 7));
        tvLookAtAll.setOnClickListener(v -> {
            // Reads mKid and productType at tap time, so later setter calls are reflected;
            // productType is sent as both productType and pageType.
            ARouter.getInstance()
                    .build("/book/topic_list_activity")
                    .withString("kid", mKid)
                    .withString("productType", productType)
                    .withString("pageType", productType)
                    .navigation(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setProductType(String productType) {
        this.productType = productType;
        // For any type other than "1" and "7", the label gets a 16dp top margin. The margin is
        // only set, never reset, so a later call with "1" keeps it.
        if (!"1".equals(productType) && !"7".equals(productType)){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)tvName.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(mContext, 16);
        }
    }

    private String sourcePage;

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setKid(String kid) {
        mKid = kid;
    }

    public void loadData(final BookRespWrap<TopicBean> wrap) {
        // The link is shown only when the wrap's thereMore flag is true, as judged by
        // StringUtils.isTrue.
        tvLookAtAll.setVisibility(StringUtils.isTrue(wrap.getThereMore()) ? VISIBLE : GONE);
        // Type "4" turns the label white; other types keep the layout's colour, and a label once
        // set white stays white.
        if ("4".equals(productType)){
            tvName.setTextColor(mContext.getResources().getColor(R.color.public_white));
        }
        tvName.setText(wrap.getText());
        TopicAdapter adapter = new TopicAdapter(wrap.getList());
        mRecyclerView.setAdapter(adapter);
        // The listener reads wrap.getList() at click time, so position indexes into the same list
        // given to the adapter; the analytics source info is tagged with the section text.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //跳转到推荐内容
            IntentManager.schemeJump(mContext, wrap.getList().get(position).getJumpTo(),
                    SensorsManager.newInstance().setContentSourceInfo(null, wrap.getText()));
            if (null != mItemClickCallBack) {
                mItemClickCallBack.onItemClick();
            }
        });
        mRecyclerView.setAdapter(adapter);
    }
}
