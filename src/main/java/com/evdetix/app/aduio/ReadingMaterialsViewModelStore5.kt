/*
 * Returns the activity's ViewModelStore on each call, so view models are kept per activity.
 */
package com.evdetix.app.aduio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReadingMaterialsViewModelStore5(private val thisViewModels: ComponentActivity) : Function0<ViewModelStore> {
  override operator fun invoke() = thisViewModels.viewModelStore
}
