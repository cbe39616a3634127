/*
 * Holds one string, piiic, with a plain getter and setter and no other state.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class LessonBannerBeanResp extends BaseBean {
    private String piiic;

    public String getPiiic() {
        return piiic;
    }

    public void setPiiic(String piiic) {
        this.piiic = piiic;
    }
}
