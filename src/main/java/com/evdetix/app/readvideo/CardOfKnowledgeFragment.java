/*
 * Shows a scrollable list of text items for the current book-club product, plus a purchase bar,
 * using the detail bean from the activity-scoped ReadTogetherViewModel. initView binds the views,
 * shows the loading state and observes the detail LiveData. Each emission switches to content and
 * decides from the bean's flags whether the list is unlocked. It then fills the adapter with
 * twinsList and re-attaches the purchase and membership click handlers, both of which require
 * login. Tapping an item's share view logs an analytics event and opens a share dialog built from
 * the same view-model data. The audio float window is hidden at view setup and on every
 * scroll-state change.
 */
package com.evdetix.app.readvideo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.CommonApp;
import com.evdetix.app.readtogether.ReadTogetherViewModel;
import com.evdetix.app.readvideo.share.CardKnowledgeShareDialog;
import com.evdetix.app.utils.ImageScaleUtils;
import com.evdetix.lib_base.fragment.BaseFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

public class CardOfKnowledgeFragment extends BaseFragment {

    TextView text_price_right;
    TextView text_price_left;
    LinearLayout ll_card_of;
    TextView text_price;
    TextView shap_buy_vip;
    ShapeConstraintLayout sc_buy_pice;
    RecyclerView recycler_pic;
    ReadTogetherViewModel readTogetherViewModel;
    LinearLayout ll_purchase;
    MultiStateLayout multiStateLayout;
    /**
     * Created with the fragment and attached in initView; its data is replaced on every emission
     * of the detail LiveData.
     */
    PicAdapter picAdapter = new PicAdapter();
    /**
     * Written only when attr is not "1"; it ends true only when the product is bought or a valid
     * membership card covers it.
     */
    Boolean isBottomViewShow = false;

    /**
     * Nothing happens here; all setup is in initView, which relies on getView() already being
     * available.
     */
    @Override
    protected void init(Bundle savedInstanceState, View contentView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_of_knowledge;
    }

    @Override
    protected void initView() {
        // Runs before any view lookup, so the float window is hidden even if later setup fails.
        hiddenAudioFloatWindow();

        text_price_right = getView().findViewById(R.id.text_price_right);
        text_price_left = getView().findViewById(R.id.text_price_left);
        ll_card_of = getView().findViewById(R.id.ll_card_of);
        text_price = getView().findViewById(R.id.text_price);
        shap_buy_vip = getView().findViewById(R.id.shap_buy_vip);
        sc_buy_pice = getView().findViewById(R.id.sc_buy_pice);
        ll_purchase = getView().findViewById(R.id.ll_purchase);
        multiStateLayout = getView().findViewById(R.id.multiStateLayout);
        recycler_pic = getView().findViewById(R.id.recycler_pic);
        recycler_pic.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Scoping the ViewModel to the activity means this fragment shares one instance, and the
        // data it loads, with every other fragment created from the same activity.
        readTogetherViewModel = new ViewModelProvider(getLifecycleActivity()).get(ReadTogetherViewModel.class);
        recycler_pic.setAdapter(picAdapter);

        // Loading stays visible until the first emission; nothing here ever moves to an empty or
        // error state.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        // The whole block re-runs on each emission, so visibility, price and click targets always
        // follow the latest bean; attr, bought, bookClubYearInclude and isCardValid must be
        // non-null because equals is called on them.
        readTogetherViewModel.getBookClubDetail2LiveData().observe(this, bean -> {
            multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
            // With attr "1" the list is shown and the purchase bar hidden without checking
            // ownership, and the price text is not updated.
            if (bean.attr.equals("1")) {
                ll_card_of.setVisibility(View.VISIBLE);
                ll_purchase.setVisibility(View.GONE);
            } else {
                //是否需要显示购买框
                isBottomViewShow = false;

                // Ownership is checked before membership, so a bought product unlocks the list
                // even if the card has expired.
                if (bean.bought.equals("1")) {
                    isBottomViewShow = true;

                    ll_purchase.setVisibility(View.GONE);
                } else if (bean.bookClubYearInclude.equals("1")) {
                    //判断会员卡否是有效
                    if (bean.isCardValid.equals("1")) {
                        isBottomViewShow = true;
                        ll_purchase.setVisibility(View.GONE);
                    } else {
                        // Covered by membership but the card is not valid: the direct-purchase
                        // button is hidden and the membership button is shown instead.
                        // isBottomViewShow stays false, so the list is hidden.
                        sc_buy_pice.setVisibility(View.GONE);
                        shap_buy_vip.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Neither owned nor covered by membership: the purchase button gets a filled
                    // background with white texts, and the membership button is hidden.
                    sc_buy_pice.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c));
                    sc_buy_pice.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_ff8f2c));
                    text_price_left.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    text_price_right.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    text_price.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    sc_buy_pice.setVisibility(View.VISIBLE);
                    shap_buy_vip.setVisibility(View.GONE);
                }
                // The list is visible only when one of the unlocking branches above set the flag.
                if (isBottomViewShow) {
                    ll_card_of.setVisibility(View.VISIBLE);
                } else {
                    ll_card_of.setVisibility(View.GONE);
                }
                // The price is set in every non-attr-"1" case, including those where the purchase
                // bar is hidden.
                text_price.setText(bean.excutePrice);
            }

            // The data is set even when the list is hidden, so it is already present if a later
            // emission unlocks it.
            picAdapter.setNewData(bean.twinsList);

            // The listeners are replaced on each emission and capture the current bean, so
            // productId and the jump target stay current.
            sc_buy_pice.setOnClickListener(v -> {
                // A logged-out user is sent to login and nothing else happens.
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }
                // Opens the pay route with the product id as kid, a fixed bookClubType of "12",
                // and empty inviter and source values.
                ARouter.getInstance().build("/app/pay_activity")
                        .withString("kid", bean.productId)
                        .withString("inviter_id", "")
                        .withString("bookClubType", "12")
                        .withString("sourcePage", "")
                        .navigation(mContext);
            });


            shap_buy_vip.setOnClickListener(v -> {
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }

                // Navigates through the scheme string the bean supplies for the yearly membership.
                IntentManager.schemeJump(getLifecycleActivity(), bean.bookClubYearJumpTo);
            });
        });
        // setOnScrollListener replaces any earlier listener. The float window is hidden on every
        // state change (drag, settle, idle), not once per scroll.
        recycler_pic.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hiddenAudioFloatWindow();
            }
        });
    }

    /**
     * Takes no parameters; the empty arguments bundle exists only so setArguments is called, and
     * all data comes from the shared view model.
     */
    public static CardOfKnowledgeFragment newInstance() {

        Bundle args = new Bundle();

        CardOfKnowledgeFragment fragment = new CardOfKnowledgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is an inner class so that it can reach the fragment's view model and activity. Each
     * row's text is one String of twinsList.
     */
    class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PicAdapter() {
            super(R.layout.item_card_of_know_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.textView5, item);
            helper.getView(R.id.shapeTextView).setOnClickListener(v -> {
                // The current episode's LiveData must hold a value when the view is tapped,
                // because getValue() is dereferenced without a check.
                SensorsManager.newInstance().vidDetailOperate(readTogetherViewModel.getMProductId(),
                        readTogetherViewModel.getCurrentEpisode().getValue().getSerialName(),
                        readTogetherViewModel.getCurrentEpisode().getValue().getName(),
                        "分享金句"
                );
                // Only the detail2 value is null-checked. getBookClubDetail() must also hold a
                // value, and personAvatarList must have at least one entry, because get(0) is
                // read.
                if (readTogetherViewModel.getBookClubDetail2LiveData().getValue() != null) {
                    String shareUrl = readTogetherViewModel.getBookClubDetail2LiveData().getValue().shareUrl;
                    CardKnowledgeShareDialog.Companion.show(getLifecycleActivity().getSupportFragmentManager(), readTogetherViewModel.getBookClubDetail2LiveData().getValue().twinsTemplateList, item, shareUrl, readTogetherViewModel.getBookClubDetail().getValue().bookCover, readTogetherViewModel.getBookClubDetail().getValue().productName, readTogetherViewModel.getBookClubDetail2LiveData().getValue().personAvatarList.get(0));
                }
            });
        }

        /**
         * Loads the URL as a bitmap through Glide and scales it by the factor
         * ImageScaleUtils.calculateScale derives from the bitmap width and the view width. The
         * matrix affects drawing only when the ImageView uses the MATRIX scale type.
         */
        private void setIntensiveReadingInfo(String detailInfo, ImageView imageView) {
            Glide.with(getLifecycleActivity()).asBitmap().load(detailInfo)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            float scale = ImageScaleUtils.calculateScale(w, imageView.getWidth());
                            // 创建操作图片用的Matrix对象
                            Matrix matrix = new Matrix();
                            // 设置缩放比例
                            matrix.setScale(scale, scale);
                            imageView.setImageMatrix(matrix);
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }


    /**
     * 隐藏音频悬浮窗
     */
    private void hiddenAudioFloatWindow() {
        // Looks up the controller registered for this fragment in the app-wide lifecycle map. If
        // there is none, nothing happens; otherwise floating is disabled before the audio view is
        // hidden.
        if (CommonApp.Companion.getLifecycleMap().get(this) != null) {
            Log.d("zdl", "====隐藏组件==========hiddenAudioFloatWindow======");
            CommonApp.Companion.getLifecycleMap().get(this).setMIsFloatCanShow(false);
            CommonApp.Companion.getLifecycleMap().get(this).hideAudioView();
        }
    }
}
