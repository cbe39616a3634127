/*
 * Gson deserializer that rebuilds a Style from a JSON object whose "selectors" member maps each
 * selector name to an object of property names. Each property holds a "values" string array. The
 * nested loops gather these into a selector-to-property-to-value map, which is assigned to
 * style.selectors before the Style is returned.
 */
package com.evdetix.app.ebook.data.entities.deserialize

import com.evdetix.app.ebook.ui.book.read.page.entities.css.Style
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CssDeserializer : JsonDeserializer<Style> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Style? {
        // Missing or JSON-null input yields null rather than an empty Style.
        return if (json == null || json.isJsonNull) {
            null
        } else {
            val style = Style()
            // Expected shape, for example {"selectors":{"p":{"color":{"values":["red"]}}}},
            // becomes Selector("p") mapped to {Property("color") to Value(["red"])}.
            val elements = json.asJsonObject["selectors"].asJsonObject
            val selectors = mutableMapOf<Style.Selector, MutableMap<Style.Property, Style.Value>>()
            elements.keySet().forEach {
                it?.let {
                    val properties = mutableMapOf<Style.Property, Style.Value>()
                    val propertiesElement = elements[it].asJsonObject
                    propertiesElement.keySet().forEach {
                        val valuesArr = mutableListOf<String>()
                        // Each element of the property's "values" array is read with asString, in
                        // array order.
                        val values = propertiesElement[it].asJsonObject["values"].asJsonArray
                        values.forEach {
                            valuesArr.add(it.asString)
                        }
                        properties[Style.Property(it)] = Style.Value(valuesArr)
                    }
                    // Keys come from a JSON object's keySet, so each selector name is added only
                    // once.
                    selectors[Style.Selector(it)] = properties
                }
            }
            style.selectors = selectors
            style
        }
    }

}
