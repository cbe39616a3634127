/*
 * Supplies the CreationExtras used to create view models. It calls the optional producer first,
 * and uses the activity's default extras when there is no producer or it returns null.
 */
package com.evdetix.app.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        if (factoryPromise != null) {
            return factoryPromise
        }
        return activity.defaultViewModelCreationExtras
    }
}
