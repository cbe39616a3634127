/*
 * Upper and lower text plus a unit, each nullable but defaulting to empty.
 */
package com.evdetix.app.common.data.entity

data class DisplayCopy(val upperContent: String? = "", val lowerContent: String? = "", val unit: String? = "")
