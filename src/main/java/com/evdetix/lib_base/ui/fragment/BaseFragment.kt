/*
 * Provides an abstract fragment base that calls subclass hooks in a fixed order across the
 * lifecycle. onAttach stores the host activity, and onCreate runs base() and then getBundle() with
 * the arguments. onCreateView inflates layoutId(), and onViewCreated then runs preInit, initView,
 * initListener and initData in that order. lazyLoad() runs later on the looper: right after view
 * creation when lazy loading is off, or on the first resume of each view when it is on. Helpers
 * collect flows tied to the view lifecycle, route behind a login check and show dialogs only while
 * the app is in the foreground.
 */
package com.evdetix.lib_base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_base.ui.delegate.FragmentDataBindingDelegate
import com.evdetix.lib_common.burying_point.BuryingPointFragment
import com.evdetix.lib_common.utils.AppUtils
import com.evdetix.lib_common.utils.JumpToLogin
import com.evdetix.lib_common.utils.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @Description Fragment基类
 */
@Suppress("EmptyMethod")
abstract class BaseFragment : BuryingPointFragment() {
    lateinit var mActivity: FragmentActivity
    var sourcePage: String? = ""
    /**
     * True once lazyLoad() has run for the current view; onDestroyView clears it so a recreated
     * view loads again.
     */
    private var mLazyLoaded: Boolean = false

    /**
     * 是否启用懒加载
     */
    protected open fun enableLazyLoad() = true

    //layout
    abstract fun layoutId(): Int


    /**
     * The reified T lets a subclass get a binding delegate without writing the class literal
     * itself.
     */
    inline fun <reified T : ViewBinding> Fragment.binding() = FragmentDataBindingDelegate<T>(T::class.java,this)

    //解析传入的arguments
    open fun getBundle(bundle: Bundle) {}

    //preInit
    open fun preInit() {}

    //初始化基类封装的方法
    open fun base() {}

    //初始化view
    open fun initView(view: View) {}

    //初始化事件
    open fun initListener() {}

    //初始化数据
    abstract fun initData()

    //lazyLoadData
    protected open fun lazyLoad() {}

    //注册loadingLiveData
    open fun registerLoadingLiveData(): LiveData<Boolean>? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // base() runs before getBundle(), so it cannot rely on values parsed from the arguments.
        base()
        arguments?.let { getBundle(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layoutId() of 0 yields no view, and then onViewCreated and every hook it calls are
        // skipped.
        return if (layoutId() == 0) null else inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preInit()
        initView(view)
        initListener()
        initData()
        //未启用懒加载时,视图创建后即加载
        if (!enableLazyLoad())
            // Posting defers lazyLoad() until after onViewCreated returns; with no looper on this
            // thread it is never called.
            Looper.myLooper()?.let {
                Handler(it).post {
                    lazyLoad()
                }
            }

    }

    override fun onResume() {
        super.onResume()
        //懒加载
        if (enableLazyLoad() && !mLazyLoaded) {
            // With lazy loading on, this runs only while the flag is false, so lazyLoad() happens
            // once per view and not on every resume.
            Looper.myLooper()?.let {
                Handler(it).post {
                    lazyLoad()
                    mLazyLoaded = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting here makes the next view's first onResume call lazyLoad() again.
        mLazyLoaded = false
    }


    /**
     * Collects on the view lifecycle scope, so collection stops when the view is destroyed. Call
     * it only while a view exists, because viewLifecycleOwner throws otherwise.
     */
    protected fun <T> Flow<T>.action(
        action: (value: T) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            this@action.collectLatest { action(it) }
        }
    }

    /**
     * 登录跳转
     * @param navigation
     */
    open fun jumpByLogin(navigation: String?) {
        // Users who are not logged in go to login instead of the requested route.
        if (!UserManager.newInstance().isLogin) {
            JumpToLogin.jumpToLogin()
        } else {
            ARouter.getInstance().build(navigation).navigation(requireContext())
        }
    }

    open fun showMultiButtonDialog(dialog: DialogFragment, tag: String?) {
        // Nothing is shown while the app is in the background or lifecycleActivity is null.
        if (AppUtils.isRunForeground()) {
            lifecycleActivity?.let { dialog.show(it.supportFragmentManager, tag) }
        }
    }
}
