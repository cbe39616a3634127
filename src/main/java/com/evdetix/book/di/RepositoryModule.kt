/*
 * Dagger module that binds BookRepository to BookRepositoryImpl, creating one instance per
 * Singleton-scoped component and reusing it afterwards.
 */
package com.evdetix.book.di

import com.evdetix.book.data.repository.BookRepository
import com.evdetix.book.data.repository.BookRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Provides tasks repository
     */
    @Singleton
    @Provides
    fun provideTasksRepository(): BookRepository {
        return BookRepositoryImpl()
    }
}
