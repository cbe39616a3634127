/*
 * Shows comments in rows that hold both a CommentItemView and a PracticeItemView, with exactly one
 * of the two visible after each bind. The setters store the source flag, origin string, colors,
 * theme, style and serial info, and convert reads them at bind time, so only rows bound after a
 * change reflect it. Delete and reply taps from a comment row go to the listener passed to
 * setOnChildItemClickListener. deleteCommentLiveData removes a row by its kid.
 */
package com.evdetix.book.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.book.view.CommentItemType;
import com.evdetix.book.view.CommentItemView;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.book.view.PracticeItemView;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.SerialInfoResp;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    private OnChildItemClickListener mOnChildItemClickListener;
    private String mFrom;
    /**
     * STYLE_1 stays in effect when the list-only constructor is used.
     */
    private CommentItemType mType = CommentItemType.STYLE_1;
    private boolean mShowSource = true;
    private boolean mIsComment = true;
    private boolean mIsDarkTheme = false;
    /**
     * colorId is passed on to loadData, and itemColorId is a color resource resolved through
     * getColor. backgroudColor is a color value applied directly. For the two row colors, 0 means
     * unset.
     */
    private int colorId = 0;
    private int itemColorId = 0;
    private int backgroudColor = 0;
    private SerialInfoResp mSerialInfo;
    private CommentIntemOnClick mCommentIntemOnClick;
    public CommentAdapter(CommentItemType type, List<CommentBean> data) {
        super(R.layout.item_comment_layout, data);
        this.mType = type;
    }

    public CommentAdapter(List<CommentBean> data) {
        super(R.layout.item_comment_layout, data);
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setItemColorId(int colorId) {
        this.itemColorId = colorId;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public void setShowSource(boolean showSource) {
        mShowSource = showSource;
    }

    public void isComment(boolean isComment) {
        mIsComment = isComment;
    }
    public void setBackgroundColor(int backgroudColor) {
        this.backgroudColor = backgroudColor;
    }


    public void setSerialInfo(SerialInfoResp mSerialInfo) {
        this.mSerialInfo = mSerialInfo;
    }

    public void setCommentIntemOnClick(CommentIntemOnClick mCommentIntemOnClick) {
        this.mCommentIntemOnClick = mCommentIntemOnClick;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        CommentItemView commentItemView = helper.getView(R.id.commentItemView);
        // A null callback here leaves whatever listener the recycled view already had.
        if (mCommentIntemOnClick != null){
            commentItemView.setCommentIntemOnClick(mCommentIntemOnClick);
        }
        PracticeItemView practiceItemView = helper.getView(R.id.practiceItemView);
        Log.d("评论", "==CommentAdapter==========99=========");
        // Comment mode needs both the flag and the serial info. With either missing the row falls
        // back to the practice view; for example, isComment(true) without setSerialInfo shows
        // PracticeItemView.
        if (mIsComment && mSerialInfo != null) {
            Log.d("评论", "==CommentAdapter==========101=========");
            // The serial info is written into the bean itself, so items in the data list carry it
            // after they are bound.
            item.setInfo(mSerialInfo);
            commentItemView.setVisibility(View.VISIBLE);
            practiceItemView.setVisibility(View.GONE);
            // This is applied before loadData; itemColorId, applied after it, overrides it when
            // both are set.
            if (backgroudColor != 0) {
                commentItemView.setBackgroundColor(backgroudColor);
            }
            // A new listener is made on each bind and reads mOnChildItemClickListener at click
            // time, so a listener set later still receives clicks from rows already bound.
            commentItemView.setOnChildItemClickListener(new OnChildItemClickListener() {
                @Override
                public void onDeleteComment(CommentBean comment) {
                    Log.d("评论", "==CommentAdapter==========112=========");
                    if (mOnChildItemClickListener != null) {
                        mOnChildItemClickListener.onDeleteComment(comment);
                    }
                }

                @Override
                public void onReplyComment(CommentBean comment) {
                    if (mOnChildItemClickListener != null) {
                        mOnChildItemClickListener.onReplyComment(comment);
                    }
                }
            }).loadData(item, mFrom, colorId, mShowSource, mIsDarkTheme, mType);
            if (itemColorId != 0) {
                commentItemView.setBackgroundColor(mContext.getResources().getColor(itemColorId));
            }
        } else {
            Log.d("评论", "==CommentAdapter==========126=========");
            practiceItemView.setVisibility(View.VISIBLE);
            commentItemView.setVisibility(View.GONE);
            practiceItemView.loadData(item, mFrom, colorId, mShowSource, mIsDarkTheme, mType);
            if (itemColorId != 0) {
                practiceItemView.setBackgroundColor(mContext.getResources().getColor(itemColorId));
            }
        }
        // The line flag is set on the comment view even when the practice view is the one shown.
        commentItemView.setVisiableLine(helper.getLayoutPosition() == getData().size());
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public CommentAdapter setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
        return this;
    }

    public void deleteCommentLiveData(String kid) {
        List<CommentBean> mData = getData();
        // Only the first row with a matching kid is removed, and no match leaves the list
        // unchanged. kid must not be null, since equals is called on it.
        for (int i = 0; i < mData.size(); i++) {
            if (kid.equals(mData.get(i).getKid())) {
                remove(i);
                break;
            }
        }
    }

    public void setIsDarkTheme(boolean dark) {
        mIsDarkTheme = dark;
    }
}
