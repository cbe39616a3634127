/*
 * Binds each downloaded album row: a selection checkbox shown only in delete mode, a subtitle, a
 * name, a status line and a corner-marked cover. Checkbox changes are written back onto the
 * AlbumBean and reported through CheckBoxOnChangeListener so the host can recount its selection.
 * Covers are preloaded through the image loader at the adapter's preload size.
 */
package com.evdetix.mine.download;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.common.data.entity.CornerMarkImageEntity;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_base.ImagePreLoaderAdapter;
import com.evdetix.lib_common.bean.AlbumBean;
import com.evdetix.lib_common.db.GreenDaoManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.evdetix.mine.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DownloadFinishedAdapter extends ImagePreLoaderAdapter<AlbumBean, BaseViewHolder>{
    private CheckBoxOnChangeListener mCheckBoxOnChangeListener;

    public DownloadFinishedAdapter() {
        super(R.layout.item_download_finished);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        CheckBox checkBox = helper.getView(R.id.cb_finished_checkbox);
        // The listener is attached before setChecked below, so on a recycled row the programmatic
        // check also fires it when the state differs. It then writes the same value back to the
        // item and notifies the host, which means the host listener must be set before any row
        // binds.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
                mCheckBoxOnChangeListener.onChangeListener();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        if (item.isVisible()) { //当前为可见状态
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        if (item.isChecked()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.setText(R.id.tv_finished_special_subtitle,item.getSubTitle());
        helper.setText(R.id.tv_finished_album_name,item.getAlbumName());
        // Rows with product type "6" show the author instead of a download count.
        if (item.getProductType().equals("6")){
            helper.setText(R.id.tv_finished_state,item.getAuthor());
        }else {
            // For example, an album with 12 downloaded entries in the database reads "已下载12讲". The
            // count is queried on every bind.
            helper.setText(R.id.tv_finished_state,"已下载" + GreenDaoManager.getInstance(mContext).getAlbumAudioNum(item.getAlbumId()) + "讲");
        }
        CornerMarkImageView cover = helper.getView(R.id.iv_finished_cover);
        // The cover view draws its corner mark from the product type and sub type passed along
        // with the picture URL.
        CornerMarkImageEntity entity = new CornerMarkImageEntity();
        entity.setPicUrl(item.getCoverUrl());
        entity.setProductType(item.getProductType());
        entity.setSubType(item.getSubType());
        cover.setData(entity);
    }

    public void setCheckBoxOnChangeListener(CheckBoxOnChangeListener checkBoxOnChangeListener) {
        mCheckBoxOnChangeListener = checkBoxOnChangeListener;
    }

    public interface CheckBoxOnChangeListener {
        void onChangeListener();
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(AlbumBean item) {
        return ImageLoaderManager.getInstance().preLoaderImage(mContext,item.getCoverUrl(),getImagePreLoaderWidth(),getImagePreLoaderHeight());
    }
}
