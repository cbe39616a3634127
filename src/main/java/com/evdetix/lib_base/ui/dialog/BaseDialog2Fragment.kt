/*
 * Base DialogFragment that runs a fixed setup order for subclasses. onCreate applies getStyle,
 * calls base, then hands any arguments to getBundle. onViewCreated calls init and then logic, and
 * routes the dialog's dismissal to dismissDia, which notifies the registered listener. onStart
 * applies gravity, size, background and cancel flags through gravity(). Visibility callbacks are
 * also reported to FragmentTrackHelper.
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.R
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseDialog2Fragment : DialogFragment() {


  interface OnDismissListener {
    fun onDismiss()
  }

  private var mOnDismissListener : OnDismissListener? = null

  /**
   * Lets a subclass declare a binding with "by binding()"; the binding attaches to this fragment's
   * view through bind(View).
   */
  inline fun <reified T : ViewBinding> Fragment.binding() =
      FragmentDataBindingDelegate(T::class.java, this)

  fun getLifecycleActivity(): FragmentActivity? = activity

  open fun base(){} //加载一系列的配置

  open fun getBundle(bundle: Bundle){} //接受数据

  open fun getGravity():Int = Gravity.BOTTOM //Dialog所在位置

  open fun getWidth():Int = WindowManager.LayoutParams.MATCH_PARENT
  open fun getHeight():Int = WindowManager.LayoutParams.MATCH_PARENT

  open fun getCancelable(): Boolean = true

  open fun getCanceledOnTouchOutside(): Boolean = true

  abstract fun layoutResId(): Int //布局的初始加载布局id


  /**
   * Called from onStart, when the dialog window exists. If the dialog or window is null, the safe
   * calls turn each step into a no-op. Assigning attributes back applies the edited values.
   */
  open fun gravity(){
    val window = dialog?.window
    val attributes = window?.attributes
    attributes?.gravity = getGravity()
    attributes?.width = getWidth()
    attributes?.height = getHeight()
    window?.attributes = attributes
    window?.setBackgroundDrawableResource(R.color.public_transparence)
    dialog?.setTitle(null)
    dialog?.setCancelable(getCancelable())
    dialog?.setCanceledOnTouchOutside(getCanceledOnTouchOutside())
  }//对话框展示位置

  abstract fun init() //布局的初始化之最前设置数据

  abstract fun logic() //布局的初始化之最后设置数据

  open fun getStyle():Int{
    return R.style.ActionSheetDialogStyle
  }//样式


  fun setOnDismissListener(onDismissListener: OnDismissListener){
    mOnDismissListener = onDismissListener
  }

  override fun onStart() {
    super.onStart()
    gravity()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle must come before the dialog is created, so it runs in onCreate.
    setStyle(STYLE_NORMAL, getStyle())
    base()
    val arguments = arguments
    arguments?.let { getBundle(it) }
  }

  /**
   * When container is null, inflate returns the inflated layout itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    //跟setContentView一样的效果
    return inflater.inflate(layoutResId(), container)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
    logic()
    // Back press, an outside touch or any other dismissal calls dismissDia.
    dialog?.apply {
      setOnDismissListener {
        dismissDia()
      }
    }
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onPause(){
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }


  /**
   * Inside apply, isShowing resolves to the Dialog's own property. The method returns false while
   * no dialog exists.
   */
  @Synchronized
  fun isShowing() : Boolean {
    dialog?.apply {
      return isShowing
    }
    return false
  }

  /**
   * Queues removal of this fragment before showing. Any Throwable, such as a commit after state is
   * saved, is swallowed and the dialog stays hidden.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    try {
      manager.beginTransaction().remove(this).commit()
      super.show(manager, tag)
    } catch (e: Throwable) {
    }
  }

  /**
   * Returns -1 instead of a back stack id when removal or showing throws.
   */
  override fun show(transaction: FragmentTransaction, tag: String?): Int {
    try {
      transaction.remove(this)
      return super.show(transaction, tag)
    } catch (e: Throwable) {
    }
    return -1
  }


  /**
   * Does nothing while the dialog is already showing. If isResume is false, it commits with state
   * loss allowed and either adds the fragment under its current tag or shows it if already added.
   */
  open fun showDia(manager: FragmentManager, isResume: Boolean = true) {
    if (!isShowing()) {
      if (isResume) {
        if (!isAdded) {
          show(manager, "BaseDialog2Fragment")
        } else {
          val transaction = manager.beginTransaction()
          show(transaction, "BaseDialog2Fragment")
        }
      } else {
        val beginTransaction = manager.beginTransaction()
        if (!isAdded) {
          beginTransaction.add(this, tag)
        } else {
          beginTransaction.show(this)
        }
        beginTransaction.commitAllowingStateLoss()
      }
    }
  }


  /**
   * If isResume is false, the dialog is dismissed with state loss allowed. The listener is
   * notified on every call.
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
