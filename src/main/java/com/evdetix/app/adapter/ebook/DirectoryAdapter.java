/*
 * Lists an e-book's table of contents: adapter position 0 is a header with cover, title, reading
 * progress and time, and every later position p shows chapter p-1 of the DirectoryBean's list. The
 * constructor derives everything from the bean once: the night flag from theme index 4, three text
 * colours and, for books not bought, the index of the locked chapter. Binding marks the current
 * chapter in the selected colour, greys out and shows a lock on chapters from the locked index
 * onward, and reports taps through OnOpenChapterListener with the chapter's list index and lock
 * flag.
 */
package com.evdetix.app.adapter.ebook;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdetix.app.R;
import com.evdetix.app.bean.ebook.ChapterBean;
import com.evdetix.app.bean.ebook.DirectoryBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.utils.RecyclerViewHolder;
import com.evdetix.app.utils.ShotImageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DirectoryAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final int DIRECTORY_HEAD = 0;
    private static final int DIRECTORY_ITEM = 1;
    /**
     * Index into the chapter list of the first locked chapter; checkIsBuy sets it only when the
     * book is not bought and a title matches.
     */
    private int lockPosition = -1;
    private int lockColor, selectedColor, titleColor;
    private boolean isNightMode;
    private Context context;
    private Resources resources;
    private DirectoryBean directoryBean;
    private ArrayList<ChapterBean> mDirectoryList;

    /**
     * A null bean leaves resources and colours unset; getItemCount then returns 0, so no row is
     * bound.
     */
    public DirectoryAdapter(Context context, DirectoryBean directoryBean) {
        this.context = context;
        if (directoryBean != null) {
            mDirectoryList = directoryBean.getList();
            this.directoryBean = directoryBean;
            isNightMode = directoryBean.getThemeIndex() == 4;
            resources = context.getResources();
            getColor();
            checkIsBuy();
        }
    }

    private void getColor() {
        titleColor = isNightMode ? resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.black);
        selectedColor = isNightMode ? resources.getColor(R.color.e63e3e) : resources.getColor(R.color.red_e53d3d);
        lockColor = isNightMode ? resources.getColor(R.color.ebook_night_line) : resources.getColor(R.color.gray_999999);
    }

    /**
     * The locked chapter arrives as JSON whose "text" field holds the title, and literal
     * backslash-n sequences are removed before comparing. If parsing fails, the raw string is
     * compared as is. The first chapter whose title equals it exactly sets lockPosition; later
     * matches are ignored.
     */
    private void checkIsBuy() {
        if (!directoryBean.isBuy()) {
            String lockedChapter = directoryBean.getLockedChapter();
            try {
                JSONObject jsonObject = new JSONObject(lockedChapter);
                lockedChapter = jsonObject.getString("text").replaceAll("\\\\n", "").trim();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ArrayList<ChapterBean> list = directoryBean.getList();
            for (int i = 0; i < list.size(); i++) {
                if (lockedChapter.equals(list.get(i).getChapterTitle())) {
                    lockPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (viewType == DIRECTORY_HEAD ?
                RecyclerViewHolder.createViewHolder(context, parent, R.layout.item_ebook_directory_head_layout) :
                RecyclerViewHolder.createViewHolder(context, parent, R.layout.item_ebook_directory_layout));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        if (position != 0) {
            // One is subtracted for the header row, so adapter position 3 binds chapter index 2.
            final int curPosition = position - 1;
            final ChapterBean chapterBean = mDirectoryList.get(curPosition);
            final String chapterTitle = chapterBean.getChapterTitle();
            boolean isLock;
            // The current chapter must match both title and chapter index, so two chapters sharing
            // a title are not both highlighted. It is never shown locked, even at or past
            // lockPosition.
            if (chapterTitle.equals(directoryBean.getCurChapterTitle()) &&
                    chapterBean.getChapterIndex() == directoryBean.getCurChapterIndex()) {//当前章节
                holder.setTextColor(R.id.ebook_directory_tv_content, chapterTitle, selectedColor);
                holder.setVisible(R.id.ebook_directory_iv_lock, View.GONE);
                isLock = false;
            } else {
                // With lockPosition 5, chapters 5 and later are locked and chapters 0 to 4 show in
                // the normal title colour.
                if (!directoryBean.isBuy() && lockPosition <= curPosition) {//锁定
                    holder.setVisible(R.id.ebook_directory_iv_lock, View.VISIBLE);
                    ImageView ebook_directory_iv_lock = holder.getView(R.id.ebook_directory_iv_lock);
                    // The lock icon's drawable is recoloured with the lock colour so it matches
                    // the greyed title.
                    Drawable drawable = ebook_directory_iv_lock.getDrawable();
                    ShotImageUtils.setViewBackgroundColor(drawable, lockColor);
                    holder.setTextColor(R.id.ebook_directory_tv_content, chapterTitle, lockColor);
                    isLock = true;
                } else {
                    holder.setVisible(R.id.ebook_directory_iv_lock, View.GONE);
                    holder.setTextColor(R.id.ebook_directory_tv_content, chapterTitle, titleColor);
                    isLock = false;
                }
            }
            holder.setBackgroundColor(R.id.ebook_directory_line_view,
                    isNightMode ? resources.getColor(R.color.ebook_night_line) : resources.getColor(R.color.graybg));
            // The listener needs a final copy of the flag; it receives the list index, not the
            // adapter position.
            final boolean finalIsLock = isLock;
            holder.setOnClickListener(R.id.ebook_directory_ll_view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOpenChapterListener != null) {
                        onOpenChapterListener.onOpenChapter(curPosition, finalIsLock);
                    }
                }
            });
        } else {
            int color = isNightMode ? resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.gray_666666);
            ImageLoader.load(context, directoryBean.getCoverPath(),
                    (ImageView) holder.getView(R.id.ebook_directory_head_iv_book), R.mipmap.default_vertical);
            holder.setTextColor(R.id.ebook_directory_head_tv_bookName, directoryBean.getBookName(), color);
            double pagePositionInBook = directoryBean.getPagePositionInBook();
            // Progress shows only for bought books with a nonzero position; otherwise the view is
            // INVISIBLE and keeps its space, whereas the reading time below uses GONE.
            if (pagePositionInBook != 0 && directoryBean.isBuy()) {
                holder.setVisible(R.id.ebook_directory_head_tv_progress, View.VISIBLE);
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The position is a fraction of the book: 0.1234 becomes "12.34".
                String time = decimalFormat.format(pagePositionInBook * 100);

                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("已读至 ");
                builder.append(time);
                builder.append("%");

                // "已读至 " is four characters, so the 18dp span covers exactly the number; with
                // "12.34" it spans indexes 4 to 9, and the "%" at index 9 keeps the normal size.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
                builder.setSpan(sizeSpan, 4, time.length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setTextColor(R.id.ebook_directory_head_tv_progress, builder, color);
            } else {
                holder.setVisible(R.id.ebook_directory_head_tv_progress, View.INVISIBLE);
            }
            if (directoryBean.isBuy()) {
                holder.setVisible(R.id.ebook_directory_head_tv_time, View.VISIBLE);
                holder.setTextColor(R.id.ebook_directory_head_tv_time, "用时" +
                        directoryBean.getReadTime(), color);
            } else {
                holder.setVisible(R.id.ebook_directory_head_tv_time, View.GONE);
            }
            holder.setBackgroundColor(R.id.ebook_directory_head_line_view,
                    isNightMode ? resources.getColor(R.color.ebook_night_line) : resources.getColor(R.color.graybg));
        }
    }

    @Override
    public int getItemCount() {
        // No bean gives 0 rows, a bean without a chapter list gives only the header, and otherwise
        // the count is the chapters plus one.
        return directoryBean == null ? 0 : mDirectoryList == null ? 1 : mDirectoryList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? DIRECTORY_HEAD : DIRECTORY_ITEM;
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnOpenChapterListener onOpenChapterListener;

    public void setOnOpenChapterListener(OnOpenChapterListener onOpenChapterListener) {
        this.onOpenChapterListener = onOpenChapterListener;
    }

    public interface OnOpenChapterListener {
        void onOpenChapter(int position, boolean isLock);
    }

}
