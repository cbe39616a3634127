/*
 * Shows a text-selection toolbar for the e-book reader: it inflates a popup into the container
 * given to setPanelInfo, fills it with copy, underline, write-idea and share entries, and places
 * it above, below or centred on the selection. setPanelInfo must come before show_, which builds
 * the panel through createControlPanel. move and showAtLocation then reposition it, and hide_
 * detaches the view and clears the line and bookmark state before calling the dismiss listener.
 * Every entry except copy requires login. Copy, share, write-idea and line deletion take their
 * text or line from the callback and the application's stored lines, and most actions reach other
 * screens through LiveEventBus events.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.evdetix.app.ebook.help.ReadBookConfig;
import com.evdetix.app.ebook.ui.book.read.page.action.OnMenuDismissListener;
import com.evdetix.lib_base.fragment.BaseFragment;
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

public class SelectionPopupNew3 extends SelectionPopupNew2 {

    public final static String ID = "SelectionPopup";
    private volatile RelativeLayout myRoot;
    public volatile View myWindow;
    private OnMenuDismissListener onDismissListener;
    /**
     * Set to true when the panel is inflated and back to false in hide_, so it is shared across
     * all instances.
     */
    public static boolean isShowSelectPop = false;
    Bookmark bookmark = null;

    IdeaBook ideaBook = null;
    private PopupLayout popupLayout;
    private MenuPopupAdapter<String> adapter;
    List<String> menus = new ArrayList<>();
    private ZLTextElementArea selectionStart;
    private ZLTextElementArea selectionEnd;
    /**
     * Horizontal gap kept between the popup and the left or right edge of the container.
     */
    private int line_x_off = 20;
    /**
     * Space that must remain below the selection, beyond the popup's own height, for the popup to
     * open downward.
     */
    private int line_y_down_off=300+0;
    /**
     * Space that must exist above the selection, beyond the popup's own height, for the popup to
     * open upward.
     */
    private int line_y_up_off=200+0;
    /**
     * Amount subtracted from the selection's top to get the popup's top margin when it opens
     * upward.
     */
    private int select_pop_y_up_off=205+0;
    private int select_pop_y_down_off=60+0;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * True when the selection is an existing underline; move then relabels the second entry as
     * delete-line.
     */
    private boolean isBookMark = false;

    /**
     * Updated in move to the computed left margin plus line_x_off.
     */
    private int mPopMarginLeft=0+20;

    /**
     * The superclass receives the fragment's host activity, and that activity is later used to
     * inflate the panel.
     */
    public SelectionPopupNew3(BaseFragment activity, BaseSelectionPopup2.CallBack callBack) {
        super(activity.getLifecycleActivity(), callBack);
    }
    @Override
    public void setPanelInfo(RelativeLayout root, OnMenuDismissListener _onDismissListener) {
        onDismissListener = _onDismissListener;
        myRoot = root;//添加到window的容器
    }

    @Override
    public void dismiss() {
        hide_();
    }

    @Override
    public void show_() {
        Log.d("zdl","=============show_===99=====");
        if (activity !=null) {
            Log.d("zdl","=============show_===100====");
            createControlPanel(activity, myRoot);
        }
    }


    @Override
    public void createControlPanel(final Activity activity,RelativeLayout root) {//一般只会调用一次。
        // Skips a second inflation while a panel built for the same activity is still attached;
        // hide_ sets myWindow to null, so the next show builds it again.
        if (myWindow!=null && activity==myWindow.getContext()){//之前已经创建了划线工具栏并且划线activity没有变化
            return;
        }
        isShowSelectPop = true;
        // Passing root as the parent attaches the inflated panel to the container straight away.
        activity.getLayoutInflater().inflate(R.layout.selection_panel, root);
        myWindow = (SimplePopupWindow) root.findViewById(R.id.selection_panel);

        popupLayout = (PopupLayout) myWindow.findViewById(R.id.selection_panel_popup);
        popupLayout.setDriverColorResId(R.color.time);
        popupLayout.setIndicatorDriverColorResId(R.color.time);
        // Appends to menus without clearing it first, so it relies on the list being empty, as
        // hide_ leaves it.
        menus.add("复制");
        menus.add("划线");
        menus.add("写想法");
        menus.add("分享");
        adapter = new MyPopupAdapter(menus);
        popupLayout.setAdapter(adapter);
        popupLayout.notifyDataSetChanged();
        // Positioning is posted so it runs after layout, when the parent container reports its
        // real width and height, and it reuses the selection stored by an earlier move.
        popupLayout.post(() -> move(selectionStart, selectionEnd, false, isBookMark, 0, null));
        popupLayout.setOnPopupItemClickListener(new PopupLayout.OnPopupItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.d("huaxian","==========143==========position===="+position);
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
                /***
                 * 只有复制不用登录其他都要
                 */
                if (position != 0 && !UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }
                switch (position){
                    case 0://复制
                        Log.d("huaxian","==========154==========position===="+position);
                        showCopyContentDiaolog();
                        break;
                    case 1:
                        toggleLine();
                        break;
                    case 2:
                        writeIdea();
                        break;
                    case 3://分享
                        Log.d("zdl","=======分享====1===");
                        // chapterName comes from the superclass; the selection is cancelled once
                        // the share dialog is shown.
                        showShareDialog(chapterName, getSelectedSnippetText(), "划线笔记");
                        cancelSelect();


                        break;
                }
            }
        });
    }


    private void toggleLine() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        // Chooses by the current label at index 1: the plain underline label means the text is not
        // yet underlined; any other label means it should be deleted.
        if ("划线".equals(menus.get(1))) {
            menus.clear();
            menus.add("复制");
            menus.add(activity.getResources().getString(R.string.ebook_delete_line));
            menus.add("写想法");
            menus.add("分享");
            popupLayout.notifyDataSetChanged();
            // A style id of -1 is treated as style 1.
            int type = KooReaderApplication.getAppContext().mStyleId;
            changeStyle(type == -1 ? 1 : type, ReadBookConfig.INSTANCE.getLineColorType());
            isBookMark = true;
        }else {
            // Removes the stored line from the application first, then tells the callback so the
            // host can update its view of the page.
            EbookLine myCURLBookMark = KooReaderApplication.getMyLineByLineId(bookId, line_id);
            if (myCURLBookMark != null) {
                KooReaderApplication.deleteLine(myCURLBookMark);
                if (callBack != null) {
                    callBack.deleteLine(myCURLBookMark);
                }
            }
            isBookMark = false;
            cancelSelect();
        }
    }

    private void cancelSelect() {
        //取消选择
        LiveEventBus.get("materials_cancel_select").post(true);
    }


    private void showCopyContentDiaolog() {
        String copyText = getSelectedSnippetText();
        Log.d("huaxian","=SelectionPopupNew3==复制文案=======236==========showCopyContentDiaolog===copyText="+copyText);
        showCopyContentDialog(copyText);
        cancelSelect();
    }
    /**
     * 获取选中文字
     * 取当前选中文字内容；没有选中文字时取当前划线的文字内容
     */
    private String getSelectedSnippetText() {
        // Returns "" without a callback; otherwise, if nothing is selected and a line id is set,
        // it falls back to the stored line's content, which may still be empty.
        if (null != callBack) {
            String text = callBack.getSelectedText();
            if (TextUtils.isEmpty(text)&&!TextUtils.isEmpty(line_id)){
                EbookLine myLine = KooReaderApplication.getMyLineByLineId(bookId, line_id);
                if(myLine != null) {
                    text = myLine.getContent();
                }
            }
            return text;
        }
        return "";
    }
    @Override
    public void showAtLocation(int xStart, int yStart, int xEnd, int yEnd, String lineId) {
        line_id = lineId;
        ZLTextElementArea selectionStart = new ZLTextElementArea(0, 0, 0, 0, false,false,false,null,null,xStart,xStart,yStart,yStart,0);
        ZLTextElementArea selectionEnd = new ZLTextElementArea(0, 0, 0, 0, false,false,false,null,null,xEnd,xEnd,yEnd,yEnd,0);
        move(selectionStart,selectionEnd, false, !TextUtils.isEmpty(line_id), 0, null);
    }
    @Override
    public void move(ZLTextElementArea selectionStart, ZLTextElementArea selectionEnd, boolean isCap, boolean isBookMark, int vale, Bookmark bookmark) {
        View mSamplePopupBody;
        // The arguments are stored before the null check so the positioning posted in
        // createControlPanel can use them once the panel exists.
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
        if (layoutParams ==null){
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The parent is the container the panel was inflated into; its size bounds all placement.
        mSamplePopupBody = (View)myWindow.getParent();
        int bodyHeight = mSamplePopupBody.getHeight();
        int bodyWidth = mSamplePopupBody.getWidth();

        // Passing 0 for both measure specs means UNSPECIFIED, so the popup reports its natural
        // size.
        popupLayout.measure(0, 0);
        int popupWidth = popupLayout.getMeasuredWidth();
        int popupHeight = popupLayout.getMeasuredHeight();

        try {
            //划线弹出框显示位置的距离顶部的距离，屏幕高度减去该参数则为剩余弹出的高度；
            boolean popUp = selectionStart.YStart > (popupHeight + line_y_up_off);

            // Example: bodyHeight 2000, popupHeight 120, YEnd 1500 gives 1500+120+300=1920, which
            // is less than 2000, so the popup opens downward.
            boolean popDown = !popUp
                    && selectionEnd.YEnd + popupHeight + line_y_down_off < bodyHeight;

            boolean popCenter = !popDown && !popUp;
            //划线弹出框距离左边的距离 如果为中间弹出则一直超到屏幕中间，否则计算；
            int margin = 0;
            //三角距离左边距离 如果为中间弹出则只剩宽度的一半，否则计算；
            int offset = 0;


            if (popUp) {
                // Starts from the horizontal centre of the selection's first element; popDown uses
                // the last element instead.
                margin = selectionStart.XStart + ((selectionStart.XEnd-selectionStart.XStart)/2);
            } else if (popDown) {
                margin = selectionEnd.XStart + ((selectionEnd.XEnd-selectionEnd.XStart)/2);
            } else {
                margin = (bodyWidth - popupWidth) / 2;
            }

            if (popCenter){
                offset = popupWidth / 2;
            } else {
                // This test uses the start element even when the popup opens downward. On the left
                // half the popup is pinned at line_x_off and the arrow offset becomes the distance
                // to the centre: centre 200 gives margin 20 and offset 180.
                if (selectionStart.XEnd < bodyWidth / 2) {
                    //选择中心点在窗口左边
                    offset = margin - line_x_off;
                    margin = line_x_off;
                } else {
                    int right = bodyWidth - popupWidth;
                    //选择中心点在窗口右边
                    if (margin > right) {
                        offset = margin - (bodyWidth - popupWidth - line_x_off);
                        margin = bodyWidth - popupWidth - line_x_off;
                    } else {
                        offset = 0;
                    }
                }
            }


            if (popCenter) {//居中弹出
                // The centred fallback sits at half the container height with the arrow at the
                // bottom.
                layoutParams.topMargin = bodyHeight / 2;
                layoutParams.leftMargin = margin;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
            }else if(popUp){//上方弹出
                layoutParams.topMargin = selectionStart.YStart - select_pop_y_up_off;
                layoutParams.leftMargin = margin;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.TOP);
            }else{//popDown下方弹出
                layoutParams.topMargin = selectionEnd.YEnd+ select_pop_y_down_off;
                layoutParams.leftMargin = margin;
                popupLayout.setOffset(offset);
                popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
            }
            myWindow.setLayoutParams(layoutParams);
            mPopMarginLeft = margin + line_x_off;
            // Relabels the second entry and resets the layout so an existing underline offers
            // deletion.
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
            e.printStackTrace();
        }

    }

    @Override
    protected void hide_() {
        // Per-selection state is cleared so the next selection does not reuse this line, bookmark
        // or idea.
        bookmark = null;
        line_id = null;
        ideaBook = null;

        menus.clear();
        if (popupLayout != null) {
            popupLayout.notifyDataSetChanged();
        }
        if (myWindow != null) {
            myWindow.setVisibility(View.GONE);
            // The view is detached from its parent so the next createControlPanel inflates into an
            // empty spot; nulling myWindow reopens that method's early-return check.
            ViewParent parenr = myWindow.getParent();
            if(parenr instanceof ViewGroup) {
                ((ViewGroup)parenr).removeView(myWindow);
            }
            myWindow = null;
        }
        isShowSelectPop = false;
        if (null!=onDismissListener){
            onDismissListener.onDismiss();
        }
    }



    private void writeIdea() {//写想法
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        // Posts the book id, whole-page flag 1, the line id when present and the selected text on
        // "materials_input_view" for whichever screen shows the input.
        InputViewBean bean = new InputViewBean();
        bean.setBook_id(bookId);
        bean.setIs_whole_page(1);
        if (!TextUtils.isEmpty(line_id)) {
            bean.setLine_id(line_id);
        }
        bean.setData(getSelectedSnippetText());
        LiveEventBus.get("materials_input_view",InputViewBean.class).post(bean);
    }

}
