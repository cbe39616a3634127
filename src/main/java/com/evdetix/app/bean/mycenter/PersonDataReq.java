package com.evdetix.app.bean.mycenter;

import com.evdetix.app.base.BaseBean;

public class PersonDataReq extends BaseBean {

}
