/*
 * Shows the signed-in user's purchased products for one product type, as a paged list with
 * optional sort order, an unfinished-only filter and a keyword. requestData builds the query from
 * the fragment's current fields and calls BoughtViewModel. Its data and error LiveData are
 * observed in initView, which chooses between a network-error, login or loaded state and hands
 * pages to BaseListFragment through onLoadSuccess or onLoadError. LiveEventBus events for login,
 * payment, progress updates, network recovery and downloads trigger a refresh or a redraw. The
 * sort and filter taps change orderType or uncompleted and then restart from page 1.
 */
package com.evdetix.app.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.BoughtProductAdapter;
import com.evdetix.app.bean.UserBoughtResp;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.search.searchresult.KeyboardListener;
import com.evdetix.app.viewmodel.BoughtViewModel;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_base.ui.activity.BaseActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.GridDividerItemDecoration;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 我买过的商品列表
 */
public class BoughtProductFragment extends BaseListFragment<UserBoughtResp, BoughtProductAdapter, BoughtViewModel> implements View.OnClickListener {

    /**
     * Read from the arguments in init. "-1" hides the sort bar and sends no type or order to the
     * server. "2" and "6" use a three-column white grid with pages of 12. "6" items open in the
     * reader.
     */
    private String mProductType;

    private String mKeywords;
    /**
     * Twelve items fill four full rows of the three-column grid.
     */
    private final String GRID_LOAD_SIZE = "12";
    private BoughtProductAdapter mAdapter;
    private ConstraintLayout clBoughtSort;
    private ImageView ivBoughtUnfinish;
    private TextView tvBoughtSort;
    private TextView tvBrowseSort;
    /**
     * Either 1 or 0, switched only by the two sort labels. It is sent as the order unless the type
     * is "-1", which always sends "0".
     */
    private int orderType = 1;
    /**
     * Either 0 or 1, switched by showUnfinished and sent as the unfinished-only flag.
     */
    private int uncompleted = 0;
    /**
     * Set only when the host context implements KeyboardListener. It is cleared on detach so the
     * fragment stops referring to the activity.
     */
    private KeyboardListener mListener;
    private TextView tvBoughtUnfinished;
    private int tabSize = -1;
    private BoughtViewModelKt viewModelKt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof KeyboardListener) {
            mListener = (KeyboardListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // init observes viewModelKt, so it has to be assigned before init runs. It is created here
        // ahead of the superclass call.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        super.onActivityCreated(savedInstanceState);
    }

    public static BoughtProductFragment newInstance(String productType) {
        // Same as the two-argument form with no keyword, which stores a null "keyword" argument.
        return newInstance(productType, null);
    }

    public static BoughtProductFragment newInstance(String productType, String keywords) {
        // These keys must match the ones init reads back.
        Bundle bj = new Bundle();
        bj.putString("productType", productType);
        bj.putString("keyword", keywords);
        BoughtProductFragment fragment = new BoughtProductFragment();
        fragment.setArguments(bj);
        return fragment;
    }

    /**
     * Name of the first item in the most recent non-empty page. It is empty until a page with
     * items arrives.
     */
    String name = "";

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 only when a name has been recorded and the adapter's first row still has
        // that name. With an empty name or an empty list, nothing is requested.
        if (!name.isEmpty() && mAdapter.getData().size() > 0 && name.equals(mAdapter.getData().get(0).getName())) {
            requestData(1);
        }
    }

    /**
     * Time of the last data callback that was processed, used with mLastValue for the one-second
     * duplicate check.
     */
    long mLastTime = 0;
    /**
     * Data object of the last accepted callback.
     */
    private Object mLastValue;

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = getRecyclerView();
        if ("2".equals(mProductType) || "6".equals(mProductType)) {
            recyclerView.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
        }
        mAdapter = new BoughtProductAdapter(null, mProductType);
        setAdapter(mAdapter);
        // Runs for each data callback. It hides the keyboard and the refresh indicator before
        // deciding what to show.
        mViewModel.getDataLiveData().observe(this, value -> {
            if (mListener != null) mListener.hideKeyboard();
            hideRefreshView();
            // The network-error state is shown only when nothing is displayed yet and the new page
            // is empty. Online, an empty page falls through to onLoadSuccess with the no-products
            // message.
            if (mAdapter.getData().size() == 0 && value.getList().size() == 0) {
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    if (getMultiStateLayout() != null)
                        getMultiStateLayout().setViewState(MultiStateLayout.STATE_NET_ERROR);
                    return;
                }
            }
            // The sort bar is revealed before the duplicate check, so it appears even for a
            // callback that is then ignored.
            if (!"-1".equals(mProductType) && value.getList().size() != 0) {
                clBoughtSort.setVisibility(View.VISIBLE);
            }
            long now = System.currentTimeMillis();
            // 1 秒内的重复回调不再处理
            if (value == mLastValue && (now - mLastTime) < 1000L) {
                return;
            }
            mLastTime = now;
            mLastValue = value;
            if (value.getList().size() > 0) {
                name = value.getList().get(0).getName();
            }
            // Passes the server's total page count so the base list can tell when load-more should
            // stop.
            onLoadSuccess(value.getList(), value.getTotalPage(), R.string.public_no_bought_product);
        });
        // The checks run in a fixed order: the login state wins, then offline-while-empty, then an
        // empty message is treated as an empty single page, and any other message is shown as an
        // error.
        mViewModel.getErrorLiveData().observe(this, info -> {
            hideRefreshView();
            if (!UserManager.newInstance().isLogin()) {
                if (getMultiStateLayout() != null)
                    getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOGIN);
                return;
            }
            if (mAdapter.getData().size() == 0) {
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    if (getMultiStateLayout() != null)
                        getMultiStateLayout().setViewState(MultiStateLayout.STATE_NET_ERROR);
                    return;
                }
            }
            if (TextUtils.isEmpty(info.getMsg())) {
                onLoadSuccess(new ArrayList<UserBoughtResp>(), 1, R.string.public_no_bought_product);
            } else {
                onLoadError(info.getMsg());
            }
        });

        // On login, the list becomes visible with an empty page. On logout, rows are cleared, the
        // sort bar is hidden and the login prompt is shown. In both cases refresh and load-more
        // follow the login flag.
        LiveEventBus.get("login_success", Boolean.class).observe(this, login -> {
            if (login) {
                setVisible(true);
                onLoadSuccess(new ArrayList<UserBoughtResp>(), 1, R.string.public_no_bought_product);
            } else {
                if (mAdapter != null) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    if (clBoughtSort != null && clBoughtSort.getVisibility() == View.VISIBLE) {
                        clBoughtSort.setVisibility(View.GONE);
                    }
                    if (getMultiStateLayout() != null)
                        getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOGIN);
                }
            }
            setLoadMode(login);
            setRefresh(login);
        });

        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, paySuccessEvent -> {
            // The event's product types are matched by substring, and any "topic" goods type also
            // refreshes the list.
            if (paySuccessEvent.getProductType().contains(mProductType) || "topic".equals(paySuccessEvent.getGoodsType())) {
                setVisible(true);
            }
        });

        LiveEventBus.get("update_progress", Boolean.class).observe(this, updata -> {
            setVisible(true);
        });
        LiveEventBus.get("recover_net", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Refreshes only when the state layout currently reports view state 5.
                if (aBoolean && getMultiStateLayout() != null && getMultiStateLayout().getViewState() == 5) {
                    setVisible(true);
                }
            }

        });

        // Only redraws the existing rows, with no new request.
        LiveEventBus.get("downloadFile").observe(this, o -> {
            mAdapter.notifyDataSetChanged();
        });

        getMultiStateLayout().setLoginListener(() -> {
            JumpToLogin.jumpToLogin();
        });
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        RecyclerView.LayoutManager layoutManager;
        // Matches the grid background and page size chosen for types "2" and "6".
        if ("2".equals(mProductType) || "6".equals(mProductType)) {
            layoutManager = new GridLayoutManager(mContext, 3);
        } else {
            layoutManager = new LinearLayoutManager(mContext);
        }
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        RecyclerView.ItemDecoration itemDecoration;
        if ("2".equals(mProductType) || "6".equals(mProductType)) {
            // Grid spacing is 16 dp, with 10 dp set as the divider height. Other types get a
            // vertical divider instead.
            GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(
                    mContext,
                    ScreenUtils.dp2px(mContext, 16),
                    0,
                    true, true);
            gridItemDecoration.setDividerHeight(ScreenUtils.dp2px(mContext, 10));
            itemDecoration = gridItemDecoration;
        } else {
            itemDecoration = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 0, R.color.public_color_0xfff3f3f3);
        }
        return itemDecoration;
    }

    @Override
    public boolean isLazyLoad() {
        // With lazy loading, the first request comes from onLazyLoad rather than from initView.
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public void requestData(int page) {
        Log.d("zdl", "==BoughtProductFragment=====requestData=====245=====");
        // For example, type "2", orderType 1, uncompleted 0 and page 3 send ("1", "2", "0",
        // keywords, "3", "12"). Type "-1" at page 1 sends ("0", null, "0", keywords, "1", "10").
        if (UserManager.newInstance().isLogin()) {
            String size;
            if ("2".equals(mProductType) || "6".equals(mProductType)) {
                size = GRID_LOAD_SIZE;
            } else {
                size = "10";
            }
            mViewModel.getBoughtList("-1".equals(mProductType) ? "0" : String.valueOf(orderType), "-1".equals(mProductType) ? null : mProductType, String.valueOf(uncompleted), mKeywords, String.valueOf(page), size);
        } else if (getMultiStateLayout() != null) {
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOGIN);
            setLoadMode(false);
            setRefresh(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // initPager precedes each page-1 reload here, in sort and in showUnfinished.
        initPager();
        Log.d("zdl", "==BoughtProductFragment=====onLazyLoad=====282=====");
        requestData(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bought_product_layout;
    }

    @Override
    protected Class<BoughtViewModel> getViewModelClass() {
        return BoughtViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // Requires arguments set through newInstance; without them, getArguments() returns null
        // here.
        mProductType = getArguments().getString("productType");
        mKeywords = getArguments().getString("keyword");
        ivBoughtUnfinish = view.findViewById(R.id.iv_bought_unfinish);
        clBoughtSort = view.findViewById(R.id.cl_bought_sort);
        tvBoughtUnfinished = view.findViewById(R.id.tv_bought_unfinish);
        tvBoughtSort = view.findViewById(R.id.tv_bought_sort);
        tvBoughtSort.setOnClickListener(this);
        tvBrowseSort = view.findViewById(R.id.tv_browse_sort);
        tvBrowseSort.setOnClickListener(this);
        view.findViewById(R.id.tv_bought_unfinish).setOnClickListener(this);
        ivBoughtUnfinish.setOnClickListener(this);
        // Type "6" gets a different label for the unfinished filter than the other types.
        if ("-1".equals(mProductType)) {
            clBoughtSort.setVisibility(View.GONE);
        } else {
            clBoughtSort.setVisibility(View.VISIBLE);
            if (!"6".equals(mProductType)) {
                tvBoughtUnfinished.setText(R.string.main_only_incomplete_learning_is_displayed);
            } else {
                tvBoughtUnfinished.setText(R.string.main_show_only_the_unfinished);
            }
        }

        viewModelKt.getReaderUpdateData().observe(this, resp -> {
            // Shows the update dialog for "ebook" only when the host is a BaseActivity.
            if (getLifecycleActivity() != null && getLifecycleActivity() instanceof BaseActivity) {
                ((BaseActivity) getLifecycleActivity()).showAppUpdateDialog("ebook", resp, "", "", "");
            }
        });
    }

    @Override
    public void onItemClick(View view, UserBoughtResp entity, int position) {
        // Branches on the item's own type. The scheme-jump branch instead labels the content
        // source with this fragment's mProductType.
        if("6".equals(entity.getProductType())) {
            AppCompatActivity activity = (AppCompatActivity) getLifecycleActivity();
            if (activity != null) {
                viewModelKt.openReadBookActivity(activity, entity.getKid(), true, entity);
            }
        }else {
            IntentManager.schemeJump(mContext, entity.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, mContext.getString(ProductManager.newInstance().getProductNameResId(mProductType))));
        }
    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        switch (v.getId()) {
            case R.id.tv_bought_sort:
                // Tapping the label that is already active does nothing. tv_bought_sort selects
                // orderType 0 and tv_browse_sort selects 1, so the browse order is active at
                // first.
                if (orderType == 1) {
                    tvBoughtSort.setTextColor(getResources().getColor(R.color.public_color_0xff3a3a3a));
                    tvBoughtSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvBrowseSort.setTextColor(getResources().getColor(R.color.public_color_0xff9b9b9b));
                    tvBrowseSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    orderType = 0;
                    sort();
                }
                break;
            case R.id.tv_browse_sort:
                if (orderType == 0) {
                    tvBrowseSort.setTextColor(getResources().getColor(R.color.public_color_0xff3a3a3a));
                    tvBrowseSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvBoughtSort.setTextColor(getResources().getColor(R.color.public_color_0xff9b9b9b));
                    tvBoughtSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    orderType = 1;
                    sort();
                }
                break;
            case R.id.tv_bought_unfinish:
            case R.id.iv_bought_unfinish:
                showUnfinished();
                break;
            default:
                break;
        }
        // Click tracking is reported after the click has been handled, for every view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Toggles the flag and its checkbox icon together, then reloads from page 1 with the current
     * sort order and keyword.
     */
    private void showUnfinished() {
        if (uncompleted == 0) {
            ivBoughtUnfinish.setImageResource(R.mipmap.public_icon_select);
            uncompleted = 1;
        } else {
            ivBoughtUnfinish.setImageResource(R.mipmap.public_icon_unselect);
            uncompleted = 0;
        }
        //刷新列表
        initPager();
        Log.d("zdl", "==BoughtProductFragment=====showUnfinished=====383=====");
        requestData(1);
    }

    /**
     * Used both by the sort labels and by a keyword change, and it always restarts paging at page
     * 1.
     */
    private void sort() {
        //刷新列表
        initPager();
        Log.d("zdl", "==BoughtProductFragment===sort==排序=====393=====");
        requestData(1);
    }


    /**
     * Keeps the current sort order and unfinished filter, replacing only the keyword before
     * reloading.
     */
    public void updateFragmentData(String keywords) {
        this.mKeywords = keywords;
        //刷新列表
        Log.d("zdl", "==BoughtProductFragment===updateFragmentData==排序=====398=====");
        sort();
    }
}
