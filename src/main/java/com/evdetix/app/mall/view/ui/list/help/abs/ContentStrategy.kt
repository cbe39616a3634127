/*
 * Base for strategies that each build a View from one template data entry, tagged with a type
 * code.
 */
package com.evdetix.app.mall.view.ui.list.help.abs

import android.content.Context
import android.view.View

import com.evdetix.app.mall.data.entity.MallTemplateEntity

/**
 * 策略模式——策略基类
 */
abstract class ContentStrategy {
    var mType: Int = 0
    abstract fun doAction(context: Context, data: MallTemplateEntity.Data): View
}
