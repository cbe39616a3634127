/*
 * Dagger module that supplies NoteListRepository as an IdeaListRepositoryImpl, scoped @Singleton
 * so one instance is shared per component.
 */
package com.evdetix.app.ebook.model.idea.di

import com.evdetix.app.ebook.data.repository.IdeaListRepositoryImpl
import com.evdetix.app.ebook.data.repository.NoteListRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

// 提供笔记仓库
@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideTasksRepository(): NoteListRepository {
        return IdeaListRepositoryImpl()
    }
}
