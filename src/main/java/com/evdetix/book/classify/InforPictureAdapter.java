/*
 * Shows a list of image URLs and, on tap, opens an image preview screen found by class name,
 * passing the whole URL list and the tapped position. The book id, name and source page given to
 * the constructor go into the intent extras. The same three values go into an analytics event sent
 * on every tap.
 */
package com.evdetix.book.classify;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.book.R;
import com.evdetix.lib_base.activity.BaseActivity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 书籍详情 - 资料包 - 精阅配图
 */

public class InforPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Keeps the list passed to the constructor so the preview receives every URL, not only the
     * tapped one.
     */
    private ArrayList<String> mUrl;
    private String bookId;
    private String sourcePage;
    private String bookName;
    public InforPictureAdapter(ArrayList<String> data,String bookId,String bookName,String sourcePage) {
        super(R.layout.item_information_picture_layout,data);
        mUrl=data;
        this.bookId=bookId;
        this.sourcePage=sourcePage;
        this.bookName=bookName;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderManager.getInstance().loadUrl(item, (ImageView) helper.getView(R.id.infor_picture), R.mipmap.public_default_vertical, R.mipmap.public_default_vertical);
        // The position is read when the click happens through getAdapterPosition, so it matches
        // the row's current place in the list.
        helper.getView(R.id.infor_picture).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(mContext, "com.lzy.com.ui.ImagePreviewActivity"));
            intent.putExtra("is_form_information", true);
            intent.putExtra("extra_from_items",true);
            intent.putExtra("selected_image_position", helper.getAdapterPosition());
            intent.putExtra("extra_image_items", mUrl);
            intent.putExtra("kid", bookId);

            intent.putExtra("sourcePage",sourcePage);
            intent.putExtra("bookName",bookName);

            ((BaseActivity)mContext).startActivityForResult(intent, 1003);
            //点击图片
            SensorsManager.newInstance().contentReadingOperateBuriedPoint(bookId,bookName,sourcePage,"\u56fe\u7247");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
