/*
 * Shows the list of reader ideas (notes) attached to a text passage, and lets the user like one,
 * reply to one, open one in IdeaDetailActivity or start writing a new one. Intent extras read in
 * initBundle pick the source that onResume loads on every resume: one line id, several line ids,
 * or the visible page's cursor range. positionNum links the reply dialog to commentSubmit, and
 * openIdeaBook links an opened item to the SyncNiceEvent sent back from the detail screen. Likes
 * and replies go through the app's pending ideaBookAdd queue when the target idea is still in it,
 * and are uploaded at once through EBookNetRequest otherwise.
 */
package com.lanvetix;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.evdetix.lib_common.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.event.SyncNiceEvent;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.adapter.IdeaAdapter;
import com.lanvetix.base.baseActivity.BaseEBookActivity;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.utils.FormatDataHelper;
import com.lanvetix.utils.SoftKeyboardStateHelper;
import com.lanvetix.view.InputViewBean;
import com.lanvetix.view.TextEditTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two panels share the bottom area and are swapped by most handlers: pjLinearlayoutIdea holds the
 * reply input, and pjLinearlayoutTHink is shown whenever that input is hidden.
 */
@Deprecated
public class IdeaListActivity extends BaseEBookActivity implements View.OnClickListener {
    private ListView ideaList;
    private IdeaAdapter ideaAdapter;
    private IdeaBookDao ideaBookDao;
    private NiceDao niceDao;
    /**
     * Stays true until the reply dialog has been opened once, so the keyboard-opened callback does
     * nothing for keyboards raised before then.
     */
    private boolean isFirst = true;
    public KooReaderApp kooReaderApp;
    List<IdeaBook> ideaBooks = new ArrayList<>();
    /**
     * The item last opened in the detail screen; onMessageEvent updates it, and checkUserInfo
     * matches entries against its creator.
     */
    private IdeaBook openIdeaBook;
    private LinearLayout pjLinearlayoutIdea;
    private LinearLayout pjLinearlayoutTHink;
    private TextEditTextView pjEditText;
    private ImageView img_close;
    private LinearLayout cardView;
    private String data;
    /**
     * Defaults to 0 when absent; passed to getLineIdea and forwarded in the InputViewBean built by
     * write.
     */
    private int isWholePage;
    private String[] ids;
    /**
     * Adapter position of the idea being replied to, set by showCommentDialog and read by
     * commentSubmit and the keyboard-opened scroll.
     */
    private int positionNum;
    private InputMethodManager inputMethodManager;
    private Context mContext;

    /**
     * Both stay empty until a "detail" SyncNiceEvent fills them, so checkUserInfo changes nothing
     * before such an event.
     */
    private String userName = "";
    private String userImageUrl = "";
    private String id_2;

    private LinearLayout ll_idea_toolbar_copy;
    private LinearLayout ll_idea_toolbar_line;
    private LinearLayout ll_idea_toolbar_share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so kooReaderApp and both DAOs are already set when base-class
        // setup and initView read them.
        initBundle(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        mContext = this;
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initBundle(Bundle mbundle) {
        kooReaderApp = (KooReaderApp) KooReaderApp.Instance();
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();
        // With no extras, data, id_2 and ids stay null, so onResume falls through to the
        // visible-page cursor branch.
        if (mbundle == null)
            return;
        isWholePage = mbundle.getInt("is_whole_page", 0);
        data = mbundle.getString("data");
        id_2 = mbundle.getString("id");
        ids = mbundle.getStringArray("ids");
    }

    public void commentSubmit() {
        // Blank and whitespace-only input is rejected; the trimmed text is what gets measured and
        // saved.
        if (TextUtils.isEmpty(pjEditText.getText()) || pjEditText.getText().toString().trim().length() == 0) {
            ToastUtils.makeShortText("请输入评论");
            return;
        }

        if (pjEditText.getText().toString().trim().length() > 500) {
            ToastUtils.makeShortText("内容不能超过500字");
            return;
        }

        // positionNum was stored by showCommentDialog, so this is the idea the open dialog is
        // replying to.
        IdeaBook book = ideaAdapter.getItem(positionNum);
        String uniqueId = DeviceUtils.getUniqueId(this);
        IdeaBook ideaBook = kooReaderApp.createIdeaBook(book, pjEditText.getText().toString().trim(), uniqueId);
        // If the parent idea is still in the app's pending ideaBookAdd set, the reply is saved
        // locally and queued beside it; otherwise it is uploaded at once, wrapped with the
        // parent's book id as the serial id.
        if (kooReaderApp.ideaBookAdd.contains(book)) {
            kooReaderApp.saveIdea(ideaBook);
            kooReaderApp.ideaBookAdd.add(ideaBook);
        } else {
            EBookUploadWrap uploadWrap = new EBookUploadWrap();
            ArrayList<IdeaBook> ideaList = new ArrayList<>(2);
            ideaList.add(ideaBook);
            uploadWrap.setIdeaList(new FormatDataHelper().getNetIdeaList(ideaList));
            uploadWrap.setSerialId(book.getBook_id() + "");
            EBookNetRequest netRequest = new EBookNetRequest(IdeaListActivity.this);
            netRequest.submitComment(uploadWrap);

        }
        // Closing the keyboard and swapping the panels returns the screen to its list state before
        // the count is updated.
        hideKeyboard();

        pjLinearlayoutIdea.setVisibility(View.GONE);
        pjLinearlayoutTHink.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        img_close.setVisibility(View.VISIBLE);
        // The parent's comment count is raised by one in memory and in the database on both paths,
        // and the adapter redraws it.
        book.setCommentCount(book.getCommentCount() + 1);
        ideaAdapter.notifyDataSetChanged();
        ideaBookDao.update(book);
        pjEditText.setText("");
    }


    public void close() {
        finish();
    }

    public void write() {
        // Asks the input screen, through the "ebook_input_view" LiveEventBus channel, to add a new
        // idea for the same passage data and whole-page flag this screen was opened with.
        InputViewBean inputViewBean = new InputViewBean();
        inputViewBean.setIs_whole_page(isWholePage);
        inputViewBean.setData(data);
        inputViewBean.setAdd(true);
        LiveEventBus.get("ebook_input_view", InputViewBean.class).post(inputViewBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_idealist;
    }

    @Override
    public void initView() {
        ideaList = (ListView) findViewById(R.id.listview_idea);
        pjLinearlayoutIdea = (LinearLayout) findViewById(R.id.pj_linearlayout_idea);
        pjLinearlayoutTHink = (LinearLayout) findViewById(R.id.pj_linearlayout_think);
        pjEditText = (TextEditTextView) findViewById(R.id.edittext_idea_pj);
        img_close = (ImageView) findViewById(R.id.imageview_close);
        cardView = (LinearLayout) findViewById(R.id.cardview_idea);

        // Each click handler does its action first, then reports the view to the analytics
        // tracker.
        findViewById(R.id.imageview_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        findViewById(R.id.cardview_idea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                write();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((TextView) findViewById(R.id.textview_pj_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Kept for hideKeyboard.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The reply input starts hidden; only showCommentDialog makes it visible.
        pjLinearlayoutIdea.setVisibility(View.GONE);
        // The adapter is built only once, with a listener that carries the three item actions
        // below.
        if (ideaAdapter == null) ideaAdapter = new IdeaAdapter(this, niceDao, kooReaderApp.kooReader.userId, new IdeaAdapter.ShowListener() {
            @Override
            public void showCommentDialog(IdeaBook book, int position) {
                // Reveals the reply input, raises the keyboard for it, and clears isFirst so the
                // keyboard-opened callback starts scrolling to this item.
                positionNum = position;
                pjLinearlayoutIdea.setVisibility(View.VISIBLE);
                pjLinearlayoutTHink.setVisibility(View.GONE);
                showInput(pjEditText);
                isFirst = false;
            }

            @Override
            public void onItemClick(IdeaBook book, int position) {
                // Missing names and image URLs are sent as empty strings; openIdeaBook is recorded
                // so the detail screen's SyncNiceEvent can update this item.
                Intent intent = new Intent(mContext, IdeaDetailActivity.class);
                intent.putExtra("idea_id", book.getIdea_id());
                intent.putExtra("name", TextUtils.isEmpty(book.getName()) ? "" : book.getName());
                intent.putExtra("image_url", !TextUtils.isEmpty(book.getImage_url()) ? book.getImage_url() : "");
                mContext.startActivity(intent);
                openIdeaBook = book;
            }

            @Override
            public void onGiveLike(final Nice entity, IdeaBook book) {
                // Status 0 adds a like and -1 removes one. For example, with niceCount 4 and
                // status 0 the SQL becomes UPDATE IDEA_BOOK SET MYNICE='1', NICE_COUNT='5' WHERE
                // IDEA_ID=?, and with status -1 it sets MYNICE='0', NICE_COUNT='3'.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("UPDATE IDEA_BOOK SET MYNICE=");
                if (entity.getStatus() == 0) {
                    stringBuilder.append("'1'");
                    stringBuilder.append(", NICE_COUNT='");
                    stringBuilder.append(book.getNiceCount() + 1);
                    niceDao.insert(entity);
                } else if (entity.getStatus() == -1) {
                    stringBuilder.append("'0'");
                    stringBuilder.append(", NICE_COUNT='");
                    // Floors the count at 0, so a count of 1 or 0 both become 0.
                    int countNice = book.getNiceCount() > 1 ? book.getNiceCount() - 1 : 0;
                    stringBuilder.append(countNice);

                    niceDao.delete(entity);
                }
                // 想法 id 作为绑定参数传入
                stringBuilder.append("' WHERE IDEA_ID=?");
                // A database error is only logged, so the queue or upload step below still runs.
                try {
                    ideaBookDao.getDatabase().execSQL(stringBuilder.toString(), new Object[]{book.getIdea_id()});
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                // For a pending idea, the book is removed and re-added after its fields change, so
                // the queued copy carries the new like state. The count is set to an absolute 1 or
                // 0 rather than adjusted.
                if (( (KooReaderApp) KooReaderApp.Instance()).ideaBookAdd.contains(book)) {
                    if (entity.getStatus() == 0) {
                        kooReaderApp.niceAdd.add(entity);
                        kooReaderApp.ideaBookAdd.remove(book);
                        book.setNiceCount(1);
                        book.setMynice(1);
                        kooReaderApp.ideaBookAdd.add(book);
                    } else if (entity.getStatus() == -1) {
                        kooReaderApp.checkAddFindNice(entity);
                        kooReaderApp.ideaBookAdd.remove(book);
                        book.setNiceCount(0);
                        book.setMynice(0);
                        kooReaderApp.ideaBookAdd.add(book);
                    }
                } else {
                    // A like on an idea that is not pending is uploaded at once, keyed by the
                    // like's own book id.
                    EBookUploadWrap uploadWrap = new EBookUploadWrap();
                    ArrayList<Nice> niceList = new ArrayList<>(2);
                    niceList.add(entity);
                    uploadWrap.setSerialId(entity.getBook_id() + "");
                    uploadWrap.setNiceList(new FormatDataHelper().getNetNiceList(niceList));
                    EBookNetRequest netRequest = new EBookNetRequest(IdeaListActivity.this);
                    netRequest.submitComment(uploadWrap);
                }
            }
        });
        ideaList.setAdapter(ideaAdapter);
        // Any touch on the list closes the keyboard and reply input; returning false lets the list
        // still scroll and handle item clicks.
        ideaList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideKeyboard();
                pjLinearlayoutIdea.setVisibility(View.GONE);
                pjLinearlayoutTHink.setVisibility(View.VISIBLE);
                return false;
            }
        });

        pjEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input over 500 characters is cut to the first 500 and the cursor is clamped. For
                // example, 510 characters with the cursor at 505 leave 500 characters with the
                // cursor at 500. The nested afterTextChanged from setText sees length 500 and does
                // nothing.
                Editable text = pjEditText.getText();
                int len = text.length();
                if (len > 500) {
                    Toast.makeText(IdeaListActivity.this, "内容不能超过500字", Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(text);
                    String str = text.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 500);
                    pjEditText.setText(newStr);
                    text = pjEditText.getText();
                    //新字符串的长度
                    int newLen = text.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = text.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(text, selEndIndex);

                }
            }
        });

        // A keyboard dismissal reported by TextEditTextView swaps the reply input back for the
        // other panel.
        pjEditText.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                pjLinearlayoutIdea.setVisibility(View.GONE);
                pjLinearlayoutTHink.setVisibility(View.VISIBLE);
            }
        });
        //软键盘显示监听
        View relativeLayout = findViewById(R.id.relativelayout);
        SoftKeyboardStateHelper keyboardStateHelper = new SoftKeyboardStateHelper(relativeLayout);
        keyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                // Scrolling is posted so it runs after the layout change caused by the keyboard
                // and the panel swap.
                if (!isFirst) {
                    pjLinearlayoutIdea.setVisibility(View.VISIBLE);
                    pjLinearlayoutTHink.setVisibility(View.GONE);
                    ideaList.post(new Runnable() {
                        @Override
                        public void run() {
                            ideaList.setSelection(positionNum);
                        }
                    });
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                // If the other panel was hidden, the screen was in reply mode and only that panel
                // comes back; otherwise the card and close button are shown again.
                pjLinearlayoutIdea.setVisibility(View.GONE);
                if (pjLinearlayoutTHink.getVisibility() == View.GONE) {
                    pjLinearlayoutTHink.setVisibility(View.VISIBLE);
                } else {
                    cardView.setVisibility(View.VISIBLE);
                    img_close.setVisibility(View.VISIBLE);
                }
            }
        });

        //点击背景关闭界面
        findViewById(R.id.relativelayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The check keeps the toolbar to a single header if initView runs again.
        if (ideaList.getHeaderViewsCount() == 0) {
            ideaList.addHeaderView(createToolbar());

        }
    }

    private void hideKeyboard() {
        // Focus is requested first so getCurrentFocus supplies the edit text's window token;
        // nothing happens when the input method is not active for the edit text.
        if (inputMethodManager.isActive(pjEditText)) {
            pjEditText.requestFocus();
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 创建tool——bar
     */
    private View createToolbar() {
        // Inflated without a parent because the ListView attaches it as a header; its three
        // buttons report to this activity's onClick.
        View inflate = LayoutInflater.from(this).inflate(R.layout.idea_toolbar, null);
        ll_idea_toolbar_copy = (LinearLayout) inflate.findViewById(R.id.ll_idea_toolbar_copy);
        ll_idea_toolbar_line = (LinearLayout) inflate.findViewById(R.id.ll_idea_toolbar_line);
        ll_idea_toolbar_share = (LinearLayout) inflate.findViewById(R.id.ll_idea_toolbar_share);
        ll_idea_toolbar_copy.setOnClickListener(this);
        ll_idea_toolbar_line.setOnClickListener(this);
        ll_idea_toolbar_share.setOnClickListener(this);
        return inflate;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void finish() {
        //退出时清除
        kooReaderApp.baseBookmark = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Teardown resets the reader and clears baseBookmark, as finish does, then unregisters
        // from EventBus after the base teardown.
        kooReaderApp.kooReader.reset();
        kooReaderApp.baseBookmark = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so counts changed in the detail screen show up on
        // return. The single-id branch keeps the order getLineIdea returns, and the other two
        // branches sort by creation time.
        ideaAdapter.clear();
        ideaBooks.clear();
        if (id_2 != null) {
            List<IdeaBook> ideaList = kooReaderApp.getLineIdea(id_2, isWholePage);
            checkUserInfo(ideaList);
            ideaAdapter.setData(ideaList);
        } else if (ids != null && ids.length > 0) {
            ArrayList<IdeaBook> ideaList = new ArrayList<>();
            for (String item : ids) {
                // Lines with no ideas return null and are skipped; results from all ids are merged
                // before sorting.
                List<IdeaBook> list = kooReaderApp.getLineIdea(item, isWholePage);
                if (list != null) {
                    ideaList.addAll(list);
                }
            }
            compare(ideaList);
            checkUserInfo(ideaList);
            ideaAdapter.setData(ideaList);
        } else {
            ZLTextWordCursor startCursor = kooReaderApp.BookTextView.getStartCursor();
            ZLTextWordCursor endCursor = kooReaderApp.BookTextView.getEndCursor();
            List<IdeaBook> ideaList = kooReaderApp.getIdeaBooksByCursor(startCursor, endCursor);
            compare((ArrayList<IdeaBook>) ideaList);
            checkUserInfo(ideaList);
            ideaAdapter.setData(ideaList);
        }

        // Leaves the screen when no source yields any ideas.
        if (ideaAdapter.isEmpty()) {
            finish();
        }
    }

    private void compare(final ArrayList<IdeaBook> ideaList) {
        // Sorts ascending by DateUtil.getLongDiff of each creation time. Equal values keep their
        // input order because Collections.sort is stable.
        Collections.sort(ideaList, new Comparator<IdeaBook>() {
            @Override
            public int compare(IdeaBook o1, IdeaBook o2) {
                if (DateUtil.getLongDiff(o1.getCreate_time()) > DateUtil.getLongDiff(o2.getCreate_time())) {
                    return 1;
                }

                if (DateUtil.getLongDiff(o1.getCreate_time()) < DateUtil.getLongDiff(o2.getCreate_time())) {
                    return -1;
                }

                return 0;
            }
        });

    }


    /**
     * Pushes the user name and image received from the detail screen onto every entry by the same
     * creator as openIdeaBook, comparing creators with !=. Only non-empty values overwrite, and
     * openIdeaBook is non-null by then because onMessageEvent sets the two fields only after
     * checking it.
     */
    private void checkUserInfo(List<IdeaBook> ideaList) {
        if (ideaList == null || ideaList.size() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(userImageUrl)) {
            return;
        }
        for (IdeaBook entity : ideaList) {
            if (entity.getCreater() != openIdeaBook.getCreater()) {
                continue;
            }
            if (!TextUtils.isEmpty(userName)) {
                entity.setName(userName);
            }
            if (!TextUtils.isEmpty(userImageUrl)) {
                entity.setImage_url(userImageUrl);
            }
        }
    }

    //for EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncNiceEvent event) {
        // Only events tagged "detail" apply; they copy the detail screen's counts and like state
        // onto the opened item, refresh the adapter, persist with insertOrReplace, and keep the
        // user info for the next onResume. A NullPointerException anywhere in that step is only
        // logged.
        if (!"detail".equals(event.getTag())) {
            return;
        }
        if (openIdeaBook == null) {
            return;
        }
        try {
            openIdeaBook.setCommentCount(event.getCommentCount());
            openIdeaBook.setNiceCount(event.getNiceCount());
            openIdeaBook.setMynice(event.getMynice());
            ideaAdapter.getAllIdeaByBook();
            ideaAdapter.notifyDataSetChanged();
            ideaBookDao.insertOrReplace(openIdeaBook);
            userName = event.getUserName();
            userImageUrl = event.getUserImageUrl();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public void showInput(final TextEditTextView et) {
        // Focus comes first so the input method attaches to this field; SHOW_IMPLICIT is a request
        // the system may decline.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        // Toolbar buttons are told apart by view id, and every click is reported to the analytics
        // tracker.
        if (v.getId() == R.id.ll_idea_toolbar_copy) {

        } else if (v.getId() == R.id.ll_idea_toolbar_line) {

        } else if (v.getId() == R.id.ll_idea_toolbar_share) {

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
