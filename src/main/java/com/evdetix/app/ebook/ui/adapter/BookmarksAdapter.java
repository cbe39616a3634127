/*
 * Binds underlined-text lines and reader ideas (IdeaLineWrap rows from setNewData) to list rows,
 * grouped under chapter headers and themed by wallpaper. getView reads only mIdeaBooks, and
 * setSyle applies the global light mode from SettingHelp last, after the bgValue colours. A
 * separate Bookmark list is kept sorted by time; addAll changes it on the caller's thread, while
 * replace, removeAll and clear post their changes to mHandler. The two lists are independent:
 * bookmark changes never alter what getView shows.
 */
package com.evdetix.app.ebook.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.app.ebook.ui.view.SelectExportView;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.ixleria.android.util.ViewUtil;
import com.ixleria.kooreader.book.Bookmark;
import com.noober.background.drawable.DrawableCreator;
import com.lanvetix.GreenDao.IdeaLineWrap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class BookmarksAdapter extends BaseAdapter {

	/**
	 * Rows shown by getView; null until setNewData, and getCount reports 0 while it is null.
	 */
	private List<IdeaLineWrap> mIdeaBooks=null;
	/**
	 * Kept sorted by myComparator, which replace relies on for binarySearch; multi-step changes
	 * lock on the list itself.
	 */
	private final List<Bookmark> myBookmarksList =
			Collections.synchronizedList(new LinkedList<Bookmark>());
	private final Comparator<Bookmark> myComparator = new Bookmark.ByTimeComparator();
	/**
	 * Bound to the looper of the constructing thread, so the adapter must be built on a thread
	 * that has one, normally the main thread; posted changes run there.
	 */
	private Handler mHandler = new Handler(Looper.myLooper());
	private String bgValue;
	private SelectExportView selectExportView;
	private boolean isShowIdeaLineCheck;
	/**
	 * top and leftAndRight hold 22dp and 16dp in pixels, computed on the first getView; 0 means
	 * not yet computed.
	 */
	private int top;
	private int leftAndRight;
	/**
	 * Holds the vertical line of the row most recently bound; getView sets it before calling
	 * setSyle, which colours it.
	 */
	ImageView ivVerticalLine;
	@Override
	public final long getItemId(int position) {
		IdeaLineWrap item = getItem(position);
		if (item.getIdeaBook()!=null)
			return item.getIdeaBook().getIdNum();
		else
			return item.getEbookLine().getIdNum();
	}

	@Override
	public final IdeaLineWrap getItem(int position) {
		return mIdeaBooks.get(position);
	}

	@Override
	public final int getCount() {
		return mIdeaBooks==null ? 0 : mIdeaBooks.size();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Recycled rows are reused, but with no holder every bind looks the child views up again.
		if (view==null)
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_item, parent, false);

		LinearLayout unit_item_container=(LinearLayout)view.findViewById(R.id.ll_ebook_unit_item);
		//章节名//单元名
		final TextView unit_item = ViewUtil.findTextView(view, R.id.unit_item);
		//想法
		TextView idea_item = (TextView)view.findViewById(R.id.idea_item);
		LinearLayout llTvQuoteContainer=(LinearLayout)view.findViewById(R.id.llTvQuoteContainer);
		ivVerticalLine=view.findViewById(R.id.ivVerticalLine);
		ImageView ebook_line_type = ViewUtil.findImageView(view, R.id.ebook_line_type);
		final TextView bookInfo_item = (TextView) view.findViewById(R.id.line_item);
		View lineThoughtNick=ViewUtil.findView(view, R.id.lineThoughtNick);
		AppCompatCheckBox cb_idea_line_check=(AppCompatCheckBox)view.findViewById(R.id.cb_idea_line_check);

		final IdeaLineWrap item = getItem(position);
		// Night colours only for the night wallpaper path; any other value, including null, gets
		// day colours.
		if ("wallpapers/bg_night.png".equals(bgValue)){
			unit_item.setTextColor(view.getResources().getColor(R.color.public_white));
			idea_item.setTextColor(view.getResources().getColor(R.color.public_color_0xffCCCCCC));
			bookInfo_item.setTextColor(view.getResources().getColor(R.color.public_color_0xff969696));
			lineThoughtNick.setBackgroundResource(R.color.public_color_0xff2c2c2c);
		}else {
			unit_item.setTextColor(view.getResources().getColor(R.color.public_color_0xff121212));
			idea_item.setTextColor(view.getResources().getColor(R.color.public_color_0xff464646));
			bookInfo_item.setTextColor(view.getResources().getColor(R.color.public_color_0xff969696));
			lineThoughtNick.setBackgroundResource(R.color.public_color_0xfff0f0f0);
		}
		// The chapter header shows only on the first row of a run with the same chapter name:
		// chapters A, A, B show headers on rows 0 and 2. This needs rows grouped by chapter and
		// non-null chapter names.
		if (position!=0 && item.getChapter_name().equals(getItem(position - 1).getChapter_name())){
			unit_item_container.setVisibility(View.GONE);
		}else {
			unit_item_container.setVisibility(View.VISIBLE);
		}
		if (top==0){
			top = ScreenUtils.dp2px(view.getContext(), 22);
		}
		if (leftAndRight==0){
			leftAndRight = ScreenUtils.dp2px(view.getContext(), 16);
		}
		//如果是想法为黑体
		if (item.getEbookLine()!=null){
			idea_item.getPaint().setFakeBoldText(false);
			llTvQuoteContainer.setVisibility(View.GONE);
			idea_item.setVisibility(View.VISIBLE);
			idea_item.setMaxLines(4);
			idea_item.setText(ChapterProvider.INSTANCE.replaceSrc(item.getBook_content().trim()));
			// This icon is replaced by setSyle at the end of getView.
			if ("wallpapers/bg_night.png".equals(bgValue)){
				ebook_line_type.setImageResource(R.mipmap.ebook_line_icon_new);
			}else {
				ebook_line_type.setImageResource(R.mipmap.ebook_line_icon_new);
			}
			ivVerticalLine.setVisibility(View.GONE);
		}else {
			idea_item.getPaint().setFakeBoldText(true);
			llTvQuoteContainer.setVisibility(View.VISIBLE);
			idea_item.setVisibility(View.VISIBLE);
			idea_item.setMaxLines(3);
			idea_item.setText(item.getIdea_content().trim());
			if ("wallpapers/bg_night.png".equals(bgValue)){
				ebook_line_type.setImageResource(R.mipmap.ebook_thought_icon_new);
			}else {
				ebook_line_type.setImageResource(R.mipmap.ebook_thought_icon_new);
			}
			ivVerticalLine.setVisibility(View.VISIBLE);
		}
		// The book text goes through ChapterProvider.replaceSrc here too, as in the
		// underlined-text branch.
		bookInfo_item.setText(ChapterProvider.INSTANCE.replaceSrc(item.getBook_content().trim()));
		//章节名//单元名
		unit_item.setText(item.getChapter_name().trim());
		// The checkbox appears only while selection mode is on via setShowIdeaLineCheck; its state
		// comes from the item.
		cb_idea_line_check.setVisibility(isShowIdeaLineCheck?View.VISIBLE:View.GONE);
		cb_idea_line_check.setChecked(item.isChecked());
		setSyle(lineThoughtNick,ebook_line_type,item);
		return view;
	}

	/**
	 * Appends and re-sorts under the lock on the caller's thread at once, without
	 * notifyDataSetChanged.
	 */
	public void addAll(List<Bookmark> bookmarks) {
		synchronized (myBookmarksList) {
			myBookmarksList.addAll(bookmarks);
			Collections.sort(myBookmarksList, myComparator);
		}
	}

	/**
	 * Two bookmarks count as the same on screen when style, text and latest timestamp all match.
	 */
	private boolean areEqualsForView(Bookmark b0, Bookmark b1) {
		return
			b0.getStyleId() == b1.getStyleId() &&
			b0.getText().equals(b1.getText()) &&
			b0.getTimestamp(Bookmark.DateType.Latest).equals(b1.getTimestamp(Bookmark.DateType.Latest));
	}

	/**
	 * Returns early when nothing visible changed; otherwise, on the handler thread, removes old
	 * and inserts b at its sorted place. binarySearch returns -(insertion point)-1 when absent, so
	 * -3 puts b at index 2. A bookmark already found by the comparator is not added again, and old
	 * == null means a plain insert. No notifyDataSetChanged is called.
	 */
	public void replace(final Bookmark old, final Bookmark b) {
		if (old != null && areEqualsForView(old, b)) {
			return;
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				synchronized (myBookmarksList) {
					if (old != null) {
						myBookmarksList.remove(old);
					}
					final int position = Collections.binarySearch(myBookmarksList, b, myComparator);
					if (position < 0) {
						myBookmarksList.add(-position - 1, b);
					}
				}
			}
		});
	}

	/**
	 * An empty collection posts nothing; otherwise the removal and refresh run on the handler
	 * thread.
	 */
	public void removeAll(final Collection<Bookmark> bookmarks) {
		if (bookmarks.isEmpty()) {
			return;
		}
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				myBookmarksList.removeAll(bookmarks);
				BookmarksAdapter.this.notifyDataSetChanged();
			}
		});
	}

	public void clear() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				myBookmarksList.clear();
				BookmarksAdapter.this.notifyDataSetChanged();
			}
		});
	}

	/**
	 * A read-only view backed by the live list, so it reflects later changes rather than being a
	 * snapshot.
	 */
	public List<Bookmark> bookmarks() {
		return Collections.unmodifiableList(myBookmarksList);
	}

	public void setBgValue(String bgValue) {
		this.bgValue = bgValue;
	}

	public void setSelectExportView(SelectExportView selectExportView) {
		this.selectExportView = selectExportView;
	}

	public void setShowIdeaLineCheck(boolean showIdeaLineCheck) {
		isShowIdeaLineCheck = showIdeaLineCheck;
	}

	/**
	 * A null list becomes an empty one; otherwise the caller's list itself is kept, so removeUid
	 * later edits that list.
	 */
	public void setNewData(List<IdeaLineWrap> ideaBooks) {
		if (ideaBooks==null){
			mIdeaBooks = new ArrayList<>();
		}else {
			this.mIdeaBooks = ideaBooks;
		}
		notifyDataSetChanged();

	}

	/**
	 * Removes every idea whose id equals uid. The i-- rechecks the index that the next element
	 * shifted into, so matches at 2 and 3 are both removed.
	 */
	public void removeUid(String uid){
		if (uid==null || mIdeaBooks==null)
			return;
		for (int i=0;i<mIdeaBooks.size();i++){
			// underlined-text entries carry no idea book
			if (mIdeaBooks.get(i).getIdeaBook()!=null
					&& uid.equals(mIdeaBooks.get(i).getIdeaBook().getIdea_id())){
				mIdeaBooks.remove(i);
				i--;
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Picks the icon and the background colours from the global light mode rather than bgValue,
	 * replacing the icon set earlier in getView; unknown modes fall to the white style.
	 */
	private void setSyle(View lineThoughtNick, ImageView ebook_line_type, IdeaLineWrap bookmark) {
		String lightMode = SettingHelp.Companion.getInstance().getLightMode();
		switch (lightMode) {
			case "wallpapers/bg_vine_white.png":
				if (bookmark.getEbookLine()!=null){
					ebook_line_type.setImageResource(R.mipmap.icon_line_yellow);
				}else {
					ebook_line_type.setImageResource(R.mipmap.icon_thought_yellow);
				}
				lineThoughtNick.setBackgroundColor(lineThoughtNick.getResources().getColor(R.color.public_color_0xFFF6F2E0));
				if (ivVerticalLine!=null){
					setRoundCornerColor(ivVerticalLine,R.color.public_color_0xffEFEAD3);
				}
				break;
			case "wallpapers/bg_green.png":
				if (bookmark.getEbookLine()!=null){
					ebook_line_type.setImageResource(R.mipmap.icon_line_green);
				}else {
					ebook_line_type.setImageResource(R.mipmap.icon_thought_green);
				}
				lineThoughtNick.setBackgroundColor(lineThoughtNick.getResources().getColor(R.color.public_color_0xC7ECC8));
				if (ivVerticalLine!=null){
					setRoundCornerColor(ivVerticalLine,R.color.public_color_0xC7ECC8);
				}
				break;
			case "wallpapers/bg_night.png":
				if (bookmark.getEbookLine()!=null){
					ebook_line_type.setImageResource(R.mipmap.icon_line_dark);
				}else {
					ebook_line_type.setImageResource(R.mipmap.icon_thought_dark);
				}
				lineThoughtNick.setBackgroundColor(lineThoughtNick.getResources().getColor(R.color.public_color_0xff2c2c2c));
				if (ivVerticalLine!=null){
					setRoundCornerColor(ivVerticalLine,R.color.public_color_0xff2c2c2c);
				}
				break;
			case "wallpapers/bg_white.png":
			default:
				if (bookmark.getEbookLine()!=null){
					ebook_line_type.setImageResource(R.mipmap.ebook_line_icon_new);
				}else {
					ebook_line_type.setImageResource(R.mipmap.ebook_thought_icon_new);
				}
				lineThoughtNick.setBackgroundColor(lineThoughtNick.getResources().getColor(R.color.public_color_0xfff3f3f3));
				if(ivVerticalLine!=null){
					setRoundCornerColor(ivVerticalLine,R.color.public_color_0xfff3f3f3);
				}
				break;
		}
	}

	/**
	 * color is a resource id, resolved through the view's resources into a solid fill.
	 */
	private void setRoundCornerColor(ImageView view,int color) {
		view.setBackground(new DrawableCreator.Builder()
				.setSolidColor(view.getContext().getResources().getColor(color))
				.build());
	}
}
