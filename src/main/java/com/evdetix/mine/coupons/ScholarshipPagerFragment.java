/*
 * Shows the scholarship coupon tabs: unused, used and expired, each as a CouponsFragment with
 * pageType "3". init reads bookClubUserStatus from the launching intent's URI before the pager
 * adapter is set up, and getFragments passes that value to every tab. A "ScholarshipPage" event
 * from a tab decides whether the book club banner is shown. The open button's label depends on the
 * status, and its jump target comes from MineKtViewModel.
 */
package com.evdetix.mine.coupons;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.fragment.BasePagerFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipPagerFragment extends BasePagerFragment<CouponsViewModel> {

    private MineKtViewModel ktViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scholarship_pager;
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
        init(savedInstanceState);
    }

    /**
     * Starts out empty and is set in init from the launch URI. It must be set before
     * setViewPagerAdapter, because getFragments passes it to each tab.
     */
    String bookClubUserStatus = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The intent may carry no data URI, or the URI may lack the parameter. Both cases end up
        // as an empty string, so the equals calls below never see null.
        Uri schemeUri = getLifecycleActivity().getIntent().getData();
        bookClubUserStatus = schemeUri == null ? null : schemeUri.getQueryParameter("bookClubUserStatus");
        if (bookClubUserStatus == null) {
            bookClubUserStatus = "";
        }
        CheersTabLayout tab = (CheersTabLayout) mContentView.findViewById(R.id.ctb_coupons_layout);
        RelativeLayout relative_layout_bookClub = (RelativeLayout) mContentView.findViewById(R.id.relative_layout_bookClub);
        // Only a true event, which means a tab loaded at least one coupon, changes the banner. It
        // is hidden when the status is "1" and shown otherwise. False events leave it as it is.
        LiveEventBus.get("ScholarshipPage", Boolean.class).observe(this, bool -> {
            if (bool) {
                relative_layout_bookClub.setVisibility(bookClubUserStatus.equals("1") ? View.GONE : View.VISIBLE);
            }
        });
        mViewPager = (ViewPager) mContentView.findViewById(R.id.viewPager);

        TextView tv_open_scholarship = (TextView) mContentView.findViewById(R.id.tv_open_scholarship);
        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);


        // Guards against a layout without this button, in which case no label, request or click
        // handler is set up.
        if (tv_open_scholarship != null) {
            // Status "2" shows the "renew now" label. Any other value, including empty, shows
            // "open now".
            tv_open_scholarship.setText(bookClubUserStatus.equals("2") ? "立即续费" : "立即开通");
            ktViewModel.studyGrantTotal("");
            // The click handler is set only after a jump target is emitted, so the button does
            // nothing before then. Each new emission replaces the handler with the latest target.
            ktViewModel.getJumpToCLUB().observe(this,s ->{
                tv_open_scholarship.setOnClickListener(v -> {
                    IntentManager.schemeJump(requireContext(), s);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            });
        }

        setTabLayout(tab);
        setViewPager(mViewPager);
        setViewPagerAdapter();
    }

    @Override
    protected List<String> getTitles() {
        // Three titles in the same order as the fragments built in getFragments.
        List<String> titles = new ArrayList<>(4);
        titles.add(getString(R.string.mine_unused));
        titles.add(getString(R.string.mine_has_been_used));
        titles.add(getString(R.string.mine_out_of_data));
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>(4);
        // All three tabs get pageType "3", but only the unused tab shows the summary header and
        // posts the banner event.
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.UNUSED_TYPE, "3", bookClubUserStatus));
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.HAS_USED_TYPE, "3", bookClubUserStatus));
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.EXPIRE_TYPE, "3", bookClubUserStatus));
        return fragmentList;
    }
}
