/*
 * Adds a success callback carrying a result code and typed data.
 */
package com.evdetix.app.view;

public interface ViewImpl<T> extends IBaseView{

    void onSuccess(String resultCode, T data);

}
