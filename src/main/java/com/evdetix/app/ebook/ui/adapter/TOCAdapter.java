/*
 * Shows a book's table of contents in a ListView and turns a tapped row into a chapter-open
 * request. The constructor attaches this adapter and itself as click listener to the given list,
 * and myOpenItems is only read here, so callers fill it. getView indents each row by chapter level
 * and styles it by bgValue and by whether it is the chapter being read. It also shows the lock or
 * the page number from ReadBook state. onItemClick posts an OpenChapterBean on the
 * "openChapterWithIndex" LiveEventBus channel.
 */
package com.evdetix.app.ebook.ui.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.data.livedata.OpenChapterBean;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TOCAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	public final List<BookChapter> myOpenItems; //展开的目录
	private String bgValue;
	/**
	 * Both insets are converted to pixels on the first getView, 20dp and 16dp; 0 means not yet
	 * converted.
	 */
	private int level_retract=0;//等级缩进量
	private int default_retract=0;//0级缩进量

	public TOCAdapter(ListView listView) {
		myOpenItems = new ArrayList<>();
		listView.setAdapter(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public int getCount() {
		return myOpenItems.size();
	}

	@Override
	public BookChapter getItem(int position) {
		return myOpenItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// ListView hands this id to onItemClick, so a real tap never carries -1000; only a direct
		// call with that id keeps the popup open.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toc_tree_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		BookChapter item = getItem(position);
		// A row whose title equals its parent's title is hidden but still takes a list position.
		if (item.getParentTitle().equals(item.getTitle())){
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}
		if (level_retract==0){
			level_retract = ScreenUtils.dp2px(view.getContext(), 20);
		}
		if (default_retract==0){//目录距离两边的距离
			default_retract = ScreenUtils.dp2px(view.getContext(), 16);
		}
		holder.setupTocTheme(bgValue,item.isReading());
		// The left inset grows per level: level 1 gives 16dp, level 3 gives 16 + 20*2 = 56dp.
		holder.llToc.setPadding(default_retract+level_retract*(item.getLevel()-1),0,default_retract,0);
		holder.tocTreeItem.setText(item.getTitle().trim());
		// A row is locked only when the chapter is marked locked and the book is not bought. A
		// locked row shows the lock, a grey title and no page number.
		boolean isLockedItem = item.isLock()!=0 && !ReadBook.INSTANCE.isBuy();
		holder.showUnlock(isLockedItem);
		holder.showPageNum(isLockedItem);
		holder.tvTocItemPagenum.setText(""+item.getFirstPageIndex());
		return view;
	}

	private static class ViewHolder {
		TextView tocTreeItem;
		ImageView lock;
		View llToc;
		View line;
		TextView tvTocItemPagenum;

		ViewHolder(View root) {
			tocTreeItem = ViewUtil.findTextView(root, R.id.toc_tree_item_text);
			lock = ViewUtil.findImageView(root, R.id.lock);
			llToc = ViewUtil.findView(root, R.id.ll_toc);
			line = ViewUtil.findView(root, R.id.line);
			tvTocItemPagenum = (TextView) ViewUtil.findView(root, R.id.tv_toc_item_pagenum);
		}

		/**
		 * Runs after setupTocTheme so the grey title of a locked row is not overwritten; unlocked
		 * rows keep the theme colour.
		 */
		void showUnlock(boolean isLock) {
			lock.setVisibility(isLock ? View.VISIBLE : View.GONE);
			if (isLock) {
				tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff969696));
			}
		}

		/**
		 * 显示页码
		 */
		void showPageNum(boolean isLock) {
			// Page numbers show only for local books and unlocked rows.
			tvTocItemPagenum.setVisibility(ReadBook.INSTANCE.isLocalBook() && !isLock ? View.VISIBLE : View.GONE);
		}

		void setupTocTheme(String value,boolean isCurrent) {
			if (isCurrent) {
				setupCurrentTheme(value);
			} else {
				setupNotCurrentTheme(value);
			}
		}

		/**
		 * The current chapter gets a bold title and the accent colour on both title and page
		 * number; only the divider follows night mode.
		 */
		private void setupCurrentTheme(String value) {
			tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff69d4e));
			tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff69d4e));
			if ("wallpapers/bg_night.png".equals(value)) {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff4a4a4a));
			} else {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff0f0f0));
			}
		}

		private void setupNotCurrentTheme(String value) {
			tocTreeItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			if ("wallpapers/bg_night.png".equals(value)) {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff4a4a4a));
				tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xffd5d5d5));
			} else {
				line.setBackgroundColor(tocTreeItem.getResources().getColor(R.color.public_color_0xfff0f0f0));
				tocTreeItem.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff464646));
			}
			tvTocItemPagenum.setTextColor(tocTreeItem.getResources().getColor(R.color.public_color_0xff464646));
		}
	}

	public void setBgValue(String bgValue) {
		this.bgValue = bgValue;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OpenChapterBean chapterBean=new OpenChapterBean();
		// For the chapter being read, ReadBook's current position inside it is passed along; other
		// chapters leave chapterPos unset.
		int chapterIndex = myOpenItems.get(position).getIndex();
		chapterBean.setChapterIndex(chapterIndex);
		if (chapterIndex== ReadBook.INSTANCE.getDurChapterIndex()){
			chapterBean.setChapterPos(ReadBook.INSTANCE.getDurChapterPos());
		}
		chapterBean.setBookChapter(myOpenItems.get(position));
		// The popup is hidden unless the id is -1000.
		chapterBean.setHidePop(id!=-1000);
		chapterBean.setToc(true);
		Log.d("章节跳转2","=====TOCAdapter====119======"+myOpenItems.get(position));
		LiveEventBus
				.get("openChapterWithIndex")
				.post(chapterBean);
		// Reports the list click to the Sensors Data analytics tracker.
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}
}
