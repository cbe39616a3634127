/*
 * Supplies the activity's ViewModelStore, fetching it from the activity anew each time invoke is
 * called.
 */
package com.evdetix.mine.bookshelf

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
