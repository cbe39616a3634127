/*
 * Empty Serializable base, so subclasses become serializable by extending it.
 */
package com.evdetix.lib_common.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
