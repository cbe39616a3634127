/*
 * Shows the result of looking up a scanned barcode. init reads the code from the launching intent,
 * sets up two lists, asks ScanPresenter to scan it, and starts a separate RecommendPresenter
 * request for recommendations. Results come back through onSuccess and onError, keyed by a result
 * code string. A "scan" result is stored in scandataBean and setUpdata fills the book panel, while
 * onError runs setUpdata with no bean and shows the not-found layout with recommendations. The
 * store button and the add-to-shelf action read scandataBean, and a confirmed add posts a sticky
 * BookRackEvent.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.adapter.common.RecommendAdapter;
import com.evdetix.app.adapter.main.ScanDataExtendAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.RecommendBeanResp;
import com.evdetix.app.bean.main.AddBookRackBeanReq;
import com.evdetix.app.bean.main.ScandataBeanResp;
import com.evdetix.app.event.BookRackEvent;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.common.RecommendPresenter;
import com.evdetix.app.presenter.main.ScanPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：扫描结果界面
 */

public class ScanDataActivity extends BaseMvpActivity<ViewImpl, ScanPresenter> implements ViewImpl<Object> {
	private static final String TAG = "ScanDataActivity";


	@BindView(R.id.sandata_iv_bookimgae)
	ImageView sandata_iv_bookimgae;
	@BindView(R.id.scandata_tv_bookname)
	TextView scandata_tv_bookname;
	@BindView(R.id.scandata_tv_author)
	TextView scandata_tv_author;
	@BindView(R.id.scandata_tv_bookinfo)
	TextView scandata_tv_bookinfo;
	@BindView(R.id.scandata_iv_shrink)
	ImageView scandata_iv_shrink;
	@BindView(R.id.scandata_tv_gobookstorebuy)
	TextView scandata_tv_gobookstorebuy;
	@BindView(R.id.scandata_tv_manually)
	TextView scandata_tv_manually;
	@BindView(R.id.scandata_rv_extend)
	RecyclerView scandata_rv_extend;
	@BindView(R.id.scandata_rv_recommend)
	RecyclerView scandata_rv_recommend;
	@BindView(R.id.scandata_ll_bookinfo)
	LinearLayout scandata_ll_bookinfo;
	@BindView(R.id.scandata_ll_recommend)
	LinearLayout scandata_ll_recommend;
	@BindView(R.id.scandata_ll_addbookscare)
	LinearLayout scandata_ll_addbookscare;
	@BindView(R.id.iv_title_audio)
	ImageView iv_title_audio;

	//	简介是否展开
	private boolean isShrink = false;

	private ScanDataExtendAdapter scanDataExtendAdapter;
	private RecommendAdapter recommendAdapter;
	//相关推荐书籍
	private List<RecommendBeanResp.RecommendationsBean> recommendationsBeanList;


	//传递过来扫描的条形码
	private String isbn;
	/**
	 * Rows for the extension list; it is created before scanDataExtendAdapter and then filled in
	 * place, each fill followed by notifyDataSetChanged.
	 */
	private List<ScandataBeanResp.SearchDataBean> searchDataBeanlist;
	/**
	 * Set only by a "scan" success in onSuccess; while it is null, setUpdata renders the not-found
	 * layout.
	 */
	private ScandataBeanResp scandataBean;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_scandata_scandata;
	}

	@Override
	protected ScanPresenter initPresenter() {
		return new ScanPresenter();
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// The barcode arrives under the "codedContent" extra; if the extra is missing, isbn is
		// null and that null is passed to scan and to the failure analytics map.
		isbn = getIntent().getStringExtra("codedContent");
		initListener();
		initdata();
		setTitle(R.string.the_scanning_result, true, 1, R.drawable.ico_back, false, 0, "", true);
		registerBack();
		audioListener();
	}
	@Override
	protected void onResume() {
		super.onResume();
		setright(iv_title_audio);
	}

	private void initdata() {
		iv_title_audio.setFocusableInTouchMode(true);
		// setFlags replaces all of the paint's flags with the underline flag alone, which is why
		// anti-aliasing is switched back on right after.
		scandata_tv_manually.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		//设置抗锯齿
		scandata_tv_manually.getPaint().setAntiAlias(true);

		//扩展界面
		searchDataBeanlist = new ArrayList<>();
		scanDataExtendAdapter = new ScanDataExtendAdapter(mContext, searchDataBeanlist);
		scandata_rv_extend.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, ContextCompat.getColor(mContext, R.color.graybg)));
		scandata_rv_extend.setNestedScrollingEnabled(false);
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
		scandata_rv_extend.setLayoutManager(linearLayoutManager);
		scandata_rv_extend.setItemAnimator(new DefaultItemAnimator());
		scandata_rv_extend.setAdapter(scanDataExtendAdapter);

		//相关推荐书籍
		recommendationsBeanList = new ArrayList<>();
		recommendAdapter = new RecommendAdapter(mContext, recommendationsBeanList);
		scandata_rv_recommend.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));
		scandata_rv_recommend.setNestedScrollingEnabled(false);
		FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(mContext);
		scandata_rv_recommend.setLayoutManager(linearLayoutManager2);
		scandata_rv_recommend.setItemAnimator(new DefaultItemAnimator());
		scandata_rv_recommend.setAdapter(recommendAdapter);

		//默认不显示相关推荐
		scandata_ll_recommend.setVisibility(View.GONE);
		// Both requests start here at the same time. The recommendation rows can fill in whenever
		// they arrive, but their section stays hidden unless setUpdata runs without a bean.
		mPresenter.scan(mContext, isbn);
		loaderRecommedn();
	}

	/**
	 * Switches between the found and not-found layouts. Found: fills summary, cover, name and
	 * author, and shows the add-to-shelf row only when the book is not already on the shelf. It
	 * shows the store link only when the youzan url is non-empty, and the extension list only when
	 * search_data is non-null. Not found: logs v1_scan_fail with the isbn, shows the
	 * no-information title and launcher image, and reveals the recommendations instead.
	 */
	private void setUpdata() {
		if (scandataBean != null) {
			UMengUtils.eventBuriedPoint("v1_scan_success");
			scandata_tv_bookinfo.setText(scandataBean.getSummary());
			ImageLoader.load(mContext, scandataBean.getPiiic(), sandata_iv_bookimgae, R.mipmap.default_vertical);
			scandata_tv_bookname.setText(scandataBean.getName());
			scandata_tv_author.setText("作者:" + scandataBean.getAuthor());
			scandata_ll_bookinfo.setVisibility(View.VISIBLE);
			scandata_ll_recommend.setVisibility(View.GONE);
			scandata_tv_manually.setVisibility(View.GONE);
			if (!scandataBean.isIs_book_on_shelf()) {
				scandata_ll_addbookscare.setVisibility(View.VISIBLE);
			} else {
				scandata_ll_addbookscare.setVisibility(View.GONE);
			}

			if (!StringUtil.isEmpty(scandataBean.getYouzan_url())) {
				scandata_tv_gobookstorebuy.setVisibility(View.VISIBLE);
			} else {
				scandata_tv_gobookstorebuy.setVisibility(View.GONE);
			}

			// A null search_data hides the list; an empty but non-null list still shows it with no
			// rows.
			if (scandataBean.getSearch_data() == null) {
				scandata_rv_extend.setVisibility(View.GONE);
			} else {
				scandata_rv_extend.setVisibility(View.VISIBLE);
				searchDataBeanlist.addAll(scandataBean.getSearch_data());
				scanDataExtendAdapter.notifyDataSetChanged();
				scandata_rv_extend.smoothScrollToPosition(0);
			}

		} else {
			Map<String, String> map = new HashMap<>();
			map.put("isbn_code", isbn);
			UMengUtils.eventBuriedPoint("v1_scan_fail", map);
			scandata_tv_bookname.setText(R.string.There_is_no_such_information);
			ImageLoader.load(mContext, R.mipmap.ic_launcher, sandata_iv_bookimgae, R.mipmap.default_vertical);
			scandata_ll_bookinfo.setVisibility(View.GONE);
			scandata_ll_recommend.setVisibility(View.VISIBLE);
			scandata_rv_extend.setVisibility(View.GONE);
			scandata_ll_addbookscare.setVisibility(View.GONE);
			scandata_tv_author.setVisibility(View.GONE);
		}
		// The click handler is installed on every call and picks the target screen in order. A
		// name containing 精读班 opens NewAlbumActivity with "serials_id". Otherwise a productType of
		// "3" opens EBookDetailActivity with "id". Anything else opens BookDetailActivity. The
		// name test wins, so a 精读班 item whose productType is "3" still goes to NewAlbumActivity.
		recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if (recommendationsBeanList.get(position).getName().contains("精读班")) {
					Intent intent = new Intent(mContext, NewAlbumActivity.class);
					intent.putExtra("serials_id", recommendationsBeanList.get(position).getId());
					startActivity(intent);
				} else if (recommendationsBeanList.get(position).getProductType().equals("3")) {
					Intent intent = new Intent(mContext, EBookDetailActivity.class);
					intent.putExtra("id", recommendationsBeanList.get(position).getId());
					startActivity(intent);
				} else {
					Intent intent = new Intent(mContext, BookDetailActivity.class);
					intent.putExtra("serials_id", recommendationsBeanList.get(position).getId());
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * Uses its own RecommendPresenter, separate from mPresenter. Rows are appended only on a
	 * "recommendations" success with a non-null body; all three error callbacks do nothing, so a
	 * failure leaves the list empty.
	 */
	private void loaderRecommedn() {
		RecommendPresenter recommendPresenter = new RecommendPresenter();
		recommendPresenter.recommendations(mContext);
		recommendPresenter.attach(new ViewImpl<RecommendBeanResp>() {

			@Override
			public void onError() {

			}

			@Override
			public void onError(String code) {

			}

			@Override
			public void onError(String tag, String msg) {

			}

			@Override
			public void onSuccess(String resultCode, RecommendBeanResp recommendBean) {
				if (resultCode.equals("recommendations")) {
					if (recommendBean != null) {
						recommendationsBeanList.addAll(recommendBean.getRecommendations());
						recommendAdapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	private void initListener() {
	}

	/**
	 * The shrink arrow toggles the summary. Expanding lifts the line limit to 200 with no ellipsis
	 * and rotates the arrow from 0 to -180 degrees. Collapsing returns to 2 lines ending in an
	 * ellipsis and rotates it back. Both animations last 200 ms, and fillAfter keeps the arrow at
	 * its end angle between taps.
	 */
	@OnClick({R.id.scandata_iv_shrink, R.id.scandata_tv_gobookstorebuy, R.id.scandata_tv_manually, R.id.scandata_ll_addbookscare})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.scandata_iv_shrink:
				if (isShrink) {
					scandata_tv_bookinfo.setMaxLines(2);
					scandata_tv_bookinfo.setEllipsize(TextUtils.TruncateAt.END);
					isShrink = false;
					Animation rotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotateAnimation.setDuration(200);
					rotateAnimation.setFillAfter(true);
					rotateAnimation.setFillEnabled(true);
					scandata_iv_shrink.startAnimation(rotateAnimation);
				} else {
					scandata_tv_bookinfo.setMaxLines(200);
					scandata_tv_bookinfo.setEllipsize(null);
					isShrink = true;
					RotateAnimation ra = new RotateAnimation(0.0f, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					ra.setDuration(200);
					ra.setFillEnabled(true);
					ra.setFillAfter(true);
					scandata_iv_shrink.startAnimation(ra);
				}
				break;
			case R.id.scandata_tv_gobookstorebuy:

				// Reads scandataBean directly; setUpdata shows this button only for a found book
				// with a non-empty youzan url.
				Map<String, String> map = new HashMap<>();
				map.put("bookname", scandataBean.getName());
				map.put("url", scandataBean.getYouzan_url());
				UMengUtils.eventBuriedPoint("v1_scan_bookmall", map);

				Intent intent = new Intent(mContext, YouZanWebActivity.class);
				intent.putExtra("url", scandataBean.getYouzan_url());
				startActivity(intent);
				break;
			case R.id.scandata_ll_addbookscare:
				gotoL();
				break;

		}
	}

	/**
	 * Builds the shelf request from the scanned book's id and name; the presenter's answer comes
	 * back to onSuccess under "add_to_bookself".
	 */
	@Login
	private void gotoL() {
		UMengUtils.eventBuriedPoint("v1_scan_addbookstore");
		AddBookRackBeanReq addBookRackBeanReq = new AddBookRackBeanReq();
		addBookRackBeanReq.setBook_id(scandataBean.getId());
		addBookRackBeanReq.setName(scandataBean.getName());
		mPresenter.add_to_bookself(mContext, addBookRackBeanReq);
	}

	/**
	 * A failed scan arrives here. Before any successful scan, scandataBean is null, so setUpdata
	 * renders the not-found layout.
	 */
	@Override
	public void onError() {
		Log.i(TAG, "onError: ");
		setUpdata();
	}

	@Override
	public void onError(String code) {

	}

	@Override
	public void onError(String tag, String msg) {

	}

	/**
	 * Dispatches on resultCode. "add_to_bookself" carries a Boolean: on true the add row is hidden
	 * and a sticky "refresh" BookRackEvent is posted, which subscribers that register later still
	 * receive. "scan" carries the ScandataBeanResp that drives setUpdata.
	 */
	@Override
	public void onSuccess(String resultCode, Object object) {
		if (resultCode.equals("add_to_bookself") && object != null) {
			if ((boolean) object) {
				scandata_ll_addbookscare.setVisibility(View.GONE);
				Log.i(TAG, "onSuccess: 添加成功");
				EventBus.getDefault().postSticky(new BookRackEvent("refresh"));
			} else {
				Log.i(TAG, "onSuccess: 添加失败");
			}
		}
		if ("scan".equals(resultCode) && (ScandataBeanResp) object != null) {
			scandataBean = (ScandataBeanResp) object;
			setUpdata();
		}
	}

	@Override
	protected void fetchData() {

	}
}
