/*
 * Banner entry for the XBanner library. getXBannerUrl supplies url as the banner's source,
 * getXBannerTitle always returns null, and videoUrl reads back as an empty string when unset.
 */
package com.evdetix.book.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo {
    private String url;
    private String videoUrl;

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
