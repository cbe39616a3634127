/*
 * Builds any requested ViewModel through reflection, passing a new MineKtRepositoryImpl to its
 * constructor.
 */
package com.evdetix.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdetix.mine.repository.MineKtRepository
import com.evdetix.mine.repository.MineKtRepositoryImpl

class MineViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class needs a public constructor taking exactly one MineKtRepository; otherwise
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(MineKtRepository::class.java).newInstance(
                MineKtRepositoryImpl()
        )
    }
}
