/*
 * Lists routed-in products in a vertical RecyclerView, one item_all_goods row each, showing name,
 * subtitle, a corner-marked cover, and prices or a sales tag depending on the product's sales
 * method. The list field is filled by the ARouter injector called at the start of initData, and
 * tapping a row opens the product's jumpTo scheme.
 */
package com.evdetix.mine.vip.center

import com.alibaba.android.arouter.launcher.ARouter
import com.evdetix.app.mall.data.entity.MallTemplateEntity
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.lib_base.ext.toCnyPrice
import com.evdetix.lib_base.ui.activity.BaseActivity
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.evdetix.lib_common.utils.StringUtils
import com.evdetix.mine.R
import com.evdetix.mine.databinding.ActivityAllGoodsListBinding
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

@AndroidEntryPoint
class AllGoodsListActivity : Hilt_AllGoodsListActivity<ActivityAllGoodsListBinding>() {

    /**
     * A plain field so the ARouter injector can assign it directly; it stays null if injection
     * does not set it.
     */
    @JvmField
    var list: List<MallTemplateEntity.Product>? = null

    override fun onResume() {
        super.onResume()
    }

    override fun getViewBinding(): ActivityAllGoodsListBinding {
        return ActivityAllGoodsListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Must run before bindData, which reads list next; a null list falls back to an empty one,
        // so the screen simply shows no rows.
        ARouter.getInstance().inject(this);
        binding.recyclerView.vertical().bindData(list ?: arrayListOf(),
            R.layout.item_all_goods) { holder, t, i ->
            t.name?.let { holder.setText(R.id.tvGoodsName, it) }
            t.intro?.let { holder.setText(R.id.tvSubTitle, it) }
            //封面
            val entity = CornerMarkImageEntity()
            // Dark grey border for products ProductManager reports as intensive reading, light
            // grey otherwise.
            entity.borderColor = if (ProductManager.newInstance()
                    .checkIntensiveReading(t.productType)
            ) R.color.public_color_0xff4a4a4a else R.color.public_color_0xffeeeeee
            entity.picUrl = t.pic
            entity.free = StringUtils.isTrue(t.free)
            entity.productType = t.productType
            entity.subType = t.subType
            holder.getView<CornerMarkImageView>(R.id.ivGoodsImg).setData(entity)
            var tab_img: ImageView;
            // salesMethods 0 shows both prices with tab icon 4; 2 shows tab icon 5 and hides both
            // prices; 3 shows tab icon 5 with only the regular price. Any other value changes
            // neither prices nor tab.
            if (t.salesMethods == "0") {
                holder.setText(R.id.tvPrice, t.price.toCnyPrice());
                holder.setText(R.id.tvPriceVip, t.vipPrice.toCnyPrice());
                holder.getView<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvPriceVip).visibility = View.VISIBLE;
                holder.setImageResource(R.id.image_vip_tab, R.mipmap.icon_vip_tab_4)
            } else if (t.salesMethods == "2") {
                tab_img = holder.getView(R.id.image_vip_tab);
                tab_img.visibility = View.VISIBLE
                holder.setImageResource(R.id.image_vip_tab, R.mipmap.icon_vip_tab_5)
                holder.getView<TextView>(R.id.tvPrice).visibility = View.GONE
                holder.getView<TextView>(R.id.tvPriceVip).visibility = View.GONE;
            } else if (t.salesMethods == "3") {
                tab_img = holder.getView(R.id.image_vip_tab);
                tab_img.visibility = View.VISIBLE
                holder.setImageResource(R.id.image_vip_tab, R.mipmap.icon_vip_tab_5)
                holder.getView<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvPriceVip).visibility = View.GONE;
            }
            // A missing jumpTo is passed on as an empty string instead of null.
            holder.itemView.setOnClickListener { IntentManager.schemeJump(it.context, t.jumpTo ?: "") }
        }
    }
}
