/*
 * Drives an account screen hosted in MainActivity, drawing its header, VIP panel, points line and
 * entry rows from preferences and from the MyBeanResp that MyPresenter returns for the "my"
 * request. init and lazyLoad start the flow, and onSuccess persists and caches the response, then
 * redraws through setUserLoginState. Activity results and EventBus handlers trigger refetches.
 * onViewClicked opens screens directly when UserUtils.isVisitor is true and otherwise routes
 * through jumpActivity, gotoLoginActivity or startYouzanActivity, whose bodies run inside
 * LoginAspect advice via the closure classes. isFirst, myBeanResp and curOperation carry state
 * between these calls.
 */
package com.evdetix.app.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.activity.integral.IntegralSubsidiaryActivity;
import com.evdetix.app.activity.mycenter.AudioHistoryActivity;
import com.evdetix.app.activity.mycenter.BookRackActivity;
import com.evdetix.app.activity.mycenter.CDKEYActivity;
import com.evdetix.app.activity.mycenter.CouponsActivity;
import com.evdetix.app.activity.mycenter.InfoCenterActivity;
import com.evdetix.app.activity.mycenter.MyAccountActivity;
import com.evdetix.app.activity.mycenter.MyCertificateActivity;
import com.evdetix.app.activity.mycenter.MySubscibeActivity;
import com.evdetix.app.activity.mycenter.PersonalDataActivity;
import com.evdetix.app.activity.mycenter.download.MyDownloadActivity;
import com.evdetix.app.activity.mycenter.vip.CatchCardActivity;
import com.evdetix.app.activity.mycenter.vip.DonateRecordActivity;
import com.evdetix.app.activity.mycenter.vip.LukeVipInfoActivity;
import com.evdetix.app.activity.mycenter.vip.SeaViewRoomActivity;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.main.MyBeanResp;
import com.evdetix.app.constant.ConstantCode;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.http.Api;
import com.evdetix.app.jpush.ExampleUtil;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.main.MyPresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mActivity and mPresenter come from BaseMvpFragment; implementing ViewImpl<MyBeanResp> is how
 * MyPresenter hands results back through onSuccess and the onError overloads.
 */
public class MyFragment extends BaseMvpFragment<ViewImpl, MyPresenter> implements ViewImpl<MyBeanResp> {

    // Cached @Login annotations of the woven methods
    private static Annotation startYouzanAnnotation;
    private static Annotation jumpActivityAnnotation;
    private static Annotation gotoLoginAnnotation;
    // Join point descriptions handed to LoginAspect
    private static JoinPoint.StaticPart startYouzanStaticPart;
    private static JoinPoint.StaticPart jumpActivityStaticPart;
    private static JoinPoint.StaticPart gotoLoginStaticPart;

    /**
     * ButterKnife fills each field from its id in fragment_main_my; some names suggest a layout
     * but bind a TextView (my_ll_vip, my_ll_audiocard), so keep field types in step with the XML.
     */
    @BindView(R.id.my_iv_head)
    ImageView my_iv_head;
    @BindView(R.id.my_iv_messagecenter_icon)
    ImageView my_iv_messagecenter_icon;
    @BindView(R.id.my_tv_nickname)
    TextView my_tv_nickname;
    @BindView(R.id.my_tv_playrecord)
    TextView my_tv_playrecord;
    @BindView(R.id.my_tv_givingrecords)
    TextView my_tv_givingrecords;
    @BindView(R.id.my_tv_subscription)
    TextView my_tv_subscription;
    Unbinder unbinder;
    @BindView(R.id.my_tv_certificate)
    TextView my_tv_certificate;
    @BindView(R.id.my_tv_account)
    TextView my_tv_account;
    @BindView(R.id.my_tv_bookshelf)
    TextView my_tv_bookshelf;
    @BindView(R.id.my_tv_giving)
    TextView my_tv_giving;
    @BindView(R.id.my_tv_coupons)
    TextView my_tv_coupons;
    @BindView(R.id.frg_my_cdkey)
    TextView frg_my_cdkey;
    @BindView(R.id.my_tv_mydownload)
    TextView my_tv_mydownload;
    @BindView(R.id.my_tv_login)
    ShapeTextView my_tv_login;
    @BindView(R.id.line_view3)
    View line_view3;
    @BindView(R.id.my_tv_feedback)
    TextView my_tv_feedback;
    @BindView(R.id.my_ll_messagecenter)
    LinearLayout my_ll_messagecenter;
    @BindView(R.id.head_bg)
    LinearLayout headBg;
    @BindView(R.id.my_iv_action)
    ImageView my_iv_action;
    @BindView(R.id.main_my_tvicon_super_vip)
    TextView main_my_tvicon_super_vip;
    @BindView(R.id.main_my_is_members_ll)
    LinearLayout mainMyIsMembersLl;
    @BindView(R.id.my_rl_subscription)
    RelativeLayout my_rl_subscription;
    @BindView(R.id.main_my_members_tv_save)
    TextView mainMyMembersTvSave;
    @BindView(R.id.main_my_members_tv_integral)
    TextView mainMyMembersTvIntegral;
    @BindView(R.id.my_members_iv_head)
    RoundAngleImageView myMembersIvHead;
    @BindView(R.id.my_tv_members_nickname)
    TextView myTvMembersNickname;
    @BindView(R.id.mian_my_ll_renewal)
    LinearLayout mianMyLlRenewal;
    @BindView(R.id.mian_my_tv_renewal_time)
    TextView mianMyTvRenewalTime;
    @BindView(R.id.mian_my_tv_renewal)
    TextView mian_my_tv_renewal;
    @BindView(R.id.main_my_tv_jifen_num)
    TextView mainMyTvJifenNum;
    @BindView(R.id.mian_my_ll_jifen)
    LinearLayout mian_my_ll_jifen;
    @BindView(R.id.my_ll_audiocard)
    TextView my_ll_audiocard;
    @BindView(R.id.my_ll_vip)
    TextView my_ll_vip;
    @BindView(R.id.my_ll_seaview_room)
    LinearLayout myLlSeaviewRoom;
    @BindView(R.id.seaview_room_line)
    View seaviewRoomLine;

    /**
     * While true, the next setUserLoginState call in the isVisitor-true state reloads the avatar
     * and then clears the flag; callers set it back to true before refetching so new data brings a
     * new avatar.
     */
    private boolean isFirst = true;
    /**
     * Last successful "my" response; null until onSuccess stores one, and read by the points line,
     * the activity image tap and givingToFriends.
     */
    private MyBeanResp myBeanResp;
    private View mClickView;
    /**
     * 0 for ordinary jumps; 1 when the pending jumpActivity body should open the points page
     * instead of its class argument.
     */
    private int curOperation = 0;

    static {
        // Built once when the class loads: each StaticPart describes one advised method by name,
        // declaring type, parameter types and names, and return type, with the modifier given as a
        // java.lang.reflect.Modifier bit, so "1" is public and "2" private, matching jumpActivity.
        // Renaming or changing the signature of these methods has to be mirrored here.
        Factory factory = new Factory("MyFragment.java", MyFragment.class);
        startYouzanStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startYouzanActivity", "com.evdetix.app.fragment.main.MyFragment", "", "",
                        "", "void"), 489);
        jumpActivityStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "jumpActivity", "com.evdetix.app.fragment.main.MyFragment",
                        "java.lang.Class", "clazz", "", "void"), 509);
        gotoLoginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "gotoLoginActivity", "com.evdetix.app.fragment.main.MyFragment", "", "",
                        "", "void"), 523);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        try {
            // EventBus throws if this instance is already registered; catching it keeps the
            // drawing below running when init is repeated.
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        setUserLoginState();
        setRefresh(true);
    }

    private void setUserLoginState() {
        // The isVisitor-true branch is the one that hides the login button below; the avatar is
        // loaded only while isFirst is set, so repeated redraws do not reload the image.
        if (UserUtils.isVisitor(mActivity)) {//已登录
            if (isFirst) {
                // A super VIP sees the members header, so the avatar goes into myMembersIvHead
                // instead of my_iv_head; both calls pass icon_my_headportrait as the placeholder.
                if (UserUtils.isSuperVip(mActivity)){
                    ImageLoader.loadCircle(mActivity, (String) SharedPreferencesUtils.get(mActivity, "avatar", ""), myMembersIvHead,R.mipmap.icon_my_headportrait);
                }else {
                    ImageLoader.loadCircle(mActivity, (String) SharedPreferencesUtils.get(mActivity, "avatar", ""), my_iv_head,R.mipmap.icon_my_headportrait);
                }

               isFirst = false;
            }
        } else {//未登录
            // Only the plain header image is reset here and isFirst is left untouched, so after a
            // first avatar load it stays false until a caller sets it again.
            my_iv_head.setImageResource(R.mipmap.icon_my_headportrait);
        }
        if (UserUtils.isVisitor(mActivity)){
            my_tv_login.setVisibility(View.GONE);
            my_tv_nickname.setText((String) SharedPreferencesUtils.get(mActivity, "name", ""));
            myTvMembersNickname.setText((String) SharedPreferencesUtils.get(mActivity, "name", ""));
            if (!UserUtils.isStopPrimeSale(mActivity)){
                my_ll_vip.setVisibility(View.VISIBLE);
            }else {
                my_ll_vip.setVisibility(View.GONE);
            }
            if (!UserUtils.isStopMemberSale(mActivity)){
                my_ll_audiocard.setVisibility(View.VISIBLE);
            }else {
                my_ll_audiocard.setVisibility(View.GONE);
            }
            line_view3.setVisibility(View.VISIBLE);
            // Before the first response myBeanResp is null and the line is blanked; with 120
            // points it reads 现有积分120.
            if (myBeanResp!=null){
                mainMyTvJifenNum.setText("现有积分"+myBeanResp.getPoints());
            }else {
                mainMyTvJifenNum.setText("");
            }
        }else {
            my_tv_login.setVisibility(View.VISIBLE);
            my_tv_nickname.setText(getString(R.string.experience));
            my_ll_vip.setVisibility(View.GONE);
            my_ll_audiocard.setVisibility(View.GONE);
            myLlSeaviewRoom.setVisibility(View.GONE);
            line_view3.setVisibility(View.GONE);
        }
        // Super VIP swaps the whole header: headBg is hidden and the members panel shown, while
        // the renewal label becomes INVISIBLE so it still takes up layout space.
        if (UserUtils.isSuperVip(mActivity)){
            headBg.setVisibility(View.GONE);
            mainMyIsMembersLl.setVisibility(View.VISIBLE);
            mian_my_tv_renewal.setVisibility(View.INVISIBLE);
        }else {
            headBg.setVisibility(View.VISIBLE);
            mainMyIsMembersLl.setVisibility(View.GONE);
            mian_my_tv_renewal.setVisibility(View.VISIBLE);
        }

        // The host must be MainActivity, since the cast throws otherwise; setCheckBoxText is
        // called after every redraw, whichever branches ran above.
        MainActivity activity = (MainActivity) getActivity();
        activity.setCheckBoxText();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // With isVisitor true, drawing waits for MyPresenter's answer, since onSuccess and the
        // two-argument onError both call setUserLoginState for "my"; otherwise the screen is drawn
        // at once from preferences.
        if (UserUtils.isVisitor(mActivity)) {
            mPresenter.my(getActivity());
        } else {
            setUserLoginState();
        }
        // This view lives in the host activity's layout, not the fragment's; if the id is absent,
        // findViewById returns null and the next line throws.
        TextView order_main_setting = (TextView) getActivity().findViewById(R.id.order_main_setting);
        order_main_setting.setVisibility(View.GONE);
    }

    @Override
    protected void fetchData() {
    }
    /**
     * ButterKnife routes every listed id to this method; a new row needs its id both here and in
     * the switch, since an id only in this list falls into default and does nothing.
     */
    @OnClick({R.id.mian_my_tv_renewal,R.id.main_my_tvicon_super_vip,
            R.id.my_rl_subscription,
            R.id.mian_my_ll_jifen,R.id.my_tv_nickname,
            R.id.my_tv_login, R.id.my_members_iv_head,
            R.id.main_my_members_ll_integral,R.id.main_my_members_ll_save,
            R.id.my_iv_head, R.id.mian_my_ll_renewal, R.id.my_tv_playrecord, R.id.my_tv_account, R.id.my_tv_bookshelf, R.id.my_tv_giving,
            R.id.my_tv_coupons, R.id.my_tv_mydownload, R.id.my_tv_certificate, R.id.frg_my_cdkey, R.id.my_tv_givingrecords, R.id.my_iv_action,
            R.id.my_ll_messagecenter, R.id.my_ll_vip, R.id.my_ll_audiocard, R.id.my_ll_seaview_room, R.id.my_tv_my_youzan_order, R.id.my_tv_feedback})
    public void onViewClicked(View view) {
        // Cleared on every tap so that only the points case below can leave it at 1.
        curOperation = 0;
        switch (view.getId()) {
            // These four ids share one target and skip any login check.
            case R.id.main_my_tvicon_super_vip:
            case R.id.main_my_members_ll_integral:
            case R.id.mian_my_tv_renewal:
            case R.id.main_my_members_ll_save:
                IntentUtils.startSuperVipActivity(mActivity);
                break;
            // Logs the same analytics label as the head taps below, then leaves the decision to
            // LoginAspect around gotoLoginActivity.
            case R.id.my_tv_login:
                UMengUtils.showLoginUniversalDialogUMeng("头像");
                gotoLoginActivity();
                break;
            case R.id.my_iv_head:
            case R.id.my_tv_nickname:
            case R.id.my_members_iv_head:
                // Opened for a result so that onActivityResult can refetch when the profile screen
                // returns isok true.
                if (UserUtils.isVisitor(mActivity)) {
                    Intent intent = new Intent(mActivity, PersonalDataActivity.class);
                    startActivityForResult(intent, IntentConstant.MYFRAGMENT_PERSONALDATA);
                } else {
                    UMengUtils.showLoginUniversalDialogUMeng("头像");
                    gotoLoginActivity();
                }
                break;
            case R.id.mian_my_ll_renewal:
                // Request code MY_FRAGMENT_PAY lets onActivityResult refetch after a payment that
                // returns isok true.
                IntentUtils.gotoPayActivity(getActivity(), "prime", "3", false, IntentConstant.MY_FRAGMENT_PAY);
                break;
            // Pattern for this and most rows below: with isVisitor true the screen opens directly;
            // otherwise jumpActivity lets LoginAspect act first, and the target opens only if its
            // around advice proceeds.
            case R.id.my_rl_subscription:
                if (UserUtils.isVisitor(mActivity)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_subscibe);
                    IntentUtils.jumpToActivity(mActivity, MySubscibeActivity.class);
                } else {
                    UMengUtils.showLoginUniversalDialogUMeng("我的订阅");
                    jumpActivity(MySubscibeActivity.class);
                }
                break;
            case R.id.my_tv_playrecord:
                if (UserUtils.isVisitor(mActivity)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_playhistory);
                    IntentUtils.jumpToActivity(mActivity, AudioHistoryActivity.class);
                } else {
                    UMengUtils.showLoginUniversalDialogUMeng("播放记录");
                    jumpActivity(AudioHistoryActivity.class);
                }
                break;
            case R.id.my_tv_givingrecords://赠送记录
                if (UserUtils.isVisitor(mActivity)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_personaldata);
                    IntentUtils.jumpToActivity(mActivity, DonateRecordActivity.class);
                } else {
                    UMengUtils.showLoginUniversalDialogUMeng("赠送记录");
                    jumpActivity(DonateRecordActivity.class);
                }
                break;
            case R.id.my_iv_action:
                // myBeanResp is read without a null check; in this class the image is made visible
                // only in onSuccess, after the response is stored.
                IntentUtils.startH5Activity(mActivity, myBeanResp.getMyActivityUrl(), "", "", 1, true, "");
                break;
            case R.id.my_ll_messagecenter://消息中心
                UMengUtils.eventBuriedPoint(R.string.v1_my_infocenter);
                IntentUtils.jumpToActivity(mActivity, InfoCenterActivity.class);
                // Hides the unread badge at once; the next onSuccess sets it again from the
                // notification flags.
                my_iv_messagecenter_icon.setVisibility(View.GONE);
                break;
            case R.id.my_tv_account://我的账户
                if (UserUtils.isVisitor(mActivity)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_account);
                    IntentUtils.jumpToActivity(mActivity, MyAccountActivity.class);
                } else {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_account);
                    jumpActivity(MyAccountActivity.class);
                }
                break;
            case R.id.my_tv_bookshelf://我的书架
                if (UserUtils.isVisitor(mActivity)) {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_bookrack);
                    IntentUtils.jumpToActivity(mActivity, BookRackActivity.class);
                } else {
                    UMengUtils.eventBuriedPoint(R.string.v1_my_bookrack);
                    jumpActivity(BookRackActivity.class);
                }
                break;
            // Downloads open directly with no isVisitor check and no aspect, as do the message
            // centre, VIP and audio card rows.
            case R.id.my_tv_mydownload://我的下载
                UMengUtils.eventBuriedPoint(R.string.v1_my_download);
                IntentUtils.jumpToActivity(mActivity, MyDownloadActivity.class);
                break;
            case R.id.my_tv_my_youzan_order://有赞订单
                // Goes through LoginAspect with @Login(1); the order page opens only if the around
                // advice proceeds.
                startYouzanActivity();
                break;
            case R.id.mian_my_ll_jifen://会员积分
                if (UserUtils.isVisitor(mActivity)) {
                    jumpIntegralActivity();
                } else {
                    // The BookRackActivity argument is ignored: with curOperation 1,
                    // jumpActivity's body opens the points page. The flag stays 1 until that body
                    // runs or another row is tapped.
                    curOperation = 1;
                    jumpActivity(BookRackActivity.class);
                }
                break;
            case R.id.my_tv_coupons://优惠券
                // Logged before the branch, so the event counts even when LoginAspect stops the
                // jump.
                UMengUtils.eventBuriedPoint(R.string.v1_my_coupons);
                if (UserUtils.isVisitor(mActivity)) {
                    IntentUtils.jumpToActivity(mActivity, CouponsActivity.class);
                } else {
                    jumpActivity(CouponsActivity.class);
                }
                break;
            case R.id.frg_my_cdkey://cdKey
                UMengUtils.eventBuriedPoint(R.string.v1_my_cdkey);
                if (UserUtils.isVisitor(mActivity)) {
                    IntentUtils.jumpToActivity(mActivity, CDKEYActivity.class);
                } else {
                    jumpActivity(CDKEYActivity.class);
                }
                break;
            case R.id.my_ll_seaview_room:
                // Seaview room and certificate always route through LoginAspect, whatever
                // isVisitor returns.
                jumpActivity(SeaViewRoomActivity.class);
                break;
            case R.id.my_ll_vip:
                UMengUtils.eventBuriedPoint(R.string.v1_my_lukevip);
                Intent intent = new Intent(mActivity, LukeVipInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.my_ll_audiocard:
                UMengUtils.eventBuriedPoint(R.string.v1_my_membership);
                Intent intent1 = new Intent(mActivity, CatchCardActivity.class);
                startActivity(intent1);
                break;
            case R.id.my_tv_certificate://我的证书
                jumpActivity(MyCertificateActivity.class);
                break;
            case R.id.my_tv_feedback://帮助中心
                UMengUtils.eventBuriedPoint(R.string.v1_my_helpcenter);
                Intent intent2 = new Intent(getContext(), H5Activity.class);
                intent2.putExtra("url", "http://www.help-center.example/qas/desc");
                intent2.putExtra("titlename", getString(R.string.Help_Center));
                intent2.putExtra("fromHelp", true);
                startActivity(intent2);
                break;
            case R.id.my_tv_giving://推荐有奖
                givingToFriends();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the same stored order URL as the startYouzanActivity body, read with the same four
     * arguments, but with no LoginAspect advice around it.
     */
    @BindingPhone
    public void onBindPhone() {
        IntentUtils.startYouzanWebActivity(mActivity, (String) SharedPreferencesUtils.get(mActivity, "save_user_name", "youzan_order_url", ""), "");
    }

    /**
     * Body of startYouzanActivity, run from MyFragment$AjcClosure1 when the around advice
     * proceeds: the before advice runs first, then the order page opens.
     */
    static final void startYouzanActivity_aroundBody0(MyFragment fragment, JoinPoint joinPoint) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            aspect.beforeJoinPoint(joinPoint, startYouzanLogin());
            IntentUtils.startYouzanWebActivity(fragment.mActivity, (String) SharedPreferencesUtils.get(fragment.mActivity, "save_user_name", "youzan_order_url", ""), "");
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow; the other
            // bodies and wrappers below do the same.
            throw sneakyThrow(throwable);
        }
    }

    // LoginAspect runs around the body, then its after advice
    @Login(1)
    public void startYouzanActivity() {
        try {
            // A new join point is built for each call and the body is handed to the around advice
            // as a closure; the after advice sits in finally, so it fires even when the around
            // advice throws or does not proceed.
            JoinPoint joinPoint = Factory.makeJP(startYouzanStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                // The array order, fragment then join point, must match the casts in
                // MyFragment$AjcClosure1.run.
                ProceedingJoinPoint proceedingJoinPoint = new MyFragment$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingJoinPoint, startYouzanLogin());
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(joinPoint, startYouzanLogin());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void jumpIntegralActivity(){
        Intent intent = new Intent(mActivity, IntegralSubsidiaryActivity.class);
        // MY_INTEGRAL_URL_250 is used only when Api.NAME equals that exact label; every other name
        // gets MY_INTEGRAL_URL.
        if ("测试250".equals(Api.NAME)) {
            intent.putExtra("url", ConstantCode.MY_INTEGRAL_URL_250);
        } else {
            intent.putExtra("url", ConstantCode.MY_INTEGRAL_URL);
        }
        intent.putExtra("title_name", getString(R.string.my_integral));
        startActivity(intent);
    }
    // LoginAspect runs around the body, then its after advice
    @Login
    private void jumpActivity(Class clazz) {
        try {
            // The class argument goes into the join point and into the closure, so the body
            // receives it.
            JoinPoint joinPoint = Factory.makeJP(jumpActivityStaticPart, this, this, clazz);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                // The order this, clazz, joinPoint must match the casts in
                // MyFragment$AjcClosure3.run.
                ProceedingJoinPoint proceedingJoinPoint = new MyFragment$AjcClosure3(new Object[]{this, clazz, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingJoinPoint, jumpActivityLogin());
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(joinPoint, jumpActivityLogin());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of jumpActivity: after the before advice, curOperation 1 opens the points page and is
     * reset to 0, so a later jump in the same state goes to its own class; with 0, clazz opens
     * through IntentUtils.
     */
    static final void jumpActivity_aroundBody2(MyFragment fragment, Class clazz, JoinPoint joinPoint) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            aspect.beforeJoinPoint(joinPoint, jumpActivityLogin());
            if (fragment.curOperation == 1) {
                fragment.jumpIntegralActivity();
                fragment.curOperation = 0;
            } else {
                IntentUtils.jumpToActivity(fragment.getContext(), clazz);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of gotoLoginActivity: after the before advice it only shows a long login-success toast,
     * so that message appears only when the around advice proceeds.
     */
    static final void gotoLoginActivity_aroundBody4(MyFragment fragment, JoinPoint joinPoint) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            aspect.beforeJoinPoint(joinPoint, gotoLoginLogin());
            ToastUtil.makeLongText(fragment.mActivity, "登录成功");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // LoginAspect runs around the body, then its after advice
    @Login
    public void gotoLoginActivity() {
        try {
            // Same shape as startYouzanActivity, with MyFragment$AjcClosure5 as the closure and no
            // arguments in the join point.
            JoinPoint joinPoint = Factory.makeJP(gotoLoginStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = new MyFragment$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
                aspect.aroundJointPoint(proceedingJoinPoint, gotoLoginLogin());
            } finally {
                LoginAspect aspect = LoginAspect.aspectOf();
                aspect.after(joinPoint, gotoLoginLogin());
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static Login startYouzanLogin() throws NoSuchMethodException {
        if (startYouzanAnnotation == null) {
            startYouzanAnnotation = MyFragment.class.getDeclaredMethod("startYouzanActivity").getAnnotation(Login.class);
        }
        return (Login) startYouzanAnnotation;
    }

    /**
     * Same lazy cache for jumpActivity; getDeclaredMethod matches by signature, so the Class
     * parameter type has to be given or the lookup fails.
     */
    private static Login jumpActivityLogin() throws NoSuchMethodException {
        if (jumpActivityAnnotation == null) {
            jumpActivityAnnotation = MyFragment.class.getDeclaredMethod("jumpActivity", Class.class).getAnnotation(Login.class);
        }
        return (Login) jumpActivityAnnotation;
    }

    /**
     * Same lazy cache for gotoLoginActivity, looked up with no parameter types.
     */
    private static Login gotoLoginLogin() throws NoSuchMethodException {
        if (gotoLoginAnnotation == null) {
            gotoLoginAnnotation = MyFragment.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
        }
        return (Login) gotoLoginAnnotation;
    }

    /**
     * 推荐有奖
     */
    private void givingToFriends() {
        // Logs and records the share first, then chooses: when the last response enables invite
        // rewards, the H5 invite page opens; otherwise the Umeng share panel opens, which is also
        // the path while myBeanResp is still null.
        UMengUtils.eventBuriedPoint(R.string.v1_my_giving);
        new ShareHelper(getActivity()).shareStatistical("", "", "", getString(R.string.v1_my_giving));
        if (myBeanResp != null && myBeanResp.isIs_invite_reward_enable()) {
            Intent shareIntent = new Intent(getActivity(), H5Activity.class);
            // The stored id is appended as the uid query value; if no id is saved, the empty
            // default is appended.
            shareIntent.putExtra("url", Api.URL_Cheers + "/shareapp/desc?uid=" + SharedPreferencesUtils.get(mActivity, "id", ""));
            startActivity(shareIntent);
        } else {
            //创建分享action，添加分享的平台和点击后的回调处理
            new ShareAction(getActivity())
                    .withMedia(new UMWeb((String) SharedPreferencesUtils.get(getActivity(), "androidDownloadUrl", ""),
                            "我正在使用“示例阅读”，推荐给你。",//标题
                            "最聪明的人共同进化",//描述
                            new UMImage(getActivity(), R.mipmap.ic_launcher)))
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                    .setCallback(new UMShareListener() {
                        //响应的方法
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        // Each share outcome shows one short toast; onStart shows none.
                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtil.makeShortText(getActivity(), getString(R.string.Share_success));
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.makeShortText(getActivity(), getString(R.string.Share_the_failure));
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtil.makeShortText(getActivity(), getString(R.string.Share_to_cancel));
                        }
                    }).open();
        }
    }

    @Override
    protected MyPresenter initPresenter() {
        return new MyPresenter();
    }

    @Override
    public void onSuccess(String resultCode, MyBeanResp bean) {
        // Only the "my" result is handled and a null bean changes nothing; the bean is persisted
        // first because setUserLoginState at the end reads nickname and avatar back from
        // preferences, not from bean.
        if ("my".equals(resultCode)) {
            if (bean != null) {
                SharedPreferencesUtils.saveUserInfo(getActivity(), bean);
                SharedPreferencesUtils.put(getActivity(), "provinceID", bean.getProvinceId());
                SharedPreferencesUtils.put(getActivity(), "cityID", bean.getCityId());
                // The super VIP flag is stored under the seaviewroom key.
                SharedPreferencesUtils.put(getActivity(), "seaviewroom", bean.isSuperVip());
                myBeanResp = bean;
                if (UserUtils.isSuperVip(getActivity())){
                    // Expiry shows the formatted end date with 过期 appended; empty points or
                    // savings show "0" rather than a blank.
                    mianMyTvRenewalTime.setText(StringUtil.getTimeForYMD(bean.getEndTime()) + "过期");
                    if (!StringUtil.isEmpty(bean.getAllPoints())){
                        mainMyMembersTvIntegral.setText(bean.getAllPoints());
                    }else {
                        mainMyMembersTvIntegral.setText("0");
                    }
                    if (!StringUtil.isEmpty(bean.getSaveMoney())){
                        mainMyMembersTvSave.setText(bean.getSaveMoney());
                    }else {
                        mainMyMembersTvSave.setText("0");
                    }
                }

                // Visibility depends on the click URL, while the picture comes from a separate
                // image URL, scaled to the full screen width.
                if (!TextUtils.isEmpty(bean.getMyActivityUrl())) {
                    my_iv_action.setVisibility(View.VISIBLE);
                    ImageLoader.fixedWidthHighLoad(mActivity, bean.getMyActivityImgUrl(),
                            ScreenUtil.getScreenWidth(mActivity) , my_iv_action, R.mipmap.default_horizontal_big);
                } else {
                    my_iv_action.setVisibility(View.GONE);
                }

                // The badge shows when either notifications or alerts are new, and hides only when
                // both flags are false.
                if (!bean.isHasNewNotifications() && !bean.isHasNewAlerts()) {
                    my_iv_messagecenter_icon.setVisibility(View.GONE);
                } else {
                    my_iv_messagecenter_icon.setVisibility(View.VISIBLE);
                }
                // The giving row's label follows the same invite reward flag that givingToFriends
                // checks.
                if (bean.isIs_invite_reward_enable()){
                    my_tv_giving.setText(getActivity().getResources().getText(R.string.Share_and_polite));
                }else {
                    my_tv_giving.setText(getActivity().getResources().getText(R.string.Recommend_to_friends));
                }
                // Redraw last so that the points line reads the myBeanResp just stored.
                setUserLoginState();
            }
        }
    }

    @Override
    public void onError(String resultCode) {

    }

    @Override
    public void onError(String resultCode, String message) {
        // Only a failed "my" request redraws, using whatever preferences and cached response are
        // already there.
        if ("my".equals(resultCode)) {
            setUserLoginState();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes refetch only when the returned intent carries isok true; a null
        // intent leaves the screen as it is.
        if (requestCode == IntentConstant.MYFRAGMENT_PERSONALDATA && data != null) {//个人信息
            //个人信息界面返回刷新接口，资料有更改回传值(true)
            boolean isok = data.getBooleanExtra("isok", false);
            if (isok) {
                // Reset so that the redraw after the refetch loads the possibly changed avatar.
                isFirst = true;
                mPresenter.my(getActivity());
            }
        } else if (requestCode == IntentConstant.MY_FRAGMENT_PAY && data != null) {
            boolean isok = data.getBooleanExtra("isok", false);
            if (isok) {
                isFirst = true;
                mPresenter.my(getActivity());
            }
        }
    }

    /**
     * MAIN thread mode lets these handlers touch views directly; each one ignores events whose
     * message, tag or key differs from the one it checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVip(RefreshEvent event) {
        if ("PAYSUCCESS".equals(event.getmMsg())) {
            mPresenter.my(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLogin(LoginEvent event) {
        if ("MyFragment".equals(event.getMessage())) {
            // Redraws at once with isFirst unchanged, then sets it, so the avatar reloads only in
            // the redraw that follows the refetch.
            setUserLoginState();
            isFirst = true;
            mPresenter.my(getContext());
        } else if ("exitLogin".equals(event.getMessage())) {
            //自己清别名 ，tag
            ExampleUtil.clearTag();
            // After clearing the tag through ExampleUtil, the flag is reset and the screen redrawn
            // before gotoLoginActivity hands control to LoginAspect.
            isFirst = true;
            setUserLoginState();
            gotoLoginActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuperVip(WeexEvent event) {
        if ("superVip".equals(event.getTag())) {
            mPresenter.my(getContext());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void allTargetRefresh(AllTargetRefresh allTargetRefresh) {
        if ("homepage".equals(allTargetRefresh.getKey())) {
            mPresenter.my(getContext());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) and end the method
        // there.
        throw (T) thrown;
    }

}
