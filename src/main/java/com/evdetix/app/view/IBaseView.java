/*
 * Declares error callbacks with no detail, a message, or a code plus message.
 */
package com.evdetix.app.view;

public interface IBaseView {

    void onError();

    void onError(String info);

    void onError(String resultCode, String info);

}
