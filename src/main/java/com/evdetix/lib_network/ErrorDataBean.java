package com.evdetix.lib_network;

import java.io.Serializable;

/**
 * 异常Bean 中的 data 部分
 */
public class ErrorDataBean implements Serializable {
    /** Left and right columns of the out-of-stock hint (order error 20901). */
    private String[] stock;
    private String[] display;

    public String[] getStock() {
        return stock;
    }

    public String[] getDisplay() {
        return display;
    }
}
