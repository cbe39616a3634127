/*
 * Bundles an image id, title, subtitle and title color, all mutable.
 */
package com.evdetix.app.bean

data class HomeSecondaryTopBean(var imgId: Int, var title: String, var subTitle: String, var titleColor: Int)
