/*
 * Confirms a batch download from a bottom dialog. onCreateDialog reads the selected items, the
 * album id and the full item list from the arguments, and init later loops over that selected
 * list, so it relies on onCreateDialog having run first. A click on the download button shows a
 * loading dialog and asks for storage permission. On grant, downloadWhile queues one mission per
 * selected item, sets download state 2 on the matching items in the full list and posts that list
 * in two sticky events. It then closes both dialogs. onStart pins the window to the bottom of the
 * screen at full width.
 */
package com.evdetix.app.uiview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.bean.player.LocationAudioPlayerBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Status;

/**
 * Bottom dialog that confirms a batch download. Its inputs are kept in its arguments, so a dialog
 * that the system recreates has them too.
 */
public class DownloadHintDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "DownloadHintDialog";
    /**
     * Created in onCreateDialog and reused for every click; it is dismissed either on permission
     * denial or after the missions are queued.
     */
    private LoadingDialog loadingDialog;
    private TextView downloadhint_tv_size;
    private TextView downloadhint_tv_download;
    /**
     * Host activity, used for the loading dialog, the permission request and the toasts.
     */
    private Activity mContext;
    /**
     * Full item list whose download states are updated and then sent out in the refresh events.
     */
    private List<LocationAudioPlayerBeanResp> mLocationAudioPlayerBeanRespList;
    /**
     * Only the items the user selected; each one becomes one download mission.
     */
    private List<LocationAudioPlayerBeanResp> mDownloadList;
    private String mAlbum_id;
    private List<CustomMission> list;
    private CustomMission customMission;
    private Disposable disposable;
    private Status currentStatus;

    /**
     * The lists and the album id are stored in the bundle; the dialog runs on the activity that
     * shows it.
     */
    public static DownloadHintDialog newInstance(Activity contexts, String time, List<LocationAudioPlayerBeanResp> LocationAudioPlayerBeanRespList, List<LocationAudioPlayerBeanResp> downloadList, String album_id) {
        // Only downloadList, album_id and the full list go into the bundle, and the casts need
        // list objects that implement Serializable, such as ArrayList, or a ClassCastException is
        // thrown here.
        DownloadHintDialog dialog = new DownloadHintDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("downloadList", (Serializable) downloadList);
        bundle.putString("album_id", album_id);
        bundle.putSerializable("list", (Serializable) LocationAudioPlayerBeanRespList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mDownloadList = (List<LocationAudioPlayerBeanResp>) getArguments().getSerializable("downloadList");
        mAlbum_id = getArguments().getString("album_id");
        mLocationAudioPlayerBeanRespList = (List<LocationAudioPlayerBeanResp>) getArguments().getSerializable("list");
        Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_downloadhint, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        // Built on the host activity so that it can be shown over this dialog while the permission
        // request runs.
        loadingDialog = new LoadingDialog(mContext);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_downloadhint;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        downloadhint_tv_size = content.findViewById(R.id.downloadhint_tv_size);
        // The size label stays hidden whatever the layout declares.
        downloadhint_tv_size.setVisibility(View.GONE);
        downloadhint_tv_download = content.findViewById(R.id.downloadhint_tv_download);
        for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : mDownloadList) {
        }
        downloadhint_tv_download.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloadhint_tv_download:
                // Swallow the back key so the loading dialog cannot be dismissed
                DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first back event is consumed; repeat events return false and
                        // get the default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                };
                loadingDialog.setOnKeyListener(keylistener);
                // Touches outside are ignored too, so the loading dialog stays until the code
                // dismisses it.
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                // Downloads are queued only after storage permission is granted. On denial a toast is
                // shown and the loading dialog closed.
                AndPermission.with(mContext)
                        .permission(Permission.Group.STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                final int[] count = {0};
                                downloadWhile(count);
                            }
                        }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.makeShortText(mContext, "请打开下载权限");
                        loadingDialog.dismiss();
                    }
                }).start();
                break;
        }
    }

    private void downloadWhile(int[] count) {
        list = new ArrayList<>();

        // Missions are built in the order of the selected list; the list field is replaced on
        // every call.
        for (int i = 0; i < mDownloadList.size(); i++) {
            customMission = new CustomMission(mDownloadList.get(i).getWeb_mp3(), "", "");
            // The tag joins album id, class id and total time with "@"; for example, album "12",
            // class 5 and time "03:20" give "12@5@03:20".
            customMission.setTag(mAlbum_id + "@" + mDownloadList.get(i).getClass_id() + "@" + mDownloadList.get(i).getAllTime());
            // The img field holds the class name, a literal 0 and the current epoch milliseconds,
            // also joined with "@".
            customMission.setImg(mDownloadList.get(i).getClass_name() + "@" + 0 + "@" + Calendar.getInstance().getTimeInMillis());
            customMission.setIntroduce(mDownloadList.get(i).getClass_name());

            // The save name depends only on album id and class id, so the same class in the same
            // album always maps to the same file name.
            customMission.setSaveName(mAlbum_id + "@" + mDownloadList.get(i).getClass_id());
            customMission.setSavePath(Environment.getExternalStorageDirectory() + "/Cheers//.Cheers/");
            list.add(customMission);
        }

        // The missions are subscribed without callbacks, so the toast, state updates and dismissal
        // below run straight away without waiting for any download result.
        RxDownload
                .INSTANCE
                .createAll(list)
                .subscribe();

        ToastUtil.makeShortText(mContext, "开始下载");
        // Mark the queued items as downloading in the full list
        for (LocationAudioPlayerBeanResp locationAudioPlayerBeanResp : mLocationAudioPlayerBeanRespList) {
            for (LocationAudioPlayerBeanResp audioPlayerBeanResp : mDownloadList) {
                // Every full-list item whose class id matches a selected one gets state 2, which
                // costs full size times selected size comparisons.
                if (locationAudioPlayerBeanResp.getClass_id() == audioPlayerBeanResp.getClass_id()) {
                    locationAudioPlayerBeanResp.setDownloadstate(2);
                }
            }
        }
        // Sticky posts reach subscribers that register later as well; both tags carry the same
        // updated list.
        EventBus.getDefault().postSticky(new AudioPlayEvent("refresh", mLocationAudioPlayerBeanRespList));
        EventBus.getDefault().postSticky(new AudioPlayEvent("refresh2", mLocationAudioPlayerBeanRespList));
        // The loading dialog is closed first, then this hint dialog itself.
        loadingDialog.dismiss();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The window exists by onStart, so its attributes can be changed here: full width, height
        // of its content, anchored to the bottom.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
    }
}
