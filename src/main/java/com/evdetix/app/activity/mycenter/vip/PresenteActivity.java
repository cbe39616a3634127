/*
 * Shows the membership options in a two-column grid so the user can pick one to give to a friend,
 * and opens BuyToFriendActivity with the pick. init loads a banner image, builds the grid adapter
 * over membershipsBeanList and radioButtonList, and asks MembershipsPresenter for the options. The
 * reply reaches onSuccess, which fills that same list and refreshes the grid. Item clicks record
 * the chosen position in opentime and index. The present button moves on only once the list holds
 * entries.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evdetix.app.R;
import com.evdetix.app.adapter.mycenter.MembershipAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.MembershipBeanResp;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.presenter.mycenter.MembershipsPresenter;
import com.evdetix.app.uiview.RecyclerSpace;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.view.ViewImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresenteActivity extends BaseMvpActivity<ViewImpl,MembershipsPresenter> implements ViewImpl<MembershipBeanResp> {
    private static final String TAG = "PresenteActivity";

    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.presente_tv_presente)
    TextView presente_tv_presente;
    @BindView(R.id.presente_rv_opentime)
    RecyclerView presente_rv_opentime;
    @BindView(R.id.presente_iv_banner)
    ImageView presente_iv_banner;

    /**
     * Position of the chosen membership. It starts from the "index" intent extra, and each item
     * click replaces it. friendActivity uses it to pick the entry sent to BuyToFriendActivity.
     */
    private int opentime=0;
    /**
     * Shared with MembershipAdapter, which renders it. It is empty until onSuccess appends the
     * presenter's results, and its size gates the present button.
     */
    private List<MembershipBeanResp.MembershipsBean> membershipsBeanList;
    /**
     * Handed to the adapter. The click handler reads it by adapter position, so it must hold a
     * button for every position that can be clicked.
     */
    private List<RadioButton> radioButtonList;
    private MembershipAdapter hearBookCardAdapter;
    private MembershipBeanResp membershipBean;
    /**
     * Position of the last clicked item, 0 until the first click. It is read only to pick the
     * alias for the tracking event.
     */
    private int index;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_presente;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The image is loaded as a Bitmap into a SimpleTarget rather than straight into the view,
        // so its pixel size can be read and the banner resized before the bitmap is shown.
        Glide.with(mContext).asBitmap().load("http://images.example/upload/128/1496227317_415679513_670_240.jpg").dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                int bitmapWidth = resource.getWidth();
                int bitmapHeight = resource.getHeight();
                ViewGroup.LayoutParams layoutParams = presente_iv_banner.getLayoutParams();
                // Banner width follows the grid's current width, and height keeps the bitmap's
                // aspect ratio. Example: grid 1080 wide, bitmap 600x200, gives 1080*200/600 = 360.
                // Multiplying before dividing keeps integer precision.
                layoutParams.width = presente_rv_opentime.getWidth();
                layoutParams.height = presente_rv_opentime.getWidth() * bitmapHeight / bitmapWidth;
                presente_iv_banner.setImageBitmap(resource);
            }
        });
        // Preselected position passed by the caller, defaulting to 0 when the extra is absent.
        opentime = getIntent().getIntExtra("index",0);
        setTitle(getString(R.string.Given_to_friends),true,1, R.drawable.ico_back,false,0,"",true);
        registerBack();
        audioListener();
        membershipsBeanList = new ArrayList<>();
        radioButtonList=new ArrayList<>();
        hearBookCardAdapter = new MembershipAdapter(mContext, membershipsBeanList, radioButtonList,opentime,false);
        presente_rv_opentime.addItemDecoration(new RecyclerSpace(16,ContextCompat.getColor(mContext,R.color.graybg)));
        presente_rv_opentime.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        presente_rv_opentime.setLayoutManager(layoutManager);
        presente_rv_opentime.setItemAnimator(new DefaultItemAnimator());
        presente_rv_opentime.setAdapter(hearBookCardAdapter);
        // The preselection runs only if radioButtonList already has entries, and get(opentime)
        // then needs opentime below its size. An empty list skips it.
        if(radioButtonList.size()!=0){
            radioButtonList.get(opentime).setChecked(true);
        }
        hearBookCardAdapter.setOnItemClickListener(new MembershipAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                index=position;
                for(RadioButton radioButton:radioButtonList){
                    radioButton.setChecked(false);
                }
                radioButtonList.get(position).setChecked(true);
                opentime=position;
            }
        });
        // The answer comes back through onSuccess with request code "memberships".
        mPresenter.memberships(mContext);
    }

    @OnClick({R.id.presente_iv_banner, R.id.presente_tv_presente})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.presente_tv_presente:
                // Until onSuccess has added entries, a short toast asks the user to wait. This
                // keeps the get() calls in friendActivity off an empty list.
                if(membershipsBeanList.size()>0){
                    gotoFriendActivity();
                }else {
                    ToastUtil.makeShortText(mContext,"数据加载中，请稍后");
                }
                break;
        }
    }

    @Login(4)
    private void gotoFriendActivity() {
        friendActivity();
    }


    /**
     * 好友处理
     */
    @BindingPhone
    public void friendActivity() {
        // Reports a tracking event with the alias of the entry at index, under the key "type".
        Map<String,String> map = new HashMap<>();
        map.put("type",membershipsBeanList.get(index).getAlias());
        UMengUtils.eventBuriedPoint(R.string.v1_my_membership_personal_type,map);
        // BuyToFriendActivity receives the entry at opentime as "data", its type as "type", and
        // "give" set to true.
        Intent intent = new Intent(mContext, BuyToFriendActivity.class);
        intent.putExtra("give", true);
        intent.putExtra("data",membershipsBeanList.get(opentime));
        intent.putExtra("type",membershipsBeanList.get(opentime).getType());
        startActivity(intent);
    }

    @Override
    protected MembershipsPresenter initPresenter() {
        return new MembershipsPresenter();
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String errorCode) {

    }

    @Override
    public void onError(String requestCode, String error) {

    }

    @Override
    public void onSuccess(String requestCode, MembershipBeanResp response) {
        // Only the "memberships" reply is handled, and a null response is ignored. Items are
        // appended, not replaced, so each successful reply adds its entries to what is already
        // shown.
        if(requestCode.equals("memberships")){
            if(response!=null){
                membershipBean = response;
                membershipsBeanList.addAll(membershipBean.getMemberships());
                hearBookCardAdapter.notifyDataSetChanged();
            }
        }
    }

}
