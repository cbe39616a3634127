/*
 * Shows a floating action menu over a text selection in the book reader, with copy, underline or
 * delete underline, write idea, and share. The caller hands over a root layout through
 * setPanelInfo, then show_ calls createControlPanel, which inflates the panel into that root,
 * fills the four menu labels and posts a first positioning pass. move decides whether the panel
 * sits above, below or centred on the selection and sets its margins and pointer offset. Item
 * clicks are routed by index, and hide_ clears the per-selection state, detaches the view and
 * notifies the dismiss listener.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.ui.book.read.page.action.OnMenuDismissListener;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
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

public class SelectionPopupNew2 extends BaseSelectionPopup2 {
    public static final String ID = "SelectionPopup";   //选择文本 菜单类ID
    /**
     * Non-null only between createControlPanel and hide_; createControlPanel and move both check
     * it before doing their work.
     */
    public volatile View myWindow;
    private volatile RelativeLayout myRoot;

    private ZLTextElementArea selectionStart, selectionEnd;
    Bookmark bookmark = null;
    IdeaBook ideaBook = null;
    private boolean isBookMark;

    List<String> menus = new ArrayList<>();

    /**
     * Pixel offsets read by move: line_x_off is the side margin used when the panel is pinned to
     * an edge, the two line_y offsets decide above or below, and the select_pop offsets set the
     * final top margin.
     */
    private int line_x_off = 20;  // 横线x方向偏移20
    private int line_y_down_off = 300; //横线y方向偏移
    private int line_y_up_off = 200;
    private int select_pop_y_up_off = 205;
    private int select_pop_y_down_off = 60;

    /**
     * Static, so it is shared by every instance: createControlPanel sets it to true and hide_ sets
     * it back to false.
     */
    public static boolean isShowSelectPop = false;

    private int mPopMarginLeft = 20;

    private OnMenuDismissListener onDismissListener;

    private PopupLayout popupLayout;

    private MenuPopupAdapter<String> adapter;

    private RelativeLayout.LayoutParams layoutParams;

    public SelectionPopupNew2(Activity context, CallBack callBack) {
        super(context, callBack);
    }

    public SelectionPopupNew2(FragmentActivity context, CallBack callBack) {
        super(context, callBack);
    }

    public SelectionPopupNew2(FragmentActivity context) {
        super(context);
    }

    /**
     * Must run before show_, because show_ inflates into myRoot and would otherwise pass null.
     */
    public void setPanelInfo(RelativeLayout root, OnMenuDismissListener listener) {
        onDismissListener = listener;
        myRoot = root;
    }

    public void dismiss() {
        hide_();
    }

    public void show_() {
        Log.d("zdl", "=============show_===99=====");
        if (activity != null) {
            Log.d("zdl", "=============show_===100====");
            createControlPanel(activity, myRoot);

        }

    }


    public void createControlPanel(final Activity activity, RelativeLayout root) {
        // A panel that already exists for this activity is reused, so a second show_ does not
        // inflate a second copy.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }
        isShowSelectPop = true;

        activity.getLayoutInflater().inflate(R.layout.selection_panel, root);

        myWindow = (SimplePopupWindow) root.findViewById(R.id.selection_panel);
        popupLayout = myWindow.findViewById(R.id.selection_panel_popup);

        popupLayout.setDriverColorResId(R.color.time);
        popupLayout.setIndicatorDriverColorResId(R.color.time);

        // Order matters: the click switch below and toggleLine read items by index
        // (0 copy, 1 line, 2 idea, 3 share).
        menus.add("复制");
        menus.add("划线");
        menus.add("写想法");
        menus.add("分享");

        adapter = new MyPopupAdapter(menus);
        popupLayout.setAdapter((MyPopupAdapter) adapter);
        popupLayout.notifyDataSetChanged();
        // Posting waits until the panel is laid out, so move can read the parent's real width and
        // height; it replays the selection that an earlier move or showAtLocation stored while
        // myWindow was still null.
        popupLayout.post(() -> move(selectionStart, selectionEnd, false, isBookMark, 0, null));
        //item 点击点击事件
        popupLayout.setOnPopupItemClickListener(new PopupLayout.OnPopupItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                // Copy (index 0) works without login; every other item sends the user to login
                // first.
                if (position != 0 && !UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }

                switch (position) {
                    case 0:
                        showCopyContentDiaolog();
                        break;
                    case 1:
                        toggleLine();
                        break;
                    case 2:
                        writeIdea();
                        break;
                    case 3:
                        Log.d("zdl", "=======分享=====2==");
                        // Shares the chapter name and the selected text (or the stored line
                        // content), then clears the selection.
                        showShareDialog(chapterName, getSelectedSnippetText(), "划线笔记");
                        cancelSelect();
                        break;
                }

            }
        });

    }


    /* 划线，已划线时删除划线 */
    private void toggleLine() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        // The label at index 1 holds the state: "划线" means the text is not underlined yet, so this
        // branch underlines it and swaps the label so that the next tap deletes.
        if ("划线".equals(menus.get(1))) {
            /* 划线 */
            menus.clear();
            menus.add("复制");
            menus.add(activity.getResources().getString(R.string.ebook_delete_line));
            menus.add("写想法");
            menus.add("分享");
            popupLayout.notifyDataSetChanged();


            int styleId = KooReaderApplication.getAppContext().mStyleId;
            // A style id of -1 is replaced by style 1 before changeStyle is called.
            if (styleId == -1) {
                styleId = 1;
            }
            int styleType = ReadBookConfig.INSTANCE.getLineColorType();
            changeStyle(styleId, styleType);
            isBookMark = true;
        } else {
            /* 删除划线 */
            EbookLine myLineByLineId = KooReaderApplication.getMyLineByLineId(bookId, line_id);
            if (myLineByLineId != null) {
                KooReaderApplication.deleteLine(myLineByLineId);
                if (callBack != null) {
                    callBack.deleteLine(myLineByLineId);
                }
            }
            isBookMark = false;
            cancelSelect();
        }

    }

    private void cancelSelect() {
        // Posts true on the "materials_cancel_select" key for any observers; copy, share and
        // delete all end here.
        LiveEventBus.get("materials_cancel_select").post(true);
    }

    /* 复制内容 */
    private void showCopyContentDiaolog() {
        showCopyContentDialog(getSelectedSnippetText());
        cancelSelect();
    }


    /**
     * Prefers the callback's live selection and, when that is empty and a line_id is set, falls
     * back to the saved line content. Returns "" without a callback, but can return whatever empty
     * value the callback gave when no stored line matches.
     */
    private String getSelectedSnippetText() {
        if (callBack != null) {
            String selectedText = callBack.getSelectedText();
            if (TextUtils.isEmpty(selectedText)) {
                if (!TextUtils.isEmpty(line_id)) {
                    EbookLine myLineByLineId = KooReaderApplication.getMyLineByLineId(bookId, line_id);
                    if (myLineByLineId != null) {
                        selectedText = myLineByLineId.getContent();
                    }
                }
            }
            return selectedText;
        }
        return "";
    }


    /**
     * Builds element areas from two points, passing x1 and y1 (or x2 and y2) twice each, so each
     * area is a single point; a non-empty line_id turns on bookmark mode, which shows the delete
     * label.
     */
    public void showAtLocation(int x1, int y1, int x2, int y2, String line_id) {
        this.line_id = line_id;
        ZLTextElementArea selectionStart = new ZLTextElementArea(0, 0, 0, 0, false, false, false, null, null, x1, x1, y1, y1, 0);
        ZLTextElementArea selectionEnd = new ZLTextElementArea(0, 0, 0, 0, false, false, false, null, null, x2, x2, y2, y2, 0);
        move(selectionStart, selectionEnd, false, !TextUtils.isEmpty(this.line_id), 0, null);
    }

    /**
     * The selection and the bookmark flag are stored even when the window is absent, so the
     * deferred call in createControlPanel can use them later.
     */
    public void move(ZLTextElementArea selectionStart, ZLTextElementArea selectionEnd, boolean isShow, boolean isBookMark, int id, Bookmark bookmark) {
        this.isBookMark = isBookMark;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        if (myWindow == null) {
            return;
        }
        if (bookmark != null) {
            this.bookmark = bookmark;
        }
        if (myWindow == null) {
            return;
        }


        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        int popX;  //popX作为ebook_select_panel显示的左边距
        int pointerX;   //pointerX作为箭头偏移

        // The parent's size stands in for the screen size in all the clamping below.
        int mScreenHeight = ((View) myWindow.getParent()).getHeight();//到底部父布局的高
        int mScreenWidth = ((View) myWindow.getParent()).getWidth();

        // measure(0, 0) passes UNSPECIFIED in both directions, which gives the popup's natural
        // size before it is placed.
        popupLayout.measure(0, 0);

        int mPopWidth = popupLayout.getMeasuredWidth();//取当前的宽
        int mPopHeight = popupLayout.getMeasuredHeight();//取当前的高

        try {
            /* 判断 ebook_select_panel 显示在选择内容上方、下方还是居中 */
            boolean showAbove = selectionStart.YStart > line_y_up_off + mPopHeight;
            boolean showBelow = !showAbove && selectionEnd.YEnd + mPopHeight + line_y_down_off < mScreenHeight;
            boolean showCenter = !showAbove && !showBelow;

            if (showAbove) { // 在上
                // The horizontal midpoint of the start area is the pointer target.
                popX = selectionStart.XStart + (selectionStart.XEnd - selectionStart.XStart) / 2;
            } else if (showCenter) { //居中
                popX = (mScreenWidth - mPopWidth) / 2;
            } else { // 在下
                popX = selectionEnd.XStart + (selectionEnd.XEnd - selectionEnd.XStart) / 2;
            }

            if (showCenter) {
                //居中时箭头中心为ebook_select_panel中心
                pointerX = mPopWidth / 2;
            } else if (selectionStart.XEnd < mScreenWidth / 2) {
                pointerX = popX - line_x_off;
                popX = line_x_off;
            } else if (popX <= mScreenWidth - mPopWidth) {
                // The panel fits at popX, so the pointer offset stays 0.
                pointerX = 0;
            } else {
                // The panel is pinned to the right edge; for example, width 1080, panel width 600
                // and popX 700 give pointerX 240 and popX 460.
                pointerX = popX - (mScreenWidth - mPopWidth - line_x_off);
                popX = mScreenWidth - mPopWidth - line_x_off;
            }


            if (showCenter) { //居中
                // Centred mode puts the top at half the parent height and still draws the pointer
                // as Bottom.
                layoutParams.topMargin = mScreenHeight / 2;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(pointerX);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
            } else if (showAbove) {// 上部
                layoutParams.topMargin = selectionStart.YStart - select_pop_y_up_off;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(pointerX);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.TOP);
            } else { //下部
                layoutParams.topMargin = selectionEnd.YEnd + select_pop_y_down_off;
                layoutParams.leftMargin = popX;
                popupLayout.setOffset(pointerX);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);

            }

            // The same LayoutParams object is reused on every call and reapplied here to move the
            // panel.
            myWindow.setLayoutParams(layoutParams);

            mPopMarginLeft = popX + line_x_off;
            // In bookmark mode the second label becomes the delete string, so toggleLine takes its
            // delete branch; reset is then called on the popup layout.
            if (isBookMark) {
                menus.clear();
                menus.add("复制");
                menus.add(myWindow.getResources().getString(R.string.ebook_delete_line));
                menus.add("写想法");
                menus.add("分享");

                if (popupLayout != null) {
                    popupLayout.notifyDataSetChanged();
                    popupLayout.reset();
                }
            }

        } catch (Exception e) {
            // Any exception during positioning is printed and not rethrown, so the panel keeps
            // whatever params it had before.
            e.printStackTrace();
        }
    }


    /**
     * Clearing line_id, bookmark and ideaBook keeps the next selection from reusing stale data,
     * and setting myWindow to null lets createControlPanel inflate again.
     */
    protected void hide_() {
        bookmark = null;
        line_id = null;
        ideaBook = null;
        menus.clear();
        if (popupLayout != null) {
            popupLayout.notifyDataSetChanged();
        }
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            ViewParent parent = myWindow.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewParent = (ViewGroup) parent;
                viewParent.removeView(myWindow);
            }
            myWindow = null;
        }
        isShowSelectPop = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /* 写想法 */
    private void writeIdea() {

        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }

        // Posts the draft on "materials_input_view" with whole-page flag 1, the line id when
        // present, and the selected text; unlike the other actions, it does not cancel the
        // selection.
        InputViewBean inputViewBean = new InputViewBean();
        inputViewBean.setBook_id(bookId);
        inputViewBean.setIs_whole_page(1);//全页标识

        if (!TextUtils.isEmpty(line_id)) {
            inputViewBean.setLine_id(line_id);
        }

        inputViewBean.setData(getSelectedSnippetText());
        LiveEventBus.get("materials_input_view", InputViewBean.class).post(inputViewBean);
    }


}
