package com.evdetix.app.readvideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStore of the produced owner
class ViewModelStoreProvider3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Resolves the owner at call time, not when this provider is built.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
