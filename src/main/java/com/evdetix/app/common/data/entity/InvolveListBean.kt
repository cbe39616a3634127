/*
 * Holds one entry's id, jump target, picture and title, all nullable and mutable.
 */
package com.evdetix.app.common.data.entity

data class InvolveListBean(var id: String?, var jumpTo: String?, var pic: String?, var title: String?)
