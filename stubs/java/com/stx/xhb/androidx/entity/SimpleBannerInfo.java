// Stand-in for XBanner (com.xhb:xbanner, not served by Maven Central): a banner page without a title.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
