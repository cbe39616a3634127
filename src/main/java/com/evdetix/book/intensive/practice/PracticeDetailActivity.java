/*
 * Shows one homework answer with its paged reply list and lets the user reply, like, delete or
 * report replies and share the answer. init reads the ids from a deep-link URI or from extras and
 * registers the observers, and initView builds the adapter with a head view and starts the detail
 * fetch through BookViewModel. When the detail arrives, getPracticeDetailSuccess picks the title
 * and either shows a fixed placeholder header or binds the head view and requests reply page 1.
 * Reply pages, submit, delete and error results come back through PracticeDetailsViewModel live
 * data. The flags hasLike, hasReply and hasModify build up during the visit and are published in
 * onBackPressed through LiveEventBus events and the activity result.
 */
package com.evdetix.book.intensive.practice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.data.entity.LikeEntity;
import com.evdetix.app.common.data.repository.CommonRepositoryImpl;
import com.evdetix.app.common.data.viewmodel.CommonViewModel;
import com.evdetix.app.common.ui.CommonViewManager;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.bean.HomeworkReplyReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.databinding.ViewEmptyHuidaBinding;
import com.evdetix.book.view.PracticeDetailHeadView;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.LogUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class PracticeDetailActivity extends BaseListActivity<CommentBean, PracticeReplyAdapter, PracticeDetailsViewModel> {

    /**
     * onActivityResult acts on this code only together with RESULT_OK: it marks the answer as
     * modified and reloads the detail.
     */
    public final int PRACTICE_DETAIL_REQUEST_CODE = 0x0002;

    private String homeworkContentId;
    private String episodeId;
    private String serialId;
    /**
     * Created in initView and handed to setAdapter; the live-data observers and onBackPressed read
     * its rows and footers through this field.
     */
    private PracticeReplyAdapter adapter;
    /**
     * Holds the enterType value; when StringUtils.isTrue accepts it, the comment input opens as
     * soon as the detail has loaded.
     */
    private String mOpenInput;
    private String homeworkId;
    /**
     * Comment input dialog, created lazily in showCommentDialog and reused while open; after a
     * successful submit it is dismissed and set to null, so the next open builds a fresh one.
     */
    private CommonDialogManager mDialogManager;
    private BookViewModel bookViewModel;
    private PracticeDetailHeadView mHeadView;
    /**
     * The loaded answer; stays null until the first detail result, and onBackPressed and share
     * return early while it is null.
     */
    private CommentBean mCommentBean;
    private ShareDialog shareDialog;
    /**
     * Reply row picked for deletion, set when the delete is confirmed and cleared by the delete
     * observer; only one is held, so a second confirm before the first reply returns replaces it.
     */
    private CommentBean mPendingDeleteReply;
    @Override
    protected void onTitleRightClick() {

        super.onTitleRightClick();
        share();
    }

    @Override
    public void requestData(int page) {
        // The page size is fixed at 10, and both values go out as strings; results arrive in the
        // getPracticeReplyLiveData observer.
        mViewModel.getPracticeReplyList(homeworkId, homeworkContentId, String.valueOf(page), "10");
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Second view model beside mViewModel, used here only to fetch and observe the answer
        // detail.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        setTitleInfo("练习详情", 1, R.mipmap.public_icon_back, true,
                1, R.mipmap.public_icon_share_black, false);
        setBottomSpace(50);
        // A deep-link URI wins over extras; its "kid" query key fills homeworkContentId, and any
        // key that is absent leaves its field null.
        if (getIntent().getData() != null) {
            homeworkContentId = getIntent().getData().getQueryParameter("kid");
            episodeId = getIntent().getData().getQueryParameter("episodeId");
            serialId = getIntent().getData().getQueryParameter("serialId");
            homeworkId = getIntent().getData().getQueryParameter("homeworkId");
            mOpenInput = getIntent().getData().getQueryParameter("enterType");
        } else {
            homeworkContentId = getIntent().getStringExtra("homeworkContentId");
            episodeId = getIntent().getStringExtra("episodeId");
            serialId = getIntent().getStringExtra("serialId");
            homeworkId = getIntent().getStringExtra("homeworkId");
            mOpenInput = getIntent().getStringExtra("enterType");
        }
        initLiveData();
    }

    @Override
    protected Class<PracticeDetailsViewModel> getViewModelClass() {
        return PracticeDetailsViewModel.class;
    }

    @Override
    protected void onTitleLeftClick() {
        super.onTitleLeftClick();
        onBackPressed();
    }

    /**
     * Flipped on every like click from the head view or the bottom bar, so liking and then
     * unliking leaves it false and no like_click event is posted.
     */
    private boolean hasLike = false;
    /**
     * Set by a successful submit or delete; back navigation then posts comment_number.
     */
    private boolean hasReply = false;
    /**
     * Set only by onActivityResult; it makes back navigation return RESULT_OK.
     */
    private boolean hasModify = false;
    @Override
    public void onBackPressed() {
        // Nothing loaded yet, so the activity leaves without posting events or a result.
        if (mCommentBean == null || adapter == null) {
            super.onBackPressed();
            return;
        }
        if (hasLike) {
            LiveEventBus.get("like_click", CommentBean.class)
                    .post(mCommentBean);
        }
        if (hasReply) {
            // For a teacher answer, the posted bean's reply list is replaced with the adapter rows
            // whose roleId is "3". Only pages already loaded are scanned.
            if (StringUtils.isTrue(mCommentBean.getTeacher())) {
                List<CommentBean> beanList = new ArrayList<>();
                for (CommentBean checkBean : adapter.getData()) {
                    if ("3".equals(checkBean.getRoleId())) {
                        beanList.add(checkBean);
                    }
                }
                mCommentBean.setReplyList(beanList);
            }
            LiveEventBus.get("comment_number", CommentBean.class)
                    .post(mCommentBean);
        }
        if (hasModify) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    private void initLiveData() {
        bookViewModel.getHomeworkDetailContentLiveData().observe(this, this::getPracticeDetailSuccess);
        mViewModel.getPracticeReplyLiveData().observe(this, listRespWarp -> {
            // On page 1, an empty result stops the refresh, marks no more data and adds the empty
            // footer unless a footer already exists. A non-empty result first drops any empty
            // footer so it does not sit below real rows.
            if (getCurPager() == 1) {
                if (listRespWarp.getList().isEmpty()) {
                    hideRefreshView();
                    setNoMoreData();
                    if (adapter.getFooterLayoutCount() == 0) {
                        addEmptyView();
                    }
                } else {
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }
                    onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.string.public_no_data);
                }
                // The head view receives the page-1 row count; the empty footer path gives it 0.
                mHeadView.setVisibility(true, listRespWarp.getList().size());
            } else {
                // Later pages are appended without touching footers.
                onLoadSuccess(listRespWarp.getList(), listRespWarp.getTotalPage(), R.string.public_no_data);
            }
        });
        mViewModel.getSubmitReplyLiveData().observe(this, o -> {
            // Reloads page 1 so the new reply appears, then closes the dialog and raises the head
            // view's reply count.
            requestData(1);
            if (mDialogManager != null) {
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            mHeadView.updateReplyNum(true);
            hasReply = true;
        });
        mViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            // Errors are routed by the tag the model set; the detail error shows the error state,
            // a reply-list error adds the empty footer only on page 1, and other tags are ignored
            // here.
            if ("homeworkDetailsContent".equals(errorInfoBean.getTag())) {
                onLoadError(errorInfoBean.getMsg());
            } else if ("getPracticeReplyList".equals(errorInfoBean.getTag())) {
                if (getCurPager() == 1) {
                    addEmptyView();
                }
            }
        });
        /* 删除评论回复 */
        mViewModel.getDeleteReplyLiveData().observe(this, s -> {
            // Success toasts, sets hasReply and removes the row chosen in deletePracticeReply.
            ToastUtils.makeShortText(R.string.public_delete_success);
            hasReply = true;
            // Without a pending row, only the toast and the flag take effect. Otherwise the row is
            // removed from the adapter's own list and the whole list is redrawn, so a list left
            // with 0 rows gets the empty footer.
            if (mPendingDeleteReply != null) {
                List<CommentBean> mLst = adapter.getData();
                mLst.remove(mPendingDeleteReply);
                mPendingDeleteReply = null;
                mHeadView.updateReplyNum(false);
                if (mLst.size() == 0) {
                    addEmptyView();
                }
                adapter.notifyDataSetChanged();
            }
        });
        // A login event with value true, or any payment event, fetches the detail again. When
        // enterType asked for input, the new result opens the input dialog again.
        LiveEventBus.get("login_success", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        getHomeworkDetailContent();
                    }
                });
        LiveEventBus.get("pay_success", PaySuccessEvent.class)
                .observe(this, paySuccessEvent -> getHomeworkDetailContent());
    }

    /**
     * 获取练习详情
     */
    private void getHomeworkDetailContent() {
        bookViewModel.getHomeworkDetailContent(homeworkContentId, serialId, episodeId);
    }

    private void getPracticeDetailSuccess(CommentBean commentBean) {
        // Any state other than 0 is switched to content, which clears the loading or error state
        // set by initView or by the retry click.
        if (getMultiStateLayout().getViewState() != 0) {
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
        }
        mCommentBean = commentBean;
        // The product type picks the title; an empty type keeps the title set in init. Only "12"
        // passes true as the last setTitleInfo argument.
        if (!mCommentBean.getProductType().isEmpty()) {
            if (mCommentBean.getProductType().equals("4")) {
                setTitleInfo("练习详情", 1, R.mipmap.public_icon_back, true,
                        1, R.mipmap.public_icon_share_black, false);
            } else if (mCommentBean.getProductType().equals("12")) {
                setTitleInfo("回答详情", 1, R.mipmap.public_icon_back, true,
                        1, R.mipmap.public_icon_share_black, true);
            } else {
                setTitleInfo("作业详情", 1, R.mipmap.public_icon_back, true,
                        1, R.mipmap.public_icon_share_black, false);
            }
        }
        Log.d("zdl11","====getIsPublic=============="+mCommentBean.getIsPublic());
        Log.d("zdl11","====getIsChoice=============="+mCommentBean.getIsChoice());
        // For isPublic "3", all headers and footers are replaced by a fixed placeholder view and
        // refresh and load-more are turned off. The method then returns before any reply fetch,
        // bottom bar or input dialog.
        if(mCommentBean.getIsPublic().equals("3")){
            adapter.removeAllFooterView();
            adapter.removeAllHeaderView();
            ViewEmptyHuidaBinding viewEmptyHuidaBinding = ViewEmptyHuidaBinding.inflate(getLayoutInflater());
            adapter.addHeaderView(viewEmptyHuidaBinding.getRoot());
            setRefresh(false);
            setLoadMode(false);
            return;
        }else{
            // The head view gets a soft reference to this activity and the launch intent;
            // setCurPage() is called before page 1 is requested.
            mHeadView.loadData(new SoftReference<>(this), mCommentBean, getIntent());
            setCurPage();
            requestData(1);
        }

        if (StringUtils.isTrue(commentBean.getAllowReply())) {
            // The bottom bar appears only when replies are allowed; dealParentBottomView wires up
            // its views.
            showParentBottomView(R.layout.practice_button_view_layout);
        }
        if (StringUtils.isTrue(mOpenInput)) {
            showInputDialog();
        }
    }

    /**
     * 展示评论框
     */
    private void showInputDialog() {
        // A logged-out user is sent to login and no dialog is shown.
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        showCommentDialog();
    }

    private void addEmptyView() {
        // Removes existing footers first so at most one empty footer shows; its text follows the
        // same teacher rule as the bottom button and the dialog hint.
        mHeadView.setVisibility(true, 0);
        adapter.removeAllFooterView();
        if (mCommentBean != null && StringUtils.isTrue(mCommentBean.getTeacher())) {
            adapter.addFooterView(CommonViewManager.INSTANCE
                    .createShadeEmptyView(mContext, R.string.public_please_leave_your_comments));
        } else {
            adapter.addFooterView(CommonViewManager.INSTANCE
                    .createShadeEmptyView(mContext, R.string.public_leave_wonderful_reply));
        }
        adapter.getFooterLayout().setGravity(Gravity.CENTER);
    }

    @Override
    public void initView() {
        super.initView();
        showBottomShadow();
        setRootViewBackgroundColor(R.color.public_white);
        // Child clicks on a row go to deletePracticeReply with that row's bean.
        adapter = new PracticeReplyAdapter("detail", null);
        adapter.setOnItemChildClickListener(this::deletePracticeReply);
        mHeadView = new PracticeDetailHeadView(this);
        // A head-view like sends the request directly and toggles the same hasLike flag as the
        // bottom bar.
        mHeadView.setOnNiceClickListener(nice -> {
            mViewModel.nice(nice);
            hasLike = !hasLike;
        });
        adapter.addHeaderView(mHeadView);
        setAdapter(adapter);
        MultiStateLayout multiStateLayout = getMultiStateLayout();
        // The retry click in the error state shows loading and fetches the detail again, just like
        // the first load below.
        multiStateLayout.setClickListener(() -> {
            multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
            getHomeworkDetailContent();
        });
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING);
        getHomeworkDetailContent();
    }

    @Override
    protected void dealParentBottomView(View parentBottomView) {
        super.dealParentBottomView(parentBottomView);
        ShapeTextView sht = parentBottomView.findViewById(R.id.sht_button_view);
        LikeView likeView = parentBottomView.findViewById(R.id.likeView);
        likeView.setVisibility(View.VISIBLE);
        if (likeView != null) {
            // The bar starts from the bean's current count and like state.
            likeView.showUpDown();
            LikeEntity entity = new LikeEntity();
            entity.setNum(mCommentBean.getNiceNum());
            entity.setSelect(mCommentBean.isLike());
            Log.d("zdl","=======PracticeDetailActivity=============="+"338"+"====mCommentBean.getProductType()="+mCommentBean.getProductType());
            entity.setProductType(mCommentBean.getProductType());
            likeView.setData(entity);
            likeView.setOnClickListener(v -> {
                if (!UserManager.newInstance().isLogin()) {
                    JumpToLogin.jumpToLogin();
                    return;
                }
                if (mCommentBean == null) {
                    return;
                }
                // Throttles repeated taps on the like view through a soft reference.
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(likeView));
                // likeClick changes the bean's local like state first, so the request sends the
                // new state ("1" liked, "0" not). The view is redrawn from the bean at once,
                // without waiting for the server.
                mCommentBean.likeClick();
                NiceReq req = new NiceReq();
                req.setKid(mCommentBean.getHomeworkAnswerId());
                req.setNiced(mCommentBean.isLike() ? "1" : "0");
                //点赞/取消点赞
                req.setType("2");
                mViewModel.nice(req);
                hasLike = !hasLike;
                entity.setNum(mCommentBean.getNiceNum());
                entity.setSelect(mCommentBean.isLike());
                entity.setProductType(mCommentBean.getProductType());
                likeView.setData(entity);
                // Analytics event for the like or unlike; the image flag is true when the answer
                // has at least one image.
                NiceBuriedBean buriedBean = new NiceBuriedBean();
                buriedBean.setBizType("4");
                buriedBean.setBizName(mContext.getString(R.string.public_intensive_reading_books));
                buriedBean.setContentId(mCommentBean.getSerialId());
                buriedBean.setContentName(mCommentBean.getSerialName());
                buriedBean.setEpisodeId(mCommentBean.getEpisodeId());
                buriedBean.setEpisodeName(mCommentBean.getEpisodeName());
                buriedBean.setLikeId(mCommentBean.getHomeworkAnswerId());
                buriedBean.setLikeType(mContext.getString(R.string.public_practice));
                buriedBean.setBuy(StringUtils.isTrue(mCommentBean.getSerialBought()));
                buriedBean.setBelongPage(mContext.getString(R.string.public_practice_detail_page));
                buriedBean.setImage(mCommentBean.getImages().size() > 0);
                buriedBean.setOperationType(mCommentBean.isLike() ? mContext.getString(R.string.public_nice)
                        : mContext.getString(R.string.public_cancel_nice));
                SensorsManager.newInstance().likeBuriedPoint(buriedBean);
            });
        }

        // The button text follows the teacher rule used by the empty footer.
        if (mCommentBean != null && StringUtils.isTrue(mCommentBean.getTeacher())) {
            sht.setText(R.string.public_please_leave_your_comments);
        } else {
            sht.setText(R.string.public_leave_wonderful_reply);
        }
        sht.setOnClickListener(v -> showCommentDialog());
    }

    /**
     * The parameter hides the field of the same name: here it is the reply row being deleted, not
     * the loaded answer.
     */
    private void deletePracticeReply(CommentBean mCommentBean) {
        CommonDialogManager dialogManager = new CommonDialogManager();
        dialogManager.setOnPositiveListener(() -> {
            try {
                // Without a network a toast appears and nothing is marked pending, so no row is
                // removed later.
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.makeLongText(R.string.public_not_net_tips);
                    return;
                }
                // The row is removed and the header count decremented once the delete succeeds.
                // An empty list then shows the empty footer.
                mPendingDeleteReply = mCommentBean;
                mViewModel.deleteHomeworkReply(mCommentBean.getHomeworkContentId());
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }
        });
        // The dialog is hosted by whichever activity is on top if it is one of the two
        // BaseActivity types; for any other type no dialog is shown.
        if (BaseApplication.newInstance().getTopActivity() instanceof BaseActivity) {
            dialogManager.createDeleteDialog(new SoftReference<>((BaseActivity) BaseApplication.newInstance().getTopActivity()));
        } else if (BaseApplication.newInstance().getTopActivity() instanceof com.evdetix.lib_base.ui.activity.BaseActivity) {
            dialogManager.createDeleteDialog(new SoftReference<>((com.evdetix.lib_base.ui.activity.BaseActivity) BaseApplication.newInstance().getTopActivity()));
        }
    }

    @Override
    public void onItemClick(View view, CommentBean data, int position) {

    }

    @Override
    public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
        return new RecycleViewDivider(mContext, RecyclerView.VERTICAL, 1,
                R.color.public_color_0xfff0f0f0);
    }

    @Override
    public RecyclerView.LayoutManager getRecyclerLayoutManager() {
        return new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    /**
     * 展示评论弹窗
     */
    private void showCommentDialog() {
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            // The dialog hands back a string array; only its first element is submitted.
            mDialogManager.setOnItemClickListener(string -> submitHomeworkReply(string[0]));
        }
        String defText = mContext.getString(mCommentBean != null &&
                StringUtils.isTrue(mCommentBean.getTeacher())
                ? R.string.public_please_leave_your_comments : R.string.public_leave_wonderful_reply);
        // The hint text follows the same teacher rule as the bottom button.
        mDialogManager.createCommentInputDialog(new SoftReference<>(this), "4", "", defText);
    }

    /**
     * 提交评论
     */
    private void submitHomeworkReply(String requestText) {
        HomeworkReplyReq req = new HomeworkReplyReq();
        req.setContent(requestText);
        // The answer id sent is homeworkContentId, the value read from "kid" or the
        // homeworkContentId extra.
        req.setHomeworkAnswerId(homeworkContentId);
        mViewModel.submitHomeworkReply(req);
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public void onItemLongClick(View view, CommentBean data, int position) {
        //举报
         new CommonHandler().showReportDialog(new SoftReference<>(this), data.getContent(),data.getHomeworkContentId(),"4",()->{

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK &&
                requestCode == PRACTICE_DETAIL_REQUEST_CODE) {
            hasModify = true;
            getHomeworkDetailContent();
        }
    }

    public void share() {
        if (mCommentBean == null) {
            return;
        }
        // The share URL is logged to the debug log.
        Log.d("zdl","============="+"VideoActivity"+"====="+"分享"+"====分享链接=="+mCommentBean.shareUrl);

        SensorsManager.newInstance().vidDetailOperate(serialId,mCommentBean.getSerialName(),mCommentBean.getEpisodeName(),"分享回答详情");


        // Offline, only a toast appears. Online, the share parameters are built only when the
        // dialog's callback runs, with a null title or subtitle sent as an empty string.
        if(NetWorkUtils.isNetworkAvailable(this)) {
            shareDialog = ShareDialog.Companion.newInstance(7);
            shareDialog.changeShowSpeedAndDownload(false);
            shareDialog.setMCallback((e,f) -> {
                if(mCommentBean!=null) {
                    UMShareParams params = new UMShareParams();
                    UrlStrategy strategy = new UrlStrategy();
                    strategy.setUrl(mCommentBean.shareUrl);
                    params.setStrategy(strategy);
                    params.setTitle(mCommentBean.shareTitle==null?"":mCommentBean.shareTitle);
                    params.setDescription(mCommentBean.shareSubtitle==null?"":mCommentBean.shareSubtitle);
                    params.setThumbUrl(mCommentBean.shareImg);
                    // Passes the finished parameters back to the dialog.
                    f.invoke(params);
                }
            });
            shareDialog.show(getSupportFragmentManager(),"lianxi");
            // The share report is sent as soon as the dialog is shown, whether or not a share
            // completes.
            CommonViewModel shareModle = new CommonViewModel(new CommonRepositoryImpl());
            shareModle.shareReport(serialId,1);
        }else {
            ToastUtils.makeShortText(R.string.public_not_net_tips);
        }

    }
}
