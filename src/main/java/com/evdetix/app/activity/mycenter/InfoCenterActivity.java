/*
 * Shows two tabbed pages in a ViewPager linked to a fixed-mode TabLayout: SystemInfoFragment first
 * and MyInfoFragment second. Fragments and titles go into two parallel lists in the same order, so
 * index i of each belongs together. After the tabs are built, a divider is drawn between tab
 * views, and the title audio icon is set on every resume.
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
import com.evdetix.app.fragment.infocenter.MyInfoFragment;
import com.evdetix.app.fragment.infocenter.SystemInfoFragment;
import com.evdetix.app.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoCenterActivity extends BaseActivity {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.infocenter_tablayout_tab)
    TabLayout infocenter_tablayout_tab;
    @BindView(R.id.infocenter_viewpager_data)
    ViewPager infocenter_viewpager_data;


    /**
     * Kept parallel to mTabTitles; adding a page means adding to both lists at the same index.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();;
    private List<String> mTabTitles = new ArrayList<>();;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_infocenter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Info_Center), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();

        mFragmentArrays.add(SystemInfoFragment.newInstance());
        mTabTitles.add(getString(R.string.System_info));
        mFragmentArrays.add(MyInfoFragment.newInstance());
        mTabTitles.add(getString(R.string.my_info));
        // Fixed mode splits the width evenly between the two tabs.
        infocenter_tablayout_tab.setTabMode(TabLayout.MODE_FIXED);

        CheersFragmentPagerAdapter pagerAdapter = new CheersFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays);
        // Titles go on the adapter before setupWithViewPager, which builds the tabs from the
        // adapter.
        pagerAdapter.setTitleList(mTabTitles);
        infocenter_viewpager_data.setAdapter(pagerAdapter);
        infocenter_tablayout_tab.setupWithViewPager(infocenter_viewpager_data);

        // A TabLayout's first child is the LinearLayout strip holding the tab views. Dividers go
        // only between tabs, inset 4 dp at each end.
        LinearLayout linearLayout = (LinearLayout) infocenter_tablayout_tab.getChildAt(0);
        // 设置分割线的样式
        linearLayout.setShowDividers((LinearLayout.SHOW_DIVIDER_MIDDLE));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        linearLayout.setDividerPadding(ScreenUtils.dp2px(mContext, 4));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the audio icon in the title bar on every resume.
        setright(iv_title_audio);
    }
}
