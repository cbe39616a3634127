/*
 * A search result list whose layout and display style are fixed by the caller through the
 * constructor's layout id, type string and isIntensive flag. convert picks one of two branches by
 * type: one loads the cover with rounded corners, the other with a bordered style, and each fills
 * different text views. getPreloadRequestBuilder requests the cover URL at the size reported by
 * the ImagePreLoaderAdapter base.
 */
package com.evdetix.app.search.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.search.bean.EbookAndPersonAndExtendReadBean;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class SearchResultListAdapter extends ImagePreLoaderAdapter<EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead, BaseViewHolder> {

    private String type;
    private int mLayoutResId;
    private boolean isIntensive;//是否为精读

    /**
     * The layoutResId layout must contain the cover, title and child title ids, and also the desc
     * id when type is not "101".
     */
    public SearchResultListAdapter(int layoutResId, String type,boolean isIntensive) {
        super(layoutResId);
        this.type = type;
        this.mLayoutResId = layoutResId;
        this.isIntensive = isIntensive;
    }

    @Override
    protected void convert(BaseViewHolder helper, EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {

        // type must be non-null because equals is called on it for every row. Since type is fixed
        // per adapter, every row takes the same branch, so recycled views never carry state set by
        // the other branch.
        if (type.equals("101")) {
            ImageLoaderManager.getInstance().loadRoundedCorner(item.getPic(), (ImageView) helper.getView(R.id.iv_search_result_list_cover), ScreenUtils.dp2px(mContext, 2), R.mipmap.public_default_vertical);
            helper.setText(R.id.iv_search_result_list_title, Html.fromHtml(item.getName()));
            helper.setText(R.id.iv_search_result_list_child_title, Html.fromHtml(item.getDuty()));
        } else {
            ImageLoaderManager.getInstance().loadHttpStrokeBorder(item.getPic(),
                    (ImageView) helper.getView(R.id.iv_search_result_list_cover), R.mipmap.public_default_vertical, ScreenUtils.dp2px(mContext, 4),
                    ScreenUtils.dp2px(mContext, 1), mContext.getResources().getColor(R.color.public_color_0xffeeeeee));
            helper.setText(R.id.iv_search_result_list_title, Html.fromHtml(item.getName()));
            helper.setText(R.id.iv_search_result_list_child_title, Html.fromHtml(item.getSubTitle()));
            helper.setText(R.id.iv_search_result_list_desc,Html.fromHtml(item.getIntro()));
            // Only this branch changes the description's visibility, which is driven by the
            // negated isIntensive flag and so is the same for every row.
            helper.setGone(R.id.iv_search_result_list_desc,!isIntensive);

        }
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(EbookAndPersonAndExtendReadBean.EbookAndPersonAndExtendRead item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext, item.getPic(), getImagePreLoaderWidth(), getImagePreLoaderHeight());
    }
}
