/*
 * Binds a type 1 discovery card as an image banner whose height follows each image's aspect ratio,
 * with an optional title. bind sets the card's bottom margin and sizes the banner from the first
 * image. It resizes the banner again on each page change. The banner adapter gets a click handler
 * that logs an analytics event and follows the tapped image's jump scheme.
 */
package com.evdetix.app.mall.view.weigets.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdetix.app.ebook.utils.gone
import com.evdetix.app.ebook.utils.visible
import com.evdetix.app.mall.R
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.mall.view.adapter.CommBannerAdapter
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

class DiscoverTemplateFour(
    /**
     * 页面
     */
    val itemName: String = "",
    val bannerHeight: Int = ConvertUtils.dp2px(70f),
    /**
     * 上下item
     */
    val marginBottom: Int = ConvertUtils.dp2px(20f),
) : ItemDelegate<MallTemplateEntity.Content> {

    override fun getLayoutId(): Int {
        return R.layout.discover_template_four
    }

    override fun isThisType(item: MallTemplateEntity.Content, position: Int): Boolean {
        return item.type == 1
    }

    override fun bind(holder: ViewHolder, t: MallTemplateEntity.Content, position: Int) {
        val rootView = holder.getView<LinearLayout>(R.id.rootView)
        // The cast holds only while rootView is the row view laid out directly by the
        // RecyclerView.
        val params: RecyclerView.LayoutParams = rootView.layoutParams as RecyclerView.LayoutParams
        params.bottomMargin = marginBottom
        rootView.layoutParams = params

        val banner = holder.getView<Banner<String, CommBannerAdapter>>(R.id.banner)
        val imgList = t.data?.imgList ?: emptyList()
        // 第一个的高度
        imgList.firstOrNull()?.url?.let { autoHeight(rootView.context, banner, it) }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each page change reloads the selected image and resizes the banner to fit it, so
                // pages of different proportions get their own height.
                imgList[position].url?.let { autoHeight(rootView.context, banner, it) }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        banner.indicator = RectangleIndicator(holder.itemView.context)

        // Null urls become empty strings rather than being dropped, so adapter positions stay
        // aligned with imgList for the jump lookup below.
        val list = imgList.map { ImageList -> ImageList.url ?: "" }
        banner.setAdapter(CommBannerAdapter(list, 0, ConvertUtils.dp2px(10f)) {
            // 神策打点
            if (itemName.isNotEmpty() && itemName == "会员中心页") {
                // The position is sent 1-based, so the third image, at index 2, is logged as "3".
                SensorsManager.newInstance().activityPageClickPoint(
                    "会员中心页",
                    t.name,
                    t.typeName,
                    (it + 1).toString()
                )
            } else {
                SensorsManager.newInstance().foundPageClickPoint(t.name)
            }
            imgList[it].jumpTo?.let { jump -> IntentManager.schemeJump(banner.context, jump) }
        })

        // The title view is hidden when the title is null or empty and shown otherwise, so a
        // recycled row drops an earlier title.
        holder.getView<TextView>(R.id.title).let { tvTitle ->
            if (t.data?.title.isNullOrEmpty()) {
                tvTitle.gone()
            } else {
                tvTitle.visible()
                t.data?.title?.let { s -> holder.setText(R.id.title, s) }
            }
        }
    }

    /**
     * Loads the image as a bitmap and, once it is ready, sets the banner height to the image
     * height scaled by the banner width over the image width; the 0.1 factors cancel out. Example:
     * a 750x300 image in a 1080px-wide banner gives 300 × 1080 / 750 = 432px.
     */
    private fun autoHeight(context: Context, banner: Banner<*, *>, url: String) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                banner.layoutParams = banner.layoutParams.apply {
                    height = (resource.height * ((banner.width * 0.1).toFloat() / (resource.width * 0.1).toFloat())).toInt()
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
