/*
 * Shows one comment with its paged reply list beneath it, and lets the user like, report, delete
 * or reply to the comment or its replies. The comment id, product type, showBelong flag and
 * enterType come from a deep-link URI query when present, otherwise from intent extras. The
 * comment is loaded first, a header view is built from it, and only then is page 1 of replies
 * requested. Observers on BookViewModel LiveData drive the screen after each request, and mComment
 * is the shared state they update. When the user leaves, like and reply changes are broadcast on
 * LiveEventBus so other screens can refresh.
 */
package com.evdetix.book.comment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.data.entity.HeadNickDateEntity;
import com.evdetix.app.common.data.entity.LikeEntity;
import com.evdetix.app.common.ui.CommonViewManager;
import com.evdetix.app.common.ui.weigets.HeadNickDateView;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.bean.SendReplyRep;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.ReplyResp;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_common.view.ShapeConstraintLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.evdetix.lib_common.view.MultiStateLayout;

public class CommentDetailActivity extends BaseListActivity<ReplyResp, CommentReplyAdapter, CommentDetailViewModel> {

  /**
   * mCommentId is the comment's "kid" and is used for the detail, reply list, like, delete and
   * reply requests; mProductType feeds the adapter, theme colours, dialogs and the "510"
   * permission exception.
   */
  private String mCommentId, mProductType;
  private final String SHOW_BELONG = "showBelong";
  /**
   * When mShowBelong is "1", a title-right link is shown; when mOpenInput passes
   * StringUtils.isTrue, the input dialog opens as soon as the detail loads.
   */
  private String mShowBelong;
  private String mOpenInput;

  private CommentReplyAdapter mAdapter;
  /**
   * Set by the adapter's delete click before the confirm dialog, then read by the delete-reply
   * observer to remove that row.
   */
  private int mCurDeletePosition = 0;

  private CommonDialogManager mDialogManager;
  /**
   * An empty value means a reply targets the comment itself; it holds a reply's kid when answering
   * that reply, and the bottom button resets it to "".
   */
  private String mCurParentId = "";
  private BookViewModel bookViewModel;

  /**
   * Stays null until the first detail response, so handlers that run before that must not
   * dereference it.
   */
  private CommentBean mComment;
  private NiceBuriedBean mNiceBuried;
  private CommonHandler mCommonHandler;
  /**
   * hasLike flips on every like click, so two clicks cancel out; hasComment is set after a reply
   * is added or deleted. Both are read only in onBackPressed.
   */
  private boolean hasLike = false;
  private boolean hasComment = false;

  /**
   * Reassigned by each createHeadView call, so after a reload they point at the newest header's
   * views.
   */
  private View headBottom;
  private LikeView likeView;
  private CheersTabLayout tv_comment_number;
  private ShapeConstraintLayout sclProduct;
  private AppCompatImageView ivProductImg;
  private AppCompatTextView tvProductTitle, tvProductSubTitle, tvCommentEpisode;

  @Override
  protected void getIntentData(Intent intent) {
    // The URI query parameter takes priority over the intent extra; init reads the same keys again
    // in the same order.
    if (intent.getData() != null) {
      mProductType = intent.getData().getQueryParameter("productType");
    } else {
      mProductType = intent.getStringExtra("productType");
    }
  }

  @Override
  protected int getLayoutId() {
    return super.getLayoutId();
  }

  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
    Intent intent = getIntent();
    setBottomSpace(58);
    // Same precedence as getIntentData: a deep-link URI wins, and extras are read only when
    // getData() is null.
    if (intent.getData() != null) {
      mCommentId = intent.getData().getQueryParameter("kid");
      mProductType = intent.getData().getQueryParameter("productType");
      mShowBelong = intent.getData().getQueryParameter(SHOW_BELONG);
      mOpenInput = intent.getData().getQueryParameter("enterType");
    } else {
      mCommentId = getIntent().getStringExtra("kid");
      mProductType = getIntent().getStringExtra("productType");
      mShowBelong = getIntent().getStringExtra(SHOW_BELONG);
      mOpenInput = getIntent().getStringExtra("enterType");
    }

    // 设置Title
    setTitleInfo(R.string.public_comment_detail);
    setTitleViewBackgroundColor(R.color.public_white);
    sourcePage = getString(R.string.public_comment_detail_code);
  }

  public void initView() {
    super.initView();
    showBottomShadow();
    initViewModel();
    // 设置数据显示
    mAdapter = new CommentReplyAdapter(null);
    mAdapter.setProductType(mProductType);
    // 点击事件
    mAdapter.setOnItemChildClickListener((adapterView, view, resp, position) -> {
      XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
      // Only the delete button is handled here. deleteOrReplyItem deletes only the user's own
      // reply; on anyone else's reply the same tap opens a reply dialog.
      if (view.getId() == R.id.tv_comment_delete) {
        mCurDeletePosition = position;
        deleteOrReplyItem(resp, true);
      }
    });
    setAdapter(mAdapter);
    setRootViewBackgroundColor(R.color.public_color_0xfff7f7f7);
    // Only the detail is requested here; replies are requested from getDetailSuccess, so the
    // header exists before any reply rows are added.
    bookViewModel.getCommentDetail(mCommentId);
  }


  //评论和回复分别做一个功能，删除评论、某个回复
  private void deleteOrReplyItem(ReplyResp reply, boolean isDelete) {
    // Login is checked before ownership, because the ownership check compares the current user id
    // with the reply's author.
    if (!UserManager.newInstance().isLogin()) {
      JumpToLogin.jumpToLogin();
      return;
    }
    // 只有查看自己的回复时才能点击删除
    boolean isOwn = UserManager.newInstance().getUserId().equals(reply.getUserId());
    if (isDelete && isOwn) {
      deleteCommentOrReply(reply);
    } else {
      // 回复该条回复
      mCurParentId = reply.getKid();
      showReplyDialog("@" + reply.getNickname());
    }
  }

  private void showPayDialog() {
    CommonDialogManager manager = new CommonDialogManager();
    // The positive button routes to the pay screen with the comment's serial id and this page's
    // source code; mComment must already be loaded.
    manager.setOnPositiveListener(() -> ARouter.getInstance()
        .build("/app/pay_activity")
        .withString("kid", mComment.getInfo().getSerialId())
        .withString("sourcePage", sourcePage)
        .navigation(mContext));

    manager.createPayProductDialog(new SoftReference<>(this),
        mComment.getInfo().getPic(),
        mComment.getInfo().getSerialName(),
        mComment.getInfo().isVideo());
  }

  private void initViewModel() {
    bookViewModel.getCommentDetailLiveData().observe(this, this::getDetailSuccess);
    bookViewModel.getCommentReplayListLiveData().observe(this, warpInfo -> {
      // On page 1 with no replies, refresh stops, paging ends and the empty footer is added unless
      // a footer already exists. On page 1 with replies, any old footer is removed first so the
      // empty placeholder does not sit under real rows. Later pages are appended directly.
      if (getCurPager() == 1) {
        if (warpInfo.getList().isEmpty()) {
          hideRefreshView();
          setNoMoreData();
          if (mAdapter.getFooterLayoutCount() == 0) {
            addEmptyView();
          }
        } else {
          if(mAdapter.getFooterLayoutCount() > 0){
            mAdapter.removeAllFooterView();
          }
          onLoadSuccess(warpInfo.getList(), warpInfo.getTotalPage(), R.string.public_no_data);
        }
      } else {
        onLoadSuccess(warpInfo.getList(), warpInfo.getTotalPage(), R.string.public_no_data);
      }
    });
    // Posts the loaded comment on "delete_comment" so list screens can drop it, then closes this
    // screen.
    bookViewModel.getDeleteCommentLiveData().observe(this, s -> {
      ToastUtils.makeShortText(R.string.public_delete_success);
      LiveEventBus.get("delete_comment", CommentBean.class).post(mComment);
      finish();
    });
    // The count is updated locally rather than re-fetched. For example, 3 becomes 4, and
    // setReplyNum writes "4" into the tab subtitle; page 1 is then reloaded so the new reply
    // appears.
    bookViewModel.getAddReplyLiveData().observe(this, response -> {
      setCurPage();
      LiveEventBus.get("refresh_comment").post("");
      hasComment = true;
      mComment.setReplyNumInt(mComment.getReplyNumInt() + 1);
      setReplyNum();
      requestData(1);
    });
    // Removes the row at mCurDeletePosition and lowers the count. For example, going from 1 to 0
    // makes setReplyNum hide the tab and show headBottom, and the empty footer is added once no
    // rows remain.
    bookViewModel.getDeleteReplyLiveData().observe(this, s -> {
      ToastUtils.makeShortText(R.string.public_delete_success);
      LiveEventBus.get("refresh_comment").post("");
      mComment.setReplyNumInt(mComment.getReplyNumInt() - 1);
      setReplyNum();
      hasComment = true;
      mAdapter.remove(mCurDeletePosition);
      if (mAdapter.getData().size() == 0) {
        addEmptyView();
      }
    });
    bookViewModel.getApiErrorLiveData().observe(this, errorModel -> {
      // Errors are routed by request tag. Status 257 on the detail shows the empty state with the
      // server's message and disables refresh and load-more; other detail errors go to
      // onLoadError; a reply-list error only shows the empty footer.
      if (("getCommentDetail").equals(errorModel.getTag())) {
        if ("257".equals(errorModel.getStatus()+"")) {
          getMultiStateLayout().setViewState(MultiStateLayout.STATE_EMPTY);
          getMultiStateLayout().setLoadEmptyTest(R.mipmap.public_icon_empty, errorModel.getMessage());
          setRefresh(false);
          setLoadMode(false);
        } else {
          onLoadError(errorModel.getMessage());
        }
      } else if (("getCommentReplayList").equals(errorModel.getTag())) {
        addEmptyView();
      }
    });
    //登录成功刷新页面
    LiveEventBus.get("login_success", Boolean.class).observe(this, aBoolean -> {
      // After login or payment the detail is fetched again, so permissions such as isUse and
      // canListen, and the bottom bar, are worked out afresh.
      if (aBoolean) {
        bookViewModel.getCommentDetail(mCommentId);
      }
    });
    LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, event -> bookViewModel.getCommentDetail(mCommentId));
  }

  private void getDetailSuccess(CommentBean item) {
    this.mComment = item;
    if ("1".equals(mShowBelong) && mComment.getInfo() != null) {
      // The title-right text is the "look" string followed by the product name when episodeId is
      // empty, or by the audio string when it is set.
      setTitleRightInfo(0, getResources().getString(R.string.public_look) + (TextUtils.isEmpty(mComment.getInfo().getEpisodeId()) ? ProductManager.newInstance().getProductName(mProductType)
              : getResources().getString(R.string.public_audio)));
      setTitleViewRightSize(12);
    }
    // 数据请求成功
    getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
    // 获取headContainer
    if (mAdapter.getHeaderLayout() == null || mAdapter.getHeaderLayout().getChildCount() == 0) {
      mAdapter.addHeaderView(createHeadView(item));
    } else {
      mAdapter.getHeaderLayout().removeAllViews();
      mAdapter.getHeaderLayout().addView(createHeadView(item));
    }
    //获取回复的评论信息
    requestData(1);
    // 设置bottomView的显示，已登录且无权限时隐藏底部
    if(!UserManager.newInstance().isLogin() || item.getInfo().isUse()){
      showParentBottomView(R.layout.practice_button_view_layout);
      if(StringUtils.isTrue(mOpenInput)){
        showInputDialog();
      }
    }else{
      hideParentBottomView();
    }
  }

  // 回复列表
  @Override
  public void requestData(int pager) {
    // The base list class calls this for refresh and load-more, with pager starting at 1.
    bookViewModel.getCommentReplayList(mCommentId, pager);
  }

  @Override
  protected void onTitleLeftClick() {
    super.onTitleLeftClick();
    onBackPressed();
  }

  @Override
  protected void onTitleRightClick() {
    super.onTitleRightClick();
    if(mComment != null && mComment.getInfo() != null){
      Map<String, String> map = new HashMap<>();
      map.put("tabIndex","2");
      IntentManager.schemeJump(this,mComment.getInfo().getJumpTo(),map);
    }
  }

  public void onBackPressed() {
    // super runs first; the events are posted only if the comment ever loaded. "like_click" is
    // posted only after an odd number of like taps, that is, a net change.
    super.onBackPressed();
    if(mComment == null){
      return;
    }
    if (hasLike) {
      LiveEventBus.get("like_click", CommentBean.class).post(mComment);
    }
    if (hasComment) {
      LiveEventBus.get("update_comment", Boolean.class).post(true);
    }
  }

  @Override
  protected Class<CommentDetailViewModel> getViewModelClass() {
    return CommentDetailViewModel.class;
  }


  @Override public boolean getIsImmersive() {
    return false;
  }

  @Override public boolean getIsRefresh() {
    return true;
  }

  @Override public boolean getIsLoadMore() {
    return true;
  }

  @Override public boolean isLazyLoad() {
    return true;
  }

  @Override public void onItemClick(View view, ReplyResp data, int position) {
    // Tapping one's own reply does nothing; tapping another user's reply opens a reply dialog
    // addressed to that user.
    if (UserManager.newInstance().getUserId().equals(data.getUserId())) return;
    deleteOrReplyItem(data, false);
  }

  @Override public void onItemLongClick(View view, ReplyResp data, int position) {
    // Reports a reply with type "2"; the header's long-press reports the comment with type "1".
    new CommonHandler().showReportDialog(new SoftReference<>(this), data.getContent(), data.getKid(), "2", () -> {});
  }

  @Override public RecyclerView.ItemDecoration getRecyclerItemDecoration() {
    return new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff7f7f7);
  }

  /**
   * A null replyResp means the comment itself (from the header delete button); otherwise the
   * reply's kid is deleted. The network check happens before the confirm dialog is shown.
   */
  private void deleteCommentOrReply(ReplyResp replyResp) {
    if (!NetWorkUtils.isNetworkAvailable(mContext)) {
      ToastUtils.makeLongText(R.string.public_not_net_tips);
      return;
    }
    CommonDialogManager manager = new CommonDialogManager();
    manager.setOnPositiveListener(() -> {
      if (replyResp == null) {
        bookViewModel.deleteComment(mCommentId);
      } else {
        bookViewModel.deleteReply(replyResp.getKid());
      }
    });
    manager.createDeleteDialog(new SoftReference<>(this));
  }

  /**
   * 创建评论的头部视图
   */
  private View createHeadView(CommentBean item) {
    // Inflates the header and stores the view references used later by setReplyNum and updateNice.
    View headView = LayoutInflater.from(mContext).inflate(R.layout.comment_detail_head_layout, null, false);
    LinearLayout rootLayout = headView.findViewById(R.id.comment_detail_root);
    headBottom = headView.findViewById(R.id.headBottom);
    likeView = headView.findViewById(R.id.likeView);
    TextView tvContent = headView.findViewById(R.id.tv_comment_content);
    tv_comment_number = headView.findViewById(R.id.tabLayout);
    tv_comment_number.setIndicatorColor(ProductManager.newInstance().getProductThemeColor(this, mProductType));
    tv_comment_number.setTextSelectColor(ProductManager.newInstance().getProductThemeColor(this, mProductType));
    ArrayList<String> subtitles = new ArrayList<>();
    // A single "0" subtitle is a placeholder; setReplyNum replaces index 0 with the real count.
    subtitles.add("0");
    tv_comment_number.setTitles(CommonDataFactory.Companion.getInstance().getAllReplyData(), subtitles);
    TextView tvDelete = headView.findViewById(R.id.tv_comment_delete);
    HeadNickDateView headNickDateView = headView.findViewById(R.id.headNickDateView);

    sclProduct = headView.findViewById(R.id.sclProduct);
    ivProductImg = headView.findViewById(R.id.ivProductImg);
    tvProductTitle = headView.findViewById(R.id.tvProductTitle);
    tvProductSubTitle = headView.findViewById(R.id.tvProductSubTitle);
    tvCommentEpisode = headView.findViewById(R.id.tvCommentEpisode);
    //评论来自单集时显示单集信息，否则显示专辑信息
    if (item.getInfo().isFromEpisode()) {
      tvCommentEpisode.setText(StringUtils.jointString(ProductManager.newInstance().getProductThemeColor(mContext, item.getProductType()), "来自 ", item.getInfo().getSerialName(),
          null));
      tvCommentEpisode.setVisibility(View.VISIBLE);
      tvProductTitle.setText(item.getInfo().getEpisodeName());
      tvProductSubTitle.setText(item.getInfo().getEpisodeDuration());
    } else {
      tvProductTitle.setText(item.getInfo().getSerialName());
      tvProductSubTitle.setText(item.getInfo().getSubTitle());
    }
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)ivProductImg.getLayoutParams();
    // Type "3" gets a wider 78×54 dp cover; every other type uses 40×54 dp.
    if(item.getType().equals("3")) {
      layoutParams.width = ScreenUtils.dp2px(this, 78);
      layoutParams.height= ScreenUtils.dp2px(this, 54);
    } else {
      layoutParams.width = ScreenUtils.dp2px(this, 40);
      layoutParams.height= ScreenUtils.dp2px(this, 54);
    }
    ivProductImg.setLayoutParams(layoutParams);
    ImageLoaderManager.getInstance().loadRoundedCorner(item.getInfo().getPic(), ivProductImg, ScreenUtils.dp2px(mContext, 2), R.mipmap.public_default_vertical,
        R.mipmap.public_default_vertical);

    HeadNickDateEntity entity = new HeadNickDateEntity();
    entity.setPic(item.getAvatar());
    entity.setNick(item.getNickname());
    entity.setDate(item.getCreatedAt());
    entity.setRoleId(item.getRoleId());
    entity.setProductType(item.getProductType());
    // commonUserInfo may be absent, in which case no VIP icon or level picture is set.
    if (item.commonUserInfo != null) {
      entity.setShowVip(item.commonUserInfo.isUserVip());
      entity.setVipIconSize(12);
      entity.setLevelPic(item.commonUserInfo.getLevelPic());
      entity.setLevelPicJumpTo(item.commonUserInfo.getLevelPicJumpTo());
    }
    if("3".equals(item.getRoleId())){
      entity.setShowMark(true);
    }
    headNickDateView.setData(entity);
    // Lifts any line limit so the full comment text is shown.
    tvContent.setMaxLines(Integer.MAX_VALUE);
    tvContent.setText(StringUtils.trim(item.getContent()));
    setReplyNum();
    if (UserManager.newInstance().getUserId().equals(item.getUserId())) {
      tvDelete.setText(R.string.public_delete);
      tvDelete.setVisibility(View.VISIBLE);
    } else {
      tvDelete.setVisibility(View.GONE);
    }
    updateNice(item);
    likeView.setOnClickListener(v -> {
      XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
      // The like is applied locally through likeClick and re-rendered before niceClick is sent
      // with the new state, so the UI does not wait for the server. Logged-out users are sent to
      // login instead.
      if (UserManager.newInstance().isLogin()) {
        mComment.likeClick();
        updateNice(mComment);
        new CommonHandler().niceClick(mCommentId, "1", mComment.isLike());
        hasLike = !hasLike;
        if (mCommonHandler == null) {
          mCommonHandler = new CommonHandler();
        }
        mComment.getInfo().setBelongPage(mContext.getString(R.string.public_comment_detail_page));
        mCommonHandler.likeBuriedPoint(mContext, mComment.getInfo(), mCommentId, mContext.getString(R.string.public_comment), false, mComment.isLike());
      } else {
        JumpToLogin.jumpToLogin();
      }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    tvDelete.setOnClickListener(v -> {
      XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
      deleteCommentOrReply(null);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    headView.setOnLongClickListener(v -> {
      if (mCommonHandler == null) {
        mCommonHandler = new CommonHandler();
      }
      mCommonHandler.showReportDialog(new SoftReference<>(this), mComment.getContent(), mComment.getKid(), "1", () -> {});
      return true;
    });
    //点击专辑
    sclProduct.setOnClickListener(v -> {
      // With an episode name, login is required: without canListen (and the product type not
      // "510") the pay dialog opens; otherwise it jumps with isNoPlay "true". Without an episode
      // name, it jumps to the series with auto-play "false" and no login check.
      if (!TextUtils.isEmpty(item.getInfo().getEpisodeName())) {
        if (UserManager.newInstance().isLogin()) {
          //如果没有权限，去支付
          if (!StringUtils.isTrue(mComment.getInfo().getCanListen()) && !"510".equals(mProductType)) {
            showPayDialog();
          } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("isNoPlay","true");
            IntentManager.schemeJump(mContext, mComment.getInfo().getJumpTo(), params);
          }
        } else {
          JumpToLogin.jumpToLogin();
        }
      } else {
        // 进入专辑详情
        HashMap<String, String> params = new HashMap<>();
        params.put("inent_auto_play", "false");
        IntentManager.schemeJump(mContext, mComment.getInfo().getJumpTo(), params);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    return headView;
  }

  private void updateNice(CommentBean item) {
    // Called with mComment, which may still be null; in that case the like view is left unchanged.
    if(item == null){
      return;
    }
    LikeEntity entity = new LikeEntity();
    entity.setNum(item.getNiceNum());
    entity.setProductType(item.getProductType());
    entity.setSelect(item.isLike());
    likeView.setData(entity);
  }

  private void setReplyNum() {
    // Compares the count as a string, so only exactly "0" shows headBottom and hides the tab.
    if ("0".equals(getReplyNum())) {
      headBottom.setVisibility(View.VISIBLE);
      tv_comment_number.setVisibility(View.GONE);

    } else {
      headBottom.setVisibility(View.GONE);
      tv_comment_number.setVisibility(View.VISIBLE);
      tv_comment_number.updateSubTitle(0, getReplyNum());
    }
  }


  private String getReplyNum() {
    // Returns "0" before the detail has loaded.
    if (mComment != null) {
      return mComment.getReplyNum();
    }
    return "0";
  }

  private void showReplyDialog(String hint) {
    // The manager and its listener are created once and reused, so only the first text entry is
    // submitted and the dialog is then dismissed.
    if (mDialogManager == null) {
      mDialogManager = new CommonDialogManager();
      mDialogManager.setOnItemClickListener(texts -> {
        submitReply(texts[0]);
        mDialogManager.dismiss();
      });
    }
    mDialogManager.createCommentInputDialog(new SoftReference<FragmentActivity>(this)
        , mProductType, "", hint);
  }

  private void submitReply(String arg) {
    SendReplyRep rep = new SendReplyRep();
    rep.setContent(arg);
    rep.setKid(mCommentId);
    // The parent id is empty for a reply to the comment, or a reply's kid set by
    // deleteOrReplyItem.
    rep.setParentId(mCurParentId);
    bookViewModel.addReply(rep);
  }

  @Override protected void dealParentBottomView(View view) {
    Resources resources = mContext.getResources();
    ShapeTextView shtButton = view.findViewById(R.id.sht_button_view);
    shtButton.setText(R.string.public_leave_wonderful_reply);
    shtButton.setTextColor(resources.getColor(R.color.public_color_0xff969696));
    shtButton.setOnClickListener(v -> {
      // Resets the parent so the bottom bar always replies to the comment itself.
      mCurParentId = "";
      showInputDialog();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  private void showInputDialog() {
    // 检查用户有没有登录
    if (!UserManager.newInstance().isLogin()) {
      JumpToLogin.jumpToLogin();
    } else {
      // 未购买的情况下不能发布回复
      if (mComment.getInfo().isUse() || "510".equals(mProductType)) {
        showReplyDialog("@" + mComment.getNickname());
      } else {
        showPayDialog();
      }
    }
  }

  private void addEmptyView(){
    // Clears footers first so repeated calls never stack more than one empty view.
    mAdapter.removeAllFooterView();
    mAdapter.addFooterView(CommonViewManager.INSTANCE.createShadeEmptyView(mContext,
            R.string.public_leave_wonderful_reply
            , R.color.public_color_0xfff0f0f0));
    LinearLayout linearLayout = mAdapter.getFooterLayout();
    linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.public_transparence));
    linearLayout.setGravity(Gravity.CENTER);
  }
}
