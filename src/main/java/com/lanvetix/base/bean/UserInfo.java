package com.lanvetix.base.bean;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Signed-in user of the reader (KooReaderApplication.myuserinfo).
 */
public class UserInfo extends BaseBean {
}
