/*
 * An OkHttp interceptor that adds a signature from Md5Utils.getSign to requests. A GET with query
 * parameters gets timestamp and signType added; the sorted parameters are signed, and all three
 * fields are appended to the URL. A POST with a non-empty body is turned into a flat map of string
 * values; the map is signed and sent with the sign as the new JSON body. Multipart bodies, GET
 * requests without query parameters and all other methods go out unsigned.
 */
package com.evdetix.lib_network.interceptor;

import android.text.TextUtils;

import com.evdetix.lib_network.JsonRequestBody;
import com.evdetix.lib_network.utils.Md5Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 修改get、post请求签名sign
 * 备注: 根据传递的参数来生成
 */

public class ParamsInterceptor implements Interceptor {
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    private static final String TIMESTAMP = "timestamp";
    private static final String SIGN_TYPE = "signType";
    private static final String MD5 = "MD5";
    private static final String SIGN = "sign";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        String signString = "";
        RequestBody requestBody = request.body();
        if (requestBody != null && requestBody.contentType() != null) {

            try {
                // Multipart bodies go out unchanged and unsigned. The catch means a failure here
                // does not stop the request, which continues to the GET or POST handling.
                if (Objects.requireNonNull(requestBody.contentType()).type().equals("multipart")) {
                    return chain.proceed(request.newBuilder().build());
                }
            } catch (Exception e) {
                String message = e.getMessage();
            }


        }
        if (METHOD_GET.equals(request.method())) {
            HttpUrl httpUrl = urlBuilder.build();

            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            if (!queryParameterNames.isEmpty()) {
                // TreeMap keeps the keys sorted, so getSign receives them in the same order
                // whatever their order in the URL. For a repeated name, queryParameter returns
                // only the first value.
                Map<String, Object> paramsMap = new TreeMap<>();
                Iterator<String> iterator = queryParameterNames.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = httpUrl.queryParameter(key);
                    paramsMap.put(key, value);
                }

                // timestamp and signType are put into the map before signing, so the signature
                // covers them; the same values are then written to the URL.
                String timestamp = String.valueOf(System.currentTimeMillis());
                paramsMap.put(TIMESTAMP, timestamp);
                paramsMap.put(SIGN_TYPE, MD5);

                // If MD5 is unavailable, signString stays empty and an empty sign is appended.
                try {
                    signString = Md5Utils.getSign(paramsMap);
                } catch (NoSuchAlgorithmException e) {
                    String message = e.getMessage();
                }

                //修改URL
                urlBuilder.addEncodedQueryParameter(TIMESTAMP, timestamp);
                urlBuilder.addEncodedQueryParameter(SIGN_TYPE, MD5);
                urlBuilder.addEncodedQueryParameter(SIGN, signString);

                HttpUrl url = urlBuilder.build();
                builder.url(url);

            }
        } else if (METHOD_POST.equals(request.method()) && requestBody != null) {
            //获取参数
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String bodyString = buffer.readString(StandardCharsets.UTF_8);
            if (TextUtils.isEmpty(bodyString)) {
                return chain.proceed(builder.build());
            }

            Map<String, Object> paramsMap = new LinkedHashMap<>();
            JSONArray jsonArray = null;
            JSONObject jsonObject = null;
            // getJSONArray throws when there is no list array, but jsonObject is already assigned
            // by then, so such bodies take the object branch. A body that is not a JSON object
            // leaves both variables null.
            try {
                jsonObject = new JSONObject(bodyString);
                jsonArray = jsonObject.getJSONArray("list");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // When a list array is present, only list is kept: the other top-level fields are left
            // out of both the signature and the new body. The array is stored as its JSON text.
            if (jsonArray != null) {
                paramsMap.put("list", jsonArray.toString());
            } else if (jsonObject != null) {
                // A JSON object body: each top-level field is kept, its value as a string.
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    paramsMap.put(key, String.valueOf(jsonObject.opt(key)));
                }
            } else {

                // Otherwise, when the body is not a JSON object, it is read as a flat object: the
                // outer characters and all quotes are removed, then it is split on commas and
                // colons. For example {"t":"12:30"} gives t=12:30, with the extra colon rejoined.
                bodyString = bodyString.substring(1, bodyString.length() - 1).replaceAll("\"", "");

                String[] split = bodyString.split(",");
                for (String str : split) {
                    String[] split1 = str.split(":");
                    int length = split1.length;
                    // A part with no colon becomes a key with an empty value; for example, flag
                    // gives flag with an empty string.
                    if (length == 1) {
                        paramsMap.put(split1[0], "");
                    } else if (length > 2) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 1; i < length; i++) {
                            if (i != length - 1) {
                                stringBuilder.append(split1[i]).append(":");
                            } else {
                                stringBuilder.append(split1[i]);
                            }
                        }

                        paramsMap.put(split1[0], stringBuilder.toString());
                    } else {
                        paramsMap.put(split1[0], split1[1]);
                    }
                }
            }

            try {
                signString = Md5Utils.getSign(paramsMap);
            } catch (NoSuchAlgorithmException e) {
                String message = e.getMessage();
            }

            // sign is added after signing, so it is not part of its own input.
            paramsMap.put(SIGN, signString);
            // The fully qualified fastjson JSONObject avoids a clash with the imported org.json
            // one. Every value in the rebuilt body is a string, so {"n":1} is sent as
            // {"n":"1","sign":...}.
            builder.post(JsonRequestBody.create(com.alibaba.fastjson.JSONObject.toJSONString(paramsMap)));
        }

        return chain.proceed(builder.build());
    }
}
