/*
 * Shows one homework item's header and a paged list of submitted answers, identified by the kid,
 * episodeId and serialId query parameters of the launching URI. Control always starts with a
 * detail fetch: its result reaches setDetailsInfo, which rebuilds the head view and adapter, marks
 * the header as loaded and asks for page 1, after which requestData fetches list pages with the
 * current sort code. A sort change fetches details again through a second LiveData that updates
 * the answer count and reloads page 1. Event-bus messages and a successful return from the publish
 * screen re-run the detail fetch, so every such refresh rebuilds the list from the first page.
 * mCurPosition links an item click to the like_click event that comes back later.
 */
package com.evdetix.book.intensive.practice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.CommonViewManager;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.bean.HomeworkDetailResp;
import com.evdetix.book.intensive.comment.CommentViewModel;
import com.evdetix.book.view.PracticeHeadView;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * @Discription: 练习列表页
 */
public class PracticeActivity extends BaseListActivity<CommentBean, PracticeAdapter, CommentViewModel> {


    /**
     * Start empty and are replaced in init by the URI query parameters, which are null when a
     * parameter is absent from the URI; the null checks in the add_practice observer depend on
     * this.
     */
    private String homeworkId = "";
    private String episodeId = "";
    private String serialId = "";

    /**
     * Null until the first detail response, and replaced by a brand-new adapter on every later
     * detail response, so loaded pages are discarded each time.
     */
    private PracticeAdapter mAdapter;
    private PracticeHeadView mHeadView;
    /**
     * Analytics payload built on the first like and then reused; only the like id, image flag and
     * operation type change per click.
     */
    private NiceBuriedBean mNiceBuried;
    private HomeworkDetailResp mHomeworkDetail;
    /**
     * Set when the base class hands over the inflated bottom layout; hidden when the homework is
     * already written.
     */
    private View mBottomView;

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // Called for its side effect before the base class supplies the layout id.
        NotchScreenUtils.setTranslucentNotch(this);
        return super.getLayoutId();
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    /**
     * Replaced by a new dialog on each share() call.
     */
    private ShareDialog shareDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Placeholder title; setDetailsInfo changes it to match the product type once details
        // arrive.
        setTitleInfo("练习", 1, R.mipmap.public_icon_back, true,

                1, R.mipmap.public_icon_share_black, false);
        setBottomSpace(50);
        // Without URI data all three ids stay empty strings and are sent that way in every
        // request.
        Uri data = getIntent().getData();
        if (data != null) {
            homeworkId = data.getQueryParameter("kid");
            episodeId = data.getQueryParameter("episodeId");
            serialId = data.getQueryParameter("serialId");
        }
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        share();
    }

    /**
     * Sort code sent with every list request: empty by default, "1" or "2" after the head view
     * reports sort type 1 or 2.
     */
    String sorted = "";
    @Override
    public void initView() {
        super.initView();
        setRootViewBackgroundColor(R.color.public_white);
        showBottomShadow();

        // An empty result on page 1 clears the rows and shows the empty footer, while an empty
        // result on a later page only stops the refresh indicator; a non-empty page first drops
        // the empty footer so it cannot stay under real rows.
        mViewModel.getHomeworkListLiveData().observe(this, userHomework -> {
            Log.d("xyz", "====119======PracticeActivity=====userHomework.getList()=="
                    + (userHomework.getList() == null ? 0 : userHomework.getList().size()));
            if (userHomework.getList() == null || userHomework.getList().size() == 0) {
                hideRefreshView();
                if (getCurPager() == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    addEmptyView();
                }
            } else {
                if (mAdapter.getFooterLayoutCount() > 0) {
                    mAdapter.removeAllFooterView();
                }
                onLoadSuccess(userHomework.getList(), userHomework.getTotalPage(), R.string.public_no_data);
            }
        });

        // Only errors tagged "homeworkDetails" show the error state; "homeworkList" errors are
        // ignored, so a failed page load leaves the current rows as they are.
        mViewModel.getErrorLiveData().observe(this, errorInfo -> {
            if ("homeworkDetails".equals(errorInfo.getTag())) {
                onLoadError(errorInfo.getMsg());
            } else if ("homeworkList".equals(errorInfo.getTag())) {
            }
        });
        mViewModel.getHomeworkDetailLiveData().observe(this, this::setDetailsInfo);
        // Result of the sort-triggered detail fetch: getAllAnswer must be a decimal integer string
        // for parseInt, and page 1 is then requested with the new sorted value; nothing happens
        // before the head view exists.
        mViewModel.mHomeworkDetailLiveData2.observe(this, new Observer<HomeworkDetailResp>() {
            @Override
            public void onChanged(HomeworkDetailResp homeworkDetailResp) {
                if (mHeadView != null) {
                    mHeadView.loadNum(Integer.parseInt(homeworkDetailResp.getAllAnswer()));
                    requestData(1);
                }
            }
        });
        // A second observer on the same error LiveData, so each error reaches both; this one
        // handles the tag spelled without the trailing s.
        mViewModel.getErrorLiveData().observe(this, errorInfo -> {
            if ("homeworkDetail".equals(errorInfo.getTag())) {
                onLoadError(errorInfo.getMsg());

            }
        });
        // Re-fetching details rebuilds the header, adapter and bottom button, for example after
        // the user's login state changes.
        LiveEventBus.get("refresh_user_info").observe(this,o->{
            getHomeworkDetails();
        });
        // Only an answer added to this same serial and episode triggers a reload; the null checks
        // stop equals from being called on a missing id.
        LiveEventBus.get("add_practice", CommentBean.class).observe(this, bean -> {
            if (serialId != null && episodeId != null
                    && serialId.equals(bean.getSerialId()) && episodeId.equals(bean.getEpisodeId())) {
                getHomeworkDetails();
            }
        });
        LiveEventBus.get("update_practice", Boolean.class).observe(this, refresh -> {
            getHomeworkDetails();
        });
        // Starts the chain: details, then setDetailsInfo, then requestData(1).
        getHomeworkDetails();
        // Copies the like count and state sent back from the detail screen onto the row recorded
        // by onItemClick; with mCurPosition at -1 or outside the list, get throws and the event is
        // dropped by the catch, and the position is reset so a second event cannot reuse it.
        LiveEventBus.get("like_click", CommentBean.class).observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(CommentBean commentBean) {
                try {
                    CommentBean clickedComment = mAdapter.getData().get(mCurPosition);
                    clickedComment.setNiceNum(commentBean.getNiceNum());
                    clickedComment.setNiced(commentBean.getNiced());
                    mAdapter.notifyDataSetChanged();
                    mCurPosition = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A changed comment count triggers a full detail re-fetch, which reloads the list from
        // page 1.
        LiveEventBus.get("comment_number", CommentBean.class).observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(CommentBean commentBean) {
                try {
                    getHomeworkDetails();
                    mCurPosition = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The response arrives through getHomeworkDetailLiveData and is handled by setDetailsInfo.
     */
    private void getHomeworkDetails() {
        mViewModel.getHomeworkDetails(homeworkId,serialId,episodeId);

    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff0f0f0);
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }


    /**
     * Chooses the branch in requestData; set once the first detail response arrives and not
     * cleared again afterwards.
     */
    private boolean isHeadDataFinish = false;

    /**
     * Each call rebuilds the head view and adapter from scratch and requests page 1, so any detail
     * re-fetch resets the list.
     */
    private void setDetailsInfo(HomeworkDetailResp homework) {
        isHeadDataFinish = true;
        mHomeworkDetail = homework;
        if (StringUtils.isTrue(homework.getWritten())) {
            setBottomLowSpace();
        }
        // Product type "4" keeps the practice title, "12" uses the thinking-question title with
        // the last flag set to true, and any other value uses the homework title; a null type
        // leaves the current title unchanged.
        if (homework.getProductType() != null) {

            if (homework.getProductType().equals("4")) {
                setTitleInfo("练习", 1, R.mipmap.public_icon_back, true,

                        1, R.mipmap.public_icon_share_black, false);
            } else if (homework.getProductType().equals("12")){
                setTitleInfo("思考题", 1, R.mipmap.public_icon_back, true,

                        1, R.mipmap.public_icon_share_black, true);

            } else {
                setTitleInfo("作业", 1, R.mipmap.public_icon_back, true,

                        1, R.mipmap.public_icon_share_black, false);

            }

        }

        getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
        mHeadView = new PracticeHeadView(mContext);
        mHeadView.loadHeadInfo(homework);
        // The written flag is passed through; a null data list makes the adapter start empty until
        // onLoadSuccess fills it.
        mAdapter = new PracticeAdapter(homework.isWritten(), "list", null);
        mAdapter.addHeaderView(mHeadView);
        setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));

            // Child clicks go by view id: the update button opens the publish screen with this
            // answer, the like view toggles the like, and the delete id opens the detail screen
            // with its input opened.
            if (view.getId() == R.id.tv_practice_update) {
                startPublishActivity(mAdapter.getData().get(i));
            } else if (view.getId() == R.id.likeView) {

                likeClick(i);
            }else if (view.getId() == R.id.tv_practice_delete) {
                onItemClick(view, mAdapter.getItem(i), i, true);
            }
        });

        // Types other than 0, 1 and 2 keep the previous sort code but still trigger the refresh.
        mHeadView.setOnPracticeHeadViewClickListener(type -> {
            switch (type) {
                case 0:
                   sorted = "";
                    break;
                case 1:
                    sorted = "1";
                    break;
                case 2:
                   sorted = "2";
                    break;
            }
            mViewModel.getHomeworkDetails2(homeworkId, serialId,episodeId);
        });
        setCurPage();
        requestData(1);
        // The submit button is only shown while the user has not written an answer; once written,
        // an existing bottom view is hidden.
        if (!homework.isWritten()) {
            showParentBottomView(R.layout.practice_button_view_layout);
        } else {
            if (mBottomView != null) {
                mBottomView.setVisibility(View.GONE);
            }
        }
        // Long press on the item view reports by homeworkContentId with type "4", whereas
        // onItemLongClick reports by homeworkAnswerId with type "3".
        mAdapter.setOnChildLongClickListener(new PracticeAdapter.OnChildLongClickListener() {
            @Override
            public void onChildLongClick(CommentBean bean) {
                CommonHandler commonHandler = new CommonHandler();
                commonHandler.showReportDialog(new SoftReference<>(PracticeActivity.this), bean.getContent(), bean.getHomeworkContentId(), "4", () -> {
                });
            }
        });
    }

    /**
     * Requires login; the row is toggled and redrawn before the request is sent, so the screen
     * does not wait for the server.
     */
    private void likeClick(int position) {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        CommentBean bean = mAdapter.getData().get(position);
        bean.likeClick();
        mAdapter.notifyDataSetChanged();
        NiceReq req = new NiceReq();
        req.setKid(bean.getHomeworkAnswerId());
        req.setType("2");
        // The request carries the state after bean.likeClick(), so a row that now shows as liked
        // sends "1" and an un-liked row sends "0".
        req.setNiced(bean.isLike() ? "1" : "0");
        mViewModel.nice(req);
        //神策
        if (mNiceBuried == null) {
            mNiceBuried = new NiceBuriedBean();
            mNiceBuried.setBizType("4");
            mNiceBuried.setBizName(mContext.getString(R.string.public_intensive_reading_books));
            mNiceBuried.setContentId(mHomeworkDetail.getSerialId());
            mNiceBuried.setContentName(mHomeworkDetail.getSerialName());
            mNiceBuried.setEpisodeId(mHomeworkDetail.getEpisodeId());
            mNiceBuried.setEpisodeName(mHomeworkDetail.getEpisodeName());
            mNiceBuried.setLikeType(mContext.getString(R.string.public_practice));
            mNiceBuried.setBuy(StringUtils.isTrue(mHomeworkDetail.getSerialBought()));
            mNiceBuried.setBelongPage(mContext.getString(R.string.public_practice_list_page));
        }
        mNiceBuried.setLikeId(bean.getHomeworkAnswerId());
        // getImages() must be non-null; a row with one or more images is recorded as having an
        // image.
        mNiceBuried.setImage(bean.getImages().size() > 0);
        mNiceBuried.setOperationType(bean.isLike() ? mContext.getString(R.string.public_nice) : mContext.getString(R.string.public_cancel_nice));
        SensorsManager.newInstance().likeBuriedPoint(mNiceBuried);
    }

    /**
     * Request code 1 is matched in onActivityResult; a null data argument opens the screen for a
     * new answer, a non-null one for editing that answer.
     */
    private void startPublishActivity(CommentBean data) {
        ARouter.getInstance().build("/book/publish_practice_activity")
                .withSerializable("data", data)
                .withString("homeworkId", homeworkId)
                .withString("episodeId", episodeId)
                .withString("serialId", serialId)
                .withString("enterType", "1")
                .navigation(this, 1);
    }

    /**
     * Called by the base class with the inflated bottom layout; the button opens a blank publish
     * screen when logged in and the login screen otherwise.
     */
    @Override
    protected void dealParentBottomView(View bottomView) {
        super.dealParentBottomView(bottomView);
        mBottomView = bottomView;
        ShapeTextView shtButtonView = bottomView.findViewById(R.id.sht_button_view);
        shtButtonView.setText(R.string.book_please_submit_your_exercise);
        shtButtonView.setOnClickListener(v -> {
            if (UserManager.newInstance().isLogin()) {
                startPublishActivity(null);
            } else {
                JumpToLogin.jumpToLogin();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }
    /**
     * Index of the last row opened through onItemClick, or -1 when none is pending for the
     * like_click event.
     */
    private int mCurPosition = -1;

    /**
     * Records the row index, then opens the detail screen; enterType is "1" when the input should
     * open and "0" otherwise, and the answer id travels as homeworkContentId.
     */
    public void onItemClick(View view, CommentBean data, int position, boolean openInput) {
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));

        mCurPosition = position;
        ARouter.getInstance().build("/book/practice_detail_activity")
                .withString("homeworkId", homeworkId)
                .withString("episodeId", episodeId)
                .withString("serialId", serialId).withString("enterType", openInput ? "1" : "0")
                .withString("homeworkContentId",data.getHomeworkAnswerId())
                .navigation(mContext);
    }

    @Override
    public void onItemClick(View view, CommentBean data, int position) {
        onItemClick(view, data, position, false);
    }

    @Override
    public void onItemLongClick(View view, CommentBean data, int position) {
        CommonHandler commonHandler = new CommonHandler();
        commonHandler.showReportDialog(new SoftReference<>(PracticeActivity.this), data.getContent(), data.getHomeworkAnswerId(), "3", () -> {
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the publish screen opened with request code 1 reloads the
        // details.
        if (resultCode == RESULT_OK && requestCode == 1) {
            getHomeworkDetails();
        }
    }

    /**
     * Before the first detail response any page request becomes a detail fetch; afterwards it asks
     * for the given page, ten items per page, with the current sort code.
     */
    @Override
    public void requestData(int showPager) {
        if (isHeadDataFinish) {
            mViewModel.getHomeworkList2(sorted, serialId, episodeId, homeworkId, String.valueOf(showPager), "10");
        } else {
            getHomeworkDetails();
        }

    }

    /**
     * Skipped when any footer already exists, so repeated empty results do not stack empty views.
     */
    private void addEmptyView() {
        if (mAdapter.getFooterLayoutCount() > 0) {
            return;
        }
        View empty = CommonViewManager.INSTANCE.createShadeEmptyView(mContext, R.string.book_wonderful_answer);
        mAdapter.addFooterView(empty);
        mAdapter.getFooterLayout().setGravity(Gravity.CENTER);

    }
    /**
     * Records an analytics event when details are loaded, then, only with a network connection,
     * opens the share dialog; its callback builds share parameters from the detail's share fields,
     * with null title and subtitle turned into empty strings, and never invokes the callback while
     * details are missing. The share report is sent as soon as the dialog is shown.
     */
    public void share() {

        Log.d("xyz","=============VideoActivity=====分享=======");
        if (mHomeworkDetail != null) {
            SensorsManager.newInstance().vidDetailOperate (serialId, mHomeworkDetail.getSerialName()
                    , mHomeworkDetail.getName(),"分享思考题");
        }
        if (NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.changeShowSpeedAndDownload(false);
            shareDialog.setMCallback((integer, callback) -> {
                if (mHomeworkDetail != null) {
                    UMShareParams shareParams = new UMShareParams();
                    //1.网址
                    UrlStrategy strategy = new UrlStrategy();
                    strategy.setUrl(mHomeworkDetail.shareUrl);
                    shareParams.setStrategy(strategy);
                    //3.标题
                    shareParams.setTitle(mHomeworkDetail.shareTitle==null?"":mHomeworkDetail.shareTitle);
                    //4.内容
                    shareParams.setDescription(mHomeworkDetail.shareSubtitle==null?"":mHomeworkDetail.shareSubtitle);
                    //5.图片
                    shareParams.setThumbUrl(mHomeworkDetail.shareImg);

                    callback.invoke(shareParams);
                }
            });
            shareDialog.show(getSupportFragmentManager(), "lianxi");

            CommonViewModel commonViewModel = new CommonViewModel(new CommonRepositoryImpl());
            commonViewModel.shareReport(serialId, 1);
        } else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }
    }
}
