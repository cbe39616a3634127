/*
 * Lets the reader type a note on quoted book text, toggle whether it is public or private, and
 * save it when the submit label is tapped. Callers pass context through setData, which caches the
 * ids and quoted text, shows the quote and opens the keyboard. submit then picks one of three save
 * paths from those cached fields: extend an existing idea, fill or create a line-linked idea
 * record, or post a creation event for another component to handle. After any accepted submit,
 * refresh and cancel-selection events go out on the event bus and the optional listener fires. The
 * privacy choice is a static field, so it is shared by every instance and carries over from one
 * use of the view to the next.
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
import com.evdetix.app.ebook.data.livedata.CreateLineIdeaBean;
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
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.view.InputViewBean;

import java.lang.ref.SoftReference;

/**
 * Every constructor ends in init, so a view built from code and one inflated from XML are wired
 * the same way.
 */
public class InputIdeaView2 extends LinearLayout {

    private Context context;
    private View rootView;
    private View input_view_line;
    private LinearLayout ll_idea_view;
    private TextView iv_idea_icon;
    private View flInputHint;
    private EditText editText;
    private ShapeTextView see;
    private TextView data;
    private TextView submit;

    /**
     * Pixel sizes converted once from dp and reused to set drawable bounds in setPermission.
     */
    private int h6;
    private int h11;
    private int h12;
    private int h14;
    private int h16;

    private OnSubmitListener mListener;
    /**
     * submit counts the raw EditText length, including leading and trailing spaces, against this
     * limit.
     */
    private final int MAX_CONTENT_SIZE = 500;

    public void setOnSubmitListener(OnSubmitListener submitListener) {
        this.mListener = submitListener;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public InputIdeaView2(Context context) {
        this(context, null);
    }

    public InputIdeaView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputIdeaView2(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        h6 = ScreenUtils.dp2px(context, 6);
        h11 = ScreenUtils.dp2px(context, 11);
        h12 = ScreenUtils.dp2px(context, 12);
        h14 = ScreenUtils.dp2px(context, 14);
        h16 = ScreenUtils.dp2px(context, 16);
        // The layout is inflated with this view as parent and attached, so the lookups below
        // search this view's own children.
        rootView = LayoutInflater.from(context).inflate(R.layout.input_idea, this, true);
        input_view_line = rootView.findViewById(R.id.input_view_line);
        ll_idea_view = (LinearLayout) rootView.findViewById(R.id.ll_idea_view);
        iv_idea_icon = (TextView) rootView.findViewById(R.id.iv_idea_icon);
        flInputHint = rootView.findViewById(R.id.flInputHint);
        editText = (EditText) rootView.findViewById(R.id.edittext_idea_content);
        see = (ShapeTextView) rootView.findViewById(R.id.imageview_see);
        data = (TextView) rootView.findViewById(R.id.textview_idea_bookdata);
        submit = (TextView) rootView.findViewById(R.id.textview_idea_submit);

        submit.setOnClickListener(view -> {
            submit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon text acts as a placeholder: it is cleared once any character is typed
                // and restored when the field is emptied.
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

        // Toggle between public (0) and private (1)
        see.setOnClickListener(view -> {
            // The static field is flipped together with the label, so the new choice also applies
            // to later instances and to any save made afterwards.
            if (permission == 0) {
                setPermission(1);
                permission = 1;
            } else {
                setPermission(0);
                permission = 0;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The style is applied before setPermission, which replaces the see label's drawables.
        setStyle();
        setPermission(permission);
    }

    private void setStyle() {
        ll_idea_view.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xfff1f1f1));
        input_view_line.setBackgroundColor(context.getResources().getColor(R.color.public_color_0xffdedede));
        editText.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
        see.setClickColor(context.getResources().getColor(R.color.public_color_0xffdcdcdc));
        submit.setTextColor(context.getResources().getColor(R.color.public_color_0xff121212));
        setInputRoundColor(R.color.common_gray);
        // This second call replaces the background colour set at the start of the method, so the
        // white resource is the one shown.
        ll_idea_view.setBackgroundColor(getResources().getColor(R.color.white));
        setSeeRoundColor(R.color.public_color_0xffdcdcdc);
    }

    /**
     * Builds a fresh 18dp rounded fill for the input area; the null check allows a layout that
     * lacks that container.
     */
    private void setInputRoundColor(int inputLayoutColor) {
        Drawable inputBg = new DrawableCreator.Builder().setCornersRadius(ScreenUtils.dp2px(getContext(), 18)).setSolidColor(getResources().getColor(inputLayoutColor)).build();
        if (flInputHint != null) {
            flInputHint.setBackground(inputBg);
        }
    }

    private void setSeeRoundColor(int seeColor) {
        Drawable seeBg = new DrawableCreator.Builder().setCornersRadius(ScreenUtils.dp2px(getContext(), 13)).setSolidColor(getResources().getColor(seeColor)).build();
        if (see != null) {
            see.setBackground(seeBg);
        }
    }

    /**
     * Value 0 means public and 1 means private; the value is saved as a string on the idea and the
     * creation event.
     */
    private static int permission = 0;

    /**
     * The parameter hides the static field, so this only updates the label and icons; callers must
     * store the value themselves.
     */
    private void setPermission(int permission) {
        if (permission == 1) {
            see.setText("私密");
            Drawable see_drawable = getResources().getDrawable(R.mipmap.ebook_idea_clock);
            Drawable arrows = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
            // The lock icon is drawn at 11×14dp and the open icon at 16×16dp; the arrow stays
            // 6×12dp in both states.
            see_drawable.setBounds(0, 0, h11, h14);
            arrows.setBounds(0, 0, h6, h12);
            see.setCompoundDrawables(see_drawable, null, arrows, null);
        } else {
            see.setText("公开");
            Drawable see_drawable = getResources().getDrawable(R.mipmap.ebook_idea_open);
            Drawable arrows = getResources().getDrawable(R.mipmap.ebook_idea_arrows);
            see_drawable.setBounds(0, 0, h16, h16);
            arrows.setBounds(0, 0, h6, h12);
            see.setCompoundDrawables(see_drawable, null, arrows, null);
        }

    }

    /**
     * These fields are filled by setData and read by submit, so setData must run first for submit
     * to pick the right save path.
     */
    private int isWholePage = 0;
    private String bookContent = "";
    private String bookId = "";
    private String ideaId = "";
    private String lineId = "";
    private boolean isAdd = false;

    public void setData(InputViewBean inputViewBean) {
        // Ids and quoted text are only replaced when the new value is non-empty, so an empty field
        // in the bean keeps the value from an earlier call.
        if (!TextUtils.isEmpty(inputViewBean.getBook_id())) {
            this.bookId = inputViewBean.getBook_id();
        }
        if (!TextUtils.isEmpty(inputViewBean.getIdea_id())) {
            this.ideaId = inputViewBean.getIdea_id();
        }
        if (!TextUtils.isEmpty(inputViewBean.getLine_id())) {
            this.lineId = inputViewBean.getLine_id();
        }
        // Unlike the string fields, the whole-page flag and isAdd are always overwritten.
        this.isWholePage = inputViewBean.getIs_whole_page();
        this.isAdd = inputViewBean.isAdd();
        if (!TextUtils.isEmpty(inputViewBean.getData())) {
            bookContent = inputViewBean.getData();
        }
        // The quote is passed through ChapterProvider.replaceSrc before display, and the label is
        // left unchanged when there is no quote.
        if (!TextUtils.isEmpty(bookContent)) {
            String inputHint = "引用：" + ChapterProvider.INSTANCE.replaceSrc(bookContent);
            data.setText(inputHint);
        }
        XmlManager.showKeyboard(context, new SoftReference<EditText>(editText));
    }


    /**
     * Hides the soft keyboard only if the input method manager reports it active; the view itself
     * stays in place.
     */
    public void dismiss() {
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                // 如果开启
                inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * Input that is empty or only whitespace is rejected with a toast, and nothing is saved or
     * posted.
     */
    public void submit() {
        if (TextUtils.isEmpty(editText.getText()) || editText.getText().toString().trim().length() == 0) {
            ToastUtils.makeShortText("请输入想法");
            return;
        }
        // For example, 501 characters shows the same toast and returns before any save.
        if (editText.length() > MAX_CONTENT_SIZE) {
            ToastUtils.makeShortText("请输入想法");
            return;
        }
        String inputText = editText.getText().toString().trim();
        // An idea id takes priority. Without one, the whole-page flag and the line id decide the
        // path. If neither id is set and the flag is 0, no record is saved, but the events and
        // listener below still run.
        if (!TextUtils.isEmpty(ideaId)) {
            addIdea(inputText);
        } else if (isWholePage != 0) {
            if (!TextUtils.isEmpty(lineId)) {
                appendLineIdea(inputText);
            } else {
                createIdea(inputText);
            }
        }
        // These two events are posted on every path that passes validation, including when nothing
        // was saved.
        LiveEventBus.get("materials_update_read_data").post(true);
        LiveEventBus.get("materials_cancel_select").post(true);
        if (mListener != null) {
            mListener.onSubmit();
        }
    }

    /**
     * Reuses the empty idea stored for this line when its book content matches the current quote,
     * and creates one from the line record when none exists.
     */
    private void appendLineIdea(String inputText) {
        IdeaBook ideaBook = KooReaderApplication.getMyEmptyIdeaByLineId(bookId, lineId);
        // A stored idea whose book content differs from the current quote is left alone; a new
        // idea is requested through the creation event instead.
        if (ideaBook != null
                && !ideaBook.getBook_content().equals(bookContent)) {
            // 新添加一个
            createIdea(inputText);
        } else {
            // 添加到想法的线
            boolean isNeedInsert = false;
            if (ideaBook == null) {
                ideaBook = KooReaderApplication.createMyEmptyIdeaByLine(KooReaderApplication.getLineByLineId(bookId, lineId), "");
                isNeedInsert = true;
            }
            // Gives up without saving if no idea could be created from the line, for example when
            // the line lookup finds nothing.
            if (ideaBook == null) {
                return;
            }
            ideaBook.setIdea_content(inputText);
            // The creation time is the current time formatted as year-month-day
            // hour:minute:second.
            ideaBook.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd" + " " + "HH" + ":" + "mm" + ":" + "ss"));
            // The status is read from the previous upload flag before the flag is set to 1 below,
            // so this order matters.
            if (ideaBook.isUpSerSuccess()) {
                ideaBook.setStatus(1);
            } else {
                ideaBook.setStatus(0);
            }
            ideaBook.setIs_whole_page(isWholePage + "");
            ideaBook.setPermission(permission + "");
            ideaBook.setUpSerSuccess(1);
            // An idea created here is inserted, while one that already existed is updated in
            // place.
            if (isNeedInsert) {
                KooReaderApplication.insertOrReplaceIdea(ideaBook);
            } else {
                KooReaderApplication.updateIdea(ideaBook);
            }
            // Starts an upload for the idea's whole book and chapter, not just this one record.
            KooReaderApplication.uploadIdeaData(ideaBook.getBook_id(), ideaBook.getChapter());
        }
    }

    /**
     * Saves nothing locally; the content, privacy and whole-page flag are posted as an event for
     * whichever subscriber creates the idea.
     */
    private void createIdea(String inputText) {
        CreateLineIdeaBean createLineIdeaBean = new CreateLineIdeaBean();
        createLineIdeaBean.set_whole_page(isWholePage + "");
        createLineIdeaBean.setPermission(permission + "");
        createLineIdeaBean.setIdea_content(inputText);
        LiveEventBus.get("materials_create_idea").post(createLineIdeaBean);
    }

    private void addIdea(String inputText) {
        IdeaBook ideaByIdeaId = KooReaderApplication.getIdeaByIdeaId(bookId, ideaId);
        // A new idea is built from the existing one using the current quote, privacy and text,
        // then uploaded for its book and chapter.
        IdeaBook insertIdeaBook = KooReaderApplication.createMyIdeaByOther(ideaByIdeaId, bookContent, permission, inputText);
        KooReaderApplication.uploadIdeaData(insertIdeaBook.getBook_id(), insertIdeaBook.getChapter());
        // The new idea's id is posted so that listening idea lists can refresh.
        LiveEventBus
                .get("materials_refresh_idea_list", String.class)
                .post(insertIdeaBook.getIdea_id());
    }
}
