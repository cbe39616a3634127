/*
 * Holds a title, a subtitle and a list of ExclusiveListBean items, all nullable and null by
 * default.
 */
package com.evdetix.app.bean

data class ExclusiveBean(
        var contents: List<ExclusiveListBean>? = null,
        var subtitle: String? = null,
        var title: String? = null)
