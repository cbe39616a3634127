/*
 * Holds mutable advertisement strings; every property has a default, so the class also has a
 * no-argument constructor.
 */
package com.evdetix.app.bean

data class AdvertisementBean(var pic: String = "",
                             var jumpTo: String = "",
                             var kid: String = "",
                             var title: String = "",
                             var reviewOpen: String = "")
