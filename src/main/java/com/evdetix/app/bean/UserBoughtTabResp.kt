/*
 * Holds a product type with its bought count and new flag, each a string that defaults to empty.
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

class UserBoughtTabResp: BaseBean() {

    var productType = ""
    var boughtNum = ""
    var showNew = ""
}
