/*
 * Decodes a raw image resource into a new Bitmap on each invoke, reading it through the
 * application's resources instead of the caller's context.
 */
package com.evdetix.app.ebook.ui.book.read.page3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ixleria.android.kooreader.KooReaderApplication
import com.ixleria.klibrary.ui.android.R

internal object ContentTextView3MBitmap :
    Function0<Bitmap> {
    override fun invoke(): Bitmap {
        val stream = KooReaderApplication.getAppResources()
            .openRawResource(R.raw.icon_xz_mack_horizontal_new)
        // use closes the raw stream after decoding, even if decodeStream throws.
        return stream.use { BitmapFactory.decodeStream(it) }
    }
}
