/*
 * Creates ViewModels reflectively, passing each a new CommonRepositoryImpl through its public
 * CommonRepository constructor.
 */
package com.evdetix.app.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdetix.app.common.data.repository.CommonRepository
import com.evdetix.app.common.data.repository.CommonRepositoryImpl

class ArticleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // getConstructor throws NoSuchMethodException when there is no public constructor taking
        // exactly one CommonRepository.
        val constructor = modelClass.getConstructor(CommonRepository::class.java)
        return constructor.newInstance(CommonRepositoryImpl())
    }
}
