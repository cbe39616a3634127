// Stand-in for easy-adapter (io.github.li-xiaojun, not served by Maven Central): one item type of a list.
package com.lxj.easyadapter

import android.view.View

interface ItemDelegate<T> {
    fun getLayoutId(): Int
    fun isThisType(item: T, position: Int): Boolean
    fun bind(holder: ViewHolder, t: T, position: Int)
    fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) = bind(holder, t, position)
    fun onViewHolderCreated(holder: ViewHolder, convertView: View) {}
}
