/*
 * Binds OriginalBookBean.BookListDTO items into item_original_book_adp rows: a cover loaded
 * through ImageLoaderManager, the book name, and the author prefixed with "作者：". The row width
 * depends on the list size. With several items, each row is fixed at 302dp with no padding. A
 * single item gets a 16dp right padding and its saved original width back.
 */
package com.evdetix.app.readtogether;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.OriginalBookBean;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager;

public class ReadOriginalBookAdapter extends BaseQuickAdapter<OriginalBookBean.BookListDTO,BaseViewHolder> {
    public ReadOriginalBookAdapter() {
        super(R.layout.item_original_book_adp);
    }

    @Override
    protected void convert(BaseViewHolder helper, OriginalBookBean.BookListDTO item) {
        ImageView mImageView=helper.getView(R.id.image_pic_1);
        ImageLoaderManager.getInstance().loadPosterUrl(item.bookCover,mImageView,10);
        helper.setText(R.id.text_read_title,item.bookName)
                .setText(R.id.text_read_sub_title,"作者："+item.personName);

        LinearLayout ll_view=helper.getView(R.id.ll_view);

        // Rows are recycled, so the tag keyed by R.id.ll_view keeps the layout's first width,
        // saved the first time a row binds with several items. A single-item bind restores that
        // width; a row never bound that way has no tag and keeps its current width.
        if(getData().size()==1){
            //数据只有一条
            ll_view.setPadding(0,0,ScreenUtils.dp2px(ll_view.getContext(),16),0);
            Object originalWidth=ll_view.getTag(R.id.ll_view);
            if(originalWidth!=null){
                ViewGroup.LayoutParams singleLayoutParams=ll_view.getLayoutParams();
                singleLayoutParams.width=(Integer)originalWidth;
                ll_view.setLayoutParams(singleLayoutParams);
            }

        }else{
            ViewGroup.LayoutParams ll_viewLayoutParams=ll_view.getLayoutParams();
            if(ll_view.getTag(R.id.ll_view)==null){
                ll_view.setTag(R.id.ll_view,ll_viewLayoutParams.width);
            }
            // Every row in a multi-item list gets the same 302dp width, whatever width the layout
            // declares.
            ll_viewLayoutParams.width=ScreenUtils.dp2px(ll_view.getContext(),302);
            //数据多条
            ll_view.setPadding(0,0,0,0);
        }

    }
}
