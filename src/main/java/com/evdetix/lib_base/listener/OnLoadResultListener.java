/*
 * Callback contract that delivers either loaded data of type D or an ErrorInfoBean failure.
 */
package com.evdetix.lib_base.listener;

import com.evdetix.lib_network.ErrorInfoBean;

public interface OnLoadResultListener<D> {

    void onLoadSuccess(D data);

    void onLoadFail(ErrorInfoBean errorMsg);

}
