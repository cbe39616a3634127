/*
 * Holds one advertisement's details, and every field has a default, so partial data still builds
 * an instance.
 */
package com.evdetix.app.common.data.entity

data class AdDetailEntity(
	val id: String? = null,
	val position: String? = null,
	val type: String? = null,
	var img: String? = null,
	val jumpTo: String? = null,
	val title: String? = null,
	val text: String? = null,
	val height: Int = 0,
	val wight: Int = 0,
	val bookClubShow: Int = 0
)
