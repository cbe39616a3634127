/*
 * Shows an album's course list, merges in download states saved on the device, and starts audio
 * downloads for tapped items. requestData starts two loads at once: the presenter's course list,
 * which returns through onSuccess or onError with the code "courselist", and GetLocalAudioListTask
 * for local records. Each finished load increments curSteps, and integrationData merges the two
 * only when the count reaches 2. A download tap is checked in the adapter listener, then in
 * downloadAudio, then in createDownload; otherwise goLogin runs through LoginAspect and sets
 * operation, so the next merge resumes the download. EventBus subscribers registered in init and
 * unregistered in onDestroy update lock and download states and report progress through the
 * presenter.
 */
package com.evdetix.app.fragment.newalbum;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.adapter.fragment.newalbum.CoursesAdapter;
import com.evdetix.app.base.BaseBean;
import com.evdetix.app.base.BaseMvpFragment;
import com.evdetix.app.bean.common.newablum.NewAlbumBeanResp;
import com.evdetix.app.bean.common.newablum.NewAlbumCoursesBeanResp;
import com.evdetix.app.bean.common.newablum.ScheduleAndCompletedBeanReq;
import com.evdetix.app.bean.fragment.LocalEpisodesInfoBean;
import com.evdetix.app.event.DownloadStateEvent;
import com.evdetix.app.event.PracticeEvent;
import com.evdetix.app.event.TupleChildCompletedEvent;
import com.evdetix.app.event.UnlockCoursesEvent;
import com.evdetix.app.event.UnlockEvent;
import com.evdetix.app.fragment.mydownload.CustomMission;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.presenter.common.NewAlbumPresenter;
import com.evdetix.app.task.GetLocalAudioListTask;
import com.evdetix.app.uiview.RecycleViewDivider;
import com.evdetix.app.uiview.dialog.ThreeDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.DownloadHelper;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ScreenUtils;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.evdetix.app.view.scrollablelayout.ScrollableHelper;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursesFragment extends BaseMvpFragment<ViewImpl, NewAlbumPresenter> implements ViewImpl<Object>,
        ScrollableHelper.ScrollableContainer {

    /**
     * Login annotation of goLogin, looked up by reflection on first use and then shared by every
     * call.
     */
    private static Annotation loginAnnotation;
    /**
     * Static description of goLogin's execution, built once in initJoinPoints; each goLogin call
     * builds its own join point from it.
     */
    private static JoinPoint.StaticPart goLoginJoinPoint;
    @BindView(R.id.course_recycler_view)
    public RecyclerView course_recycler_view;
    /**
     * Rows shown by the adapter. Each non-empty "courselist" success replaces it, and the unlock
     * logic indexes it with prentIndex.
     */
    private ArrayList<NewAlbumCoursesBeanResp> albumCourses = new ArrayList<>();
    private CoursesAdapter mAdapter;
    /**
     * Item last tapped for download. downloadAudio and createDownload read it, including the run
     * deferred until after login.
     */
    private BaseBean mBaseBean;
    private NewAlbumBeanResp newAlbumDetailBeanResp;
    /**
     * Height from the arguments. The screen height minus this value becomes the minimum height of
     * ll_father_courses.
     */
    private int mHeight;
    @BindView(R.id.multiStateLayout)
    MultiStateLayout multiStateLayout;
    @BindView(R.id.ll_father_courses)
    RelativeLayout ll_father_courses;
    @BindView(R.id.course_rl_root)
    RelativeLayout course_rl_root;
    @BindView(R.id.course_scroll_root)
    public ScrollView course_scroll_root;
    /**
     * Chapter index from the last UnlockCoursesEvent, used when the "schedule_and_completed"
     * result arrives.
     */
    private int prentIndex = 0;
    private int tupleChildId;
    private String type;
    private List<LocalEpisodesInfoBean> mLocalEpisodesInfos;
    private Context mContext;
    private boolean isLoading = false;
    /**
     * A value of 1 means a download was asked for before login. integrationData then calls
     * downloadAudio once and resets it to 0.
     */
    private int operation = 0;
    /**
     * Counts the loads finished in one request cycle: a non-empty course list and the local
     * records. An empty list never counts, so the merge is skipped for that cycle.
     */
    private int curSteps = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CoursesFragment.java", CoursesFragment.class);
        goLoginJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goLogin", "com.evdetix.app.fragment.newalbum.CoursesFragment", "", "", "",
                "void"), 196);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_courses;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Needed before any of the @Subscribe methods below can receive events.
        EventBus.getDefault().register(this);
        // Both reads assume the fragment was built by newInstance. Without arguments, getArguments
        // returns null and these lines throw.
        mHeight = getArguments().getInt("height");
        LogUtils.d("mHeight = " +mHeight);
        newAlbumDetailBeanResp = (NewAlbumBeanResp) getArguments().getSerializable("newAlbumDetailBeanResp");
        course_recycler_view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                1, ContextCompat.getColor(getActivity(), R.color.grayline)));
        course_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CoursesAdapter(mContext, albumCourses);
        mAdapter.setTitleType(newAlbumDetailBeanResp.getTitleType());
        mAdapter.setAlbumId(newAlbumDetailBeanResp.getId());
        mAdapter.setBookName(newAlbumDetailBeanResp.getName());
        mAdapter.setAuthor(newAlbumDetailBeanResp.getAuthor());
        mAdapter.setBookPic(newAlbumDetailBeanResp.getBookPic());
        mAdapter.setAuthorType(newAlbumDetailBeanResp.getAuthorTitle());
        mAdapter.setScrollView(course_scroll_root);
        course_recycler_view.setAdapter(mAdapter);
        mAdapter.setOnDownloadListener(new CoursesAdapter.OnDownloadAudioListener() {
            @Override
            public void onDownloadAudio(BaseBean coursesBean) {
                mBaseBean = coursesBean;
                if (mBaseBean instanceof NewAlbumCoursesBeanResp) {
                    // An item with no mp3 only shows a toast, and nothing is downloaded.
                    if (TextUtils.isEmpty(((NewAlbumCoursesBeanResp) mBaseBean).getMp3())) {
                        ToastUtil.makeShortText(mActivity, getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                        return;
                    }
                } else if (mBaseBean instanceof NewAlbumCoursesBeanResp.SecondCoursesBean) {
                    if (TextUtils.isEmpty(((NewAlbumCoursesBeanResp.SecondCoursesBean) mBaseBean).getMp3())) {
                        ToastUtil.makeShortText(mActivity, getString(R.string.Small_make_up_are_promptly_update_please_check_later));
                        return;
                    }
                }
                // A price of "0" or "0.00" parses to 0 and downloads directly. A price that is
                // null or not numeric makes parseDouble throw.
                if (Double.parseDouble(newAlbumDetailBeanResp.getPrice()) == 0) {  // 是免费的
                    downloadAudio();
                } else {
                    // For a paid album, isVisitor returning true downloads now. Otherwise goLogin
                    // runs and the download waits for the next merge.
                    if (UserUtils.isVisitor(mContext)) {
                        downloadAudio();
                    } else {
                        goLogin();
                    }
                }
            }
        });
        multiStateLayout.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                CoursesFragment.this.requestData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (!isLoading) {
            // The first call schedules requestData after 500 ms. The flag is set at once, so
            // another lazyLoad during that delay does not schedule a second request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 500);
            isLoading = true;
        }
    }

    // Runs the body through LoginAspect's around and after advice
    @Login
    private void goLogin() {
        try {
            // The join point carries this fragment as both the caller and the target.
            JoinPoint point = Factory.makeJP(goLoginJoinPoint, this, this);
            try {
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] closureState = {this, point};
                // The closure keeps the fragment and the join point, so LoginAspect can proceed
                // into goLoginBody.
                ProceedingJoinPoint proceedingPoint = new GoLoginClosure(closureState).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = CoursesFragment.class.getDeclaredMethod("goLogin").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                // The around advice decides whether goLoginBody runs.
                aspect.aroundJointPoint(proceedingPoint, (Login) annotation);
            } finally {
                // The after advice runs in finally, so it runs even when the around advice throws.
                LoginAspect aspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = CoursesFragment.class.getDeclaredMethod("goLogin").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                aspect.after(point, (Login) annotation);
            }
        } catch (Throwable throwable) {
            // Reflection failures and advice throwables leave unchecked through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Runs the before advice and then marks a pending download. It is only reached when the aspect
     * proceeds through GoLoginClosure.
     */
    static final void goLoginBody(CoursesFragment fragment, JoinPoint point) {
        try {
            LoginAspect aspect = LoginAspect.aspectOf();
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = CoursesFragment.class.getDeclaredMethod("goLogin").getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            aspect.beforeJoinPoint(point, (Login) annotation);
            fragment.operation = 1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Swaps in new album data and reloads. requestData resets curSteps, so the merge waits for
     * both new loads.
     */
    public void refresh(NewAlbumBeanResp newAlbumDetailBeanResp) {
        this.newAlbumDetailBeanResp = newAlbumDetailBeanResp;
        requestData();
    }

    private void downloadAudio() {
        // A null album does nothing, without any toast.
        if (newAlbumDetailBeanResp != null) {
            if (mBaseBean instanceof NewAlbumCoursesBeanResp) {
                // State 4 is what the "download" DownloadStateEvent sets, so such an item only
                // gets a toast.
                if (((NewAlbumCoursesBeanResp) mBaseBean).getDownloadState() == 4) {
                    ToastUtil.makeShortText(mActivity, getString(R.string.download_success));
                    return;
                }
            } else if (mBaseBean instanceof NewAlbumCoursesBeanResp.SecondCoursesBean) {
                if (((NewAlbumCoursesBeanResp.SecondCoursesBean) mBaseBean).getDownloadState() == 4) {
                    ToastUtil.makeShortText(mActivity, getString(R.string.download_success));
                    return;
                }
            }
            if (NetWorkUtil.isNetworkAvailable(mContext)) {
                if (newAlbumDetailBeanResp.isOwned()) {
                    // On a network other than wifi, unless the user turned off the tip, a dialog
                    // asks first. Continue creates the download; cancel does nothing.
                    if (!"wifi".equals(NetWorkUtil.isNetworkStatus(mContext)) && !UserUtils.isSetNetDowNoLongerTips(mContext)) {
                        DialogHelper dialogHelper = new DialogHelper();
                        dialogHelper.setOnDialogListener(new DialogHelper.OnDialogListener() {
                            @Override
                            public void onContinue() {
                                createDownload();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        ThreeDialog threeDialog = dialogHelper.showNetDownloadDialog(mContext);
                        ((NewAlbumActivity)getActivity()).showDialog(threeDialog,"downloadAudio");
                    } else {
                        createDownload();
                    }
                } else {
                    ToastUtil.makeShortText(mActivity, "您还未购买，请购买后下载");
                }

            } else {
                ToastUtil.makeShortText(mContext, R.string.please_connect_to_the_internet_and_try_again);
            }

        }
    }

    /**
     * Marks the item with state 2, the same value the "downloading" event sets, along with channel
     * "20" and the album cover. It then builds a mission from the album and item data.
     */
    private void createDownload() {
        DownloadHelper downloadHelper = new DownloadHelper();
        if (mBaseBean instanceof NewAlbumCoursesBeanResp) {
            ((NewAlbumCoursesBeanResp) mBaseBean).setDownloadState(2);
            ((NewAlbumCoursesBeanResp) mBaseBean).setChannelId("20");
            ((NewAlbumCoursesBeanResp) mBaseBean).setAudioCoverPath(newAlbumDetailBeanResp.getPiiic());
        } else if (mBaseBean instanceof NewAlbumCoursesBeanResp.SecondCoursesBean) {
            ((NewAlbumCoursesBeanResp.SecondCoursesBean) mBaseBean).setDownloadState(2);
            ((NewAlbumCoursesBeanResp.SecondCoursesBean) mBaseBean).setChannelId("20");
            ((NewAlbumCoursesBeanResp.SecondCoursesBean) mBaseBean).setAudioCoverPath(newAlbumDetailBeanResp.getPiiic());

        }
        CustomMission mission = downloadHelper.createMission(mContext, newAlbumDetailBeanResp.getName(), newAlbumDetailBeanResp.getId(),
                newAlbumDetailBeanResp.getAuthor(), newAlbumDetailBeanResp.getAuthorTitle(), mBaseBean, 0);
        if (mission != null) {
            downloadHelper.downloadAudio(mContext, mission);
            // The list is refreshed only when a mission was created.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Top padding of 30 dp while loading. onSuccess changes it to 0 once content arrives.
        setRootViewHeight(30);
        // A stale count from an earlier cycle would trigger the merge too early.
        curSteps = 0;
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        mPresenter.getCourseList(mContext, newAlbumDetailBeanResp.getId());//请求列表接口
        // Runs in parallel with the course request. Whichever finishes second triggers the merge.
        new GetLocalAudioListTask().setOnResultListener(new GetLocalAudioListTask.OnResultListener() {
            @Override
            public void onResult(List<LocalEpisodesInfoBean> localEpisodesInfos) {
                mLocalEpisodesInfos = localEpisodesInfos;    //请求本地数据库
                curSteps++;
                if (curSteps == 2) {
                    integrationData();
                }
            }
        }).execute(newAlbumDetailBeanResp.getId());

    }

    @Override
    protected void initView() {
        // The context is kept here and used throughout, including by the adapter and the divider
        // created in init.
        mContext = getActivity();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(String code) {
        // Only the course-list request changes the visible state. Other failures stay silent.
        if ("courselist".equals(code)) {
            setRootViewHeight(30);
            multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
        }
    }

    @Override
    public void onError(String code, String message) {
        // The padding is reset for any code, but the state changes only for "courselist".
        setRootViewHeight(30);
        if ("courselist".equals(code)) {
            if (multiStateLayout != null) {
                // A message recognised as a network error gets its own retry state.
                if (StringUtil.isNetError(message)) {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_NET_ERROR);
                } else {
                    multiStateLayout.setViewState(MultiStateLayout.STATE_ERROR);
                }
            }

        }
    }

    @Override
    public void onSuccess(String code, Object object) {
        // A null result only resets the padding, whatever the code.
        if (object != null) {
            switch (code) {
                case "courselist":
                    // The unchecked cast assumes the presenter returns an ArrayList for this code.
                    albumCourses = (ArrayList<NewAlbumCoursesBeanResp>) object;
                    if (albumCourses.size() > 0) {
                        curSteps++;
                        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
                        // For example, a 1920 px screen and an mHeight of 600 give a minimum
                        // height of 1320 px.
                        int i = ScreenUtils.getScreenHeight(mActivity) - mHeight;
                        ll_father_courses.setMinimumHeight(i);
                        setRootViewHeight(0);
                        mAdapter.setUnfurled(false);
                        mAdapter.setNewAlbumCourses(albumCourses);
                        // The merge runs here only if the local records arrived first.
                        if (curSteps == 2) {
                            integrationData();
                        }

                    } else {
                        // An empty list leaves curSteps short of 2, so integrationData and any
                        // pending download are skipped.
                        setRootViewHeight(30);
                        multiStateLayout.setViewState(MultiStateLayout.STATE_EMPTY);
                        multiStateLayout.setLoadEmptyTest(R.mipmap.ic_course_no_open_book, R.string.course_no_open_book);
                    }
                    break;
                case "schedule_and_completed":
                    // The presenter is assumed to return a Boolean here. true means the next
                    // chapter should be unlocked.
                    boolean ilock = (boolean) object;
                    LogUtils.d(TAG,"ilock = ="+ilock);
                    if ("h5".equals(type)) {
                        // The "completed" PracticeEvent is also received by updateItemCompleted in
                        // this fragment, which reloads the course list.
                        EventBus.getDefault().postSticky(new TupleChildCompletedEvent("childCompleted"));
                        EventBus.getDefault().post(new PracticeEvent("completed"));
                    }
                    //在当前章节中找到与tupleChildId匹配的小节,并设置为解锁状态
                    if (albumCourses != null) {
                        // prentIndex must be a valid index into the current list, or get throws.
                        NewAlbumCoursesBeanResp tupleClasses = albumCourses.get(prentIndex);
                        if (tupleClasses != null && tupleClasses.getTuple() != null) {
                            List<NewAlbumCoursesBeanResp.SecondCoursesBean> tuple = tupleClasses.getTuple();
                            for (NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBean : tuple) {
                                // Child ids are parsed as int. A non-numeric id throws
                                // NumberFormatException.
                                int id = Integer.parseInt(secondCoursesBean.getId());
                                if (tupleChildId == id) {
                                    secondCoursesBean.setLocked(false);
                                    break;
                                }
                            }
                        }
                        //如果ilock=true,下一章是锁定状态，把下一章设置成解锁状态
                        if (ilock&&prentIndex < albumCourses.size() - 1) {
                            prentIndex++;
                            NewAlbumCoursesBeanResp courses = albumCourses.get(prentIndex);
                            courses.setLocked(false);
                            // This fragment's isUnLockNext also receives this event, and it then
                            // sends a schedule request of type "tuple" for the newly unlocked
                            // chapter.
                            UnlockCoursesEvent unlockEvent = new UnlockCoursesEvent();
                            unlockEvent.setPrentIndex(prentIndex);
                            unlockEvent.setType("tuple");
                            unlockEvent.setTupleChildId(0);
                            unlockEvent.setSerialContentId(Integer.parseInt(albumCourses.get(prentIndex).getId()));
                            EventBus.getDefault().post(unlockEvent);
                            mAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new UnlockEvent(newAlbumDetailBeanResp.getId(), albumCourses.get(prentIndex).getId()));
                        }
                    }
                    break;


            }
        } else {
            setRootViewHeight(30);
        }
    }

    /**
     * The argument is in dp: 30 for the loading, error and empty states, and 0 for content.
     */
    private void setRootViewHeight(int i) {
        if (multiStateLayout != null) {
            multiStateLayout.setPadding(0, ScreenUtils.dp2px(mContext, i), 0, 0);
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected NewAlbumPresenter initPresenter() {
        return new NewAlbumPresenter();
    }

    /**
     * Copies each local record's download state onto the first row whose id matches its class_id.
     * The row can be a top-level "episode" or an "episode" child inside a "tuple" chapter. For
     * example, record class_id "7" sets the state of child "7" and then stops searching for that
     * record.
     */
    private void integrationData() {
        //从本地数据库获取到的数据
        if (mLocalEpisodesInfos != null && mLocalEpisodesInfos.size() > 0) {
            boolean isBreak = false;
            for (LocalEpisodesInfoBean localEpisodesInfoBean : mLocalEpisodesInfos) {
                for (NewAlbumCoursesBeanResp coursesBean : albumCourses) {
                    String typeId = coursesBean.getType();
                    if ("episode".equals(typeId)) {
                        String id = coursesBean.getId();
                        String class_id = localEpisodesInfoBean.getClass_id();
                        // Assumes class_id is not null.
                        if (class_id.equals(id)) {
                            coursesBean.setDownloadState(localEpisodesInfoBean.getDownloadstate());
                            break;
                        }
                    } else if ("tuple".equals(typeId)) {
                        List<NewAlbumCoursesBeanResp.SecondCoursesBean> tuple = coursesBean.getTuple();
                        // Assumes every "tuple" chapter has a non-null child list.
                        for (NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBean : tuple) {
                            if ("episode".equals(secondCoursesBean.getType()) && localEpisodesInfoBean.getClass_id().equals(secondCoursesBean.getId())) {
                                secondCoursesBean.setDownloadState(localEpisodesInfoBean.getDownloadstate());
                                isBreak = true;
                                break;
                            }
                        }
                        // Ends the outer course loop after a child matches, and clears the flag
                        // for the next record.
                        if (isBreak) {
                            isBreak = false;
                            break;
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        try {
            // If downloadAudio throws a NullPointerException, operation stays 1 and the download
            // is tried again at the next merge.
            if (operation == 1) {
                downloadAudio();
                operation = 0;
            }
        } catch (NullPointerException e) {
            LogUtils.i(TAG, "integrationData: ");
        }

    }


    /**
     * Of these arguments, only "height" and "newAlbumDetailBeanResp" are read in this class.
     */
    public static CoursesFragment newInstance(int i, boolean owned, boolean free, boolean four, NewAlbumBeanResp newAlbumDetailBeanResp) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("four", four);
        bundle.putBoolean("free", free);
        bundle.putBoolean("owned", owned);
        bundle.putInt("height", i);
        bundle.putSerializable("newAlbumDetailBeanResp", newAlbumDetailBeanResp);
        CoursesFragment mCoursesFragment = new CoursesFragment();
        mCoursesFragment.setArguments(bundle);
        return mCoursesFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //上报进度并解锁下一章
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isUnLockNext(UnlockCoursesEvent event) {
        // These three values are stored for the "schedule_and_completed" handling in onSuccess.
        prentIndex = event.getPrentIndex();
        tupleChildId = event.getTupleChildId();
        type = event .getType();
        ScheduleAndCompletedBeanReq scheduleBeanReq = new ScheduleAndCompletedBeanReq();
        // Assumes the album id is numeric.
        scheduleBeanReq.setSerialId(Integer.parseInt(newAlbumDetailBeanResp.getId()));
        scheduleBeanReq.setSerialContentId(event.getSerialContentId());
        scheduleBeanReq.setTupleChildId(event.getTupleChildId());
        scheduleBeanReq.setType(type);
        // Only the "h5" type reports completion. The other types report progress only.
        if ("h5".equals(type)) {
            scheduleBeanReq.setCompleted(true);
        } else {
            scheduleBeanReq.setCompleted(false);
        }
        scheduleBeanReq.setContent("");
        LogUtils.d(TAG,scheduleBeanReq.toString());
        mPresenter.userSchedule(mContext, scheduleBeanReq);
    }

    /**
     * Because the subscription is sticky, registering also delivers the last PracticeEvent posted
     * before registration. "completed" reloads only the server list without resetting curSteps, so
     * the merge runs only if the count lands on exactly 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateItemCompleted(PracticeEvent event) {
        if ("completed".equals(event.getMsg())) {
            mPresenter.getCourseList(mContext, newAlbumDetailBeanResp.getId());
        } else if("unlock".equals(event.getMsg())){
            if (albumCourses != null) {
                // The event position is compared as text to the chapter ids. Position 12 matches
                // the chapter with id "12".
                String foreId = event.getPosition()+"";
                for (NewAlbumCoursesBeanResp coursesBeanResp : albumCourses) {
                    String id = coursesBeanResp.getId();
                    if (foreId.equals(id)) {
                        coursesBeanResp.setLocked(false);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 根据下载事件更新列表中课程的下载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadStateEvent event) {
        // Any tag other than these two is ignored.
        switch (event.getTag()) {
            case "download":
                setDownloadState(event, 4);
                break;
            case "downloading":
                setDownloadState(event, 2);
                break;
        }
    }

    /**
     * Acts only on events for this album. The first matching row gets the state, and for a child
     * inside a chapter the chapter's row index is refreshed.
     */
    private void setDownloadState(DownloadStateEvent event, int downloadSuccess) {
        if (newAlbumDetailBeanResp != null && newAlbumDetailBeanResp.getId().equals(event.getSerialId())) {
            if (albumCourses != null) {
                int size = albumCourses.size();
                boolean isBreak = false;
                for (int i = 0; i < size; i++) {
                    NewAlbumCoursesBeanResp secondCoursesBean = albumCourses.get(i);
                    if ("episode".equals(secondCoursesBean.getType())) {
                        if (event.getClassId().equals(secondCoursesBean.getId())) {
                            secondCoursesBean.setDownloadState(downloadSuccess);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    } else if ("tuple".equals(secondCoursesBean.getType())) {
                        List<NewAlbumCoursesBeanResp.SecondCoursesBean> tuple = secondCoursesBean.getTuple();
                        for (NewAlbumCoursesBeanResp.SecondCoursesBean secondCoursesBeanTuple : tuple) {
                            if ("episode".equals(secondCoursesBeanTuple.getType()) && event.getClassId().equals(secondCoursesBeanTuple.getId())) {
                                secondCoursesBeanTuple.setDownloadState(downloadSuccess);
                                mAdapter.notifyItemChanged(i);
                                isBreak = true;
                                break;
                            }
                        }
                        if (isBreak) {
                            isBreak = false;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public View getScrollableView() {
        // ScrollableHelper uses the scroll view as this container's scrollable view.
        return course_scroll_root;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
