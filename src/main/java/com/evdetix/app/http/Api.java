package com.evdetix.app.http;

/** Server addresses of the older screens (the release server; URL_Cheers ends with "/"). */
public class Api {

    /** Name of the server environment; "测试250" and "小字接口" are the test ones. */
    public static final String NAME = "正式";

    public static final String URL_Cheers = "https://m.api.app-server.example/";

    /** Host of the weex pages on the test server "测试250". */
    public static final String URL_CHEERS_WEEX_250 = "https://m.api.app-server.example/";
}
