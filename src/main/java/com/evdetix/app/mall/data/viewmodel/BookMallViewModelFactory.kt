/*
 * Builds view models by reflection and hands each one a new MallRepositoryImpl; the requested
 * class needs a public constructor taking exactly a MallRepository, or getConstructor throws
 * NoSuchMethodException.
 */
package com.evdetix.app.mall.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.app.mall.data.repository.MallRepositoryImpl

@Suppress("UNCHECKED_CAST")
class BookMallViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(MallRepository::class.java).newInstance(MallRepositoryImpl())
}
