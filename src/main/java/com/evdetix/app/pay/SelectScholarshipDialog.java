/*
 * Lets the user pick several scholarship coupons for one order, up to the amount the order can
 * deduct, and reports the pick back through a listener. onCreateDialog builds the bottom sheet
 * once. initView wires the list, the running-total text and the confirm button. initData observes
 * coupon lists and then has loadData request one of two endpoints, chosen by goodsType. Tapping an
 * item toggles it in selectedCoupons, recomputes currentSelectedAmount from that list and
 * refreshes the info line. If the confirmed total is above the cap, a second dialog asks first;
 * otherwise the selection goes straight to the listener.
 */
package com.evdetix.app.pay;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CouponsResp;
import com.evdetix.app.pay.adapter.ScholarshipAdapter;
import com.evdetix.app.shopping.cart.data.SelectCouponsReq;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.bean.ProductCountReq;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_network.kt_http.exception.ApiErrorModel;
import com.evdetix.mine.MineKtViewModel;
import com.evdetix.mine.MineViewModelFactory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SelectScholarshipDialog extends BaseDialogManager {

    private Dialog dialog;
    private Context mContext;

    private MineKtViewModel ktViewModel;

    private TextView tvScholarshipInfo;
    private RecyclerView recyclerView;
    private ScholarshipAdapter adapter;

    private String goodsId;
    private String goodsType;
    private String price;
    private boolean isPackageVip;
    private String numFold;
    private ArrayList<ProductCountReq> productCounts;
    private String pageType = "";
    private String type = "3";
    private int status;
    // 本单最多可抵扣的奖学金
    private int maxScholarshipAmount;
    // 当前已选金额
    private int currentSelectedAmount = 0;

    // 记录已选中的优惠券实体类
    private List<CouponsResp> selectedCoupons = new ArrayList<>();

    //外部传入的默认选中 ID 列表
    private List<String> preSelectedIds = new ArrayList<>();
    private OnScholarshipSelectedListener listener;

    public SelectScholarshipDialog(String goodsId, String goodsType, String price, boolean isPackageVip, String numFold,
                                   ArrayList<ProductCountReq> productCounts, int status, int maxScholarshipAmount,
                                   List<String> preSelectedIds, String pageType, OnScholarshipSelectedListener listener) {
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.price = price;
        this.isPackageVip = isPackageVip;
        this.numFold = numFold;
        this.productCounts = productCounts;
        this.pageType = pageType;
        this.status = status;
        this.maxScholarshipAmount = maxScholarshipAmount;
        // A null list keeps the empty default, so the later isEmpty and contains calls have a list
        // to work on.
        if (preSelectedIds != null) { this.preSelectedIds = preSelectedIds; }
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning the cached dialog means initView and initData, including observer registration
        // and the coupon request, run once per instance.
        if (dialog != null) {
            return dialog;
        }
        mContext = getContext();
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // Integer math: a 2340-pixel screen gives 4680 / 3 = 1560.
        int dialogHeight = screenHeight * 2 / 3;
        dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_scholarship, null, false);

        initView(view);
        initData();

        dialog.setContentView(view);
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }

    private void initView(View view) {
        view.findViewById(R.id.tvCommonClose).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvScholarshipInfo = view.findViewById(R.id.tv_scholarship_info);
        // tvScholarshipInfo must be assigned before this call, which reads it; the first text
        // shows 0 against the cap.
        updateInfoText(); // 更新初始文字

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled by setNewData when a coupon list arrives.
        adapter = new ScholarshipAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // 处理点击选择某一个类型奖学金
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                CouponsResp item = (CouponsResp) adapter.getItem(position);

                if (item == null) return;
                if (item.isSelected()) {
                    item.setSelected(false);
                    // Totals stay whole numbers. The selected values are summed as doubles and the
                    // sum is truncated toward zero, so selecting "9.9" gives 9, and removing that
                    // item again gives 0.
                    selectedCoupons.remove(item);
                    currentSelectedAmount = selectedTotal();
                } else {
                    // A value that does not parse as a number throws NumberFormatException here,
                    // before any state changes.
                    double value = Double.parseDouble(item.getValue());
                    // The cap is checked against the total before this item is added, so one tap
                    // can pass it. With cap 10 and 8 already selected, a coupon worth 5 is
                    // accepted and the total becomes 13, which the confirm button then warns
                    // about.
                    if (currentSelectedAmount >= maxScholarshipAmount) {
                        ToastUtils.makeShortText("超过本单可抵扣金额，请重新选择");
                        return;
                    }

                    item.setSelected(true);
                    selectedCoupons.add(item);
                    currentSelectedAmount = selectedTotal();
                }

                // Only the tapped row is redrawn; the info line is rebuilt from the new total.
                adapter.notifyItemChanged(position);
                updateInfoText();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {

            // Reached when a last tap or the preselection pushed the total past the cap; a total
            // equal to the cap takes the normal path.
            if (currentSelectedAmount > maxScholarshipAmount) {
                // 弹出 switchDialog
                String title = "温馨提示";
                String msg = "本次将使用 "+currentSelectedAmount+" 奖学金，最多可抵扣 "+maxScholarshipAmount+" 元，超出额度后会被浪费。确定全部使用吗？";

                // The callback passed here sends the full selection with the whole total,
                // including the part above the cap, and then closes this dialog.
                new CommonDialogManager().createSwitchDialog(new SoftReference<>(getActivity()), title, msg, "重新选择", () -> {
                    // 如果用户点击 "确定全部使用" 的逻辑
                    if (listener != null) {
                        listener.onSelected(selectedCoupons, currentSelectedAmount);
                        dismiss();
                    }
                });


            } else {
                // 正常金额，直接返回
                if (listener != null) {
                    // totalAmount is declared double, so the int total widens and listeners get a
                    // whole number such as 13.0.
                    listener.onSelected(selectedCoupons, currentSelectedAmount);
                }
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sums through add rather than with plain double addition, and recomputes from the whole list
     * each time, so removing an item leaves no rounding residue.
     */
    private int selectedTotal() {
        double total = 0;
        for (CouponsResp coupon : selectedCoupons) {
            total = add(total, Double.parseDouble(coupon.getValue()));
        }
        return (int) total;
    }

    private void updateInfoText() {
        String info = "当前选择 ¥" + currentSelectedAmount + "，本单最多可使用 ¥" + maxScholarshipAmount + " 奖学金";
        tvScholarshipInfo.setText(info);
    }

    private void initData() {

        ktViewModel = new MineViewModelFactory().create(MineKtViewModel.class);
        // The observers use this dialog as their lifecycle owner, and they are registered before
        // loadData sends the request.
        ktViewModel.getMPayCouponListLiveData().observe(this, new Observer<ListRespWarp<CouponsResp>>() {
            @Override
            public void onChanged(ListRespWarp<CouponsResp> couponsWarp) {
                Log.d("zdl","=======SelectScholarshipDialog==209===preSelectedIds="+preSelectedIds.size());
                // Both observers apply the same preselection, so whichever channel answers,
                // coupons whose history id appears in preSelectedIds start selected.
                if(couponsWarp!=null && couponsWarp.getList()!=null){
                       List<CouponsResp> list = couponsWarp.getList();
                    if (preSelectedIds != null && !preSelectedIds.isEmpty()) {
                        // 遍历数据进行匹配
                        for (CouponsResp coupon : list) {
                            // 判断当前券的 Id 是否在外部传进来的列表里
                            if (preSelectedIds.contains(coupon.getCouponHistoryId())) {
                                // Preselected coupons are added without the cap check, so the
                                // opening total can already exceed maxScholarshipAmount.
                                coupon.setSelected(true);
                                // 同时累加到当前已选总金额中
                                selectedCoupons.add(coupon);
                                currentSelectedAmount = selectedTotal();
                            }
                        }
                        // 刷新 UI 提示
                        updateInfoText();
                    }
                    // setNewData receives the same objects whose selected flags were just set, so
                    // the rows show those ticks, and later taps act on the objects held in
                    // selectedCoupons.
                    adapter.setNewData(couponsWarp.getList());
                }

            }
        });
        ktViewModel.getMCouponListLiveData().observe(this, couponList -> {
            Log.d("zdl","=======SelectScholarshipDialog==227===preSelectedIds="+preSelectedIds.size());

            if (couponList!=null) {
                if (preSelectedIds != null && !preSelectedIds.isEmpty()) {
                    // 遍历数据进行匹配
                    for (CouponsResp coupon : couponList) {
                        // 判断当前券的 Id 是否在外部传进来的列表里
                        if (preSelectedIds.contains(coupon.getCouponHistoryId())) {
                            coupon.setSelected(true);
                            // 同时累加到当前已选总金额中
                            selectedCoupons.add(coupon);
                            currentSelectedAmount = selectedTotal();
                        }
                    }
                    // 刷新 UI 提示
                    updateInfoText();
                }
                    adapter.setNewData(couponList);
            }
        });

        ktViewModel.getMCouponErrorLiveData().observe(this, new Observer<ApiErrorModel>() {
            @Override
            public void onChanged(ApiErrorModel apiErrorModel) {
                // Errors only show a toast; the list keeps whatever it already had.
                ToastUtils.makeShortText(apiErrorModel.getMessage());
            }
        });

        loadData();
    }

    private void loadData(){
            // Topic goods use the endpoint with positional arguments. Status 3 maps to "0" and any
            // other status to "1", and isPackageVip maps to "1" or "0".
            if ("topic".equals(goodsType)) {
                ktViewModel.getPayCouponList(goodsId, goodsType, price, status == 3 ? "0" : "1", isPackageVip ? "1" : "0", "1", "10", pageType);
            } else {
                SelectCouponsReq couponsReq = new SelectCouponsReq();
                couponsReq.setIsPackageVip(isPackageVip ? "1" : "0");
                // Any goods type other than topic and prime is sent as serial.
                couponsReq.setGoodsType("prime".equals(goodsType) ? "prime" : "serial");
                couponsReq.setNumFold(numFold);
                couponsReq.setStatus(status == 3 ? "0" : "1");
                couponsReq.setProductCounts(productCounts);
                couponsReq.setType(pageType);
                ktViewModel.getPayCouponListNew(couponsReq.create());
        }
    }

    public interface OnScholarshipSelectedListener {
        /**
         * totalAmount carries the truncated whole total, and selectedList is the dialog's own
         * list, not a copy.
         */
        void onSelected(List<CouponsResp> selectedList, double totalAmount);
    }

    /**
     提供精确的加法运算。
     @param v1 被加数
     @param v2 加数
     @return 两个参数的和
     */
    private double add(double v1, double v2) {
        // Going through Double.toString uses the shortest decimal form of each value, so 0.1 plus
        // 0.2 returns 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     提供精确的减法运算。
     @param v1 被减数
     @param v2 减数
     @return 两个参数的减
     */
    private double subtract(double v1,double  v2) {
        // The same decimal conversion makes 1.0 minus 0.9 return 0.1 rather than
        // 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
