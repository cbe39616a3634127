/*
 * Shows the user's balance and a list of recharge options, and starts a WeChat payment when an
 * option is picked. init builds the list, registers with EventBus and asks the presenter for the
 * balance and the recharges. onSuccess then branches on the tags "recharges", "balance" and
 * "order". A tapped option is kept in rechargesBeanResp, which the payment-method sheet, the order
 * request and both PayEvent dialogs read later, so an item click has to come before them.
 * jumpLogin passes a tap through LoginAspect's around, before and after advice using AspectJ
 * runtime join points.
 */
package com.evdetix.app.activity.mycenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.adapter.mycenter.MyAccountAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.RechargesBeanResp;
import com.evdetix.app.bean.order.MyBalanceBeanResp;
import com.evdetix.app.bean.order.PayOrderReq;
import com.evdetix.app.bean.order.PayWecharBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.mycenter.MyAccountPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.ActionSheetDialog;
import com.evdetix.app.uiview.dialog.RechargeFailerDialog;
import com.evdetix.app.uiview.dialog.RechargeSuccessDialog;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends
        BaseMvpActivity<ViewImpl, MyAccountPresenter> implements ViewImpl<Object> {

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.my_account_tv_instructions)
    TextView my_account_tv_instructions;
    @BindView(R.id.myaccount_tv_price)
    TextView myaccount_tv_price;
    @BindView(R.id.myaccount_rv_balance)
    RecyclerView myaccount_rv_balance;
    @BindView(R.id.my_account_tv_refund)
    TextView myAccountTvRefund;

    private static final String TAG = "MyAccountActivity";
    /**
     * Static cache for the Login annotation of jumpLogin, shared by all instances and filled on
     * first use by loginAnnotation.
     */
    private static Annotation jumpLoginAnnotation;
    /**
     * Built once in the static initializer and reused for every jumpLogin call, which makes a
     * fresh join point from it.
     */
    private static JoinPoint.StaticPart jumpLoginStaticPart;
    /**
     * The adapter's backing list: onSuccess clears and refills this same instance, so the adapter
     * keeps pointing at live data.
     */
    private List<RechargesBeanResp> rechargesBeanList;
    private MyAccountAdapter myAccountAdapter;
    private IWXAPI api;
    /**
     * Option chosen by the last item click; it stays null until then and is read by the payment
     * sheet, getPreOrder and both PayEvent dialogs.
     */
    private RechargesBeanResp rechargesBeanResp;
    private int pay_type = 0;

    static {
        initJoinPoints();
    }

    /**
     * Has to run before any jumpLogin call, because makeJP there reads the static part set here;
     * the static block guarantees that order.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MyAccountActivity.java", MyAccountActivity.class);
        jumpLoginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "jumpLogin", "com.evdetix.app.activity.mycenter.MyAccountActivity", "", "",
                        "", "void"), 195);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_myaccount;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Individual_account),true, 1,
                R.drawable.ico_back,true,0,
                "消费记录",false);
        registerBack();
        audioListener();
        rightDo();
        // Registration lets PayEvent, RefreshEvent and AllTargetRefresh reach the subscribers
        // below; the sticky RefreshEvent subscription also receives the last such event posted
        // before this point.
        EventBus.getDefault().register(this);

        setMemberShip();

        setMyAccountInstructions();

        // The list and adapter must exist before the click listener and the presenter calls below,
        // whose results fill them.
        rechargesBeanList = new ArrayList<>();
        myAccountAdapter = new MyAccountAdapter(mContext,rechargesBeanList);

        myaccount_rv_balance.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        // With nested scrolling off, the list does not take part in a parent's nested scroll.
        myaccount_rv_balance.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        myaccount_rv_balance.setLayoutManager(linearLayoutManager);
        myaccount_rv_balance.setItemAnimator(new DefaultItemAnimator());
        myaccount_rv_balance.setAdapter(myAccountAdapter);

        myAccountAdapter.setOnItemClickListener(new MyAccountAdapter.OnRecyclerButtonClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // With no network only a toast is shown and no option is recorded. Otherwise the
                // option is stored and its price is logged through eventBuriedPoint. A bound phone
                // then leads to jumpLogin, and an unbound one opens the payment-method sheet
                // directly.
                if(NetWorkUtil.isNetworkAvailable(mContext)){
                    rechargesBeanResp = rechargesBeanList.get(position);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("price",rechargesBeanResp.getPrice());
                    UMengUtils.eventBuriedPoint(R.string.v1_my_account_pay,map);
                    if(UserUtils.isBoundPhone(mContext)){
                        jumpLogin();
                    }else{
                        showPhotoAlertDialog();
                    }
                }else{
                    ToastUtil.makeShortText(mContext,R.string.no_net_work_tips);
                }
            }
        });
        // onSuccess has branches for the tags "balance" and "recharges"; AllTargetRefresh repeats
        // this same pair of calls.
        mPresenter.balance(this);
        mPresenter.recharges(mContext);
    }

    /**
     * The refund link is visible only when isMembership and isStartSuperVip both return true;
     * otherwise GONE removes it from the layout. init and a "refundSuccess" RefreshEvent both call
     * this.
     */
    private void setMemberShip() {
        if(UserUtils.isMembership(mContext) && UserUtils.isStartSuperVip(mContext)){
            myAccountTvRefund.setVisibility(View.VISIBLE);
        }else{
            myAccountTvRefund.setVisibility(View.GONE);
        }
    }

    private void setMyAccountInstructions() {
        SpannableStringBuilder tStringBuilder = new SpannableStringBuilder();
        tStringBuilder.append(getString(R.string.Failed_or_not_recharged_please_pay_attention_to_the_WeChat_public_number_zhan_lu_education_which_can_solve_your_problem));

        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent refundIntent = new Intent(mContext, H5Activity.class);
                refundIntent.putExtra("url", "http://www.help.example/qas/desc");
                refundIntent.putExtra("titlename",getString(R.string.Help_Center));
                refundIntent.putExtra("fromHelp",true);
                startActivity(refundIntent);
            }
        };
        // Span offsets count characters in the string resource: start 19 inclusive, end 23
        // exclusive, so characters 19 to 22 become clickable. The text must be at least 23
        // characters long, or setSpan throws IndexOutOfBoundsException; the colour span below uses
        // the same range.
        tStringBuilder.setSpan(mClickableSpan, 19, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        my_account_tv_instructions.setText(tStringBuilder);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        tStringBuilder.setSpan(foregroundColorSpan, 19, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan; the text is set again once
        // both spans and the movement method are in place.
        my_account_tv_instructions.setMovementMethod(LinkMovementMethod.getInstance());
        my_account_tv_instructions.setText(tStringBuilder);
    }

    @Override
    protected MyAccountPresenter initPresenter() {
        return new MyAccountPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * rightDo 消费记录
     */
    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        // Logs the tap and then opens PurchaseRecordsActivity.
        UMengUtils.eventBuriedPoint(R.string.v1_my_account_record);
        Intent intent = new Intent(mContext,PurchaseRecordsActivity.class);
        startActivity(intent);
    }

    /**
     * All three error callbacks do nothing, so a failed request leaves the balance, the option
     * list and any pending payment as they were.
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
    public void onSuccess(String tag, Object success) {

        // An empty list changes nothing and logs no event; results replace the contents of the
        // existing list instance.
        if(tag.equals("recharges")){
            // The cast assumes the recharges reply is a List of RechargesBeanResp.
            if(((List)success).size() > 0){
                UMengUtils.eventBuriedPoint(R.string.v1_my_account_success);
                rechargesBeanList.clear();
                rechargesBeanList.addAll((List<RechargesBeanResp>)success);
                myAccountAdapter.notifyDataSetChanged();
            }
        }else if(tag.equals("balance") && ((MyBalanceBeanResp)success) !=null){
            // The success dialog later parses this text as a decimal, so it must stay a plain number
            // string.
            myaccount_tv_price.setText(((MyBalanceBeanResp)success).getBalance());
        }else if(tag.equals("order") && success !=null){
            // Copies the prepay fields one to one into a WeChat PayReq and hands it to the SDK; a
            // new IWXAPI is created and registered on each order.
            PayWecharBeanResp payWecharBeanResp = (PayWecharBeanResp) success;
            PayReq request = new PayReq();
            request.appId = payWecharBeanResp.getAppid();
            request.partnerId = payWecharBeanResp.getPartnerid();
            request.prepayId = payWecharBeanResp.getPrepayid();
            request.nonceStr = payWecharBeanResp.getNoncestr();
            request.timeStamp = payWecharBeanResp.getTimestamp();
            request.sign = payWecharBeanResp.getSign();
            request.packageValue = payWecharBeanResp.getPackageX();
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
            api.sendReq(request);
        }

    }

    /**
     * 监听购买成功与失败
     *
     * @param payEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent payEvent) {

        // Appending "" turns a null message into the string "null", so the equals checks below
        // cannot throw and simply match nothing.
        String msg = payEvent.getmMsg() + "";
        // Success is only shown when an option was chosen, because the dialog and its finish
        // handler both need that option's price.
        if (msg.equals("succeed") && rechargesBeanResp != null) {
            //购买成功调起弹框
            RechargeSuccessDialog rechargeSuccessDialog = new RechargeSuccessDialog(mContext, rechargesBeanResp.getPrice());
            rechargeSuccessDialog.setOnRechargeFinishListen(new RechargeSuccessDialog.OnRechargeFinishListen() {
                @Override
                public void OnRechargeFinishClick() {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_account_ok);
                    // Adds the price to the shown balance in BigDecimal, so there is no binary
                    // rounding: a shown "12.50" plus a price of "30" gives "42.50". Both strings
                    // must parse as decimals, or the constructor throws NumberFormatException.
                    String price = myaccount_tv_price.getText().toString();
                    BigDecimal priceDecimal = new BigDecimal(price).add(new BigDecimal(rechargesBeanResp.getPrice()));
                    myaccount_tv_price.setText(priceDecimal.toPlainString());
                }
            });
            // Nothing is shown while the activity is finishing, and the balance update then never
            // runs, because it only happens from the dialog's button.
            if( !isFinishing() ){
                rechargeSuccessDialog.show();
            }
        }

        // The retry reorders the same option, so it relies on rechargesBeanResp having been set by
        // an earlier item click.
        if (msg.equals("fail")) {
            //购买失败,调起弹框
            RechargeFailerDialog rechargeFailerDialog = new RechargeFailerDialog(mContext);
            rechargeFailerDialog.setOnReChargeRePayClickListion(new RechargeFailerDialog.OnReChargeRePayClickListion() {
                @Override
                public void reChargeRePayClick() {
                    //再次支付
                    getPreOrder(rechargesBeanResp);
                }
            });
            if( !isFinishing() ){
                rechargeFailerDialog.show();
            }
        }
    }

    /**
     * Carries the BindingPhone annotation; its own body only opens the payment-method sheet.
     */
    @BindingPhone
    public void bindPhone(){
        showPhotoAlertDialog();
    }

    /**
     * Body of jumpLogin run inside the around closure; the Login aspect's before advice is woven in here.
     */
    static final void jumpLoginBody(MyAccountActivity activity, JoinPoint point) {
        // Runs only when the around advice proceeds the closure, so the before advice happens
        // inside the around advice. Any throwable, checked or not, leaves unchanged through
        // rethrow.
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            aspect.beforeJoinPoint(point, loginAnnotation());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The method body is empty; the Login aspect's around and after advice do the work.
     */
    @Login(1)
    public void jumpLogin(){
        try {
            // A new join point on every call, with this activity as both this and target.
            JoinPoint point = Factory.makeJP(jumpLoginStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                // Index 0 holds the activity and index 1 the join point; JumpLoginClosure.run
                // reads them back in that order, so both places must change together.
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint =
                        new MyAccountActivity$JumpLoginClosure(state).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingPoint, loginAnnotation());
            } finally {
                // Runs in finally, so the after advice fires whether the around advice returns or
                // throws.
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(point, loginAnnotation());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up and caches the Login annotation of jumpLogin.
     */
    private static Login loginAnnotation() throws NoSuchMethodException {
        // On the first call the annotation is read reflectively from the no-argument jumpLogin.
        // Renaming that method or adding parameters makes getDeclaredMethod throw
        // NoSuchMethodException, which the callers rethrow.
        Annotation annotation = jumpLoginAnnotation;
        if (annotation == null) {
            annotation = MyAccountActivity.class.getDeclaredMethod("jumpLogin").getAnnotation(Login.class);
            jumpLoginAnnotation = annotation;
        }
        return (Login) annotation;
    }

    /**
     * show alert dialog
     */
    private void showPhotoAlertDialog() {
        // Both cancel flags are passed false; the single WeChat item orders the option stored by
        // the last item click.
        ActionSheetDialog actionSheetDialog =
                new ActionSheetDialog(mContext);
        actionSheetDialog.builder()
                .setTitle(getString(R.string.Please_select_a_payment_method))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(getString(R.string.WeChat), new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        getPreOrder(rechargesBeanResp);
                    }
                })
                .show();
    }

    /**
     * Builds a recharge order for one option, with no coupon and "weixin" as the payment mode. The
     * id becomes a string by concatenation, so an id of 42 is sent as "42". onSuccess's "order"
     * branch casts its reply to PayWecharBeanResp.
     */
    private void getPreOrder(RechargesBeanResp rechargesBeanResp) {
        PayOrderReq payOrderReq = new PayOrderReq();
        payOrderReq.setOrderable_id(rechargesBeanResp.getId() + "");
        payOrderReq.setType("recharge");
        payOrderReq.setUse_coupon(false);
        payOrderReq.setPayment_mode("weixin");
        mPresenter.order(this, payOrderReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky=true)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Putting the constant first makes a null message safe; only "refundSuccess" rechecks
        // whether the refund link should show.
        if("refundSuccess".equals(refreshEvent.getmMsg())){
            //退款成功
            setMemberShip();
        }
    }

    @OnClick(R.id.my_account_tv_refund)
    public void onViewClicked(View view) {
        // The binding connects only the refund view to this handler; it opens the refund page in
        // the H5 screen under the refund title.
        switch (view.getId()) {
            case R.id.my_account_tv_refund:
                //退款
                IntentUtils.startH5Activity(mContext, ConstantCode.REFUND_HOME_URL,
                        getResources().getString(R.string.refund));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh allTargetRefresh) {
        // Only this key reloads; both requests repeat, and recharge results replace the list contents.
        if("activity_my_account".equals(allTargetRefresh.getKey())){
            mPresenter.balance(this);
            mPresenter.recharges(mContext);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets the
        // original throwable, checked or not, propagate unchanged. The return type exists only so
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
