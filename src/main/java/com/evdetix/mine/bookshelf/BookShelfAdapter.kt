/*
 * Binds bookshelf list rows. Book rows show a cover, name, subtitle, reading status, privacy marks
 * and a check icon. A bottom hint row shows an image and a show/hide label that follow a saved
 * preference. Full binds go through convert, while a non-empty payload takes a lighter path that
 * refreshes only the check state or the hint row. The two public flags are read during each bind,
 * so a change to them appears only after rows are rebound.
 */
package com.evdetix.mine.bookshelf

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.common.data.entity.BookShelfListBean
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.SharedPreferencesUtils
import com.evdetix.mine.R
import com.lxj.androidktx.widget.ShapeTextView

/**
 * The list given to the constructor is handed to the base adapter as its data, and each bean's
 * itemType picks which registered layout its row inflates.
 */
class BookShelfAdapter(var layoutId: List<BookShelfListBean>) :
    BaseMultiItemQuickAdapter<BookShelfListBean, BaseViewHolder>(layoutId) {

    /**
     * When false, book rows hide the subtitle and attach no click to it.
     */
    var isShowSubTitle = true
    /**
     * While true, every bound book row shows its privacy group.
     */
    var checkModel = false

    // Item types: 1 book, 2 bottom hint, 3 empty, 4 private, 5 partly private
    init {
        addItemType(1, R.layout.item_bookshelf)
        addItemType(2, R.layout.item_bookshelf_bottom)
        addItemType(3, R.layout.item_bookshelf_empty)
        addItemType(4, R.layout.item_bookshelf_private)
        addItemType(5, R.layout.item_bookshelf_part_private)
    }


    /**
     * Types 3, 4 and 5 only inflate their layouts here, and nothing in them is bound. A null item
     * still binds a book row, with the fallback status label and the unchecked icon.
     */
    override fun convert(helper: BaseViewHolder?, item: BookShelfListBean?) {
        if (helper == null)
            return
        when (helper.itemViewType) {
            1 -> {
                val smegma = helper.getView<ShapeTextView>(R.id.viewSmegma)
                UIUtils.visible(smegma, item?.isCheck == true)
                helper.getView<CornerMarkImageView>(R.id.ivImg)?.apply {
                    // All four corners get the same 4dp radius.
                    setData(
                        CornerMarkImageEntity(
                            item?.pic,
                            isShowSubscript = true,
                            roundArray = arrayListOf(
                                UIUtils.getDp(4).toFloat(),
                                UIUtils.getDp(4).toFloat(),
                                UIUtils.getDp(4).toFloat(),
                                UIUtils.getDp(4).toFloat()
                            ),

                            )
                    )
                }
                helper.getView<TextView>(R.id.tvName)?.apply {
                    text = item?.bookName
                }
                helper.getView<TextView>(R.id.tvSubTitle)?.apply {
                    if (isShowSubTitle) {
                        UIUtils.visible(this, true)
                        text = item?.recommendTips
                        // The analytics event fires on every tap, even when the bean has no jump
                        // scheme and nothing opens.
                        setOnClickListener {
                            SensorsManager.newInstance().bookShelfClick("书架添加用户")
                            item?.addBookToShelfBookJumpTo?.let {
                                IntentManager.schemeJump(
                                    this@apply.context,
                                    it
                                )
                            }
                        }
                    } else
                        UIUtils.visible(this, false)
                }
                helper.getView<TextView>(R.id.tvType)?.apply {
                    // Codes "0" to "3" each pick their own label, and null or any other code falls
                    // back to the "0" label.
                    text = when (item?.readStatus) {
                        "0" -> "未读"
                        "1" -> "在读"
                        "2" -> "读完"
                        "3" -> "弃读"
                        else -> "未读"
                    }
                }

                helper.getView<Group>(R.id.groupPrivate)?.apply {
                    UIUtils.visible(this, checkModel)
                }
                helper.getView<ImageView>(R.id.ivPrivate)?.apply {
                    // The icon shows only when display is "0", whatever checkModel holds.
                    UIUtils.visible(this, item?.display =="0")
                }

                val check = helper.getView<ImageView>(R.id.ivCheck)
                if (item?.isCheck == true) {
                    check.setImageResource(R.mipmap.icon_bookshelf_check)
                } else {
                    check.setImageResource(R.mipmap.icon_bookshelf_uncheck)
                }
            }

            2 -> {
                showTypeTwo(helper, item)
            }
        }
    }

    /**
     * An empty payload list means a full rebind, which ends in convert. Otherwise only the first
     * payload is used, and it must be a BookShelfListBean or null. Its own itemType picks the
     * branch, not the holder's view type. Null or any other type binds nothing.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val data = payloads.first() as BookShelfListBean?
            when (data?.itemType) {
                // Only the check icon and overlay are touched, so toggling selection neither
                // reloads the cover nor rebinds the texts.
                1 -> {
                    val check = holder.getView<ImageView>(R.id.ivCheck)
                    if (data.isCheck) {
                        check.setImageResource(R.mipmap.icon_bookshelf_check)
                    } else {
                        check.setImageResource(R.mipmap.icon_bookshelf_uncheck)
                    }
                    holder.getView<ShapeTextView>(R.id.viewSmegma).apply {
                        UIUtils.visible(this, data.isCheck)
                    }
                }

                2 -> {
                    showTypeTwo(holder, data)
                }
            }
        }


    }

    /**
     * Registers tvClose as a child click for the adapter's listener, then reads
     * CLOSE_ADD_BOOK_HINT, which is false when unset. False shows and loads the image, true hides
     * it, and the label switches to match.
     */
    fun showTypeTwo(
        helper: BaseViewHolder,
        item: BookShelfListBean?
    ) {
        helper.addOnClickListener(R.id.tvClose)
        val img = helper.getView<ImageView>(R.id.ivImg)
        helper.getView<TextView>(R.id.tvClose)?.apply {
            val b = SharedPreferencesUtils.get(mContext, "CLOSE_ADD_BOOK_HINT", false) as Boolean
            if (!b) {
                text = "隐藏"
                UIUtils.visible(img, true)
                Glide.with(mContext).asBitmap().load(item?.pic).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The image is sized to the screen width minus 32dp, keeping the bitmap's
                        // aspect. For example, a 1080px screen at density 3 gives 1080 - 96 =
                        // 984px, and a 600x300 bitmap (ratio 0.5) yields a target height of 492px.
                        val whRatio = resource.height / resource.width.toFloat()
                        val targetHeight = ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(
                            mContext,
                            32
                        )) * whRatio).toInt()
                        img.layoutParams.height = resource.height
                        img.load(resource)
                        img.layoutParams.height = targetHeight
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })

            } else {
                text = "显示"
                UIUtils.visible(img, false)
            }
        }
    }
}
