/*
 * Shows a book list's detail: a header row above the list's e-books, and a purchase bar chosen by
 * the total price. init reads the id, source and sourceId extras, registers with EventBus, sends
 * the detail request and sets up the RecyclerView. A reply tagged "booklist_detail" builds a fresh
 * adapter, with a header item inserted, and picks between the all-buy text and the one-key-buy
 * bar. An error for that tag shows the error state, whose retry sends the request again. Two
 * EventBus events, and the pay screen's result, also reload the detail or update the bar.
 */
package com.evdetix.app.activity.ebook;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ebook.EbookListDetailAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.ebook.EBookListDetailBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子书推荐列表详情
 */
public class EBookListDetailActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object>{
	@BindView(R.id.iv_title_audio)
	ImageView ivTitleAudio;
	@BindView(R.id.albumrecommenddetail_rv_list) RecyclerView ebook_list_detail_rv;
	@BindView(R.id.albumrecommenddetail_tv_allprice) TextView ebook_list_detail_tv_all_price;
	@BindView(R.id.albumrecommenddetail_tv_price) TextView ebook_list_detail_tv_price;
	@BindView(R.id.albumrecommenddetail_tv_allbuy) TextView ebook_list_detail_tv_all_buy;
	@BindView(R.id.albumrecommenddetail_tv_onekeybuy) TextView ebook_list_detail_tv_one_key_buy;
	@BindView(R.id.albumrecommenddetail_mls_view) MultiStateLayout albumrecommenddetail_mls_view;
	@BindView(R.id.albumrecommenddetail_rl_onekeybuy) RelativeLayout ebook_list_detail_rl_one_key_buy;
	private EbookListDetailAdapter adapter;
	private String id = "";
	private String sourceId = "";
	private String source = "";
	private boolean isVisitors = false;//用来控制是否登录，true表示游客，false表示会员
	/**
	 * onSuccess replaces this object with the response. jumpPayActivity reads its id.
	 */
	private EBookListDetailBeanResp beanResp = new EBookListDetailBeanResp(2);

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main_albumrecommenddetail;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setTitle("", true, 1, R.drawable.ico_back, false, 0, "", true);
		registerBack();
		audioListener();
		// The check keeps a second init from registering the same subscriber twice, which EventBus
		// rejects.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		sourceId = intent.getStringExtra("sourceId");
		source = intent.getStringExtra("source");
		// The retry action of the error state sends the same request again with the stored extras.
		albumrecommenddetail_mls_view.setClickListener(new MultiStateLayout.OnClickListener() {
			@Override
			public void requestData() {
				EBookListDetailActivity.this.requestData();
			}
		});
		requestData();
		ebook_list_detail_rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL ,1,
                ContextCompat.getColor(mContext,R.color.grayline)));//获取颜色资源
		ebook_list_detail_rv.setNestedScrollingEnabled(false);
		//这个是RecycleView的正常写法
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		ebook_list_detail_rv.setLayoutManager(linearLayoutManager);
		ebook_list_detail_rv.setItemAnimator(new DefaultItemAnimator());
		// These set the bar's state before the price is known. onSuccess decides again once the
		// total price arrives.
		ebook_list_detail_tv_all_buy.setVisibility(View.GONE);
		ebook_list_detail_rl_one_key_buy.setVisibility(View.VISIBLE);
	}

	@Override
	protected void requestData() {
		super.requestData();
		// The loading state is set before each request. onSuccess moves it to content and onError
		// moves it to error.
		albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_LOADING);
		mPresenter.booklist_detail(mContext, id, source, sourceId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setright(ivTitleAudio);
	}

	@Override
	protected void fetchData() {
	}

	@Override
	public void onError() {

	}

	@Override
	public void onError(String code) {

	}

	@Override
	public void onError(String tag, String msg) {
		// Only errors with this tag change the view. Any other error leaves the state as it was.
		if ("booklist_detail".equals(tag)) {
			albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
		}
	}

	@Override
	public void onSuccess(String resultCode, Object o) {
		// A null payload is ignored, so the view stays in its loading state.
		if (resultCode.equals("booklist_detail") && o != null) {
			beanResp = (EBookListDetailBeanResp) o;
			setTitle(beanResp.getName(), true, 1, R.drawable.ico_back, false, 0, "", true);
			// setright is called again after the title changes, as onResume also does.
			setright(ivTitleAudio);
			List<EBookListDetailBeanResp.SerialListBean> listBeans = beanResp.getSerialList();

			albumrecommenddetail_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
			// A header item of type 1 goes in at index 0, and every server item is set to type 2.
			// For example, 3 books become 4 rows, and rows 1 to 3 are the books.
			listBeans.add(0, new EBookListDetailBeanResp.SerialListBean(1));
			// 拼装用的header数据
			for (int i = 0; i < listBeans.size(); i++) {
				if (i == 0) {
					continue;
				}
				listBeans.get(i).setItemType(2);
			}
			// Each successful reply builds a new adapter over the changed list, replacing any
			// earlier one.
			adapter = new EbookListDetailAdapter(listBeans, beanResp);
			ebook_list_detail_rv.setAdapter(adapter);
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// Only type-2 rows open a book. position indexes the same list the adapter
					// holds, so the header offset is already counted in.
					if (adapter.getItemViewType(position) == 2) {
						Intent intent = new Intent(mContext, EBookDetailActivity.class);
						intent.putExtra("id", listBeans.get(position).getSerialId());
						mContext.startActivity(intent);
					}
				}});
			// If the total price is zero or less, the all-buy text is shown. For example, 12.5
			// shows the buy bar with "¥" and the formatted price instead.
			if(Double.valueOf(beanResp.getTotalPrice())<=0){
				ebook_list_detail_tv_all_buy.setVisibility(View.VISIBLE);
				ebook_list_detail_rl_one_key_buy.setVisibility(View.GONE);
			}else {
				ebook_list_detail_tv_all_buy.setVisibility(View.GONE);
				ebook_list_detail_rl_one_key_buy.setVisibility(View.VISIBLE);
				ebook_list_detail_tv_price.setText("¥" + StringUtil.formatPrice(""+beanResp.getTotalPrice()));
			}
		}
	}

	@Override
	protected EBookPresenter initPresenter() {
		return new EBookPresenter();
	}

	@OnClick({R.id.albumrecommenddetail_tv_onekeybuy})
	public void onViewClicked(View view) {
		// Only the one-key-buy id is handled. Clicks from any other view do nothing.
		switch (view.getId()) {
			case R.id.albumrecommenddetail_tv_onekeybuy://一键购买
				gotoLoginActivity();
				break;
		}
	}

	@Login(1)
	/**
	 * 判断是否登陆
	 */
	public void gotoLoginActivity(){
		isVisitors = false;//跳转成功后设置成"会员"
		requestData();
	}

	@BindingPhone
	//用注解方式用来判断是否绑定手机号了
	private void jumpPayActivity() {
		// The "0" fallback is used only when beanResp is null. The request code here is the one
		// onActivityResult checks.
		IntentUtils.gotoPayActivity(this, "ebook", beanResp != null ? beanResp.getId() : "0", false, IntentConstant.ALBUMRECOMMENDDETAIL_PAY);
	}


	/**
	 * 接收setResult发送回来的值
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == IntentConstant.ALBUMRECOMMENDDETAIL_PAY) {
			// For the pay request, any returned Intent switches to the all-buy text, whatever
			// resultCode is.
			if (data != null) {
				ebook_list_detail_tv_all_buy.setVisibility(View.VISIBLE);
				ebook_list_detail_rl_one_key_buy.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 收到对应的刷新事件时重新加载书单详情
	 * @param mAllTargetRefresh
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void AllTargetRefresh(AllTargetRefresh mAllTargetRefresh) {
		// This request uses the event's own id, source and sourceId. It neither changes the stored
		// fields nor sets the loading state.
		if (mAllTargetRefresh.getKey().equals("ebookbookdetail")) {
			mPresenter.booklist_detail(mContext, mAllTargetRefresh.getId(), mAllTargetRefresh.getSource(), mAllTargetRefresh.getSourceId());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent refreshEvent) {
		// 刷新页面逻辑
		if (("" + refreshEvent.getmMsg()).equals("EBOOKREFRESH")) {
			// This reloads with the stored extras, without showing the loading state.
			mPresenter.booklist_detail(mContext, id, source, sourceId);
		}
	}
}
