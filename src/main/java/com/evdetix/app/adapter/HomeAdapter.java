/*
 * Binds a mixed home feed into a RecyclerView, where each HomeResp row's view type picks a layout
 * and a setter method. The constructor maps each type to a layout, and several types share one.
 * convert records analytics, sets the shared corner radius once, calls the matching setter, then
 * records an impression. The setters fill texts and images and wire click handlers. Those handlers
 * open scheme targets, start audio through the shared AudioHelper and report clicks with the row
 * position minus one. Rows that offer audio read AudioHelper's current episode on each bind to
 * show the playing state.
 */
package com.evdetix.app.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.HomeResp;
import com.evdetix.app.view.AutoScrollerImageView;
import com.evdetix.book.adapter.HomeFreeAdapter;
import com.evdetix.book.bean.HomeGoods;
import com.evdetix.lib_audio.AudioHelper;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_base.ext.ImageViewExtKt;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.bean.EpisodeResp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.ToastUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.RecycleViewDivider;
import com.evdetix.lib_common.view.ShapeTextView;
import com.evdetix.lib_network.utils.NetWorkUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * Types whose code has no comment here are named only by their constants. Unregistered values are
 * left to the base adapter.
 */
public class HomeAdapter extends MultiItemImagePreLoaderAdapter<HomeResp, BaseViewHolder> {
    private final int HOME_BOOK_TYPE = 0;
    //声音
    private final int HOME_AUDIO_BOOK_TYPE = 2;
    //故事
    private final int HOME_STORYTELLING_BOOK_TYPE = 3;
    //读书
    private final int HOME_READING_BOOK_TYPE = 4;
    //课程
    private final int HOME_COURSE_BOOK_TYPE =5;
    //电子书
    private final int HOME_EBOOK_TYPE = 6;
    //纸书
    private final int HOME_PAPER_BOOK_TYPE =10;

    //会员
    private final int HOME_VIP_TYPE =164;
    //专题
    private final int HOME_TOPIC_TYPE =101;
    //直播
    private final int HOME_LIVE_TYPE =102;
    private final int HOME_EXTEND_TYPE=103;
    private final int HOME_ACTIVE_TYPE = 160;
    //精选
    private final int HOME_SELECT_TYPE =200;
    //系列
    private final int HOME_COLLECTION_TYPE=201;
    private final int HOME_ARTICLE_TYPE=310;

    /**
     * Set together with radius on the first bind, because mContext is only read inside convert.
     * setLiveInfo and the impression call in convert read it.
     */
    private Resources mResources;

    /**
     * Zero means not yet computed. The first bind stores 10dp in pixels, for example 30 px at
     * density 3. It is used as the corner radius for cover images and as the horizontal padding of
     * book chips.
     */
    private int radius = 0;
    /**
     * When true, convert also reports a main page show event for every bound row.
     */
    private boolean isBuriedPoint;

    public HomeAdapter(List<HomeResp> data) {
        this(data, false);
    }

    /**
     * Topic and active rows share one layout, extend and collection rows share another, and the
     * seven content types share main_template_selection_view_item. Within a shared layout, the
     * setters use item.getItemType() to choose which views to show.
     */
    public HomeAdapter(List<HomeResp> data, Boolean isBuriedPoint) {
        super(data);
        this.isBuriedPoint = isBuriedPoint;
        addItemType(HOME_BOOK_TYPE, R.layout.item_home_list_book_layout);
        addItemType(HOME_VIP_TYPE, R.layout.item_home_list_vip_layout);
        addItemType(HOME_LIVE_TYPE, R.layout.item_home_list_live_layout);
        addItemType(HOME_TOPIC_TYPE, R.layout.item_home_list_action_layout);
        addItemType(HOME_ACTIVE_TYPE, R.layout.item_home_list_action_layout);
        addItemType(HOME_EXTEND_TYPE, R.layout.item_home_list_extend_layout);
        addItemType(HOME_COLLECTION_TYPE, R.layout.item_home_list_extend_layout);
        addItemType(HOME_SELECT_TYPE, R.layout.item_home_free_layout);
        addItemType(HOME_STORYTELLING_BOOK_TYPE, R.layout.main_template_selection_view_item);
        addItemType(HOME_READING_BOOK_TYPE, R.layout.main_template_selection_view_item);
        addItemType(HOME_COURSE_BOOK_TYPE, R.layout.main_template_selection_view_item);
        addItemType(HOME_PAPER_BOOK_TYPE,R.layout.main_template_selection_view_item);
        addItemType(HOME_ARTICLE_TYPE, R.layout.main_template_selection_view_item);
        addItemType(HOME_EBOOK_TYPE, R.layout.main_template_selection_view_item);
        addItemType(HOME_AUDIO_BOOK_TYPE, R.layout.main_template_selection_view_item);
    }

    /**
     * Runs for each bind, including rebinding a recycled holder, so every setter must reset any
     * view state it changes conditionally.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeResp item) {
        //埋点
        if (isBuriedPoint){
            // The show event names the row by its content name, and falls back to the feed name
            // when the content name is null or empty.
            if(TextUtils.isEmpty(item.getContentName())){
                SensorsManager.newInstance().mainpageShow("示例精选",item.getFeedName(),ProductManager.newInstance().getProductName(item.getType()),item.getKid());
            }else {
                SensorsManager.newInstance().mainpageShow("示例精选",item.getContentName(),ProductManager.newInstance().getProductName(item.getType()),item.getKid());
            }
        }
        // Lazy setup on the first bind. Later binds see a nonzero radius and skip it.
        if (radius == 0) {
            radius = ScreenUtils.dp2px(mContext, 10);
            mResources = mContext.getResources();
        }
        // Dispatches on the holder's view type. There is no default branch, so an unmatched type
        // gets no content binding but is still reported by the impression call below.
        switch (helper.getItemViewType()) {
            case HOME_BOOK_TYPE:
                setBookInfo(helper, item);
                break;
            case HOME_EBOOK_TYPE:
            case HOME_READING_BOOK_TYPE:
            case HOME_AUDIO_BOOK_TYPE:
            case HOME_COURSE_BOOK_TYPE:
            case HOME_STORYTELLING_BOOK_TYPE:
            case HOME_ARTICLE_TYPE:
            case HOME_PAPER_BOOK_TYPE:
                setArticleInfo(helper, item);
                break;
            case HOME_COLLECTION_TYPE:
                setExtendInfo(helper, item);
                break;
            case HOME_ACTIVE_TYPE:
            case HOME_TOPIC_TYPE:
                setTopicInfo(helper, item);
                break;
            case HOME_LIVE_TYPE:
                setLiveInfo(helper, item);
                break;
            case HOME_EXTEND_TYPE:
                setExtendInfo(helper, item);
                break;
            case HOME_SELECT_TYPE:
                setFreeInfo(helper, item);
                break;

            case HOME_VIP_TYPE:
                setVipInfo(helper, item);
                break;
        }

        // The impression is reported whatever the isBuriedPoint setting. The position is shifted
        // down by one, so adapter position 1 is reported as 0.
        SensorsManager.newInstance().feedShow(item.getKid(), item.getFeedName(), item.getType(), mResources.getString(ProductManager.newInstance().getProductNameResId(item.getType())), helper.getAdapterPosition() - 1);
    }

    /**
     * Builds a selection row with a round head image, a name, a play-all button and a nested
     * vertical list of audio entries.
     */
    private void setFreeInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageLoaderManager.getInstance().loadHttpCircle(item.getPicBottom(), helper.getView(R.id.item_home_free_iv_head), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        helper.setText(R.id.item_home_free_tv_name, item.getIntroTop());

        RecyclerView view = helper.getView(R.id.rv_item_home_free);

        // A new LayoutManager is set on every bind. The divider is added only when none exists, so
        // a recycled row does not stack a second divider each time it is rebound.
        view.setLayoutManager(new LinearLayoutManager(mContext));
        if (view.getItemDecorationCount() == 0){
            view.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, R.color.public_color_0xfff3f3f3));
        }

        // The play-all button does nothing if this item's episode is already the current one.
        // Otherwise it stops and reports the previous playback, turns off the download state and
        // plays the item's serial and episode.
        helper.getView(R.id.item_home_free_stv_play).setOnClickListener(v -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
            if(AudioHelper.getInstance(mContext).checkIsCurPlay(item.getEpisodeId())){
                return;
            }
            AudioHelper.getInstance(mContext).audioStopBuriedPoint();
            AudioHelper.getInstance(mContext).setDownloadState(false);
            AudioHelper.getInstance(mContext).onlyPlayAudioCallback(item.getSerialId(),item.getEpisodeId(),mContext.getString(R.string.main_home));
            SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_all_play), item.getType(), mContext.getString(R.string.public_select)
                    , helper.getLayoutPosition() - 1);
        });


        // The head image and the name open the same jumpToTop target. They report different click
        // labels.
        helper.getView(R.id.item_home_free_iv_head).setOnClickListener(v -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
            IntentManager.schemeJump(mContext, item.getJumpToTop());
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_all_play), item.getType(), mContext.getString(R.string.public_select)
                        , helper.getLayoutPosition() - 1);
            });

        helper.getView(R.id.item_home_free_tv_name).setOnClickListener(view1 -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view1));
            IntentManager.schemeJump(mContext, item.getJumpToTop());
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_select_album), item.getType(), mContext.getString(R.string.public_select)
                        , helper.getLayoutPosition() - 1);
        });

        // A non-empty jump list shows the nested list. An empty list hides it. A null list would
        // throw on size().
        List<HomeGoods> jumpToList = item.getJumpToList();
        if (jumpToList.size() > 0) {
            view.setVisibility(View.VISIBLE);
            HomeFreeAdapter adapter = new HomeFreeAdapter(jumpToList);
            // Each nested entry plays its own serial and episode. The click label is "音频" followed
            // by the one-based index, so the third entry reports "音频3".
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view1));
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(),item.getFeedName(),"音频"+(position+1),item.getType(),mContext.getString(R.string.public_select)
                        ,helper.getLayoutPosition() - 1);
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                AudioHelper.getInstance(mContext).setDownloadState(false);
                AudioHelper.getInstance(mContext).onlyPlayAudioCallback(jumpToList.get(position).getSerialId(),jumpToList.get(position).getEpisodeId(),mContext.getString(R.string.main_home));
            });
            // Play flags are refreshed on every bind before the adapter is attached. An entry is
            // marked playing only when both its serial id and episode id equal the current
            // episode's. When nothing is playing, every flag is cleared.
            EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
            if(currentBean != null){
                for(HomeGoods goods : jumpToList){
                    if(currentBean.getSerialId().equals(goods.getSerialId()) && currentBean.getEpisodeId().equals(goods.getEpisodeId())){
                        goods.setPlay(true);
                    }else {
                        goods.setPlay(false);
                    }
                }
            }else {
                for(HomeGoods goods : jumpToList){
                    goods.setPlay(false);
                }
            }
            view.setAdapter(adapter);
        } else {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Course card: the cover gets rounded corners only on one side. The video badge is shown only
     * when the subtype is exactly "1". A click on the card opens jumpToBottom.
     */
    private void setCourseInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPicTop(), helper.getView(R.id.iv_home_course_pic),
                R.mipmap.public_default_vertical, radius, radius, 0, 0);
        helper.getView(R.id.ivVideo).setVisibility("1".equals(item.getSubType()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_home_course_book_name, item.getTitleBottom()).
                setText(R.id.tv_home_course_author, item.getIntroBottom());

        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicBottom(), helper.getView(R.id.iv_home_course_author),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        helper.getView(R.id.cl_home_course).setOnClickListener(v -> {
            IntentManager.schemeJump(mContext, item.getJumpToBottom());
        });
    }

    /**
     * Topic and active rows share the action layout. The image height is the screen width minus
     * 32dp of margins, for example 1080 - 96 = 984 px at density 3.
     */
    private void setTopicInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageView view = helper.getView(R.id.iv_home_live_pic);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) - 2 * ScreenUtils.dp2px(mContext, 16);
        view.setLayoutParams(layoutParams);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicTop(), view,
                radius, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        helper.setText(R.id.tv_home_live_title, item.getIntroTop()).
                setText(R.id.tv_home_live_name, item.getTitleTop());
        // Title, name and action icon are shown for topic rows and hidden for active rows.
        helper.setGone(R.id.tv_home_live_title, item.getItemType() == HOME_TOPIC_TYPE);
        helper.setGone(R.id.tv_home_live_name, item.getItemType() == HOME_TOPIC_TYPE);
        helper.setGone(R.id.iv_home_action, item.getItemType() == HOME_TOPIC_TYPE);
    }

    /**
     * Binds both extend and collection rows. Only collection rows show the free-play control, and
     * its state follows the current AudioHelper episode.
     */
    private void setExtendInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPicTop(), helper.getView(R.id.iv_home_extend_pic),
                R.mipmap.public_default_vertical, radius, radius, 0, 0);
        helper.setText(R.id.tv_home_extend_title, item.getIntroTop()).
                setText(R.id.tv_home_extend_name, item.getTitleTop()).
                setText(R.id.tv_home_extend_book_name, item.getTitleBottom()).
                setText(R.id.tv_home_extend_author, item.getIntroBottom());
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicBottom(), helper.getView(R.id.iv_home_extend_author),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        if (item.getItemType() == HOME_EXTEND_TYPE){
            helper.setGone(R.id.ll_home_free_play, false);
        }else {
            helper.setGone(R.id.ll_home_free_play, true);
            ImageView ivPlay = helper.getView(R.id.iv_home_play);
            // The click is reported and the previous playback is stopped before the network check.
            // Without a network, only a toast is shown and nothing plays.
            helper.getView(R.id.ll_home_free_play).setOnClickListener(v -> {
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_free_play), item.getType(), mContext.getString(R.string.public_collection)
                        , helper.getLayoutPosition() - 1);
                AudioHelper.getInstance(mContext).audioStopBuriedPoint();
                if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                    ToastUtils.makeShortText(R.string.no_net);
                } else {
                    AudioHelper.getInstance(mContext).setGiftPlayStatus(ivPlay);
                    AudioHelper.getInstance(mContext).playAudioCallback(item.getSerialId(), item.getEpisodeId(), mContext.getString(R.string.main_home));
                }

            });
            // On rebind, the play icon is handed to AudioHelper only when both the serial id and
            // episode id match the current episode. Otherwise it is reset to the static free-play
            // icon, so a recycled row does not keep another item's playing state.
            EpisodeResp currentBean = AudioHelper.getInstance(mContext).getCurrentBean();
            if(currentBean != null){
                if(currentBean.getSerialId().equals(item.getSerialId()) && currentBean.getEpisodeId().equals(item.getEpisodeId()) ){
                    AudioHelper.getInstance(mContext).setGiftPlayStatus(ivPlay);
                }else {
                    helper.setImageResource(R.id.iv_home_play, R.mipmap.icon_home_free_play);
                }
            }else {
                helper.setImageResource(R.id.iv_home_play, R.mipmap.icon_home_free_play);
            }
        }


        helper.getView(R.id.cl_home_extend).setOnClickListener(v -> {
            IntentManager.schemeJump(mContext, item.getJumpToBottom());
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_collection_album), item.getType(), mContext.getString(R.string.public_collection)
                        , helper.getLayoutPosition() - 1);
        });
    }
    /**
     * The background uses bgColor only when StringUtils.checkColor accepts it, and black
     * otherwise. A parse failure is caught, which leaves the background as it was before the call.
     */
    private void setVipInfo(BaseViewHolder helper, HomeResp item) {
        try {
            String bgColor = item.getBgColor();
            boolean isColor = StringUtils.checkColor(bgColor);
            setItemViewBackground(helper.itemView, isColor?Color.parseColor(bgColor):Color.BLACK);
        }catch (Exception e){
            e.printStackTrace();
        }

        helper.setText(R.id.tv_home_vip_title, item.getTitleTop()).
                setText(R.id.tv_home_vip_name, item.getIntroTop());
        // The scrolling image view receives the whole item and the row position minus one, the
        // same offset used for click reporting.
        AutoScrollerImageView view =  helper.getView(R.id.iv_home_vip_pic);
        view.loadData(item,helper.getLayoutPosition() - 1);
    }


    /**
     * Works only when the item view's background is a GradientDrawable. A null or other background
     * throws inside the try, and the exception is swallowed, so the row keeps its existing
     * background.
     */
    private void setItemViewBackground(View itemView, int color) {
        try {
            GradientDrawable drawable = (GradientDrawable) itemView.getBackground();
            drawable.setColor(color);
            itemView.setBackground(drawable);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Live card: introBottom holds one or two newline-separated parts, and bgColor chooses the
     * status color and whether the second part is shown.
     */
    private void setLiveInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPicTop(), helper.getView(R.id.iv_home_live_pic),
                R.mipmap.public_default_vertical, radius, radius, 0, 0);
        helper.setText(R.id.tv_home_live_title, item.getIntroTop()).
                setText(R.id.tv_home_live_name, item.getTitleTop()).
                setText(R.id.tv_home_live_status, item.getTitleBottom());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The spans cover only the first part. Text appended later falls outside their exclusive
        // range, so "128\nwatching" renders "128" at 18dp in bold and "watching" in the view's
        // default style.
        String[] strings = item.getIntroBottom().split("\n");
        builder.append(strings[0]);
        builder.setSpan(new AbsoluteSizeSpan(18, true), 0, strings[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, strings[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // "0" and "1" append the second part, if present, and color the status dark or red. "2"
        // shows only the first part in grey. Any other value changes no color and shows only the
        // first part.
        switch (item.getBgColor()){
            case  "0":
                if (strings.length > 1) {
                    builder.append("\n").append(strings[1]);
                }
                helper.setTextColor(R.id.tv_home_live_status, mResources.getColor(R.color.public_color_0xff121212));
                break;
            case "1":
                if (strings.length > 1) {
                    builder.append("\n").append(strings[1]);
                }
                helper.setTextColor(R.id.tv_home_live_status, mResources.getColor(R.color.public_color_0xff9f1314));
                break;
            case "2":
                helper.setTextColor(R.id.tv_home_live_status, mResources.getColor(R.color.public_color_0xff4a4a4a));
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_home_live_number, builder);
    }


    /**
     * Serial card: the product chip takes its text, fill and pressed colors from the item's type
     * through ProductManager. A click opens jumpToBottom and reports a speaker click.
     */
    private void setSerialInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        helper.setText(R.id.tv_home_serial_title, item.getIntroTop()).
                setText(R.id.tv_home_serial_name, item.getTitleTop()).
                setText(R.id.tv_home_serial_person_name, item.getTitleBottom()).
                setText(R.id.tv_home_serial_person_des, item.getIntroBottom());
        ShapeTextView textView = helper.getView(R.id.stv_home_serial_product);
        textView.setText(ProductManager.newInstance().getProductNameResId(item.getType()));
        textView.setSolidColor(ProductManager.newInstance().getProductThemeColor(mContext, item.getType()));
        textView.setClickColor(ProductManager.newInstance().getProductThemeColor(mContext, item.getType()));
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPicTop(), helper.getView(R.id.iv_home_serial_pic),
                R.mipmap.public_default_vertical, radius, radius, 0, 0);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicBottom(), helper.getView(R.id.iv_home_serial_author),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        helper.getView(R.id.cl_serial_view).setOnClickListener(v -> {
            IntentManager.schemeJump(mContext, item.getJumpToBottom());
                SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), mContext.getString(R.string.public_the_speaker), item.getType(), mContext.getString(R.string.public_album)
                        , helper.getLayoutPosition() - 1);
        });
    }

    /**
     * 书籍
     */
    private void setBookInfo(BaseViewHolder helper, HomeResp item) {
        setItemViewBackground(helper.itemView, Color.WHITE);
        ImageLoaderManager.getInstance().loadCustomRoundedCorners(item.getPicTop(), helper.getView(R.id.iv_home_book_pic), R.mipmap.public_default_vertical, radius, radius, 0, 0);
        helper.setText(R.id.tv_home_book_name, item.getTitleBottom())
                .setText(R.id.tv_home_book_intro, item.getIntroBottom()).
                setText(R.id.tv_home_book_type,item.getIntroTop());
        // Any old chips are removed before new ones are added, because a recycled row may still
        // hold the chips of a previous item.
        LinearLayout linearLayout = helper.getView(R.id.ll_home_book_product);
        List<HomeGoods> products = item.getJumpToList();
        if (products.size() > 0) {
            int pad= ScreenUtils.dp2px(mContext,4);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.removeAllViews();
            // One dark pill chip is built for each jump-list entry, with padding of radius
            // horizontally and 4dp vertically, a 6dp left margin and 12sp bold white text. Each
            // chip opens its own jumpTo target and reports its text plus a label suffix.
            for (HomeGoods product : products) {
                ShapeTextView textView = new ShapeTextView(linearLayout.getContext());
                textView.setClickColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
                textView.setSolidColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
                textView.setCornersRadius(ScreenUtils.dp2px(mContext, 8));
                textView.setPadding(radius,pad,radius,pad);
                textView.setText(product.getText());
                textView.setTextColor(mContext.getResources().getColor(R.color.public_white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.leftMargin = ScreenUtils.dp2px(mContext, 6);
                textView.setLayoutParams(linearLayoutParams);
                textView.getPaint().setFakeBoldText(true);
                textView.setOnClickListener(v -> {
                    IntentManager.schemeJump(mContext, product.getJumpTo());
                        SensorsManager.newInstance().feedClickBuriedPoint(item.getKid(), item.getFeedName(), product.getText() + mContext.getString(R.string.public_the_label), item.getType(), mContext.getString(R.string.public_book)
                                , helper.getLayoutPosition() - 1);
                });
                linearLayout.addView(textView);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the shared template used by the seven content types. The visibility calls below pick
     * the parts shown for each type.
     */
    private void setArticleInfo(BaseViewHolder helper, HomeResp item){
        // The float array gives 8dp to the first two corner entries and 0 to the last two.
        ImageViewExtKt.loadRound((ImageView)helper.getView(R.id.ivStarImg),item.getPicTop(),R.mipmap.public_default_vertical,R.mipmap.public_default_vertical,
                new float[]{ScreenUtils.dp2px(mContext,8),ScreenUtils.dp2px(mContext,8),0,0});
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getPicBottom(), (ImageView) helper.getView(R.id.ivImg),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getListPic(), (ImageView) helper.getView(R.id.ivImgCover),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.public_default_vertical);
        // The label icon is loaded only when a URL is present. The image view is not cleared
        // otherwise.
        if (!TextUtils.isEmpty(item.getLabelIcon())) {
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getLabelIcon(), (ImageView) helper.getView(R.id.ivImgLabel), 1);
        }
        // Label image, small image and pay tag are shown for every type but articles. The cover is shown
        // only for paper books, audio books and ebooks. The star title is shown only for articles.
        helper.setGone(R.id.ivImgLabel,item.getItemType()!=HOME_ARTICLE_TYPE);
        helper.setGone(R.id.ivImgCover,item.getItemType()==HOME_PAPER_BOOK_TYPE||item.getItemType()==HOME_AUDIO_BOOK_TYPE||item.getItemType()==HOME_EBOOK_TYPE);
        helper.setGone(R.id.ivImg,item.getItemType()!=HOME_ARTICLE_TYPE);
        helper.setGone(R.id.stvPay,item.getItemType()!=HOME_ARTICLE_TYPE);
        helper.setGone(R.id.tvStarTitle,item.getItemType()==HOME_ARTICLE_TYPE);
        // The subtitle shows the view count for articles and the person's name for every other
        // type.
        helper.setText(R.id.tvSubTitle,item.getItemType()==HOME_ARTICLE_TYPE?item.getViewNum():item.getPersonName());
        helper.setText(R.id.tvStarTitle, item.getLabelContent()).
                setText(R.id.tvStarSubTitle,item.getShareContent()).
                setText(R.id.tvTitle,item.getContentName());
    }

    /**
     * Image preloading fetches only picTop, at the preloader's size. Other images in a row are
     * loaded when the row is bound.
     */
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(HomeResp item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPicTop(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }

}
