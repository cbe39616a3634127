/*
 * Shows the details of one live broadcast (title, start time, cover and QR code) and lets the user
 * save the whole content area as an image. preInit fills a shared LiveDetailsBean in one of two
 * ways: from intent extras, which are rendered at once, or, for a deep link, by asking
 * DiscoverViewModel to load the entry by id. The observer on mLiveDetailsLiveData then replaces
 * the bean and renders it again. The view fields are bound in preInit before the observer and the
 * click handler that use them, so that order must be kept.
 */
package com.evdetix.app.live

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.evdetix.app.R
import com.evdetix.app.common.CommonApp
import com.evdetix.app.data.viewmodel.DiscoverViewModel
import com.evdetix.app.databinding.ActivityLiveDetailsBinding
import com.evdetix.app.live.bean.LiveDetailsBean
import com.evdetix.lib_base.ext.externalFilesDir
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.utils.CommonFileUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.view.TitleView
import com.ixleria.android.util.DateUtil
import com.lxj.androidktx.core.toBitmap
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveDetailsActivity : Hilt_LiveDetailsActivity() {

    private val viewModel: DiscoverViewModel by viewModels()
    /**
     * Set only on the deep-link path, and it picks whether data is fetched or taken from the
     * extras.
     */
    private var mId: String? = null
    /**
     * Starts as an empty bean, so setDetails can run before any data has arrived.
     */
    private var detailsBean: LiveDetailsBean = LiveDetailsBean()

    private lateinit var llSave: LinearLayout
    private lateinit var tvLiveTitle: TextView
    private lateinit var tvLiveTime: TextView
    private lateinit var ivLiveImg: ImageView
    private lateinit var ivQr: ImageView
    private lateinit var scContentLayout: ConstraintLayout

    override fun preInit() {
        super.preInit()
        // A deep link only carries the id; otherwise the details arrive as intent extras
        when {
            intent?.data != null -> {
                mId = intent.data?.getQueryParameter("kid")
            }

            else -> {
                var kid = intent?.getStringExtra("kid")
                var liveTitle = intent?.getStringExtra("live_title")
                var liveCover = intent?.getStringExtra("live_cover")
                var liveStart = intent?.getStringExtra("live_start")
                var liveQrcode = intent?.getStringExtra("live_qrcode")
                detailsBean.id = kid
                detailsBean.liveCover = liveCover
                detailsBean.liveStart = liveStart
                detailsBean.liveQrcode = liveQrcode
                detailsBean.title = liveTitle
            }
        }

        setStatusBar()
        val titleView = binding.titleView as TitleView
        titleView.setTitle("直播详情", 1, R.mipmap.public_icon_back, true, 1, R.mipmap.public_icon_share_black, false)
        titleView.setTitleLayoutBackground(R.color.public_white)
        titleView.setOnViewClickListener(object : TitleView.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
            }

        })

        // The bottom spacing is applied only when CommonApp holds a lifecycle entry for this
        // activity instance.
        val lifecycle = CommonApp.lifecycleMap[this]
        lifecycle?.setBottomSpace(this, 58)
        llSave = findViewById(R.id.llSave)
        tvLiveTitle = findViewById(R.id.tvLiveTitle)
        tvLiveTime = findViewById(R.id.tvLiveTime)
        ivLiveImg = findViewById(R.id.ivLiveImg)
        ivQr = findViewById(R.id.ivQr)
        scContentLayout = findViewById(R.id.scContentLayout)

        llSave.setOnClickListener {
            // The layout is captured as a bitmap at the moment of the click, so it holds whatever
            // setDetails last drew.
            saveImage(scContentLayout.toBitmap()) {
                ToastUtils.makeShortText("保存成功")
            }
        }

        // Each non-null value replaces the bean wholesale and redraws the views, and a null value
        // only shows a toast.
        viewModel.mLiveDetailsLiveData.observe(this, Observer { it ->
            if (it != null) {
                Log.e("LiveDetailsActivity", "直播详情数据1:$it")
                detailsBean = it
                Log.e("LiveDetailsActivity", "直播详情数据2:$it")
                setDetails()
            } else {
                ToastUtils.makeShortText("数据错误")
            }
        })

        // A deep link with no kid parameter also lands here and draws the empty bean, since no
        // fetch is made.
        if (mId.isNullOrEmpty()) {
            setDetails()
        } else {
            viewModel.getLiveDetails(mId ?: "")
        }
    }

    private fun setDetails() {
        detailsBean.apply {
            tvLiveTitle.text = title
            // liveStart must be a numeric epoch-millisecond string for toLong, and a null start
            // passes a null Date on to the formatter.
            tvLiveTime.text = "时间：${DateUtil.formatDatetimeByMonth(liveStart?.let { Date(liveStart!!.toLong()) })}"
            // The cover is drawn with an 8dp corner radius converted to pixels, and the QR code
            // below uses the same placeholders without rounding.
            ivLiveImg.load(liveCover, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical, roundRadius = ConvertUtils.dp2px(8f))
            ivQr.load(liveQrcode, R.mipmap.public_default_vertical, R.mipmap.public_default_vertical)
        }
    }

    override fun getViewBinding(): ActivityLiveDetailsBinding {
        return ActivityLiveDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    /**
     * Writes the bitmap to app storage and also adds it to the shared gallery, then calls success
     * on the main thread.
     */
    private fun saveImage(bitmap: Bitmap, success: (() -> Unit)? = null) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The millisecond timestamp gives both the file and the gallery entry the same name.
            val imgName = "img_" + System.currentTimeMillis()
            try {
                val imgFilePath: File = CommonFileUtils.createFileIfNotExist(externalFilesDir.absolutePath)
                val destFile: File = CommonFileUtils.createFileIfNotExist(imgFilePath, "evdetix", "images", imgName)
                BufferedOutputStream(FileOutputStream(destFile)).use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 80, outStream)
                    outStream.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // This runs in finally, so the gallery copy is made whether or not the file write
                // threw an IOException.
                MediaStore.Images.Media.insertImage(contentResolver, bitmap, imgName, null)
            }
            // The coroutine runs on Dispatchers.IO, so the callback is posted to the main looper
            // because it shows a toast.
            val handler = Handler(Looper.getMainLooper())
            handler.post { success?.invoke() }
        }
    }
}
