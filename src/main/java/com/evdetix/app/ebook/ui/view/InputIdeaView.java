/*
 * A bottom input bar on the reading screen for writing a note (an "idea") about quoted book text,
 * with a public/private toggle and a submit button. The constructor inflates the layout, wires the
 * listeners, colors the widgets from the reader's wallpaper setting and draws the current
 * visibility. The caller then passes an InputViewBean to setData, which stores the idea id, line
 * id, whole-page flag and quoted text and opens the keyboard. On submit, the input is checked and
 * sent down one of four save paths, either straight to the local idea store or as a creation event
 * on LiveEventBus. Refresh and cancel-selection events are then posted and the registered listener
 * is told.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.data.AppDatabaseKt;
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.util.DateUtil;
import com.noober.background.drawable.DrawableCreator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.view.InputViewBean;

import java.lang.ref.SoftReference;

public class InputIdeaView extends LinearLayout {
    private Context context;
    private EditText editText;
    private TextView iv_idea_icon;
    private View rootView;
    private ShapeTextView see;
    private TextView submit;
    /**
     * Upper bound on the note length; submit compares it with the untrimmed text length.
     */
    private final int MAX_CONTENT_SIZE = 500;
    /**
     * Pixel sizes converted once from dp in init and used as drawable bounds by setPermission.
     */
    private int h6;
    private int h11;
    private int h12;
    private int h14;
    private int h16;
    private LinearLayout ll_idea_view;
    private View flInputHint;
    private View input_view_line;

    private TextView data;

    public InputIdeaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputIdeaView(Context context) {
        this(context, null);
    }

    /**
     * Set by setData and copied into every saved idea as a string; submit treats 0 as the
     * page-level case, checked before the line id.
     */
    private int isWholePage = 0;
    /**
     * The quoted passage; shown under the input with a prefix, and compared with an existing empty
     * idea's content in appendLineIdea.
     */
    private String bookContent = "";
    /**
     * When set, submit takes the addIdea path regardless of the other fields.
     */
    private String ideaId = "";
    private String lineId = "";

    public InputIdeaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private boolean isAdd = false;

    private void init(Context context) {
        this.context = context;
        h6 = ScreenUtils.dp2px(context, 6);
        h11 = ScreenUtils.dp2px(context, 11);
        h12 = ScreenUtils.dp2px(context, 12);
        h14 = ScreenUtils.dp2px(context, 14);
        h16 = ScreenUtils.dp2px(context, 16);
        // Inflates into this view as parent, so the findViewById calls below search the inflated
        // children.
        rootView = LayoutInflater.from(context).inflate(R.layout.input_idea, this, true);

        this.input_view_line = rootView.findViewById(R.id.input_view_line);
        this.ll_idea_view = rootView.findViewById(R.id.ll_idea_view);
        this.iv_idea_icon = rootView.findViewById(R.id.iv_idea_icon);
        this.flInputHint = rootView.findViewById(R.id.flInputHint);
        this.editText = rootView.findViewById(R.id.edittext_idea_content);
        see = rootView.findViewById(R.id.imageview_see);
        data = rootView.findViewById(R.id.textview_idea_bookdata);

        submit = rootView.findViewById(R.id.textview_idea_submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The hint is a separate TextView, not the EditText hint, so it is cleared by hand when
        // the text is non-empty and restored when the text becomes empty.
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_idea_icon.setText("");
                } else {
                    iv_idea_icon.setText("写下这一刻的想法...");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Flips the static visibility value between 0 and 1 and redraws the toggle; the new value
        // is passed to setPermission before the field is updated.
        see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permission == 0) {
                    setPermission(1);
                    permission = 1;
                } else {
                    setPermission(0);
                    permission = 0;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setStyle();
        // Because permission is static, a newly built bar starts with whatever visibility the last
        // one chose.
        setPermission(permission);
    }

    /**
     * The first branch gives night-mode or day colors; the switch that follows then overrides the
     * panel background and sets rounded fills for the four known wallpapers. Any other wallpaper
     * keeps only the day colors from the first branch.
     */
    private void setStyle() {
        String lightMode = SettingHelp.Companion.getInstance().getLightMode();
        if ("wallpapers/bg_night.png".equals(lightMode)) {
            ll_idea_view.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff252525));
            input_view_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xff464646));
            editText.setTextColor(context.getResources().getColor(R.color.public_white));
            see.setSolidColor(context.getResources().getColor(R.color.public_color_0xff4d4d4d));
            see.setClickColor(context.getResources().getColor(R.color.public_color_0xff4d4d4d));
            submit.setTextColor(context.getResources().getColor(R.color.public_white));
        } else {
            ll_idea_view.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff1f1f1));
            input_view_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffdedede));
            editText.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
            see.setClickColor(context.getResources().getColor(R.color.public_color_0xffdcdcdc));
            submit.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
        }
        switch (lightMode) {
            case "wallpapers/bg_white.png":
                setInputRoundColor(R.color.common_gray);
                ll_idea_view.setBackgroundColor(getResources().getColor(R.color.white));
                setSeeRoundColor(R.color.public_color_0xffdcdcdc);
                break;
            case "wallpapers/bg_night.png":
                setInputRoundColor(R.color.public_color_0xff656565);
                ll_idea_view.setBackgroundColor(getResources().getColor(R.color.public_color_0xff1e1e1e));
                setSeeRoundColor(R.color.public_color_0xff343434);
                break;
            case "wallpapers/bg_green.png":
                setInputRoundColor(R.color.public_color_0xFFCCE5CD);
                ll_idea_view.setBackgroundColor(getResources().getColor(R.color.ebook_my_dash_FFD2F7D3));
                setSeeRoundColor(R.color.public_color_0xC7ECC8);

                break;
            case "wallpapers/bg_vine_white.png":
                setInputRoundColor(R.color.public_color_0xFFF5F0DC);
                ll_idea_view.setBackgroundColor(getResources().getColor(R.color.public_color_0xFFFEFAEA));
                setSeeRoundColor(R.color.public_color_0xFFF6F2E0);
                break;
        }
    }

    /**
     * Builds an 18dp-radius rounded fill for the input area; the null check keeps a layout without
     * flInputHint from failing.
     */
    private void setInputRoundColor(int color) {
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(getContext(), 18))
                .setSolidColor(getResources().getColor(color))
                .build();
        if (flInputHint != null) {
            flInputHint.setBackground(drawable);
        }
    }

    /**
     * Same as setInputRoundColor but with a 13dp radius, applied to the visibility toggle.
     */
    private void setSeeRoundColor(int color) {
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(ScreenUtils.dp2px(getContext(), 13))
                .setSolidColor(getResources().getColor(color))
                .build();
        if (see != null) {
            see.setBackground(drawable);
        }
    }

    /**
     * 1 shows the private label with the lock icon (11x14 dp); any other value shows the public
     * label with the open icon (16x16 dp). Both put the 6x12 dp arrow on the right, and setBounds
     * is needed because setCompoundDrawables uses the bounds as given.
     */
    private void setPermission(int permission) {
        if (permission == 1) {
            see.setText("私密");
            Drawable clock = getResources().getDrawable(R.mipmap.ebook_idea_clock);
            Drawable arrows = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
            clock.setBounds(0, 0, h11, h14);
            arrows.setBounds(0, 0, h6, h12);
            see.setCompoundDrawables(clock, null, arrows, null);
        } else {
            see.setText("公开");
            Drawable open = getResources().getDrawable(R.mipmap.ebook_idea_open);
            Drawable arrows = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
            open.setBounds(0, 0, h16, h16);
            arrows.setBounds(0, 0, h6, h12);
            see.setCompoundDrawables(open, null, arrows, null);
        }
    }

    /**
     * Static, so the chosen visibility is shared by all instances and lasts as long as the class
     * does; 0 is public and 1 is private.
     */
    private static int permission = 0;

    /**
     * An empty id or empty quote in the bean leaves the earlier value in place. For example, a
     * first call with idea id "a" and a second call with an empty idea id still routes the next
     * submit to addIdea with "a". The page flag and add flag are always overwritten.
     */
    public void setData(InputViewBean inputViewBean) {
        if (!TextUtils.isEmpty(inputViewBean.getIdea_id())) {
            ideaId = inputViewBean.getIdea_id();
        }
        if (!TextUtils.isEmpty(inputViewBean.getLine_id())) {
            lineId = inputViewBean.getLine_id();
        }
        isWholePage = inputViewBean.getIs_whole_page();
        isAdd = inputViewBean.isAdd();
        if (!TextUtils.isEmpty(inputViewBean.getData())) {
            bookContent = inputViewBean.getData();
        }
        if (!TextUtils.isEmpty(bookContent)) {
            data.setText("引用：" + ChapterProvider.INSTANCE.replaceSrc(bookContent));
        }
        XmlManager.showKeyboard(context, new SoftReference<EditText>(editText));
    }

    /**
     * Hides the soft keyboard only when the input method manager reports it active, using the
     * EditText's window token.
     */
    public void dismiss() {
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && inputManager.isActive()) {
            inputManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Rejects empty and all-whitespace input, and input longer than 500 characters before
     * trimming. For example, 498 letters plus 3 trailing spaces is 501 characters and is refused,
     * even though only 498 would be saved. Valid text is trimmed before it is saved.
     */
    public void submit() {
        if (!TextUtils.isEmpty(editText.getText()) && (editText.getText().toString().trim().length() != 0) && editText.length() <= MAX_CONTENT_SIZE) {
            String content = editText.getText().toString().trim();
            // Priority order: an idea id wins, then a page flag of 0, then a line id; with none of
            // these a plain creation event is posted.
            if (!TextUtils.isEmpty(ideaId)) {
                addIdea(content);
            } else {
                if (isWholePage == 0) {
                    addWholePageIdea(content);
                } else if (!TextUtils.isEmpty(lineId)) {
                    appendLineIdea(content);
                } else {
                    createIdea(content);
                }
            }
            // Posted after any save path so the reading view reloads its data and drops the text
            // selection.
            LiveEventBus.get("ebook_update_read_data").post(true);
            LiveEventBus.get("ebook_cancel_select").post(true);
            if (null != mListener) {
                mListener.onSubmit();
            }
        } else {
            ToastUtils.makeShortText("请输入想法");
        }
    }

    /**
     * Reuses the empty idea already stored for this line when its quoted content matches, or
     * builds one from the line record and its chapter's URL. It then fills in the note and
     * visibility, saves it and triggers an upload.
     */
    private void appendLineIdea(String content) {
        String curBookId = ReadBook.INSTANCE.getBook().getBookId();
        IdeaBook myEmptyIdeaByLineId = KooReaderApplication.getMyEmptyIdeaByLineId(curBookId, lineId);
        //有empty idea，且和当前段落的key不一样
        if (null != myEmptyIdeaByLineId && !myEmptyIdeaByLineId.getBook_content().equals(bookContent)) {
            createIdea(content);
            return;
        }

        boolean isNew = false;
        if (null == myEmptyIdeaByLineId) {
            isNew = true;
            EbookLine lineData = KooReaderApplication.getLineByLineId(curBookId, lineId);
            // The chapter index is stored on the line as a string and is parsed to an int to look
            // up the chapter URL for the current book.
            myEmptyIdeaByLineId = KooReaderApplication.createMyEmptyIdeaByLine(lineData,
                    AppDatabaseKt.getAppDb().getBookChapterDao()
                            .getChapter(curBookId, Integer.parseInt(lineData.getChapter())).getUrl());
        }
        //生成新的想法并上传
        if (null == myEmptyIdeaByLineId) {
            return;
        }
        myEmptyIdeaByLineId.setIdea_content(content);
        myEmptyIdeaByLineId.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
        // Status is taken from the upload flag before the flag is set to 1 below, so it reflects
        // whether this idea had already reached the server.
        if (myEmptyIdeaByLineId.isUpSerSuccess()) {
            myEmptyIdeaByLineId.setStatus(1);
        } else {
            myEmptyIdeaByLineId.setStatus(0);
        }

        myEmptyIdeaByLineId.setIs_whole_page(isWholePage + "");
        myEmptyIdeaByLineId.setPermission(permission + "");
        myEmptyIdeaByLineId.setUpSerSuccess(1);// 0 未上传至服务成功 1 已上传至服务成功
        // Insert is used for an idea built here and update for one that was already stored.
        if (isNew) {
            KooReaderApplication.insertOrReplaceIdea(myEmptyIdeaByLineId);
        } else {
            KooReaderApplication.updateIdea(myEmptyIdeaByLineId);
        }
        KooReaderApplication.uploadData();
    }

    /**
     * Posts the note with the page flag and visibility on "ebook_create_idea"; whoever listens for
     * that event does the saving.
     */
    private void addWholePageIdea(String content) {
        CreateLineIdeaBean createLineIdeaBean = new CreateLineIdeaBean();
        createLineIdeaBean.set_whole_page(isWholePage + "");
        createLineIdeaBean.setPermission(permission + "");
        createLineIdeaBean.setIdea_content(content);
        LiveEventBus.get("ebook_create_idea").post(createLineIdeaBean);
    }

    /**
     * Builds and posts the same bean as addWholePageIdea; it is used for line notes without a line
     * id and by appendLineIdea when the stored empty idea quotes different text.
     */
    private void createIdea(String content) {
        CreateLineIdeaBean createLineIdeaBean = new CreateLineIdeaBean();
        createLineIdeaBean.set_whole_page(isWholePage + "");
        createLineIdeaBean.setPermission(permission + "");
        createLineIdeaBean.setIdea_content(content);
        LiveEventBus.get("ebook_create_idea").post(createLineIdeaBean);
    }

    /**
     * Looks up the idea with this id in the current book and builds the user's own idea from it
     * with the quote, visibility and note. It then uploads and posts the new id so idea lists
     * refresh.
     */
    private void addIdea(String content) {
        KooReaderApplication.getAppContext();
        IdeaBook ideaByIdeaId = KooReaderApplication.getIdeaByIdeaId(ReadBook.INSTANCE.getBook().getBookId(), ideaId);
        IdeaBook addIdea = KooReaderApplication.createMyIdeaByOther(ideaByIdeaId, bookContent, permission, content);
        KooReaderApplication.uploadData();
        LiveEventBus.get("ebook_refresh_idea_list", String.class).post(addIdea.getIdea_id());
    }

    /**
     * Optional callback run at the end of a successful submit, after the events are posted.
     */
    private OnSubmitListener mListener;

    public interface OnSubmitListener {
        void onSubmit();
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.mListener = listener;
    }
}
