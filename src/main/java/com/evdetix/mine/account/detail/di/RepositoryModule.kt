/*
 * Dagger module that supplies MineKtRepository as a new MineKtRepositoryImpl.
 */
package com.evdetix.mine.account.detail.di

import com.evdetix.mine.repository.MineKtRepository
import com.evdetix.mine.repository.MineKtRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Singleton scope means the component creates this once and reuses it.
     */
    @Singleton
    @Provides
    fun provideTasksRepository(): MineKtRepository {
        return MineKtRepositoryImpl()
    }
}
