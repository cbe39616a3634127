/*
 * Shows a person's detail page, with the person id taken from the "kid" query parameter of the
 * launching URI. initView builds the header, and initHeader registers the error, album-list and
 * header observers before requesting the header. The header result then drives everything else: it
 * switches the page to content, requests the album sections and footer topics by the header's page
 * type and person id, and fills the header views. A scroll listener swaps the title bar between a
 * transparent white style and a solid white bar. On back, a "collect" event is posted if the
 * collect state differs from the one the header loaded with.
 */
package com.evdetix.book.persondetail;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.app.common.ui.weigets.OpenOrCloseWebView;
import com.evdetix.book.R;
import com.evdetix.book.view.CollectImageView;
import com.evdetix.lib_base.activity.BaseListActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.NotchScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils;
import com.evdetix.lib_common.view.TopicView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import com.evdetix.lib_common.view.MultiStateLayout;

public class PersonDetailActivity extends BaseListActivity<AlbumListBean.ChildAlbumList, PersonDetailAdapter, PersonDetailViewModel> {

    /**
     * Stays null when the activity is started without a data URI.
     */
    private String kid;
    /**
     * Inflated on each initFoot call, but added to the adapter only once topics arrive.
     */
    private View footView;
    private CollectImageView ivPersonDetailCollect;
    private PersonDetailAdapter mPersonDetailAdapter;
    /**
     * Null until the header loads. onBackPressed skips the collect comparison while it is null.
     */
    private PersonDetailHeadBean mPersonDetailHeadBean;

    @Override
    protected int getLayoutId() {
        // The white title and non-dark status bar match the scroll listener's state for an offset
        // below 200.
        NotchScreenUtils.setTranslucentNotch(this);
        StatusBarUtils.clearStatusBarDarkMode(this, statusBarLightMode);
        return super.getLayoutId();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initTitle();
        if (getIntent().getData() != null) {
            kid = getIntent().getData().getQueryParameter("kid");
        }

    }

    @Override
    public void requestData(int pager) {

    }

    @Override
    public void onItemClick(View view, AlbumListBean.ChildAlbumList data, int position) {

    }

    @Override
    public void initView() {
        super.initView();
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy, which tracks how far the list is scrolled. Example: scrolling 150
            // then 80 gives 230 and the solid title; scrolling back 50 gives 180 and the white one
            // again.
            int top = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                top += dy;
                if(top < 200){
                    setTitleTextColor(R.color.public_white);
                    setTitleViewLeftColor(R.color.public_white);
                    setTitleViewBackgroundDrawable(R.drawable.public_black_gradient);
                    StatusBarUtils.clearStatusBarDarkMode(PersonDetailActivity.this,statusBarLightMode);
                }else{
                    setTitleTextColor(R.color.public_color_0xff121212);
                    setTitleViewLeftColor(R.color.public_color_0xff121212);
                    setTitleViewBackgroundColor(R.color.public_white);
                    // Dark status-bar icons are only available from API 23, so older devices keep
                    // the light icons.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                        StatusBarUtils.setStatusBarLightMode(PersonDetailActivity.this,statusBarLightMode);
                    }
                }
            }
        });
        // The adapter must exist before initHeader, which adds the header view to it and whose
        // observers fill it. setAdapter comes afterwards so the list is attached with the header
        // already in place.
        mPersonDetailAdapter = new PersonDetailAdapter(R.layout.person_detail_item);
        mPersonDetailAdapter.setPersonId(kid);
        initHeader();
        setAdapter(mPersonDetailAdapter);
    }

    @Override
    public boolean getIsLoadMore() {
        return false;
    }

    @Override
    public boolean getIsRefresh() {
        return false;
    }

    @Override
    protected Class<PersonDetailViewModel> getViewModelClass() {
        return PersonDetailViewModel.class;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    private void initHeader() {
        View view = LayoutInflater.from(this).inflate(R.layout.person_detail_head, null);
        mPersonDetailAdapter.addHeaderView(view);
        ivPersonDetailCollect = view.findViewById(R.id.iv_person_detail_collect);
        // The collect view receives "150" and the person id, and forwards each toggle to the view
        // model.
        ivPersonDetailCollect.init("150", kid, collection -> mViewModel.getCollectionLiveData(collection));
        ConstraintLayout clPublishWorks = view.findViewById(R.id.cl_person_detail_publish_works);
        ConstraintLayout clTranslateWorks = view.findViewById(R.id.cl_translate_books_publish_works);
        TextView tvPosition = view.findViewById(R.id.tv_person_detail_position);
        ImageView ivHeadPortrait = view.findViewById(R.id.iv_person_detail_head_portrait);
        TextView tvEnglishName = view.findViewById(R.id.tv_person_detail_english_name);
        TextView tvChineseName = view.findViewById(R.id.tv_person_detail_chinese_name);
        OpenOrCloseWebView ooctvIntroduction = view.findViewById(R.id.ooctv_person_detail_introduction);
        RecyclerView rcPublish = view.findViewById(R.id.rc_person_detail_publish);
        RecyclerView rcTranslate = view.findViewById(R.id.rc_person_detail_translate);
        mViewModel.getErrorLiveData().observe(this, apiErrorModel -> {
            // The "getHeader" tag is set only by PersonDetailModel.getHeader on failure. The page
            // then ends loading with an empty list and the no-data text.
            if("getHeader".equals(apiErrorModel.getTag())){
                onLoadSuccess(new ArrayList<>(),1, R.string.public_no_data);
            }
        });
        mViewModel.getDataLiveData().observe(this, baseBean -> {
            // An empty album list hides the refresh view but leaves the header showing.
            if (baseBean.getList().size() != 0) {
                onLoadSuccess(baseBean.getList(),1,R.string.public_no_data);
            } else {
                hideRefreshView();
            }
        });
        mViewModel.getHeader(kid).observe(this, personDetailHeadBean -> {
            mPersonDetailHeadBean = personDetailHeadBean;
            getMultiStateLayout().setViewState(MultiStateLayout.STATE_CONTENT);
            // The follow-up requests use the header's own page type and person id, not kid.
            mViewModel.getAlbumList(personDetailHeadBean.getPageType(), personDetailHeadBean.getPersonId());
            initFoot(personDetailHeadBean.getPageType(), personDetailHeadBean.getPersonId());

            ImageLoaderManager.getInstance().loadUrl(personDetailHeadBean.getCover(), ivHeadPortrait, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            tvPosition.setText(personDetailHeadBean.getPosition());
            // TextUtils.isEmpty treats null like "", so a missing English name hides the view.
            if(TextUtils.isEmpty(personDetailHeadBean.getEnglish_name())){
                tvEnglishName.setVisibility(View.GONE);
            }else{
                tvEnglishName.setVisibility(View.VISIBLE);
                tvEnglishName.setText(personDetailHeadBean.getEnglish_name());
            }
            tvChineseName.setText(personDetailHeadBean.getName());
            ooctvIntroduction.showTheme("150");
            ooctvIntroduction.setData(personDetailHeadBean.getProfile());
            // The server's collect state is kept in mPersonDetailHeadBean as the baseline for the
            // comparison in onBackPressed.
            ivPersonDetailCollect.updateCollectStatus(personDetailHeadBean.isCollected());
            // One decoration is shared by both horizontal lists, with 10 between items and 16
            // before the first item.
            SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, 10, true);
            decoration.setFirstSpecial(true, 16);
            if (personDetailHeadBean.getAuthorList().size() == 0) {
                clPublishWorks.setVisibility(View.GONE);
            } else {
                PublishingAndBooksAdapter publishingAndBooksAdapter = new PublishingAndBooksAdapter(R.layout.item_publishing_and_books_layout);
                publishingAndBooksAdapter.setNewData(personDetailHeadBean.getAuthorList());
                // A tap reads the tapped item's jump target from the header bean, so list
                // positions must stay in step with that list.
                publishingAndBooksAdapter.setOnItemClickListener((adapter, view1, position) -> IntentManager.schemeJump(mContext,
                        personDetailHeadBean.getAuthorList().get(position).getJumpTo(),
                        SensorsManager.newInstance().setContentSourceInfo(null, "出版作品")));

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcPublish.setLayoutManager(layoutManager);
                rcPublish.addItemDecoration(decoration);
                rcPublish.setAdapter(publishingAndBooksAdapter);
            }
            if (personDetailHeadBean.getTranslatorList().size() == 0) {
                clTranslateWorks.setVisibility(View.GONE);
            } else {
                PublishingAndBooksAdapter publishingAndBooksAdapter = new PublishingAndBooksAdapter(R.layout.item_publishing_and_books_layout);
                publishingAndBooksAdapter.setNewData(personDetailHeadBean.getTranslatorList());
                publishingAndBooksAdapter.setOnItemClickListener((adapter, view1, position) -> IntentManager.schemeJump(mContext,
                        personDetailHeadBean.getTranslatorList().get(position).getJumpTo(),
                        SensorsManager.newInstance().setContentSourceInfo(null, "翻译书籍")));

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rcTranslate.setLayoutManager(layoutManager);
                rcTranslate.addItemDecoration(decoration);
                rcTranslate.setAdapter(publishingAndBooksAdapter);
            }
        });
    }

    /**
     * The topics request uses "7" with the person id. The footer is added only when topics are
     * non-empty, and the footer-count check stops a repeated delivery from adding it twice.
     */
    private void initFoot(String productType, String kid) {
        footView = LayoutInflater.from(this).inflate(R.layout.person_detail_foot, null);
        TopicView topicView = footView.findViewById(R.id.sv_person_detail_topic);
        footView.findViewById(R.id.gwv_person_detail_good_word);
        mViewModel.getTopic("7", kid).observe(this, bookRespWrap -> {
            if (bookRespWrap.getList().size() != 0) {
                if (mPersonDetailAdapter.getFooterLayoutCount() != 0) {
                    return;
                }
                topicView.setKid(kid);
                topicView.setProductType(productType);
                topicView.loadData(bookRespWrap);
                topicView.setSourcePage("人物详情");
                mPersonDetailAdapter.addFooterView(footView);
            }
        });
    }

    private void initTitle() {
        setTitleInfo("");
        setTitleViewLeftColor(R.color.public_white);
        setTitleTextColor(R.color.public_white);
    }

    @Override
    protected void onTitleLeftClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super runs first, then the collect event is posted only if the user changed the state
        // after the header loaded.
        super.onBackPressed();
        if (mPersonDetailHeadBean != null && ivPersonDetailCollect.isCollected() != mPersonDetailHeadBean.isCollected()) {
            LiveEventBus.get("collect",String.class).post("150");
        }
    }

    @Override
    public boolean getIsImmersive() {
        return true;
    }
}
