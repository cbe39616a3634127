/*
 * Mutable holder for a clock's save-and-share data; status and punchStatus default to 0, and every
 * other field defaults to null.
 */
package com.evdetix.lib_common.bean

class NineSaveAndShareEntity {
    var clockId:String?=null
    var pic:String?=null
    var timeCode:String?=null
    var clockName:String?=null
    var goodTitle:String?=null
    var sysTimeCode:String?=null
    var status:Int?=0
    var canCardReplacementDays:String?=null
    var punchStatus:Int?=0
    var backgroundPic:String?=null
    var compositePic:String?=null
}
