/*
 * Integer ids for four bindable property names, turned back into strings by DataBinderMapperImpl.
 */
package com.evdetix.app.order;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
