/*
 * Shows a popup panel listing the ideas (notes) attached to one underlined line, to several lines,
 * or to the visible page range, and lets the user like them, comment on them, open them in detail
 * or write a new one. createControlPanel inflates the layout over the reader's root view, builds
 * or reuses an IdeaAdapter, and routes its callbacks. Likes and comments either update the app's
 * pending lists (ideaBookAdd, niceAdd) or are uploaded at once. In whole-page mode it also adds a
 * header toolbar for copy, underline/remove-line, share, line style and line color. initBundle
 * should run before createControlPanel, because it supplies the DAOs and the source keys that
 * setIdeaListData reads. setBookmark should also run before it, because it decides the toolbar's
 * line state and highlighted color. LiveEventBus observers registered in createControlPanel are
 * removed in hide_.
 */
package com.ixleria.android.kooreader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.event.SyncNiceEvent;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.kooreader.util.EbookDialogManager;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.text.view.ZLTextWordCursor;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.ixleria.kooreader.util.TextSnippet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.IdeaDetailActivity;
import com.lanvetix.adapter.IdeaAdapter;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.EBookUploadWrap;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.utils.FormatDataHelper;
import com.lanvetix.utils.SoftKeyboardStateHelper;
import com.lanvetix.view.InputIdeaSelfView;
import com.lanvetix.view.InputViewBean;
import com.lanvetix.view.TextEditTextView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdeaListPopup extends PopupPanel implements View.OnClickListener {
    /**
     * Returned by getId to identify this panel.
     */
    public static final String ID = "IdeaListPopup";

    /**
     * Set in createControlPanel; setSelectedColor, onClick and setIdeaListData use it, so they
     * must not run before the panel is built.
     */
    private KooReader activity;

    /**
     * Underlined line the panel was opened for, or null when acting on the current selection;
     * hide_ clears it here and on the app.
     */
    Bookmark bookmark = null;
    IdeaBook ideaBook = null;
    private ListView ideaList;
    List<String> menus = new ArrayList<>();
    private IdeaAdapter ideaAdapter;
    /**
     * Activity the current adapter was built for; a different activity in createControlPanel
     * forces a new adapter.
     */
    private KooReader adapterActivity;
    private IdeaBookDao ideaBookDao;
    private LinearLayout pjLinearlayoutTHink;
    /**
     * Idea most recently opened in IdeaDetailActivity; onMessageEvent writes the detail screen's
     * counts back into it, and checkUserInfo matches creators against it.
     */
    private IdeaBook openIdeaBook;
    private LinearLayout cardView;
    private ImageView closeImageView;
    /**
     * Adapter position of the idea being commented on; commentSubmit reads it, and a keyboard-open
     * event scrolls the list to it.
     */
    private int positionNum;
    private Observer refreshListDate;
    /**
     * Inflated panel root, non-null while attached; hide_ sets it to null so the next
     * createControlPanel inflates again.
     */
    private View myWindow;

    private Observer refreshListDateWithData;
    List<IdeaBook> ideaBooks = new ArrayList<>();

    /**
     * Name and image from the last "detail" SyncNiceEvent; checkUserInfo copies them onto ideas by
     * the same creator.
     */
    private String userName = "";
    private String userImageUrl = "";
    private KooReaderApp kooReaderApp;
    /**
     * From the bundle key "is_whole_page" (default 0); non-zero adds the header toolbar, and the
     * value is passed to getLineIdea and to the input event in write.
     */
    private int isWholePage;
    /**
     * Opaque payload from the bundle, forwarded unchanged by write.
     */
    private String data;
    /**
     * A single line id; setIdeaListData checks it before ids and before the whole-page fallback.
     */
    private String id_2;
    private String[] ids;
    private NiceDao niceDao;
    /**
     * Stays true until a comment dialog opens or changeStyle runs; while true, opening the
     * keyboard does not scroll the list.
     */
    private boolean isFirst = true;

    private EbookDialogManager mDialogManager;

    //---------------长按工具条条------------------------
    private boolean isBookMark;
    /**
     * These toolbar views exist only after createToolbar, i.e. when isWholePage != 0; otherwise
     * they stay null, which is why setSelectedColor first checks ivOrange.
     */
    private LinearLayout ll_idea_toolbar_copy;//复制
    private LinearLayout ll_idea_toolbar_line;//划线
    private ImageView iv_idea_toolbar_line;
    private TextView tv_idea_toolbar_line;
    private LinearLayout ll_idea_toolbar_share;//分享

    //---------------长按工具条条------------------------
    private LinearLayout ll_line_style_and_color;
    /**
     * Row of color swatches; it is shown in place of imgStyle4 when imgStyle4 is tapped, and a
     * swatch tap swaps them back.
     */
    private LinearLayout llColor;
    private ImageView imgStyle1;
    private ImageView imgStyle2;
    private ImageView imgStyle3;
    private ImageView imgStyle4;
    private ShapeTextView ivOrange;
    private ShapeTextView ivYellow;
    private ShapeTextView ivGreen;
    private ShapeTextView ivBlue;
    /**
     * Font option value read in createToolbar and passed to the style and color helpers.
     */
    private String bgValue;

    /**
     * The dialog manager created here is reused for every comment input dialog.
     */
    IdeaListPopup(KooReaderApp application) {
        super(application);
        kooReaderApp = application;
        mDialogManager = new EbookDialogManager();
    }

    /**
     * The DAOs are fetched before the null check, so a null bundle still makes them ready. It
     * does, however, keep the previous isWholePage, data, id_2 and ids values.
     */
    public void initBundle(Bundle bundle) {
        kooReaderApp = (KooReaderApp) KooReaderApp.Instance();
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();
        if (bundle == null) {
            return;
        }
        isWholePage = bundle.getInt("is_whole_page", 0);
        data = bundle.getString("data");
        id_2 = bundle.getString("id");
        ids = bundle.getStringArray("ids");
    }

    /**
     * Style ids below 4 count as an underline being present; 4 and up (4 is what removing a line
     * sets) count as none. For example, styleId 2 gives true and 4 gives false. A null bookmark
     * leaves isBookMark unchanged.
     */
    public void setBookmark(Bookmark bookmark) {
        this.bookmark = bookmark;
        if (bookmark != null) {
            isBookMark = bookmark.getStyleId() < 4;
        }
    }

    /**
     * Builds the panel for the given activity, wires all listeners, loads the list and registers
     * the refresh observers. A repeat call for the same activity while the window still exists
     * does nothing.
     */
    @Override
    public void createControlPanel(final KooReader activity, RelativeLayout root) {
        // Returning here prevents a second copy of the layout from being added to the same root;
        // hide_ nulls myWindow, so a later show rebuilds.
        if (myWindow != null) {
            if (activity == myWindow.getContext()) {
                return;
            }
        }
        this.activity = activity;
        // Inflated without a parent and added below with MATCH_PARENT params, so it covers the
        // whole root.
        myWindow = LayoutInflater.from(activity).inflate(R.layout.activity_idealist, null, false);

        myWindow.setVisibility(View.VISIBLE);
        ideaList = myWindow.findViewById(R.id.listview_idea);
        pjLinearlayoutTHink = myWindow.findViewById(R.id.pj_linearlayout_think);
        closeImageView = myWindow.findViewById(R.id.imageview_close);
        cardView = myWindow.findViewById(R.id.cardview_idea);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(myWindow, layoutParams);
        // The close button asks the activity to hide the panel; each click is also passed to the
        // click-tracking helper.
        myWindow.findViewById(R.id.imageview_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideIdeaListPanel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the write card starts a new idea through write().
        myWindow.findViewById(R.id.cardview_idea).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                write();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The adapter is created once and then reused, together with the activity and user id it
        // was built with, when the panel is rebuilt for the same activity. A new activity gets a
        // new adapter.
        if (ideaAdapter == null || adapterActivity != activity) {
            adapterActivity = activity;
            // The current userId is captured once at creation; a reused adapter keeps the id it
            // was built with.
            ideaAdapter = new IdeaAdapter(activity, niceDao, kooReaderApp.kooReader.userId, new IdeaAdapter.ShowListener() {
                // Records which row is being commented on and clears isFirst, so the keyboard-open
                // listener scrolls to that row. The activity is handed over as a SoftReference,
                // and submitted text goes to commentSubmit.
                @Override
                public void showCommentDialog(IdeaBook ideaBook, int position) {
                    positionNum = position;
                    isFirst = false;
                    mDialogManager.createCommentInputDialog(new SoftReference<>(activity), new InputIdeaSelfView.OnSubmitListener() {
                        @Override
                        public void submit(String content) {
                            commentSubmit(content);
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                }

                // Opens the detail screen, using empty strings for a missing name or image URL.
                // The idea is remembered as openIdeaBook so that a later "detail" event updates
                // this exact object.
                @Override
                public void onItemClick(IdeaBook ideaBook, int position) {
                    Intent intent = new Intent(activity, IdeaDetailActivity.class);
                    intent.putExtra("idea_id", ideaBook.getIdea_id());
                    intent.putExtra("name", TextUtils.isEmpty(ideaBook.getName()) ? "" : ideaBook.getName());
                    intent.putExtra("image_url", !TextUtils.isEmpty(ideaBook.getImage_url()) ? ideaBook.getImage_url() : "");
                    activity.startActivity(intent);
                    openIdeaBook = ideaBook;
                }

                // Status 0 is a new like: MYNICE becomes '1', NICE_COUNT becomes count+1, and the
                // Nice row is inserted. Status -1 is an unlike: MYNICE becomes '0', the count
                // drops by one with a floor of 0, and the row is deleted. Example: count 3 unliked
                // gives 2; count 1 unliked gives 0.
                @Override
                public void onGiveLike(Nice nice, IdeaBook ideaBook) {
                    StringBuilder updateStr = new StringBuilder();
                    updateStr.append("UPDATE IDEA_BOOK SET " + "MYNICE=");
                    if (nice.getStatus() == 0) {
                        updateStr.append("'1'");
                        updateStr.append(", NICE_COUNT='");
                        updateStr.append(ideaBook.getNiceCount() + 1);
                        niceDao.insert(nice);
                    } else if (nice.getStatus() == -1) {
                        updateStr.append("'0'");
                        updateStr.append(", NICE_COUNT='");
                        // A count of 1 or less fails the test and writes 0, so the stored count
                        // never goes negative.
                        updateStr.append(ideaBook.getNiceCount() > 1 ? ideaBook.getNiceCount() - 1 : 0);
                        niceDao.delete(nice);
                    }
                    // the idea id is bound as a parameter instead of being concatenated
                    updateStr.append("'" + " WHERE IDEA_ID=?");
                    // An SQLException is only logged, so the in-memory and upload steps below
                    // still run after a failed update.
                    try {
                        ideaBookDao.getDatabase().execSQL(updateStr.toString(),
                                new Object[]{String.valueOf(ideaBook.getIdea_id())});
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }

                    // An idea that is still in the app's pending list is handled locally: the like
                    // is queued in niceAdd, or resolved by checkAddFindNice. The idea is then
                    // removed and re-added with NiceCount and Mynice set to fixed values of 1 or
                    // 0. Any other idea has its like uploaded immediately.
                    boolean isContains = ((KooReaderApp) KooReaderApp.Instance()).ideaBookAdd.contains(ideaBook);
                    if (isContains) {
                        if (nice.getStatus() == 0) {
                            kooReaderApp.niceAdd.add(nice);
                            kooReaderApp.ideaBookAdd.remove(ideaBook);
                            ideaBook.setNiceCount((int) 1);
                            ideaBook.setMynice(1);
                            kooReaderApp.ideaBookAdd.add(ideaBook);
                        } else if (nice.getStatus() == -1) {
                            kooReaderApp.checkAddFindNice(nice);
                            kooReaderApp.ideaBookAdd.remove(ideaBook);
                            ideaBook.setNiceCount((int) 0);
                            ideaBook.setMynice(0);
                            kooReaderApp.ideaBookAdd.add(ideaBook);
                        }
                    } else {
                        // The upload carries only this one Nice, with the book id as the serial
                        // id, after FormatDataHelper converts it to the network form.
                        EBookUploadWrap upload = new EBookUploadWrap();
                        ArrayList<Nice> niceList = new ArrayList<>(2);
                        niceList.add(nice);
                        upload.setSerialId(String.valueOf(nice.getBook_id()));
                        upload.setNiceList(new FormatDataHelper().getNetNiceList(niceList));
                        EBookNetRequest request = new EBookNetRequest(activity);
                        request.submitComment(upload);
                    }
                }
            });
        }
        // Each rebuild inflates a new ListView, so the adapter must be attached again even when it
        // is reused.
        ideaList.setAdapter(ideaAdapter);
        // Returning false lets the list still scroll and handle item clicks after hideKeyboard
        // runs.
        ideaList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        // The keyboard helper watches the relativelayout found in the root passed in. Scrolling is
        // posted so that it runs after the list has laid out for the smaller window.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(root.findViewById(R.id.relativelayout));
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                if (!isFirst) {
                    ideaList.post(new Runnable() {
                        @Override
                        public void run() {
                            ideaList.setSelection(positionNum);
                        }
                    });
                }
            }

            // The write card and close button come back when the keyboard closes, unless the think
            // row has been set to GONE.
            @Override
            public void onSoftKeyboardClosed() {
                if (pjLinearlayoutTHink.getVisibility() != View.GONE) {
                    cardView.setVisibility(View.VISIBLE);
                    closeImageView.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tap on the backdrop outside the list closes the panel.
        myWindow.findViewById(R.id.relativelayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideIdeaListPanel();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The header toolbar is added only in whole-page mode, and only once per ListView.
        if (ideaList.getHeaderViewsCount() == 0 && isWholePage != 0) {
            ideaList.addHeaderView(createToolbar());
        }
        // If the list loads empty, setIdeaListData hides the panel at once.
        setIdeaListData();
        // Each observer is created once and then reused, so hide_ can remove the exact instance
        // that was registered; observeForever is not tied to a lifecycle.
        if (refreshListDate == null) {
            refreshListDate = new Observer<Boolean>() {
                @Override
                public void onChanged(final Boolean flag) {
                    setIdeaListData();
                }
            };
        }
        if (refreshListDateWithData == null) {
            refreshListDateWithData = new Observer<SyncNiceEvent>() {
                @Override
                public void onChanged(final SyncNiceEvent event) {
                    onMessageEvent(event);
                }
            };
        }

        LiveEventBus.get("ebook_refresh_idea_list", Boolean.class).observeForever(refreshListDate);
        LiveEventBus.get("ebook_refresh_idea_list_with_data", SyncNiceEvent.class).observeForever(refreshListDateWithData);

        // The highlighted swatch follows the bookmark's own line color, looked up first in the
        // app's in-memory lines and then in the database. Without a bookmark, it follows the
        // global line color option.
        if (bookmark != null) {
            EbookLine ebookLine = kooReaderApp.getMyLineByLineId(bookmark.Uid);
            if (ebookLine == null) {
                EbookLine ebook = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookmark.Uid)).unique();
                ebookLine = kooReaderApp.copyEbookLine(ebook);
            }
            setSelectedColor(kooReaderApp.getEbookLineColorString(ebookLine.getColor()));
        } else {
            setSelectedColor();
        }
    }

    /**
     * Reloads the adapter from one of three sources, in this order of precedence: the single id_2,
     * then every id in ids, then the ideas between the visible page's start and end cursors. Only
     * the last two are sorted. Because the refresh observer also calls this, a refresh that
     * empties the list closes the panel.
     */
    public void setIdeaListData() {
        ideaAdapter.clear();
        ideaBooks.clear();
        if (id_2 != null) {
            List<IdeaBook> lineIdeas = kooReaderApp.getLineIdea(id_2, isWholePage);
            checkUserInfo(lineIdeas);
            ideaAdapter.setData(lineIdeas);
        } else if (ids != null && ids.length > 0) {
            List<IdeaBook> lineIdeas;
            ArrayList<IdeaBook> allIdeas = new ArrayList<>();
            for (String id : ids) {
                lineIdeas = kooReaderApp.getLineIdea(id, isWholePage);
                if (lineIdeas != null) {
                    allIdeas.addAll(lineIdeas);
                }
            }
            compare(allIdeas);
            checkUserInfo(allIdeas);
            ideaAdapter.setData(allIdeas);
        } else {
            //整页的数据
            ZLTextWordCursor startCursor = kooReaderApp.BookTextView.getStartCursor();
            ZLTextWordCursor endCursor = kooReaderApp.BookTextView.getEndCursor();
            List<IdeaBook> ideaBooks = kooReaderApp.getIdeaBooksByCursor(startCursor, endCursor);
            // The cast needs getIdeaBooksByCursor to return an ArrayList; any other List type
            // would throw ClassCastException.
            compare((ArrayList<IdeaBook>) ideaBooks);
            checkUserInfo(ideaBooks);
            ideaAdapter.setData(ideaBooks);
        }
        if (ideaAdapter.isEmpty()) {
            activity.hideIdeaListPanel();
        }
    }

    /**
     * Inflates the toolbar with the popup's myActivity. Copy, line and share go through this
     * class's onClick. Style icons 1–3 set the app-wide mStyleId and apply that style. Color
     * swatches store the color key and apply color indexes 0 orange, 1 yellow, 2 green and 3 blue,
     * with style -1.
     */
    private View createToolbar() {
        LayoutInflater popupInflater = LayoutInflater.from(myActivity);
        View layout = popupInflater.inflate(R.layout.idea_toolbar, null);
        //copy
        ll_idea_toolbar_copy = (LinearLayout) layout.findViewById(R.id.ll_idea_toolbar_copy);
        ll_idea_toolbar_line = (LinearLayout) layout.findViewById(R.id.ll_idea_toolbar_line);
        iv_idea_toolbar_line = (ImageView) layout.findViewById(R.id.iv_idea_toolbar_line);
        tv_idea_toolbar_line = (TextView) layout.findViewById(R.id.tv_idea_toolbar_line);
        ll_idea_toolbar_share = (LinearLayout) layout.findViewById(R.id.ll_idea_toolbar_share);
        ll_idea_toolbar_copy.setOnClickListener(this);
        ll_idea_toolbar_line.setOnClickListener(this);
        ll_idea_toolbar_share.setOnClickListener(this);
        ll_line_style_and_color = layout.findViewById(R.id.ll_line_style_and_color);
        imgStyle1 = layout.findViewById(R.id.imageview_linestyle1);
        imgStyle2 = layout.findViewById(R.id.imageview_linestyle2);
        imgStyle3 = layout.findViewById(R.id.imageview_linestyle3);
        imgStyle4 = layout.findViewById(R.id.imageview_linestyle4);
        ivOrange = layout.findViewById(R.id.iv_orange);
        ivYellow = layout.findViewById(R.id.iv_yellow);
        ivGreen = layout.findViewById(R.id.iv_green);
        ivBlue = layout.findViewById(R.id.iv_blue);
        llColor = layout.findViewById(R.id.ll_color);

        // setLine reads isBookMark, so setBookmark must already have run for the label and the
        // style row to match the line.
        setLine();
        bgValue = kooReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().MyFontOption.getValue();
        imgStyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mStyleId is stored here and stored again inside changeStyle.
                KooReaderApplication.getAppContext().mStyleId = 1;
                changeLineSrcAndStyle(activity, bgValue, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KooReaderApplication.getAppContext().mStyleId = 2;
                changeLineSrcAndStyle(activity, bgValue, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KooReaderApplication.getAppContext().mStyleId = 3;
                changeLineSrcAndStyle(activity, bgValue, 3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fourth style icon does not change the line; it hides itself and shows the
                // swatch row.
                llColor.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgStyle4.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.GONE);
                // The option is written before setSelectedColor, because setSelectedColor reads it
                // to pick the highlighted swatch.
                kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_orange");
                setSelectedColor();
                changeLineSrcAndColor(activity, bgValue, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgStyle4.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.GONE);
                kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_yellow");
                setSelectedColor();
                changeLineSrcAndColor(activity, bgValue, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgStyle4.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.GONE);
                kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_green");
                setSelectedColor();
                changeLineSrcAndColor(activity, bgValue, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgStyle4.setVisibility(View.VISIBLE);
                llColor.setVisibility(View.GONE);
                kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_blue");
                setSelectedColor();
                changeLineSrcAndColor(activity, bgValue, 3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return layout;
    }

    /**
     * A color change is sent as styleId -1 together with the color index.
     */
    private void changeLineSrcAndColor(KooReader activity, String backgroundUrl, int lineColorIndex) {
        changeStyle(activity, -1, lineColorIndex);
    }

    /**
     * A style change is sent with color index -1 through the two-argument changeStyle.
     */
    private void changeLineSrcAndStyle(KooReader activity, String backgroundUrl, int styleId) {
        changeStyle(activity, styleId);
    }

    private void setSelectedColor() {
        setSelectedColor(null);
    }

    /**
     * A null or empty color falls back to the global option. Only the four known keys change the
     * strokes: the match gets a white stroke and the others get transparent ones. Any other value
     * leaves the strokes as they were.
     */
    private void setSelectedColor(String lineColor) {
        if (ivOrange == null) {
            return;
        }
        if (TextUtils.isEmpty(lineColor)) {
            lineColor = kooReaderApp.ViewOptions.getColorProfile().LineColorOption.getValue();
        }
        if ("ebook_line_color_orange".equals(lineColor)) {
            ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_white));
            ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_yellow".equals(lineColor)) {
            ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_white));
            ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_green".equals(lineColor)) {
            ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_white));
            ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_blue".equals(lineColor)) {
            ivOrange.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(activity.getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(activity.getResources().getColor(R.color.public_white));
        }
    }

    /**
     * When underlined, shows the delete-line icon and label and reveals the style/color row.
     * Otherwise it shows the underline icon and a literal label that showErrorCorrectionDialog
     * compares against to choose its action.
     */
    private void setLine() {
        if (isBookMark) {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_delete_line_select);
            tv_idea_toolbar_line.setText(myActivity.getResources().getString(R.string.ebook_delete_line));
            ll_line_style_and_color.setVisibility(View.VISIBLE);
        } else {
            iv_idea_toolbar_line.setImageResource(R.drawable.ebook_line_select);
            tv_idea_toolbar_line.setText("划线");
            ll_line_style_and_color.setVisibility(View.GONE);
        }
    }

    /**
     * 按照时间排序
     *
     * @param list
     */
    private void compare(ArrayList<IdeaBook> list) {
        // Sorts in ascending order of DateUtil.getLongDiff applied to each create time. Ties
        // return 0, and Collections.sort is stable, so tied ideas keep their input order.
        Collections.sort(list, new Comparator<IdeaBook>() {
            public int compare(IdeaBook first, IdeaBook second) {
                if (DateUtil.getLongDiff(first.getCreate_time()) > DateUtil.getLongDiff(second.getCreate_time())) {
                    return 1;
                } else if (DateUtil.getLongDiff(first.getCreate_time()) < DateUtil.getLongDiff(second.getCreate_time())) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Runs only when a "detail" event has given a name or image. userName and userImageUrl are set
     * only while openIdeaBook is non-null, and the dereference below relies on that. Only ideas
     * whose creator equals openIdeaBook's creator are changed, and each non-empty value is copied
     * separately.
     */
    private void checkUserInfo(List<IdeaBook> lineIdeas) {
        if (lineIdeas != null && lineIdeas.size() > 0 && (!TextUtils.isEmpty(userName) || !TextUtils.isEmpty(userImageUrl))) {
            for (IdeaBook ideaBook : lineIdeas) {
                if (ideaBook.getCreater() == openIdeaBook.getCreater()) {
                    if (!TextUtils.isEmpty(userName)) {
                        ideaBook.setName(userName);
                    }
                    if (!TextUtils.isEmpty(userImageUrl)) {
                        ideaBook.setImage_url(userImageUrl);
                    }
                }
            }
        }
    }

    /**
     * Reached through the LiveEventBus observer, or on the main thread from an EventBus this
     * object is registered with. Only "detail" events are handled. They update openIdeaBook's
     * counts, reload and redraw the adapter, persist the row, and keep the user's name and image
     * for checkUserInfo. A NullPointerException along the way is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SyncNiceEvent event) {
        if ("detail".equals(event.getTag())) {
            if (openIdeaBook != null) {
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
        }
    }

    /**
     * positionNum must still be a valid adapter index, as set by showCommentDialog. A copy of the
     * idea is built with the text and the device id. If the original is still pending locally, the
     * copy is saved and queued; otherwise the copy is uploaded alone under the book id. In both
     * cases the original's comment count goes up by one and the row is updated.
     */
    public void commentSubmit(String et_send_comment) {
        IdeaBook ideaBook = ideaAdapter.getItem(positionNum);
        IdeaBook ideaBookClone = kooReaderApp.createIdeaBook(ideaBook, et_send_comment, DeviceUtils.getUniqueId(myActivity));

        boolean isContains = kooReaderApp.ideaBookAdd.contains(ideaBook);
        if (isContains) {
            kooReaderApp.saveIdea(ideaBookClone);
            kooReaderApp.ideaBookAdd.add(ideaBookClone);
        } else {
            EBookUploadWrap upload = new EBookUploadWrap();
            ArrayList<IdeaBook> ideas = new ArrayList<>(2);
            ideas.add(ideaBookClone);
            upload.setIdeaList(new FormatDataHelper().getNetIdeaList(ideas));
            upload.setSerialId(String.valueOf(ideaBook.getBook_id()));
            EBookNetRequest request = new EBookNetRequest(myActivity);
            request.submitComment(upload);
        }

        // The write card and close button are shown again after the comment dialog.
        cardView.setVisibility(View.VISIBLE);
        closeImageView.setVisibility(View.VISIBLE);
        ideaBook.setCommentCount(ideaBook.getCommentCount() + 1);
        ideaAdapter.notifyDataSetChanged();
        ideaBookDao.update(ideaBook);
    }

    /**
     * Does not open an input itself. It posts an add request with the whole-page flag and data on
     * "ebook_input_view", and whichever listener is subscribed to that key shows the input.
     */
    public void write() {

        InputViewBean inputViewBean = new InputViewBean();
        inputViewBean.setIs_whole_page(isWholePage);
        inputViewBean.setData(data);
        inputViewBean.setAdd(true);
        LiveEventBus.get("ebook_input_view", InputViewBean.class).post(inputViewBean);
    }


    /**
     * Focus is requested before SHOW_IMPLICIT, which acts on the focused view; a missing input
     * service is skipped.
     */
    public void showInput(TextEditTextView et) {
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Handles the toolbar's copy, line toggle and share. Every click, matched or not, is passed to
     * the click-tracking helper.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_idea_toolbar_copy) {
            showCopyContentDiaolog(activity);
        } else if (view.getId() == R.id.ll_idea_toolbar_line) {
            showErrorCorrectionDialog(activity);
        } else if (view.getId() == R.id.ll_idea_toolbar_share) {
            // Takes the part of the joined author string before the first ';'. For example, "A;B,
            // C" gives "A", and "A, C" stays "A, C".
            String bookName = activity.myBook.authorsString(", ").split(";")[0];
            String chapter = kooReaderApp.getCurrentTOCElement() == null ? "" : kooReaderApp.getCurrentTOCElement().getText();
            // Share text comes from the live selection first, then the bookmark's text, and
            // otherwise is an empty string.
            String content = kooReaderApp.getSelection() != null ? kooReaderApp.getSelection().getText() : (bookmark != null ? bookmark.getText() : "");
            String bgValue = kooReaderApp.ViewOptions.getColorProfile().WallpaperOption.getValue();
            // The night flag is true only when the wallpaper option is exactly that path.
            new EbookDialogManager().createShareEBookTextDialog(new SoftReference<>(activity), bookName, activity.getBookName(), activity.bookCoverUrl, chapter, content, activity.BookId, "wallpapers/bg_night.png".equals(bgValue), "", "", "6");
            // The selection is cleared and the popup hidden after the dialog is created.
            Application.runAction("selectionClear");
            Application.hideActivePopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void update() {

    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * Removes the forever-observers, detaches and drops the window so the next createControlPanel
     * rebuilds it, and clears the bookmark both here and on the app. The adapter and the loaded
     * source keys are kept.
     */
    @Override
    protected void hide_() {
        super.hide_();
        if (refreshListDate != null) {
            LiveEventBus.get("ebook_refresh_idea_list", Boolean.class).removeObserver(refreshListDate);
        }
        if (refreshListDateWithData != null) {
            LiveEventBus.get("ebook_refresh_idea_list_with_data", Boolean.class).removeObserver(refreshListDateWithData);
        }

        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(myWindow);
            }
            myWindow = null;
        }
        bookmark = null;
        kooReaderApp.bookmark = null;
        ideaBook = null;
        menus.clear();
        myWindow = null;
    }

    private void hideKeyboard() {
    }


    /**
     * Returns without touching the clipboard when no text is available. Otherwise it copies the
     * text, clears the selection, hides the popup and shows the copied text in a dialog with one
     * dismiss button.
     */
    private void showCopyContentDiaolog(KooReader activity) {
        String selectedSnippetText = getSelectedSnippetText();
        if (selectedSnippetText == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) activity.getApplication().getSystemService(Context
                .CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("newPlainTextLabel", selectedSnippetText));

        Application.runAction("selectionClear");
        Application.hideActivePopup();

        new MaterialDialog.Builder(activity)
                .title("成功复制以下内容")
                .content(selectedSnippetText)
                .canceledOnTouchOutside(true)
                .positiveText("是")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The live selection takes precedence over the bookmark's text. An empty result is reported as
     * null, which callers treat as nothing to copy.
     */
    private String getSelectedSnippetText() {
        TextSnippet snippet = kooReaderApp.getTextView().getSelectedSnippet();
        String text = "";
        if (snippet == null) {
            if (bookmark != null) {
                text = bookmark.getText();
            }
        } else {
            text = snippet.getText();
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        } else {
            return text;
        }
    }

    /**
     * Toggles the line. If the label still shows the not-underlined text, it applies mStyleId (-1
     * becomes 1) with the current color index and marks the line as present. Otherwise, once the
     * collection service is bound, it sets the bookmark to style 4, lets setBookmarkStyle choose 4
     * or 5, marks the stored line as type 4 and saves the bookmark.
     */
    private void showErrorCorrectionDialog(final KooReader activity) {
        if ("划线".equals(tv_idea_toolbar_line.getText())) {
            tv_idea_toolbar_line.setText(myActivity.getResources().getString(R.string.ebook_delete_line));
            int styleId = KooReaderApplication.getAppContext().mStyleId;
            // Example: mStyleId -1 gives style 1, and 3 stays 3.
            styleId = styleId == -1 ? 1 : styleId;
            changeStyle(activity, styleId, kooReaderApp.getEbookLineColor(kooReaderApp.ViewOptions.getColorProfile().LineColorOption.getValue()));
            setSelectedColor();
            isBookMark = true;
            setLine();
        } else {
            ((BookCollectionShadow) kooReaderApp.Collection).bindToService(activity, new Runnable() {
                public void run() {
                    if (bookmark == null) {
                        // With no bookmark passed in, the activity's current bookmark is the one
                        // whose line gets removed.
                        Bookmark currentBookmark = activity.getBookmark();
                        currentBookmark.setStyleId(4);
                        setBookmarkStyle(currentBookmark);
                        EbookLine ebookLine = kooReaderApp.getMyLineByLineId(currentBookmark.Uid);
                        if (ebookLine == null) {
                            ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(currentBookmark.Uid)).unique();
                        }
                        if (ebookLine != null) {
                            ebookLine.setMyStyleId(4);
                            ebookLine.setType(4);
                            kooReaderApp.ebookLineDao.update(ebookLine);
                        }
                        kooReaderApp.Collection.saveBookmark(currentBookmark);
                    } else {
                        bookmark.setStyleId(4);
                        setBookmarkStyle(bookmark);
                        EbookLine ebookLine = kooReaderApp.getMyLineByLineId(bookmark.Uid);
                        if (ebookLine == null) {
                            ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookmark.Uid)).unique();
                        }
                        if (ebookLine != null) {
                            ebookLine.setMyStyleId(4);
                            ebookLine.setType(4);
                            kooReaderApp.ebookLineDao.update(ebookLine);
                        }
                        kooReaderApp.Collection.saveBookmark(bookmark);
                    }
                    // The selection is dropped and the toolbar is returned to the not-underlined
                    // state after saving.
                    activity.hideDictionarySelection();
                    isBookMark = false;
                    setLine();
                }
            });
        }
    }

    /**
     * Leaves the style alone when the line has no ideas. Otherwise, for styles 4 and 5, it picks 5
     * when every idea on the line belongs to others, and 4 when they differ. Example: 3 total and
     * 3 others gives 5; 3 total and 1 other gives 4.
     */
    private void setBookmarkStyle(Bookmark bookmark1) {
        Long lineIdeasCount = kooReaderApp.getAllIdeaCountByLineId(bookmark1.Uid);
        if (lineIdeasCount < 1) {
            return;
        }
        Long otherIdea = kooReaderApp.getOtherIdeaCountByLineId(bookmark1.Uid);
        if (bookmark1.getStyleId() == 4 || bookmark1.getStyleId() == 5) {
            bookmark1.setStyleId(!lineIdeasCount.equals(otherIdea) ? 4 : 5);
        }
    }

    /**
     * Applies a style with no color change (index -1).
     */
    public void changeStyle(final KooReader activity, final int styleId) {
        changeStyle(activity, styleId, -1);
    }

    /**
     * mStyleId is set right away. The report data, built from the current bookmark (which may be
     * null), the style and the color index, waits until the collection service is bound. Clearing
     * isFirst lets later keyboard openings scroll the list.
     */
    public void changeStyle(final KooReader activity, final int styleId, final int lineColorIndex) {
        KooReaderApplication.getAppContext().mStyleId = styleId;
        ((BookCollectionShadow) kooReaderApp.Collection).bindToService(activity, new Runnable() {
            public void run() {
                kooReaderApp.buildReportData(bookmark, styleId, lineColorIndex);
                isFirst = false;
            }

        });
    }
}
