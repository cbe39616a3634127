/*
 * Builds a bottom-anchored recharge dialog from a pay-review response: it shows the user's
 * balance, an optional description and a horizontal list of recharge options, then reports the
 * chosen option's id through a callback. The response and callback come in through the
 * constructor, and onCreateDialog reads them once when it builds the view. The option list's
 * selection flags are shared state: items flagged as recommended start selected, tapping an item
 * re-flags the list and refreshes the deduction and balance labels, and the pay button looks up
 * the selected item in the adapter data.
 */
package com.evdetix.app.pay.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.bean.PayReviewResp;
import com.evdetix.app.pay.adapter.RechargeBottomAdp;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.mine.account.AccountResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.List;

public class BottomRechargeDialog extends BaseDialogManager{
  
    private Dialog dialog;
    private Context mContext;
    /**
     * CSS prepended inside the html wrapper built by setDocumentClick; it zeroes paragraph and
     * element margins so rendered text has no leading or trailing gaps.
     */
    private String head = "<head><style>p{-webkit-margin-before:0;-webkit-margin-after:0;}*{margin:0px;}</style></head>";
    private PayReviewResp mPayReviewResp;

    public BottomRechargeDialog(PayReviewResp payReviewResp,DismissDialogCallback dismissDialogCallback)
    {
      mPayReviewResp = payReviewResp;
        this.dismissDialogCallback = dismissDialogCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns the cached dialog so repeated calls on this instance neither rebuild the view
        // nor add the listeners again.
        if (dialog != null) {
            return dialog;
        }
        mContext = getContext();
        dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);

        SensorsManager.newInstance().rechargepopShow();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_recharge_dialog, null, false);

        TextView text_deduction= view.findViewById(R.id.text_deduction);
        TextView text_deduction_end= view.findViewById(R.id.text_deduction_end);

        TextView tvAccountDescription = view.findViewById(R.id.tv_account_description);
        TextView textTitlePrice = view.findViewById(R.id.text_title_price);

        RecyclerView recyclerList = view.findViewById(R.id.recycler_list);
        // Needs getOrderReviewRechageRes() to be non-null; the balance is shown with a ¥ prefix,
        // e.g. "¥12.50".
        textTitlePrice.setText("¥"+ mPayReviewResp.getOrderReviewRechageRes().getUserBalance());

        // When the recharge document is empty, the description keeps whatever text the layout
        // gives it.
        if (!TextUtils.isEmpty(mPayReviewResp.getOrderReviewRechageRes().getRechargeDocument())) {
            tvAccountDescription.setText( mPayReviewResp.getOrderReviewRechageRes().getRechargeDocument());
        }
        TextView text_recharge_pay = view.findViewById(R.id.text_recharge_pay);
        RechargeBottomAdp rechargeBottomAdp = new RechargeBottomAdp();

        List<AccountResp.RechargeBean> orderReviewRechageListRes = mPayReviewResp.getOrderReviewRechageRes().getOrderReviewRechageListRes();
        for (int i = 0; i < orderReviewRechageListRes.size(); i++) {

            // Throws if getRecommendSelect() is null. If several items are "1", all stay selected
            // but the labels end up showing the last one; if none is "1", the labels keep their
            // layout values.
            if (orderReviewRechageListRes.get(i).getRecommendSelect().equals("1")) {
                orderReviewRechageListRes.get(i).setSelected(true);

                text_deduction.setText("¥"+orderReviewRechageListRes.get(i).getDeductionPrice());
                text_deduction_end.setText("¥"+orderReviewRechageListRes.get(i).getBalance());


            } else {
                orderReviewRechageListRes.get(i).setSelected(false);

            }
        }
        rechargeBottomAdp.setNewData(orderReviewRechageListRes);
        recyclerList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerList.setAdapter(rechargeBottomAdp);


        // Single-choice selection: for example, tapping position 2 clears every flag, selects item
        // 2, shows its deduction and resulting balance, and redraws the list so the highlight
        // moves.
        rechargeBottomAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < orderReviewRechageListRes.size(); i++) {
                    orderReviewRechageListRes.get(i).setSelected(false);
                }
                orderReviewRechageListRes.get(position).setSelected(true);
                AccountResp.RechargeBean      rechargeBean = orderReviewRechageListRes.get(position  );

                text_deduction.setText("¥"+rechargeBean.getDeductionPrice());
                text_deduction_end.setText("¥"+rechargeBean.getBalance());

                rechargeBottomAdp.notifyDataSetChanged();
            }
        });


        view.findViewById(R.id.image_right_clone).setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //立即支付处理
        text_recharge_pay.setOnClickListener(v -> {
          // Pays with the first selected item in the adapter data. If nothing is selected, the
          // dialog stays open and no callback runs.
          List<AccountResp.RechargeBean> data = rechargeBottomAdp.getData();
          for (int i = 0; i < data.size(); i++) {
            if ( data.get(i).isSelected()) {
              dialog.dismiss();
              // With no callback the dialog still closes, but no pay-click event is tracked and no
              // payment starts.
              if (dismissDialogCallback != null) {
                SensorsManager.newInstance().rechargepopPayclick();
                dismissDialogCallback.rechargePay(data.get(i).getRechargeId());
              }
              // Stops after the first selected item, so rechargePay runs at most once per click.
              break;
            }
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setContentView(view);
        // Full-width sheet with wrapped height, pinned to the bottom of the screen and animated
        // with dialogAnim.
        setWindowAttributes(dialog, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }

    /**
     * Renders an HTML fragment in the given WebView with JavaScript enabled, wrapping it in html
     * and body tags after the margin-reset head.
     */
    private void setDocumentClick(String document, WebView tvContract) {
        WebSettings settings = tvContract.getSettings();  //获取设置
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//设置webview推荐使用的窗口
        settings.setLoadWithOverviewMode(true);

        String summary = "<html>" + head + "<body>" + document + "</body></html>";
        tvContract.loadData(summary, "text/html; charset=UTF-8", null);
        JSHookAop.loadData(tvContract, summary, "text/html; charset=UTF-8", null);
    }

    /**
     * Assigned only in the constructor and may be null, which the pay handler checks.
     */
    private DismissDialogCallback dismissDialogCallback;

    public interface DismissDialogCallback {
        void rechargePay( String rechargeId);
    }
}
