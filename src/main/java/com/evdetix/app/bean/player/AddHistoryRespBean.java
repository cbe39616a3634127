package com.evdetix.app.bean.player;

import com.evdetix.app.base.BaseBean;

public class AddHistoryRespBean extends BaseBean {

}
