/*
 * Turns navigation requests into Android intents and starts them. jumpRulesFormAction reads a
 * string map keyed by type and related ids and picks a destination activity with its extras; for
 * one type it only writes end-time values through SharedPreferencesUtils. It builds web and
 * member-center intents through h5Intent and superVipIntent, so flags can still be added before
 * launch. gotoPermissionSetting picks a permission screen from the ROM type reported by OSUtils,
 * reading the MIUI version through getMiuiVersion, and falls back to general settings. The
 * remaining helpers put fixed-key extras and start PayActivity, H5Activity or YouZanWebActivity.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.ebook.EBookListDetailActivity;
import com.evdetix.app.activity.integral.IntegralSubsidiaryActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.activity.message.CustomerFeedbackActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.order.OBOLInfoActivity;
import com.evdetix.app.activity.order.OneBookOneLessonActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.activity.order.TwelveBookIntroduceActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.http.Api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

public class IntentUtils {

  // 根据跳转规则打开对应页面
  public static void jumpRulesFormAction(Context mContext, Map<String, String> extra,
      boolean isCreateNewTask) {
    // Stays null when type is vipEndTime, since that branch only stores values; the null checks at
    // the end then start nothing.
    Intent intent = null;
    // A null map does nothing at all.
    if (null != extra) {
      String type = extra.get("type");
      if ("serial".equals(type)) {
        // serials_id "1" is handled apart from product_type: the stored vip flag, false when
        // absent, picks between two activities, and neither gets any extras.
        if ("1".equals(extra.get("serials_id"))) {
          // The stored value must be a Boolean, because the result is cast to boolean.
          boolean isLoginIn = (boolean) SharedPreferencesUtils.get(mContext, "vip", false);
          if (isLoginIn) {// 有一课一书跳入OBOLInfoActivity，否则跳入OneBookOneLessonActivity
            intent = new Intent(mContext, OBOLInfoActivity.class);
          } else {
            intent = new Intent(mContext, OneBookOneLessonActivity.class);
          }
        } else {
          // Extras differ per target: the album screen gets serials_id plus is_from_order 1, the
          // e-book screen gets the same id under "id", and any other or missing product_type falls
          // to the paper-book screen with serials_id.
          if ("1".equals(extra.get("product_type"))) { // product_type=1：跳到专辑，3：跳到电子书，其他：跳到纸书
            // 专辑 专辑详情;
            intent = new Intent(mContext, NewAlbumActivity.class);
            intent.putExtra("serials_id", extra.get("serials_id"));
            intent.putExtra("is_from_order", 1);
          } else if ("3".equals(extra.get("product_type"))) { // product_type=1：跳到专辑，3：跳到电子书，其他：跳到纸书
            // 3为电子书 电子书详情;
            intent = new Intent(mContext, EBookDetailActivity.class);
            intent.putExtra("id", extra.get("serials_id"));
          } else {
            intent = new Intent(mContext, BookDetailActivity.class);
            intent.putExtra("serials_id", extra.get("serials_id"));
          }
        }
      } else if ("channel".equals(type) && "topic".equals(extra.get("category"))) {
        // 专题
        intent = new Intent(mContext, AlbumRecommendDetailActivity.class);
        intent.putExtra("id", extra.get("channel_id"));
      } else if ("channel".equals(type) && "topic".equals(extra.get("ebook"))) {
        intent = new Intent(mContext, EBookListDetailActivity.class);
        intent.putExtra("id", extra.get("channel_id"));
      } else if ("episode".equals(type)) {
        // 课程
        intent = new Intent(mContext, TestAudioPlayActivity.class);
        intent.putExtra("class_id", extra.get("episode_id"));
        intent.putExtra("class_name", extra.get("name"));
        intent.putExtra("album_id", extra.get("serials_id"));
      } else if ("link".equals(type)) { // url指定页面
        String url = extra.get("url");
        // A url containing the checked substring anywhere opens YouZanWebActivity; a null url
        // skips this test and reaches the web page with a null url.
        if (url != null && url.contains("youzan")) {
          intent = new Intent(mContext, YouZanWebActivity.class);
          intent.putExtra("url", url);
        } else {
          // Built but not started, so the flags below can still be added; share settings are fixed
          // here: empty share url and image url, share type 1, share button on, title taken from
          // name.
          intent = h5Intent(mContext, extra.get("url"), "", extra.get("content"), 1, true,
              extra.get("name"), "");
        }
      } else if ("vipEndTime".equals(type)) { // 修改用户 到期时间
        // Writes three end-time values from prime, memberShip and oneBookOneCourse under separate
        // preference keys, and opens no screen.
        SharedPreferencesUtils.put(mContext, "luke_vip_endtime", extra.get("prime"));
        SharedPreferencesUtils.put(mContext, "membership_end_time",
            extra.get("memberShip"));
        SharedPreferencesUtils.put(mContext, "vip_end_time", extra.get("oneBookOneCourse"));
      } else if ("prime".equals(type)) { // 跳转到Luke Vip信息页面
        intent = new Intent(mContext, LukeVipInfoActivity.class);
      } else if ("membership".equals(type)) { // 跳转到天天捕卡信息页面
        intent = new Intent(mContext, CatchCardActivity.class);
      } else if ("paperbookservice".equals(type)) { // 12本纸书
        intent = new Intent(mContext, TwelveBookIntroduceActivity.class);
      } else if ("messageCenter".equals(type)) { // 消息中心
        intent = new Intent(mContext, CustomerFeedbackActivity.class);
      } else if (!TextUtils.isEmpty(extra.get("url")) && extra.get("url")
          .contains("weex/memberCenter.js")) {
        intent = superVipIntent(mContext);
      } else {
        // 跳转主页面
        intent = new Intent(mContext, MainActivity.class);
      }
      // NEW_TASK lets a non-Activity Context start the activity; CLEAR_TOP removes activities
      // above an existing instance of the target in its task.
      if (intent != null && isCreateNewTask) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      if (intent != null) {
        mContext.startActivity(intent);
      }
    }
  }

  /**
   * 拒绝权限后跳转到对应系统的权限设置页
   */
  public static boolean gotoPermissionSetting(Activity context, int requestCode) {
    // Stays true unless the ROM is unrecognised or the launch fails, so true means a ROM-specific
    // or app-details screen was started.
    boolean success = true;
    Intent intent = new Intent();
    // Branches that replace the intent use getAppDetailsSettingsIntent, which sets NEW_TASK
    // itself.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    String packageName = context.getPackageName();

    // The ROM type decides the target; most branches name a vendor permission screen and pass this
    // app's package name under the key that screen is given.
    OSUtils.ROM romType = OSUtils.getRomType();
    LogUtils.d("OSUtils", "romType = " + romType);
    switch (romType) {
      case EMUI:
        intent.putExtra("packageName", packageName);
        intent.setComponent(
            new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
        break;
      case MIUI:
        // V6 and V7 use the older editor class, V8 and V9 the newer one; any other value,
        // including null when the property can't be read, opens this app's details page.
        String rom = getMiuiVersion();
        if ("V6".equals(rom) || "V7".equals(rom)) {
          intent.setAction("miui.intent.action.APP_PERM_EDITOR");
          intent.setClassName("com.miui.securitycenter",
              "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
          intent.putExtra("extra_pkgname", packageName);
        } else if ("V8".equals(rom) || "V9".equals(rom)) {
          intent.setAction("miui.intent.action.APP_PERM_EDITOR");
          intent.setClassName("com.miui.securitycenter",
              "com.miui.permcenter.permissions.PermissionsEditorActivity");
          intent.putExtra("extra_pkgname", packageName);
        } else {
          intent = getAppDetailsSettingsIntent(packageName);
        }
        break;
      case Flyme:
        intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", packageName);
        break;
      case LG:
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("packageName", packageName);
        ComponentName comp = new ComponentName("com.android.settings",
            "com.android.settings.Settings$AccessLockSummaryActivity");
        intent.setComponent(comp);
        break;
      case Sony:
        intent.putExtra("packageName", packageName);
        intent.setComponent(new ComponentName("com.sonymobile.cta",
            "com.sonymobile.cta.SomcCTAMainActivity"));
        break;
      case SamSung:
      case SmartisanOS:
        intent = getAppDetailsSettingsIntent(packageName);
        break;
      case ColorOS:
        intent.putExtra("packageName", packageName);
        intent.setComponent(new ComponentName("com.coloros.safecenter",
            "com.coloros.safecenter.permission.PermissionManagerActivity"));
        break;
      case EUI: // 乐视
        intent.putExtra("packageName", packageName);
        intent.setComponent(
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps"));
        break;
      default:
        // Unrecognised ROMs only open general settings and report false.
        intent.setAction(Settings.ACTION_SETTINGS);
        success = false;
        break;
    }

    // If the named component isn't present on the device, startActivity throws; the catch then
    // opens general settings and reports false.
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      context.startActivity(getSettingIntent());
      success = false;
    }

    return success;
  }

  private static String getMiuiVersion() {
    String propName = "ro.miui.ui.version.name";
    String line;
    BufferedReader reader = null;
    try {
      // Runs the getprop shell tool and takes the first line of its output as the property value.
      Process p = Runtime.getRuntime().exec("getprop " + propName);
      reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
      line = reader.readLine();
      reader.close();
      LogUtils.i(IntentUtils.class.getSimpleName(), "MiuiVersion = " + line);
      return line;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    // Reached only after an IOException, so callers must handle null.
    return null;
  }

  /**
   * 获取应用详情页面intent
   */
  public static Intent getAppDetailsSettingsIntent(String packageName) {
    // The package: URI selects a single app; e.g. com.evdetix.app gives package:com.evdetix.app.
    return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(
        Uri.parse("package:" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * 获取设置界面的intent
   */
  public static Intent getSettingIntent() {
    // Also the fallback that gotoPermissionSetting launches when its chosen intent fails.
    return new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * 跳转到指定界面
   */
  public static void jumpToActivity(Context context, Class clazz) {
    // Adds no flags or extras; a non-Activity Context would need NEW_TASK, which this helper never
    // sets.
    Intent intent = new Intent(context, clazz);
    context.startActivity(intent);
  }

  /**
   * 跳转到支付界面
   */
  public static void gotoPayActivity(Activity activity, String type, String id, boolean give,
      int requestCode) {
    // The result returns to the activity's onActivityResult under requestCode; this overload sets
    // no classId or flag extra.
    Intent intentPay = new Intent(activity, PayActivity.class);
    intentPay.putExtra("id", id);
    intentPay.putExtra("type", type);
    intentPay.putExtra("give", give);
    activity.startActivityForResult(intentPay, requestCode);
  }

  /**
   * 跳转到支付界面
   */
  public static void gotoPayActivity(Activity activity, String type, String id, String classId,
      boolean give, int requestCode) {
    // Same as the shorter overload plus the classId extra.
    Intent intentPay = new Intent(activity, PayActivity.class);
    intentPay.putExtra("id", id);
    intentPay.putExtra("type", type);
    intentPay.putExtra("give", give);
    intentPay.putExtra("classId", classId);
    activity.startActivityForResult(intentPay, requestCode);
  }

  /**
   * 跳转到支付界面
   */
  public static void gotoPayActivity(Activity activity, String type, String id, String classId,
      boolean give, String flag, int requestCode) {
    // Adds the flag extra on top of the classId overload.
    Intent intentPay = new Intent(activity, PayActivity.class);
    intentPay.putExtra("id", id);
    intentPay.putExtra("type", type);
    intentPay.putExtra("give", give);
    intentPay.putExtra("classId", classId);
    intentPay.putExtra("flag", flag);
    activity.startActivityForResult(intentPay, requestCode);
  }

  /**
   * 启动会员中心界面
   *
   * @param context
   */
  public static void startSuperVipActivity(Context context) {
    // Starts the same intent the member-center url branch of jumpRulesFormAction builds, but
    // without its flags.
    context.startActivity(superVipIntent(context));
  }

  private static Intent superVipIntent(Context context) {
    Intent intent = new Intent(context, IntegralSubsidiaryActivity.class);
    // Either of the two named API configurations gets the _250 member-center url; every other name
    // gets MEMBER_CENTER_URL.
    if ("测试250".equals(Api.NAME) || "小字接口".equals(Api.NAME)) {
      intent.putExtra("url", ConstantCode.MEMBER_CENTER_URL_250);
    } else {
      intent.putExtra("url", ConstantCode.MEMBER_CENTER_URL);
    }
    intent.putExtra("title_name", "会员中心");
    return intent;
  }

  /**
   * 页面跳转，启动H5Activity页面 ;
   * 此处作用：如果是直接跳转不分享为默认值，若需要分享用三个参数以上的跳转
   *
   * @param context
   * @param url 当前Activity加载的URL
   * @param titleName 当前Activity的标题
   */
  public static void startH5Activity(Context context, String url, String titleName) {
    // Sets only url and titlename; no share extras are put.
    Intent intent = new Intent(context, H5Activity.class);
    intent.putExtra("url", url);
    intent.putExtra("titlename", titleName);
    context.startActivity(intent);
  }

  /**
   * @param context
   * @param url 当前Activity加载的URL
   * @param shareUrl 分享的URL
   * @param shareContent 分享的内容
   * @param shareType 分享类型;此模块中，0代表纯文本，1代表图文内，当前只讨论此两中类型；
   * @param isShare 是否在当前Activity的右上角显示分享按钮，如果为true显示，false不显示
   * @param titleName 当前Activity的标题
   */
  public static void startH5Activity(Context context, String url, String shareUrl,
      String shareContent, int shareType, boolean isShare, String titleName) {
    // Starts directly without shareImgUrl; the eight-argument overload adds it.
    Intent intent = new Intent(context, H5Activity.class);
    intent.putExtra("url", url);
    intent.putExtra("shareUrl", shareUrl);
    intent.putExtra("shareType", shareType);
    intent.putExtra("titlename", titleName);
    intent.putExtra("isShare", isShare);
    intent.putExtra("shareContent", shareContent);
    context.startActivity(intent);
  }

  /**
   * @param context
   * @param url 当前Activity加载的URL
   * @param shareUrl 分享的URL
   * @param shareContent 分享的内容
   * @param shareType 分享类型;此模块中，0代表纯文本，1代表图文内，当前只讨论此两中类型；
   * @param isShare 是否在当前Activity的右上角显示分享按钮，如果为true显示，false不显示
   * @param titleName 当前Activity的标题
   * @param shareImgUrl 分享中图片URL
   */
  public static void startH5Activity(Context context, String url, String shareUrl,
      String shareContent, int shareType, boolean isShare, String titleName,
      String shareImgUrl) {
    // Delegates to h5Intent, the same builder the link branch of jumpRulesFormAction uses.
    context.startActivity(h5Intent(context, url, shareUrl, shareContent, shareType, isShare, titleName,
        shareImgUrl));
  }

  private static Intent h5Intent(Context context, String url, String shareUrl,
      String shareContent, int shareType, boolean isShare, String titleName,
      String shareImgUrl) {
    // Returns the intent unstarted so callers can add flags first.
    Intent intent = new Intent(context, H5Activity.class);
    intent.putExtra("url", url);
    intent.putExtra("shareUrl", shareUrl);
    intent.putExtra("shareType", shareType);
    intent.putExtra("titlename", titleName);
    intent.putExtra("isShare", isShare);
    intent.putExtra("shareContent", shareContent);
    intent.putExtra("shareImgUrl", shareImgUrl);
    return intent;
  }

  /**
   * @param context
   * @param url 当前Activity加载的URL
   * @param shareUrl 分享的URL
   * @param shareContent 分享的内容
   * @param shareType 分享类型;此模块中，0代表纯文本，1代表图文内，当前只讨论此两中类型；
   * @param isShare 是否在当前Activity的右上角显示分享按钮，如果为true显示，false不显示
   * @param titleName 当前Activity的标题
   * @param shareImgUrl 分享中图片URL
   */
  public static void startH5Activity(Context context, String url, String shareUrl,
      String shareContent, int shareType, boolean isShare, boolean isLive, String titleName,
      String shareImgUrl, String shareTitle) {
    // Adds isLive and shareTitle to the set of extras that h5Intent puts.
    Intent intent = new Intent(context, H5Activity.class);
    intent.putExtra("url", url);
    intent.putExtra("shareUrl", shareUrl);
    intent.putExtra("shareType", shareType);
    intent.putExtra("titlename", titleName);
    intent.putExtra("isShare", isShare);
    intent.putExtra("isLive", isLive);
    intent.putExtra("shareContent", shareContent);
    intent.putExtra("shareImgUrl", shareImgUrl);
    intent.putExtra("shareTitle", shareTitle);
    context.startActivity(intent);
  }

  /**
   * 页面跳转，启动YouzantWebActivity页面 ;
   *
   * @param context
   * @param url 当前Activity加载的URL
   * @param title 当前Activity的标题
   */
  public static void startYouzanWebActivity(Context context, String url, String title) {
    // Uses the same titlename key as the H5 helpers.
    Intent intent = new Intent(context, YouZanWebActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("titlename", title);
    context.startActivity(intent);
  }

  public static void startH5(Context context, Intent intent) {
    // Overwrites any url already in the intent with a fixed page address; the caller chooses the
    // target activity through the intent it passes.
    intent.putExtra("url", "http://192.168.1.250:8081/activity0412/html/two.html");
    context.startActivity(intent);
  }
}
