package com.evdetix.app.bean.main;

import com.evdetix.app.base.BaseBean;

public class HVTokenBean extends BaseBean {

}
