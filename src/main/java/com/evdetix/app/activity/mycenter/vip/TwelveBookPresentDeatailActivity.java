/*
 * Shows the details of a gift order. On every resume it asks BuyToFriendPresenter for the order
 * named by the "order_no" intent extra, and onSuccess fills in the cover, name, price, gift
 * message and recipient address list. Tapping an address opens BuyEditAddressActivity for editing,
 * and a result flagged editstate fetches the order again. The resend button shares a web link for
 * the same order through WeChat using the last loaded response, so it does nothing until a fetch
 * has succeeded. The adapter holds addressesBeanList itself, so the list is only changed in place.
 */
package com.evdetix.app.activity.mycenter.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.order.BuyEditAddressActivity;
import com.evdetix.app.adapter.mycenter.TwelveBookPresentDetailAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.mycenter.vip.BuyToFriendBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.presenter.mycenter.BuyToFriendPresenter;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.view.ViewImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * vip--12本图书赠送详情
 */
public class TwelveBookPresentDeatailActivity extends BaseMvpActivity<ViewImpl, BuyToFriendPresenter> implements ViewImpl<BuyToFriendBeanResp> {
    private static final String TAG = "TwelveBookPresentDeatai";
    @BindView(R.id.iv_title_audio)
    ImageView iv_title_audio;
    @BindView(R.id.TwBookPresent_iv_bookimage)
    ImageView TwBookPresent_iv_bookimage;//书籍封面
    @BindView(R.id.TwBookPresent_tv_name)
    TextView TwBookPresent_tv_name;//书籍名称
    @BindView(R.id.TwBookPresent_tv_price)
    TextView TwBookPresent_tv_price;//书籍价格
    @BindView(R.id.TwBookPresent_tv_giftWords)
    TextView TwBookPresent_tv_giftWords;//赠言
    @BindView(R.id.TwBookPresent_tv_againsend)
    TextView TwBookPresent_tv_againsend;//再次赠送
    @BindView(R.id.TwbookPresent_rv_list)
    RecyclerView TwbookPresent_rv_list;//地址列表
    /**
     * Same list instance given to the adapter in init, so it must be cleared and refilled rather
     * than replaced, or the adapter would keep showing the old rows.
     */
    private List<BuyToFriendBeanResp.AddressBean> addressesBeanList;
    private TwelveBookPresentDetailAdapter twelveBookPresentDetailAdapter;
    private String order_no;
    /**
     * Last successful response, kept for the share button; null until the first buy4friends result
     * arrives.
     */
    private BuyToFriendBeanResp buyToFriendBean;
    private boolean isget = false;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mycenter_twelvebookpresentdetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.Buy_to_friend), true, 1, com.evdetix.app.R.drawable.ico_back, false, 0, "", true);
        registerBack();
        audioListener();
        // Read once here and reused by every fetch in onResume and onActivityResult; it is null if
        // the caller passed no such extra.
        order_no = getIntent().getStringExtra("order_no");
        addressesBeanList = new ArrayList<>();
        twelveBookPresentDetailAdapter = new TwelveBookPresentDetailAdapter(mContext, addressesBeanList);
        TwbookPresent_rv_list.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(mContext, R.color.white)));
        TwbookPresent_rv_list.setFocusable(true);
        TwbookPresent_rv_list.setFocusableInTouchMode(true);
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        TwbookPresent_rv_list.setLayoutManager(mLayoutManager);
        TwbookPresent_rv_list.setAdapter(twelveBookPresentDetailAdapter);
        twelveBookPresentDetailAdapter.setOnItemClickListener(new TwelveBookPresentDetailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //编辑所选地址,传递address_id、编辑类型和地址状态
                Intent intent = new Intent(mContext, BuyEditAddressActivity.class);
                // position indexes the shared list, so it matches the row the adapter drew from
                // the same data.
                intent.putExtra("address_id", addressesBeanList.get(position).getId());
                intent.putExtra("type", "edit");
                intent.putExtra("status", "1");
                // The request code lets onActivityResult tell this edit apart from other results
                // and decide whether to reload.
                startActivityForResult(intent, IntentConstant.TWELVEBOOKPRESENTDEATAIL_BUYEDITADDRESS);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(iv_title_audio);
        // Runs on each resume, not just in init, so the screen is refreshed every time the user
        // comes back to it.
        mPresenter.buy4friends(mContext, order_no);
    }

    @Override
    protected void fetchData() {
    }

    @Override
    public void onSuccess(String resultCode, BuyToFriendBeanResp buyToFriendBean) {
        // The presenter reports results by tag; only the buy4friends result is handled and any
        // other tag is ignored.
        if (resultCode.equals("buy4friends")) {
            if (buyToFriendBean != null) {
                this.buyToFriendBean = buyToFriendBean;
                ImageLoader.load(mContext, com.evdetix.app.R.mipmap.ic_launcher, TwBookPresent_iv_bookimage, R.mipmap.default_vertical);
                TwBookPresent_tv_name.setText(buyToFriendBean.getGiftable_name());
                // An empty total fee leaves the price blank; otherwise the unit price label is
                // prefixed, e.g. fee "9.9" gives the label text followed by 9.9.
                TwBookPresent_tv_price.setText(StringUtil.isEmpty(buyToFriendBean.getTotal_fee()) ? "" : getString(R.string.Unit_price) + buyToFriendBean.getTotal_fee());
                // Clear before addAll so a refetch replaces the addresses instead of appending
                // duplicates, then notify so the adapter redraws.
                addressesBeanList.clear();
                addressesBeanList.addAll(buyToFriendBean.getAddress());
                twelveBookPresentDetailAdapter.notifyDataSetChanged();
                // The four tab characters indent the message like the first line of a paragraph.
                TwBookPresent_tv_giftWords.setText("\t\t\t\t" + buyToFriendBean.getMessage());
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onError(String error, String code) {

    }

    @Override
    protected BuyToFriendPresenter initPresenter() {
        return new BuyToFriendPresenter();
    }

    @OnClick({R.id.TwBookPresent_tv_againsend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.TwBookPresent_tv_againsend://再次赠送，分享赠送链接
                UMImage image;
                UMImage thumb;
                // Nothing to share before the order has loaded, so the click is ignored.
                if (buyToFriendBean == null) {
                    break;
                }
                // Uses the order cover URL for both the image and its thumbnail when one is
                // present, and falls back to the app launcher icon when the cover is empty.
                if (!StringUtil.isEmpty(buyToFriendBean.getOrderable_cover())) {
                    image = new UMImage(mContext, buyToFriendBean.getOrderable_cover());
                    thumb = new UMImage(mContext, buyToFriendBean.getOrderable_cover());
                } else {
                    image = new UMImage(mContext, R.mipmap.ic_launcher);
                    thumb = new UMImage(mContext, R.mipmap.ic_launcher);
                }
                // The sender name shown in the share title comes from saved preferences and
                // defaults to an empty string when none is stored.
                String name = (String) SharedPreferencesUtils.get(mContext, "name", "");
                image.setThumb(thumb);
                // The shared link ends with the order number, and the title embeds the formatted
                // total fee. Only WeChat chat and WeChat moments are offered as targets.
                new ShareAction(this)
                        .withMedia(new UMWeb("http://www.gift-share.example/buy4friends/" + buyToFriendBean.getOrder_no(),
                                name + "花了" + StringUtil.formatPrice(buyToFriendBean.getTotal_fee()) + "元，"+"邀您步入思想者的声音图书馆",
                                "我听到一段特别棒的音频，所以买给你听，相信它也能帮到你。",
                                image))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // Each share outcome (success, failure, cancel) only shows a short
                                // toast; no state on this screen changes.
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_success));
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_the_failure));
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                ToastUtil.makeShortText(mContext, getString(R.string.Share_to_cancel));
                            }
                        }).open();

                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IntentConstant.TWELVEBOOKPRESENTDEATAIL_BUYEDITADDRESS:
                if (data != null) {
                    // A missing extra counts as false, so the list reloads only when the edit
                    // screen explicitly reports a change.
                    boolean editstate = data.getBooleanExtra("editstate", false);
                    if (editstate) {
                        mPresenter.buy4friends(mContext, order_no);
                    }
                }
                break;
        }
    }
}
