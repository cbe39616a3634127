/*
 * Shows a selectable list of audio items passed in by intent and lets the user choose which ones
 * to download. Each item's download state drives the screen: 0 is unselected, 1 is selected, and
 * every toggle leaves 2 untouched. Row clicks and the header row flip these states, and after a
 * row click setData recounts them so the select-all icon and isAllDownload stay in step. The
 * download button gathers the state-1 items and hands them to DownloadHintDialog, and both forms
 * of back navigation reopen TestAudioPlayActivity and close this screen.
 */
package com.evdetix.app.activity.player;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.player.AudioDownloadListAdapter;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.uiview.dialog.DownloadHintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 下载列表
 */
public class TestAudioDownloadListActivity extends BaseActivity {
    /**
     * Views marked with BindView are filled in by TestAudioDownloadListActivity_ViewBinding from
     * the inflated layout and set back to null on unbind, so they are usable only between those
     * two points.
     */
    @BindView(R.id.audiolistdownload_iv_select)
    ImageView audiolistdownload_iv_select;
    @BindView(R.id.audiolistdownload_tv_title)
    TextView audiolistdownload_tv_title;
    @BindView(R.id.audiolistdownload_tv_number)
    TextView audiolistdownload_tv_number;
    @BindView(R.id.audiolistdownload_ll_title)
    LinearLayout audiolistdownload_ll_title;
    @BindView(R.id.audiolistdownload_rv_list)
    RecyclerView audiolistdownload_rv_list;
    @BindView(R.id.audiolistdownload_bt_download)
    Button audiolistdownload_bt_download;
    private AudioDownloadListAdapter audioDownloadListAdapter;
    /**
     * 转入播放页的数据
     */
    private List<LocationAudioPlayerBeanResp> locationAudioPlayerBeanRespList;
    /**
     * 是否是全选状态
     */
    private boolean isAllDownload = false;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    /**
     * 下载任务管理类
     */
    private CustomMission customMission;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_player_audiodownloadlist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        setTitle("", true, 0, getString(R.string.cancel), false, 0, "", true);
        registerBack();
        audioListener();
        locationAudioPlayerBeanRespList = new ArrayList<>();

        // The list comes from the "audiolist" extra and replaces the empty list created just
        // above; the adapter, setData and the click handlers all iterate it, so the intent must
        // carry it.
        locationAudioPlayerBeanRespList = (List<LocationAudioPlayerBeanResp>) this.getIntent().getSerializableExtra("audiolist");

        audioDownloadListAdapter = new AudioDownloadListAdapter(mContext, locationAudioPlayerBeanRespList, this.getIntent().getStringExtra("title"));

        audiolistdownload_rv_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        audiolistdownload_rv_list.setLayoutManager(linearLayoutManager);
        //给RecyclerView设置适配器
        audiolistdownload_rv_list.setItemAnimator(new DefaultItemAnimator());
        audiolistdownload_rv_list.setAdapter(audioDownloadListAdapter);


        //全选与单选
        setData();
        //全选与单选
        audioDownloadListAdapter.setOnItemClickListener(new AudioDownloadListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView imageView) {
                // Rows in state 2 ignore clicks, and other rows flip between 0 and 1; the row's
                // icon is changed directly through the ImageView the adapter passes in rather than
                // by a notify.
                if (locationAudioPlayerBeanRespList.get(position).getDownloadstate() != 2) {

                    if (locationAudioPlayerBeanRespList.get(position).getDownloadstate() == 0) {

                        imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_checked));
                        locationAudioPlayerBeanRespList.get(position).setDownloadstate(1);
                    } else {
                        imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_unchecked));
                        locationAudioPlayerBeanRespList.get(position).setDownloadstate(0);
                    }
                    // Recounting after each flip keeps the header in step, e.g. unchecking one of
                    // three selectable rows turns the select-all icon off.
                    setData();

                }
            }
        });


        audiolistdownload_tv_title.setText(this.getIntent().getStringExtra("title"));
    }

    /**
     * 全选与单选逻辑
     */
    private void setData() {
        // Counts each state in one pass; a value other than 0, 1 or 2 lands in none of the
        // counters.
        int download = 0, already = 0, pause = 0;
        for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : locationAudioPlayerBeanRespList) {
            if (locationAudioPlayerBeanResp.getDownloadstate() == 0) {
                pause++;
            } else if (locationAudioPlayerBeanResp.getDownloadstate() == 1) {
                download++;
            } else if (locationAudioPlayerBeanResp.getDownloadstate() == 2) {
                already++;
            }
        }
        //全选
        if (download == (locationAudioPlayerBeanRespList.size() - already)) {
            isAllDownload = true;
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_checked));
        } else {
            isAllDownload = false;
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_unchecked));
        }
        //已下载完毕
        if (already == locationAudioPlayerBeanRespList.size()) {
            isAllDownload = true;
            audiolistdownload_iv_select.setClickable(false);
            audiolistdownload_ll_title.setClickable(false);
            audiolistdownload_bt_download.setClickable(false);
            audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_already));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }


    /**
     * Clicks on these two views arrive here through the debounced listeners set up in the view
     * binding.
     */
    @OnClick({R.id.audiolistdownload_ll_title, R.id.audiolistdownload_bt_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audiolistdownload_ll_title:
                // The header toggle uses isAllDownload to choose its direction and never changes
                // state-2 items. It sets the header icon itself instead of calling setData, and
                // notifyDataSetChanged then redraws every row from the new states.
                if (isAllDownload) {
                    isAllDownload = false;
                    for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : locationAudioPlayerBeanRespList) {
                        if (locationAudioPlayerBeanResp.getDownloadstate() != 2) {
                            locationAudioPlayerBeanResp.setDownloadstate(0);
                        }
                    }
                    audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_unchecked));
                } else {
                    for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : locationAudioPlayerBeanRespList) {
                        if (locationAudioPlayerBeanResp.getDownloadstate() != 2) {
                            locationAudioPlayerBeanResp.setDownloadstate(1);
                        }
                    }
                    isAllDownload = true;
                    audiolistdownload_iv_select.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_download_checked));
                }
                audioDownloadListAdapter.notifyDataSetChanged();
                break;

            case R.id.audiolistdownload_bt_download:

                /*********对下载状态的选择处理**********/
                List<LocationAudioPlayerBeanResp> downloadlist = new ArrayList<>();
                for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : locationAudioPlayerBeanRespList) {
                    if (locationAudioPlayerBeanResp.getDownloadstate() == 1) {
                        downloadlist.add(locationAudioPlayerBeanResp);
                    }
                }

                DownloadHintDialog downloadHintDialog = DownloadHintDialog.newInstance(this, "", locationAudioPlayerBeanRespList, downloadlist,
                        /*额外添加专辑id*/
                        getIntent().getStringExtra("album_id"));
                showDialog(downloadHintDialog, "downloadHintDialog");

                break;
        }
    }

    @Override
    protected void leftDoWhat() {
        // Going back opens the player with "noArguments" set and finishes this activity, so it
        // does not stay on the back stack.
        Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
        intent.putExtra("noArguments", true);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // The back key, on press, does the same as leftDoWhat; super.onKeyDown still runs
        // afterwards and its result is returned.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK://点击了回退按钮
                    Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                    intent.putExtra("noArguments", true);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
