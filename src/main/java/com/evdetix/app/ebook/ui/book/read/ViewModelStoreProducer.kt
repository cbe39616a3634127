/*
 * Function object returning the activity's view-model store on each call, scoping view models to
 * that activity.
 */
package com.evdetix.app.ebook.ui.book.read

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
