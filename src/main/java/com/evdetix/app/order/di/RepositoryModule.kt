/*
 * Dagger module that binds OrderRepository to a new OrderRepositoryImpl; @Singleton makes the
 * component reuse that one instance for every injection.
 */
package com.evdetix.app.order.di

import com.evdetix.app.order.data.repository.OrderRepository
import com.evdetix.app.order.data.repository.OrderRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideTasksRepository(): OrderRepository {
        return OrderRepositoryImpl()
    }
}
