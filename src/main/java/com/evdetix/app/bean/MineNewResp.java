/*
 * Holds a message count as text; getMessageNum turns null into "0", and getMessageNumber passes
 * that string to StringUtils.parseInt to get an int, so an unset count is parsed from "0".
 */
package com.evdetix.app.bean;

import com.evdetix.lib_common.bean.BaseBean;
import com.evdetix.lib_common.utils.StringUtils;

public class MineNewResp extends BaseBean {

    private static final long serialVersionUID = 5777223451142028357L;

    private String messageNum;//    消息数量

    public String getMessageNum() {
        return messageNum == null ? "0" : messageNum;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public int getMessageNumber(){
        return StringUtils.parseInt(getMessageNum());
    }
}
