/*
 * Blocks vertical scrolling only while the activity's isTouching is true; any other value allows
 * it.
 */
package com.evdetix.app.aduio

import androidx.recyclerview.widget.LinearLayoutManager

class ReadingMaterialsLinearLayoutManager(private val activity: ReadingMaterialsActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return activity.isTouching != true
    }
}
