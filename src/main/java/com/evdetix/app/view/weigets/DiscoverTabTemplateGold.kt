/*
 * Draws one discover-tab row for items whose type equals the GOLD template type, filling its views
 * from the first product in the item's homeShowItemRes list. bind looks the row's views up into
 * fields and then calls initOrRestData, which sets texts, images and click listeners and logs a
 * show event. The change button logs a click and passes the position, the last product's id and
 * the item type to mOnChangeCallback. The fields must be assigned from a holder before
 * initOrRestData runs, because it reads them.
 */
package com.evdetix.app.view.weigets

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

/**
 * 金句模板
 */
class DiscoverTabTemplateGold(
    var mOnChangeCallback: OnChangeCallback?
) : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_gold
    }

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean =
        item.type == MainTemplateType.GOLD.type

    /**
     * Each bind overwrites these fields, so they always point at the views of the holder bound
     * last.
     */
    lateinit var tvType: TextView
    lateinit var tvTitle: TextView
    lateinit var tvContentTitle: TextView
    lateinit var tvContentSubTitle: TextView
    lateinit var tvChange: TextView
    lateinit var tvShare: TextView
    lateinit var ivImg: ImageView
    lateinit var ivDiscoverTemplateCover: CornerMarkImageView
    lateinit var clContentLayout: ConstraintLayout
    lateinit var clContentView: ConstraintLayout

    override fun bind(
        holder: ViewHolder,
        t: DiscoverTemplateEntity.Content, position: Int
    ) {
        tvType = holder.getView(R.id.tvType)
        tvTitle = holder.getView(R.id.tvTitle)
        tvContentTitle = holder.getView(R.id.tvContentTitle)
        tvContentSubTitle = holder.getView(R.id.tvContentSubTitle)
        tvChange = holder.getView(R.id.tvChange)
        tvShare = holder.getView(R.id.tvShare)
        ivImg = holder.getView(R.id.ivImg)
        ivDiscoverTemplateCover = holder.getView(R.id.ivDiscoverTemplateCover)
        clContentLayout = holder.getView(R.id.clContentLayout)
        clContentView = holder.getView(R.id.clContentView)
        // A null or empty list skips content setup entirely, so a recycled row keeps whatever
        // texts, images and listeners it showed before.
        if ((t.homeShowItemRes?.list?.size ?: 0) > 0) {
            // The size check above guarantees at least one entry, so this !! cannot fail on an
            // empty list.
            initOrRestData(t.homeShowItemRes?.list?.first()!!)
        }
        // The click log uses the first product's name and id, but the callback receives the last
        // product's id. With a one-entry list, both refer to the same product.
        tvChange.setOnClickListener {
            SensorsManager.newInstance()
                .mainpageClick(
                    "金句",
                    "金句换一换",
                    t.homeShowItemRes?.list?.firstOrNull()?.name ?: "",
                    "金句",
                    t.homeShowItemRes?.list?.firstOrNull()?.id
                )
            // For a null t.type, toString gives the text "null". An empty product list gives an
            // empty id.
            mOnChangeCallback?.onChange(
                position,
                t.homeShowItemRes?.list?.lastOrNull()?.id ?: "",
                t.type.toString()
            )
        }
    }

    override fun bindWithPayloads(
        holder: ViewHolder,
        t: DiscoverTemplateEntity.Content,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full bind. Otherwise only the content is redrawn from the
        // first entry. The content views are looked up again from this holder, and the tvChange
        // listener keeps the item and position it captured earlier.
        if (payloads.isEmpty()) {
            bind(holder, t, position)
        } else {
            // tvChange is not looked up again here. Its listener from the last full bind is left
            // in place.
            tvType = holder.getView(R.id.tvType)
            tvTitle = holder.getView(R.id.tvTitle)
            tvContentTitle = holder.getView(R.id.tvContentTitle)
            tvContentSubTitle = holder.getView(R.id.tvContentSubTitle)
            tvShare = holder.getView(R.id.tvShare)
            ivImg = holder.getView(R.id.ivImg)
            ivDiscoverTemplateCover = holder.getView(R.id.ivDiscoverTemplateCover)
            clContentLayout = holder.getView(R.id.clContentLayout)
            clContentView = holder.getView(R.id.clContentView)
            if ((t.homeShowItemRes?.list?.size ?: 0) > 0) {
                initOrRestData(t.homeShowItemRes?.list?.first()!!)
            }
        }
    }

    /**
     * Each call replaces the three click listeners set by an earlier call, and it logs a show
     * event every time, so a payload redraw logs the item again.
     */
    private fun initOrRestData(data: DiscoverTemplateEntity.Product) {
        tvType.text = data.dataTitle
        tvTitle.text = data.verse
        tvContentTitle.text = data.productName
        tvContentSubTitle.text = data.personName
        // The ProductManager check on productType only decides whether ivImg is visible. The
        // avatar below is loaded into it either way.
        UIUtils.visible(
            ivImg,
            ProductManager.isIntensiveReadingOrCourseOrStorytelling(data.productType)
        )
        ivImg.load(data.personAvatar, isCircle = true)
        // The cover corner radius is 4 dp, converted to pixels by UIUtils.getDp.
        ivDiscoverTemplateCover.setData(
            CornerMarkImageEntity(
                data.productPicv,
                round = UIUtils.getDp(4)
            ).apply { productType = data.productType }
        )
        clContentLayout.setOnClickListener {
            SensorsManager.newInstance()
                .mainpageClick("金句", "金句来源", data.productName ?: "",
                    ProductManager.newInstance().getMainProductName(data.productType), data.id)
            // A null productJumpTo still logs the click but opens nothing.
            data.productJumpTo?.let {
                IntentManager.schemeJump(clContentLayout.context, it)
            }
        }
        clContentView.setOnClickListener {
            SensorsManager.newInstance()
                .mainpageClick("金句", "金句详情", data.name ?: "", "金句", data.id)
            data.jumpTo?.let {
                IntentManager.schemeJump(clContentView.context, it)
            }
        }
        tvShare.setOnClickListener {
            SensorsManager.newInstance()
                .mainpageClick("金句", "分享金句", data.name ?: "",
                    "分享", data.id)
            data.jumpTo?.let {
                // The flag is appended after "&". For example, a jumpTo of "a?id=1" opens
                // "a?id=1&isShowShare=true".
                IntentManager.schemeJump(tvShare.context, "${it}&isShowShare=true")
            }
        }
        SensorsManager.newInstance()
            .mainpageShow("金句", data.name ?: "", "金句", data.id)
    }
}
