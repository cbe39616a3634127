/*
 * Holds recommending users' avatars and their count, both nullable and defaulting to null.
 */
package com.evdetix.lib_common.bean

import java.util.ArrayList

data class ProductInviteResEntity(var recommendUserAvaters:ArrayList<String>?=null,
                                  var recommendUserCount:String?=null) :BaseBean(){
}
