/*
 * Builds the header of a practice-answer detail screen. It inflates one layout, caches its child
 * views, and fills them from a CommentBean given to loadData. That bean is kept in mMCommentBean
 * and is later read and changed by updateReplyNum, the two likeClick methods and the click
 * handlers, so loadData is expected to run first. Taps lead to login, a purchase dialog, the
 * answer editor or an image preview through ARouter paths. Like toggles change the bean, redraw
 * the LikeView, pass a NiceReq to an optional listener and send an analytics event.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdetix.app.common.data.CommonDataFactory;
import com.evdetix.app.common.data.entity.LikeEntity;
import com.evdetix.app.common.ui.weigets.LikeView;
import com.evdetix.book.CommonHandler;
import com.evdetix.book.R;
import com.evdetix.book.intensive.practice.PracticeDetailActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.CommentBean;
import com.evdetix.lib_common.bean.NiceBuriedBean;
import com.evdetix.lib_common.bean.NiceReq;
import com.evdetix.lib_common.bean.PurchaseDetailsBean;
import com.evdetix.lib_common.manager.CommonDialogManager;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.JumpToLogin;
import com.evdetix.lib_common.utils.PurchaseDetails;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.UserManager;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PracticeDetailHeadView extends ConstraintLayout {

    /**
     * Used for colors, strings and navigation. The purchase-dialog path casts it to
     * FragmentActivity, so that path needs the view to be hosted in one.
     */
    private Context mContext;
    /**
     * Optional; while null, a like toggle still updates the bean, the view and analytics but sends
     * no request object out.
     */
    private OnNiceClickListener mOnNiceClickListener;
    /**
     * Created on the first like click only. Its content, episode and purchase fields are copied
     * from the bean at that moment, while the image flag and operation type are refreshed on every
     * click.
     */
    private NiceBuriedBean mNiceBuried;

    /**
     * Footer block that is visible only when the reply count is zero, as decided by setVisibility.
     */
    private View headBottom;

    private ShapeTextView tvUpdate;
    private ImageView ivUserCover;
    private TextView tvUserName;
    private TextView tvContent;
    private TextView tvPracticeNumber;
    private TextView tvPracticeTime;
    /**
     * Set by loadData. updateReplyNum and both likeClick methods return early while it is null,
     * but the homework card handler reads it directly once the user is logged in.
     */
    private CommentBean mCommentBean;
    LinearLayout llPracticeImage;
    private LikeView likeView;
    private ImageView imageView1, imageView2, imageView3;
    private ImageView image_select_tag;
    private CheersTabLayout tabLayout;
    /**
     * Read once in init and passed as "sourcePage" on every pay-page route, and appended to the
     * free-trial link when that link lacks it.
     */
    private String sourcePage;
    private ImageView image_user_top;
    private ShapeTextView tvUserAnswe;
    private LinearLayoutCompat llHomeworkInfo;
    private TextView tv_practice_homework_title;
    private TextView tv_practice_homework_sub_title;
    private ImageView iv_practice_book_cover;
    private TextView tv_practice_book_title;
    private TextView tv_practice_book_sub_title;

    public PracticeDetailHeadView(Context context) {
        this(context, null);
    }

    public PracticeDetailHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so init inflates and binds the layout once per instance
     * whichever constructor the inflater uses.
     */
    public PracticeDetailHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the later findViewById calls search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_practice_layout, this, true);
        sourcePage = getResources().getString(R.string.public_practice_detail_code);
        image_select_tag = view.findViewById(R.id.image_select_tag);
        llHomeworkInfo = view.findViewById(R.id.llHomeworkInfo);
        llHomeworkInfo.setOnClickListener(v -> {
            if (!UserManager.newInstance().isLogin()) {//未登录取跳转登录
                JumpToLogin.jumpToLogin();
                // The auto-track call is repeated before each early return because the one at the
                // end of the lambda is skipped on that path.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //跳转课内作业详情
            if(mCommentBean.isAnswer()){
                // When the bean reports isAnswer, the bean's homework link is opened as a scheme
                // jump and no purchase dialog is built.
                IntentManager.schemeJump(mContext,mCommentBean.getHomeworkJumpTo());
            }else{
                //弹购买dialog
                CommonDialogManager manager = new CommonDialogManager();
                // Fetched once per tap and captured by all three button listeners, so they all
                // read the same bean reference.
                PurchaseDetailsBean purchaseDetailsBean = PurchaseDetails.INSTANCE.getPurchaseDetailsBean();
                // Login is checked again when the button is pressed, because the dialog can stay
                // open after the first check.
                manager.setOnPositiveListener(()->{
                    if (UserManager.newInstance().isLogin()) {
                        ARouter.getInstance().build("/app/pay_activity")
                                .withString("kid", mCommentBean.getSerialId())
                                .withString("sourcePage", sourcePage)
                                .navigation(mContext);
                    } else {
                        JumpToLogin.jumpToLogin();
                    }
                });
                manager.setOnNegativeListener(()->{
                    // A VIP value of "1" leads to the pay page; any other value opens the
                    // free-trial link from the purchase bean.
                    if (purchaseDetailsBean.isVip().equals("1")) {
                        ARouter.getInstance().build("/app/pay_activity")
                                .withString("kid", mCommentBean.getSerialId())
                                .withString("sourcePage", sourcePage)
                                .navigation(mContext);
                    } else {//跳自由体验课程
                        String vipPrdouctFreeJumpTo = purchaseDetailsBean.getVipPrdouctFreeJumpTo();
                        // The source code is appended only when the link does not already contain
                        // "sourcePage". For example, "path?id=1" becomes "path?id=1&sourcePage="
                        // plus the code, and "path" becomes "path?sourcePage=" plus the code.
                        IntentManager.schemeJump(context, purchaseDetailsBean.getVipPrdouctFreeJumpTo().contains("sourcePage")?vipPrdouctFreeJumpTo:purchaseDetailsBean.getVipPrdouctFreeJumpTo()+(vipPrdouctFreeJumpTo.contains("?") ? "&" : "?")+"sourcePage="+sourcePage);
                    }
                    // The click type passed is 1 when isVip is "0" and 2 otherwise; the neutral
                    // button below always passes 0.
                    SensorsManager.newInstance().PurchasePopClick(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(), PurchaseDetails.INSTANCE.getProductType(),purchaseDetailsBean.getProductType(),PurchaseDetails.INSTANCE.getBizName(),mContext.getString(R.string.public_source_detail_good),purchaseDetailsBean.isVip(), PurchaseDetails.INSTANCE.getClickType(purchaseDetailsBean.isVip().equals("0")?1:2));
                });
                manager.setOnNeutralListener(() -> {
                    ARouter.getInstance().build("/app/pay_activity")
                            .withString("kid", mCommentBean.getSerialId())
                            .withString("sourcePage", sourcePage)
                            .navigation(mContext);
                    // The neutral button always routes to the pay page, whatever the VIP state,
                    // and then records the click.
                    SensorsManager.newInstance().PurchasePopClick(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(), PurchaseDetails.INSTANCE.getProductType(),purchaseDetailsBean.getProductType(),PurchaseDetails.INSTANCE.getBizName(),mContext.getString(R.string.public_source_detail_good),purchaseDetailsBean.isVip(), PurchaseDetails.INSTANCE.getClickType(0));
                });
                //神策埋点
                SensorsManager.newInstance().PurchasePopShow(purchaseDetailsBean.getSerialId(),purchaseDetailsBean.getName(), PurchaseDetails.INSTANCE.getBizName(),mCommentBean.getProductType(),
                        mContext.getString(ProductManager.newInstance().getProductNameResId(purchaseDetailsBean.getProductType())),mContext.getString(R.string.public_source_detail_good),purchaseDetailsBean.isVip());
                // Built last, after all listeners and the show event are set. The cast throws
                // ClassCastException if mContext is not a FragmentActivity.
                manager.createAudioBuyDialog(new SoftReference<>((FragmentActivity) mContext),"buy");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_practice_homework_title = view.findViewById(R.id.tv_practice_homework_title);
        tv_practice_homework_sub_title = view.findViewById(R.id.tv_practice_homework_sub_title);
        iv_practice_book_cover = view.findViewById(R.id.iv_practice_book_cover);
        tv_practice_book_title = view.findViewById(R.id.tv_practice_book_title);
        tv_practice_book_sub_title = view.findViewById(R.id.tv_practice_book_sub_title);
        headBottom = view.findViewById(R.id.headBottom);
        ivUserCover = view.findViewById(R.id.iv_practice_user_cover);
        tvUserName = view.findViewById(R.id.tv_practice_user_name);
        tvUserAnswe = view.findViewById(R.id.tv_practice_user_answer);
        image_user_top = view.findViewById(R.id.image_user_top);
        tvUpdate = view.findViewById(R.id.tv_practice_update);
        tvContent = view.findViewById(R.id.tv_practice_answer_content);
        llPracticeImage = view.findViewById(R.id.ll_practice_image);
        tvPracticeNumber = view.findViewById(R.id.tv_practice_number);
        // Hidden from the start; nothing else in this class shows it again.
        tvPracticeNumber.setVisibility(GONE);
        tvPracticeTime = view.findViewById(R.id.tv_practice_time);
        likeView = view.findViewById(R.id.likeView);
        tabLayout = view.findViewById(R.id.tabLayout);
        ArrayList<String> list = new ArrayList<>();
        list.add("0");
        // The tabs take their titles from the shared reply data. The subtitle list starts with a
        // single "0", which setVisibility later replaces through updateSubTitle(0, count).
        tabLayout.setTitles(CommonDataFactory.Companion.getInstance().getAllReplyData(), list);

        imageView1 = view.findViewById(R.id.iv_practice_url1);
        imageView2 = view.findViewById(R.id.iv_practice_url2);
        imageView3 = view.findViewById(R.id.iv_practice_url3);
    }

    /**
     * Overload taking a reply count, separate from View.setVisibility(int). A count of zero shows
     * the footer and hides the tabs whatever isTitle is. Any other count hides the footer, shows
     * the tabs only when isTitle is true, and writes the count into the first tab's subtitle. For
     * example, (false, 3) hides both and sets the subtitle to "3".
     */
    public void setVisibility(boolean isTitle, int comment_num) {
        if (comment_num == 0) {
            headBottom.setVisibility(VISIBLE);
            tabLayout.setVisibility(View.GONE);
        } else {
            headBottom.setVisibility(View.GONE);
            if (tabLayout != null) {
                tabLayout.setVisibility(comment_num != 0 && isTitle ? VISIBLE : GONE);
                tabLayout.updateSubTitle(0, String.valueOf(comment_num));
            }
        }
    }

    /**
     * Binds all header content from commentBean. The activity is held as a SoftReference and
     * resolved only when the edit or long-press actions run.
     */
    public void loadData(SoftReference<PracticeDetailActivity> activity, CommentBean commentBean, Intent intent) {
        mCommentBean = commentBean;
        // Product type "12" gets warmer badge colors here, and further tab and button colors are
        // set again below.
        if ("12".equals(commentBean.getProductType())) {
            tvUserAnswe.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
            tvUserAnswe.setClickColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
        }
        tv_practice_homework_title.setText(commentBean.getHomeworkTitle());
        tv_practice_homework_sub_title.setText(commentBean.getHomeworkContent());
        tv_practice_book_title.setText(commentBean.getProductName());
        tv_practice_book_sub_title.setText(commentBean.getEpisodeName());
        ImageLoaderManager.getInstance().loadRoundedCorner(commentBean.getProductPicture(), iv_practice_book_cover, ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        ImageLoaderManager.getInstance().loadHttpCircle(commentBean.getAvatar(), ivUserCover, R.mipmap.public_icon_defult_circle, R.mipmap.public_icon_defult_circle);
        tvUserName.setText(commentBean.getNickname());
        // The text is trimmed so leading and trailing whitespace does not show. It needs a
        // non-null content string.
        tvContent.setText(commentBean.getContent().trim());
        // Removes any line limit so the whole answer is shown in the header.
        tvContent.setMaxLines(Integer.MAX_VALUE);
        // Ownership decides two things: the edit button is shown only to the author, and the
        // author sees the "my answer" badge.
        boolean equals = UserManager.newInstance().getUserId().equals(commentBean.getUserId());
        tvUpdate.setVisibility(equals ? VISIBLE : GONE);

        if (equals) {
            tvUserAnswe.setVisibility(VISIBLE);
            tvUserAnswe.setText(R.string.practice_my_answer);
        } else {
            // For other users the text badge is always hidden. Roles "3" and "5" instead show a
            // product-specific mark image, and any other role shows neither.
            if (commentBean.getRoleId().equals("3")) {
                tvUserAnswe.setVisibility(GONE);
                tvUserAnswe.setText(R.string.practice_the_reader);
                image_user_top.setVisibility(VISIBLE);
                image_user_top.setImageResource(ProductManager.newInstance().getProduct2ThemeMark(commentBean.getProductType(), false));
            } else if (commentBean.getRoleId().equals("5")) {
                tvUserAnswe.setVisibility(GONE);
                image_user_top.setVisibility(VISIBLE);
                image_user_top.setImageResource(ProductManager.newInstance().getProductThemeReply2Mark(commentBean.getProductType()));
            } else {
                tvUserAnswe.setVisibility(GONE);
            }
        }
        // Every step from here to the end, including listeners, images, time, like state and long
        // press, runs only when the product type is non-null. A null type leaves those parts as
        // they were before.
        if (commentBean.getProductType() != null) {
            if (commentBean.getProductType().equals("5")) {
                tvUpdate.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_0xfd6dd400));
                tvUpdate.setClickColor(ContextCompat.getColor(mContext, R.color.public_color_0xfd6dd400));
            } else if (commentBean.getProductType().equals("12")) {
                tabLayout.setIndicatorColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
                tabLayout.setTextSelectColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
                tvUserAnswe.setStrokeColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
                tvUserAnswe.setTextColor(ContextCompat.getColor(mContext, R.color.public_color_c8762a));
                tvUserAnswe.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_faf1ea));
                tvUpdate.setSolidColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
                tvUpdate.setClickColor(ContextCompat.getColor(mContext, R.color.public_color_e8aa70));
            }

            // Opens the publish screen with the bean and its ids, using request code 2 on
            // PracticeDetailActivity so that activity receives the result.
            tvUpdate.setOnClickListener(v -> {
                PracticeDetailActivity practiceActivity = activity.get();
                Objects.requireNonNull(activity.get());
                ARouter.getInstance().build("/book/publish_practice_activity")
                        .withSerializable("data", commentBean)
                        .withString("episodeId", commentBean.getEpisodeId())
                        .withString("serialId", commentBean.getSerialId())
                        .withString("homeworkId", commentBean.getHomeworkId())
                        .navigation(practiceActivity, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each thumbnail opens the preview at its own slot index: 0, 1 or 2.
            imageView1.setOnClickListener(v -> {
                startPreviewImageActivity(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            imageView2.setOnClickListener(v -> {
                startPreviewImageActivity(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            imageView3.setOnClickListener(v -> {
                startPreviewImageActivity(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The list must be non-null, since size is read directly. More than three images fall
            // to the default label, which shares case 3, so only the first three load. For
            // example, a size of 5 loads indices 0 to 2.
            List<String> images = commentBean.getImages();
            int size = images.size();
            if (size > 0) {
                llPracticeImage.setVisibility(VISIBLE);
                // Slots are set before loading, so unused slots turn INVISIBLE and keep their
                // layout space.
                setImageVisibility(size);/** 设置图片是否可见 */
                int radius = ScreenUtils.dp2px(mContext, 4);
                switch (size) {
                    case 1:
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0),
                                imageView1, radius, R.mipmap.public_default_vertical);
                        break;
                    case 2:
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0),
                                imageView1, radius, R.mipmap.public_default_vertical);
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(1),
                                imageView2, radius, R.mipmap.public_default_vertical);
                        break;
                    default:
                    case 3:
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(0),
                                imageView1, radius, R.mipmap.public_default_vertical);
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(1),
                                imageView2, radius, R.mipmap.public_default_vertical);
                        ImageLoaderManager.getInstance().loadRoundedCorner(images.get(2),
                                imageView3, radius, R.mipmap.public_default_vertical);
                        break;
                }
            } else {
                //没有图片
                llPracticeImage.setVisibility(GONE);
            }
            // An isChoice value of "1" shows the "selected" tag; any other value hides it.
            image_select_tag.setVisibility(mCommentBean.getIsChoice().equals("1") ? View.VISIBLE : View.GONE);
            //设置时间
            String timeFormatFriendly = StringUtils.getTimeFormatFriendly(System.currentTimeMillis(), StringUtils.parseLong(commentBean.getCreatedAt()));
            // An isPublic value of "2" appends two tabs and a note that only the author can see
            // this answer.
            timeFormatFriendly += (mCommentBean.getIsPublic().equals("2") ? "\t\t仅自己可见" : "");
            tvPracticeTime.setText(timeFormatFriendly);
            // The like state is drawn from the bean first, and the view's click is then routed to
            // likeClick(View).
            like(commentBean);
            likeView.hidview();
            likeView.setOnClickListener(this::likeClick);
            // A long press anywhere on the header opens the report dialog with the answer text,
            // its id and type "3". Returning true consumes the long press so no click follows it.
            setOnLongClickListener(v -> {
                new CommonHandler().showReportDialog(new SoftReference<>(activity.get()),
                        commentBean.getContent(),
                        commentBean.getHomeworkAnswerId(), "3", new CommonHandler.OnViewClickListener() {
                            @Override
                            public void onItemClick() {

                            }
                        });
                return true;
            });
        }
    }

    /**
     * Builds a fresh LikeEntity from the bean's count, selected state and product type on each
     * call, so the view always mirrors the bean after loadData or a toggle.
     */
    private void like(CommentBean mCommentBean) {
        LikeEntity likeEntity = new LikeEntity();
        likeEntity.setNum(mCommentBean.getNiceNum());
        likeEntity.setSelect(mCommentBean.isLike());
        likeEntity.setProductType(mCommentBean.getProductType());
        likeView.setData(likeEntity);
    }

    //更新回复数
    public void updateReplyNum(boolean isAdd) {
        // Does nothing before loadData. For example, a count of 1 with isAdd false is stored as 0,
        // and setVisibility then shows the footer and hides the tabs.
        if (mCommentBean == null) {
            return;
        }
        int oldAnswerNum = mCommentBean.getReplyNumInt();
        int answerNum = isAdd ? oldAnswerNum + 1 : oldAnswerNum - 1;
        mCommentBean.setReplyNumInt(answerNum);
        setVisibility(true, mCommentBean.getReplyNumInt());
    }

    /**
     * Click handler bound in loadData. It runs the same sequence as likeClick() but records the
     * auto-track click on each exit path.
     */
    public void likeClick(View v) {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (mCommentBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(likeView));
        // The bean toggles its own like state first, and like() redraws from it, so the view
        // follows the bean rather than the other way round.
        mCommentBean.likeClick();
        like(mCommentBean);
        if (mOnNiceClickListener != null) {
            NiceReq req = new NiceReq();
            req.setKid(mCommentBean.getHomeworkAnswerId());
            // niced reflects the state after the toggle: "1" when now liked, "0" when not. The
            // answer id is the key, and the type is "2".
            req.setNiced(mCommentBean.isLike() ? "1" : "0");
            req.setType("2");
            mOnNiceClickListener.onNiceClick(req);
        }
        // Filled only once. Later clicks reuse these copied fields even if loadData has since
        // given a different bean.
        if (mNiceBuried == null) {
            mNiceBuried = new NiceBuriedBean();
            mNiceBuried.setBizType("4");
            mNiceBuried.setBizName(mContext.getString(R.string.public_intensive_reading_books));
            mNiceBuried.setContentId(mCommentBean.getSerialId());
            mNiceBuried.setContentName(mCommentBean.getSerialName());
            mNiceBuried.setEpisodeId(mCommentBean.getEpisodeId());
            mNiceBuried.setEpisodeName(mCommentBean.getEpisodeName());
            mNiceBuried.setLikeId(mCommentBean.getHomeworkAnswerId());
            mNiceBuried.setLikeType(mContext.getString(R.string.public_practice));
            mNiceBuried.setBuy(StringUtils.isTrue(mCommentBean.getSerialBought()));
            mNiceBuried.setBelongPage(mContext.getString(R.string.public_practice_detail_page));
        }
        // These two fields change from click to click, so they are set on every call before the
        // event is sent.
        mNiceBuried.setImage(mCommentBean.getImages().size() > 0);
        mNiceBuried.setOperationType(mCommentBean.isLike() ? mContext.getString(R.string.public_nice) : mContext.getString(R.string.public_cancel_nice));
        SensorsManager.newInstance().likeBuriedPoint(mNiceBuried);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same toggle, request and analytics sequence as likeClick(View), for callers that have no
     * view to report to auto-tracking.
     */
    public void likeClick() {
        if (!UserManager.newInstance().isLogin()) {
            JumpToLogin.jumpToLogin();
            return;
        }
        if (mCommentBean == null) {
            return;
        }
        XmlManager.setViewClickDelayEnabled(new SoftReference<View>(likeView));
        mCommentBean.likeClick();
        like(mCommentBean);
        if (mOnNiceClickListener != null) {
            NiceReq req = new NiceReq();
            req.setKid(mCommentBean.getHomeworkAnswerId());
            req.setNiced(mCommentBean.isLike() ? "1" : "0");
            req.setType("2");
            mOnNiceClickListener.onNiceClick(req);
        }
        if (mNiceBuried == null) {
            mNiceBuried = new NiceBuriedBean();
            mNiceBuried.setBizType("4");
            mNiceBuried.setBizName(mContext.getString(R.string.public_intensive_reading_books));
            mNiceBuried.setContentId(mCommentBean.getSerialId());
            mNiceBuried.setContentName(mCommentBean.getSerialName());
            mNiceBuried.setEpisodeId(mCommentBean.getEpisodeId());
            mNiceBuried.setEpisodeName(mCommentBean.getEpisodeName());
            mNiceBuried.setLikeId(mCommentBean.getHomeworkAnswerId());
            mNiceBuried.setLikeType(mContext.getString(R.string.public_practice));
            mNiceBuried.setBuy(StringUtils.isTrue(mCommentBean.getSerialBought()));
            mNiceBuried.setBelongPage(mContext.getString(R.string.public_practice_detail_page));
        }
        mNiceBuried.setImage(mCommentBean.getImages().size() > 0);
        mNiceBuried.setOperationType(mCommentBean.isLike() ? mContext.getString(R.string.public_nice) : mContext.getString(R.string.public_cancel_nice));
        SensorsManager.newInstance().likeBuriedPoint(mNiceBuried);
    }

    /**
     * 设置图片的显示和隐藏
     */
    private void setImageVisibility(int size) {
        // The third slot becomes visible when the size is 3 or more.
        imageView1.setVisibility(size >= 1 ? VISIBLE : INVISIBLE);
        // With a size of 2, the first two slots are visible and the third is INVISIBLE, so the row
        // keeps its width.
        imageView2.setVisibility(size >= 2 ? VISIBLE : INVISIBLE);
        imageView3.setVisibility(size >= 3 ? VISIBLE : INVISIBLE);
    }

    /**
     * 预览图片
     *
     * @param index 当前图片的索引
     */
    private void startPreviewImageActivity(int index) {
        Log.d("zdl", "=============PracticeDetailHeadView======startPreviewImageActivity====413========");
        // The cast needs getImages to return an ArrayList instance; any other List type throws
        // ClassCastException here.
        ARouter.getInstance()
                .build("/mine/preview_activity")
                .withStringArrayList("imageList", (ArrayList<String>) mCommentBean.getImages())
                .withBoolean("is_feedback_detail", true)
                .withInt("current_position", index)
                .navigation();
    }

    /**
     * Holds one listener, which replaces any earlier one. Passing null stops NiceReq delivery.
     */
    public void setOnNiceClickListener(OnNiceClickListener listener) {
        mOnNiceClickListener = listener;
    }

    /**
     * Called after the bean has already been toggled, so the request carries the new state for the
     * caller to send.
     */
    public interface OnNiceClickListener {
        void onNiceClick(NiceReq req);
    }


}
