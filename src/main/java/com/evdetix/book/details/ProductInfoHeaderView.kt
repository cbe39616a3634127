/*
 * Header view that inflates a card layout once, at construction, and fills its title, description
 * and image from the Content item passed to setData.
 */
package com.evdetix.book.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evdetix.book.R

class ProductInfoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr:Int=0):LinearLayout(context,attrs,defStyleAttr) {

    private var view: View? = null

    init {
        initView()
    }

    private fun initView() {
        // With a root given, inflate returns that root, so view is this LinearLayout and the
        // lookups search its inflated children.
        view = inflate(context,R.layout.item_read_service_card_header,this)
    }


    fun setData(item: Content) {
        // A view absent from the layout is skipped by the safe calls.
        view?.findViewById<TextView>(R.id.tvTitle)?.text = item.name
        view?.findViewById<TextView>(R.id.tvDesc)?.text = item.desc
        view?.findViewById<ImageView>(R.id.ivAuthor)?.setImageResource(item.resId)
    }

}
