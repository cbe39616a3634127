/*
 * Base screen for the app's activities, built on a subclass-supplied ViewBinding. onCreate runs a
 * fixed sequence: it applies a greyscale or normal color filter to the whole window, hands intent
 * extras to getBundle, calls base, sets the binding's root as content (which also styles the
 * status bar), then preInit, initListener and initData. Every resource lookup resets the
 * configuration to defaults, so the app's font scale stays at 1. A registered BaseLifecycle can
 * take over touch dispatch. Helpers collect flows in the lifecycle scope and show the update
 * dialog, fragment dialogs and status bar styles.
 */
package com.evdetix.lib_base.ui.activity

import android.app.Activity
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
import android.view.MotionEvent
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Built on first access, which onCreate makes through setContentView after base(), so whatever
     * getViewBinding needs must be ready by then.
     */
    val binding: VB by lazy { getViewBinding() }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    private var mView: View? = null

    /**
     * Stays 0 until setStatusBar or setStatus2Bar stores the value returned by StatusBarUtils.
     */
    protected var statusBarLightMode: Int = 0
    var sourcePage: String? = ""
    var sourcePageType: String? = ""
    var sourcePageId: String? = ""

    private var mBaseLifecycle: BaseLifecycle? = null

    /**
     * Because T is reified, the delegate gets T's class together with the receiver activity.
     */
    @Throws(NoSuchMethodException::class)
    inline fun <reified T : ViewBinding> FragmentActivity.binding(): ActivityDataBindingDelegate<T> =
        ActivityDataBindingDelegate(T::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val paint = Paint()
        val colorMatrix = ColorMatrix()
        // The flag is refreshed on every onCreate, so a change takes effect on each newly created
        // screen.
        AppConfig.isAppColor = AppConfig.getIsAppColor(this)
        if (AppConfig.isAppColor) {
            //黑白显示
            colorMatrix.setSaturation(0f)
        } else {
            //正常显示
            colorMatrix.setSaturation(1f)
        }
        paint.setColorFilter(ColorMatrixColorFilter(colorMatrix))
        // The paint on a hardware layer filters everything drawn in the decor view; saturation 0
        // turns the whole screen greyscale.
        @Suppress("DEPRECATION")
        window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        Log.d("jumpUri", "=========" + javaClass.name + "==========")
        mContext = this
        // getBundle runs only when the intent carries extras, and always before base() and binding
        // creation.
        intent?.extras?.let {
            getBundle(it)
        }
        base()
        setContentView(binding.root)
        preInit()
        initListener()
        initData()
    }

    //解决更改系统字体大小app中的字体大小不改变的问题
    // fontScale 字体缩放的倍数，1.0f为标准，2.0f是两倍。
    override fun onConfigurationChanged(newConfig: Configuration){
        // Reading resources calls the getResources override, which resets the configuration and so
        // sets fontScale back to 1.
        if (newConfig.fontScale != 1f)
            resources//保持app字体不随着系统字体大小的改变而改变
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val config = Configuration()
        // setToDefaults sets fontScale to 1, and updateConfiguration applies that to the shared
        // Resources each time this is called.
        config.setToDefaults()//设置默认
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Every setContentView variant calls setContentAfter, so the white light status bar is
        // applied whenever content is set, including from onCreate.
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
     * A registered observer decides the result when it returns non-null; when it returns null, or
     * none is registered, normal dispatch runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        mBaseLifecycle?.dispatchTouchEvent(ev, this) ?: super.dispatchTouchEvent(ev)


    open fun setContentAfter() {
        StatusBarUtil.setColor(
            this,
            ResUtils.getResColor(R.color.white),
            0
        )
        StatusBarUtil.setLightMode(this)
    }

    open fun preInit() {}

    open fun base() {}

    open fun getBundle(bundle: Bundle) {}

    abstract fun initData()

    open fun initListener() {}

    abstract fun getViewBinding(): VB

    /**
     * collectLatest cancels a still-running action when a newer value arrives, and lifecycleScope
     * ends collection when the activity is destroyed.
     */
    protected fun <T> Flow<T>.action(action: (T) -> Unit) {
        lifecycleScope.launch {
            this@action.collectLatest { action(it) }
        }
    }

    /**
     * 注册生命周期监听
     */
    fun registeredLifecycleObserver(observer: BaseLifecycle) {
        lifecycle.addObserver(observer)
        // Only the latest observer handles touches, yet earlier ones stay added to the lifecycle.
        mBaseLifecycle = observer
    }

    /**
     * 弹出app更新的dialog
     */
    open fun showAppUpdateDialog(
        showLocation: String,
        versionResp: VersionResp,
        dialogId: String?,
        dialogName: String?,
        dialogType: String?
    ) {
        // Delegates with isFixedStyle set to false.
        showAppUpdateDialog(
            showLocation,
            versionResp,
            dialogId,
            dialogName,
            dialogType,
            false
        )
    }

    /**
     * 弹出app更新的dialog
     */
    open fun showAppUpdateDialog(
        showLocation: String,
        versionResp: VersionResp,
        dialogId: String?,
        dialogName: String?,
        dialogType: String?,
        isFixedStyle: Boolean
    ) {
        var isHomeLocation = false
        // homeText is the fallback; a non-home location uses the text of the first list entry
        // whose key matches, and keeps homeText if none matches.
        var description = versionResp.homeText
        if ("home" != showLocation) {
            isHomeLocation = false
            for (resp in versionResp.list) {
                if (resp.key == showLocation) {
                    description = resp.text
                    break
                }
            }
        } else {
            // Example: showLocation "home" with type "2" gives false, and any other type gives
            // true.
            isHomeLocation = "2" != versionResp.type
        }
        //将version信息放入SP中
        SharedPreferencesUtils.put(
            mContext,
            "app_update_key",
            versionResp
        )
        val manager =
            CommonDialogManager()
        // With a null or empty dialogId no click listeners are set, so button clicks are not
        // tracked.
        if (!TextUtils.isEmpty(dialogId)) {
            manager.setOnPositiveListener {
                SensorsManager.newInstance().dialogBuriedPoint(
                    dialogId,
                    dialogName,
                    dialogType,
                    mContext.getString(R.string.public_dialogClick)
                )
            }
            manager.setOnNegativeListener {
                SensorsManager.newInstance().dialogBuriedPoint(
                    dialogId,
                    dialogName,
                    dialogType,
                    mContext.getString(R.string.public_closeDialogCLick)
                )
            }
        }
        manager.createVersionUpdateDialog(
            SoftReference(this as FragmentActivity),
            versionResp.versionName,
            description,
            versionResp.url,
            versionResp.type,
            isHomeLocation,
            isFixedStyle
        )
    }

    /**
     * 打开前后台两个按钮dialogfragment
     */
    open fun showMultiButtonDialog(dialog: DialogFragment, tag: String?) {
        // When the app is not in the foreground, the dialog is not shown.
        if (AppUtils.isRunForeground()) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    /**
     * 设置状态栏的背景颜色和字体颜色（深色或浅色）
     */
    open fun setStatusBar() {
        //如果设备是不是支持dark mode即白色字体的话，就只设置一个颜色
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this)
        // A positive mode is applied again on API 23 and above; otherwise a fixed color with no
        // light mode is set.
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode)
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(
                this,
                com.evdetix.lib_common.R.color.public_color_0xffb7b9b7,
                false
            )
        }
    }

    /**
     * 设置状态栏的背景颜色和字体颜色（深色或浅色）
     */
    open fun setStatus2Bar() {
        //如果设备是不是支持dark mode即白色字体的话，就只设置一个颜色
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this)
        // Same flow as setStatusBar, but the fallback color is transparent.
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(this, statusBarLightMode)
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(
                this,
                R.color.transparent,
                false
            )
        }
    }
}
