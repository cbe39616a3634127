/*
 * Holds the reader's layout and colour settings as mutable fields of one process-wide object. The
 * init block loads part of them from shared preferences once the app context exists, and save
 * writes the same keys back, including ReadTipConfig's header and footer modes. upBg and textColor
 * both derive their colours from styleSelect, so no colour is stored. Fields outside that saved
 * set, such as textBold, titleMode, the header and footer paddings and hideNavigationBar, start
 * from their declared defaults in each new process.
 */
package com.evdetix.app.ebook.help

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.ixleria.android.kooreader.KooReaderApplication

/**
 * The reader's layout and colour settings. They are kept in the "read_config" preferences;
 * SettingHelp maps the settings panels onto them.
 */
object ReadBookConfig {
    /**
     * Backup opens this same preference file to keep its lastBackup timestamp next to these
     * settings.
     */
    private const val SP_NAME = "read_config"
    /** Page colours for styleSelect 0..3: white, vine white, green, night. */
    private val bgColors = intArrayOf(0xFFFFFFFF.toInt(), 0xFFF6F1E7.toInt(), 0xFFCCE8CF.toInt(), 0xFF1E1E1E.toInt())
    /**
     * Indexed in step with bgColors, so each style pairs one background with one text colour;
     * style 3 pairs the 0xFF1E1E1E night page with grey 0xFF8A8A8A text.
     */
    private val textColors = intArrayOf(0xFF333333.toInt(), 0xFF3E3A33.toInt(), 0xFF2B3A2D.toInt(), 0xFF8A8A8A.toInt())

    /** The tip slots, read through config by the views. */
    val config get() = ReadTipConfig

    /**
     * Stays null until upBg is called; neither init nor changing styleSelect sets it.
     */
    var bg: Drawable? = null
    var styleSelect = 0
    var textSize = 18
    var materialsTextSize = 18f
    var textFont = "ebook_my_font_system"
    var textBold = 0
    var letterSpacing = 0f
    var lineSpacingExtra = 16
    var paragraphSpacing = 15
    var titleMode = 0
    var titleTopSpacing = 0
    var titleBottomSpacing = 0
    var textFullJustify = true
    var pageAnim = 1
    var paddingTop = 0
    var paddingBottom = 0
    var paddingLeft = 20
    var paddingRight = 20
    var headerPaddingTop = 24
    var headerPaddingBottom = 0
    var headerPaddingLeft = 20
    var headerPaddingRight = 20
    var footerPaddingTop = 0
    var footerPaddingBottom = 24
    var footerPaddingLeft = 20
    var footerPaddingRight = 20
    var showHeaderLine = false
    var showFooterLine = false
    var hideNavigationBar = false
    /** Seconds per page when reading automatically. */
    var autoReadSpeed = 10
    /** Colour style of new underlines, 0..3. */
    var lineColorType = 0

    /**
     * coerceIn keeps a bad stored style from throwing: 7 reads textColors[3] and -1 reads
     * textColors[0].
     */
    val textColor: Int get() = textColors[styleSelect.coerceIn(0, 3)]

    /**
     * Runs once, on first access to the object; each getter passes the field's current value as
     * its default, so a missing key keeps the declared default.
     */
    init {
        val sp = prefs()
        if (sp != null) {
            styleSelect = sp.getInt("styleSelect", styleSelect)
            textSize = sp.getInt("textSize", textSize)
            materialsTextSize = sp.getFloat("materialsTextSize", materialsTextSize)
            // getString is declared nullable, so the elvis falls back to the current font.
            textFont = sp.getString("textFont", textFont) ?: textFont
            lineSpacingExtra = sp.getInt("lineSpacingExtra", lineSpacingExtra)
            paragraphSpacing = sp.getInt("paragraphSpacing", paragraphSpacing)
            pageAnim = sp.getInt("pageAnim", pageAnim)
            paddingTop = sp.getInt("paddingTop", paddingTop)
            paddingBottom = sp.getInt("paddingBottom", paddingBottom)
            paddingLeft = sp.getInt("paddingLeft", paddingLeft)
            paddingRight = sp.getInt("paddingRight", paddingRight)
            autoReadSpeed = sp.getInt("autoReadSpeed", autoReadSpeed)
            lineColorType = sp.getInt("lineColorType", lineColorType)
            // The header and footer modes belong to ReadTipConfig but are kept in this preference
            // file.
            ReadTipConfig.headerMode = sp.getInt("headerMode", ReadTipConfig.headerMode)
            ReadTipConfig.footerMode = sp.getInt("footerMode", ReadTipConfig.footerMode)
        }
    }

    /**
     * Null when the application context is not available yet; then init keeps every default and
     * save writes nothing.
     */
    private fun prefs() = KooReaderApplication.getAppContext()
        ?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun upBg() {
        // Uses the same clamp as textColor, so the page and its text always take the same style
        // index.
        bg = ColorDrawable(bgColors[styleSelect.coerceIn(0, 3)])
    }

    fun save() {
        // apply writes in the background; the keys match the ones init reads, one for one.
        prefs()?.edit()
            ?.putInt("styleSelect", styleSelect)
            ?.putInt("textSize", textSize)
            ?.putFloat("materialsTextSize", materialsTextSize)
            ?.putString("textFont", textFont)
            ?.putInt("lineSpacingExtra", lineSpacingExtra)
            ?.putInt("paragraphSpacing", paragraphSpacing)
            ?.putInt("pageAnim", pageAnim)
            ?.putInt("paddingTop", paddingTop)
            ?.putInt("paddingBottom", paddingBottom)
            ?.putInt("paddingLeft", paddingLeft)
            ?.putInt("paddingRight", paddingRight)
            ?.putInt("autoReadSpeed", autoReadSpeed)
            ?.putInt("lineColorType", lineColorType)
            ?.putInt("headerMode", ReadTipConfig.headerMode)
            ?.putInt("footerMode", ReadTipConfig.footerMode)
            ?.apply()
    }
}
