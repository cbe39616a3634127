/*
 * Returns the activity's default view-model factory on each call, wherever a no-argument factory
 * producer is expected.
 */
package com.evdetix.app.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProducer(val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
