/*
 * Shows a list of locally stored albums passed in by the starting intent, and opens an album's
 * audio list when a row is tapped. init reads the intent extras and then calls initView, which
 * sets up the RecyclerView and an adapter over the same list object the activity keeps in
 * mLocalAlbumInfoList. Delete events arrive on the main thread and edit that shared list in place,
 * then notify the adapter, so the rows and the field stay in step without a reload.
 */
package com.evdetix.app.activity.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.adapter.player.LocalAlbumListAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.view.MultiStateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//本地-专辑列表页面
public class LocalAlbumListActivity extends BaseActivity {
	@BindView(R.id.iv_title_audio)
	ImageView iv_title_audio;
	@BindView(R.id.album_list_rv_list)
	RecyclerView albumListRvList;
	@BindView(R.id.album_list_tv_no_data)
	TextView albumListTvNoData;
	@BindView(R.id.album_msl_view)
	MultiStateLayout albumMslView;
	private LocalAlbumListAdapter mAdapter;
	private String serialId;
	private String channelId;
	/**
	 * Deserialized from the "list" extra and may be null; the adapter is given this same instance,
	 * so any change here must be followed by an adapter notify call.
	 */
	private ArrayList<LocalAlbumInfoBean> mLocalAlbumInfoList;

	@Override
	protected int getLayoutID() {
		return R.layout.activity_local_album_list;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		setTitle(getIntent().getStringExtra("name"), true, 1, R.drawable.ico_back, false, 0, "", true);
		registerBack();
		audioListener();
		mContext = this;
		EventBus.getDefault().register(this);
		channelId = getIntent().getStringExtra("channelId");
		mLocalAlbumInfoList = (ArrayList<LocalAlbumInfoBean>) getIntent().getSerializableExtra("list");

		initView();
	}

	private void initView() {

		albumMslView.setClickListener(new MultiStateLayout.OnClickListener() {
			@Override
			public void requestData() {
				LocalAlbumListActivity.this.requestData();
			}
		});
		albumListRvList.setLayoutManager(new LinearLayoutManager(mContext));
		albumListRvList.setItemAnimator(new DefaultItemAnimator());
		albumListRvList.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(mContext, R.color.grayline)));

		mAdapter = new LocalAlbumListAdapter(R.layout.item_album_layout_view, mLocalAlbumInfoList);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
				// Guards the get(i) below when the list is null or empty.
				if (mLocalAlbumInfoList == null || mLocalAlbumInfoList.size() == 0) {
					return;
				}
				Intent it = new Intent(mContext, LocalAudioListActivity.class);
				it.putExtra("serialId", mLocalAlbumInfoList.get(i).getSerialId());
				it.putExtra("type", "serial");
				startActivity(it);
			}
		});
		albumListRvList.setAdapter(mAdapter);
		showLocalAudioList(mLocalAlbumInfoList);
	}

	@Override
	protected void requestData() {
		super.requestData();
		// The multi-state layout's retry action lands here; after the base class's request runs,
		// it only switches the layout to the loading state.
		albumMslView.setViewState(MultiStateLayout.STATE_LOADING);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setright(iv_title_audio);
	}

	/**
	 * Called only with mLocalAlbumInfoList, so the list checked here is the one handed to the
	 * adapter: a null or empty list shows the no-data text, and otherwise the adapter is reset to
	 * the field and fully redrawn.
	 */
	private void showLocalAudioList(List<LocalAlbumInfoBean> list) {
		albumMslView.setViewState(MultiStateLayout.STATE_CONTENT);
		if (list==null || list.size() == 0) {
			albumListTvNoData.setVisibility(View.VISIBLE);
		} else {
			mAdapter.setNewData(mLocalAlbumInfoList);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(DownloadStateEvent event) {
		if (mLocalAlbumInfoList == null ||mLocalAlbumInfoList.size() == 0) {
			return;
		}
		// The "delete" and "deleteList" tags are handled the same way; any other tag is ignored.
		if ("delete".equals(event.getTag())) {
			notifyItemChange(event);
		} else if ("deleteList".equals(event.getTag())) {
			notifyItemChange(event);
		}
	}

	// Decrements the download count of the matching album, removing it when none are left
	private void notifyItemChange(DownloadStateEvent event) {
		int size = mLocalAlbumInfoList.size();
		for (int i = 0; i < size; i++) {
			LocalAlbumInfoBean albumInfoBean = mLocalAlbumInfoList.get(i);
			if (albumInfoBean.getSerialId().equals(event.getSerialId())) {
				// Example: an album with downloadNum 3 becomes 2 and only its row is redrawn; an
				// album with 1 reaches 0 and is removed, which shifts later positions, so the
				// whole list is refreshed instead.
				int downloadNum = albumInfoBean.getDownloadNum() - 1;
				if (downloadNum == 0) {
					mLocalAlbumInfoList.remove(albumInfoBean);
					mAdapter.notifyDataSetChanged();
				} else {
					albumInfoBean.setDownloadNum(downloadNum);
					mAdapter.notifyItemChanged(i);
				}
				// Only the first album with a matching serialId is changed; the break also stops
				// the loop from using the cached size after a removal, which would run past the
				// end of the list.
				break;
			}
		}
	}
}
