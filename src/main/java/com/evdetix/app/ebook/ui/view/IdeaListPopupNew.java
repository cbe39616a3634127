/*
 * Shows a full-screen panel inside ReadBookActivity that lists the notes attached to a passage of
 * a book, with an underline/copy/share toolbar on top when the panel was opened for a whole-page
 * selection. The intended order is constructor, then setPanelInfo, then initBundle, then show_.
 * show_ builds the views, subscribes to two LiveEventBus channels and loads the list through
 * setIdeaListData. That method picks the notes, merges their passage text into data and idea_id,
 * and closes the panel if nothing is found. hide_ reverses show_: it drops the observers and the
 * view, clears per-show state and notifies the dismiss listener.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.book.read.page.action.OnMenuDismissListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.event.SyncNiceEvent;
import com.ixleria.android.kooreader.util.EbookDialogManager;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.book.Bookmark;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.adapter.IdeaAdapter;
import com.lanvetix.utils.SoftKeyboardStateHelper;
import com.lanvetix.view.InputViewBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the three toolbar buttons, so onClick tells them apart by
 * view id.
 */
public class IdeaListPopupNew extends BaseSelectionPopup implements View.OnClickListener {
    public static final String ID = "IdeaListPopup";

    private LinearLayout pjLinearlayoutTHink;
    private LinearLayout cardView;
    private ImageView closeImageView;
    private ListView ideaList;
    private IdeaAdapter ideaAdapter;
    private View myWindow;
    /**
     * The container the panel is added into; set by setPanelInfo and read by show_.
     */
    private volatile RelativeLayout myRoot;
    private OnMenuDismissListener onMenuDismissListener;
    Bookmark bookmark = null;
    IdeaBook ideaBook = null;
    List<String> menus = new ArrayList<>();
    List<IdeaBook> ideaBooks = new ArrayList<>();
    /**
     * A nonzero value means whole-page mode. It adds the toolbar header, lets a single idea_id
     * choose the list, lets refresh events append ids, and makes write() send the selection.
     */
    private int isWholePage;
    /**
     * When it holds more than one id, the list is built from exactly these notes. hide_ sets it to
     * null.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private String bookId;

    private String userName = "";
    private String userImageUrl = "";

    /**
     * The note most recently opened in the detail screen; onMessageEvent writes the counts coming
     * back from that screen into it.
     */
    private IdeaBook openIdeaBook;
    private boolean isFirst = true;
    private int positionNum;
    /**
     * chapter, start and end form the location range used when neither ids nor idea_id chooses the
     * notes.
     */
    private int chapter;
    private int start;
    private int end;

    /**
     * Kept in fields so hide_ can remove the same observer instances that were registered, and so
     * a later show reuses them.
     */
    private Observer refreshListDate;
    private Observer refreshListDateWithData;
    private EbookDialogManager mDialogManager = new EbookDialogManager();

    /*下划线菜单*/
    private TextView tv_idea_toolbar_line;
    private LinearLayout ll_idea_toolbar_copy, ll_idea_toolbar_line, ll_idea_toolbar_share;
    private ImageView iv_idea_toolbar_line;
    private boolean isBookMark;
    private int myPressedX, myPressedY;
    private int mSlop = 80;//滑动超过此值认为是有效滑动
    private boolean isMove;//用户在超过上述范围滑动一定距离,后续操作不响应
    private LinearLayout ll_line_style_and_color;

    public IdeaListPopupNew(ReadBookActivity context) {
        super(context);

    }

    public void setPanelInfo(RelativeLayout root, OnMenuDismissListener menuListener) {
        myRoot = root;
        onMenuDismissListener = menuListener;
    }

    /**
     * A null bundle keeps whatever values are already held. Call this before show_, because
     * createControlPanel reads isWholePage, line_id and ids right away.
     */
    public void initBundle(Bundle extras) {
        if (extras == null)
            return;
        isWholePage = extras.getInt("is_whole_page", 0);
        data = extras.getString("data");
        idea_id = extras.getString("id");
        line_id = extras.getString("line_id");
        bookId = extras.getString("bookId");
        ids = extras.getStringArrayList("ids");
        chapter = extras.getInt("chapter");
        start = extras.getInt("start");
        end = extras.getInt("end");
    }

    /**
     * Does nothing until an activity is set, and uses the root given to setPanelInfo.
     */
    public void show_() {
        if (activity != null)
            createControlPanel(activity, myRoot);
    }


    public void createControlPanel(final ReadBookActivity activity, RelativeLayout root) {
        // A live window for the same activity means the panel is already showing; rebuilding it
        // would add a second view and register the observers again. hide_ sets myWindow to null,
        // so showing again after a hide rebuilds everything.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        this.activity = activity;
        myWindow = LayoutInflater.from(activity).inflate(R.layout.activity_idealist, null, false);
        myWindow.setVisibility(View.VISIBLE);
        ideaList = (ListView) myWindow.findViewById(R.id.listview_idea);
        pjLinearlayoutTHink = (LinearLayout) myWindow.findViewById(R.id.pj_linearlayout_think);
        closeImageView = (ImageView) myWindow.findViewById(R.id.imageview_close);
        cardView = (LinearLayout) myWindow.findViewById(R.id.cardview_idea);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent size makes the outer relativelayout cover the page, so its click
        // listener catches taps outside the card.
        root.addView(myWindow, lp);

        myWindow.findViewById(R.id.imageview_close).setOnClickListener(v -> {
            hide_();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        myWindow.findViewById(R.id.cardview_idea).setOnClickListener(v -> {
            write();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The adapter is created once and kept across shows; only the ListView is new each time.
        if (ideaAdapter == null) {
            ideaAdapter = new IdeaAdapter(activity, null, null, new IdeaAdapter.ShowListener() {
                @Override
                public void showCommentDialog(IdeaBook ideaBook, int position) {
                    Intent intent = new Intent(activity, IdeaDetailActivityNew.class);
                    intent.putExtra("show_input", true);
                    intent.putExtra("idea_id", ideaBook.getIdea_id());
                    intent.putExtra("name", TextUtils.isEmpty(ideaBook.getName()) ? "" : ideaBook.getName());
                    intent.putExtra("image_url", TextUtils.isEmpty(ideaBook.getImage_url()) ? "" : ideaBook.getImage_url());
                    activity.startActivity(intent);
                    openIdeaBook = ideaBook;
                }

                @Override
                public void onItemClick(IdeaBook ideaBook, int position) {
                    Intent intent = new Intent(activity, IdeaDetailActivityNew.class);
                    intent.putExtra("idea_id", ideaBook.getIdea_id());
                    intent.putExtra("isFromIdea", true);
                    intent.putExtra("name", TextUtils.isEmpty(ideaBook.getName()) ? "" : ideaBook.getName());
                    intent.putExtra("image_url", TextUtils.isEmpty(ideaBook.getImage_url()) ? "" : ideaBook.getImage_url());
                    activity.startActivity(intent);
                    openIdeaBook = ideaBook;
                }

                @Override
                public void onGiveLike(Nice nice, IdeaBook ideaBook) {
                    StringBuilder sql = new StringBuilder();
                    sql.append("UPDATE IDEA_BOOK SET MYNICE=");
                    if (nice.getStatus() == 0) {
                        sql.append("'1'");
                        sql.append(", NICE_COUNT='").append(ideaBook.getNiceCount() + 1);
                        KooReaderApplication.insertOrReplaceNice(nice);
                    } else if (nice.getStatus() == -1) {
                        sql.append("'0'");
                        sql.append(", NICE_COUNT='").append(ideaBook.getNiceCount() > 1
                                ? ideaBook.getNiceCount() - 1 : 0);
                        KooReaderApplication.deleteNice(nice);
                    }
                    // The quote opened before the count is closed here. sqlEscapeString wraps the
                    // id in quotes and doubles any inner quote. For example, status 0 with count 4
                    // and id abc gives UPDATE IDEA_BOOK SET MYNICE='1', NICE_COUNT='5' WHERE
                    // IDEA_ID='abc'.
                    sql.append("' WHERE IDEA_ID=")
                            .append(DatabaseUtils.sqlEscapeString(String.valueOf(ideaBook.getIdea_id())));

                    // A failed statement is only logged; the in-memory update, updateIdea and the
                    // upload below still run.
                    try {
                        KooReaderApplication.execIdeaSQL(sql.toString());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // The object is changed only after the SQL was built from its old count, so
                    // both sides apply the same plus or minus one to the same base.
                    if (nice.getStatus() == 0) {
                        ideaBook.setNiceCount(ideaBook.getNiceCount() + 1);
                        ideaBook.setMynice(1);
                    } else if (nice.getStatus() == -1) {
                        KooReaderApplication.deleteNice(nice);
                        ideaBook.setNiceCount(ideaBook.getNiceCount() > 1
                                ? ideaBook.getNiceCount() - 1 : 0);
                        ideaBook.setMynice(0);
                    }
                    KooReaderApplication.updateIdea(ideaBook);
                    KooReaderApplication.uploadData();
                }
            });
        }
        ideaList.setAdapter(ideaAdapter);
        // Records where a touch starts. A release that never slid past the slop closes the panel
        // and detaches this listener; that includes a plain tap on a row. Returning false leaves
        // scrolling and item clicks to the ListView.
        ideaList.setOnTouchListener((v, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    myPressedX = x;
                    myPressedY = y;
                    isMove = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: pressed at (100,200) and moved to (150,290) gives dx 50 and dy 90.
                    // Since 90 exceeds 80, isMove becomes true and stays set until the next
                    // ACTION_DOWN.
                    if (checkMoveLegal(Math.abs(myPressedX - x), Math.abs(myPressedY - y))) { //用户移动一定距离才响应位移变化
                        if (!isMove) {
                            isMove = true;
                        }
                    } else {
                        break;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!isMove) {
                        hide_();
                        ideaList.setOnTouchListener(null);
                    }
                    break;
            }
            return false;
        });

        // When the keyboard closes, the write card and close button come back unless the think
        // layout is gone. When it opens, the list scrolls to positionNum once isFirst is false.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(root.findViewById(R.id.relativelayout));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (!isFirst) {
                    ideaList.post(() -> ideaList.setSelection(positionNum));
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                if (pjLinearlayoutTHink.getVisibility() != View.GONE) {
                    cardView.setVisibility(View.VISIBLE);
                    closeImageView.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tap on the background around the card closes the panel.
        myWindow.findViewById(R.id.relativelayout).setOnClickListener(v -> {
            hide_();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only whole-page mode gets the toolbar. The header count check keeps a second toolbar off
        // the same list.
        if (ideaList.getHeaderViewsCount() == 0 && isWholePage != 0) {
            ideaList.addHeaderView(createToolbar());
        }

        // A non-empty string in whole-page mode is appended to ids, and ids is recreated if hide_
        // nulled it. The list then reloads; the appended ids only take effect once there are at
        // least two.
        if (refreshListDate == null)
            refreshListDate = (Observer<String>) s -> {
                if (!TextUtils.isEmpty(s) && isWholePage != 0) {
                    if (ids == null)
                        ids = new ArrayList<>();
                    ids.add(s);
                }
                setIdeaListData();
            };

        if (refreshListDateWithData == null)
            refreshListDateWithData = (Observer<SyncNiceEvent>) syncNiceEvent -> onMessageEvent(syncNiceEvent);
        // observeForever is not tied to a lifecycle, so these stay active until hide_ removes
        // them.
        LiveEventBus.get("ebook_refresh_idea_list", String.class).observeForever(refreshListDate);
        LiveEventBus.get("ebook_refresh_idea_list_with_data", SyncNiceEvent.class).observeForever(
                refreshListDateWithData);
        // The first load can call hide_ at once when no note matches, which removes the window
        // that was just added.
        setIdeaListData();

        // An existing line with type below 4 counts as an underline. The toolbar then offers
        // deletion with that line's color selected; otherwise it offers "划线" with the default
        // color.
        if (isWholePage != 0) {
            if (!TextUtils.isEmpty(line_id)) {
                EbookLine line = KooReaderApplication.getMyLineByLineId(bookId, line_id);
                if (line != null && line.getType() < 4) {
                    isBookMark = true;
                    setSelectedColor(line.getColor());
                } else {
                    isBookMark = false;
                    setSelectedColor();
                }
            } else {
                isBookMark = false;
                setSelectedColor();
            }
            setLine();
        }
    }

    /**
     * @param dx 滑动像素
     * @param dy 滑动像素
     * @return 是否是有效的滑动了
     */
    private boolean checkMoveLegal(int dx, int dy) {
        // Either axis alone is enough. dx 80 is not a slide, but dx 81 is.
        return dx > mSlop || dy > mSlop;
    }

    /**
     * Sources in priority order: more than one id in ids (ids that are not found are skipped),
     * then idea_id in whole-page mode, then the chapter/start/end range filtered by the hide-notes
     * setting. With exactly one id, ids is ignored. The notes are collected in a local list that
     * shadows the field.
     */
    public void setIdeaListData() {
        ideaAdapter.clear();
        ideaBooks.clear();
        List<IdeaBook> ideaBooks = new ArrayList<>();
        if (ids != null && ids.size() > 1) {
            for (String id : ids) {
                IdeaBook book = KooReaderApplication.getParentIdeaByIdeaId(bookId, id);
                if (book != null)
                    ideaBooks.add(book);
            }
        } else if (idea_id != null && isWholePage != 0) {
            IdeaBook book = KooReaderApplication.getParentIdeaByIdeaId(bookId, idea_id);
            if (book != null)
                ideaBooks.add(book);
        } else { //文末笔记和段落笔记刷新笔记列表
            ideaBooks = KooReaderApplication.getParentWPIdeaByLocation(bookId, chapter, start, end,
                    SettingHelp.Companion.getInstance().isHideIdeal());
        }
        // For a non-empty result, idea_id and data are replaced by the merged passage before
        // sorting, so the merge sees the lookup order.
        if (!ideaBooks.isEmpty()) {
            Pair<String, String> pair = getContent(ideaBooks);
            idea_id = pair.first;
            data = pair.second;
            compare((ArrayList) ideaBooks);
        }
        checkUserInfo(ideaBooks);
        ideaAdapter.setData(ideaBooks);
        // An empty result closes the panel instead of showing an empty list.
        if (ideaAdapter.isEmpty()) {
            hide_();
        }
    }

    /**
     * 下划线的toolbar
     */
    private View createToolbar() {
        // All three buttons send their clicks to onClick. initLineStyle wires the style and color
        // row that setLine shows or hides.
        View view = LayoutInflater.from(activity).inflate(R.layout.idea_toolbar, null);
        ll_idea_toolbar_copy = (LinearLayout) view.findViewById(R.id.ll_idea_toolbar_copy);
        ll_idea_toolbar_line = (LinearLayout) view.findViewById(R.id.ll_idea_toolbar_line);
        iv_idea_toolbar_line = (ImageView) view.findViewById(R.id.iv_idea_toolbar_line);
        tv_idea_toolbar_line = (TextView) view.findViewById(R.id.tv_idea_toolbar_line);
        ll_idea_toolbar_share = (LinearLayout) view.findViewById(R.id.ll_idea_toolbar_share);

        ll_idea_toolbar_copy.setOnClickListener(this);
        ll_idea_toolbar_line.setOnClickListener(this);
        ll_idea_toolbar_share.setOnClickListener(this);
        ll_line_style_and_color = (LinearLayout) view.findViewById(R.id.ll_line_style_and_color);
        initLineStyle(view);
        return view;
    }

    /**
     * Keeps the toolbar button, its label and the style/color row in step with isBookMark. Call it
     * after every change to that flag.
     */
    private void setLine() {
        if (isBookMark) {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_delete_line_select);
            tv_idea_toolbar_line.setText(activity.getResources().getString(R.string.ebook_delete_line));
            ll_line_style_and_color.setVisibility(View.VISIBLE);
        } else {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_line_select);
            tv_idea_toolbar_line.setText("划线");
            ll_line_style_and_color.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts in place, ascending by DateUtil.getLongDiff of each creation time. Comparing with <
     * and > instead of subtracting avoids overflow when turning the long difference into an int.
     */
    private void compare(ArrayList<IdeaBook> ideaBookList) {
        Collections.sort(ideaBookList, (me1, me2) -> {
            if (DateUtil.getLongDiff(me1.getCreate_time()) >
                    DateUtil.getLongDiff(me2.getCreate_time()))
                return 1;
            else if (DateUtil.getLongDiff(me1.getCreate_time()) <
                    DateUtil.getLongDiff(me2.getCreate_time()))
                return -1;
            return 0;
        });
    }

    /**
     * Applies the name and avatar last reported by the detail screen to every note with the same
     * creator as openIdeaBook. userName and userImageUrl are only assigned in onMessageEvent after
     * openIdeaBook was checked to be non-null.
     */
    private void checkUserInfo(List<IdeaBook> ideaBooks) {
        if (ideaBooks != null && ideaBooks.size() > 0) {
            if (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userImageUrl)) {
                for (IdeaBook book : ideaBooks) {
                    if (book.getCreater().equals(openIdeaBook.getCreater())) {
                        if (!TextUtils.isEmpty(userName))  book.setName(userName);
                        if (!TextUtils.isEmpty(userImageUrl)) book.setImage_url(userImageUrl);
                    }
                }
            }
        }
    }

    /**
     * Only events tagged "detail" are handled. A NullPointerException is logged, and any fields
     * already copied before it keep their new values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncNiceEvent messageEvent) {
        if ("detail".equals(messageEvent.getTag()) && openIdeaBook != null) {
            try {
                openIdeaBook.setCommentCount(messageEvent.getCommentCount());
                openIdeaBook.setNiceCount(messageEvent.getNiceCount());
                openIdeaBook.setMynice(messageEvent.getMynice());
                ideaAdapter.getAllIdeaByBook();
                ideaAdapter.notifyDataSetChanged();
                KooReaderApplication.insertOrReplaceIdea(openIdeaBook);
                userName = messageEvent.getUserName();
                userImageUrl = messageEvent.getUserImageUrl();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the reader screen to open the input view. Outside whole-page mode the bean goes out
     * empty; in it, the merged passage and its id go along.
     */
    public void write() {
        InputViewBean inputBean = new InputViewBean();
        if (isWholePage != 0) {
            inputBean.setIs_whole_page(isWholePage);
            inputBean.setData(data);
            inputBean.setIdea_id(idea_id);
        }
        LiveEventBus.get("ebook_input_view", InputViewBean.class).post(inputBean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_idea_toolbar_copy) {//复制
            showCopyContentDiaolog();
        } else if (v.getId() == R.id.ll_idea_toolbar_line) {
            toggleLine(activity);
        } else if (v.getId() == R.id.ll_idea_toolbar_share) {
            // Sharing uses the chapter of the first listed note together with the merged passage
            // in data.
            showShareDialog(ideaAdapter.getItem(0).getChapter(), data);
            hide_();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Observers are removed before the view, so a late refresh cannot reload a list that is no
     * longer attached. Nulling ids makes the next show fall back to idea_id or the location range
     * unless initBundle runs again. The dismiss listener is called on every call, even when no
     * window existed.
     */
    public void hide_() {
        if (refreshListDate != null)
            LiveEventBus.get("ebook_refresh_idea_list", String.class).removeObserver(refreshListDate);
        if (refreshListDateWithData != null)
            LiveEventBus.get("ebook_refresh_idea_list_with_data", Boolean.class).removeObserver(refreshListDateWithData);
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            final ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(myWindow);
            }
            myWindow = null;
        }
        ids = null;
        bookmark = null;
        ideaBook = null;
        menus.clear();
        myWindow = null;
        if (onMenuDismissListener != null) {
            onMenuDismissListener.onDismiss();
        }
    }

    /**
     * 复制文字
     */
    private void showCopyContentDiaolog() {
        showCopyContentDialog(data);
        hide_();
    }

    /**
     * Joins the passages of overlapping notes into one string. Each note covers location up to
     * location plus its text length. Example: the first note covers 10 to 16 with "abcdef", and a
     * second covers 7 to 13 with "xyzabc". The second starts 3 earlier, so "xyz" is prepended and
     * start becomes 7; its end of 13 does not pass 16. The result is "xyzabcdef". The returned id
     * is the note that starts earliest, and on ties the one that comes first.
     */
    private Pair<String, String> getContent(List<IdeaBook> ideaBooks) {
        StringBuilder stringBuilder = new StringBuilder(ideaBooks.get(0).getBook_content());
        int start = ideaBooks.get(0).getLocation();
        int end = start + stringBuilder.length();
        String id = ideaBooks.get(0).getIdea_id();

        if (ideaBooks.size() > 1) {
            for (int i = 1; i < ideaBooks.size(); i++) {
                String str = ideaBooks.get(i).getBook_content();
                int s = ideaBooks.get(i).getLocation();
                int e = s + str.length();

                if (s < start) {
                    stringBuilder.insert(0, str.substring(0, start - s));
                    start = s;
                    id = ideaBooks.get(i).getIdea_id();
                }
                if (e > end) {
                    stringBuilder.append(str.substring(str.length() - (e - end)));
                    end = e;
                }
            }
        }
        return new Pair<>(id, stringBuilder.toString());
    }

    /**
     * The label decides the action. "划线" means no underline yet, so one is drawn with the stored
     * style (-1 falls back to 1) and the current color type. Otherwise the line is deleted or
     * updated by line_id, removed from the page, line_id is cleared and the change is uploaded.
     */
    private void toggleLine(final ReadBookActivity activity) {
        if ("划线".contentEquals(tv_idea_toolbar_line.getText())) {
            tv_idea_toolbar_line.setText(activity.getResources().getString(R.string.ebook_delete_line));
            int styleId = KooReaderApplication.getAppContext().mStyleId;
            if (styleId == -1) styleId = 1;
            changeStyle(styleId, ReadBookConfig.INSTANCE.getLineColorType());
            setSelectedColor();
            isBookMark = true;
            setLine();
        } else {
            EbookLine mLine = KooReaderApplication.deleteOrUpdateLine(bookId, line_id);
            if (mLine != null) {
                activity.deleteLine(mLine);
            }
            line_id = null;
            isBookMark = false;
            setLine();
            KooReaderApplication.uploadData();
        }
    }

}
