/*
 * Singleton that turns reader settings in the "setting" SharedPreferences into small tag indices
 * for settings screens, and turns those indices back into concrete ReadBookConfig and
 * ReadTipConfig values. Getters read userSettings directly. Setters store the tag with saveConfig,
 * update the matching config fields, then persist them. The background setter also posts
 * "upConfig" on LiveEventBus, and the materials font size setter sends an event to Flutter. The
 * hide-ideal flag is cached in memory after its first read.
 */
package com.evdetix.app.ebook.help

import android.content.Context
import android.content.SharedPreferences

import com.evdetix.app.ebook.service.help.ReadBook
import com.idlefish.flutterboost.FlutterBoost
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.kooreader.kooreader.options.ViewOptions

class SettingHelp private constructor(){

    companion object {
        /**
         * Created lazily on first access; the private constructor leaves this as the only
         * instance.
         */
        val instance: SettingHelp by lazy { SettingHelp() }

        /**
         * The property already produces a JVM getInstance(), so this function is renamed to avoid
         * a signature clash; Java callers see instanceOf().
         */
        @JvmName("instanceOf")
        fun getInstance(): SettingHelp = instance
    }

    private val viewOptions: ViewOptions
    private var userSettings: SharedPreferences
    /**
     * Cache for isHideIdeal; null means the preference has not been read yet.
     */
    private var hideIdeal: Boolean? = null
    init {
        userSettings = KooReaderApplication.getAppContext().getSharedPreferences("setting", Context.MODE_PRIVATE)
        viewOptions = ViewOptions()
    }

    val lightMode: String
        get() {
        return userSettings.getString("bgValue", "wallpapers/bg_white.png") ?: "wallpapers/bg_white.png"
    }

    var colorModeValue: Int
        get() {
        // Maps the stored wallpaper path back to a tag, for example "wallpapers/bg_green.png"
        // gives 2; an unknown or missing path gives 0.
        return when (userSettings.getString("bgValue", "wallpapers/bg_white.png")) {
            "wallpapers/bg_white.png" -> 0
            "wallpapers/bg_vine_white.png" -> 1
            "wallpapers/bg_green.png" -> 2
            "wallpapers/bg_night.png" -> 3
            else -> 0
        }
    }
        set(mode) {
        // Night theme is switched off for every choice, including mode 3, which uses the night
        // wallpaper.
        AppConfig.nightTheme = false
        ThemeConfig.applyDayNight(KooReaderApplication.getAppContext())
        var bgValue = when (mode) {
            0 -> "wallpapers/bg_white.png"
            1 -> "wallpapers/bg_vine_white.png"
            2 -> "wallpapers/bg_green.png"
            3 -> "wallpapers/bg_night.png"
            else -> "wallpapers/bg_white.png"
        }
        KooReaderApplication.getAppContext().saveConfig("bgValue", bgValue)
        ReadBookConfig.styleSelect = mode
        ReadBookConfig.upBg()
        LiveEventBus.get<Any>("upConfig").post(false)
    }

    /**
     * 获取 设置-字体大小tag数据
     */
    var fontSizeValue: Int
        get() {
        // Stored value is 1-based and the tag is 0-based, so the default 3 gives tag 2.
        return userSettings.getInt("fontSize", 3) - 1
    }
        set(index) {
        // Tag 2 stores 3 and sets textSize to 18.
        KooReaderApplication.getAppContext().saveConfig("fontSize", index + 1)
        ReadBookConfig.textSize = index + 16
        ReadBookConfig.save()
    }

    /**
     * 获取 资料墙-字体大小tag数据
     */
    fun getMaterialsFontSizeValue(): Int{
        // Returns a raw size, not an index; the default is 16.
        return userSettings.getInt("materials_font_size", 16)
    }

    /**
     * 保存 资料墙-字体大小tag数据
     */
    fun setMaterialsFontSizeValue(fontSize: Int){
        KooReaderApplication.getAppContext().saveConfig("materials_font_size", fontSize)
        // Only 16, 20 and 24 have types "0", "1" and "2"; any other size is still saved but
        // reported to Flutter as "0".
        val fontSizeType = when (fontSize) {
            16 -> "0"
            20 -> "1"
            24 -> "2"
            else -> "0"
        }
        FlutterBoost.instance().sendEventToFlutter("NativeFontSizeChange", mapOf("fontSizeType" to fontSizeType))
    }

    /**
     * 获取行间距tag数据
     */
    var lineSpacingValue: Int
        get() {
        return userSettings.getInt("lineSpace", 2)
    }
        set(index) {
        KooReaderApplication.getAppContext().saveConfig("lineSpace", index)
        // Index 2 gives extra spacing 16; an index outside 1..3 is stored but leaves
        // lineSpacingExtra unchanged before saving.
        when (index) {
            1 -> ReadBookConfig.lineSpacingExtra = 14
            2 -> ReadBookConfig.lineSpacingExtra = 16
            3 -> ReadBookConfig.lineSpacingExtra = 18
        }
        ReadBookConfig.save()
    }

    /**
     * 获取段落间距tag数据
     */
    var paragraphSpacingValue: Int
        get() {
        return 2
    }
        set(index) {
        KooReaderApplication.getAppContext().saveConfig("paragraphsSpace", 2)
        ReadBookConfig.paragraphSpacing = 15
        ReadBookConfig.save()
    }

    /**
     * 获取页边距tag数据
     */
    var pageSpaceValue: Int
        get() {
        return userSettings.getInt("pageSpace", 1)
    }
        set(index) {
        KooReaderApplication.getAppContext().saveConfig("pageSpace", index)
        // Left and right margins grow by 6 per step, from 20 to 32, while top and bottom stay at
        // 16.
        when (index) {
            1 -> setMarginValue(20, 20, 16, 16)
            2 -> setMarginValue(26, 26, 16, 16)
            3 -> setMarginValue(32, 32, 16, 16)
        }
        ReadBookConfig.save()
    }

    /**
     * Body padding is copied to the header and footer sides. Header top and footer bottom are
     * raised to at least 24, so the 16 passed here becomes 24. The edges that face the body are
     * set to 0.
     */
    private fun setMarginValue(l: Int, r: Int, t: Int, b: Int){
        ReadBookConfig.paddingBottom = b
        ReadBookConfig.paddingLeft = l
        ReadBookConfig.paddingRight = r
        ReadBookConfig.paddingTop = t

        ReadBookConfig.headerPaddingBottom = 0
        ReadBookConfig.headerPaddingLeft = l
        ReadBookConfig.headerPaddingRight = r
        ReadBookConfig.headerPaddingTop = if (t < 24) 24 else t

        ReadBookConfig.footerPaddingBottom = if (b < 24) 24 else b
        ReadBookConfig.footerPaddingLeft = l
        ReadBookConfig.footerPaddingRight = r
        ReadBookConfig.footerPaddingTop = 0

    }

    /**
     * 获取隐藏未解析理念tag数据
     */
    var isHideIdeal: Boolean?
        get() {
        // Read only once; after that the cached value is returned, even if the preference changes
        // elsewhere.
        if(hideIdeal == null){
            hideIdeal = userSettings.getBoolean("isHideIdeal", false)
        }
        return hideIdeal
    }
        set(value) {
        hideIdeal = value
        // A null value is stored as false. The cache keeps null, so the next read reloads the
        // preference and returns false.
        userSettings.edit().putBoolean("isHideIdeal", value ?: false).apply()
    }

    /**
     * 获取翻页动画tag数据
     */
    fun getPageAnim(): Int{
        // Uses the same mapping as the pageModeValue setter: 1→2, 2→3, 3→1, and any other value
        // gives 2.
        return when (userSettings.getInt("pageMode", 1)) {
            1 -> 2
            2 -> 3
            3 -> 1
            else -> 2
        }
    }

    /**
     * 获取滚动翻页tag数据
     */
    var pageModeValue: Int
        get() {
        return userSettings.getInt("pageMode", 1)
    }
        set(index) {
        KooReaderApplication.getAppContext().saveConfig("pageMode", index)
        // Sets the open book's own pageAnim to -1 before the global values change.
        if(ReadBook.book != null) ReadBook.book?.pageAnim = -1
        // Mode 2 uses header and footer mode 2, while modes 1 and 3 use mode 1; an index outside
        // 1..3 changes nothing here.
        when (index) {
            1 -> {
                ReadBookConfig.pageAnim = 2
                ReadTipConfig.headerMode = 1
                ReadTipConfig.footerMode = 1
            }
            2 -> {
                ReadBookConfig.pageAnim = 3
                ReadTipConfig.headerMode = 2
                ReadTipConfig.footerMode = 2
            }
            3 -> {
                ReadBookConfig.pageAnim = 1
                ReadTipConfig.headerMode = 1
                ReadTipConfig.footerMode = 1
            }
        }
        ReadBookConfig.save()
    }

}
