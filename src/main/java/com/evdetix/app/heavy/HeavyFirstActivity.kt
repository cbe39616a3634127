/*
 * Reports screen type 2 and loads pages through the view model's first-list request with the
 * refresh flag.
 */
package com.evdetix.app.heavy

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeavyFirstActivity : Hilt_HeavyFirstActivity() {
    override fun getType(): Int = 2

    override fun getHeavyData(isRefresh: Boolean) {
        viewModel.getHeavyFirstList(isRefresh)
    }
}
