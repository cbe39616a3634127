/*
 * Integer codes for share targets. Each value is a distinct power of two, so several targets can
 * be OR-ed into one mask and tested with AND.
 */
package com.evdetix.app.common.ui.dialog

class ShareType {
    companion object {
        /**
         * 微信好友
         */
        const val WX = 1

        /**
         * 微信朋友圈
         */
        const val WX_CIRCLE = 2

        /**
         * 钉钉
         */
        const val DING_TALK = 4

        /**
         * 海报
         */
        const val BILL = 8

        /**
         * 复制链接
         */
        const val COPY = 128

    }
}
