/*
 * Shows an audio album's episodes in a bottom dialog where the user can pick one to play, reverse
 * the order, open the bulk download screen, or queue one episode for download. The album bean and
 * class id come from the fragment arguments, while newInstance puts the host activity and play
 * listener in static fields before the dialog is shown. Download progress arrives through EventBus
 * subscriptions, which are registered in init and removed in onDestroy. Each update sets an
 * episode's downloadState (0 not downloaded, 1 queued or downloading, 2 complete) and isChoose,
 * then redraws the list on the main looper. Albums with channel id "20" hide the download and
 * order buttons and refuse to download locked episodes.
 */
package com.evdetix.app.uiview.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdetix.app.R;
import com.evdetix.app.activity.player.AudioDownloadListActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.adapter.player.AudioPlayListAdapter;
import com.evdetix.app.base.BaseDialog;
import com.evdetix.app.bean.player.AudioPlayListBeanResp;
import com.evdetix.app.bean.player.EpisodesBeanResp;
import com.evdetix.app.event.AudioPlayEvent;
import com.evdetix.app.event.CurrentAlreadyDownAudio;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestAudioPlayListDialog extends BaseDialog implements View.OnClickListener {
    private static final String TAG = "AudioPlayListDialog";
    private TextView dialog_audioplaylist_tv_cancel;
    private ImageView dialog_audioplaylist_iv_download;
    private ImageView dialog_audioplaylist_iv_order;
    private RecyclerView dialog_audioplaylist_rv_list;
    /**
     * True while the list is in its original order. Each order click flips this flag and reverses
     * list in place.
     */
    private boolean isorder = true;
    private AudioPlayListAdapter audioPlayListAdapter;
    /**
     * Holds the episodes read from the album bean in init. The same list is passed to the adapter,
     * so reversing or editing it changes what the rows show.
     */
    private ArrayList<EpisodesBeanResp> list;
    /**
     * Static, so every instance shares it and the last newInstance call wins. onDestroy clears it
     * only when it still points at this dialog's activity and that activity is not changing
     * configuration.
     */
    private static Activity mContext;
    private static OnPlayListener mOnPlayListener;
    private CustomMission customMission;
    private AudioPlayListBeanResp audioPlayListBeanResp;
    private String mClass_id;
    /**
     * Set only by the five-argument newInstance. After the four-argument form it keeps whatever an
     * earlier call left, or stays null, and it is only sent as an analytics parameter.
     */
    private static String isOwn;

    /**
     * The bean and class id go into the arguments Bundle, so they come back when the fragment is
     * recreated. The activity and listener live only in static fields.
     */
    public static TestAudioPlayListDialog newInstance(Activity context, OnPlayListener onPlayListener, AudioPlayListBeanResp audioPlayListBeanResp, String class_id) {
        TestAudioPlayListDialog fragment = new TestAudioPlayListDialog();
        mContext = context;
        mOnPlayListener = onPlayListener;
        Bundle args = new Bundle();
        args.clear();
        args.putSerializable("audioListData", audioPlayListBeanResp);
        args.putString("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    public static TestAudioPlayListDialog newInstance(Activity context, OnPlayListener onPlayListener, AudioPlayListBeanResp audioPlayListBeanResp, String class_id, String isown) {
        TestAudioPlayListDialog fragment = new TestAudioPlayListDialog();
        mContext = context;
        mOnPlayListener = onPlayListener;
        isOwn=isown;
        Bundle args = new Bundle();
        args.clear();
        args.putSerializable("audioListData", audioPlayListBeanResp);
        args.putString("class_id", class_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds its own Dialog around the inflated list layout and applies the dialogAnim window
        // animation to that window.
        Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_audioplaylist, null);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    protected boolean cancelable() {
        // Returning false keeps the dialog open on back or outside touches, so it closes only
        // through dismiss().
        return false;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_audioplaylist;
    }

    @Override
    protected void init(Bundle savedInstanceState, View content) {
        // EventBus throws if the same subscriber registers twice, so this guard lets init run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();
        // With no arguments, list stays null and mClass_id stays null. Every later path that
        // touches list checks for null first.
        if (null != bundle) {
            Object arguments = bundle.get("audioListData");
            audioPlayListBeanResp = (AudioPlayListBeanResp) arguments;
            if (audioPlayListBeanResp != null) {
                // The unchecked cast requires getEpisodes to return an ArrayList, otherwise a
                // ClassCastException is thrown here.
                list = (ArrayList<EpisodesBeanResp>) audioPlayListBeanResp.getEpisodes();
            } else {
                list = new ArrayList<>();
            }
            mClass_id = bundle.getString("class_id");
        }
        dialog_audioplaylist_tv_cancel = content.findViewById(R.id.dialog_audioplaylist_tv_cancel);
        dialog_audioplaylist_iv_download = content.findViewById(R.id.dialog_audioplaylist_iv_download);
        dialog_audioplaylist_iv_order = content.findViewById(R.id.dialog_audioplaylist_iv_order);
        dialog_audioplaylist_rv_list = (RecyclerView) content.findViewById(R.id.dialog_audioplaylist_rv_list);
        dialog_audioplaylist_tv_cancel.setOnClickListener(this);
        dialog_audioplaylist_iv_order.setOnClickListener(this);
        // For channel "20" the download button never gets a click listener, and the order button
        // is hidden even though its listener was attached above.
        if (audioPlayListBeanResp != null && "20".equals(audioPlayListBeanResp.getChannelId())) {
            dialog_audioplaylist_iv_download.setVisibility(View.GONE);
            dialog_audioplaylist_iv_order.setVisibility(View.GONE);
        } else {
            dialog_audioplaylist_iv_download.setVisibility(View.VISIBLE);
            dialog_audioplaylist_iv_order.setVisibility(View.VISIBLE);
            dialog_audioplaylist_iv_download.setOnClickListener(this);
        }
        // Any exception from building the adapter or the layout is only printed, and setup
        // continues.
        try {
            audioPlayListAdapter = new AudioPlayListAdapter(mContext, list, mClass_id, list);
            FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(mContext);
            dialog_audioplaylist_rv_list.setNestedScrollingEnabled(false);
            dialog_audioplaylist_rv_list.setLayoutManager(linearLayoutManager);
            dialog_audioplaylist_rv_list.setItemAnimator(new DefaultItemAnimator());
            dialog_audioplaylist_rv_list.setAdapter(audioPlayListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        audioPlayListAdapter.setOnItemClickListener(new AudioPlayListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is taken from the list as currently displayed, which may be
                // reversed. The dialog is dismissed even when list is null.
                if (list != null)
                    mOnPlayListener.onPlayListener(list.get(position), position);
                dismiss();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onDownLoadClick(View view, int position) {
                // Empty mp3 gives a toast. Free episodes go straight to checkNetwork. For paid
                // ones, the next branch decides between buying, downloading and the login() path.
                if (list == null || list.size() == 0) {
                    return;
                }
                EpisodesBeanResp episodesBeanResp = list.get(position);
                if (StringUtil.isEmpty(episodesBeanResp.getMp3())) {
                    ToastUtil.makeShortText(mContext, getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                    return;
                }
                if (episodesBeanResp.isFree()) {
                    checkNetwork(episodesBeanResp, position);
                } else {
                    // Only when isVisitor is true and isBoundPhone is false does a paid episode
                    // get handled here: owned ones download and the rest go to toBuy. Every other
                    // case calls login(), which opens the bulk download screen instead of queuing
                    // this episode.
                    if (UserUtils.isVisitor(mContext) && !UserUtils.isBoundPhone(mContext)) {
                        if (!episodesBeanResp.isOwned()) {
                            mOnPlayListener.toBuy(episodesBeanResp, position);
                        } else {
                            checkNetwork(episodesBeanResp, position);
                        }
                    } else {
                        login();
                    }
                }

            }
        });
    }

    /**
     * With no network it shows a toast. On a connection other than wifi, unless the user turned
     * off the reminder, it asks first and downloads only on onContinue. Otherwise it downloads at
     * once.
     */
    private void checkNetwork(EpisodesBeanResp episodesBeanResp, final int position) {
        if (NetWorkUtil.isNetworkAvailable(mContext)) {
            if (!"wifi".equals(NetWorkUtil.isNetworkStatus(getActivity())) && !UserUtils.isSetNetDowNoLongerTips(getActivity())) {
                DialogHelper dialogHelper = new DialogHelper();
                dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                    @Override
                    public void onContinue() {
                        downloadMission(position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                ThreeDialog dialog = dialogHelper.showNetDownloadDialog(getActivity());
                ((TestAudioPlayActivity) getActivity()).showDialog(dialog, "downloadAudio");
            } else {
                downloadMission(position);
            }
        } else {
            ToastUtil.makeShortText(mContext, R.string.please_connect_to_the_internet_and_try_again);
        }
    }

    private void downloadMission(int position) {
        EpisodesBeanResp episodesBeanResp = list.get(position);
        // Locked episodes of channel "20" are refused before any state changes.
        if ("20".equals(episodesBeanResp.getChannelId()) && episodesBeanResp.isTuple_is_locked()) {
            ToastUtil.makeShortText(mContext, "当前任务没有解锁， 暂不能下载");
            return;
        }
        // State 0 starts a download, state 1 does nothing because the episode is already queued,
        // and state 2 only reports that the download is complete.
        if (episodesBeanResp.getDownloadState() == 0) {
            DownloadHelper downloadHelper1 = new DownloadHelper();
            this.customMission = downloadHelper1.createMission(mContext,
                    audioPlayListBeanResp.getName(), audioPlayListBeanResp.getSerialId(),
                    audioPlayListBeanResp.getAuthor(), audioPlayListBeanResp.getAuthorTitle(), audioPlayListBeanResp, position);

            DownloadHelper downloadHelper = new DownloadHelper();
            downloadHelper.downloadAudio(mContext, customMission);
            // Setting state 1 locally before posting events means a second tap on the same row
            // hits the state-1 branch and does nothing.
            episodesBeanResp.setDownloadState(1);
            audioPlayListAdapter.notifyDataSetChanged();
            ToastUtil.makeShortText(mContext, R.string.download_has_been_added_to_the_queue);
            // This dialog is registered too, so the DownloadStateEvent comes back to
            // onMessageEvent and sets state 1 again. notifyData ignores the "downloading" message
            // of CurrentAlreadyDownAudio.
            EventBus.getDefault().post(new DownloadStateEvent("downloading", episodesBeanResp.getId(), audioPlayListBeanResp.getSerialId()));
            EventBus.getDefault().post(new CurrentAlreadyDownAudio("downloading", episodesBeanResp.getId(), audioPlayListBeanResp.getSerialId()));
            EventBus.getDefault().post(new AudioPlayEvent("refresh", list));
        } else if (episodesBeanResp.getDownloadState() == 1) {
            return;
        } else if (episodesBeanResp.getDownloadState() == 2) {
            ToastUtil.makeShortText(mContext, R.string.Has_the_download_is_complete);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the manager set in init with one that caps the list at four rows. For example,
        // with 96 px rows, 10 episodes give 384 px and 3 episodes give 288 px. Before the first
        // layout there are no children, so the default measurement is used.
        dialog_audioplaylist_rv_list.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                if (getChildCount() > 0) {
                    View child = recycler.getViewForPosition(0);
                    measureChild(child, widthSpec, heightSpec);
                    int measuredHeight;
                    if (audioPlayListBeanResp.getEpisodes().size() > 4) {
                        measuredHeight = child.getMeasuredHeight() * 4;
                    } else {
                        measuredHeight = child.getMeasuredHeight() * list.size();
                    }
                    setMeasuredDimension(View.MeasureSpec.getSize(widthSpec),
                            measuredHeight);
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        });

        // The window exists by onResume, so it is stretched to full width, wrapped in height and
        // anchored to the bottom of the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();  //获取dialog布局参数
        params.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置高度
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_audioplaylist_iv_download://去下载
                // When isVisitor is true the download screen opens directly, otherwise it goes
                // through the login() path.
                if (UserUtils.isVisitor(mContext)) {
                    downloadAudio();
                } else {
                    login();
                }
                break;
            case R.id.dialog_audioplaylist_iv_order:
                if (list != null) {
                    UMengUtils.eventBuriedPoint("v1_audio_list_order");
                    // The icon is chosen from the state before the flip. Going from the original
                    // order, the icon becomes upward and the list is reversed.
                    if (isorder) {
                        dialog_audioplaylist_iv_order.setImageResource(R.mipmap.icon_local_upward);
                    } else {
                        dialog_audioplaylist_iv_order.setImageResource(R.mipmap.icon_local_downward);
                    }
                    isorder = !isorder;
                    // Reversing in place keeps the positions passed to onItemClick and
                    // onDownLoadClick matching the displayed rows.
                    Collections.reverse(list);
                    audioPlayListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.dialog_audioplaylist_tv_cancel://取消dialog
                dismiss();
                break;
        }
    }

    // Woven by LoginAspect: the body runs only after the login check passes
    @Login
    private void login() {
        downloadAudio();
    }

    /**
     * Logs analytics first, then opens AudioDownloadListActivity only if list has episodes. It
     * passes album details as extras, including the key "author_title()" exactly as written, then
     * closes the dialog.
     */
    private void downloadAudio() {
        Map<String, String> map = new HashMap<>();
        // isOwn may be null, and HashMap accepts null values.
        map.put("isowned",isOwn);
        UMengUtils.eventBuriedPoint("v1_audio_list_download",map);
        if (list != null && list.size() > 0) {
            Intent intent = new Intent(mContext, AudioDownloadListActivity.class);
            intent.putExtra("title", audioPlayListBeanResp.getName());
            intent.putExtra("flag", "audioplay");
            intent.putExtra("album_id", audioPlayListBeanResp.getSerialId());
            intent.putExtra("piiic", audioPlayListBeanResp.getPiiic());
            intent.putExtra("author", audioPlayListBeanResp.getAuthor());
            intent.putExtra("name", audioPlayListBeanResp.getName());
            intent.putExtra("author_title()", audioPlayListBeanResp.getAuthorTitle());
            mContext.startActivity(intent);
            mContext.overridePendingTransition(R.anim.dialog_push_in, R.anim.dialog_push_out);
            dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(CurrentAlreadyDownAudio msg) {
        int position;
        if ("success".equals(msg.getMsg())) {
            for (int i = 0; i < list.size(); i++) {
                position = i;
                if (list.get(position).getId().equals(msg.getClass_id())) {
                    list.get(position).setDownloadState(2);
                    list.get(position).setIsChoose(3);
                    notifyItemChanged(position);
                    break;
                }
            }
        }
        if ("deleteItem".equals(msg.getMsg())) {
            for (int i = 0; i < list.size(); i++) {
                position = i;
                if (list.get(position).getId().equals(msg.getClass_id())) {
                    list.get(position).setDownloadState(0);
                    list.get(position).setIsChoose(0);
                    notifyItemChanged(position);
                    return;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The statics are kept if another newInstance has already pointed them at a different
        // activity, or if the activity is only being recreated.
        if (mContext != null && mContext == getActivity() && !mContext.isChangingConfigurations()) {
            mContext = null;
            mOnPlayListener = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Maps event tags to download states: "downloading" gives 1, "delete" and "deleteAll" give
        // 0, and "download" gives 2. Other tags change nothing.
        switch (event.getTag()) {
            case "downloading":
                setDownloadState(event, 1);
                break;
            case "delete":
            case "deleteAll":
                setDownloadState(event, 0);
                break;
            case "download":
                setDownloadState(event, 2);
                break;
        }
    }

    /**
     * An event either names one episode by classId and serialId or carries a batch. An episode
     * matches only when both its id and its serial id are equal. Reset episodes get isChoose 0 and
     * all others get 3.
     */
    private void setDownloadState(DownloadStateEvent event, int downloadState) {
        if (list == null || list.size() == 0) {
            return;
        }

        List<EpisodesBeanResp> episodesBeanResps = event.getEpisodesBeanResps();
        // An empty batch means a single-episode event. Only the first match is updated before the
        // method returns.
        if (episodesBeanResps.size() <= 0) {//单个下载、删除、下载完成事件处理
            for (int i = 0, size = list.size(); i < size; i++) {
                EpisodesBeanResp episodesBeanResp = list.get(i);
                if (event.getClassId().equals(episodesBeanResp.getId())
                        && event.getSerialId().equals(episodesBeanResp.getSerialId())) {
                    episodesBeanResp.setDownloadState(downloadState);
                    if (downloadState == 0) {
                        episodesBeanResp.setIsChoose(0);
                    } else {
                        episodesBeanResp.setIsChoose(3);
                    }
                    notifyItemChanged(i);
                    break;
                }
            }
            return;
        }
        //多个下载、删除事件处理
        for (EpisodesBeanResp tempEpisodesBeanResp : episodesBeanResps) {
            for (EpisodesBeanResp episodesBeanResp : list) {
                if (tempEpisodesBeanResp.getId().equals(episodesBeanResp.getId())
                    && tempEpisodesBeanResp.getSerialId().equals(episodesBeanResp.getSerialId())) {
                    episodesBeanResp.setDownloadState(downloadState);
                    if (downloadState == 0) {
                        episodesBeanResp.setIsChoose(0);
                    } else {
                        episodesBeanResp.setIsChoose(3);
                    }
                    break;
                }
            }
        }
        notifyItemChanged(-1);
    }

    /**
     * Posting to the main looper runs the refresh on the UI thread, after the current handler
     * returns, whichever thread calls this. The index is not used, so every call redraws all rows,
     * including the -1 call above.
     */
    private void notifyItemChanged(final int i) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                audioPlayListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Implemented by the host: onPlayListener receives the tapped episode and its displayed
     * position, and toBuy receives an unowned paid episode whose download was requested.
     */
    public interface OnPlayListener {//交给外层来处理播放音频
        void onPlayListener(EpisodesBeanResp episodesBeanResp, int position);

        void toBuy(EpisodesBeanResp episodesBeanResp, int position);
    }
}
