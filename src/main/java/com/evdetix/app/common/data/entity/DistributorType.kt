/*
 * Flags are strings, not numbers, so compare against these constants with string equality.
 */
package com.evdetix.app.common.data.entity

/**
 *    @desc   : 是否是分销用户的标识
 */
class DistributorType {
    companion object {
        const val DistributorType_YES = "1"
        const val DistributorType_NO = "0"
    }
}
