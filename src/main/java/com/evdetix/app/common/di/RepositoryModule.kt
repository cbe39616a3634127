/*
 * Dagger module that supplies a single CommonRepositoryImpl wherever a CommonRepository is
 * injected in singleton scope.
 */
package com.evdetix.app.common.di

import com.evdetix.app.common.data.repository.CommonRepository
import com.evdetix.app.common.data.repository.CommonRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Description:提供common仓库
 *
 */
@Module
class RepositoryModule {
    @Singleton
    @Provides
    fun provideTasksRepository(): CommonRepository {
        // This instance is separate from the ones CommonViewModelFactory creates.
        return CommonRepositoryImpl()
    }
}
