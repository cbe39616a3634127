package com.evdetix.app.ebook.ui.book.read

import android.view.WindowManager
import androidx.activity.viewModels
import com.evdetix.app.ebook.base.VMBaseActivity
import com.evdetix.app.ebook.databinding.ActivityBookReadBinding

/**
 * The reader screen's base (the superclass of Hilt_ReadBookActivity): its binding, its ViewModel
 * the count of bottom dialogs open over the page and the keep-screen-on switch.
 */
abstract class BaseReadBookActivity : VMBaseActivity<ActivityBookReadBinding, ReadBookViewModel>() {

    override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<ReadBookViewModel>()

    var bottomDialog = 0

    /** Keeps the screen on while [on], through the window's KEEP_SCREEN_ON flag. */
    fun keepScreenOn(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
