/*
 * Reports screen type 1 and loads pages through the view model's new-list request with the refresh
 * flag.
 */
package com.evdetix.app.heavy

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeavyNewActivity : Hilt_HeavyNewActivity() {
    override fun getType(): Int = 1

    override fun getHeavyData(isRefresh: Boolean) {
        viewModel.getHeavyNewList(isRefresh)
    }

}
