/*
 * Shows mind-map images for the current book-club product once it is unlocked, next to the same
 * purchase and membership bar used elsewhere. initView binds the views, shows loading and observes
 * the activity-scoped detail LiveData. Each emission decides whether the content is unlocked: attr
 * "1", bought, or a valid membership card. If it is, the emission shows either the empty state or
 * the image list; otherwise it hides the list and leaves the purchase bar in view. Tapping an
 * image opens a preview route with sharing details taken from the same view model. The audio float
 * window is hidden in init and again at the end of initView.
 */
package com.evdetix.app.readvideo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.readtogether.ReadTogetherViewModel;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

import java.util.ArrayList;

public class MindMapFragment extends BaseFragment {

    TextView text_price_right;
    TextView text_price_left;
    TextView text_price;
    TextView shap_buy_vip;
    ShapeConstraintLayout sc_buy_pice;
    RecyclerView recycler_view;
    ReadTogetherViewModel readTogetherViewModel;
    LinearLayout ll_purchase;
    MultiStateLayout multiStateLayout;
    /**
     * Assigned in initView before the RecyclerView is bound; it stays null until then.
     */
    MindMapAdapter mindMapAdapter;
    Boolean isBottomViewShow = false;

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Hidden once here and again after the observer is registered in initView.
        hiddenAudioFloatWindow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mind_map;
    }

    @Override
    protected void initView() {
        mindMapAdapter = new MindMapAdapter();
        recycler_view = getView().findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recycler_view.setAdapter(mindMapAdapter);
        text_price_right = getView().findViewById(R.id.text_price_right);
        text_price_left = getView().findViewById(R.id.text_price_left);
        text_price = getView().findViewById(R.id.text_price);
        shap_buy_vip = getView().findViewById(R.id.shap_buy_vip);
        sc_buy_pice = getView().findViewById(R.id.sc_buy_pice);
        multiStateLayout = getView().findViewById(R.id.multiStateLayout);
        ll_purchase = getView().findViewById(R.id.ll_purchase);
        readTogetherViewModel = new ViewModelProvider(getLifecycleActivity()).get(ReadTogetherViewModel.class);
        // Loading lasts until the first emission of the detail LiveData.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        readTogetherViewModel.getBookClubDetail2LiveData().observe(this, bean -> {
            //是否需要显示购买框
            isBottomViewShow = false;
            // attr "1" unlocks the content directly, and then the price text and click listeners
            // are not set.
            if (bean.attr.equals("1")) {
                isBottomViewShow = true;
                ll_purchase.setVisibility(View.GONE);
            } else {
                // Ownership takes precedence over the membership checks below.
                if (bean.bought.equals("1")) {
                    isBottomViewShow = true;

                    ll_purchase.setVisibility(View.GONE);
                } else if (bean.bookClubYearInclude.equals("1")) {
                    //判断会员卡否是有效
                    if (bean.isCardValid.equals("1")) {
                        isBottomViewShow = true;
                        ll_purchase.setVisibility(View.GONE);
                    } else {
                        // Membership covers the product but the card is invalid: only the
                        // membership button is shown, and the content stays locked.
                        sc_buy_pice.setVisibility(View.GONE);
                        shap_buy_vip.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Neither owned nor covered by membership: the purchase button is restyled
                    // with a filled background and white texts, and becomes the only visible
                    // button.
                    sc_buy_pice.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c));
                    sc_buy_pice.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c));
                    text_price.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    text_price_left.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    text_price_right.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    sc_buy_pice.setVisibility(View.VISIBLE);
                    shap_buy_vip.setVisibility(View.GONE);
                }
                // excutePrice is shown even when the purchase bar has just been hidden.
                text_price.setText(bean.excutePrice);
                // Listeners are re-set on each emission and capture the current bean's productId
                // and jump target.
                sc_buy_pice.setOnClickListener(v -> {
                    if (!UserManager.newInstance().isLogin()) {
                        JumpToLogin.jumpToLogin();
                        return;
                    }

                    // Same pay route and fixed bookClubType "12" as the purchase button elsewhere,
                    // with empty inviter and source.
                    ARouter.getInstance().build("/app/pay_activity")
                            .withString("kid", bean.productId)
                            .withString("bookClubType", "12")
                            .withString("inviter_id", "")
                            .withString("sourcePage", "")
                            .navigation(mContext);

                });

                shap_buy_vip.setOnClickListener(v -> {
                    if (!UserManager.newInstance().isLogin()) {
                        JumpToLogin.jumpToLogin();
                        return;
                    }

                    IntentManager.schemeJump(getLifecycleActivity(), bean.bookClubYearJumpTo);
                });
            }
            // Content is set first and may be switched to the empty state just below.
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            if (isBottomViewShow) {
                recycler_view.setVisibility(View.VISIBLE);
                // A null or empty mindMap shows the empty state and hides the list; otherwise the
                // adapter gets mindList.
                if (bean.mindMap == null || bean.mindMap.isEmpty()) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                    recycler_view.setVisibility(View.GONE);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                    mindMapAdapter.setNewData(bean.mindList);
                    recycler_view.setVisibility(View.VISIBLE);
                }
            } else {
                // While locked, the list is hidden but the layout stays in content state, so the
                // purchase bar remains visible.
                recycler_view.setVisibility(View.GONE);
            }
        });
        hiddenAudioFloatWindow();
    }

    /**
     * No parameters; all data comes from the shared view model, so the arguments bundle is empty.
     */
    public static MindMapFragment newInstance() {

        Bundle args = new Bundle();

        MindMapFragment fragment = new MindMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is an inner class so that it can read the fragment's view model and context. Each item
     * is an image URL.
     */
    private class MindMapAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MindMapAdapter() {
            super(R.layout.item_mind_map_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView image = helper.getView(R.id.image_mind);

            // Full ARGB_8888 quality, caching of both source and transformed images, and no fade
            // animation.
            RequestOptions options = new RequestOptions()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            // The image is requested at the screen width and its original height. For example, on
            // a screen 1080 pixels wide, Glide is asked for 1080 by SIZE_ORIGINAL.
            int w = mContext.getResources().getDisplayMetrics().widthPixels;
            Glide.with(getLifecycleActivity())
                    .load(item)
                    .apply(options)
                    .override(w, Target.SIZE_ORIGINAL)
                    .into(image);
            // The preview receives a list holding only the tapped image.
            image.setOnClickListener(v -> {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(item);
                // The detail LiveData must hold a value at tap time, since getValue() is
                // dereferenced without a check.
                String shareUrl = readTogetherViewModel.getBookClubDetail2LiveData().getValue().shareUrl;
                // Passes the share URL as qr, isShare "1", the product id and name, and the
                // current episode's name under serialName.
                ARouter.getInstance().build("/mine/preview_activity")
                        .withStringArrayList("imageList", imageList)
                        .withString("qr", shareUrl)
                        .withString("isShare", "1")
                        .withString("kid", readTogetherViewModel.getMProductId())
                        .withString("productName", readTogetherViewModel.getBookClubDetail2LiveData().getValue().productName)
                        .withString("serialName", readTogetherViewModel.getCurrentEpisode().getValue().getName())
                        .navigation();
            });
        }
    }


    /**
     * 隐藏音频悬浮窗
     */
    private void hiddenAudioFloatWindow() {
        // Does nothing if no controller is registered for this fragment; otherwise floating is
        // disabled first and then the audio view is hidden.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            Log.d("zdl", "====隐藏组件==========hiddenAudioFloatWindow======");
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
            CommonApp.Companion.getLifecycleMap().get(this).hideAudioView();
        }
    }
}
