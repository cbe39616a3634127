/*
 * Callback for list items: onChange must be implemented, while onReserve has an empty default.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.data.entity.DiscoverTemplateEntity

interface OnChangeCallback {

    abstract fun onChange(position: Int, id: String, type: String)

    fun onReserve(
        position: Int,
        id: String? = null,
        type: String? = null,
        data: DiscoverTemplateEntity.News
    ) {
    }
}
