/*
 * Base activity that builds its ViewBinding by reflection from the subclass's generic argument and
 * sets it as the content view. It then calls the subclass hooks in a fixed order: getBundle,
 * initView, initData, initListener. Before that, it applies a grayscale or full-colour paint to
 * the whole window based on AppConfig. It pins resources to the default configuration and restyles
 * the status bar after each setContentView. It also helps with flow collection, version-update
 * dialogs with analytics callbacks, and foreground-only dialog fragments.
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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.evdetix.lib_base.R
import com.evdetix.lib_base.utils.ResUtils
import com.evdetix.lib_base.utils.StatusBarUtil
import com.evdetix.lib_base.view.BottomAudioViewManager
import com.evdetix.lib_common.AppConfig
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.VersionResp
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.utils.AppUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.lib_common.utils.statusbar.StatusBarUtils

import java.lang.ref.SoftReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 基类
 */
abstract class Base3Activity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in initViewBinding, which runs after getBundle, so reading binding inside a
     * getBundle override throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var mContext: Context
    /**
     * Holds the last view given to setContentView; for the layout-id overload this is a separately
     * inflated copy, not the view on screen.
     */
    private var mView: View? = null

    /**
     * Result of StatusBarUtils.setStatusBarLightMode; setStatusBar and setStatus2Bar treat values
     * above 0 as success.
     */
    protected var statusBarLightMode = 0
    var sourcePage: String? = ""//这个页面所在页面
    var sourcePageType: String? = ""//这个页面所在页面内容type
    var sourcePageId: String? = ""//这个页面所在页面内容id
    /**
     * Only the most recently registered observer intercepts touches, though every registered
     * observer stays attached to the lifecycle.
     */
    private var mBaseLifecycle: BaseLifecycle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paint = Paint()
        val cm = ColorMatrix()
        // The flag is re-read on every onCreate, so each new activity picks up the current
        // setting.
        AppConfig.isAppColor = AppConfig.getIsAppColor(this)
        if (AppConfig.isAppColor) {
            //将彩色图转换成黑白图
            cm.setSaturation(0f)
        } else {
            // Saturation 1 is the identity matrix, so colours stay unchanged but the hardware
            // layer is still applied.
            cm.setSaturation(1f)
        }
        paint.colorFilter = ColorMatrixColorFilter(cm)

        // A hardware layer drawn with this paint makes the colour filter cover everything rendered
        // in the window.
        window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)

        Log.d("jumpUri", "=========" + javaClass.name + "==========")
        mContext = this
        // Runs only when extras exist and before the binding and views are created, so overrides
        // may only read arguments.
        intent?.run {
            extras?.let {
                getBundle(it)
            }
        }

        //初始化ViewBinding
        initViewBinding()

        // All three hooks run after setContentView, so binding and its views are ready inside
        // them.
        initView()
        initData()
        initListener()
    }

    /**
     * 初始化ViewBinding
     * 使用反射
     */
    private fun initViewBinding() {
        // genericSuperclass is the runtime class's direct superclass, so the direct parent's first
        // type argument must be the concrete binding class, e.g. class A :
        // Base3Activity<ActivityABinding>.
        val superclass = javaClass.genericSuperclass
        if (superclass is ParameterizedType) {
            // 获取泛型类型
            val type = superclass.actualTypeArguments[0] as Class<VB>
            //反射获取myViewBinding
            try {
                // 使用反射调用inflate（）方法实例化binding
                val method: Method= type.getMethod("inflate", LayoutInflater::class.java)
                // inflate(LayoutInflater) is static on generated bindings, hence the null
                // receiver; setContentView then goes through the override below, which runs
                // setContentAfter.
                binding = method.invoke(null, layoutInflater) as VB
                setContentView(binding.root)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("初始化ViewBinding失败", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("初始化ViewBinding失败", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("初始化ViewBinding失败", e)
            }
        } else {
            throw IllegalArgumentException("泛型参数错误")
        }
    }

    /**
     * 字体尺寸改变时调用
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources is done only for its side effect: getResources below resets the
        // configuration, undoing the new font scale.
        if (newConfig.fontScale != 1f)//非默认值
            resources
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Every call resets the shared Resources to a default Configuration, so a system font scale of
     * 1.3 is rendered at 1.0; setToDefaults resets all fields, not only fontScale.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()//设置默认
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    /**
     * init view/page
     */
    abstract fun initView()

    /**
     * init widget data
     */
    abstract fun initData()

    /**
     * init listener
     */
    open fun initListener(){}

    open fun getBundle(bundle: Bundle) {}


    /**
     * Each overload calls setContentAfter, so every content change restyles the status bar unless
     * a subclass overrides it.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setContentAfter()
        mView = View.inflate(this@Base3Activity, layoutResID, null)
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
     * A non-null result from the observer consumes the event and skips normal dispatch; null falls
     * through to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mBaseLifecycle?.run {
            dispatchTouchEvent(ev, this@Base3Activity)
                ?.let {
                    return it
                }
        }
        return super.dispatchTouchEvent(ev)
    }



    //region ... StatusBar Set ...
    /**
     * 页面创建后设置
     */
    open fun setContentAfter() {
        //设置状态栏
        StatusBarUtil.setColor(
            this,
            ResUtils.getResColor(R.color.white),
            0
        )
        //状态栏字体深色
        StatusBarUtil.setLightMode(this@Base3Activity)
    }

    /**
     * If light mode is reported (>0), it is reapplied only on API 23+; otherwise a fixed status
     * bar colour is set instead.
     */
    open fun setStatusBar() {
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this@Base3Activity)
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(this@Base3Activity, statusBarLightMode)
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(
                this@Base3Activity,
                com.evdetix.lib_common.R.color.public_color_0xffb7b9b7,
                false
            )
        }
    }

    /**
     * Same flow as setStatusBar, but applies the caller's type instead of the detected mode and
     * falls back to transparent.
     */
    open fun setStatus2Bar(type:Int) {
        statusBarLightMode = StatusBarUtils.setStatusBarLightMode(this@Base3Activity)
        Log.d("zdl","=====setStatus2Bar======="+statusBarLightMode)
        if (statusBarLightMode > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarLightMode(
                    this@Base3Activity,
                   type
                )
            }
        } else {
            com.evdetix.lib_common.utils.statusbar.StatusBarUtil.setStatusBarColor(
                this@Base3Activity,
                R.color.transparent,
                false
            )
        }
    }
    //endregion

    //更新底部音频浮窗位置
    fun setBottomSpace(bottomSpace: Int) {
        // Uses mContext, so this must only be called after onCreate has run.
        BottomAudioViewManager.getInstance(mContext).updateFloatingWindowLocation(bottomSpace)
    }

    /**
     * Replaces any previous touch interceptor, while earlier observers remain on the lifecycle.
     */
    fun registeredLifecycleObserver(observer: BaseLifecycle) {
        lifecycle.addObserver(observer)
        mBaseLifecycle = observer

    }

    /**
     * 收集流数据
     */
    protected fun <T> Flow<T>.action(action: (T) -> Unit) {
        // Collection is tied to lifecycleScope, so it stops at destroy but keeps running while the
        // activity is stopped.
        lifecycleScope.launch {
            this@action.collectLatest { action(it) }
        }
    }

    //检测版本更新
    open fun showAppUpdateDialog(
        showLocation: String,
        versionResp: VersionResp,
        dialogId: String?,
        dialogName: String?,
        dialogType: String?
    ) {
        // Delegates with isFixedStyle set to false.
        showAppUpdateDialog(showLocation, versionResp, dialogId, dialogName, dialogType,false)
    }

    //检测版本更新
    open fun showAppUpdateDialog(
        showLocation: String,
        versionResp: VersionResp,
        dialogId: String?,
        dialogName: String?,
        dialogType: String?,
        isFixedStyle: Boolean
    ) {
        var updateInfo = versionResp.getHomeText()
        var homeFull = false
        // Home uses getHomeText and is full unless the type is "2"; other locations use the text
        // of the first list entry whose key matches, keeping the home text when none matches.
        if (showLocation == "home") {
            homeFull = "2" != versionResp.getType()
        } else {
            for (fromPathDesc in versionResp.getList()) {
                if (fromPathDesc.getKey() == showLocation) {
                    updateInfo = fromPathDesc.getText()
                    break
                }
            }
        }
        // The response is saved under "app_update_key" before the dialog is created.
        SharedPreferencesUtils.put(mContext, "app_update_key", versionResp)
        val manager = CommonDialogManager()
        //设置神策数据
        if (!TextUtils.isEmpty(dialogId)) {
            // Click analytics are recorded only when dialogId is non-empty; otherwise button
            // presses are not reported.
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
        // The activity is passed as a SoftReference, so the dialog manager does not hold it
        // strongly.
        manager.createVersionUpdateDialog(
            SoftReference(this),
            versionResp.getVersionName(),
            updateInfo,
            versionResp.getUrl(),
            versionResp.getType(),
            homeFull,
            isFixedStyle
        )
    }

    /**
     * 显示弹框
     * @param dialog
     * @param tag
     */
    open fun showMultiButtonDialog(dialog: DialogFragment, tag: String?) {
        // When the app is not in the foreground, the dialog is dropped without being shown or
        // queued.
        if (AppUtils.isRunForeground()) {
            dialog.show(supportFragmentManager, tag)
        }
    }

}
