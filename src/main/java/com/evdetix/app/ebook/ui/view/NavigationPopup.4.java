package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.livedata.OpenChapterBean;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.adapter.BookmarksAdapter;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.widget.MenuSearchView;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtil;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.RangeSeekBar;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.NavigationWindow;
import com.ixleria.android.kooreader.util.StatusUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.IdeaLineWrap;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.ShuQianWrap;
import com.lanvetix.ZHYrecyclerview.CommonAdapter;
import com.lanvetix.utils.LightCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public final class NavigationPopup extends FrameLayout implements View.OnClickListener,AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener
{
	private boolean isHidePop;
	private LinearLayout background;
	private WeakReference<ReadBookActivity> mWeakReference;
	private String bgValue;
	int currentChapterIndex,currentLocation;
	private LinearLayout llNavigationTab,more;
	private ShapeConstraintLayout bgNight;
	private volatile RelativeLayout myRoot;
	private LinearLayout linearLayoutIdea;
	private volatile BookmarksAdapter myThisBookAdapter;
	private LinearLayout bookmarkNone;
	private RangeSeekBar sliderBackground;
	private ShapeTextView bgVineWhite;
	private ShapeTextView bgWhite;
	private ShapeTextView bgGreen;
	private SettingFontView settingFontView;
	private volatile NavigationWindow myWindowTitle;
	private MenuSearchView llListviewSearch;
	private CommonAdapter<ShuQianWrap> mShuqianAdapetr;
	private boolean isShowIdeaLineCheck;
	private List<IdeaLineWrap> ideaLineWraps;
	private SelectExportView<IdeaLineWrap> sevIdeaTitle;
	private LinearLayoutCompat llIdeaList;
	private CallBack callBack;
	private TOCExpandableAdapter myAdapter;
	/**
	 * This switches off the system's automatic brightness only when it is currently on.
	 */
	public void closeAutoLight(){
		if(LightCompat.isAutoBrightness(getContext())){
			LightCompat.stopAutoBrightness(getContext());
		}
	}

	/**
	 * Only the swatch for the current wallpaper gets a visible stroke. The other three are set to
	 * transparent.
	 */
	private void setBackgroundWork(){
		switch (bgValue){
			case "wallpapers/bg_white.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xff121212));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				break;
			case "wallpapers/bg_vine_white.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xffC8B87C));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				setYellow();
				break;
			case "wallpapers/bg_night.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.white));
				setNight();
				break;
			case "wallpapers/bg_green.png":
				bgWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgGreen.setStrokeColor(myRoot.getResources().getColor(R.color.public_color_0xff7AB27C));
				bgVineWhite.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				bgNight.setStrokeColor(myRoot.getResources().getColor(R.color.public_transparent));
				setLight();
				setGreen();
				break;
		}
		myAdapter.notifyDataSetChanged();
	}
	@Override
	public void onClick(View view) {
		// With no reader available, the click is still tracked but nothing else happens.
		if (getKooReader() == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}

		if (view.getId() == R.id.tv_light_minus) {
			// Each button press moves brightness by 2 slider units.
			sliderBackground.setProgress(sliderBackground.getProgress() - 2);
		}else if (view.getId() == R.id.tv_light_add) {
			sliderBackground.setProgress(sliderBackground.getProgress() + 2);
		}else if (view.getId() == R.id.bg_white) {
			SettingHelp.Companion.getInstance().setColorModeValue(0);
			setWallpaper("wallpapers/bg_white.png");
			setWindowStyle();
			setLight();
		}else if (view.getId() == R.id.bg_vine_white) {
			SettingHelp.Companion.getInstance().setColorModeValue(1);
			setWallpaper("wallpapers/bg_vine_white.png");
			setWindowStyle();
			setLight();
			setYellow();
		}else if (view.getId() == R.id.bg_green) {
			SettingHelp.Companion.getInstance().setColorModeValue(2);
			setWallpaper("wallpapers/bg_green.png");
			setWindowStyle();
			setLight();
			setGreen();
		}else if (view.getId() == R.id.bg_night) {
			SettingHelp.Companion.getInstance().setColorModeValue(3);
			setWallpaper("wallpapers/bg_night.png");
			setWindowStyle();
			setNight();
		}else if (view.getId() == R.id.tv_page_simulation) {
			setPageMode(2);
		}else if (view.getId() == R.id.tv_page_cover) {
			setPageMode(3);
		}else if (view.getId() == R.id.tv_page_slide) {
			setPageMode(1);
		} else if (view.getId() == R.id.ll_font) {
			showSelectView(settingFontView);

		}else if (view.getId() == R.id.ebook_open_auto_read) {
			//点击自动阅读
			hide();
			callBack.autoPage();
		}else if (view.getId() == R.id.tvBackToProgress) {
			// Clearing the flag makes this jump back to the saved progress post hidePop=false.
			isHidePop = false;
			callBack.hideSearchTipView();
			openChapterByLocation(currentChapterIndex,currentLocation);

		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}


	public int getPageMode() {
		return SettingHelp.Companion.getInstance().getPageAnim();
	}
	/**
	 * The argument and the stored value differ. Mode 2 (curl) stores 1, 3 (slide) stores 2, and 1
	 * (shift) stores 3. Any other mode changes nothing but still refreshes the page view and hides
	 * the popup.
	 */
	public void setPageMode(int mode) {
		switch (mode){
			case 2:
				setCurlMode();
				break;
			case 3:
				setSlideMode();
				break;
			case 1:
				setShiftMode();
				break;
		}
		callBack.upPageView();
		hide_();
	}

	private void setCurlMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(1);
		// This needs the activity to still be reachable through the weak reference.
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}
	private void setShiftMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(3);
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}
	private void setSlideMode() {
		SettingHelp.Companion.getInstance().setPageModeValue(2);
		mWeakReference.get().upPageAnim();
		setIdCulMode();
	}

	public void setScreenBrightness(int progress) {
		sliderBackground.setProgress(progress);
	}
	public int getScreenBrightness() {
		return sliderBackground.getProgress();
	}
	private void showTabView(){
		llNavigationTab.setVisibility(VISIBLE);
		setProgressGone();
		linearLayoutIdea.setVisibility(GONE);
		background.setVisibility(GONE);
		more.setVisibility(VISIBLE);
	}
	/**
	 * The other panels are hidden first, then the given view toggles. A second press on the same
	 * button hides it again.
	 */
	private void showSelectView(View view){
		llNavigationTab.setVisibility(GONE);
		setProgressGone();
		linearLayoutIdea.setVisibility(GONE);
		background.setVisibility(GONE);
		more.setVisibility(GONE);
		int visibility = view.getVisibility() != VISIBLE ? VISIBLE : GONE;
		view.setVisibility(visibility);
	}

	/**
	 * setWindowStyle reads the mode from SettingHelp, not from this argument. The color mode has
	 * to be stored first, as onClick does before calling this.
	 */
	private void setWallpaper(final String wallpaper) {
		setWindowStyle();
		myAdapter.setBgValue(wallpaper);
		myAdapter.notifyDataSetChanged();
		llListviewSearch.setWallpaper(wallpaper);
	}

	private void gotoBookmarkByDb(ShuQianBook mshuqian) {
		// An Android bookmark with any non-zero index or non-empty paragraph field opens with its
		// content and id as type 3. All others open by chapter and location only. The chapter
		// string must parse as an int, or parseInt throws NumberFormatException.
		if ("Android".equals(mshuqian.getDevice_type()) && (mshuqian.getParagraphIndex() != 0 || mshuqian.getElementIndex() != 0 || mshuqian.getCharIndex() != 0 || !TextUtils.isEmpty(mshuqian.getParagraph_start()) || mshuqian.getParagraph_char_start() != 0 || !TextUtils.isEmpty(mshuqian.getParagraph_char_start_content()))) {
			openChapterByLocation(Integer.parseInt(mshuqian.getChapter()), mshuqian.getLocation(), mshuqian.getContent(), mshuqian.getBookmark_id(), 3);
		} else {
			openChapterByLocation(Integer.parseInt(mshuqian.getChapter()), mshuqian.getLocation());
		}
	}

	private void openChapterByLocation(int chapterIndex,int chapterPos) {
		openChapterByLocation(chapterIndex,chapterPos,null,null,0);
	}

	private void openChapterByLocation(int chapterIndex, int chapterPos, String content,String id,int idType){
		OpenChapterBean openChapteBean = new OpenChapterBean();
		openChapteBean.setChapterIndex(chapterIndex);
		openChapteBean.setChapterPos(chapterPos);
		// The id and idType are only attached when content is non-empty. With null or empty
		// content, the jump carries only chapter and position.
		if (!TextUtils.isEmpty(content)){
			openChapteBean.setContent(content);
			openChapteBean.setId(id);
			openChapteBean.setIdType(idType);
		}
		// The first jump after isHidePop is cleared posts hidePop=false and sets the flag. Every
		// later jump posts hidePop=true until something clears the flag again.
		if (!isHidePop){
			openChapteBean.setHidePop(false);
			isHidePop = true;
		}else {
			openChapteBean.setHidePop(true);
		}

		Log.d("章节跳转2", "============observeLiveBus==跳转章节==OPEN_CHAPTER_WITH_INDEX===1455=======" + openChapteBean.toString());
		// The key must match the one the chapter-opening subscriber observes, or the jump is
		// silently dropped.
		LiveEventBus.get("openChapterWithIndex").post(openChapteBean);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IdeaLineWrap mIdealine = (IdeaLineWrap) parent.getAdapter().getItem(position);
		if (isShowIdeaLineCheck){
			mIdealine.setChecked(!mIdealine.isChecked());
			myThisBookAdapter.notifyDataSetChanged();
			int num=0;
			// All-select is set only when every item is checked. An empty list gives 0 == 0, so it
			// reports all selected.
			for (int i = 0;i<ideaLineWraps.size();i++){
				if (ideaLineWraps.get(i).isChecked()){
					num = num + 1;
				}
			}
			if (sevIdeaTitle!=null){
				sevIdeaTitle.setIsAllSelect(num==ideaLineWraps.size());
			}
			SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			return;
		}
		// Old-data items jump with their content and an id. A line uses type 1; otherwise the
		// IdeaBook is used with type 2, so it must be non-null.
		if (mIdealine.isOldData()) {
			if (mIdealine.getEbookLine() != null) {
				openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation(), mIdealine.getBook_content(), mIdealine.getEbookLine().getLine_id(),1);
			} else {
				openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation(), mIdealine.getBook_content(), mIdealine.getIdeaBook().getIdea_id(),2);
			}
		} else {
			openChapterByLocation(Integer.parseInt(mIdealine.getChapter()), mIdealine.getLocation());
		}
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);
	}

	@Override
	public boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, long id) {
		// In check mode a long press is consumed without offering deletion.
		if(isShowIdeaLineCheck){
			return true;
		}
		MultiButtonBean bean = new MultiButtonBean("确定要删除此想法么？", "确定");
		bean.setNegativeInfo("取消");
		bean.setButtonNumber(2);
		MultiButtonDialog dialog = new MultiButtonDialog(bean);
		dialog.setOnPositiveListener(() -> {
			// The position is looked up in ideaLineWraps when the delete is confirmed, so that
			// list must share the adapter's order.
			IdeaLineWrap mIdeaLine = ideaLineWraps.get(position);
			if (mIdeaLine.getEbookLine() != null) {
				EbookLine ebookLine = mIdeaLine.getEbookLine();
				KooReaderApplication.deleteOrUpdateLine(ebookLine.getBook_id(), ebookLine.getLine_id());
			} else {
				IdeaBook ideaBook = mIdeaLine.getIdeaBook();
				KooReaderApplication.deleteOrUpdateIdea(ideaBook.getBook_id(), ideaBook.getIdea_id());
			}
			// The stored line or idea is deleted first, then the entry is removed and the list or
			// the empty placeholder is shown.
			ideaLineWraps.remove(mIdeaLine);
			if (ideaLineWraps.size() > 0) {
				if (myThisBookAdapter!=null){
					myThisBookAdapter.setNewData(ideaLineWraps);
				}
				llIdeaList.setVisibility(VISIBLE);
				bookmarkNone.setVisibility(GONE);
			} else {
				bookmarkNone.setVisibility(VISIBLE);
				llIdeaList.setVisibility(GONE);
			}
			sevIdeaTitle.setData(ideaLineWraps);
			((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
			mWeakReference.get().upReadData();
			KooReaderApplication.uploadData();

		});
		dialog.show(mWeakReference.get().getSupportFragmentManager(),"deleteIdea");

		return true;
	}
	private View statusBarView;
	public void setStatus(Activity activity) {
		// On screens without a notch, a view as tall as the status bar is laid over the decor
		// view. Its color is black at alpha 0x4C, about 30%.
		if (!NotchScreenUtils.isNotch(activity)){
			// 在DecorView上叠加一个半透明的状态栏占位View
			ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
			statusBarView = new View(activity);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusUtils.getStatusBarHeight(activity));
			statusBarView.setBackgroundColor(Color.parseColor("#4C000000"));
			rootView.addView(statusBarView, layoutParams);
		}else {
			// If the light-mode call returns a positive mode, it is applied again on API 23 and
			// up. Otherwise a fixed gray status bar color is used.
			int mode = StatusBarUtils.setStatusBarLightMode(activity);
			if (mode>0){
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					StatusBarUtils.setStatusBarLightMode(activity, mode);
				}
			}else {
				StatusBarUtil.setStatusBarColor(activity, R.color.gray_b7b9b7,false);
			}
		}

	}

	// 清除状态栏
	public void clearStatus(Activity activity) {
		if (!NotchScreenUtils.isNotch(activity)){
			// 重置content的内边距并移除添加的状态栏占位View
			ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			ViewGroup content = decorView.findViewById(android.R.id.content);
			content.setPadding(0, 0, 0, 0);
			// This removes the overlay that setStatus added, so both must see the same notch
			// result.
			decorView.removeView(statusBarView);
		}
	}

	public void setWindowStyle(){
		bgValue = SettingHelp.Companion.getInstance().getLightMode();
		int color;
		int search;
		int roundSearch;

		// A string switch throws NullPointerException on a null mode. An unrecognised value leaves
		// the window colors unchanged.
		switch (bgValue) {
			case "wallpapers/bg_white.png":
				color = R.color.white;
				search = R.color.white;
				roundSearch = R.drawable.shape_radus15_color_eeeeee;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_vine_white.png":
				color = R.color.backgroud_yellow;
				search = R.color.search_background_yellow;
				roundSearch = R.drawable.public_shape_radus15_color_white;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_night.png":

				color = R.color.toc_background;
				search = R.color.toc_background;
				roundSearch = R.drawable.shape_radus15_color_eeeeee;
				setWindowStyle(color, search, roundSearch);
				break;
			case "wallpapers/bg_green.png":

				color = R.color.backgroud_green;
				search = R.color.search_background_green;
				roundSearch = R.drawable.public_shape_radus15_color_white;
				setWindowStyle(color, search, roundSearch);
				break;

		}
		if (myThisBookAdapter!=null) {
			myThisBookAdapter.setBgValue(bgValue);
			myThisBookAdapter.notifyDataSetChanged();
		}
		if (mShuqianAdapetr!=null) {
			mShuqianAdapetr.notifyDataSetChanged();
		}
		// This runs last, so the swatch highlight matches the bgValue just read. It needs
		// myAdapter to be set.
		setBackgroundWork();
	}
	private void setWindowStyle(int color ,int search,int roundSearch) {
		setViewBackgroundColor(color);

	}

	private void setViewBackgroundColor(int color) {
		myWindowTitle.setBackgroundResource(color);

	}

}
