package com.evdetix.app.ebook.help

import androidx.annotation.IntDef

/** The reader colour modes 0..3 that SettingHelp.colorModeValue holds. */
@IntDef(0, 1, 2, 3)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ColorMode
