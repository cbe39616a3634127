/*
 * Builds any requested ViewModel by reflection, giving it a new BookRepositoryImpl as its
 * BookRepository.
 */
package com.evdetix.book.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evdetix.book.data.repository.BookRepository
import com.evdetix.book.data.repository.BookRepositoryImpl

class BookViewModelFactory :ViewModelProvider.Factory{
    /**
     * The class needs a public constructor taking exactly one BookRepository, or getConstructor
     * throws NoSuchMethodException; each call makes its own repository.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(BookRepository::class.java).newInstance(
            BookRepositoryImpl()
        )
    }
}
