/*
 * Binds mixed search results to list rows through an adapter built on BaseMultiItemQuickAdapter.
 * The constructor maps each numeric item type to a row layout. convert turns the item's type back
 * into a string and hands the row to one builder per layout family. Each builder fills the row's
 * image, texts, visibility and click targets. The flag given at construction decides whether
 * divider lines show and how much padding person rows get, and builders read the shared data list
 * only to find the last row.
 */
package com.evdetix.app.search.searchresult.fragment.all;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.app.search.searchresult.SearchManager;
import com.evdetix.lib_base.ext.ImageViewExtKt;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.lxj.androidktx.widget.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @describe:ebook 人物 拓展阅读
 */
public class AllAdapter extends BaseMultiItemQuickAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {
    /**
     * Set once by the constructor and true for the combined all-results view. It is read by
     * buildAlbum, buildAlbum2 and buildAudioBook for the divider, and by buildPerson for padding.
     */
    private boolean mIsSearchAll = false;

    /**
     * The list goes to the base adapter, which picks each row's layout from the item's
     * getItemType. Several codes share one layout: item_search_album serves 10, 6, 4, 3, 5, 0 and
     * 12, while 13 to 15 use item_search_album2. Codes outside these fifteen fall to convert's
     * default branch, which binds nothing.
     */
    public AllAdapter(List<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead> searchResultBeanList, boolean isSearchAll) {
        super(searchResultBeanList);
        this.mIsSearchAll = isSearchAll;

        addItemType(getItemTypeByInt("10"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("6"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("4"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("3"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("5"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("0"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("2"), R.layout.item_search_audio_book);
        addItemType(getItemTypeByInt("520"), R.layout.item_search_article);
        addItemType(getItemTypeByInt("530"), R.layout.item_search_article);
        addItemType(getItemTypeByInt("103"), R.layout.item_search_extendread);
        addItemType(getItemTypeByInt("150"), R.layout.item_search_person);
        addItemType(getItemTypeByInt("12"), R.layout.item_search_album);
        addItemType(getItemTypeByInt("13"), R.layout.item_search_album2);
        addItemType(getItemTypeByInt("14"), R.layout.item_search_album2);
        addItemType(getItemTypeByInt("15"), R.layout.item_search_album2);
    }

    @Override
    protected void convert(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        // The int type becomes its decimal string so it matches the codes registered in the
        // constructor; 520 becomes "520" and goes to buildArticle. The cases must stay in step
        // with the addItemType calls, because each builder looks up view ids that only its own
        // layout holds.
        String itemType = String.valueOf(item.getItemType());
        switch (itemType) {
            case "10":
            case "6":
            case "4":
            case "3":
            case "5":
            case "0":
            case "12":
                buildAlbum(holder, item);
                break;
            case "2":
                buildAudioBook(holder, item);
                break;
            case "13":
            case "14":
            case "15":
                buildAlbum2(holder, item);
                break;

            case "520":
            case "530":
                buildArticle(holder, item);
                break;
            case "103":
                buildExtendRead(holder, item);
                break;
            case "150":
                buildPerson(holder, item);
                break;
            default:
                break;
        }
    }

    /**
     * Rows are recycled, so each visibility rule below sets both states and does not rely on the
     * layout's defaults.
     */
    private void buildAlbum(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        ConstraintLayout clTopLayout = (ConstraintLayout) holder.getView(R.id.clTopLayout);
        ConstraintLayout clBottomLayout = (ConstraintLayout) holder.getView(R.id.clBottomLayout);
        CornerMarkImageView ivImg = (CornerMarkImageView) holder.getView(R.id.cmivBook);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvAuthor = (TextView) holder.getView(R.id.tvAuthor);
        TextView tvSubTitle = (TextView) holder.getView(R.id.tvSubTitle);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tvIntroduce);
        TextView tv_num = (TextView) holder.getView(R.id.tvNum);
        TextView tv_from = (TextView) holder.getView(R.id.tvFrom);
        ImageView ivBottom = (ImageView) holder.getView(R.id.ivBottom);
        //图片标签处理
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        cornerMarkImageEntity.setSubType(item.getSubType());
        ivImg.setData(cornerMarkImageEntity);

        tvName.setText(Html.fromHtml(item.getName()));
        tvAuthor.setText(Html.fromHtml(item.getAuthor()));
        // Type 12 hides the author line, and every other album type shows it again, which resets a
        // recycled row.
        if (getItemTypeByInt("12") == item.getItemType()) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
        }
        tvSubTitle.setText(Html.fromHtml(item.getSubTitle()));
        Log.d("zdl", "==AllAdapter========item.getItemType()====" + item.getItemType());
        Log.d("zdl", "==AllAdapter========item.getCount()====" + item.getCount());
        //精读、故事、课程、电子书
        if (SearchManager.isIntensiveOrStorytellingOrCourseOrEbook(item.getItemType())) {
            holder.addOnClickListener(R.id.clTopLayout).addOnClickListener(R.id.clBottomLayout);
            // count is a string that must be null or parse as an integer, since Integer.valueOf is
            // applied to it. With count "3" the line reads 此, the name SearchManager gives for the
            // type, then 匹配结果(3). A null, zero or negative count hides the line.
            if (item.getCount() != null && Integer.valueOf(item.getCount()) > 0) {
                String strName = SearchManager.getMateNameByType(String.valueOf(item.getItemType()));
                tv_num.setText("此" + strName + "匹配结果(" + item.getCount() + ")");
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
        } else {
            tv_num.setVisibility(View.GONE);
        }

        // The divider shows only in the all-results view and not on the last row. With 5 items,
        // positions 0 to 3 show it and position 4 does not. INVISIBLE rather than GONE keeps every
        // row the same height.
        if (mIsSearchAll && holder.getLayoutPosition() != getData().size() - 1) {
            ivBottom.setVisibility(View.VISIBLE);
        } else {
            ivBottom.setVisibility(View.INVISIBLE);
        }
        // tvIntroduce is written in layers, and the last matching rule wins. First comes the
        // trimmed intro, then duty for types 6 and 12, then the count-based choice for the types
        // SearchManager.isIntensiveOrStorytellingOrCourse accepts, then the first chapter's
        // content for type 0.
        String strIntro = getContent(item.getIntro());
        tvIntroduce.setText(Html.fromHtml(strIntro));

        if (getItemTypeByInt("6") == item.getItemType() || getItemTypeByInt("12") == item.getItemType()) {
            // getDuty must be non-null here, since isEmpty is called on it; an empty duty keeps
            // the intro.
            if (item.getDuty().isEmpty()) {
                tvIntroduce.setText(Html.fromHtml(strIntro));
            } else {
                tvIntroduce.setText(Html.fromHtml(getContent(item.getDuty())));
            }
        }
        //精读、故事、课程
        if (SearchManager.isIntensiveOrStorytellingOrCourse(item.getItemType())) {
            // For these types the author line shows the subtitle on up to two lines and the
            // separate subtitle view hides. A positive count replaces the intro with trimmed duty
            // text.
            tvAuthor.setText(Html.fromHtml(item.getSubTitle()));
            tvAuthor.setMaxLines(2);
            tvSubTitle.setVisibility(View.GONE);
            if (item.getCount() != null && Integer.valueOf(item.getCount()) > 0) {
                tvIntroduce.setText(Html.fromHtml(getContent(item.getDuty())));
            } else {
                tvIntroduce.setText(Html.fromHtml(strIntro));
            }
        } else {
            tvAuthor.setMaxLines(1);
            tvSubTitle.setVisibility(View.VISIBLE);
        }

        // Type 0 hides the subtitle. When chapters exist, it shows the "from" label and an excerpt
        // of the first chapter's content; otherwise it falls back to the intro.
        if (getItemTypeByInt("0") == item.getItemType()) {
            tvSubTitle.setVisibility(View.GONE);
            if (item.getChapterList() != null && item.getChapterList().size() > 0) {
                String strContent = item.getChapterList().get(0).getContent();//文稿 内容
                tv_from.setVisibility(View.VISIBLE);
                tvIntroduce.setText(Html.fromHtml(getContent(strContent)));
            } else {
                tv_from.setVisibility(View.GONE);
                tvIntroduce.setText(Html.fromHtml(strIntro));
            }
        } else {
            tv_from.setVisibility(View.GONE);
        }
        // Runs last, so for 组合 items it overrides the author text and subtitle visibility set
        // above and hides the bottom area. Other items get the bottom area back.
        if ("组合".equals(item.getProductTypeName())) {
            clBottomLayout.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
            tvAuthor.setText(Html.fromHtml(item.getSubTitle()));
        } else {
            clBottomLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Types 13 to 15 skip Html parsing for the second and third lines. The author view shows the
     * start and end time, and the subtitle shows the offlinePlace field read directly.
     */
    private void buildAlbum2(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivImg = (CornerMarkImageView) holder.getView(R.id.cmivBook);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvAuthor = (TextView) holder.getView(R.id.tvAuthor);
        TextView tvSubTitle = (TextView) holder.getView(R.id.tvSubTitle);
        ImageView ivBottom = (ImageView) holder.getView(R.id.ivBottom);

        tvName.setText(Html.fromHtml(item.getName()));
        //图片标签处理
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        cornerMarkImageEntity.setSubType(item.getSubType());
        ivImg.setData(cornerMarkImageEntity);

        tvAuthor.setText(item.getStratTimeAndEndTime());
        tvSubTitle.setText(item.offlinePlace);
        holder.addOnClickListener(R.id.clTopLayout);
        // A tap opens the item's jumpTo through IntentManager.schemeJump, passing content-source
        // info built from the item's type. trackViewOnClick then reports the tap to Sensors
        // analytics auto-tracking.
        holder.getView(R.id.clTopLayout).setOnClickListener(view -> {
            IntentManager.schemeJump(mContext, item.getJumpTo(), SensorsManager.newInstance().setContentSourceInfo(null, item.getType()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 底部线显示、隐藏
        if (mIsSearchAll && holder.getLayoutPosition() != getData().size() - 1) {
            ivBottom.setVisibility(View.VISIBLE);
        } else {
            ivBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Audio-book rows register the audio strip, the intro and the top area as child click targets
     * before binding content.
     */
    private void buildAudioBook(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        CornerMarkImageView ivImg = (CornerMarkImageView) holder.getView(R.id.cmivBook);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvAuthor = (TextView) holder.getView(R.id.tvAuthor);
        TextView tvSubTitle = (TextView) holder.getView(R.id.tvSubTitle);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tvIntroduce);
        TextView tvAudioTitle = (TextView) holder.getView(R.id.tvAudioTitle);
        ConstraintLayout clAudio = (ConstraintLayout) holder.getView(R.id.clAudio);
        ConstraintLayout clBottomLayout = (ConstraintLayout) holder.getView(R.id.clBottomLayout);
        ImageView ivBottom = (ImageView) holder.getView(R.id.ivBottom);
        //图片标签处理
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        cornerMarkImageEntity.setProductTypeName(item.getProductTypeName());
        cornerMarkImageEntity.setSubType(item.getSubType());
        ivImg.setData(cornerMarkImageEntity);

        tvName.setText(Html.fromHtml(item.getName()));
        tvAuthor.setText(Html.fromHtml(item.getAuthor()));
        tvSubTitle.setText(Html.fromHtml(item.getSubTitle()));

        holder.addOnClickListener(R.id.clAudio).addOnClickListener(R.id.tvIntroduce).addOnClickListener(R.id.clTopLayout);

        // With at least one chapter, the audio strip shows the first chapter's title and the intro
        // hides. Otherwise the strip hides and the trimmed intro shows. Both views are set either
        // way for recycled rows.
        if (item.getChapterList() != null && item.getChapterList().size() > 0) {
            clAudio.setVisibility(View.VISIBLE);
            tvIntroduce.setVisibility(View.GONE);
            tvAudioTitle.setText(Html.fromHtml(item.getChapterList().get(0).getTitle()));
        } else {
            clAudio.setVisibility(View.GONE);
            tvIntroduce.setVisibility(View.VISIBLE);
            tvIntroduce.setText(Html.fromHtml(getContent(item.getIntro())));
        }
        // Same 组合 rule as the album rows: the bottom area and subtitle hide, and the author line
        // takes the subtitle.
        if ("组合".equals(item.getProductTypeName())) {
            clBottomLayout.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
            tvAuthor.setText(Html.fromHtml(item.getSubTitle()));
        } else {
            clBottomLayout.setVisibility(View.VISIBLE);

        }
        if (mIsSearchAll && holder.getLayoutPosition() != getData().size() - 1) {
            ivBottom.setVisibility(View.VISIBLE);
        } else {
            ivBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles types 520 and 530, which share the article layout but differ in the corner label.
     */
    private void buildArticle(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        CornerMarkImageView ivImg = (CornerMarkImageView) holder.getView(R.id.ivImg);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tvIntroduce);
        //图片标签处理
        CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
        cornerMarkImageEntity.setPicUrl(item.getPic());
        // Only type 530 reaches this branch. partDayType "1", "2" or "3" picks the label, and any
        // other value keeps the initial 晨听. Type 520 sets no product type name.
        if (item.getItemType() != getItemTypeByInt("520")) {
            String name = "晨听";
            switch (item.getPartDayType()) {
                case "1":
                    name = "晨听";
                    break;
                case "2":
                    name = "午看";
                    break;
                case "3":
                    name = "夜读";
                    break;
            }
            cornerMarkImageEntity.setProductTypeName(name);
        }
        ivImg.setData(cornerMarkImageEntity);

        tvTitle.setText(Html.fromHtml(item.getName()));
        // Unlike the album rows, the intro is not trimmed by getContent here.
        tvIntroduce.setText(Html.fromHtml(item.getIntro()));
    }

    /**
     * Extend-read rows bind only the title and intro, using holder.setText.
     */
    private void buildExtendRead(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        ConstraintLayout clRoot = (ConstraintLayout) holder.getView(R.id.clRoot);

        holder.setText(R.id.tvTitle, Html.fromHtml(item.getName()));
        holder.setText(R.id.tvSubTitle, Html.fromHtml(item.getIntro()));
    }

    private void buildPerson(BaseViewHolder holder, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        ConstraintLayout clRoot = (ConstraintLayout) holder.getView(R.id.clRoot);
        ImageView ivImg = (ImageView) holder.getView(R.id.ivImg);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView tvEnglishName = (TextView) holder.getView(R.id.tvEnglishName);
        TextView tvSubTitle = (TextView) holder.getView(R.id.tvSubTitle);
        TextView tvIntroduce = (TextView) holder.getView(R.id.tvIntroduce);
        ShapeTextView tvPoint = (ShapeTextView) holder.getView(R.id.tvPoint);
        Group groupPoint = (Group) holder.getView(R.id.groupPoint);

        // Loads the picture with 4dp rounded corners and passes the same default vertical mipmap
        // for both fallback arguments.
        ImageViewExtKt.loadRound(ivImg
                , item.getPic()
                , R.mipmap.public_default_vertical
                , R.mipmap.public_default_vertical
                , ScreenUtils.dp2px(mContext, 4));

        tvName.setText(Html.fromHtml(item.getName()));
        tvEnglishName.setText(Html.fromHtml(item.getEnglishName()));
        tvSubTitle.setText(Html.fromHtml(item.getDuty()));
        tvIntroduce.setText(Html.fromHtml(item.getIntro()));

        // In the all-results view rows get 16dp sides and 8dp top and bottom. Otherwise rows get
        // 16dp on every side.
        if (mIsSearchAll) {
            clRoot.setPadding(ScreenUtils.dp2px(mContext, 16)
                    , ScreenUtils.dp2px(mContext, 8)
                    , ScreenUtils.dp2px(mContext, 16)
                    , ScreenUtils.dp2px(mContext, 8));
        } else {
            clRoot.setPadding(ScreenUtils.dp2px(mContext, 16)
                    , ScreenUtils.dp2px(mContext, 16)
                    , ScreenUtils.dp2px(mContext, 16)
                    , ScreenUtils.dp2px(mContext, 16));
        }

        // The point group shows only when a first chapter exists and its content is non-null. Both
        // other cases hide it to reset recycled rows.
        if (item.getChapterList() != null && item.getChapterList().size() > 0) {
            String content = item.getChapterList().get(0).getContent();
            if (content != null) {
                groupPoint.setVisibility(View.VISIBLE);
                tvPoint.setText(Html.fromHtml(content));
            } else {
                groupPoint.setVisibility(View.GONE);
            }
        } else {
            groupPoint.setVisibility(View.GONE);
        }
    }

    // Keeps at most five characters before the first tag
    private String getContent(String content) {
        // content must be non-null, since contains is called on it. For "abcdefgh<b>x</b>" the
        // first "<" is at index 8, which is over 5, so substring(3) gives "defgh<b>x</b>". A "<"
        // at index 5 or less leaves the string unchanged.
        String strContent = content;
        if (content.contains("<")) {
            int index = content.indexOf("<");
            if (index > 5) {
                strContent = content.substring(index - 5);
            }
        }
        return strContent;
    }

    /**
     * Parses a decimal code such as "520" into 520. The constructor and the type checks use it to
     * compare against the ints that getItemType returns.
     */
    private int getItemTypeByInt(String productType) {
        return Integer.parseInt(productType);
    }
}
