/*
 * Holds a titled, subtitled treasure list; every field defaults to null.
 */
package com.evdetix.app.bean

data class TreasureBean(
        var contents: TreasureListBean? = null,
        var subtitle: String? = null,
        var title: String? = null
)
