/*
 * Shows a panel listing the idea entries attached to a book passage inside a caller-supplied
 * RelativeLayout, with an optional header toolbar for copying, underlining and sharing the
 * passage. The caller hands over the root and dismiss listener with setPanelInfo and the passage
 * arguments with initBundle, then calls show_, which runs createControlPanel to inflate and attach
 * the panel, wire its listeners, load entries through setIdeaListData and subscribe to two
 * LiveEventBus channels. Likes, comments and detail-screen updates are written through
 * KooReaderApplication and also applied to the adapter's own items, so the visible rows change
 * without a reload. hide_ undoes the subscriptions, detaches the panel and notifies the dismiss
 * listener.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.ui.book.read.page.action.OnMenuDismissListener;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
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
import com.lanvetix.view.TextEditTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A non-null myWindow means the panel is currently attached; hide_ clears it, so the same instance
 * can be shown again with a fresh layout.
 */
public class IdeaListPopupNew2 extends BaseSelectionPopup2 implements View.OnClickListener {
    public static final String ID = "IdeaListPopup";

    Bookmark bookmark = null;
    IdeaBook ideaBook = null;
    List<String> menus = new ArrayList<>();

    /**
     * Container the panel is added to; it is set only by setPanelInfo, so that call must come
     * before show_.
     */
    private volatile RelativeLayout myRoot;
    private View myWindow;
    private OnMenuDismissListener onMenuDismissListener;
    List<IdeaBook> ideaBooks = new ArrayList<>();
    private IdeaAdapter ideaAdapter;
    private ListView ideaList;
    private LinearLayout pjLinearlayoutTHink;
    private LinearLayout cardView;
    private ImageView closeImageView;
    private IdeaBook openIdeaBook;
    /**
     * Adapter position of the last entry whose comment dialog was opened; commentSubmit and the
     * keyboard-open scroll both rely on it.
     */
    private int positionNum;
    private Observer refreshListDate;
    private Observer refreshListDateWithData;
    /**
     * Nonzero turns on whole-page mode: the toolbar header, lookup by the passed idea id, the
     * id-appending refresh and the underline state.
     */
    private int isWholePage;
    /**
     * Passage bounds passed with bookId and chapter to the location query when no idea ids select
     * the entries.
     */
    private int start;
    private int end;
    private String bookId;
    /**
     * Idea ids to show; hide_ sets it to null, and the refresh observer recreates it when an id
     * arrives.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private int chapter;
    private String userName = "";
    private String userImageUrl = "";
    /**
     * The keyboard-open handler scrolls to positionNum only while this is false.
     */
    private boolean isFirst = true;
    /**
     * Pixel distance a finger must travel on either axis before a touch counts as a drag; for
     * example a move of 50 px across and 90 px down is a drag, 50 and 70 is not.
     */
    private int mSlop = 80;
    private int myPressedX;
    private int myPressedY;
    /**
     * Set once the current gesture passes the slop, so lifting the finger does not close the
     * panel.
     */
    private boolean isMove;
    private LinearLayout ll_line_style_and_color;
    private LinearLayout ll_idea_toolbar_copy, ll_idea_toolbar_line, ll_idea_toolbar_share;
    private ImageView iv_idea_toolbar_line;
    private TextView tv_idea_toolbar_line;
    /**
     * Whether the passage currently carries an underline; setLine picks the toolbar icon and label
     * from it.
     */
    private boolean isBookMark;
    private LineCallBack lineCallBack;
    private EbookDialogManager mDialogManager = new EbookDialogManager();

    /**
     * Uses the fragment's hosting activity as the popup's context.
     */
    public IdeaListPopupNew2(BaseFragment activity) {
        super(activity.getLifecycleActivity());
    }

    public void setPanelInfo(final RelativeLayout root, final OnMenuDismissListener onMenuDismissListener) {
        myRoot = root;
        this.onMenuDismissListener = onMenuDismissListener;
    }

    public IdeaListPopupNew2(FragmentActivity context) {
        super(context);
    }

    /**
     * A null bundle leaves every previous value untouched; missing keys fall back to 0 or null,
     * and a null ids makes setIdeaListData use the single id or the location query.
     */
    public void initBundle(Bundle intent) {
        if (null == intent) {
            return;
        }
        isWholePage = intent.getInt("is_whole_page", 0);
        data = intent.getString("data");
        idea_id = intent.getString("id");
        line_id = intent.getString("line_id");
        bookId = intent.getString("bookId");
        ids = intent.getStringArrayList("ids");
        chapter = intent.getInt("chapter");
        start = intent.getInt("start");
        end = intent.getInt("end");
    }

    public void show_() {
        if (activity != null)
            createControlPanel(activity, myRoot);
    }

    /**
     * Returns early when a panel is already inflated for this same activity, so repeated calls do
     * not add a second copy to the root. Otherwise the steps run in order: inflate and attach,
     * wire listeners, create the adapter, add the header, load data, subscribe, then set the
     * underline state.
     */
    public void createControlPanel(final Activity activity, RelativeLayout root) {
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        this.activity = activity;

        final LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the match-parent params given to addView decide its size.
        myWindow = inflater.inflate(R.layout.activity_idealist, null, false);
        myWindow.setVisibility(View.VISIBLE);
        ideaList = (ListView) myWindow.findViewById(R.id.listview_idea);
        pjLinearlayoutTHink = (LinearLayout) myWindow.findViewById(R.id.pj_linearlayout_think);
        closeImageView = (ImageView) myWindow.findViewById(R.id.imageview_close);
        cardView = (LinearLayout) myWindow.findViewById(R.id.cardview_idea);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        root.addView(myWindow, lp);

        myWindow.findViewById(R.id.imageview_close).setOnClickListener(view -> {
            hide_();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Tapping the write card opens the input box through write.
        myWindow.findViewById(R.id.cardview_idea).setOnClickListener(view -> {
            write();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The adapter is created once and reused when the panel is inflated again.
        if (ideaAdapter == null) {
            ideaAdapter = new IdeaAdapter(activity, null, null, new IdeaAdapter.ShowListener() {
                @Override
                public void showCommentDialog(IdeaBook ebook, int position) {
                    Intent intent = new Intent(activity, IdeaDetailActivityNew.class);
                    intent.putExtra("isMaterials", true);
                    intent.putExtra("show_input", true);
                    positionNum = position;
                    intent.putExtra("idea_id", ebook.getIdea_id());
                    intent.putExtra("name", TextUtils.isEmpty(ebook.getName()) ? "" : ebook.getName());
                    intent.putExtra("image_url", !TextUtils.isEmpty(ebook.getImage_url()) ? ebook.getImage_url() : "");
                    activity.startActivity(intent);
                    openIdeaBook = ebook;
                }

                @Override
                public void onItemClick(IdeaBook ebook, int position) {
                    Intent intent = new Intent(activity, IdeaDetailActivityNew.class);
                    intent.putExtra("isMaterials", true);
                    intent.putExtra("idea_id", ebook.getIdea_id());
                    intent.putExtra("isFromIdea", true);
                    intent.putExtra("name", TextUtils.isEmpty(ebook.getName()) ? "" : ebook.getName());
                    intent.putExtra("image_url", !TextUtils.isEmpty(ebook.getImage_url()) ? ebook.getImage_url() : "");
                    activity.startActivity(intent);
                    openIdeaBook = ebook;
                }

                @Override
                public void onGiveLike(Nice nice, IdeaBook ebook) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("UPDATE IDEA_BOOK SET MYNICE=");
                    if (nice.getStatus() == 0) {
                        sb.append("'" + 1 + "'");
                        sb.append(", NICE_COUNT=" + "'" + (ebook.getNiceCount() + 1));
                        KooReaderApplication.insertOrReplaceNice(nice);
                    } else if (nice.getStatus() == -1) {
                        sb.append("'" + 0 + "'");
                        sb.append(", NICE_COUNT=" + "'" + (ebook.getNiceCount() > 1 ? (ebook.getNiceCount() - 1)
                                : 0));
                        KooReaderApplication.deleteNice(nice);
                    }
                    // quotes in the id are doubled so it stays a single SQL string literal
                    sb.append("' WHERE IDEA_ID=" + "'" + String.valueOf(ebook.getIdea_id()).replace("'", "''") + "'");
                    // A failed SQL update is only logged; the in-memory entry is still changed and
                    // saved below.
                    try {
                        KooReaderApplication.execIdeaSQL(sb.toString());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    if (nice.getStatus() == 0) {
                        ebook.setNiceCount(ebook.getNiceCount() + 1);
                        ebook.setMynice(1);
                    } else if (nice.getStatus() == -1) {
                        KooReaderApplication.deleteNice(nice);
                        ebook.setNiceCount(ebook.getNiceCount() > 1 ? (ebook.getNiceCount() - 1) : 0);
                        ebook.setMynice(0);
                    }
                    // The changed entry is saved, then the book's like data is uploaded.
                    KooReaderApplication.updateIdea(ebook);
                    KooReaderApplication.uploadNiceData(ebook.getBook_id());
                }
            });
        }

        ideaList.setAdapter(ideaAdapter);

        // A tap on the list that never passes the slop closes the panel and removes this listener;
        // returning false lets the list still scroll and deliver item clicks.
        ideaList.setOnTouchListener((view, event) -> {
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (event.getAction()) {
                // 判断标志位应该在点击开始或者结束的时候
                case MotionEvent.ACTION_UP:
                    if (!isMove) {
                        hide_();
                        ideaList.setOnTouchListener(null);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    myPressedX = x;
                    myPressedY = y;
                    isMove = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Distances are measured from the press point, so a drag that returns near its
                    // start still counts once isMove has been set.
                    int mobileX = Math.abs(((myPressedX - x)));
                    int mobileY = Math.abs((myPressedY - y));
                    // 处理拖动事件
                    if (checkMoveLegal(mobileX, mobileY) && (!isMove)) {
                        isMove = true;
                    }
                    break;
            }
            return false;
        });

        // Watches the keyboard through the root's own relativelayout view, not the inflated panel.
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
                // When the keyboard closes, the write card and close button come back unless the
                // think area is gone.
                if (pjLinearlayoutTHink.getVisibility() != View.GONE) {
                    cardView.setVisibility(View.VISIBLE);
                    closeImageView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the panel background closes it.
        myWindow.findViewById(R.id.relativelayout).setOnClickListener(view -> {
            hide_();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The list is freshly inflated each time, so the header is added once per panel and only
        // in whole-page mode.
        if ((ideaList.getHeaderViewsCount() == 0) && (isWholePage != 0)) {
            ideaList.addHeaderView(createToolbar());
        }

        // An empty result makes setIdeaListData call hide_, which clears myWindow; the check below
        // then skips subscribing for a panel that is already gone.
        setIdeaListData();
        if (myWindow == null) {
            return;
        }

        // Each observer is created once and kept, so hide_ can remove the same instance it
        // registered.
        if (refreshListDate == null) {
            refreshListDate = s -> {
                // In whole-page mode a non-empty string from the refresh channel is treated as a
                // new idea id and appended before reloading.
                if (!TextUtils.isEmpty((String) s) && isWholePage != 0) {
                    if (ids == null) {
                        ids = new ArrayList<>();
                    }
                    ids.add((String) s);
                }
                setIdeaListData();
            };
        }
        if (refreshListDateWithData == null) {
            refreshListDateWithData = s -> {
                onMessageEvent((SyncNiceEvent) s);
            };
        }
        // observeForever is not bound to a lifecycle, so these observers stay registered until
        // hide_ removes them.
        LiveEventBus.get("materials_refresh_idea_list", String.class).observeForever(refreshListDate);
        LiveEventBus.get("ebook_refresh_idea_list_with_data", SyncNiceEvent.class).observeForever(refreshListDateWithData);

        // A passage counts as underlined only when its line record exists and its type is below 4;
        // with no line_id it is not underlined.
        if (isWholePage != 0) {
            if (!TextUtils.isEmpty(line_id)) {
                EbookLine ebookLine = KooReaderApplication.getMyLineByLineId(bookId, line_id);
                if (ebookLine != null && ebookLine.getType() < 4) {
                    isBookMark = true;
                } else {
                    isBookMark = false;
                }
            }else{
                isBookMark = false;
            }
            setLine();
        }
    }

    private boolean checkMoveLegal(int mobileX, int mobileY) {
        return ((mobileX > mSlop) || (mobileY > mSlop));
    }

    /**
     * Chooses the entries in this order: an ids list with more than one id, then the single
     * idea_id in whole-page mode, then the location query honouring the hide-ideas setting. An ids
     * list with one entry falls through to the next branch. The merged passage text and its id are
     * taken before sorting, and an empty result closes the panel.
     */
    public void setIdeaListData() {
        ideaAdapter.clear();
        this.ideaBooks.clear();
        List<IdeaBook> list = new ArrayList<>();

        if (ids != null && ids.size() > 1) {
            for (String ideaId : ids
            ) {
                IdeaBook ideaBook = KooReaderApplication.getParentIdeaByIdeaId(bookId, ideaId);
                if (ideaBook != null)
                    list.add(ideaBook);
            }
        } else if ((idea_id != null) && (isWholePage != 0)) {//根据传递过来的idea_id获取而不是location
            IdeaBook i = KooReaderApplication.getParentIdeaByIdeaId(bookId, idea_id);
            if (i != null)
                list.add(i);
        } else {
            list = KooReaderApplication.getParentWPIdeaByLocation(bookId, chapter, start, end, SettingHelp.Companion.getInstance().isHideIdeal());
        }

        if (list.size() > 0) {

            Pair pair = getContent(list);
            this.idea_id = (String) pair.first;
            this.data = (String) pair.second;
            compare((ArrayList<IdeaBook>) list);
        }
        checkUserInfo(list);
        ideaAdapter.setData(list);
        if (ideaAdapter.isEmpty()) {
            hide_();
        }
    }

    /**
     * Builds the whole-page header; its three buttons are handled in onClick, and the line style
     * and colour row starts hidden.
     */
    private View createToolbar() {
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
        ll_line_style_and_color.setVisibility(View.GONE);
        initLineStyle(view);

        return view;
    }

    /**
     * The label literal set here is the one toggleLine compares against to decide whether to add
     * or remove a line.
     */
    private void setLine() {
        if (isBookMark) {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_delete_line_select);
            tv_idea_toolbar_line.setText(activity.getResources().getString(R.string.ebook_delete_line));
        } else {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_line_select);
            tv_idea_toolbar_line.setText("\u5212\u7ebf");
        }
    }

    /**
     * Sorts in place, ascending by DateUtil.getLongDiff of each creation time; equal values keep
     * their order because Collections.sort is stable.
     */
    private void compare(ArrayList<IdeaBook> ideaBooks) {
        Collections.sort(ideaBooks, (ideaBook, t1) -> {
            if (DateUtil.getLongDiff(ideaBook.getCreate_time()) > DateUtil.getLongDiff(t1.getCreate_time())) {
                return 1;
            } else if (DateUtil.getLongDiff(ideaBook.getCreate_time()) < DateUtil.getLongDiff(t1.getCreate_time())) {
                return -1;
            } else {
                return 0;
            }
        });
    }

    /**
     * Applies the user name and avatar from the latest detail event to each entry whose creator
     * matches that of the entry last opened; it does nothing while both values are empty.
     */
    private void checkUserInfo(List<IdeaBook> list) {

        if (list != null && list.size() > 0 && (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userImageUrl))) {
            for (IdeaBook ideaBook : list
            ) {
                if (ideaBook.getCreater().equals(openIdeaBook.getCreater())) {
                    if (!TextUtils.isEmpty(userName))
                        ideaBook.setName(userName);
                    if (!TextUtils.isEmpty(userImageUrl))
                        ideaBook.setImage_url(userImageUrl);
                }
            }
        }
    }

    /**
     * Reached both through the EventBus subscription and through the LiveEventBus observer. Only
     * events tagged detail are applied, and only when an entry has been opened. The counts are set
     * on the adapter's own item, so the row updates on notify, and the name and avatar are kept
     * for checkUserInfo on the next reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncNiceEvent event) {
        if ("detail".equals(event.getTag())) {
            try {
                if (openIdeaBook != null) {
                    openIdeaBook.setCommentCount(event.getCommentCount());
                    openIdeaBook.setNiceCount(event.getNiceCount());
                    openIdeaBook.setMynice(event.getMynice());
                    ideaAdapter.getAllIdeaByBook();
                    ideaAdapter.notifyDataSetChanged();
                    KooReaderApplication.insertOrReplaceIdea(openIdeaBook);
                    userName = event.getUserName();
                    userImageUrl = event.getUserImageUrl();
                }

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Adds the comment as a child of the entry at positionNum, raises that entry's comment count
     * by one, refreshes the list and uploads.
     */
    public void commentSubmit(String comment) {
        IdeaBook ideaBook = ideaAdapter.getItem(positionNum);
        IdeaBook ideaBook1 = KooReaderApplication.createMyIdeaByParent(ideaBook, comment);
        KooReaderApplication.insertOrReplaceIdea(ideaBook1);
        cardView.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        ideaBook.setCommentCount(ideaBook.getCommentCount() + 1);
        ideaAdapter.notifyDataSetChanged();
        KooReaderApplication.updateIdea(ideaBook);

        KooReaderApplication.uploadData();
    }

    /**
     * Requires a signed-in user, otherwise it opens login. In whole-page mode the merged passage
     * text and its idea id go along, so the input is tied to that passage.
     */
    public void write() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }

        InputViewBean bean = new InputViewBean();
        bean.setBook_id(bookId);
        if (isWholePage != 0) {
            bean.setIs_whole_page(isWholePage);
            bean.setData(data);
            bean.setIdea_id(idea_id);
        }
        LiveEventBus.get("materials_input_view", InputViewBean.class).post(bean);
    }

    /**
     * Focus is requested before asking for the keyboard.
     */
    public void showInput(final TextEditTextView bottomTalkEdittext) {
        bottomTalkEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.showSoftInput(bottomTalkEdittext, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_idea_toolbar_copy) {
            showCopyContentDiaolog();
        } else if (view.getId() == R.id.ll_idea_toolbar_line) {
            Log.d("zdl", "====IdeaListPopupNew2===ll_idea_toolbar_line==");
            if (lineCallBack != null) {
                lineCallBack.onLine();
            }
            toggleLine(activity);
        } else if (view.getId() == R.id.ll_idea_toolbar_share) {
            // Shares the merged passage text, then closes the panel.
            showShareDialog(chapterName, data, "\u5206\u4eab\u60f3\u6cd5");
            hide_();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Unsubscribes, forgets the id list and menu state, and detaches the panel. A second call
     * finds myWindow null and skips the view work, but the dismiss listener is notified on every
     * call.
     */
    public void hide_() {
        if (refreshListDate != null)
            LiveEventBus.get("materials_refresh_idea_list", String.class).removeObserver(refreshListDate);
        if (refreshListDateWithData != null)
            LiveEventBus.get("ebook_refresh_idea_list_with_data", Boolean.class).removeObserver(refreshListDateWithData);
        // Cleared so the next show uses only the ids from a new bundle or refresh event.
        ids = null;
        bookmark = null;
        ideaBook = null;
        menus.clear();

        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(myWindow);
            }
            myWindow = null;
        }
        myWindow = null;
        if (onMenuDismissListener != null)
            onMenuDismissListener.onDismiss();
    }

    private void showCopyContentDiaolog() {
        showCopyContentDialog(data);
        hide_();
    }

    /**
     * Merges the overlapping passages of all entries into one text and returns the id of the
     * leftmost one. Each later entry can only extend the range at either end. For example, the
     * first entry at 10 with "cdef" covers 10 to 14. An entry at 8 with "abcd" prepends "ab",
     * giving "abcdef" with its id. An entry at 12 with "efgh" ends at 16, so its last 2 characters
     * "gh" are appended, giving "abcdefgh".
     */
    private Pair<String, String> getContent(List<IdeaBook> list) {
        StringBuilder builder = new StringBuilder(list.get(0).getBook_content());
        String id = list.get(0).getIdea_id();
        if (list.size() > 1) {
            int start = list.get(0).getLocation();
            int end = start + builder.length();

            for (int x = 1; x < list.size(); x++) {
                String ideaContent = list.get(x).getBook_content();
                int ideaStart = list.get(x).getLocation();
                int ideaEnd = ideaStart + ideaContent.length();

                if (ideaStart < start) {
                    builder.insert(0, ideaContent.substring(0, start - ideaStart));
                    id = list.get(x).getIdea_id();
                    start = ideaStart;
                }
                if (ideaEnd > end) {
                    ideaContent = ideaContent.substring(ideaContent.length() - (ideaEnd - end));
                    builder.append(ideaContent);
                    end = ideaEnd;
                }
            }
        }

        return new Pair<>(id, builder.toString());
    }

    /**
     * Requires a signed-in user. When the label shows the underline action, the line is drawn with
     * the current style, or style 1 when none is set (-1), and the saved colour type. Otherwise
     * the line is cleared, the callback gets the removed record, and line_id is dropped so the
     * passage reads as not underlined.
     */
    private void toggleLine(final Context activity) {
        Log.d("huaxian", "======IdeaListPopuNew2====617====showErrorCorrectionDialog==" + activity.getClass().getName());
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if ("\u5212\u7ebf".equals(tv_idea_toolbar_line.getText())) {//划线
            tv_idea_toolbar_line.setText(activity.getResources().getString(R.string.ebook_delete_line));
            int styleId = KooReaderApplication.getAppContext().mStyleId;
            changeStyle(styleId == -1 ? 1 : styleId, ReadBookConfig.INSTANCE.getLineColorType());
            isBookMark = true;
            setLine();
        } else {
            EbookLine ebookLine = KooReaderApplication.getLineByLineId(bookId, line_id);
            Log.d("huaxian", "================" + (ebookLine != null ? ebookLine.getBook_id() : null));
            KooReaderApplication.clearLine(bookId, line_id);
            if (ebookLine != null && callBack != null) {
                callBack.deleteLine(ebookLine);
            }
            line_id = null;
            isBookMark = false;
            setLine();
        }
    }

    /**
     * The callback is run before toggleLine each time the underline button is tapped.
     */
    public void setLineCallBack(LineCallBack lineCallBack) {
        this.lineCallBack = lineCallBack;
    }

    public interface LineCallBack {
        void onLine();
    }
}
