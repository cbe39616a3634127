/*
 * Holds an integer sign-in flag that defaults to 0.
 */
package com.evdetix.app.common.data.entity

data class SignInStatus(var isSignIn: Int? = 0) {

    fun isSigned(): Boolean {
        // Null or any value other than 1 reads as not signed.
        return isSignIn == 1
    }

}
