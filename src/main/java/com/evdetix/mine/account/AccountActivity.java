/*
 * Hosts the account screen: it reads a type and settlement price from a deep-link URI or from
 * intent extras, then builds a tab pager whose titles and fragments depend on whether UserManager
 * reports an old user. Old users get two tabs, a growing-point fragment and a membership-shop
 * fragment, with the right title hidden. Other users get one AccountFragment under an empty title,
 * and the right title opens AccountDetailActivity. Child fragments report back through recharge
 * and tabClickCallBack, which update cash, balance and type. Those amounts are returned as a
 * result on back press when the caller passed from=pay, and type is forwarded to the detail
 * screen.
 */
package com.evdetix.mine.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;
import com.evdetix.mine.account.detail.view.ui.AccountDetailActivity;
import com.evdetix.mine.databinding.ActivityAccountBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccountActivity extends Hilt_AccountActivity<AccountViewModel> implements RechargeCallBack, AccountTabClickCallBack {
    CheersTabLayout ctbCouponsLayout;
    ViewPager viewPager;
    ImageView ivTitleLeft;
    AppCompatTextView tvTitleRight;
    /**
     * Latest non-cash amount reported through recharge(); returned as the balance extra when
     * leaving a pay flow.
     */
    private String balance;
    /**
     * Latest amount reported through recharge() with type "1"; returned as the cash extra when
     * leaving a pay flow.
     */
    private String cash;
    private GrowingPointFragment growingPointFragment;
    private AccountFragment accountFragment;
    /**
     * Caller tag from the from extra; it stays null on the deep-link path, so a result is set only
     * for launches that carry extras.
     */
    private String mFrom;
    /**
     * Passed to AccountFragment; getFragments turns a null value back into "" before using it.
     */
    private String settlementPrice = "";

    /**
     * Tab type, read at launch and replaced by tabClickCallBack, then sent to
     * AccountDetailActivity from the right title.
     */
    private int type;

    private ActivityAccountBinding binding;

    @Override
    protected int getLayoutId() {
        // Inflates the binding and sets the content view here, so binding already exists when
        // initView reads its views.
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent().getData() != null) {
            try {
                // parseInt throws on a missing (null) or non-numeric type, which lands in the
                // catch and resets both values; e.g. ?type=2&settlement_price=9.9 gives type 2 and
                // "9.9", while ?settlement_price=9.9 alone gives 0 and "".
                type = Integer.parseInt(getIntent().getData().getQueryParameter("type"));
                // getQueryParameter returns null when the key is absent, which getFragments later
                // normalises to an empty string.
                settlementPrice = getIntent().getData().getQueryParameter("settlement_price");
            } catch (Exception e) {
                type = 0;
                settlementPrice = "";
            }
        } else {
            // Only a non-null extra replaces the empty default, so settlementPrice stays "" on
            // this path when the extra is absent.
            if (getIntent().getStringExtra("settlement_price") != null) {
                settlementPrice = getIntent().getStringExtra("settlement_price");
            }
            mFrom = getIntent().getStringExtra("from");
            type = getIntent().getIntExtra("type", 0);
        }
    }

    @Override
    public void initView() {
        super.initView();
        LiveEventBus.get("account_refush", Boolean.class).post(false);

        ctbCouponsLayout = binding.ctbCouponsLayout;
        viewPager = binding.viewPager;
        ivTitleLeft = binding.ivTitleLeft;
        // getTitles changes this view's visibility, so it must be assigned before anything calls
        // getTitles.
        tvTitleRight = binding.tvTitleRight;
        setViewPager(viewPager);
        setTabLayout(ctbCouponsLayout);
        setViewPagerAdapter();
        ivTitleLeft.setOnClickListener(this::onViewClicked);
        tvTitleRight.setOnClickListener(this::onViewClicked);
    }


    @Override
    public void onBackPressed() {
        // Only the pay caller receives a result; a null or empty balance or cash is left out of
        // the intent rather than sent as an empty extra.
        if ("pay".equals(mFrom)) {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(balance)) {
                intent.putExtra("balance", balance);
            }
            if (!TextUtils.isEmpty(cash)) {
                intent.putExtra("cash", cash);
            }
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_left) {
            // Routing through onBackPressed means the back arrow also sets the pay result.
            onBackPressed();
        } else if (view.getId() == R.id.tv_title_right) {
            Intent intent = new Intent(this, AccountDetailActivity.class);
            // Sends the type as last set at launch or by tabClickCallBack.
            intent.putExtra("type", type);
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    protected List<String> getTitles() {
        List<String> titles = new ArrayList<>(2);

        // Title count mirrors getFragments: two titles for old users, matching the two fragments
        // there, and one empty title for the single AccountFragment otherwise; both lists must
        // keep the same length.
        if (UserManager.newInstance().isOldUser()) {
            titles.add(getString(R.string.public_cheers_reading_account));
            titles.add(getString(R.string.mine_membership_shop_account));

            tvTitleRight.setVisibility(View.GONE);
        } else {
            titles.add("");
            tvTitleRight.setVisibility(View.VISIBLE);
        }
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>(2);

        if (UserManager.newInstance().isOldUser()) {
            fragments.add(growingPointFragment = GrowingPointFragment.newInstance());
        } else {
            // A deep-link launch without settlement_price leaves this null, so it is normalised
            // and the fragment always receives a string.
            if (settlementPrice == null) {
                settlementPrice = "";
            }
            fragments.add(accountFragment = AccountFragment.Companion.newInstance(type, settlementPrice));
        }

        if (UserManager.newInstance().isOldUser()) {
            fragments.add(ZLMembershipShopFragment.newInstance());
        }
        return fragments;
    }

    @Override
    protected void onTabSelected(int position) {
        super.onTabSelected(position);
        // Position 0 reports the growing-point tab label and any other position the
        // membership-shop label; with a single tab only position 0 occurs.
        SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(position == 0 ?
                R.string.public_account_growingPoint_tab : R.string.public_account_membership_shop_tab));
    }

    @Override
    protected void onResume() {
        super.onResume();

        loginAndJump();
    }

    @Override
    public void recharge(String type, String balance) {
        // The String parameter type shadows the int field of the same name; "1" stores the amount
        // as cash and anything else, null included, as balance, e.g. recharge("1", "20") sets cash
        // to "20".
        if ("1".equals(type)) {
            cash = balance;
        } else {
            this.balance = balance;
        }
    }

    @Override
    public void tabClickCallBack(int type) {
        this.type = type;
    }
}
