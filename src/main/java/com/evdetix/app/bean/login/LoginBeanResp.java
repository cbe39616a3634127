/*
 * Holds a login result as three nested plain beans: LoginBeanResp wraps one
 * LoginDataResponseBeanBean, which carries the user's text fields and token and wraps one
 * YouzanBean. Nothing is computed or checked here. Each setter stores its argument, and each
 * getter returns the stored reference unchanged. A caller that wants the token goes through
 * getLoginDataResponseBean() first, and that returns null until it has been set.
 */
package com.evdetix.app.bean.login;

import com.evdetix.app.base.BaseBean;

public class LoginBeanResp extends BaseBean {
    /**
     * Stays null until setLoginDataResponseBean runs, so a chained call such as
     * getLoginDataResponseBean().getToken() needs a null check on this value first.
     */
    private LoginDataResponseBeanBean loginDataResponseBean;

    public LoginDataResponseBeanBean getLoginDataResponseBean() {
        return loginDataResponseBean;
    }

    public void setLoginDataResponseBean(LoginDataResponseBeanBean loginDataResponseBean) {
        this.loginDataResponseBean = loginDataResponseBean;
    }

    /**
     * Static nested class, so instances can be made without an outer LoginBeanResp; every field is
     * a String except youzan.
     */
    public static class LoginDataResponseBeanBean extends BaseBean {
        private String apple_udid;
        private String avatar;
        /**
         * Held as text, unlike the int book_id in AddBookRackBeanReq and the int id in
         * ScandataBeanResp, so matching it against those needs a conversion.
         */
        private String id;
        private String mobile;
        private String name;
        private String nickname;
        private String role;
        private String token;
        /**
         * Null until set. YouzanBean has the same three String fields as YouZanBeanResp, but the
         * two types are unrelated, so values move between them only by copying field by field.
         */
        private YouzanBean youzan;

        public String getApple_udid() {
            return apple_udid;
        }

        public void setApple_udid(String apple_udid) {
            this.apple_udid = apple_udid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public YouzanBean getYouzan() {
            return youzan;
        }

        public void setYouzan(YouzanBean youzan) {
            this.youzan = youzan;
        }

        public static class YouzanBean extends BaseBean {
            private String access_token;
            private String cookie_key;
            private String cookie_value;

            public String getAccess_token() {
                return access_token;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public String getCookie_key() {
                return cookie_key;
            }

            public void setCookie_key(String cookie_key) {
                this.cookie_key = cookie_key;
            }

            public String getCookie_value() {
                return cookie_value;
            }

            public void setCookie_value(String cookie_value) {
                this.cookie_value = cookie_value;
            }
        }
    }
}
