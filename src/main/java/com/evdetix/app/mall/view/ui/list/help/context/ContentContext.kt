/*
 * Picks a strategy from a numeric template type when constructed and forwards doAction calls to
 * it. The type is stored on the chosen strategy, so its mType matches the code that selected it.
 */
package com.evdetix.app.mall.view.ui.list.help.context

import android.content.Context

import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.ui.list.help.BannerStrategy
import com.evdetix.app.mall.view.ui.list.help.BillboardStrategy
import com.evdetix.app.mall.view.ui.list.help.RandomStrategy
import com.evdetix.app.mall.view.ui.list.help.RecommendGoodsStrategy
import com.evdetix.app.mall.view.ui.list.help.ScrollGoodsStrategy
import com.evdetix.app.mall.view.ui.list.help.SixImageStrategy
import com.evdetix.app.mall.view.ui.list.help.TitleImageStrategy
import com.evdetix.app.mall.view.ui.list.help.TwoImage2Strategy
import com.evdetix.app.mall.view.ui.list.help.TwoImageStrategy
import com.evdetix.app.mall.view.ui.list.help.abs.ContentStrategy

/**
 * 策略模式——策略环境
 */
class ContentContext(type: Int) {
    val strategy: ContentStrategy? = when (type) {
        1 -> {
            BannerStrategy()
        }
        // Types 2, 3, 4 and 101 share one strategy class, and each ContentContext gets its own new
        // instance.
        2, 3, 4, 101 -> {
            TwoImageStrategy()
        }
        6 -> {
            TitleImageStrategy()
        }
        12 -> {
            RandomStrategy()
        }
        1022 -> {
            TwoImage2Strategy()
        }
        1026 -> {
            SixImageStrategy()
        }
        2018 -> {
            ScrollGoodsStrategy()
        }
        2006 -> {
            RecommendGoodsStrategy()

        }
        2150 -> {
            BillboardStrategy()
        }

        else -> {
            // Unknown types leave strategy null, so doAction then does nothing.
            null
        }
    }?.apply {
        // The safe call means apply runs only when a strategy was chosen.
        mType = type
    }

    fun doAction(context: Context, data: MallTemplateEntity.Data?) {
        // A null data entry is replaced by a fresh default Data, so strategies never receive null.
        strategy?.doAction(context, data?:MallTemplateEntity.Data())
    }
}
