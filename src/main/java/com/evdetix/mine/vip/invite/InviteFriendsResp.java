/*
 * Response bean for the invite page: a jump link for the rules text and a list of share posters.
 * Getters return "" or an empty list in place of null, so callers need no null checks.
 * VipSharePics extends SimpleBannerInfo so a poster can also feed a banner view.
 */
package com.evdetix.mine.vip.invite;

import android.text.TextUtils;

import com.evdetix.lib_common.bean.BaseBean;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteFriendsResp extends BaseBean {

    private String jumpTo;

    public String getJumpTo() {
        return jumpTo == null ? "" : jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    private List<VipSharePics> vipSharePics;

    public List<VipSharePics> getVipSharePics() {
        // When the field is null, each call returns a new empty list, so adding to it does not
        // change the bean.
        return vipSharePics == null ? new ArrayList<>() : vipSharePics;
    }

    public void setVipSharePics(List<VipSharePics> vipSharePics) {
        this.vipSharePics = vipSharePics;
    }

    public static class VipSharePics extends SimpleBannerInfo implements Serializable {
        private String pic;
        private String url;
        private String color;

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getColor() {
            // A null or empty color becomes "#000000", so the adapter always gets a color string
            // to check.
            return TextUtils.isEmpty(color) ? "#000000" : color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public Object getXBannerUrl() {
            // Returns the raw pic field, not getPic, so this can be null where getPic gives "".
            return pic;
        }
    }
}
