/*
 * Returns a lambda that opens and decodes one raw image resource anew on each call; nothing is
 * cached between calls.
 */
package com.evdetix.app.ebook.ui.book.read.page

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.klibrary.ui.android.R
import java.io.InputStream

@Suppress("FunctionName")
internal fun ContentTextViewMBitmap(): () -> Bitmap {
    return {
        val stream: InputStream = KooReaderApplication.getAppResources()
            .openRawResource(R.raw.icon_xz_mack_horizontal_new)
        // use closes the stream once decoding ends, even if decoding throws.
        stream.use { BitmapFactory.decodeStream(it) }
    }
}
