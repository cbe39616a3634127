/*
 * Shows the one-book-one-lesson offer: init requests its details, and onSuccess fills in the
 * yearly price and loads the HTML description into a WebView. The header text depends on the Luke
 * card flag in SharedPreferences. Taps open the booking list, the pay screen or the Luke card
 * page, and the title's gift button opens the gift screen once the details have arrived. A
 * successful payment reported to onActivityResult either hands a result back to the audio player
 * flow or moves on to OBOLListActivity. gotoActivity routes a repeat details request through
 * LoginAspect, using a closure, a cached @Login annotation and a join-point static part built at
 * class load.
 */
package com.evdetix.app.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.order.OneBookOneLessonBean;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.order.OneBookOneLessonPresenter;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 一本一课预约信息
 */

public class OneBookOneLessonActivity extends BaseMvpActivity<ViewImpl,OneBookOneLessonPresenter> implements ViewImpl<OneBookOneLessonBean> {
    private static final String TAG = "OneBookOneLessonActivit";
    //gotoActivity上的@Login注解，首次使用时读取
    private static Annotation loginAnnotation;
    /**
     * Static part of the gotoActivity execution join point, built once by initJoinPoints; each
     * gotoActivity call makes its join point from it.
     */
    private static JoinPoint.StaticPart gotoActivityStaticPart;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.onebookonelesson_tv_lookall)
    TextView onebookonelesson_tv_lookall;// 查看预约记录
    @BindView(R.id.onebookonelesson_tv_price)
    TextView onebookonelesson_tv_price;
    @BindView(R.id.onebookonelesson_wb_webview)
    WebView onebookonelesson_wb_webview;
    @BindView(R.id.onebookonelesson_ll_top)
    LinearLayout onebookonelesson_ll_top; //文本框包含区域
    @BindView(R.id.onebookonelesson_tv_text)
    TextView onebookonelesson_tv_text; //文本框
    @BindView(R.id.onebookonelesson_tv_button)
    TextView onebookonelesson_tv_button; //文本框内按钮
    /**
     * Details from the last successful response; rightDoWhat checks it for null before opening the
     * gift screen.
     */
    private OneBookOneLessonBean oneBookOneLessonBean;

    static {
        initJoinPoints();
    }

    /**
     * Describes gotoActivity to the AspectJ Factory as a public method execution with no
     * parameters that returns void. The static block runs this before any instance exists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OneBookOneLessonActivity.java", OneBookOneLessonActivity.class);
        gotoActivityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "gotoActivity", "com.evdetix.app.activity.order.OneBookOneLessonActivity",
                        "", "", "", "void"), 177);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_onebookonelesson;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.Book_a_lesson,true,1,R.drawable.ico_back,true,0,"赠送",true);
        registerBack();
        rightDo();
        audioListener();
        // The response comes back in onSuccess under the tag onebookonelesson.
        mPresenter.onebookonelesson(mContext);
        tv_title_right.setTextColor(ContextCompat.getColor(mContext, R.color.red_e53d3d));
        //区分禄客与其他用户
        boolean isLukeVip = (boolean) SharedPreferencesUtils.get(mContext,"luke_vip",false);
        if (isLukeVip){
            onebookonelesson_tv_text.setText(getString(R.string.Do_not_forget_your_room_guest_card_can_enjoy_eight_fold_the_welfare));
            onebookonelesson_tv_button.setText(getString(R.string.Lu_guest_card_details));
        }else {
            onebookonelesson_tv_text.setText(getString(R.string.Be_a_member_of_the_APP_to_total_station_service_enjoy_eight_fold));
            onebookonelesson_tv_button.setText(getString(R.string.Open_luke_card));
        }
    }

    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        if (oneBookOneLessonBean ==null||"".equals(oneBookOneLessonBean)){
            ToastUtil.makeShortText(mContext,getString(R.string.Please_try_again_later));
            return;
        }
        Intent      intent = new Intent(mContext,BuyToFriendActivity.class);
        intent.putExtra("id","1");
        intent.putExtra("type","serial");
        intent.putExtra("price",oneBookOneLessonBean.getPrice());
        intent.putExtra("author","");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    /**
     * All error callbacks are empty, so on failure the price line and the description simply stay
     * blank.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onError(String tag) {

    }

    @Override
    public void onError(String tag, String errorMsg) {

    }

    @Override
    public void onSuccess(String tag, OneBookOneLessonBean oneBookOneLessonBean01) {
        if ("onebookonelesson".equals(tag) && oneBookOneLessonBean01 != null){
            oneBookOneLessonBean = oneBookOneLessonBean01;
            String price01 = getString(R.string.Purchase_of_services_throughout_the_year)+" "+ StringUtil.formatPrice(oneBookOneLessonBean.getPrice())+getString(R.string.RMB);
            onebookonelesson_tv_price.setText(price01);
            onebookonelesson_wb_webview.loadDataWithBaseURL(null, oneBookOneLessonBean.getRichDesc(), "text/html", "UTF-8", null);
            //支持JS
            WebSettings settings = onebookonelesson_wb_webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    @Override
    protected OneBookOneLessonPresenter initPresenter() {
        return new OneBookOneLessonPresenter();
    }

    @OnClick({R.id.onebookonelesson_tv_lookall,R.id.onebookonelesson_tv_price,R.id.onebookonelesson_tv_button})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            //预约记录
            case R.id.onebookonelesson_tv_lookall:
                intent = new Intent(mContext, OBOLListActivity.class);
                startActivity(intent);
                break;
            //购买
            case R.id.onebookonelesson_tv_price:
                intent = new Intent(mContext, PayActivity.class);
                intent.putExtra("id","1");
                intent.putExtra("type","serial");
                // The request code lets onActivityResult recognise the return from this pay
                // screen.
                startActivityForResult(intent, IntentConstant.ONEBOOKONELESSONAC_PAY);
                break;
            case R.id.onebookonelesson_tv_button:
                intent = new Intent(mContext, LukeVipInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * gotoActivity的原方法体，由LoginAspect检查登录后执行
     */
    static final void gotoActivity_aroundBody0(OneBookOneLessonActivity activity, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = loginAnnotation;
            // Looks up the @Login annotation by reflection only on first use, then caches it in
            // loginAnnotation.
            if (annotation == null) {
                annotation = OneBookOneLessonActivity.class.getDeclaredMethod("gotoActivity").getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            // LoginAspect's before advice runs first, then the real body, which requests the
            // details again.
            aspect.beforeJoinPoint(point, (Login) annotation);
            activity.mPresenter.onebookonelesson(activity.mContext);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 需要登录后重新获取一本一课信息
     */
    @Login(1)
    public void gotoActivity(){
        try {
            // Builds the execution join point and wraps the body in the closure; the closure's run
            // calls gotoActivity_aroundBody0 with this activity and that join point.
            JoinPoint point = Factory.makeJP(gotoActivityStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] args = {this, point};
                ProceedingJoinPoint proceedingPoint = new OneBookOneLessonActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = OneBookOneLessonActivity.class.getDeclaredMethod("gotoActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                // The around advice receives the closure and the @Login annotation. The after
                // advice in the finally block runs whether that call completes or throws.
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = OneBookOneLessonActivity.class.getDeclaredMethod("gotoActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @BindingPhone
    public void gotoPayActivity() {
        // Opens the pay screen through IntentUtils for type serial and id 1, using the same
        // request code as the price tap, so onActivityResult treats both the same way.
        IntentUtils.gotoPayActivity(this, "serial", "1", false, IntentConstant.ONEBOOKONELESSONAC_PAY);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the pay request returns isok set to true. If this screen was opened with
        // the extra type set to audioplay, it hands isok back under AUDIOPLAY_ONEBOOKONECLASS and
        // closes. Otherwise it opens the booking list and closes.
        if (requestCode == IntentConstant.ONEBOOKONELESSONAC_PAY && data!= null && data.getBooleanExtra("isok",false)){
            Intent     intent = null;
            if ("audioplay".equals(getIntent().getStringExtra("type"))){
                intent = new Intent();
                intent.putExtra("isok",true);
                setResult(IntentConstant.AUDIOPLAY_ONEBOOKONECLASS,intent);
                finish();
            }else {
                intent = new Intent(mContext,OBOLListActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void leftDoWhat() {
        // When the extra flag is audioplay, the back arrow reopens TestAudioPlayActivity with
        // noArguments set before finishing.
        if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
            Intent intentPlay = new Intent(mContext,TestAudioPlayActivity.class);
            intentPlay.putExtra("noArguments",true);
            startActivity(intentPlay);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the back-arrow behaviour, then still passes the key on to
        // the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){
            if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                Intent intentPlay = new Intent(mContext,TestAudioPlayActivity.class);
                intentPlay.putExtra("noArguments",true);
                startActivity(intentPlay);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type T is unchecked, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
