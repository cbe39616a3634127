/*
 * Hides the view for null or empty text; otherwise sets the text and shows it.
 */
package com.evdetix.book.view

import android.widget.TextView
import android.view.View

fun TextView.setTextAndVisible(txt: String?){
    if (txt.isNullOrEmpty()) {
        visibility  = View.GONE
    }else{
        text = txt
        visibility = View.VISIBLE
    }
}
