/*
 * Holds two non-null string ID lists, both reassignable through var.
 */
package com.evdetix.app.bean

data class RequestRecommendBean(var bookIdList: List<String>, var personIdList: List<String>) {
}
