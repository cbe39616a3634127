/*
 * Dagger module that provides MainKtRepository as a MainKtRepositoryImpl, created once per
 * component because of @Singleton.
 */
package com.evdetix.app

import com.evdetix.app.repository.MainKtRepository
import com.evdetix.app.repository.MainKtRepositoryImpl

import dagger.Provides

import javax.inject.Singleton

//初始化MainRepository
@dagger.Module
class RepositoryModule {
    @Provides
    @Singleton
    fun provideTasksRepository(): MainKtRepository {
        return MainKtRepositoryImpl()
    }
}
