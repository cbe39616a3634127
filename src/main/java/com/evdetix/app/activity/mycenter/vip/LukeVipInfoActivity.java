/*
 * Shows the membership card screen. `init` fires two presenter requests, and `onSuccess` tells
 * their results apart by `resultCode`. The "prime" result stores the card bean and fills the
 * price, discount and HTML description. The "refreshInfo" result caches the open flag and the
 * begin and end dates in `SharedPreferences`, and `upData` then switches between the member layout
 * and the not-yet-open layout. Purchase and gift clicks first set `state` and then go through
 * wrapper methods; `gotoPayActivity` reads `state` to pick a destination. A payment result
 * returned with data switches the layout straight to member mode.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.LukeCardBeanResp;
import com.evdetix.app.bean.mycenter.vip.VipInfoBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.mycenter.LuKeCardPresenter;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

/**
 * Implements `ViewImpl<Object>`, so every presenter result arrives untyped and `onSuccess` casts
 * it according to `resultCode`.
 */
public class LukeVipInfoActivity extends BaseMvpActivity<ViewImpl, LuKeCardPresenter> implements ViewImpl<Object> {
    private static final String TAG = "LukeVipInfoActivity";
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.lukevip_web_texthtml)
    WebView lukevip_web_texthtml;
    @BindView(R.id.lukevip_tv_renew)
    TextView lukevip_tv_renew;
    @BindView(R.id.lukevip_tv_time)
    TextView lukevip_tv_time;
    @BindView(R.id.lukevip_tv_presenter)
    TextView lukevip_tv_presenter;
    @BindView(R.id.lukevip_tv_validity)
    TextView lukevip_tv_validity;
    @BindView(R.id.lukevip_tv_dredge)
    TextView lukevip_tv_dredge;
    @BindView(R.id.lukevip_tv_service)
    TextView lukevip_tv_service;
    @BindView(R.id.lukevip_tv_text)
    TextView lukevip_tv_text;
    //好友状态，点击送好友的时候 1  ，点击续费的时候2
    private int state = 0;
    /**
     * Stays null until a non-null "prime" result arrives. Click handlers check it before
     * navigating, because `friendActivity` and the payment call both dereference it.
     */
    private LukeCardBeanResp luKeCardBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_lukevip;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.APP_Vip), true, 1,
                R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // Both requests are sent together. Each result is handled on its own in `onSuccess`, so
        // neither depends on the other arriving first.
        mPresenter.prime(mContext);
        mPresenter.refreshInfo(mContext,"Prime");
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }


    /**
     * @param isvip true为续费,false为待开通
     */
    private void upData(boolean isvip) {
        // Member mode reads the dates back from the values that `onSuccess` just cached. For
        // example, begin "A" and end "B" show as "A - B". If either key is missing, the ""
        // defaults give " - ".
        if (isvip) {
            lukevip_tv_validity.setText(getString(R.string.Validity_period));
            lukevip_tv_time.setText(SharedPreferencesUtils.get(mContext, "luke_vip_beginTime", "") + " - " + SharedPreferencesUtils.get(mContext, "luke_vip_endtime", ""));
            lukevip_tv_renew.setVisibility(View.VISIBLE);
            lukevip_tv_dredge.setVisibility(View.GONE);
            lukevip_tv_service.setVisibility(View.VISIBLE);
            lukevip_web_texthtml.setVisibility(View.GONE);
            LogUtils.i("ceshiTYPE", SharedPreferencesUtils.get(mContext, "luke_vip_beginTime", "") + " - " + SharedPreferencesUtils.get(mContext, "luke_vip_endtime", ""));
        } else {
            // Not-yet-open mode clears both texts and shows the open button and the HTML
            // description in place of renew and service.
            lukevip_tv_validity.setText("");
            lukevip_tv_time.setText("");
            lukevip_tv_renew.setVisibility(View.GONE);
            lukevip_tv_dredge.setVisibility(View.VISIBLE);
            lukevip_tv_service.setVisibility(View.GONE);
            lukevip_web_texthtml.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.lukevip_tv_renew, R.id.lukevip_tv_presenter, R.id.lukevip_tv_dredge, R.id.lukevip_tv_service})
    public void onViewClicked(View view) {
        // Computed once per click. When the card has not loaded, the purchase and gift paths show
        // a toast instead of navigating.
        boolean ok = luKeCardBean != null;
        switch (view.getId()) {
            case R.id.lukevip_tv_renew:
            case R.id.lukevip_tv_dredge:
                // Renew and open share one path; only the analytics event differs, chosen by the
                // cached open flag (default false).
                if ((boolean) SharedPreferencesUtils.get(mContext, "luke_vip", false)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_lukevip_renew);
                } else {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_lukevip_buy);
                }

                if (ok) {
                    // Set before the call so that `gotoPayActivity` takes the payment branch.
                    state = 2;
                    gotoLoginActivity();
                } else {
                    ToastUtil.makeShortText(mContext, getString(R.string.Data_abnormal_please_visit_later));
                }
                break;
            case R.id.lukevip_tv_presenter:
                UMengUtils.eventBuriedPoint(R.string.v1_my_lukevip_personal);
                if (ok) {
                    // Only `gotoPayActivity` reads `state == 1`; `jumpFriendActivity` itself calls
                    // `friendActivity` directly.
                    state = 1;
                    jumpFriendActivity();
                } else {
                    ToastUtil.makeShortText(mContext, getString(R.string.Data_abnormal_please_visit_later));
                }
                break;
            case R.id.lukevip_tv_service:
                // Needs no card check, since no bean is passed to `FuturesActivity`.
                Intent intent = new Intent(mContext, FuturesActivity.class);
                UMengUtils.eventBuriedPoint(R.string.v1_my_lukevip_service);
                startActivity(intent);
                break;

        }
    }

    @Login(4)
    private void jumpFriendActivity() {
        friendActivity();
    }

    /**
     * Passes the whole card bean, a fixed id "1" and the card type. Requires `luKeCardBean` to be
     * non-null.
     */
    private void friendActivity() {
        Intent intent = new Intent(mContext, BuyToFriendActivity.class);
        intent.putExtra("data", luKeCardBean);
        intent.putExtra("id", "1");
        intent.putExtra("type", luKeCardBean.getType());
        startActivity(intent);
    }

    @Login(1)
    private void gotoLoginActivity() {
        gotoPayActivity();
    }

    @BindingPhone
    public void gotoPayActivity() {
        // Chooses the destination from `state` and then resets it to 0, so a later call with no
        // fresh click does nothing.
        if (state == 1) {
            friendActivity();
        } else if (state == 2) {
            // Started with `LUKEVIPINFO_PAY` so that `onActivityResult` can recognise the return
            // from payment.
            IntentUtils.gotoPayActivity(this, luKeCardBean.getType(), "1", false, IntentConstant.LUKEVIPINFO_PAY);
        }
        state = 0;
    }


    @Override
    protected LuKeCardPresenter initPresenter() {
        return new LuKeCardPresenter();
    }

    @Override
    protected void fetchData() {

    }
    /**
     * Rounds half up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which the
     * int cast turns into 28.
     */
    public static int dip2px( Context context , float dpValue ) {
        float scale = context.getResources().getDisplayMetrics().density;
        return ( int ) ( dpValue * scale + 0.5f );
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // Both the bean field and the button text come from the same result, so the click checks
        // on `luKeCardBean` match what the user sees.
        if (resultCode.equals("prime") && object != null) {
            luKeCardBean = (LukeCardBeanResp) object;
            lukevip_tv_dredge.setText(getString(R.string.Open_luke_card) + StringUtil.formatPrice(((LukeCardBeanResp) object).getPrice()) + getString(R.string.Year));
            // The description is HTML loaded with a null base URL as UTF-8 text; the settings
            // below adjust the view afterwards.
            lukevip_web_texthtml.loadDataWithBaseURL(null, ((LukeCardBeanResp) object).getRich_desc(), "text/html", "UTF-8", null);

            WebSettings webSettings = lukevip_web_texthtml.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //支持html5 Viewport meta 触发自适应
            webSettings.setUseWideViewPort(true);
            //以概览的模式载入网页
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            lukevip_web_texthtml.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // The discount is multiplied by ten before formatting, so 0.8 becomes 8.0.
            // Concatenating "" turns it into a string for `formatPrice`.
            lukevip_tv_text.setText(getString(R.string.All_enjoy_reading_service_set) + StringUtil.formatPrice(Double.valueOf(((LukeCardBeanResp) object).getDiscount()) * 10 + "") + getString(R.string.scope_of_application_a_lesson_general_education_courses_such_as_intensive_reading_class));
        }
        if (resultCode.equals("refreshInfo") && object != null) {
            VipInfoBeanResp vipInfoBeanResp = (VipInfoBeanResp) object;
            // The status is written to `SharedPreferences` first; both `upData` and
            // `onViewClicked` read the "luke_vip" flag back from there.
            SharedPreferencesUtils.put(mContext, "luke_vip", vipInfoBeanResp.isIsOpen());
            SharedPreferencesUtils.put(mContext, "luke_vip_beginTime", vipInfoBeanResp.getBeginTime());
            SharedPreferencesUtils.put(mContext, "luke_vip_endtime", vipInfoBeanResp.getEndTime());

            upData((boolean) SharedPreferencesUtils.get(mContext, "luke_vip", false));
        }
    }

    /**
     * Error callbacks do nothing. A failed "prime" request leaves `luKeCardBean` null, so purchase
     * clicks fall through to the toast.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onError(String code) {

    }

    @Override
    public void onError(String errorcode, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the dates from the result extras and does not write them to `SharedPreferences`.
        if (requestCode == IntentConstant.LUKEVIPINFO_PAY && data != null) {
            lukevip_tv_validity.setText(getString(R.string.Validity_period));
            lukevip_tv_time.setText(data.getStringExtra("luKeVipStartTime") + " - " + data.getStringExtra("luKeVipEndTime"));
            lukevip_tv_renew.setVisibility(View.VISIBLE);
            lukevip_tv_dredge.setVisibility(View.GONE);
            lukevip_tv_service.setVisibility(View.VISIBLE);
            lukevip_web_texthtml.setVisibility(View.GONE);
        }
    }
}
