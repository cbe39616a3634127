/*
 * Shows the current audio queue from AudioHelper as a bottom dialog. Its header shows the first
 * episode's series cover, name and subtitle, and the rows come from an embedded PlayListFragment.
 * The queue and a refresh flag are read once at construction. The download button asks
 * CommonViewModel whether the series may be downloaded, and an observer acts on the answer: it
 * sends the user to login, posts a pay-dialog event when the series is neither free nor bought, or
 * opens the batch-download page. The Dialog is built once and reused on later onCreateDialog
 * calls.
 */
package com.evdetix.app.aduio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.R;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.PayDialogEvent;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.BaseDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pelvador.uilibs.util.ActivityUtils;

import java.util.List;

public class PlayListDialog extends BaseDialogManager {
    private PlayListFragment playListFragment;
    /**
     * The queue is captured at construction and not re-read, so later AudioHelper changes don't
     * reach the header or the download logic.
     */
    private List<EpisodeResp> list;
    private ImageView imageViewCover;
    private TextView title;
    private TextView subTitle;
    private Context mContext;
    /**
     * The cached dialog lets onCreateDialog skip inflating views and registering the observer a
     * second time.
     */
    private Dialog dialog;
    /**
     * True only outside download mode and when AudioHelper allows refreshing. It is handed to the
     * fragment to enable pull-to-refresh and load-more.
     */
    private boolean CanFreshData;
    private CommonViewModel commonViewModel;

    public PlayListDialog() {
        commonViewModel = new CommonViewModelFactory().create(CommonViewModel.class);
        setList();
    }

    private void setList() {
        list = AudioHelper.getInstance(this.mContext).getList();
        CanFreshData = !AudioHelper.getInstance(this.mContext).getIsDownloadStatus() && AudioHelper.getInstance(this.mContext).isCanFreshData();
    }

    /**
     * The fragment is created and added to the rv_play_list_recyclerView container only once. The
     * click callback is set on every call, and selecting an item closes the dialog.
     */
    private void initPlayListFragment() {
        if (playListFragment == null) {
            playListFragment = PlayListFragment.newInstance(CanFreshData);
            ActivityUtils.addFragmentToActivity(getChildFragmentManager(), playListFragment,
                    R.id.rv_play_list_recyclerView);
        }
        playListFragment.setOnItemClickCallback(new PlayListFragment.OnItemClickCallback() {
            @Override
            public void onClickCallback(EpisodeResp resp) {
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog != null) {
            return dialog;
        }
        // The observer is bound to this dialog's lifecycle and fires for the answer requested by
        // the download button. A typeID of "1" allows the download, and any other value shows the
        // not-purchased toast.
        commonViewModel.getMCanDownloadLiveData().observe(this, typeID -> {
            if ("1".equals(typeID)) {// 有权限
                if (UserManager.newInstance().isLogin()) {//已经登录
                    if (null != list && list.size() > 0) {
                        // Only the first episode's serial flags are checked. If both free and
                        // bought are "0", a cross-process pay-dialog event is posted instead of
                        // opening the download page.
                        if (list.get(0).getSerialFree().equals("0") && list.get(0).getSerialBought().equals("0")) {
                            LiveEventBus.get("show_dialog", PayDialogEvent.class).postAcrossProcess(
                                    new PayDialogEvent(
                                            "1",
                                            list.get(0).getSerialId(),
                                            "AudioPlayActivity",
                                            list.get(0).getSalesMethods(), getVipJump(list.get(0).getVipPrdouctFreeJumpTo()),
                                            "4"));
                        } else {
                            SerialDetailResp serialDetailResp = new SerialDetailResp();
                            serialDetailResp.setPic(list.get(0).getPic());
                            serialDetailResp.setSerialId(list.get(0).getSerialId());
                            serialDetailResp.setName(list.get(0).getSerialName());
                            serialDetailResp.setSubtitle(list.get(0).getSerialSubtitle());
                            serialDetailResp.setProductType(list.get(0).getProductType());
                            serialDetailResp.setBought(list.get(0).getSerialBought());
                            // The episode count reported to the download page is the size of the
                            // captured queue, not a server total.
                            serialDetailResp.setEpisodeNumReal("" + list.size());
                            serialDetailResp.setSubType(list.get(0).getSubType());
                            // The serial details built above travel as "album_bean", and the
                            // source page is passed as a string resource.
                            ARouter.getInstance().build("/mine/batch_download_activity")
                                    .withString("sourcePage", mContext.getString(R.string.public_play_list_page))
                                    .withSerializable("album_bean", serialDetailResp).navigation();
                        }
                    }
                } else {
                    JumpToLogin.jumpToLogin();
                }
            } else {
                ToastUtils.makeShortText("抱歉，您未购买此书，暂不支持下载到本地");
            }
        });
        // mContext is set only here. setTitle, the screen-size math and initPlayListFragment all
        // run after this line and rely on it.
        mContext = getContext();
        // The dialog height is the screen height minus 140 dp converted to pixels, so the top of
        // the screen stays uncovered.
        int screenHeight = ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dp2px(mContext, 140);
        dialog = new Dialog(getContext(), R.style.Translucent_NoTitle);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_list_dialog, null, false);
        ImageView download = view.findViewById(R.id.tv_play_list_download);
        ImageView close = view.findViewById(R.id.tv_play_list_close);
        close.setOnClickListener(view1 -> {
            // Dismissal happens only while the fragment is attached. The click is still reported
            // to tracking either way.
            if (isAdded()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        ConstraintLayout cl_play_list_layout = view.findViewById(R.id.cl_play_list_layout);
        cl_play_list_layout.setOnClickListener(view1 -> {
            // Tapping the header opens the series through its scheme link, tagged with the
            // audio-play page code as content source, and then closes the dialog.
            if (null != list && list.size() > 0) {
                IntentManager.schemeJump(mContext, list.get(0).getSerialJumpTo(),
                        SensorsManager.newInstance()
                                .setContentSourceInfo(getString(R.string.public_audio_play_page_code)
                                        , ""));
            }
            if (isAdded()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        download.setOnClickListener(view12 -> {
            if (null != list && list.size() > 0) {
                // The answer arrives asynchronously through getMCanDownloadLiveData, which is
                // handled by the observer registered above.
                commonViewModel.getCanDownload(list.get(0).getSerialId(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });
        imageViewCover = view.findViewById(R.id.iv_play_list_book_cover);
        title = view.findViewById(R.id.iv_play_list_title);
        subTitle = view.findViewById(R.id.iv_play_list_subTitle);
        // This must come after the three findViewById calls, because setTitle writes into those
        // views.
        setTitle();
        initPlayListFragment();
        dialog.setContentView(view);
        // The dialog fills the width, uses the computed height, anchors to the bottom and uses
        // dialogAnim.
        setWindowAttributes(dialog, WindowManager.LayoutParams.MATCH_PARENT, screenHeight, Gravity.BOTTOM, R.style.dialogAnim);
        return dialog;
    }


    /**
     * With an empty or null queue the header views keep their layout defaults.
     */
    private void setTitle() {
        if (null != list && list.size() > 0) {
            ImageLoaderManager.getInstance()
                    .loadRoundedCorner(list.get(0).getPic(), imageViewCover,
                            ScreenUtils.dp2px(mContext, 4),
                            R.mipmap.public_default_vertical);
            title.setText(list.get(0).getSerialName());
            subTitle.setText(list.get(0).getSerialSubtitle());
        }
    }

    /**
     * Empty or null input returns "". Otherwise "sourcePage=23" is appended when no sourcePage is
     * present, after "&" when the link already has a query. For example, "a/vip" becomes
     * "a/vip?sourcePage=23".
     */
    public String getVipJump(String vipJump) {
        if (TextUtils.isEmpty(vipJump)) {
            return "";
        } else {
            // Any occurrence of "sourcePage" counts as present, so "x?sourcePage=9" is returned
            // unchanged.
            if (!vipJump.contains("sourcePage")) {
                vipJump = vipJump + (vipJump.contains("?") ? "&" : "?") + "sourcePage=23";
            }
            return vipJump;
        }

    }
}
