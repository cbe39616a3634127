package com.lanvetix.view;

/**
 * Font choice of the reader settings: fontType is the stored key, icon the picture (0 for the
 * system font, shown as text), url the font file to download (empty for a built-in font) and
 * progress the download progress.
 */
public class SettingFontBean extends ItemSelectBean {
    private String fontType;
    private int icon;
    private String url;
    private int progress;

    public String getFontType() {
        return fontType;
    }

    public void setFontType(String fontType) {
        this.fontType = fontType;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
