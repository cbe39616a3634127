/*
 * Gson deserializer that turns a JSON value into a BigDecimal, returning -1 instead of failing on
 * a null element or unreadable text.
 */
package com.evdetix.lib_network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Gson 类型适配器
 */
public class BigDecimalAdapter implements JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null)
            return new BigDecimal("-1");
        try {
            // Parses the element's string form, e.g. "12.50" gives 12.50 while "abc" throws and
            // falls through to -1, so -1 also marks bad input.
            return new BigDecimal(json.getAsString());
        } catch (Exception e) {
        }
        return new BigDecimal("-1");
    }
}
