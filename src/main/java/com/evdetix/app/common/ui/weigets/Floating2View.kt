/*
 * A floating ad badge that shows the first entry's image from initData, or stays hidden when that
 * entry has no image. Tapping the image reports click events and follows the entry's jumpTo
 * scheme, and the close icon hides the whole view. packUp wobbles the badge, slides it right by
 * operatingWidth and dims it to half alpha; unfold slides it back at full alpha and then wobbles.
 * packUp clears isAnimationFinish and unfold sets it, so repeated packUp calls do nothing until
 * unfold runs.
 */
package com.evdetix.app.common.ui.weigets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.AdDetailEntity
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Collections

/**
 * 包体内悬浮球VIEW
 */
class Floating2View @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var ivOperating: AppCompatImageView
    private lateinit var ivOperatingClose: AppCompatImageView
    private lateinit var cyOperatingLayout: ConstraintLayout

    /**
     * 悬浮标的宽度
     */
    private var operatingWidth: Int = 0

    /**
     * 折叠/展开动画完成标记
     */
    private var isAnimationFinish: Boolean = true

    /**
     * 所属页面
     */
    private var belongPage: String = ""

    /**
     * 实际悬浮标数据
     */
    private var mOperationBeans: List<AdDetailEntity> = listOf()


    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_floating, this, true)
        initViews()
        setupListeners()
    }

    private fun initViews() {
        ivOperating = findViewById(R.id.iv_operating)
        ivOperatingClose = findViewById(R.id.iv_operating_close)
        cyOperatingLayout = findViewById(R.id.cy_operating_layout)

        // 54 dp in pixels; used as the slide distance in both animations.
        operatingWidth = ScreenUtils.dp2px(context, 54)
    }

    /**
     * A null list keeps the previously stored mOperationBeans but still hides the badge. Only
     * index 0 is ever displayed.
     */
    fun initData(operationBeans: List<AdDetailEntity>?) {
        if (operationBeans != null) {
            // unmodifiableList wraps rather than copies, so later changes to the caller's list
            // still show through to the click handler.
            synchronized(operationBeans) {
                mOperationBeans = Collections.unmodifiableList(operationBeans)
            }
        }
        // Hidden first, so a list whose first entry is null or has an empty img leaves the badge
        // hidden.
        cyOperatingLayout.visibility = View.GONE
        operationBeans?.let { it ->
            if (!it.isNullOrEmpty()) {
                val size = it.size
                if (size > 0) {
                    val operationBean = it[0]
                    operationBean?.let {
                        val imgUrl = operationBean.img
                        if (!imgUrl.isNullOrEmpty()) {
                            ImageLoaderManager.getInstance()
                                    .loadUrl(imgUrl, ivOperating)
                            cyOperatingLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    private fun setupListeners() {
        // Reads mOperationBeans at click time. floatingAdClickPoint is always sent;
        // imageAdClickPoint is sent as well only when belongPage equals "APP发现页". Any exception
        // from reporting or the scheme jump is caught and printed, so trackViewOnClick below still
        // runs.
        ivOperating.setOnClickListener { view ->
            try {
                if (!mOperationBeans.isNullOrEmpty()) {
                    val size = mOperationBeans.size
                    if (size > 0) {
                        val bean = mOperationBeans[0]
                        //手势点击神策
                        SensorsManager.newInstance().floatingAdClickPoint(bean.id, bean.title, belongPage)
                        if (!TextUtils.isEmpty(belongPage) && belongPage == "APP发现页") {
                            SensorsManager.newInstance().imageAdClickPoint(bean.id, bean.title, resources.getString(R.string.public_discover_pager))
                        }
                        bean.jumpTo?.let {
                            IntentManager.schemeJump(context, it)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        ivOperatingClose.setOnClickListener { view ->
            visibility = View.GONE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 折叠
     */
    fun packUp() {
        // Ignores calls while packed up, so the badge is not slid out a second time from its
        // already shifted position.
        if (isAnimationFinish) {
            if (cyOperatingLayout.visibility == View.VISIBLE) {
                packUpAnimation(cyOperatingLayout)
                isAnimationFinish = false
            }
        }
    }

    /**
     * 展开
     */
    fun unfold() {
        // Has no guard, so the flag is reset even when the badge is hidden and nothing animates.
        if (cyOperatingLayout.visibility == View.VISIBLE) {
            unfoldAnimation(cyOperatingLayout)
        }
        isAnimationFinish = true
    }

    /**
     * Chains two animations. First a wobble between -5 and 5 degrees about the centre: 100 ms with
     * repeatCount 2 in REVERSE gives three passes, 300 ms. Then a 500 ms linear slide right by
     * operatingWidth, about 800 ms in total. fillAfter keeps the badge drawn at the shifted
     * position, and alpha drops to 0.5 when the slide ends.
     */
    private fun packUpAnimation(view: ConstraintLayout) {
        val transAnimation = TranslateAnimation(0f, operatingWidth.toFloat(), 0f, 0f)
        transAnimation.duration = 500
        transAnimation.interpolator = LinearInterpolator()
        transAnimation.fillAfter = true

        transAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.alpha = 0.5f
            }
        })
        val rotateAnim = RotateAnimation(
                -5f,
                5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        rotateAnim.duration = 100
        rotateAnim.repeatMode = Animation.REVERSE
        rotateAnim.repeatCount = 2
        rotateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(transAnimation)
            }
        })
        view.startAnimation(rotateAnim)
    }

    /**
     * Reverse order of packUpAnimation: a 500 ms slide from operatingWidth back to 0, with alpha
     * restored to 1 as it starts. The slide's end listener then runs the same three-pass 300 ms
     * wobble.
     */
    private fun unfoldAnimation(view: ConstraintLayout) {
        val rotateAnim = RotateAnimation(
                -5f,
                5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        )
        rotateAnim.duration = 100
        rotateAnim.repeatMode = Animation.REVERSE
        rotateAnim.repeatCount = 2

        val transAnimation = TranslateAnimation(operatingWidth.toFloat(), 0f, 0f, 0f)
        transAnimation.duration = 500
        transAnimation.interpolator = LinearInterpolator()
        transAnimation.fillAfter = true

        transAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(rotateAnim)
            }
        })
        view.startAnimation(transAnimation)
    }


    /**
     * Only the click handler reads this, so it must be set before a tap for the page name to reach
     * the click events.
     */
    fun setBelongPage(belongPage: String) {
        this.belongPage = belongPage
    }
}
