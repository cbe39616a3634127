/*
 * Shows the full list of search hits for one channel and opens the chosen hit. init reads the
 * keywords and channelId extras, asks SearchPresenter for the channel search and wires the
 * RecyclerView to a list that onSuccess later fills. The adapter holds the same list object as the
 * activity, so results are copied into that list before notifyDataSetChanged. A tap routes by the
 * item's type string to a web page, a serial page or the audio player.
 */
package com.evdetix.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.H5Activity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.main.SerchMoreAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.main.SerchMoreBeanResp;
import com.evdetix.app.presenter.main.SearchPresenter;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.MyRecyclerView;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.List;

public class SearchesMoreActivity extends BaseMvpActivity<ViewImpl,SearchPresenter> implements ViewImpl<List<SerchMoreBeanResp>> {
    private static final String TAG = "SearchesMoreActivity";
    @BindView(R.id.searchmore_myrl_list)
    MyRecyclerView searchmore_myrl_list;
    @BindView(R.id.searchmore_tv_nodata)
    TextView searchmore_tv_nodata;
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    private List<SerchMoreBeanResp> serchMoreBeanRespList;
    private SerchMoreAdapter serchMoreAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main_searchmore;
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.search, true,1, R.drawable.ico_back,false,0,"",true);
        registerBack();
        audioListener();
        // Both extras are passed as they are, so a missing extra reaches the presenter as null;
        // the answer comes back through onSuccess, which uses the list and adapter created just
        // below.
        mPresenter.search_channel(mContext,getIntent().getStringExtra("keywords"),getIntent().getStringExtra("channelId"));
        // The adapter keeps a reference to this exact list, so updates must change it in place;
        // assigning a new list to the field would leave the adapter showing the old one.
        serchMoreBeanRespList = new ArrayList<>();
        serchMoreAdapter = new SerchMoreAdapter(mContext, serchMoreBeanRespList);
        // Items are separated by a vertical-list divider 20 units thick in the graybg colour.
        searchmore_myrl_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, ContextCompat.getColor(mContext, R.color.graybg)));
        // Nested scrolling is turned off, so this list does not pass its scroll gestures on to a
        // nesting parent.
        searchmore_myrl_list.setNestedScrollingEnabled(false);
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
        searchmore_myrl_list.setLayoutManager(linearLayoutManager);
        searchmore_myrl_list.setItemAnimator(new DefaultItemAnimator());
        searchmore_myrl_list.setAdapter(serchMoreAdapter);
        serchMoreAdapter.setOnItemClickListener(new SerchMoreAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Routing is by type: "article" opens H5Activity with the item's url and name,
                // "serial" opens an album or book page and "episode" opens the player. Any other
                // type does nothing on tap.
                if(serchMoreBeanRespList.get(position).getType().equals("article")){
                    Intent intent = new Intent(mContext, H5Activity.class);
                    intent.putExtra("url",serchMoreBeanRespList.get(position).getUrl());
                    intent.putExtra("titlename",serchMoreBeanRespList.get(position).getName());
                    startActivity(intent);
                }else if(serchMoreBeanRespList.get(position).getType().equals("serial")){
                    // Serials whose name contains the fixed marker text go to NewAlbumActivity and
                    // all others go to BookDetailActivity. Both receive the id as a string via
                    // +"", so id 42 becomes "42".
                    if(serchMoreBeanRespList.get(position).getName().contains("精读班")){
                        Intent intent = new Intent(mContext, NewAlbumActivity.class);
                        intent.putExtra("serials_id",serchMoreBeanRespList.get(position).getId()+"");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, BookDetailActivity.class);
                        intent.putExtra("serials_id",serchMoreBeanRespList.get(position).getId()+"");
                        startActivity(intent);
                    }
                }else if(serchMoreBeanRespList.get(position).getType().equals("episode")){
                    Intent intent = new Intent(mContext, TestAudioPlayActivity.class);
                    // The player gets the episode id, the item name and the owning serial id as
                    // album_id, not the item's own id.
                    intent.putExtra("class_id", serchMoreBeanRespList.get(position).getEpisodeId());
                    intent.putExtra("class_name", serchMoreBeanRespList.get(position).getName());
                    intent.putExtra("album_id", serchMoreBeanRespList.get(position).getSerialId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // setright runs on every resume, not once in init, so the title-bar audio icon is
        // refreshed each time the screen returns to the front.
        setright(iv_title_audio);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(String resultCode, List<SerchMoreBeanResp> serchMoreBeanRespList) {
        // Only a search_channel result with at least one item replaces the list. An empty result
        // leaves what is already shown: a first answer of 5 items followed by an empty one keeps
        // the 5 on screen.
        if(resultCode.equals("search_channel")&&serchMoreBeanRespList.size()>0){
            // clear plus addAll keeps the list object the adapter was built with.
            this.serchMoreBeanRespList.clear();
            this.serchMoreBeanRespList.addAll(serchMoreBeanRespList);
            serchMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String Code) {

    }

    @Override
    public void onError(String Code, String msg) {

    }
}
