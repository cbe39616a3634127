/*
 * Adapter delegate that claims entries whose type equals the guess-class template type, inflates
 * main_template_classroom_guess, and passes each entry unchanged to
 * MainTemplateClassroomGuessView.setData.
 */
package com.evdetix.app.view.weigets

import com.evdetix.app.R
import com.evdetix.app.bean.MainTemplateType
import com.evdetix.app.data.entity.DiscoverTemplateEntity
import com.lxj.easyadapter.ItemDelegate
import com.lxj.easyadapter.ViewHolder

class MainTemplateClassroomGuess : ItemDelegate<DiscoverTemplateEntity.Content> {

    override fun bind(holder: ViewHolder, t: DiscoverTemplateEntity.Content, position: Int) {
        holder.itemView.apply {
            (this as MainTemplateClassroomGuessView).setData(t)
        }
    }

    override fun getLayoutId() = R.layout.main_template_classroom_guess

    override fun isThisType(item: DiscoverTemplateEntity.Content, position: Int) = item.type == MainTemplateType.GUESS_CLASS.type


}
