/*
 * Groups a list of LocalAlbumInfoBean records with a channel ID and a more flag. Both constructors
 * store the given list reference itself.
 */
package com.evdetix.app.bean.fragment;

import com.evdetix.app.base.BaseBean;

import java.util.List;

/**
 * desction:已下载专辑帐聚合bean
 */
public class AlreadyLocalAlbumBean extends BaseBean {
    private List<LocalAlbumInfoBean> localAlbumInfoBeans;
    private String channelId;
    /**
     * Set only by the three-argument constructor or by setMore. The two-argument constructor
     * leaves it at Java's default of false.
     */
    private boolean isMore;

    public AlreadyLocalAlbumBean(List<LocalAlbumInfoBean> localAlbumInfoBeans, String channelId, boolean isMore) {
        this.localAlbumInfoBeans = localAlbumInfoBeans;
        this.channelId = channelId;
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Works like the three-argument constructor, except that isMore stays false.
     */
    public AlreadyLocalAlbumBean(List<LocalAlbumInfoBean> localAlbumInfoBeans, String channelId) {
        this.localAlbumInfoBeans = localAlbumInfoBeans;
        this.channelId = channelId;
    }

    public List<LocalAlbumInfoBean> getLocalAlbumInfoBeans() {
        return localAlbumInfoBeans;
    }

    public void setLocalAlbumInfoBeans(List<LocalAlbumInfoBean> localAlbumInfoBeans) {
        this.localAlbumInfoBeans = localAlbumInfoBeans;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
