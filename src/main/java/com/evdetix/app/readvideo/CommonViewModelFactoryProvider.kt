package com.evdetix.app.readvideo

import androidx.lifecycle.ViewModelProvider
import com.evdetix.app.common.data.viewmodel.CommonViewModelFactory

// Produces a new CommonViewModelFactory on each call
internal val commonViewModelFactoryProducer: () -> ViewModelProvider.Factory = { CommonViewModelFactory() }
