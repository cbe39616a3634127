package com.evdetix.app.main.secondary

import com.evdetix.app.data.viewmodel.DiscoverViewModel

/** The good course page loads through DiscoverViewModel, like the other secondary home pages. */
typealias GoodCourseViewModel = DiscoverViewModel
