/*
 * Wraps one updateTime value as a string, returned exactly as set and null until then.
 */
package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class AddHistoryRespBean extends BaseBean {
    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
