/*
 * Describes an exclusive entry's id, picture and jump target, all null by default.
 */
package com.evdetix.app.bean

data class ExclusiveListBean(var id: String? = null,
                             var jumpTo: String? = null,
                             var pic: String? = null)
