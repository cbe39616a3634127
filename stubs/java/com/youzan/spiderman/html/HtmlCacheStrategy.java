// Stand-in for Youzan mall SDK (not served by Maven Central): page HTML caching options.
package com.youzan.spiderman.html;

public class HtmlCacheStrategy {
    private final long validTime;
    private final boolean enable;

    private HtmlCacheStrategy(long validTime, boolean enable) {
        this.validTime = validTime;
        this.enable = enable;
    }

    public static class Builder {
        private long validTime;
        private boolean enable;

        public Builder htmlCacheValidTime(long millis) {
            validTime = millis;
            return this;
        }

        public Builder htmlCacheEnable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public HtmlCacheStrategy build() {
            return new HtmlCacheStrategy(validTime, enable);
        }
    }
}
