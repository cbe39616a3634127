package com.evdetix.lib_common.bean;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request to turn cash into balance: the amount, sent as a JSON body through create().
 */
public class ExchangeReq extends BaseBean {

    private String price;

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** 将当前请求序列化为 JSON 请求体 */
    public RequestBody create() {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(this));
    }
}
