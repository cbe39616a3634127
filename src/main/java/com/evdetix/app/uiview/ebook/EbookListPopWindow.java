/*
 * Shows a full-width drop-down list built from one EbookListInfoBeanResp: the category list when
 * type is 0, the sort-order list for any other type. The constructor inflates and configures the
 * window in initPop, then wires the list in initView, which reads the inflated view. Tapping an
 * item leaves only that entry flagged as clicked in the caller's response object and stores its
 * id. It then posts an EbookListActivityEvent on the default EventBus and closes the popup. A tap
 * on the background view also closes it.
 */
package com.evdetix.app.uiview.ebook;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.EbookListPopAdatper1;
import com.evdetix.app.adapter.ebook.EbookListPopAdatper2;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.event.EbookListActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class EbookListPopWindow extends PopupWindow {
    private View view;
    private RecyclerView recyclerView;
    private Context mContext;
    private EbookListInfoBeanResp infoBeanResp;
    private int type;
    /**
     * Each instance sets only the id that matches its type, so the other id is always posted as
     * null. The ids live in this popup, not in the response object, so a new popup starts with
     * both unset.
     */
    private String orderbyId;
    private String categoryId;

    public EbookListPopWindow(Context context, EbookListInfoBeanResp beanResp, int type) {
        super(context);
        this.mContext = context;
        this.infoBeanResp = beanResp;
        this.type = type;
        // The order matters because initView calls view.findViewById, and view is null until
        // initPop has inflated the layout.
        initPop();
        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.ebook_list_pop_rv);
        View vBg = view.findViewById(R.id.pop_background_view);
        vBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Only 0 selects categories. Values such as 1 or -1 all select the sort orders.
        if (type == 0) {
            final EbookListPopAdatper1 adatper1 = new EbookListPopAdatper1(R.layout.item_popwindow_ebook_list, infoBeanResp.getCategoryList());
            recyclerView.setAdapter(adatper1);
            adatper1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Every flag is cleared first so the list ends up with exactly one selected
                    // entry. The flags are written into the caller's objects, so they outlast this
                    // popup and show the selection again if the same response builds a later
                    // popup.
                    for (int i = 0; i < infoBeanResp.getCategoryList().size(); i++) {
                        infoBeanResp.getCategoryList().get(i).setClick(false);
                    }

                    infoBeanResp.getCategoryList().get(position).setClick(true);

                    categoryId = infoBeanResp.getCategoryList().get(position).getId();

                    // The 0 marks this event as a category choice. The item's name goes with it,
                    // and orderbyId is null here.
                    EventBus.getDefault()
                            .post(new EbookListActivityEvent(orderbyId,
                                    categoryId,
                                    0, infoBeanResp.getCategoryList().get(position).getName()));

                    dismiss();
                }
            });
        } else {
            final EbookListPopAdatper2 adatper2 = new EbookListPopAdatper2(R.layout.item_popwindow_ebook_list, infoBeanResp.getOrderbyList());
            recyclerView.setAdapter(adatper2);
            adatper2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    for (int i = 0; i < infoBeanResp.getOrderbyList().size(); i++) {
                        infoBeanResp.getOrderbyList().get(i).setClick(false);
                    }

                    infoBeanResp.getOrderbyList().get(position).setClick(true);

                    orderbyId = infoBeanResp.getOrderbyList().get(position).getId();

                    // The 1 marks this event as a sort-order choice. categoryId is null here
                    // because this branch never sets it.
                    EventBus.getDefault()
                            .post(new EbookListActivityEvent(orderbyId,
                                    categoryId,
                                    1,
                                    infoBeanResp.getOrderbyList().get(position).getName()));

                    dismiss();
                }
            });
        }
    }

    private void initPop() {
        // Inflating with a null parent drops the root layout's own size attributes, so the width
        // and height below set the window size instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_ebook_list, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable());
    }
}
