/*
 * Shows a reading club's episode list under a header with schedule, progress and a subscription
 * label. ReadTogetherViewModel is shared at activity scope. Each of its two detail LiveData first
 * fills the header through updateUi and then requests the episode list. The list result fills the
 * adapter and posts the first card's screen Y over LiveEventBus. Homework uploads go through
 * BookViewModel. Two parallel queues pair each submit result, first in first out, with its file
 * path and list position. Subscription toggles go through onVisible2, and the remind-state result
 * updates the detail's openNotice flag.
 */
package com.evdetix.app.readtogether;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.evdetix.app.R;
import com.evdetix.app.adapter.ReadingVideoAdapter;
import com.evdetix.app.ebook.base.BaseFragment;
import com.evdetix.book.bean.SubmitHomeworkRes;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.remind.RemindEntity;
import com.evdetix.lib_base.PlayState;
import com.evdetix.lib_common.CommonConstant;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.bean.HomeworkResp;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.DataUtils;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.NotificationsHelper;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.RefreshHeaderView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;

public class ReadingVideoListFragment extends BaseFragment {


    ImageView image_brodcast;
    /**
     * Created with the field so the adapter already exists when onFragmentCreated attaches it and
     * its click listeners.
     */
    ReadingVideoAdapter readingVideoAdapter = new ReadingVideoAdapter();
    /**
     * Comes from the activity's ViewModelProvider, so other fragments of the same activity get the
     * same detail and list LiveData.
     */
    public ReadTogetherViewModel mViewModel;
    CardView scl_time_passes;
    MultiStateLayout multiStateLayout;
    TextView text_notice_state;//订阅状态
    SmartRefreshLayout smartRefreshLayout;
    TextView text_day,text_day_right,text_day_left,text_bottom,text_update_tip,
            text_gongdu_time,//学习进度
            text_start_end_time;//进度时间

    ProgressBar pb_schedule;//进度条
    RecyclerView recycler_video;
    private Observer<CommentBean> commentBeanObserver;
    /**
     * Holds the entry the submit observer last took from the queues; if a result arrives while the
     * queues are empty, the previous path and position are used again.
     */
    private String pendingHomeworkPath;
    private int pendingHomeworkPosition;
    // Paths and list positions of submissions still waiting for a result, in submission order
    private final ArrayDeque<String> pendingHomeworkPaths = new ArrayDeque<>();
    /**
     * Changed in lockstep with pendingHomeworkPaths: every add and poll in this class touches
     * both, so their heads always describe the same submission.
     */
    private final ArrayDeque<Integer> pendingHomeworkPositions = new ArrayDeque<>();

    public ReadingVideoListFragment() {
        super(R.layout.fragment_reading_video_list);
    }


    /**
     * The value is stored in the arguments under the key "param1".
     */
    public static ReadingVideoListFragment newInstance(String param1) {
        ReadingVideoListFragment fragment = new ReadingVideoListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    protected BookViewModel bookViewModel;
    /**
     * Refreshed from NotificationsHelper before each use, so it mirrors the system notification
     * setting at that moment.
     */
    private boolean isLocalOpenRemind = false;

    @Override
    public void onFragmentCreated(View view, Bundle savedInstanceState) {


        // Built by calling the factory directly rather than through ViewModelProvider.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        //认知探索设置里有没有打开
        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
        mViewModel = new ViewModelProvider(getLifecycleActivity()).get(ReadTogetherViewModel.class);
        image_brodcast = view.findViewById(R.id.image_brodcast);
        scl_time_passes = view.findViewById(R.id.scl_time_passes);
        multiStateLayout = view.findViewById(R.id.multiStateLayout);
        text_notice_state = view.findViewById(R.id.text_notice_state);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        text_day = view.findViewById(R.id.text_day);
        text_day_right = view.findViewById(R.id.text_day_right);
        text_day_left = view.findViewById(R.id.text_day_left);
        text_bottom = view.findViewById(R.id.text_bottom);
        pb_schedule = view.findViewById(R.id.pb_schedule);
        recycler_video = view.findViewById(R.id.recycler_video);
        text_update_tip = view.findViewById(R.id.text_update_tip);
        text_gongdu_time = view.findViewById(R.id.text_gongdu_time);
        text_start_end_time = view.findViewById(R.id.text_start_end_time);

        recycler_video.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        recycler_video.setAdapter(readingVideoAdapter);

        smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getLifecycleActivity()));
        // Only pull-to-refresh is enabled, and it just reloads the episode list; finishRefresh is
        // called by the list observer.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getbookClubEpisodeList();
        });
        // The loading state stays until the list observer or the error observer replaces it.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);


        //根据产品id,请求详情
        mViewModel.getBookClub2Detail().observe(this, serialDetailResp -> {
            updateUi(serialDetailResp);
            //获取视频列表
            mViewModel.getbookClubEpisodeList();
        });
        //根据产品id,获取详情
        mViewModel.getBookClubDetailFgt().observe(this, bookClubDetailResp -> {
            updateUi(bookClubDetailResp);
            //获取视频列表
            mViewModel.getbookClubEpisodeList();
        });

        // Runs after every list reload: from either detail observer, pull-to-refresh, or the test
        // and practice bus events.
        mViewModel.getVideoList().observe(this, episodeRespList -> {
            smartRefreshLayout.finishRefresh();
            // A null or empty list shows the empty state and leaves the adapter's previous data in
            // place.
            if(episodeRespList==null || episodeRespList.isEmpty() || episodeRespList.size()==0){
                multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
            }else {
                multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                readingVideoAdapter.setNewData(episodeRespList);
                if (readingVideoAdapter.getData().size()!=0) {
                    // Reads the detail from getBookClubDetailFgt even when the reload came from
                    // the other detail LiveData; it must hold a value here because getStage is
                    // called on it.
                    final SerialDetailResp mSerialDetailResp = mViewModel.getBookClubDetailFgt().getValue();
                    // Stage "3" hides the bottom text, and any other stage such as "2" shows it.
                    if (!mSerialDetailResp.getStage().equals("3")) {
                        text_bottom.setVisibility(View.VISIBLE);
                    }else{
                        text_bottom.setVisibility(View.GONE);
                    }
                }else{
                    text_bottom.setVisibility(View.GONE);
                }
                // Posted so the RecyclerView has laid out the new data before the first card is
                // measured; if position 0 has no view holder yet, no location is sent.
                recycler_video.post(() -> {
                    if(recycler_video.findViewHolderForAdapterPosition(0) != null){
                        RecyclerView.ViewHolder viewHolder = recycler_video.findViewHolderForAdapterPosition(0);
                        View linearShenji = viewHolder.itemView.findViewById(R.id.shape_constraint_item);
                        int[] shenji = new int[2];
                        // getLocationOnScreen writes x into index 0 and y into index 1, so oneY is
                        // the card's top edge on screen.
                        linearShenji.getLocationOnScreen(shenji);
                        int oneY = shenji[1];

                        //传递刷新的位置！
                        LiveEventBus.get("video_item_location", ViewLocationLiveEvent.class)
                                .post(new ViewLocationLiveEvent(oneY,0));
                    }

                });


            }
        });
        // An error message containing "504" while the device has no network shows the
        // network-error state; any other error shows the generic error state.
        mViewModel.getErrorData().observe(this, bean ->{
            if(bean.getMsg().contains("504") && !NetWorkUtils.isNetworkAvailable(getLifecycleActivity())){//此时设置网络不给力
                multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
            }else{
                multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
            }
        });

        //接收视频播放状态
        LiveEventBus.get("video_playing_pause", PlayState.class).observeSticky(this, playState -> {
            //更新列表状态！
            readingVideoAdapter.notifyDataSetChanged();
        });

        //点击视频条目
        readingVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The analytics event is posted before any check, so it is sent even when the login or
            // buy step then stops the jump.
            EpisodeResp episodeResp = readingVideoAdapter.getData().get(position);
            LiveEventBus.get("bookclubdetail", BookClubdetailLiveEvent.class)
                    .post(new BookClubdetailLiveEvent("" + System.currentTimeMillis(), "目录",
                            "视频卡片", episodeResp.getName()));
            // Episodes with attr "1" open their scheme link without any login or purchase check.
            if (episodeResp.getAttr().equals("1")) {
                IntentManager.schemeJump(getLifecycleActivity(), episodeResp.getEpisodeJumpTo());
                return;
            }
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            Log.d("devlog", "=====是否购买========" + episodeResp.isListened());
            //未购买且非免费时弹出购买提示
            if (!episodeResp.isListened() && !episodeResp.getSerialFree().equals("1")) {
                showAudioBuyDialog();
            } else {
                IntentManager.schemeJump(getLifecycleActivity(), episodeResp.getEpisodeJumpTo());
            }
        });


        //测试与学习跳转！
        LiveEventBus.get("video_item_test", String.class).observe(this, item_id -> {
            //更新列表数据
            mViewModel.getbookClubEpisodeList();
        });

        //更新学习状态！
        LiveEventBus.get("update_lianxi", String.class).observe(this, item_id -> {
            //更新列表状态
            mViewModel.getbookClubEpisodeList();
        });


        //视频支付弹窗完成时，更新详情
        LiveEventBus.get("video_pay_end_string", String.class).observe(this, audioId -> {
            // Re-requests the detail for the current product id, so purchase state and the list
            // can be refreshed.
            mViewModel.getBook2ClubDetail(mViewModel.getMProductId());
        });

        readingVideoAdapter.setOnItemChildClickListener(new ReadingVideoAdapter.OnItemChildClickListener() {
            @Override
            public void showBuyDialog() {
                //购买提示
                showAudioBuyDialog();
            }

            @Override
            public void reportHomeworkResults(HomeworkResp homeworkResp,String filename,int position) {
                //路径地址
                final String path = CommonConstant.APP_SAVE_PATH + filename + ".txt";
                // Queued before the request is made so the result, or an untagged error, always
                // finds its entry at the head.
                pendingHomeworkPaths.add(path);
                pendingHomeworkPositions.add(position);

                // The observer is created and registered once, on the first submission, and then
                // serves all later results.
                if (null == commentBeanObserver) {
                    commentBeanObserver = commentBean -> {
                        if (!pendingHomeworkPaths.isEmpty()) {
                            pendingHomeworkPath = pendingHomeworkPaths.poll();
                            pendingHomeworkPosition = pendingHomeworkPositions.poll();
                        }
                        //上传成功之后删除文件
                        FileUtils.deleteFile(pendingHomeworkPath);
                        // Position is the adapter index recorded at submit time; the homework on
                        // that item is marked written and the list is redrawn.
                        readingVideoAdapter.getData().get(pendingHomeworkPosition).getHomework().setWritten("1");
                        readingVideoAdapter.notifyDataSetChanged();
                        // Tells other listeners that study progress has changed.
                        LiveEventBus.get("update_progress", Boolean.class).post(true);
                    };
                    // Registered with the activity as lifecycle owner instead of this fragment.
                    bookViewModel.getSubmitHomeworkLiveData().observe(getLifecycleActivity(), commentBeanObserver);
                }
                SubmitHomeworkRes homeworkRes = new SubmitHomeworkRes();
                homeworkRes.setContent("");//默认传空
                homeworkRes.setHomeworkId(homeworkResp.getHomeworkId());
                homeworkRes.setSerialId(readingVideoAdapter.getData().get(position).getSerialId());
                homeworkRes.setEpisodeId(filename);
                homeworkRes.setImages("");
                // The first argument is null; the multipart body carries the request JSON together
                // with the answer file at path.
                bookViewModel.submitHomework(null,
                        FileUtils.getFormDataPart(new Gson().toJson(homeworkRes), path));
            }
        });

        //订阅逻辑
        //订阅更新提醒：获取站内信订阅状态
        bookViewModel.getRemindStateLiveData().observe(this, this::acceptRemindState);
        // A failed homework submit (untagged) answers the oldest pending entry.
        bookViewModel.getApiErrorLiveData().observe(this, model -> {
            // Only errors with an empty tag are treated as homework failures, and the oldest
            // pending entry is dropped so later results stay paired correctly; an error with no
            // pending entry is ignored.
            if (model.getTag().isEmpty() && !pendingHomeworkPaths.isEmpty()) {
                pendingHomeworkPaths.poll();
                pendingHomeworkPositions.poll();
            }
        });

        text_notice_state.setOnClickListener(v -> {
            onVisible2();
        });

        // Reads the stored flag (default true), inverts it, shows the matching icon and saves it.
        // For example, with nothing stored, true becomes false and the "false" icon is shown.
        image_brodcast.setOnClickListener(view1 -> {
            //是继续播放
            Boolean rightBroadcast = !SPUtils.getInstance().getBoolean("ContinuationBroadcast",true);
            image_brodcast.setImageResource(rightBroadcast?R.mipmap.icon_continuation_broadcast_true:R.mipmap.icon_continuation_broadcast_false);
            SPUtils.getInstance().put("ContinuationBroadcast",rightBroadcast);


        });


    }

    @Override
    public void onResume() {
        super.onResume();
        //是继续播放
        Boolean rightBroadcast = SPUtils.getInstance().getBoolean("ContinuationBroadcast",true);
        // Reapplies the stored continuous-play flag each time the fragment resumes, using the same
        // default of true as the click handler.
        image_brodcast.setImageResource(rightBroadcast?R.mipmap.icon_continuation_broadcast_true:R.mipmap.icon_continuation_broadcast_false);
    }

    /**
     * 接收推送状态的变化
     */
    private void acceptRemindState(RemindEntity notice) {
        // Writes the server's status into the cached detail, then shows the toast and sets the
        // label from that cached flag.
        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
        if(mViewModel.getBookClubDetailFgt().getValue() != null){
            mViewModel.getBookClubDetailFgt().getValue().setOpenNotice(notice.getStatus());
        }
        ToastUtils.makeShortText(mViewModel.getBookClubDetailFgt().getValue().isOpenNotice() ? "您已订阅消息通知，更新内容后您会收到短信和push提醒" : "取消订阅");
        text_notice_state.setText(mViewModel.getBookClubDetailFgt().getValue().isOpenNotice() ? "已订阅" : "连载提醒");
    }

    /**
     * Together with isStartToSetFirstVisible, this makes onVisible2 split into a first call that
     * only marks itself and a second call that applies the settings result.
     */
    private boolean isStartToSet = false;
    private boolean isStartToSetFirstVisible = false;
    /**
     * 切换连载提醒的订阅状态
     */
    public  void onVisible2() {
        // The first call after isStartToSet is set only records that it happened and returns
        // without a request.
        if (isStartToSet && !isStartToSetFirstVisible) {
            isStartToSetFirstVisible = true;
            return;
        }
        //认知探索设置里有没有打开
        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();
        Log.d("devlog", "======ReadingVideoListFragment===160===");
        // The second call clears both flags, so a third call takes the plain toggle path below.
        if(isStartToSet && isStartToSetFirstVisible){
            isStartToSet = false;
            isStartToSetFirstVisible = false;
            if (isLocalOpenRemind) {
                // With notifications allowed but the subscription off, an "on" request is sent; if
                // it is already on, only the cached flag and a toast are updated.
                if(! mViewModel.getBookClubDetailFgt().getValue().isOpenNotice()){
                    bookViewModel.updateRemindState(mViewModel.getMProductId(), "1");
                }else{
                    //所有设置已完全打开
                    mViewModel.getBookClubDetailFgt().getValue().setOpenNotice("1");
                    ToastUtils.makeShortText(getResources().getString(R.string.msg_remind_opened));
                }
            } else {
                ToastUtils.makeShortText(getResources().getString(R.string.msg_remind_no_open));
            }

            // After that branch a toggle request is also sent: an open subscription sends "0" and
            // a closed one sends "1".
            bookViewModel.updateRemindState(mViewModel.getMProductId(), mViewModel.getBookClubDetailFgt().getValue().isOpenNotice()?"0":"1");
            return;
        }
        Log.d("devlog", "======ReadingVideoListFragment===180===");
        // Plain toggle: openNotice true sends "0" (unsubscribe), false sends "1"; the label and
        // toast change only when the remind-state result arrives.
        bookViewModel.updateRemindState(mViewModel.getMProductId(), mViewModel.getBookClubDetailFgt().getValue().isOpenNotice()?"0":"1");
    }





    /**
     * 音频购买弹窗
     */
    protected void showAudioBuyDialog() {
        // Uses a third detail LiveData, getBookClubDetail, and does nothing if it has no value
        // yet.
        if(mViewModel.getBookClubDetail().getValue() == null){
            return;
        }
        final SerialDetailResp serialDetailResp = mViewModel.getBookClubDetail().getValue();
        // The activity is handed over wrapped in a SoftReference.
        new CommonDialogManager().createPayReadDialog(new SoftReference<>(getLifecycleActivity()), serialDetailResp);
    }


    public void updateUi(SerialDetailResp mBookClubDetailFgt) {

        final SerialDetailResp serialDetailResp = mBookClubDetailFgt;
        //更新支付状态
        Boolean isBuy = serialDetailResp.isBought()||(serialDetailResp.bookClubYearInclude.equals("1") && serialDetailResp.isCardValid.equals("1"));
        scl_time_passes.setVisibility(View.VISIBLE);
        // The time card is shown only to a logged-in buyer when showDefModules is not "0"; any one
        // failed condition hides it.
        if(!UserManager.newInstance().isLogin() || !isBuy || serialDetailResp.getShowDefModules().equals("0")){
            scl_time_passes.setVisibility(View.GONE);
        }

        isLocalOpenRemind = !NotificationsHelper.areNotificationsOff();

        if(serialDetailResp.isOpenNotice()){
            text_notice_state.setText("已订阅");
        }else {
            text_notice_state.setText("连载提醒");
        }

        Log.d("devlog","===ReadingVideoListFragment======getBookClubDetailFgt===50==");
        //设置开讲时间
        if(!serialDetailResp.commencedBeginAt.isEmpty() && !serialDetailResp.commencedEndAt.isEmpty()){
            text_start_end_time.setText(DataUtils.longToTime(serialDetailResp.commencedBeginAt)+"-"+DataUtils.longToTime(serialDetailResp.commencedEndAt));
        }

        //连载阶段（1pre，2in，3post）
        if(serialDetailResp.getStage().equals("1")){
            text_update_tip.setText("");
        }else if(serialDetailResp.getStage().equals("2")){
            // The update text comes from getBookClubDetailFgt's current value, not from the
            // argument passed in.
            text_update_tip.setText("连载中· "+mViewModel.getBookClubDetailFgt().getValue().updateText);
        }else if(serialDetailResp.getStage().equals("3")){
            text_update_tip.setText("已完结");
        }

        /**
         * 1）待开课：天数信息展示为：距开讲xx天
         * 2）学习中：天数信息展示为：剩余天数
         * 3）已结课：天数信息展示为：学习进度
         */
        //进度时间
        if(serialDetailResp.bookClubStatus.equals("1")){
            pb_schedule.setProgress(0);
            text_day_left.setText("距开讲");
            text_day.setText(serialDetailResp.endDays);
        }else if(serialDetailResp.bookClubStatus.equals("2")){
            if(!serialDetailResp.endDays.isEmpty() && !serialDetailResp.totalDays.isEmpty()){
                //设置进度时间
                Integer totalDay = Integer.valueOf(serialDetailResp.totalDays);
                Integer endDay = Integer.valueOf(serialDetailResp.endDays);
                pb_schedule.setMax(totalDay);
                pb_schedule.setProgress(totalDay-endDay+1);

                text_day.setText(serialDetailResp.endDays);
            }

        }else if(serialDetailResp.bookClubStatus.equals("3")){
            // A finished club hides the day labels and turns the time row into a percent progress
            // on a 0–100 bar.
            text_day.setVisibility(View.GONE);
            text_day_left.setVisibility(View.GONE);
            text_day_right.setVisibility(View.GONE);
            text_gongdu_time.setTextColor(ContextCompat.getColor(getLifecycleActivity(),R.color.black));
            text_gongdu_time.setText("学习进度");
            text_gongdu_time.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            text_start_end_time.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            pb_schedule.setMax(100);

            // Example: progress "45" shows "45%" and sets the bar to 45 of 100; an empty value
            // shows "0%".
            if(!serialDetailResp.progress.isEmpty()){
                Log.d("修改为学习进度","============="+serialDetailResp.progress);
                text_start_end_time.setText(serialDetailResp.progress+"%");
                //进度
                pb_schedule.setProgress(Integer.valueOf(serialDetailResp.progress));
            }else{
                text_start_end_time.setText("0%");
                pb_schedule.setProgress(0);
            }
        }


    }


}
