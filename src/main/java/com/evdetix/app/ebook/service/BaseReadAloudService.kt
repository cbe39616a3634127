package com.evdetix.app.ebook.service

import android.app.Service

/**
 * Base of the read-aloud services; [pause] tells whether reading aloud is paused.
 */
abstract class BaseReadAloudService : Service() {

    companion object {
        @JvmStatic
        var pause = false
    }
}
