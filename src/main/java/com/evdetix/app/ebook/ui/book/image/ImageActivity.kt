/*
 * Shows one image full screen with fade transitions, opened through show with a chapter index and
 * source string passed as intent extras. The view model delivers the bitmap through LiveData; the
 * activity caches it in mBitmap and draws it with Glide. Save, download and the long-press share
 * dialog all work on that cached bitmap. A saved file comes back through a second LiveData and is
 * then sent to the media scanner.
 */
package com.evdetix.app.ebook.ui.book.image

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.view.Window
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.evdetix.app.ebook.base.VMBaseActivity
import com.evdetix.app.ebook.databinding.EbookActivityImageBinding
import com.evdetix.lib_common.Permission
import com.evdetix.lib_common.manager.CommonDialogManager
import com.evdetix.lib_common.manager.PermissionManager
import com.evdetix.lib_common.utils.ToastUtils
import java.io.File
import java.lang.ref.SoftReference

/**
 * 图片查看
 *
 */

class ImageActivity : VMBaseActivity<EbookActivityImageBinding, ImageViewModel>() {
    /**
     * Stays null until the view model delivers a bitmap, so save, download and share do nothing
     * before then.
     */
    private var mBitmap: Bitmap? = null
    private var mPicUrl: String? = null

    companion object {
        fun show(
            context: Context,
            chapterIndex: Int,
            src: String,
            isMaterials: Boolean = false
        ) {
            val intent = Intent(context, ImageActivity::class.java)
            intent.putExtras(Bundle().apply {
                putInt("chapterIndex", chapterIndex)
                putString("src", src)
                putBoolean("isMaterials", isMaterials)
            })
            // Context is cast to Activity for the scene transition, so callers must pass an
            // Activity or the cast throws.
            context.startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(
                    context as Activity
                ).toBundle()
            )
        }
    }

    override val binding by lazy { EbookActivityImageBinding.inflate(layoutInflater) }
    override val viewModel: ImageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before content is added to the window, so this
        // setup comes ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.enterTransition = Fade()
        window.exitTransition = Fade()
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.mBitmapLiveData.observe(this, {
            mBitmap = it
            Glide.with(this).load(it).into(binding.ivImage)
        })
        viewModel.mSaveLiveData.observe(this, { file: File? ->
            ToastUtils.makeShortText("保存成功")
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri = Uri.fromFile(file)
            intent.data = uri
            // Broadcasting the file URI lets the media scanner index the saved image.
            sendBroadcast(intent)
        })
        intent?.apply {
            val chapterIndex = getIntExtra("chapterIndex", 0)
            val src = getStringExtra("src")
            val isMaterials = getBooleanExtra("isMaterials", false)
            mPicUrl = src
            // isMaterials picks getImage2 over getImage; both get the chapter index (0 when the
            // extra is absent) and src.
            if (isMaterials) {
                viewModel.getImage2(chapterIndex, src)
            } else {
                viewModel.getImage(chapterIndex, src)
            }
        }
        binding.btnSave.setOnClickListener {
            mBitmap?.let {
                viewModel.saveImage(it)
            }
        }
        binding.ivImage.setOnClickListener {
            super.onBackPressed()
        }
        binding.ivImage.setOnLongClickListener {
            mBitmap?.let { bm ->
                CommonDialogManager().createShareImageDialog(SoftReference(this@ImageActivity),bm,){
                    download(bm)
                    true
                }
            }
            // Returns true even with no bitmap loaded, so the long press is always consumed.
            true
        }
        binding.ivLeft.setOnClickListener {
            super.onBackPressed()
        }
        binding.ivDownload.setOnClickListener {
            mBitmap?.let {
                download(it)
            }
        }
    }

    fun download(bm: Bitmap) {
        // saveImage runs only from the listener given to PermissionManager, never directly from
        // this method.
        PermissionManager(this)
            .setOnPermissionListener {
                viewModel.saveImage(bm)
            }
            .requestPermission(Permission.Group.STORAGE)
    }
}
