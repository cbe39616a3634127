/*
 * Adapter delegate that claims entries whose type equals the guess-book template type and binds
 * them into a DiscoverTabTemplateBookstoreGuessView.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class MainTemplateBookstoreGuess : ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        holder.itemView.apply {
            (this as DiscoverTabTemplateBookstoreGuessView).mType = t.type ?: MainTemplateType.GUESS_BOOK.type
            setData(t)
        }
    }

    override fun getLayoutId() = R.layout.discover_tab_template_bookstore_guess

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int) = item.type == MainTemplateType.GUESS_BOOK.type

}
