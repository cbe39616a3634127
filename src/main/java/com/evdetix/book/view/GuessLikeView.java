/*
 * Shows a titled horizontal strip of recommended items. init sets the layout, the spacing and a
 * horizontal layout manager, and loadData binds the title and a new adapter. Clicking an item
 * opens its jump target. When the host is BookDetailsActivity, the click also reports a guess-like
 * operation to that activity. setSource only stores a value in the source field.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.GuessLikeAdapter;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.push.IntentManager;

public class GuessLikeView extends LinearLayout {
    private TextView tvTitleName;
    private RecyclerView mRecyclerView;
    private String source;
    private Context mContext;


    public GuessLikeView(Context context) {
        this(context, null);
    }

    public GuessLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuessLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    public void setSource(String source) {
        this.source = source;
    }

    private void init(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        View root = inflate.inflate(R.layout.title_list_view_layout, this, true);
        tvTitleName = root.findViewById(R.id.tv_title_name);
        mRecyclerView = root.findViewById(R.id.rv_title_list);
        // The first item gets its own spacing value through setFirstSpecial; how these values are
        // applied is decided by SpacesItemDecoration.
        SpacesItemDecoration decoration = new SpacesItemDecoration(context, 10, true);
        decoration.setFirstSpecial(true, 16);
        mRecyclerView.addItemDecoration(decoration);
        // The manager is horizontal and not reversed, so items run left to right in a single row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }


    public void loadData(final BookRespWrap<RecommendResp> respBookResp) {
        tvTitleName.setText(respBookResp.getText());
        GuessLikeAdapter adapter = new GuessLikeAdapter(respBookResp.getList());
        mRecyclerView.setAdapter(adapter);
        // The listener can be set after setAdapter because it goes on the same adapter object the
        // RecyclerView already holds.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes the wrapper's list, which is the same list the adapter was
            // built from.
            String jumpTo = respBookResp.getList().get(position).getJumpTo();
            IntentManager.schemeJump(mContext, jumpTo);
            if (mContext instanceof BookDetailsActivity) {
                ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(getResources().getString(R.string.public_guess_like));
            }
        });
    }
}
