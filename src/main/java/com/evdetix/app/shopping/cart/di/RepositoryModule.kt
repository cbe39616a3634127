/*
 * Hands Dagger a CartRepositoryImpl wherever CartRepository is injected.
 */
package com.evdetix.app.shopping.cart.di

import com.evdetix.app.shopping.cart.data.repository.CartRepository
import com.evdetix.app.shopping.cart.data.repository.CartRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger module that provides the CartRepository dependency.
 */
@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideTasksRepository(): CartRepository {
        return CartRepositoryImpl()
    }
}
