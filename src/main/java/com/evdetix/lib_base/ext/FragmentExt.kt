/*
 * Runs the given actions on one new FragmentTransaction and then commits it. commit() schedules
 * the change and throws if the state has already been saved.
 */
package com.evdetix.lib_base.ext

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment事务
 */
inline fun FragmentManager.inTransaction(action: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.action()
    fragmentTransaction.commit()
}
