// Stand-in for XBanner (com.xhb:xbanner, not served by Maven Central): what a banner page shows.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
