package com.evdetix.app.http;

/**
 * 后台统一返回格式 {"event":"0","message":"","data":{}}; the older screens' name for the envelope of
 * lib_network (event "0" or "200" is success, see RxManager).
 */
public class HttpResult<T> extends com.evdetix.lib_network.http.HttpResult<T> {
}
