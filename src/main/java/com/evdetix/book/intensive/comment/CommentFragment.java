/*
 * Shows a paged list for one serial that switches between comments and practice entries and can be
 * sorted by hot or new. Requests and results go through a BookViewModel built in initView. Its
 * LiveData observers are registered in onLazyLoad, and the first page is requested only after they
 * exist. The header, a flow tab for mode plus a radio group for sort, is bound in
 * dealParentTopView and styled by product type in updateView. Any change of mode or sort, and
 * several event-bus messages, reload from page 1. Deletions and locally added entries update the
 * adapter in place.
 */
package com.evdetix.book.intensive.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.ui.weigets.FlowView;
import com.evdetix.book.InputCallBack;
import com.evdetix.book.R;
import com.evdetix.book.adapter.CommentAdapter;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.view.OnChildItemClickListener;
import com.evdetix.lib_base.fragment.BaseListFragment;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CommentAddResponse;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.MultiButtonBean;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.bean.SerialInfoResp;
import com.evdetix.lib_common.dialog.MultiButtonDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import com.evdetix.lib_common.view.MultiStateLayout;

/**
 * The base class is given CommentViewModel, but all list, delete and reply traffic here goes
 * through bookViewModel instead.
 */
public class CommentFragment extends BaseListFragment<CommentBean, CommentAdapter, CommentViewModel> {
    RadioButton rbNew, rbHot;
    private CommentAddResponse mCommentAddResponse;
    private SerialDetailResp mSerialDetail;
    private SerialInfoResp mSerialInfo;
    /**
     * Holds the kid of the comment most recently sent for deletion. The delete-success observer
     * reads it, because that emission does not carry the id it removes.
     */
    private String mDeleteKid = "";
    private BookViewModel bookViewModel;
    private CommentAdapter mAdapter;
    private CommonDialogManager mDialogManager;
    /**
     * Set in onReplyComment just before the reply dialog opens, then read by submitReply as the
     * target of the reply.
     */
    private String mCommentId;
    private FlowView fvCommentPractice;
    /**
     * Assigned only when the hosting context implements InputCallBack and cleared on detach, so
     * every use first checks it for null.
     */
    private InputCallBack inputCallBack;
    /**
     * Read once from the arguments in init. Together with the interaction count, it decides
     * whether the comment/practice flow tab is shown.
     */
    private boolean existHomework;
    private int sortType = 1;//1 最热 2 最新
    /**
     * True lists comments and false lists practice entries. The flow tab sets it (index 0 means
     * comments), and it also selects the empty-view text and gates the add_practice event.
     */
    private boolean isComment = true;

    View lineRootViewBg;
    /**
     * 控制评论的分类tab是否显示
     */
    private boolean showCommentCategoryTab = true;
    private RadioGroup rgCommentCategory = null;
    /**
     * The serial detail is stored under "serial", which init reads back. A fragment built without
     * this factory would have no arguments to read.
     */
    public static CommentFragment newInstance(SerialDetailResp serialDetail) {
        Bundle args = new Bundle();
        args.putSerializable("serial", serialDetail);
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof InputCallBack){
            inputCallBack = (InputCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        inputCallBack = null;
    }

    @Override
    public void requestData(int pager) {
        // Page 1 shows the loading state and resets the base pager before the request. Later pages
        // only fetch and append.
        if(pager == 1){
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_LOADING);
            initPager();
        }
        listSimple(pager, sortType);

    }

    @Override
    protected void initView() {
        super.initView();
        // Built directly from its factory, not scoped to the fragment. Every LiveData observed in
        // onLazyLoad belongs to this instance.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        mAdapter = new CommentAdapter(null);
        // Product type "4" gets dark styling: white text and a dark loading background. All other
        // types get dark text on a light background with white item cards.
        if("4".equals(mSerialDetail.getProductType())){
            mAdapter.setColorId(R.color.public_white);
            getMultiStateLayout().setLoadBackgroundColor(mContext.getResources()
                    .getColor(R.color.public_color_0xff212121));
            mAdapter.setIsDarkTheme(true);
        }else{
            getMultiStateLayout().setBackgroundColor(mContext.getResources()
                    .getColor(R.color.public_color_0xfff7f7f7));
            mAdapter.setIsDarkTheme(false);
            mAdapter.setColorId(R.color.public_color_0xff121212);
            mAdapter.setItemColorId(R.color.public_white);
        }
        // The analytics call reads mSerialInfo, which is assigned from the first comment-list
        // response in onLazyLoad.
        mAdapter.setCommentIntemOnClick(() -> SensorsManager.newInstance().bookclubdetail(mSerialInfo.getSerialId(),mSerialInfo.getName(),"互动","评论",""));
        mAdapter.setOnChildItemClickListener(new OnChildItemClickListener() {
            @Override
            public void onDeleteComment(CommentBean commentBean) {
                Log.d("CommentFragment","====评论删除弹窗展示================");
                // The kid is remembered first so that the delete-success observer can remove the
                // matching row when the request completes.
                mDeleteKid = commentBean.getKid();
                bookViewModel.deleteComment(commentBean.getKid());
            }

            @Override
            public void onReplyComment(CommentBean commentBean) {
                mCommentId = commentBean.getKid();
                // The reply hint is "@" followed by the commenter's nickname.
                showReplyDialog("@"+commentBean.getNickname());
            }
        }).setEmptyView(createEmptyView());
        setAdapter(mAdapter);
        if("4".equals(mSerialDetail.getProductType())){

        }else{

        }
    }
    private View createEmptyView(){
        LinearLayout layout = new LinearLayout(mContext);
        // The empty view is 40% of the screen height. For example, a 2000px-tall screen gives an
        // 800px-tall text area, with the text centered in it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (ScreenUtils.getScreenHeight(mContext)*0.4f));


        TextView view = new TextView(mContext);
        view.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
        // The text is fixed when the view is built, using isComment as it stands at that moment.
        view.setText(isComment?R.string.public_leave_wonderful_comment:R.string.public_write_answer);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(params);
        layout.addView(view);
        return layout;
    }

    private void showReplyDialog(String hint) {
        // The dialog manager is created once and reused. Its listener takes the first string of
        // the submitted array as the reply body, then dismisses the dialog.
        if (mDialogManager == null) {
            mDialogManager = new CommonDialogManager();
            mDialogManager.setOnItemClickListener(ss ->{
                submitReply(ss[0]);
                mDialogManager.dismiss();
            });
        }
        // The activity is passed through a SoftReference, and the product type is passed for
        // dialog styling. The input starts with empty text and shows the given hint.
        mDialogManager.createCommentInputDialog(new SoftReference<>(getLifecycleActivity()), mSerialDetail.getProductType(), "", hint);
    }

    private void submitReply(String arg) {
        SendReplyRep r = new SendReplyRep();
        r.setContent(arg);
        r.setKid(mCommentId);
        r.setParentId("");
        bookViewModel.addReply(r);
    }

    /**
     * The flag is updated before the view, so the hidden state still applies if the radio group is
     * bound later.
     */
    public void hideCommentCategoryTab(){
        Log.d("CommentFragment", "===CommentFragment===hideCommentCategoryTab=====211====隐藏=====");
        showCommentCategoryTab = false;
        if(rgCommentCategory!=null){
            rgCommentCategory.setVisibility(View.GONE);
        }
    }

    public void showCommentCategoryTab(){
        Log.d("CommentFragment", "===CommentFragment===showCommentCategoryTab=====222====显示=====");
        showCommentCategoryTab = true;
        if(rgCommentCategory!=null){
            rgCommentCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the serial detail and restyles the header. existHomework keeps the value read in
     * init.
     */
    public void updateView2(SerialDetailResp serialDetail) {
        mSerialDetail = serialDetail;
        updateView();
        Log.d("CommentFragment", "=====CommentFragment=====updateView2======");
        updateView();
    }

    /**
     * Reapplies the remembered flag to the radio group. Both branches also rewrite the flag to the
     * same value.
     */
    public void showOrHideCommentCategoryTab(){
        Log.d("CommentFragment", "-=====CommentFragment========242=====showOrHideCommentCategoryTab=======showCommentCategoryTab="+showCommentCategoryTab);
        if(showCommentCategoryTab){
            showCommentCategoryTab();
        }else {
            hideCommentCategoryTab();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        bookViewModel.getErrorLiveData().observe(this,s -> onLoadError(s));
        bookViewModel.getCommentListLiveData().observe(this,s -> {
            Log.d("CommentFragment","==========我拿到的评论数据===========");
            // mSerialInfo is taken only from the first response. The adapter, however, receives
            // each response's info.
            if(mSerialInfo == null){
                mSerialInfo = s.getInfo();
            }
            // The belong-page label is set on the info before the adapter gets it.
            s.getInfo().setBelongPage(mContext.getResources().getString(R.string.public_serial_details_page));
            mAdapter.setSerialInfo(s.getInfo());
            // An empty first page clears the adapter and shows the content state (which displays
            // the empty view) instead of going through onLoadSuccess. Any other page, including an
            // empty later page, goes to the base class's paging logic.
            if(getCurPager() == 1 && s.getList().isEmpty()){
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
            }else{
                onLoadSuccess(s.getList(), 0,R.string.public_leave_wonderful_comment);
            }
            // hideCommentCategoryTab also clears the flag. Once the list is empty, the tab
            // therefore stays hidden on later responses until showCommentCategoryTab runs, for
            // example from addDataToHead.
            showOrHideCommentCategoryTab();
            if (mAdapter.getData().size() == 0) {
                hideCommentCategoryTab();
            }
        });
        // Practice results use the same empty-first-page handling, but leave the serial info and
        // the category tab alone.
        bookViewModel.getPractiseListLiveData().observe(this,s -> {
            if(getCurPager() == 1 && s.getList().isEmpty()){
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
            }else{
                onLoadSuccess(s.getList(), 0,R.string.public_leave_wonderful_comment);
            }
        });
        // The emitted value is not used. The row removed is the one recorded in mDeleteKid.
        bookViewModel.getDeleteCommentLiveData().observe(this,s -> {
            ToastUtils.makeShortText(R.string.public_delete_success);
            deleteCommentSuccess(mDeleteKid);
        });

        // Deletions made elsewhere carry the kid in the event itself, so mDeleteKid is not
        // consulted here.
        LiveEventBus.get("delete_comment", CommentBean.class).observe(this,s -> {
            deleteCommentSuccess(s.getKid());
        });

        // This event and the two reload events below all refetch from page 1, using the current
        // mode and sort.
        LiveEventBus.get("comment_number", CommentBean.class).observe(this,s -> {
            requestData(1);
        });
        LiveEventBus.get("update_comment", Boolean.class).observe(this,s -> {
            requestData(1);
        });

        LiveEventBus.get("update_practice", Boolean.class).observe(this,s -> {
            requestData(1);
        });

        // A practice entry is inserted at the top only in practice mode, and only when its serial
        // id matches this fragment's serial.
        LiveEventBus.get("add_practice", CommentBean.class).observe(this,s -> {
            if(!isComment && mSerialDetail.getSerialId().equals(s.getSerialId())){
                mAdapter.addData(0,s);
            }
        });

        requestData(1);
    }

    private void deleteCommentSuccess(String kid) {
        // The host is told through updateCommentNum(2) only when it is a BaseAlbumDetailsActivity.
        // Other hosts update only the adapter.
        mAdapter.deleteCommentLiveData(kid);
        if(getLifecycleActivity() instanceof BaseAlbumDetailsActivity){
            ((BaseAlbumDetailsActivity) getLifecycleActivity()).updateCommentNum(2);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState, View contentView) {
        // This assumes the fragment was created through newInstance. Everything below that reads
        // mSerialDetail depends on this assignment.
        mSerialDetail = (SerialDetailResp) getArguments().getSerializable("serial");
        existHomework = mSerialDetail.isExistHomework();
        // This inflates the sort header, and dealParentTopView receives it for binding.
        showParentTopView(R.layout.view_comment_sort);
    }

    @Override
    protected Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    @Override
    public boolean getIsImmersive() {
        return false;
    }

    @Override
    public boolean getIsLoadMore() {
        return true;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    public void onItemClick(View view, CommentBean data, int position) {

    }

    @Override
    public void onItemLongClick(View view, CommentBean data, int position) {

    }

    private void deleteComment(CommentBean commentBean) {
        MultiButtonBean buttonBean = new MultiButtonBean(getString(R.string.public_delete_comment), getString(R.string.public_ok));
        buttonBean.setButtonNumber(2);
        buttonBean.setNegativeInfo(getString(R.string.public_cancel));
        MultiButtonDialog buttonDialog = new MultiButtonDialog(buttonBean, 2);
        buttonDialog.setOnPositiveListener(() -> {
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                ToastUtils.makeLongText(R.string.public_not_net_tips);
                return;
            }
            bookViewModel.deleteComment(commentBean.getKid());
        });
        showMultiButtonDialog(buttonDialog, "deleteComment");
    }

    @Override
    protected void dealParentTopView(View parentTopView) {
        // All header views must be bound before updateView, which dereferences each of them.
        rgCommentCategory = parentTopView.findViewById(R.id.rgCommentCategory);
        rbNew = (RadioButton) parentTopView.findViewById(R.id.rbNew);
        rbHot = (RadioButton) parentTopView.findViewById(R.id.rbHot);
        fvCommentPractice = parentTopView.findViewById(R.id.fvCommentPractice);
        lineRootViewBg = parentTopView.findViewById(R.id.line_root_view_bg);
        updateView();
    }

    void updateView() {
        Log.d("CommentFragment", "===CommentFragment=======382====existHomework=" + existHomework);
        Log.d("CommentFragment", "===CommentFragment=======383====mSerialDetail.getProductType()=" + mSerialDetail.getProductType());
        // Both branches install the same flow-tab listener. They differ in colours and in which
        // tab data set is loaded.
        if("4".equals(mSerialDetail.getProductType())){
            rbNew.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color_dark));
            rbHot.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color_dark));
            lineRootViewBg.setVisibility(View.GONE);
            // Tab index 0 selects comments and any other index selects practice. The listener
            // updates the adapter's mode, asks the host to show the matching input, then reloads
            // page 1.
            fvCommentPractice.setOnItemClickListener((entity, index) -> {
                isComment = index == 0;
                mAdapter.isComment(isComment);
                if(inputCallBack!=null) {
                    inputCallBack.showInput(isComment);
                }
                requestData(1);

                return null;
            });
            fvCommentPractice.setTextColor(getResources().getColor(R.color.public_white));
            // The tab appears only when homework exists and the interaction count parses to a
            // nonzero number. For example, "0" hides it and "3" shows it.
            if(existHomework &&StringUtils.parseInt(mSerialDetail.getInteractionNum()) != 0){
                fvCommentPractice.initData(CommonDataFactory.Companion.getInstance().getCommentAndPracticeFlowTabData(true));
                fvCommentPractice.setVisibility(View.VISIBLE);
            }else{
                fvCommentPractice.setVisibility(View.GONE);
            }
        }else{
            fvCommentPractice.setTextColor(getResources().getColor(R.color.black));
            fvCommentPractice.setSelectTextColor(getResources().getColor(R.color.white));
            rbNew.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color));
            rbHot.setTextColor(getResources().getColorStateList(R.color.public_radiobutton_color));
            lineRootViewBg.setVisibility(View.GONE);
            fvCommentPractice.setOnItemClickListener((entity, index) -> {
                isComment = index == 0;
                mAdapter.isComment(isComment);
                if(inputCallBack!=null) {
                    inputCallBack.showInput(isComment);
                }
                requestData(1);

                return null;
            });
            Log.d("CommentFragment", "===CommentFragment=======422====mSerialDetail.getInteractionNum()=" + mSerialDetail.getInteractionNum());
            Log.d("CommentFragment", "===CommentFragment=======423====existHomework=" + existHomework);
            if(existHomework && StringUtils.parseInt(mSerialDetail.getInteractionNum()) != 0){
                // Types "2", "5" and "3" each get their own tab background. Any other type keeps
                // the tab's default background.
                if(mSerialDetail.getProductType().equals("2")){
                    fvCommentPractice.setBkgColor(ContextCompat.getColor(fvCommentPractice.getContext(),R.color.public_color_0xfff16546));
                }else if(mSerialDetail.getProductType().equals("5")){
                    fvCommentPractice.setBkgColor(ContextCompat.getColor(fvCommentPractice.getContext(),R.color.public_color_0xfd6dd400));
                }else if(mSerialDetail.getProductType().equals("3")){
                    fvCommentPractice.setBkgColor(ContextCompat.getColor(fvCommentPractice.getContext(),R.color.public_color_ff0087ff));
                }
                fvCommentPractice.initData(CommonDataFactory.Companion.getInstance().getCommentAndPractice2FlowTabData(true));
                fvCommentPractice.setVisibility(View.VISIBLE);
            }else{
                fvCommentPractice.setVisibility(View.GONE);
            }
        }


        // Hot starts bold, matching the default sortType of 1.
        rbHot.setTypeface(Typeface.DEFAULT_BOLD);
        // The checked button is made bold and the unchecked one normal. Each change is also
        // reported to analytics as a click.
        rbNew.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setTypeface(isChecked?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        rbHot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setTypeface(isChecked?Typeface.DEFAULT_BOLD:Typeface.DEFAULT);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Hot maps to sortType 1 and new to 2, and either switch reloads page 1. Any other id is
        // only tracked, with no reload.
        rgCommentCategory.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId==R.id.rbHot) {
                sortType = 1;
                requestData(1);
            }else if(checkedId==R.id.rbNew){
                sortType = 2;
                requestData(1);
            }

            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
        });
    }

    /**
     * Comments are fetched 10 per page. The practice request passes no page size.
     */
    private void listSimple(int curPager, int sortType) {
        if (isComment){
            bookViewModel.listSimple(mSerialDetail.getSerialId(), "",sortType, curPager , 10);
        }else{
            bookViewModel.getPractiseList(mSerialDetail.getSerialId(), "", sortType,curPager);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 添加到头部
     */
    public void addDataToHead(CommentAddResponse response) {
        // A local bean is built from the add response plus the signed-in user's profile, so the
        // new comment shows at once without a reload.
        CommentBean commentBean = new CommentBean();
        commentBean.setCreatedAt(response.getCreatedAt());
        commentBean.setContent(response.getContent());
        commentBean.setAvatar(UserManager.newInstance().getUserAvatar());
        commentBean.setUserId(UserManager.newInstance().getUserId());
        commentBean.setNickname(UserManager.newInstance().getNickname());
        commentBean.setProductType(mSerialDetail.getProductType());
        commentBean.setKid(response.getKid());
        commentBean.setRoleId(response.getRoleId());
        // commonUserInfo is assigned to the field directly, since the other properties here are
        // set through setters.
        commentBean.commonUserInfo = UserManager.newInstance().getUserInfo().getCommonUserInfo();
        mAdapter.addData(0, commentBean);
        // After the insert the list scrolls to the top so the new entry is visible. The tab is
        // then shown, which also sets its flag back to true.
        getRecyclerView().scrollToPosition(0);
        showCommentCategoryTab();
    }
}
