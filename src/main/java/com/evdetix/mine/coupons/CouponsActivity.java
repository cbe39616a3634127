/*
 * Shows two tab fragments, a coupons list and a scholarship list, in one container and switches
 * between them by hiding and showing instead of replacing them. The starting tab comes from the
 * tabPage query parameter of the launching URI: "1" picks the scholarship tab, and any other value
 * picks the coupons tab. init reads the intent and wires the clicks before initFragments runs, so
 * tabPage is already set when the first tab is chosen. mCurrentFragment is the only record of
 * which tab is visible. On a tab change, switchFragment and updateTabState are called together so
 * the fragments and the tab styling stay in step.
 */
package com.evdetix.mine.coupons;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdetix.lib_base.activity.BaseMvvmActivity;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CouponsActivity extends BaseMvvmActivity<CouponsViewModel> implements View.OnClickListener {

    private ImageView ivBack;
    private ShapeTextView tvTabCoupons;
    private ShapeTextView tvTabScholarship;

    /**
     * After recreation these hold the instances the fragment manager restored, found by
     * TAG_COUPONS and TAG_SCHOLARSHIP, so a tab is not added to the container a second time.
     */
    private CouponsPagerFragment mCouponsFragment;
    private ScholarshipPagerFragment mScholarshipFragment;
    /**
     * The fragment now shown in fl_container. It is compared by identity with the two tab fields
     * to decide whether a click changes anything.
     */
    private Fragment mCurrentFragment;
    private static final String TAG_COUPONS = "tab_coupons";
    private static final String TAG_SCHOLARSHIP = "tab_scholarship";
    String bookClubUserStatus;
    /**
     * Stays "0" (the coupons tab) when the activity starts without a data URI or without the
     * parameter.
     */
    String tabPage = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViews();
        initFragments();
    }

    private void findViews() {
        if (getIntent().getData()!=null) {
            // A missing parameter falls back to "0" rather than null, so the later
            // tabPage.equals("1") check cannot throw.
            bookClubUserStatus = getIntent().getData().getQueryParameter("bookClubUserStatus") == null ? "0" : getIntent().getData().getQueryParameter("bookClubUserStatus");
            tabPage = getIntent().getData().getQueryParameter("tabPage") != null ? getIntent().getData().getQueryParameter("tabPage") : "0";
        }
        ivBack = findViewById(R.id.iv_back);
        tvTabCoupons = findViewById(R.id.tv_tab_coupons);
        tvTabScholarship = findViewById(R.id.tv_tab_scholarship);

        ivBack.setOnClickListener(this);
        tvTabCoupons.setOnClickListener(this);
        tvTabScholarship.setOnClickListener(this);
    }

    private void initFragments() {
        // After a configuration change the fragment manager re-attaches the fragments that were
        // added before. Looking them up by tag lets this method reuse them.
        Fragment restoredCoupons = getSupportFragmentManager().findFragmentByTag(TAG_COUPONS);
        Fragment restoredScholarship = getSupportFragmentManager().findFragmentByTag(TAG_SCHOLARSHIP);
        // instanceof is false for null, so a tab that was never added gets a fresh instance.
        mCouponsFragment = restoredCoupons instanceof CouponsPagerFragment
                ? (CouponsPagerFragment) restoredCoupons : new CouponsPagerFragment();
        mScholarshipFragment = restoredScholarship instanceof ScholarshipPagerFragment
                ? (ScholarshipPagerFragment) restoredScholarship : new ScholarshipPagerFragment();

        // Fragments restored after recreation are reused and the visible one stays current.
        // Otherwise only the starting tab is added here; the other is added on its first switch.
        if (mScholarshipFragment.isAdded() && !mScholarshipFragment.isHidden()) {
            mCurrentFragment = mScholarshipFragment;
        } else if (mCouponsFragment.isAdded() && !mCouponsFragment.isHidden()) {
            mCurrentFragment = mCouponsFragment;
        } else {
            mCurrentFragment = tabPage.equals("1") ? mScholarshipFragment : mCouponsFragment;

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, mCurrentFragment,
                            mCurrentFragment == mCouponsFragment ? TAG_COUPONS : TAG_SCHOLARSHIP)
                    .commit();
        }

        // The styling follows whichever fragment was picked, including a restored one, and not
        // tabPage alone.
        updateTabState(mCurrentFragment == mCouponsFragment);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tab_coupons) {
            // Clicking the tab that is already selected does nothing, so the same fragment is
            // never hidden and shown in one transaction.
            if (mCurrentFragment != mCouponsFragment) {
                switchFragment(mCouponsFragment);
                updateTabState(true);
            }
        } else if (id == R.id.tv_tab_scholarship) {
            if (mCurrentFragment != mScholarshipFragment) {
                switchFragment(mScholarshipFragment);
                updateTabState(false);
            }
        }
        // Runs for every click, including back, so each tap is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A tab is added the first time it is switched to, with its tag so initFragments can find
        // it after recreation. Later switches only toggle visibility, so each tab keeps its state.
        if (!targetFragment.isAdded()) {
            transaction.hide(mCurrentFragment)
                    .add(R.id.fl_container, targetFragment,
                            targetFragment == mCouponsFragment ? TAG_COUPONS : TAG_SCHOLARSHIP)
                    .commit();
        } else {
            transaction.hide(mCurrentFragment)
                    .show(targetFragment)
                    .commit();
        }
        // Set right after commit(), which runs later, so the field already names the intended tab
        // before the transaction executes.
        mCurrentFragment = targetFragment;
    }

    /**
     * True styles the coupons tab as selected (fill #C70218, white bold text) and the scholarship
     * tab as unselected (white fill, #C70218 normal text). False swaps the two.
     */
    private void updateTabState(boolean isCouponsSelected) {
        if (isCouponsSelected) {
            tvTabCoupons.setSolidColor(Color.parseColor("#C70218"));
            tvTabCoupons.setTextColor(Color.parseColor("#ffffff"));
            tvTabCoupons.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvTabScholarship.setSolidColor(Color.parseColor("#ffffff"));
            tvTabScholarship.setTextColor(Color.parseColor("#C70218"));
            tvTabScholarship.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvTabCoupons.setSolidColor(Color.parseColor("#ffffff"));
            tvTabCoupons.setTextColor(Color.parseColor("#C70218"));
            tvTabCoupons.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvTabScholarship.setSolidColor(Color.parseColor("#C70218"));
            tvTabScholarship.setTextColor(Color.parseColor("#ffffff"));
            tvTabScholarship.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginAndJump();

    }
}
