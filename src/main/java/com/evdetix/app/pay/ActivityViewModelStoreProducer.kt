/*
 * Returns the activity's view-model store on each call, wherever a no-argument store producer is
 * expected.
 */
package com.evdetix.app.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
