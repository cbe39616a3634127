package com.evdetix.app.ebook.ui.view;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.entities.Book;
import com.evdetix.app.ebook.data.entities.BookChapter;
import com.evdetix.app.ebook.help.DefaultData;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.adapter.BookmarksAdapter;
import com.evdetix.app.ebook.ui.adapter.TOCExpandableAdapter;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.book.read.page.entities.TextPage;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.app.ebook.utils.BookExportUtil;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.TOCPagerAdapter;
import com.ixleria.android.util.DateUtil;
import com.ixleria.kooreader.book.Bookmark;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.IdeaLineWrap;
import com.lanvetix.GreenDao.ShuQianBook;
import com.lanvetix.GreenDao.ShuQianWrap;
import com.lanvetix.ZHYrecyclerview.CommonAdapter;
import com.lanvetix.ZHYrecyclerview.MultiItemTypeAdapter;
import com.lanvetix.ZHYrecyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Popup with the table of contents and the ideas/lines and bookmark tabs. Bookmark and idea lists
 * can switch into a selection mode for copying.
 */
public final class NavigationPopup extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Compared with wallpaper asset paths to choose the row colours and icons.
     */
    private String bgValue;
    private volatile RelativeLayout myRoot;
    private LinearLayout bookmarkNone;
    private LinearLayout shuQianNone;
    private WeakReference<ReadBookActivity> mWeakReference;
    private LayoutInflater mInflater;
    private List<Bookmark> bookmarkList;
    private ArrayList<ShuQianWrap> shuqians;
    private volatile BookmarksAdapter myThisBookAdapter;
    private CommonAdapter<ShuQianWrap> mShuqianAdapetr;
    private ExpandableListView listTOCTree;
    private TOCExpandableAdapter myAdapter;
    private TextPage page;
    private FrameLayout rlBookmark;
    private ListView thisBookListView;
    private RecyclerView shuqianListView;

    private NoScrollViewPager mViewPagerNew;
    private View mTocLineNew;
    private TabLayout mTabLayoutNew;
    private AppCompatTextView mAtvCopy;
    private AppCompatTextView mAtvCopyNew;

    private List<View> mViewListNew;
    private List<String> mTitleListNew;
    private boolean isShowBookMarkCheck;
    private boolean isShowIdeaLineCheck;
    private SelectExportView<IdeaLineWrap> sevIdeaTitle;
    private LinearLayoutCompat llIdeaList;
    private SelectExportView<ShuQianWrap> sevBookmarkTitle;
    private LinearLayoutCompat llBookmarkList;
    private View lineExport;
    private View lineBookMarkExport;
    private View view1, view2, view3;
    private RelativeLayout rlNote;
    private List<IdeaLineWrap> ideaLineWraps;

    //初始化想法/划线与书签标签页
    private void setBookNew() {
        // Nothing is set up once the activity is gone.
        ReadBookActivity myActivity = getKooReader();
        if (myActivity == null) { return; }
        shuqians = new ArrayList<>();
        bookmarkList = new ArrayList<>();
        mViewPagerNew = myRoot.findViewById(R.id.vp_view_new);
        mTocLineNew = myRoot.findViewById(R.id.v_toc_line_new);
        mTabLayoutNew = myRoot.findViewById(R.id.tabs_new);
        mAtvCopyNew = myRoot.findViewById(R.id.atv_copy_new);
        // Copies the checked bookmarks and/or ideas of the current book. Both exports run if both
        // tabs are in selection mode.
        mAtvCopyNew.setOnClickListener((v) -> {
            Book book = ReadBook.INSTANCE.getBook();
            if (isShowBookMarkCheck) {
                int shuQianSize = shuqians.size();
                BookExportUtil.INSTANCE.exportMark(book.getName(), book.getAuthor(),
                        shuQianSize, shuqians, new Function2<Integer, String, Void>() {
                            @Override
                            public Void invoke(Integer integer, String s) {
                                // A result of 1 shows the "please select content" prompt. Any
                                // other result copies the returned text to the clipboard.
                                if (integer == 1) {
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_please_select_content));
                                } else {
                                    StringUtils.copyContentToClipboard(s);
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_copied_successfully));
                                }
                                return null;
                            }
                        });
            }
            if (isShowIdeaLineCheck) {
                // ideaLineWraps is not created in this method, so it must be assigned before the
                // idea title or the copy button is used.
                int ideaLineSize = ideaLineWraps.size();
                BookExportUtil.INSTANCE.exportLine(book.getName(), book.getAuthor(),
                        ideaLineSize, ideaLineWraps, new Function2<Integer, String, Void>() {
                            @Override
                            public Void invoke(Integer integer, String s) {
                                if (integer == 1) {
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_please_select_content));
                                } else {
                                    StringUtils.copyContentToClipboard(s);
                                    ToastUtils.makeShortText(myRoot.getResources().getString(R.string.public_copied_successfully));
                                }
                                return null;
                            }
                        });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mInflater = LayoutInflater.from(myActivity);
        view2 = mInflater.inflate(R.layout.list_bookmark, null);
        bookmarkNone = view2.findViewById(R.id.linearlayout_bookmark_none);
        rlBookmark = view2.findViewById(R.id.rl_bookmark);
        thisBookListView = (ListView) view2.findViewById(R.id.bookmark_this_book);
        llIdeaList = view2.findViewById(R.id.ll_idea_list);
        sevIdeaTitle = view2.findViewById(R.id.sev_idea_title);
        lineExport = view2.findViewById(R.id.lineExport);
        sevIdeaTitle.setLeftText(myRoot.getResources().getString(R.string.ebook_idea_or_line));
        // Select-all sets every idea to the same state, then redraws the list.
        sevIdeaTitle.setOnAllSelect((isAll) -> {
            for (int i = 0; i < ideaLineWraps.size(); i++) {
                ideaLineWraps.get(i).setChecked(isAll);
            }
            myThisBookAdapter.notifyDataSetChanged();
            return null;
        });
        // Entering export mode checks every idea by default, while leaving it keeps the current
        // checks. The tabs are hidden while selecting, and the copy button takes their place.
        sevIdeaTitle.setOnExportSelect((isExport) -> {
            isShowIdeaLineCheck = isExport;
            if (isExport) {
                for (int i = 0; i < ideaLineWraps.size(); i++) {
                    ideaLineWraps.get(i).setChecked(true);
                }
            }
            mTabLayoutNew.setVisibility(isExport ? GONE : VISIBLE);
            mAtvCopyNew.setVisibility(isExport ? VISIBLE : GONE);
            myThisBookAdapter.setShowIdeaLineCheck(isExport);
            myThisBookAdapter.notifyDataSetChanged();
            return null;
        });
        thisBookListView.setOnItemClickListener(this);
        thisBookListView.setOnItemLongClickListener(this);

        view3 = mInflater.inflate(R.layout.list_note, null);
        rlNote = view3.findViewById(R.id.rl_note);
        shuqianListView = (RecyclerView) view3.findViewById(R.id.booknote_this_book);
        llBookmarkList = view3.findViewById(R.id.ll_bookmark_list);
        lineBookMarkExport = view3.findViewById(R.id.lineBookMarkExport);
        sevBookmarkTitle = view3.findViewById(R.id.sev_bookmark_title);
        sevBookmarkTitle.setLeftText(myRoot.getResources().getString(R.string.bookmark));
        sevBookmarkTitle.setOnAllSelect((isAll) -> {
            for (int i = 0; i < shuqians.size(); i++) {
                shuqians.get(i).setChecked(isAll);
            }
            mShuqianAdapetr.notifyDataSetChanged();
            return null;
        });
        // Same as the idea export, but this mode also toggles the second copy view.
        sevBookmarkTitle.setOnExportSelect((isExport) -> {
            isShowBookMarkCheck = isExport;
            if (isExport) {
                for (int i = 0; i < shuqians.size(); i++) {
                    shuqians.get(i).setChecked(true);
                }
            }
            mTabLayoutNew.setVisibility(isExport ? GONE : VISIBLE);
            mAtvCopyNew.setVisibility(isExport ? VISIBLE : GONE);
            mAtvCopy.setVisibility(isExport ? VISIBLE : GONE);
            mShuqianAdapetr.notifyDataSetChanged();
            return null;
        });
        shuQianNone = view3.findViewById(R.id.linearlayout_shuqian_none);
        mShuqianAdapetr = new CommonAdapter<ShuQianWrap>(myActivity, R.layout.shuqian_item, shuqians) {
            @Override
            protected void convert(ViewHolder holder, ShuQianWrap shuQianWrap, int position) {
                ShuQianBook shuQianBook = shuQianWrap.getShuQianBook();
                CheckBox cb_bookmark_check = holder.getView(R.id.cb_bookmark_check);
                TextView unitItem = holder.getView(R.id.unit_item);
                LinearLayout llChapter = holder.getView(R.id.llChapter);
                TextView htmlItem = holder.getView(R.id.shuqian_item);
                TextView timeItem = holder.getView(R.id.time_item);
                ImageView ivBookMark = holder.getView(R.id.ivBookMark);
                View line = holder.getView(R.id.line);
                // Colours and icons follow the reader background. Any background not listed here
                // leaves the divider colour and icon as they were.
                if ("wallpapers/bg_night.png".equals(bgValue)) {
                    unitItem.setTextColor(myActivity.getResources().getColor(R.color.public_white));
                    htmlItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xffCCCCCC));
                    line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xff2c2c2c));
                    ivBookMark.setImageResource(R.mipmap.icon_bookmark_dark);
                } else {
                    unitItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xff121212));
                    htmlItem.setTextColor(myActivity.getResources().getColor(R.color.public_color_0xff464646));
                    if ("wallpapers/bg_white.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xfff3f3f3));
                        ivBookMark.setImageResource(R.mipmap.icon_lineation);
                    } else if ("wallpapers/bg_vine_white.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xFFF6F2E0));
                        ivBookMark.setImageResource(R.mipmap.icon_bookmark_yellow);
                    } else if ("wallpapers/bg_green.png".equals(bgValue)) {
                        line.setBackgroundColor(myActivity.getResources().getColor(R.color.public_color_0xC7ECC8));
                        ivBookMark.setImageResource(R.mipmap.icon_bookmark_green);
                    }
                }
                String content = ChapterProvider.INSTANCE.replaceSrc(shuQianBook.getContent()).trim();
                htmlItem.setText(content);
                // 同一章节的连续书签只在第一条显示章节名
                if (position == 0 || !shuQianBook.getChapter_name().equals(get(position - 1).getShuQianBook().getChapter_name())) {
                    unitItem.setVisibility(View.VISIBLE);
                    llChapter.setVisibility(View.VISIBLE);
                    unitItem.setText(shuQianBook.getChapter_name());
                } else {
                    unitItem.setVisibility(View.GONE);
                    llChapter.setVisibility(View.GONE);
                }
                try {
                    // A create time that fails to parse leaves the time text unchanged.
                    timeItem.setText(DateUtil.formatDatetimeByMonth(DateUtil.parseDatetime(shuQianBook.getCreate_time())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cb_bookmark_check.setVisibility(isShowBookMarkCheck ? View.VISIBLE : View.GONE);
                cb_bookmark_check.setChecked(shuQianWrap.isChecked());
            }
        };
        mShuqianAdapetr.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In selection mode a tap toggles the row's check. It then recounts the checked
                // rows so that select-all shows as on only when every bookmark is checked.
                if (isShowBookMarkCheck) {
                    shuqians.get(position).setChecked(!shuqians.get(position).isChecked());
                    mShuqianAdapetr.notifyDataSetChanged();
                    int allSelectCount = 0;
                    for (int i = 0; i < shuqians.size(); i++) {
                        ShuQianWrap shuQianWrap = shuqians.get(i);
                        if (shuQianWrap.isChecked()) {
                            allSelectCount++;
                        }
                    }
                    sevBookmarkTitle.setIsAllSelect(allSelectCount == shuqians.size());
                } else {
                    // Outside selection mode a tap opens the bookmark. The bounds check skips a
                    // position that no longer exists.
                    if (position < shuqians.size())
                        gotoBookmarkByDb(shuqians.get(position).getShuQianBook());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // In selection mode a long press is consumed and does nothing, so it can neither
                // delete nor trigger a click.
                if (isShowBookMarkCheck) { return true; }
                MultiButtonBean multiButtonBean = new MultiButtonBean("确定要删除此书签么？", "确定");
                multiButtonBean.setNegativeInfo("取消");
                multiButtonBean.setButtonNumber(2);
                MultiButtonDialog multiButtonDialog = new MultiButtonDialog(multiButtonBean);
                // Uses the position captured when the long press happened. The bookmark is deleted
                // from storage before the row is removed, then the empty view and the select-all
                // title are refreshed and the data is uploaded.
                multiButtonDialog.setOnPositiveListener(() -> {
                    KooReaderApplication.deleteBookMark(shuqians.get(position).getShuQianBook());
                    mShuqianAdapetr.removeAt(position);
                    myActivity.checkBookMark();
                    // Once the last bookmark is deleted, the empty placeholder replaces the list.
                    if (shuqians.size() > 0) {
                        mShuqianAdapetr.notifyDataSetChanged();
                        llBookmarkList.setVisibility(View.VISIBLE);
                        shuQianNone.setVisibility(View.GONE);
                    } else {
                        shuQianNone.setVisibility(View.VISIBLE);
                        llBookmarkList.setVisibility(View.GONE);
                    }
                    sevBookmarkTitle.setData(shuqians);

                    KooReaderApplication.uploadData();
                });
                multiButtonDialog.show(myActivity.getSupportFragmentManager(), "deleteBookmark");
                return true;
            }
        });
        shuqianListView.setLayoutManager(new LinearLayoutManager(myActivity));
        shuqianListView.setAdapter(mShuqianAdapetr);
        // These lists are cleared here, not created, so they must already exist when this method
        // runs.
        mViewListNew.clear();
        mTitleListNew.clear();
        // View order must match the title order: index 0 is ideas/lines and index 1 is bookmarks.
        mViewListNew.add(view2);
        mViewListNew.add(view3);

        mTitleListNew.add("想法/划线");
        mTitleListNew.add("书签");

        mTabLayoutNew.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.Tab tab2 = mTabLayoutNew.newTab().setText(mTitleListNew.get(0));
        mTabLayoutNew.addTab(tab2);
        mTabLayoutNew.addTab(mTabLayoutNew.newTab().setText(mTitleListNew
                .get(1)));

        TOCPagerAdapter adapter = new TOCPagerAdapter(mViewListNew, mTitleListNew);
        //设置适配器
        mViewPagerNew.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来。
        mTabLayoutNew.setupWithViewPager(mViewPagerNew);
        //TabLayout指示器添加文本页卡
        mTabLayoutNew.setTabsFromPagerAdapter(adapter);
        // The tab-selected listener is added below, so it never fires for the first selection. The
        // starting tab is made bold here instead.
        updateTabTextView(mTabLayoutNew.getTabAt(mTabLayoutNew.getSelectedTabPosition()), true);

        mTabLayoutNew.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
        mViewPagerNew.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) { }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    private void refreshTocData() {
        // If no chapter data is available, the table of contents is left as it was.
        LiveData<List<BookChapter>> liveData = null; if (DefaultData.INSTANCE != null) liveData = DefaultData.INSTANCE.getBookChapter();
        if (liveData == null) { return; }
        liveData.observe(mWeakReference.get(), new Observer<List<BookChapter>>() {
            @Override
            public void onChanged(List<BookChapter> list) {
                //文章目录章节计算
                int tmp = -1, lastChapPageSize = 0, firstPageIndexCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    BookChapter mBookChapter = list.get(i);
                    if (mBookChapter.getIndex() == tmp) {
                        if (mBookChapter.getPageIndex() == 0) {
                            int nextIndex = i + 1;
                            // An offset-0 entry that is followed by more sections of the same
                            // index maps to the chapter's own first page. Otherwise it is counted
                            // as a block of its own and its pages are added.
                            if (nextIndex < list.size() && list.get(i + 1).getIndex() == tmp
                                    && list.get(i + 1).getPageIndex() > 0) {
                                mBookChapter.setFirstPageIndex(firstPageIndexCount - lastChapPageSize + mBookChapter.getPageIndex() + 1);
                            } else {
                                mBookChapter.setFirstPageIndex(firstPageIndexCount + 1);
                                firstPageIndexCount += mBookChapter.getPageSize();
                            }
                        } else {
                            // A section inside the current chapter: its start is the chapter start
                            // plus its page offset. In the example, offset 3 in the 5-page chapter
                            // gives 15 - 5 + 3 + 1 = 14.
                            mBookChapter.setFirstPageIndex(firstPageIndexCount - lastChapPageSize + mBookChapter.getPageIndex() + 1);
                        }
                    } else {
                        // A new index begins a new chapter: it starts one page after all pages
                        // counted so far. Its size is remembered so that later entries of the same
                        // chapter can find where it starts.
                        mBookChapter.setFirstPageIndex(firstPageIndexCount + 1);
                        firstPageIndexCount += mBookChapter.getPageSize();
                        lastChapPageSize = mBookChapter.getPageSize();
                        tmp = mBookChapter.getIndex();
                    }
                }
                // Hidden chapters are filtered out only after numbering, so their pages still
                // shift the numbers of the visible chapters.
                List<BookChapter> mListBook = new ArrayList<>();
                for (BookChapter bookChapter : list) {
                    if (!bookChapter.isHideChapter()) {
                        bookChapter.setExpanded(true);
                        mListBook.add(bookChapter);
                    }
                }
                myAdapter.setTotalChapters(list);
                myAdapter.setAllChapters(mListBook);
                try {
                    int groupCount = myAdapter.mGroupData.size();
                    for (int i = 0; i < groupCount; i++) {
                        listTOCTree.expandGroup(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs only after the page numbers and the adapter data are set, so the seek
                // position uses the new numbering.
                setSeekPage(page);
            }
        });
    }

    /**
     * 选中的标签文字加粗，未选中的恢复常规
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        // A tab with no text is left unchanged. An empty title gives a zero-length span, which is
        // allowed.
        if (tab.getText() == null) {
            return;
        }
        String tabText = tab.getText().toString().trim();
        SpannableString spannableString = new SpannableString(tabText);
        StyleSpan styleSpan;
        if (isSelect) {
            styleSpan = new StyleSpan(Typeface.BOLD);
        } else {
            styleSpan = new StyleSpan(Typeface.NORMAL);
        }
        // The span covers the whole trimmed title, so the full label switches between bold and
        // normal.
        spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spannableString);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when an input method service exists and is active.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
