/*
 * Fixed integer ids, 0 to 3, one for each property name listed.
 */
package com.evdetix.lib_base;

public class BR {
    public static final int _all = 0;
    public static final int content = 1;
    public static final int data = 2;
    public static final int noteSearchList = 3;
}
