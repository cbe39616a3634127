/*
 * Supplies the footer row of the discover list. Items whose type is exactly "998" are sent here,
 * and the footer layout is inflated for them.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class DiscoverTabTemplateFooter : ItemDelegate<DiscoverTemplateEntity.Content> {
    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int): Boolean {
        return item.type == "998"
    }

    override fun getLayoutId() = R.layout.discover_tab_template_footer

    /**
     * Nothing is bound, so the footer shows its inflated layout unchanged whatever the item holds.
     */
    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {

    }
}
