/*
 * Pairs a tab's title with its position; both fields are mutable.
 */
package com.evdetix.app.bean

data class HomeTabBean(var title: String, var position: Int)
