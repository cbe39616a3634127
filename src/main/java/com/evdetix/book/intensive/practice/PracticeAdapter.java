/*
 * Binds each answer into the PracticeItemView of a single item layout, drawn in a fixed style on
 * white, and forwards long presses on that view to the listener set by the activity. It also
 * returns a preload request for each answer's avatar so images can be fetched ahead of scrolling.
 */
package com.evdetix.book.intensive.practice;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.view.CommentItemType;
import com.evdetix.book.view.PracticeItemView;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

import java.util.List;

/**
 * @Discription: 练习列表适配器
 */

public class PracticeAdapter extends ImagePreLoaderAdapter<CommentBean, BaseViewHolder> {
    private final int DEFAULT_TYPE = 0;
    private final int EXIST_REPLY_TYPE = 1;
    private int px = 0;
    private boolean isWritten;
    private String from;
    private OnChildLongClickListener mOnChildLongClickListener;

    /**
     * The data list may be null, in which case the adapter starts empty.
     */
    PracticeAdapter(boolean isWritten, String from, List<CommentBean> data) {
        super(R.layout.item_practice_exist_reply_2_layout, data);
        this.isWritten = isWritten;
        this.from = from;

    }

    @Override
    protected void convert(BaseViewHolder holder, final CommentBean commentBean) {
        // Converted lazily from 4 dp because the context is only reliable once binding starts, and
        // computed just once.
        if (px == 0) {
            px = ScreenUtils.dp2px(mContext, 4);
        }
        PracticeItemView practiceItemView = holder.getView(R.id.practiceItemView);
        Log.d("评论", "==CommentAdapter==========126=========");
        practiceItemView.setVisibility(View.VISIBLE);

        practiceItemView.loadData(commentBean, "", R.color.white, true, false, CommentItemType.STYLE_2);
        practiceItemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Returns true only when a listener is set; otherwise the press is not consumed and other
        // long-click handling can still run.
        practiceItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnChildLongClickListener != null) {
                    mOnChildLongClickListener.onChildLongClick(commentBean);
                    return true;
                }
                return false;
            }
        });
    }


    void setOnChildLongClickListener(OnChildLongClickListener onChildLongClickListener) {
        mOnChildLongClickListener = onChildLongClickListener;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(CommentBean item) {
        // Preloads the avatar at the preload size supplied by the base adapter.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getAvatar(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

    public interface OnChildLongClickListener {
        void onChildLongClick(CommentBean bean);
    }
}
