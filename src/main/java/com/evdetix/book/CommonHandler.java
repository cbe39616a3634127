/*
 * Gathers actions shared by content pages: sending a like or unlike, running a two-step report
 * dialog, and recording like events for analytics. A successful like request ends in
 * notifyFlutter, which posts a RefreshCommentList event through FlutterBoost. The report flow
 * starts in showReportDialog, and its negative button opens showReportContentDialog. An item click
 * in that second dialog sends the expose request. The only state is mNiceBuried, which is built
 * once and reused by later likeBuriedPoint calls.
 */
package com.evdetix.book;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.evdetix.book.bean.ExposeReq;
import com.evdetix.lib_common.CommonService;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.bean.SerialInfoResp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.HttpManager;
import com.idlefish.flutterboost.FlutterBoost;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public class CommonHandler {

    /**
     * Analytics bean built on the first likeBuriedPoint call. Its content fields keep the values
     * from that first SerialInfoResp for the life of this handler, and only the like fields change
     * on later calls.
     */
    private NiceBuriedBean mNiceBuried;

    /**
     * Sends the like state for one item, with nice true sent as "1" and false as "0". The caller
     * gets no callback, and a failure ends silently without a Flutter refresh.
     */
    public void niceClick(String kid, String type, boolean nice) {
        NiceReq niceReq = new NiceReq();
        niceReq.setKid(kid);
        niceReq.setType(type);
        niceReq.setNiced(nice ? "1" : "0");
        HttpManager manager = new HttpManager();
        manager.execute(manager.getService(CommonService.class)
                .nice(niceReq), new NetSubscriber<Object>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {

            }

            @Override
            protected void onSuccess(Object o) {
                // Only a successful request asks Flutter to reload the comment list.
                notifyFlutter();
            }
        });
    }

    /**
     * The positive button copies content to the clipboard, shows a toast, then calls
     * onViewClickListener if one was given. The negative button moves on to the report-reason
     * dialog with the same kid and type.
     */
    public void showReportDialog(SoftReference<FragmentActivity> activityRef, String content, String kid, String type, OnViewClickListener onViewClickListener) {
        CommonDialogManager manager = new CommonDialogManager();
        manager.setOnPositiveListener(() -> {
            StringUtils.copyContentToClipboard(content);
            ToastUtils.makeLongText(R.string.common_copy_success);
            if (onViewClickListener != null) {
                onViewClickListener.onItemClick();
            }
        });
        manager.setOnNegativeListener(() -> showReportContentDialog(activityRef, kid, type));
        manager.createReportDialog(activityRef);
    }

    private void showReportContentDialog(SoftReference<FragmentActivity> activityRef, String kid, String type) {

        CommonDialogManager manager = new CommonDialogManager();
        // The callback array must hold at least two entries: index 0 becomes the reason type and
        // index 1 the reason description.
        manager.setOnItemClickListener(strs -> {
            ExposeReq exposeReq = new ExposeReq();
            exposeReq.setKid(kid);
            exposeReq.setType(type);
            exposeReq.setReasonType(strs[0]);
            exposeReq.setReasonDesc(strs[1]);
            HttpManager manager1 = new HttpManager();
            manager1.execute(manager1.getService(BookService.class)
                    .exposeReport(exposeReq), new NetSubscriber<Object>() {
                @Override
                public void onFailure(ErrorInfoBean msg) {
                }

                @Override
                protected void onSuccess(Object o) {
                }
            });
            // The success toast is shown as soon as the request is issued, before any response
            // arrives, and both network callbacks ignore the outcome.
            ToastUtils.makeLongText(R.string.common_report_success);
        });
        manager.createReportContentDialog(activityRef);
    }

    /**
     * info and context are read for content fields only while mNiceBuried is still null, so on
     * later calls only likeId, likeType, isImg and isLike take effect. For example, a first call
     * with isLike true records the like string, and a second call with false keeps the first
     * content fields and switches to the cancel string.
     */
    public void likeBuriedPoint(Context context, SerialInfoResp info, String likeId, String likeType, boolean isImg, boolean isLike) {
        //点赞埋点
        if (mNiceBuried == null) {
            mNiceBuried = new NiceBuriedBean();
            mNiceBuried.setBizType(info.getProductType());
            mNiceBuried.setBizName(context.getString(ProductManager.newInstance().getProductNameResId(info.getProductType())));
            mNiceBuried.setContentId(info.getSerialId());
            mNiceBuried.setContentName(info.getSerialName());
            mNiceBuried.setEpisodeId(info.getEpisodeId());
            mNiceBuried.setEpisodeName(info.getEpisodeName());
            mNiceBuried.setBuy(StringUtils.isTrue(info.getSerialBought()));
            mNiceBuried.setBelongPage(info.getBelongPage());
        }
        mNiceBuried.setLikeType(likeType);
        mNiceBuried.setImage(isImg);
        mNiceBuried.setLikeId(likeId);
        mNiceBuried.setOperationType(context.getString(isLike ? R.string.public_nice : R.string.public_cancel_nice));
        SensorsManager.newInstance().likeBuriedPoint(mNiceBuried);
    }

    public void notifyFlutter(){
        Map<String, Object> params = new HashMap<>();
        Log.e("RefreshCommentList", "notifyFlutter");
        // The event carries an empty parameter map, so only its name identifies it.
        FlutterBoost.instance().sendEventToFlutter("RefreshCommentList", params);
    }

    /**
     * Callback run after the report dialog's copy action has finished.
     */
    public interface OnViewClickListener {

        void onItemClick();
    }
}
