/*
 * Runs a checkout screen that fetches an order review for one product, works out the amount due,
 * and places the order through PayPresenter, paid either by WeChat Pay (paytype 0) or by account
 * balance (paytype 1). init reads the intent extras and requests the balance, and onResume
 * requests the review. onSuccess("review") then feeds setReviewState, setData, refreshPayBtns and
 * setPayBtn, which fill in the prices, coupon text and pay button. Tapping pay calls pay(), whose
 * "order" reply either opens WeChat Pay, whose outcome comes back as a PayEvent, or shows the
 * success dialog directly. Closing that dialog requests the user data, and judgeCallback then
 * returns a result to the caller by product type. The handlers share fields such as paytype,
 * couponsBeanResp, balance, totalPrice, doubleTotalPrice and paySuccessBean, so the review must
 * arrive before most of them can work.
 */
package com.evdetix.app.activity.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.CouponsChooseActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.ebook.EBookListDetailActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.mycenter.vip.TwelveBookPresentDeatailActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.bean.mycenter.CouponsBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.OrderOrderBeanReq;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayReviewBeanResp;
import com.evdetix.app.bean.order.PaySuccessBean;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.AudioPlayerEvent;
import com.evdetix.app.event.MainEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginCancel;
import com.evdetix.app.presenter.order.PayPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.uiview.dialog.OneDialog;
import com.evdetix.app.uiview.dialog.PayFailerDialog;
import com.evdetix.app.uiview.dialog.PaySuccessDialog;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view as well as the screen: every presenter reply comes back through
 * onSuccess or one of the onError overloads, keyed by a result string such as "order", "review",
 * "balance" or "my".
 */
public class PayActivity extends BaseMvpActivity<ViewImpl, PayPresenter> implements ViewImpl<Object> {
    private static final String TAG = "PayActivity";

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;

    @BindView(R.id.pay_tv_goodsname)
    TextView pay_tv_goodsname;
    @BindView(R.id.pay_tv_originprice)
    TextView pay_tv_originprice;
    @BindView(R.id.pay_tv_vippricee)
    TextView pay_tv_vippricee;
    @BindView(R.id.pay_tv_allprice)
    TextView pay_tv_allprice;
    @BindView(R.id.pay_ll_pay)
    TextView pay_ll_pay;
    @BindView(R.id.pay_tv_balance)
    TextView pay_tv_balance;
    @BindView(R.id.pay_ll_no_members)
    LinearLayout payLlNoMembers;
    @BindView(R.id.pay_iv_piiic)
    ImageView pay_iv_piiic;
    @BindView(R.id.pay_iv_piiic_super_members)
    ImageView pay_iv_piiic_super_members;
    @BindView(R.id.pay_tv_no_vippricee)
    TextView pay_tv_no_vippricee;
    private List<RadioButton> radioButtonList;
    /**
     * Reply to the last successful "order" request. It carries the WeChat Pay parameters and the
     * order number that judgeCallback hands back to the caller.
     */
    private PayWecharBeanResp payWecharBeanResp;
    /**
     * Coupon picked in CouponsChooseActivity. While null, pay() sends use_coupon false and setData
     * subtracts nothing from the price.
     */
    private CouponsBeanResp couponsBeanResp;
    @BindView(R.id.pay_tv_couponsize)
    TextView pay_tv_couponsize;
    @BindView(R.id.pay_ll_members)
    LinearLayout payLlMembers;
    /**
     * Latest review reply with name, prices, coupon count, balance and product type. It is null
     * until the first "review" success, and the coupon row ignores taps until then.
     */
    private PayReviewBeanResp payReviewBeanResp;
    /**
     * balance is null until the "balance" response arrives. totalPrice is set only in
     * refreshPayBtns. Both are parsed as doubles when paying by balance; while either is null, a
     * balance payment is refused and a missing balance is asked for again.
     */
    private String id, type, membershipStartTime, membershipEndTime, forWho, balance, totalPrice, address_ids, luKeVipStartTime,
            luKeVipEndTime, vipStartTime, vipEndTime, last_membership_given_time;
    /**
     * paytype 0 means WeChat and 1 means balance. or is read from the intent and only decides
     * which result code a "membership" purchase returns.
     */
    private int paytype = 0, or;
    /**
     * When true, forWho becomes "friend", setData hides the coupon row, and the already-bought
     * prompt in onViewClicked is skipped.
     */
    private boolean give = false;
    /**
     * Number of delivery addresses, taken from the comma-separated address_ids extra; for example,
     * "4,9,12" gives 3. It is sent as the count string of each review request.
     */
    private int count = 1;
    /**
     * Built up in several steps (name and price in setReviewState and setData, pay mode in pay())
     * and then shown by every success dialog.
     */
    private PaySuccessBean paySuccessBean = new PaySuccessBean();
    /**
     * Set on each pay tap and cleared by showPayFailer, so at most one failure dialog appears per
     * tap even if an error and a fail event both arrive.
     */
    private boolean isPay = false;


    @BindView(R.id.pay_tv_weixin)
    TextView payTvWeixin;
    @BindView(R.id.pay_tv_yu_e)
    TextView payTvYuE;
    @BindView(R.id.pay_iv_weixin)
    ImageView payIvWeixin;
    @BindView(R.id.pay_iv_balance)
    ImageView payIvBalance;
    @BindView(R.id.pay_tv_product_type)
    ShapeTextView pay_tv_product_type;
    @BindView(R.id.pay_ll_coupons)
    LinearLayout pay_ll_coupons;
    @BindView(R.id.pay_ll_yu_e)
    LinearLayout pay_ll_yu_e;
    @BindView(R.id.pay_ll_weixin)
    LinearLayout pay_ll_weixin;


    /**
     * Registered in init and unregistered in onDestroy.
     */
    private WeChatSuccessReceiver mReceiver;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pay_pay_copy;
    }

    /**
     * Runs once at creation. It subscribes to EventBus and to the state broadcast, starts the
     * asynchronous balance request, reads the order extras, and preselects WeChat with colours
     * that depend on super VIP status.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("确认支付", true, 1, R.drawable.ico_back, false, 0, "", true);
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        registerBack();
        audioListener();
        // The reply lands in onSuccess("balance") and fills balance. Until then, pay() refuses
        // balance payments and asks for the balance again.
        mPresenter.balance(this);

        mReceiver = new WeChatSuccessReceiver();
        IntentFilter filter = new IntentFilter("com.vanlian.client.weChat.state");
        registerReceiver(mReceiver, filter);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        address_ids = getIntent().getStringExtra("address_ids");
        or = getIntent().getIntExtra("or", 0);
        // An empty or missing address_ids leaves count at 1. Otherwise split gives one entry per
        // comma-separated id.
        if (!TextUtils.isEmpty(address_ids)) {
            String[] split = address_ids.split(",");
            count = split.length;
        }

        give = getIntent().getBooleanExtra("give", false);
        if (give) {
            forWho = "friend";
        } else {
            forWho = "self";
        }


        // WeChat is the default payment method, and the icons set below mark it as selected to
        // match.
        paytype = 0;
        if (UserUtils.isSuperVip(mContext)) {
            payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_members_select));
            payTvWeixin.setTextColor(getResources().getColor(R.color.color_members));
            pay_tv_couponsize.setTextColor(getResources().getColor(R.color.color_members));
        } else {
            payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_select));
            pay_tv_couponsize.setTextColor(getResources().getColor(R.color.color_666666));
        }
        payIvBalance.setBackground(getResources().getDrawable(R.drawable.pay_balance_unselect));

        // WeChat row tap: sets paytype 0 and restyles both rows, using member colours for super
        // VIP users and the plain selected icons otherwise.
        pay_ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 0;

                if (UserUtils.isSuperVip(mContext)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_chect);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_unchect);
                    pay_ll_weixin.setBackground(drawable);
                    pay_ll_yu_e.setBackground(null);
                    payTvWeixin.setTextColor(getResources().getColor(R.color.color_members));
                    payTvYuE.setTextColor(getResources().getColor(R.color.color_333333));
                    pay_tv_balance.setTextColor(getResources().getColor(R.color.gray_999999));
                    payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_members_select));
                    payIvBalance.setBackground(getResources().getDrawable(R.drawable.pay_balance_unselect));
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_chect);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_unchect);
                    pay_ll_weixin.setBackground(drawable);
                    pay_ll_yu_e.setBackground(null);
                    payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_select));
                    payIvBalance.setBackground(getResources().getDrawable(R.drawable.pay_balance_unselect));
                }
                // With paytype just set to 0, the first branch runs and the button shows the
                // confirm label with the totalPrice that setData last worked out.
                if (paytype == 0) {
                    pay_ll_pay.setText("确认支付 ¥" + totalPrice);
                } else {
                    pay_tv_balance.setText("(余额不足请充值)");
                    pay_ll_pay.setText("立即充值 (余额：¥" + payReviewBeanResp.getBalance() + "）");
                }
            }
        });
        // Balance row tap: sets paytype 1 and gives the balance row the selected background and
        // icon, highlighting the balance text for super VIP users.
        pay_ll_yu_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = 1;
                if (UserUtils.isSuperVip(mContext)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_chect);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_unchect);
                    pay_ll_yu_e.setBackground(drawable);
                    pay_ll_weixin.setBackground(null);
                    payTvYuE.setTextColor(getResources().getColor(R.color.color_members));
                    payTvWeixin.setTextColor(getResources().getColor(R.color.color_333333));
                    pay_tv_balance.setTextColor(getResources().getColor(R.color.color_members));
                    pay_tv_balance.setTextColor(getResources().getColor(R.color.color_members));
                    payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_unselect));
                    payIvBalance.setBackground(getResources().getDrawable(R.drawable.pay_balance_members_select));
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_chect);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.shape_zj_grayline1_wihtebg_pay_unchect);
                    pay_ll_yu_e.setBackground(drawable);
                    pay_ll_weixin.setBackground(null);
                    payIvWeixin.setBackground(getResources().getDrawable(R.drawable.pay_weixin_unselect));
                    payIvBalance.setBackground(getResources().getDrawable(R.drawable.pay_balance_select));
                }
                // With paytype just set to 1, only the else branch runs. When the review's balance
                // is not strictly greater than totalPrice, the button switches to the top-up
                // label; a balance of "10.00" against a total of "10.00" counts as short here.
                if (paytype == 0) {
                    pay_ll_pay.setText("确认支付 ¥" + totalPrice);
                } else {
                    if (payReviewBeanResp != null) {
                        if (!(Double.parseDouble(payReviewBeanResp.getBalance()) > Double.parseDouble(totalPrice))) {
                            pay_tv_balance.setText("（余额不足请充值）");
                            pay_ll_pay.setText("立即充值 (余额：¥" + payReviewBeanResp.getBalance() + "）");
                        }

                    }
                }
            }
        });
    }

    /**
     * Sends the review request for the product kind named by type. Every listed kind sends id as
     * the orderable id, except "episode", which sends the classId extra and keeps id as the last
     * argument. A type outside the list sends nothing, so no prices load.
     */
    public void determineType(String type) {


        // Super membership uses the wide banner image slot, and setData later hides both member
        // rows for this type.
        if (type.equals("prime")) {
            mPresenter.review(mContext, id, type, forWho, count + "", id);
            pay_iv_piiic_super_members.setVisibility(View.VISIBLE);
            pay_iv_piiic.setVisibility(View.GONE);
            pay_tv_product_type.setVisibility(View.GONE);

        } else if (type.equals("serial")) {//专辑
            LogUtils.i(TAG, "determineType: 专辑");
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        } else if (type.equals("episode")) {
            LogUtils.i(TAG, "determineType: 可是");
            // An episode is reviewed under its class id, while id is still passed as the series
            // id.
            mPresenter.review(mContext, getIntent().getStringExtra("classId"), type, forWho, count + "", id);
        } else if (type.equals("membership")) {//听书卡
            LogUtils.i(TAG, "determineType: 听书卡");
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        } else if (type.equals("recharge")) {//充值
            LogUtils.i(TAG, "determineType: 充值");
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        } else if (type.equals("topic")) {//专题
            LogUtils.i(TAG, "determineType: 专题");
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        } else if (type.equals("paperbook")) {
            LogUtils.i(TAG, "determineType: 12+服务");
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        } else if ("ebook".equals(type)) {
            mPresenter.review(mContext, id, type, forWho, count + "", id);
        }
    }

    /**
     * Runs on every return to the screen, so prices and coupon count are fetched again, for
     * example after coming back from the coupon chooser or from super VIP signup.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setright(iv_title_audio);
        Intent intent = getIntent();
        // With the "need" extra, the review uses the intent's own id, type and count. It falls
        // back to the forWho field and to id when the forWho or serialId extras are empty.
        if (intent.getBooleanExtra("need", false)) {
            mPresenter.review(mContext, intent.getStringExtra("id"), intent.getStringExtra("type"),
                    TextUtils.isEmpty(intent.getStringExtra("forWho")) ? forWho : intent.getStringExtra("forWho"), intent.getIntExtra("count", 1) + "", TextUtils.isEmpty(intent.getStringExtra("serialId")) ? id : intent.getStringExtra("serialId"));
            if ("prime".equals(type)) {
                pay_iv_piiic_super_members.setVisibility(View.VISIBLE);
                pay_iv_piiic.setVisibility(View.GONE);
                pay_tv_product_type.setVisibility(View.GONE);
            }
        } else {
            determineType(type);
        }
        // Re-enables paying on each return, so a button that was disabled before leaving, for
        // instance while WeChat Pay was open, works again.
        setPayButtonState(true);
        LogUtils.i(TAG, "onResume: ");
    }

    @OnClick({R.id.pay_ll_no_members, R.id.pay_ll_coupons, R.id.pay_ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_ll_coupons:
                // Ignored until a review has arrived, since the chooser needs the order price.
                if (payReviewBeanResp == null) {
                    return;
                }
                // The chooser opens only when the review reports at least one usable coupon. It
                // gets the current pick so it can mark it, and its result comes back to
                // onActivityResult under PAY_COUPONSCHOOSE.
                if (payReviewBeanResp.getCoupon() > 0) {
                    Intent intent = new Intent(mContext, CouponsChooseActivity.class);
                    if (couponsBeanResp != null) {
                        intent.putExtra("chooseId", couponsBeanResp.getId());
                    }
                    intent.putExtra("type", type);
                    intent.putExtra("orderable_id", id);
                    intent.putExtra("orderPrice", payReviewBeanResp == null ? "0.0" : payReviewBeanResp.getPrice());
                    startActivityForResult(intent, IntentConstant.PAY_COUPONSCHOOSE);
                }
                break;
            case R.id.pay_ll_no_members:
                // The no-members row leads to super VIP signup. Its enabled state follows the
                // review's success or failure.
                IntentUtils.startSuperVipActivity(mContext);
                break;
            case R.id.pay_ll_pay:
                // Arms the failure dialog and blocks repeat taps until a result or an error turns
                // the button back on.
                isPay = true;
                setPayButtonState(false);
                // For a purchase for oneself that the review flags as maybe bought already, a
                // prompt replaces payment. Confirming it turns the button back on and opens the
                // content without placing any order.
                if (!"friend".equals(forWho) && payReviewBeanResp != null && payReviewBeanResp.isMaybeBought()) {
                    final OneDialog oneDialog = new OneDialog(getString(R.string.Warm_tips), getString(R.string.have_to_buy), getString(R.string.experience_immediately));
                    oneDialog.setOneDialogListener(() -> {
                        oneDialog.dismiss();
                        setPayButtonState(true);
                        experienceImmediately();
                    });
                    showDialog(oneDialog, "oneDialog");
                } else {
                    pay();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Opens the content page that fits the review's type and then finishes. For "serial", product
     * type 1 opens the album page, 3 the e-book page and any other value the book page. Types not
     * listed, such as "membership", just finish.
     */
    private void experienceImmediately() {
        switch (payReviewBeanResp.getType()) {
            case "serial":
                if (payReviewBeanResp.getProductType() == 1) {
                    Intent AlbumU = new Intent(mContext, NewAlbumActivity.class);
                    AlbumU.putExtra("serials_id", id);
                    startActivity(AlbumU);
                } else if (payReviewBeanResp.getProductType() == 3) {
                    Intent intent = new Intent(mContext, EBookDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id", id);
                    startActivity(intent);
                }
                break;
            case "episode":
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("class_id", getIntent().getStringExtra("classId"));
                intent.putExtra("album_id", id);
                startActivity(intent);
                break;
            case "ebook":
                intent = new Intent(mContext, EBookListDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case "topic":
                intent = new Intent(mContext, AlbumRecommendDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
        finish();
    }

    private void setPayButtonState(boolean b) {
        pay_ll_pay.setEnabled(b);
    }

    /**
     * Builds and sends the order for the selected payment method. The reply arrives in
     * onSuccess("order") or onError, and an analytics event records the method and whether a
     * coupon was used.
     */
    private void pay() {
        // Series id "1" is refused here before any request is built, and the button is turned back
        // on so the user can leave.
        if ("serial".equals(type) && "1".equals(id)) {
            ToastUtil.makeShortText(mContext, "一书一课服务已停售");
            setPayButtonState(true);
        } else {
            PayOrderReq payOrderReq = new PayOrderReq();
            Map<String, String> map = new HashMap<>();
            // WeChat path: the order goes out right away and the total is checked on the server
            // side. Episodes are ordered under the classId extra, as in the review.
            if (paytype == 0) {
                paySuccessBean.setTvPayMode("微信");
                if ("episode".equals(type)) {
                    payOrderReq.setOrderable_id(getIntent().getStringExtra("classId"));
                } else {
                    payOrderReq.setOrderable_id(id);
                }
                payOrderReq.setType(type);
                payOrderReq.setForWho(forWho);
                payOrderReq.setPayment_mode("weixin");
                if (couponsBeanResp != null) {
                    payOrderReq.setCoupon_id(couponsBeanResp.getId() + "");
                    payOrderReq.setUse_coupon(true);
                } else {
                    payOrderReq.setUse_coupon(false);
                }

                // Addresses are sent only when present; for example, "4,9" becomes the list [4, 9]
                // with count "2". With no addresses, neither field is set.
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(address_ids)) {
                    String[] split = address_ids.split(",");
                    for (int i = 0; i < split.length; i++) {
                        list.add(split[i]);
                    }
                    payOrderReq.setAddress_ids(list);
                    payOrderReq.setCount(split.length + "");
                }

                mPresenter.order(mContext, payOrderReq);
                map.put("paytype", "wechar");
            } else if (paytype == 1) {
                // The pay mode is recorded before the balance check, so it is also set on a
                // refused attempt.
                paySuccessBean.setTvPayMode("成长点");
                //余额足够
                if (balance != null && totalPrice != null && Double.parseDouble(balance) >= Double.parseDouble(totalPrice)) {
                    // Reached only when both the balance and the total have loaded and the balance
                    // is at least the total; for example, "20.00" against "19.9" passes, and an
                    // exactly equal balance passes too.
                    payOrderReq.setType(type);
                    if ("episode".equals(type)) {
                        payOrderReq.setOrderable_id(getIntent().getStringExtra("classId"));
                    } else {
                        payOrderReq.setOrderable_id(id);
                    }
                    payOrderReq.setForWho(forWho);
                    payOrderReq.setPayment_mode("balance");
                    if (couponsBeanResp != null) {
                        payOrderReq.setCoupon_id(couponsBeanResp.getId() + "");
                        payOrderReq.setUse_coupon(true);
                    } else {
                        payOrderReq.setUse_coupon(false);
                    }
                    List<String> list = new ArrayList<>();
                    if (!TextUtils.isEmpty(address_ids)) {
                        String[] split = address_ids.split(",");
                        for (int i = 0; i < split.length; i++) {
                            list.add(split[i]);
                        }
                        payOrderReq.setAddress_ids(list);
                        payOrderReq.setCount(split.length + "");
                    }


                    mPresenter.order(mContext, payOrderReq);
                    // The loading dialog stays up until onError("order") or the delayed mHandler
                    // message hides it.
                    showLoadingDialog();
                } else {
                    // Refused balance payment: the button works again, and a balance that never
                    // loaded is requested once more before the toast asks for another method.
                    setPayButtonState(true);
                    if (balance == null) {
                        mPresenter.balance(this);
                    }
                    ToastUtil.makeShortText(this, "当前余额不足，请选择其他方式支付");
                }
                map.put("paytype", "balance");
            }
            // Recorded for every tap that gets past the stop-sale check, including refused balance
            // payments.
            map.put("isusecoupon", payOrderReq.isUse_coupon() + "");
            UMengUtils.eventBuriedPoint(R.string.v1_pay_button, map);
        }

    }

    /**
     * A coupon pick from the chooser replaces the current one and recomputes all totals from the
     * stored review. When the result carries no data, the previous pick stays.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstant.PAY_COUPONSCHOOSE && data != null) {
            couponsBeanResp = (CouponsBeanResp) data.getSerializableExtra("coupon");
            setData();
        }
    }

    @Override
    public void onError() {

    }

    /**
     * An order failure only re-enables paying. A review failure disables both the pay button and
     * the super VIP row, since no prices are known.
     */
    @Override
    public void onError(String type) {
        if ("order".equals(type)) {//支付
            setPayButtonState(true);
        } else if ("review".equals(type)) {
            setPayButtonState(false);
            payLlNoMembers.setEnabled(false);
        }


    }

    /**
     * Order failure: hides the loading dialog and re-enables paying. A message containing "504" is
     * dropped silently; any other message is shown as a toast and then as the failure dialog,
     * which appears only if a pay tap armed it.
     */
    @Override
    public void onError(String type, String msg) {
        if (type.equals("order")) {
            setPayButtonState(true);
            dismissLoadingDialog();
            if (!msg.contains("504")) {
                ToastUtil.makeShortText(mContext, msg);
                if (!msg.contains("504")) {
                    showPayFailer();
                    setPayButtonState(true);
                }
            }
        } else if ("review".equals(type)) {
            setPayButtonState(false);
            payLlNoMembers.setEnabled(false);
        }

    }

    /**
     * Dispatches presenter replies by result code: order placed, review loaded, balance loaded, or
     * user data refreshed after payment.
     */
    @Override
    public void onSuccess(String resultCode, Object object) {
        if ("order".equals(resultCode)) {
            if (object != null) {
                // Keeps the button off after a successful order, so no second order can start
                // while this one completes.
                setPayButtonState(false);
                payWecharBeanResp = (PayWecharBeanResp) object;
                if (paytype == 0) {
                    // doubleTotalPrice comes from setData. A positive total goes to WeChat Pay
                    // with the signed fields the server returned, and the outcome comes back later
                    // as a PayEvent.
                    if (doubleTotalPrice > 0) {
                        PayReq req = new PayReq();
                        req.appId = payWecharBeanResp.getAppid();
                        req.partnerId = payWecharBeanResp.getPartnerid();
                        req.prepayId = payWecharBeanResp.getPrepayid();
                        req.nonceStr = payWecharBeanResp.getNoncestr();
                        req.timeStamp = payWecharBeanResp.getTimestamp();
                        req.sign = payWecharBeanResp.getSign();
                        req.packageValue = payWecharBeanResp.getPackageX();

                        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        wxapi.registerApp("YOUR_WECHAT_APP_ID");
                        // sendReq hands the request to the WeChat app, and this screen waits for
                        // the PayEvent.
                        wxapi.sendReq(req);
                    } else {
                        //保存支付成功埋点
                        Map<String, String> map = new HashMap<>();
                        // A zero total, for example when a coupon covers the whole price, needs no
                        // WeChat step, so the order is treated as paid right away.
                        map.put("issuccess", "true");
                        UMengUtils.eventBuriedPoint("v1_pay_success", map);
                        PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mContext, paySuccessBean);
                        paySuccessDialog.setCancelable(false);
                        paySuccessDialog.setOnfinishclick(new PaySuccessDialog.OnFinishOnclick() {
                            @Override
                            public void OnFinishClick() {
                                requestMyData();
                            }
                        });
                        paySuccessDialog.show();
                        // The sticky event carries the id as an int, which requires id to be a
                        // decimal number.
                        EventBus.getDefault().postSticky(new AudioPlayerEvent("paySuccess", Integer.parseInt(id)));
                    }
                }
                // Balance payment: the loading dialog stays up for 1500 ms, and mHandler then
                // shows the same success dialog.
                if (paytype == 1) {
                    showLoadingDialog();
                    mHandler.sendEmptyMessageDelayed(1, 1500);
                }

            }
        } else if ("review".equals(resultCode)) {

            if (object != null) {
                // Every review reply replaces the stored one, so the labels, image and totals
                // below always match the latest reply.
                payReviewBeanResp = (PayReviewBeanResp) object;
                judgeProductType();
                payLlNoMembers.setEnabled(true);
                if (type.equals("prime")) {
                    // Banner width is the screen width minus a 10 dp margin on each side; for
                    // example, 1080 px at density 3 gives 1080 − 60 = 1020 px.
                    int screenWidth = ScreenUtil.getScreenWidth(mContext) - (ScreenUtil.dip2px(mContext, 10) * 2);
                    ImageLoader.fixedWidthHighLoad(mContext, payReviewBeanResp.getPiiic(), screenWidth, pay_iv_piiic_super_members, R.mipmap.default_banner);
                } else {
                    ImageLoader.load(mContext, payReviewBeanResp.getPiiic(), pay_iv_piiic, R.mipmap.default_vertical);
                }
                // A guest account goes through gotoLoginActivity, which carries the @Login(1)
                // annotation and whose body also calls setReviewState. Other accounts fill the
                // screen directly.
                if (payReviewBeanResp.isMaybeTourist()) {
                    gotoLoginActivity();
                } else {
                    setReviewState();
                }
            }

        } else if ("balance".equals(resultCode)) {
            if (object != null) {
                MyBalanceBeanResp myBalanceBeanResp = (MyBalanceBeanResp) object;
                // An empty balance is stored as "0.00", so it still parses as a number in pay().
                balance = TextUtils.isEmpty(myBalanceBeanResp.getBalance()) ? "0.00" : myBalanceBeanResp.getBalance();


            }
        } else if ("order_confirm".equals(resultCode)) {
            if (object != null) {

            }
        } else if ("my".equals(resultCode)) {
            // After payment, saves the fresh user data and copies the membership and VIP periods
            // that judgeCallback returns to the caller. judgeCallback then runs 300 ms later.
            if (object != null) {
                MyBeanResp myBean = (MyBeanResp) object;
                SharedPreferencesUtils.saveUserInfo(mContext, myBean);
                boolean isPaperbook_vip = myBean.isPaperbook_vip();
                membershipStartTime = myBean.getMembership_begin_time();
                membershipEndTime = myBean.getMembership_end_time();
                luKeVipStartTime = myBean.getLuke_vip_beginTime();
                luKeVipEndTime = myBean.getLuke_vip_endtime();
                vipStartTime = myBean.getVip_begin_time();
                vipEndTime = myBean.getVip_end_time();
                last_membership_given_time = myBean.getLast_membership_given_time();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        judgeCallback();
                    }
                }, 300);
            }
        }
    }


    /**
     * Maps product type codes 1 to 8 to the product tag text. Any other code leaves the tag as it
     * was.
     */
    private void judgeProductType() {
        switch (payReviewBeanResp.getProductType()) {
            case 1:
                pay_tv_product_type.setText("精读班");
                break;
            case 2:
                pay_tv_product_type.setText("通识课");
                break;
            case 3:
                pay_tv_product_type.setText("电子书");
                break;
            case 4:
                pay_tv_product_type.setText("一书一课");
                break;
            case 5:
                pay_tv_product_type.setText("成长点充值");
                break;
            case 6:
                pay_tv_product_type.setText("专题推荐");
                break;
            case 7:
                pay_tv_product_type.setText("有声书");
                break;
            case 8:
                pay_tv_product_type.setText("超级会员");
                break;
        }
    }

    /**
     * Records whether coupons were available, copies the original price and name into the success
     * data, and then lays out the prices through setData.
     */
    public void setReviewState() {
        if (payReviewBeanResp.getCoupon() > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("ishaveuse", "true");
            UMengUtils.eventBuriedPoint(R.string.v1_pay_coupon, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("ishaveuse", "false");
            UMengUtils.eventBuriedPoint(R.string.v1_pay_coupon, map);
        }
        paySuccessBean.setTvPayOriginal(payReviewBeanResp.getPrice());
        paySuccessBean.setTvPayName(payReviewBeanResp.getName());
        setData();
    }

    /**
     * Called for guest accounts from the review reply. Its body fills the screen the same way the
     * non-guest path does.
     */
    @Login(1)
    public void gotoLoginActivity() {
        setReviewState();
    }

    /**
     * Finishes the screen after a toast saying purchase needs a login.
     */
    @LoginCancel
    public void onLoginCancel() {
        ToastUtil.makeShortText(mContext, "未登录不能购买, 请登录后重试");
        finish();
    }

    // 微信支付结果
    class WeChatSuccessReceiver extends BroadcastReceiver {
        /**
         * Acts only on the registered action with a state other than "success", and both its
         * "fail" branch and its other branch are empty. As a result, this receiver changes no
         * screen state.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "com.vanlian.client.weChat.state".equals(intent.getAction()) && !"success".equals(intent.getStringExtra("state"))) {
                if ("fail".equals(intent.getStringExtra("state"))) {
                } else {
                }
            }
        }
    }

    /**
     * Final step after payment. It posts sticky refresh events for other screens, sets a result
     * for the caller that depends on type, and finishes.
     */
    private void judgeCallback() {
        EventBus.getDefault().postSticky(new MainEvent("refresh"));
        EventBus.getDefault().postSticky(new RefreshEvent("PAYSUCCESS"));
        // Super membership reports only "pay" true.
        if (type.equals("prime")) {
            Intent intent = new Intent();
            intent.putExtra("pay", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if ("serial".equals(type)) {//一书一课直接返回，其余有活动时先打开活动页
            Intent intent = new Intent();
            // Series id "1" also returns the new VIP period along with the order number.
            if (id.equals("1")) {
                intent.putExtra("isok", true);
                intent.putExtra("vipStartTime", vipStartTime);
                intent.putExtra("vipEndTime", vipEndTime);
                intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A series tied to a promotion opens the promotion's web page before returning the
                // same result as a plain series.
                if (payReviewBeanResp.isActivity()) {
                    Intent intent1 = new Intent(mContext, H5Activity.class);
                    intent1.putExtra("url", payReviewBeanResp.getActivityUrl());
                    startActivity(intent1);
                    intent.putExtra("isok", true);
                    intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    intent.putExtra("isok", true);
                    intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if ("episode".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("isok", true);
            intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
            setResult(RESULT_OK, intent);
            finish();
        } else if (type.equals("membership")) {

            Intent intent = new Intent();
            intent.putExtra("isok", true);
            intent.putExtra("membershipStartTime", membershipStartTime);
            intent.putExtra("membershipEndTime", membershipEndTime);
            intent.putExtra("last_membership_given_time", last_membership_given_time);
            // A membership purchase returns a dedicated result code instead of RESULT_OK:
            // CATCHCARD_PAY when the "or" extra was 1, and RENEW_PAY otherwise.
            if (or == 1) {
                setResult(IntentConstant.CATCHCARD_PAY, intent);
            } else {
                setResult(IntentConstant.RENEW_PAY, intent);
            }
            intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
            finish();
        } else if (type.equals("recharge")) {
            Intent intent = new Intent();
            intent.putExtra("isok", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (type.equals("topic")) {
            Intent intent = new Intent();
            intent.putExtra("isok", true);
            intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
            setResult(RESULT_OK, intent);
            finish();
        } else if (type.equals("paperbook")) {
            // With the "special" extra, the paperbook flow moves on to the present detail page for
            // this order and closes the address step through finishActivities. Without it, the
            // flow just returns RESULT_OK.
            if (getIntent().getBooleanExtra("special", false)) {
                Intent intent = new Intent(mContext, TwelveBookPresentDeatailActivity.class);
                intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
                startActivity(intent);
                finishActivities(TwBookPresentAddressActivity.class);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("isok", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("isok", true);
            intent.putExtra("order_no", payWecharBeanResp.getOrder_no());
            setResult(RESULT_OK, intent);
            finish();
        }


    }

    /**
     * Shows the success dialog for balance payments after the 1500 ms delay set in
     * onSuccess("order"). It does not look at the message's what value.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            //保存支付成功埋点
            Map<String, String> map = new HashMap<>();
            map.put("issuccess", "true");
            UMengUtils.eventBuriedPoint("v1_pay_success", map);
            PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mContext, paySuccessBean);
            paySuccessDialog.setCancelable(false);
            paySuccessDialog.setOnfinishclick(new PaySuccessDialog.OnFinishOnclick() {
                @Override
                public void OnFinishClick() {
                    requestMyData();
                }
            });
            paySuccessDialog.show();
            // Same numeric-id requirement as the WeChat zero-total path.
            EventBus.getDefault().postSticky(new AudioPlayerEvent("paySuccess", Integer.parseInt(id)));
        }
    };
    /**
     * Payable total as set by setData. onSuccess("order") reads it to decide between WeChat Pay
     * and completing at once.
     */
    private Double doubleTotalPrice;

    /**
     * Its reply arrives as onSuccess("my"), which leads to judgeCallback.
     */
    private void requestMyData() {
        mPresenter.my(this);
    }

    /**
     * Pairs a WeChat Pay parameter set with a trade number, through plain getters and setters.
     */
    public class WxPayOrder {
        private PayWecharBeanResp config;
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public PayWecharBeanResp getConfig() {
            return config;
        }

        public void setConfig(PayWecharBeanResp config) {
            this.config = config;
        }
    }

    /**
     * Works out and shows the amount due from the stored review and the current coupon. It then
     * stores the amount in doubleTotalPrice and totalPrice and updates the pay button.
     */
    private void setData() {
        // 商品名
        String name = payReviewBeanResp.getName();
        paySuccessBean.setTvPayName(payReviewBeanResp.getName());
        if (!TextUtils.isEmpty(name)) {
            pay_tv_goodsname.setText(name);
        }


        // Gifts for a friend cannot use coupons, so the coupon row is hidden and no new pick can
        // be made.
        if (give) {
            pay_ll_coupons.setVisibility(View.GONE);
        } else {
            pay_ll_coupons.setVisibility(View.VISIBLE);
        }

        double price = 0;
        String money = null;
        String membersPrice = payReviewBeanResp.getVip_type();
        // With no activity price, as StringUtil.isEmpty judges it, the base amount depends on
        // membership. With an activity price, money stays null here and the activity block below
        // sets it.
        if (StringUtil.isEmpty(payReviewBeanResp.getActivityPrice())) {
            if (!UserUtils.isSuperVip(this)) {//非会员

                payLlMembers.setVisibility(View.GONE);
                if (type.equals("prime")) {
                    payLlNoMembers.setVisibility(View.GONE);
                } else {
                    payLlNoMembers.setVisibility(View.VISIBLE);
                }
                pay_tv_originprice.setText("¥" + StringUtil.formatPrice(payReviewBeanResp.getPrice()));
                pay_tv_vippricee.setText(payReviewBeanResp.getVip_price());
                // The saving is the price minus the VIP price, rounded half up to 2 places; for
                // example, 49.9 and 29.9 give 20.0 even if the double subtraction leaves a tiny
                // binary remainder.
                double cut = Double.parseDouble(payReviewBeanResp.getPrice()) - Double.parseDouble(payReviewBeanResp.getVip_price());
                cut = new BigDecimal(cut).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                pay_tv_no_vippricee.setText("现在开通超级会员，可享受立减¥" + StringUtil.formatPrice(cut + "") + "优惠");
                // Non-members pay the full price and are shown what super VIP would save them.
                money = StringUtil.formatPrice(payReviewBeanResp.getPrice());
            } else {
                payLlNoMembers.setVisibility(View.GONE);
                if (type.equals("prime")) {
                    payLlMembers.setVisibility(View.GONE);
                } else {
                    payLlMembers.setVisibility(View.VISIBLE);
                }
                // Members pay the VIP price, shown as a deduction from the full price. Super
                // membership itself is charged at the full price.
                paySuccessBean.setTvMembersType("会员优惠价");
                paySuccessBean.setTvPayLuke(payReviewBeanResp.getVip_price());
                //没有活动
                pay_tv_originprice.setText("¥" + StringUtil.formatPrice(payReviewBeanResp.getPrice()));
                double cut = Double.parseDouble(payReviewBeanResp.getPrice()) - Double.parseDouble(payReviewBeanResp.getVip_price());
                cut = new BigDecimal(cut).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                String formatPrice = StringUtil.formatPrice(cut + "");
                pay_tv_vippricee.setText("-¥" + formatPrice);
                //会员优惠价
                if (type.equals("prime")) {
                    money = payReviewBeanResp.getPrice();
                } else {
                    money = payReviewBeanResp.getVip_price();
                }
            }
        }
        //有活动
        if (money == null) {
            if (StringUtil.isEmpty(payReviewBeanResp.getActivityPrice())) {
                money = StringUtil.formatPrice(payReviewBeanResp.getPrice());
            } else {
                money = StringUtil.formatPrice(payReviewBeanResp.getActivityPrice());
            }
        }
        //优惠券
        if (payReviewBeanResp.getCoupon() > 0) {
            pay_tv_couponsize.setText(payReviewBeanResp.getCoupon() + "张可用优惠券");
        } else {
            pay_tv_couponsize.setText("暂无可用优惠券");
        }
        // c is the coupon's deduction in currency. It stays 0 without a coupon or when its value
        // fails to parse, since both parse failures are caught and printed.
        Double c = 0d;
        if (couponsBeanResp != null) {
            paySuccessBean.setTvCouponsType("优惠券");
            // A "discount" coupon's value is read in tenths. For money 50 and value "8", the
            // deduction is 50 × (1 − 0.8) = 10.0 after rounding half up to 2 places, and the row
            // shows "8折 -10.0".
            if (!TextUtils.isEmpty(couponsBeanResp.getType()) && couponsBeanResp.getType().equals("discount")) {
                String value = couponsBeanResp.getValue();
                try {
                    c = Double.parseDouble(money) * (1 - (Double.parseDouble(value) * 0.1d));
                    BigDecimal bigDecimal = new BigDecimal((double) c);
                    c = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    paySuccessBean.setTvPayCoupons(c + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pay_tv_couponsize.setText(value + "折 " + "-" + c);
            } else {
                // Any other coupon type subtracts its value directly; for example, "5" takes 5.0
                // off.
                try {
                    c = Double.parseDouble(couponsBeanResp.getValue());
                    paySuccessBean.setTvPayCoupons(c + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pay_tv_couponsize.setText("-¥" + couponsBeanResp.getValue());
            }
        } else {
            paySuccessBean.setTvCouponsType("");
        }

        //总价
        if (money != null) {
            try {
                price = Double.parseDouble(money);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The total cannot go below zero. A coupon worth more than the price gives 0, which
            // later skips WeChat Pay entirely.
            price = price - c;
            if (price <= 0) {
                price = 0;
            } else {
                // "#.##" keeps at most two decimals and drops trailing zeros; for example, 19.999
                // becomes 20 and 12.50 becomes 12.5.
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                price = Double.parseDouble(decimalFormat.format(price));
            }
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            pay_tv_allprice.setText("¥" + decimalFormat.format(price));
            doubleTotalPrice = price;
            paySuccessBean.setTvPayMoney("¥ " + doubleTotalPrice);

            // The same formatted text is shown on the button and kept as totalPrice for the
            // balance checks.
            refreshPayBtns(decimalFormat.format(price));//刷新支付按钮
        } else {
            ToastUtil.makeShortText(mContext, "支付异常！");
        }

    }

    /**
     * 刷新支付按钮
     */
    private void refreshPayBtns(String price) {
        // An empty price is stored as "0.00", so later parseDouble calls on totalPrice get a
        // number.
        totalPrice = TextUtils.isEmpty(price) ? "0.00" : price;
        // Every branch, including a parse failure, makes the same setPayBtn call. Whether the
        // label says the balance is enough is decided inside setPayBtn from the review's balance,
        // not from the balance field.
        if (balance != null) {
            try {
                if (Double.parseDouble(balance) >= Double.parseDouble(price)) {
                    setPayBtn(price);
                } else {
                    setPayBtn(price);
                }
            } catch (Exception e) {
                setPayBtn(price);
            }
        } else {
            setPayBtn(price);
        }
    }

    /**
     * Shows the pay button, in the member colour for super VIP users. It then compares the
     * review's balance with the price, strictly greater meaning enough.
     */
    private void setPayBtn(String price) {
        pay_ll_pay.setVisibility(View.VISIBLE);
        if (UserUtils.isSuperVip(mContext))
            pay_ll_pay.setTextColor(getResources().getColor(R.color.color_members));


        // For example, a balance of "25.00" against a price of "19.9" shows the confirm label and
        // the balance. A balance of "5.00" only changes the balance text to the top-up prompt and
        // leaves the button text as it was.
        if (Double.parseDouble(payReviewBeanResp.getBalance()) > Double.parseDouble(price)) {
            pay_ll_pay.setText("确认支付 ¥" + price);
            pay_tv_balance.setText("（余额：¥" + payReviewBeanResp.getBalance() + ")");
        } else {
            pay_tv_balance.setText("（余额不足请充值）");
        }
    }

    @Override
    protected PayPresenter initPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void fetchData() {
    }

    /**
     * Outcome of the WeChat Pay step, posted on the main thread. A null message becomes "null"
     * through the concatenation and so matches neither case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        String pay = event.getmMsg() + "";
        // Success shows the dialog, and closing it fetches user data, which leads to
        // judgeCallback.
        if (pay.equals("succeed")) {
            EventBus.getDefault().postSticky(new AudioPlayerEvent("paySuccess", Integer.parseInt(id)));
            PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mContext, paySuccessBean);
            paySuccessDialog.setCancelable(false);
            paySuccessDialog.setOnfinishclick(new PaySuccessDialog.OnFinishOnclick() {
                @Override
                public void OnFinishClick() {
                    requestMyData();
                }
            });
            paySuccessDialog.show();
        }
        // Failure turns the button back on and offers a retry through the failure dialog.
        if (pay.equals("fail")) {
            setPayButtonState(true);
            showPayFailer();
        }
    }

    /**
     * Shows the failure dialog only when a pay tap armed it, then disarms it. Retry runs pay()
     * again with the current method and coupon. Cancel sets a "pay" false result but leaves the
     * screen open.
     */
    private void showPayFailer() {
        if (isPay) {
            PayFailerDialog payFailerDialog = new PayFailerDialog(mContext);
            payFailerDialog.setOnRePayClickListen(new PayFailerDialog.OnRePayClickListen() {
                @Override
                public void rePayClick() {
                    pay();
                }

                @Override
                public void onPayCancel() {
                    Intent intent = new Intent();
                    intent.putExtra("pay", false);
                    setResult(RESULT_OK, intent);
                }
            });
            payFailerDialog.show();
            isPay = false;
        }
    }

    /**
     * Title-bar back: when the screen was opened from the audio player, the player is reopened
     * with "noArguments" before this screen finishes.
     */
    @Override
    protected void leftDoWhat() {
        if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
            Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
            intent.putExtra("noArguments", true);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Hardware back gets the same handling as the title-bar back, and the key is still passed on
     * to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if ("audioplay".equals(getIntent().getStringExtra("flag"))) {
                Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                intent.putExtra("noArguments", true);
                startActivity(intent);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends an order-order request for a "serial", using the series as goods id and an empty
     * series id, or for an "episode", using the album as goods id under its series. Other types
     * send nothing.
     */
    public void sentMessageToBackground(String type, String serialId, String albumId) {
        if ("serial".equals(type)) {
            OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
            orderOrderBeanReq.setGoodsId(serialId);
            orderOrderBeanReq.setSerialId("");
            mPresenter.orderOrder(mContext, orderOrderBeanReq);
        } else if ("episode".equals(type)) {
            OrderOrderBeanReq orderOrderBeanReq = new OrderOrderBeanReq();
            orderOrderBeanReq.setGoodsId(albumId);
            orderOrderBeanReq.setSerialId(serialId);
            mPresenter.orderOrder(mContext, orderOrderBeanReq);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup here covers the broadcast receiver, the loading dialog, and any pending handler
        // message. Removing the message keeps the delayed success dialog from showing on a
        // destroyed screen.
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        dismissLoadingDialog();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * After the user becomes a super VIP elsewhere, the signup row is hidden without waiting for a
     * new review.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuperVip(WeexEvent event) {
        if ("superVip".equals(event.getTag())) {
            payLlNoMembers.setVisibility(View.GONE);
        }
    }

    /**
     * A "payView" refresh fetches the review again with the event's own parameters, and the reply
     * goes through onSuccess("review") as usual.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh event) {
        if ("payView".equals(event.getKey())) {
            mPresenter.review(mContext, event.getOrderableID(), event.getOrderableType(), event.getForWho(), event.getCount() + "", event.getSerialId());
        }
    }

}
