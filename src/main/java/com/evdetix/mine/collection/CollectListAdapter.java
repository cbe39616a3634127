/*
 * Binds collection rows of several kinds into one list. Each row's item type picks a layout
 * registered in the constructor: the five VIP product types share one layout, and audio shares the
 * video layout. convert first loads the cover image, either with the plain bordered loader or
 * through CornerMarkImageView with badge data. It then hands the row to a per-type setter for the
 * text. The adapter also gives the base class a Glide request so cover images can be preloaded.
 */
package com.evdetix.mine.collection;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_base.MultiItemImagePreLoaderAdapter;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.StringUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;

import java.lang.ref.SoftReference;
import java.util.List;

public class CollectListAdapter extends MultiItemImagePreLoaderAdapter<CollectListResp, BaseViewHolder> {

    /**
     * convert dispatches on these constants; any other item type reaches the empty default branch
     * and gets no text bound.
     */
    private static final int COLLECT_BOOK = 0x00;//书籍
    private static final int PAPER_BOOK = 0x0A;//纸质书
    //VIP专属(有声书)
    private static final int COLLECT_AUDIO_BOOK_PRODUCT = 0x02;
    //VIP专属(听书名读)
    private static final int COLLECT_STORYTELLING_BOOK_PRODUCT = 0x03;
    //VIP专属(精华读书)
    private static final int COLLECT_INTENSIVE_READING_PRODUCT = 0x04;
    //VIP专属(课程书)
    private static final int COLLECT_COURSE_BOOK_PRODUCT = 0x05;
    //VIP专属(电子书)
    private static final int COLLECT_EBOOK_PRODUCT = 0x06;
    private static final int COLLECT_TOPIC = 0x65;//专题
    private static final int COLLECT_EXTEND_READ = 0x67;//拓展阅读
    private static final int COLLECT_PERSON = 0x96;//人物
    private static final int COLLECT_VIDEO = 0xAA;//视频
    private static final int COLLECT_AUDIO = 0xA0;//音频
    private static final int COLLECT_ARTICLE = 0x1FE;//文章
    /**
     * A value of 0 means the corner radius has not been computed yet; it needs mContext, so it is
     * computed on the first convert.
     */
    private int rounded = 0;

    public CollectListAdapter(List<CollectListResp> data) {
        super(data);
        addItemType(COLLECT_BOOK, R.layout.item_collect_book_layout);
        addItemType(PAPER_BOOK, R.layout.item_paper_layout);
        addItemType(COLLECT_AUDIO_BOOK_PRODUCT, R.layout.item_collect_product_layout);
        addItemType(COLLECT_STORYTELLING_BOOK_PRODUCT, R.layout.item_collect_product_layout);
        addItemType(COLLECT_INTENSIVE_READING_PRODUCT, R.layout.item_collect_product_layout);
        addItemType(COLLECT_COURSE_BOOK_PRODUCT, R.layout.item_collect_product_layout);
        addItemType(COLLECT_EBOOK_PRODUCT, R.layout.item_collect_product_layout);
        addItemType(COLLECT_TOPIC, R.layout.item_collect_topic_layout);
        addItemType(COLLECT_EXTEND_READ, R.layout.item_collect_extend_read_layout);
        addItemType(COLLECT_PERSON, R.layout.item_collect_person_layout);
        addItemType(COLLECT_VIDEO, R.layout.item_collect_video_layout);
        // setVideoInfo tells audio and video apart by type and only swaps the play icon.
        addItemType(COLLECT_AUDIO, R.layout.item_collect_video_layout);//跟视频是一样的。
        addItemType(COLLECT_ARTICLE, R.layout.item_collect_article_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListResp item) {
        if (rounded == 0) {
            // The radius is 4dp converted to pixels once, then reused for every later row.
            rounded = ScreenUtils.dp2px(mContext, 4);
        }

        // This is null when the row's layout has no cover view, and the check below then skips
        // image loading.
        View icon = helper.getView(R.id.iv_collect_pic);

        // Extended-reading rows never load a cover here, even when their layout has the view.
        if (item.getItemType() != COLLECT_EXTEND_READ && icon != null) {
            if (item.getItemType() == COLLECT_PERSON || item.getItemType() == COLLECT_TOPIC || item .getItemType() == COLLECT_BOOK|| !(icon instanceof CornerMarkImageView)) {//没有角标的情况直接加载
                // The plain path loads the picture with the rounded radius, a default placeholder
                // and a border colour taken from resources.
                ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(),
                        (ImageView) helper.getView(R.id.iv_collect_pic), R.mipmap.public_default_vertical, rounded, 1,
                        mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
            } else {//其他类型的图片，由于要处理角标问题，使用自定义控件加载
                // Reached only when icon is a CornerMarkImageView, because the condition above
                // sends every other view to the plain loader.
                CornerMarkImageView cornerMarkImageView = (CornerMarkImageView) icon;
                CornerMarkImageEntity cornerMarkImageEntity = new CornerMarkImageEntity();
                cornerMarkImageEntity.setPicUrl(item.getPic());
                // Non-paper rows pass type, subtype and free flag to the badge; paper rows never
                // pass subtype or free flag.
                if (item.getItemType() != PAPER_BOOK) {
                    cornerMarkImageEntity.setProductType(item.getProductType());
                    cornerMarkImageEntity.setSubType(item.getSubType());
                    cornerMarkImageEntity.setFree(StringUtils.isTrue(item.getFree()));
                } else {
                    //纸质书仅在产品类型为"20"时设置类型
                    if ("20".equals(item.getProductType())) {
                        cornerMarkImageEntity.setProductType(item.getProductType());
                    }
                }
                cornerMarkImageView.setData(cornerMarkImageEntity);
            }
        }
        switch (item.getItemType()) {
            case COLLECT_BOOK:
                setBookInfo(helper, item);
                break;
            case COLLECT_COURSE_BOOK_PRODUCT:
            case COLLECT_AUDIO_BOOK_PRODUCT:
            case COLLECT_EBOOK_PRODUCT:
            case COLLECT_INTENSIVE_READING_PRODUCT:
            case COLLECT_STORYTELLING_BOOK_PRODUCT:
                setProductInfo(helper, item);
                break;
            case COLLECT_EXTEND_READ:
                setExtendReadInfo(helper, item);
                break;
            case PAPER_BOOK:
                setPaperBookInfo(helper, item);
                break;
            case COLLECT_TOPIC:
                setTopicInfo(helper, item);
                break;
            case COLLECT_PERSON:
                setPersonInfo(helper, item);
                break;
            case COLLECT_ARTICLE:
                setArticleInfo(helper, item);
                break;
            case COLLECT_AUDIO:
            case COLLECT_VIDEO:
                setVideoInfo(helper, item, item.getItemType());
                break;
            default:
        }
    }

    private void setVideoInfo(BaseViewHolder helper, CollectListResp item, int type) {
        helper.setText(R.id.person_name, item.getName());
        helper.setText(R.id.title, item.getSubName());
        // Duration is read from the field directly, not through a getter like the other values.
        helper.setText(R.id.duration, item.duration);
        helper.setImageResource(R.id.ivPlay, type == COLLECT_AUDIO ? R.drawable.public_icon_audio_circle : R.drawable.public_icon_video_circle);

        ImageView imageView = helper.getView(R.id.ivAvatar);
        View title  = helper.getView(R.id.title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        // For product type "519" or "710" the avatar and person row are hidden and the title moves
        // up to a 0 top margin. Other types show the second person's avatar and push the title
        // 16dp down.
        if (item.getProductType().equals("519") || item.getProductType().equals("710")) {
            helper.setGone(R.id.ivAvatar, false);
            helper.setGone(R.id.llPerson, false);
            layoutParams.topMargin = 0;
        } else {
            helper.setGone(R.id.ivAvatar, true);
            helper.setGone(R.id.llPerson, true);
            ImageLoaderManager.getInstance().loadUrl(item.getSecondPersonAvatar(), imageView, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
            layoutParams.topMargin = ConvertUtils.dp2px(16f);

        }
        // Both branches set the margin, so a recycled view never keeps the margin from a row bound
        // earlier.
        title.setLayoutParams(layoutParams);
        // Taps on the name and avatar are reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.person_name);
        helper.addOnClickListener(R.id.ivAvatar);
    }

    private void setBookInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.tv_book_classify_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_book_classify_author, item.getPersonName());
        helper.setText(R.id.tv_book_classify_author_desc, item.getIntro());

    }

    private void setProductInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.tv_product_line_title, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_product_line_position, Html.fromHtml(item.getSubtitle()));
        // The view id and the icons below come from the book module's R class, not this module's.
        ImageView imageVipTab = helper.getView(com.evdetix.book.R.id.image_vip_tab);
        // The sales-method value chooses between the two VIP tab icons: "2" or "3" gives one icon
        // and anything else gives the other.
        if (item.getSalesMethods().equals("2") || item.getSalesMethods().equals("3")) {
            imageVipTab.setImageResource(com.evdetix.book.R.mipmap.icon_vip_tab_5);
        } else {
            imageVipTab.setImageResource(com.evdetix.book.R.mipmap.icon_vip_tab_4);
        }
        // The views are wrapped in SoftReferences before ProductManager sets the price text and
        // the VIP icon from the free, bought, price and sales fields.
        ProductManager.newInstance().
                setPriceInfoColor2(mContext, null, new SoftReference<>(imageVipTab), new SoftReference<>((TextView) helper.getView(R.id.tv_extend_product_price)), new SoftReference<>((TextView) helper.getView(R.id.tv_extend_product_price_vip)),
                        item.getFree(), item.getBought(), item.getPrice(), item.getVipPrice(), item.getProductType(), item.getSalesMethods());
    }

    private void setTopicInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.tv_topic_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_topic_desc, Html.fromHtml(item.getIntro()));
    }

    private void setExtendReadInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.tv_extend_read_title, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_extend_read_from, item.getIntro());
    }

    private void setPaperBookInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.tv_book_name, Html.fromHtml(item.getName()));
        helper.setText(R.id.tv_intro, item.getSubtitle());
        // Price text reads, for example, "¥29.9 /" and is followed by the VIP price "¥19.9".
        helper.setText(R.id.tv_price, "¥" + item.getPrice() + " /");
        helper.setText(R.id.tv_price_vip, "¥" + item.getVipPrice());

    }

    private void setPersonInfo(BaseViewHolder helper, CollectListResp item) {
        helper.setText(R.id.person_name, Html.fromHtml(item.getName()));
        // The English-name view is hidden rather than left blank when there is no English name.
        if (TextUtils.isEmpty(item.getEnglishName())) {
            helper.setGone(R.id.person_english_name, false);
        } else {
            helper.setGone(R.id.person_english_name, true);
            helper.setText(R.id.person_english_name, item.getEnglishName());
        }
        helper.setText(R.id.person_content, item.getPosition());
    }

    private void setArticleInfo(BaseViewHolder helper, CollectListResp item) {
        ImageView imageView = helper.getView(R.id.iv_collect_pic);
        ImageLoaderManager.getInstance().loadUrl(item.getPic(), imageView);
        helper.setText(R.id.tv_product_line_title, item.getName());
        // A read count of 120, for example, shows as "120人看过".
        helper.setText(R.id.tvSeen, String.format("%s人看过", item.getReadCount()));
    }

    public void deleteCollect(int position) {
        // Removes the row at the adapter position given, so the caller must pass the position in
        // this adapter's current data.
        remove(position);
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(CollectListResp item) {
        // Preloading uses the same cover URL as convert, sized by the base class's preload width
        // and height.
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
