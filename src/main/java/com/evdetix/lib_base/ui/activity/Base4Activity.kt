/*
 * Base activity for view-binding screens. onCreate first applies a grayscale or normal color
 * filter to the whole window, then hands intent extras to getBundle and runs base, sets the lazily
 * built binding root as content, and then runs preInit, initListener and initData in that order.
 * Every setContentView overload calls setContentAfter, which paints the status bar white in light
 * mode. The class also keeps font scale at its default, collects Flows in lifecycleScope, and
 * shows the version update dialog with optional click tracking.
 */
package com.evdetix.lib_base.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.evdetix.lib_base.R
import com.evdetix.lib_base.ui.delegate.ActivityDataBindingDelegate
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_common.AppConfig
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.VersionResp
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.utils.AppUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils
import java.lang.ref.SoftReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Activity基类
 */
abstract class Base4Activity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Built on first access. onCreate first reads it in setContentView, after getBundle and base
     * have run, so getViewBinding can use state that those two hooks set.
     */
    val binding: VB by lazy {
        getViewBinding()
    }

    abstract fun getViewBinding(): VB

    /**
     * 获取view对象
     */
    inline fun <reified T : ViewBinding> FragmentActivity.binding(): ActivityDataBindingDelegate<T> {
        // The reified type gives the delegate its binding class, and the receiver can be any
        // FragmentActivity, not only this one.
        return ActivityDataBindingDelegate(T::class.java, this)
    }

    lateinit var mContext: Context
    private var mView: View? = null
    /**
     * Holds the last result of StatusBarUtils.setStatusBarLightMode. The setStatusBar methods
     * treat a value above 0 as success.
     */
    protected var statusBarLightMode: Int = 0

    var sourcePageType: String? = ""
    var sourcePageId: String? = ""
    var sourcePage: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val paint = Paint()
        val matrix = ColorMatrix()
        // The flag is read again on every create, so a change shows on the next activity that
        // opens.
        AppConfig.isAppColor = AppConfig.getIsAppColor(this)
        if (AppConfig.isAppColor){
            // Saturation 0 makes the window grayscale, and 1 leaves colors unchanged.
            matrix.setSaturation(0f)
        }else{
            matrix.setSaturation(1f)
        }
        paint.setColorFilter(ColorMatrixColorFilter(matrix))
        // The paint on a hardware layer of the decor view applies the filter to everything the
        // window draws.
        window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

        Log.d("jumpUri","=========${this::class.java.name}==========")
        // Set before getBundle and the other hooks, so all of them can use mContext.
        mContext = this
        // 初始化传递的数据
        intent?.extras?.apply {
            getBundle(this)
        }

        base()

        // 内容视图
        setContentView(binding.root)

        preInit()

        initListener()

        initData()
    }

    /**
     * 初始化参数
     */
    open fun getBundle(bundle: Bundle) {}

    /**
     * 初始化其他信息
     */
    open fun base() {
    }

    /**
     *  初始化view对象前调用,用于设置特殊配置
     */
    open fun preInit() {}

    /**
     * 初始化监听
     */
    open fun initListener() {}

    /**
     * 初始化数据
     */
    abstract fun initData()




    /**
     * Each call resets the configuration to defaults before returning, so a system font scale of
     * 1.3 is forced back to 1 and text sizes ignore the user's font setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the override above, which applies the defaults again after
        // the user changes font size.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setContentAfter()
        mView = LayoutInflater.from(this).inflate(layoutResID, null, false)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setContentAfter()
        mView = view
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setContentAfter()
        mView = view
    }

    /**
     * Runs after every setContentView overload, including the one in onCreate, so subclasses
     * override it to get a different status bar.
     */
    open fun setContentAfter() {
        StatusBarUtil.setColor(this, ResUtils.getResColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
    }



    /**
     * Each call launches a new coroutine in lifecycleScope, so calling it twice on one Flow
     * collects it twice. Collection stops when the scope is cancelled at destroy.
     */
    protected fun <T> Flow<T>.action(action: (value: T) -> Unit) {
        lifecycleScope.launch {
            collectLatest {
                action(it)
            }
        }
    }

    /**
     * 弹版本更新提示弹窗
     * @param showLocation 栏目名称 （首页 = "home"）
     * @param versionResp 当前对象
     */
    open fun showAppUpdateDialog(showLocation: String, versionResp: VersionResp, dialogId: String?, dialogName: String?, dialogType: String?) {
        // Delegates with isFixedStyle set to false.
        showAppUpdateDialog(showLocation, versionResp, dialogId, dialogName, dialogType, false)
    }

    /**
     * 弹版本更新提示弹窗
     * @param showLocation 栏目名称 （首页 = "home"）
     * @param versionResp 当前对象
     * @param isFixedStyle 是否固定样式
     */
    open fun showAppUpdateDialog(showLocation: String, versionResp: VersionResp, dialogId: String?, dialogName: String?, dialogType: String?, isFixedStyle: Boolean) {
        // homeText is the default text. Outside "home", the text of the first list entry whose key
        // matches replaces it, and homeText stays if no key matches.
        var content = versionResp.homeText//更新内容
        var isNeedUpgrade = true
        if ("home" != showLocation) {
            for (it in versionResp.list) {
                if (it.key == showLocation) {
                    content = it.text
                    break
                }
            }
            // Outside "home" this is always false. On "home" it is true unless type is "2", so
            // type "2" gives false.
            isNeedUpgrade = false
        } else {
            isNeedUpgrade = "2" != versionResp.type
        }
        // The response is stored under "app_update_key" before the dialog is built.
        SharedPreferencesUtils.put(mContext, "app_update_key", versionResp)


        val manager = CommonDialogManager()
        // Listeners are attached only when dialogId is non-empty, so a null or empty id sends no
        // click events.
        if (!TextUtils.isEmpty(dialogId)) {
            manager.setOnPositiveListener {
                SensorsManager.newInstance().dialogBuriedPoint(dialogId, dialogName, dialogType, mContext.getString(R.string.public_dialogClick))
            }
            manager.setOnNegativeListener {
                SensorsManager.newInstance().dialogBuriedPoint(dialogId, dialogName, dialogType, mContext.getString(R.string.public_closeDialogCLick))
            }
        }
        manager.createVersionUpdateDialog(SoftReference(this), versionResp.versionName, content, versionResp.url, versionResp.type, isNeedUpgrade, isFixedStyle)
    }

    /**
     * 显示多按钮的弹窗
     */
    open fun showMultiButtonDialog(dialog: DialogFragment, tag: String?) {
        // When the app is not in the foreground, the dialog is dropped and not queued.
        if (AppUtils.isRunForeground()) {//应用在前台
            dialog.show(supportFragmentManager, tag)
        }
    }

    /**
     * 设置状态栏高亮色
     */
    open fun setStatusBar() {
        // On a positive result, light mode is applied again on API 23 and above. Otherwise the
        // status bar falls back to a solid gray color.
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this)
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode)
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(this, com.evdetix.lib_common.R.color.public_color_0xffb7b9b7, false)
        }

    }

    /**
     * 设置状态栏透明
     */
    open fun setStatus2Bar() {
        // Same flow as setStatusBar, except the fallback color is transparent.
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this)
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode)
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(this, R.color.transparent, false)
        }
    }

}
