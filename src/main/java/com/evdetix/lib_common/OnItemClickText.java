/*
 * Callback receiving province, city and county AddressInfo values together.
 */
package com.evdetix.lib_common;

import com.evdetix.lib_common.bean.AddressInfo;

public interface OnItemClickText {
    void clickAreaAddressInfo(AddressInfo province, AddressInfo city, AddressInfo county);
}
