/*
 * Shows the introduction tab of an album or course detail page. newInstance packs the serial
 * summary, a video flag and the source page into arguments, and onCreate reads them back into
 * mSerialDetail, isVideo and sourcePage. initView binds and styles the views. lazyLoad then
 * registers observers on BookViewModel LiveData and sends four requests: detail, topics,
 * recommendations and related live sessions. Each result fills its own section. loadSuccess
 * handles the main detail result, and it runs again whenever a matching pay_success event triggers
 * a reload. Almost every method reads mSerialDetail, so the fragment must be created with
 * arguments that hold a serial detail.
 */
package com.evdetix.book.intensive.intro;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdetix.app.common.data.entity.PersonResp;
import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.R;
import com.evdetix.book.adapter.AuthorAdapter;
import com.evdetix.book.adapter.SerialGuessLikeAdapter;
import com.evdetix.book.base.BaseAlbumDetailsActivity;
import com.evdetix.book.bean.DetailInfoResp;
import com.evdetix.book.bean.RecommendResp;
import com.evdetix.book.course.CourseActivity;
import com.evdetix.book.course.VideoCourseActivity;
import com.evdetix.book.data.BookViewModel;
import com.evdetix.book.data.BookViewModelFactory;
import com.evdetix.book.intensive.AlbumDetailsActivity;
import com.evdetix.book.view.RelatedLiveView;
import com.evdetix.lib_base.ext.UIUtils;
import com.evdetix.lib_base.ui.fragment.BaseFragment;
import com.evdetix.lib_base.utils.ResUtils;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.bean.BookRespWrap;
import com.evdetix.lib_common.bean.PaySuccessEvent;
import com.evdetix.lib_common.bean.SerialDetailResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.LollipopFixedWebView;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_common.view.TopicView;
import com.evdetix.lib_common.view.VipView;
import com.evdetix.lib_network.utils.NetWorkUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the intro tab; it also receives clicks for the speaker block and the back-to-top
 * button.
 */
public class IntroFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout rootView;
    ConstraintLayout clStatus;
    TextView tvIntroNumberOfAudio;
    TextView tvIntroAllTime;
    TextView tvUpStatus;
    TextView tvIntroListenNumber;
    TextView tvIntroSpeaker;
    TextView tvIntroPurchase;
    LinearLayout llIntroPurchase;
    TextView tvIntroPurchaseTitle;
    RecyclerView rvIntroLike;
    RecyclerView rvIntroSpeaker;
    LinearLayout llIntroLike;
    LinearLayout llIntro;
    TopicView topicInterView;
    TextView tvIntroLike;
    ConstraintLayout clIntroRootView;
    RelatedLiveView relatedLiveView;
    View introRootViewBg;
    View view_line;
    View viewLine2;
    ConstraintLayout clIntroSpeaker;
    VipView vvBecomeSuperMember;
    /**
     * Latest detail result, assigned even when it is null; until loadSuccess first runs it stays
     * null, so the outline preview click and getTotalDuration depend on it.
     */
    private DetailInfoResp mDetailInfo;
    /**
     * Serial summary taken from the arguments in onCreate; its product type, serial id and stage
     * drive styling, requests and labels throughout the fragment.
     */
    private SerialDetailResp mSerialDetail;
    private BookViewModel bookViewModel;
    private LollipopFixedWebView mWebView;
    ImageView iv_outline;
    MultiStateLayout multiStateLayout;
    OpenOrCloseWebView octvIntro;
    ImageView imageIntroShop;
    /**
     * Read from the arguments in onCreate; when true, initView swaps the count hint labels to
     * their video wording.
     */
    protected boolean isVideo = false;
    private LinearLayout llRecommend;
    private RecyclerView rvRecommend;
    /**
     * Horizontal adapter for recommended books, filled only for product type "5" in loadSuccess.
     */
    private CourseRecommendAdapter mAdapter;
    ImageView iv_goToTop;

    /**
     * The keys "data", "isVideo" and "sourcePage" must match the ones onCreate reads; the serial
     * detail is stored with putSerializable.
     */
    public static IntroFragment newInstance(SerialDetailResp serialDetail, boolean isVideo, String sourcePage) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serialDetail);
        bundle.putBoolean("isVideo", isVideo);
        bundle.putString("sourcePage", sourcePage);
        introFragment.setArguments(bundle);
        return introFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.intro_fragment;
    }

    @Override
    public void initView(View mContentView) {
        super.initView(mContentView);
        // Every observer and request in this fragment goes through this instance, so it has to
        // exist before lazyLoad or a pay_success reload uses it.
        bookViewModel = new BookViewModelFactory().create(BookViewModel.class);
        rootView = mContentView.findViewById(R.id.rootView);
        clStatus = mContentView.findViewById(R.id.clStatus);
        tvIntroNumberOfAudio = mContentView.findViewById(R.id.tv_intro_number_of_audio);
        stv_check_all = mContentView.findViewById(R.id.stv_check_all);

        // Kept in a field so loadSuccess can tint it with the product theme colour and attach it
        // to the check-all button.
        downArrows = ResUtils.INSTANCE.getDrawable(R.drawable.black_down);

        iv_goToTop = mContentView.findViewById(R.id.iv_goToTop);
        iv_goToTop.setOnClickListener(this);
        check_all_outline = mContentView.findViewById(R.id.check_all_outline);
        // Opens the image preview route with a one-item list holding the syllabus picture URL,
        // which comes from the detail that loadSuccess stored.
        stv_check_all.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            list.add(mDetailInfo.getSyllabusPic());
            Log.d("IntroFragment", "=============IntroFragment==========171========");
            ARouter.getInstance().build("/mine/preview_activity")
                    .withStringArrayList("imageList",list)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        outline = mContentView.findViewById(R.id.outline);
        outline_layout = mContentView.findViewById(R.id.outline_layout);
        tvIntroAllTime = mContentView.findViewById(R.id.tv_intro_all_time);
        tvUpStatus = mContentView.findViewById(R.id.tvUpStatus);
        tvIntroListenNumber = mContentView.findViewById(R.id.tv_intro_listen_number);
        tvIntroSpeaker = mContentView.findViewById(R.id.tv_intro_speaker);
        clIntroSpeaker = mContentView.findViewById(R.id.cl_intro_speaker);
        clIntroSpeaker.setOnClickListener(this);
        iv_outline = mContentView.findViewById(R.id.iv_outline);
        tvIntroPurchase = mContentView.findViewById(R.id.tv_intro_purchase);
        tvIntroPurchaseTitle = mContentView.findViewById(R.id.tv_intro_purchase_title);
        llIntroPurchase = mContentView.findViewById(R.id.ll_intro_purchase);
        rvIntroLike = mContentView.findViewById(R.id.rv_intro_like);
        rvIntroSpeaker = mContentView.findViewById(R.id.rv_intro_speaker);
        llIntroLike = mContentView.findViewById(R.id.ll_intro_like);
        llIntro = mContentView.findViewById(R.id.ll__intro);
        topicInterView = mContentView.findViewById(R.id.top_inter_view);
        tvIntroLike = mContentView.findViewById(R.id.tv_intro_like);
        clIntroRootView = mContentView.findViewById(R.id.cl_intro_root_view);
        relatedLiveView = mContentView.findViewById(R.id.relatedLiveView);
        introRootViewBg = mContentView.findViewById(R.id.intro_root_view_bg);
        view_line = mContentView.findViewById(R.id.view_line);
        viewLine2 = mContentView.findViewById(R.id.viewLine2);
        multiStateLayout = mContentView.findViewById(R.id.multiStateLayout);
        vvBecomeSuperMember = mContentView.findViewById(R.id.vv_become_super_member);
        llRecommend = mContentView.findViewById(R.id.llRecommend);
        rvRecommend = mContentView.findViewById(R.id.rvRecommend);
        octvIntro = mContentView.findViewById(R.id.octv_intro);
        imageIntroShop = mContentView.findViewById(R.id.image_intro_shop);
        tvNumberOfAudioHint = mContentView.findViewById(R.id.tvNumberOfAudioHint);
        tvNumberOfListenHint = mContentView.findViewById(R.id.tvNumberOfListenHint);
        // For video content, the number and play-count hints use video wording instead of the
        // defaults from the layout.
        if(isVideo) {
            tvNumberOfAudioHint.setText(getString(R.string.public_number_of_video));
            tvNumberOfListenHint.setText(getString(R.string.public_play_to_the_number));
        }
        mAdapter = new CourseRecommendAdapter();
        // The back-to-top threshold is two and a half screen heights; on a 2000 px tall screen
        // that gives 4000 + 1000 = 5000 px of scroll.
        setHeight = ScreenUtils.getScreenHeight(getMActivity()) * 2 + ScreenUtils.getScreenHeight(getMActivity()) / 2;
        nestedScrollView = mContentView.findViewById(R.id.nestedScrollView);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button is visible only while the scroll offset is at or beyond the
                // threshold; scrolling back above it hides the button again.
                if (scrollY >= setHeight) {
                    iv_goToTop.setVisibility(View.VISIBLE);
                } else {
                    iv_goToTop.setVisibility(View.GONE);
                }
            }
        });

        // Tints the black_down drawable with the theme colour of the serial's product type.
        ResUtils.INSTANCE.getDrawable(R.drawable.black_down).setTint(getResources().getColor(ProductManager.newInstance().getProductThemeColorId(mSerialDetail.getProductType())));
        if (mSerialDetail != null) {
            tvIntroNumberOfAudio.setText(mSerialDetail.getEpisodeNum());
        }
        // Applies the light palette before any data arrives, because it depends only on the
        // product type.
        setViewBackgroundColor();
        // Retry from the error state reloads only the main detail; the topic, recommendation and
        // live sections are not requested again.
        multiStateLayout.setClickListener(() -> {
            loadData();
        });

        // Clicking a recommended book jumps through the scheme router using the item's jump
        // target.
        rvRecommend.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvRecommend.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((integer, data) -> {
            IntentManager.schemeJump(requireContext(), data.getJumpTo());
            return null;
        });
    }


    /**
     * Pixel height of the last outline bitmap, written in the Glide callback.
     */
    private float yLength;
    private boolean isUnfold;
    /**
     * Scroll offset in pixels at which the back-to-top button appears, computed in initView.
     */
    private int setHeight;
    NestedScrollView nestedScrollView;
    TextView tvNumberOfAudioHint;
    TextView tvNumberOfListenHint;
    private ShapeTextView stv_check_all;
    private Drawable downArrows;
    private ConstraintLayout outline_layout;
    TextView outline;
    RelativeLayout check_all_outline;


    /**
     * Only products that are not intensive reading get this white and light-grey palette with
     * black text; intensive-reading products keep the colours defined in the layout.
     */
    private void setViewBackgroundColor() {
        String productType = mSerialDetail.getProductType();
        if (!ProductManager.newInstance().checkIntensiveReading(productType)) {
            Resources resources = getMActivity().getResources();
            llIntro.setBackgroundColor(resources.getColor(R.color.public_color_0xfff3f3f3));
            rootView.setBackgroundColor(resources.getColor(R.color.public_white));
            clIntroRootView.setBackgroundColor(resources.getColor(R.color.public_white));
            llIntroPurchase.setBackgroundColor(resources.getColor(R.color.public_white));
            llIntroLike.setBackgroundColor(resources.getColor(R.color.public_white));
            clIntroSpeaker.setBackgroundColor(resources.getColor(R.color.public_white));
            topicInterView.setBackgroundColor(resources.getColor(R.color.public_white));
            relatedLiveView.setBackgroundColor(resources.getColor(R.color.public_white));
            clStatus.setBackgroundColor(resources.getColor(R.color.public_white));

            check_all_outline.setBackgroundResource(R.drawable.book_bg_detail_intro_outline_white);
            tvIntroNumberOfAudio.setTextColor(resources.getColor(R.color.public_black));
            tvIntroAllTime.setTextColor(resources.getColor(R.color.public_black));
            tvIntroListenNumber.setTextColor(resources.getColor(R.color.public_black));
            tvIntroSpeaker.setTextColor(resources.getColor(R.color.public_black));
            tvIntroPurchaseTitle.setTextColor(resources.getColor(R.color.public_black));
            tvIntroPurchase.setTextColor(resources.getColor(R.color.public_color_0xff969696));
            tvIntroLike.setTextColor(resources.getColor(R.color.public_black));
            introRootViewBg.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            view_line.setBackgroundColor(resources.getColor(R.color.public_color_0xfff3f3f3));
            viewLine2.setBackgroundColor(resources.getColor(R.color.public_color_0xfff3f3f3));
        }
    }

    @Override
    protected boolean enableLazyLoad() {
        return false;  //使懒加载失效
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        bookViewModel.getSerialDetailInfoLiveData().observe(this, this::loadSuccess);
        bookViewModel.getApiErrorLiveData().observe(this, model -> {
            if ("detailInfo".equals(model.getTag())) {
                // Chooses view state 5 when the message marks a network error and state 1
                // otherwise.
                multiStateLayout.setViewState(NetWorkUtils.isNetError(model.getMessage()) ? 5 : 1);
            } else if ("recommend".equals(model.getTag())) {
                llIntroLike.setVisibility(View.GONE);
            } else if ("topic".equals(model.getTag())) {
                topicInterView.setVisibility(View.GONE);
            } else if ("getRelatedLiveList".equals(model.getTag())) {
                relatedLiveView.setVisibility(View.GONE);
            }
        });
        loadData();
        getTopic();
        getGuessLike();
        getRelateLiveList();
    }

    private void loadData() {
        // The loading view is the screen height minus 250 dp; for example, a 2000 px screen at
        // density 3 gives 2000 − 750 = 1250 px.
        multiStateLayout.setViewState(MultiStateLayout.STATE_LOADING, ScreenUtils.getScreenHeight(getMActivity()) - ScreenUtils.dp2px(getMActivity(), 250));
        // Product type "4" gets a dark loading background; every other type keeps the default.
        if ("4".equals(mSerialDetail.getProductType())) {
            multiStateLayout.setLoadBackgroundColor(getMActivity().getResources().getColor(R.color.public_color_0xff212121));
        }

        // The result arrives through the observer registered in lazyLoad, which calls loadSuccess.
        bookViewModel.getSerialDetailInfo(mSerialDetail.getSerialId());
    }

    /**
     * 获取专辑详情底部相关直播数据
     */
    private void getRelateLiveList() {
        // The section appears only when the list is non-empty, and it is passed the product type
        // and a fixed source label.
        bookViewModel.getLiveListLiveData().observe(this, warp -> {
            if (warp.getList().size() > 0) {
                relatedLiveView.setVisibility(View.VISIBLE);
                relatedLiveView.setSource("专辑详情");
                relatedLiveView.loadLiveData(mSerialDetail.getProductType(), warp.getList());
            } else {
                relatedLiveView.setVisibility(View.GONE);
            }
        });
        bookViewModel.getLiveList(mSerialDetail.getProductType(), mSerialDetail.getSerialId());
    }

    /**
     * 获取相关推荐数据
     */
    private void getGuessLike() {
        // An empty recommendation list leaves the section as it already is, because there is no
        // else branch; errors hide it through the tag router in lazyLoad.
        bookViewModel.getRecommendListLiveData().observe(this, wrap -> {
            if (wrap.getList().size() > 0) {
                setGuessLike(wrap);
            }
        });
        bookViewModel.getRecommendList(mSerialDetail.getProductType(), mSerialDetail.getSerialId());
    }


    /**
     * 设置相关推荐数据
     */
    private void setGuessLike(BookRespWrap<RecommendResp> guessLike) {
        // A new horizontal adapter is built on every call. A click first records the guess-like
        // tracking event and then jumps to the item at that position, sending the section title as
        // content source information.
        tvIntroLike.setText(guessLike.getText());
        llIntroLike.setVisibility(View.VISIBLE);
        rvIntroLike.setLayoutManager(new LinearLayoutManager(getMActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvIntroLike.setItemAnimator(new DefaultItemAnimator());
        SerialGuessLikeAdapter adapter = new SerialGuessLikeAdapter(guessLike.getList(), mSerialDetail.getProductType());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            contentDetailOperateBuriedPoint(getResources().getString(R.string.public_guess_like));
            IntentManager.schemeJump(getMActivity(), guessLike.getList().get(position).getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, guessLike.getText()));
        });
        rvIntroLike.setAdapter(adapter);
    }

    /**
     * 设置相关话题数据
     */
    private void getTopic() {
        // When topics arrive, the view gets the product type, serial id and source label, plus a
        // click callback that records the related-topic tracking event; an empty list hides the
        // view.
        bookViewModel.getTopicLiveData().observe(this, wrap -> {
            if (wrap.getList().size() > 0) {
                topicInterView.setProductType(mSerialDetail.getProductType());
                topicInterView.setKid(mSerialDetail.getSerialId());
                topicInterView.setSourcePage("专辑详情");
                topicInterView.loadData(wrap);
                topicInterView.setItemClickCallBack(() -> {
                    contentDetailOperateBuriedPoint(getResources().getString(R.string.book_related_topic));
                });
                topicInterView.setVisibility(View.VISIBLE);
            } else {
                topicInterView.setVisibility(View.GONE);
            }
        });
        bookViewModel.getTopic(mSerialDetail.getProductType(), mSerialDetail.getSerialId());
    }

    private void loadSuccess(DetailInfoResp detailInfo) {
        // Stored before the null check, so a null result clears the previous detail and
        // getTotalDuration then returns an empty string.
        mDetailInfo = detailInfo;
        if (detailInfo == null) {
            return;
        }
        multiStateLayout.setViewState(MultiStateLayout.STATE_CONTENT);
        String stage = mSerialDetail.getStage();
        // The stage code sets the status label, and the same code decides whether the description
        // shows total duration, the update tip or a default text.
        tvIntroAllTime.setText(getUpdateStatus(stage));
        tvUpStatus.setText(getUpdateDesc(stage, mSerialDetail.getUpdateTip(), detailInfo.getTotalDuration()));
        tvIntroListenNumber.setText(detailInfo.getPlayedNum());
        tvIntroSpeaker.setText(detailInfo.getPersonText());
        String type = mSerialDetail.getProductType();
        // Intensive-reading products and type "5" get the outline block. It uses the
        // intensive-reading label on a dark background, and type "5" then overrides this with the
        // course label on white. Other types show the syllabus picture as a plain image and hide
        // the outline block.
        if (ProductManager.newInstance().checkIntensiveReading(type) || "5".equals(type)) {
            outline.setText("精读大纲");
            // The Glide load finishes later, so the bitmap and the container height are applied
            // after this method has returned.
            setIntensiveReadingInfo(detailInfo);
            outline.setTextColor(getResources().getColor(R.color.public_white));
            outline_layout.setBackgroundColor(getResources().getColor(R.color.public_color_0xff161616));
            if ("5".equals(type)) {
                outline.setText("课程大纲");
                outline.setTextColor(getResources().getColor(R.color.public_color_0xff121212));
                outline_layout.setBackgroundColor(getResources().getColor(R.color.public_white));
            }
            // The theme colour tints both the button text and the arrow, so the two always match.
            int resColor = ResUtils.INSTANCE.getResColor(ProductManager.newInstance().getProductThemeColorId(type));
            stv_check_all.setTextColor(resColor);
            downArrows.setTint(resColor);
            stv_check_all.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrows, null);

            // An empty syllabus URL hides both the outline block and its divider.
            if (!TextUtils.isEmpty(detailInfo.getSyllabusPic())) {
                outline_layout.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
            } else {
                outline_layout.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(detailInfo.getSyllabusPic())) {
                imageIntroShop.setVisibility(View.VISIBLE);
                ImageLoaderManager.getInstance().loadUrl(detailInfo.getSyllabusPic(), imageIntroShop);
            } else {
                imageIntroShop.setVisibility(View.GONE);
            }
            outline_layout.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
        }
        // The intro view is themed from the product type and the detail's second background, then
        // filled with the invite resource and the intro text before it is made visible.
        octvIntro.showTheme(mSerialDetail.getProductType(), mDetailInfo.getIntroBackground2());
        octvIntro.setRecommendData(mSerialDetail.getProductInviteRes());
        octvIntro.setData(detailInfo.getIntro());
        octvIntro.setVisibility(View.VISIBLE);
        // An empty purchase text hides its section; a non-empty one only sets the text and leaves
        // visibility as it is.
        if (TextUtils.isEmpty(detailInfo.getPurchaseInfo())) {
            llIntroPurchase.setVisibility(View.GONE);
        } else {
            tvIntroPurchase.setText(detailInfo.getPurchaseInfo());
        }
        setIntroSpeakerInfo(detailInfo.getPersonList());
        vvBecomeSuperMember.setSourcePage(sourcePage);
        // The VIP view fetches its own gift data from the serial id, product type and sales
        // methods.
        vvBecomeSuperMember.getVipGiftData(mSerialDetail.getSerialId(), mSerialDetail.getProductType(), mSerialDetail.getSalesMethods());
        List<DetailInfoResp.ProductList> bookList = detailInfo.getRecommendBooks();
        // Recommended books appear only for product type "5" with a non-empty list; the list
        // returned by getRecommendBooks is dereferenced without a null check.
        if ("5".equals(mSerialDetail.getProductType()) && !bookList.isEmpty()) {
            llRecommend.setVisibility(View.VISIBLE);
            mAdapter.setData(bookList, true);
        }
    }


    /**
     * Maps stage codes "1", "2" and "3" to fixed status labels; any other code gives an empty
     * string.
     */
    private String getUpdateStatus(String status) {
        if (status.equals("1")) {
            return "预售中";
        } else if (status.equals("2")) {
            return "连载中";
        } else if (status.equals("3")) {
            return "已完结";
        }
        return "";
    }

    //已完结展示总时长
    private String getUpdateDesc(String status, String tip, String totalDuration) {
        if (status.equals("3")) {
            return totalDuration;
        }
        if (!TextUtils.isEmpty(tip)) {
            return tip;
        }
        return getString(R.string.public_update_status);
    }

    /**
     * 加载大纲图片，高于346dp时限制布局高度
     */
    private void setIntensiveReadingInfo(DetailInfoResp detailInfo) {
        // The bitmap height is compared with the value UIUtils.getDp gives for 346. If it is
        // taller, the container is fixed to that height; if not, it wraps its content. For
        // example, if that value is 1038, a 1500 px image is held at 1038, while an 800 px image
        // sets the height by itself.
        Glide.with(getMActivity()).asBitmap()
                .load(detailInfo.getSyllabusPic())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        yLength = resource.getHeight();
                        int dp = UIUtils.getDp(346);
                        if (yLength > dp) {
                            // New LinearLayout.LayoutParams replace the container's params, so any
                            // other params it had before are dropped.
                            outline_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp));
                            iv_outline.setImageBitmap(resource);


                        } else {
                            outline_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            iv_outline.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 设置主讲人信息
     */
    private void setIntroSpeakerInfo(List<PersonResp> data) {
        // An empty list hides both the speaker text and its list; the list must not be null.
        if (data.size() == 0) {
            tvIntroSpeaker.setVisibility(View.GONE);
            rvIntroSpeaker.setVisibility(View.GONE);
            return;
        }
        // 重新加载时避免重复添加间距
        if (rvIntroSpeaker.getItemDecorationCount() == 0) {
            rvIntroSpeaker.addItemDecoration(new SpacesItemDecoration(getMActivity(), 16, true));
        }
        rvIntroSpeaker.setLayoutManager(new LinearLayoutManager(getMActivity(), LinearLayoutManager.VERTICAL, false));
        rvIntroSpeaker.setItemAnimator(new DefaultItemAnimator());
        // Every person object is changed in place to type 1 before it goes to the adapter, which
        // means the detail's own list is modified.
        for (PersonResp item : data) {
            item.setType(1);
        }
        AuthorAdapter adapter = new AuthorAdapter(mSerialDetail.getProductType(), data);
        rvIntroSpeaker.setAdapter(adapter);
    }


    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Wraps the view in a soft reference before applying the shared click-delay setting to it.
        XmlManager.setViewClickDelayEnabled(new SoftReference<>(v));

        if (v.getId() == R.id.cl_intro_speaker) {
            // The speaker block opens the detail route without passing any parameters.
            ARouter.getInstance().build("/book/detail").navigation();
        } else if (v.getId() == iv_goToTop.getId()) {
            // Scrolls the inner view to the top and then asks the host activity to scroll as well.
            // Album details, video course and course hosts each have their own scrollToTop, and
            // any other host is cast to CourseActivity.
            nestedScrollView.fullScroll(View.FOCUS_UP);
            if (getMActivity() instanceof AlbumDetailsActivity) {
                ((AlbumDetailsActivity) getLifecycleActivity()).scrollToTop();
            } else if (getLifecycleActivity() instanceof VideoCourseActivity) {
                ((VideoCourseActivity) getLifecycleActivity()).scrollToTop();
            } else {
                ((CourseActivity) getLifecycleActivity()).scrollToTop();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are non-null only when the fragment was built by newInstance, which is why
        // it must be created that way.
        mSerialDetail = (SerialDetailResp) getArguments().getSerializable("data");
        isVideo = getArguments().getBoolean("isVideo");
        sourcePage = getArguments().getString("sourcePage");
        // A payment event whose id matches this serial requests the detail again; the new result
        // passes through loadSuccess and refreshes the page.
        LiveEventBus.get("pay_success", PaySuccessEvent.class).observe(this, it -> {
            if (it.getId().equals(mSerialDetail.getSerialId())) {
                bookViewModel.getSerialDetailInfo(mSerialDetail.getSerialId());
            }
        });
    }

    /**
     * Starts empty and is replaced from the arguments in onCreate; loadSuccess passes it to the
     * VIP view.
     */
    protected String sourcePage = "";

    /**
     * 埋点：专辑详情页内的操作点击
     *
     * @param operationType 点击按钮类型
     */
    public void contentDetailOperateBuriedPoint(String operationType) {
        // The tracking event is forwarded only when the host is a BaseAlbumDetailsActivity; with
        // any other host nothing is recorded.
        if (getMActivity() instanceof BaseAlbumDetailsActivity) {
            ((BaseAlbumDetailsActivity) getMActivity()).contentDetailOperateBuriedPoint(operationType);
        }

    }

    public String getTotalDuration() {
        // Returns an empty string until a non-null detail has been loaded, and again after a null
        // result clears it.
        if (mDetailInfo != null) {
            return mDetailInfo.getTotalDuration();
        }
        return "";
    }
}
