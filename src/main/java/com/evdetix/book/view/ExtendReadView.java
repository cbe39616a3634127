/*
 * Shows an extended-reading section on the book details screen; the constructor inflates it and
 * sets a vertical layout manager, and loadData fills it. For null or empty data the group keeps
 * the visibility set in the layout, and the divider line is hidden whenever that group ends up
 * gone. An item click opens its jump target and, when the host context is BookDetailsActivity,
 * reports the operation to it.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.book.R;
import com.evdetix.book.adapter.ExtendAdapter;
import com.evdetix.book.bean.ExtendResp;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;

import java.lang.ref.SoftReference;

public class ExtendReadView extends LinearLayout {
    private Context mContext;
    private RecyclerView rvBookExtendView;
    private View book_orp_line;
    private Group book_extend_group;


    public ExtendReadView(Context context) {
        this(context, null);
    }

    public ExtendReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View root = inflate.inflate(R.layout.book_detaitls_extend_layout, this, true);
        book_extend_group = root.findViewById(R.id.book_extend_group);
        book_orp_line = root.findViewById(R.id.book_orp_line);
        rvBookExtendView = root.findViewById(R.id.book_extend_list);
        rvBookExtendView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    public void loadData(final ListRespWarp<ExtendResp> bookDetail) {
        // A null wrapper, a null list or a size of zero all leave the section untouched; only a
        // non-empty list makes the group visible and sets an adapter.
        if (bookDetail == null || bookDetail.getList() == null || bookDetail.getList().size() <= 0) {
        } else {
            book_extend_group.setVisibility(VISIBLE);
            ExtendAdapter adapter = new ExtendAdapter(bookDetail.getList());
            adapter.setSource("bookHead");
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The clicked view is handed to XmlManager inside a SoftReference, so the helper
                // does not keep the view strongly reachable.
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
                // The source_page parameter is joined with '&', so it is added after whatever the
                // jump target already holds.
                String jumpTo = bookDetail.getList().get(position).getJumpTo() + "&source_page=图书详情页";
                IntentManager.schemeJump(mContext, jumpTo);
                contentDetailOperateBuriedPoint(getResources().getString(R.string.public_extend));
            });
            rvBookExtendView.setAdapter(adapter);
        }
        // This runs after the branch so that an empty load, which never shows the group, also
        // hides the divider.
        if (book_extend_group.getVisibility() == GONE) {
            book_orp_line.setVisibility(GONE);
        }
    }

    private void contentDetailOperateBuriedPoint(String operationType) {
        // In any other host context the operation is not reported.
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(operationType);
        }
    }
}
