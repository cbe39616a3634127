/*
 * Supplies the activity's default ViewModelProvider.Factory, fetching it from the activity anew
 * each time invoke is called.
 */
package com.evdetix.mine.bookshelf

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
