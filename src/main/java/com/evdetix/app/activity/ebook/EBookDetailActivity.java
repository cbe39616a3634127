/*
 * Shows one e-book's detail page and handles buying, trial reading and comments. requestData asks
 * EBookPresenter for the detail; the 'ebook_detail' reply in onSuccess stores it, builds the
 * EBookInfoBean handed to the reader and starts a title search, whose 'searchData' reply fills the
 * page through setEbookDetail. Trial downloads run through RxManager with mHandler passed in;
 * DownloadFileHandler turns messages 1, 2 and 100 into progress, a retry dialog and opening the
 * reader. Presenter replies and EventBus events edit the moments comment list in place, then
 * reload commentsAdapter. gotoLoginActivity and setGiveALike pass through LoginAspect, whose
 * around advice runs their bodies via AjcClosure1 and AjcClosure3.
 */
package com.evdetix.app.activity.ebook;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.R;
import com.evdetix.app.activity.common.CommentActivity;
import com.evdetix.app.activity.common.CommentListActivity;
import com.evdetix.app.activity.mycenter.vip.BuyToFriendActivity;
import com.evdetix.app.adapter.ebook.EbookDetailCommentsAdapter;
import com.evdetix.app.adapter.ebook.EbookDetailExtentAdatper;
import com.evdetix.app.adapter.ebook.EbookDetailRecommendAdapter;
import com.evdetix.app.base.BaseMvpActivity;
import com.evdetix.app.bean.common.comment.CommentsLikeReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanReq;
import com.evdetix.app.bean.common.newablum.ReplyBeanResp;
import com.evdetix.app.bean.ebook.EBookDetailResp;
import com.evdetix.app.bean.ebook.EBookInfoBean;
import com.evdetix.app.bean.ebook.EbookDetailEventBusBean;
import com.evdetix.app.bean.main.SearchDataBeanResp;
import com.evdetix.app.constant.IntentConstant;
import com.evdetix.app.constant.UserConstant;
import com.evdetix.app.event.AllTargetRefresh;
import com.evdetix.app.event.EbookDetailCommentsRefreshEvent;
import com.evdetix.app.event.EbookReadEvent;
import com.evdetix.app.event.LoginEvent;
import com.evdetix.app.event.PayEvent;
import com.evdetix.app.event.RefreshEvent;
import com.evdetix.app.event.WeexEvent;
import com.evdetix.app.loginaop.BindingPhone;
import com.evdetix.app.loginaop.Login;
import com.evdetix.app.loginaop.LoginAspect;
import com.evdetix.app.loginaop.LoginCancel;
import com.evdetix.app.presenter.ebook.EBookPresenter;
import com.evdetix.app.rx.RxManager;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.uiview.TextEditTextView;
import com.evdetix.app.uiview.dialog.EbookDetailDialog;
import com.evdetix.app.uiview.dialog.TwoDialog;
import com.evdetix.app.utils.DialogHelper;
import com.evdetix.app.utils.FileUtils;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.MD5;
import com.evdetix.app.utils.NetWorkUtil;
import com.evdetix.app.utils.ShareHelper;
import com.evdetix.app.utils.StringUtil;
import com.evdetix.app.utils.ToastUtil;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.UserUtils;
import com.evdetix.app.view.LineSpaceExtraCompatTextView;
import com.evdetix.app.view.MultiStateLayout;
import com.evdetix.app.view.ViewImpl;
import com.example.tagbus.TagBus;
import com.yanzhenjie.permission.Permission;

import java.lang.annotation.Annotation;
import java.lang.ref.SoftReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Mission;

/**
 * Implements ViewImpl<Object>, so every presenter result arrives in onSuccess or onError tagged
 * with a key string such as 'ebook_detail', 'searchData' or 'commentsLike'; each branch casts the
 * Object payload to the type its key carries.
 */
public class EBookDetailActivity extends BaseMvpActivity<ViewImpl, EBookPresenter> implements ViewImpl<Object> {
    private static final String TAG = "EBookDetailActivity";
    @BindView(R.id.iv_title_audio)
    ImageView ivTitleAudio;
    @BindView(R.id.main_sv)
    NestedScrollView mainSv;
    @BindView(R.id.ebook_detail_recommend_rv)
    RecyclerView ebookDetailRecommendRv;
    @BindView(R.id.ebook_detail_book_comments_rv)
    RecyclerView ebookDetailBookCommentsRv;
    @BindView(R.id.ebook_detail_book_progress)
    TextView ebook_detail_book_progress;
    @BindView(R.id.ebook_detail_book_read_tiem)
    TextView ebook_detail_book_read_tiem;
    @BindView(R.id.ebook_detail_ll_progress)
    LinearLayout ebook_detail_ll_progress;
    @BindView(R.id.ebook_detail_tv_open_super_vip_bottom)
    TextView ebookDetailTvOpenSuperVipBottom;
    @BindView(R.id.ebook_detail_try_read_percentage)
    TextView ebookDetailTryReadPercentage;
    @BindView(R.id.ebook_detail_book_tv_open_super_vip)
    TextView ebookDetailBookTvOpenSuperVip;
    @BindView(R.id.ebook_detail_comment_et_send)
    TextEditTextView ebookDetailCommentEtSend;
    @BindView(R.id.ebook_detail_comment_tv_send)
    TextView ebookDetailCommentTvSend;
    @BindView(R.id.ebook_detail_comment)
    LinearLayout ebookDetailComment;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.bottom_avigation_bar)
    LinearLayout bottomAvigationBar;
    private int i = 0;
    @BindView(R.id.ebook_detail_book_extensive_rv)
    RecyclerView ebookDetailBookExtensiveRv;
    @BindView(R.id.ebook_detail_book_img)
    RoundAngleImageView ebookDetailBookImg;
    @BindView(R.id.ebook_detail_book_title)
    TextView ebookDetailBookTitle;
    @BindView(R.id.ebook_detail_book_intro)
    TextView ebookDetailBookIntro;
    @BindView(R.id.ebook_detail_book_author)
    TextView ebookDetailBookAuthor;
    @BindView(R.id.ebook_detail_book_translator)
    TextView ebookDetailBookTranslator;
    @BindView(R.id.ebook_detail_book_pricing)
    TextView ebookDetailBookPricing;
    @BindView(R.id.ebook_detail_book_pricing_luke)
    TextView ebookDetailBookPricingLuke;
    @BindView(R.id.ebook_detail_content)
    LineSpaceExtraCompatTextView ebookDetailContent;
    @BindView(R.id.ebook_detail_recommend_more)
    TextView ebookDetailRecommendMore;
    @BindView(R.id.ebook_detail_book_all_comments)
    LinearLayout ebookDetailBookAllComments;
    @BindView(R.id.ebook_detail_content_more)
    TextView ebookDetailContentMore;
    @BindView(R.id.ebook_detail_book_publishers)
    TextView ebookDetailBookPublishers;
    @BindView(R.id.ebook_detail_book_brand)
    TextView ebookDetailBookBrand;
    @BindView(R.id.ebook_detail_book_size)
    TextView ebookDetailBookSize;
    @BindView(R.id.ebook_detail_book_ISBN)
    TextView ebookDetailBookISBN;
    @BindView(R.id.ebook_detail_book_wordsnum)
    TextView ebookDetailBookWordsnum;
    @BindView(R.id.ebook_detail_book_date)
    TextView ebookDetailBookDate;
    @BindView(R.id.ebook_detail_book_format)
    TextView ebookDetailBookFormat;
    @BindView(R.id.ebook_detail_book_number)
    TextView ebookDetailBookNumber;
    @BindView(R.id.ebook_detail_book_tocomments)
    TextView ebookDetailBookTocomments;
    @BindView(R.id.ebook_detail_buy)
    TextView ebookDetailBuy;
    @BindView(R.id.ebook_detail_try_read_rl)
    RelativeLayout ebookDetailTryReadRl;
    @BindView(R.id.ebook_detail_reading)
    TextView ebookDetailReading;
    @BindView(R.id.read_download_progress_background)
    View readDownloadProgressBackground;
    @BindView(R.id.ebook_detail_giving)
    TextView ebookDetailGiving;
    @BindView(R.id.ebook_detail_ll_member_pricing)
    LinearLayout ebookDetailLlMemberPricing;
    @BindView(R.id.ebook_detail_ll_pricing)
    LinearLayout ebookDetailLlPricing;
    @BindView(R.id.ebook_detail_mls_view)
    MultiStateLayout ebook_detail_mls_view;
    /**
     * Starts as an empty response so share, click and render code that reads it before the first
     * detail reply does not hit a null reference; each 'ebook_detail' reply replaces it.
     */
    private EBookDetailResp eBookDetailResp = new EBookDetailResp();
    /**
     * Shown comments from the last detail reply. Like, reply and delete handlers locate entries
     * here by index or momentsId, edit them, then reload commentsAdapter from
     * eBookDetailResp.getMoments().
     */
    private List<EBookDetailResp.MomentsBean> moments;
    /**
     * Replaced on every setEbookDetail call; handlers use whichever adapter was created last.
     */
    private EbookDetailCommentsAdapter commentsAdapter;
    /**
     * Set only by showKeyborad; the send button reads it, sending a reply for any value except
     * 'comment', so showKeyborad must run before send is tapped.
     */
    private String type;
    private String serialId;
    /**
     * Reply target captured by showKeyborad and copied into the ReplyBeanReq when send is tapped;
     * a reply started from a comment row passes empty commentId, replayerNick and replayerId.
     */
    private String replayerNick;
    private String replayerId;
    private String commentId;
    private String momentId;
    private List<SearchDataBeanResp> list = new ArrayList<>();
    @BindView(R.id.ebook_detail_try_read)
    LinearLayout ebookDetailTryRead;
    @BindView(R.id.ebook_detail_member_book_pricing)
    TextView ebookDetailMemberBookPricing;
    @BindView(R.id.ebook_detail_member_book_super_vip_pricing)
    TextView ebookDetailMemberBookSuperVipPricing;
    @BindView(R.id.ll_extended_reading)
    LinearLayout llExtendedReading;
    @BindView(R.id.ebook_detail_tv_try_read)
    TextView ebookDetailTvTryRead;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    /**
     * Cleared only when the already-bought dialog is shown, so a link launch prompts at most once
     * even though requestData runs again on every restart.
     */
    private boolean isFirst = true;
    /**
     * Mirrors onResume and onPause; DownloadFileHandler opens the reader on message 100 only while
     * this is true, so a download that finishes in the background does not open it.
     */
    private boolean isFront = false;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Current trial download; kept so the retry dialog can restart it and a successful purchase
     * can stop it.
     */
    private Mission mission;
    private String id;
    /**
     * True while the current load came from a link and the already-bought dialog has not been
     * shown; checked when the search reply arrives.
     */
    private boolean isShareOpen;
    /**
     * Ids of the reply chosen in popWindow, read by deleteLoadDataReply when the 'replaydelete'
     * success arrives.
     */
    private String delete_reply_momentid;
    private String delete_reply_commentid;
    /**
     * Set by gotoLoginActivityBody just before it reloads; the next detail reply clears it, posts
     * a LoginEvent and opens payment if the book is still unbought.
     */
    private boolean isVisitors = false;//是否判断了游客身份
    /**
     * File name only (hash plus .epub), joined directly to a directory path when checking for an
     * existing copy and passed to the download as the target.
     */
    private String bookPath;
    private int currentPosition;
    /**
     * Built from each detail reply and passed to ReaderActivity and to the download; null until
     * the first reply arrives.
     */
    private EBookInfoBean eBookInfo;
    /**
     * Created only just before a trial download and cleared in onDestroy.
     */
    private DownloadFileHandler mHandler;
    /**
     * Like button being processed; disabled on tap and re-enabled by the like reply, a like error
     * or onLoginCancel.
     */
    private View mZanView;
    /**
     * Comment picked for deletion; removed locally when the 'commentsDelete' success arrives.
     */
    private EBookDetailResp.MomentsBean staydeleteMoment;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_ebook_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("电子书详情", true, 1, R.drawable.ico_back, true, 1, R.mipmap.ebook_share, true);
        registerBack();
        audioListener();
        mContext = this;

        // Try-read stays disabled until the detail reply has built eBookInfo, since try_read
        // dereferences it; onSuccess enables it again.
        ebookDetailTryRead.setEnabled(false);
        ebookDetailTryRead.setClickable(false);

        // EventBus throws when the same subscriber registers twice, hence the isRegistered check;
        // onDestroy unregisters with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        TagBus.getDefault().register(this);

        // The error views' retry calls requestData again.
        ebook_detail_mls_view.setClickListener(new MultiStateLayout.OnClickListener() {
            @Override
            public void requestData() {
                EBookDetailActivity.this.requestData();
            }
        });
        // Loading state shows until onSuccess switches to content or onError to an error state.
        ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_LOADING);

        requestData();
        rightDo();
    }

    /**
     * Switches the price area between the super-member layout and the regular layout with a
     * savings banner. Called from the detail reply with the user's status and from refreshSuperVip
     * with true; it reads prices from eBookDetailResp, so the response must be set first.
     */
    private void isSuperVip(boolean isSuperVip) {
        if (isSuperVip) {
            ebookDetailTvOpenSuperVipBottom.setVisibility(View.GONE);
            // Buy button gets weight 3 in its row and a fixed 50dp height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(this, 50), 3);
            ebookDetailBuy.setLayoutParams(layoutParams);
            ebookDetailLlMemberPricing.setVisibility(View.VISIBLE);
            ebookDetailLlPricing.setVisibility(View.GONE);

            ebookDetailMemberBookSuperVipPricing.setText("超级会员：¥" + eBookDetailResp.getCheersVipPrice());
            ebookDetailMemberBookPricing.setText("价格：¥" + eBookDetailResp.getPrice());
            // Strike-through marks the regular price as not applying.
            ebookDetailMemberBookPricing.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            Drawable drawable = getResources().getDrawable(R.drawable.ebook_detail_members_try_read);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ebookDetailTvTryRead.setCompoundDrawables(drawable, null, null, null);
            ebookDetailTvTryRead.setCompoundDrawablePadding(ScreenUtil.dip2px(this, 5));
        } else {
            // Both prices must be numeric strings or parseDouble throws. Example: price '30' and
            // member price '19.9' give 10.100000000000001 as a double; setScale(2, HALF_UP) yields
            // 10.10, shown as 10.1.
            double vipDiffPrice = Double.parseDouble(eBookDetailResp.getPrice()) - Double.parseDouble(eBookDetailResp.getCheersVipPrice());
            double roundValue = new BigDecimal(vipDiffPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            ebookDetailTvOpenSuperVipBottom.setText("开通超级会员立减¥" + roundValue);
            ebookDetailLlMemberPricing.setVisibility(View.GONE);
            ebookDetailLlPricing.setVisibility(View.VISIBLE);
            ebookDetailBuy.setBackgroundColor(getResources().getColor(R.color.white));
            ebookDetailBuy.setTextColor(getResources().getColor(R.color.color_333333));
            ebookDetailTryRead.setBackgroundColor(getResources().getColor(R.color.white));
            ebookDetailTvTryRead.setTextColor(getResources().getColor(R.color.color_333333));

            ebookDetailBookPricingLuke.setText("超级会员：¥" + eBookDetailResp.getCheersVipPrice());
        }
    }

    /**
     * Picks the book id from the launch intent and requests the detail; called from init,
     * onRestart, the error view's retry, after login and after a super-member change.
     */
    @Override
    protected void requestData() {
        super.requestData();
        // A launch with any scheme and host 'ebook' reads the id from the 'id' query parameter;
        // isShareOpen copies isFirst so only the first load of such a launch can show the
        // already-bought prompt.
        if (getIntent().getScheme() != null && "ebook".equals(getIntent().getData().getHost())) {
            isShareOpen = isFirst;
            id = getIntent().getData().getQueryParameter("id");
            mPresenter.ebook_detail(mContext, id, false);
        } else {
            // Other launches read the 'id' extra and never show that prompt.
            isShareOpen = false;
            id = getIntent().getStringExtra("id");

            mPresenter.ebook_detail(mContext, id, false);
        }
    }

    /**
     * Title-bar right button: shares the book with its cover, name and description, the link being
     * the ebook_share_link string followed by serialId.
     */
    @Override
    protected void rightDoWhat() {
        super.rightDoWhat();
        UMengUtils.eventBuriedPoint("v1_ebookdetail_share");
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.share2(eBookDetailResp.getBookPic(), R.string.share_episodes, eBookDetailResp.getSerialId(), eBookDetailResp.getName(),
                eBookDetailResp.getDescription(), getResources().getString(R.string.ebook_share_link) + eBookDetailResp.getSerialId());
        // Only a reported success logs the share event, with the chosen platform as channel.
        shareHelper.setShareListener(new ShareHelper.ShareListener() {
            @Override
            public void shareSuccess(String platform) {
                Map<String, String> eventmap = new HashMap<>();
                eventmap.put("type", "1");
                eventmap.put("name", eBookDetailResp.getName());
                eventmap.put("channel", platform);
                UMengUtils.eventBuriedPoint("v1_ebookdetail_share_success", eventmap);
            }
        });
        shareHelper.shareStatistical(id, id, "serial", "v1_ebookdetail_share");
    }

    /**
     * Reloads the detail whenever the activity comes back from the background, so purchase state,
     * reading progress and comments changed elsewhere show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setright(ivTitleAudio);
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * Both super-member links open the same page; cases that need the detail read eBookDetailResp
     * and eBookInfo, so they assume a detail reply has arrived.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.ebook_detail_book_tv_open_super_vip, R.id.ebook_detail_content_more, R.id.ebook_detail_recommend_more,
            R.id.ebook_detail_book_tocomments, R.id.ebook_detail_book_all_comments, R.id.ebook_detail_giving,
            R.id.ebook_detail_try_read, R.id.ebook_detail_buy, R.id.ebook_detail_reading, R.id.ebook_detail_comment_tv_send, R.id.ebook_detail_tv_open_super_vip_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ebook_detail_book_tv_open_super_vip:
            case R.id.ebook_detail_tv_open_super_vip_bottom:
                IntentUtils.startSuperVipActivity(mContext);
                break;
            case R.id.ebook_detail_content_more:
                UMengUtils.eventBuriedPoint("v1_ebookdetail_content_more");
                Intent intent = new Intent(this, EBookDetailContentMoreActivity.class);
                intent.putExtra("bean", eBookDetailResp);
                startActivity(intent);
                break;
            case R.id.ebook_detail_recommend_more:
                UMengUtils.eventBuriedPoint("v1_ebookdetail_startman_more");
                Intent recommend = new Intent(this, EBookDetailRecommendMoreActivity.class);
                recommend.putExtra("id", id);
                startActivity(recommend);
                break;
            case R.id.ebook_detail_book_tocomments:
                UMengUtils.eventBuriedPoint("v1_ebookdetail_meneedcomment");
                // Writing a comment needs the book to be bought (isBuy 1); otherwise only a toast
                // shows.
                if (eBookDetailResp.getIsBuy() == 0) {
                    ToastUtil.makeShortText(mContext, "未购买");
                } else {
                    //去写评论
                    Intent comment = new Intent(this, CommentActivity.class);
                    comment.putExtra("titleName", "写评论");
                    comment.putExtra("id", id);
                    comment.putExtra("commentedType", "serial");
                    startActivity(comment);
                }
                break;
            case R.id.ebook_detail_book_all_comments:
                UMengUtils.eventBuriedPoint("v1_ebookdetail_allcomment");
                //查看全部评论
                Intent allComment = new Intent(this, CommentListActivity.class);
                allComment.putExtra("titleName", "全部评论");
                allComment.putExtra("id", eBookDetailResp.getSerialId());
                // The list screen receives 'ownd' true exactly when isBuy is not 0.
                if (eBookDetailResp.getIsBuy() == 0) {
                    allComment.putExtra("ownd", false);
                } else {
                    allComment.putExtra("ownd", true);
                }
                allComment.putExtra("serialId", eBookDetailResp.getSerialId());
                allComment.putExtra("commentedType", "serial");
                startActivity(allComment);

                break;
            case R.id.ebook_detail_giving:
                // Gift purchase screen gets the book's type, id, price, author, cover and name as
                // extras.
                Intent persontIntent = new Intent(mContext, BuyToFriendActivity.class);
                persontIntent.putExtra("type", "serial");
                persontIntent.putExtra("id", eBookDetailResp.getSerialId());
                persontIntent.putExtra("price", eBookDetailResp.getPrice());
                persontIntent.putExtra("author", eBookDetailResp.getAuthor());
                persontIntent.putExtra("piiic", eBookDetailResp.getBookPic());
                persontIntent.putExtra("str", eBookDetailResp.getName());
                startActivity(persontIntent);
                break;
            case R.id.ebook_detail_try_read:
                UMengUtils.eventBuriedPoint(getString(R.string.v1_ebookdetail_tryingtoread));
                // Analytics first, then try_read, which may stop early with a toast if there is no
                // trial path.
                try_read();
                break;
            case R.id.ebook_detail_buy:
                UMengUtils.eventBuriedPoint(getString(R.string.v1_ebookdetail_buy));
                // Three outcomes: isVisitor and isBoundPhone both true, or isVisitor false, go to
                // gotoLoginActivity; isVisitor true with isBoundPhone false goes straight to
                // gotoPayActivity.
                if (UserUtils.isVisitor(mContext)) {
                    if (UserUtils.isBoundPhone(mContext)) {
                        gotoLoginActivity();
                    } else {
                        gotoPayActivity();
                    }
                } else {
                    gotoLoginActivity();
                }
                break;
            case R.id.ebook_detail_reading:
                UMengUtils.eventBuriedPoint(getString(R.string.v1_ebookdetail_read));
                // Only asks for storage access; onPermissionGranted holds the follow-up that opens
                // the reader or starts the trial download.
                getStoragePermissions();
                break;
            case R.id.ebook_detail_comment_tv_send:
                // Blank or whitespace-only input only toasts; the send button is left clickable
                // and the keyboard is still hidden below.
                if (StringUtil.isEmpty(ebookDetailCommentEtSend.getText().toString().trim())) {
                    ToastUtil.makeShortText(mContext, "评论输入为空");
                    ebookDetailCommentTvSend.setClickable(true);
                } else {
                    // Disabled while a reply is sent; the 'replyAdd' success, isShowSoft or a
                    // touch outside the bar re-enables it.
                    ebookDetailCommentTvSend.setClickable(false);
                    // type comes from showKeyborad; for 'comment' nothing is sent here, any other
                    // value posts a reply to momentId with the stored target fields and serialId.
                    if (!type.equals("comment")) {

                        ReplyBeanReq replyBeanReq = new ReplyBeanReq();
                        replyBeanReq.setContent(ebookDetailCommentEtSend.getText().toString().trim());
                        replyBeanReq.setId(momentId);
                        replyBeanReq.setImgUrl("");
                        replyBeanReq.setReplyerId(replayerId);
                        replyBeanReq.setReplayerNick(replayerNick);
                        replyBeanReq.setCommentId(commentId);
                        mPresenter.replysadd(mContext, replyBeanReq, serialId);
                    }
                }
                // Runs for both branches, closing the input bar when the input method is active.
                isShowSoft();

                break;
        }
    }

    /**
     * Starts the trial file download into bookPath with mHandler for its messages;
     * onPermissionGranted sets both first. The returned mission is kept for retry and for stopping
     * after purchase.
     */
    private void downloadTryBook() {
        mission = RxManager.getInstance().downloadEBook(mContext, eBookInfo.getTryDownloadPath(), bookPath, mHandler);
    }

    //获取存储权限
    private void getStoragePermissions() {
        getPermission(Permission.Group.STORAGE, "");
    }

    /**
     * Runs the read action after storage access. For an unbought book it opens the reader if the
     * trial file is already in the ebook directory or the cache directory, and otherwise sets up
     * mHandler and checks the network before downloading; a bought book opens the reader directly.
     */
    @Override
    protected void onPermissionGranted() {
        //免费试读
        if (eBookInfo.getIsBuy() == 0) {
            // Name is the MD5 of the book name plus 'pre', with .epub appended, so each book name
            // maps to one trial file; two books with the same name share it.
            bookPath = MD5.MD5Encode(eBookInfo.getBookName() + "pre") + ".epub";
            String dirPath = UserConstant.EBOOK_PATH;
            if (FileUtils.isExists(dirPath + bookPath)) {
                jumpReadActivity();
            } else {
                dirPath = FileUtils.getFileCacheDirPath(mContext);
                if (FileUtils.isExists(dirPath + bookPath)) {
                    jumpReadActivity();
                } else {
                    // Handler must exist before downloadTryBook, which passes it to RxManager.
                    mHandler = new DownloadFileHandler(EBookDetailActivity.this);
                    checkNetworkStatus();
                }
            }
        } else {
            jumpReadActivity();
        }
    }

    /**
     * Opens payment for this serial with request code EBOOK_DETAIL_PAY, whose result
     * onActivityResult handles; also reached from the detail reply after a visitor logs in.
     */
    @BindingPhone
    private void gotoPayActivity() {
        IntentUtils.gotoPayActivity(this, "serial", eBookDetailResp.getSerialId(), false, IntentConstant.EBOOK_DETAIL_PAY);
    }

    // 登录切面织入后的方法体
    static final void gotoLoginActivityBody(EBookDetailActivity eBookDetailActivity, JoinPoint joinPoint) {
        // Body of gotoLoginActivity, reached only when LoginAspect proceeds through AjcClosure1.
        // It runs the aspect's before advice, then flags isVisitors and reloads, so the next
        // detail reply completes the post-login steps.
        try {
            LoginAspect loginAspect = LoginAspect.aspectOf();
            // Annotation lookup is cached in a static field shared by the body, the around call
            // and the after call; the first use reads it by reflection from gotoLoginActivity.
            Annotation annotation = loginAnnotation;
            if (annotation == null) {
                annotation = EBookDetailActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                loginAnnotation = annotation;
            }
            loginAspect.beforeJoinPoint(joinPoint, (Login) annotation);
            eBookDetailActivity.isVisitors = true;
            eBookDetailActivity.requestData();
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged, including checked ones,
            // without declaring them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Entry point for login-gated buying. Builds the join point, wraps this and it in AjcClosure1
     * and hands both to LoginAspect.aroundJointPoint, which decides whether the body runs;
     * LoginAspect.after runs in finally so it fires even if the around call throws.
     */
    @Login(1)
    public void gotoLoginActivity() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loginJoinPoint, this, this);
            try {
                LoginAspect loginAspect = LoginAspect.aspectOf();
                // Array order [activity, joinPoint] must match the indices AjcClosure1.run reads.
                ProceedingJoinPoint pj = new EBookDetailActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = EBookDetailActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                loginAspect.aroundJointPoint(pj, (Login) annotation);
            } finally {
                LoginAspect loginAspect = LoginAspect.aspectOf();
                Annotation annotation = loginAnnotation;
                if (annotation == null) {
                    annotation = EBookDetailActivity.class.getDeclaredMethod("gotoLoginActivity").getAnnotation(Login.class);
                    loginAnnotation = annotation;
                }
                loginAspect.after(joinPoint, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts trial reading: an empty trial path shows a toast and stops; otherwise it shows the
     * progress overlay and captures its layout params, which DownloadFileHandler resizes, before
     * asking for storage access.
     */
    private void try_read() {
        if (TextUtils.isEmpty(eBookInfo.getTryDownloadPath())) {
            ToastUtil.makeLongText(mContext, "服务器异常、小编正在努力，稍等片刻");
        } else {
            readDownloadProgressBackground.setVisibility(View.VISIBLE);
            layoutParams = readDownloadProgressBackground.getLayoutParams();
            getStoragePermissions();
        }

    }

    /**
     * No connection shows a toast and closes the page; a non-wifi connection asks first through a
     * dialog showing the file size, where confirming downloads and cancelling closes the page;
     * wifi downloads at once.
     */
    private void checkNetworkStatus() {
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.makeShortText(mContext, R.string.please_connect_to_the_internet_and_try_again);
            finish();
        } else {
            if (!NetWorkUtil.isNetworkStatus(mContext).equals("wifi")) {
                EbookDetailDialog detailDialog = new EbookDetailDialog(mContext, eBookInfo.getFileSize());
                detailDialog.setOnDownloadListener(new EbookDetailDialog.onDownloadListener() {
                    @Override
                    public void startDownload() {
                        downloadTryBook();
                    }

                    @Override
                    public void cancelDownload() {
                        finish();
                    }
                });
                detailDialog.show();
            } else {
                downloadTryBook();
            }
        }
    }

    /**
     * Receives download messages for the page. It holds the activity through a SoftReference so
     * queued messages do not keep it alive, returns early once the reference is cleared, and skips
     * progress and error UI while the activity is finishing.
     */
    private static class DownloadFileHandler extends Handler {
        private SoftReference<EBookDetailActivity> activitySoftReference;

        public DownloadFileHandler(EBookDetailActivity activity) {
            this.activitySoftReference = new SoftReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activitySoftReference == null || activitySoftReference.get() == null) {
                return;
            }
            switch (msg.what) {
                // Progress: obj is a percent string whose last character is dropped before
                // parsing, e.g. '35%' becomes 35.0; the text shows the string as given.
                case 1:
                    if (!activitySoftReference.get().isFinishing()) {
                        String percent = (String) msg.obj;
                        double doPercent = Double.parseDouble(percent.substring(0, percent.length() - 1));
                        activitySoftReference.get().ebookDetailTryReadPercentage.setText(percent);
                        // Overlay height is the unfinished share of the try-read button's height:
                        // at 35% and a 200px button, (100 - 35) * 200 * 0.01 = 130px, shrinking to
                        // 0 at 100%.
                        activitySoftReference.get().layoutParams.height = (int) ((100.0 - doPercent) * activitySoftReference.get().ebookDetailTryRead.getHeight() * 0.01);
                        activitySoftReference.get().readDownloadProgressBackground.setLayoutParams(activitySoftReference.get().layoutParams);
                    }
                    break;
                // Failure: shows the download error dialog; continuing re-downloads the stored
                // mission if there is one, cancelling does nothing.
                case 2:
                    if (!activitySoftReference.get().isFinishing()) {
                        TwoDialog dialog = new DialogHelper().setOnDialogListener(new DialogHelper.OnDialogListener() {
                            @Override
                            public void onContinue() {
                                if (activitySoftReference.get().mission != null) {
                                    RxManager.getInstance().reDownload(activitySoftReference.get().mission);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).showDownloadErrorDialog(activitySoftReference.get());
                        activitySoftReference.get().showDialog(dialog, "DialogHelper");
                    }
                    break;
                // Completion opens the reader only while the page is in front; otherwise nothing
                // happens.
                case 100:
                    if (activitySoftReference.get().isFront) {
                        activitySoftReference.get().jumpReadActivity();
                    }
                    break;
            }
        }
    }

    /**
     * When the page was opened with jump 'read' it just closes, returning to the activity below
     * it; otherwise it starts ReaderActivity with eBookInfo and jump 'detail'.
     */
    private void jumpReadActivity() {
        if ("read".equals(getIntent().getStringExtra("jump"))) {
            finish();
        } else {
            Intent intentRead = new Intent(mContext, ReaderActivity.class);
            intentRead.putExtra("eBookInfo", eBookInfo);
            intentRead.putExtra("jump", "detail");
            startActivity(intentRead);
        }
    }

    /**
     * 隐藏键盘
     */
    private void isShowSoft() {
        // Hides the keyboard and resets the comment bar only when InputMethodManager.isActive() is
        // true; dispatchTouchEvent and the 'replyAdd' success repeat the same reset steps.
        InputMethodManager service = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean active = service.isActive();
        if (active) {
            //隐藏键盘
            service.hideSoftInputFromWindow(mainSv.getWindowToken(), 0);
            ebookDetailCommentTvSend.setClickable(true);
            ebookDetailComment.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            ebookDetailCommentEtSend.setFocusable(false);
            ebookDetailCommentEtSend.setFocusableInTouchMode(false);
            ebookDetailCommentEtSend.setText("");
            ebookDetailCommentEtSend.setHint("");
        }
    }

    /**
     * Failure without a key always shows the error state.
     */
    @Override
    public void onError() {
        ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
    }

    /**
     * Only two keys are handled: a detail failure shows the error state and a like failure
     * re-enables the like button; other keys are ignored.
     */
    @Override
    public void onError(String responseCode) {
        if ("ebook_detail".equals(responseCode)) {
            ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
        } else if ("commentsLike".equals(responseCode)) {
            if (mZanView != null) {
                mZanView.setEnabled(true);
            }
        }
    }

    /**
     * Same as the one-argument version, except a detail failure whose message
     * StringUtil.isNetError accepts shows the network-error state.
     */
    @Override
    public void onError(String responseCode, String error) {
        if ("ebook_detail".equals(responseCode)) {
            if (StringUtil.isNetError(error)) {
                ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_NET_ERROR);
            } else {
                ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_ERROR);
            }
        } else if ("commentsLike".equals(responseCode)) {
            if (mZanView != null) {
                mZanView.setEnabled(true);
            }
        }
    }

    @Override
    public void onSuccess(String msg, Object o) {
        //电子书详情
        if (msg.equals("ebook_detail") && o != null) {
            // Detail reply: stores the response and serial id and applies the price layout, but
            // the rest of the page is filled only when the search reply started below arrives.
            ebook_detail_mls_view.setViewState(MultiStateLayout.STATE_CONTENT);
            eBookDetailResp = (EBookDetailResp) o;
            serialId = eBookDetailResp.getSerialId();
            isSuperVip(UserUtils.isSuperVip(mContext));
            moments = eBookDetailResp.getMoments();

            // Fresh EBookInfoBean per reply carries purchase state, prices, reading state,
            // download paths and display data to the reader and the trial download.
            eBookInfo = new EBookInfoBean();
            eBookInfo.setIsBuy(eBookDetailResp.getIsBuy());
            eBookInfo.setPrice(eBookDetailResp.getPrice());
            eBookInfo.setVipPrice(eBookDetailResp.getVipPrice());
            eBookInfo.setVipType(eBookDetailResp.getVipType());
            eBookInfo.setSerialId(eBookDetailResp.getSerialId());
            eBookInfo.setReadset(eBookDetailResp.getReadset());
            eBookInfo.setReadtime(eBookDetailResp.getReadtimeAll());
            eBookInfo.setLockedChapter(eBookDetailResp.getLockedChapter());
            eBookInfo.setDocDownloadPath(eBookDetailResp.getDocDownload());
            eBookInfo.setBookName(eBookDetailResp.getName());
            eBookInfo.setTryDownloadPath(eBookDetailResp.getDocDownloadFree());
            eBookInfo.setCoverPath(eBookDetailResp.getBookPic());
            eBookInfo.setAuthor(eBookDetailResp.getAuthor());
            eBookInfo.setDescription(eBookDetailResp.getDescription());
            eBookInfo.setFileSize(eBookDetailResp.getDocSize());

            // eBookInfo now exists, so try-read can be enabled.
            ebookDetailTryRead.setEnabled(true);
            ebookDetailTryRead.setClickable(true);

            //如果包含:，则使用第0个
            String name = eBookDetailResp.getName().contains(":") ? eBookDetailResp.getName().split(":")[0] : eBookDetailResp.getName();
            // Search key is the name up to the first ':', e.g. 'Title:Sub' searches 'Title'; names
            // without ':' are used whole.
            mPresenter.searchData(mContext, name,"ebookDetail");

            // Write-comment entry shows only for isBuy 1.
            if (eBookDetailResp.getIsBuy() == 1) {
                ebookDetailBookTocomments.setVisibility(View.VISIBLE);
            } else {
                ebookDetailBookTocomments.setVisibility(View.GONE);
            }
            // After a visitor login reload: clear the flag, close the input bar, notify lists with
            // a LoginEvent, and continue to payment if the book is still unbought.
            if (isVisitors) {
                isVisitors = false;
                //游客身份登录成功
                isShowSoft();
                EventBus.getDefault().post(new LoginEvent("ebook_list"));
                if (eBookDetailResp.getIsBuy() == 0) {//游客购买电子书
                    gotoPayActivity();
                }
            }

        }

        // Like success shows the returned text and re-enables the like button; the count was
        // already changed locally in setGiveALikeBody.
        if (msg.equals("commentsLike") && o != null) {
            ToastUtil.makeShortText(mContext, (String) o);
            if (mZanView != null) {
                mZanView.setEnabled(true);
            }
        }

        //延伸阅读
        if (msg.equals("searchData") && o != null) {
            // Page fields are filled here, after the search reply, from the response stored by the
            // detail reply.
            setEbookDetail(eBookDetailResp);
            list = (List<SearchDataBeanResp>) o;
            // An empty list hides the extended-reading section but the adapter is still installed.
            if (list.size() <= 0) {
                llExtendedReading.setVisibility(View.GONE);
            } else {
                llExtendedReading.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager concavityLayoutManager = new LinearLayoutManager(mContext);
            concavityLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            ebookDetailBookExtensiveRv.setLayoutManager(concavityLayoutManager);
            EbookDetailExtentAdatper searchDataExtendAdapter = new EbookDetailExtentAdatper(R.layout.item_ebook_detail_extend_upview, list);
            ebookDetailBookExtensiveRv.setAdapter(searchDataExtendAdapter);

            // Link launch and already bought: the one-time dialog offers to continue reading via
            // jumpReadActivity; clearing isFirst stops later reloads of this launch from showing
            // it again.
            if (isShareOpen && eBookDetailResp.getIsBuy() == 1) {
                isShareOpen = false;
                isFirst = false;
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setCancelable(true);
                builder.setTitle("温馨提示").setMessage("您已购买电子书，是否继续阅读？")
                        .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                jumpReadActivity();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).create();
                builder.show();
            }

        }

        // Reply success: reset the input bar, append the reply to its moment locally, then hide
        // the keyboard.
        if (msg.equals("replyAdd")) {
            ebookDetailCommentTvSend.setClickable(true);

            ebookDetailComment.setVisibility(View.GONE);
            llBar.setVisibility(View.VISIBLE);
            ebookDetailCommentEtSend.setFocusable(false);
            ebookDetailCommentEtSend.setFocusableInTouchMode(false);
            ebookDetailCommentEtSend.setText("");
            ebookDetailCommentEtSend.setHint("");
            addLoadData((ReplyBeanResp) o);
            isShowSoft();
        }

        // Reply deletion success uses the ids stored by popWindow.
        if (msg.equals("replaydelete") && o != null) {
            deleteLoadDataReply();
            isShowSoft();
        }

        // Comment deletion success removes staydeleteMoment, set by setDeleteItem.
        if (msg.equals("commentsDelete") && (String) o != null) {
            deleteLoadDataMoment(staydeleteMoment);//删除电子书的评论
            isShowSoft();
        }
    }

    /**
     * Removes every moment whose momentsId matches the given one and reloads the adapter after
     * each removal; uses String.equals on the given moment's id, so that id must be non-null.
     */
    private void deleteLoadDataMoment(EBookDetailResp.MomentsBean staydeleteMoment) {

        for (int i = 0; i < moments.size(); i++) {
            if (staydeleteMoment.getMomentsId().equals(moments.get(i).getMomentsId())) {
                moments.remove(i);
                commentsAdapter.setNewData(eBookDetailResp.getMoments());
                commentsAdapter.notifyDataSetChanged();
            }
        }


    }


    /**
     * For each moment matching delete_reply_momentid, removes the first reply with
     * delete_reply_commentid, reloads the adapter and refreshes that row only.
     */
    private void deleteLoadDataReply() {
        for (int i = 0; i < moments.size(); i++) {
            if (delete_reply_momentid.equals(moments.get(i).getMomentsId())) {

                for (int j = 0; j < moments.get(i).getCommentList().size(); j++) {
                    if (delete_reply_commentid.equals(moments.get(i).getCommentList().get(j).getCommentId())) {
                        moments.get(i).getCommentList().remove(j);
                        commentsAdapter.setNewData(eBookDetailResp.getMoments());
                        commentsAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Builds a reply row from the server response and appends it to the first moment whose id
     * matches, refreshing only that row; no match changes nothing.
     */
    private void addLoadData(ReplyBeanResp replyBeanResp) {


        for (int i = 0; i < moments.size(); i++) {
            if (replyBeanResp.getMomentId().equals(moments.get(i).getMomentsId())) {
                EBookDetailResp.MomentsBean.CommentListBeanX commentListBean = new EBookDetailResp.MomentsBean.CommentListBeanX();
                commentListBean.setCommentContent(replyBeanResp.getContent());
                commentListBean.setCommentId(replyBeanResp.getId());
                commentListBean.setReplyerId(replyBeanResp.getReplyerId());
                commentListBean.setReplyerNick(replyBeanResp.getReplyerNick());
                commentListBean.setTeacher(replyBeanResp.isTeacher());
                commentListBean.setUserId(replyBeanResp.getUserId());
                commentListBean.setUserNick(replyBeanResp.getUsername());
                moments.get(i).getCommentList().add(commentListBean);
                commentsAdapter.setNewData(eBookDetailResp.getMoments());
                commentsAdapter.notifyItemChanged(i);
                return;
            }
        }

    }

    /**
     * Payment result with RESULT_OK and 'isok' true stops any trial download, reloads the detail
     * and tells other screens through PayEvent (with the book id) and a RefreshEvent; a
     * MY_FRAGMENT_PAY result with data only reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstant.EBOOK_DETAIL_PAY && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isok", false)) {

                if (mission != null) {
                    RxDownload.INSTANCE.stop(mission);
                }
                mPresenter.ebook_detail(mContext, id, false);
                PayEvent payEvent = new PayEvent("ebook_list");
                payEvent.setSerialId(id);
                EventBus.getDefault().post(payEvent);
                EventBus.getDefault().post(new RefreshEvent("EBOOKREFRESH"));
            }
        }else if (requestCode == IntentConstant.MY_FRAGMENT_PAY && data != null){
            mPresenter.ebook_detail(mContext, id, false);
        }
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected EBookPresenter initPresenter() {
        return new EBookPresenter();
    }

    /**
     * 初始化界面
     */
    private void setEbookDetail(EBookDetailResp ebookDetail) {
        //判断是否已经购买
        if (ebookDetail.getIsBuy() == 1) {
            // Fills the whole page from a detail response and rebuilds both lists; called from the
            // search reply and from refreshEbookDetail. Bought books show reading progress and the
            // read button; unbought ones show buy, try-read and the list price.
            ebookDetailTvOpenSuperVipBottom.setVisibility(View.GONE);
            ebook_detail_ll_progress.setVisibility(View.VISIBLE);
            ebookDetailLlMemberPricing.setVisibility(View.GONE);
            ebookDetailLlPricing.setVisibility(View.GONE);

            //阅读进度
            if (!TextUtils.isEmpty(ebookDetail.getReadsetNewestRatio())) {
                // Ratio is a fraction string; ROUND_UP rounds away from zero at 2 places, so '0.5'
                // shows 50.00% and '0.12345' shows 12.35%.
                double v = Double.parseDouble(ebookDetail.getReadsetNewestRatio());
                BigDecimal readsetNewestRatio = new BigDecimal(v * 100);
                ebook_detail_book_progress.setText("阅读进度： " + readsetNewestRatio.setScale(2, BigDecimal.ROUND_UP) + "%");
            }

            ebook_detail_book_read_tiem.setText("阅读时长： " + StringUtil.getHourMinuteSecond(ebookDetail.getReadtimeAll()));
            if (UserUtils.isSuperVip(mContext)) {
                ebookDetailReading.setTextColor(getResources().getColor(R.color.color_members));
            }

            ebookDetailBuy.setVisibility(View.GONE);
            ebookDetailTryReadRl.setVisibility(View.GONE);
            ebookDetailReading.setVisibility(View.VISIBLE);
        } else {
            ebook_detail_ll_progress.setVisibility(View.GONE);
            ebookDetailBuy.setVisibility(View.VISIBLE);
            ebookDetailTryReadRl.setVisibility(View.VISIBLE);
            ebookDetailReading.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ebookDetail.getPrice())) {
                ebookDetailBookPricing.setText("定价：¥" + ebookDetail.getPrice());
            }
        }

        // Loads the cover with a fixed image-processing query appended to its URL and the default
        // cover as placeholder.
        ImageLoader.load(mContext, ebookDetail.getBookPic() + "?x-oss-process=image/resize,p_50", ebookDetailBookImg, R.mipmap.default_vertical);
        ebookDetailBookTitle.setText(ebookDetail.getName());
        if (!StringUtil.isEmpty(ebookDetail.getName()))
        {
            ebookDetailBookTitle.setVisibility(View.VISIBLE);
            ebookDetailBookTitle.setText(ebookDetail.getName());
        }else
            {
            ebookDetailBookTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(ebookDetail.getAlias()))
        {
            ebookDetailBookIntro.setVisibility(View.VISIBLE);
            ebookDetailBookIntro.setText(ebookDetail.getAlias());
        }else
        {
            ebookDetailBookIntro.setVisibility(View.GONE);
        }
        ebookDetailBookAuthor.setText("作者： " + ebookDetail.getAuthor());
        if (!TextUtils.isEmpty(ebookDetail.getAuthorTitle())) {
            ebookDetailBookTranslator.setVisibility(View.VISIBLE);
            ebookDetailBookTranslator.setText("译者： " + ebookDetail.getAuthorTitle());
        } else {
            ebookDetailBookTranslator.setVisibility(View.GONE);
        }

        ebookDetailContent.setText(ebookDetail.getDescription());

        // Recommendation list is fed from getCommentList, and its section hides when that list is
        // empty; the 'more' link follows getIsMomentMore.
        LinearLayoutManager recommend = new LinearLayoutManager(mContext);
        recommend.setOrientation(LinearLayoutManager.VERTICAL);
        ebookDetailRecommendRv.setLayoutManager(recommend);
        EbookDetailRecommendAdapter adapter = new EbookDetailRecommendAdapter(R.layout.activity_ebook_detail_recommend_item,
                ebookDetail.getCommentList());
        ebookDetailRecommendRv.setAdapter(adapter);

        if (ebookDetail.getCommentList().size() <= 0) {
            llRecommend.setVisibility(View.GONE);
        } else {
            llRecommend.setVisibility(View.VISIBLE);
        }
        if (ebookDetail.getIsMomentMore() == 1) {
            ebookDetailRecommendMore.setVisibility(View.VISIBLE);
        } else {
            ebookDetailRecommendMore.setVisibility(View.GONE);
        }

        // Publication details are label plus value; a null value appears as the text 'null'.
        ebookDetailBookPublishers.setText("出版方: " + ebookDetail.getImprint());
        ebookDetailBookBrand.setText("图书品牌: " + ebookDetail.getBookBrand());
        ebookDetailBookSize.setText("文件大小: " + ebookDetail.getDocSize());
        ebookDetailBookISBN.setText("ISBN: " + ebookDetail.getPrintBookIsbn());
        ebookDetailBookWordsnum.setText("图书字数: " + ebookDetail.getWordNum());
        ebookDetailBookDate.setText("出版日期: " + ebookDetail.getPublishingDate());
        ebookDetailBookFormat.setText("文件格式: " + ebookDetail.getDocFormat());
        ebookDetailBookNumber.setText("出版次数: " + ebookDetail.getEdition());

        //评论列表
        LinearLayoutManager comments = new LinearLayoutManager(mContext);
        comments.setOrientation(LinearLayoutManager.VERTICAL);
        ebookDetailBookCommentsRv.setLayoutManager(comments);
        // A new comments adapter replaces the previous one on every call, so the click listeners
        // are attached again below.
        commentsAdapter = new EbookDetailCommentsAdapter(R.layout.activity_ebook_detail_item_comments_item, ebookDetail
                .getMoments(), ebookDetail.getIsBuy());
        // 'All comments' link follows getIsMomentsMore, a separate flag from the recommendation
        // list's getIsMomentMore.
        if (ebookDetail.getIsMomentsMore() == 1) {
            ebookDetailBookAllComments.setVisibility(View.VISIBLE);
        } else {
            ebookDetailBookAllComments.setVisibility(View.GONE);
        }
        ebookDetailBookCommentsRv.setAdapter(commentsAdapter);

        setCommentsAdapterClickListen(commentsAdapter);

        // No comments: a 500px-high empty view is added as footer; the 'add' event handler removes
        // it when it inserts the first comment.
        if (ebookDetail.getMoments().size() == 0) {
            View view = getLayoutInflater().inflate(R.layout.empty_item_ebook_detail, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            view.setLayoutParams(layoutParams);
            commentsAdapter.addFooterView(view);
        } else {
            commentsAdapter.removeAllFooterView();
        }
    }

    /**
     * Routes taps on a comment row's children: like, reply and delete. position is used as an
     * index into moments, so the adapter's rows must line up with that list.
     */
    private void setCommentsAdapterClickListen(EbookDetailCommentsAdapter commentsAdapter) {
        commentsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ebook_comment_ll_zan:
                        // Disabling the like view blocks repeat taps until a like reply, a like
                        // error or onLoginCancel turns it back on.
                        mZanView = view;
                        mZanView.setEnabled(false);
                        setGiveALike(commentsAdapter, position);
                        break;
                    case R.id.ebook_comment_item_reply:
                        // Reply to a comment row: no nested reply target, and the commenter's name
                        // is used for the hint.
                        String momentId = moments.get(position).getMomentsId();
                        //reply（回复）comment（评论）
                        showKeyborad("reply", momentId, "", "", "", moments.get(position).getUserName());
                        break;
                    case R.id.ebook_comment_item_delete:
                        setDeleteItem(commentsAdapter, position);
                        break;
                }
            }
        });
    }

    /**
     * momentId  评论Id
     * commentId  评论的评论Id
     */
    public void showKeyborad(String type, String momentId, String commentId, String replayerNick, String replayerId, String commentName) {
        // Stores the reply target for the send button, swaps the bottom bar for the input bar and
        // focuses the input. The hint is set only for type 'reply', preferring replayerNick and
        // falling back to commentName.
        this.commentId = commentId;
        this.replayerNick = replayerNick;
        this.replayerId = replayerId;
        this.momentId = momentId;
        this.type = type;
        ebookDetailComment.setVisibility(View.VISIBLE);
        llBar.setVisibility(View.GONE);
        ebookDetailCommentEtSend.setFocusable(true);
        ebookDetailCommentEtSend.setFocusableInTouchMode(true);
        ebookDetailCommentEtSend.requestFocus();

        if ("reply".equals(type)) {
            if (!StringUtil.isEmpty(replayerNick)) {
                ebookDetailCommentEtSend.setHint("回复 " + replayerNick + "：");
            } else if (!StringUtil.isEmpty(commentName)) {
                ebookDetailCommentEtSend.setHint("回复 " + commentName + "：");
            }
        }

        //显示键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it shown.
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //触摸键盘和输入框以外的区域，隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN outside the input bar hides the keyboard and resets the bar before normal
        // dispatch; other events follow the same window-then-onTouchEvent order Activity uses by
        // default.
        boolean flag;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = findViewById(R.id.ebook_detail_comment);
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    ebookDetailCommentTvSend.setClickable(true);
                    ebookDetailComment.setVisibility(View.GONE);
                    llBar.setVisibility(View.VISIBLE);
                    ebookDetailCommentEtSend.setFocusable(false);
                    ebookDetailCommentEtSend.setFocusableInTouchMode(false);
                    ebookDetailCommentEtSend.setText("");
                    ebookDetailCommentEtSend.setHint("");
                }
            }
            flag = super.dispatchTouchEvent(ev);
        } else {

            // Building each log message calls onTouchEvent, so these log lines run onTouchEvent
            // for every non-down event in addition to any call below.
            LogUtils.i(TAG, "dispatchTouchEvent: -bh- " + onTouchEvent(ev));

            if (getWindow().superDispatchTouchEvent(ev)) {
                flag = true;
            } else {
                LogUtils.i(TAG, "dispatchTouchEvent: -ds- " + onTouchEvent(ev));
                flag = onTouchEvent(ev);
            }
        }
        return flag;
    }

    /**
     * True when v is a LinearLayout and the touch lies outside its on-screen rectangle. Edges
     * count as outside because the checks are strict; e.g. for a bar at top 1700 with height 120,
     * y = 1750 keeps the input and y = 500 hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Any other view, including null, never hides the input.
        if (v != null && (v instanceof LinearLayout)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Remembers the chosen moment for the 'commentsDelete' success and passes its id to
     * showDeleteCommentDialog.
     */
    private void setDeleteItem(EbookDetailCommentsAdapter commentsAdapter, int position) {
        String momentsId = moments.get(position).getMomentsId();

        staydeleteMoment = moments.get(position);
        showDeleteCommentDialog(momentsId);
    }

    /**
     * Sends the delete request for the moment; the success reply removes staydeleteMoment locally.
     */
    @Override
    protected void deleteComment(String momentsId) {
        super.deleteComment(momentsId);
        mPresenter.commentsdelete(mContext, momentsId);
    }

    /**
     * Login annotations are read lazily by reflection and cached here; the join-point static parts
     * are built once in the static block below.
     */
    private static Annotation loginAnnotation;
    private static Annotation giveALikeAnnotation;
    private static final JoinPoint.StaticPart loginJoinPoint;
    private static final JoinPoint.StaticPart giveALikeJoinPoint;

    /**
     * Re-enables the like button that was disabled on tap.
     */
    @LoginCancel
    public void onLoginCancel() {
        if (mZanView != null) {
            mZanView.setEnabled(true);
        }
    }

    static {
        // Static join-point descriptions for the two advised methods: each records the execution
        // kind, declaring class, parameter types and names, and return type that Factory.makeJP
        // later combines with the live arguments.
        Factory factory = new Factory("EBookDetailActivity.java", EBookDetailActivity.class);
        loginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "gotoLoginActivity"
                , "com.evdetix.app.activity.ebook.EBookDetailActivity", "", "", "", "void"), 524);
        giveALikeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGiveALike"
                , "com.evdetix.app.activity.ebook.EBookDetailActivity", "com.evdetix.app.adapter.ebook.EbookDetailCommentsAdapter:int", "commentsAdapter:position", "", "void"), 1046);
    }

    /**
     * Like toggle gated by LoginAspect, built like gotoLoginActivity: the arguments are boxed into
     * the join point and into AjcClosure3, whose run calls setGiveALikeBody when the aspect
     * proceeds.
     */
    @Login
    public void setGiveALike(EbookDetailCommentsAdapter commentsAdapter, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(giveALikeJoinPoint, this, this, commentsAdapter, Conversions.intObject(position));
            try {
                LoginAspect loginAspect = LoginAspect.aspectOf();
                // Array order [activity, adapter, boxed position, joinPoint] must match
                // AjcClosure3.run.
                ProceedingJoinPoint pj = new EBookDetailActivity$AjcClosure3(new Object[]{this, commentsAdapter, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648);
                Annotation annotation = giveALikeAnnotation;
                if (annotation == null) {
                    annotation = EBookDetailActivity.class.getDeclaredMethod("setGiveALike", EbookDetailCommentsAdapter.class, int.class)
                            .getAnnotation(Login.class);
                    giveALikeAnnotation = annotation;
                }
                loginAspect.aroundJointPoint(pj, (Login) annotation);
            } finally {
                LoginAspect loginAspect = LoginAspect.aspectOf();
                Annotation annotation = giveALikeAnnotation;
                if (annotation == null) {
                    annotation = EBookDetailActivity.class.getDeclaredMethod("setGiveALike", EbookDetailCommentsAdapter.class, int.class)
                            .getAnnotation(Login.class);
                    giveALikeAnnotation = annotation;
                }
                // After advice runs in finally, whether or not the body ran.
                loginAspect.after(joinPoint, (Login) annotation);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of setGiveALike. Flips the moment's like state and count locally and refreshes its row
     * before asking the presenter to record it, with action '1' to like and '0' to unlike; e.g. a
     * liked comment with 5 likes becomes unliked with 4 and sends '0'.
     */
    static final void setGiveALikeBody(EBookDetailActivity eBookDetailActivity, EbookDetailCommentsAdapter commentsAdapter, int position, JoinPoint joinPoint) {
        try {
            LoginAspect loginAspect = LoginAspect.aspectOf();
            Annotation annotation = giveALikeAnnotation;
            if (annotation == null) {
                annotation = EBookDetailActivity.class.getDeclaredMethod("setGiveALike", EbookDetailCommentsAdapter.class, int.class)
                        .getAnnotation(Login.class);
                giveALikeAnnotation = annotation;
            }
            // Aspect's before advice runs first, as in gotoLoginActivityBody.
            loginAspect.beforeJoinPoint(joinPoint, (Login) annotation);
            UMengUtils.showLoginUniversalDialogUMeng("点赞");
            eBookDetailActivity.currentPosition = position;
            if (eBookDetailActivity.moments.get(position).isIsPriase()) {
                eBookDetailActivity.moments.get(position).setIsPriase(false);
                eBookDetailActivity.moments.get(position).setPriaseNum(eBookDetailActivity.moments.get(position).getPriaseNum() - 1);
                commentsAdapter.notifyItemChanged(position);
                String momentId = eBookDetailActivity.moments.get(position).getMomentsId();

                CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
                commentsLikeReq.setAction("0");
                commentsLikeReq.setMomentId(momentId);
                commentsLikeReq.setSerialId(eBookDetailActivity.serialId);
                eBookDetailActivity.mPresenter.commentslike(eBookDetailActivity.mContext, commentsLikeReq);

            } else {
                eBookDetailActivity.moments.get(position).setIsPriase(true);
                eBookDetailActivity.moments.get(position).setPriaseNum(eBookDetailActivity.moments.get(position).getPriaseNum() + 1);
                commentsAdapter.notifyItemChanged(position);
                String momentId = eBookDetailActivity.moments.get(position).getMomentsId();

                CommentsLikeReq commentsLikeReq = new CommentsLikeReq();
                commentsLikeReq.setAction("1");
                commentsLikeReq.setMomentId(momentId);
                commentsLikeReq.setSerialId(eBookDetailActivity.serialId);
                eBookDetailActivity.mPresenter.commentslike(eBookDetailActivity.mContext, commentsLikeReq);

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Events from comment rows: flag true opens the input bar for the event's target; false opens
     * the delete-reply popup for its moment and comment ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReply(final EbookDetailEventBusBean ebookDetailEventBusBean) {
        if (ebookDetailEventBusBean.isFlag()) {
            showKeyborad(ebookDetailEventBusBean.getType(), ebookDetailEventBusBean.getMomentId(), ebookDetailEventBusBean.getCommentId(),
                    ebookDetailEventBusBean.getReplayerNick(), ebookDetailEventBusBean.getReplayerId(), ebookDetailEventBusBean.getCommentName());
        } else {
            popWindow(ebookDetailEventBusBean.getMomentId(), ebookDetailEventBusBean.getCommentId());
        }
    }

    /**
     * Keeps the shown comments in step with changes made on other screens, keyed by the event's
     * message: add, like, delete, reply_delete and reply_add.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EbookDetailCommentsRefreshEvent event) {
        // Appending an empty string turns a null message into 'null', so the equals calls below
        // never see null.
        String msg = event.getMsg() + "";
        int currentIndex = 0;
        if (msg.equals("add")) {
            // New comment is added locally only while fewer than 3 are shown, e.g. with 2 it
            // becomes the third; at 3 the list stays as is. The empty-list footer is removed after
            // adding.
            if (moments.size() < 3) {

                event.getSent_commentsReqAdd();
                EBookDetailResp.MomentsBean momentsBean = new EBookDetailResp.MomentsBean();
                momentsBean.setUserId(event.getSent_commentsReqAdd().getUserId());
                momentsBean.setAvatar(event.getSent_commentsReqAdd().getImgUrl());
                momentsBean.setContent(event.getSent_commentsReqAdd().getContent());
                momentsBean.setMomentsId(event.getSent_commentsReqAdd().getMomentsId());
                momentsBean.setDate(event.getSent_commentsReqAdd().getDate());
                momentsBean.setUserName(event.getSent_commentsReqAdd().getName());
                momentsBean.setPriaseNum(0);

                moments.add(momentsBean);
                commentsAdapter.setNewData(eBookDetailResp.getMoments());
                commentsAdapter.notifyDataSetChanged();
                commentsAdapter.removeAllFooterView();

            }
        } else if (msg.equals("like")) {
            // Like state from another screen: '1' adds one like, anything else removes one.
            // currentIndex keeps the last match and stays 0 when nothing matches, so row 0 is
            // refreshed then.
            String id = event.getSent_commentsLike().getMomentId();
            String action = event.getSent_commentsLike().getAction();
            for (int i = 0; i < moments.size(); i++) {

                if (moments.get(i).getMomentsId().equals(id)) {
                    currentIndex = i;
                    if (action.equals("1")) {
                        moments.get(i).setIsPriase(true);
                        moments.get(i).setPriaseNum(moments.get(i).getPriaseNum() + 1);
                    } else {
                        moments.get(i).setIsPriase(false);
                        moments.get(i).setPriaseNum(moments.get(i).getPriaseNum() - 1);
                    }

                }
            }
            commentsAdapter.setNewData(eBookDetailResp.getMoments());
            commentsAdapter.notifyItemChanged(currentIndex);
        } else if (msg.equals("delete")) {
            // Moments with the deleted id are removed, then the whole list is refreshed.
            for (int i = 0; i < moments.size(); i++) {

                if (moments.get(i).getMomentsId().equals(event.getSent_commnetsDeleteId())) {
                    moments.remove(i);
                }
            }
            commentsAdapter.setNewData(eBookDetailResp.getMoments());
            commentsAdapter.notifyDataSetChanged();
        } else if (msg.equals("reply_delete")) {//回复的评论的回复
            for (int i = 0; i < moments.size(); i++) {

                // Removes matching replies inside the matching moment and refreshes that row.
                if (moments.get(i).getMomentsId().equals(event.getSend_reply_momentId_delete())) {
                    currentIndex = i;

                    for (int j = 0; j < moments.get(i).getCommentList().size(); j++) {
                        if (moments.get(i).getCommentList().get(j).getCommentId().equals(event.getSend_reply_commentId_delete())) {
                            moments.get(i).getCommentList().remove(j);
                        }
                    }
                    commentsAdapter.setNewData(eBookDetailResp.getMoments());
                    commentsAdapter.notifyItemChanged(currentIndex);
                }
            }
        } else if (msg.equals("reply_add")) {
            for (int i = 0; i < moments.size(); i++) {
                // Copies the event's reply into a new row for each moment with the given id and
                // refreshes it.
                if (moments.get(i).getMomentsId().equals(event.getSend_reply_momentId_add())) {
                    currentIndex = i;
                    EBookDetailResp.MomentsBean.CommentListBeanX commentListBean = new EBookDetailResp.MomentsBean.CommentListBeanX();
                    commentListBean.setUserNick(event.getCommentListBean().getUserNick());
                    commentListBean.setUserId(event.getCommentListBean().getUserId());
                    commentListBean.setTeacher(event.getCommentListBean().isTeacher());
                    commentListBean.setReplyerNick(event.getCommentListBean().getReplyerNick());
                    commentListBean.setReplyerId(event.getCommentListBean().getReplyerId());
                    commentListBean.setCommentId(event.getCommentListBean().getCommentId());
                    commentListBean.setCommentContent(event.getCommentListBean().getCommentContent());
                    moments.get(i).getCommentList().add(commentListBean);
                    commentsAdapter.setNewData(eBookDetailResp.getMoments());
                    commentsAdapter.notifyItemChanged(currentIndex);
                }
            }
        }

    }


    /**
     * Popup for deleting a reply: two thirds of the display width (1080px gives 720px), dims the
     * window to 0.8 alpha until dismissed, and its delete button sends the request, stores the ids
     * for deleteLoadDataReply and closes.
     */
    private void popWindow(final String momentId, final String commentId) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        Button popup_bt_detele = (Button) contentView.findViewById(R.id.popup_bt_detele);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point p = new Point();
        defaultDisplay.getSize(p);

        int width = p.x;
        int height = p.y;
        Log.v("PopWindow", "width=" + width + ",height=" + height);
        /**
         * 创建PopupWindow对象，指定宽度和高度
         */
        final PopupWindow window = new PopupWindow(contentView,
                width * 2 / 3, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色
        window.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以触摸弹出框以外的区域
        window.setOutsideTouchable(true);
        /**
         * 设置背景颜色变暗
         */
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        // Dismissal restores full alpha, covering both the delete button and taps outside.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        window.showAtLocation(mainSv, Gravity.CENTER, 0, 0);

        popup_bt_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                mPresenter.replaydelete(mContext, momentId, commentId);
                delete_reply_momentid = momentId;
                delete_reply_commentid = commentId;
                window.dismiss();
            }
        });


    }


    /**
     * Drops queued download messages and the handler so none arrive after destruction, then
     * unregisters from both buses.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        TagBus.getDefault().unregister(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEbookDetail(EbookReadEvent refreshEbookDetail) {
        // Marks the book bought locally and re-renders without a network request; also updates
        // eBookInfo when a detail reply has built it.
        if ("refreshEbookDetail".equals(refreshEbookDetail.getMsg()) && eBookDetailResp != null) {
            eBookDetailResp.setIsBuy(1);
            if (eBookInfo != null) {
                eBookInfo.setIsBuy(1);
            }
            setEbookDetail(eBookDetailResp);
        }
    }

    /**
     * Applies the member price layout at once, then reloads the detail to get the server's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSuperVip(WeexEvent event) {
        if ("superVip".equals(event.getTag())) {
            isSuperVip(true);
            requestData();
        }
    }

    /**
     * Reloads using the event's serial id rather than the id field, which stays unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AllTargetRefresh(AllTargetRefresh allTargetRefresh) {
        if ("ebookSerial".equals(allTargetRefresh.getKey())) {
            mPresenter.ebook_detail(mContext, allTargetRefresh.getSerialId(), false);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable, checked or not, is
        // thrown as is; callers write 'throw sneakyThrow(...)' so Java sees that path end.
        throw (T) thrown;
    }

}
