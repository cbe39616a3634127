/*
 * Banner item for the XBanner library that stores two int values; the library reads getXBannerUrl,
 * which returns the top value boxed as an Integer, and getXBannerTitle, which always returns an
 * empty string.
 */
package com.evdetix.app.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerInfo implements BaseBannerInfo {
    private int bannerTopRes;
    private int bannerBottomRes;

    public BannerInfo(int bannerTopRes, int bannerBottomRes) {
        this.bannerTopRes = bannerTopRes;
        this.bannerBottomRes = bannerBottomRes;
    }

    public int getBannerTopRes() {
        return bannerTopRes;
    }

    public void setBannerTopRes(int bannerTopRes) {
        this.bannerTopRes = bannerTopRes;
    }

    public int getBannerBottomRes() {
        return bannerBottomRes;
    }

    public void setBannerBottomRes(int bannerBottomRes) {
        this.bannerBottomRes = bannerBottomRes;
    }

    @Override
    public Object getXBannerUrl() {
        // The bottom value is not returned by either banner override; only its own getter exposes
        // it.
        return bannerTopRes;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
