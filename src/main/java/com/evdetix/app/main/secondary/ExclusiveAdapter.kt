/*
 * Binds each exclusive item as an image with rounded corners that opens the item's jumpTo scheme
 * when tapped.
 */
package com.evdetix.app.main.secondary

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evdetix.app.R
import com.evdetix.app.bean.ExclusiveListBean
import com.evdetix.lib_base.ext.UIUtils
import com.evdetix.lib_base.ext.load
import com.evdetix.lib_common.push.IntentManager

class ExclusiveAdapter(@LayoutRes var layoutId: Int) : BaseQuickAdapter<ExclusiveListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder?, item: ExclusiveListBean?) {

        helper?.run {
            getView<ImageView>(R.id.ivImg).apply {
                // A null pic is passed as an empty string, the default vertical image is given for
                // both image arguments, and the corners are 8dp.
                this.load(item?.pic ?: "",
                    R.mipmap.public_default_vertical,
                    R.mipmap.public_default_vertical,
                    roundRadius = UIUtils.getDp(8))
                setOnClickListener {
                    // A null jumpTo is passed on as an empty string.
                    IntentManager.schemeJump(context, item?.jumpTo ?: "")
                }
            }
        }
    }
}
