/*
 * Response carrying a single agreement string, which stays empty until set.
 */
package com.evdetix.app.bean

import com.evdetix.lib_common.bean.BaseBean

class VerifyBean : BaseBean(){
     var agreement:String = ""
}
