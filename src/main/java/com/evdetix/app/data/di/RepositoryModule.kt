/*
 * Binds DiscoverRepository to DiscoverRepositoryImpl for Dagger injection.
 */
package com.evdetix.app.data.di

import com.evdetix.app.data.repository.DiscoverRepository
import com.evdetix.app.data.repository.DiscoverRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

// 提供仓库层的依赖注入
@Module
class RepositoryModule {

    /**
     * Singleton scope makes a component reuse one instance for every injection.
     */
    @Singleton
    @Provides
    fun provideTasksRepository(): DiscoverRepository {
        return DiscoverRepositoryImpl()
    }
}
