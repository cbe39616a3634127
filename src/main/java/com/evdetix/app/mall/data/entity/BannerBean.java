/*
 * Holds one banner entry for the XBanner widget: an image url handed back as the banner source, an
 * optional video url that reads as empty when unset, and an adjust flag.
 */
package com.evdetix.app.mall.data.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerBean extends SimpleBannerInfo{

    private String url;
    private String videoUrl;


    private boolean adjust;

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        // No title is supplied; every banner returns null here.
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

    public boolean isAdjust() {
        return adjust;
    }

    public void setAdjust(boolean adjust) {
        this.adjust = adjust;
    }
}
