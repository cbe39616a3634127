/*
 * Wraps one nullable userJumpType Int, which is 1 when omitted.
 */
package com.evdetix.app.common.data.entity

data class UserJumpType(var userJumpType:Int? = 1)
