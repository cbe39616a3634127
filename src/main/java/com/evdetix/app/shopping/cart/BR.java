/*
 * Integer ids of binding variables, matched by setVariable and named in lookups.
 */
package com.evdetix.app.shopping.cart;

public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int noteSearchList = 3;
}
