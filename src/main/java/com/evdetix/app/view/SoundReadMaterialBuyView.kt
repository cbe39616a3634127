/*
 * Shows a buy prompt from R.layout.view_item_sound_readmaterial_buy, with one line for the alert
 * text and one buy button. Callers set both texts and attach the purchase action.
 */
package com.evdetix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evdetix.app.R
import com.evdetix.app.ebook.ext.onNoDoubleClick

class SoundReadMaterialBuyView@JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    private var view: View? = null

    init {
        initView()
    }

    private fun initView() {
        view = LayoutInflater.from(context).inflate(R.layout.view_item_sound_readmaterial_buy,this, true)
    }

    fun setBuyAlertText(alert:String?){
        // A null argument shows an empty string.
        view?.findViewById<TextView>(R.id.tvBuyAlertText)?.text = alert?:""
    }

    fun setBuyText(alert:String?){

        // This is the same tvBuyNow view that buyNow attaches its tap action to.
        view?.findViewById<TextView>(R.id.tvBuyNow)?.text = alert?:""
    }

    fun buyNow(block: () -> Unit){
        // The tap handler is attached through onNoDoubleClick, which wraps block, rather than
        // through a plain click listener.
        view?.findViewById<TextView>(R.id.tvBuyNow).onNoDoubleClick{
            block()
        }
    }
}
