/*
 * Builds a horizontal picker of three reader fonts, applies the chosen one through SetFontType,
 * and downloads a font file the first time it is needed. setData must run before any click or
 * getTypeface call, because it creates the list that both read. That list holds the system font at
 * position 0 and two downloadable fonts at 1 and 2. A click first marks the row selected, then
 * does one of three things: it reports the system font with a null Typeface, loads a file already
 * in the cache, or starts a download whose progress the adapter draws. Font files live in the
 * e-book cache directory under a name derived from the URL, the same path getTypeface checks.
 */
package com.lanvetix.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdetix.lib_common.install.DownloadHelper;
import com.evdetix.lib_common.install.DownloadProgressListener;
import com.evdetix.lib_common.utils.FileUtils;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.ixleria.klibrary.ui.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EbookFontView extends LinearLayout {

    private List<SettingFontBean> list;
    private RecyclerView settingFontRecyclerview;
    private SettingFontAdapter settingFontAdapter;
    private View rootView;
    private Context context;
    /**
     * -1 means nothing has been clicked yet; a finished download applies its font only if its
     * position still equals this value.
     */
    private int mSelectedPosition = -1;

    public void setSetFontType(SetFontType setFontType) {
        this.mSetFontType = setFontType;
    }

    private SetFontType mSetFontType;

    public EbookFontView(Context context) {
        this(context, null);
    }

    public EbookFontView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EbookFontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.ebook_font, this, true);
        settingFontRecyclerview = rootView.findViewById(R.id.setting_font_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        settingFontRecyclerview.setLayoutManager(linearLayoutManager);

        int space = ScreenUtils.dp2px(context, 4);
        settingFontRecyclerview.addItemDecoration(new SpaceItemDecoration(space));
        settingFontAdapter = new SettingFontAdapter();
        settingFontRecyclerview.setAdapter(settingFontAdapter);

        // position indexes list, so the order set up in setData decides which font a row stands
        // for.
        settingFontAdapter.setOnItemClickListener((adapter, view, position) -> {
            changePosition(position);
            String url = list.get(position).getUrl();
            if (TextUtils.isEmpty(url)) {
                if (mSetFontType != null) {
                    mSetFontType.setFont(null, "ebook_my_font_system");
                }
            } else {
                final String dirPath = FileUtils.getFileCacheEBookDirPath(context);
                final String name = FileUtils.getEBookName(url);
                final File file = new File(dirPath, name);
                if (file.exists()) {
                    Typeface typeface = Typeface.createFromFile(file);
                    if (mSetFontType != null) {
                        // Position 1 is reported as the ali type, and any other row with a URL,
                        // which is position 2, as songti.
                        mSetFontType.setFont(typeface, position == 1 ? "ebook_my_font_ali" : "ebook_my_font_songti");
                    }
                } else {
                    DownloadHelper.startDownload(context, url, dirPath, name, new DownloadProgressListener() {
                        @Override
                        public void onProgressListener(int progress) {
                            // At 100 the row's progress is reset to 0, and the font is applied
                            // only if no other row was clicked meanwhile; for example, start a
                            // download on row 2, then click row 1, and the finished row-2 file is
                            // saved but not applied.
                            if (progress == 100) {
                                settingFontAdapter.setProgress(0, position);
                                settingFontAdapter.notifyDataSetChanged();
                                File downloadFile = new File(dirPath, name);
                                if (downloadFile.exists() && position == mSelectedPosition) {
                                    Typeface typeface = Typeface.createFromFile(downloadFile);
                                    if (mSetFontType != null) {
                                        mSetFontType.setFont(typeface, position == 1 ? "ebook_my_font_ali" : "ebook_my_font_songti");
                                    }
                                }
                            } else {
                                // Intermediate values, such as 40, are stored against this row and
                                // the list is redrawn.
                                settingFontAdapter.setProgress(progress, position);
                                settingFontAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }

    public void setData(String selectedFontType) {
        list = new ArrayList<>();
        SettingFontBean systemFont = new SettingFontBean();
        systemFont.setFontType("ebook_my_font_system");
        // Each entry is marked selected only when its type string equals the stored selection; an
        // unknown or null value leaves all three unselected.
        systemFont.setSelected("ebook_my_font_system".equals(selectedFontType));
        list.add(systemFont);

        SettingFontBean aliFont = new SettingFontBean();
        aliFont.setFontType("ebook_my_font_ali");
        aliFont.setSelected("ebook_my_font_ali".equals(selectedFontType));
        aliFont.setIcon(R.mipmap.ebook_font_ali);
        aliFont.setUrl("https://files.example/files/%E9%98%BF%E9%87%8C%E5%B7%B4%E5%B7%B4%E6%99%AE%E6%83%A0%E4%BD%93.ttf");
        list.add(aliFont);

        SettingFontBean songFont = new SettingFontBean();
        songFont.setFontType("ebook_my_font_songti");
        songFont.setSelected("ebook_my_font_songti".equals(selectedFontType));
        songFont.setIcon(R.mipmap.ebook_font_songti);
        songFont.setUrl("https://files.example/files/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.otf");
        list.add(songFont);

        settingFontAdapter.setNewData(list);
    }

    /**
     * Returns the cached font for the given type, or null when the type has no URL (the system
     * font), is not in the list, or its file has not been downloaded yet; the loop keeps the URL
     * of the last matching entry.
     */
    public Typeface getTypeface(String selectedFontType) {
        String url = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFontType().equals(selectedFontType)) {
                url = list.get(i).getUrl();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            final String dirPath = FileUtils.getFileCacheEBookDirPath(context);
            final String name = FileUtils.getEBookName(url);
            final File file = new File(dirPath, name);
            if (file.exists()) {
                return Typeface.createFromFile(file);
            }
        }
        return null;
    }

    public interface SetFontType {
        void setFont(Typeface typeface, String selectedFontType);
    }

    private void changePosition(int position) {
        mSelectedPosition = position;
        // The clicked row becomes the only selected one, and the adapter is redrawn to show it.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        settingFontAdapter.notifyDataSetChanged();
    }

    public void setThemeColor(boolean isNight) {
        settingFontAdapter.setThemeColor(isNight);
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        /**
         * space is in pixels; init passes 4dp converted for the screen, and only the right side of
         * each item gets this gap.
         */
        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;//设置右边间隔
        }
    }
}
