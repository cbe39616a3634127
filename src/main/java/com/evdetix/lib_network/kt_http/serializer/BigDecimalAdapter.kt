/*
 * Turns a JSON value into a BigDecimal through its string form, so both 12.5 and "12.5" parse.
 * Null input or any failure, such as "abc" or a JSON object, yields -1.
 */
package com.evdetix.lib_network.kt_http.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Gson 类型适配器：读不出的数字记为 -1 (与 lib_network.BigDecimalAdapter 相同)
 */
class BigDecimalAdapter : JsonDeserializer<BigDecimal> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BigDecimal {
        if (json == null) return BigDecimal("-1")
        return try {
            BigDecimal(json.asString)
        } catch (e: Exception) {
            BigDecimal("-1")
        }
    }
}
