/*
 * Dagger module that binds MallRepository to MallRepositoryImpl; @Singleton makes the component
 * reuse one instance instead of building one per injection.
 */
package com.evdetix.app.mall.di

import com.evdetix.app.mall.data.repository.MallRepository
import com.evdetix.app.mall.data.repository.MallRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {


    @Singleton
    @Provides
    fun provideTasksRepository(): MallRepository = MallRepositoryImpl()
}
