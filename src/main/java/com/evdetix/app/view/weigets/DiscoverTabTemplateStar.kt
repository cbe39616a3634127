/*
 * Renders one discover-page content item of the STAR type inside a list adapter; isThisType picks
 * these items by comparing the item type with MainTemplateType.STAR.type. bind first looks up the
 * views from the holder into the fields, wires the change button, then calls initOrRest.
 * initOrRest fills the header from the first product, binds that product's works into a vertical
 * nested list, and sets the more row. It also reports a show event through SensorsManager. Each
 * click reports an event through SensorsManager before jumping with IntentManager.schemeJump.
 */
package com.evdetix.app.view.weigets

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.common.data.entity.CornerMarkImageEntity
import com.evdetix.app.common.ui.weigets.CornerMarkImageView
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.evdetix.app.ebook.utils.dp
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.SensorsManager
import com.evdetix.lib_common.manager.ProductManager
import com.evdetix.lib_common.push.IntentManager
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 发现页的人物模板
 */
class DiscoverTabTemplateStar(onChangeCallback: OnChangeCallback?) :
    ItemDelegate<DiscoverTemplateEntity.Content> {

    /**
     * These fields are reassigned from the holder on every bind, so they refer to the views of
     * whichever item was bound last.
     */
    lateinit var llMore: LinearLayout
    lateinit var tvModuleName: TextView
    lateinit var ivStarImg: ImageView
    lateinit var tvStarTitle: TextView
    lateinit var tvStarSubTitle: TextView
    lateinit var rvWorks: RecyclerView
    lateinit var tvChange: TextView

    /**
     * When this is null, tapping the change button does nothing.
     */
    var mOnChangeCallback: OnChangeCallback? = onChangeCallback


    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        llMore = holder.getView(R.id.llMore)
        tvModuleName = holder.getView(R.id.tvModuleName)
        ivStarImg = holder.getView(R.id.ivStarImg)
        tvStarTitle = holder.getView(R.id.tvStarTitle)
        tvStarSubTitle = holder.getView(R.id.tvStarSubTitle)
        rvWorks = holder.getView(R.id.rvStarWorks)
        tvChange = holder.getView<TextView>(R.id.tvChange)
        // The callback gets the bind-time position, the id of the last product (an empty string if
        // the list is null or empty) and the type as a string, so type 3 is sent as "3".
        tvChange.setOnClickListener {
            mOnChangeCallback?.onChange(
                position,
                t.homeShowItemRes?.list?.lastOrNull()?.id ?: "",
                "${t.type}"
            )
        }
        // This call must follow the lookups above, because initOrRest reads the lateinit fields.
        initOrRest(t)
    }

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == MainTemplateType.STAR.type
    }

    private fun initOrRest(t: DiscoverTemplateEntity.Content) {
        // Size is 0 when the response or its list is null; product then stays null, so every text
        // becomes empty and the cover loads from an empty string.
        val size = t.homeShowItemRes?.list?.size ?:0
        var product:DiscoverTemplateEntity.Product? = null
        if (size > 0){
            product =  t.homeShowItemRes?.list?.first()
        }
        tvModuleName.text = product?.dataTitle ?: ""
        tvStarTitle.text = product?.name ?: ""
        tvStarSubTitle.text = product?.position ?: ""
        // The round array has 8dp for its first two entries and 0 for its last two.
        ivStarImg.load(product?.cover ?: "",R.mipmap.public_default_vertical,R.mipmap.public_default_vertical,roundArray = floatArrayOf(8.dp.toFloat(), 8.dp.toFloat(),0f,0f))
        ivStarImg.setOnClickListener {
            // The event uses the content's own name and id, while the jump target comes from the
            // first product; it is an empty string when there is no product.
            SensorsManager.newInstance().mainpageClick("人物","晨阅大咖人物",t.name ?: "","人物",t.id)
            IntentManager.schemeJump(ivStarImg.context,product?.jumpTo ?: "")
        }

        // There are three outcomes: a non-empty works list is shown and bound, an empty one is
        // hidden, and a null product or list reaches the run branch and is hidden too. apply
        // returns its receiver, so the run branch only runs on null.
        product?.list?.apply {
            if (isNotEmpty()){
                rvWorks.visibility = View.VISIBLE
                rvWorks.vertical()
                rvWorks.bindData(this, R.layout.item_star_works) { holder2, t2, _ ->
                    val ivImg = holder2.getView<CornerMarkImageView>(R.id.ivImg)
                    val tvTitle = holder2.getView<TextView>(R.id.tvTitle)
                    val tvSubTitle = holder2.getView<TextView>(R.id.tvSubTitle)
                    val rootView =
                        holder2.getView<ConstraintLayout>(R.id.rootView)
                    // A null or empty picv still sets data with an empty string.
                    if (!t2.picv.isNullOrEmpty()){
                        ivImg.setData(CornerMarkImageEntity(t2.picv))
                    }else{
                        ivImg.setData(CornerMarkImageEntity(""))
                    }
                    tvTitle.text = t2.name
                    tvSubTitle.text = t2.subtitle
                    rootView.setOnClickListener {
                        // The event label is the name ProductManager maps from the work's
                        // productType.
                        SensorsManager.newInstance().mainpageClick("人物","晨阅大咖作品",t2.name ?: "", ProductManager.newInstance().getMainProductName(t2.productType), t2.id)
                        IntentManager.schemeJump(rootView.context,t2.jumpTo ?: "")
                    }
                }
            }else{
                rvWorks.visibility = View.GONE
            }
        } ?: run {
            rvWorks.visibility = View.GONE
        }


        // Visibility follows isShowMore, but the listener below is set in both cases.
        if (t.isShowMore){
            llMore.visibility = View.VISIBLE
        }else{
            llMore.visibility = View.GONE
        }
        llMore.setOnClickListener {
            // The list is read again at click time; nothing happens if it is empty or the first
            // product has no moreJumpTo.
            t.homeShowItemRes?.list?.firstOrNull()?.moreJumpTo?.apply {
                SensorsManager.newInstance().mainpageClick("人物","晨阅大咖更多","","人物","")
                IntentManager.schemeJump(llMore.context,this)
            }
        }
        // 埋点
        SensorsManager.newInstance().mainpageShow("人物",product?.name ?: "","人物",product?.id)
    }

    override fun getLayoutId(): Int = R.layout.discover_tab_template_star

}
