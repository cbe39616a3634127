package com.evdetix.book.intensive.remind;

import com.evdetix.lib_common.bean.BaseBean;

/**
 * Answer of product/notice: status is the update-reminder state after the change ("1" on, "0" off).
 */
public class RemindEntity extends BaseBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
