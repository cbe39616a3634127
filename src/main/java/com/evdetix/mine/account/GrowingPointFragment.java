/*
 * Shows the user's account balance and a two-column grid of recharge options, lets the user pick
 * one and pay through WeChat, then raises the shown balance locally. initView registers the
 * observers, then starts the recharge and activity requests. loadDataSuccess fills the screen and
 * selects entry mCurPosition. The pay button submits an order, the order reply starts a WeChat
 * payment, and a "pay" event on LiveEventBus adds the chosen price to mAccount's balance and
 * reports it to the host activity. mRechargeList, mCurPosition and mAccount are shared by these
 * steps, and initView relies on the views and adapter that init creates.
 */
package com.evdetix.mine.account;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.GridSpacesItemDecoration;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.H5Bean;
import com.evdetix.lib_common.bean.OrderReq;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.evdetix.mine.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GrowingPointFragment extends BaseMvvmFragment<AccountViewModel> implements View.OnClickListener {
    ImageView ivAccountBg;
    TextView tvAccountBalance;
    TextView tvAccountInstructions;
    ShapeTextView stv_account;
    ImageView ivAccountAction;
    RecyclerView rvAccount;
    TextView tvAccountDescription;
    MultiStateLayout multiStateLayout;
    NestedScrollView nestedScrollView;

    /**
     * Last loaded account response, null until loadDataSuccess first runs; the "pay" observer and
     * calculateBalance read and update it in place.
     */
    private AccountResp mAccount;
    private AccountAdapter adapter;
    /**
     * Index of the selected recharge entry, starting at 1 (the second entry); a reload keeps the
     * current index instead of resetting it.
     */
    private int mCurPosition = 1;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced, and a notify call then redraws the grid.
     */
    private List<AccountResp.RechargeBean> mRechargeList = new ArrayList<>();

    public static GrowingPointFragment newInstance() {
        return new GrowingPointFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_growing_point;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        ivAccountBg = contentView.findViewById(R.id.iv_account_bg);
        tvAccountBalance = contentView.findViewById(R.id.tv_account_balance);
        tvAccountInstructions = mContentView.findViewById(R.id.tv_account_instructions);
        stv_account = mContentView.findViewById(R.id.stv_account);
        stv_account.setOnClickListener(this);
        ivAccountAction = mContentView.findViewById(R.id.iv_account_action);
        rvAccount = contentView.findViewById(R.id.rv_account);
        tvAccountDescription = contentView.findViewById(R.id.tv_account_description);
        multiStateLayout = contentView.findViewById(R.id.multiStateLayout);
        // The state layout's click reruns getRecharges, which shows the loading state again and
        // repeats the request.
        multiStateLayout.setClickListener(this::getRecharges);
        nestedScrollView = contentView.findViewById(R.id.nestedScrollView);

        adapter = new AccountAdapter(mRechargeList);
        // A tap on the already selected cell does nothing; otherwise every flag is cleared before
        // the new one is set, so exactly one entry is highlighted, and the whole grid is redrawn.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mCurPosition) {
                return;
            }
            mCurPosition = position;
            for (AccountResp.RechargeBean bean : mRechargeList) {
                bean.setSelected(false);
            }
            mRechargeList.get(position).setSelected(true);
            adapter.notifyDataSetChanged();
        });

        // The blurred user avatar fills the header, with the same placeholder used while loading
        // and on error.
        ImageLoaderManager.getInstance().loadHttpBlur(UserManager.newInstance().getUserAvatar(), ivAccountBg,
                R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }

    @Override
    public void initView() {
        rvAccount.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvAccount.addItemDecoration(new GridSpacesItemDecoration(mContext, 8, 8));
        rvAccount.setAdapter(adapter);
        // Each successful recharge response goes to loadDataSuccess, which may run again after a
        // retry.
        mViewModel.getDataLiveData().observe(this, this::loadDataSuccess);
        // An activity with no picture hides the banner; otherwise the banner shows the picture
        // with 6dp rounded corners and, when tapped, follows its jumpTo scheme and reports a
        // click.
        mViewModel.getActivityLiveData().observe(this, resp -> {
            if (TextUtils.isEmpty(resp.getPic())) {
                ivAccountAction.setVisibility(View.GONE);
            } else {
                ivAccountAction.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().loadRoundedCorner(resp.getPic(), ivAccountAction, ScreenUtils.dp2px(mContext, 6), R.mipmap.public_default_vertical);
                ivAccountAction.setOnClickListener(view -> {
                    XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));

                    IntentManager.schemeJump(mContext, resp.getJumpTo());
                    SensorsManager.newInstance().activityBuriedPoint(mContext.getString(R.string.mine_recharge_pager),
                            StringUtils.parsingUrl(resp.getJumpTo()), mContext.getString(R.string.public_activity_click));

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // A show event is reported each time activity data with a picture arrives,
                // separately from the click event.
                SensorsManager.newInstance().activityBuriedPoint(mContext.getString(R.string.mine_recharge_pager),
                        StringUtils.parsingUrl(resp.getJumpTo()), mContext.getString(R.string.public_activity_show));
            }
        });
        // Errors are told apart by tag: a failed recharge load hides the description, instructions
        // and pay button and shows a network or general error state, and a failed order only shows
        // a toast.
        mViewModel.getErrorLiveData().observe(this, bean -> {
            if ("recharges".equals(bean.getTag())) {
                tvAccountInstructions.setVisibility(View.GONE);
                tvAccountDescription.setVisibility(View.GONE);
                stv_account.setVisibility(View.GONE);

                if (NetWorkUtils.isNetError(bean.getMsg())) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            } else if ("submitOrder".equals(bean.getTag())) {
                ToastUtils.makeShortText(getString(R.string.mine_recharge_fail));
            }
        });
        // A successful payment adds the price of the entry at mCurPosition to the balance; this
        // reads mAccount's list, so it expects recharge data to have loaded.
        LiveEventBus.get("pay", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.makeShortText(getString(R.string.mine_recharge_success));

                calculateBalance(mAccount.getRechargeList().get(mCurPosition).getPrice());
            } else {
                ToastUtils.makeShortText(getString(R.string.mine_recharge_fail));
            }
        });
        // Each order reply from the view model starts a WeChat payment with a new WeChatManager;
        // the result comes back through the "pay" event above.
        mViewModel.getAccountLiveData().observe(this, accountReq -> {
            WeChatManager weChatManager = new WeChatManager(mContext);
            weChatManager.weChatPay(accountReq);
        });

        // The two requests run independently; the activity request's result only drives the
        // banner.
        getRecharges();

        //获取活动
        mViewModel.getActivityLineDetail("1");
    }

    /**
     * Shows the content state and the views that an error hid, sets the balance text, builds the
     * clickable description and refreshes the recharge grid.
     */
    private void loadDataSuccess(AccountResp accountResp) {
        mAccount = accountResp;

        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        tvAccountInstructions.setVisibility(View.VISIBLE);
        tvAccountDescription.setVisibility(View.VISIBLE);
        stv_account.setVisibility(View.VISIBLE);

        tvAccountBalance.setText(accountResp.getBalance());
        // characters 96..100 of the description are shown bold and open the FAQ page
        SpannableStringBuilder spanRech = new SpannableStringBuilder(getString(R.string.mine_recharge_description));
        // The description string must have at least 100 characters, or setSpan throws
        // IndexOutOfBoundsException; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the span.
        spanRech.setSpan(new StyleSpan(Typeface.BOLD), 96, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRech.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/web/web_view_activity")
                        .withString("share","0")
                        .withSerializable("h5_params",
                                new H5Bean(getString(R.string.public_recharge_common_problems)))
                        .navigation();

                SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(R.string.public_account_question));

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }, 96, 100, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAccountDescription.setText(spanRech);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvAccountDescription.setMovementMethod(LinkMovementMethod.getInstance());

        // addAll copies references, so the beans in mRechargeList are the same objects as in the
        // response.
        mRechargeList.clear();
        mRechargeList.addAll(accountResp.getRechargeList());
        // Marking the response's entry therefore also marks the adapter's entry; the list needs
        // more than mCurPosition items or get throws.
        accountResp.getRechargeList().get(mCurPosition).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    //获取充值
    private void getRecharges() {
        // Switches to the loading state before the request, so the error or content state replaces
        // it when a result arrives.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mViewModel.getRecharges();
    }

    @Override
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));
        if (v.getId() == R.id.stv_account) {
            // Builds an order for one unit of the selected entry, using its recharge id and price,
            // and submits it; the reply arrives through the account LiveData, which starts the
            // payment.
            AccountResp.RechargeBean rechargeBean = mRechargeList.get(mCurPosition);
            OrderReq orderReq = new OrderReq();
            orderReq.setGoodsId(rechargeBean.getRechargeId());
            orderReq.setCount("1");
            orderReq.setGoodsType("recharge");
            orderReq.setTotalPrice(rechargeBean.getPrice());
            mViewModel.submitOrder(orderReq);

            //神策数据埋点
            SensorsManager.newInstance().payClickBuriedPoint(rechargeBean.getRechargeId(),rechargeBean.getName(),
                    mContext.getString(R.string.mine_recharge),"110",
                    mContext.getString(R.string.mine_recharge));

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Adds the price to the current balance, cuts the sum to two decimals with ROUND_DOWN and
     * drops trailing zeros: a sum of 42.50 gives "42.5" and 30.00 gives "30". Non-numeric strings
     * make Double.parseDouble throw NumberFormatException.
     */
    private void calculateBalance(String price) {
        BigDecimal bigDecimal1 = new BigDecimal(StringUtils.bigDecimalRoundHalfUp(Double.parseDouble(price)));
        BigDecimal bigDecimal2 = new BigDecimal(StringUtils.bigDecimalRoundHalfUp(Double.parseDouble(mAccount.getBalance())));
        String balanceStr = new BigDecimal(bigDecimal1.add(bigDecimal2).toPlainString())
                .setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString();

        // The new balance is written back into mAccount, so getBalance and the next payment build
        // on the updated value.
        mAccount.setBalance(balanceStr);
        tvAccountBalance.setText(balanceStr);

        // The host is told only when it implements RechargeCallBack, as checked in onAttach.
        if (rechargeCallBack != null) {
            rechargeCallBack.recharge("3",balanceStr);
        }
    }

    private RechargeCallBack rechargeCallBack;
    /**
     * Returns an empty string until the first account response has loaded.
     */
    public String getBalance() {
        if (mAccount != null) {
            return mAccount.getBalance();
        }
        return "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is set only when the host activity implements RechargeCallBack; otherwise
        // it stays null and calculateBalance skips the notice.
        if (getLifecycleActivity() instanceof RechargeCallBack) {
            rechargeCallBack = (RechargeCallBack) getLifecycleActivity();
        }
    }
}
