/*
 * Shows a list of TextBean items from a SelectPopAdapter in a full-width popup placed under an
 * anchor view. The constructor inflates the layout, attaches the adapter to a vertical
 * RecyclerView and registers an item-click handler. The handler tells an optional OnClickListener
 * the chosen position, marks only that row as clicked and closes the popup. showPop places the
 * window under the anchor and sizes it to reach the bottom of the screen.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.R;
import com.evdetix.lib_common.adapter.SelectPopAdapter;
import com.evdetix.lib_common.bean.TextBean;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.ScreenUtils;

import java.util.List;

/**
 * @description: 列表选择弹窗
 */
public class SelectPopWindow<D> extends PopupWindow {


    private RecyclerView selectPopRecyclerview;
    /**
     * Optional and may stay null; set through setOnClickListener and read on each item click.
     */
    private OnClickListener mOnClickListener;
    private Context mContext;

    public SelectPopWindow(final Context context, SelectPopAdapter mAdapter) {
        super(context);
        this.mContext = context;

        View view = View.inflate(context, R.layout.select_pop_view, null);
        setContentView(view);

        // Both start as MATCH_PARENT; on API 24 and above showPop replaces the height before
        // showing.
        int w = WindowManager.LayoutParams.MATCH_PARENT;
        int h = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(h);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With the background drawable set just below, a touch outside the window dismisses it.
        this.setOutsideTouchable(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        selectPopRecyclerview = view.findViewById(R.id.select_pop_recyclerview);

        // 触摸内容视图即关闭弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // 返回false, 不拦截touch事件
                dismiss();
                // Dismisses on any touch that reaches the root content view, and returns false so
                // the event stays unconsumed.
                return false;
            }

        });

        //线性布局管理器
        LinearLayoutManager recyclerViewManger=new LinearLayoutManager(mContext);
        //设置滚动方向
        recyclerViewManger.setOrientation(LinearLayoutManager.VERTICAL);
        selectPopRecyclerview.setLayoutManager(recyclerViewManger);
        selectPopRecyclerview.setAdapter(mAdapter);

        // The adapter's data must hold TextBean items, since the handler casts each entry to
        // TextBean.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // The listener gets the position before the selection flags change and before the
            // popup closes.
            if (mOnClickListener != null){
                mOnClickListener.click(position);
            }

            // Clearing every flag first leaves exactly one row marked after the chosen row is set
            // below.
            List<TextBean> data = adapter.getData();
            for (TextBean datum : data) {
                datum.setClick(false);
            }
            TextBean textBean = (TextBean) adapter.getData().get(position);
            textBean.setClick(true);
            // The whole list is redrawn so the old row loses its mark, then the popup closes.
            adapter.notifyDataSetChanged();
            dismiss();
        });


    }

    public void showPop(View dropView) {
        // Below API 24 the window is dropped under the anchor with its default MATCH_PARENT
        // height.
        if (Build.VERSION.SDK_INT < 24) {
            this.showAsDropDown(dropView);//指定在dropView下面显示。
        } else {
            int[] location = new int[2];
            //获取在屏幕的坐标(x,y)
            dropView.getLocationOnScreen(location);
            //获取dropView底部的y坐标
            int yPos = location[1] + dropView.getHeight();
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            if (NotchScreenUtils.isNotch(mContext)){
                // With a 1920 screen and yPos 300 the height is 1620; on a notch screen with a
                // status height of 80 it becomes 1700.
                setHeight(screenHeight - yPos + ScreenUtils.getStatusHeight(mContext));
            }else{
                setHeight(screenHeight - yPos);
            }
            // NO_GRAVITY with x 0 puts the window's top-left at the left edge and at the anchor's
            // bottom.
            this.showAtLocation(dropView, Gravity.NO_GRAVITY, 0, yPos);
        }
    }


    /**
     * Receives the zero-based adapter position of the tapped row.
     */
    public interface OnClickListener{
        void click(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }

}
