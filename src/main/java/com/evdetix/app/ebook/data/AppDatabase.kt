package com.evdetix.app.ebook.data

import splitties.init.appCtx

/**
 * Created once on first access; every later read gets the same instance.
 */
val appDb by lazy {
    AppDatabase.createDatabase(appCtx)
}
