/*
 * Shows a paged list of comments or practice answers for one serial or episode. A top bar switches
 * between the comment and practice modes and between hot and new ordering. A bottom button opens a
 * comment input or the practice publishing page. Parameters come from a deep-link URI query or
 * from intent extras in init, and every load goes through listSimple, which picks the
 * BookViewModel call from isComment and mProductType. Results, errors and add or delete outcomes
 * arrive through LiveData observers registered in initView, while LiveEventBus keys keep other
 * screens in step and hasComment decides whether an "add_comment" event is posted on back.
 */
package com.evdetix.book.comment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.ui.CommonViewManager;
import com.evdetix.app.common.ui.weigets.FlowView;
import com.evdetix.book.R;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.book.bean.CommentReq;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.comment.CommentViewModel;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.BaseBuriedPointBean;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.SerialInfoResp;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * 全部评论/练习
 */
public class CommentListActivity extends BaseListActivity<CommentBean, CommentAdapter, CommentViewModel>  {

    /**
     * Set when a comment is deleted, added or liked on this page; onBackPressed posts
     * "add_comment" only when it is true.
     */
    private boolean hasComment = false;
    /**
     * The flow tab in the top view also changes this (index 0 means comment), and it decides which
     * list request listSimple sends and which empty text is shown.
     */
    private boolean isComment = true;//是否为评论，不是评论就是练习
    private String mProductType;
    /**
     * Every request and LiveData observer in this activity uses this BookViewModel, not the
     * CommentViewModel class returned by getViewModelClass.
     */
    private BookViewModel mViewModel;
    private CommentAdapter mAdapter;
    private Resources mResources;
    private String mKid;
    private String episodeId;
    /**
     * Taken from the first comment list response only; showCommentDialog returns before opening
     * the input while this is null, so no comment can be written until a comment page has loaded.
     */
    private SerialInfoResp mSerialInfo;
    private CommonDialogManager mDialogManager;
    /**
     * Analytics payload built once from mSerialInfo on the first dialog open and reused for later
     * clicks.
     */
    private BaseBuriedPointBean mCommentBuried;

    private String homeworkId;
    private boolean existHomework;
    /**
     * Kid of the last comment sent for deletion; the delete observer uses it to drop the row and
     * to broadcast it, because the delete LiveData value itself is not read.
     */
    private String mDeleteCommentKid;
    private ShapeTextView shtButtonView;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mViewModel = new BookViewModelFactory().create(BookViewModel.class);
        setTitleViewBackgroundColor(R.color.public_white);
        setBottomSpace(50);
        String type = "";
        Intent intent = getIntent();
        // A deep link carries the parameters as URI query parameters, otherwise they come as plain
        // intent extras; in both cases existHomework defaults to false.
        if(intent.getData() != null){
            //在这里获取传递过来的参数
            mKid = intent.getData().getQueryParameter("kid");
            mProductType = intent.getData().getQueryParameter("productType");
            episodeId = intent.getData().getQueryParameter("episodeId");
            homeworkId = intent.getData().getQueryParameter("homeworkId");
            existHomework = intent.getData().getBooleanQueryParameter("existHomework",false);
            type = intent.getData().getQueryParameter("type");
        }else{
            mKid = intent.getStringExtra("kid");
            mProductType = intent.getStringExtra("productType");
            episodeId = intent.getStringExtra("episodeId");
            homeworkId = intent.getStringExtra("homeworkId");
            existHomework = intent.getBooleanExtra("existHomework",false);
            type = intent.getStringExtra("type");
        }
        Log.d("zdl","========mProductType========="+mProductType);
        Log.d("zdl","========episodeId========="+episodeId);
        Log.d("zdl","========homeworkId========="+homeworkId);
        Log.d("zdl","========existHomework========="+existHomework);
        // The title reads "interaction" when the serial has homework and "more comments"
        // otherwise.
        setTitleInfo(getString(existHomework?R.string.public_interaction:R.string.public_more_comments));
        // This is the local string type read from the intent, not the int sort field of the same
        // name declared further down; null or any value other than "1" keeps comment mode.
        if(!TextUtils.isEmpty(type) && "1".equals(type)){//1：练习  其它：评论
            isComment = false;
        }
        mResources = mContext.getResources();
        // The button layout is shown here whatever the login state, and initView shows it again
        // for a logged-in user.
        showParentBottomView(R.layout.practice_button_view_layout);
        showParentTopView(R.layout.view_comment_sort);
    }

    @Override
    public void requestData(int pageNum) {
        if(pageNum == 1){
            setCurPage();
        }
        listSimple(pageNum, type);
    }

    @Override
    protected void dealParentBottomView(View view) {
        super.dealParentBottomView(view);
        shtButtonView = view.findViewById(R.id.sht_button_view);
        // The button text depends on the product type and the mode, and the flow tab listener
        // replaces it when the mode changes.
        shtButtonView.setText(ProductManager.newInstance().getCommentTips(mProductType,isComment));
        shtButtonView.setOnClickListener(v -> {
            // A logged-out tap goes to login. A logged-in tap opens the comment input in comment
            // mode, or in practice mode routes to the publish page with request code 1, but only
            // when a homeworkId is present.
            if(UserManager.newInstance().isLogin()){
                if(isComment){
                    showCommentDialog();
                }else{
                    if(!TextUtils.isEmpty(homeworkId)){
                        ARouter.getInstance()
                                .build("/book/publish_practice_activity")
                                .withString("homeworkId", homeworkId)
                                .withString("episodeId", episodeId)
                                .withString("serialId", mKid)
                                .navigation(CommentListActivity.this, 1);
                    }
                }
            }else {
                JumpToLogin.jumpToLogin();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The dialog manager and its submit listener are created once and kept until a successful add
     * clears them; the listener takes the first string of the returned array as the comment text.
     */
    private void showCommentDialog() {
        if(mDialogManager == null){
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(o -> {
                String text = o[0];
                submitComment(text);
            });
        }
        if(mSerialInfo == null) return;
        if(null == mCommentBuried){
            mCommentBuried = new BaseBuriedPointBean();
            mCommentBuried.setBizName(mContext.getString(ProductManager.newInstance().getProductNameResId(mSerialInfo.getProductType())));
            mCommentBuried.setBizType(mSerialInfo.getProductType());
            mCommentBuried.setContentName(mSerialInfo.getSerialName());
            mCommentBuried.setContentId(mSerialInfo.getSerialId());
            mCommentBuried.setEpisodeId(mSerialInfo.getEpisodeId());
            mCommentBuried.setEpisodeName(mSerialInfo.getEpisodeName());
        }

        // An analytics event is sent on every open, with the serial's free and bought flags and
        // this page's name.
        SensorsManager.newInstance().commentClickBuriedPoint(mCommentBuried, mSerialInfo.isFree(), mSerialInfo.isBought(),
                mContext.getString(R.string.public_all_comment_page));

        mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(this), mProductType, "1");
    }

    /**
     * Builds the add request from the current serial and episode; for product type "510" it also
     * sets type "3" and repeats mKid as kid. The add-comment observer in initView handles success.
     */
    private void submitComment(String text) {

        CommentReq req = new CommentReq();
        req.setSerialId(mKid);
        req.setEpisodeId(episodeId);
        req.setContent(text);
        if("510".equals(mProductType)){
            req.setType("3");
            req.setKid(mKid);
        }
        mViewModel.addComment(req);
    }


    @Override
    public void initView() {
        super.initView();
        setRootViewBackgroundColor(R.color.public_white);
        showBottomShadow();
        if(UserManager.newInstance().isLogin()){
            showParentBottomView(R.layout.practice_button_view_layout);
        }
        // The adapter starts with no data and gets rows through onLoadSuccess or addData.
        mAdapter = new CommentAdapter(null);
        mAdapter.isComment(isComment);
        mAdapter.setShowSource(false);// 显示来源,全部评论和练习没有来源
        mAdapter.setBackgroundColor(ResUtils.INSTANCE.getResColor(R.color.public_white));
        // Reply taps do nothing here. A delete records the kid first, so the delete observer knows
        // which row to remove once the request succeeds.
        mAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onReplyComment(CommentBean commentBean) {

            }

            @Override
            public void onDeleteComment(CommentBean commentBean) {
                mDeleteCommentKid = commentBean.getKid();
                mViewModel.deleteComment(commentBean.getKid());
            }
        }).setFrom("comment");
        setAdapter(mAdapter);
        // Errors are routed by tag: a list load failure goes to the base load-error handling, a
        // submit failure only shows a toast, and other tags are ignored.
        mViewModel.getApiErrorLiveData().observe(this, error -> {
            if("commentList".equals(error.getTag())){
                onLoadError(error.getMessage());
            }else if("submitComment".equals(error.getTag())){
                ToastUtils.makeLongText(R.string.public_omment_failed);
            }
        });

        // Each response's serial info is stamped with this page's name. Only the first one is kept
        // in mSerialInfo, and the adapter always receives the latest.
        mViewModel.getCommentListLiveData().observe(this, warp -> {
            warp.getInfo().setBelongPage(mContext.getString(R.string.public_all_comment_page));
            if(mSerialInfo == null){
                mSerialInfo = warp.getInfo();
            }
            mAdapter.setSerialInfo(warp.getInfo());
            // An empty first page clears the rows, shows an empty view whose text depends on the
            // mode, and sets the content state to replace the loading state set by listSimple. Any
            // other page goes to onLoadSuccess with the total page count.
            if(getCurPager() == 1 && warp.getList().isEmpty()){
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(CommonViewManager.INSTANCE.createEmptyView(this, isComment ? R.string.public_leave_wonderful_comment : R.string.public_expect_excellent_answer));
                mAdapter.notifyDataSetChanged();
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
            }else {
                onLoadSuccess(warp.getList(), warp.getTotalPage(),R.string.public_leave_wonderful_comment);
            }
        });
        // Same handling as the comment list, except that serial info is not touched, so
        // mSerialInfo stays null while only practice pages have loaded.
        mViewModel.getPractiseListLiveData().observe(this, warp -> {
            if(getCurPager() == 1 && warp.getList().isEmpty()){
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(CommonViewManager.INSTANCE.createEmptyView(this, isComment ? R.string.public_leave_wonderful_comment : R.string.public_expect_excellent_answer));
                mAdapter.notifyDataSetChanged();
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
            }else {
                onLoadSuccess(warp.getList(), warp.getTotalPage(),R.string.public_leave_wonderful_comment);
            }
        });
        mViewModel.getDeleteCommentLiveData().observe(this, s -> {
            ToastUtils.makeShortText(R.string.public_delete_success);
            hasComment = true;
            if(mAdapter == null) return;
            // The row is removed locally only when the list has rows and a kid was recorded; if
            // that leaves no items, an empty success with one total page shows the empty state.
            if(mAdapter.getData().size() > 0 && !TextUtils.isEmpty(mDeleteCommentKid)){
                mAdapter.deleteCommentLiveData(mDeleteCommentKid);
            }
            if(mAdapter.getItemCount() == 0){
                onLoadSuccess(new ArrayList<>(), 1, R.string.public_leave_wonderful_comment);
            }
            CommentBean bean = new CommentBean();
            bean.setKid(mDeleteCommentKid);
            // This activity's own "delete_comment" observer below also receives this post and
            // calls deleteCommentLiveData again with the same kid.
            LiveEventBus.get("delete_comment",CommentBean.class).post(bean);
        });
        // On success it broadcasts "refresh_comment", which this activity also observes, so page 1
        // reloads. It drops the dialog manager so the next open builds a new one, and inserts a
        // row built from the response and the current user's profile at the top.
        mViewModel.getAddCommentLiveData().observe(this, resp -> {
            ToastUtils.makeLongText(R.string.public_submit_success);
            LiveEventBus.get("refresh_comment").post("");
            hasComment = true;
            if(mDialogManager != null){
                mDialogManager.dismiss();
                mDialogManager = null;
            }
            CommentBean bean = new CommentBean();
            bean.setCreatedAt(resp.getCreatedAt());
            bean.setContent(resp.getContent());
            bean.setAvatar(UserManager.newInstance().getUserAvatar());
            bean.setUserId(UserManager.newInstance().getUserId());
            bean.setNickname(UserManager.newInstance().getNickname());
            bean.setProductType(mProductType);
            bean.setKid(resp.getKid());
            mAdapter.addData(0, bean);
            getRecyclerView().scrollToPosition(0);
        });
        // Only in practice mode and only for the same serial id; the check calls equals on mKid,
        // so mKid must be non-null when this event arrives.
        LiveEventBus.get("add_practice", CommentBean.class).observe(this, bean -> {
            if(!isComment && mKid.equals(bean.getSerialId())){
                mAdapter.addData(0, bean);
            }
        });
        // Another screen changed practice data; in practice mode page 1 reloads with the current
        // sort.
        LiveEventBus.get("update_practice", Boolean.class).observe(this, aBoolean -> {
            if(!isComment){
                requestData(1);
            }
        });
        LiveEventBus.get("delete_comment", CommentBean.class).observe(this, commentBean -> mAdapter.deleteCommentLiveData(commentBean.getKid()));
        // A like elsewhere only marks the page as changed, so the "add_comment" event is still
        // posted on back.
        LiveEventBus.get("like", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hasComment = true;
            }
        });
        LiveEventBus.get("refresh_comment").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                listSimple(1,type);
            }
        });

    }

    /**
     * Confirmation dialog with OK and cancel buttons; only the positive button sends the delete
     * request for the bean's kid.
     */
    private void deleteComment(CommentBean bean, int position) {
        MultiButtonBean multiButtonBean = new MultiButtonBean(getString(R.string.public_delete_comment),
                mContext.getString(R.string.public_ok));
        multiButtonBean.setButtonNumber(2);
        multiButtonBean.setNegativeInfo(mContext.getString(R.string.public_cancel));
        MultiButtonDialog dialog = new MultiButtonDialog(multiButtonBean, 2);
        dialog.setOnPositiveListener(() -> {
            mViewModel.deleteComment(bean.getKid());
        });
        showMultiButtonDialog(dialog, "deleteComment");
    }

    @Override
    public void onItemClick(View view, CommentBean commentBean, int position) {}
    @Override
    public void onItemLongClick(View view, CommentBean commentBean, int position) {}
    @Override
    protected Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    RadioGroup rgCommentCategory;
    private FlowView fvCommentPractice;
    @Override
    protected void dealParentTopView(View view) {
        rgCommentCategory = view.findViewById(R.id.rgCommentCategory);
        rgCommentCategory.setBackgroundColor(getResources().getColor(R.color.public_white));
        fvCommentPractice = view.findViewById(R.id.fvCommentPractice);
        // Index 0 selects comments and any other index selects practice. The switch updates the
        // adapter mode and button text, then reloads page 1 with the current sort.
        fvCommentPractice.setOnItemClickListener((flowEntity, index) -> {
            isComment = index == 0;
            mAdapter.isComment(isComment);
            shtButtonView.setText(ProductManager.newInstance().getCommentOrPracticeTips(isComment));
            listSimple(1, type);
            return null;
        });
        // The tab row is shown only when the serial has homework; product type "12" gets the
        // three-tab data and all other types get the two-tab data, each built from the current
        // isComment.
        if(existHomework){
            if(mProductType.equals("12")){
                fvCommentPractice.initData(CommonDataFactory.Companion.getInstance().getCommentAndPractice3FlowTabData(isComment));
            }else{
                fvCommentPractice.initData(CommonDataFactory.Companion.getInstance().getCommentAndPractice2FlowTabData(isComment));
            }
            fvCommentPractice.setVisibility(View.VISIBLE);
        }else{
            fvCommentPractice.setVisibility(View.GONE);
        }

        view.findViewById(R.id.line_root_view_bg).setVisibility(View.GONE);
        view.findViewById(R.id.lineView).setVisibility(View.VISIBLE);//顶部区域加分隔线
        RadioButton rbNew = view.findViewById(R.id.rbNew);
        RadioButton rbHot = view.findViewById(R.id.rbHot);
        // Hot maps to sort 1 and new to sort 2; any other id keeps the previous sort, and every
        // change reloads page 1.
        rgCommentCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int resId) {
                if(resId == R.id.rbHot){
                    type = 1;
                }else if(resId == R.id.rbNew){
                    type = 2;
                }
                listSimple(1, type);
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,resId);
            }
        });
    }
    /**
     * Sort order sent with every list request, starting at 1 (hot); the parameter of listSimple
     * shadows it.
     */
    int type = 1;
    /**
     * Picks the request: in comment mode, product type "510" uses the article call without episode
     * or page size, and other types use the episode call with page size 10, while practice mode
     * uses the practice list. Page 1 also shows the loading state and resets the base page
     * counter.
     */
    private void listSimple(int pageNum, int type) {
        if(pageNum == 1){
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOADING);
            setCurPage();
        }
        if(isComment){
            if("510".equals(mProductType)){
                mViewModel.articleListSimple(mKid, type, pageNum);
            }else{
                mViewModel.listSimple(mKid, episodeId, type, pageNum, 10);
            }
        }else{
            mViewModel.getPractiseList(mKid, episodeId, type, pageNum);
        }
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted after super, and only when something changed on this page.
        super.onBackPressed();
        if(hasComment){
            LiveEventBus.get("add_comment", Boolean.class).post(hasComment);
        }
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    /**
     * Both this flag and getIsRefresh turn on load-more and pull-to-refresh in the base list
     * activity.
     */
    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return true;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


}
