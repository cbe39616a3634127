/*
 * An adapter delegate for the feed list that claims content items whose type equals the string
 * "999" and shows each item's name as a section title.
 */
package com.evdetix.app.view.weigets

import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTabTemplateTitle : ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == "999"
    }

    override fun getLayoutId(): Int {
        return R.layout.discover_tab_template_title
    }

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        // A null name renders as an empty title instead of keeping text left over from a recycled
        // holder.
        holder.getView<TextView>(R.id.tvTitle).text = t.name ?: ""
    }

}
