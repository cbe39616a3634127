/*
 * Shows one idea, a note tied to a passage of a book, with its author, quoted passage, like count
 * and comment list, and lets the user like it, comment on it, or delete it when they are its
 * creator. init sends a detail request for the idea id taken from the intent, and the screen is
 * then filled either by onLoadSuccess from a server IdeaDetailWrap or by onLoadFailure from the
 * app's pending-upload list or the local IDEA_BOOK table. onLoadFailure also sets isLoadFailure,
 * after which new comments and likes are saved locally and queued on the shared KooReaderApp lists
 * instead of being uploaded at once. mIdeaDetailInfo is the current idea shared by every handler;
 * submitting, liking and deleting do nothing while it is null, and close writes its like state
 * back and broadcasts it before finishing.
 */
package com.lanvetix;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.dialog.OnDialogClickListener;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.event.SyncNiceEvent;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.kooreader.util.EbookDialogManager;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.view.MyListView;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.book.BookmarkQuery;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.adapter.IdeaDetailAdapter;
import com.lanvetix.base.baseActivity.BaseEBookActivity;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.net.bean.IdeaDetailWrap;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.utils.FormatDataHelper;
import com.lanvetix.utils.ScreenUtil;
import com.lanvetix.utils.SoftKeyboardStateHelper;
import com.lanvetix.view.InputIdeaSelfView;
import com.lanvetix.view.TextEditTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 想法详情
 */
@Deprecated
public class IdeaDetailActivity extends BaseEBookActivity {
    private EBookNetRequest mRequest;
    private MyListView idea;
    private ImageView head;
    private TextView cbItemUp;
    private TextView tvItemComment;
    private TextView name;
    private TextEditTextView pjEditText;
    private LinearLayout pjLinearlayoutIdea;
    /**
     * Comment rows shown by the adapter; server or local comments are appended, and a comment
     * written here is inserted at index 0 so it shows first.
     */
    private List<IdeaBook> list;
    private IdeaDetailAdapter ideaDetailAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * The input bar is shown on keyboard open only when this is false; nothing shown here sets it
     * to false.
     */
    private boolean isFirst = true;
    private NiceDao niceDao;
    private IdeaBookDao ideaBookDao;
    private ImageView del;
    private Handler handler;
    private ScrollView scrollview;
    private TextView tvIdeaTitle;
    private ImageView iv_ideadetail_share;
    private RelativeLayout rl_top;
    private View rl_top_line;
    private TextView tvIdeadetailContent;
    private ShapeTextView tvIdeaBookdata;
    private TextView ebook_idea_detail_all_reply;
    private TextView tvIdeadetailTime;
    private ImageView imageview_ideadetail_esc;
    /**
     * Builds a SyncNiceEvent tagged "detail" with the comment count, like count and own-like flag,
     * and posts it on both LiveEventBus and EventBus so listeners on either bus see the final
     * state. It then stores MYNICE and NICE_COUNT for this idea in IDEA_BOOK. When the idea was
     * deleted or never loaded, mIdeaDetailInfo is null and only finish runs.
     */
    public void close(){
        SyncNiceEvent syncNiceEvent = new SyncNiceEvent("detail");
        if (mIdeaDetailInfo != null) {
            syncNiceEvent.setCommentCount(mIdeaDetailInfo.getCommentCount());
            syncNiceEvent.setNiceCount(mIdeaDetailInfo.getNiceCount());
            syncNiceEvent.setMynice(mIdeaDetailInfo.getMynice());
            // Name and avatar go into the event only when they differ from the values the caller
            // passed in the intent, so receivers update their copy only on a real change.
            if (checkUserInfo(mIdeaDetailInfo)) {
                syncNiceEvent.setUserName(mIdeaDetailInfo.getName());
                syncNiceEvent.setUserImageUrl(mIdeaDetailInfo.getImage_url());
            }
            LiveEventBus.get("ebook_refresh_idea_list_with_data", SyncNiceEvent.class).post(syncNiceEvent);
            EventBus.getDefault().post(syncNiceEvent);
            String sql = "UPDATE IDEA_BOOK SET MYNICE=?, NICE_COUNT=? WHERE IDEA_ID=?";
            // Every value is bound as text through String.valueOf; for example a like count of 3
            // is bound as "3".
            Object[] bindArgs = new Object[]{
                    String.valueOf(mIdeaDetailInfo.getMynice()),
                    String.valueOf(mIdeaDetailInfo.getNiceCount()),
                    String.valueOf(mIdeaDetailInfo.getIdea_id())};
            // A failed update is only logged, so finish below still runs and the screen closes.
            try {
                ideaBookDao.getDatabase().execSQL(sql, bindArgs);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Saves and broadcasts the like state through close before the default back handling.
        close();
        super.onBackPressed();
    }

    /**
     * Rejects null, empty and whitespace-only input, and input longer than 500 characters once
     * trimmed; for example 501 characters with 3 leading spaces trim to 498 and pass. The trimmed
     * text becomes a new IdeaBook for this idea. After either the offline or the online path, the
     * comment count and list are updated locally without waiting for any server reply.
     */
    public void submit(String et) {
        if (TextUtils.isEmpty(et) || et.trim().length() == 0) {
            ToastUtils.makeShortText("请输入评论");
            return;
        }
        if (et.trim().length() > 500) {
            ToastUtils.makeShortText("内容不能超过500字");
            return;
        }
        if (mIdeaDetailInfo == null) {
            return;
        }
        IdeaBook idea= kooReaderApp.createIdeaBook(mIdeaDetailInfo, et.trim(),DeviceUtils.getUniqueId(this));
        // Offline: the comment is saved to the local database and queued in ideaBookAdd. Online:
        // it is uploaded at once.
        if (isLoadFailure) {
            kooReaderApp.saveIdea(idea);
            kooReaderApp.ideaBookAdd.add(idea);
        } else {
            EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
            ArrayList<IdeaBook> ideaBookList = new ArrayList<>(2);
            ideaBookList.add(idea);
            eBookUploadWrap.setIdeaList(new FormatDataHelper().getNetIdeaList(ideaBookList));
            // The upload uses the book id of the idea as its serial id.
            eBookUploadWrap.setSerialId(String.valueOf(mIdeaDetailInfo.getBook_id()));
            new EBookNetRequest(this).submitComment(eBookUploadWrap);
        }
        // Raised here so close reports the new comment count to the list screens.
        mIdeaDetailInfo.setCommentCount(mIdeaDetailInfo.getCommentCount() + 1);
        list.add(0, idea);
        loadComments();
    }

    /**
     * idea and the theme views are assigned only in initView, so they must exist before this runs.
     * The detail request is sent before the adapter is attached. Night mode is detected only by
     * the reader's wallpaper option equalling the night wallpaper path.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mDialogManager = new EbookDialogManager();
        ideaId = getIntent().getStringExtra("idea_id");
        mRequest = new EBookNetRequest(this);
        mRequest.getIdeaDetail(ideaId, "1", "-1");
        ideaDetailAdapter = new IdeaDetailAdapter(this);
        idea.setAdapter(ideaDetailAdapter);
        boolean isNightMode="wallpapers/bg_night.png".equals(((KooReaderApp) KooReaderApp
                .Instance()).ViewOptions.getColorProfile().WallpaperOption.getValue());
        setThemeColor(isNightMode);
    }

    /**
     * Night mode gives black backgrounds, white text and white icons; day mode gives white
     * backgrounds and near-black text. The same flag is passed to the adapter so the comment rows
     * match the header.
     */
    private void setThemeColor(boolean isNightMode) {
        if (isNightMode) {
            int white = getResources().getColor(R.color.public_white);
            rl_top.setBackgroundColor(getResources().getColor(R.color.public_black));
            rl_top_line.setBackgroundColor(getResources().getColor(R.color.public_color_0xff252525));
            scrollview.setBackgroundColor(getResources().getColor(R.color.public_black));
            name.setTextColor(white);
            tvIdeadetailContent.setTextColor(white);
            tvIdeaBookdata.setClickColor(getResources().getColor(R.color.public_color_0xff303030));
            tvIdeaBookdata.setSolidColor(getResources().getColor(R.color.public_color_0xff303030));
            tvIdeaBookdata.setTextColor(getResources().getColor(R.color.public_color_0xff787878));
            ebook_idea_detail_all_reply.setTextColor(white);
            imageview_ideadetail_esc.setImageResource(R.mipmap.public_icon_back_white);
            tvIdeaTitle.setTextColor(white);
            iv_ideadetail_share.setImageResource(R.mipmap.public_icon_share);
        } else {
            int black = getResources().getColor(R.color.public_color_0xff121212);
            rl_top.setBackgroundColor(getResources().getColor(R.color.public_white));
            rl_top_line.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff3f3f3));
            scrollview.setBackgroundColor(getResources().getColor(R.color.public_white));
            name.setTextColor(black);
            tvIdeadetailContent.setTextColor(black);
            tvIdeaBookdata.setClickColor(getResources().getColor(R.color.public_color_0xfff2f2f7));
            tvIdeaBookdata.setSolidColor(getResources().getColor(R.color.public_color_0xfff2f2f7));
            tvIdeaBookdata.setTextColor(getResources().getColor(R.color.public_color_0xff626262));
            ebook_idea_detail_all_reply.setTextColor(black);
            imageview_ideadetail_esc.setImageResource(R.mipmap.public_icon_back);
            tvIdeaTitle.setTextColor(black);
            iv_ideadetail_share.setImageResource(R.mipmap.public_icon_share_black);
        }
        ideaDetailAdapter.setThemeColor(isNightMode);
    }

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is set, so this has to be
        // reached before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_ideadetail;
    }

    @Override
    public void initView() {
        SharedPreferences sharedPreferences = getSharedPreferences("setting", MODE_PRIVATE);
        // Applies the brightness stored under sys_progress in the setting preferences; -1 is
        // passed when none was saved.
        ScreenUtil.changeAppBrightness(getWindow(), sharedPreferences.getInt("sys_progress", -1));
        // The input bar follows the soft keyboard: shown on open when isFirst is false, always
        // hidden on close.
        SoftKeyboardStateHelper keyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.relativelayout));
        keyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (!isFirst)
                    pjLinearlayoutIdea.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                pjLinearlayoutIdea.setVisibility(View.GONE);
            }
        });
        handler = new Handler();
        rl_top = findViewById(R.id.rl_top);
        rl_top_line = findViewById(R.id.rl_top_line);
        idea = findViewById(R.id.listview_ideadetail);
        tvIdeaTitle = findViewById(R.id.textview_idea_submit);
        tvIdeadetailContent = findViewById(R.id.textview_ideadetail_content);
        tvIdeaBookdata = findViewById(R.id.textview_idea_bookdata);
        ebook_idea_detail_all_reply = findViewById(R.id.ebook_idea_detail_all_reply);
        tvIdeadetailTime = findViewById(R.id.textview_ideadetail_time);
        tvItemComment = findViewById(R.id.textview_item_comment);
        cbItemUp = findViewById(R.id.checkbox_item_up);
        scrollview = findViewById(R.id.scrollview);
        iv_ideadetail_share = findViewById(R.id.iv_ideadetail_share);
        head = findViewById(R.id.imageview_item_head);
        name = findViewById(R.id.textview_name);
        pjLinearlayoutIdea = findViewById(R.id.pj_linearlayout_idea);
        pjEditText = findViewById(R.id.edittext_idea_pj);
        del = findViewById(R.id.imageview_del);
        imageview_ideadetail_esc = findViewById(R.id.imageview_ideadetail_esc);
        imageview_ideadetail_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // Created here and filled later by setAdapter and submit.
        list = new ArrayList<>();
        kooReaderApp = (KooReaderApp) KooReaderApp.Instance();
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Both DAOs come from the app-wide DAO session, so rows written here are seen by the rest
        // of the reader.
        niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        tvItemComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is handed over through a SoftReference; a typed comment is routed
                // to submit, and dismissing the dialog does nothing.
                mDialogManager.createCommentInputDialog(new SoftReference<>(IdeaDetailActivity.this), new InputIdeaSelfView.OnSubmitListener() {
                    @Override
                    public void submit(String content) {
                        IdeaDetailActivity.this.submit(content);
                    }
                    @Override
                    public void onDismiss() {
                    }
                });
            }
        });
        // The activated state read before toggling is the state before this click. Unliking finds
        // the newest matching Nice row, clears the own-like flag and lowers the count with a floor
        // of 0, then marks the row -1. Liking builds a new row with status 0, a device-unique id
        // and the current time, and raises the count. The row is matched and created with the
        // idea's creater as its user id.
        cbItemUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIdeaDetailInfo == null) {
                    return;
                }
                boolean activated = v.isActivated();
                v.setActivated(!activated);
                Nice nice;
                if (activated) {
                    nice = niceDao.queryBuilder().where(NiceDao.Properties.Book_id.eq(mIdeaDetailInfo.getBook_id())).where(NiceDao.Properties.Idea_id.eq(mIdeaDetailInfo.getIdea_id())).where(NiceDao.Properties.User_id.eq(mIdeaDetailInfo.getCreater())).orderDesc(NiceDao.Properties.Create_time).limit(1).unique();
                    mIdeaDetailInfo.setMynice(0);
                    // Floor at zero: 5 becomes 4, 1 becomes 0, and 0 stays 0.
                    mIdeaDetailInfo.setNiceCount(mIdeaDetailInfo.getNiceCount() > 1 ? mIdeaDetailInfo.getNiceCount() - 1 : 0);
                    // With no matching row, nothing below runs: no label update, local delete,
                    // upload or refresh event.
                    if (nice == null) {
                        return;
                    }
                    nice.setStatus(-1);
                } else {
                    nice = new Nice();
                    nice.setBook_id(mIdeaDetailInfo.getBook_id());
                    nice.setUser_id(mIdeaDetailInfo.getCreater());
                    nice.setIdea_id(mIdeaDetailInfo.getIdea_id());
                    nice.setNice_id(DeviceUtils.getUniqueId(mContext));
                    nice.setDevice_type("Android");
                    nice.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                    nice.setStatus(0);
                    mIdeaDetailInfo.setMynice(1);
                    mIdeaDetailInfo.setNiceCount(mIdeaDetailInfo.getNiceCount() + 1);
                }
                cbItemUp.setText(String.valueOf(mIdeaDetailInfo.getNiceCount()));
                // Status 0 means a new like and is inserted; -1 means a removed like and its row
                // is deleted.
                if (nice.getStatus() == 0) {
                    niceDao.insert(nice);
                } else if (nice.getStatus() == -1) {
                    niceDao.delete(nice);
                }
                // Offline, new likes are queued in niceAdd and removed ones go to
                // checkAddFindNice. Online, the row is uploaded at once, and a removal carries
                // status -1.
                if (isLoadFailure) {
                    if (nice.getStatus() == 0) {
                        kooReaderApp.niceAdd.add(nice);
                    }else if (nice.getStatus() == -1) {
                        kooReaderApp.checkAddFindNice(nice);
                    }
                } else {
                    EBookUploadWrap eBookUploadWrap = new EBookUploadWrap();
                    ArrayList<Nice> niceList = new ArrayList<>(2);
                    niceList.add(nice);
                    eBookUploadWrap.setNiceList(new FormatDataHelper().getNetNiceList(niceList));
                    EBookNetRequest ebr = new EBookNetRequest(IdeaDetailActivity.this);
                    ebr.submitComment(eBookUploadWrap);
                }
                // Tells idea lists elsewhere to reload after the like change.
                LiveEventBus.get("ebook_refresh_idea_list",Boolean.class).post(true);
            }
        });
        // Hiding the keyboard with a key also hides the input bar.
        pjEditText.setOnKeyBoardHideListener(new TextEditTextView.OnKeyBoardHideListener() {
            @Override
            public void onKeyHide(int keyCode, KeyEvent event) {
                pjLinearlayoutIdea.setVisibility(View.GONE);
            }
        });
        pjEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            // Caps the field at 500 characters. Longer text is cut to its first 500, a toast is
            // shown, and the cursor returns to its old end, clamped to the new length. For
            // example, a paste that makes 520 characters with the cursor at 510 leaves 500
            // characters with the cursor at 500. The setText call fires this watcher again, but
            // the length is then 500, so it stops.
            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = pjEditText.getText();
                if (!(editable == null || editable.length() <= 500)) {
                    Toast.makeText(IdeaDetailActivity.this, "内容不能超过500字", Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    String newStr = str.substring(0, 500);
                    pjEditText.setText(newStr);
                    editable = pjEditText.getText();
                    int newLen = editable.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    Selection.setSelection(editable, selEndIndex);
                }
            }
        });
        // Filled by the service callback below and read by the delete handler, so both are final
        // locals shared with the anonymous classes.
        final List<IdeaBook> ideaBooks = new ArrayList<>();
        final List<Bookmark> myBookmarksList = new ArrayList<>();
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(kooReaderApp.kooReader, new Runnable() {
            @Override
            public void run() {
                BookmarkQuery query = new BookmarkQuery(kooReaderApp.getCurrentBook(), 50);
                while (true) {
                    List<Bookmark> temp = ((BookCollectionShadow)kooReaderApp.Collection).bookmarks(query);
                    if (temp.isEmpty()) {
                        List<IdeaBook> other = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Book_id.eq(kooReaderApp.kooReader.getBookId())).where(IdeaBookDao.Properties.Is_parent.eq(0)).list();
                        ideaBooks.addAll(other);
                        return;
                    }
                    myBookmarksList.addAll(temp);
                    // next() moves the query on to the following page; the loop ends only on an
                    // empty page.
                    query = query.next();
                }
            }
        });
        // Asks for confirmation in a two-button dialog; only the positive button deletes.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MultiButtonBean mBean = new MultiButtonBean("确定要删除此想法么？", "确定");
                mBean.setNegativeInfo("取消");
                mBean.setButtonNumber(2);
                MultiButtonDialog dialog1 = new MultiButtonDialog(mBean);
                dialog1.setOnPositiveListener(new OnDialogClickListener.OnPositiveButtonListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        deleteIdeaBook(ideaBooks, myBookmarksList);
                    }
                });
                dialog1.show(getSupportFragmentManager(), "deleteIdea");
            }
        });
    }

    /**
     * Counts the loaded ideas whose line_id equals this idea's, then deletes the local row for
     * this book and idea, reports the idea through checkAddFindIdea, and removes its likes and
     * child comments. The bookmark of the line is removed only when the count is 0 or 1. For
     * example, one idea on a line gives 1 and the bookmark goes; two ideas on the same line give 2
     * and it stays.
     */
    private void deleteIdeaBook(List<IdeaBook> ideaBooks, List<Bookmark> myBookmarksList) {
        if(null == mIdeaDetailInfo){
            return;
        }
        int myLineCount = 0;
        for (IdeaBook other : ideaBooks) {
            // Ideas with a null or empty line_id are not counted.
            if (other.getLine_id() != null && !TextUtils.isEmpty(other.getLine_id())) {
                if (other.getLine_id().equals(mIdeaDetailInfo.getLine_id())) {
                    ++myLineCount;
                }
            }
        }
        IdeaBook ideaBook = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Book_id.eq(mIdeaDetailInfo.getBook_id()), IdeaBookDao.Properties.Idea_id.eq(mIdeaDetailInfo.getIdea_id())).build().unique();
        if (ideaBook != null){
            ideaBookDao.delete(ideaBook);
        }
        kooReaderApp.checkAddFindIdea(mIdeaDetailInfo);
        clearIdea(mIdeaDetailInfo.getIdea_id());
        if (myLineCount <= 1) {
            for (Bookmark mark : myBookmarksList) {
                if ((mIdeaDetailInfo.getLine_id() != null) && !TextUtils.isEmpty(mIdeaDetailInfo.getLine_id())) {
                    // The bookmark Uid is matched with the idea's line_id; the matching EbookLine
                    // row, if present, is reported through checkAddFindLine.
                    if (mark.Uid.equals(mIdeaDetailInfo.getLine_id())) {
                        kooReaderApp.Collection.deleteBookmark(mark);
                        EbookLine eBookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(mark.Uid)).unique();
                        if(eBookLine != null) {
                            kooReaderApp.checkAddFindLine(eBookLine);
                        }
                    }
                }
            }
        }
        // Cleared so any later close or click handler skips its work for the deleted idea.
        mIdeaDetailInfo = null;
        LiveEventBus.get("ebook_refresh_idea_list", Boolean.class).post(true);
        finish();
    }

    private String ideaId;
    /**
     * Set only by onLoadFailure; from then on comments and likes take the local-queue paths.
     */
    private boolean isLoadFailure = false;
    KooReaderApp kooReaderApp;
    private EbookDialogManager mDialogManager;
    /**
     * Set only by setIdeaInfo and cleared after a delete; every action checks it for null.
     */
    private IdeaBook mIdeaDetailInfo;

    /**
     * Looks first in kooReaderApp.ideaBookAdd for an entry with this idea id. When found, its
     * comments are the entries in the same list whose parent_id is this id, and the method
     * returns. Otherwise, if no idea is shown yet, the idea is read from IDEA_BOOK, along with its
     * comments with the same book id, newest first.
     */
    public void onLoadFailure() {
        isLoadFailure = true;
        for (IdeaBook ideaBook : kooReaderApp.ideaBookAdd) {
            if (ideaId.equals(ideaBook.getIdea_id())) {
                List<IdeaBook> comments = new ArrayList<>();
                for (IdeaBook temp : kooReaderApp.ideaBookAdd) {
                    if (ideaId.equals(temp.getParent_id())) {
                        comments.add(temp);
                    }
                }
                setIdeaInfo(ideaBook);
                // An empty comment set is not passed on, so the list and count label stay as they
                // are.
                if (comments.size() > 0) {
                    setAdapter(comments);
                }
                return;
            }
        }
        if (mIdeaDetailInfo == null) {
            List<IdeaBook> ideaBooks;
            IdeaBook ideaBook = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Idea_id.eq(ideaId)).build().unique();
            if (ideaBook != null) {
                setIdeaInfo(ideaBook);
                ideaBooks = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Parent_id.eq(ideaId), IdeaBookDao.Properties.Book_id.eq(ideaBook.getBook_id())).orderDesc(IdeaBookDao.Properties.Create_time).build().list();
                if (ideaBooks != null && ideaBooks.size() > 0) {
                    setAdapter(ideaBooks);
                }
            }
        }
    }

    /**
     * Converts the server idea and its comment list into local IdeaBook objects; the comments are
     * appended to list, not swapped in.
     */
    public void onLoadSuccess(IdeaDetailWrap ideaDetailwrap) {
        FormatDataHelper helper = new FormatDataHelper();
        setIdeaInfo(helper.getLocalIdea(ideaDetailwrap.getEbookIdeaInfo()));
        setAdapter(helper.getLocalIdeaList(ideaDetailwrap.getCommentList()));
    }

    /**
     * Appends, so repeated calls add up; loadComments then pushes the whole list to the adapter.
     */
    private void setAdapter(List<IdeaBook> ideaBooks) {
        list.addAll(ideaBooks);
        loadComments();
    }

    /**
     * The delete icon is shown only when the idea's creater equals the reader's current user id.
     * An empty name shows the literal "name". The title comes from the book currently open in the
     * reader, not from the idea. The like button is activated only when mynice is 1, and the
     * creator's name and avatar are then written to all their local rows if they differ.
     */
    private void setIdeaInfo(IdeaBook ideaBook) {
        this.mIdeaDetailInfo = ideaBook;
        if (ideaBook.getCreater().equals(kooReaderApp.kooReader.userId)) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }
        name.setText(TextUtils.isEmpty(ideaBook.getName()) ? "name" : ideaBook.getName());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        requestOptions.centerCrop()
                .placeholder(R.drawable.user_icon);
        requestOptions.optionalTransform(new CircleCrop());
        // Glide rejects loads for a destroyed activity, so the avatar is skipped once the screen
        // is gone.
        if (!isDestroyed()) {
            Glide.with(this).load(ideaBook.getImage_url()).apply(requestOptions).into(head);
        }
        tvIdeadetailTime.setText("发表于" + DateUtil.timeSubstring(ideaBook.getCreate_time(), 9));
        tvIdeaTitle.setText(kooReaderApp.getCurrentBook().getTitle());
        tvIdeaBookdata.setText(ideaBook.getBook_content());
        tvIdeadetailContent.setText(ideaBook.getIdea_content());
        cbItemUp.setActivated(ideaBook.getMynice() == 1);
        cbItemUp.setText(String.valueOf(ideaBook.getNiceCount()));
        checkNameAndImageUrl(ideaBook);
    }

    private void checkNameAndImageUrl(IdeaBook ideaBook) {
        if (checkUserInfo(ideaBook)) {
            // Every local row by this creator gets the new name and avatar, not only this idea. A
            // name or avatar the loaded idea lacks keeps the stored one.
            String sql = "UPDATE IDEA_BOOK SET NAME=COALESCE(?, NAME), IMAGE_URL=COALESCE(?, IMAGE_URL) WHERE CREATER=?";
            Object[] bindArgs = new Object[]{
                    ideaBook.getName(),
                    ideaBook.getImage_url(),
                    String.valueOf(ideaBook.getCreater())};
            // Normally set in initView; fetched again here if it is still null.
            if (ideaBookDao == null){
                ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
            }
            try {
                ideaBookDao.getDatabase().execSQL(sql, bindArgs);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when the loaded idea carries a name or an avatar URL that differs from the name or
     * image_url extra the caller passed.
     */
    private boolean checkUserInfo(IdeaBook ideaBook) {
        return !getString("name").equals(ideaBook.getName())
                ||
                !getString("image_url").equals(ideaBook.getImage_url());
    }

    private String getString(String key) {
        return getIntent().getStringExtra(key);
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The count label shows the size of list, which is kept in step with the rows the adapter
     * shows.
     */
    private void loadComments() {
        ideaDetailAdapter.setData(list);
        tvItemComment.setText(String.valueOf(list.size()));
    }

    /**
     * Returns true only when pjEditText is the input method's active view and a hide was
     * requested. Focus is moved to the field first so that getCurrentFocus supplies its window
     * token.
     */
    private boolean hideKeyboard() {
        if (inputMethodManager.isActive(pjEditText)) {
            pjEditText.requestFocus();
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Each like and each child comment of the idea is handed to kooReaderApp before the rows are
     * removed, each set in one greenDAO transaction, so the queue still gets their data.
     */
    private void clearIdea(String ideaId) {
        List<Nice> niceList = niceDao.queryBuilder().where(NiceDao.Properties.Idea_id.eq(ideaId)).list();
        for (Nice nice : niceList) {
            kooReaderApp.checkAddFindNice(nice);
        }
        niceDao.deleteInTx(niceList);
        List<IdeaBook> ideaBookList = ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Parent_id.eq(ideaId)).list();
        for (IdeaBook ideaBook : ideaBookList) {
            kooReaderApp.checkAddFindIdea(ideaBook);
        }
        ideaBookDao.deleteInTx(ideaBookList);
    }

    /**
     * Focuses the field first, because the input method shows a keyboard only for a focused view;
     * SHOW_IMPLICIT marks the request as not made directly by the user.
     */
    public void showInput(final TextEditTextView et){
        et.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et,InputMethodManager.SHOW_IMPLICIT);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending callbacks so none runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
}
