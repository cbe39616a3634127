/*
 * Shows a preview list of comments for one item, with a link to the full comment list when the
 * server reports more. loadData builds a CommentAdapter on its first call and only swaps the list
 * on later calls. Deletion works in two ways: a confirmed delete in a row reaches the caller
 * through OnDeleteCommentListener with the comment's kid, and while attached, any "delete_comment"
 * event removes the row with the same kid. setKid and setProductType are read only when the link
 * is tapped, so they must be set before then.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.book.R;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.SerialInfoResp;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;

public class CommentListView extends RelativeLayout {
    private TextView tvName;
    private TextView tvLookAtAll;
    private RecyclerView mRecyclerView;
    private CommentAdapter mAdapter;
    private String mKid;
    private String mProductType;
    private Context mContext;
    private OnDeleteCommentListener mOnDeleteCommentListener;
    /**
     * One observer instance is created in init so the exact object registered on attach is the one
     * removed on detach.
     */
    private Observer<CommentBean> mDeleteCommentObserver;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View mRootView = LayoutInflater.from(context).inflate(R.layout.special_list_view_layout, this, true);
        tvLookAtAll = mRootView.findViewById(R.id.tv_look_at_all);
        tvName = mRootView.findViewById(R.id.tv_pe_name);
        mRecyclerView = mRootView.findViewById(R.id.rv_special);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Deletion events remove the comment with the same kid from the adapter. Events that
        // arrive before loadData has created mAdapter are ignored.
        mDeleteCommentObserver = new Observer<CommentBean>() {
                    @Override
                    public void onChanged(CommentBean commentBean) {
                        if (null != mAdapter) {
                            mAdapter.deleteCommentLiveData(commentBean.getKid());
                        }
                    }
                };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LiveEventBus.get("delete_comment", CommentBean.class)
                .observeForever(mDeleteCommentObserver);
    }

    /**
     * Removal is required because observeForever would otherwise keep calling into this view after
     * it leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        LiveEventBus.get("delete_comment", CommentBean.class)
                .removeObserver(mDeleteCommentObserver);
        super.onDetachedFromWindow();
    }

    public void setProductType(String productType) {
        mProductType = productType;
    }

    public void setKid(String kid) {
        mKid = kid;
    }

    /**
     * The dp value is converted with ScreenUtils and written into tvName's existing layout params
     * object.
     */
    public void setMarginTop(int dp) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(mContext, dp);
    }

    /**
     * The first call creates the adapter, wires its listener and attaches it; later calls only
     * replace the list, so only the first call's serialInfoResp reaches the adapter. Every call
     * stamps the belong page onto the caller's serialInfoResp.
     */
    public void loadData(BookRespWrap<CommentBean> commentBean, SerialInfoResp serialInfoResp) {
        serialInfoResp.setBelongPage(mContext.getResources().getString(R.string.public_serial_details_page));
        if (null == mAdapter) {
            mAdapter = new CommentAdapter(commentBean.getList());
            // Replies are ignored in this preview; a confirmed delete forwards only the comment's
            // kid, and the caller performs the deletion.
            mAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
                @Override
                public void onReplyComment(CommentBean commentEntity) {

                }

                @Override
                public void onDeleteComment(CommentBean commentEntity) {
                    if (null != mOnDeleteCommentListener) {
                        mOnDeleteCommentListener.deleteComment(commentEntity.getKid());
                    }
                }
            });
            mAdapter.setSerialInfo(serialInfoResp);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(commentBean.getList());
        }

        // The link is shown only when getThereMore reads true. Its click listener is reset on
        // every call and reads mKid and mProductType at tap time.
        if (StringUtils.isTrue(commentBean.getThereMore())) {
            tvLookAtAll.setVisibility(VISIBLE);
            tvLookAtAll.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
                ARouter.getInstance().build("/book/comment_list_activity").
                        withString("kid", mKid).withString("productType", mProductType)
                        .navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvLookAtAll.setVisibility(GONE);
        }

    }

    public void setOnDeleteCommentListener(OnDeleteCommentListener onDeleteCommentListener) {
        this.mOnDeleteCommentListener = onDeleteCommentListener;
    }

    /**
     * Receives the kid of a comment whose deletion the user confirmed; removing it from the list
     * is left to the "delete_comment" event.
     */
    public interface OnDeleteCommentListener {
        void deleteComment(String kid);
    }
}
