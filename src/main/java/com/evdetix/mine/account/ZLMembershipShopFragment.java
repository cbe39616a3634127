/*
 * Shows the member shop screen: a balance or bind prompt, an account label and up to three banner
 * images that open the links carried in the response. initView finds the views, sets this fragment
 * as click listener and observes the view model's LiveData. onResume then asks the view model for
 * fresh data. Each result goes to loadDataSuccess, which redraws the screen and then stores the
 * response in a field that onClick reads to pick jump targets.
 */
package com.evdetix.mine.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员商城
 */
public class ZLMembershipShopFragment extends BaseMvvmFragment<AccountViewModel> implements View.OnClickListener {

    /**
     * Views bound in initView; loadDataSuccess and loadUrl assume initView has run before any data
     * arrives.
     */
    TextView tv_membership_shop_balance;
    TextView tv_account_balance;
    ImageView iv_membership_shop_top;
    ImageView iv_membership_shop_middle;
    ImageView iv_membership_shop_bottom;
    ImageView iv_membership_shop_arrows;
    TextView tv_membership_shop_balance_unit;

    public static ZLMembershipShopFragment newInstance() {
        return new ZLMembershipShopFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zl_membership_shop;
    }

    @Override
    protected Class<AccountViewModel> getViewModelClass() {
        return AccountViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
    }


    @Override
    protected void initView() {
        TextView tv_check_detail = mContentView.findViewById(R.id.tv_check_detail);
        tv_check_detail.setOnClickListener(this);
        tv_membership_shop_balance = mContentView.findViewById(R.id.tv_membership_shop_balance);
        tv_account_balance = mContentView.findViewById(R.id.tv_account_balance);


        //上
        iv_membership_shop_top = mContentView.findViewById(R.id.iv_membership_shop_top);
        iv_membership_shop_top.setOnClickListener(this);
        //中
        iv_membership_shop_middle = mContentView.findViewById(R.id.iv_membership_shop_middle);
        iv_membership_shop_middle.setOnClickListener(this);
        //下
        iv_membership_shop_bottom = mContentView.findViewById(R.id.iv_membership_shop_bottom);
        iv_membership_shop_bottom.setOnClickListener(this);
        // 箭头
        iv_membership_shop_arrows = mContentView.findViewById(R.id.iv_membership_shop_arrows);
        //余额单位
        tv_membership_shop_balance_unit = mContentView.findViewById(R.id.tv_membership_shop_balance_unit);

        // Observing with the fragment as lifecycle owner means results are delivered only while it
        // is active, and each emission redraws the whole screen.
        mViewModel.getmYZDataLiveData().observe(this,this::loadDataSuccess);


    }

    /**
     * Requesting on every resume refreshes balance and banners when the user returns from a jump;
     * the result comes back through the observer set in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取有赞充值数据
        mViewModel.getYZRecharges();
    }

    /**
     * Last response shown; loadUrl compares against it and onClick uses it, so it stays null until
     * the first result and clicks do nothing but track.
     */
    private YZAccountResp yzAccountResp;
    private void loadDataSuccess(YZAccountResp yzAccountResp){
        // A status of "0" shows the bind prompt at size 26 with the arrow and no unit; any other
        // status, including null, shows the balance at size 40 with the unit.
        if ("0".equals(yzAccountResp.getYzStatus())) {//未绑定
            //显示绑定提示
            tv_membership_shop_balance.setText(getResources().getString(R.string.public_to_bind));
            tv_membership_shop_balance.setTextSize(26);
            iv_membership_shop_arrows.setVisibility(View.VISIBLE);
            tv_membership_shop_balance_unit.setVisibility(View.GONE);
        } else {
            //显示真实余额数据
            tv_membership_shop_balance.setText(yzAccountResp.getYzBalance());
            tv_membership_shop_balance.setTextSize(40);
            iv_membership_shop_arrows.setVisibility(View.GONE);
            tv_membership_shop_balance_unit.setVisibility(View.VISIBLE);
        }

        // When the masked mobile is empty the label keeps whatever text it had before.
        if (!TextUtils.isEmpty(yzAccountResp.getYzMobilePart())) {
            tv_account_balance.setText(
                    yzAccountResp.getYzMobilePart() + getResources().getString(R.string.mine_account_balance));
        }

        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(iv_membership_shop_top);
        imageViewList.add(iv_membership_shop_middle);
        imageViewList.add(iv_membership_shop_bottom);
        List<YZAccountResp.YZRechargeBean> banners = yzAccountResp.getActivityList();
        if (banners != null) {
            // Only as many images as both lists allow are filled: with 5 banners the three views
            // get banners 0 to 2, with 1 banner only the top view is loaded and the others keep
            // their old image.
            int minsize = Math.min(imageViewList.size(), banners.size());
            for (int j = 0; j < minsize; j++) {//加载一次
                // Each image's own position is passed, so loadUrl compares against the banner at
                // the same index of the stored response.
                loadUrl(banners.get(j).getPic(), j, imageViewList.get(j));
            }
        }
        // Stored after the loop on purpose, so loadUrl still sees the previous response; on the
        // first result the field is null and every banner loads.
        this.yzAccountResp = yzAccountResp;
    }

    /**
     * Skips the load when the previous response had the same picture at this position, so a
     * refresh with unchanged banners does not reload images; otherwise loads with the default
     * vertical image as placeholder and error image.
     */
    private void loadUrl(String url, int position, ImageView imageView) {
        if (yzAccountResp != null && yzAccountResp.getActivityList() != null
                && yzAccountResp.getActivityList().size() > position) {
            if (url.equals(yzAccountResp.getActivityList().get(position).getPic())) {
                return;
            }
        }
        ImageLoaderManager.getInstance().loadUrl(url,imageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
    }


    @Override
    public void onClick(View v) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
        // Each image maps to a fixed banner index (top 0, middle 1, bottom 2); the size checks
        // stop a click on an image with no banner behind it, and the analytics event is sent even
        // without a jump link.
        if (yzAccountResp!= null) {
            if (v.getId() == R.id.tv_check_detail) {//查看明细
                if (!TextUtils.isEmpty(yzAccountResp.getYzMyJumpTo())) {
                    IntentManager.schemeJump(getLifecycleActivity(), yzAccountResp.getYzMyJumpTo());
                }
                SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(R.string.public_account_check_detail));

            } else if (v.getId() == R.id.iv_membership_shop_top) {
                if (yzAccountResp.getActivityList().size() > 0 && !TextUtils.isEmpty(yzAccountResp.getActivityList().get(0).getJumpTo())) {
                    IntentManager.schemeJump(getLifecycleActivity(), yzAccountResp.getActivityList().get(0).getJumpTo());
                }
                SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(R.string.public_account_return));

            } else if (v.getId() == R.id.iv_membership_shop_middle) {
                if (yzAccountResp.getActivityList().size() > 1 && !TextUtils.isEmpty(yzAccountResp.getActivityList().get(1).getJumpTo())) {
                    IntentManager.schemeJump(getLifecycleActivity(), yzAccountResp.getActivityList().get(1).getJumpTo());
                }
                SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(R.string.public_account_exchange_growingPoint));

            } else if (v.getId() == R.id.iv_membership_shop_bottom) {
                if (yzAccountResp.getActivityList().size() > 2 && !TextUtils.isEmpty(yzAccountResp.getActivityList().get(2).getJumpTo())) {
                    IntentManager.schemeJump(getLifecycleActivity(), yzAccountResp.getActivityList().get(2).getJumpTo());
                }
                SensorsManager.newInstance().liveDetailOperateBuriedPoint(getResources().getString(R.string.public_account_open_super_vip));
            }
        }
        // Runs for every click, whether or not data has arrived.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
