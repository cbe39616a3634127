/*
 * A centered variant of BaseDialogFragment using the scale style that neither back press nor
 * outside touches can cancel; the base reads these getters in onCreate and gravity.
 */
package com.evdetix.lib_base.ui.dialog

import android.view.Gravity
import com.evdetix.lib_base.R

abstract class BaseScaleDialogFragment : BaseDialogFragment() {

    override fun getStyle(): Int {
        return R.style.ScaleDialogStyle
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
