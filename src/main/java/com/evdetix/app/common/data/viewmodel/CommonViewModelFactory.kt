/*
 * Creates view models by reflection, handing each a new CommonRepositoryImpl.
 */
package com.evdetix.app.common.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdetix.app.common.data.repository.CommonRepository
import com.evdetix.app.common.data.repository.CommonRepositoryImpl

class CommonViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requires a public constructor taking exactly one CommonRepository; otherwise
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(CommonRepository::class.java).newInstance(CommonRepositoryImpl())
    }
}
