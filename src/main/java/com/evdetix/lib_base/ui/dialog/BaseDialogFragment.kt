/*
 * Gives subclasses a dialog fragment skeleton. onCreate applies getStyle, runs base and passes any
 * arguments to getBundle. onCreateView inflates layoutResId, and onViewCreated runs init and then
 * logic and routes the dialog's dismiss through dismissDia. onStart calls gravity, which applies
 * position, size, a transparent background and the cancel flags to the window. Subclasses change
 * the dialog by overriding the open getters, while callers use showDia and dismissDia, and
 * lifecycle callbacks also forward page events to the analytics helper.
 */
package com.evdetix.lib_base.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.R
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Lets subclasses declare a view binding property with `by binding()`; the reified type gives
     * the delegate the binding class.
     */
    inline fun <reified T : ViewBinding> Fragment.binding(): FragmentDataBindingDelegate<T> =
        FragmentDataBindingDelegate(T::class.java, this)

    /**
     * Holds a single listener, so a later setOnDismissListener replaces the earlier one; it is
     * called at the end of dismissDia.
     */
    private var mOnDismissListener: OnDismissListener? = null

    /**
     * 设置DialogFragment 样式
     */
    open fun getStyle(): Int {
        return R.style.ActionSheetDialogStyle
    }

    open fun base() {

    }

    open fun getBundle(bundle: Bundle) {}

    /**
     * 设置弹出的位置，以及宽高
     */
    open fun gravity() {
        // Called from onStart, and every step is null-safe, so nothing changes when there is no
        // dialog or window.
        val window = dialog?.window
        val lp = window?.attributes
        lp?.gravity = getGravity()
        lp?.width = getWidth()
        lp?.height = getHeight()
        window?.setAttributes(lp)
        window?.setBackgroundDrawableResource(R.color.public_transparence)
        dialog?.setTitle(null)
        dialog?.setCancelable(getCancelable())
        dialog?.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
    }

    open fun getCancelable(): Boolean {
        return true
    }

    /**
     * 设置是否禁止点击外部取消弹框
     */
    open fun getCanceledOnTouchOutside(): Boolean {
        return true
    }


    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    open fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    open fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    interface OnDismissListener {
        /**
         * 弹框消失后触发回调
         */
        fun onDismiss()
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        mOnDismissListener = onDismissListener
    }

    @Synchronized
    fun isShowing(): Boolean {
        // True only while a dialog exists and reports itself showing; showDia checks this so an
        // open dialog is not shown again.
        if (dialog != null && dialog!!.isShowing) {
            return true
        }
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }


    override fun onStart() {
        super.onStart()
        gravity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, for getStyle to
        // take effect.
        setStyle(STYLE_NORMAL, getStyle())
        base()
        // getBundle runs only when arguments were supplied.
        arguments?.run {
            getBundle(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId(), container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before logic, so logic can rely on what init has set up.
        init()
        logic()
        // 弹框消失时同步走 dismissDia，触发外部回调
        dialog?.setOnDismissListener {
            dismissDia()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    abstract fun logic()

    abstract fun init()

    abstract fun layoutResId(): Int

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            // 先移除再显示，异常时忽略
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        }
    }

    /**
     * Returns -1 when remove or show throws; otherwise it returns the value from the superclass
     * show.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        runCatching {
            transaction.remove(this)
            return super.show(transaction, tag)
        }
        return -1
    }

    /**
     * Nothing happens if isShowing is already true. With isResume true the committing show
     * overloads are used. With false, the fragment is added, or shown if already added, in a
     * transaction committed with state loss allowed, so this path can run after state is saved.
     * For example, showDia(fm, false) on a fragment that is not yet added calls add with the
     * fragment's current tag.
     */
    open fun showDia(manager: FragmentManager, isResume: Boolean = true) {
        if (!isShowing()) {
            if (isResume) {
                if (!isAdded) {
                    show(manager, "BaseDialogFragment")
                } else {
                    val trans =
                        manager.beginTransaction()
                    show(trans, "BaseDialogFragment")
                }
            } else {
                manager.beginTransaction().apply {
                    if (!isAdded) {
                        add(this@BaseDialogFragment, tag)
                    } else {
                        show(this@BaseDialogFragment)
                    }

                }.commitAllowingStateLoss()
            }

        }
    }

    /**
     * isResume picks dismiss or dismissAllowingStateLoss, and the listener is notified afterward
     * in both cases.
     */
    open fun dismissDia(isResume: Boolean = true) {
        if (isResume) {
            dismiss()
        } else {
            dismissAllowingStateLoss()
        }
        mOnDismissListener?.onDismiss()

    }


}
