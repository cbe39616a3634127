/*
 * Drives a paged e-book list screen: an MVP presenter fetches pages of 15 books filtered by a
 * category id and an order id, and reports back through onSuccess and onError keyed by request
 * names ("list_info", "list_other", "isBuy"). The "list_other" reply builds a list header with a
 * banner gallery and a filter bar, and a second copy of that bar lives in the activity layout;
 * both bars open filter popups and are highlighted together. Filter choices arrive as EventBus
 * events, which reset paging and reload page 1. The buy button leads through a server purchase
 * check to either the reader or the pay screen, and payment and login results come back through
 * onActivityResult and bus events to update the list in place or reload it.
 */
package com.evdetix.app.activity.ebook;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.EbookListAdapter;
import com.evdetix.app.adapter.ebook.EbookListGalleryAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.bean.ebook.EbookListBeanResp;
import com.evdetix.app.bean.ebook.EbookListInfoBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.EbookListActivityEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.thirdparty.gallery.CardScaleHelper;
import com.evdetix.app.uiview.ebook.EbookListPopWindow;
import com.evdetix.app.uiview.refresh.CheersSwipeRefreshLayout;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own MVP view: the presenter calls onSuccess or onError with a key naming which
 * request finished, and each handler branches on that key.
 */
public class EBookListActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object> {

    private static final String TAG = EBookListActivity.class.getSimpleName();
    @BindView(R.id.ebook_list_refresh)
    CheersSwipeRefreshLayout ebookListRefresh;
    @BindView(R.id.ebook_list_ll_copy)
    LinearLayout ebookListLlCopy;
    @BindView(R.id.ebook_list_rv)
    RecyclerView ebookListRv;
    @BindView(R.id.ebook_list_msl_view)
    MultiStateLayout ebook_list_msl_view;
    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.landmark)
    View landmark;
    @BindView(R.id.ebook_list_all_classify_tv_copy)
    TextView ebookListAllClassifyTvCopy;
    @BindView(R.id.ebook_list_all_classify_copy)
    LinearLayout ebookListAllClassifyCopy;
    @BindView(R.id.ebook_list_new_sort_tv_copy)
    TextView ebookListNewSortTvCopy;
    @BindView(R.id.ebook_list_new_sort_copy)
    LinearLayout ebookListNewSortCopy;

    /**
     * Holds the list being shown; starts as an empty response so setListRv can build the adapter
     * before any page arrives, and is replaced whenever page 1 loads.
     */
    private EbookListBeanResp listBeanResp = new EbookListBeanResp();
    /**
     * Header data from the "list_other" request: the banner list and the options handed to each
     * filter popup; null until that request succeeds.
     */
    private EbookListInfoBeanResp infoBeanResp;
    private EbookListAdapter listAdapter;

    /**
     * Views inside the list header; all stay null until setHeadViewData runs on the "list_other"
     * reply, so code that reads them, such as ebook_list_ll.getHeight(), needs the header to exist
     * first.
     */
    private LinearLayout need_dissmiss;
    private LinearLayout ebook_list_ll;
    private TextView ebook_list_more_book;
    private RecyclerView ebook_list_gallery_rv;
    private TextView ebook_list_all_classify_tv;
    private TextView ebook_list_new_sort_tv;
    private LinearLayout ebook_list_all_classify;
    private LinearLayout ebook_list_new_sort;

    /**
     * Current sort and category filters sent with every list_info request; setID replaces one of
     * them after a popup selection.
     */
    private String orderbyId = "";
    private String categoryId = "";

    /**
     * 1-based page number sent as text. Load-more increments it before the request, and the error
     * and empty-page paths step it back, so after a failed or empty load-more it again names the
     * last page that loaded.
     */
    private int page = 1;
    /**
     * True only while a load-more request is in flight; tells onError to roll back page and
     * onSuccess to skip repositioning the list.
     */
    private boolean isLoadMore;
    /**
     * Set to 0 when the end of the list is visible, and to minus (header height minus filter bar
     * height) whenever the list is scrolled so the first book sits below the bar.
     */
    private int totalDy = 0;

    /**
     * Set by setID after a filter change; the next list_info success that is not a load-more
     * consumes it once to reposition the list, then clears it.
     */
    private boolean move;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ebook_list;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String marked) {
        // Only a failed first page replaces the content with the error state; a failed later page
        // leaves the rows already shown.
        if ("list_info".equals(marked)){
            if (page == 1)
                ebook_list_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("电子书", true, 1, R.drawable.ico_back, false, 0, "", true, true);
        registerBack();
        audioListener();
        searchListener();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();
        // The retry action on the error state shows loading again and repeats the list request
        // with the current page and filters.
        ebook_list_msl_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                ebook_list_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
                EBookListActivity.this.requestData();
            }
        });
        // setListRv, called right after these requests, creates listAdapter, which the
        // "list_other" and "list_info" branches of onSuccess use to add the header and set rows.
        ebook_list_msl_view.setViewState(MultiStateLayout.STATE_LOADING);
        requestData();
        mPresenter.list_other(mContext);
        setListRv(listBeanResp);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void requestData() {
        super.requestData();
        // Page and size are passed as strings; the size is 15 here and in every other list_info
        // call in this class.
        mPresenter.list_info(mContext, "" + page, "15", orderbyId, categoryId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(ivTitleAudio);
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more progress view; called from every
     * error and from each non-empty page.
     */
    private void hideRefreshView() {
        ebookListRefresh.setRefreshing(false);
        ebookListRefresh.hideProgressView();
    }

    /**
     * Here msg carries the request key and marked the error text, the reverse of the one-argument
     * overload's naming.
     */
    @Override
    public void onError(String msg, String marked) {
        // A failed purchase check only shows the server text.
        if ("isBuy".equals(msg)){
            ToastUtil.makeLongText(mContext,marked);
        } else if ("list_info".equals(msg)) {
            if (page == 1) {
                hideRefreshView();
                if (null != ebook_list_msl_view) {
                    // StringUtil decides from the error text whether the network-error state is
                    // shown instead of the generic error state.
                    if (StringUtil.isNetError(marked)) {
                        ebook_list_msl_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
                    } else {
                        ebook_list_msl_view.setViewState(MultiStateLayout.STATE_ERROR);
                    }
                }
            } else if (isLoadMore) {
                // Undo the page++ from onLoadMore so the next load-more asks for the same page.
                // Example: pages 1 and 2 shown, load-more sets page 3, it fails, page returns to
                // 2.
                page--;
                isLoadMore = false;
                ebookListRefresh.setLoadMore(false);
            }
        }
        // Runs for every key, including "isBuy", so no spinner is left running after an error.
        hideRefreshView();
    }


    @Override
    public void onSuccess(String resultCode, Object o) {
        // Purchase check for the row at curPosition: stores the server answer, routes to the
        // reader or pay screen through checkIsBuy, then reloads page 1.
        if ("isBuy".equals(resultCode) && null != o){
            isBuy = (boolean)o;
            checkIsBuy(curPosition);
            page=1;
            requestData();
        }
        // Header reply: inflate the header layout, bind its views and data, and add it to the
        // adapter above the book rows.
        if (resultCode.equals("list_other") && null != o) {
            infoBeanResp = (EbookListInfoBeanResp) o;

            View headView = LayoutInflater.from(mContext).inflate(R.layout.item_head_ebook_list, null);
            setHeadViewData(headView);
            listAdapter.addHeaderView(headView);
        }
        if (resultCode.equals("list_info") && null != o) {
            EbookListBeanResp pageQueryInfoResp = (EbookListBeanResp) o;
            // A non-empty page: page 1 replaces the list and shows the content state; later pages
            // are appended.
            if (pageQueryInfoResp.getList() != null && pageQueryInfoResp.getList().size() > 0) {
                hideRefreshView();
                if (page == 1) {
                    ebook_list_msl_view.setViewState(MultiStateLayout.STATE_CONTENT);
                    ebookListRefresh.setVisibility(View.VISIBLE);
                    // The response itself becomes listBeanResp, so later pages, buy flags and both
                    // click handlers index the same list the adapter was given.
                    listBeanResp = pageQueryInfoResp;
                    listAdapter.setNewData(listBeanResp.getList());
                    listAdapter.notifyDataSetChanged();
                    ebookListRefresh.setRefreshing(false);
                    ebookListRefresh.setEnabled(true);

                } else {
                    // Append to listBeanResp's list, then redraw the adapter.
                    listBeanResp.getList().addAll(pageQueryInfoResp.getList());
                    listAdapter.notifyDataSetChanged();
                    ebookListRefresh.setLoadMore(false);
                }
            } else {


                // Empty reply: for a later page it means no more books, so page steps back (page 4
                // empty gives page 3) and a toast says so; for page 1 the empty state replaces the
                // list and the refresh layout is hidden.
                if (page != 1) {
                    page--;
                    ToastUtil.makeShortText(mContext, R.string.no_more);
                    ebookListRefresh.setLoadMore(false);
                } else {
                    ebook_list_msl_view.setViewState(MultiStateLayout.STATE_EMPTY);
                    ebook_list_msl_view.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
                    ebookListRefresh.setVisibility(View.GONE);
                }
            }
            // Unless this was a load-more, reposition the list. Adapter position 0 is the header
            // and books sit at 1..size, so last > size - 1 means the final book row is visible.
            // Example: 15 books, last visible 15, so totalDy resets and a pending move scrolls to
            // the top; last visible 8, so a pending move puts book 1 one bar height below the top,
            // leaving that much of the header showing.
            if (!isLoadMore) {
                int first = ((LinearLayoutManager) ebookListRv.getLayoutManager()).findFirstVisibleItemPosition();
                int last = ((LinearLayoutManager) ebookListRv.getLayoutManager()).findLastVisibleItemPosition();
                if (last > listBeanResp.getList().size() + 1 - 2) {
                    totalDy = 0;
                    if (move) {
                        move = false;
                        ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPosition(0);
                    }
                } else {
                    if (move) {
                        move = false;
                        ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPositionWithOffset(1, ebook_list_ll.getHeight());
                        totalDy = -(listAdapter.getHeaderLayout().getHeight() - ebook_list_ll.getHeight());
                    }
                }
            }
            // Cleared on each list_info success that carries data, whether the page was empty or
            // not.
            isLoadMore = false;
        }
    }

    /**
     * Builds the vertical list and its adapter from beanResp and wires the buy-button and row
     * clicks; called once from init.
     */
    private void setListRv(EbookListBeanResp beanResp) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        ebookListRv.setLayoutManager(linearLayoutManager);
        listAdapter = new EbookListAdapter(R.layout.item_ebook_list_bottom, beanResp.getList());
        ebookListRv.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the buy button is handled. isBuy "0" means not bought; any other value
                // opens the reader at once.
                if (view.getId() == R.id.item_ebook_list_item_buy) {
                    EbookListBeanResp.ListBean listBean = listBeanResp.getList().get(position);
                    // Saved so checkIsBuy, goLoginActivity and gotoPayActivity all act on this
                    // row.
                    curPosition = position;
                    if ("0".equals(listBean.getIsBuy())) {
                        // A visitor with a bound phone, or any non-visitor, goes to
                        // goLoginActivity, which asks the server for the purchase state; a visitor
                        // without a bound phone goes straight to gotoPayActivity.
                        if (UserUtils.isVisitor(mContext)) {
                            if (UserUtils.isBoundPhone(mContext))
                                goLoginActivity();
                            else
                                gotoPayActivity();
                        }else
                            goLoginActivity();
                    } else {
                        gotoReadActivity(listBean);
                    }
                }
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records an analytics event with the book id, row position and name, then opens
                // the detail screen with the serial id under "id".
                Map<String, String> value = new HashMap<>();
                value.put("ids",listBeanResp.getList().get(position).getSerialId());
                value.put("positions",position+"");
                value.put("name",listBeanResp.getList().get(position).getName());
                UMengUtils.eventBuriedPoint("v1_main_home_ebooklist_item",value);
                Intent intent = new Intent(mContext, EBookDetailActivity.class);
                intent.putExtra("id", listBeanResp.getList().get(position).getSerialId());
                startActivity(intent);
            }
        });
    }

    /**
     * Last answer from the server "isBuy" check.
     */
    private boolean isBuy;
    /**
     * Index into listBeanResp's list of the row whose buy button was tapped last.
     */
    private int curPosition;

    /**
     * Opens the reader if the row is already marked bought ("1") or the server has just reported
     * it bought; in the latter case the row is set to "1" first so the list agrees. Otherwise
     * isBuy is reset and payment starts. Does nothing when the list or the row is null.
     */
    private void checkIsBuy(int position){
        if (listBeanResp!=null&&listBeanResp.getList()!=null) {
            EbookListBeanResp.ListBean listBean = listBeanResp.getList().get(position);
            if (listBean != null) {
                if ("1".equals(listBean.getIsBuy())||isBuy) {
                    if (isBuy)
                        listBean.setIsBuy("1");
                    gotoReadActivity(listBean);
                } else {
                    isBuy = false;
                    gotoPayActivity();
                }
            }
        }
    }

    /**
     * Copies the row's fields into an EBookInfoBean passed to the reader under "eBookInfo".
     * getIsBuy must be a numeric string, since Integer.parseInt throws NumberFormatException
     * otherwise.
     */
    private void gotoReadActivity(EbookListBeanResp.ListBean listBean) {
        EBookInfoBean eBookInfo = new EBookInfoBean();
        eBookInfo.setIsBuy(Integer.parseInt(listBean.getIsBuy()));
        eBookInfo.setPrice(listBean.getPrice());
        eBookInfo.setVipPrice(listBean.getVipPrice());
        eBookInfo.setVipType(listBean.getVipType());
        eBookInfo.setSerialId(listBean.getSerialId());
        eBookInfo.setReadset(listBean.getReadsetNewestRatio());
        eBookInfo.setReadtime(listBean.getReadtimeAll());
        eBookInfo.setDocDownloadPath(listBean.getDocDownload());
        eBookInfo.setBookName(listBean.getName());
        eBookInfo.setTryDownloadPath(listBean.getDocDownloadFree());
        eBookInfo.setCoverPath(listBean.getBookPic());
        eBookInfo.setAuthor(listBean.getAuthor());
        eBookInfo.setDescription(listBean.getDescription());
        eBookInfo.setFileSize(listBean.getDocSize());
        Intent intentRead = new Intent(mContext, ReaderActivity.class);
        intentRead.putExtra("eBookInfo", eBookInfo);
        startActivity(intentRead);
    }
    /**
     * Stores the row's serial id, which onActivityResult later needs, and asks the presenter
     * whether the user owns it; the answer returns to onSuccess under "isBuy".
     */
    @Login(value =  1)
    public void goLoginActivity() {
        serialId = listBeanResp.getList().get(curPosition).getSerialId();
        mPresenter.isBuy(mContext, serialId, "serial");
    }

    private String serialId;
    @BindingPhone
    public void gotoPayActivity(){
        Map<String, String> value = new HashMap<>();
        value.put("ids",listBeanResp.getList().get(curPosition).getSerialId());
        value.put("positions",curPosition+"");
        value.put("name",listBeanResp.getList().get(curPosition).getName());
        UMengUtils.eventBuriedPoint("v1_main_home_ebooklist_buy",value);
        serialId = listBeanResp.getList().get(curPosition).getSerialId();
        IntentUtils.gotoPayActivity(this, "serial",serialId , false, IntentConstant.EBOOK_LIST_PAY);
    }

    private CardScaleHelper mCardScaleHelper;

    /**
     * Looks up the header's views, binds the banner gallery and the header filter buttons only
     * when banner data exists, and always wires the more-books link.
     */
    private void setHeadViewData(View view) {

        need_dissmiss = (LinearLayout) view.findViewById(R.id.need_dissmiss);
        ebook_list_more_book = (TextView) view.findViewById(R.id.ebook_list_more_book);
        ebook_list_gallery_rv = (RecyclerView) view.findViewById(R.id.ebook_list_gallery_rv);
        ebook_list_ll = (LinearLayout) view.findViewById(R.id.ebook_list_ll);
        ebook_list_all_classify = (LinearLayout) view.findViewById(R.id.ebook_list_all_classify);
        ebook_list_new_sort = (LinearLayout) view.findViewById(R.id.ebook_list_new_sort);
        ebook_list_all_classify_tv = (TextView) view.findViewById(R.id.ebook_list_all_classify_tv);
        ebook_list_new_sort_tv = (TextView) view.findViewById(R.id.ebook_list_new_sort_tv);

        // Without a banner list the header filter buttons get no click handlers; the copied bar in
        // the activity layout keeps its own handlers.
        if (null != infoBeanResp && null != infoBeanResp.getBannerList()) {
            setGalleryRv(infoBeanResp.getBannerList());
            setHeadViewOnClick();
        }
        ebook_list_more_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMengUtils.eventBuriedPoint("v1_main_home_ebooklist_bookorder_more");
                Intent intent = new Intent(mContext, EBookListMoreActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Both header filter buttons open an EbookListPopWindow over infoBeanResp, mode 0 for category
     * and 1 for sort, and mirror their highlight onto the copied labels.
     */
    private void setHeadViewOnClick() {
        ebook_list_all_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int first = ((LinearLayoutManager) ebookListRv.getLayoutManager()).findFirstVisibleItemPosition();
                int last = ((LinearLayoutManager) ebookListRv.getLayoutManager()).findLastVisibleItemPosition();
                EbookListPopWindow popWindow = new EbookListPopWindow(mContext, infoBeanResp, 0);
                // If the last book row is visible (last >= size, header at position 0), the list
                // stays put and the popup drops under the header bar; otherwise the list is
                // scrolled so the first book sits one bar height below the top and the popup drops
                // under landmark.
                if (last >= listBeanResp.getList().size()) {
                    totalDy = 0;
                    popWindow.showAsDropDown(ebook_list_ll);
                } else {
                    ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPositionWithOffset(1, ebook_list_ll.getHeight());
                    totalDy = -(listAdapter.getHeaderLayout().getHeight() - ebook_list_ll.getHeight());
                    popWindow.showAsDropDown(landmark);
                }
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // On dismiss both labels go back to gray with the down arrow.
                        ebook_list_all_classify_tv.setTextColor(getResources().getColor(R.color.gray_333333));
                        ebookListAllClassifyTvCopy.setTextColor(getResources().getColor(R.color.gray_333333));
                        Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_bottom);
                        // setCompoundDrawables draws with the drawable's own bounds, so bounds
                        // must be set or the arrow has zero size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ebook_list_all_classify_tv.setCompoundDrawables(null, null, drawable, null);
                        ebookListAllClassifyTvCopy.setCompoundDrawables(null, null, drawable, null);
                    }
                });
                // While the popup is open, both the header label and its copy turn red with the up
                // arrow.
                ebook_list_all_classify_tv.setTextColor(getResources().getColor(R.color.red_e53d3d));
                ebookListAllClassifyTvCopy.setTextColor(getResources().getColor(R.color.red_e53d3d));
                Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ebook_list_all_classify_tv.setCompoundDrawables(null, null, drawable, null);
                ebookListAllClassifyTvCopy.setCompoundDrawables(null, null, drawable, null);
            }
        });
        ebook_list_new_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the category button, with popup mode 1 and the sort labels.
                EbookListPopWindow popWindow = new EbookListPopWindow(mContext, infoBeanResp, 1);
                int last = ((LinearLayoutManager) ebookListRv.getLayoutManager()).findLastVisibleItemPosition();
                if (last >= listBeanResp.getList().size()) {
                    totalDy = 0;
                    popWindow.showAsDropDown(ebook_list_ll);
                } else {
                    ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPositionWithOffset(1, ebook_list_ll.getHeight());
                    totalDy = -(listAdapter.getHeaderLayout().getHeight() - ebook_list_ll.getHeight());
                    popWindow.showAsDropDown(landmark);
                }
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ebook_list_new_sort_tv.setTextColor(getResources().getColor(R.color.gray_333333));
                        ebookListNewSortTvCopy.setTextColor(getResources().getColor(R.color.gray_333333));
                        Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ebook_list_new_sort_tv.setCompoundDrawables(null, null, drawable, null);
                        ebookListNewSortTvCopy.setCompoundDrawables(null, null, drawable, null);
                    }
                });
                ebook_list_new_sort_tv.setTextColor(getResources().getColor(R.color.red_e53d3d));
                ebookListNewSortTvCopy.setTextColor(getResources().getColor(R.color.red_e53d3d));
                Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ebook_list_new_sort_tv.setCompoundDrawables(null, null, drawable, null);
                ebookListNewSortTvCopy.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Horizontal gallery of banners. The card-scaling helper starts at item 0 and is attached only
     * when the network is available; otherwise the gallery runs without it.
     */
    private void setGalleryRv(List<EbookListInfoBeanResp.BannerListBean> beans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ebook_list_gallery_rv.setLayoutManager(linearLayoutManager);

        EbookListGalleryAdapter galleryAdapter = new EbookListGalleryAdapter(mContext, beans);
        ebook_list_gallery_rv.setAdapter(galleryAdapter);

        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        if (NetWorkUtil.isNetworkAvailable(mContext))
            mCardScaleHelper.attachToRecyclerView(ebook_list_gallery_rv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pay request started by gotoPayActivity is handled; a null result Intent is
        // ignored.
        if (requestCode == IntentConstant.EBOOK_LIST_PAY && null != data) {
            boolean isok = data.getBooleanExtra("isok", false);
            if (isok) {
                // Calls the bus handler directly with the serialId saved before payment, marking
                // the bought rows without reloading.
                PayEvent event = new PayEvent("ebook_list");
                event.setSerialId(serialId);
                refreshEbookList(event);
            }
        }
    }
    /**
     * Filter popup result: type 0 sets the category, any other type sets the order, and both the
     * header label and its copy show the chosen title. Paging restarts at page 1 and move is set
     * so the reply repositions the list below the filter bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setID(EbookListActivityEvent event) {
        if (event.getType() == 0) {
            categoryId = event.getCategoryId();
            ebook_list_all_classify_tv.setText(event.getTitleName());
            ebookListAllClassifyTvCopy.setText(event.getTitleName());
        } else {
            orderbyId = event.getOrderbyId();
            ebook_list_new_sort_tv.setText(event.getTitleName());
            ebookListNewSortTvCopy.setText(event.getTitleName());
        }
        page = 1;
        totalDy = 0;
        move = true;
        mPresenter.list_info(mContext, "1", "15", orderbyId, categoryId);
    }

    /**
     * Pull-to-refresh reloads page 1; load-more sets isLoadMore and requests the next page, which
     * onError and the empty-page path step back if nothing loads.
     */
    private void initListener() {
        ebookListRefresh.setRequestDataListener(new CheersSwipeRefreshLayout.RequestDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.list_info(mContext, "" + page, "15", orderbyId, categoryId);
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                page++;
                mPresenter.list_info(mContext, "" + page, "15", orderbyId, categoryId);
            }
        });
        ebookListRefresh.init(mContext);
    }


    /**
     * Handlers for the copied filter bar. Unlike the header buttons, they always scroll the first
     * book to one bar height below the top and drop the popup under the copied bar. They read
     * ebook_list_ll, which exists only once the header has been built.
     */
    @OnClick({R.id.ebook_list_all_classify_copy, R.id.ebook_list_new_sort_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ebook_list_all_classify_copy:
                EbookListPopWindow popWindow = new EbookListPopWindow(mContext, infoBeanResp, 0);
                popWindow.showAsDropDown(ebookListLlCopy);
                ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPositionWithOffset(1, ebook_list_ll.getHeight());
                // Scrolled-off header height, negated. Example: header 600 px and bar 120 px give
                // totalDy = -480.
                totalDy = -(listAdapter.getHeaderLayout().getHeight() - ebook_list_ll.getHeight());
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ebookListAllClassifyTvCopy.setTextColor(getResources().getColor(R.color.gray_333333));
                        ebook_list_all_classify_tv.setTextColor(getResources().getColor(R.color.gray_333333));
                        Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ebook_list_all_classify_tv.setCompoundDrawables(null, null, drawable, null);
                        ebookListAllClassifyTvCopy.setCompoundDrawables(null, null, drawable, null);
                    }
                });
                ebookListAllClassifyTvCopy.setTextColor(getResources().getColor(R.color.red_e53d3d));
                ebook_list_all_classify_tv.setTextColor(getResources().getColor(R.color.red_e53d3d));
                Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ebook_list_all_classify_tv.setCompoundDrawables(null, null, drawable, null);
                ebookListAllClassifyTvCopy.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.ebook_list_new_sort_copy:
                // Same as the category case, with popup mode 1 and the sort labels.
                EbookListPopWindow popWindow1 = new EbookListPopWindow(mContext, infoBeanResp, 1);
                popWindow1.showAsDropDown(ebookListLlCopy);
                ((LinearLayoutManager) ebookListRv.getLayoutManager()).scrollToPositionWithOffset(1, ebook_list_ll.getHeight());
                totalDy = -(listAdapter.getHeaderLayout().getHeight() - ebook_list_ll.getHeight());
                popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ebookListNewSortTvCopy.setTextColor(getResources().getColor(R.color.gray_333333));
                        ebook_list_new_sort_tv.setTextColor(getResources().getColor(R.color.gray_333333));
                        Drawable drawable = getResources().getDrawable(R.mipmap.ebook_list_ll_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ebook_list_new_sort_tv.setCompoundDrawables(null, null, drawable, null);
                        ebookListNewSortTvCopy.setCompoundDrawables(null, null, drawable, null);
                    }
                });
                ebookListNewSortTvCopy.setTextColor(getResources().getColor(R.color.red_e53d3d));
                ebook_list_new_sort_tv.setTextColor(getResources().getColor(R.color.red_e53d3d));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ebook_list_ll_top);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                ebook_list_new_sort_tv.setCompoundDrawables(null, null, drawable1, null);
                ebookListNewSortTvCopy.setCompoundDrawables(null, null, drawable1, null);
                break;
        }
    }

    /**
     * Marks every row whose serial id matches the paid book as bought and redraws. Events tagged
     * for other screens, a null response and an empty list are ignored. Runs on the main thread
     * both from the bus and from onActivityResult; event.getSerialId() must be non-null since
     * equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEbookList(PayEvent event) {
        if (!"ebook_list".equals(event.getmMsg()))
            return;
        if (null == listBeanResp)
            return;
        List<EbookListBeanResp.ListBean> list = listBeanResp.getList();
        if (list.size() <= 0)
            return;
        for (EbookListBeanResp.ListBean bean : list) {
            if (event.getSerialId().equals(bean.getSerialId()))
                bean.setIsBuy("1");
        }
        listAdapter.setNewData(list);
        listAdapter.notifyDataSetChanged();
    }
    /**
     * After a login tagged "ebook_list", reloads with the current page and filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookList(LoginEvent event) {
        if ("ebook_list".equals(event.getMessage())) {
            requestData();
        }
    }
    /**
     * A global refresh with the key "ebooklist" does the same reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBookList(AllTargetRefresh event) {
        if ("ebooklist".equals(event.getKey())) {
            requestData();
        }
    }
}
