/*
 * Shows subscribed channels as tabs. A presenter "ordertab" request returns the tab list, and each
 * tab gets an OrderTabFragment page in a ViewPager linked to the TabLayout. init registers for
 * EventBus and creates the tab list, and lazyLoad requests tabs while that list is empty. A sticky
 * "PAYSUCCESS" event reloads the tabs one second later, and onSuccess then rebuilds every page.
 */
package com.evdetix.app.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.OrderTabBeanResp;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.presenter.fragment.OrderPresenter;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注---话题
 */

public class OrderFragment extends BaseMvpFragment<ViewImpl, OrderPresenter> implements ViewImpl<List<OrderTabBeanResp>> {

    @BindView(R.id.order_tablayout_tab)
    TabLayout order_tablayout_tab;
    @BindView(R.id.order_viewpager_data)
    ViewPager order_viewpager_data;

    private List<OrderTabBeanResp> tabBeanList;

    /**
     * Pages for the current tabs, in tab order; rebuilt from scratch on each non-empty answer.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();

    /**
     * Offset added to page item ids. It grows by the old page count on each rebuild, so no new
     * page shares an id with an old one.
     */
    private long mItemIdBase = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (tabBeanList.size() <= 0) {
            mPresenter.ordertab(getActivity());
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        setRefresh(true);
        // The guard avoids registering twice, which EventBus rejects, if init runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        order_tablayout_tab.setFocusableInTouchMode(true);

        tabBeanList = new ArrayList<>();

    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected void fetchData() {
    }


    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String tag, String msg) {

    }

    @Override
    public void onSuccess(String resultCode, List<OrderTabBeanResp> orderTabBeanList) {
        if (resultCode.equals("ordertab")) {
            // An empty answer leaves the current tabs and pages untouched.
            if (orderTabBeanList.size() > 0) {
                tabBeanList.clear();
                tabBeanList.addAll(orderTabBeanList);
                // Example: 3 old pages and base 0 give base 3, so the new pages get ids 3, 4 and
                // 5, and the pager cannot reuse an old fragment cached under ids 0 to 2.
                mItemIdBase += mFragmentArrays.size();
                mFragmentArrays.clear();
                for (int i = 0; i < tabBeanList.size(); i++) {
                    mFragmentArrays.add(OrderTabFragment.newInstance(tabBeanList.get(i).getChannel_id(), i, tabBeanList.get(i).getName()));
                }

                // Up to four tabs fit as fixed tabs; five or more scroll.
                if (tabBeanList.size() > 4) {
                    order_tablayout_tab.setTabMode(TabLayout.MODE_SCROLLABLE);
                } else {
                    order_tablayout_tab.setTabMode(TabLayout.MODE_FIXED);
                }
                PagerAdapter pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
                order_viewpager_data.setAdapter(pagerAdapter);
                // A limit equal to the tab count keeps every page alive once it is created.
                order_viewpager_data.setOffscreenPageLimit(tabBeanList.size());
                order_tablayout_tab.setupWithViewPager(order_viewpager_data);
            }
        }

    }

    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays.get(position);
        }

        /**
         * FragmentPagerAdapter finds existing fragments by this id, so the base offset is what
         * forces fresh pages after a rebuild.
         */
        @Override
        public long getItemId(int position) {
            return mItemIdBase + position;
        }

        @Override
        public int getCount() {
            return mFragmentArrays.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabBeanList.get(position).getName();
        }
    }

    //什么是粘性事件呢？
    //  根据字面理解是说这个事件很粘人  事实上也是  这个粘性事件可以先发送后注册，然后注册后仍然可以收到这个事件
    //调用ordertab,刷新我订阅的tab
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Appending an empty string turns a null message into the text "null", so the comparisons
        // below never throw.
        String string = refreshEvent.getmMsg() + "";
        if (string.equals("PAYSUCCESS")) {//支付成功，需要刷新我订阅的tab
            // The Handler is created on the main thread, so the reload runs there after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.ordertab(getActivity());
                }
            }, 1000);
        }
        if (string.equals("fail")) {
        }
    }

}
