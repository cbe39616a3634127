/*
 * Shows one recommended album: its serials in a list, its total price and a one-key buy bar,
 * loaded by AlbumRecommendDetailPresenter for the "id" extra of the starting intent. init wires
 * the list, retry and EventBus, then requestData shows the loading state and asks the presenter,
 * which answers through onSuccess or onError. The buy button goes through gotoLoginActivity, whose
 * body LoginAspect wraps with before, around and after advice, and gotoPayActivity is reached only
 * inside that body. A pay result, a zero total price, a RefreshEvent or an AllTargetRefresh event
 * each update or reload the page.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.adapter.main.AlbumRecommendDetailAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.AlbumRecommendDetailBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.main.AlbumRecommendDetailPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumRecommendDetailActivity extends BaseMvpActivity<ViewImpl, AlbumRecommendDetailPresenter>
        implements ViewImpl<AlbumRecommendDetailBeanResp> {

    // Cached @Login annotation of gotoLoginActivity, resolved lazily
    private static Annotation loginAnnotation;
    // Join point describing the execution of gotoLoginActivity
    private static JoinPoint.StaticPart gotoLoginStaticPart;

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.albumrecommenddetail_rv_list)
    RecyclerView albumrecommenddetail_rv_list;
    @BindView(R.id.albumrecommenddetail_mls_view)
    MultiStateLayout albumrecommenddetail_mls_view;

    private AlbumRecommendDetailAdapter albumRecommendDetailAdapter;
    private AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp;
    @BindView(R.id.albumrecommenddetail_tv_allprice)
    TextView albumrecommenddetail_tv_allprice;
    @BindView(R.id.albumrecommenddetail_tv_price)
    TextView albumrecommenddetail_tv_price;
    @BindView(R.id.albumrecommenddetail_tv_onekeybuy)
    TextView albumrecommenddetail_tv_onekeybuy;
    @BindView(R.id.albumrecommenddetail_rl_onekeybuy)
    RelativeLayout albumrecommenddetail_rl_onekeybuy;
    @BindView(R.id.albumrecommenddetail_tv_allbuy)
    TextView albumrecommenddetail_tv_allbuy;

    static {
        // Must run before any gotoLoginActivity call, because that method builds each of its join
        // points from gotoLoginStaticPart.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AlbumRecommendDetailActivity.java", AlbumRecommendDetailActivity.class);
        // Describes gotoLoginActivity as a void method with no parameters executed on this class;
        // the aspect receives this descriptor through every join point made from it.
        gotoLoginStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "gotoLoginActivity",
                "com.evdetix.app.activity.main.AlbumRecommendDetailActivity", "", "", "", "void"), 157);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_albumrecommenddetail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("", true, 1, R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated init from throwing; registering also delivers the last sticky RefreshEvent at
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The response field is still null at this point; the adapter gets the real data later
        // through setData in onSuccess.
        albumRecommendDetailAdapter = new AlbumRecommendDetailAdapter(mContext, albumRecommendDetailBeanResp);
        albumrecommenddetail_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
        albumrecommenddetail_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        albumrecommenddetail_rv_list.setLayoutManager(linearLayoutManager);
        albumrecommenddetail_rv_list.setItemAnimator(new DefaultItemAnimator());
        albumrecommenddetail_rv_list.setAdapter(albumRecommendDetailAdapter);
        // Until a response arrives, the buy bar is shown and the bought label hidden; onSuccess
        // and onActivityResult switch these two views.
        albumrecommenddetail_tv_allbuy.setVisibility(View.GONE);
        albumrecommenddetail_rl_onekeybuy.setVisibility(View.VISIBLE);
        albumRecommendDetailAdapter.setOnItemClickListener(new AlbumRecommendDetailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The serial index is the adapter position minus one, so a click at position 1
                // opens the first serial. Names containing the marker text go to NewAlbumActivity,
                // product type "3" goes to the e-book page, and all others go to
                // BookDetailActivity; the name check wins when both match.
                if (albumRecommendDetailBeanResp.getSerialList().get(position - 1).getName().contains("精读班")) {
                    Intent intent = new Intent(mContext, NewAlbumActivity.class);
                    intent.putExtra("serials_id", albumRecommendDetailBeanResp.getSerialList().get(position - 1).getId());
                    startActivity(intent);
                } else if (albumRecommendDetailBeanResp.getSerialList().get(position - 1).getProductType().equals("3")) {// 跳转电子书详情页
                    Intent intent = new Intent(mContext, EBookDetailActivity.class);
                    // EBookDetailActivity takes the id under "id", while the other two targets
                    // take it under "serials_id".
                    intent.putExtra("id", albumRecommendDetailBeanResp.getSerialList().get(position - 1).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("serials_id", albumRecommendDetailBeanResp.getSerialList().get(position - 1).getId());
                    startActivity(intent);
                }
            }
        });

        // Retry from the error or empty view reruns the same request as the first load.
        albumrecommenddetail_mls_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                AlbumRecommendDetailActivity.this.requestData();
            }
        });

        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_LOADING);
        // The "id" extra is the one AlbumRecommendListActivity puts when it opens this page; the
        // reply comes back keyed "albumRecommendDetail".
        mPresenter.albumrecommenddetail(mContext, getIntent().getStringExtra("id"));
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected AlbumRecommendDetailPresenter initPresenter() {
        return new AlbumRecommendDetailPresenter();
    }


    @OnClick(R.id.albumrecommenddetail_tv_onekeybuy)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.albumrecommenddetail_tv_onekeybuy:
                // The buy click does not open payment directly: it runs the login-guarded method,
                // which reaches gotoPayActivity only through the aspect.
                gotoLoginActivity();
                break;
            default:
                break;
        }
    }

    // Body of gotoLoginActivity run by the login aspect once the around advice proceeds
    static final void gotoLoginActivityAroundBody(AlbumRecommendDetailActivity activity, JoinPoint point) {
        try {
            // The before advice runs only here, so it always directly precedes gotoPayActivity and
            // never runs when the around advice does not proceed.
            LoginAspect aspect = LoginAspect.aspectOf();
            // The @Login annotation is read by reflection on first use and kept in the static
            // field, shared by all instances; later calls reuse it.
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = AlbumRecommendDetailActivity.class.getDeclaredMethod("gotoLoginActivity")
                        .getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);
            activity.gotoPayActivity();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Login(1)
    public void gotoLoginActivity() {
        try {
            // Join point for this call, with this activity as both the executing object and the
            // target.
            JoinPoint point = Factory.makeJP(gotoLoginStaticPart, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                // The closure carries the activity and the join point, so proceeding on it calls
                // gotoLoginActivityAroundBody with them.
                Object[] state = {this, point};
                ProceedingJoinPoint proceedingPoint = new GotoLoginClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = AlbumRecommendDetailActivity.class.getDeclaredMethod("gotoLoginActivity")
                            .getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                // The around advice decides whether to proceed; if it does, the before advice and
                // gotoPayActivity run inside this call.
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                // The after advice sits in finally, so it runs whether the around advice proceeds,
                // returns without proceeding or throws.
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = AlbumRecommendDetailActivity.class.getDeclaredMethod("gotoLoginActivity")
                            .getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from reflection or the advice, leaves
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @BindingPhone
    public void gotoPayActivity() {
        // With no response loaded, the channel id falls back to "0"; the request code is the one
        // onActivityResult checks to detect a finished payment.
        IntentUtils.gotoPayActivity(this, "topic", albumRecommendDetailBeanResp != null ? albumRecommendDetailBeanResp.getChannelId() : "0", false, IntentConstant.ALBUMRECOMMENDDETAIL_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstant.ALBUMRECOMMENDDETAIL_PAY) {
            // Only a result with "isok" set to true swaps the buy bar for the bought label; a null
            // or false result leaves the page unchanged.
            if (data != null && data.getBooleanExtra("isok", false)) {
                albumrecommenddetail_tv_allbuy.setVisibility(View.VISIBLE);
                albumrecommenddetail_rl_onekeybuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String resultCdoe) {

    }

    @Override
    public void onError(String error, String errorMsg) {
        if ("albumRecommendDetail".equals(error)) {
            // unbind nulls the bound fields, so this check covers a reply that arrives after the
            // views were released.
            if (albumrecommenddetail_mls_view != null) {
                //判断网络错误：
                if (StringUtil.isNetError(errorMsg)) {
                    albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }
        }
    }

    @Override
    public void onSuccess(String resultCdoe, AlbumRecommendDetailBeanResp albumRecommendDetailBeanResp) {
        // Only the detail reply with a non-null body is handled; that body replaces the stored
        // response that item clicks and gotoPayActivity read.
        if (resultCdoe.equals("albumRecommendDetail") && albumRecommendDetailBeanResp != null) {
            this.albumRecommendDetailBeanResp = albumRecommendDetailBeanResp;
            setTitle(albumRecommendDetailBeanResp.getName(), true, 1, R.drawable.ico_back, false, 0, "", true);
            setright(iv_title_audio);
            // A missing or empty serial list shows the empty state, yet the response is still
            // passed to the adapter below.
            if (albumRecommendDetailBeanResp.getSerialList() != null && albumRecommendDetailBeanResp.getSerialList().size() > 0) {
                albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
            } else {
                albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_EMPTY);
                albumrecommenddetail_mls_view.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
            }
            this.albumRecommendDetailAdapter.setData(albumRecommendDetailBeanResp);
            // A total price of zero or less, for example "0", counts as owned, so the bought label
            // replaces the buy bar; otherwise, for example 99.5, the bar shows "¥" followed by the
            // formatted price.
            if (Double.valueOf(albumRecommendDetailBeanResp.getTotalPrice()) <= 0) {
                albumrecommenddetail_tv_allbuy.setVisibility(View.VISIBLE);
                albumrecommenddetail_rl_onekeybuy.setVisibility(View.GONE);
            } else {
                albumrecommenddetail_tv_allbuy.setVisibility(View.GONE);
                albumrecommenddetail_rl_onekeybuy.setVisibility(View.VISIBLE);
                albumrecommenddetail_tv_price.setText("¥" + StringUtil.formatPrice(albumRecommendDetailBeanResp.getTotalPrice() + ""));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Appending an empty string turns a null message into "null", so the comparisons below
        // never see null.
        String msg = refreshEvent.getmMsg() + "";
        if (msg.equals("TOPREFRESH")) {
            // Reloads without switching to the loading state, so the current content stays visible
            // until onSuccess replaces it.
            mPresenter.albumrecommenddetail(mContext, getIntent().getStringExtra("id"));
        }
        if (msg.equals("fail")) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh allTargetRefresh) {
        // Reloads with the id carried by the event rather than the intent extra.
        if (allTargetRefresh.getKey().equals("topicDetail")) {
            mPresenter.albumrecommenddetail(mContext, allTargetRefresh.getId());
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
