/*
 * Reports a page view to Matomo each time the VisibilityFragment base signals that the fragment is
 * visible. The report uses the fragment's runtime class name and its arguments flattened by
 * IntentParseUtil. The tracker comes lazily from the hosting activity's application, which must be
 * a MatomoApplication.
 */
package com.evdetix.lib_common.burying_point

import com.evdetix.lib_common.utils.IntentParseUtil
import com.evdetix.lib_common.utils.LogUtils
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.MatomoApplication

open class BuryingPointFragment(contentLayoutId: Int = 0) : VisibilityFragment(contentLayoutId) {
    val tracker: Tracker by lazy {
        (getLifecycleActivity()?.application as MatomoApplication).tracker
    }
    override fun onVisible() {
        super.onVisible()
        // javaClass gives the runtime subclass, so every subclass reports its own fully qualified
        // name as dimension 3 without overriding anything.
        val className = this.javaClass.name
        LogUtils.d("埋点", "fragment类名：$className")
        val params = IntentParseUtil.parseBundle(arguments)
        BuryingPointManager.buryingPointForView(
                tracker,
                className, params)
    }

    override fun onInvisible() {
        super.onInvisible()

    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()

    }

    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()

    }
}
