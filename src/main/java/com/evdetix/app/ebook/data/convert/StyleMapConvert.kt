/*
 * Converts nested Style maps to and from JSON with Gson.
 */
package com.evdetix.app.ebook.data.convert

import com.evdetix.app.ebook.ui.book.read.page.entities.css.Style
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

object StyleMapConvert {

    /**
     * The TypeToken keeps the nested generic types so Gson builds Style keys and values.
     */
    fun stringToMap(value: JsonElement): Map<Style.Selector, Map<Style.Property, Style.Value>> {
        return Gson().fromJson(value, object : TypeToken<Map<Style.Selector, Map<Style.Property, Style.Value>>>() {}.type)
    }

    /**
     * A null map gives an empty string, not "null".
     */
    fun mapToString(value: Map<Style.Selector, Map<Style.Property, Style.Value>>?): String {
        return value?.let { Gson().toJson(value) }?:""
    }

}
