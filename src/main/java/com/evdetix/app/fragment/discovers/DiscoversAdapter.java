/*
 * Builds the rows of a sectioned discover list. Each DiscoverWrap carries a numeric type: the
 * constructor maps that type to a row layout, and convert sends it to one set* method. Most of
 * those methods fill a title, wire an optional "check all" link to item.getMoreJumpTo(), and build
 * a nested RecyclerView whose child adapter is fed item.getList(). Tapping a child casts its entry
 * to DiscoverPubResp and opens its getJumpTo() through IntentManager.schemeJump. The leaderboard
 * row uses a ViewPager instead, and the activity row is a single rounded banner image. Holders are
 * recycled, so several methods reset listeners, visibility or decorations that an earlier bind may
 * have left behind.
 */
package com.evdetix.app.fragment.discovers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.fragment.discovers.adapter.DiscoverCommonAdapter;
import com.evdetix.app.fragment.discovers.adapter.DiscoverHotClassifyAdapter;
import com.evdetix.app.fragment.discovers.adapter.DiscoverPagerAdapter;
import com.evdetix.app.fragment.discovers.adapter.DiscoverPersonAdapter;
import com.evdetix.app.fragment.discovers.adapter.DiscoverSpecialClassifyAdapter;
import com.evdetix.app.fragment.discovers.adapter.DiscoverTopicAdapter;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.DiscoversGridSpacesItemDecoration;
import com.evdetix.lib_common.GridSpacesItemDecoration;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.SpacesItemDecoration;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.lib_common.view.GestureRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.List;

public class DiscoversAdapter extends MultiItemImagePreLoaderAdapter<DiscoverWrap, BaseViewHolder> {


    /**
     * Registers one layout per type code. Types 2 to 6 and 163 share the common list layout and
     * differ only in whether labels are shown, as chosen in convert.
     */
    DiscoversAdapter(List<DiscoverWrap> data) {
        super(data);
        addItemType(161, R.layout.discover_special_classify_item);//专题分类

        addItemType(162, R.layout.discover_leaderboard_item);//排行榜
        addItemType(109, R.layout.discover_hot_classify_item);//热门分类
        addItemType(150, R.layout.discover_hot_speaker_author_item);//热门作者/主播

        addItemType(101, R.layout.discover_topic_item);//专题

        addItemType(163, R.layout.discover_common_item);
        addItemType(2, R.layout.discover_common_item);
        addItemType(3, R.layout.discover_common_item);
        addItemType(5, R.layout.discover_common_item);
        addItemType(6, R.layout.discover_common_item);
        addItemType(4, R.layout.discover_common_item);
        addItemType(165, R.layout.discover_activity_line_item);//专题活动
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverWrap item) {
        // A type with no case here leaves the inflated row unbound.
        switch (item.getItemType()) {
            case 101://专题
                setTopicInfo(item, helper);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                setSpecialInfo(item, helper, false);
                break;
            case 163://带标签的通用列表
                setSpecialInfo(item, helper, true);
                break;
            case 109://热门分类
                setHotClassifyInfo(item, helper);
                break;
            case 162://排行榜
                setLeaderBoardInfo(item, helper);
                break;
            case 150://热门作者/主播
                setPersonInfo(item, helper);
                break;
            case 161://专题分类
                setSpecialClassify(helper, item);
                break;
            case 165://专题活动
                setActivityLineInfo(helper, item);
                break;
        }
    }

    /**
     * The banner image URL travels in item.getText() and the scheme target in getMoreJumpTo(). The
     * corner radius is 4 dp converted to pixels, with a placeholder mipmap shown while the image
     * loads.
     */
    private void setActivityLineInfo(BaseViewHolder helper, DiscoverWrap item) {
        ImageLoaderManager.getInstance().loadRoundedCorner(item.getText(), helper.getView(R.id.iv_discover_activity),
                ScreenUtils.dp2px(mContext, 4), R.mipmap.default_horizontal_big);
        // A tap jumps to the target, then records an activity click and an image-ad click keyed by
        // kid and name, both tagged with the discover page string.
        helper.itemView.setOnClickListener(view -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            IntentManager.schemeJump(mContext,item.getMoreJumpTo());
            SensorsManager.newInstance().activityBuriedPoint(mContext.getString(R.string.public_discover_pager), StringUtils.parsingUrl(item.getMoreJumpTo()), mContext.getString(R.string.public_activity_click));
            SensorsManager.newInstance().imageAdClickPoint(item.getKid(), item.getName(), mContext.getString(R.string.public_discover_pager));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The show event is sent on every bind, so a row that scrolls off screen and is bound
        // again reports it again.
        SensorsManager.newInstance().activityBuriedPoint(mContext.getString(R.string.public_discover_pager), StringUtils.parsingUrl(item.getMoreJumpTo()), mContext.getString(R.string.public_activity_show));

    }

    /**
     * isShowLabel is true only for type 163 and is handed on to DiscoverCommonAdapter.
     */
    private void setSpecialInfo(DiscoverWrap item, BaseViewHolder helper, boolean isShowLabel) {
        TextView tvCheckAll = helper.getView(R.id.tv_common_check_all);
        // Visibility is set in both branches because a recycled holder may still carry the
        // previous section's state. TextUtils.isEmpty treats null and "" alike, so either one
        // hides the link.
        if (!TextUtils.isEmpty(item.getMoreJumpTo())) {
            tvCheckAll.setVisibility(View.VISIBLE);
            tvCheckAll.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                IntentManager.schemeJump(mContext, item.getMoreJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvCheckAll.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_common_title, item.getText());

        RecyclerView rcList = helper.getView(R.id.tv_common_list);
        // A new layout manager and child adapter are made on every bind, so the nested list's
        // scroll state is not kept across rebinds.
        rcList.setLayoutManager(new LinearLayoutManager(mContext));
        DiscoverCommonAdapter adapter = new DiscoverCommonAdapter(isShowLabel);
        adapter.setNewData(item.getList());
        rcList.setAdapter(adapter);
        // position is used as an index into item.getList(), the list given to the child adapter
        // above. The section title is passed as the content source info of the jump.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            DiscoverPubResp resp = (DiscoverPubResp) item.getList().get(position);
            IntentManager.schemeJump(mContext, resp.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,item.getText()));
        });
    }

    /**
     * Unlike setSpecialInfo, this leaves the check-all view's visibility as the layout sets it.
     * With no target, its listener is cleared so a recycled row does not keep the previous
     * section's jump.
     */
    private void setTopicInfo(DiscoverWrap item, BaseViewHolder helper) {
        if (!TextUtils.isEmpty(item.getMoreJumpTo())) {
            TextView tvCheckAll = helper.getView(R.id.tv_topic_check_all);
            tvCheckAll.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                IntentManager.schemeJump(mContext, item.getMoreJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            helper.getView(R.id.tv_topic_check_all).setOnClickListener(null);
        }

        helper.setText(R.id.tv_topic_title, item.getText());

        RecyclerView rcList = helper.getView(R.id.tv_topic_list);
        rcList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Decorations belong to the view, not the adapter, so adding one only when none exists
        // keeps recycled holders from stacking extra spacing on each rebind.
        if (rcList.getItemDecorationCount() == 0) {
            rcList.addItemDecoration(new GridSpacesItemDecoration(mContext, 0, 10, 10));
        }
        DiscoverTopicAdapter topicAdapter = new DiscoverTopicAdapter();
        topicAdapter.setNewData(item.getList());
        rcList.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            DiscoverPubResp resp = (DiscoverPubResp) item.getList().get(position);
            IntentManager.schemeJump(mContext, resp.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null,item.getText()));
        });
    }

    /**
     * Horizontal strip of people, wired like the topic grid but without a content source on the
     * child jump.
     */
    private void setPersonInfo(DiscoverWrap item, BaseViewHolder helper) {
        if (!TextUtils.isEmpty(item.getMoreJumpTo())) {
            TextView tvCheckAll = helper.getView(R.id.speaker_author_check_all);
            tvCheckAll.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                IntentManager.schemeJump(mContext, item.getMoreJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            helper.getView(R.id.speaker_author_check_all).setOnClickListener(null);
        }

        helper.setText(R.id.speaker_author_title, item.getText());
        GestureRecyclerView rcList = helper.getView(R.id.speaker_author_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcList.setLayoutManager(layoutManager);
        if (rcList.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, 12, true);
            // Items are spaced by 12, and the first item gets its own value of 16 through
            // setFirstSpecial.
            decoration.setFirstSpecial(true, 16);
            rcList.addItemDecoration(decoration);
        }
        DiscoverPersonAdapter adapter = new DiscoverPersonAdapter();
        adapter.setNewData(item.getList());
        rcList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            IntentManager.schemeJump(mContext, ((DiscoverPubResp) item.getList().get(position)).getJumpTo());
        });
    }

    /**
     * Same horizontal strip setup as setPersonInfo, with item spacing 10 instead of 12.
     */
    private void setHotClassifyInfo(DiscoverWrap item, BaseViewHolder helper) {
        if (!TextUtils.isEmpty(item.getMoreJumpTo())) {
            TextView tvCheckAll = helper.getView(R.id.tv_hot_classify_check_all);
            tvCheckAll.setOnClickListener(v -> {
                XmlManager.setViewClickDelayEnabled(new SoftReference<View>(v));
                IntentManager.schemeJump(mContext, item.getMoreJumpTo());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            helper.getView(R.id.tv_hot_classify_check_all).setOnClickListener(null);
        }

        TextView tvTitle = helper.getView(R.id.tv_hot_classify_title);
        tvTitle.setText(item.getText());

        GestureRecyclerView rcList = helper.getView(R.id.rc_hot_classify_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcList.setLayoutManager(layoutManager);
        if (rcList.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(mContext, 10, true);
            decoration.setFirstSpecial(true, 16);
            rcList.addItemDecoration(decoration);
        }
        DiscoverHotClassifyAdapter adapter = new DiscoverHotClassifyAdapter();
        adapter.setNewData(item.getList());
        rcList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            IntentManager.schemeJump(mContext, ((DiscoverPubResp) item.getList().get(position)).getJumpTo());
        });

    }

    /**
     * Leaderboard pages are shown in a ViewPager with a 12 dp page margin, reapplied on every
     * bind.
     */
    private void setLeaderBoardInfo(DiscoverWrap item, BaseViewHolder helper) {
        ViewPager rcList = helper.getView(R.id.vp_leader_board_viewpager);
        rcList.setPageMargin(ScreenUtils.dp2px(mContext, 12));
        // The pager adapter is created on the first bind and again when the item's list changes;
        // a rebind with the same list keeps the adapter, its page and its state.
        if (rcList.getAdapter() == null || rcList.getTag() != item.getList()) {
            // The list itself is stored as the tag, and the check above compares by reference, so
            // a new list object with equal entries still builds a new adapter.
            rcList.setTag(item.getList());
            rcList.setAdapter(new DiscoverPagerAdapter(mContext, item.getList()));
        }
    }

    /**
     * Three-column grid. It never clears a previous adapter's listener because a new adapter
     * replaces the old one on every bind.
     */
    private void setSpecialClassify(BaseViewHolder helper, DiscoverWrap item) {
        RecyclerView rcList = helper.getView(R.id.rc_special_classify_list);
        rcList.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (rcList.getItemDecorationCount() == 0) {
            rcList.addItemDecoration(new DiscoversGridSpacesItemDecoration(mContext, 10, 10));
        }
        DiscoverSpecialClassifyAdapter adapter = new DiscoverSpecialClassifyAdapter();
        adapter.setNewData(item.getList());
        rcList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            XmlManager.setViewClickDelayEnabled(new SoftReference<View>(view));
            DiscoverPubResp resp = (DiscoverPubResp) item.getList().get(position);
            IntentManager.schemeJump(mContext, resp.getJumpTo());
            // Besides jumping, a tap reports the entry's product type and name as a discover
            // product click.
            SensorsManager.newInstance().discoverProductClick(resp.getProductType(),resp.getName());
        });
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(DiscoverWrap item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getText(),getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
