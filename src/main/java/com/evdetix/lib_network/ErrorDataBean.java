package com.evdetix.lib_network;

import java.io.Serializable;

/**
 * 异常Bean 中的 data 部分
 */
public class ErrorDataBean implements Serializable {
}
