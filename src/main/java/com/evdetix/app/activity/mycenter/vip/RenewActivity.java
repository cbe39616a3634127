/*
 * Renewal screen that lists membership plans in a two-column grid, lets the user pick one and
 * sends them to payment. init requests the plans through MembershipsPresenter, and onSuccess fills
 * membershipsBeanList and refreshes the adapter. The pay button goes through gotoLoginActivity,
 * which wraps the pay step in LoginAspect advice: the around advice gets a closure that reaches
 * gotoLoginActivityBody, and the after advice runs in a finally block. The chosen plan index,
 * opentime, is shared by the click listener, gotoPayActivity and onActivityResult, which passes
 * the payment outcome back to the caller and closes the screen.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.MembershipAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.mycenter.MembershipsPresenter;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RenewActivity extends BaseMvpActivity<ViewImpl, MembershipsPresenter> implements ViewImpl<MembershipBeanResp> {
    private static final String TAG = "RenewActivity";
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.renew_rv_opentime)
    RecyclerView renew_rv_opentime;
    @BindView(R.id.renew_tv_pay)
    TextView renew_tv_pay;

    private MembershipAdapter hearBookCardAdapter;

    //数据数组
    private List<MembershipBeanResp.MembershipsBean> membershipsBeanList;
    /**
     * Shared with MembershipAdapter; the click listener indexes it by grid position, so it must
     * hold a button for every position that can be clicked.
     */
    private List<RadioButton> radioButtonList;
    /**
     * Index into membershipsBeanList of the selected plan; it starts from the "index" extra and
     * changes on each grid click.
     */
    private int opentime = 0;//开通时长
    private static JoinPoint.StaticPart gotoLoginJoinPoint;
    private static Annotation loginAnnotation;

    static {
        // Runs when the class loads, so gotoLoginJoinPoint is set before any instance can call
        // gotoLoginActivity.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RenewActivity.java", RenewActivity.class);
        gotoLoginJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "gotoLoginActivity", "com.evdetix.app.activity.mycenter.vip.RenewActivity", "", "", "", "void"), 106);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_renew;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Preselects the plan at the caller's "index" extra, defaulting to 0 (the first plan); the
        // same value is passed to the adapter.
        opentime = getIntent().getIntExtra("index", 0);
        setTitle(getString(R.string.renewal), true, 1,
                R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        membershipsBeanList = new ArrayList<>();
        radioButtonList = new ArrayList<>();
        hearBookCardAdapter = new MembershipAdapter(mContext, membershipsBeanList, radioButtonList, opentime, true);
        renew_rv_opentime.addItemDecoration(
                new RecyclerSpace(16, ContextCompat.getColor(mContext, R.color.graybg)));
        renew_rv_opentime.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        renew_rv_opentime.setLayoutManager(gridLayoutManager);
        renew_rv_opentime.setItemAnimator(new DefaultItemAnimator());
        renew_rv_opentime.setAdapter(hearBookCardAdapter);
        hearBookCardAdapter.setOnItemClickListener(new MembershipAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //清空所有选项
                for (RadioButton radioButton : radioButtonList) {
                    radioButton.setChecked(false);
                }
                // Clearing every button and then checking the clicked one keeps a single
                // selection. Clicking position 1, for example, leaves only button 1 checked and
                // sets opentime to 1.
                radioButtonList.get(position).setChecked(true);
                opentime = position;
            }
        });

        // onSuccess handles the reply when its result code is "memberships".
        mPresenter.memberships(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the audio icon to setright on every resume, including when this screen comes back
        // into view after payment.
        setright(iv_title_audio);
    }

    @OnClick({R.id.renew_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.renew_tv_pay:
                // Payment goes through the login-guarded method rather than calling
                // gotoPayActivity directly, so the login advice runs first.
                gotoLoginActivity();
                break;
        }
    }

    // Looks up and caches the @Login annotation of gotoLoginActivity for the aspect
    private static Login getLoginAnnotation() throws NoSuchMethodException {
        // The reflective lookup runs once and later calls reuse the cached value;
        // getDeclaredMethod throws NoSuchMethodException if gotoLoginActivity is renamed.
        if (loginAnnotation == null) {
            loginAnnotation = RenewActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
        }
        return (Login) loginAnnotation;
    }

    // Original body of gotoLoginActivity, run by the login aspect
    static final void gotoLoginActivityBody(RenewActivity activity, JoinPoint joinPoint) {
        try {
            // The before advice runs first, then the pay step; any throwable, checked or not, is
            // rethrown unchanged.
            LoginAspect.aspectOf().beforeJoinPoint(joinPoint, getLoginAnnotation());
            activity.gotoPayActivity();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Login(1)
    public void gotoLoginActivity() {
        try {
            // Builds the join point for this call from the static description set in
            // initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(gotoLoginJoinPoint, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                // The closure carries this activity and the join point; when the around advice
                // proceeds, the closure's run calls gotoLoginActivityBody.
                ProceedingJoinPoint proceedingJoinPoint = new RenewActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingJoinPoint, getLoginAnnotation());
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(joinPoint, getLoginAnnotation());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @BindingPhone()
    public void gotoPayActivity() {
        // Pays for the plan at opentime, so the list must already hold that index; if the plans
        // have not loaded or the "index" extra is out of range, get throws
        // IndexOutOfBoundsException. RENEW_PAY is the request code that onActivityResult checks.
        IntentUtils.gotoPayActivity(this, "membership", membershipsBeanList.get(opentime).getId(),
                false, IntentConstant.RENEW_PAY);
    }

    @Override
    protected void fetchData() {

    }


    @Override
    public void onError() {

    }

    @Override
    public void onError(String url) {
    }

    @Override
    public void onError(String resultCode, String error) {

    }

    @Override
    public void onSuccess(String resultCode, MembershipBeanResp membershipBean) {
        switch (resultCode) {
            case "memberships":
                // A null response is ignored; otherwise plans are appended to whatever the list
                // already holds, and the adapter sees them because it holds this same list object.
                if (membershipBean != null) {
                    membershipsBeanList.addAll(membershipBean.getMemberships());
                    hearBookCardAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected MembershipsPresenter initPresenter() {
        return new MembershipsPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the pay request that carry a data intent are handled; a null data intent
        // does nothing.
        if (requestCode == IntentConstant.RENEW_PAY && data != null) {
            // On success, the membership start and end times from payment go back to this screen's
            // caller with RESULT_OK, a toast reports the selected plan's days, and the screen
            // closes; otherwise it stays open and shows a failure message.
            if (data.getBooleanExtra("isok", false)) {
                Intent intent = new Intent();
                intent.putExtra("orderConfirm", true);
                intent.putExtra("order_no", "1");
                intent.putExtra("isok", true);
                intent.putExtra("membershipStartTime", data.getStringExtra("membershipStartTime"));
                intent.putExtra("membershipEndTime", data.getStringExtra("membershipEndTime"));
                setResult(RESULT_OK, intent);
                ToastUtil.makeShortText(mContext, getString(R.string.Buy) + membershipsBeanList.get(opentime).getDays() + getString(R.string.Successful_day_members));
                finish();
            } else {
                ToastUtil.makeLongText(mContext, getString(R.string.Renewal_of_failure_please_try_again));
            }

        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...) even though it never
        // returns.
        throw (T) thrown;
    }
}
