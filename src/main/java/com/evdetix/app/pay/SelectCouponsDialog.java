/*
 * Shows a bottom sheet two thirds of the screen tall that hosts a coupon list fragment for one
 * purchase. The constructor stores the purchase details. onCreateDialog builds the window once,
 * sets the title from type, and adds the fragment, built from those details, into the sheet's
 * container.
 */
package com.evdetix.app.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdetix.app.R;
import com.evdetix.lib_common.bean.ProductCountReq;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.mine.coupons.CouponsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pelvador.uilibs.util.ActivityUtils;

import java.util.ArrayList;

public class SelectCouponsDialog extends BaseDialogManager {

    private Context mContext;
    private Dialog dialog;
    private CouponsFragment couponsFragment;
    //商品id
    private String goodsId;
    //商品类型
    private String goodsType;
    private String price;

    private boolean isPackageVip;
    private String numFold;
    private ArrayList<ProductCountReq> productCounts;
    private String type;
    private String selectedCouponsId;//选择的优惠券id
    private int status;

    public SelectCouponsDialog(String goodsId, String goodsType, String price, boolean isPackageVip, String numFold,
                               ArrayList<ProductCountReq> productCounts, int status, String type, String selectedCouponsId) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.price = price;
        this.isPackageVip = isPackageVip;
        this.numFold = numFold;
        this.productCounts = productCounts;
        this.status = status;
        this.type = type;
        this.selectedCouponsId = selectedCouponsId;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them. An
     * instance made this way keeps every field at its default, so type is null and the fragment
     * receives nulls, false and 0.
     */
    public SelectCouponsDialog() {
    }

    private void initPlayListFragment() {
        // The null check keeps the child fragment from being created and added twice. The two
        // trailing true and false arguments are fixed for this dialog.
        if (couponsFragment == null) {
            couponsFragment = CouponsFragment.newInstance(goodsId, goodsType, price, isPackageVip,
                    numFold, productCounts, status, type, selectedCouponsId, true, false);
            ActivityUtils.addFragmentToActivity(getChildFragmentManager(), couponsFragment, R.id.fl_select_coupons);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The built dialog is cached, so repeated calls return the same window without
        // re-inflating the layout or re-adding the fragment.
        if (dialog != null) {
            return dialog;
        }
        mContext = getContext();
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // Multiplying before dividing keeps integer precision: a 2400-pixel screen gives 4800 / 3
        // = 1600.
        int dialogHeight = screenHeight * 2 / 3;
        dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.select_coupons_dialog, null, false);

        AppCompatImageView tvCommonClose = view.findViewById(R.id.tvCommonClose);
        AppCompatTextView tvCommonTitle = view.findViewById(R.id.tvCommonTitle);
        tvCommonTitle.setText(R.string.public_select_coupons);
        // Only type "2" swaps in the literal title; null and every other value keep the string
        // resource set above.
        if (type != null) {
            if (type.equals("2")) {
                tvCommonTitle.setText("运费券选择");
            }
        }

        tvCommonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAdded guards dismiss against a fragment that is no longer attached; the click
                // is reported to analytics either way.
                if (isAdded()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initPlayListFragment();

        dialog.setContentView(view);
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }
}
