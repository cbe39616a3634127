/*
 * Shared flow types and intent keys for the login, WeChat binding and phone-change screens.
 */
package com.evdetix.app.login;

public interface LoginConstant {
    int LOGIN_TYPE = 1;
    int WE_CHAT_LOGIN_TYPE = 2;
    int MODIFY_PHONE_TYPE = 3;
    int MODIFY_PHONE_NEW_TYPE = 4;
    //绑定手机号
    String BINDING_PHONE = "binding";
    String CODE_TYPE = "code_type";
    String BIND_PHONE_INFO = "bind_phone_info";
}
