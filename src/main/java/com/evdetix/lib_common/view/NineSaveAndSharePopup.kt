/*
 * Shows one clock-in card from a NineSaveAndShareEntity in a popup and lets the user share the
 * card's picture to WeChat or save it to the gallery. On construction, showContent picks one of
 * four states: a composite picture, a front/back card that can be flipped, a grayed card with a
 * makeup prompt, or a grayed "not lit" card. mShareAndSaveUrl tracks which picture is current, and
 * the flip buttons switch it. The share and save buttons download that URL on a worker thread,
 * then hand the bitmap to ShareManager or BitmapUtils. Flipping runs two inflated animator sets,
 * and flip clicks are disabled while the sets run.
 */
package com.evdetix.lib_common.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evdetix.lib_common.R
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.bean.NineSaveAndShareEntity
import com.evdetix.lib_common.share.ShareManager
import com.evdetix.lib_common.utils.BitmapUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.RoundImageView
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.androidktx.widget.ShapeTextView

import java.lang.ref.SoftReference

import kotlin.concurrent.thread

import razerdp.basepopup.BasePopupWindow

/**
 * clickCardReplacement is only invoked from the makeup prompt set up in setGoToMakeupForTheCard,
 * and the popup is not dismissed there.
 */
class NineSaveAndSharePopup(
        context: Context?,
        val entity: NineSaveAndShareEntity,
        val clickCardReplacement: () -> Unit
) :
        BasePopupWindow(context) {
    // The content view has to be set before the views below are looked up
    init {
        setContentView(R.layout.dialog_nine_save_and_share_layout)
    }

    private val clContent: ConstraintLayout = findViewById(R.id.clContent)
    /**
     * clShare and clShareOpposite are the front and back faces that flipCard animates and
     * setCameraDistance adjusts.
     */
    private val clShare: ConstraintLayout = findViewById(R.id.clShare)
    private val clShareOpposite: ConstraintLayout = findViewById(R.id.clShareOpposite)
    private val sllOverturn: ShapeLinearLayout = findViewById(R.id.sllOverturn)
    private val sllOverturnOpposite: ShapeLinearLayout = findViewById(R.id.sllOverturnOpposite)
    private val groupOverturn: Group = findViewById(R.id.groupOverturn)
    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val ivClose: ImageView = findViewById(R.id.ivClose)
    private val ivMivSynthesis: ImageView = findViewById(R.id.ivMivSynthesis)
    private val tvShare: ShapeTextView = findViewById(R.id.tvShare)
    private val tvSave: ShapeTextView = findViewById(R.id.tvSave)
    private val groupShare: Group = findViewById(R.id.groupShare)
    private val stvIlluminate: ShapeTextView = findViewById(R.id.stvIlluminate)
    private val ivImg: RoundImageView = findViewById(R.id.ivImg)
    private val ivImgOpposite: RoundImageView = findViewById(R.id.ivImgOpposite)
    /**
     * Both animator sets stay null until setAnimators runs in init, and flipCard dereferences them
     * with !!.
     */
    private var mRightOutSet: AnimatorSet? = null
    private var mLeftInSet: AnimatorSet? = null
    /**
     * Starts on the front image and is reassigned alongside mShareAndSaveUrl whenever the shown
     * picture changes.
     */
    private var mShareAndSaveView: View = ivImg
    /**
     * The URL that share and save download. It starts as the front picture and is replaced by the
     * composite picture in showContent or by the other face's picture on each flip.
     */
    private var mShareAndSaveUrl: String? = entity?.pic
    /**
     * True while the back face is shown. It decides the direction of the next flip and is sent as
     * "1" or "0" in tracking events.
     */
    var mIsShowBack: Boolean = false


    init {
        ivClose.setOnClickListener {
            dismiss()
        }
        tvShare.setOnClickListener {
            // The share event is recorded before the download starts, so it is logged even if the
            // download then fails.
            SensorsManager.newInstance().contentClockOperatePoint(entity?.clockName, entity?.clockId, context?.getString(R.string.public_share_method), context?.getString(R.string.public_wechat), if (mIsShowBack) "1" else "0")
            Log.e("NineSaveAndShare", "url:${mShareAndSaveUrl}")
            // Runs on a new thread because downloadPicture blocks until Glide finishes.
            thread {
                var bitmap: Bitmap? = null
                if (context != null) {
                    bitmap = try {
                        // On a download exception the error is logged and the thread returns, so
                        // nothing is shared.
                        downloadPicture(context)
                    } catch (e: Exception) {
                        Log.e("NineSaveAndShare", "image load failed", e)
                        return@thread
                    }
                }
                // The context is cast to FragmentActivity and wrapped in a SoftReference before
                // sharing the bitmap on the "weixin" channel.
                ShareManager.getInstance()
                        .shareBitmap(SoftReference(context as FragmentActivity), "weixin", bitmap)
            }
        }
        tvSave.setOnClickListener {
            thread {
                var bitmap: Bitmap? = null
                if (context != null) {
                    bitmap = try {
                        downloadPicture(context)
                    } catch (e: Exception) {
                        Log.e("NineSaveAndShare", "image load failed", e)
                        return@thread
                    }
                }
                // Unlike share, the save event is recorded only after a successful download.
                SensorsManager.newInstance().contentClockOperatePoint(entity?.clockName, entity?.clockId, context?.getString(R.string.public_share_method), context?.getString(R.string.public_save_native), if (mIsShowBack) "1" else "0")
                // The file is named with the current time in milliseconds plus ".png", so repeated
                // saves get distinct names.
                BitmapUtils.saveImageToGallery(context, bitmap, "${System.currentTimeMillis()}.png")
            }
        }
        tvTitle.text = entity?.goodTitle
        // showContent must run first because it may replace mShareAndSaveUrl with the composite
        // picture. The animators are set up after it, before any flip can be clicked.
        showContent()
        setAnimators()
        setCameraDistance()
        // Each flip button points the share and save target at the face the flip reveals: the back
        // after sllOverturn, the front after sllOverturnOpposite.
        sllOverturn.setOnClickListener {
            flipCard()
            mShareAndSaveView = ivImgOpposite
            mShareAndSaveUrl = entity?.backgroundPic
        }
        sllOverturnOpposite.setOnClickListener {
            flipCard()
            mShareAndSaveView = ivImg
            mShareAndSaveUrl = entity?.pic
        }
    }

    /**
     * 显示内容
     */
    private fun showContent() {
        // A non-empty composite picture takes precedence, and status, time codes and punchStatus
        // are then not read.
        if (!entity?.compositePic.isNullOrEmpty()) {
            setComposite()
            mShareAndSaveView = ivMivSynthesis
            mShareAndSaveUrl = entity?.compositePic
        } else {
            val status = entity?.status
            // Both time codes are parsed as Long. A null value throws at !!, and a non-numeric
            // value throws on parsing.
            val sysTimeCode=entity!!.sysTimeCode!!.toLong()
            val timeCode=entity!!.timeCode!!.toLong()
            val punchStatus = entity.punchStatus
            // Example: status 1, sysTimeCode 200, timeCode 100, punchStatus 0 and
            // canCardReplacementDays "1" give the makeup prompt. The same values with punchStatus
            // 1 fall to the share branch. A null punchStatus also passes the "!= 0" checks below.
            // Anything matching no branch, such as punchStatus 0 with canCardReplacementDays "0",
            // shows "not lit".
            if (status != null && status == 1&&sysTimeCode>timeCode&& punchStatus != null && punchStatus == 0&&entity.canCardReplacementDays=="1") {
                setImgGray()
                setGoToMakeupForTheCard()
            } else if (status != null && status == 1&& sysTimeCode>=timeCode &&punchStatus != 0) {
                setImgNoGray()
                setShareAndSave()
            } else if (status != null && status == 2 && punchStatus != 0) {
                setImgNoGray()
                setShareAndSave()
            } else {
                setImgGray()
                setNotIlluminated()
            }
        }
    }

    private fun setImgGray() {
        // Saturation 0 removes all color. The same filter is applied to both faces so a flip shows
        // no colored side.
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val grayColorFilter = ColorMatrixColorFilter(colorMatrix)
        ivImg.colorFilter = grayColorFilter
        ivImgOpposite.colorFilter = grayColorFilter
    }

    private fun setImgNoGray() {
        ivImg.colorFilter = null
        ivImgOpposite.colorFilter = null
    }

    /**
     *显示 合成 内容
     */
    private fun setComposite() {
        groupShare.visible()
        // The composite view replaces the flippable card entirely, so both the flip button and the
        // illuminate label are hidden.
        stvIlluminate.gone()
        sllOverturn.gone()
        groupOverturn.gone()
        ivMivSynthesis.visible()
        ivMivSynthesis.load(entity?.compositePic)
    }

    /**
     *显示 翻转分享 内容
     */
    private fun setShareAndSave() {
        groupShare.visible()
        stvIlluminate.gone()
        groupOverturn.visible()
        sllOverturn.visible()
        ivMivSynthesis.gone()
        // Both faces are loaded up front so the back picture is ready before the first flip.
        ivImg.load(entity?.pic)
        ivImgOpposite.load(entity?.backgroundPic)
    }


    /**
     * 显示 未点亮 内容
     */
    private fun setNotIlluminated() {
        groupOverturn.visible()
        ivMivSynthesis.gone()
        groupShare.gone()
        stvIlluminate.visible()
        sllOverturn.gone()
        sllOverturnOpposite.gone()
        // Only the front is loaded, and both flip buttons are hidden, so the back face cannot be
        // reached in this state.
        ivImg.load(entity?.pic)
        val rsrs = context?.resources?.getColor(R.color.public_color_ffda8f8f)
        stvIlluminate.setup(textColor = rsrs)
        stvIlluminate.text = "未点亮"
        stvIlluminate.setOnClickListener {
        }
    }

    /**
     *去补卡点亮
     */
    // Blocks until the picture is downloaded, with no cache, so it is called on a worker thread.
    private fun downloadPicture(context: Context): Bitmap = Glide.with(context)
            .asBitmap()
            .load(mShareAndSaveUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .submit()
            .get()

    private fun setGoToMakeupForTheCard() {
        groupOverturn.visible()
        ivMivSynthesis.gone()
        groupShare.gone()
        sllOverturn.gone()
        sllOverturnOpposite.gone()
        // Like the not-lit state, only the front is loaded and flipping is hidden. The label
        // differs in color and text and has a working click.
        ivImg.load(entity?.pic)

        stvIlluminate.visible()
        val rsrs = context?.resources?.getColor(R.color.public_color_ffab0101)
        stvIlluminate.setup(textColor = rsrs)
        stvIlluminate.text = "尚未点亮，去补卡"
        stvIlluminate.setOnClickListener {
            // Records the makeup tap as a tracking event with the prompt text as the method and
            // "0" for the face, then calls the supplied callback.
            SensorsManager.newInstance().contentClockOperatePoint(entity?.clockName, entity?.clockId, "尚未点亮，去补卡", "", "0")
            clickCardReplacement()
        }

    }


    /**
     * 设置动画
     */
    private fun setAnimators() {
        // anim_out is applied to the face leaving view and anim_in to the face entering it. Both
        // use the same interpolator so the two halves stay in step.
        mRightOutSet = AnimatorInflater.loadAnimator(
                context,
                R.animator.anim_out
        ) as AnimatorSet
        mRightOutSet!!.interpolator = LinearOutSlowInInterpolator()
        mLeftInSet = AnimatorInflater.loadAnimator(
                context,
                R.animator.anim_in
        ) as AnimatorSet
        mLeftInSet!!.interpolator = LinearOutSlowInInterpolator()
        // Clicks are disabled when the outgoing animation starts and re-enabled when the incoming
        // one ends, so a second tap cannot retarget the sets mid-flip.
        mRightOutSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                sllOverturn.isClickable = false
                sllOverturnOpposite.isClickable = false
            }

        })
        mLeftInSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                sllOverturn.isClickable = true
                sllOverturnOpposite.isClickable = true
            }
        })
    }

    /**
     * 设置翻转视角
     */
    private fun setCameraDistance() {
        val distance = 16000
        // The camera distance scales with screen density. For example, density 3 gives 3 × 16000 =
        // 48000, which keeps perspective distortion of the rotating faces the same across screens.
        val scale = context.resources.displayMetrics.density * distance
        clShare.cameraDistance = scale
        clShareOpposite.cameraDistance = scale
    }

    /**
     * 翻转动画
     */
    fun flipCard() {
        // Both sets are retargeted on every flip: the visible face always gets the out set and the
        // hidden face the in set. After that, mIsShowBack is toggled.
        if (!mIsShowBack) {

            mRightOutSet!!.setTarget(clShare)
            mLeftInSet!!.setTarget(clShareOpposite)
            mRightOutSet!!.start()
            mLeftInSet!!.start()
            mIsShowBack = true
        } else {
            mRightOutSet!!.setTarget(clShareOpposite)
            mLeftInSet!!.setTarget(clShare)
            mRightOutSet!!.start()
            mLeftInSet!!.start()
            mIsShowBack = false
        }
    }


}
