/*
 * Binds SettingFontBean items into font-choice chips. An item with no icon shows only text. An
 * item with an icon shows the icon and, for fonts that come from a URL, a download button or a
 * progress bar, depending on whether the file is already cached and how far its download has got.
 * Download progress is written into the beans through setProgress. setThemeColor stores a night
 * flag and rebinds every row, which picks the icon variants and the download-button background.
 * Each chip takes its selected state from its bean on every bind.
 */
package com.lanvetix.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.ixleria.klibrary.ui.android.R;

import java.io.File;

public class SettingFontAdapter extends BaseQuickAdapter<SettingFontBean, BaseViewHolder> {
    /**
     * The same chip background is used in both themes; only the icons and the download background
     * change with isNight.
     */
    private int bgResource = R.drawable.background_checkbox_select;
    private int textColor = R.color.selector_text_color;
    private boolean isNight;

    public SettingFontAdapter() {
        super(R.layout.item_setting_font);
    }

    /**
     * Only updates the bean; the caller must notify the adapter for the row to redraw. position
     * indexes getData, so a value outside the list throws IndexOutOfBoundsException.
     */
    public void setProgress(int progress, int position) {
        getData().get(position).setProgress(progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingFontBean item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The layout position decides the size: the second row is 132 dp wide and every other row
        // is 84 dp wide, and all rows are 34 dp high.
        if (helper.getLayoutPosition() == 1) {
            layoutParams.height = ScreenUtils.dp2px(mContext,34);
            layoutParams.width = ScreenUtils.dp2px(mContext,132);

        } else {
            layoutParams.height = ScreenUtils.dp2px(mContext,34);
            layoutParams.width = ScreenUtils.dp2px(mContext,84);

        }
        helper.itemView.setLayoutParams(layoutParams);

        if (item.getIcon() == 0) {//文字排版
            helper.setGone(R.id.tv_setting_font, true);
            helper.setGone(R.id.iv_setting_font, false);
            helper.setGone(R.id.setting_font_progress, false);
            helper.setGone(R.id.iv_setting_font_download, false);
        } else {
            helper.setGone(R.id.tv_setting_font, false);
            helper.setGone(R.id.iv_setting_font, true);//图标

            if (TextUtils.isEmpty(item.getUrl())) {//无需使用下载功能的本地字体包
                helper.setGone(R.id.setting_font_progress, false);
                helper.setGone(R.id.iv_setting_font_download, false);
            } else {
                //需要使用下载功能的远程字体包
                //判断文件是否下载到本地了
                boolean isFileExists = isFileExists(helper.itemView.getContext(), item.getUrl());
                // The cached file is checked first. Once it exists, neither the download button
                // nor the bar shows, whatever progress the bean still holds.
                if (!isFileExists) {
                    //文件不在本地
                    if (item.getProgress() == 0) {
                        helper.setGone(R.id.iv_setting_font_download, true);
                        helper.setGone(R.id.setting_font_progress, false);
                    } else {
                        helper.setGone(R.id.iv_setting_font_download, false);
                        helper.setGone(R.id.setting_font_progress, true);
                        ((ProgressBar) helper.getView(R.id.setting_font_progress)).setProgress(item.getProgress());
                    }
                } else {
                    helper.setGone(R.id.setting_font_progress, false);
                    helper.setGone(R.id.iv_setting_font_download, false);
                }
            }

        }
        if (isNight) {
            helper.getView(R.id.ll_setting_font).setBackgroundResource(bgResource);
            if (item.getIcon() != 0) {
                // Any icon other than the ali one is treated as songti, so any other icon resource
                // is shown as a songti image here.
                if (item.getIcon() == R.mipmap.ebook_font_ali)
                    helper.setImageResource(R.id.iv_setting_font, R.mipmap.ebook_font_ali_select);
                else
                    helper.setImageResource(R.id.iv_setting_font, R.mipmap.ebook_font_songti_select);
            }
            helper.getView(R.id.iv_setting_font_download).setBackgroundResource(R.drawable.background_font_download_night);
        } else {
            helper.getView(R.id.ll_setting_font).setBackgroundResource(bgResource);
            if (item.getIcon() != 0) {
                if (item.getIcon() == R.mipmap.ebook_font_ali)
                    helper.setImageResource(R.id.iv_setting_font, R.mipmap.ebook_font_ali);
                else
                    helper.setImageResource(R.id.iv_setting_font, R.mipmap.ebook_font_songti);
            }
            helper.getView(R.id.iv_setting_font_download).setBackgroundResource(R.drawable.background_font_download);
        }

        // Selection is set again on each bind because recycled views keep the state of the item
        // they showed before.
        helper.getView(R.id.ll_setting_font).setSelected(item.isSelected());
    }

    /**
     * 返回文件是否存在
     *
     * @param context
     * @param fontUrl
     * @return
     */
    private boolean isFileExists(Context context, String fontUrl) {
        // The disk is checked on every bind of an item that has a URL.
        String path = FileUtils.getFileCacheEBookDirPath(context);
        String name = FileUtils.getEBookName(fontUrl);
        File saveFile = new File(path, name);
        return saveFile.exists();
    }

    /**
     * Measures with UNSPECIFIED specs in both directions, so the view reports the width it wants
     * with no limit from a parent. This measurement replaces any earlier one of the view.
     */
    public static int getViewWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //手动来测量view的大小，需要传入上面定义的w和h
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    public void setThemeColor(boolean isNight) {
        this.isNight = isNight;
        notifyDataSetChanged();
    }


    public void setThemeColor(String bgValue) {
        isNight = false;
        // Only this exact path counts as night; any other string, including an unknown one, means
        // day. A null bgValue throws NullPointerException.
        if (bgValue.equals("wallpapers/bg_night.png")) {//夜间模式
            isNight = true;
        }
        notifyDataSetChanged();
    }
}
