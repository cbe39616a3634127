package com.evdetix.app.aduio

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the producer's extras if it gives any, else the activity's default extras.
class ReadingMaterialsCreationExtras9(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
  /**
   * The producer runs on every call; a null producer or null result both fall back.
   */
  override operator fun invoke() = (extrasProducer?.invoke()) ?: 
  thisViewModels.defaultViewModelCreationExtras
}
