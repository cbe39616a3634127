package com.evdetix.app.ebook.ui.book.image

import android.app.Application
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.evdetix.app.ebook.base.BaseViewModel
import com.evdetix.app.ebook.service.help.ReadBook
import com.evdetix.app.ebook.ui.book.read.page.provider.ChapterProvider2
import com.evdetix.app.ebook.ui.book.read.page.provider.ImageProvider
import com.evdetix.app.ebook.utils.FileUtils
import com.evdetix.app.ebook.utils.MD5Utils
import com.evdetix.app.ebook.utils.getExternalFilesDir
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageViewModel(application: Application) : BaseViewModel(application) {

    val mBitmapLiveData = MutableLiveData<Bitmap?>()
    val mSaveLiveData = MutableLiveData<File?>()

    /**
     * Does nothing when there is no open book or no source, so observers keep the last bitmap.
     */
    fun getImage(chapterIndex: Int, src: String?) {
        val book = ReadBook.book
        if(null != book&&null != src) {
            execute {
                // The query part of the source is dropped before the lookup
                ImageProvider.getImage(book,
                    chapterIndex,
                    if (src.lastIndexOf("?") == -1) src else src.substring(
                        0,
                        src.lastIndexOf("?")
                    )
                )
            }.onSuccess {
                // A null result is not posted, so a failed lookup leaves the previously shown
                // image in place.
                if (it != null) {
                    mBitmapLiveData.value = it
                }
            }
        }
    }

    /**
     * Same as getImage, but reads the book from ChapterProvider2 instead of ReadBook.
     */
    fun getImage2(chapterIndex: Int, src: String?) {
        val book = ChapterProvider2.book
        if(null != book&&null != src) {
            execute {
                // The query part of the source is dropped before the lookup
                ImageProvider.getImage2(book,
                    chapterIndex,
                    if (src.lastIndexOf("?") == -1) src else src.substring(
                        0,
                        src.lastIndexOf("?")
                    )
                )
            }.onSuccess {
                if (it != null) {
                    mBitmapLiveData.value = it
                }
            }
        }
    }

    fun saveImage(bitmap: Bitmap) {
        execute { save(bitmap) }.onSuccess {
            // A failed write gives null, which is not reported as a saved file.
            if (it != null) mSaveLiveData.value = it
        }
    }

    private fun save(bitmap: Bitmap): File? {
        // Sixteen-character MD5 of the book name plus "_" and the current millis, so repeated
        // saves of one book get distinct names.
        val fileName: String = MD5Utils.md5Encode16(
            ReadBook.book?.name ?: "unknow"
        ) + "_" + System.currentTimeMillis()
        var os: BufferedOutputStream? = null
        var file: File? = null
        try {
            val path: String = context.getExternalFilesDir().absolutePath
            // The inner call ensures the base directory exists, and the outer one creates the
            // nested evdetix/ebook entry under it.
            file = FileUtils.createFileIfNotExist(
                FileUtils.createFileIfNotExist(path),
                "evdetix", "ebook", fileName
            )
            os = BufferedOutputStream(FileOutputStream(file))
            // The bitmap is always written as JPEG at quality 80, whatever its source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os)
            os.flush()
            os.close()
        } catch (e: IOException) {
            file?.delete()
            file = null
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
            }
            // The image is added to the media store whether or not the file was written
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                bitmap, fileName, null
            )
        }
        // Null if an IOException occurred.
        return file
    }
}
