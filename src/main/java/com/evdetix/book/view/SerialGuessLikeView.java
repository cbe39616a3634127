/*
 * Shows a heading and a horizontal list of recommended items taken from one BookRespWrap, and
 * tapping an item opens its jump target. The wrapper passed to loadData supplies the heading text,
 * the adapter rows and the click targets, and getData returns the same object later. loadData must
 * run after construction; calling it again replaces the adapter.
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
import com.evdetix.book.adapter.SerialGuessLikeAdapter;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.push.IntentManager;

public class SerialGuessLikeView extends LinearLayout {
    private Context mContext;
    private RecyclerView mRecyclerView;
    private BookRespWrap<RecommendResp> respBookRespWrap;
    private String source;
    private TextView tvEbookLike;

    public SerialGuessLikeView(Context context) {
        this(context, null);
    }

    public SerialGuessLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SerialGuessLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    public void setSource(String source) {
        this.source = source;
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.book_horizontal_listview_layout, this, true);
        tvEbookLike = view.findViewById(R.id.tv_ebook_like);
        mRecyclerView = view.findViewById(R.id.rv_ebook_like);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public void loadData(BookRespWrap<RecommendResp> respBookRespWrap) {
        this.respBookRespWrap = respBookRespWrap;
        // The wrapper must be non-null, because getText and getList are called on it without
        // checks.
        tvEbookLike.setText(respBookRespWrap.getText());

        SerialGuessLikeAdapter adapter = new SerialGuessLikeAdapter(respBookRespWrap.getList());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        // The lambda uses the loadData parameter, not the field, and calls getList at click time,
        // so the position indexes whatever that list holds then.
        adapter.setOnItemClickListener((adapter1, view, position) -> IntentManager.schemeJump(mContext, respBookRespWrap.getList().get(position).getJumpTo()));
    }

    /**
     * Returns null until loadData has been called.
     */
    public BookRespWrap<RecommendResp> getData() {
        return respBookRespWrap;
    }
}
