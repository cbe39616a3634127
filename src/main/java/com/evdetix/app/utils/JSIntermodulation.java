/*
 * Lets JavaScript in a web page drive native app behaviour through `@JavascriptInterface` methods.
 * Those methods open screens on the held activity, post EventBus events, share or save images, and
 * close the activity. There are two routers. `HjumpTo` parses a JSON target into a
 * `JSToPayActivityBean`, and for many targets uses `useType` to open a screen, only post an
 * `AllTargetRefresh`, or do both. `JumpTo` reads a comma-separated string by position and always
 * opens the screen. The login and pay path shares state across calls: `HjumpTo` keeps the last
 * parsed bean and sets `type` to 1 for `payView`, `h5Login` routes through login or phone binding,
 * and `startPayActivity` reads that bean and clears `type` back to 0.
 */
package com.evdetix.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.common.SecondMoreActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.ebook.EBookListActivity;
import com.evdetix.app.activity.ebook.EBookListDetailActivity;
import com.evdetix.app.activity.integral.IntegralSubsidiaryActivity;
import com.evdetix.app.activity.login.NewLoginActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.main.AlbumRecommendListActivity;
import com.evdetix.app.activity.main.ClassfiyActivity;
import com.evdetix.app.activity.main.ClassfiySerailActivity;
import com.evdetix.app.activity.main.HomeBookActivity;
import com.evdetix.app.activity.main.HomeLessonActivity;
import com.evdetix.app.activity.main.SearchesActivity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.activity.mycenter.AudioHistoryActivity;
import com.evdetix.app.activity.mycenter.BookRackActivity;
import com.evdetix.app.activity.mycenter.CDKEYActivity;
import com.evdetix.app.activity.mycenter.CouponsActivity;
import com.evdetix.app.activity.mycenter.FeedbackActivity;
import com.evdetix.app.activity.mycenter.InfoCenterActivity;
import com.evdetix.app.activity.mycenter.MyAccountActivity;
import com.evdetix.app.activity.mycenter.MySubscibeActivity;
import com.evdetix.app.activity.mycenter.PersonalDataActivity;
import com.evdetix.app.activity.mycenter.PurchaseRecordsActivity;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.activity.mycenter.set.AlterPhoneActivity;
import com.evdetix.app.activity.mycenter.set.SetActivity;
import com.evdetix.app.activity.mycenter.set.ShowPhoneActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.DonateRecordActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.mycenter.vip.SeaViewRoomActivity;
import com.evdetix.app.activity.order.OrderMoreActivity;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.base.BaseApplication;
import com.evdetix.app.bean.common.H5EventBusBean;
import com.evdetix.app.bean.main.JSToPayActivityBean;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.JumpToIndexEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.loginaop.OnLoginListener;
import com.evdetix.app.thirdparty.ImagePreviewServiceActivity;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class JSIntermodulation {

    private static final String TAG = "JSIntermodulation";
    /**
     * The activity is held weakly so this bridge does not keep it from being garbage collected.
     * Each use calls `get()` again rather than caching a strong reference.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Last target parsed by `HjumpTo`, replaced on every call. `startPayActivity` reads it later,
     * possibly after a login screen returns, so any `HjumpTo` call in between changes which order
     * details reach the pay screen.
     */
    private JSToPayActivityBean bean;
    /**
     * Pay-after-login flag. It is 1 only after `HjumpTo` handles `payView` with `useType` 0 or
     * anything but 1. It goes back to 0 after the pay screen starts or when login is cancelled.
     * While it is 1, a completed `h5Login` opens `PayActivity` instead of posting the sticky h5
     * `LoginEvent`.
     */
    private int type;

    /**
     * Only a weak reference to the activity is stored; no other state is set up here, so `bean`
     * starts null and `type` starts at 0.
     */
    public JSIntermodulation(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Handles two kinds of message. The exact string "refundSuccess" updates stored membership
     * state and broadcasts a refresh. Any other value is treated as an image to share: either an
     * address beginning with "http", or base64 image data.
     */
    @JavascriptInterface
    public void hello(final String msg) {
        LogUtils.i("cehsi", msg);
        if ("refundSuccess".equals(msg)) {
            // The stored "memberEndTime" is written as the string "0", not a number, so readers of
            // that preference must parse a string.
            SharedPreferencesUtils.put(activityWeakReference.get(),
                    "memberEndTime", "0");
            RefreshEvent refreshEvent = new RefreshEvent("refundSuccess");
            // Posted sticky so a subscriber that registers after this call still receives the last
            // `RefreshEvent`.
            EventBus.getDefault().postSticky(refreshEvent);
        } else {
            // Sharing creates UI on the held activity, so it is posted to the main looper instead
            // of running on the JavaScript bridge thread that called `hello`.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ShareHelper shareHelper = new ShareHelper(
                            activityWeakReference.get()
                    );
                    // The listener is attached before sharing starts so the outcome is turned into
                    // an `H5EventBusBean` code.
                    setShareListener(shareHelper);
                    // `startsWith` matches both "http" and "https" prefixes. Anything else,
                    // including an empty string, goes to base64 decoding.
                    if (msg.startsWith("http")){
                        shareHelper.shareImage(msg);
                    }else {
                        Bitmap bitmap = BitmapUtils.base64ToBitmap(msg);
                        shareHelper.shareBitmap(bitmap);
                    }
                }
            });

            // This statistics call runs straight away on the calling thread, before the posted
            // share has necessarily run. It uses its own `ShareHelper` with three empty strings
            // and a fixed event key.
            new ShareHelper(
                    activityWeakReference.get()
            ).shareStatistical("", "", "", "v1_h5_activity");
        }
    }

    /**
     * Turns share outcomes into `H5EventBusBean` codes for subscribers: 0 for success, 1 for
     * cancel, 2 for failure. `useConfirm` uses code 4, so these codes share one numbering.
     */
    private void setShareListener(ShareHelper shareHelper) {
        shareHelper.setShareSuccessListener(new ShareHelper.ShareSuccessListener() {
            @Override
            public void shareSuccess() {
                EventBus.getDefault().post(new H5EventBusBean(0));
            }

            @Override
            public void shareCancel() {
                EventBus.getDefault().post(new H5EventBusBean(1));
            }

            @Override
            public void shareFail() {
                EventBus.getDefault().post(new H5EventBusBean(2));
            }
        });
    }

    /**
     * Returns the element at `index`, or an empty string when the array is too short, so missing
     * trailing fields read as "" instead of throwing. Java's `split` drops trailing empty fields:
     * "homepage,true,," gives a length of 2, so index 2 returns "".
     */
    private String getString(String[] split, int index) {
        return split.length > index ? split[index] : "";
    }

    /**
     * JSON router. It stores the parsed bean in the field, then switches on its type, and unknown
     * types do nothing. Where a case checks `useType`: 0 only starts the screen, 1 only posts an
     * `AllTargetRefresh` named after the target, and any other value posts first and then starts
     * the screen. Example: `{"type":"ebooklist","useType":2}` posts
     * `AllTargetRefresh("ebooklist")` and then opens `EBookListActivity`.
     */
    @JavascriptInterface
    public void HjumpTo(String target) {
        // Assigned to the field, not a local, because the `payView` path may read it later from
        // `startPayActivity` after login finishes.
        bean = new Gson().fromJson(target, JSToPayActivityBean.class);
        switch (bean.getType()) {
            case "activity_set":
                // Targets without parameters simply start the matching screen from the held
                // activity; no extras are added.
                Intent intent3 = new Intent(activityWeakReference.get(),
                        SetActivity.class);
                activityWeakReference.get().startActivity(intent3);
                break;
            case "activity_own_data":
                Intent intent1 = new Intent(activityWeakReference.get(),
                        PersonalDataActivity.class);
                activityWeakReference.get().startActivity(intent1);
                break;
            case "activity_my_subscibe":
                Intent intent2 = new Intent(activityWeakReference.get(),
                        MySubscibeActivity.class);
                activityWeakReference.get().startActivity(intent2);
                break;
            case "activity_audio_history":
                Intent intent4 = new Intent(activityWeakReference.get(),
                        AudioHistoryActivity.class);
                activityWeakReference.get().startActivity(intent4);
                break;
            case "activity_donate_record":
                Intent intent5 = new Intent(activityWeakReference.get(),
                        DonateRecordActivity.class);
                activityWeakReference.get().startActivity(intent5);
                break;
            case "activity_info_center":
                Intent intent6 = new Intent(activityWeakReference.get(),
                        InfoCenterActivity.class);
                activityWeakReference.get().startActivity(intent6);
                break;
            case "activity_cdkey":
                Intent intent7 = new Intent(activityWeakReference.get(),
                        CDKEYActivity.class);
                activityWeakReference.get().startActivity(intent7);
                break;
            case "kukecard":
                Intent intent8 = new Intent(activityWeakReference.get(),
                        LukeVipInfoActivity.class);
                activityWeakReference.get().startActivity(intent8);
                break;
            case "listencard":
                Intent intent9 = new Intent(activityWeakReference.get(),
                        CatchCardActivity.class);
                activityWeakReference.get().startActivity(intent9);
                break;
            case "activity_my_account":
                // The three-way `useType` split is repeated in several cases below. Only values 0
                // and 1 are singled out, so 2, -1 or any other number takes the post-then-open
                // branch.
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(), MyAccountActivity.class);
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    EventBus.getDefault().post(new AllTargetRefresh("activity_my_account"));
                } else {
                    EventBus.getDefault().post(new AllTargetRefresh("activity_my_account"));
                    Intent intent = new Intent(
                            activityWeakReference.get(), MyAccountActivity.class);
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "bookshelf":
                Intent intent11 = new Intent(activityWeakReference.get(),
                        BookRackActivity.class);
                activityWeakReference.get().startActivity(intent11);
                break;
            case "activity_my_downlaod":
                Intent intent12 = new Intent(activityWeakReference.get(),
                        MyDownloadActivity.class);
                // The bean's `transformIndex` is sent under the extra key "transformName", which
                // is the key `JumpTo` uses for the same field.
                intent12.putExtra("isTransform", bean.isTransform());
                intent12.putExtra("transformName", bean.getTransformIndex());
                activityWeakReference.get().startActivity(intent12);
                break;
            case "activity_feedback":
                Intent intent13 = new Intent(activityWeakReference.get(),
                        FeedbackActivity.class);
                // `FeedbackActivity` always gets the fixed "type" value "feedback", whichever
                // router opens it.
                intent13.putExtra("type", "feedback");
                activityWeakReference.get().startActivity(intent13);
                break;
            case "activity_seaviewroom":
                Intent intent14 = new Intent(activityWeakReference.get(),
                        SeaViewRoomActivity.class);
                activityWeakReference.get().startActivity(intent14);
                break;
            case "activity_show_phone":
                Intent intent15 = new Intent(activityWeakReference.get(),
                        ShowPhoneActivity.class);
                activityWeakReference.get().startActivity(intent15);
                break;
            case "activity_alter_phone":
                Intent intent16 = new Intent(activityWeakReference.get(),
                        AlterPhoneActivity.class);
                activityWeakReference.get().startActivity(intent16);
                break;
            case "activity_order_more":
                Intent intent17 = new Intent(activityWeakReference.get(),
                        OrderMoreActivity.class);
                // Here `channelId` goes under "id" and the title under "title".
                // `SecondMoreActivity` below takes the same values under "id" and "name".
                intent17.putExtra("title", bean.getTitle());
                intent17.putExtra("id", bean.getChannelId());
                activityWeakReference.get().startActivity(intent17);
                break;
            case "activity_second_more":
                Intent intent18 = new Intent(activityWeakReference.get(),
                        SecondMoreActivity.class);
                intent18.putExtra("id", bean.getChannelId());
                intent18.putExtra("name", bean.getTitle());
                activityWeakReference.get().startActivity(intent18);
                break;
            // With `useType` 0, `MainActivity` is started and then a `JumpToIndexEvent` with the
            // same transform flag and index is posted, so subscribers get the values both through
            // the intent and through the event.
            case "homepage":
                if (bean.getUseType() == 0) {
                    Intent intent0 = new Intent(activityWeakReference.get(),
                            MainActivity.class);
                    intent0.putExtra("isTransform", bean.isTransform());
                    intent0.putExtra("transformName", bean.getTransformIndex());
                    activityWeakReference.get()
                            .startActivity(intent0);
                    EventBus.getDefault().post(new JumpToIndexEvent(
                            "homepage",
                            bean.isTransform(),
                            bean.getTransformIndex()
                    ));
                } else if (bean.getUseType() == 1) {
                    // `useType` 1 posts only, and which event depends on `transformIndex`. "yigou"
                    // posts `RefreshEvent("H5SUCCESS")`, "wode" posts
                    // `AllTargetRefresh("homepage")`, and any other value posts nothing.
                    if ("yigou".equals(bean.getTransformIndex())) {
                        EventBus.getDefault()
                                .post(new RefreshEvent("H5SUCCESS"));
                    } else if ("wode".equals(bean.getTransformIndex())) {
                        EventBus.getDefault()
                                .post(new AllTargetRefresh("homepage"));
                    }
                } else {
                    // Any other `useType` posts the same refresh chosen by `transformIndex`, then
                    // starts `MainActivity` and posts `JumpToIndexEvent` exactly as in the
                    // `useType` 0 branch.
                    if ("yigou".equals(bean.getTransformIndex())) {
                        EventBus.getDefault()
                                .post(new RefreshEvent("H5SUCCESS"));
                    } else if ("wode".equals(bean.getTransformIndex())) {
                        EventBus.getDefault()
                                .post(new AllTargetRefresh("homepage"));
                    }
                    Intent intent0 = new Intent(activityWeakReference.get(),
                            MainActivity.class);
                    intent0.putExtra("isTransform", bean.isTransform());
                    intent0.putExtra("transformName", bean.getTransformIndex());
                    activityWeakReference.get()
                            .startActivity(intent0);
                    EventBus.getDefault().post(new JumpToIndexEvent(
                            "homepage",
                            bean.isTransform(),
                            bean.getTransformIndex()
                    ));
                }
                break;
            case "paperbook":
                Intent intent0 = new Intent(
                        activityWeakReference.get(),
                        YouZanWebActivity.class);
                // The page address is a fixed constant in the code, not taken from the bean, so
                // every "paperbook" call opens the same page.
                intent0.putExtra("url", "https://h5.youzan.com/v2/showcase/homepage?alias=1gvdea1dr");
                activityWeakReference.get().startActivity(intent0);
                break;
            case "ebooklist":
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            EBookListActivity.class);
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    EventBus.getDefault().post(new AllTargetRefresh("ebooklist"));
                } else {
                    EventBus.getDefault().post(new AllTargetRefresh("ebooklist"));
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            EBookListActivity.class);
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "voiceBookList":
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            HomeBookActivity.class);
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    EventBus.getDefault().post(new AllTargetRefresh("voiceBookList"));
                } else {
                    EventBus.getDefault().post(new AllTargetRefresh("voiceBookList"));
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            HomeBookActivity.class);
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "readservice":
                // "readservice" is the only list screen here that forwards the transform flag and
                // index as extras; "ebooklist" and "voiceBookList" start without extras.
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(), HomeLessonActivity.class);
                    intent.putExtra("isTransform", bean.isTransform());
                    intent.putExtra("transformName", bean.getTransformIndex());
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    EventBus.getDefault().post(new AllTargetRefresh("readservice"));
                } else {
                    EventBus.getDefault().post(new AllTargetRefresh("readservice"));
                    Intent intent = new Intent(
                            activityWeakReference.get(), HomeLessonActivity.class);
                    intent.putExtra("isTransform", bean.isTransform());
                    intent.putExtra("transformName", bean.getTransformIndex());
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "categoryView":
                Intent classfiyActivity = new Intent(
                        activityWeakReference.get(),
                        ClassfiyActivity.class);
                activityWeakReference.get().startActivity(classfiyActivity);
                break;
            case "ebookSerial":
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            EBookDetailActivity.class);
                    // The serial id travels under "id" for `EBookDetailActivity`, whereas
                    // `BookDetailActivity` and `NewAlbumActivity` below read it under
                    // "serials_id".
                    intent.putExtra("id", bean.getSerialId());
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    // For refresh-only calls the id is set on the event, because no intent carries
                    // it.
                    AllTargetRefresh event = new AllTargetRefresh("ebookSerial");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                } else {
                    AllTargetRefresh event = new AllTargetRefresh("ebookSerial");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            EBookDetailActivity.class);
                    intent.putExtra("id", bean.getSerialId());
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "voiceserialdetail":
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            BookDetailActivity.class);
                    intent.putExtra("serials_id", bean.getSerialId());
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    AllTargetRefresh event = new AllTargetRefresh("voiceserialdetail");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                } else {
                    AllTargetRefresh event = new AllTargetRefresh("voiceserialdetail");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                    Intent intent = new Intent(
                            activityWeakReference.get(),
                            BookDetailActivity.class);
                    intent.putExtra("serials_id", bean.getSerialId());
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "topicDetail":
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(activityWeakReference.get(),
                            AlbumRecommendDetailActivity.class);
                    intent.putExtra("id", bean.getChannelId());
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    AllTargetRefresh event = new AllTargetRefresh("topicDetail");
                    // Topic details identify the item by `channelId`, set through `setId`, not by
                    // serial id.
                    event.setId(bean.getChannelId());
                    EventBus.getDefault().post(event);
                } else {
                    AllTargetRefresh event = new AllTargetRefresh("topicDetail");
                    event.setId(bean.getChannelId());
                    EventBus.getDefault().post(event);
                    Intent intent = new Intent(activityWeakReference.get(),
                            AlbumRecommendDetailActivity.class);
                    intent.putExtra("id", bean.getChannelId());
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "ebookbookdetail":
                // All three values, `channelId` as "id" plus `sourceId` and `source`, are copied
                // to both the intent and the event under matching names, so the open and refresh
                // paths receive the same data.
                if (bean.getUseType() == 0) {
                    Intent intent = new Intent(activityWeakReference.get(),
                            EBookListDetailActivity.class);
                    intent.putExtra("id", bean.getChannelId());
                    intent.putExtra("sourceId", bean.getSourceId());
                    intent.putExtra("source", bean.getSource());
                    activityWeakReference.get().startActivity(intent);
                } else if (bean.getUseType() == 1) {
                    AllTargetRefresh event = new AllTargetRefresh("ebookbookdetail");
                    event.setId(bean.getChannelId());
                    event.setSourceId(bean.getSourceId());
                    event.setSource(bean.getSource());
                    EventBus.getDefault().post(event);
                } else {
                    AllTargetRefresh event = new AllTargetRefresh("ebookbookdetail");
                    event.setId(bean.getChannelId());
                    event.setSourceId(bean.getSourceId());
                    event.setSource(bean.getSource());
                    EventBus.getDefault().post(event);
                    Intent intent = new Intent(activityWeakReference.get(),
                            EBookListDetailActivity.class);
                    intent.putExtra("id", bean.getChannelId());
                    intent.putExtra("sourceId", bean.getSourceId());
                    intent.putExtra("source", bean.getSource());
                    activityWeakReference.get().startActivity(intent);
                }
                break;
            case "topicrecommend":
                Intent intent = new Intent(activityWeakReference.get(),
                        AlbumRecommendListActivity.class);
                activityWeakReference.get().startActivity(intent);
                break;
            case "deepreadDeatil":
                if (bean.getUseType() == 0) {
                    Intent albumIntent = new Intent(
                            activityWeakReference.get(),
                            NewAlbumActivity.class);
                    albumIntent.putExtra("serials_id", bean.getSerialId());
                    activityWeakReference.get().startActivity(albumIntent);
                } else if (bean.getUseType() == 1) {
                    AllTargetRefresh event = new AllTargetRefresh("deepreadDeatil");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                } else {
                    AllTargetRefresh event = new AllTargetRefresh("deepreadDeatil");
                    event.setSerialId(bean.getSerialId());
                    EventBus.getDefault().post(event);
                    Intent albumIntent = new Intent(
                            activityWeakReference.get(),
                            NewAlbumActivity.class);
                    albumIntent.putExtra("serials_id", bean.getSerialId());
                    activityWeakReference.get().startActivity(albumIntent);
                }
                break;
            case "categorysecondary":
                Intent classfiySerailActivity = new Intent(
                        activityWeakReference.get(),
                        ClassfiySerailActivity.class);
                classfiySerailActivity.putExtra("id", bean.getChannelId());
                classfiySerailActivity.putExtra("name", bean.getTitle());
                activityWeakReference.get().startActivity(classfiySerailActivity);
                break;
            case "searchView":
                Intent searchesActivity = new Intent(activityWeakReference.get(),
                        SearchesActivity.class);
                activityWeakReference.get().startActivity(searchesActivity);
                break;
            case "searchlistview":
                Intent searchesActivity1 = new Intent(activityWeakReference.get(),
                        SearchesActivity.class);
                // "searchlistview" starts the same `SearchesActivity` as "searchView", but passes
                // the bean's search key so the screen gets a query.
                searchesActivity1.putExtra("searchKey", bean.getSearchKey());
                activityWeakReference.get().startActivity(searchesActivity1);
                break;
            case "activity_purchase_records":
                Intent intent10 = new Intent(activityWeakReference.get(),
                        PurchaseRecordsActivity.class);
                activityWeakReference.get().startActivity(intent10);
                break;
            //h5的跳转
            case "weexCheersVipCenter":
                Intent intentm = new Intent(activityWeakReference.get(),
                        IntegralSubsidiaryActivity.class);
                // The address comes from the bean, while the title extra is a fixed string in the
                // code.
                intentm.putExtra("url", bean.getUrl());
                intentm.putExtra("title_name", "会员中心");
                activityWeakReference.get().startActivity(intentm);
                break;
            case "discount_coupon":
                Intent couponsIntent = new Intent(activityWeakReference.get(), CouponsActivity.class);
                activityWeakReference.get().startActivity(couponsIntent);
                break;
            case "h5Login":
                // Login only: `type` is not changed here, so a pay screen still follows if an
                // earlier `payView` left `type` at 1.
                h5Login();
                break;
            // `payView` with `useType` 0 or any value but 1 sets `type` to 1, then runs the login
            // check, so the pay screen opens once the user is logged in or bound. `useType` 1 only
            // forwards the order fields in an `AllTargetRefresh` and leaves `type` alone.
            case "payView":
                if (bean.getUseType() == 0) {
                    type = 1;
                    h5Login();
                } else if (bean.getUseType() == 1) {
                    AllTargetRefresh event = new AllTargetRefresh("payView");
                    event.setSerialId(bean.getSerialId());
                    event.setOrderableID(bean.getOrderableID());
                    event.setOrderableType(bean.getOrderableType());
                    event.setCount(bean.getCount());
                    event.setForWho(bean.getForWho());
                    EventBus.getDefault().post(event);
                } else {
                    type = 1;
                    h5Login();
                }
                break;
        }
    }

    /**
     * Positional router for input such as "activity_order_more,false,,Title,42". After splitting
     * on commas: position 0 is the target, 1 is the transform flag, 2 the transform name, 3 the
     * title, 4 the channel id, 5 the serial id and 6 the search key. That example gives title
     * "Title" and channel id "42". A value containing a comma shifts every later field. There is
     * no `useType` here, so each known target opens its screen.
     */
    @JavascriptInterface
    public void JumpTo(String targetString) {
        LogUtils.i("H5Activity", "JumpTo: --------- " + targetString);

        // With no comma the array holds the whole string, so a bare target such as "bookshelf"
        // works and every other field reads as "".
        String[] split = targetString.split(",");

        String target = split[0];
        // True only when the second field is exactly "true". "TRUE", "1" or a missing field all
        // give false.
        boolean isTransform = split.length > 1 && split[1].equals("true");

        //用来指定weex的嵌套url路径
        String url = getString(split, 1);
        // Fields past the end of the array come back as "" from `getString`, so the extras below
        // may carry empty strings instead of being left out.
        String transformName = getString(split, 2);
        String title = getString(split, 3);
        String channelId = getString(split, 4);
        String serailId = getString(split, 5);
        String searchKey = getString(split, 6);

        switch (target) {
            case "activity_set":
                Intent intent3 = new Intent(activityWeakReference.get(),
                        SetActivity.class);
                activityWeakReference.get().startActivity(intent3);
                break;
            case "activity_own_data":
                Intent intent1 = new Intent(activityWeakReference.get(),
                        PersonalDataActivity.class);
                activityWeakReference.get().startActivity(intent1);
                break;
            case "activity_my_subscibe":
                Intent intent2 = new Intent(activityWeakReference.get(),
                        MySubscibeActivity.class);
                activityWeakReference.get().startActivity(intent2);
                break;
            case "activity_audio_history":
                Intent intent4 = new Intent(activityWeakReference.get(),
                        AudioHistoryActivity.class);
                activityWeakReference.get().startActivity(intent4);
                break;
            case "activity_donate_record":
                Intent intent5 = new Intent(activityWeakReference.get(),
                        DonateRecordActivity.class);
                activityWeakReference.get().startActivity(intent5);
                break;
            case "activity_info_center":
                Intent intent6 = new Intent(activityWeakReference.get(),
                        InfoCenterActivity.class);
                activityWeakReference.get().startActivity(intent6);
                break;
            case "activity_cdkey":
                Intent intent7 = new Intent(activityWeakReference.get(),
                        CDKEYActivity.class);
                activityWeakReference.get().startActivity(intent7);
                break;
            case "kukecard":
                Intent intent8 = new Intent(activityWeakReference.get(),
                        LukeVipInfoActivity.class);
                activityWeakReference.get().startActivity(intent8);
                break;
            case "listencard":
                Intent intent9 = new Intent(activityWeakReference.get(),
                        CatchCardActivity.class);
                activityWeakReference.get().startActivity(intent9);
                break;
            // Unlike the JSON router, this always opens `MyAccountActivity` and never posts a
            // refresh event.
            case "activity_my_account":
                Intent intent = new Intent(activityWeakReference.get(),
                        MyAccountActivity.class);
                activityWeakReference.get().startActivity(intent);
                break;
            case "bookshelf":
                Intent intent11 = new Intent(activityWeakReference.get(),
                        BookRackActivity.class);
                activityWeakReference.get().startActivity(intent11);
                break;
            case "activity_my_downlaod":
                Intent intent12 = new Intent(activityWeakReference.get(),
                        MyDownloadActivity.class);
                intent12.putExtra("isTransform", isTransform);
                intent12.putExtra("transformName", transformName);
                activityWeakReference.get().startActivity(intent12);
                break;
            case "activity_feedback":
                Intent intent13 = new Intent(activityWeakReference.get(),
                        FeedbackActivity.class);
                intent13.putExtra("type", "feedback");
                activityWeakReference.get().startActivity(intent13);
                break;
            case "activity_seaviewroom":
                Intent intent14 = new Intent(activityWeakReference.get(),
                        SeaViewRoomActivity.class);
                activityWeakReference.get().startActivity(intent14);
                break;
            case "activity_show_phone":
                Intent intent15 = new Intent(activityWeakReference.get(),
                        ShowPhoneActivity.class);
                activityWeakReference.get().startActivity(intent15);
                break;
            case "activity_alter_phone":
                Intent intent16 = new Intent(activityWeakReference.get(),
                        AlterPhoneActivity.class);
                activityWeakReference.get().startActivity(intent16);
                break;
            case "activity_order_more":
                Intent intent17 = new Intent(activityWeakReference.get(),
                        OrderMoreActivity.class);
                intent17.putExtra("title", title);
                intent17.putExtra("id", channelId);
                activityWeakReference.get().startActivity(intent17);
                break;
            case "activity_second_more":
                Intent intent18 = new Intent(activityWeakReference.get(),
                        SecondMoreActivity.class);
                intent18.putExtra("id", channelId);
                intent18.putExtra("name", title);
                activityWeakReference.get().startActivity(intent18);
                break;
            // Always starts `MainActivity` and posts `JumpToIndexEvent`, matching the `useType` 0
            // branch of `HjumpTo` but using the positional flag and name.
            case "homepage":
                Intent intent0 = new Intent(activityWeakReference.get(),
                        MainActivity.class);
                intent0.putExtra("isTransform", isTransform);
                intent0.putExtra("transformName", transformName);
                activityWeakReference.get()
                        .startActivity(intent0);
                EventBus.getDefault().post(new JumpToIndexEvent(
                        "homepage",
                        isTransform,
                        transformName));
                break;
            case "paperbook":
                Intent intentPaperbook = new Intent(
                        activityWeakReference.get(),
                        YouZanWebActivity.class);
                intentPaperbook.putExtra("url", "https://h5.youzan.com/v2/showcase/homepage?alias=1gvdea1dr");
                activityWeakReference.get().startActivity(intentPaperbook);
                break;
            case "ebooklist":
                Intent ebookListActivity = new Intent(
                        activityWeakReference.get(),
                        EBookListActivity.class);
                activityWeakReference.get().startActivity(ebookListActivity);
                break;
            case "voiceBookList":
                Intent homeBookActivity = new Intent(
                        activityWeakReference.get(),
                        HomeBookActivity.class);
                activityWeakReference.get().startActivity(homeBookActivity);
                break;
            case "readservice":
                Intent intent1111 = new Intent(
                        activityWeakReference.get(), HomeLessonActivity.class);
                intent1111.putExtra("isTransform", isTransform);
                intent1111.putExtra("transformName", transformName);
                activityWeakReference.get().startActivity(intent1111);
                break;
            case "categoryView":
                Intent classfiyActivity = new Intent(
                        activityWeakReference.get(),
                        ClassfiyActivity.class);
                activityWeakReference.get().startActivity(classfiyActivity);
                break;
            case "ebookSerial":
                Intent intent111111 = new Intent(
                        activityWeakReference.get(),
                        EBookDetailActivity.class);
                // The positional serial id at index 5 is sent under the same extra keys that
                // `HjumpTo` uses for each of these detail screens.
                intent111111.putExtra("id", serailId);
                activityWeakReference.get().startActivity(intent111111);
                break;
            case "voiceserialdetail":
                Intent intent1111111 = new Intent(
                        activityWeakReference.get(),
                        BookDetailActivity.class);
                intent1111111.putExtra("serials_id", serailId);
                activityWeakReference.get().startActivity(intent1111111);
                break;
            case "topicDetail":
                Intent intent11111111 = new Intent(activityWeakReference.get(),
                        AlbumRecommendDetailActivity.class);
                intent11111111.putExtra("id", channelId);
                activityWeakReference.get().startActivity(intent11111111);
                break;
            case "topicrecommend":
                Intent intent111111111 = new Intent(activityWeakReference.get(),
                        AlbumRecommendListActivity.class);
                activityWeakReference.get().startActivity(intent111111111);
                break;
            case "deepreadDeatil":
                Intent intent0000 = new Intent(
                        activityWeakReference.get(),
                        NewAlbumActivity.class);
                intent0000.putExtra("serials_id", serailId);
                activityWeakReference.get().startActivity(intent0000);
                break;
            case "categorysecondary":
                Intent classfiySerailActivity = new Intent(
                        activityWeakReference.get(),
                        ClassfiySerailActivity.class);
                classfiySerailActivity.putExtra("id", channelId);
                classfiySerailActivity.putExtra("name", title);
                activityWeakReference.get().startActivity(classfiySerailActivity);
                break;
            case "searchView":
                Intent searchesActivity = new Intent(activityWeakReference.get(),
                        SearchesActivity.class);
                activityWeakReference.get().startActivity(searchesActivity);
                break;
            case "searchlistview":
                Intent searchesActivity1 = new Intent(activityWeakReference.get(),
                        SearchesActivity.class);
                searchesActivity1.putExtra("searchKey", searchKey);
                activityWeakReference.get().startActivity(searchesActivity1);
                break;
            case "activity_purchase_records":
                Intent intentpr = new Intent(activityWeakReference.get(),
                        PurchaseRecordsActivity.class);
                activityWeakReference.get().startActivity(intentpr);
                break;
            //h5的跳转
            case "weexCheersVipCenter":
                Intent intent0000000 = new Intent(activityWeakReference.get(),
                        IntegralSubsidiaryActivity.class);
                intent0000000.putExtra("url", url);
                intent0000000.putExtra("title_name", "会员中心");
                activityWeakReference.get().startActivity(intent0000000);
                break;
            case "discount_coupon":
                Intent intentq = new Intent(activityWeakReference.get(), CouponsActivity.class);
                activityWeakReference.get().startActivity(intentq);
                break;
            case "h5Login":
                this.h5Login();
                break;
            // Unlike `HjumpTo`, this does not set `type` to 1. The pay screen follows login only
            // if an earlier `HjumpTo` `payView` left `type` at 1, and it then uses the bean from
            // that earlier JSON call.
            case "payView":
                h5Login();
                break;
        }
    }

    /**
     * Lets the page close the activity that hosts this bridge.
     */
    @JavascriptInterface
    public void finish() {
        activityWeakReference.get().finish();
    }


    /**
     * Checks run in this order. If `isVisitor` returns false, the login screen opens in
     * "loginPhone" mode. Otherwise, if `isBoundPhone` returns true, it opens in "bindingPhone"
     * mode. Otherwise no screen is needed: with `type` 1 the pay screen opens directly, and with
     * any other value a sticky `LoginEvent("true", "h5")` is posted. The login-screen paths finish
     * the same choice in the listener below.
     */
    public void h5Login() {
        if (!UserUtils.isVisitor(activityWeakReference.get())) {
            gotoLoginActivity("loginPhone");
        } else if (UserUtils.isBoundPhone(activityWeakReference.get())) {
            gotoLoginActivity("bindingPhone");
        } else if (type == 1) {
            startPayActivity();
        } else {
            EventBus.getDefault().postSticky(new LoginEvent("true", "h5"));
        }
    }

    /**
     * The parameter named `type` is the login mode string and shadows the int field, which is why
     * the listener reads `JSIntermodulation.this.type`. On success three `LoginEvent`s are posted
     * first, then either the pay screen opens or the sticky h5 event is posted. Binding does the
     * same without the three events. Cancel clears the pay flag so a later `h5Login` does not jump
     * to payment.
     */
    private void gotoLoginActivity(String type) {
        NewLoginActivity.startLoginActivity(activityWeakReference.get(), type, true, new OnLoginListener() {
            @Override
            public void onLoginSuccess() {
                EventBus.getDefault().post(new LoginEvent("refresh"));
                EventBus.getDefault().post(new LoginEvent("MyFragment"));
                EventBus.getDefault().post(new LoginEvent("jpush_tag"));
                if (JSIntermodulation.this.type == 1) {
                    startPayActivity();
                } else {
                    EventBus.getDefault().postSticky(new LoginEvent("true", "h5"));
                }
            }

            @Override
            public void onBindingPhone() {
                if (JSIntermodulation.this.type == 1) {
                    startPayActivity();
                } else {
                    EventBus.getDefault().postSticky(new LoginEvent("true", "h5"));
                }
            }

            @Override
            public void onLoginCancel() {
                JSIntermodulation.this.type = 0;
            }
        });
    }

    /**
     * Does nothing when no JSON target has been parsed yet or the activity has been collected, and
     * in that case `type` keeps its value. The "type" extra carries the bean's orderable type,
     * unrelated to the int field of the same name. The field is reset to 0 only after the pay
     * screen is started, so one login leads to at most one pay screen.
     */
    private void startPayActivity() {
        if (bean != null && activityWeakReference.get() != null) {
            Intent payIntent = new Intent(activityWeakReference.get(), PayActivity.class);
            payIntent.putExtra("need", true);
            payIntent.putExtra("id", bean.getOrderableID());
            payIntent.putExtra("serialId", bean.getSerialId());
            payIntent.putExtra("count", bean.getCount());
            payIntent.putExtra("forWho", bean.getForWho());
            payIntent.putExtra("type", bean.getOrderableType());
            activityWeakReference.get().startActivity(payIntent);
            type = 0;
        }
    }

    /**
     * Opens the image preview screen with a one-item list holding the given string, starting at
     * position 0.
     */
    @JavascriptInterface
    public void setToast(String content) {
        Intent intent = new Intent(activityWeakReference.get(), ImagePreviewServiceActivity.class);
        ArrayList<String> array = new ArrayList<>();
        array.add(content);
        intent.putStringArrayListExtra("image", array);
        intent.putExtra("cutPosition", 0);
        activityWeakReference.get().startActivity(intent);
    }

    /**
     * Null or empty input is ignored, since `TextUtils.isEmpty` covers both. Input containing
     * "http" anywhere is downloaded from that address; anything else is decoded as base64, and a
     * null bitmap is not saved. Both paths use the application's top activity instead of the held
     * one, and name the file from the current time in milliseconds plus ".jpg".
     */
    @JavascriptInterface
    public void saveImage(String content) {
        if (!TextUtils.isEmpty(content)) {
            if (content.contains("http")) {
                BitmapUtils.saveImageToFileFromUrl(BaseApplication.getApplication().getTopActivity(),
                        System.currentTimeMillis() + ".jpg",
                        content);
            } else {
                Bitmap bitmap = BitmapUtils.base64ToBitmap(content);
                if (bitmap != null) {
                    BitmapUtils.saveImageToGallery(BaseApplication.getApplication().getTopActivity(),
                            bitmap,
                            System.currentTimeMillis() + ".jpg");
                }
            }
        }
    }

    /**
     * Posts a sticky `H5EventBusBean` with code 4 and the page's text as dialog content; code 4
     * sits beside the share codes 0 to 2 used above. Being sticky, it still reaches a subscriber
     * that registers after this call.
     */
    @JavascriptInterface
    public void useConfirm(String content) {
        H5EventBusBean h5EventBusBean = new H5EventBusBean(4);
        h5EventBusBean.setH5DialogContent(content);
        EventBus.getDefault().postSticky(h5EventBusBean);
    }
}
