package com.evdetix.app.ebook.ui.book.read

import androidx.activity.viewModels
import com.evdetix.app.ebook.base.VMBaseActivity
import com.evdetix.app.ebook.databinding.ActivityBookReadBinding

/**
 * The reader screen's base (the superclass of Hilt_ReadBookActivity): its binding, its ViewModel
 * and the count of bottom dialogs open over the page.
 */
abstract class BaseReadBookActivity : VMBaseActivity<ActivityBookReadBinding, ReadBookViewModel>() {

    override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }

    override val viewModel by viewModels<ReadBookViewModel>()

    var bottomDialog = 0
}
