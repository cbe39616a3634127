/*
 * Shows one idea with its quoted passage, its product card and its comments, loaded from the
 * network by id, with the local IdeaBook table as the fallback when the request fails. init reads
 * the id and starts the request. onLoadSuccess or onLoadFailure then feed setIdeaInfo, which
 * stores mIdeaDetailInfo, writes its counts to the local row and fills the header, quote and body,
 * while setAdapter and loadComments fill the list and the tab count. Likes, new comments and
 * deletes change mIdeaDetailInfo and local rows first, then upload. close() broadcasts the final
 * counts before finishing, and the ShareDialog.Callback methods build the share data from
 * mIdeaDetailWrap.
 */
package com.evdetix.app.ebook.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldevex.greendao.gen.IdeaBookDao;
import com.zaldevex.greendao.gen.NiceDao;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.ui.dialog.ShareDialog;
import com.evdetix.app.common.ui.weigets.HeadNickEntity;
import com.evdetix.app.common.ui.weigets.IdeaDetailHeadNickView;
import com.evdetix.app.common.ui.weigets.IdeaParagraphSpacingSpan;
import com.evdetix.app.common.utils.share.UMShareParams;
import com.evdetix.app.common.utils.share.strategy.impl.UrlStrategy;
import com.evdetix.app.ebook.ext.ViewExtKt;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.app.ebook.state.BoughtViewModelKt;
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider;
import com.evdetix.app.ebook.vm.EBookCommonViewModel;
import com.evdetix.app.ebook.vm.EbookDetailResp;
import com.evdetix.lib_common.BaseApplication;
import com.evdetix.lib_common.NetSubscriber;
import com.evdetix.lib_common.dialog.BaseDialog;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_network.ErrorInfoBean;
import com.evdetix.lib_network.dialog.LoadingDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixleria.android.kooreader.KooReaderApplication;
import com.ixleria.android.kooreader.event.SyncNiceEvent;
import com.ixleria.android.kooreader.util.EbookDialogManager;
import com.ixleria.android.kooreader.view.EBookSelectedShareView;
import com.ixleria.android.util.DateUtil;
import com.ixleria.klibrary.ui.android.R;
import com.ixleria.klibrary.ui.android.view.MyListView;
import com.lanvetix.GreenDao.IdeaBook;
import com.lanvetix.GreenDao.Nice;
import com.lanvetix.adapter.IdeaDetailAdapter;
import com.lanvetix.base.baseActivity.BaseEBookActivity;
import com.lanvetix.conststr.EBookInterface;
import com.lanvetix.net.EBookNetRequest;
import com.lanvetix.net.bean.CurrentUserEbookNiceRes;
import com.lanvetix.net.bean.IdeaDetailWrap;
import com.lanvetix.net.req.EbookIdeaNiceUserList;
import com.lanvetix.net.req.EbookIdeaProductInfoRes;
import com.lanvetix.utils.DeviceUtils;
import com.lanvetix.utils.FormatDataHelper;
import com.lanvetix.utils.ScreenUtil;
import com.lanvetix.view.InputIdeaSelfView;
import com.lanvetix.view.TextEditTextView;
import com.view.EmptyView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe: 想法详情（新）
 */
public class IdeaDetailActivityNew extends BaseEBookActivity implements ShareDialog.Callback {

    private View rl_top_line;
    private RelativeLayout rl_top;
    private TextView tvIdeadetailContent;
    private MyListView ideaNew;
    private LinearLayout emptyCommentView;
    private IdeaDetailAdapter ideaDetailAdapter;
    private LinearLayout rlCommentContainer;
    private CheersTabLayout tv_comment_number;
    private TextView ebook_idea_detail_all_reply;
    private TextView tvIdeaTitle;
    private ImageView imageview_ideadetail_esc;
    private TextView tvCommit;
    private TextView tvEditCount;

    /**
     * Taken from the deep-link query parameter "ideaId", or else the "idea_id" extra. Every reload
     * and the local fallback lookup use it.
     */
    private String ideaId;
    /**
     * Backing list for the comment adapter. Its indexes are the positions the adapter passes to
     * deleteCommentOrReply, so it must be changed only together with loadComments.
     */
    private List<IdeaBook> list;
    private EbookDialogManager mDialogManager;
    private IdeaBookDao ideaBookDao;
    LoadingDialog mLoadingDialog;

    /**
     * Quote text after truncation, built in setIdeaInfo and reused as the share subtitle in
     * generatorBill. It is null until setIdeaInfo has run.
     */
    private StringBuilder ideaSb;

    private EBookNetRequest mRequest;
    /**
     * Chooses the liked or unliked icon and colour in setLike. Callers set it before each setLike
     * call.
     */
    private boolean isLike;
    private boolean mShowInput; //是否显示输入框

    /**
     * The idea being shown. It is null until a load succeeds or the local fallback finds a row,
     * and it is set back to null after the idea is deleted, so close() then skips the sync.
     */
    private IdeaBook mIdeaDetailInfo;
    private Handler handler;
    private EmptyView mEmptyView;

    private NiceDao niceDao;

    /**
     * Only the first successful load sets the like icon and count from the server. Reloads fired
     * by comment events keep the locally toggled display.
     */
    private boolean isFirst = true;

    /**
     * Local row for this idea, read in setIdeaInfo. It holds the stored name and avatar that
     * checkUserInfo compares against the loaded values.
     */
    private IdeaBook ideaBook;
    private IdeaDetailWrap mIdeaDetailWrap;
    /**
     * Selects the reading-materials upload and refresh events instead of the ebook ones.
     */
    private boolean isMaterials = false;
    private boolean isLoadFailure = false;

    private BoughtViewModelKt viewModelKt;

    private EBookCommonViewModel eBookCommonViewModel;

    private IdeaDetailHeadNickView headNickView;
    private ConstraintLayout rlGoods;
    private ImageView ivGoods;
    private TextView tvGoodsTitle;
    private TextView tvGoodsAuthor;
    private TextView tvQuote;
    private LinearLayout llItemUp;
    private ImageView ivItemUp;
    private TextView tvItemUpNum;
    /**
     * Product type from the loaded product info, used to pick the themed like icon and colour. It
     * stays null when the idea came only from the local fallback.
     */
    private String mProductType;
    private boolean isFromIdea = false;

    private List<String> mTitleList = new ArrayList<>();

    private List<View> mViewList = new ArrayList<>();
    private ShareDialog shareDialog;

    /**
     * Posts a SyncNiceEvent on both LiveEventBus and EventBus, so listeners on either bus get the
     * final comment and like counts. The user name and avatar are added only when they differ from
     * the stored row. The same counts are then written to the local row. When nothing was loaded,
     * or the idea was deleted, it only finishes.
     */
    public void close() {
        SyncNiceEvent syncNiceEvent = new SyncNiceEvent("detail");
        if (mIdeaDetailInfo != null) {
            syncNiceEvent.setCommentCount(mIdeaDetailInfo.getCommentCount());
            syncNiceEvent.setNiceCount(mIdeaDetailInfo.getNiceCount());
            syncNiceEvent.setMynice(mIdeaDetailInfo.getMynice());
            if (checkUserInfo(ideaBook, mIdeaDetailInfo)) {
                syncNiceEvent.setUserName(mIdeaDetailInfo.getName());
                syncNiceEvent.setUserImageUrl(mIdeaDetailInfo.getImage_url());
            }

            LiveEventBus.get("ebook_refresh_idea_list_with_data", SyncNiceEvent.class).post(syncNiceEvent);
            EventBus.getDefault().post(syncNiceEvent);
            updateIdea();
        }
        finish();
    }

    /**
     * 转义 SQL 字符串字面量中的单引号
     */
    private static String escapeSql(Object value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal. For example,
        // ab'c becomes ab''c and is written as 'ab''c'.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Writes the current MYNICE, COMMENT_COUNT and NICE_COUNT of mIdeaDetailInfo to the local row
     * with the same IDEA_ID. Callers must make sure mIdeaDetailInfo is non-null.
     */
    private void updateIdea() {
        StringBuilder sql = new StringBuilder();
        sql.append("UPDATE IDEA_BOOK SET ");
        sql.append("MYNICE='" + mIdeaDetailInfo.getMynice() + "', ");
        sql.append("COMMENT_COUNT='" + mIdeaDetailInfo.getCommentCount() + "', ");
        sql.append("NICE_COUNT='" + mIdeaDetailInfo.getNiceCount() + "' ");
        sql.append("WHERE IDEA_ID='" + escapeSql(mIdeaDetailInfo.getIdea_id()) + "'");
        try {
            KooReaderApplication.execIdeaSQL(sql.toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // close() already calls finish(); the platform back handling still runs after it.
        close();
        super.onBackPressed();
    }


    /**
     * Adds a comment as a child idea of the one shown. Input is trimmed before the checks: blank
     * input is rejected, and so is anything over 500 characters, such as 501 characters with the
     * outer spaces removed.
     */
    public void submit(String content) {
        if (TextUtils.isEmpty(content) || (content.trim().length() == 0)) {
            ToastUtils.makeShortText("请输入评论");
            return;
        }
        if (content.trim().length() > 500) {
            ToastUtils.makeShortText("内容不能超过500字");
            return;
        }
        if (mIdeaDetailInfo == null) {
            return;
        }
        // The comment row is built from the parent idea, stored locally, then uploaded. The list
        // is not refreshed here; the COMMIT_COMMET observer in init reloads the detail when that
        // event fires.
        IdeaBook idea = KooReaderApplication.createMyIdeaByParent(mIdeaDetailInfo, content.trim());
        KooReaderApplication.insertOrReplaceIdea(idea);
        if (isMaterials) {
            KooReaderApplication.uploadIdeaData(mIdeaDetailInfo.getBook_id(), mIdeaDetailInfo.getChapter());
        } else {
            KooReaderApplication.uploadData();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Both view models are created directly through the application-wide factory, not through
        // a provider bound to this activity.
        viewModelKt = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(BoughtViewModelKt.class);
        eBookCommonViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.newInstance()).create(EBookCommonViewModel.class);
        mDialogManager = new EbookDialogManager();
        // A deep link carries the id as a URI query parameter; an internal launch passes it as an
        // extra.
        if (getIntent().getData() != null) {
            ideaId = getIntent().getData().getQueryParameter("ideaId");
        } else {
            ideaId = getIntent().getStringExtra("idea_id");
        }
        isFromIdea = getIntent().getBooleanExtra("isFromIdea", false);
        mShowInput = getIntent().getBooleanExtra("show_input", false);
        isMaterials = getIntent().getBooleanExtra("isMaterials", false);
        mRequest = new EBookNetRequest(this);


        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setLoadingBackground(R.color.white);
        // The input dialog for "show_input" opens only after the first successful load, because
        // submit needs mIdeaDetailInfo.
        mRequest.getIdeaDetailNew(ideaId, "1", "-1", new NetSubscriber<IdeaDetailWrap>() {
            @Override
            public void onFailure(ErrorInfoBean msg) {
                onLoadFailure();
            }

            @Override
            protected void onSuccess(IdeaDetailWrap ideaDetailWrap) {
                onLoadSuccess(ideaDetailWrap);
                if (mShowInput)
                    showInput();
            }
        });

        SettingHelp.Companion.getInstance().getLightMode();
        // Any COMMIT_COMMET event reloads the whole detail, whatever its boolean value. The
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get(EBookInterface.COMMIT_COMMET, boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mRequest.getIdeaDetailNew(ideaId, "1", "-1", new NetSubscriber<IdeaDetailWrap>() {
                    @Override
                    public void onFailure(ErrorInfoBean msg) {
                        onLoadFailure();
                    }

                    @Override
                    protected void onSuccess(IdeaDetailWrap ideaDetailWrap) {
                        onLoadSuccess(ideaDetailWrap);
                    }
                });
            }
        });
        // The ebook detail requested from the product card goes to toReadActivity. An error only
        // dismisses the loading dialog shown on that click.
        eBookCommonViewModel.getDataLiveData().observe(this, this::toReadActivity);

        eBookCommonViewModel.getErrorLiveData().observe(this, errorInfoBean -> {
            com.evdetix.app.common.ui.dialog.LoadingDialog.INSTANCE.dismiss();
                });
    }

    /**
     * Opens the reader at the idea's chapter and location, so the quoted passage is what the user
     * sees. It returns early when the user is logged out or when the detail or idea is missing.
     * The free-or-bought flag comes from the detail's bought and free fields.
     */
    private void toReadActivity(EbookDetailResp mEbookDetail) {
        com.evdetix.app.common.ui.dialog.LoadingDialog.INSTANCE.dismiss();
        if (!UserManager.newInstance().isLogin()){
            JumpToLogin.jumpToLogin();
            return;
        }
        if (mEbookDetail == null|| mIdeaDetailInfo==null) {
            return;
        }
        viewModelKt.openReadBookActivity(this,mEbookDetail.getSerialId(),
                ProductManager.newInstance().checkFreeOrBought(mEbookDetail.getBought(),mEbookDetail.getFree()),mEbookDetail,
                mIdeaDetailInfo.getChapter(),String.valueOf(mIdeaDetailInfo.getLocation()));
    }

    /**
     * Night mode also darkens the comment container. The day branch leaves that container's
     * background as it is.
     */
    private void setThemeColor(boolean isNight) {
        if (isNight) {//夜间模式
            rl_top.setBackgroundColor(getResources().getColor(R.color.public_black));
            rl_top_line.setBackgroundColor(getResources().getColor(R.color.public_color_0xff252525));
            tvIdeadetailContent.setTextColor(getResources().getColor(R.color.public_white));
            ebook_idea_detail_all_reply.setTextColor(getResources().getColor(R.color.public_white));
            imageview_ideadetail_esc.setImageResource(R.mipmap.public_icon_back_white);
            tvIdeaTitle.setTextColor(getResources().getColor(R.color.public_white));
            iv_ideadetail_share.setImageResource(R.mipmap.public_icon_share);
            rlCommentContainer.setBackgroundColor(getResources().getColor(R.color.public_black));
        } else {
            rl_top.setBackgroundColor(getResources().getColor(R.color.public_white));
            rl_top_line.setBackgroundColor(getResources().getColor(R.color.public_color_0xfff3f3f3));
            tvIdeadetailContent.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            ebook_idea_detail_all_reply.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            imageview_ideadetail_esc.setImageResource(R.mipmap.public_icon_back);
            tvIdeaTitle.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
            iv_ideadetail_share.setImageResource(R.mipmap.public_icon_share_black);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ideadetail_new;
    }

    private ImageView iv_ideadetail_share;

    @Override
    public void initView() {
        // Restores the screen brightness saved under "sys_progress" in the "setting" preferences.
        // The value -1 is passed when nothing is stored.
        SharedPreferences settings = getSharedPreferences("setting", Context.MODE_PRIVATE);
        ScreenUtil.changeAppBrightness(getWindow(), settings.getInt("sys_progress", -1));
        handler = new Handler();
        rl_top = findViewById(R.id.rl_top);
        rl_top_line = findViewById(R.id.rl_top_line);
        tvIdeaTitle = findViewById(R.id.textview_idea_submit);
        tvIdeaTitle.setText("想法详情");
        tvIdeadetailContent = findViewById(R.id.textview_ideadetail_content);
        ebook_idea_detail_all_reply = findViewById(R.id.ebook_idea_detail_all_reply);
        iv_ideadetail_share = findViewById(R.id.iv_ideadetail_share);
        // Sharing needs a login and a loaded product info, because generatorBill and getUMParam
        // read mIdeaDetailWrap without further checks.
        iv_ideadetail_share.setOnClickListener(view -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
                return;
            }
            if (mIdeaDetailWrap == null|| mIdeaDetailWrap.getEbookIdeaProductInfoRes() == null) return;
            shareDialog = ShareDialog.Companion.newInstance(143);
            shareDialog.show(getSupportFragmentManager(), "");
        });

        headNickView = findViewById(R.id.headNickView);
        initEmptyView();
        llItemUp = findViewById(R.id.llItemUp);
        ivItemUp = findViewById(R.id.ivItemUp);
        tvItemUpNum = findViewById(R.id.tvItemUpNum);
        ideaNew = findViewById(R.id.listview_ideadetail_new);
        emptyCommentView = findViewById(R.id.emptyCommentView);
        imageview_ideadetail_esc = findViewById(R.id.imageview_ideadetail_esc);
        imageview_ideadetail_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        list = new ArrayList<IdeaBook>();
        niceDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getNiceDao();
        ideaBookDao = KooReaderApplication.getAppContext().getKooReaderDaoSession().getIdeaBookDao();
        // Toggles the like. The view's activated state is the liked state, repeat taps within 800
        // ms are ignored, and the button stays unclickable until the missing-row case below or the
        // next load callback enables it again.
        ViewExtKt.onNoDoubleClick(llItemUp, 800L, view1 -> {
            if (!UserManager.newInstance().isLogin()) {
                JumpToLogin.jumpToLogin();
            } else {
                if (mIdeaDetailInfo == null) {
                    return null;
                }
                llItemUp.setClickable(false);
                // A view that was activated means the user is removing an existing like.
                boolean selected = view1.isActivated();
                view1.setActivated(!selected);
                Nice nice;
                if (selected) {
                    // Finds the newest local Nice row for this book, idea and user, which is the
                    // one to remove.
                    nice = niceDao.queryBuilder().
                            where(NiceDao.Properties.Book_id.eq(mIdeaDetailInfo.getBook_id())).
                            where(NiceDao.Properties.Idea_id.eq(mIdeaDetailInfo.getIdea_id())).
                            where(NiceDao.Properties.User_id.eq(UserManager.newInstance().getUserId())).
                            orderDesc(NiceDao.Properties.Create_time).
                            limit(1).unique();
                    mIdeaDetailInfo.setMynice(0);
                    // The count never drops below zero: 1 becomes 0, and 0 stays 0.
                    mIdeaDetailInfo.setNiceCount(mIdeaDetailInfo.getNiceCount() > 1 ? (mIdeaDetailInfo.getNiceCount() - 1) : 0);
                    isLike = false;
                    setLike(mIdeaDetailInfo.getNiceCount() + "");
                    // With no local row the display is already updated, but nothing is written or
                    // uploaded.
                    if (nice == null) {
                        llItemUp.setClickable(true);
                        return null;
                    }
                    nice.setStatus(-1);
                    nice.setUpSerSuccess(1);
                } else {
                    // A new like gets an id from the device unique id, the current time, status 0
                    // and upSerSuccess 1.
                    nice = new Nice();
                    nice.setBook_id(mIdeaDetailInfo.getBook_id());
                    nice.setUser_id(UserManager.newInstance().getUserId());
                    nice.setIdea_id(mIdeaDetailInfo.getIdea_id());
                    nice.setNice_id(DeviceUtils.getUniqueId(mContext));
                    nice.setDevice_type("Android");
                    nice.setCreate_time(DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss"));
                    nice.setStatus(0);
                    nice.setUpSerSuccess(1);
                    mIdeaDetailInfo.setMynice(1);
                    mIdeaDetailInfo.setNiceCount(mIdeaDetailInfo.getNiceCount() + 1);
                    isLike = true;
                    setLike(mIdeaDetailInfo.getNiceCount() + "");
                }
                // Status 0 writes MYNICE '1' and inserts the Nice row; status -1 writes MYNICE '0'
                // and deletes it. NICE_COUNT is written in both cases.
                StringBuilder sql = new StringBuilder();
                sql.append("UPDATE IDEA_BOOK SET ");
                sql.append("MYNICE=");
                if (nice.getStatus() == 0) {
                    sql.append("'1'");
                    KooReaderApplication.insertOrReplaceNice(nice);
                } else if (nice.getStatus() == -1) {
                    sql.append("'0'");
                    KooReaderApplication.deleteNice(nice);
                }
                sql.append(", ");
                sql.append("NICE_COUNT='" + mIdeaDetailInfo.getNiceCount() + "' ");
                sql.append("WHERE IDEA_ID='" + escapeSql(mIdeaDetailInfo.getIdea_id()) + "'");
                try {
                    KooReaderApplication.execIdeaSQL(sql.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                if (isMaterials)
                    KooReaderApplication.uploadNiceData(mIdeaDetailInfo.getBook_id());
                else
                    KooReaderApplication.uploadData();
                // Tells idea list screens to refresh. No payload is needed.
                LiveEventBus.get("ebook_refresh_idea_list", String.class).post(null);
            }
            return null;
        });

        tvCommit = findViewById(R.id.tvCommit);
        // Asks for login first, then opens the same comment input dialog as showInput.
        tvCommit.setOnClickListener(v -> {
            if (UserManager.newInstance().isLogin()) {
                mDialogManager.createCommentInputDialog(new SoftReference<>(IdeaDetailActivityNew.this), new InputIdeaSelfView.OnSubmitListener() {
                    @Override
                    public void submit(String content) {
                        IdeaDetailActivityNew.this.submit(content);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            } else {
                JumpToLogin.jumpToLogin();
            }
        });
        tvEditCount = findViewById(R.id.tvEditCount);
        rlGoods = findViewById(R.id.rlGoods);
        ivGoods = findViewById(R.id.ivGoods);
        tvGoodsTitle = findViewById(R.id.tvGoodsTitle);
        tvGoodsAuthor = findViewById(R.id.tvGoodsAuthor);
        tvQuote = findViewById(R.id.tvQuote);

        setTab();
    }

    /**
     * Icon and colour both depend on isLike and mProductType, so callers set isLike before calling
     * this.
     */
    private void setLike(String num) {
        ivItemUp.setImageResource(ProductManager.newInstance().getProductThemeLikeId(isLike, mProductType));
        setLikeNumStyle(num);
    }

    private void setLikeNumStyle(String num) {
        tvItemUpNum.setText(num);
        tvItemUpNum.setTextColor(getResources().getColor(ProductManager.newInstance().getProductThemeLikeColorId(isLike, mProductType)));
    }

    private void initEmptyView() {
        mEmptyView = new EmptyView(this);
        // The height of 300 and the margins of 10 are in pixels, not dp.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 300);

        params.leftMargin = 10;
        params.rightMargin = 10;
        mEmptyView.setLayoutParams(params);
    }

    private void showInput() {
        mDialogManager.createCommentInputDialog(new SoftReference<>(IdeaDetailActivityNew.this), new InputIdeaSelfView.OnSubmitListener() {
            @Override
            public void submit(String content) {
                IdeaDetailActivityNew.this.submit(content);
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void setTab() {

        ideaDetailAdapter = new IdeaDetailAdapter(IdeaDetailActivityNew.this);


        // A delete tapped on a comment row calls deleteCommentOrReply with that row's position.
        ideaDetailAdapter.setListener(new IdeaDetailAdapter.onItemDeleteListener() {
            @Override
            public void del(int position) {
                deleteCommentOrReply(position);
            }
        });
        tv_comment_number = findViewById(R.id.tabLayout);
        // The tab starts with the single subtitle "0". setReplyNum later replaces subtitle index 0
        // with the real count.
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("0");
        tv_comment_number.setTitles(CommonDataFactory.Companion.getInstance().getAllReplyData(), stringList);
        rlCommentContainer = findViewById(R.id.rlCommentContainer);
        ideaNew.setAdapter(ideaDetailAdapter);
    }

    /**
     * Removes the idea locally, tells the matching list and reader screens to refresh, uploads the
     * change and finishes. The materials path and the ebook path use their own events and upload
     * calls.
     */
    private void deleteIdeaBook() {
        if (mIdeaDetailInfo == null) {
            return;
        }
        if (isMaterials) {
            KooReaderApplication.deleteAndClearIdea(mIdeaDetailInfo.getBook_id(), mIdeaDetailInfo.getIdea_id());
            LiveEventBus.get("materials_refresh_idea_list", String.class).post(null);
            LiveEventBus.get("materials_update_read_data", Boolean.class).post(true);
            KooReaderApplication.uploadIdeaData(mIdeaDetailInfo.getBook_id(), mIdeaDetailInfo.getChapter());
        } else {
            KooReaderApplication.deleteOrUpdateIdea(mIdeaDetailInfo.getBook_id(), mIdeaDetailInfo.getIdea_id());
            LiveEventBus.get("ebook_refresh_idea_list", String.class).post(null);
            LiveEventBus.get("ebook_update_read_data", Boolean.class).post(true);
            KooReaderApplication.uploadData();
        }
        // Cleared before finish() so that nothing that runs later treats the deleted idea as
        // loaded. finish() is called directly, so no SyncNiceEvent is posted.
        mIdeaDetailInfo = null;
        ToastUtils.makeShortText("删除成功");
        finish();
    }

    /**
     * Falls back to local data only when nothing has been loaded yet. If the idea is not in the
     * local table, the screen stays as it is.
     */
    public void onLoadFailure() {
        llItemUp.setClickable(true);
        isLoadFailure = true;
        if (mIdeaDetailInfo == null) {
            IdeaBook fromDb = KooReaderApplication.getIdeaByIdeaId(null, ideaId);
            if (fromDb != null) {
                setIdeaInfo(fromDb);
                // Comments are the local rows whose Parent_id is this idea within the same book,
                // newest first.
                List<IdeaBook> commentList = ideaBookDao.queryBuilder().where(
                        IdeaBookDao.Properties.Parent_id.eq(ideaId)
                        , IdeaBookDao.Properties.Book_id.eq(fromDb.getBook_id())
                )
                        .orderDesc(IdeaBookDao.Properties.Create_time).build().list();
                if (commentList != null && commentList.size() > 0)
                    setAdapter(commentList);
                else {
                    emptyCommentView.setVisibility(View.VISIBLE);
                    ideaNew.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * mIdeaDetailWrap and mProductType are set first because setIdeaInfo reads the user info and
     * setLike reads the product type. setIdeaInfo runs before updateCurrentNiceStatus, which needs
     * mIdeaDetailInfo for the book id.
     */
    public void onLoadSuccess(IdeaDetailWrap ideaDetailWrap) {
        llItemUp.setClickable(true);
        mIdeaDetailWrap = ideaDetailWrap;
        mProductType = String.valueOf(ideaDetailWrap.getEbookIdeaProductInfoRes().getProductType());
        tv_comment_number.setIndicatorColor(ProductManager.newInstance().getProductThemeColor(this, mProductType));
        tv_comment_number.setTextSelectColor(ProductManager.newInstance().getProductThemeColor(this, mProductType));
        FormatDataHelper formatDataHelper = new FormatDataHelper();
        setIdeaInfo(formatDataHelper.getLocalIdea(ideaDetailWrap.getEbookIdeaInfo()));
        updateCurrentNiceStatus(ideaDetailWrap);
        setAdapter(formatDataHelper.getLocalIdeaList(ideaDetailWrap.getCommentList()));
        setEbookIdeaProductInfoRes(ideaDetailWrap.getEbookIdeaProductInfoRes());
        setReplyNum();
    }

    /**
     * Hides the tab when the count is "0", for example after a local-only fallback where
     * mIdeaDetailWrap is null.
     */
    private void setReplyNum() {
        if (("0").equals(getReplyNum())) {
            tv_comment_number.setVisibility(View.GONE);
        } else {
            tv_comment_number.setVisibility(View.VISIBLE);
            tv_comment_number.updateSubTitle(0, getReplyNum());
        }
    }

    /**
     * Counts the comment list from the last server response, not the list field. A comment deleted
     * locally stays in this count until the next reload.
     */
    private String getReplyNum() {
        if (mIdeaDetailWrap == null ||
                mIdeaDetailWrap.getCommentList() == null) return "0";

        return String.valueOf(mIdeaDetailWrap.getCommentList().size());
    }

    /**
     * Replaces the whole list rather than appending, so each reload shows exactly the new set.
     */
    private void setAdapter(List<IdeaBook> commentList) {
        list.clear();
        list.addAll(commentList);
        loadComments();
    }

    private void setIdeaInfo(IdeaBook ebookIdeaInfo) {
        mIdeaDetailInfo = ebookIdeaInfo;

        // Writes the loaded counts to the local row before that row is read back. The stored name
        // and avatar are still the old ones at that point, so checkNameAndImageUrl can detect a
        // change.
        updateIdea();
        ideaBook = KooReaderApplication.getIdeaByIdeaId(ebookIdeaInfo.getBook_id(), ebookIdeaInfo.getIdea_id());
        // The header is skipped once the activity is destroyed, because a network callback can
        // arrive late.
        if (!isDestroyed()) {
            String levelPic = "";
            String levelPicJumpTo = "";
            boolean isVip = false;
            if (mIdeaDetailWrap != null && mIdeaDetailWrap.getCommonUserInfo() != null) {
                levelPic = mIdeaDetailWrap.getCommonUserInfo().getLevelPic();
                levelPicJumpTo = mIdeaDetailWrap.getCommonUserInfo().getLevelPicJumpTo();
                isVip = mIdeaDetailWrap.getCommonUserInfo().isUserVip();
            }
            // An empty name is shown as "name", and the creation time is reformatted to a
            // year-month-day date.
            HeadNickEntity headNickEntity = new HeadNickEntity(ebookIdeaInfo.getImage_url(), TextUtils.isEmpty(ebookIdeaInfo.getName()) ? "name" : ebookIdeaInfo.getName(), DateUtil.date2Str(DateUtil.str2Date(ebookIdeaInfo.getCreate_time()), "yyyy年MM月dd日"), levelPic, levelPicJumpTo, false, isVip, null, null);
            headNickView.setup(headNickEntity, 0, ScreenUtils.dp2px(this, 40),
                    ScreenUtils.dp2px(this, 16), 16f,
                    getResources().getColor(R.color.public_color_0xff121212),
                    true, 12f, getResources().getColor(R.color.public_color_0xff969696),
                    ScreenUtils.dp2px(this, 5),ScreenUtils.dp2px(this, 4), 0,
                    ScreenUtils.dp2px(this, 40), false,ebookIdeaInfo.getCreater().equals(UserManager.newInstance().getUserId()));
            headNickView.setClickDelListener(() -> {
                deleteIdea();
                return null;
            });
        }
        String formatDatabaseContent = ChapterProvider.INSTANCE.replaceSrc(ebookIdeaInfo.getBook_content());
        ideaSb = new StringBuilder();

        // Quotes over 500 characters are cut to 496 and followed by "...". A 600-character quote
        // shows 499 characters, while one of exactly 500 is shown whole.
        if (formatDatabaseContent.length() > 500) {
            ideaSb.append(formatDatabaseContent.substring(0, 496)).append("...");
        } else {
            ideaSb.append(formatDatabaseContent);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(ideaSb.toString().trim());
        IdeaParagraphSpacingSpan spacingSpan = new IdeaParagraphSpacingSpan(14);
        // Each span covers the whole text, so every paragraph gets the same spacing.
        builder.setSpan(spacingSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvQuote.setText(builder);
        SpannableStringBuilder build = new SpannableStringBuilder(ebookIdeaInfo.getIdea_content().trim());
        IdeaParagraphSpacingSpan spacingFontSpan = new IdeaParagraphSpacingSpan(20);

        build.setSpan(spacingFontSpan, 0, build.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIdeadetailContent.setText(build);

        checkNameAndImageUrl(ebookIdeaInfo);
    }

    private void updateCurrentNiceStatus(IdeaDetailWrap ideaDetailWrap) {
       // Any server value other than "0" counts as liked.
       llItemUp.setActivated(Integer.parseInt(ideaDetailWrap.getCurrentUserIsNice()) == 0 ? false : true);
       if (isFirst) {
           isFirst = false;
           if (llItemUp.isActivated()) {
               isLike = true;
               setLike(mIdeaDetailWrap.getEbookIdeaInfo().getNiceCount());
           } else {
               isLike = false;
               setLike(mIdeaDetailWrap.getEbookIdeaInfo().getNiceCount());
           }
       }

        // Only a liked idea is mirrored locally. The server's Nice row is stored with upSerSuccess
        // 0, while likes toggled on this screen use 1, and the status is parsed only when it is
        // non-empty.
        if (Integer.parseInt(ideaDetailWrap.getCurrentUserIsNice()) == 0 || mIdeaDetailInfo == null)
            return;
        Nice nice = new Nice();
        CurrentUserEbookNiceRes currentUserEbookNiceRes = ideaDetailWrap.getCurrentUserEbookNiceRes();
        nice.setBook_id(mIdeaDetailInfo.getBook_id());
        nice.setUser_id(currentUserEbookNiceRes.userId);
        nice.setIdea_id(currentUserEbookNiceRes.ideaId);
        nice.setNice_id(currentUserEbookNiceRes.niceId);
        nice.setDevice_type(currentUserEbookNiceRes.client);
        nice.setCreate_time(currentUserEbookNiceRes.createTime);
        if (!currentUserEbookNiceRes.status.isEmpty())
            nice.setStatus(Integer.parseInt(currentUserEbookNiceRes.status));
        nice.setUpSerSuccess(0);
        KooReaderApplication.insertOrReplaceNice(nice);
    }

    private void setEbookIdeaProductInfoRes(EbookIdeaProductInfoRes ebookIdeaProductInfoRes) {
        if (ebookIdeaProductInfoRes == null) return;
        findViewById(R.id.llContainer).setOnClickListener(v -> {
            // When opened from the idea screen, the card just returns there.
            if (isFromIdea) onBackPressed();
            else {
                // A free or bought product opens the content itself. For product type "6" it
                // fetches the ebook detail, which goes to toReadActivity. When isBlank is "1" it
                // follows the product's scheme link. Otherwise it opens the reading-materials
                // screen at this chapter and idea. Anything else follows the product's scheme
                // link.
                if (ProductManager.newInstance().checkFreeOrBought(mIdeaDetailWrap.getEbookIdeaInfo().getBought(), mIdeaDetailWrap.getEbookIdeaInfo().getFree())) {
                    if (ebookIdeaProductInfoRes.getProductType().toString().equals("6")) {
                        eBookCommonViewModel.getEbookDetail(ebookIdeaProductInfoRes.getProductId(),null);

                        com.evdetix.app.common.ui.dialog.LoadingDialog.INSTANCE.show(this,"正在加载");
                    } else if (!TextUtils.isEmpty(mIdeaDetailWrap.getEbookIdeaInfo().getIsBlank()) && mIdeaDetailWrap.getEbookIdeaInfo().getIsBlank().equals("1")) {
                        IntentManager.schemeJump(mContext, ebookIdeaProductInfoRes.getJumpTo());
                    }else {
                        ARouter.getInstance().build("/app/reading_materials_activity")
                                .withString("special_id", mIdeaDetailWrap.getEbookIdeaInfo().getSerialId())
                                .withString("audio_id", mIdeaDetailWrap.getEbookIdeaInfo().getChapter())
                                .withString("readingmaterial_idea_id", mIdeaDetailWrap.getEbookIdeaInfo().getIdeaId())
                                .withString("product_type", ebookIdeaProductInfoRes.getProductType().toString())
                                .navigation();
                    }

                } else {
                    IntentManager.schemeJump(mContext, ebookIdeaProductInfoRes.getJumpTo());
                }
            }
        });
        // Tapping the idea body goes back, and a long press copies its text.
        findViewById(R.id.textview_ideadetail_content).setOnClickListener(v -> {
            onBackPressed();
        });
        findViewById(R.id.textview_ideadetail_content).setOnLongClickListener(v -> {
            StringUtils.copyContentToClipboard(((TextView) v).getText());
            ToastUtils.makeShortText("已复制成功");
            return true;
        });
        String picUrl = ebookIdeaProductInfoRes.getProductPic();
        // The cover and card are shown only when a picture URL exists. The image uses corners of 4
        // dp and caches the transformed resource on disk.
        if (!isDestroyed() && picUrl != null) {
            rlGoods.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).optionalTransform(new RoundedCorners(ScreenUtils.dp2px(this, 4)));
            Glide.with(this).load(picUrl).apply(options).into(ivGoods);
            // Product type "6" shows the product name and author. Other types show the chapter
            // name as the title and the product name in the author line.
            if (ebookIdeaProductInfoRes.getProductType().toString().equals("6")) {
                tvGoodsTitle.setText(ebookIdeaProductInfoRes.getProductName());
                tvGoodsAuthor.setText(ebookIdeaProductInfoRes.getAuthor());
            } else {
                tvGoodsTitle.setText(mIdeaDetailWrap.getEbookIdeaInfo().getChapterName());
                tvGoodsAuthor.setText(ebookIdeaProductInfoRes.getProductName());
            }
        } else {
            rlGoods.setVisibility(View.GONE);
        }
    }

    /**
     * A changed name or avatar is written to every local row by the same creator, so that user's
     * other ideas show it too. A name or avatar the loaded idea lacks keeps the stored one.
     */
    private void checkNameAndImageUrl(IdeaBook ebookIdeaInfo) {
        if (checkUserInfo(ideaBook, ebookIdeaInfo)) {
            StringBuilder sql = new StringBuilder();
            sql.append("UPDATE IDEA_BOOK SET ");
            sql.append("NAME=" + (ebookIdeaInfo.getName() == null ? "NAME" : "'" + escapeSql(ebookIdeaInfo.getName()) + "'") + ", ");
            sql.append("IMAGE_URL=" + (ebookIdeaInfo.getImage_url() == null ? "IMAGE_URL" : "'" + escapeSql(ebookIdeaInfo.getImage_url()) + "'") + " ");
            sql.append("WHERE CREATER='" + escapeSql(ebookIdeaInfo.getCreater()) + "'");
            try {
                KooReaderApplication.execIdeaSQL(sql.toString());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when there is no local row. Otherwise it returns true when either the name or
     * the avatar differs from the stored value.
     */
    private boolean checkUserInfo(IdeaBook oldIdea, IdeaBook newIdea) {
        if (oldIdea == null) return false;
        if (!oldIdea.getName().equals(newIdea.getName()) || !oldIdea.getImage_url().equals(newIdea.getImage_url())) {
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        // An empty list shows the placeholder and leaves the adapter data as it was, hidden under
        // the invisible list.
        if (list.isEmpty()) {
            emptyCommentView.setVisibility(View.VISIBLE);
            ideaNew.setVisibility(View.INVISIBLE);
        } else {
            emptyCommentView.setVisibility(View.INVISIBLE);
            ideaNew.setVisibility(View.VISIBLE);
            ideaDetailAdapter.setData(list);
        }
        setReplyNum();
    }

    /**
     * On confirm, the comment id is read before the row is removed, the list and count are updated
     * locally, and then the server delete is sent. The server result is ignored and the local
     * change is not rolled back.
     */
    private void deleteCommentOrReply(int position) {
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
            final String ideaId = list.get(position).getIdea_id();
            list.remove(position);
            loadComments();
            mIdeaDetailInfo.setCommentCount(mIdeaDetailInfo.getCommentCount() - 1);
            updateIdea();
            ToastUtils.makeShortText("删除成功");
            mRequest.delIdeaComment(ideaId, new NetSubscriber<Object>() {
                @Override
                public void onFailure(ErrorInfoBean msg) {
                }

                @Override
                protected void onSuccess(Object o) {

                }
            });
        });
        commonDialogManager.createDeleteDialog(new SoftReference<>(IdeaDetailActivityNew.this));
    }

    private void deleteIdea() {
        CommonDialogManager commonDialogManager = new CommonDialogManager();
        commonDialogManager.setOnPositiveListener(() -> {
            deleteIdeaBook();
        });
        commonDialogManager.createDeleteDialog(new SoftReference<>(IdeaDetailActivityNew.this));
    }

    /**
     * 弹出键盘
     */
    public void showInput(final TextEditTextView et) {
        // The field takes focus first so that showSoftInput has a view to attach the keyboard to.
        et.requestFocus();
        //打开软键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending callbacks on the handler created in initView before the activity goes
        // away.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }


    @Override
    public void generatorBill(Function1<? super ViewGroup, Unit> success) {
        // Closes the share sheet, then shows the selected-text poster in a full-screen dialog. It
        // needs mIdeaDetailWrap, mIdeaDetailInfo and ideaSb, which a successful load sets.
        shareDialog.setClose();
        Dialog mEBookShare = new Dialog(mContext, R.style.Translucent_NoTitle);
        EBookSelectedShareView.Builder builder = new EBookSelectedShareView.Builder();

        // Title and author follow the same product type "6" rule as the product card.
        if (mIdeaDetailWrap.getEbookIdeaProductInfoRes().getProductType().toString().equals("6")) {
            builder.setBookName(mIdeaDetailWrap.getEbookIdeaProductInfoRes().getProductName())
                    .setAuthor(mIdeaDetailWrap.getEbookIdeaProductInfoRes().getAuthor());
        } else {
            builder.setBookName(mIdeaDetailWrap.getEbookIdeaInfo().getChapterName())
                    .setAuthor(mIdeaDetailWrap.getEbookIdeaProductInfoRes().getProductName());
        }

        View contentView = builder.setSerialId(mIdeaDetailWrap.getEbookIdeaProductInfoRes().getProductId())
                .setBookCoverUrl(mIdeaDetailWrap.getSharePic())
                .setChapter(mIdeaDetailInfo.getBook_content())
                .setUserName(UserManager.newInstance().getNickname())
                .setContent(mIdeaDetailInfo.getIdea_content())
                .setSubContent(ideaSb.toString())
                .setShareUrl(mIdeaDetailWrap.getShareUrl())
                .setProductType(mIdeaDetailWrap.getEbookIdeaProductInfoRes().getProductType().toString())
                .setOnShareEBookSelectedListener(() -> {
                    mEBookShare.dismiss();
                }).build(mContext);
        mEBookShare.setCancelable(true);
        mEBookShare.setContentView(contentView);

        Window dialogWindow = mEBookShare.getWindow();
        if (null != dialogWindow) {
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // From Android P the dialog also lays out under a display cutout along the short
            // edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                dialogWindow.setAttributes(attributes);
                dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // Applies the full-screen width and height set on lp above.
            dialogWindow.setAttributes(lp);
        }
        // Wrapped in BaseDialog so the fragment manager shows it and keeps it across lifecycle
        // changes.
        BaseDialog eBookShare = new BaseDialog(mEBookShare);
        eBookShare.show(getSupportFragmentManager(), "eBookShare");
    }

    @Override
    public void getUMParam(int type, Function1<? super UMShareParams, Unit> success) {
        UMShareParams params = new UMShareParams();
        UrlStrategy strategy = new UrlStrategy();
        strategy.setUrl(mIdeaDetailWrap.getShareUrl());
        params.setStrategy(strategy);
        params.setTitle(mIdeaDetailWrap.getShareTitle());
        params.setDescription(mIdeaDetailInfo.getIdea_content());
        params.setThumbUrl(mIdeaDetailWrap.getSharePic());
        success.invoke(params);
    }

    public void onLoadNiceUserSuccess(EbookIdeaNiceUserList ebookIdeaNiceUser) {

    }

}
