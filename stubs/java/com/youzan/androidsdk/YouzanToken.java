// Stand-in for Youzan mall SDK (not served by Maven Central): the shop session a browser is synced with.
package com.youzan.androidsdk;

public class YouzanToken {
    private String accessToken;
    private String cookieKey;
    private String cookieValue;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }
}
