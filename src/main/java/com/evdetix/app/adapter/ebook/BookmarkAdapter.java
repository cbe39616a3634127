/*
 * Shows an e-book's bookmarks in a RecyclerView, grouping consecutive bookmarks of one chapter
 * under a single chapter heading and tinting views for the night theme. Each instance registers
 * itself on TagBus when it is built and stays registered until cancel is called, so the owner must
 * call cancel when the list goes away. Deletion takes two steps: a row's delete button opens
 * DeleteBookmarkDialog, and a "deleteMark" TagBus event carrying a bookmark reaches
 * deleteBookmark, which edits the shared list and the local database and then notifies listeners.
 * Tapping a row's content posts "openBookmark" with the bookmark's page position.
 */
package com.evdetix.app.adapter.ebook;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.BookmarkBean;
import com.evdetix.app.uiview.SwipeMenuLayout;
import com.evdetix.app.uiview.dialog.DeleteBookmarkDialog;
import com.evdetix.app.utils.DatabaseHelper;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.UMengUtils;
import com.example.tagbus.Subscribe;
import com.example.tagbus.TagBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private Context context;
    /**
     * Theme number; the value 4 selects the night colours everywhere in binding.
     */
    private int themeIndex;
    private final android.content.res.Resources resources;

    /**
     * The list is held by reference, so deleteBookmark removes entries from the caller's own list.
     */
    private List<BookmarkBean> bookmarkBeans;

    public BookmarkAdapter(Context context, List<BookmarkBean> data, int themeIndex) {
        this.bookmarkBeans = data;
        this.context = context;
        this.themeIndex = themeIndex;
        resources = context.getResources();
        TagBus.getDefault().register(this);
    }

    /**
     * Runs on every registered adapter whenever "deleteMark" is posted with a bookmark. When the
     * last bookmark is removed, the adapter is not refreshed; the now empty list is posted on
     * EventBus instead. A bookmark with status 0 has its row deleted by code, while any other
     * status is kept in the database with status -1. "bookmarkRefresh" is posted last, after the
     * database call returns.
     */
    @Subscribe("deleteMark")
    private void deleteBookmark(BookmarkBean bookmarkBean) {
        UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_bookmarks_detele);
        bookmarkBeans.remove(bookmarkBean);
        if (bookmarkBeans.size() > 0) {
            notifyDataSetChanged();
        } else {
            EventBus.getDefault().post(bookmarkBeans);
        }
        if (bookmarkBean.status == 0) {
            DatabaseHelper.getInstance(context).deleteBookmarkByCode(bookmarkBean.code);
        } else {
            bookmarkBean.status = -1;
            DatabaseHelper.getInstance(context).updateBookmark(bookmarkBean);
        }
        TagBus.getDefault().post("bookmarkRefresh");
    }

    public void cancel() {
        TagBus.getDefault().unregister(this);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RecyclerViewHolder.createViewHolder(context, parent, R.layout.item_book_mark_title_layout);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        final BookmarkBean bookmarkBean = bookmarkBeans.get(position);
        // A chapter heading appears on the first row and wherever the chapter title differs,
        // ignoring case, from the previous row; otherwise a divider line is shown. For titles A,
        // A, B the rows get heading, line, heading.
        if (position == 0) {
            holder.setVisible(R.id.bookmark_ll_title, View.VISIBLE);
            holder.setVisible(R.id.ebook_mark_line_view, View.GONE);
        } else {
            if (bookmarkBean.chapterTitle.equalsIgnoreCase(
                    bookmarkBeans.get(position - 1).chapterTitle)) {
                holder.setVisible(R.id.bookmark_ll_title, View.GONE);
                holder.setVisible(R.id.ebook_mark_line_view, View.VISIBLE);
            } else {
                holder.setVisible(R.id.bookmark_ll_title, View.VISIBLE);
                holder.setVisible(R.id.ebook_mark_line_view, View.GONE);
            }
        }
        holder.setBackgroundColor(R.id.ebook_mark_line_view,
                themeIndex == 4 ? resources.getColor(R.color.ebook_night_line) : resources.getColor(R.color.grayline));
        String description = bookmarkBean.description;
        // Empty or null descriptions show a placeholder. Others lose literal backslash-n sequences
        // (the regex matches a backslash followed by n, not a newline character) and all double
        // quotes.
        if (TextUtils.isEmpty(description)) {
            description = "[插图]";
        } else {
            description = description.replaceAll("\\\\n", "").trim().replaceAll("\"", "").trim();
        }

        holder.setTextColor(R.id.bookmark_tv_title, bookmarkBean.chapterTitle.trim(),
                themeIndex == 4 ?
                        resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.black))
                .setTextColor(R.id.eboo_mark_tv_content, description,
                        themeIndex == 4 ?
                                resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.black))
                .setOnClickListener(R.id.ebook_mark_ll_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu is reset before the dialog is shown, and the dialog
                        // receives this row's bean.
                        SwipeMenuLayout ebook_mark_sml_view = holder.getView(R.id.ebook_mark_sml_view);
                        ebook_mark_sml_view.resetStatus();
                        DeleteBookmarkDialog dialog = new DeleteBookmarkDialog(context, bookmarkBean);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                });
        holder.setOnClickListener(R.id.ebook_mark_ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TagBus.getDefault().post("openBookmark", bookmarkBean.pagePositionInBook, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return (bookmarkBeans == null ? 0 : bookmarkBeans.size());
    }
}
