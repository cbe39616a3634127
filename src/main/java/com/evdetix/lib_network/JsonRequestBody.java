/*
 * Wraps a JSON string in an OkHttp request body whose content type is application/json with UTF-8
 * charset.
 */
package com.evdetix.lib_network;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述: JSON 格式的请求体
 */
public class JsonRequestBody {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    public static RequestBody create(String json) {
        return RequestBody.create(JSON, json);
    }
}
