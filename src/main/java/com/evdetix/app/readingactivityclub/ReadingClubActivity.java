/*
 * Shows the reading-club home page, and only for a logged-in user: otherwise it opens login and
 * closes. initView builds the view model and a main list whose header holds the membership card,
 * banner and three sublists. A footer is attached only while upcoming items exist. initData shows
 * the loading state, requests bookClubNoticeList, and requests it again on each "pay_success"
 * event. Its observer fills the header from the membership flag and each page list. initData uses
 * mViewModel, headView and bottomBinding, which initView creates, so initView must already have
 * run.
 */
package com.evdetix.app.readingactivityclub;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ReadingClubItem2Adapter;
import com.evdetix.app.adapter.ReadingClubItemAdapter;
import com.evdetix.app.bean.ReadingClubBean;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.databinding.ActivityReadingClubBinding;
import com.evdetix.app.databinding.ViewReadingClubBottomBinding;
import com.evdetix.app.databinding.ViewReadingClubTopBinding;
import com.evdetix.lib_base.ui.activity.Base3Activity;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.DataUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.evdetix.lib_common.view.MultiStateLayout;

public class ReadingClubActivity extends Base3Activity<ActivityReadingClubBinding> {
    ViewReadingClubBottomBinding bottomBinding;
    ViewReadingClubTopBinding headView;
    public ReadingViewModel mViewModel;
    /**
     * Two instances of the same adapter class: this one binds the commenced list in the default
     * mode, and the next one binds the enroll list after the observer sets its tagItem to 1.
     */
    ReadingClubTopAdapter readingClubTopAdapter = new ReadingClubTopAdapter();
    ReadingClubTopAdapter readingClubTop2Adapter = new ReadingClubTopAdapter();
    ReadingClubItemAdapter readingClubItemAdapter = new ReadingClubItemAdapter();
    ReadingClubItem2Adapter readingClubItem2Adapter = new ReadingClubItem2Adapter();

    @Override
    public void initData() {
        // Checked before any observer or request is set up; the return keeps a logged-out session
        // from loading club data while the activity closes.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            finish();
            return;
        }

        // Tied to this activity's lifecycle; each payment-success event reloads the club data so a
        // new membership shows without reopening the screen.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, paySuccessEvent -> mViewModel.bookClubNoticeList());
        getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);

        mViewModel.bookClubNoticeList();


        // Each emission redraws the whole header from the new bean, so every view below is set
        // explicitly in each branch rather than relying on an earlier state.
        mViewModel.getReadingClubBean().observe(ReadingClubActivity.this, readingClubBean -> {
            getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);

            ImageLoaderManager.getInstance().loadHttpCircle(readingClubBean.userAvatar, headView.imageUserAvatar, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            headView.textNameTitle.setText(readingClubBean.userNickname);

            headView.textCardValid.setVisibility(readingClubBean.isCardValid.equals("1") ? View.GONE : View.VISIBLE);
            // Three cases: "0" with a non-empty cardEndTime shows the renewal button; "1" shows
            // the end date and hides the buy buttons; any other case shows the open button. For
            // example, isCardValid "0" with cardEndTime "" fails the first test and the second, so
            // it lands in the last branch.
            if (readingClubBean.isCardValid.equals("0") && !readingClubBean.cardEndTime.isEmpty()) {
                // Bottom space is 50 in both branches that show shapBuyVip and 0 in the one that
                // hides it, keeping the two in step.
                CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 50);
                headView.textTip.setText("加入湛庐新奇点CLUB");
                headView.textTimeSum.setVisibility(View.GONE);
                headView.textTip2.setVisibility(View.GONE);
                headView.textCardValid.setVisibility(View.VISIBLE);
                headView.textCardValid.setText("立即续费");
                binding.shapBuyVip.setVisibility(View.VISIBLE);
            } else if (readingClubBean.isCardValid.equals("1")) {
                CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 0);
                headView.textTip.setText("会员有效期截止至");
                headView.textTimeSum.setVisibility(View.VISIBLE);
                // cardEndTime is a string here and is handed to longToTime for display.
                headView.textTimeSum.setText(DataUtils.longToTime(readingClubBean.cardEndTime));
                headView.textTip2.setVisibility(View.GONE);
                headView.textCardValid.setVisibility(View.GONE);
                binding.shapBuyVip.setVisibility(View.GONE);
            } else {
                CommonApp.Companion.getLifecycleMap().get(this).setBottomSpace(this, 50);
                headView.textTip.setText("加入湛庐新奇点CLUB");
                headView.textTimeSum.setVisibility(View.GONE);
                headView.textTip2.setVisibility(View.GONE);
                headView.textCardValid.setText("立即开通");
                headView.textCardValid.setVisibility(View.VISIBLE);
                binding.shapBuyVip.setVisibility(View.VISIBLE);
            }

            // Set again on each emission, so both buttons open the bookClubYearJumpTo of the
            // latest bean.
            binding.shapBuyVip.setOnClickListener(v -> {
                IntentManager.schemeJump(mContext, readingClubBean.bookClubYearJumpTo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            headView.textCardValid.setOnClickListener(v -> {
                IntentManager.schemeJump(mContext, readingClubBean.bookClubYearJumpTo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Only "0" hides the banner; any other value, including an unexpected one, shows it
            // and loads bannerPic.
            if (readingClubBean.bannerOnOff.equals("0")) {
                headView.cardAd.setVisibility(View.GONE);
            } else {
                headView.cardAd.setVisibility(View.VISIBLE);
                Glide.with(this).load(readingClubBean.bannerPic).into(headView.imageBeanner);
                headView.imageBeanner.setOnClickListener(v -> {
                    IntentManager.schemeJump(mContext, readingClubBean.bannerJumpTo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


            // A null or empty list hides both the list and its heading.
            if (readingClubBean.commencedPage == null || readingClubBean.commencedPage.size() == 0) {
                headView.recyclerViewRead.setVisibility(View.GONE);
                headView.textCardSpeak1.setVisibility(View.GONE);
            } else {
                headView.textCardSpeak1.setVisibility(View.VISIBLE);
                // A single item gets a vertical manager because ReadingClubTopAdapter makes a lone
                // card full width; two or more become a horizontal row of narrower cards.
                if (readingClubBean.commencedPage.size() == 1) {
                    headView.recyclerViewRead.setLayoutManager(new LinearLayoutManager(this));
                } else {
                    headView.recyclerViewRead.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                }
                headView.recyclerViewRead.setAdapter(readingClubTopAdapter);
                headView.recyclerViewRead.setVisibility(View.VISIBLE);
                readingClubTopAdapter.setNewData(readingClubBean.commencedPage);
            }

            if (readingClubBean.enrollPage == null || readingClubBean.enrollPage.size() == 0) {
                headView.recyclerViewRecruit.setVisibility(View.GONE);
                headView.textCardSpeak2.setVisibility(View.GONE);
            } else {
                headView.textCardSpeak2.setVisibility(View.VISIBLE);
                // Set before setNewData, because the adapter reads tagItem while binding each row.
                readingClubTop2Adapter.tagItem = 1;
                if (readingClubBean.enrollPage.size() == 1) {
                    headView.recyclerViewRecruit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                } else {
                    headView.recyclerViewRecruit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                }
                headView.recyclerViewRecruit.setAdapter(readingClubTop2Adapter);
                headView.recyclerViewRecruit.setVisibility(View.VISIBLE);
                readingClubTop2Adapter.setNewData(readingClubBean.enrollPage);
            }

            // When empty, the review list and its heading are hidden; the adapter is not cleared,
            // so it keeps its earlier items while hidden.
            if (readingClubBean.historyPage == null || readingClubBean.historyPage.size() == 0) {
                headView.recyclerViewReview.setVisibility(View.GONE);
                headView.textReview.setVisibility(View.GONE);
            } else {
                headView.recyclerViewReview.setVisibility(View.VISIBLE);
                headView.textReview.setVisibility(View.VISIBLE);
                readingClubItemAdapter.setNewData(readingClubBean.historyPage);
            }

            // The footer is removed when there are no upcoming items, and added back only when its
            // root has no parent, so repeated emissions never attach it twice.
            if (readingClubBean.upcomingPage == null || readingClubBean.upcomingPage.size() == 0) {
                readingClubItem2Adapter.removeFooterView(bottomBinding.getRoot());
                headView.textBegin.setVisibility(View.GONE);
            } else {
                if (bottomBinding.getRoot().getParent() == null)
                    readingClubItem2Adapter.addFooterView(bottomBinding.getRoot());
                headView.textBegin.setVisibility(View.VISIBLE);
            }
            // Runs in both branches, so a null or empty upcomingPage clears the main list and
            // leaves only the header.
            readingClubItem2Adapter.setNewData(readingClubBean.upcomingPage);
        });
        mViewModel.getErrorData().observe(ReadingClubActivity.this, errorInfoBean -> {
            // Net-error state needs both a message containing "504" and no network; for example, a
            // 504 message while a network is available gives the generic error state.
            if (errorInfoBean.getMsg().contains("504") && !NetWorkUtils.isNetworkAvailable(this))
                getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            else getBinding().multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each of the four adapters opens the jumpTo of the clicked item through IntentManager's
        // scheme jump.
        readingClubTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReadingClubBean.EnrollPageBean data = readingClubTopAdapter.getData().get(position);
            IntentManager.schemeJump(mContext, data.jumpTo);
        });
        readingClubTop2Adapter.setOnItemClickListener((adapter, view, position) -> {
            ReadingClubBean.EnrollPageBean data = readingClubTop2Adapter.getData().get(position);
            IntentManager.schemeJump(mContext, data.jumpTo);
        });
        readingClubItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReadingClubBean.EnrollPageBean data = readingClubItemAdapter.getData().get(position);
            IntentManager.schemeJump(mContext, data.jumpTo);
        });
        readingClubItem2Adapter.setOnItemClickListener((adapter, view, position) -> {
            ReadingClubBean.EnrollPageBean data = readingClubItem2Adapter.getData().get(position);
            IntentManager.schemeJump(mContext, data.jumpTo);
        });
    }

    /**
     * Inflates a new binding on every call, unlike the cached bindings in the other reading-club
     * activities; this class reads its views through getBinding.
     */
    public ActivityReadingClubBinding getViewBinding() {
        return ActivityReadingClubBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarLightMode(this, true);
        // Transparent status bar with dark icons, so the page content shows behind it.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent), true);
        // Scoped to this activity, so the instance and its LiveData survive configuration changes.
        mViewModel = new ViewModelProvider(this).get(ReadingViewModel.class);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(readingClubItem2Adapter);

        // Both bindings are inflated without a parent: the header is attached to the main adapter
        // below, and the footer only once upcoming items exist.
        headView = ViewReadingClubTopBinding.inflate(getLayoutInflater());
        bottomBinding = ViewReadingClubBottomBinding.inflate(getLayoutInflater());

        // The review list is always horizontal and set once here, while the other two header lists
        // pick their orientation on each emission.
        headView.recyclerViewReview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        headView.recyclerViewReview.setAdapter(readingClubItemAdapter);

        readingClubItem2Adapter.addHeaderView(headView.getRoot());

        getBinding().ivTitleLeft.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
