/*
 * Sets productId and searchWord from the launching intent's extras, keeping each field's current
 * value when extras or the key are missing, and sets readerInfo from a serializable extra.
 */
package com.evdetix.app.ebook.ui.book.note.notedetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.lib_common.bean.ReaderInfo

// Copies the intent extras into the activity; ARouter finds this class by its name.
class `NoteDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NoteDetailActivity
    substitute.productId = if (substitute.getIntent().getExtras() == null)
        substitute.productId
    else
        substitute.getIntent().getExtras()!!.getString("productId", substitute.productId)
    substitute.searchWord = if (substitute.getIntent().getExtras() == null)
        substitute.searchWord
    else
        substitute.getIntent().getExtras()!!.getString("searchWord", substitute.searchWord)
    // Unlike the two strings, readerInfo is always overwritten, becoming null when the extra is
    // absent.
    substitute.readerInfo = substitute.getIntent().getSerializableExtra("readerInfo") as ReaderInfo?
  }
}
