package com.evdetix.app.readvideo

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

// Vertical scrolling is blocked while the fragment reports a touch in progress
class TouchAwareLinearLayoutManager(
    private val fragment: ManuscriptLectureNotesFragment,
    activity: FragmentActivity?,
) : LinearLayoutManager(activity) {
    /**
     * Read on every scroll check, so vertical scrolling follows isTouching with no reset call.
     */
    override fun canScrollVertically(): Boolean {
        return !fragment.isTouching
    }
}
