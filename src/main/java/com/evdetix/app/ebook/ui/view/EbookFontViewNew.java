/*
 * A LinearLayout that shows font choices in a grid RecyclerView and reports the chosen font
 * through SetFontType. setData builds three entries and marks the one that matches the given font
 * type. It must run before any item click, because the click handler reads that list. A click
 * makes its entry the only selected one. A font with no URL is applied at once with an empty path.
 * A font with a URL is applied from the cached file if it exists; otherwise it is downloaded
 * first, with progress shown on the item, and applied at the end only if it is still selected.
 */
package com.evdetix.app.ebook.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdetix.app.ebook.R;
import com.evdetix.app.ebook.help.SettingHelp;
import com.evdetix.lib_common.install.DownloadHelper;
import com.evdetix.lib_common.install.DownloadProgressListener;
import com.evdetix.lib_common.utils.FileUtils;
import com.lanvetix.view.SettingFontAdapterInNavigationPop;
import com.lanvetix.view.SettingFontBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面设置字体类型
 */
public class EbookFontViewNew extends LinearLayout {
    /**
     * Kept so setLayoutManager can build a new grid later.
     */
    private Context context;
    private View rootView;
    private List<SettingFontBean> list;
    private RecyclerView settingFontRecyclerview;

    /**
     * Optional. While it is null, clicks still change the selection and start downloads but apply
     * nothing.
     */
    private SetFontType mSetFontType;
    private SettingFontAdapterInNavigationPop settingFontAdapter;

    public void setSetFontType(SetFontType mSetFontType) {
        this.mSetFontType = mSetFontType;
    }

    public EbookFontViewNew(Context context) {
        this(context, null);
    }

    public EbookFontViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookFontViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation and adapter setup run in the constructor, so the recycler view and adapter
        // exist before setData or setLayoutManager is called.
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.ebook_font, this, true);
        settingFontRecyclerview = rootView.findViewById(R.id.setting_font_recyclerview);
        // Two columns by default; setLayoutManager can change this.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        settingFontRecyclerview.setLayoutManager(gridLayoutManager);
        settingFontAdapter = new SettingFontAdapterInNavigationPop();
        settingFontRecyclerview.setAdapter(settingFontAdapter);
        settingFontAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The selection is updated before any download starts. The check at completion
                // relies on this, since another click in the meantime moves the selection.
                changePosition(position);
                String font = list.get(position).getFontType();
                String url = list.get(position).getUrl();
                // Entries without a URL (system and songti in setData) are applied straight away
                // with an empty path.
                if (TextUtils.isEmpty(url)) {
                    if (mSetFontType != null) {
                        mSetFontType.setFont("", font);
                    }
                } else {
                    final String dirPath = FileUtils.getFileCacheEBookDirPath(context);
                    // The file name is derived from the URL, so the same URL maps to the same file
                    // and a second click finds it cached.
                    final String name = FileUtils.getEBookName(url);
                    File file = new File(dirPath, name);
                    // A cached file is applied immediately and no download starts.
                    if (file.exists()) {
                        if (mSetFontType != null) {
                            mSetFontType.setFont(file.getPath(), font);
                        }
                        return;
                    }
                    // The position, font, directory and name are captured at click time, so the
                    // callbacks always refer to the entry that was clicked.
                    DownloadHelper.startDownload(context, url, dirPath,
                            name, new DownloadProgressListener() {
                        @Override
                        public void onProgressListener(int progress) {
                            // At 100 the item's progress resets to 0. The font is applied only if
                            // the file is actually present and its entry is still the selected one.
                            if (progress == 100) {
                                settingFontAdapter.setProgress(0, position);
                                settingFontAdapter.notifyDataSetChanged();
                                File file = new File(dirPath, name);
                                // If the file was written but another font was chosen in the
                                // meantime, it stays in the cache. A later click on this entry
                                // then applies it without downloading.
                                if (!file.exists() || !list.get(position).isSelected()) return;

                                if (mSetFontType != null) {
                                    mSetFontType.setFont(file.getPath(), font);
                                }

                            } else {
                                // Values below 100 are stored for that position and shown through
                                // a full redraw of the adapter.
                                settingFontAdapter.setProgress(progress, position);
                                settingFontAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces the grid with one of spanCount columns. The adapter and its data stay as they are.
     */
    public void setLayoutManager(int spanCount){
        settingFontRecyclerview.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
    /**
     * Rebuilds the list each time. A fontType that matches none of the three, or null, leaves
     * every entry unselected.
     */
    public void setData(String fontType) {
        list = new ArrayList<>();

        SettingFontBean bean1 = new SettingFontBean();
        bean1.setFontType("ebook_my_font_system");
        bean1.setSelected("ebook_my_font_system".equals(fontType));
        list.add(bean1);

        SettingFontBean bean2 = new SettingFontBean();
        bean2.setFontType("ebook_my_font_ali");
        bean2.setSelected("ebook_my_font_ali".equals(fontType));
        bean2.setIcon(R.mipmap.ebook_font_ali);
        // This is the only entry with a URL, so it is the only one that goes through the cache and
        // download path.
        bean2.setUrl("https://cdn.example/files/%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf");
        list.add(bean2);

        SettingFontBean bean3 = new SettingFontBean();
        bean3.setFontType("ebook_my_font_songti");
        bean3.setSelected("ebook_my_font_songti".equals(fontType));
        bean3.setIcon(R.mipmap.ebook_font_songti);
        list.add(bean3);

        // The adapter gets the new list, and clicks index into this same list.
        settingFontAdapter.setNewData(list);
    }

    /**
     * Keeps a single selection: afterwards only the entry at position is selected.
     */
    private void changePosition(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(i == position);
        }
        settingFontAdapter.notifyDataSetChanged();
    }

    /**
     * The theme is applied only when isNav is true. With false, the adapter keeps its current
     * theme.
     */
    public void setThemeColor(boolean isNav) {
        if (isNav) {
            String bgValue = SettingHelp.Companion.getInstance().getLightMode();
            settingFontAdapter.setThemeColor(bgValue);
        }

    }

    /**
     * filePath is empty for built-in fonts; otherwise it is the path of the font file in the ebook
     * cache directory.
     */
    public interface SetFontType {
        void setFont(String filePath, String fontType);
    }

}
