package com.lanvetix.base;

/**
 * Names of the keys the ebook screens share (intent extras and preferences).
 */
public final class ConfigKey {
    private ConfigKey() {
    }

    public static final class AppConfig {
        private AppConfig() {
        }

        /** The book id extra of the reader screen. */
        public static final String spBookId = "bookId";
    }
}
