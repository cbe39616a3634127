/*
 * Shows the outcome of a CDKEY exchange and routes the user onward. onCreate picks text and icon
 * from the HttpResult event code: "0" goes through exchangeSuccess, which chooses messages by the
 * exchanged item's type, while "421", "423" and "424" show the server message with a retry label
 * and a failure icon. The confirm button calls jumpToActivity, which opens a screen chosen by the
 * same type, and then calls the listener. Close and cancel only log analytics and dismiss. The
 * Context must be an Activity, because starting a screen also finishes it.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.main.HomeBookActivity;
import com.evdetix.app.activity.main.HomeLessonActivity;
import com.evdetix.app.activity.mycenter.CDKEYActivity;
import com.evdetix.app.activity.mycenter.MyAccountActivity;
import com.evdetix.app.activity.order.OBOLListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.mycenter.ExchangeBeanResp;
import com.evdetix.app.http.HttpResult;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;

import java.util.HashMap;
import java.util.Map;

public class CDKEYStateDialog extends Dialog {

    private Context mContext;
    /**
     * Serial id that, for type "prime", selects three things: the cheer_vip preference, the
     * cheers_vip success text and the super-VIP screen, instead of the lesson home.
     */
    private static final String CHEERS_VIP_SERIAL_ID = "3";//vip
    private CDKEYActivity.CdkeyListener listener;
    private HttpResult<ExchangeBeanResp> result;
    private ImageView dialog_cdkey_iv_ico;
    private TextView dialog_cdkey_tv_text;
    private TextView dialog_cdkey_tv_confirm;

    /**
     * The result is kept as given and read both when the dialog is created and when a button is
     * clicked. If the listener is null, confirm neither navigates nor calls back.
     */
    public CDKEYStateDialog(Context context,
                            HttpResult<ExchangeBeanResp> result, CDKEYActivity.CdkeyListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.listener = listener;
        this.result = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cdkey);
        initView();
        // Any other event code leaves the layout's default text and icon in place.
        switch (result.getEvent()) {
            case "0":
                exchangeSuccess();
                break;
            case "424":
            case "423":
                // For these codes the text is the server message rather than a string resource.
                // Codes 423 and 424 share the past-due icon.
                setViewTestAndImage(result.getMessage(), R.string.exchange_enter_again, R.mipmap.ic_exchange_pastdue);
                break;
            case "421":
                setViewTestAndImage(result.getMessage(), R.string.exchange_enter_again, R.mipmap.ic_exchange_bedefeated);
                break;
        }
    }

    /**
     * Null data or an unlisted type leaves the views as laid out. Every listed type shows the
     * success icon and differs only in message and confirm label; for example, serial, episode and
     * topic share the same pair.
     */
    private void exchangeSuccess() {
        if (result == null || result.getData() == null) {
            return;
        }
        ExchangeBeanResp exchangeBean = result.getData();
        switch (exchangeBean.getType()) {
            case "serial"://专辑
                setViewTestAndImage(R.string.exchange_success_jingduban, R.string.exchange_click_to_view);
                break;
            case "episode"://单集
                setViewTestAndImage(R.string.exchange_success_jingduban, R.string.exchange_click_to_view);
                break;
            case "prime":
                if (CHEERS_VIP_SERIAL_ID.equals(exchangeBean.getSerialId())) {
                    // The cheer_vip flag is saved to shared preferences as soon as the success
                    // text is chosen, before the user presses any button.
                    SharedPreferencesUtils.put(mContext, "cheer_vip", true);
                    setViewTestAndImage(R.string.exchange_success_cheers_vip, R.string.exchange_goto_center);
                } else {
                    setViewTestAndImage(R.string.exchange_success_lukehui, R.string.exchange_set_at_eight_fold);
                }
                break;
            case "membership"://听书卡
                setViewTestAndImage(R.string.exchange_success_tingshuka, R.string.exchange_set_at_five_fold);
                break;
            case "cashCard"://充值卡
            case "storecard":
                setViewTestAndImage(R.string.exchange_success_top_up, R.string.exchange_click_to_view);
                break;
            case "topic"://专题
                setViewTestAndImage(R.string.exchange_success_jingduban, R.string.exchange_click_to_view);
                break;
            case "ebook"://电子书
                setViewTestAndImage(R.string.exchange_success_e_boos, R.string.exchange_reading_immediately);
                break;
            case "multi"://通用cdkey
                setViewTestAndImage(R.string.exchange_success, R.string.exchange_return_home);
                break;
        }
    }

    /**
     * Success overload: both strings come from resources, and the icon is always the success
     * image.
     */
    private void setViewTestAndImage(int connectId, int clickId) {
        dialog_cdkey_tv_text.setText(connectId);
        dialog_cdkey_tv_confirm.setText(clickId);
        dialog_cdkey_iv_ico.setImageResource(R.mipmap.ic_exchange_succeed);
    }

    /**
     * Failure overload: the message is a literal string, here the server message, shown with an
     * explicit icon.
     */
    private void setViewTestAndImage(String connect, int clickId, int imageId) {
        dialog_cdkey_tv_text.setText(connect);
        dialog_cdkey_tv_confirm.setText(clickId);
        dialog_cdkey_iv_ico.setImageResource(imageId);
    }

    /**
     * The close and cancel views are needed only for their listeners, so they stay local. The
     * icon, text and confirm views are kept in fields for the setters.
     */
    private void initView() {
        ImageView dialog_cdkey_iv_close = (ImageView) findViewById(R.id.dialog_cdkey_iv_close);
        TextView dialog_cdkey_tv_cancel = (TextView) findViewById(R.id.dialog_cdkey_tv_cancel);
        dialog_cdkey_iv_ico = (ImageView) findViewById(R.id.dialog_cdkey_iv_ico);
        dialog_cdkey_tv_text = (TextView) findViewById(R.id.dialog_cdkey_tv_text);
        dialog_cdkey_tv_confirm = (TextView) findViewById(R.id.dialog_cdkey_tv_confirm);
        dialog_cdkey_iv_close.setOnClickListener(mClickListener);
        dialog_cdkey_tv_confirm.setOnClickListener(mClickListener);
        dialog_cdkey_tv_cancel.setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_cdkey_tv_confirm:
                    // Navigation and the callback run only when a listener exists. jumpToActivity
                    // may already have finished the host Activity before listener.doit is called.
                    if (listener != null) {
                        jumpToActivity();
                        listener.doit();
                    }
                    // The analytics event depends only on whether the event code is "0".
                    if ("0".equals(result.getEvent())) {
                        UMengUtils.eventBuriedPoint(R.string.v1_my_account_ok);
                    }else {
                        UMengUtils.eventBuriedPoint(R.string.v1_my_cdkey_again);
                    }
                    dismiss();
                    break;
                case R.id.dialog_cdkey_iv_close:
                    // The close event carries a single phone=Android parameter.
                    Map<String, String> map = new HashMap<>();
                    map.put("phone","Android");
                    UMengUtils.eventBuriedPoint(R.string.v1_my_cdkey_close,map);
                    dismiss();
                    break;
                case R.id.dialog_cdkey_tv_cancel:
                    UMengUtils.eventBuriedPoint(R.string.v1_my_cdkey_cancel);
                    // Cancel calls back without navigating, unlike confirm.
                    if (listener != null) {
                        listener.doit();
                    }
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Chooses the target screen and extras from the exchange type. Each started screen also
     * finishes the host Activity through the local startActivity. The ebook type and unlisted
     * types start nothing, so confirm then only calls the listener and dismisses.
     */
    private void jumpToActivity() {
        if (result == null || result.getData() == null) {
            return;
        }
        ExchangeBeanResp exchangeBean = result.getData();
        Intent intent = new Intent();
        switch (exchangeBean.getType()) {
            case "serial"://专辑
                // Serial id "1" opens OBOLListActivity with the service start and end times. Other
                // serials are routed by product type: 1 opens NewAlbumActivity, 3 opens the e-book
                // detail, and anything else opens BookDetailActivity, or the player when an
                // episode id is present.
                if ("1".equals(exchangeBean.getSerialId())) {
                    intent.setClass(mContext, OBOLListActivity.class);
                    intent.putExtra("is_from_exchange", 1);//从兑换进入
                    intent.putExtra("startTime", exchangeBean.getStartTime());//服务开始时间
                    intent.putExtra("endTime", exchangeBean.getEndTime());//服务到期时间
                    startActivity(intent);
                } else {
                    if (exchangeBean.getProductType() == 1) {//专辑
                        intent.setClass(mContext, NewAlbumActivity.class);
                        intent.putExtra("serials_id", exchangeBean.getSerialId());
                        intent.putExtra("is_from_order", 1);
                        startActivity(intent);
                    } else if (exchangeBean.getProductType() == 3) {//电子书
                        // When the version code reported by StringUtil is below 160, a long toast
                        // is shown and the method returns without starting anything or finishing
                        // the Activity.
                        if (StringUtil.getVersionCode(mContext) < 160) {
                            ToastUtil.makeLongText(mContext, "本版本不支持电子书功能，请尽快升级APP体验~");
                            return;
                        }
                        intent.setClass(mContext, EBookDetailActivity.class);
                        intent.putExtra("id", exchangeBean.getSerialId());
                        startActivity(intent);
                    } else {
                        if (TextUtils.isEmpty(exchangeBean.getEpisodeId())) {
                            intent.setClass(mContext, BookDetailActivity.class);
                            intent.putExtra("serials_id", exchangeBean.getSerialId());
                            startActivity(intent);
                        } else {
                            intent.setClass(mContext, TestAudioPlayActivity.class);
                            intent.putExtra("episodeId", exchangeBean.getEpisodeId());
                            intent.putExtra("serialId", exchangeBean.getSerialId());
                            startActivity(intent);
                        }
                    }
                }
                break;
            case "episode"://单集
                intent.setClass(mContext, TestAudioPlayActivity.class);
                // This path passes class_id and album_id, while the serial path gives the same
                // player episodeId and serialId.
                intent.putExtra("class_id", exchangeBean.getEpisodeId());
                intent.putExtra("album_id", exchangeBean.getSerialId());
                startActivity(intent);
                break;
            case "prime":
                if (CHEERS_VIP_SERIAL_ID.equals(exchangeBean.getSerialId())) {
                    // Starts the super-VIP screen through IntentUtils and finishes the Activity
                    // directly, because this branch does not go through the local startActivity.
                    IntentUtils.startSuperVipActivity(mContext);
                    ((Activity) mContext).finish();
                } else {
                    intent.setClass(mContext, HomeLessonActivity.class);
                    intent.putExtra("is_from_exchange", 1);//从兑换进入
                    intent.putExtra("startTime", exchangeBean.getStartTime());//服务开始时间
                    intent.putExtra("endTime", exchangeBean.getEndTime());//服务到期时间
                    startActivity(intent);
                }
                break;
            case "membership"://听书卡，回到听书首页
                intent.setClass(mContext, HomeBookActivity.class);
                intent.putExtra("is_from_exchange", 1);//从兑换进入
                intent.putExtra("startTime", exchangeBean.getStartTime());//服务开始时间
                intent.putExtra("endTime", exchangeBean.getEndTime());//服务到期时间
                startActivity(intent);
                break;
            case "cashCard"://充值卡
            case "storecard":
                intent.setClass(mContext, MyAccountActivity.class);
                startActivity(intent);
                break;
            case "ebook"://电子书
                break;
            case "multi"://通用cdkey-回到首页
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
                break;
            case "topic"://专题
                intent.setClass(mContext, AlbumRecommendDetailActivity.class);
                intent.putExtra("id", exchangeBean.getChannelId());
                startActivity(intent);
                break;
        }
    }

    /**
     * Starts the screen and then finishes the host, so the exchange screen is not left underneath.
     * The cast throws ClassCastException if mContext is not an Activity.
     */
    private void startActivity(Intent intent) {
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }
}
