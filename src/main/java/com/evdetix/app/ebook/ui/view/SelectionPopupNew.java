/*
 * Shows the action bar that appears over selected or underlined book text and places it next to
 * the selection. setPanelInfo must supply the root layout and dismiss listener before show_
 * inflates the bar into that root. A posted move call then places the bar once it can be measured,
 * and later move calls reposition it. The menus list backs the adapter, and its second entry
 * decides whether toggleLine creates or deletes an underline. A separate PopupWindow holds the
 * underline style picker and is placed from the same coordinates through mPopMarginLeft, while
 * hide_ removes the bar, resets shared state and notifies the listener.
 */
package com.evdetix.app.ebook.ui.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.service.help.ReadBook;
import com.evdetix.app.ebook.ui.book.read.ReadBookActivity;
import com.evdetix.app.ebook.ui.book.read.page.action.OnMenuDismissListener;
import com.evdetix.lib_common.utils.XmlManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.SimplePopupWindow;
import com.ixleria.klibrary.text.view.ZLTextElementArea;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.view.popup.MenuPopupAdapter;
import com.ixleria.klibrary.ui.android.view.popup.MyPopupAdapter;
import com.ixleria.klibrary.ui.android.view.popup.PopupLayout;
import com.ixleria.kooreader.book.Bookmark;
import com.lanvetix.GreenDao.EbookLine;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.view.InputViewBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class SelectionPopupNew extends BaseSelectionPopup {

    /**
     * Bar inflated into the root; null means no bar is showing, and createControlPanel, move and
     * hide_ all test it.
     */
    public volatile View myWindow;

    private MenuPopupAdapter<String> adapter;
    private String bookId;
    private String chapterName;
    private OnMenuDismissListener onDismissListener;

    public SelectionPopupNew(ReadBookActivity activity) {
        super(activity);
    }

    public static final String ID = "SelectionPopup";
    private PopupLayout popupLayout;
    private volatile RelativeLayout myRoot;

    Bookmark bookmark = null;
    IdeaBook ideaBook = null;
    /**
     * Labels shown by the adapter. The click handler dispatches by position, so the order must
     * stay copy, underline, idea, correction, share; index 1 holds either the underline label or
     * the delete-line string.
     */
    List<String> menus = new ArrayList<>();

    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Pixel offsets in the root's coordinates: a margin kept from the side edges and vertical gaps
     * used to place the style window relative to the selection.
     */
    private final int line_x_off = 20;
    private final int line_y_down_off = 300;
    private final int line_y_up_off = 200;
    //弹框与选区域之间的位置偏移量
    private final int select_pop_y_up_off = 205;
    private final int select_pop_y_down_off = 60;
    /**
     * Left position of the style window, recomputed by every move as the bar's left edge plus
     * line_x_off.
     */
    private int mPopMarginLeft = 20;
    private ZLTextElementArea selectionStart;
    private ZLTextElementArea selectionEnd;
    private boolean isBookMark;
    private PopupWindow window;
    /**
     * Static, so it is shared by every instance; set when a bar is inflated and cleared in hide_.
     */
    public static boolean isShowSelectPop;//是否显示了选择框

    /**
     * Must run before show_, because createControlPanel inflates into myRoot and hide_ calls this
     * listener.
     */
    public void setPanelInfo(RelativeLayout bookTextView,
                      OnMenuDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        myRoot = bookTextView;
    }

    public void dismiss() {
        hide_();
    }

    public void show_() {
        if (activity != null) {
            createControlPanel(activity, myRoot);
        }
    }

    /**
     * Skips re-inflation when a bar for this activity already exists; hide_ nulls myWindow so the
     * next call inflates a fresh one.
     */
    public void createControlPanel(final ReadBookActivity activity,
                                   final RelativeLayout root) {
        if ((myWindow != null) && (activity == myWindow.getContext())) {
            return;
        }
        isShowSelectPop = true;
        final LayoutInflater inflater = activity.getLayoutInflater();
        //父控件
        inflater.inflate(R.layout.selection_panel, root);
        myWindow = (SimplePopupWindow) root.findViewById(R.id.selection_panel);
        //里面的控件视图
        popupLayout = (PopupLayout) myWindow.findViewById(R.id.selection_panel_popup);
        final View view = LayoutInflater.from(activity).inflate(R.layout.popup_line, null, false);
        initLineStyle(view);
        // The style window is built once per bar, with a transparent background and no focus or
        // outside touches, so it does not take input from the reading view.
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        popupLayout.setDriverColorResId(R.color.time);
        popupLayout.setIndicatorDriverColorResId(R.color.time);
        // Appended without clearing; the list is empty here after hide_, which clears it.
        menus.add("复制");
        menus.add("划线");
        menus.add("写想法");
        menus.add("纠错");
        menus.add("分享");
        adapter = new MyPopupAdapter(menus);
        popupLayout.setAdapter(adapter);
        popupLayout.notifyDataSetChanged();
        // Posting defers placement until after this method returns, so bookId and chapterName
        // below are set and the bar can be measured; move then reuses the selection stored by an
        // earlier move call.
        popupLayout.post(new Runnable() {
            @Override
            public void run() {
                move(selectionStart, selectionEnd, false, isBookMark, 0, null);
            }
        });

        popupLayout.setOnPopupItemClickListener(new PopupLayout.OnPopupItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
                switch (position) {
                    case 0://复制
                        showCopyContentDiaolog();
                        break;
                    case 1://划线
                        toggleLine();
                        break;
                    case 2://写想法
                        writeIdea();
                        break;
                    case 3://纠错
                        // Correction and share take the chapter title and selected text, then
                        // clear the selection, as copy does; writing an idea keeps the selection,
                        // and toggleLine clears it only when deleting.
                        showCorrectionDialog(chapterName, getSelectedSnippetText());
                        cancelSelect();
                        break;
                    case 4://分享
                        showShareDialog(chapterName, getSelectedSnippetText());
                        cancelSelect();
                        break;
                }
            }

        });
        // Read from the ReadBook singleton for line lookups and the dialogs above.
        bookId = ReadBook.INSTANCE.getBook().getBookId();
        chapterName = ReadBook.INSTANCE.getCurTextChapter().getTitle();
    }

    /**
     * Creates or deletes an underline depending on the label at index 1.
     */
    private void toggleLine() {
        // The underline label means no line exists yet: swap in the delete label, apply the stored
        // style and color, and open the style window.
        if ("划线".equals(menus.get(1))) {
            menus.clear();
            menus.add("复制");
            menus.add(activity.getResources().getString(R.string.ebook_delete_line));
            menus.add("写想法");
            menus.add("纠错");
            menus.add("分享");
            popupLayout.notifyDataSetChanged();
            // A style id of -1 falls back to style 1.
            int styleId = KooReaderApplication.getAppContext().mStyleId;
            if (styleId == -1) {
                styleId = 1;
            }
            int styleColor = ReadBookConfig.INSTANCE.getLineColorType();
            changeStyle(styleId, styleColor);
            setSelectedColor();
            isBookMark = true;
            // When the bar sits above, the style window goes line_y_down_off above the selection
            // start (YStart 600 gives y 300); otherwise it drops below the bar, shifted right by
            // mPopMarginLeft.
            if (popupLayout.getPopupLocation() == PopupLayout.PopupLocation.TOP) {
                window.showAtLocation(myWindow,
                        Gravity.TOP | Gravity.START,
                        mPopMarginLeft,
                        selectionStart.YStart - line_y_down_off);
            } else {
                window.showAsDropDown(myWindow,
                        mPopMarginLeft,
                        0);
            }
        } else {
            // Delete branch: the line matching bookId and line_id is removed with its ideas,
            // dropped from the activity and uploaded, but only when such a line is found.
            window.dismiss();
            EbookLine myLine = KooReaderApplication.getMyLineByLineId(bookId, line_id);
            if (myLine != null) {
                KooReaderApplication.deleteLine(myLine);
                KooReaderApplication.deleteIdeaByLineId(bookId, line_id);
                activity.deleteLine(myLine);
                KooReaderApplication.uploadData();
            }
            isBookMark = false;
            cancelSelect();
        }
    }

    /**
     * Posts to the bus topic that clears the text selection; the handler lives elsewhere.
     */
    private void cancelSelect() {
        LiveEventBus.get("ebook_cancel_select").post(true);
    }

    private void showCopyContentDiaolog() {
        showCopyContentDialog(getSelectedSnippetText());
        cancelSelect();
    }

    /**
     * Prefers the page's live selection. When that is empty and a line id is set, it falls back to
     * the stored line's content, so tapping an existing underline still yields text. It can return
     * empty or null if neither exists.
     */
    private String getSelectedSnippetText() {
        String selectText = activity.getBinding().readView.getCurPage().getSelectedText();
        if(TextUtils.isEmpty(selectText)&&!TextUtils.isEmpty(line_id)){
            EbookLine myLine = KooReaderApplication.getMyLineByLineId(bookId, line_id);
            if (myLine != null) {
                selectText = myLine.getContent();
            }
        }
        return selectText;
    }

    /**
     * Places the bar for an existing line tapped at the given points. Element areas built from the
     * coordinates let move reuse its selection-based layout, and a non-empty line id turns on the
     * delete-line menu.
     */
    public void showAtLocation(int x, int y, int xEnd, int yEnd, String lineID) {
        line_id = lineID;
        ZLTextElementArea start = new ZLTextElementArea(0, 0, 0, 0, false, false, false, null, null, x, x, y, y, 0);
        ZLTextElementArea end = new ZLTextElementArea(0, 0, 0, 0, false, false, false, null, null, xEnd, xEnd, yEnd, yEnd, 0);
        move(start, end, false, !TextUtils.isEmpty(line_id), 0, null);
    }

    /*
     *对外暴露展示的位置，根据中心点位置去判断放置的地址。
     */
    public void move(ZLTextElementArea selectionStart, ZLTextElementArea selectionEnd, boolean updateText, boolean isBookMark, int mode, Bookmark bookmark) {
        // Stored before the null check so the move posted from createControlPanel can use them
        // once the bar exists.
        this.isBookMark = isBookMark;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        if (myWindow == null) {
            return;
        }
        // A null bookmark keeps the previous one.
        if (bookmark != null) {
            this.bookmark = bookmark;
        }
        if (myWindow == null) {
            return;
        }

        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
        }

        final int height = ((View) myWindow.getParent()).getHeight();
        final int width = ((View) myWindow.getParent()).getWidth();

        // Zero measure specs are unspecified, giving the bar's natural size, which the placement
        // checks below need.
        popupLayout.measure(0, 0);
        int popHeadHeight = popupLayout.getMeasuredHeight();
        int popWidthSize = popupLayout.getMeasuredWidth();
        try {
            // Above is chosen when the selection starts below line_y_up_off plus the bar height:
            // with a 150 px bar, YStart 400 passes (400 > 350) and YStart 300 does not.
            boolean isShowSelectTop = selectionStart.YStart > line_y_up_off + popHeadHeight;
            // Below is tried only if above fails and the bar plus line_y_down_off fits under the
            // selection end: YEnd 320, bar 150 and height 1000 give 770 < 1000. Otherwise the bar
            // is centered.
            boolean isShowSelectBottom = !isShowSelectTop && selectionEnd.YEnd + popHeadHeight + line_y_down_off < height;
            boolean isShowCenter = true;
            if (isShowSelectTop || isShowSelectBottom) {
                //显示在弹窗的上面or下面
                isShowCenter = false;
            }
            final int centerX;
            if (isShowSelectTop) {
                centerX = selectionStart.XStart + (selectionStart.XEnd - selectionStart.XStart) / 2;
            } else if (isShowSelectBottom) {
                centerX = selectionEnd.XStart + (selectionEnd.XEnd - selectionEnd.XStart) / 2;
            } else {
                // In the centered case this is the left edge that centers the bar horizontally,
                // not a midpoint.
                centerX = (width - popWidthSize) / 2;
            }
            // offset: position of the indicator arrow relative to the popup's left edge
            final int offset, popX;
            // offset is where the arrow points, measured from the bar's left edge. Selections
            // ending in the left half pin the bar at line_x_off. A center too far right pins it to
            // the right margin: width 1080, bar 600 and centerX 700 give popX 460 and offset 240.
            // Otherwise the bar starts at centerX with offset 0.
            if (!isShowCenter) {
                if (selectionStart.XEnd < width >> 1) {
                    popX = line_x_off;
                    offset = centerX - line_x_off;
                } else if (centerX > width - popWidthSize) {
                    popX = width - popWidthSize - line_x_off;
                    offset = centerX - popX;
                } else {
                    popX = centerX;
                    offset = centerX - popX;
                }
            } else {
                popX = centerX;
                // With no anchor the arrow sits at the bar's middle.
                offset = popWidthSize / 2;
            }
            // The location set here is read back by toggleLine to choose where the style window
            // appears.
            if (isShowCenter) {
                layoutParams.topMargin = height / 2;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
            } else if (isShowSelectTop) {
                // The bar's top sits select_pop_y_up_off above the selection start.
                layoutParams.topMargin = selectionStart.YStart - select_pop_y_up_off;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.TOP);
            } else {
                // Below the selection, the bar's top sits select_pop_y_down_off under the
                // selection end.
                layoutParams.topMargin = selectionEnd.YEnd + select_pop_y_down_off;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
            }
            myWindow.setLayoutParams(layoutParams);

            // mPopMarginLeft also positions the line-style window in toggleLine, so
            // it must be refreshed on every move.
            mPopMarginLeft = popX + line_x_off;
            // For an existing line, index 1 becomes the delete entry. toggleLine
            // reads that text to choose between creating and deleting a line.
            if (isBookMark) {
                menus.clear();
                menus.add("复制");
                menus.add(myWindow.getResources().getString(R.string.ebook_delete_line));
                menus.add("写想法");
                menus.add("纠错");
                menus.add("分享");
                if (popupLayout != null) {
                    popupLayout.notifyDataSetChanged();
                    popupLayout.reset();
                }
                if (myWindow != null) {
                    // The style window follows the bar: mid-height plus line_y_up_off when
                    // centered, YStart minus line_y_down_off when above, and YEnd plus
                    // line_y_up_off and select_pop_y_down_off when below.
                    if (isShowCenter) {
                        window.showAtLocation(popupLayout,
                                Gravity.TOP | Gravity.START,
                                mPopMarginLeft,
                                height / 2 + line_y_up_off);
                    } else if (isShowSelectTop) {
                        window.showAtLocation(popupLayout,
                                Gravity.TOP | Gravity.START,
                                mPopMarginLeft,
                                selectionStart.YStart - line_y_down_off);
                    } else {
                        window.showAtLocation(popupLayout,
                                Gravity.TOP | Gravity.START,
                                mPopMarginLeft,
                                selectionEnd.YEnd + line_y_up_off + select_pop_y_down_off);
                    }

                }
                // Marks the stored line's color as the selected one in the style window.
                EbookLine myLine = KooReaderApplication.getMyLineByLineId(bookId, line_id);
                if (myLine != null) {
                    int type = myLine.getColor();
                    setSelectedColor(type);
                }
            }
        } catch (Exception e) {
            // Any exception during placement is printed, and whatever was applied before it stays
            // in effect.
            e.printStackTrace();
        }
    }


    /**
     * Clears per-selection state and the menu list, dismisses the style window and detaches the
     * bar, so the next createControlPanel starts from scratch.
     */
    protected void hide_() {
        bookmark = null;
        line_id = null;
        if (window != null) {
            window.dismiss();
        }
        ideaBook = null;
        menus.clear();
        if (popupLayout != null) {
            popupLayout.notifyDataSetChanged();
        }
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(myWindow);
            }
            // Nulling myWindow lets createControlPanel inflate again and makes later move calls
            // return early.
            myWindow = null;
        }
        isShowSelectPop = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * Sends the selected text, plus the line id when present, over the bus to open the idea input,
     * leaving the selection in place.
     */
    private void writeIdea() {
        InputViewBean bean = new InputViewBean();
        bean.setIs_whole_page(1);
        if (!TextUtils.isEmpty(line_id)) {
            bean.setLine_id(line_id);
        }
        bean.setData(getSelectedSnippetText());
        LiveEventBus.get("ebook_input_view", InputViewBean.class).post(bean);
    }
}
