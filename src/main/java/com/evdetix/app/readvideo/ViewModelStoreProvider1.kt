package com.evdetix.app.readvideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the ViewModelStore of the produced owner
class ViewModelStoreProvider1(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Calls the producer on each request, so the owner is resolved lazily.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
