/*
 * Builds the home screen's RecyclerView: adapter position 0 is a banner header fed by
 * homeBannerBeanList, and each later position p shows homeBeanlist entry p-1, whose getType()
 * picks one of six layouts in getItemViewType. onCreateViewHolder inflates the layout for that
 * type, and onBindViewHolder subtracts the same one-position offset before handing the holder to a
 * per-type setter, which builds a fresh nested list adapter for that section's results. Item taps
 * go through setIntent and "more" taps through the static setOnClick; both branch on the section's
 * channel id to log an analytics event and start an Activity. Context sits in a static field that
 * the static setOnClick reads, and refresh buttons fetch a replacement section through
 * HomePresenter and swap it into homeBeanlist by channel id.
 */
package com.evdetix.app.adapter.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.BookDetailActivity;
import com.evdetix.app.activity.common.NewAlbumActivity;
import com.evdetix.app.activity.common.SecondMoreActivity;
import com.evdetix.app.activity.ebook.EBookDetailActivity;
import com.evdetix.app.activity.ebook.EBookListActivity;
import com.evdetix.app.activity.main.AlbumRecommendDetailActivity;
import com.evdetix.app.activity.main.AlbumRecommendListActivity;
import com.evdetix.app.activity.main.YouZanWebActivity;
import com.evdetix.app.activity.order.OBOLListActivity;
import com.evdetix.app.activity.order.TwelveBookIntroduceActivity;
import com.evdetix.app.activity.order.TwelveBookShowActivity;
import com.evdetix.app.activity.player.TestAudioPlayActivity;
import com.evdetix.app.bean.fragment.HomeBannerBeanResp;
import com.evdetix.app.bean.fragment.HomeBeanResp;
import com.evdetix.app.presenter.fragment.HomePresenter;
import com.evdetix.app.thirdparty.gallery.ScreenUtil;
import com.evdetix.app.thirdparty.glide.ImageLoader;
import com.evdetix.app.uiview.FullyLinearLayoutManager;
import com.evdetix.app.uiview.RoundAngleImageView;
import com.evdetix.app.utils.GlideImageLoader;
import com.evdetix.app.utils.IntentUtils;
import com.evdetix.app.utils.OSUtils;
import com.evdetix.app.utils.SharedPreferencesUtils;
import com.evdetix.app.utils.ShotImageUtils;
import com.evdetix.app.utils.UMengUtils;
import com.evdetix.app.utils.XmlManager;
import com.evdetix.app.view.ViewImpl;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页  rv  总的适配器
 */

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "HomeAdapter";
    /**
     * Section list held by reference and also handed to the three section holders; refresh
     * callbacks replace entries in place. Entry i is shown at adapter position i+1.
     */
    private List<HomeBeanResp> homeBeanlist;
    /**
     * Banner entries; the pager's page index is used directly as an index into this list, for both
     * clicks and page selection.
     */
    private List<HomeBannerBeanResp> homeBannerBeanList;
    /**
     * Static, so each new HomeAdapter overwrites it; the static setOnClick starts its Activities
     * from whatever context was stored last.
     */
    private static Context context;
    /**
     * Each of these three holds only the nested adapter built by the most recent bind of its
     * section type; rows bound earlier keep their own instances through their RecyclerViews.
     */
    private HomeBigImageAdapter homeBigImageAdapter;
    private HomeAudioBookAdapter homeAudioBookAdapter;
    private HomeGuessYouLikeAdapter homeGuessYouLikeAdapter;
    /**
     * Notified when an item of channel 9999 is tapped, and passed to each product-type grid
     * adapter; stays null until setOnLoadYouzanListener is called.
     */
    private OnLoadYouzanListener mOnLoadYouzanListener;
    /**
     * The lists are stored by reference, not copied; a caller that changes them afterwards must
     * notify this adapter itself.
     */
    public HomeAdapter(Context context, List<HomeBeanResp> homeBeanlist, List<HomeBannerBeanResp> homeBannerBeanList) {
        this.context = context;
        this.homeBeanlist = homeBeanlist;
        this.homeBannerBeanList = homeBannerBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns one of the six ITEM_TYPE ordinals, so one branch below
        // always assigns a holder.
        RecyclerView.ViewHolder holder = null;
        // viewType values are ITEM_TYPE ordinals, the same numbers getItemViewType produces, so
        // both methods stay in step as long as they compare through ordinal().
        if (viewType == ITEM_TYPE.BIGIMAGE.ordinal()) {   //普通
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_bigimage, parent, false);
            holder = new BigimageViewHolder(view,context,homeBeanlist);
        } else if (viewType == ITEM_TYPE.AUDIOBOOK.ordinal()) {   //听书
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_audiobook, parent, false);
            holder = new AudiobookViewHolder(view,context,homeBeanlist);
        } else if (viewType == ITEM_TYPE.GUESSYOULIKE.ordinal()) {   //猜你喜欢
             View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_guessyoulike, parent, false);
             holder = new GuessyoulikeViewHolder(view,context,homeBeanlist);
        } else if (viewType == ITEM_TYPE.HEADVIEW.ordinal()) {   //头部
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_head, parent, false);
            holder = new HeadViewHolder(view);
        } else if (viewType == ITEM_TYPE.LIVEVIEW.ordinal()) {   //直播
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_live, parent, false);
            holder = new LiveViewHolder(view);
        } else if (viewType == ITEM_TYPE.PRODUCTTYPE.ordinal()) {   //课程类型列表
            View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_product_type, parent, false);
            holder = new ProductTypeViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // Shifts past the header: adapter position 3 maps to homeBeanlist index 2. For the header
        // the value is -1, but setHeadHolder never reads it.
        int position = positions -1;
        if (holder instanceof HeadViewHolder) {
            setHeadHolder((HeadViewHolder) holder);
        } else if (holder instanceof BigimageViewHolder) {  //普通
            setBigImageHolder((BigimageViewHolder)holder,position);
        } else if (holder instanceof GuessyoulikeViewHolder) {   //猜你喜欢
            setGuessYouLikeHolder((GuessyoulikeViewHolder)holder,position);
        } else if (holder instanceof AudiobookViewHolder) {
            setAudioBookHolder((AudiobookViewHolder)holder,position);
        } else if (holder instanceof LiveViewHolder) {
            // Only the section's result list is passed; setLiveDate reads just its first element.
            setLiveDate((LiveViewHolder) holder,homeBeanlist.get(position).getResult());
        } else if (holder instanceof ProductTypeViewHolder) {
            // The product-type grid receives the section's results; the section's name and
            // description are not shown for this type.
            setProductTypeHolder((ProductTypeViewHolder)holder,homeBeanlist.get(position).getResult());
        }
    }

    /**
     * banner
     * @param headViewHolder
     */
    private void setHeadHolder(final HeadViewHolder headViewHolder) {
        // 取轮播要显示的数据
        List<String> bannerDatas = new ArrayList<>();
        // Collects one image string per banner in list order, so pager page i always corresponds
        // to homeBannerBeanList index i.
        for (int i=0; i<homeBannerBeanList.size(); i++) {
            String b = homeBannerBeanList.get(i).getBanner();
            bannerDatas.add(b);
        }

        // Pages turn automatically every 5000 ms once start() runs at the end of this method.
        headViewHolder.home_head_rollpagerview_banner.setLoopTime(5000);
        headViewHolder.home_head_rollpagerview_banner.setIndicatorGravity(6);
        // GlideImageLoader receives the strings gathered above; the pager shows one page per
        // banner entry.
        headViewHolder.home_head_rollpagerview_banner.setAdapter(new GlideImageLoader<>(bannerDatas));
        headViewHolder.home_head_rollpagerview_banner.setOnBannerListener(new OnBannerListener() {
            // Builds the analytics payload first, then chooses a destination; exactly one branch
            // runs per click.
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = null;
                // The page index comes from the banner library and indexes the banner list
                // directly, relying on the image list above having the same order.
                HomeBannerBeanResp beanResp = homeBannerBeanList.get(position);
                // Payload carries type, id, name and the clicked page index as text; for the third
                // banner cutPosition is "2".
                Map<String, String> map = new HashMap<>();
                map.put("type", beanResp.getType());
                map.put("ids", beanResp.getId());
                map.put("name",beanResp.getName());
                map.put("cutPosition",String.valueOf(position));
                MobclickAgent.onEvent(context,context.getResources().getString(R.string.v1_main_home_banner),map);
                // Routing order matters: type checks come first, then the member-center URL test,
                // then link content; anything unmatched opens the H5 page with the banner's URL.
                if ("serial".equals(beanResp.getType())) {
                    // productType 1 opens NewAlbumActivity, 3 opens EBookDetailActivity, any other
                    // value BookDetailActivity; the detail screens expect different extra keys,
                    // serials_id versus id.
                    if (beanResp.getProductType()==1){
                        intent = new Intent(context, NewAlbumActivity.class);
                        intent.putExtra("serials_id",beanResp.getId());
                    } else if (beanResp.getProductType() == 3){
                        intent =new Intent(context, EBookDetailActivity.class);
                        intent.putExtra("id",beanResp.getId());
                    } else {
                        intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("serials_id",beanResp.getId());
                    }
                } else if ("channel".equals(beanResp.getType()) && beanResp.getCategory().equals("topic")) {
                    // A channel banner only reaches the topic detail screen when its category
                    // equals topic; any other category drops to the URL-based branches below.
                    intent = new Intent(context, AlbumRecommendDetailActivity.class);
                    intent.putExtra("id",beanResp.getId());
                } else if ("episode".equals(beanResp.getType())) {
                    // Episodes open the player with noAutoPlay set, passing the episode id and
                    // name plus the serial id as album_id.
                    intent = new Intent(context, TestAudioPlayActivity.class);
                    intent.putExtra("noAutoPlay", true);
                    intent.putExtra("class_id", beanResp.getId());
                    intent.putExtra("class_name", beanResp.getName());
                    intent.putExtra("album_id",beanResp.getSerialId());
                } else if (!TextUtils.isEmpty(beanResp.getUrl())&&beanResp.getUrl().contains("weex/memberCenter.js")) {
                    // Checked before content type, so a banner whose URL contains the
                    // member-center script path opens the VIP screen whatever its content type is.
                    IntentUtils.startSuperVipActivity(context);
                } else if ("link".equals(beanResp.getContent_type())) {
                    // Link content containing youzan loads that content string in
                    // YouZanWebActivity; other links open the H5 page using getUrl(), not
                    // getContent().
                    if (beanResp.getContent().contains("youzan")) {
                        intent = new Intent(context, YouZanWebActivity.class);
                        intent.putExtra("url", beanResp.getContent());
                    } else {
                        // Same call as the final fallback, so non-youzan links and unmatched
                        // banners end up on the same H5 page.
                        IntentUtils.startH5Activity(context,beanResp.getUrl(),"","",1,true,beanResp.getName());
                    }
                } else {
                    IntentUtils.startH5Activity(context,beanResp.getUrl(),"","",1,true,beanResp.getName());
                }
                // Branches that launch through IntentUtils leave intent null, so only the
                // Activity-specific branches reach startActivity here.
                if(intent != null)
                    context.startActivity(intent);
            }
        });

        headViewHolder.home_head_rollpagerview_banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows the channel label only for banners flagged fixchannel == 1; INVISIBLE
                // rather than GONE keeps the label's space, so the banner layout does not shift
                // between pages.
                HomeBannerBeanResp homeBanner = homeBannerBeanList.get(position);
                if (homeBanner.getFixchannel() == 1) {
                    headViewHolder.home_head_tv_channel.setVisibility(View.VISIBLE);
                    setChannelInfo(headViewHolder.home_head_tv_channel, homeBanner.getColor());
                } else {
                    headViewHolder.home_head_tv_channel.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-play starts only after adapter and listeners are in place; each bind of the header
        // repeats this whole setup and adds another page listener.
        headViewHolder.home_head_rollpagerview_banner.start();
    }

    /**
     * Lays the section's results out as a four-column grid; null or empty results leave the holder
     * showing whatever it held before.
     */
    private void setProductTypeHolder(ProductTypeViewHolder holder,List<HomeBeanResp.ResultBean> result){
        if (result != null && result.size() > 0) {
            // Nested scrolling off lets the grid move with the outer list instead of scrolling on
            // its own.
            holder.home_product_type_rv_list.setNestedScrollingEnabled(false);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            holder.home_product_type_rv_list.setLayoutManager(manager);
            HomeProductTypeAdapter typeAdapter = new HomeProductTypeAdapter(context, result);
            holder.home_product_type_rv_list.setAdapter(typeAdapter);
            // Passes the listener held at bind time, so setOnLoadYouzanListener must run before
            // this row binds for the grid to receive it.
            typeAdapter.setOnLoadYouzanListener(mOnLoadYouzanListener);
        }
    }

    /**
     * Binds a vertical list section, including its "more" label, item taps and, for channel 10001
     * only, a refresh button.
     */
    private void setGuessYouLikeHolder(GuessyoulikeViewHolder holder,final int position){
        final HomeBeanResp homeBeanResp = homeBeanlist.get(position);
        List<HomeBeanResp.ResultBean> result = homeBeanResp.getResult();
        // Null or empty results hide the section root, yet an adapter is still built and attached
        // below with the same list.
        if (result != null && result.size() != 0) {
            holder.home_guessyoulike_ll_root.setVisibility(View.VISIBLE);
        } else {
            holder.home_guessyoulike_ll_root.setVisibility(View.GONE);
        }
        // The field is replaced on every bind, so the refresh callback below keeps this row's own
        // list adapter.
        final HomeGuessYouLikeAdapter rowAdapter = homeGuessYouLikeAdapter = new HomeGuessYouLikeAdapter(context, result, homeBeanResp.getChannels_id());
        final FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(context);
        holder.home_guessyoulike_rv_list.setNestedScrollingEnabled(false);
        holder.home_guessyoulike_rv_list.setLayoutManager(linearLayoutManager2);
        holder.home_guessyoulike_rv_list.setItemAnimator(new DefaultItemAnimator());
        // At this point the field and rowAdapter refer to the same instance, the one just created.
        holder.home_guessyoulike_rv_list.setAdapter(homeGuessYouLikeAdapter);
        holder.home_guessyoulike_tv_columnname.setText(homeBeanResp.getName());
        // An empty description hides both the introduction text and the divider line together; a
        // present one shows both.
        if (TextUtils.isEmpty(homeBeanResp.getDesc())) {
            holder.home_guessyoulike_tv_introduce.setVisibility(View.GONE);
            holder.home_guessyoulike_line.setVisibility(View.GONE);
        } else {
            holder.home_guessyoulike_line.setVisibility(View.VISIBLE);
            holder.home_guessyoulike_tv_introduce.setVisibility(View.VISIBLE);
            holder.home_guessyoulike_tv_introduce.setText(homeBeanResp.getDesc());
        }

        holder.home_guessyoulike_rv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only refreshes of channel 10001 send this analytics event, though the refresh
                // request itself runs for any channel whose button is clicked.
                if ("10001".equals(homeBeanResp.getChannels_id()))
                    MobclickAgent.onEvent(context, "v1_main_home_guess_replace");

                // A new presenter per click: exchange(context) is issued, then the view is
                // attached, and only an onSuccess with resultCode exchange is acted on.
                HomePresenter homePresenter = new HomePresenter();
                homePresenter.exchange(context);
                ViewImpl view = new ViewImpl() {


                    @Override
                    public void onSuccess(String resultCode, Object o) {
                        if ("exchange".equals(resultCode)) {
                            if (o != null) {
                                HomeBeanResp homeBeanResp = (HomeBeanResp) o;
                                // Replaces the first section whose channel id equals the
                                // response's and pushes the new results into rowAdapter; the outer
                                // adapter is not notified, so the row's header text stays as
                                // bound.
                                for (int i = 0; i < homeBeanlist.size(); i++) {
                                    if (homeBeanlist.get(i).getChannels_id().equals(homeBeanResp.getChannels_id())) {
                                        homeBeanlist.set(i, homeBeanResp);
                                        rowAdapter.setResultBeanList(homeBeanResp.getResult());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // All three error callbacks do nothing, so a failed refresh leaves the old
                    // results on screen.
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onError(String resultCode, String message) {

                    }
                };
                homePresenter.attach(view);
            }
        });

        // Decides whether the "more" label is visible and clickable; its click is handled by the
        // holder itself.
        setMore(holder.home_guessyoulike_audiobook_tv_more,position);

        // Item taps hand the inner position plus this section's results and channel id to
        // setIntent.
        homeGuessYouLikeAdapter.setOnItemClickListener(new HomeGuessYouLikeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                setIntent(homeBeanResp.getResult(),homeBeanResp.getChannels_id(),positions);
            }
        });
        // The refresh button appears only for channel 10001; if this is the last section it gets a
        // 10dp bottom margin, otherwise 0, and the margin is reset on every bind because holders
        // are reused.
        if ("10001".equals(homeBeanResp.getChannels_id())) {
            holder.home_guessyoulike_rv_refresh.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)holder.home_guessyoulike_rv_refresh.getLayoutParams();
            if (position == homeBeanlist.size() -1) {
                params.bottomMargin = ScreenUtil.dip2px(context,10);
            } else {
                params.bottomMargin = 0;
            }
            holder.home_guessyoulike_rv_refresh.setLayoutParams(params);
        } else {
            holder.home_guessyoulike_rv_refresh.setVisibility(View.GONE);
        }
    }

    /**
     * Same structure as the guess-you-like section but with a horizontal list; its refresh
     * replaces the bean and calls notifyItemChanged, so the whole row rebinds through this method.
     */
    private void setAudioBookHolder(AudiobookViewHolder audiobookViewHolder,int position){
        final HomeBeanResp homeBeanResp = homeBeanlist.get(position);
        List<HomeBeanResp.ResultBean> result = homeBeanResp.getResult();
        if (result != null && result.size() != 0) {
            audiobookViewHolder.home_audiobook_ll_root.setVisibility(View.VISIBLE);
        } else {
            audiobookViewHolder.home_audiobook_ll_root.setVisibility(View.GONE);
        }
        // A new inner adapter per bind; the field keeps only the latest one.
        homeAudioBookAdapter = new HomeAudioBookAdapter(context, result, homeBeanResp.getChannels_id());
        final FullyLinearLayoutManager linearLayoutManager1 = new FullyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        audiobookViewHolder.home_audiobook_recyclerview_horizontal.setNestedScrollingEnabled(false);
        audiobookViewHolder.home_audiobook_recyclerview_horizontal.setLayoutManager(linearLayoutManager1);
        audiobookViewHolder.home_audiobook_recyclerview_horizontal.setItemAnimator(new DefaultItemAnimator());
        audiobookViewHolder.home_audiobook_recyclerview_horizontal.setAdapter(homeAudioBookAdapter);
        audiobookViewHolder.home_audiobook_tv_columnname.setText(homeBeanResp.getName());
        if (TextUtils.isEmpty(homeBeanResp.getDesc())) {
            audiobookViewHolder.home_audiobook_tv_introduce.setVisibility(View.GONE);
            audiobookViewHolder.home_audiobook_line.setVisibility(View.GONE);
        } else {
            audiobookViewHolder.home_audiobook_line.setVisibility(View.VISIBLE);
            audiobookViewHolder.home_audiobook_tv_introduce.setVisibility(View.VISIBLE);
            audiobookViewHolder.home_audiobook_tv_introduce.setText(homeBeanResp.getDesc());
        }

        audiobookViewHolder.home_audiobook_rv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request flow as the other refresh: exchange is issued, then the view is
                // attached to receive the result.
                HomePresenter homePresenter = new HomePresenter();
                homePresenter.exchange(context);
                ViewImpl view = new ViewImpl() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onError(String resultCode, String message) {

                    }

                    @Override
                    public void onSuccess(String resultCode, Object o) {
                        if ("exchange".equals(resultCode)) {
                            if (o != null) {
                                // Unlike the other refresh, the loop keeps scanning and replaces
                                // and notifies every section with a matching channel id.
                                for (int i = 0; i < homeBeanlist.size(); i++) {
                                    if (homeBeanlist.get(i).getChannels_id().equals(((HomeBeanResp) o).getChannels_id())) {
                                        homeBeanlist.set(i,(HomeBeanResp) o);
                                        // i + 1 converts a list index to an adapter position past
                                        // the header: index 2 rebinds position 3.
                                        notifyItemChanged(i + 1);
                                    }
                                }
                            }
                        }
                    }
                };
                homePresenter.attach(view);
            }
        });
        // Same refresh visibility and last-row margin rule as the guess-you-like section.
        if ("10001".equals(homeBeanResp.getChannels_id())) {
            audiobookViewHolder.home_audiobook_rv_refresh.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)audiobookViewHolder.home_audiobook_rv_refresh.getLayoutParams();
            if (position == homeBeanlist.size() -1) {
                params.bottomMargin = ScreenUtil.dip2px(context,10);
            } else {
                params.bottomMargin = 0;
            }
            audiobookViewHolder.home_audiobook_rv_refresh.setLayoutParams(params);
        } else {
            audiobookViewHolder.home_audiobook_rv_refresh.setVisibility(View.GONE);
        }
        // setMore reads the same homeBeanlist entry by position, so position must be the
        // header-adjusted index.
        setMore(audiobookViewHolder.home_audiobook_tv_more,position);

        homeAudioBookAdapter.setOnItemClickListener(new HomeAudioBookAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                setIntent(homeBeanResp.getResult(),homeBeanResp.getChannels_id(),positions);
            }
        });
    }

    /**
     * Binds a vertical list section whose inner adapter also receives the section bean; item taps
     * go through setIntent like the other sections.
     */
    private void setBigImageHolder(BigimageViewHolder holder,int position){
        final HomeBeanResp homeBeanResp = homeBeanlist.get(position);
        final List<HomeBeanResp.ResultBean> result = homeBeanResp.getResult();
        // Sections 9999 and 41 stay visible even with an empty result list, but a null list hides
        // every section, whatever its id.
        if (result != null && (result.size() != 0 || "9999".equals(homeBeanResp.getChannels_id()) || "41".equals(homeBeanResp.getChannels_id()))) {
            holder.home_bigimage_ll_root.setVisibility(View.VISIBLE);
        } else {
            holder.home_bigimage_ll_root.setVisibility(View.GONE);
        }
        // Besides the results, the whole section bean is given to the inner adapter.
        homeBigImageAdapter = new HomeBigImageAdapter(context, homeBeanResp.getResult(), homeBeanResp);
        final FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
        holder.home_bigimage_rv_list.setNestedScrollingEnabled(false);
        holder.home_bigimage_rv_list.setLayoutManager(linearLayoutManager);
        holder.home_bigimage_rv_list.setItemAnimator(new DefaultItemAnimator());
        holder.home_bigimage_rv_list.setAdapter(homeBigImageAdapter);
        holder.home_bigimage_tv_columnname.setText(homeBeanResp.getName());

        setMore(holder.home_bigimage_tv_more,position);
        if (TextUtils.isEmpty(homeBeanResp.getDesc())) {
            holder.home_bigimage_tv_introduce.setVisibility(View.GONE);
            holder.home_bigimage_line.setVisibility(View.GONE);
        } else {
            holder.home_bigimage_line.setVisibility(View.VISIBLE);
            holder.home_bigimage_tv_introduce.setVisibility(View.VISIBLE);
            holder.home_bigimage_tv_introduce.setText(homeBeanResp.getDesc());
        }
        homeBigImageAdapter.setOnItemClickListener(new HomeBigImageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                setIntent(homeBeanResp.getResult(),homeBeanResp.getChannels_id(),positions);
            }
        });
    }

    /**
     * Reads only result.get(0), so a live section must carry at least one result. The state label,
     * subscriber count, picture or text block and click target are all set from that one entry.
     */
    private void setLiveDate(LiveViewHolder holder, List<HomeBeanResp.ResultBean> result) {
        final HomeBeanResp.ResultBean resultBean = result.get(0);
        // Type 0 is a reservation, 1 live and 2 ended; any other value leaves the state text as it
        // was from the previous bind.
        switch (resultBean.getType()) {
            case  "0":    //直播预约
                // The time row is only ever made visible here; no branch hides it.
                if (holder.home_live_ll_time.getVisibility() == View.GONE) {
                    holder.home_live_ll_time.setVisibility(View.VISIBLE);
                }
                // An empty custom string falls back to the label 直播.
                holder.homeLiveTvState.setText(TextUtils.isEmpty(resultBean.getStr()) ? "直播" : resultBean.getStr());
                break;
            case "1":     //正在直播
                holder.homeLiveTvState.setText("正在直播");
                break;
            case "2":     //直播结束
                holder.homeLiveTvState.setText("直播结束");
                break;
        }
        // Zero or a negative count hides the count view; a count of 12 shows "12人预约".
        if(resultBean.getSubscribeCount() <= 0) {
            holder.homeLiveTvNumberOfPeople.setVisibility(View.GONE);
        } else {
            holder.homeLiveTvNumberOfPeople.setVisibility(View.VISIBLE);
            holder.homeLiveTvNumberOfPeople.setText(resultBean.getSubscribeCount() + "人预约");
        }
        // Without a picture URL the text block shows title and intro; with one, only the image is
        // shown, loaded with a default placeholder.
        if (TextUtils.isEmpty(resultBean.getPiiic())) {
            holder.homeHeadIvLive.setVisibility(View.GONE);
            holder.home_live_rl_view.setVisibility(View.VISIBLE);
            holder.homeLiveTvTitle.setText(resultBean.getName());
            holder.homeLiveTvDescription.setText(resultBean.getIntro());
        } else {
            holder.homeHeadIvLive.setVisibility(View.VISIBLE);
            holder.home_live_rl_view.setVisibility(View.GONE);
            ImageLoader.load(context,resultBean.getPiiic(),holder.homeHeadIvLive,R.mipmap.default_horizontal_big);
        }

        // The whole card is the click target. Type 0 opens the reserve URL with an empty share
        // URL; every other type opens the live URL with its share URL. Both pass the same share
        // description, name and share title.
        holder.view.setOnClickListener(new View.OnClickListener() { //直播预约
            @Override
            public void onClick(View v) {
                // Reads the type captured at bind time, so a rebind with a new entry installs a
                // new listener rather than changing this one.
                if ("0".equals(resultBean.getType())) {
                    UMengUtils.eventBuriedPoint(R.string.home_live_enter_reservation);
                    IntentUtils.startH5Activity(context,resultBean.getReserveUrl(),
                            "",resultBean.getShareDesc(),1,true,true,resultBean.getName(),"",resultBean.getShareTitle());
                } else {
                    UMengUtils.eventBuriedPoint(R.string.home_live_enter_live);
                    IntentUtils.startH5Activity(context,resultBean.getLiveUrl(),
                            resultBean.getLiveShareUrl(),resultBean.getShareDesc(),1,true,true,resultBean.getName(),"",resultBean.getShareTitle());
                }
            }
        });
    }


    /**
     * 设置频道的样式颜色
     * @param tvChannel 频道显示的textView
     * @param color  字体要显示的颜色
     */
    private void setChannelInfo(TextView  tvChannel,String color) {
        // Applies an optional text color, then sets the label text according to the build's
        // channel name.
        Resources resources = context.getResources();
        // A malformed color string makes Color.parseColor throw IllegalArgumentException, which is
        // caught, so the label keeps its current color.
        if (!TextUtils.isEmpty(color)) {
            try {
                tvChannel.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                e.getMessage();
            }

        }
        // An unlisted channel name matches no case and leaves the label text unchanged; a null
        // name would throw, since a String switch dereferences its argument.
        String channelName = OSUtils.getChannelName();
        switch (channelName) {
            case "huawei":   //华为
                tvChannel.setText(resources.getString(R.string.channel_huawei));
                break;
            case "baidu":  //百度
                tvChannel.setText(resources.getString(R.string.channel_baidu));
                break;
            case "360":   //360
                tvChannel.setText(resources.getString(R.string.channel_360));
                break;
            case "xiaomi":    //小米
                tvChannel.setText(resources.getString(R.string.channel_xiaomi));
                break;
            case "tencent":    //应用宝
                tvChannel.setText(resources.getString(R.string.channel_tencent));
                break;
            case "sougou":    //搜狗
                tvChannel.setText(resources.getString(R.string.channel_sougou));
                break;
            case "meizu":   //魅族
                tvChannel.setText(resources.getString(R.string.channel_meizu));
                break;
            case "oppo":   //OPPO
                tvChannel.setText(resources.getString(R.string.channel_oppo));
                break;
            case "lenovo":   //lenovo
                tvChannel.setText(resources.getString(R.string.channel_lenovo));
                break;
            case "samsung":   //samsung
                tvChannel.setText(resources.getString(R.string.channel_samsung));
                break;
            case "vivo":   //vivo
                tvChannel.setText(resources.getString(R.string.channel_vivo));
                break;
            case "ali":   //Ali
                // This channel's label joins two string resources with "&".
                tvChannel.setText(resources.getString(R.string.channel_ali1)+"&"+resources.getString(R.string.channel_ali2));
                break;

        }
    }

    /**
     * Shows the "more" label only when the section's whether_shows flag is true. For ids 10002, 41
     * and 10001 a true flag leaves the view's visibility and clickability as they already were,
     * with no arrow added; every other id gets the view shown, the arrow drawable set and clicks
     * enabled.
     */
    private void setMore(TextView view,int position){
        String id = homeBeanlist.get(position).getChannels_id();
        if ("10002".equals(id)||"41".equals(id)||"10001".equals(id)) {
            // A false flag hides the label and disables clicks for every id.
            if (!homeBeanlist.get(position).isWhether_shows()) {
                view.setVisibility(View.GONE);
                view.setClickable(false);
            }
        } else if ("15".equals(id) || "1".equals(id) || "20".equals(id)) {
            if (homeBeanlist.get(position).isWhether_shows()) {
                view.setVisibility(View.VISIBLE);
                setTextViewDrawable(view);
            } else {
                view.setVisibility(View.GONE);
                view.setClickable(false);
            }
        } else {
            if (homeBeanlist.get(position).isWhether_shows()) {
                view.setVisibility(View.VISIBLE);
                setTextViewDrawable(view);
            } else {
                view.setVisibility(View.GONE);
                view.setClickable(false);
            }
        }

    }

    /**
     * Tints the right-arrow icon with the super_vip_bg color, attaches it to the label through
     * XmlManager, then re-enables clicks that setMore may have turned off on an earlier bind.
     */
    private void setTextViewDrawable(TextView view) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ico_right_arrow);
        drawable = ShotImageUtils.setViewBackgroundColor(drawable,context.getResources().getColor(R.color.super_vip_bg));
        XmlManager.setTextViewDrawable(context,view,drawable, 3);
        view.setClickable(true);
    }

    /**
     * Handles taps on an inner item. Unless the channel is 9999, 10002 or 41, a per-channel
     * analytics event with the item's index, id and name is logged first (only channels 24, 10000,
     * 20, 1, 15 and 10001 have one); then a screen is chosen by channel id and, for ordinary
     * channels, by item type.
     */
    private void setIntent(List<HomeBeanResp.ResultBean> resultBeanList, String channelsId, int index){
        //跳转到详情界面
        if (!"9999".equals(channelsId) && !"10002".equals(channelsId)&&!"41".equals(channelsId)) {   //9999 为书城频道 无详情界面    10002为限免今日 ， 41为切换
            Map<String, String> map = new HashMap<>();
            String id = resultBeanList.get(index).getId();
            map.put("cutPosition",String.valueOf(index));
             map.put("ids",id);
            map.put("name",resultBeanList.get(index).getName());
            // Channels outside these six cases log nothing from this block, though navigation
            // below still runs.
            switch (channelsId) {
                case "24":    //有声书
                    UMengUtils.eventBuriedPoint("v1_main_home_videobook_item",map);
                    break;
                case "10000" : //主播推荐
                    UMengUtils.eventBuriedPoint("v1_main_home_topic_item",map);
                    break;
                case "20":    //精读班推荐
                    UMengUtils.eventBuriedPoint("v1_main_home_jingduban_item",map);
                    break;
                case "1":         //OBOL
                    UMengUtils.eventBuriedPoint("v1_main_home_obol_item",map);
                    break;
                case "15":        //精读班  通识课
                    UMengUtils.eventBuriedPoint("v1_main_home_tongshike_item",map);
                    break;
                case "10001" : //猜你喜欢
                    UMengUtils.eventBuriedPoint("v1_main_home_guess_item",map);
                    break;
            }
        }

        // Channel-specific routes are tried first; only the final else looks at the item's own
        // type.
        if ("10000".equals(channelsId)) {    //主播推荐
            Intent intent = new Intent(context, AlbumRecommendDetailActivity.class);
            intent.putExtra("id",resultBeanList.get(index).getId());
            context.startActivity(intent);
        } else if ("41".equals(channelsId)) { //十二速达
            UMengUtils.eventBuriedPoint("v1_main_home_12server");
            // Reads the paperbook_vip preference with false as default; members see their
            // subscription list, others the introduction screen.
            boolean isVip = (boolean) SharedPreferencesUtils.get(context, "paperbook_vip", false);//纸书会员
            if (isVip){   //查看已订阅列表
                Intent intent=new Intent(context,TwelveBookShowActivity.class);
                context.startActivity(intent);
            }else {//没纸书会员  去订阅
                Intent intent=new Intent(context, TwelveBookIntroduceActivity.class);
                context.startActivity(intent);
            }
        } else if ("9999".equals(channelsId)) {    //书城
            UMengUtils.eventBuriedPoint("v1_main_home_bookmall");
            // Channel 9999 opens nothing itself; it only notifies the listener, and nothing
            // happens if none was set.
            if (mOnLoadYouzanListener!=null){
                mOnLoadYouzanListener.onLoadUrl();
            }
        } else if (channelsId.equals("9998")){//"9998" 为电子书库

            // E-book items use getSerialId, not getId, for both the event payload and the detail
            // screen; the index is logged under positions rather than cutPosition.
            Map<String, String> map = new HashMap<>();
            map.put("ids", resultBeanList.get(index).getSerialId());
            map.put("positions",""+index);
            map.put("name",resultBeanList.get(index).getName());
            UMengUtils.eventBuriedPoint("v1_main_home_ebook_item",map);
            Intent intent = new Intent(context, EBookDetailActivity.class);
            intent.putExtra("id", resultBeanList.get(index).getSerialId());
            context.startActivity(intent);
        } else {      //其他
            // Channel 10002 logs its own event here before falling into the general type-based
            // routing below.
            if ("10002".equals(channelsId)) {     //限免今日
                Map<String, String> map = new HashMap<>();
                map.put("name",resultBeanList.get(index).getName());
                MobclickAgent.onEvent(context,"v1_main_home_freetoday",map);
            }

            Intent intent = null;
            // Serial items whose name contains 精读班 open NewAlbumActivity, others
            // BookDetailActivity; types other than serial, channel and episode leave intent null
            // and open nothing.
            if ("serial".equals(resultBeanList.get(index).getType())) {
                if (resultBeanList.get(index).getName().contains("精读班")) {
                    intent =new Intent(context, NewAlbumActivity.class);
                    intent.putExtra("serials_id",resultBeanList.get(index).getId());
                } else {
                    intent =new Intent(context, BookDetailActivity.class);
                    intent.putExtra("serials_id",resultBeanList.get(index).getId());
                }
            } else if ("channel".equals(resultBeanList.get(index).getType())) {
                intent =new Intent(context, AlbumRecommendDetailActivity.class);
                intent.putExtra("id",resultBeanList.get(index).getId());
            } else if ("episode".equals(resultBeanList.get(index).getType())) {
                intent =new Intent(context, TestAudioPlayActivity.class);
                intent.putExtra("noAutoPlay", true);
                intent.putExtra("class_id", resultBeanList.get(index).getId());
                intent.putExtra("class_name", resultBeanList.get(index).getName());
                intent.putExtra("album_id",resultBeanList.get(index).getSerialId());
            }
            if (intent != null)
                context.startActivity(intent);
        }
    }

    /**
     * Ordinals serve as view-type ids; getItemViewType and onCreateViewHolder both compare through
     * ordinal(), so reordering constants changes the ids consistently in both places.
     */
    public enum ITEM_TYPE {
        HEADVIEW,//头部
        LIVEVIEW,//直播
        BIGIMAGE,//普通
        AUDIOBOOK,//有声图书  听书
        GUESSYOULIKE,//猜你喜欢
        PRODUCTTYPE,//课程类型列表
    }



    /**
     * Position 0 is always the header. Otherwise bean type 1 maps to BIGIMAGE, 2 to GUESSYOULIKE,
     * 3 to AUDIOBOOK, 4 to LIVEVIEW and 5 to PRODUCTTYPE; any other value, such as 7, falls back
     * to GUESSYOULIKE.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = ITEM_TYPE.HEADVIEW.ordinal();
        } else {
            int index = homeBeanlist.get(position-1).getType();
            if(index == 1){  //普通
                type = ITEM_TYPE.BIGIMAGE.ordinal();
            } else if (index == 2) {   //猜你喜欢
                type = ITEM_TYPE.GUESSYOULIKE.ordinal();
            } else if (index == 3) { //听书
                type = ITEM_TYPE.AUDIOBOOK.ordinal();
            } else if(index == 4) { //直播预约
                type = ITEM_TYPE.LIVEVIEW.ordinal();
            } else if(index == 5) { //课程类型
                type = ITEM_TYPE.PRODUCTTYPE.ordinal();
            } else {
                type = ITEM_TYPE.GUESSYOULIKE.ordinal();
            }
        }
        return type;
    }


    @Override
    public int getItemCount() {
        // Header plus one row per section: three sections give 4 items, an empty list gives 1, the
        // header alone.
        return homeBeanlist.size() == 0 ? 1 : homeBeanlist.size()+1;

    }

    /**
     * Holds the banner pager and the channel label that setHeadHolder configures; ButterKnife
     * fills both fields in the constructor.
     */
    public  static  class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_head_rollpagerview_banner)
        Banner home_head_rollpagerview_banner;
        @BindView(R.id.home_head_tv_channel)
        TextView home_head_tv_channel;
        public HeadViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }

    /**
     * view keeps the root item view so setLiveDate can make the whole card clickable; startTime is
     * only stored, through setStartTime.
     */
    public static class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_head_iv_live)
        RoundAngleImageView homeHeadIvLive;
        @BindView(R.id.home_live_tv_state)
        TextView homeLiveTvState;
        @BindView(R.id.home_live_tv_number_of_people)
        TextView homeLiveTvNumberOfPeople;
        @BindView(R.id.home_live_tv_description)
        TextView homeLiveTvDescription;
        private long startTime;
        @BindView(R.id.home_live_tv_title)
        TextView homeLiveTvTitle;
        @BindView(R.id.home_live_ll_time)
        LinearLayout home_live_ll_time;
        @BindView(R.id.home_live_tv_time)
        TextView homeLiveTvTime;
        @BindView(R.id.home_live_line)
        View home_live_line;
        @BindView(R.id.home_live_rl_view)
        RelativeLayout home_live_rl_view;
        
        View view;
        public LiveViewHolder(View convertView) {
            super(convertView);
            view = convertView;
            ButterKnife.bind(this, convertView);
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }

    /**
     * 普通
     */
    public static class BigimageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Handles its own "more" click, turning getAdapterPosition() into a list index by
         * subtracting one for the header. Its list is the adapter's list by reference, so
         * refreshed sections are seen here.
         */
        @BindView(R.id.home_bigimage_tv_columnname)
        TextView home_bigimage_tv_columnname;
        @BindView(R.id.home_bigimage_tv_more)
        TextView home_bigimage_tv_more;
        @BindView(R.id.home_bigimage_rv_list)
        RecyclerView home_bigimage_rv_list;
        @BindView(R.id.home_bigimage_tv_introduce)
        TextView home_bigimage_tv_introduce;
        @BindView(R.id.home_bigimage_line)
        View home_bigimage_line;
        @BindView(R.id.home_bigimage_ll_more)
        LinearLayout home_bigimage_ll_more;
        @BindView(R.id.home_bigimage_ll_root)
        LinearLayout home_bigimage_ll_root;
        @BindView(R.id.home_bigimage_ll_root_all)
        LinearLayout home_bigimage_ll_root_all;
        private Context context;
        private List<HomeBeanResp> homeBeanList;
        public BigimageViewHolder(View convertView,Context context,List<HomeBeanResp> homeBeanList) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            home_bigimage_tv_more.setOnClickListener(this);

            this.context = context;
            this.homeBeanList = homeBeanList;
        }

        @Override
        public void onClick(View v) {
            // Adapter position 4 resolves to homeBeanList index 3 before setOnClick reads the
            // channel id.
            setOnClick(homeBeanList,getAdapterPosition()-1);

        }
    }

    /**
     * 猜你喜欢
     */
    public static class GuessyoulikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Same "more" handling as the big-image holder, also over the adapter's shared section
         * list; the refresh button field is configured by setGuessYouLikeHolder.
         */
        @BindView(R.id.home_guessyoulike_tv_columnname)
        TextView home_guessyoulike_tv_columnname;
        @BindView(R.id.home_guessyoulike_tv_introduce)
        TextView home_guessyoulike_tv_introduce;
        @BindView(R.id.home_guessyoulike_rv_list)
        RecyclerView home_guessyoulike_rv_list;
        @BindView(R.id.home_guessyoulike_line)
        View home_guessyoulike_line;
        @BindView(R.id.home_guessyoulike_audiobook_tv_more)
        TextView home_guessyoulike_audiobook_tv_more;
        @BindView(R.id.home_guessyoulike_ll_more)
        LinearLayout home_guessyoulike_ll_more;
        @BindView(R.id.home_guessyoulike_ll_root)
        LinearLayout home_guessyoulike_ll_root;
        @BindView(R.id.home_guessyoulike_rv_refresh)
        RelativeLayout home_guessyoulike_rv_refresh;
        private Context context;
        private List<HomeBeanResp> homeBeanLists;

        public GuessyoulikeViewHolder(View convertView,Context context,List<HomeBeanResp> homeBeanList) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            home_guessyoulike_audiobook_tv_more.setOnClickListener(this);

            this.context = context;
            this.homeBeanLists = homeBeanList;
        }

        @Override
        public void onClick(View v) {
            // Subtracting one skips the header, matching the offset in onBindViewHolder.
            setOnClick(homeBeanLists,getAdapterPosition()-1);
        }
    }

    /**
     * 听书
     */
    public static class AudiobookViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Same "more" handling as the other section holders, with a horizontal inner list and a
         * refresh button configured by setAudioBookHolder.
         */
        @BindView(R.id.home_audiobook_tv_columnname)
        TextView home_audiobook_tv_columnname;
        @BindView(R.id.home_audiobook_recyclerview_horizontal)
        RecyclerView home_audiobook_recyclerview_horizontal;
        @BindView(R.id.home_audiobook_tv_introduce)
        TextView home_audiobook_tv_introduce;
        @BindView(R.id.home_audiobook_line)
        View home_audiobook_line;
        @BindView(R.id.home_audiobook_tv_more)
        TextView home_audiobook_tv_more;
        @BindView(R.id.home_audiobook_rv_refresh)
        RelativeLayout home_audiobook_rv_refresh;
        @BindView(R.id.home_audiobook_ll_more)
        LinearLayout home_audiobook_ll_more;
        @BindView(R.id.home_audiobook_ll_root)
        LinearLayout home_audiobook_ll_root;
        private Context context;
        private List<HomeBeanResp> homeBeanList;
        public AudiobookViewHolder(View convertView,Context context,List<HomeBeanResp> homeBeanList) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            home_audiobook_tv_more.setOnClickListener(this);
            this.context = context;
            this.homeBeanList = homeBeanList;
        }

        @Override
        public void onClick(View v) {
            // Subtracting one skips the header, so this index matches the one used at bind time.
            setOnClick(homeBeanList,getAdapterPosition()-1);

        }
    }

    /**
     * 课程类型列表
     */
    public static class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only wraps the grid RecyclerView; all layout and adapter setup happens in
         * setProductTypeHolder.
         */
        @BindView(R.id.home_product_type_rv_list)
        RecyclerView home_product_type_rv_list;
        public ProductTypeViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }

    /**
     * 点击更多
     * @param position
     */
    private  static void setOnClick(List<HomeBeanResp> homeBeanLists,final int position) {
        // Handles "more" taps. Channels 24, 10000, 20, 1 and 15 log an event first; 1, 10000 and
        // 9998 open their own list screens; 41, 10001 and 10002 do nothing at all; every remaining
        // id opens SecondMoreActivity. Being static, it starts Activities from the static context
        // field.
        String channelsId = homeBeanLists.get(position).getChannels_id();
        //点击更多跳转到二级界面
        //统计
        switch (channelsId) {
            case "24":    //有声书
                UMengUtils.eventBuriedPoint("v1_main_home_videobook_more");
                break;
            case "10000" : //主播推荐
                UMengUtils.eventBuriedPoint("v1_main_home_topic_more");
                break;
            case "20":    //精读班推荐
                UMengUtils.eventBuriedPoint("v1_main_home_jingduban_more");
                break;
            case "1":         //OBOL
                UMengUtils.eventBuriedPoint("v1_main_home_obol_more");
                break;
            case "15":        //精读班  通识课
                UMengUtils.eventBuriedPoint("v1_main_home_tongshike_more");
                break;
        }
        // Navigation is decided separately from the event switch above, so 9998 logs its event
        // inside its own branch.
        if ("1".equals(channelsId)) {   //跳转到 OBOL 列表
            Intent intent = new Intent(context, OBOLListActivity.class);
            context.startActivity(intent);
        } else  if ("10000".equals(channelsId)) {    //跳转到 主播推荐 列表
            Intent intent = new Intent(context, AlbumRecommendListActivity.class);
            context.startActivity(intent);
        } else if (channelsId.equals("9998")){//"9998" 为电子书库
            UMengUtils.eventBuriedPoint("v1_main_home_ebook_more");
            Intent intent = new Intent(context, EBookListActivity.class);
            context.startActivity(intent);
        } else if("41".equals(channelsId) || "10001".equals(channelsId)) {   //十二速达 ， 猜你喜欢

        }else if ("10002".equals(channelsId)) { //限免

        }else {
            // The generic second-level screen receives the channel id and section name.
            Intent intent = new Intent(context, SecondMoreActivity.class);
            intent.putExtra("id", channelsId);
            intent.putExtra("name", homeBeanLists.get(position).getName());
            // Channel 24 passes type showCatchCard; every other id reaching here passes
            // showLuKeVip.
            if ("24".equals(channelsId)) {
                intent.putExtra("type", "showCatchCard");
            } else {
                intent.putExtra("type", "showLuKeVip");
            }
            context.startActivity(intent);
        }
    }

    /**
     * Set before rows bind so product-type grids receive it; setIntent reads the field at tap
     * time, so later calls still affect item taps.
     */
    public void setOnLoadYouzanListener(  OnLoadYouzanListener mOnLoadYouzanListener) {
        this.mOnLoadYouzanListener = mOnLoadYouzanListener;
    }

    /**
     *  加载有赞数据
     */
    public interface OnLoadYouzanListener {
        /**
         * Called when a channel 9999 item is tapped in a section list; what loads is up to the
         * implementer.
         */
        void onLoadUrl();
    }
}
