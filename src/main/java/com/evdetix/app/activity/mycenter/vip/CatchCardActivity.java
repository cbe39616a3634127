/*
 * Shows the membership card screen and switches it between a member layout and a purchase layout.
 * init builds a two-column grid of plans and asks MembershipsPresenter for the plan list and the
 * current membership info. The answers come back through onSuccess, keyed by result code.
 * Membership state is cached in SharedPreferences before the layout is chosen. The selected plan
 * index opentime is shared by the grid click listener, the present button and gotoPayActivity.
 * Renewal and payment are started for a result, and a successful result switches to the member
 * layout and shows a follow-up dialog.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.main.HomeBookActivity;
import com.evdetix.app.adapter.mycenter.MembershipAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.mycenter.MembershipsPresenter;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 有声书会员卡页面
 */

public class CatchCardActivity extends BaseMvpActivity<ViewImpl, MembershipsPresenter> implements ViewImpl<Object> {

    /**
     * The bound views form two groups that are always toggled together. The member group is the
     * left texts, renew, time, validity and present hint. The purchase group is the right texts,
     * plan title, plan grid, open-card button and divider line.
     */
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.catchcard_tv_read_left)
    TextView catchcard_tv_read_left;
    @BindView(R.id.catchcard_tv_read_right)
    TextView catchcard_tv_read_right;
    @BindView(R.id.catchcard_tv_presenterecord)
    TextView catchcard_tv_presenterecord;
    @BindView(R.id.catchcard_tv_hearbookcard_left)
    TextView catchcard_tv_hearbookcard_left;
    @BindView(R.id.catchcard_tv_hearbookcard_right)
    TextView catchcard_tv_hearbookcard_right;
    @BindView(R.id.catchcard_tv_time)
    TextView catchcard_tv_time;
    @BindView(R.id.catchcard_tv_renewnow)
    TextView catchcard_tv_renewnow;
    @BindView(R.id.catchcard_tv_presentehint)
    TextView catchcard_tv_presentehint;
    @BindView(R.id.catchcard_tv_presente)
    TextView catchcard_tv_presente;
    @BindView(R.id.catchcard_tv_validity)
    TextView catchcard_tv_validity;
    @BindView(R.id.catchcard_tv_validityhint)
    TextView catchcard_tv_validityhint;
    @BindView(R.id.catchcard_sv_list)
    NestedScrollView catchcard_sv_list;
    @BindView(R.id.actchcard_view_line)
    View actchcard_view_line;
    @BindView(R.id.catchcard_tv_opentime)
    TextView catchcard_tv_opentime;
    @BindView(R.id.catchcard_rv_opentime)
    RecyclerView catchcard_rv_opentime;
    @BindView(R.id.catchcard_tv_opencard)
    TextView catchcard_tv_opencard;
    private static final String TAG = "CatchCardActivity";
    /**
     * Filled in place by onSuccess and never reassigned, because init hands this same list object
     * to the adapter.
     */
    private MembershipAdapter hearBookCardAdapter;
    private MembershipBeanResp membershipBean;
    private List<MembershipBeanResp.MembershipsBean> membershipsBeanList;

    /**
     * The grid click listener reads the entry at the clicked position, so an entry is expected for
     * each shown plan item.
     */
    private List<RadioButton> radioButtonList;
    /**
     * Index of the selected plan, defaulting to 0, the first plan. The adapter receives the int
     * value once in init, so later changes are not passed to it.
     */
    private int opentime = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mucenter_catchcard;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Catch_the_card), true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // Both lists are created before the adapter because its constructor takes them.
        membershipsBeanList = new ArrayList<MembershipBeanResp.MembershipsBean>();
        radioButtonList = new ArrayList<RadioButton>();
        hearBookCardAdapter = new MembershipAdapter(mContext, membershipsBeanList, radioButtonList, opentime, true);
        catchcard_rv_opentime.addItemDecoration(new RecyclerSpace(16, ContextCompat.getColor(mContext, R.color.graybg)));
        // Nested scrolling is off so the grid moves with the outer NestedScrollView instead of
        // scrolling by itself.
        catchcard_rv_opentime.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        catchcard_rv_opentime.setLayoutManager(gridLayoutManager);
        catchcard_rv_opentime.setItemAnimator(new DefaultItemAnimator());
        catchcard_rv_opentime.setAdapter(hearBookCardAdapter);
        hearBookCardAdapter.setOnItemClickListener(new MembershipAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The radio buttons are unchecked one by one and the tapped one is then checked,
                // which gives single-choice behaviour without a RadioGroup.
                for (RadioButton button : radioButtonList) {
                    button.setChecked(false);
                }
                radioButtonList.get(position).setChecked(true);
                opentime = position;

            }
        });
        // Both requests are asynchronous; their results arrive in onSuccess as "memberships" and
        // "refreshInfo", in an order this code does not fix.
        mPresenter.memberships(mContext);
        mPresenter.refreshInfo(mContext, "Membership");
    }

    /**
     * @param buy true  进行过购买的地方
     *            false 没进行到过购买的地方
     */
    private void upData(boolean buy) {
        if (buy) {
            Log.i("ceshi", "进到购买过的地方了");
            catchcard_tv_read_right.setVisibility(View.GONE);
            catchcard_tv_hearbookcard_right.setVisibility(View.GONE);
            catchcard_tv_renewnow.setVisibility(View.VISIBLE);
            catchcard_tv_time.setVisibility(View.VISIBLE);
            catchcard_tv_validity.setVisibility(View.VISIBLE);
            catchcard_tv_validityhint.setVisibility(View.VISIBLE);
            catchcard_tv_read_left.setVisibility(View.VISIBLE);
            catchcard_tv_hearbookcard_left.setVisibility(View.VISIBLE);
            catchcard_tv_presentehint.setVisibility(View.VISIBLE);

            catchcard_tv_opentime.setVisibility(View.GONE);
            catchcard_rv_opentime.setVisibility(View.GONE);
            catchcard_tv_opencard.setVisibility(View.GONE);
            actchcard_view_line.setVisibility(View.GONE);

            // Joins the cached begin and end times with "-". Stored values "A" and "B" give "A-B",
            // and values never stored give just "-".
            catchcard_tv_time.setText(SharedPreferencesUtils.get(CatchCardActivity.this, "membership_begin_time", "") + "-" + SharedPreferencesUtils.get(CatchCardActivity.this, "membership_end_time", ""));
            LogUtils.i("ceshiTYPE", SharedPreferencesUtils.get(CatchCardActivity.this, "membership_begin_time", "") + "-" + SharedPreferencesUtils.get(CatchCardActivity.this, "membership_end_time", ""));
        } else {
            Log.i("ceshi", "进到没有购买过的地方了");
            catchcard_tv_read_right.setVisibility(View.VISIBLE);
            catchcard_tv_hearbookcard_right.setVisibility(View.VISIBLE);

            catchcard_tv_opentime.setVisibility(View.VISIBLE);
            catchcard_rv_opentime.setVisibility(View.VISIBLE);
            catchcard_tv_opencard.setVisibility(View.VISIBLE);
            actchcard_view_line.setVisibility(View.VISIBLE);

            catchcard_tv_renewnow.setVisibility(View.GONE);
            catchcard_tv_time.setVisibility(View.GONE);
            catchcard_tv_presentehint.setVisibility(View.GONE);
            catchcard_tv_validity.setVisibility(View.GONE);
            catchcard_tv_validityhint.setVisibility(View.GONE);
            catchcard_tv_read_left.setVisibility(View.GONE);
            catchcard_tv_hearbookcard_left.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once in init.
        setright(iv_title_audio);
    }

    @OnClick({R.id.catchcard_tv_renewnow, R.id.catchcard_tv_presenterecord, R.id.catchcard_tv_presente, R.id.catchcard_tv_opencard})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.catchcard_tv_renewnow:
                UMengUtils.eventBuriedPoint(R.string.v1_my_membership_renew);
                intent = new Intent(mContext, RenewActivity.class);
                // The outcome is handled in onActivityResult under CATCHCARD_RENEW.
                startActivityForResult(intent, IntentConstant.CATCHCARD_RENEW);
                break;
            case R.id.catchcard_tv_presenterecord:
                UMengUtils.eventBuriedPoint(R.string.v1_my_membership_presenterecord);
                jumpReceiveRecordActivity();
                break;
            case R.id.catchcard_tv_presente:
                UMengUtils.eventBuriedPoint(R.string.v1_my_membership_personal);
                intent = new Intent(mContext, PresenteActivity.class);
                // Passes the currently selected plan index to the present screen.
                intent.putExtra("index", opentime);
                startActivity(intent);
                break;
            case R.id.catchcard_tv_opencard:
                // gotoPayActivity indexes membershipsBeanList by opentime. Until the plan list has
                // loaded, the tap only shows a wait toast.
                if (membershipsBeanList.size() > 0) {
                    gotoLoginActivity();
                } else {
                    ToastUtil.makeShortText(mContext, "数据加载中，请稍后点击");
                }
                break;

        }
    }

    @Login
    private void jumpReceiveRecordActivity() {
        Intent intent = new Intent(mContext, ReceiveRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Only forwards to gotoPayActivity, so a purchase passes through both the Login(1) and
     * BindingPhone annotated methods.
     */
    @Login(1)
    private void gotoLoginActivity() {
        gotoPayActivity();
    }

    @BindingPhone
    public void gotoPayActivity() {
        // Records the selected plan's alias under "status" for the analytics event.
        Map<String, String> map = new HashMap<String, String>();
        map.put("status", membershipsBeanList.get(opentime).getAlias());
        UMengUtils.eventBuriedPoint(R.string.v1_my_membership_buy_type, map);
        // Opens payment for the selected plan's type and id. The result returns to
        // onActivityResult under CATCHCARD_PAY.
        IntentUtils.gotoPayActivity(CatchCardActivity.this, membershipsBeanList.get(opentime).getType(), membershipsBeanList.get(opentime).getId(), false, IntentConstant.CATCHCARD_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled alike and act only when data exists and "isok" is true. A
        // result without data leaves the screen as it was.
        if (data != null) {
            if (requestCode == IntentConstant.CATCHCARD_RENEW) {
                if (data.getBooleanExtra("isok", false)) {
                    setViewState(data);
                }
            } else if (requestCode == IntentConstant.CATCHCARD_PAY) {
                if (data.getBooleanExtra("isok", false)) {
                    setViewState(data);
                }
            }
        }
    }

    /**
     * Applies the same visibility switch as upData(true), but takes the period from the returned
     * intent and does not update SharedPreferences.
     */
    private void setViewState(Intent data) {

        String last_membership_given_time = data.getStringExtra("last_membership_given_time");
        // A missing or empty last_membership_given_time leads to the purchase prompt; any other
        // value leads to the free-gift dialog.
        if (TextUtils.isEmpty(last_membership_given_time)) {
            showActivityDialog(true);
        } else {
            //领取免费赠书的弹框
            showGiveAlert();
        }

        catchcard_tv_read_right.setVisibility(View.GONE);
        catchcard_tv_hearbookcard_right.setVisibility(View.GONE);
        catchcard_tv_renewnow.setVisibility(View.VISIBLE);
        catchcard_tv_time.setVisibility(View.VISIBLE);
        catchcard_tv_validity.setVisibility(View.VISIBLE);
        catchcard_tv_validityhint.setVisibility(View.VISIBLE);
        catchcard_tv_read_left.setVisibility(View.VISIBLE);
        catchcard_tv_hearbookcard_left.setVisibility(View.VISIBLE);
        catchcard_tv_presentehint.setVisibility(View.VISIBLE);

        catchcard_tv_opentime.setVisibility(View.GONE);
        catchcard_rv_opentime.setVisibility(View.GONE);
        catchcard_tv_opencard.setVisibility(View.GONE);
        actchcard_view_line.setVisibility(View.GONE);

        // Uses " - " with spaces as the separator, unlike upData's "-". Missing extras are
        // concatenated as "null".
        catchcard_tv_time.setText(data.getStringExtra("membershipStartTime") + " - " + data.getStringExtra("membershipEndTime"));
    }


    /**
     * isopenalert chooses between the two messages, and the only call in this class passes true.
     * The left button dismisses the dialog. The right button opens HomeBookActivity without
     * dismissing it.
     */
    public void showActivityDialog(boolean isopenalert) {

        final TwoDialog dialog;
        if (isopenalert) {
            dialog = new TwoDialog("温馨提示", "买书如山倒，听书如抽丝。您可以愉快的购买了哦!", "取消", "购买有声书");
        } else {
            dialog = new TwoDialog("温馨提示", "您已成功续费有声书，愉快的购买吧!", "取消", "购买有声书");
        }
        showDialog(dialog, "twoDialog");
        dialog.setOneDialogListenerr(new TwoDialog.OneDialogListener() {
            @Override
            public void oneDialog() {
                dialog.dismiss();
            }
        });
        dialog.setTwoDialogListenerr(new TwoDialog.TwoDialogListener() {
            @Override
            public void twoDialog() {
                Intent intent = new Intent(mContext, HomeBookActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * All three error callbacks are empty, so a failed request leaves the current layout and data
     * unchanged.
     */
    @Override
    public void onError(String requestCode, String error) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String requestCode) {

    }

    @Override
    public void onSuccess(String resultCode, Object obj) {
        if (resultCode.equals("refreshInfo") && obj != null) {
            VipInfoBeanResp vipInfoBean = (VipInfoBeanResp) obj;
            // The open flag is stored first and then read back with a default of false, so the
            // SharedPreferences value decides which layout upData shows.
            SharedPreferencesUtils.put(mContext, "membership", vipInfoBean.isIsOpen());
            SharedPreferencesUtils.put(mContext, "membership_begin_time", vipInfoBean.getBeginTime());
            SharedPreferencesUtils.put(mContext, "membership_end_time", vipInfoBean.getEndTime());
            upData((Boolean) SharedPreferencesUtils.get(mContext, "membership", false));
        } else if (resultCode.equals("memberships") && obj != null) {
            this.membershipBean = (MembershipBeanResp) obj;
            // Appends to the existing list, so each delivery of this result adds its plans after
            // any already shown.
            membershipsBeanList.addAll(((MembershipBeanResp) obj).getMemberships());
            hearBookCardAdapter.notifyDataSetChanged();
            // Scrolls the outer view back to the top after the grid has grown.
            catchcard_sv_list.smoothScrollTo(0, 0);
        } else {
            // Any other result code, or a null payload for either known code, falls back to the
            // purchase layout, the same as upData(false).
            catchcard_tv_read_right.setVisibility(View.VISIBLE);
            catchcard_tv_hearbookcard_right.setVisibility(View.VISIBLE);

            catchcard_tv_opentime.setVisibility(View.VISIBLE);
            catchcard_rv_opentime.setVisibility(View.VISIBLE);
            catchcard_tv_opencard.setVisibility(View.VISIBLE);
            actchcard_view_line.setVisibility(View.VISIBLE);

            catchcard_tv_renewnow.setVisibility(View.GONE);
            catchcard_tv_time.setVisibility(View.GONE);
            catchcard_tv_presentehint.setVisibility(View.GONE);
            catchcard_tv_validity.setVisibility(View.GONE);
            catchcard_tv_validityhint.setVisibility(View.GONE);
            catchcard_tv_read_left.setVisibility(View.GONE);
            catchcard_tv_hearbookcard_left.setVisibility(View.GONE);
        }
    }


    @Override
    protected MembershipsPresenter initPresenter() {
        return new MembershipsPresenter();
    }

    /**
     * Empty because init already starts both presenter requests.
     */
    @Override
    protected void fetchData() {

    }

    //领取免费赠书的弹框
    private void showGiveAlert() {
        final Dialog noticeDialog = new Dialog(mContext);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_catchcardpresent, null);
        TextView tv_dialog_content = (TextView) inflate.findViewById(R.id.tv_dialog_content);
        ImageView iv_dialog_close = (ImageView) inflate.findViewById(R.id.iv_dialog_close);

        tv_dialog_content.setText(getString(R.string.Free_gift_books_have_been_added_to_you_this_month));
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
            }
        });

        tv_dialog_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                Intent intent = new Intent(CatchCardActivity.this.mContext, MainActivity.class);
                intent.putExtra("action", "jumptobuy");
                startActivity(intent);
                // Closes the card screen so that going back from MainActivity does not return
                // here.
                finish();
            }
        });
        noticeDialog.setContentView(inflate);
        noticeDialog.show();
    }
}
