/*
 * Builds the pages of a share-poster pager. Each page inflates a poster layout and fills it with a
 * background, the quote, the book cover, the book name and avatar, the signed-in user's nickname
 * and avatar, and a QR code built from qrUrl. With no backgrounds, getCount reports one page drawn
 * over a bundled background with dark text instead of white. instantiateItem stores each page's
 * share container in a SparseArray keyed by position, and destroyItem drops it, so getView returns
 * a view only for pages the pager currently holds.
 */
package com.evdetix.app.readvideo.share

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.evdetix.app.R
import com.evdetix.lib_common.bean.UserInfoResp
import com.evdetix.lib_common.utils.BitmapUtils
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.UserManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.evdetix.lib_common.view.ShapeConstraintLayout

class PosterPagerAdapter(
    private val backgrounds: List<String>,
    private val quoteText: String,
    private val bookCover: String,
    private val bookName: String,
    private val bookAvater: String,
    private val qrUrl: String?,

    ) : PagerAdapter() {

    /**
     * Holds the ll_view_share container of each live page by position. An entry exists only
     * between instantiateItem and destroyItem for that position.
     */
    private val cache =
        SparseArray<View?>()

    override fun getCount(): Int {
        // Without backgrounds a single default page is shown.
        return if (backgrounds.isNotEmpty()) {
            backgrounds.size
        } else {
            1
        }
    }

    /**
     * Returns the share container rather than the whole page, or null when that position is not
     * instantiated.
     */
    fun getView(position: Int): View? {
        return cache[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.context
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_poster_page, container, false)
        val rlPoster: ShapeConstraintLayout = view.findViewById(R.id.poster_root)
        val tvQuote: TextView = view.findViewById(R.id.tvQuote)
        val ivMine: ImageView = view.findViewById(R.id.ivMine)
        val llContentTop: LinearLayout = view.findViewById(R.id.ll_content_top)
        val ivBook: ImageView = view.findViewById(R.id.image_book)
        val image_vardView: CardView = view.findViewById(R.id.image_vardView)
        val posterBg: ImageView = view.findViewById(R.id.image_bg)
        val text_title: TextView = view.findViewById(R.id.text_title)
        val ivAvater: ImageView = view.findViewById(R.id.image_avater)
        val textNickName: TextView = view.findViewById(R.id.textNickName)
        val ivDialogQr: ImageView = view.findViewById(R.id.ivDialogQr)
        val llViewShare: LinearLayout = view.findViewById(R.id.ll_view_share)

        // The background index is the page position, which matches getCount. With an empty list
        // only position 0 exists, and it takes the else branch.
        if (backgrounds.size > 0) {
            val url = backgrounds[position]
            ImageLoaderManager.getInstance()
                .loadUrl5(url, posterBg)
            text_title.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvQuote.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            ImageLoaderManager.getInstance()
                .loadUrl5(R.mipmap.icon_share_jinju_bg_2, posterBg)
            text_title.setTextColor(ContextCompat.getColor(context, R.color.color_ff1e2958))
            tvQuote.setTextColor(ContextCompat.getColor(context, R.color.color_1e2958))
        }
        ImageLoaderManager.getInstance()
            .loadHttpRounded(
                bookCover,
                ivBook,
                R.mipmap.public_default_vertical_poster,
                R.mipmap.public_default_vertical_poster,
                4
            );
        ImageLoaderManager.getInstance().loadHttpCircle(
            bookAvater,
            ivAvater,
            R.mipmap.public_default_avatar,
            R.mipmap.public_default_avatar
        );
        tvQuote.text = quoteText
        text_title.text = bookName
        // When no user is signed in, the nickname and own avatar keep whatever the layout defines.
        val userInfo: UserInfoResp? = UserManager.newInstance().userInfo
        if (null != userInfo) {
            val commonInfo = userInfo.commonUserInfo
            val personName = commonInfo.nickname
            val avatar = UserManager.newInstance().userAvatar
            textNickName.text = personName
            ImageLoaderManager.getInstance().loadHttpCircleBorder(
                avatar, ivMine,
                R.mipmap.public_default_avatar, R.mipmap.public_default_avatar, 2, "#ffffff"
            )
        }
        // The QR bitmap is 70dp converted to pixels, with the launcher icon passed along. It is
        // rebuilt for every page that is instantiated.
        val qrcode = BitmapUtils.createQRCode(
            context,
            qrUrl,
            ScreenUtils.dp2px(context, 70),
            R.mipmap.ic_launcher
        )
        ivDialogQr.setImageBitmap(qrcode);
        // The view was inflated with attachToRoot false, so it is added here. isViewFromObject
        // relies on the returned object being this same view.
        container.addView(view)

        cache.put(position, llViewShare)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the cache entry keeps getView from handing out a view that is no longer
        // attached.
        val view = `object` as View
        cache.remove(position)
        container.removeView(view)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
