/*
 * Inflates the popup_line layout into this LinearLayout and wires its four line-style buttons and
 * four colour chips. Style buttons 1 to 3 and every colour chip forward a style id to
 * IdeaListPopup.changeStyle, while the fourth style button only swaps itself for the colour row.
 * Both setKooReader overloads must be called before any click, because the handlers read
 * ideaListPopup, activity and kooReaderApp. The private changeStyle(KooReader, int) creates a
 * selection bookmark when none was supplied through setBookMark, records a matching IdeaBook
 * entry, and then saves the style through the bound book collection service.
 */
package com.ixleria.android.kooreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.greendao.gen.EbookLineDao;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.evdetix.lib_common.view.ShapeTextView;
import com.ixleria.android.kooreader.libraryService.BookCollectionShadow;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.kooreader.book.Bookmark;
import com.ixleria.kooreader.kooreader.KooReaderApp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.view.EbookFontView;

/**
 * @description: 选中文本一级弹出框
 */
public class SelectLineView extends LinearLayout {

    /**
     * Assigned only in setKooReader(KooReader, KooReaderApp) and null until then; setSelectedColor
     * and every click handler dereference it.
     */
    private KooReaderApp kooReaderApp;
    private Context context;
    private NavigationPopup mNavigationPopup;
    private TextView ebook_setting_title;//标题
    private ImageView ebook_setting_close;//关闭按钮
    private View ebook_setting_line;//标题旁下划线
    private KooReader activity;
    private View rootView;
    /**
     * The first three buttons apply style ids 1 to 3; the fourth hides itself and reveals the
     * colour row.
     */
    private ImageView imgStyle1, imgStyle2, imgStyle3, imgStyle4;
    /**
     * The selected chip gets a white stroke and the other three get a transparent one, as set in
     * setSelectedColor.
     */
    private ShapeTextView ivOrange, ivYellow, ivGreen, ivBlue;
    private EbookFontView ebook_font_view;
    private LinearLayout llColor;
    /**
     * Font option value read once in setKooReader and passed along to changeLineSrcAndStyle.
     */
    private String bgValue;
    private IdeaListPopup ideaListPopup;
    /**
     * -1 means no style has been chosen yet; changeStyle() and the colour handlers then fall back
     * to style 1. Only the private changeStyle assigns it.
     */
    private int mStyleId = -1;
    /**
     * Set to true when changeStyle creates a bookmark, and reset to false only after the service
     * callback has saved it.
     */
    private boolean isFirst = false;

    public SelectLineView(Context context) {
        this(context, null);
    }

    public SelectLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Null means the current selection has no bookmark yet, so the private changeStyle creates
     * one; setBookMark supplies an existing one.
     */
    private Bookmark bookmark = null;

    public SelectLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Passing attachToRoot=true makes the inflated views children of this view, so every lookup
     * below searches inside this popup.
     */
    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_line, this, true);
        imgStyle1 = rootView.findViewById(R.id.imageview_linestyle1);
        imgStyle2 = rootView.findViewById(R.id.imageview_linestyle2);
        imgStyle3 = rootView.findViewById(R.id.imageview_linestyle3);
        imgStyle4 = rootView.findViewById(R.id.imageview_linestyle4);
        ivOrange = rootView.findViewById(R.id.iv_orange);
        ivYellow = rootView.findViewById(R.id.iv_yellow);
        ivGreen = rootView.findViewById(R.id.iv_green);
        ivBlue = rootView.findViewById(R.id.iv_blue);
        llColor = rootView.findViewById(R.id.ll_color);
    }

    //更改笔记样式
    private void changeLineSrcAndStyle(KooReader activity, String bgValue, final int styleId) {
        ideaListPopup.changeStyle(activity, styleId);
    }

    /**
     * Reapplies the last chosen style through the idea list popup. With mStyleId still -1, style 1
     * is sent.
     */
    public void changeStyle() {
        ideaListPopup.changeStyle(activity, mStyleId == -1 ? 1 :mStyleId);
    }

    /**
     * The style id is stored before the bookmark work so that later colour clicks reuse it. A
     * bookmark is created only when none is held. When isUpdate is set, existing idea rows for the
     * line get the new text; otherwise a new IdeaBook is built and saved. The styling step runs in
     * either case.
     */
    private void changeStyle(final KooReader kooReader, final int styleId) {
        mStyleId = styleId;
        if(bookmark == null){
            bookmark = kooReaderApp.addSelectionBookmark(false, styleId);
            isFirst = true;
            if(kooReaderApp.isUpdate){
                // Matches rows by the bookmark's Uid as line id and by the current user as
                // creator, then rewrites the stored content with the bookmark text.
                for(IdeaBook ideabook : kooReaderApp.ideaBookDao.queryBuilder().where(IdeaBookDao.Properties.Line_id.eq(bookmark.Uid)).where(IdeaBookDao.Properties.Creater.eq(kooReader.userId)).list()){
                    ideabook.setBook_content(bookmark.getText());
                    kooReaderApp.ideaBookDao.update(ideabook);
                }
            }else if(bookmark != null){
                // unique() expects at most one EbookLine for this line id. The result is used
                // below without a null check, so a row must already exist for bookmark.Uid.
                EbookLine ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Line_id.eq(bookmark.Uid)).unique();
                IdeaBook ideabook = new IdeaBook();
                ideabook.setLine_id(bookmark.Uid);
                ideabook.setBook_id(kooReader.BookId);
                ideabook.setBook_content(bookmark.getText());
                ideabook.setChapter(kooReaderApp.getCurrentTOCElement().getText());
                ideabook.setChapter_name(ebookLine.getChapter_name());
                ideabook.setCreater(kooReaderApp.kooReader.userId);
                ideabook.setIs_parent("0");
                ideabook.setIdea_id(DeviceUtils.getUniqueId(kooReader));
                ideabook.setParent_id("0");
                ideabook.setIdea_content("");
                ideabook.setIs_whole_page("1");
                ideabook.setPermission("1");
                ideabook.setPermission("1");
                ideabook.setName(kooReaderApp.kooReader.userName);
                ideabook.setImage_url(kooReaderApp.kooReader.userhead);
                ideabook.setLocation(bookmark.getParagraphIndex());
                ideabook.setCreate_time(DateUtil.currentDatetime());
                ideabook.setParagraph_start(ebookLine.getParagraph_start());
                ideabook.setParagraph_char_start(ebookLine.getParagraph_char_start());
                // The new idea is queued in ideaBookAdd and also passed to saveIdea.
                kooReaderApp.ideaBookAdd.add(ideabook);
                kooReaderApp.saveIdea(ideabook);
            }
        }
        BookCollectionShadow bookCollection = (BookCollectionShadow) kooReaderApp.Collection;
        // The work runs only once the collection service is bound. It reads the bookmark field at
        // that moment, not at the time of the call.
        bookCollection.bindToService(kooReader, new Runnable() {
            @Override
            public void run() {
                bookmark.setStyleId(styleId);
                EbookLine ebookLine = kooReaderApp.ebookLineDao.queryBuilder().where(EbookLineDao.Properties.Uid.eq(bookmark.Uid)).unique();
                if (ebookLine != null) {
                    // The line is taken out of lineAdd and added back after its style is updated
                    // and its status is set to 0, so the queued entry carries the new values.
                    kooReaderApp.lineAdd.remove(ebookLine);
                    ebookLine.setMyStyleId(styleId);
                    ebookLine.setStatus(0);
                    kooReaderApp.lineAdd.add(ebookLine);
                }
                kooReaderApp.Collection.saveBookmark(bookmark);
                isFirst = false;
            }
        });
    }

    /**
     * Compares the stored LineColorOption with four fixed keys. A value that matches none of them
     * leaves all chip strokes unchanged.
     */
    private void setSelectedColor() {
        String selectedType = kooReaderApp.ViewOptions.getColorProfile().LineColorOption.getValue();
        if ("ebook_line_color_orange".equals(selectedType)) {
            ivOrange.setStrokeColor(getContext().getResources().getColor(R.color.public_white));
            ivYellow.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_yellow".equals(selectedType)) {
            ivOrange.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(getContext().getResources().getColor(R.color.public_white));
            ivGreen.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_green".equals(selectedType)) {
            ivOrange.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(getContext().getResources().getColor(R.color.public_white));
            ivBlue.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
        } else if ("ebook_line_color_blue".equals(selectedType)) {
            ivOrange.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivYellow.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivGreen.setStrokeColor(getContext().getResources().getColor(R.color.public_transparent));
            ivBlue.setStrokeColor(getContext().getResources().getColor(R.color.public_white));
        }
    }

    /**
     * Supplies the popup that every style and colour click delegates to; it must be set before the
     * first click.
     */
    public void setKooReader(IdeaListPopup ideaListPopup) {
        this.ideaListPopup = ideaListPopup;
    }

    /**
     * Stores the activity and app, captures bgValue, registers all eight click handlers, and
     * finally paints the chip that matches the saved colour.
     */
    public void setKooReader(final KooReader kooReader, final KooReaderApp kooReaderApp) {
        this.activity = kooReader;
        this.kooReaderApp = kooReaderApp;
        bgValue = kooReaderApp.ViewOptions.getTextStyleCollection().getBaseStyle().MyFontOption.getValue();
        imgStyle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Button N sends style id N here; for example, imgStyle2 sends style 2.
                changeLineSrcAndStyle(activity, bgValue, 1);
                // Each handler reports the click to the analytics helper after doing its own work.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLineSrcAndStyle(activity, bgValue, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLineSrcAndStyle(activity, bgValue, 3);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        imgStyle4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the colour row and hides this button. Any colour chip reverses both
                // changes.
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
                // The colour is saved to the view options first, then the chips are repainted,
                // then the current style is reapplied so the new colour shows. With mStyleId at
                // -1, style 1 is used.
                kooReaderApp.ViewOptions.getColorProfile().LineColorOption.setValue("ebook_line_color_orange");
                setSelectedColor();
                changeLineSrcAndStyle(activity, bgValue, mStyleId != -1 ? mStyleId : 1);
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
                changeLineSrcAndStyle(activity, bgValue, mStyleId != -1 ? mStyleId : 1);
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
                changeLineSrcAndStyle(activity, bgValue, mStyleId != -1 ? mStyleId : 1);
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
                changeLineSrcAndStyle(activity, bgValue, mStyleId != -1 ? mStyleId : 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Shows which colour is already stored as soon as the view is wired, before any click.
        setSelectedColor();
    }

    /**
     * A non-null bookmark here stops changeStyle from creating a new selection bookmark.
     */
    public void setBookMark(Bookmark bookmark) {
        this.bookmark = bookmark;
    }
}
