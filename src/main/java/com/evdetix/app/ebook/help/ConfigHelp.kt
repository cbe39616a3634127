/*
 * Maps the color mode stored in SettingHelp to color resource ids for idea marks and their text,
 * reading the setting on every access and served through one lazily created shared instance.
 */
package com.evdetix.app.ebook.help

import com.evdetix.app.ebook.R

/**
 * Description:配置获取帮助类
 */

class ConfigHelp private constructor() {

    //获取随心记标记颜色
    val ideaMarkColor: Int
        get() {
            @ColorMode val colorMode = SettingHelp.instance.colorModeValue
            // Unknown mode values fall back to mode 0's color.
            when (colorMode) {
                0 -> return R.color.public_color_0xffe5e5e5
                1 -> return R.color.public_color_0xfff0e7c5
                2 -> return R.color.public_color_0xffb3e3b5
                3 -> return R.color.public_color_0xff797979

                else -> return R.color.public_color_0xffe5e5e5
            }
        }

    //获取随心记文本颜色
    val ideaMarkTextColor: Int
        get() {
            // Only mode 3 gets white text.
            return if (SettingHelp.instance.colorModeValue == 3) R.color.public_white
            else R.color.public_color_0xff969696
        }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the first access creates the instance once
         * even across threads.
         */
        val instance: ConfigHelp by lazy{
            ConfigHelp()
        }
    }
}
