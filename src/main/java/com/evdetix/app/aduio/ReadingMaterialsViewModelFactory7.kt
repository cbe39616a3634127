/*
 * Supplies the activity's default ViewModel factory, reading it from the activity each time it is
 * invoked.
 */
package com.evdetix.app.aduio

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReadingMaterialsViewModelFactory7(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
