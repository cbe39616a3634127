/*
 * Numbers each bindable property name 0 to 3; DataBinderMapperImpl maps these ids back to names.
 */
package com.evdetix.app.common;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
