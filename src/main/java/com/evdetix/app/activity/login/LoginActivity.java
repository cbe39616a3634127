/*
 * Runs the first login screen, where the user picks WeChat or phone login. On init it asks for
 * READ_PHONE_STATE through EasyPermissions, and it shows a non-cancelable notice when the
 * "jgisLogout" extra is true. The WeChat button asks UMShareAPI for the user's platform profile.
 * umAuthListener turns that profile and the device id into a LoginBeanReq, keeps it in a field and
 * passes it to the presenter. onSuccess either sends that same request to LoginPhoneActivity, or
 * stores the returned account fields in SharedPreferences and opens MainActivity.
 */
package com.evdetix.app.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.login.LoginBeanReq;
import com.evdetix.app.bean.login.LoginBeanResp;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.presenter.login.LoginPresenter;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/** 第一次登录界面 */
public class LoginActivity
    extends BaseMvpActivity<ViewImpl, LoginPresenter>
    implements ViewImpl<HttpResult<LoginBeanResp>>, EasyPermissions.PermissionCallbacks {

  private static final String TAG = "LoginActivity";

  @BindView(R.id.login_ll_weixin) LinearLayout login_ll_weixin;
  @BindView(R.id.login_tv_phone) TextView login_tv_phone;

  private String loginHome;
  /**
   * Built in umAuthListener.onComplete and read again in onSuccess, where it is passed as the
   * "list" extra so LoginPhoneActivity receives the WeChat profile.
   */
  private LoginBeanReq loginBeanReq;

  private String mobile;
  private String password;

  @Override protected int getLayoutID() {
    return R.layout.activity_login_login;
  }

  @Override protected LoginPresenter initPresenter() {
    return new LoginPresenter();
  }

  @Override protected void init(Bundle savedInstanceState) {
    loginHome = getIntent().getStringExtra("login_tag");

    // Asked at startup because onComplete reads the device id, which needs READ_PHONE_STATE;
    // without it getDeviceId throws, the catch sets imei to "", and login still proceeds.
    methodRequiresTwoPermission();

    //如果为极光自动登录的登出，则弹出对话框给用户提示
    boolean jgisLogout = getIntent().getBooleanExtra("jgisLogout",false);
    if (jgisLogout){
      final OneDialog oneDialog =
              new OneDialog(getIntent().getStringExtra("jgtitle"),getIntent().getStringExtra("jgmessage"),"去登录");
      // Not cancelable, so Back cannot close it; only the "去登录" button can, and its listener just
      // dismisses it, leaving the user on this screen.
      oneDialog.setCancelable(false);
      oneDialog.setOneDialogListener(
              new OneDialog.OneDialogListener() {
                @Override public void oneDialog() {
                  oneDialog.dismiss();
                }
              });
      showDialog(oneDialog, "oneDialog");
    }
  }

  @Override protected void fetchData() {

  }

  @OnClick({R.id.login_ll_weixin,R.id.login_tv_phone}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.login_ll_weixin:
        /** 统计：微信登录 */
        UMengUtils.eventBuriedPoint(R.string.v1_login_wechar);

        // 微信登录
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);

        // Shown after the profile request starts; onComplete, onError and onCancel each dismiss
        // it, while onStart does nothing.
        showLoadingDialog();
        break;

      case R.id.login_tv_phone:
        /** 统计： 手机登录 */
        UMengUtils.eventBuriedPoint(R.string.v1_login_phonelogin);

        // 手机登录
        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
        startActivity(intent);
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every activity result goes to UMShareAPI so it can finish the platform-info request started
    // in onViewClicked.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 友盟授权监听
   */
  private UMAuthListener umAuthListener = new UMAuthListener() {
    @Override public void onStart(SHARE_MEDIA share_media) {

    }

    // The lint suppression covers getDeviceId; a missing permission is handled at run time by the
    // try/catch below.
    @SuppressLint("MissingPermission") @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

      dismissLoadingDialog();

      TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
      String imei;
      try {
        imei = tm.getDeviceId();
      } catch (Exception e) {
        e.printStackTrace();
        imei = "";
      }

      loginBeanReq = new LoginBeanReq();

      loginBeanReq.setApple_udid(map.get("uid"));
      loginBeanReq.setCity(map.get("city"));
      loginBeanReq.setHeadimgurl(map.get("iconurl"));
      loginBeanReq.setNickname(map.get("name"));
      loginBeanReq.setOpenid(map.get("openid"));

      // The map holds gender as text. "男" becomes "1", "女" becomes "2", and anything else,
      // including a missing key (null), becomes "0".
      if ("男".equals(map.get("gender"))) {
        loginBeanReq.setSex("1");
      } else if ("女".equals(map.get("gender"))) {
        loginBeanReq.setSex("2");
      } else {
        loginBeanReq.setSex("0");
      }

      loginBeanReq.setProvince(map.get("province"));
      loginBeanReq.setUnionid(map.get("unionid"));
      loginBeanReq.setDeviceId(imei);

      //请求后台登录接口 成功并返回相应信息
      mPresenter.login(mContext, loginBeanReq);
    }

    @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
      dismissLoadingDialog();
    }

    @Override public void onCancel(SHARE_MEDIA share_media, int i) {
      dismissLoadingDialog();
    }
  };

  /**
   * This and the other error callbacks are empty, so a failed login leaves the screen unchanged
   * with no message shown.
   */
  @Override public void onError() {

  }

  @Override public void onError(String code) {

  }

  @Override public void onSuccess(String resultCode, HttpResult<LoginBeanResp> loginBean) {
    // Two outcomes exist here. Event "403" sends the user to phone login with the request
    // attached. Any other event counts as success. A different resultCode or a null body falls to
    // the else branch below.
    if (resultCode.equals("login") && loginBean != null){
                              if (loginBean.getEvent().equals("403")) {//事件标识(403: 跳到手机登录界面)
          /** 统计：手机号不存在 */
          UMengUtils.eventBuriedPoint(R.string.v1_login_nophone);

            Intent intent = new Intent(mContext, LoginPhoneActivity.class);
            intent.putExtra("list", loginBeanReq);
            startActivity(intent);
        } else {
          /** 统计：登录成功 */
          UMengUtils.eventBuriedPoint(R.string.v1_login_success);

            //存入公用参数的值
            SharedPreferencesUtils.put(mContext, "apple_udid",
                loginBean.getData().getLoginDataResponseBean().getApple_udid());
            SharedPreferencesUtils.put(mContext, "avatar",
                loginBean.getData().getLoginDataResponseBean().getAvatar());
            SharedPreferencesUtils.put(mContext, "id",
                loginBean.getData().getLoginDataResponseBean().getId());
            SharedPreferencesUtils.put(mContext, "mobile",
                loginBean.getData().getLoginDataResponseBean().getMobile());
            SharedPreferencesUtils.put(mContext, "name",
                loginBean.getData().getLoginDataResponseBean().getName());
            SharedPreferencesUtils.put(mContext, "nickname",
                loginBean.getData().getLoginDataResponseBean().getNickname());
            SharedPreferencesUtils.put(mContext, "role",
                loginBean.getData().getLoginDataResponseBean().getRole());
            SharedPreferencesUtils.put(mContext, "token",
                loginBean.getData().getLoginDataResponseBean().getToken());
            SharedPreferencesUtils.put(mContext, "access_token",
                loginBean.getData().getLoginDataResponseBean().getYouzan().getAccess_token());
            SharedPreferencesUtils.put(mContext, "cookie_key",
                loginBean.getData().getLoginDataResponseBean().getYouzan().getCookie_key());
            SharedPreferencesUtils.put(mContext, "cookie_value",
                loginBean.getData().getLoginDataResponseBean().getYouzan().getCookie_value());

            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            // finish() removes the login screen from the back stack, so pressing Back in
            // MainActivity does not return here.
            finish();
        }
    }else{
        // Any result other than a "login" body also falls back to phone login and reuses the
        // WeChat request.
        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
        intent.putExtra("list", loginBeanReq);
        startActivity(intent);
    }

  }

  @Override public void onError(String tag, String msg) {

  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 传递给 EasyPermissions 处理结果
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /* 申请读取手机状态权限 */
  private void methodRequiresTwoPermission() {
    String[] perms = { Manifest.permission.READ_PHONE_STATE };
    // The empty branch means nothing happens when the permission is already held; 9002 is only the
    // request code echoed back in the callbacks.
    if (EasyPermissions.hasPermissions(this, perms)) {
    } else {
      EasyPermissions.requestPermissions(this, getString(R.string.rationale_ask_again), 9002,
          perms);
    }
  }

  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
    // A plain refusal is ignored. Only a permanent denial ("don't ask again") opens
    // AppSettingsDialog, which points the user to the system settings page.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).build().show();
    }
  }
}
