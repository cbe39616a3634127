/*
 * Binds a discover-tab template item to an auto-scrolling image banner. bind picks the product
 * list based on the item type, copies each entry into a HomeBannerResp, and hands the list to
 * setBanner. setBanner fetches the first picture as a bitmap to size the banner. Only after that
 * image arrives does it attach data, image loading, click handling and exposure tracking. The
 * lateinit mBanner field is overwritten on every bind, so the async callback works on a captured
 * copy instead.
 */
package com.evdetix.app.view.weigets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdetix.app.R
import com.evdetix.app.bean.HomeBannerResp
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.view.BannerPageTransformer
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.ScreenUtils
import com.evdetix.lib_common.utils.ToastUtils
import com.evdetix.lib_common.utils.XmlManager
import com.evdetix.lib_common.utils.image_utils.ImageLoaderManager
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder
import com.stx.xhb.androidx.XBanner
import java.lang.ref.SoftReference

class DiscoverTabTemplateOldBanner : ItemDelegate<DiscoverTemplateEntity.Content> {

    lateinit var mBanner: XBanner
    /**
     * Gates tracking of page-selection events; bind sets it to true before each setBanner call.
     */
    private var hasShow: Boolean = true

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        mBanner = holder.getView(R.id.home_head_banner)
        mBanner.setIsClipChildrenMode(true)
        // The book-shop banner type reads from bookShopItemRes, and every other matching type
        // reads from homeShowItemRes; either can be null.
        val list: MutableList<DiscoverTemplateEntity.Product>? =
            if (t.type == MainTemplateType.BANNER_BOOK.type) {
                t.bookShopItemRes?.list
            } else {
                t.homeShowItemRes?.list
            }
        val homeBanner: MutableList<HomeBannerResp> = ArrayList()
        // When the chosen list is null nothing below runs, so the view keeps its tag, data and
        // visibility from its previous bind.
        list?.let {
            for (i in it.indices) {
                val bannerResp = HomeBannerResp()
                bannerResp.pic = it[i].pic
                bannerResp.jumpTo = it[i].jumpTo
                bannerResp.kid = it[i].kid
                bannerResp.title = it[i].title
                bannerResp.hasContent = it[i].hasContent
                bannerResp.jumpType = it[i].jumpType
                homeBanner.add(bannerResp)
            }
            setBannerShowState(true)
            setBanner(homeBanner, t)
        }
    }

    /**
     * The same delegate serves all three banner template types; setBanner derives the tracking
     * page label from the type.
     */
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.BANNER.type ||
                item.type == MainTemplateType.BANNER_BOOK.type ||
                item.type == MainTemplateType.BANNER_CLASS.type
    }

    fun setBannerShowState(isShow: Boolean) {
        hasShow = isShow
    }

    fun setBanner(homeBanner: List<HomeBannerResp>, item: DiscoverTemplateEntity.Content) {
        // Page label sent with every tracking event; a type outside the three gives an empty
        // label.
        val belongPage = if (item.type == MainTemplateType.BANNER.type) {
            "新首页"
        } else if (item.type == MainTemplateType.BANNER_BOOK.type) {
            "书店"
        } else if (item.type == MainTemplateType.BANNER_CLASS.type) {
            "课堂"
        } else {
            ""
        }
        // Tags the view with this exact list so a bitmap callback from an earlier bind of a
        // recycled view can detect it is stale.
        mBanner.setTag(R.id.home_head_banner, homeBanner)
        if (homeBanner.isNotEmpty()) {
            val url = homeBanner[0].pic
            // Captured locally because the mBanner field may be reassigned to another holder's
            // view before the load finishes.
            val banner = mBanner
            Glide.with(mBanner.context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val mBanner = banner
                        // Reference comparison: if the view was rebound to a different list
                        // meanwhile, this late result is ignored.
                        if (mBanner.getTag(R.id.home_head_banner) !== homeBanner) return
                        val width = resource.width.toFloat()
                        val height = resource.height.toFloat()
                        // 首图宽高无效时按 0.75 的比例显示
                        val mScale: Float =
                            if (width <= 0 || height <= 0) {
                                0.75f
                            } else {
                                (height / width)
                            }
                        val radius = ScreenUtils.dp2px(mBanner.context, 6f)
                        // Banner height is the screen width minus 56dp, multiplied by the first
                        // image's height/width ratio. For example, on a 1080px screen at density
                        // 3, 1080 - 168 = 912; with a 900x600 image the result is 912 * 0.667 ≈
                        // 608px. With the 0.75 fallback it would be 684px.
                        val heightImage =
                            ((ScreenUtils.getScreenWidth(mBanner.context) -
                                    ScreenUtils.dp2px(mBanner.context, 56f)) * mScale).toInt()
                        val params = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            heightImage
                        )
                        mBanner.layoutParams = params
                        // Banner data is attached only here, after the first image loads, although
                        // the view is made visible immediately below.
                        mBanner.setBannerData(homeBanner)
                        mBanner.setCustomPageTransformer(BannerPageTransformer())
                        mBanner.loadImage { _, model, view, _ ->
                            (model as HomeBannerResp).run {
                                ImageLoaderManager.getInstance().loadRoundedCorner(
                                    pic, view as ImageView, radius,
                                    R.mipmap.public_default_vertical,
                                    R.mipmap.public_default_vertical
                                )
                            }
                        }
                        mBanner.setOnItemClickListener { _, model, view, position ->
                            XmlManager.setViewClickDelayEnabled(SoftReference(view))
                            (model as HomeBannerResp).run {
                                // Entries marked "0" show a short toast and neither jump nor
                                // report a click; a null value falls through to the jump.
                                if (hasContent != null && hasContent == "0") {
                                    ToastUtils.makeShortText("暂无内容")
                                    return@setOnItemClickListener
                                }
                                IntentManager.schemeJump(view.context, model.jumpTo)
                                // One specific title triggers its own tracking call instead of the
                                // generic banner click event.
                                if (title == "新人礼包") {
                                    SensorsManager.newInstance().newUserbnClick()
                                } else {
                                    SensorsManager.newInstance().bannerBuriedPointNew(
                                        kid, title, belongPage, jumpType,
                                        mBanner.context.getString(ProductManager.newInstance().getProductNameResId(jumpType)),
                                        position, true
                                    )
                                }
                            }
                        }
                        mBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {}

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // Indexes homeBanner by the selected page, so the position must stay
                            // within the list set above.
                            override fun onPageSelected(position: Int) {
                                val resp = homeBanner[position]
                                if (hasShow) {
                                    SensorsManager.newInstance().bannerBuriedPointNew(
                                        resp.kid, resp.title, belongPage, resp.jumpType,
                                        mBanner.context.getString(ProductManager.newInstance().getProductNameResId(resp.jumpType)),
                                        position, false
                                    )
                                }
                            }
                        })

                        // Reports exposure of the first entry once per successful image load;
                        // unlike page changes, this call is not gated by hasShow.
                        SensorsManager.newInstance().bannerBuriedPointNew(
                            homeBanner[0].kid, homeBanner[0].title, belongPage,
                            homeBanner[0].jumpType,
                            mBanner.context.getString(ProductManager.newInstance().getProductNameResId(homeBanner[0].jumpType)),
                            0, false
                        )
                    }

                    // No cleanup is done when Glide clears the target, because the bitmap is only
                    // read for its size.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            // Set synchronously, so a non-empty banner is visible while its first image is still
            // loading; an empty list hides it.
            mBanner.visibility = View.VISIBLE
        } else {
            mBanner.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.discover_tab_template_old_banner
}
