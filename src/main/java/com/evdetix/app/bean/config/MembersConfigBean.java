/*
 * Holds server-supplied switches for membership sales and membership benefits, plus a link string.
 * Each getter and setter reads or writes one field directly, with no validation and no checks
 * between switches.
 */
package com.evdetix.app.bean.config;

import com.evdetix.app.base.BaseBean;

/**
 *
 * 会员权益配置开关
 */
public class MembersConfigBean extends BaseBean {
    /**
     * Boolean getters keep the field's is-prefixed name while setters drop it, so
     * isStopSalePrime() pairs with setStopSalePrime(); keep that pairing when adding a switch.
     */
    private boolean isStopSalePrime;//1.是否停止售卖黄金会员和会员，停止true，不停止false

    private boolean isStopSaleMembership;//是否停止售卖会员（普通），停止true，不停止false

    private boolean isStopPrimeServer;//是否停止黄金会员所有权益，停止true，不停止false

    private boolean isStopMemberServer;//是否停止会员,停止true，不停止false

    private boolean isStartSuperVip;//是否开启橙卡专属尊荣特权,停止false，开启true

    private String paperMall;//纸质产品商城链接

    public boolean isStopSalePrime() {
        return isStopSalePrime;
    }

    public void setStopSalePrime(boolean stopSalePrime) {
        isStopSalePrime = stopSalePrime;
    }

    public boolean isStopSaleMembership() {
        return isStopSaleMembership;
    }

    public void setStopSaleMembership(boolean stopSaleMembership) {
        isStopSaleMembership = stopSaleMembership;
    }

    public boolean isStopPrimeServer() {

        return isStopPrimeServer;
    }

    public void setStopPrimeServer(boolean stopPrimeServer) {
        isStopPrimeServer = stopPrimeServer;
    }

    public boolean isStopMemberServer() {
        return isStopMemberServer;
    }

    public void setStopMemberServer(boolean stopMemberServer) {
        isStopMemberServer = stopMemberServer;
    }

    public boolean isStartSuperVip() {
        return isStartSuperVip;
    }

    public void setStartSuperVip(boolean startSuperVip) {
        isStartSuperVip = startSuperVip;
    }

    public String getPaperMall() {
        // Returns an empty string instead of null when no link was set, so callers can test
        // isEmpty() without a null check.
        return paperMall==null?"":paperMall;
    }

    public void setPaperMall(String paperMall) {
        this.paperMall = paperMall;
    }
}
