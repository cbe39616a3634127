/*
 * Shows banner content items as a paging XBanner. bind copies each list entry into a new
 * HomeBannerResp and hands the list to setBanner. setBanner loads only the first picture with
 * Glide. Once that bitmap arrives, it sets the banner height from the picture's aspect ratio,
 * supplies the data, and wires up page image loading, click and page-change handlers. It then
 * reports an exposure for the first item. Page-change exposure reports are gated by hasShow, while
 * click reports and the first-item report are not.
 */
package com.evdetix.app.view.weigets

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdetix.app.R
import com.evdetix.app.bean.HomeBannerResp
import com.evdetix.app.data.entity.DiscoverTemplateEntity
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

class DiscoverTabTemplateBanner :
    ItemDelegate<DiscoverTemplateEntity.Content> {

    /**
     * Overwritten on every bind. setBanner copies it into a local, so a late image load acts on
     * the banner it was started for.
     */
    lateinit var mBanner: XBanner
    /**
     * Gates only the exposure reports sent from onPageSelected. Every bind with a non-null list
     * resets it to true, and setBannerShowState lets callers turn those reports off.
     */
    var hasShow: Boolean = true

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        // Claims items whose type is one of these three codes, so other delegates handle every
        // other type.
        return item.type == "1"
                || item.type == "16"
                || item.type == "24"
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_banner
    }

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        // Must be assigned before setBanner runs, because setBanner reads this lateinit field and
        // would throw if it were never set.
        mBanner = (holder.getView(R.id.home_head_banner) as XBanner)
        val homeShowItemRes = t.homeShowItemRes

        // When the list is null, nothing below runs, so a recycled row keeps the visibility, data
        // and listeners left by its previous bind.
        val homeBanner = homeShowItemRes?.list
        val bean = ArrayList<HomeBannerResp>()
        homeBanner?.let {
            for (i in homeBanner.indices) {
                // Only these six fields are copied, and any other HomeBannerResp field keeps its
                // default.
                val homeBannerResp = HomeBannerResp()
                homeBannerResp.pic = homeBanner[i].pic
                homeBannerResp.jumpTo = homeBanner[i].jumpTo
                homeBannerResp.kid = homeBanner[i].kid
                homeBannerResp.title = homeBanner[i].title
                homeBannerResp.hasContent = homeBanner[i].hasContent
                homeBannerResp.jumpType = homeBanner[i].jumpType
                bean.add(homeBannerResp)
            }

            // Re-enables page-change exposure reports on each bind that carries a list.
            setBannerShowState(true)
            setBanner(bean)
        }
    }

    fun setBannerShowState(isShow: Boolean) {
        hasShow = isShow
    }

    fun setBanner(homeBanner: List<HomeBannerResp>) {
        val mBanner = this.mBanner
        // An empty list hides the banner and starts no image load.
        if (homeBanner.size > 0) {
            val pic = homeBanner[0].pic
            // The first picture alone sets the height for every page. Data and listeners are
            // attached only inside onResourceReady.
            Glide.with(mBanner.context).asBitmap().load(pic)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val width = resource.width.toFloat()
                        val height = resource.height.toFloat()
                        // Example: a 750x375 bitmap gives vFactor 0.5. On a 1080px-wide screen
                        // where 32dp is 96px, the height is (1080 - 96) * 0.5 = 492px. A
                        // non-positive dimension falls back to 3/4.
                        val vFactor = if (width <= 0 || height <= 0) (3f / 4f) else height / width
                        val BannerRadius = ScreenUtils.dp2px(mBanner.context, 6f)
                        val vHeight = (ScreenUtils.getScreenWidth(mBanner.context) -
                                ScreenUtils.dp2px(mBanner.context, 32f)) * vFactor
                        // Changes the existing params object in place rather than assigning new
                        // LayoutParams.
                        val layoutParams = mBanner.layoutParams
                        layoutParams.height = vHeight.toInt()
                        mBanner.setBannerData(homeBanner)
                        // Each page loads its own pic with 6dp rounded corners and uses the same
                        // default drawable for both placeholder and error.
                        mBanner.loadImage { _, model, view, _ ->
                            val homeBannerResp = model as HomeBannerResp
                            ImageLoaderManager.getInstance().loadRoundedCorner(
                                homeBannerResp.pic,
                                view as ImageView?,
                                BannerRadius,
                                R.mipmap.public_default_vertical,
                                R.mipmap.public_default_vertical
                            )
                        }
                        mBanner.setOnItemClickListener(XBanner.OnItemClickListener { banner, model, view, position ->
                            XmlManager.setViewClickDelayEnabled(SoftReference(view))
                            val homeBannerResp = model as HomeBannerResp
                            // Only a hasContent of exactly "0" shows the toast. A null value or
                            // any other value takes the jump branch.
                            if (homeBannerResp.hasContent != null &&
                                homeBannerResp.hasContent == "0"
                            ) {
                                ToastUtils.makeShortText("暂无内容")
                            } else {
                                // Jumps by scheme, then reports the click with its position and a
                                // true flag. The page-change and first-item reports pass false
                                // instead.
                                IntentManager.schemeJump(view.context, homeBannerResp.jumpTo)
                                SensorsManager.newInstance().bannerBuriedPoint(
                                    homeBannerResp.kid,
                                    homeBannerResp.title,
                                    mBanner.context.getString(R.string.public_home),
                                    homeBannerResp.jumpType,
                                    mBanner.context.getString(
                                        ProductManager.newInstance().getProductNameResId(
                                            homeBannerResp
                                                .jumpType
                                        )
                                    ),
                                    position, true
                                )
                            }
                        })
                        mBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int, positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {

                            }

                            override fun onPageSelected(position: Int) {
                                // Indexes the same list given to setBannerData, so position is
                                // assumed to match its size.
                                val homeBannerResp = homeBanner[position]
                                if (hasShow) {
                                    SensorsManager.newInstance().bannerBuriedPoint(
                                        homeBannerResp.kid,
                                        homeBannerResp.title,
                                        mBanner.context.getString(R.string.public_home),
                                        homeBannerResp.jumpType,
                                        mBanner.context
                                            .getString(
                                                ProductManager.newInstance()
                                                    .getProductNameResId(
                                                        homeBannerResp.jumpType
                                                    )
                                            ),
                                        position, false
                                    )
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {

                            }
                        })
                        // Reports item 0 with position 0 once per successful first-image load,
                        // whatever the value of hasShow.
                        SensorsManager.newInstance().bannerBuriedPoint(
                            homeBanner[0].kid,
                            homeBanner[0].title,
                            mBanner.context.getString(R.string.public_home),
                            homeBanner[0].jumpType,
                            mBanner.context.getString(
                                ProductManager.newInstance().getProductNameResId(
                                    homeBanner[0]
                                        .jumpType
                                )
                            ),
                            0, false
                        )
                    }
                })
            // The banner becomes visible right away, before the image arrives. Its height is set
            // later in onResourceReady.
            mBanner.visibility = View.VISIBLE
        } else {
            mBanner.visibility = View.GONE
        }
    }

}
