/*
 * Creates each requested ViewModel by reflection through its public MainKtRepository constructor
 * and passes a new MainKtRepositoryImpl; classes without that constructor throw
 * NoSuchMethodException.
 */
package com.evdetix.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdetix.app.repository.MainKtRepository
import com.evdetix.app.repository.MainKtRepositoryImpl

class MainViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(MainKtRepository::class.java)
            .newInstance(MainKtRepositoryImpl())
    }
}
