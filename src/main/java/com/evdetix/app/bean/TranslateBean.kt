/*
 * Groups one environment's API, H5 and matomo base URLs under a display name.
 */
package com.evdetix.app.bean

data class TranslateBean(
        var baseUrl: String,
        var baseH5Url: String,
        var matomoUrl: String,
        var urlName: String,
)
