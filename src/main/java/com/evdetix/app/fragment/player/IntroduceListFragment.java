/*
 * Shows either a list of class sections or a single book text panel for an audio item, switching
 * which of the two is visible. init sets up the RecyclerView with an empty adapter, a 1px divider
 * and FullyLinearLayoutManager. If arguments exist, it then passes the "data" bean to
 * setAudioDetail, which forwards the bean's class info to setListData. setListData rebuilds the
 * adapter from scratch, and setTextData fills the text panel from a book info bean instead.
 */
package com.evdetix.app.fragment.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.adapter.player.IntroduceAdapter;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.player.AudioDetailBeanResp;
import com.evdetix.app.bean.player.AudioDetailVPDataBean;
import com.evdetix.app.bean.player.IntroduceBeanResp;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IntroduceListFragment extends BaseFragment {
	private static final String TAG = "IntroduceFragment";

	@BindView(R.id.player_introduce_rv_list)
	RecyclerView player_introduce_rv_list;
	@BindView(R.id.player_introduce_iv_image)
	ImageView player_introduce_iv_image;
	@BindView(R.id.player_introduce_tv_name)
	TextView player_introduce_tv_name;
	@BindView(R.id.player_introduce_tv_text)
	TextView player_introduce_tv_text;
	@BindView(R.id.player_introduce_sv_text)
	ScrollView player_introduce_sv_text;
	private IntroduceAdapter introduceAdapter;
	private List<IntroduceBeanResp> introduceBeanList;

	/**
	 * Builds one row per class info entry: the first row gets the class-content icon and every
	 * later row the teacher icon, all starting unshrunk. Each call sets a new adapter, so earlier
	 * rows are discarded.
	 */
	public void setListData(List<AudioDetailBeanResp.ClassInfoBean> classInfoBeanList) {
		try {
			// Visibility is switched before building, so it stays switched even if building fails.
			player_introduce_sv_text.setVisibility(View.GONE);
			player_introduce_rv_list.setVisibility(View.VISIBLE);
			introduceBeanList = new ArrayList<IntroduceBeanResp>();
			introduceBeanList.clear();
			List<IntroduceBeanResp> introduceBeanRespList = new ArrayList<>();
			for (int i = 0; i < classInfoBeanList.size(); i++) {
				IntroduceBeanResp introduceBean = new IntroduceBeanResp();
				introduceBean.setTitle(classInfoBeanList.get(i).getTitle());
				if (i == 0) {
					introduceBean.setDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_audioplayer_classcontent));
				} else {
					introduceBean.setDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.icon_audioplayer_techer));
				}
				introduceBean.setText(classInfoBeanList.get(i).getDescription());
				introduceBean.setShrink(false);
				introduceBeanRespList.add(introduceBean);
			}

			introduceBeanList.addAll(introduceBeanRespList);
			introduceAdapter = new IntroduceAdapter(getActivity(), introduceBeanList);
			player_introduce_rv_list.setAdapter(introduceAdapter);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Switches to the text panel, and a null bean throws. The image loads with default_square_big
	 * as placeholder.
	 */
	public void setTextData(AudioDetailBeanResp.BookInfoBean bookInfoBean) {
		player_introduce_sv_text.setVisibility(View.VISIBLE);
		player_introduce_rv_list.setVisibility(View.GONE);
		// A null title or description is shown as empty text.
		player_introduce_tv_name.setText(bookInfoBean.getTitle() == null ? "" : "" + bookInfoBean.getTitle());
		player_introduce_tv_text.setText(bookInfoBean.getDescription() == null ? "" : "" + bookInfoBean.getDescription());
		ImageLoader.load(getActivity(), bookInfoBean.getPiiic(), player_introduce_iv_image, R.mipmap.default_square_big);
	}

	@Override
	protected int getLayoutID() {
		return R.layout.fragment_player_introducelist;
	}

	@Override
	protected void initView() {
		
	}

	@Override
	protected void init(Bundle savedInstanceState, View contentView) {
		introduceBeanList = new ArrayList<IntroduceBeanResp>();
		introduceAdapter = new IntroduceAdapter(getActivity(), introduceBeanList);

		player_introduce_rv_list.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 1,
				ContextCompat.getColor(getActivity(), R.color.graylines)));
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
		player_introduce_rv_list.setLayoutManager(linearLayoutManager);
		player_introduce_rv_list.setItemAnimator(new DefaultItemAnimator());
		player_introduce_rv_list.setAdapter(introduceAdapter);
		// newInstance() sets no arguments, so this block is skipped. A bundle without "data"
		// yields null, which setAudioDetail ignores.
		Bundle bundle = getArguments();
		if (bundle != null) {
			AudioDetailVPDataBean audioDetailVPDataBean = (AudioDetailVPDataBean) bundle.get("data");
			setAudioDetail(audioDetailVPDataBean);
		}
	}

	/**
	 * Ignores null; otherwise logs the class info and shows it as the list.
	 */
	public void setAudioDetail(AudioDetailVPDataBean audioDetailVPDataBean) {
		
		if (audioDetailVPDataBean != null){
			LogUtils.i("ceshi",String.valueOf(audioDetailVPDataBean.getClassInfo()));
			setListData(audioDetailVPDataBean.getClassInfo());
		}
	}
	public static Fragment newInstance() {
		IntroduceListFragment fragment = new IntroduceListFragment();
		return fragment;
	}

	public static Fragment newInstance(AudioDetailVPDataBean audioDetailVPDataBean) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("data", audioDetailVPDataBean);
		IntroduceListFragment introduceFragment = new IntroduceListFragment();
		introduceFragment.setArguments(arguments);
		return introduceFragment;
	}
}
