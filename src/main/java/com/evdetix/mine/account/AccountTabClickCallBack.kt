/*
 * Lets a host activity learn the position of the account tab that was just selected.
 */
package com.evdetix.mine.account

interface AccountTabClickCallBack {

    fun tabClickCallBack(type: Int)

}
