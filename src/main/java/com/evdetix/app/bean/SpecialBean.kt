package com.evdetix.app.bean

//特别策划
data class SpecialBean(
        var id: String?,
        var title: String?,
        var pic: String?,
        var jumpTo: String?,
        var shareDesc: String?)
