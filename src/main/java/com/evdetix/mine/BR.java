/*
 * Integer ids for the bindable properties this module's data binding refers to.
 */
package com.evdetix.mine;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
