/*
 * Shows an album's episodes in a RecyclerView on one page of a MyViewPager and starts playback or
 * purchase from that list. newInstance packs the album data, flags and a height into the arguments
 * and hands over the pager. init registers the content view with the pager, builds the adapter
 * over an empty list and asks NewAlbumPresenter for the episode list. onSuccess fills that same
 * list when the "episodelist" result arrives. Item taps open TestAudioPlayActivity, buy taps open
 * PayActivity, and the sort control reverses the shared list in place.
 */
package com.evdetix.app.fragment.newalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.order.PayActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.fragment.newalbum.AudioListAdapter;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.fragment.PlayerListBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.common.NewAlbumPresenter;
import com.evdetix.app.uiview.MyViewPager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioListFragment extends BaseMvpFragment<ViewImpl, NewAlbumPresenter> implements ViewImpl<Object> {

    @BindView(R.id.audiolist_tv_alladuio)
    TextView audiolist_tv_alladuio;
    @BindView(R.id.audiolist_tv_sort)
    TextView audiolist_tv_sort;
    @BindView(R.id.audiolist_iv_sort)
    ImageView audiolist_iv_sort;
    @BindView(R.id.audiolist_rv_list)
    RecyclerView audiolist_rv_list;
    @BindView(R.id.audiolist_ll_father)
    LinearLayout audiolist_ll_father;
    private static final String TAG = "AudioListFragment";

    private AudioListAdapter audioListAdapter;

    /**
     * Each instance holds its own. newInstance sets vp on the new instance,
     * and init replaces the list.
     */
    private List<PlayerListBeanResp> playerListBeanRespList;
    private MyViewPager vp;
    /**
     * Flipped on each sort tap and only picks which way the arrow rotates; both branches reverse
     * the list the same way.
     */
    private boolean issort = true;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_newalbum_audiolist;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        try {
            // Index 1 links this content view to the pager's second page. Any exception, for
            // example when vp was never set through newInstance, is printed, and setup continues.
            vp.setObjectForPosition(contentView, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter gets this same list object, so clear, addAll and reverse on
        // playerListBeanRespList change what it shows once notifyDataSetChanged runs.
        playerListBeanRespList = new ArrayList<>();
        audioListAdapter = new AudioListAdapter(getActivity(), getArguments().getBoolean("four"), getArguments().getBoolean("owned"), playerListBeanRespList);

        // Draws a divider in the grayline color between rows.
        audiolist_rv_list.addItemDecoration(new RecycleViewDivider(getActivity(), 1, 1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        audiolist_rv_list.setNestedScrollingEnabled(false);
        audiolist_rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        audiolist_rv_list.setItemAnimator(new DefaultItemAnimator());
        audiolist_rv_list.setAdapter(audioListAdapter);
        // onSuccess handles the "episodelist" result, which fills the list; until then the adapter
        // shows no rows.
        mPresenter.episodelist(mActivity, getArguments().getString("album_id"));
        // position indexes playerListBeanRespList, which holds the rows in display order,
        // including after a sort reversal.
        audioListAdapter.setOnItemClickListener(new AudioListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // An owned album needs the full mp3 URL. If it is empty, a toast appears and the
                // player does not open.
                if (getArguments().getBoolean("owned")) {
                    if (!StringUtil.isEmpty(playerListBeanRespList.get(position).getMp3())) {
                        intentAudioPlayer(position);
                    } else {
                        ToastUtil.makeShortText(getActivity(), getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                    }
                } else {
                    // not owned: only the preview can be played
                    if (!StringUtil.isEmpty(playerListBeanRespList.get(position).getPreview_mp3())) {
                        intentAudioPlayer(position);
                        // The trial is reported with the episode id after the player starts;
                        // onSuccess does nothing with a "try_listen" reply whose object is null.
                        mPresenter.try_listen(getActivity(), playerListBeanRespList.get(position).getId());
                    } else {
                        ToastUtil.makeShortText(getActivity(), getString(R.string.After_buying_albums_in_chang_to_listen_to_oh));
                    }
                }
            }
        });
        audioListAdapter.setOnBuyClickListener(new AudioListAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(View view, int i) {
                // Purchase is per episode, with type "episode" and give false. The result goes to
                // the hosting activity's onActivityResult under AUDIOLISTW_PAY, because the
                // activity, not this fragment, starts the request.
                Intent intentPay = new Intent(getActivity(), PayActivity.class);
                intentPay.putExtra("id", playerListBeanRespList.get(i).getId());
                intentPay.putExtra("type", "episode");
                intentPay.putExtra("give", false);
                getActivity().startActivityForResult(intentPay, IntentConstant.AUDIOLISTW_PAY);
            }
        });
    }

    /**
     * Opens the player for one episode, passing its id, name and time plus the album id. The time
     * value goes through Integer.valueOf, so it is sent as an Integer extra.
     */
    private void intentAudioPlayer(int position) {
        Intent intent = new Intent(getActivity(), TestAudioPlayActivity.class);
        intent.putExtra("class_id", playerListBeanRespList.get(position).getId());
        intent.putExtra("class_name", playerListBeanRespList.get(position).getName());
        intent.putExtra("album_id",getArguments().getString("album_id"));
        intent.putExtra("before_activity", "bookdetail");
        intent.putExtra("time", Integer.valueOf(playerListBeanRespList.get(position).getTime()));
        startActivity(intent);
    }

    @Override
    protected void fetchData() {

    }

    /**
     * height is the space taken by the content above this list; onSuccess subtracts it from the
     * screen height to size the list container.
     */
    public static Fragment newInstance(MyViewPager myViewPager, int height, boolean owned, boolean free, boolean four, String album_id, String album_name, String album_imageurl) {

        Bundle bundle = new Bundle();
        bundle.putString("album_id", album_id);
        bundle.putString("album_name", album_name);
        bundle.putString("album_imageurl", album_imageurl);
        bundle.putBoolean("four", four);
        bundle.putBoolean("free", free);
        bundle.putBoolean("owned", owned);
        bundle.putInt("height", height);
        AudioListFragment audioListFragment = new AudioListFragment();
        audioListFragment.vp = myViewPager;
        audioListFragment.setArguments(bundle);
        return audioListFragment;
    }

    @Override
    protected NewAlbumPresenter initPresenter() {
        return new NewAlbumPresenter();
    }

    @Override
    public void onSuccess(String resultCode, Object object) {
        // A null "try_listen" reply needs no UI change.
        if (resultCode.equals("try_listen") && object == null) {

        } else if (resultCode.equals("episodelist")) {
            // A non-empty reply replaces the rows instead of appending, so a repeated reply does
            // not duplicate episodes.
            if (((List<PlayerListBeanResp>) object).size() > 0) {
                playerListBeanRespList.clear();
                playerListBeanRespList.addAll((List<PlayerListBeanResp>) object);
                audioListAdapter.notifyDataSetChanged();
                // For example, with a 1920 px screen and a height of 600 the minimum is 1320 px,
                // so the container fills the rest of the screen but can still grow with a long
                // list.
                int heights = ScreenUtils.getScreenHeight(mActivity) - getArguments().getInt("height");
                audiolist_ll_father.setMinimumHeight(heights);
            } else {
                // With no episodes, the container is fixed at the same screen-minus-height value,
                // so the empty page still fills the space below.
                ViewGroup.LayoutParams params = audiolist_ll_father.getLayoutParams();
                params.height = ScreenUtils.getScreenHeight(mActivity) - getArguments().getInt("height");
                audiolist_ll_father.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onError(String code) {
    }

    @Override
    public void onError(String resultCode, String errorMsg) {

    }

    @Override
    public void onError() {

    }


    @OnClick({R.id.audiolist_tv_sort, R.id.audiolist_tv_alladuio, R.id.audiolist_iv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.audiolist_tv_sort:
            case R.id.audiolist_iv_sort:
                if (issort) {
                    issort = false;
                    // The arrow rotates about its own center over 200 ms. Fill-after keeps it at
                    // the final angle: 0° after this tap and -180° after the next, so the arrow
                    // shows the current order.
                    RotateAnimation animation =
                            new RotateAnimation(-180f, 0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF,
                                    0.5f);
                    animation.setDuration(200);
                    animation.setFillAfter(true);
                    animation.setFillEnabled(true);
                    audiolist_iv_sort.startAnimation(animation);
                    // The shared list is reversed in place, and a full data-change notice is
                    // needed because every position moves.
                    Collections.reverse(playerListBeanRespList);
                    audioListAdapter.notifyDataSetChanged();

                } else {
                    issort = true;
                    RotateAnimation ra = new RotateAnimation(0f, -180f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    ra.setDuration(200);
                    ra.setFillEnabled(true);
                    ra.setFillAfter(true);
                    audiolist_iv_sort.startAnimation(ra);
                    Collections.reverse(playerListBeanRespList);
                    audioListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.audiolist_tv_alladuio:
                // Play-all starts from element 0, the first row on screen, so after one reversal
                // it starts from the last episode in the presenter's order. Unlike
                // intentAudioPlayer, it sends the album name and image URL but no time or
                // before_activity.
                if (playerListBeanRespList.size() > 0) {
                    Intent intent = new Intent(getActivity(), TestAudioPlayActivity.class);
                    intent.putExtra("album_id", getArguments().getString("album_id"));
                    intent.putExtra("album_name", getArguments().getString("album_name"));
                    intent.putExtra("album_imageurl", getArguments().getString("album_imageurl"));
                    intent.putExtra("class_id", playerListBeanRespList.get(0).getId());
                    intent.putExtra("class_name", playerListBeanRespList.get(0).getName());
                    startActivity(intent);
                } else {
                    ToastUtil.makeShortText(getActivity(), getString(R.string.A_playlist_is_empty));
                }
                break;
        }
    }
}
