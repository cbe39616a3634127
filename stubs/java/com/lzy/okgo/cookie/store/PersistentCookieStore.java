// Stand-in for com.lzy.net:okgo (OkGo, not served by Maven Central): the persistent cookie store type (holds no cookies: OkGo sends nothing here).
package com.lzy.okgo.cookie.store;

public class PersistentCookieStore {
}
