/*
 * Data holder for a reading service entry; every field is nullable, and only serialId and jumpTo
 * can change.
 */
package com.evdetix.book.details

import com.evdetix.lib_common.bean.BaseBean

data class ReadingServiceBean(
        var serialId: String? = null,
        val intro: String? = null,
        val name: String? = null,
        val pic: String? = null,
        val productType: String? = null,
        var jumpTo: String? = null
) : BaseBean()
