// Stand-in for easy-adapter (io.github.li-xiaojun, not served by Maven Central): the item holder the callers use.
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var v = views.get(viewId)
        if (v == null) {
            v = convertView.findViewById(viewId)
            views.put(viewId, v)
        }
        return v as T
    }

    fun <T : View> getViewOrNull(viewId: Int): T? = convertView.findViewById(viewId)

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): ViewHolder {
        getView<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): ViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
