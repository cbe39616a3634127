/*
 * Coupon screen with three tabs, unused, used and expired, each showing a CouponsFragment created
 * with its own status key. The fragments and their titles go to a pager adapter, the TabLayout is
 * linked to the ViewPager, and dividers are drawn between the tabs.
 */
package com.evdetix.app.activity.mycenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.CheersFragmentPagerAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.fragment.coupons.CouponsFragment;
import com.evdetix.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponsActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.coupons_tablayout_tab)
    TabLayout coupons_tablayout_tab;

    @BindView(R.id.coupons_viewpager_data)
    ViewPager coupons_viewpager_data;

    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_coupons;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.coupon, true, 1, R.drawable.ico_back, false, 0, "", false);
        registerBack();
        audioListener();
        // Fragments and titles are added in matching order and passed to the adapter together, so
        // the key "effect" sits under the first title, "applied" under the second and "expired"
        // under the third.
        mFragmentArrays.add(CouponsFragment.newInstance("effect"));
        mTabTitles.add("未使用");
        mFragmentArrays.add(CouponsFragment.newInstance("applied"));
        mTabTitles.add("已使用");
        mFragmentArrays.add(CouponsFragment.newInstance("expired"));
        mTabTitles.add("已过期");
        coupons_tablayout_tab.setTabMode(TabLayout.MODE_FIXED);
        CheersFragmentPagerAdapter fragmentAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays);
        fragmentAdapter.setTitleList(mTabTitles);
        coupons_viewpager_data.setAdapter(fragmentAdapter);
        // A limit equal to the page count (3) keeps every tab's fragment alive, so switching tabs
        // does not recreate it.
        coupons_viewpager_data.setOffscreenPageLimit(mFragmentArrays.size());
        coupons_tablayout_tab.setupWithViewPager(coupons_viewpager_data);
        // The TabLayout's first child is its internal strip of tab views, a LinearLayout, so
        // dividers set on it appear between the tabs.
        LinearLayout mLinearLayout = (LinearLayout) coupons_tablayout_tab.getChildAt(0);
        mLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLinearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.divider));
        // Insets each divider by 4 dp, converted to pixels.
        mLinearLayout.setDividerPadding(ScreenUtils.dp2px(mContext,4));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
