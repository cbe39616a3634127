package com.evdetix.app.ebook

import com.ixleria.android.kooreader.KooReaderApplication

/**
 * Application link between CheersKtApplication and KooReaderApplication for the epub reader. It
 * keeps the navigation bar height that the reader's page view leaves free at the bottom.
 */
abstract class EpubBookApp : KooReaderApplication() {

    override fun onCreate() {
        super.onCreate()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        navigationBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    companion object {
        var navigationBarHeight = 0
    }
}
