/*
 * Fills each row of a local album list with a cover image loaded through ImageLoader, the book
 * name, an optional author line, and two episode counts. BaseQuickAdapter calls convert for each
 * bound row with that row's entry.
 */
package com.evdetix.app.adapter.player;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.app.R;
import com.evdetix.app.bean.fragment.LocalAlbumInfoBean;
import com.evdetix.app.thirdparty.glide.ImageLoader;

import java.util.List;

public class LocalAlbumListAdapter extends BaseQuickAdapter<LocalAlbumInfoBean, BaseViewHolder> {

    public LocalAlbumListAdapter(int layoutResId, @Nullable List<LocalAlbumInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalAlbumInfoBean item) {
        ImageView imageView = helper.getView(R.id.item_album_iv_book);
        ImageLoader.load(mContext, item.getBookCoverPath(),imageView ,R.mipmap.default_vertical);
        // A null or empty name is shown as an empty string rather than left unset on a recycled
        // row.
        helper.setText(R.id.item_album_tv_name, TextUtils.isEmpty(item.getBookName())?
                "" : item.getBookName());
        // setGone's boolean is the visibility, so the author line shows only when both type and
        // name are non-empty, as "type:  name" with two spaces.
        if(TextUtils.isEmpty(item.getAuthorType()) || TextUtils.isEmpty(item.getAuthor())){
            helper.setGone(R.id.item_album_tv_author,false);
        }else{
            helper.setGone(R.id.item_album_tv_author,true);
            String authorStr =item.getAuthorType()+":  "+item.getAuthor();
            helper.setText(R.id.item_album_tv_author,authorStr);
        }
        int audioNum = 0;
        // The total shown is the larger of the downloaded and total counts, so it never reads
        // below the downloaded count. For example, 12 downloaded of a total of 10 shows a total of
        // 12 and 12 downloaded.
        if(item.getDownloadNum()>item.getTotalNum()){
            audioNum = item.getDownloadNum();
        }else{
            audioNum = item.getTotalNum();
        }
        helper.setText(R.id.item_album_tv_total_audio_number,"共"+audioNum+"讲");
        helper.setText(R.id.item_album_tv_dow_audio_number,"已下载"+item.getDownloadNum()+"讲");
    }
}
