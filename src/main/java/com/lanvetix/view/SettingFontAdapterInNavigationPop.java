/*
 * Binds SettingFontBean items into font chips for the navigation popup. It uses the same
 * text-or-icon and download-button-or-progress logic as the other font adapter, but the chip
 * background and text color depend on the theme. setThemeColor(String) maps a wallpaper path to a
 * chip background, a text color list and the night flag, then rebinds every row.
 * setThemeColor(boolean) changes only the night flag. The icon chosen depends on both the night
 * flag and the item's selection. Selection is also applied to the text view, so its color list can
 * respond to it.
 */
package com.lanvetix.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdetix.lib_common.utils.FileUtils;
import com.ixleria.klibrary.ui.android.R;

import java.io.File;

public class SettingFontAdapterInNavigationPop extends BaseQuickAdapter<SettingFontBean, BaseViewHolder> {
    /**
     * Stays 0 until setThemeColor(String) matches a known wallpaper, and setBackgroundResource(0)
     * leaves a chip with no background.
     */
    private int bgResource;
    /**
     * Read only in the day branch; the night branch always uses the night color list.
     */
    private int textColor = R.color.selector_text_color;
    private boolean isNight;

    public SettingFontAdapterInNavigationPop() {
        super(R.layout.item_setting_font_in_navigationpop);
    }

    /**
     * Only updates the bean; the row redraws only after the caller notifies the adapter. An
     * out-of-range position throws IndexOutOfBoundsException.
     */
    public void setProgress(int progress, int position) {
        getData().get(position).setProgress(progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingFontBean item) {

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
                // A cached file takes priority over any stored progress: both download controls
                // are hidden.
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
            ((TextView) helper.getView(R.id.tv_setting_font)).setTextColor(helper.itemView.getResources().getColorStateList(R.color.selector_text_color_night));
            if (item.getIcon() != 0) {
                // In night mode a selected item gets the plain icon and an unselected one gets the
                // _select variant, the reverse of the day branch below. Any icon other than ali is
                // shown as songti.
                if (item.getIcon() == R.mipmap.ebook_font_ali)
                    helper.setImageResource(R.id.iv_setting_font, item.isSelected() ? R.mipmap.ebook_font_ali : R.mipmap.ebook_font_ali_select);
                else
                    helper.setImageResource(R.id.iv_setting_font, item.isSelected() ? R.mipmap.ebook_font_songti : R.mipmap.ebook_font_songti_select);
            }
            helper.getView(R.id.iv_setting_font_download).setBackgroundResource(R.drawable.background_font_download_night);
        } else {
            helper.getView(R.id.ll_setting_font).setBackgroundResource(bgResource);
            ((TextView) helper.getView(R.id.tv_setting_font)).setTextColor(helper.itemView.getResources().getColorStateList(textColor));
            if (item.getIcon() != 0) {
                if (item.getIcon() == R.mipmap.ebook_font_ali)
                    helper.setImageResource(R.id.iv_setting_font, item.isSelected() ? R.mipmap.ebook_font_ali_select : R.mipmap.ebook_font_ali);
                else
                    helper.setImageResource(R.id.iv_setting_font, item.isSelected() ? R.mipmap.ebook_font_songti_select : R.mipmap.ebook_font_songti);
            }
            helper.getView(R.id.iv_setting_font_download).setBackgroundResource(R.drawable.background_font_download);
        }

        helper.getView(R.id.ll_setting_font).setSelected(item.isSelected());
        // The text view is marked selected as well, so a color state list with a selected state
        // can recolor the label.
        helper.getView(R.id.tv_setting_font).setSelected(item.isSelected());
    }

    /**
     * 返回文件是否存在
     *
     * @param context
     * @param fontUrl
     * @return
     */
    private boolean isFileExists(Context context, String fontUrl) {
        String path = FileUtils.getFileCacheEBookDirPath(context);
        String name = FileUtils.getEBookName(fontUrl);
        File saveFile = new File(path, name);
        return saveFile.exists();
    }

    public void setThemeColor(boolean isNight) {
        this.isNight = isNight;
        notifyDataSetChanged();
    }


    public void setThemeColor(String bgValue) {
        isNight = false;
        // Switching on a null bgValue throws NullPointerException. A path not listed here leaves
        // isNight false but keeps the earlier bgResource and textColor.
        switch (bgValue) {

            case "wallpapers/bg_white.png":
                bgResource = R.drawable.background_checkbox_select_light;
                textColor = R.color.selector_text_color_light;
                break;
            case "wallpapers/bg_vine_white.png":
                bgResource = R.drawable.background_checkbox_select_yellow;
                textColor = R.color.selector_text_color_light;
                break;
            // Only the night wallpaper sets isNight. The other three share one text color and
            // differ only in chip background.
            case "wallpapers/bg_night.png":
                isNight = true;
                bgResource = R.drawable.background_checkbox_select_night_2;
                textColor = R.color.selector_text_color_light;
                break;
            case "wallpapers/bg_green.png":
                bgResource = R.drawable.background_checkbox_select_green;
                textColor = R.color.selector_text_color_light;
                break;
        }
        notifyDataSetChanged();
    }
}
