/*
 * Shows the chat list of a live room and keeps it in step with a view model that is shared through
 * ViewModelManager. newInstance stores the room id and live flag as arguments; init reads them and
 * either reuses the shared model for the same room or registers this fragment's own model and
 * loads history. initView then registers observers and builds the adapter once; from there,
 * view-model LiveData and LiveEventBus events drive the list. Scroll callbacks load more history,
 * track the scroll direction that decides auto-scrolling, and show or hide a hint that points back
 * to an @-mention or answered question.
 */
package com.evdetix.lib_live.im;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_base.fragment.BaseMvvmFragment;
import com.evdetix.lib_base.view.LiveManager;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.bean.LiveImgBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_live.bean.LiveChatResp;
import com.evdetix.lib_live.bean.ScrollAtAnswerEvent;
import com.evdetix.lib_live.view.LiveLinearLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pelvador.uilibs.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public class DiscussFragment extends BaseMvvmFragment<IMViewModel> {
    private static final String LIVE_ID_KEY = "liveId";
    private static final String LIVE_STATUS_KEY = "isLive";
    private ShapeTextView stv_dis_more_msg;
    private ShapeTextView stvLookAdmin;
    private RecyclerView rvDiscuss;
    private View joinLiveRoom;
    /**
     * Current state of the admin-only filter. It is read from LiveManager in init and written back
     * to it whenever the toggle is clicked.
     */
    private boolean isOnlyShowAdmin = false;
    private LiveChatAdapter mChatAdapter;
    /**
     * One-shot guards: isInit keeps init from replacing the view model twice, and isInitView keeps
     * observers and the adapter from being set up twice when initView runs again.
     */
    private boolean isInit = false, isInitView = false;
    boolean isLive;
    /**
     * Returned by the layout manager's canScrollVertically override in initAdapter, so setting it
     * to false freezes user scrolling of the list.
     */
    private boolean canScroll = true;
    /**
     * Vertical offset, 40 dp converted to pixels in init, by which the copy dialog is raised above
     * a short message.
     */
    private int mPopupHeight = 0;
    private Disposable mScrollDisposable;

    /**
     * Freezes scrolling and re-enables it 500 ms later on the main thread. Any pending timer is
     * disposed first, so calls in quick succession restart the 500 ms window instead of letting an
     * earlier timer unfreeze it early.
     */
    private void canScrollCountDown() {
        canScroll = false;
        if (mScrollDisposable != null && !mScrollDisposable.isDisposed()) {
            mScrollDisposable.dispose();
            mScrollDisposable = null;
        }
        mScrollDisposable = Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> canScroll = true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discuss;
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // Runs only once per instance, so a later init call cannot replace an already configured
        // view model.
        if (isInit) {
            return;
        }
        isInit = true;
        IMViewModel imViewModel = ViewModelManager.newInstance().getImViewModel();
        String liveId = getArguments().getString(LIVE_ID_KEY);
        isLive = getArguments().getBoolean(LIVE_STATUS_KEY, false);
        // Another fragment may already hold a view model for the same room, and that one is reused
        // so its messages stay. Otherwise the shared slot is cleared and filled with this
        // fragment's model, and history is fetched with code "2" when live and "1" when not.
        if (imViewModel != null && imViewModel.getLiveId().equals(liveId)) {
            mViewModel = imViewModel;
            mViewModel.getImUserInfo();
        } else {
            ViewModelManager.newInstance().clear();
            mViewModel.setLiveId(liveId);
            ViewModelManager.newInstance().setImViewModel(mViewModel);
            //初始化的时候先做联系超时的时间    否则 第一次拉取数据会直接滚动的顶部 导致可以无限拉取历史消息
            canScrollCountDown();
            mViewModel.getHistoryMessagesList(isLive ? "2" : "1");
        }
        isOnlyShowAdmin = LiveManager.getInstance(mContext).isOnlyShowAdmin();
        mPopupHeight = ScreenUtils.dp2px(mContext, 40);
    }

    @Override
    protected void initView() {
        // Views are looked up on every call, but observers and the adapter below are set up only
        // on the first call.
        rvDiscuss = getContentView().findViewById(R.id.rv_discuss);
        stv_dis_more_msg = getContentView().findViewById(R.id.stv_dis_more_msg);
        stvLookAdmin = getContentView().findViewById(R.id.stv_look_admin);
        setLookAdminVisibility(isLive);
        XmlManager.setTextViewDrawable(mContext, stvLookAdmin,
            isOnlyShowAdmin ? R.mipmap.public_icon_login_agreement_selected :
                R.mipmap.public_icon_login_agreement_unselected, 1);
        stv_dis_more_msg.setOnClickListener(this::onClickView);
        stvLookAdmin.setOnClickListener(this::onClickView);
        if (isInitView) {
            return;
        }
        isInitView = true;
        registerLiveData();
        initAdapter();
    }

    /**
     * Posting defers the scroll until pending layout has run. The target is the last index, so 10
     * messages scroll to position 9.
     */
    public void scrollToPosition() {
        if (rvDiscuss != null) {
            rvDiscuss.post(() -> {
                if (rvDiscuss != null) {
                    rvDiscuss.scrollToPosition(mChatAdapter.getData().size() - 1);
                }
            });
        }
    }

    /**
     * Appends each new message. It jumps to the bottom only while the last scroll was not upward,
     * so a user reading older messages is not pulled down.
     */
    private final Observer<LiveChatResp> mObserver = new Observer<LiveChatResp>() {
        @Override
        public void onChanged(LiveChatResp liveChatResp) {
            mChatAdapter.addData(liveChatResp);
            if (!mViewModel.isScrollUp) {
                scrollToPosition();
            }
        }
    };

    private void registerLiveData() {
        mViewModel.getDataLiveData().observe(this, mObserver);
        // Handles a recalled message. If the event asks for it and the hint is showing, the hint
        // slides away first. Position 0 triggers a full refresh. Any other position notifies the
        // removal and rebinds the tail: with 9 items left after removing index 3, positions 3 to 8
        // are rebound.
        mViewModel.getRecallMsgLiveData().observe(this, event -> {
            if (event.isScroll() && stv_dis_more_msg.getVisibility() == View.VISIBLE) {
                moreMsgViewExitAnim();
            }
            if (event.getPosition() >= 0) {
                mChatAdapter.remove(event.getPosition());
                if (event.getPosition() == 0) {
                    mChatAdapter.notifyDataSetChanged();
                } else {
                    mChatAdapter.notifyItemRemoved(event.getPosition());
                    mChatAdapter.notifyItemRangeChanged(event.getPosition(),
                        mChatAdapter.getData().size() - event.getPosition());
                }
            }
        });
        // Another screen can switch the admin-only filter; the view model gets the new flag
        // together with the adapter's current list.
        LiveEventBus.get("switch_message", Boolean.class)
            .observe(this, aBoolean -> mViewModel.setShowAdmin(aBoolean, mChatAdapter.getData()));
        // After a login the chat room is left and joined again with the same room id.
        LiveEventBus.get("login_success", Boolean.class)
            .observe(this, aBoolean -> {
                if (aBoolean) {
                    IMManager.getInstance().logout();
                    IMManager.getInstance().joinChatRoom(mViewModel.getLiveId());
                }
            });
        LiveEventBus.get("live_block_event_key", Boolean.class)
            .observe(this, aBoolean -> mViewModel.setBlock(aBoolean));
        // A full replacement list, for example after filtering, replaces the adapter data and
        // jumps to the newest message.
        mViewModel.getSwitchChatLiveData().observe(this, list -> {
            mChatAdapter.setNewData(list);
            scrollToPosition();
        });
        // While scrolling up, fetched history is older and goes in at index 0. Otherwise it is
        // appended, and the list jumps to the end only when live.
        mViewModel.getMoreChatLiveData().observe(this, list -> {
            if (mViewModel.isScrollUp) {
                mChatAdapter.addData(0, list);
            } else {
                mChatAdapter.addData(list);
                if (mViewModel.isLive()) {
                    scrollToPosition();
                }
            }
        });
        LiveEventBus.get("join_chat_status", Boolean.class).observe(this,
            this::showReconnectView);
    }

    /**
     * The retry view is inflated from its ViewStub on the first failure only and reused after
     * that. A success before any failure finds it null and leaves the list unchanged.
     */
    private void showReconnectView(boolean aBoolean) {
        if (aBoolean && joinLiveRoom != null) {
            joinLiveRoom.setVisibility(View.GONE);
            rvDiscuss.setVisibility(View.VISIBLE);
            return;
        }
        if (!aBoolean) {
            if (joinLiveRoom == null) {
                ViewStub stub = getContentView().findViewById(R.id.join_live_room);
                stub.setLayoutResource(R.layout.layout_state_retry);
                joinLiveRoom = stub.inflate();
                // Tapping the failure view tries to join the room again; the result comes back
                // through the "join_chat_status" event.
                joinLiveRoom.setOnClickListener(v -> {
                    IMManager.getInstance().joinChatRoom(mViewModel.getLiveId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ImageView ivRetry = joinLiveRoom.findViewById(R.id.iv_loading_retry);
                ShapeTextView btnRetry = joinLiveRoom.findViewById(R.id.btn_loading_retry);
                TextView tvRetry = joinLiveRoom.findViewById(R.id.tv_loading_retry);
                ivRetry.setImageResource(R.mipmap.public_icon_empty);
                tvRetry.setText("连接失败");
                btnRetry.setText("立即重试");
            }
            joinLiveRoom.setVisibility(View.VISIBLE);
            rvDiscuss.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is built on the view model's message list. The listeners, layout manager,
     * spacing and scroll listener here must be attached before setAdapter below.
     */
    private void initAdapter() {
        mChatAdapter = new LiveChatAdapter(mViewModel.getMsgList());
        // Every branch returns true, so a long press is always consumed.
        mChatAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            LiveChatResp data = (LiveChatResp) adapter.getData().get(position);
            int viewId = view.getId();
            if (viewId == R.id.iv_dis_user_pic || viewId == R.id.tv_dis_user_name) {
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                    (mContext.getString(R.string.live_discuss_the_box),
                        mContext.getString(R.string.live_long_click_head));
                // Long-pressing your own avatar or name posts no @-event; anyone else's message is
                // posted so it can be @-mentioned.
                if (!TextUtils.equals(data.getSenderUserId(), UserManager.newInstance().getUserId())) {
                    LiveEventBus.get("live_at_user_event", LiveChatResp.class).post(data);
                }
                return true;
            } else if (viewId == R.id.stv_dis_content) {
                // Link and image messages get no copy dialog on long press; their action is
                // handled on tap in handleItemClick.
                if ("CHEERS:LinkMsg".equals(data.getObjectName())
                    || "RC:ImgMsg".equals(data.getObjectName())) {
                    return true;
                }
                showAtAndCopyDialog(view, data);
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                    (mContext.getString(R.string.live_discuss_the_box),
                        mContext.getString(R.string.live_long_click_text));
                return true;
            }
            return true;
        });
        mChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //防止重复点击
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
            LiveChatResp data = (LiveChatResp) adapter.getData().get(position);
            handleItemClick(data);
        });
        // This override is what lets canScrollCountDown block scrolling.
        rvDiscuss.setLayoutManager(new LiveLinearLayoutManager(mContext,
            RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        });
        // Every item gets 20 dp below it, and only adapter position 0 also gets 20 dp above, so
        // the first message does not touch the top edge.
        int otherBottom = ScreenUtils.dp2px(mContext, 20);
        rvDiscuss.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int topMargin = 0;
                int currentPosition = parent.getChildAdapterPosition(view);
                topMargin = currentPosition == 0 ? otherBottom : topMargin;
                outRect.set(0, topMargin, 0, otherBottom);
            }
        });
        rvDiscuss.setItemAnimator(new DefaultItemAnimator());
        rvDiscuss.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //每次滚动完成时去加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //下拉加载更多
                    if (!rvDiscuss.canScrollVertically(-1) && mViewModel.isLive()) {
                        canScrollCountDown();
                        mViewModel.getHistoryMessagesList("2");
                        LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                            (mContext.getString(R.string.live_discuss_the_box),
                                mContext.getString(R.string.live_drop_down_loading));
                    }
                    //上拉加载更多
                    else if (!rvDiscuss.canScrollVertically(1) &&
                        "2".equals(LiveManager.getInstance(mContext.getApplicationContext()).getLiveDataBean().getStatus())) {
                        mViewModel.isScrollUp = false;
                        canScrollCountDown();
                        mViewModel.getHistoryMessagesList("1");
                        LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                            (mContext.getString(R.string.live_discuss_the_box),
                                mContext.getString(R.string.live_pull_on_loading));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                getRecyclerViewVisibleItemRange();
                // A negative dy means the finger moved content downward, showing older messages.
                // This flag decides both auto-scroll and where loaded pages go.
                mViewModel.isScrollUp = dy < 0;
            }
        });
        rvDiscuss.setAdapter(mChatAdapter);
        scrollToPosition();
    }

    private void handleItemClick(LiveChatResp data) {
        // Only link and image messages respond to a tap. Each posts its payload on an event key
        // equal to its message type and records an analytics event.
        switch (data.getObjectName()) {
            case "CHEERS:LinkMsg":
                LiveEventBus.get("CHEERS:LinkMsg", String.class).post(data.getContent().getContent());
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                    (mContext.getString(R.string.live_discuss_the_box),
                        mContext.getString(R.string.live_click_the_chat_link));
                break;
            case "RC:ImgMsg":
                LiveEventBus.get("RC:ImgMsg", LiveImgBean.class)
                    .post(new LiveImgBean(data.getContent().getImageUrl(), 1, false));
                LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                    (mContext.getString(R.string.live_discuss_the_box),
                        mContext.getString(R.string.live_click_the_chat_image));
                break;
            default:
                break;
        }
    }

    /**
     * Messages of more than three lines anchor the dialog at the text's last character. Shorter
     * ones place it at the view's left edge, mPopupHeight pixels above its top.
     */
    private void showAtAndCopyDialog(View view, LiveChatResp data) {
        DiscussCopyDialog dialog = new DiscussCopyDialog(mContext);
        dialog.setDiscussInfo(data, mViewModel.isLive());
        dialog.setOnAtUserListener(() -> LiveEventBus.get("live_at_user_event", LiveChatResp.class).post(data));
        ShapeTextView tvDiscussContent = (ShapeTextView) view;
        if (tvDiscussContent.getLineCount() > 3) {
            //显示在最后一个字的位置
            dialog.showAtLocation(tvDiscussContent, Gravity.NO_GRAVITY,
                    tvDiscussContent.getLastX(), tvDiscussContent.getLastY(), false);
        } else {
            int[] location = new int[2];
            tvDiscussContent.getLocationOnScreen(location);
            dialog.showAtLocation(tvDiscussContent, Gravity.NO_GRAVITY,
                    location[0], location[1] - mPopupHeight, true);
        }
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.stv_dis_more_msg) {
            scrollToAtOrAnswer(true);
        } else if (view.getId() == R.id.stv_look_admin) {
            // The icon is picked from the inverted flag before it is flipped, so it shows the new
            // state.
            XmlManager.setTextViewDrawable(mContext, stvLookAdmin,
                !isOnlyShowAdmin ? R.mipmap.public_icon_login_agreement_selected :
                    R.mipmap.public_icon_login_agreement_unselected, 1);
            isOnlyShowAdmin = !isOnlyShowAdmin;
            LiveManager.getInstance(mContext).liveDetailOperateBuriedPoint
                (mContext.getString(R.string.live_discuss_the_box),
                    isOnlyShowAdmin ? mContext.getString(R.string.live_open_admin)
                        : mContext.getString(R.string.live_off_admin)
                );
            // The choice is saved in LiveManager, which init reads again on the next creation, and
            // the current list is filtered again.
            LiveManager.getInstance(mContext).setOnlyShowAdmin(isOnlyShowAdmin);
            mViewModel.setShowAdmin(isOnlyShowAdmin, mChatAdapter.getData());
        }
        // Every click on either view is reported for analytics, not only handled ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Besides showing or hiding the admin toggle, this also stores the live flag in the view
     * model, which later decides auto-scrolling and top-of-list loading.
     */
    public void setLookAdminVisibility(boolean isLive) {
        stvLookAdmin.setVisibility(isLive ? View.VISIBLE : View.GONE);
        mViewModel.setLive(isLive);
    }

    /**
     * Does nothing when mScrollAtAnswer is already null. It is always cleared afterwards, so
     * the hint is dealt with only once.
     */
    private void scrollToAtOrAnswer(boolean isScroll) {
        if (mViewModel.mScrollAtAnswer == null) {
            return;
        }
        if (isScroll) {
            rvDiscuss.scrollToPosition(mViewModel.mScrollAtAnswer.getPosition());
        }
        moreMsgViewExitAnim();
        mViewModel.mScrollAtAnswer = null;
    }

    /**
     * The end listener hides the hint only after the slide finishes, so it stays visible while it
     * moves out.
     */
    private void moreMsgViewExitAnim() {
        // Slides the hint 400 px to the right over 500 ms, then hides it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(stv_dis_more_msg,
            "translationX", 0, 400f);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stv_dis_more_msg.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Reverse of the exit slide, from 400 px back to 0 over 500 ms. The caller makes the view
     * visible before starting it.
     */
    private void moreMsgViewEnterAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(stv_dis_more_msg,
            "translationX", 400f, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * 获取可见列表的数据
     */
    private void getRecyclerViewVisibleItemRange() {
        // With no pending mention or answer there is no hint to manage. The float-dialog flag is
        // reset only when it is set.
        if (mViewModel.mScrollAtAnswer == null) {
            if (LiveManager.getInstance(BaseApplication.sContext).isHasShowFloatDialog()) {
                LiveManager.getInstance(BaseApplication.sContext).setHasShowFloatDialog(false);
            }
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvDiscuss.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        //屏幕中第一个可见子项的位置
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        ScrollAtAnswerEvent mScrollAtAnswer = mViewModel.mScrollAtAnswer;
        // The hint appears when the target has scrolled above the screen; for example, target 5
        // with first visible 12 shows it. Once the first visible item is at or above the target it
        // is dismissed without scrolling, which also clears the target. The visibility checks keep
        // each animation from restarting on every scroll callback.
        if (firstCompletelyVisibleItemPosition > mScrollAtAnswer.getPosition() &&
            stv_dis_more_msg.getVisibility() == View.GONE) {
            stv_dis_more_msg.setVisibility(View.VISIBLE);
            // The hint text is chosen by message type: the @ text for "CHEERS:AtMsg", the
            // answered-question text for any other type.
            stv_dis_more_msg.setText("CHEERS:AtMsg".equals(mScrollAtAnswer.getMsgType())
                ? R.string.live_someone_at_you :
                R.string.live_the_question_has_been_replied);
            moreMsgViewEnterAnim();
        } else if (firstCompletelyVisibleItemPosition <= mScrollAtAnswer.getPosition() &&
            stv_dis_more_msg.getVisibility() == View.VISIBLE) {
            scrollToAtOrAnswer(false);
        }
    }

    /**
     * Live mode reserves 56 dp below the list, presumably for the input bar, and shows the admin
     * toggle; non-live mode removes the margin and hides the toggle. The view model's live flag is
     * updated as well.
     */
    public void setSendViewVisibility(boolean isLive) {
        mViewModel.setLive(isLive);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvDiscuss.getLayoutParams();
        layoutParams.bottomMargin = isLive ? ScreenUtils.dp2px(mContext, 56) : 0;
        rvDiscuss.setLayoutParams(layoutParams);
        stvLookAdmin.setVisibility(isLive ? View.VISIBLE : View.GONE);
    }

    /**
     * The room id and live flag go into the arguments bundle so that init can read them back.
     */
    public static DiscussFragment newInstance(String liveId, boolean isLive) {
        Bundle bundle = new Bundle();
        bundle.putString(LIVE_ID_KEY, liveId);
        bundle.putBoolean(LIVE_STATUS_KEY, isLive);
        DiscussFragment fragment = new DiscussFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<IMViewModel> getViewModelClass() {
        return IMViewModel.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Live layout is applied again on each resume, and a live room jumps to its newest
        // message.
        setSendViewVisibility(mViewModel.isLive());
        if (mViewModel.isLive()) {
            scrollToPosition();
        }
    }
}
