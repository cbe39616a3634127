/*
 * Callbacks that NewLoginActivity receives from LoginAspect to report the login, binding or cancel
 * outcome.
 */
package com.evdetix.app.loginaop;

public interface OnLoginListener {
    void onLoginSuccess();
    void onBindingPhone();
    void onLoginCancel();
}
