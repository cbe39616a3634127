/*
 * Starts a login when the user asks for one. It ignores repeat taps, asks the one-key login
 * manager for phone info, and then does one of two things. It either opens the one-key
 * authorization page, first loading the header image URL into valueImage if it is missing, or it
 * falls back to the regular login screen through ARouter. getAConfig builds that page with extra
 * views for switching number, going back, the header image and WeChat login. Both the one-key
 * token and the WeChat profile go to loginToMap, which stores the result or handles the failure.
 * Callers set isCoupon, tagMain and login_jump_scheme before calling jumpToLogin, and goToLogin
 * reads them and then resets them.
 */
package com.evdetix.lib_common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jpush.android.helper.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.Login2Service;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.bean.LoginReq;
import com.evdetix.lib_common.bean.LoginResp;
import com.evdetix.lib_common.wechat.BindWeChatReq;
import com.evdetix.lib_common.wechat.WeChatManager;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;

public class JumpToLogin {
    /**
     * Activity handed to WeChat login, wrapped in a SoftReference, when the WeChat button on the
     * auth page is tapped; callers assign it beforehand.
     */
    public static Activity getActivity;
    /**
     * Millisecond timestamp of the last accepted jumpToLogin call; calls that are dropped do not
     * update it, so the 2000 ms window is measured from the last accepted tap.
     */
    private static long lastClickTime;
    /**
     * Sent as the "main" extra to the login screen, but only when isCoupon is true.
     */
    public static int tagMain;
    public static boolean isCoupon;
    public static String login_jump_scheme = "";

    static final String APPIDONELOGIN = "YOUR_APP_ID";
    static final String APPKEYONELOGIN = "YOUR_APP_KEY";

    /**
     * Header image URL taken from the toString of a getInfo or getInfo2 response; it stays null
     * until a response with non-null data arrives, and while non-null jumpToLogin skips the
     * network fetch.
     */
    public static String valueImage;

    public static void jumpToLogin() {
        Log.d("dev", "=====点击了登陆===jumpToLogin========");
        // Example: a tap at t=0 is accepted, a tap at t=1500 is dropped, and a tap at t=2100 is
        // accepted and becomes the new reference time.
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            Log.d("dev", "===jumpToLogin==多次点击拦截===========");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The callback runs asynchronously; only result code 1022 leads to the one-key page, and
        // every other code goes straight to the regular login screen.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            if (code == 1022) {//预取号
                if (valueImage != null) {
                    showOneLongIn();
                } else {
                    getInfo();
                }
            } else {
                goToLogin();
            }
        });
    }

    /**
     * Both branches open the same route with the scheme extra; the coupon branch also adds tagMain
     * as "main".
     */
    public static void goToLogin() {
        if (isCoupon) {
            ARouter.getInstance()
                    .build("/login/login_activity")
                    .withString("login_jump_scheme", login_jump_scheme)
                    .withInt("main", tagMain)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/login/login_activity")
                    .withString("login_jump_scheme", login_jump_scheme)
                    .navigation();
        }
        // Resetting here keeps one caller's coupon flag and scheme from carrying into the next
        // login attempt.
        isCoupon = false;
        login_jump_scheme = "";
    }


    /**
     * Does the same fetch as getInfo but only caches valueImage and opens nothing, so a later
     * jumpToLogin can go straight to showOneLongIn.
     */
    public static void getInfo2() {
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(Login2Service.class).getInfo(), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Log.d("dev", "==========valueUri=====107==");
                if (data != null) {
                    valueImage = data.toString();
                }
            }

            @Override
            public void onFailure(ErrorInfoBean errorInfo) {
                Logger.d("dev", "==========valueUri=======" + errorInfo.toString());
            }
        });
    }

    /**
     * Gson target for the one-key authorization result JSON; only its token field is read, and it
     * becomes the request's sdkToken.
     */
    class GToken {
        public String token;

    }

    /**
     * Fetches the header image URL and then opens the one-key page; a failed request sends the
     * user to the regular login screen instead.
     */
    public static void getInfo() {
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(Login2Service.class).getInfo(), new NetSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                Log.d("dev", "==========valueUri=====107==");
                if (data != null) {
                    valueImage = data.toString();
                }
                // Called even when data is null; getAConfig then falls back to the bundled header
                // image.
                showOneLongIn();
            }

            @Override
            public void onFailure(ErrorInfoBean errorInfo) {
                Logger.d("dev", "==========valueUri=======" + errorInfo.toString());
                goToLogin();
            }
        });
    }

    private static void showOneLongIn() {
        // Clears the agreement checkbox every time the page opens; together with
        // setPrivacyState(false) the user must tick it again on each attempt.
        OneKeyLoginManager.getInstance().setCheckBoxValue(false);
        OneKeyLoginManager.getInstance()
                .setAuthThemeConfig(getAConfig(BaseApplication.newInstance().getApplicationContext()), null);
        // The first callback reports whether the page opened, and any code other than 1000 falls
        // back to regular login; the second callback fires when the page's login button is used.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            Log.d("dev", "======openLoginAuth====code========" + code);
            if (code != 1000) {
                goToLogin();
            }
        }, (code, result) -> {
            // mainType 0 means a failed login only shows a toast and does not navigate.
            // Only a successful authorization (code 1000) carries a token to send.
            if (code != 1000) {
                return;
            }
            GToken loginToken = new Gson().fromJson(result, GToken.class);
            LoginReq loginReq = new LoginReq();
            loginReq.setClientType("Android");
            loginReq.setSdkAppId(APPIDONELOGIN);
            loginReq.setSdkToken(loginToken.token);
            // The request carries the fixed client type, the app id and the token parsed from the
            // result.
            loginToMap(loginReq, 0);
        });

        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String data) {
                // For action type 3 with code 0, shows a centered toast asking the user to tick
                // the user agreement.
                if (type == 3) {
                    if (code == 0) {
                        com.blankj.utilcode.util.ToastUtils.showLong("请勾选用户协议", Gravity.CENTER);
                    }
                }
            }
        });

    }

    /**
     * Builds the back button, the header image block, the switch-number text and the WeChat block,
     * then attaches them to the page through the builder below.
     */
    public static ShanYanUIConfig getAConfig(Context context) {
        Drawable checkImgPath = context.getResources().getDrawable(R.mipmap.public_icon_login_agreement_selected2);//自定义checkbox选中状态图片
        Drawable unCheckImgPath = context.getResources().getDrawable(R.mipmap.public_icon_login_agreement_unselected2);//自定义checkbox未选中状态图片
        Drawable loginBtnImgPath = context.getResources().getDrawable(R.drawable.login_demo_auth_bt_cus_a);//设置背景图片选择器
        View returnBtn = new ImageView(context);
        ((ImageView) returnBtn).setImageResource(R.mipmap.login_demo_return_bg);
        RelativeLayout.LayoutParams returnBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        returnBtnLayoutParams.setMargins(ScreenUtils.dp2px(context, 32), ScreenUtils.dp2px(context, 44), 0, 0);
        returnBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        returnBtn.setLayoutParams(returnBtnLayoutParams);




        // Inflated with a null parent, so its layout params are set explicitly before the view is
        // added.
        RelativeLayout logoRelativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_image_top_one, null);
        RelativeLayout.LayoutParams logoRelativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        logoRelativeLayoutParams.setMargins(0, 0, 0, 0);
        logoRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        logoRelativeLayout.setLayoutParams(logoRelativeLayoutParams);
        ImageView image_one_ogin_top = (ImageView) logoRelativeLayout.findViewById(R.id.image_one_ogin_top);
        // A cached URL loads with the bundled image as placeholder and error fallback; with no URL
        // the bundled image loads directly.
        if (valueImage != null) {
            Glide.with(context)
                    .load(valueImage)
                    .placeholder(R.mipmap.public_icon_login_top_ad)
                    .error(R.mipmap.public_icon_login_top_ad).into(image_one_ogin_top);
        } else {
            Glide.with(context)
                    .load(R.mipmap.public_icon_login_top_ad)
                    .into(image_one_ogin_top);
        }

        TextView tv2 = new TextView(context);
        tv2.setText("切换手机号");
        tv2.setTextColor(ContextCompat.getColor(context, R.color.public_color_4b72c9));
        tv2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.public_icon_switch_phone), null, null, null);

        tv2.setCompoundDrawablePadding(ScreenUtils.dp2px(context, 4));
        RelativeLayout.LayoutParams tv2LayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Vertical margins of 449 dp for this text and 558 dp for the WeChat block place them
        // among the builder's number (368), slogan (415) and login button (500) offsets.
        tv2LayoutParams.setMargins(0, ScreenUtils.dp2px(context, 449), 0, 0);
        tv2LayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tv2.setLayoutParams(tv2LayoutParams);


        RelativeLayout wxRelativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_wx_one_login, null);
        RelativeLayout.LayoutParams wxRelativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        wxRelativeLayoutParams.setMargins(0, ScreenUtils.dp2px(context, 558), 0, 0);
        wxRelativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wxRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        wxRelativeLayout.setLayoutParams(wxRelativeLayoutParams);
        View rl_wx_login = wxRelativeLayout.findViewById(R.id.rl_wx_login);
        rl_wx_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the page's own agreement checkbox, so WeChat login stays blocked until the
                // user ticks it, as the one-key button does.
                Boolean isChecked = OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked();
                if (!isChecked) {
                    com.blankj.utilcode.util.ToastUtils.showLong("请勾选用户协议", Gravity.CENTER);
                } else {
                    new WeChatManager(context).setOnAuthListener(new WeChatManager.OnAuthListener() {
                        @Override
                        public void onComplete(BindWeChatReq resp) {
                            // Only WeChat profile fields are sent; mainType 1 makes a failed login
                            // open the login screen with this request instead of showing a toast.
                            LoginReq loginReq = new LoginReq();
                            loginReq.setWechatUnionid(resp.getWechatUnionid());
                            loginReq.setWechatName(resp.getWechatName());
                            loginReq.setWechatAvatar(resp.getWechatAvatar());
                            loginReq.setWechatSex(resp.getWechatSex());
                            loginReq.setWechatProvince(resp.getWechatProvince());
                            loginToMap(loginReq, 1);
                        }
                        @Override
                        public void onCancel() {   }
                    }).weChatLogin(new SoftReference<Activity>(getActivity));
                }
            }
        });

        // Builds the config with the page's own nav bar and logo hidden; the four custom views are
        // added in builder order.
        return new ShanYanUIConfig.Builder()
                .setAuthNavHidden(true)
                .setFitsSystemWindows(false)
                .setLogoHidden(true)
                .addCustomView(tv2, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Closes the authorization page before opening the regular login screen,
                        // so the two pages do not stack.
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        goToLogin();
                    }
                })
                .addCustomView(returnBtn, true, false, null)
                .addCustomView(logoRelativeLayout, false, false, null)
                .setNumFieldOffsetY(368)
                .setNumberSize(28)
                .setNumberBold(true)
                .setSloganOffsetY(415)
                .setSloganTextSize(13)
                .setSloganTextColor(Color.parseColor("#9A9A9A"))
                .setLogBtnOffsetY(500)
                .setLogBtnImgPath(loginBtnImgPath)
                .setPrivacyOffsetBottomY(40)
                .setCheckedImgPath(checkImgPath)
                .setUncheckedImgPath(unCheckImgPath)
                .setCheckBoxWH(14, 14)
                .setcheckBoxOffsetXY(10, 5)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.parseColor("#292929"), Color.parseColor("#4B72C9"))//协议颜色设置
                .setCheckBoxMargin(10, 10, 0, 10)
                .setPrivacyText("已阅读并同意", "和", "、", "", "")
                .setAppPrivacyOne("示例用户协议", "https://h5.example/document/detail/1")
                .setAppPrivacyTwo("隐私声明", "https://h5.example/document/detail/2")
                .setPrivacySmhHidden(false)
                .setCheckBoxTipDisable(true)
                .setPrivacyState(false)
                .addCustomView(wxRelativeLayout, false, false, null)
                .build();
    }

    /**
     * Sends the login request; mainType chooses the failure path (0 for the one-key login, 1 for
     * WeChat).
     */
    public static void loginToMap(LoginReq loginReq, int mainType) {
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(Login2Service.class).login(loginReq), new NetSubscriber<LoginResp>() {
            @Override
            protected void onSuccess(LoginResp data) {
                Log.i("dev", "====登陆获取到的数据=========" + data.toString());
                // Saves the login, posts the user id on "refresh_user_info", then closes the
                // one-key page.
                UserManager.newInstance().setLoginInfo(data);
                LiveEventBus.get("refresh_user_info").post(data.getUserId());
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }

            @Override
            public void onFailure(ErrorInfoBean errorInfo) {
                Log.d("dev", "======onFailure=========" + errorInfo.toString());
                // A WeChat failure passes the whole request as JSON under "loginReq" with "iswx"
                // set to "1"; any other mainType shows the error as a toast.
                if (mainType == 1) {
                    String wxinfoStr = new Gson().toJson(loginReq);
                    ARouter.getInstance()
                            .build("/login/login_activity")
                            .withString("iswx", "1")
                            .withString("loginReq", wxinfoStr)
                            .navigation();
                } else {
                    com.blankj.utilcode.util.ToastUtils.showLong(errorInfo.toString(), Gravity.CENTER);
                }
            }
        });
    }

}
