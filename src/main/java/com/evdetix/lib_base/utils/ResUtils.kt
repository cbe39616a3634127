/*
 * Looks up colors, color state lists, drawables and strings by resource id through the shared
 * AppHelper.mContext, and parses HTML text into a Spanned.
 */
package com.evdetix.lib_base.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.evdetix.lib_base.help.AppHelper

object ResUtils {
  fun getColorStateList(id: Int): ColorStateList? {
    return ContextCompat.getColorStateList(AppHelper.mContext, id)
  }

  fun getResColor(id: Int): Int {
    return ContextCompat.getColor(AppHelper.mContext,id)
  }

  fun getDrawable(id:Int):Drawable{
    // An id with no drawable makes the !! throw NullPointerException instead of returning null.
    return ContextCompat.getDrawable(AppHelper.mContext,id)!!
  }

  fun getString(id: Int): String {
    return AppHelper.mContext.getString(id)
  }

  fun getSpannable(html:String?):Spanned{
    // A null html becomes an empty string, and flag 0 is legacy parsing mode.
    return HtmlCompat.fromHtml(html?:"",0)
  }
}
