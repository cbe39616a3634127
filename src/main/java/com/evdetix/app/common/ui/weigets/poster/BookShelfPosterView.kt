/*
 * Builds a share poster for a book shelf: a header with the shelf's stats, a three-column grid of
 * its books, and a QR image loaded from a URL. show binds everything and then passes the view to
 * the callback, while currentView returns the inner content container.
 */
package com.evdetix.app.common.ui.weigets.poster

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdetix.app.common.R
import com.evdetix.app.common.data.entity.BookShelfHeaderEntity
import com.evdetix.app.common.data.entity.BookShelfShareInfo
import com.evdetix.app.common.ui.adapter.BookShelfShareListAdapter
import com.evdetix.app.common.ui.weigets.BookShelfShareHeaderView
import com.lxj.androidktx.core.load

class BookShelfPosterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created lazily on the first show and then reused, so repeated calls swap data into the same
     * adapter.
     */
    private val mAdapter by lazy { BookShelfShareListAdapter(R.layout.item_book_shelf_share_list) }

    init {
        inflate(context, R.layout.layout_poster_book_shelf, this)
    }

    fun show(shareInfo: BookShelfShareInfo, onSuccess: (rootView: ViewGroup) -> Unit) {
        val bshvHeader = findViewById<BookShelfShareHeaderView>(R.id.bshvHeader)
        val ivQrCode = findViewById<ImageView>(R.id.ivQrCode)
        val rvBookList = findViewById<RecyclerView>(R.id.rvBookList)
        bshvHeader.changeSubTitleVisible(true)
        // 设置头部
        bshvHeader.setData(
            BookShelfHeaderEntity(
                2,
                shareInfo.bookSelfName,
                shareInfo.avatar,
                shareInfo.bookCount,
                shareInfo.categoryCount,
                shareInfo.collectionRate,
                shareInfo.firstJoinCount,
                "",
                "",
                ""
            )
        )
        // 设置书籍列表
        rvBookList.layoutManager = GridLayoutManager(context, 3)
        rvBookList.adapter = mAdapter
        // setNewData replaces any list bound by an earlier show call.
        mAdapter.setNewData(shareInfo.bookList)
        // The QR code here is an image fetched from shareWxappUrl rather than a bitmap generated
        // locally as in the other posters.
        ivQrCode.load(shareInfo.shareWxappUrl)
        // Invoked synchronously after binding, so the grid items and the QR image may still be
        // rendering.
        onSuccess(this)
    }

    fun currentView(): View {
        return findViewById<ConstraintLayout>(R.id.nsShareContent)
    }
}
