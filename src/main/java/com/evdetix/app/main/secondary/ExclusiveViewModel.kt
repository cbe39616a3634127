package com.evdetix.app.main.secondary

import com.evdetix.app.data.viewmodel.DiscoverViewModel

/** The exclusive page loads through DiscoverViewModel, like the other secondary home pages. */
typealias ExclusiveViewModel = DiscoverViewModel
