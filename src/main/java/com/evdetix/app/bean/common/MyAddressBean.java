/*
 * Declares no fields or methods of its own; everything it has comes from BaseBean.
 */
package com.evdetix.app.bean.common;

import com.evdetix.app.base.BaseBean;

public class MyAddressBean extends BaseBean {

}
